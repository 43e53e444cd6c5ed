/*
 * Runs on the UI thread after WomanCategoryLoader. Only when womanItems holds items does it open
 * AvatarActivityWOMEN and dismiss the waiting progress dialog.
 */
package com.zalberen.avatarmaker;

import android.content.Intent;

class OpenWomanAvatarRunnable implements Runnable {
	
	final CategoryActivity activity;
	
	OpenWomanAvatarRunnable(CategoryActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		if (CategoryActivity.womanItems.size() > 0) {
			
			activity.startActivity(new Intent(activity, AvatarActivityWOMEN.class));
			activity.progressDialog.dismiss();
		}
	}
}
