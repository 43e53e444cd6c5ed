/*
 * Starts SaveActivity from the activity held by an OutFitActivity.LoadBitmapTask when run; the
 * activity is read from the task at run time, not at construction.
 */
package com.fennofen.cartoonavtar;

import android.content.Intent;

class LaunchSaveRunnable implements Runnable {
    final OutFitActivity.LoadBitmapTask task;

    LaunchSaveRunnable(OutFitActivity.LoadBitmapTask loadBitmapTask) {
        this.task = loadBitmapTask;
    }

    @Override
    public void run() {
        this.task.activity.startActivity(new Intent(this.task.activity, SaveActivity.class));
    }
}
