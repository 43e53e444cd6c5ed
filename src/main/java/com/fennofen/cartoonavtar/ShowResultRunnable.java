package com.fennofen.cartoonavtar;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the outfit screen from an editor once its capture task has stored the avatar.
 */
class ShowResultRunnable implements Runnable {
    final Activity activity;

    ShowResultRunnable(MainActivity.SaveImageTask saveImageTask) {
        // Only the editor activity is kept, not the task itself.
        this.activity = saveImageTask.activity;
    }

    ShowResultRunnable(FemaleActivity.PrepareImageTask prepareImageTask) {
        this.activity = prepareImageTask.activity;
    }

    @Override
    public void run() {
        // The editor stays in the back stack, so Back returns to it.
        this.activity.startActivity(new Intent(this.activity, OutFitActivity.class));
    }
}
