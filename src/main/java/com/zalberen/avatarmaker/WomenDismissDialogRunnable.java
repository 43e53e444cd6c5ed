/*
 * Closes the dialog it was built with when run, so the dismissal can be handed to any code that
 * takes a Runnable.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;

class WomenDismissDialogRunnable implements Runnable {

    final AvatarActivityWOMEN activity;
    final Dialog dialog;

    WomenDismissDialogRunnable(AvatarActivityWOMEN avatarActivityWOMEN, Dialog dialog) {
        this.activity = avatarActivityWOMEN;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
