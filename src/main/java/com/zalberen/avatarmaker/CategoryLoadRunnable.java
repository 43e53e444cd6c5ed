package com.zalberen.avatarmaker;

import com.zalberen.avatarmaker.network.CategoryFetcher;

/**
 * Fetches a category off the UI thread, then posts onDataLoaded to the handler.
 */
class CategoryLoadRunnable implements Runnable {
    final CategoryActivity activity;
    final int index;

    CategoryLoadRunnable(CategoryActivity categoryActivity, int i) {
        this.activity = categoryActivity;
        this.index = i;
    }

    @Override
    public void run() {
        int count = new CategoryFetcher().fetchCategories(this.activity, this.index);
        // A failed fetch gives 0, so no count left from the other gender's fetch loads its items.
        this.activity.pendingCount = count;
        // Posted whatever the fetch returned.
        this.activity.handler.post(this.activity.onDataLoaded);
    }
}
