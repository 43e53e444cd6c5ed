/*
 * Resizes the activity's base and photo layouts to the measured size of its frame copy view, then
 * fills the photo layout with one CollageFrameView per region. This happens just before the first
 * draw after the listener is registered. The task's region spec is parsed with scale factors equal
 * to the measured size divided by the activity's scaled size. The resulting rects are stored back
 * on the task and drive the position and size of each frame.
 */
package com.fennofen.cartoonavtar;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.avatar.picker.CollageFrameView;

class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final OutFitActivity.ScaleImageTask task;

    PreDrawLayoutListener(OutFitActivity.ScaleImageTask scaleImageTask) {
        this.task = scaleImageTask;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes this one-shot; left in place, every later draw would
        // rebuild the layouts and recreate all frames.
        this.task.activity.frameCopyView.getViewTreeObserver().removeOnPreDrawListener(this);
        int viewHeight = this.task.activity.frameCopyView.getMeasuredHeight();
        int viewWidth = this.task.activity.frameCopyView.getMeasuredWidth();
        this.task.activity.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth, viewHeight));
        ((RelativeLayout.LayoutParams) this.task.activity.baseLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        this.task.activity.baseLayout.invalidate();
        this.task.activity.photoLayout.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth, viewHeight));
        ((RelativeLayout.LayoutParams) this.task.activity.photoLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        this.task.activity.photoLayout.invalidate();
        // scaledWidth and scaledHeight are floats, so a 1080-wide view over a scaledWidth of 720
        // gives a factor of 1.5.
        this.task.rects = this.task.activity.parseRegions(viewWidth / this.task.activity.scaledWidth, viewHeight / this.task.activity.scaledHeight, this.task.regionSpec);
        // Clears frames from any earlier pass so the new set does not stack on top of old views.
        this.task.activity.photoLayout.removeAllViews();
        for (int i = 0; i != this.task.rects.size(); i++) {
            CollageFrameView frameLayout = new CollageFrameView(this.task.activity.getApplicationContext(), this.task.activity);
            float left = this.task.rects.get(i).left;
            float top = this.task.rects.get(i).top;
            float width = this.task.rects.get(i).right - left;
            float height = this.task.rects.get(i).bottom - top;
            // Each rect becomes margins and a size: a rect of 50, 80, 350, 480 gives a frame at
            // 50,80 sized 300 by 400, with fractions truncated for the layout values.
            frameLayout.setTransform((int) left, (int) top, width, height, 0.0f);
            frameLayout.setFrame_id(i);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) width, (int) height);
            layoutParams.setMargins((int) left, (int) top, 0, 0);
            frameLayout.setLayoutParams(layoutParams);
            this.task.activity.photoLayout.addView(frameLayout);
            this.task.activity.photoLayout.bringToFront();
            // This runs inside the loop, so the tint is reapplied once per frame added rather than
            // once after all of them.
            this.task.activity.applyBodyTint();
        }
        // Returning true lets the pending draw go ahead with the new layout.
        return true;
    }
}
