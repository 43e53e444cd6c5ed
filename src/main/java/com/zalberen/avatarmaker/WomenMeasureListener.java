/*
 * Records mainContainer's measured width and height in the activity's viewWidth and viewHeight on
 * the first pre-draw after it is laid out.
 */
package com.zalberen.avatarmaker;

import android.view.ViewTreeObserver;

class WomenMeasureListener implements ViewTreeObserver.OnPreDrawListener {

    final AvatarActivityWOMEN activity;

    WomenMeasureListener(AvatarActivityWOMEN avatarActivityWOMEN) {
        this.activity = avatarActivityWOMEN;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself so the sizes are stored only once; returning true lets the
        // draw go ahead.
        this.activity.mainContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.viewWidth = this.activity.mainContainer.getMeasuredWidth();
        this.activity.viewHeight = this.activity.mainContainer.getMeasuredHeight();
        return true;
    }
}
