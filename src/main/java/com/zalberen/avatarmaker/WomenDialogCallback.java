package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the dialog through either callback, onSuccess() or onError(), so it never stays open whichever one
 * fires.
 */
class WomenDialogCallback implements com.squareup.picasso.Callback {

    final AvatarActivityWOMEN activity;
    final Dialog dialog;

    WomenDialogCallback(AvatarActivityWOMEN avatarActivityWOMEN, Dialog dialog) {
        this.activity = avatarActivityWOMEN;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onError() {
        dialog.dismiss();
    }
}
