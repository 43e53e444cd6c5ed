/*
 * Button listener for a dialog on the woman avatar screen; clicking it finishes
 * AvatarActivityWOMEN, which removes that screen.
 */
package com.zalberen.avatarmaker;

import android.content.DialogInterface;

class WomenExitDialogClickListener implements DialogInterface.OnClickListener {
    final AvatarActivityWOMEN activity;

    WomenExitDialogClickListener(AvatarActivityWOMEN avatarActivityWOMEN) {
        this.activity = avatarActivityWOMEN;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
