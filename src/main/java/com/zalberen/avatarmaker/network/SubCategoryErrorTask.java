/*
 * Runnable that SubCategoryFetcher posts to the UI thread when no network is available; running it
 * shows NetworkUtils' no-connection notice.
 */
package com.zalberen.avatarmaker.network;

import android.app.Activity;

import com.zalberen.avatarmaker.util.NetworkUtils;

class SubCategoryErrorTask implements Runnable{
	final Activity activity;
	final SubCategoryFetcher fetcher;
	SubCategoryErrorTask(SubCategoryFetcher fetcher,Activity activity){
		this.fetcher = fetcher;
		this.activity = activity;
		
	}

	@Override
	public void run() {
		NetworkUtils.showNoConnection(activity);
		
	}
	
}
