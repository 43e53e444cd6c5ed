package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the dialog through either callback, onSuccess() or onError(), so it never stays open whichever one
 * fires.
 */
class MainLoadDialogCallback implements com.squareup.picasso.Callback {

    final AvatarActivityMAN activity;
    final Dialog dialog;

    MainLoadDialogCallback(AvatarActivityMAN avatarActivityMAN, Dialog dialog) {
        this.activity = avatarActivityMAN;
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
