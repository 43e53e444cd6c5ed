package com.zalberen.avatarmaker;

import android.content.DialogInterface;

/**
 * Confirms leaving the save screen, showing the interstitial first when isLoaded() allows it.
 */
class SaveExitDialogClickListener implements DialogInterface.OnClickListener {

    final SaveActivityAvatar activity;

    SaveExitDialogClickListener(SaveActivityAvatar saveActivityAvatar) {
        this.activity = saveActivityAvatar;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }
        // Finishes whether or not the interstitial was shown.
        this.activity.finish();
    }
}
