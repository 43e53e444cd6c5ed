package com.fennofen.cartoonavtar;

import android.widget.SeekBar;

/**
 * The seek bar resizes the head frames: progress 0 to 100 gives half to one and a half times
 * their size, 50 the size they were placed at.
 */
class OutfitSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final OutFitActivity activity;

    OutfitSeekBarListener(OutFitActivity outFitActivity) {
        this.activity = outFitActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 25 gives a scale of 0.75. The scale is absolute, not cumulative, so moving back
        // to 50 restores the placed size.
        float scale = 0.5f + progress / 100f;
        // Every child of photoLayout is resized, including any added after the bar was last moved.
        for (int i = 0; i < this.activity.photoLayout.getChildCount(); i++) {
            this.activity.photoLayout.getChildAt(i).setScaleX(scale);
            this.activity.photoLayout.getChildAt(i).setScaleY(scale);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
