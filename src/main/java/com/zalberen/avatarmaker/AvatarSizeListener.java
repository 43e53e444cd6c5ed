/*
 * One-shot pre-draw listener that copies AvatarActivityMAN's measured mainContainer size into
 * screenWidth and screenHeight. It removes itself so it runs once, and returns true so the frame
 * draws.
 */
package com.zalberen.avatarmaker;

import android.view.ViewTreeObserver;

class AvatarSizeListener implements ViewTreeObserver.OnPreDrawListener{

	final AvatarActivityMAN activity;
	
	AvatarSizeListener(AvatarActivityMAN act){
		activity = act;
	}
	
	@Override
	public boolean onPreDraw() {
        activity.mainContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.screenWidth = activity.mainContainer.getMeasuredWidth();
        activity.screenHeight = activity.mainContainer.getMeasuredHeight();
		
		return true;
	}

}
