/*
 * Starts the background scaling for the woman screen. It decodes the hide_image drawable and runs
 * a BitmapScaleTask on it with a fixed frame spec string.
 */
package com.zalberen.avatarmaker;

import android.graphics.BitmapFactory;

import com.fennofen.cartoonavtar.R;

class WomenLoadImageRunnable implements Runnable {
    final AvatarActivityWOMEN activity;

    WomenLoadImageRunnable(AvatarActivityWOMEN avatarActivityWOMEN) {
        this.activity = avatarActivityWOMEN;
    }

    @Override
    public void run() {
        this.activity.new BitmapScaleTask(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.hide_image), "153:3:848:814").execute(new String[0]);
    }
}
