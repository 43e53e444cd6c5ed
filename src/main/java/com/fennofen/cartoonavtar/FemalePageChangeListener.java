package com.fennofen.cartoonavtar;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A tab change points the female editor at the tab's category and shows the save button.
 */
class FemalePageChangeListener implements ViewPager.OnPageChangeListener {
    final FemaleActivity activity;

    FemalePageChangeListener(FemaleActivity femaleActivity) {
        this.activity = femaleActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // Tab positions serve as category indices, so tab order must follow category order.
        this.activity.categoryIndex = position;
        this.activity.loadCategory();
        // The save button is shown on any tab change and is never hidden here.
        this.activity.saveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
