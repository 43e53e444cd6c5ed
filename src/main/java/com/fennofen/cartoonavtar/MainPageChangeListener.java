package com.fennofen.cartoonavtar;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A tab change points the male editor at the tab's layer and shows the save button.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // Tab positions serve as layer indices, so tab order must follow layer order.
        this.activity.selectedIndex = position;
        this.activity.refreshLayer();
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
