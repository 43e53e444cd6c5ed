package com.fennofen.cartoonavtar;

import android.view.ViewTreeObserver;

/**
 * On the first pre-draw of the base layout, records its measured size and starts scaling the body
 * and its head regions to it.
 */
class OutfitPreDrawStarter implements ViewTreeObserver.OnPreDrawListener {
    final OutFitActivity activity;
    final String regionSpec;

    OutfitPreDrawStarter(OutFitActivity outFitActivity, String regionSpec) {
        this.activity = outFitActivity;
        this.regionSpec = regionSpec;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so it starts the task only once.
        this.activity.baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        // Measured sizes are known only after layout. Read in onCreate they would be 0.
        this.activity.viewWidth = this.activity.baseLayout.getMeasuredWidth();
        this.activity.viewHeight = this.activity.baseLayout.getMeasuredHeight();
        // bodyBitmap is read at this moment. It must already be set when the first frame is drawn.
        this.activity.new ScaleImageTask(this.activity.bodyBitmap, this.regionSpec).execute();
        return true;
    }
}
