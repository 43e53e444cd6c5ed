/*
 * Closes the dialog it was built with when run, so the dismissal can be handed to anything that
 * takes a Runnable.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;

class MainDismissDialogRunnable implements Runnable {
    final AvatarActivityMAN activity;

    final Dialog dialog;

    MainDismissDialogRunnable(AvatarActivityMAN avatarActivityMAN, Dialog dialog) {
        this.activity = avatarActivityMAN;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
