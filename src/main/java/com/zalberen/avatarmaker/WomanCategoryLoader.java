/*
 * Worker-thread loader for the women's data. It fetches one CategoryItem for each of the first
 * count womanData.subCategoryIds in order, stores a non-empty list in CategoryActivity.womanItems,
 * and then posts onDataLoaded to the main-thread handler.
 */
package com.zalberen.avatarmaker;

import com.zalberen.avatarmaker.model.CategoryItem;
import com.zalberen.avatarmaker.network.SubCategoryFetcher;

import java.util.ArrayList;

class WomanCategoryLoader implements Runnable {
	
	final CategoryActivity activity;
	final int count;
	
	WomanCategoryLoader(CategoryActivity act, int cnt) {
		activity = act;
		count = cnt;
	}

	@Override
	public void run() {
		SubCategoryFetcher fetcher = new SubCategoryFetcher();
		ArrayList<CategoryItem> womanCategories = new ArrayList<CategoryItem>();
		
		// count must not exceed womanData.subCategoryIds.length, otherwise the loop throws
		// ArrayIndexOutOfBoundsException on this thread.
		for (int i = 0; i < count; i++) {
			CategoryItem item = fetcher.fetchSubCategoryImages(activity, CategoryActivity.womanData.subCategoryIds[i]);
			womanCategories.add(item);
		}
		
		if (womanCategories.size() > 0)
			CategoryActivity.womanItems = womanCategories;
		
		activity.handler.post(activity.onDataLoaded);
	}
}
