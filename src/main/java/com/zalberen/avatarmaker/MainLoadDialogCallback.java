package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the dialog through either callback, a() or b(), so it never stays open whichever one
 * fires.
 */
class MainLoadDialogCallback implements com.a.a.l {

    final AvatarActivityMAN activity;
    final Dialog dialog;

    MainLoadDialogCallback(AvatarActivityMAN avatarActivityMAN, Dialog dialog) {
        this.activity = avatarActivityMAN;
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
