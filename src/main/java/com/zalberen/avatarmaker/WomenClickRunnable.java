/*
 * Carries out a click on the woman avatar screen. Back goes back, and next captures mainContainer
 * into the static BitmapHolder.thirdBitmap and opens SaveActivityAvatar, whose wallpaper action
 * later reads that bitmap.
 */
package com.zalberen.avatarmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.fennofen.cartoonavtar.BitmapHolder;
import com.fennofen.cartoonavtar.R;

class WomenClickRunnable implements Runnable {
    final AvatarActivityWOMEN activity;
    final View view;

    WomenClickRunnable(AvatarActivityWOMEN avatarActivityWOMEN, View view) {
        this.activity = avatarActivityWOMEN;
        this.view = view;
    }

    @Override
    public void run() {
        switch (this.view.getId()) {
            case R.id.rlBack:
                this.activity.onBackPressed();
                return;
            case R.id.rlNext:
                // Enabling the drawing cache is what lets getDrawingCache() render the view into a
                // bitmap.
                this.activity.mainContainer.setDrawingCacheEnabled(true);
                this.activity.mainContainer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // Nothing to capture: the screen stays.
                if (this.activity.mainContainer.getDrawingCache() == null) {
                    this.activity.mainContainer.setDrawingCacheEnabled(false);
                    return;
                }
                // The copy is a mutable ARGB_8888 bitmap of its own, so it stays usable after the
                // cache is switched off on the next line.
                BitmapHolder.thirdBitmap = this.activity.mainContainer.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
                this.activity.mainContainer.setDrawingCacheEnabled(false);
                this.activity.startActivityForResult(new Intent(this.activity, SaveActivityAvatar.class), 100);
                return;
            default:
                return;
        }
    }
}
