/*
 * Runnable that CategoryFetcher posts to the UI thread when no network is available; running it
 * shows NetworkUtils' no-connection notice for the activity.
 */
package com.zalberen.avatarmaker.network;

import android.app.Activity;

import com.zalberen.avatarmaker.util.NetworkUtils;

class CategoryErrorTask implements Runnable{
	final Activity activity;
	final CategoryFetcher fetcher;
	CategoryErrorTask(CategoryFetcher fetcher,Activity activity){
		this.fetcher = fetcher;
		this.activity = activity;
		
	}

	@Override
	public void run() {
		NetworkUtils.showNoConnection(activity);
		
	}
	
}
