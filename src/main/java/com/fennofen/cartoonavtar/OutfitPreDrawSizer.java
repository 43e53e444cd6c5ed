package com.fennofen.cartoonavtar;

import android.view.ViewTreeObserver;

/**
 * Records the base layout's measured size again on the next pre-draw after the scale task starts.
 */
class OutfitPreDrawSizer implements ViewTreeObserver.OnPreDrawListener {
    final OutFitActivity.ScaleImageTask task;

    OutfitPreDrawSizer(OutFitActivity.ScaleImageTask scaleImageTask) {
        this.task = scaleImageTask;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the size is recorded only once, not on every frame.
        this.task.activity.baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        this.task.activity.viewWidth = this.task.activity.baseLayout.getMeasuredWidth();
        this.task.activity.viewHeight = this.task.activity.baseLayout.getMeasuredHeight();
        // Returning true lets this frame draw; false would cancel it.
        return true;
    }
}
