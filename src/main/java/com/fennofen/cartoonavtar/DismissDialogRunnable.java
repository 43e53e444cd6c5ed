/*
 * Dismisses a progress dialog when run. Each constructor copies the progressDialog field from one
 * of three task types at construction time, so a dialog that the task assigns later is not the one
 * dismissed.
 */
package com.fennofen.cartoonavtar;

import android.app.ProgressDialog;

class DismissDialogRunnable implements Runnable {
    final ProgressDialog progressDialog;

    DismissDialogRunnable(OutFitActivity.LoadBitmapTask loadBitmapTask) {
        this.progressDialog = loadBitmapTask.progressDialog;
    }

    DismissDialogRunnable(MainActivity.SaveImageTask saveImageTask) {
        this.progressDialog = saveImageTask.progressDialog;
    }

    DismissDialogRunnable(FemaleActivity.PrepareImageTask prepareImageTask) {
        this.progressDialog = prepareImageTask.progressDialog;
    }

    @Override
    public void run() {
        this.progressDialog.dismiss();
    }
}
