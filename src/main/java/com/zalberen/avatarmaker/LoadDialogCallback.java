/*
 * MainImageItemClickListener attaches this Picasso callback to each layer it loads, so that load's
 * own progress dialog closes once the image arrives or fails.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the load dialog through either onSuccess() or onError().
 */
class LoadDialogCallback implements com.squareup.picasso.Callback {
    final MainImageItemClickListener parent;

    final Dialog dialog;

    LoadDialogCallback(MainImageItemClickListener mainImageItemClickListener, Dialog dialog) {
        this.parent = mainImageItemClickListener;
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
