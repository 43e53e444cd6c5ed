/*
 * Carries out a click on the save screen. Home asks before leaving, save hands off to
 * saveToGallery, set-wall makes the captured avatar in BitmapHolder.thirdBitmap the wallpaper, and
 * share goes to ShareActivity.shareImage. The wallpaper path shares progressDialog and handler
 * with the activity: WallpaperSetupRunnable closes the dialog opened here after a delay, or it is
 * closed right here if setBitmap throws.
 */
package com.zalberen.avatarmaker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.fennofen.cartoonavtar.BitmapHolder;
import com.fennofen.cartoonavtar.R;

import java.io.IOException;

class SaveClickRunnable implements Runnable {
    final SaveActivityAvatar activity;
    final View view;

    SaveClickRunnable(SaveActivityAvatar saveActivityAvatar, View view) {
        this.activity = saveActivityAvatar;
        this.view = view;
    }

    @Override
    public void run() {
        switch (this.view.getId()) {
            case R.id.rlHome:
                // The no button has no listener, so it only closes the question; yes goes to
                // HomeDialogClickListener.
                new AlertDialog.Builder(this.activity).setMessage("Do you want to go to home page?").setPositiveButton(this.activity.getResources().getString(R.string.yes), new HomeDialogClickListener(this)).setNegativeButton(this.activity.getResources().getString(R.string.no), null).show();
                return;
            case R.id.rlSave:
                this.activity.saveToGallery();
                return;
            case R.id.rlSetWall:
                WallpaperManager instance = WallpaperManager.getInstance(this.activity.getApplicationContext());
                try {
                    // The dialog opens before setBitmap because setBitmap runs on this same thread
                    // and the user should see the dialog during it.
                    this.activity.progressDialog = ProgressDialog.show(this.activity, "Please wait", "Setting up wallpaper...", false);
                    instance.setBitmap(BitmapHolder.thirdBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    this.activity.handler = new Handler();
                    // The success message and the dismissal wait 2000 milliseconds in
                    // WallpaperSetupRunnable. Both the try and the catch return, so this case
                    // never falls through into the share case.
                    this.activity.handler.postDelayed(new WallpaperSetupRunnable(this), 2000);
                    return;
                } catch (IOException e) {
                    // If setBitmap fails, nothing is posted: the dialog closes here and the user
                    // is told.
                    e.printStackTrace();
                    this.activity.progressDialog.dismiss();
                    Toast.makeText(this.activity.getApplicationContext(), "Wallpaper could not be set up...", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.rlShare:
                ShareActivity.shareImage(this.activity);
                return;
            default:
                return;
        }
    }
}
