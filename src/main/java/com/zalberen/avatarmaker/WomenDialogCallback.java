package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the dialog through either callback, a() or b(), so it never stays open whichever one
 * fires.
 */
class WomenDialogCallback implements com.a.a.l {

    final AvatarActivityWOMEN activity;
    final Dialog dialog;

    WomenDialogCallback(AvatarActivityWOMEN avatarActivityWOMEN, Dialog dialog) {
        this.activity = avatarActivityWOMEN;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        dialog.dismiss();
    }

    @Override
    public void b() {
        dialog.dismiss();
    }
}
