/*
 * Key listener for the per-layer progress dialogs that MainImageItemClickListener shows, so the
 * back key can close a dialog while its image is still loading.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadDialogKeyListener implements DialogInterface.OnKeyListener {
    final MainImageItemClickListener parent;

    final Dialog dialog;

    LoadDialogKeyListener(MainImageItemClickListener mainImageItemClickListener, Dialog dialog) {
        this.parent = mainImageItemClickListener;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // back key closes the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs after the dismiss.
        return false;
    }
}
