package com.zalberen.avatarmaker;

import com.zalberen.avatarmaker.util.NetworkUtils;

/**
 * Reloads categories only when some are pending and the network is available.
 */
class CategoryRefreshRunnable implements Runnable {
    final CategoryActivity activity;
    final int index;

    CategoryRefreshRunnable(CategoryActivity categoryActivity, int i) {
        this.activity = categoryActivity;
        this.index = i;
    }

    @Override
    public void run() {
        if (this.activity.pendingCount > 0 && NetworkUtils.isNetworkAvailable(this.activity)) {
            // The man category index picks the man loader; every other index uses
            // loadWomanSubCategories.
            if (this.index == this.activity.manCategoryIndex) {
                this.activity.loadManSubCategories(this.activity.pendingCount);
            } else {
                this.activity.loadWomanSubCategories(this.activity.pendingCount);
            }
        } else {
            // Nothing to load: the wait dialog closes so the screen can be used again.
            this.activity.progressDialog.dismiss();
        }
    }
}
