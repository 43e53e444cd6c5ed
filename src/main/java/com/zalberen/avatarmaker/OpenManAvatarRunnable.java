/*
 * Runs on the UI thread after the men's loader and opens AvatarActivityMAN. The progress dialog is
 * dismissed only when manItems is non-empty.
 */
package com.zalberen.avatarmaker;

import android.content.Intent;

class OpenManAvatarRunnable implements Runnable {
	
	final CategoryActivity activity;
	
	OpenManAvatarRunnable(CategoryActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		if (CategoryActivity.manItems.size() > 0) {
			
			activity.startActivity(new Intent(activity, AvatarActivityMAN.class));
			activity.progressDialog.dismiss();
		}
	}
}
