/*
 * Lets the back key close a dialog belonging to AvatarActivityWOMEN. Returning false leaves the
 * key event to the dialog's own handling too.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class WomenDialogKeyListener implements DialogInterface.OnKeyListener {

    final AvatarActivityWOMEN activity;
    final Dialog dialog;

    WomenDialogKeyListener(AvatarActivityWOMEN avatarActivityWOMEN, Dialog dialog) {
        this.activity = avatarActivityWOMEN;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // back key closes the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();
        }
        return false;
    }
}
