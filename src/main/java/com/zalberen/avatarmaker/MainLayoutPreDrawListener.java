/*
 * Lays out the man avatar canvas once hideImageView has been measured. mainContainer takes the
 * same width and height and is centred, and halfView is placed over a frame that
 * AvatarActivityMAN.parseFrame scales from the task's frame spec. BackgroundScaleTask supplies the
 * source size and frame spec, and its frame field receives the result.
 */
package com.zalberen.avatarmaker;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class MainLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final AvatarActivityMAN.BackgroundScaleTask task;

    MainLayoutPreDrawListener(AvatarActivityMAN.BackgroundScaleTask backgroundScaleTask) {
        this.task = backgroundScaleTask;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first so that it acts on a single pre-draw only; otherwise
        // every later draw would resize the views again.
        this.task.activity.hideImageView.getViewTreeObserver().removeOnPreDrawListener(this);
        int measuredHeight = this.task.activity.hideImageView.getMeasuredHeight();
        int measuredWidth = this.task.activity.hideImageView.getMeasuredWidth();
        this.task.activity.mainContainer.setLayoutParams(new RelativeLayout.LayoutParams(measuredWidth, measuredHeight));
        ((RelativeLayout.LayoutParams) this.task.activity.mainContainer.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        this.task.activity.mainContainer.invalidate();
        // Scale factors are measured size over source size; the source sizes are floats, so a
        // 720-wide view over a 1000-wide source gives 0.72.
        this.task.frame = this.task.activity.parseFrame(measuredWidth / this.task.sourceWidth, measuredHeight / this.task.sourceHeight, this.task.frameSpec);
        float left = this.task.frame.left;
        float top = this.task.frame.top;
        float right = this.task.frame.right;
        float bottom = this.task.frame.bottom;
        // halfView takes the frame's width and height, and its top-left margin is the frame's
        // corner. A frame from 100,20 to 500,420 gives a 400 by 400 view at margin 100,20. The int
        // casts truncate, so a width of 399.8 becomes 399.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (right - left), (int) (bottom - top));
        layoutParams.setMargins((int) left, (int) top, 0, 0);
        this.task.activity.halfView.setLayoutParams(layoutParams);
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
