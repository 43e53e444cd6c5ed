/*
 * Finishes the wallpaper action once SaveClickRunnable's delayed post runs. It tells the user the
 * wallpaper is set and closes the progress dialog that the click opened.
 */
package com.zalberen.avatarmaker;

import android.widget.Toast;

class WallpaperSetupRunnable implements Runnable {
    final SaveClickRunnable host;

    WallpaperSetupRunnable(SaveClickRunnable saveClickRunnable) {
        this.host = saveClickRunnable;
    }

    @Override
    public void run() {
        Toast.makeText(this.host.activity.getApplicationContext(), "Wallpaper has been setup successfully...", Toast.LENGTH_SHORT).show();
        this.host.activity.progressDialog.dismiss();
    }
}
