/*
 * Starts the background scaling for the man screen. It decodes the hide_image drawable and runs a
 * BackgroundScaleTask on it with a fixed frame spec string.
 */
package com.zalberen.avatarmaker;

import android.graphics.BitmapFactory;

import com.fennofen.cartoonavtar.R;

class MainLoadImageRunnable implements Runnable {

    final AvatarActivityMAN activity;

    MainLoadImageRunnable(AvatarActivityMAN avatarActivityMAN) {
        this.activity = avatarActivityMAN;
    }

    @Override
    public void run() {
        this.activity.new BackgroundScaleTask(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.hide_image), "153:3:848:814").execute(new String[0]);
    }
}
