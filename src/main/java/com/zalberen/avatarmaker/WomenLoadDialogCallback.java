package com.zalberen.avatarmaker;

import android.app.Dialog;

/**
 * Closes the load dialog through either a() or b().
 */
class WomenLoadDialogCallback implements com.a.a.l {
    final WomenImageItemClickListener parent;
    final Dialog dialog;

    WomenLoadDialogCallback(WomenImageItemClickListener womenImageItemClickListener, Dialog dialog) {
        this.parent = womenImageItemClickListener;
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
