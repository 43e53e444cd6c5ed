/*
 * Runs on a worker thread and fetches one CategoryItem for each of the first count men's
 * sub-category ids, in order. A non-empty result is published to CategoryActivity.manItems. It
 * then hands control back to the main thread.
 */
package com.zalberen.avatarmaker;

import com.zalberen.avatarmaker.model.CategoryItem;
import com.zalberen.avatarmaker.network.SubCategoryFetcher;

import java.util.ArrayList;

class ManCategoryLoader implements Runnable {
	
	final CategoryActivity activity;
	final int count;
	
	ManCategoryLoader(CategoryActivity act, int cnt){
		activity = act;
		count = cnt;
	}

	@Override
	public void run() {
		SubCategoryFetcher fetcher = new SubCategoryFetcher();
		ArrayList<CategoryItem> manCategories = new ArrayList<CategoryItem>();
		
		for (int i = 0; i < count; i++) {
			CategoryItem item = fetcher.fetchSubCategoryImages(activity, CategoryActivity.manData.subCategoryIds[i]);
			manCategories.add(item);
		}
		
		// With count 0 the list stays empty, so manItems keeps its earlier value, while
		// onDataLoaded is still posted.
		if (manCategories.size() > 0)
			CategoryActivity.manItems = manCategories;
		
		// onDataLoaded is read at post time, so the runnable set most recently by CategoryActivity
		// is the one that runs.
		activity.handler.post(activity.onDataLoaded);
	}
}
