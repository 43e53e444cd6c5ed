/*
 * Key listener for the per-layer progress dialogs that WomenImageItemClickListener shows, so the
 * back key can close a dialog while its image is still loading.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class WomenLoadDialogKeyListener implements DialogInterface.OnKeyListener {

    final WomenImageItemClickListener parent;
    final Dialog dialog;

    WomenLoadDialogKeyListener(WomenImageItemClickListener womenImageItemClickListener, Dialog dialog) {
        this.parent = womenImageItemClickListener;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // back key closes the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
