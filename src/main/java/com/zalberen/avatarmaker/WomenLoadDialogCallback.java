/*
 * WomenImageItemClickListener attaches this Picasso callback to each layer load, so that load's
 * own progress dialog closes when the image arrives or fails.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the load dialog through either onSuccess() or onError().
 */
class WomenLoadDialogCallback implements com.squareup.picasso.Callback {
    final WomenImageItemClickListener parent;
    final Dialog dialog;

    WomenLoadDialogCallback(WomenImageItemClickListener womenImageItemClickListener, Dialog dialog) {
        this.parent = womenImageItemClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        this.dialog.dismiss();
    }

    @Override
    public void onError() {
        this.dialog.dismiss();
    }
}
