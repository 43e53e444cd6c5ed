/*
 * Button listener for a dialog on the man avatar screen; clicking it finishes AvatarActivityMAN,
 * which removes that screen.
 */
package com.zalberen.avatarmaker;

import android.content.DialogInterface;

class MainExitDialogClickListener implements DialogInterface.OnClickListener {
    final AvatarActivityMAN activity;

    MainExitDialogClickListener(AvatarActivityMAN avatarActivityMAN) {
        this.activity = avatarActivityMAN;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
