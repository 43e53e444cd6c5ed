/*
 * Handles the yes button of the go-home question that SaveClickRunnable asks. It opens
 * AvatarVsCartoon, then shows the save screen's interstitial ad if one is loaded.
 */
package com.zalberen.avatarmaker;

import android.content.DialogInterface;
import android.content.Intent;

import com.AvatarVsCartoon;

class HomeDialogClickListener implements DialogInterface.OnClickListener {
    final SaveClickRunnable owner;

    HomeDialogClickListener(SaveClickRunnable saveClickRunnable) {
        this.owner = saveClickRunnable;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(this.owner.activity, AvatarVsCartoon.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the screens stacked above an AvatarVsCartoon already in
        // the task, so going home does not pile another copy onto the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.activity.startActivity(intent);
        // The interstitial is shown only when isLoaded() returns true, after the navigation is started.
        if (this.owner.activity.interstitialAd.isLoaded()) {
            this.owner.activity.interstitialAd.show();
        }
    }
}
