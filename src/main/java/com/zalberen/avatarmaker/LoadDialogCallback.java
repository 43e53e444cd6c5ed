package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the load dialog through either a() or b().
 */
class LoadDialogCallback implements com.a.a.l {
    final MainImageItemClickListener parent;

    final Dialog dialog;

    LoadDialogCallback(MainImageItemClickListener mainImageItemClickListener, Dialog dialog) {
        this.parent = mainImageItemClickListener;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        this.dialog.dismiss();
    }

    @Override
    public void b() {
        this.dialog.dismiss();
    }
}
