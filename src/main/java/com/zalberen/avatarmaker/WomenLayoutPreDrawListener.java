/*
 * Lays out the woman avatar canvas once hideImageView has been measured. mainContainer is given
 * that width and height and centred, and halfView is placed over bounds that
 * AvatarActivityWOMEN.parseScaledBounds scales from the task's frame spec. BitmapScaleTask
 * supplies the bitmap size and frame spec, and its bounds field receives the result.
 */
package com.zalberen.avatarmaker;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class WomenLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final AvatarActivityWOMEN.BitmapScaleTask task;

    WomenLayoutPreDrawListener(AvatarActivityWOMEN.BitmapScaleTask bitmapScaleTask) {
        this.task = bitmapScaleTask;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first so that it runs for one pre-draw only; otherwise each
        // later draw would repeat the resizing.
        this.task.activity.hideImageView.getViewTreeObserver().removeOnPreDrawListener(this);
        int measuredHeight = this.task.activity.hideImageView.getMeasuredHeight();
        int measuredWidth = this.task.activity.hideImageView.getMeasuredWidth();
        this.task.activity.mainContainer.setLayoutParams(new RelativeLayout.LayoutParams(measuredWidth, measuredHeight));
        ((RelativeLayout.LayoutParams) this.task.activity.mainContainer.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        this.task.activity.mainContainer.invalidate();
        // Scale factors are measured size over bitmap size; the bitmap sizes are floats, so a
        // 720-wide view over a 1000-wide bitmap gives 0.72.
        this.task.bounds = this.task.activity.parseScaledBounds(measuredWidth / this.task.bitmapWidth, measuredHeight / this.task.bitmapHeight, this.task.frameSpec);
        float left = this.task.bounds.left;
        float top = this.task.bounds.top;
        float right = this.task.bounds.right;
        float bottom = this.task.bounds.bottom;
        // halfView takes the bounds' width and height, and its top-left margin is the bounds'
        // corner. Bounds from 50,10 to 450,410 give a 400 by 400 view at margin 50,10. The int
        // casts drop fractions.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (right - left), (int) (bottom - top));
        layoutParams.setMargins((int) left, (int) top, 0, 0);
        this.task.activity.halfView.setLayoutParams(layoutParams);
        // Returning true lets the current draw pass continue.
        return true;
    }
}
