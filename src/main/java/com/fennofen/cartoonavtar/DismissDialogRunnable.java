package com.fennofen.cartoonavtar;

/**
 * Closes the task's progress dialog when run.
 */
class DismissDialogRunnable implements Runnable {
    final OutFitActivity.LoadBitmapTask task;

    DismissDialogRunnable(OutFitActivity.LoadBitmapTask loadBitmapTask) {
        this.task = loadBitmapTask;
    }

    @Override
    public void run() {
        this.task.progressDialog.dismiss();
    }
}
