/*
 * Describes the avatar's categories as parallel arrays indexed by category, with built-in defaults
 * that CategoryFetcher replaces with server data. For index i, names, subCategoryIds,
 * layerPositions, viewTypes, categoryTypes and layerCounts all describe the same category.
 * computeOffsets then turns layerCounts into the starting layer index of each category and a
 * running layer total.
 */
package com.zalberen.avatarmaker.model;

import java.util.ArrayList;

public class CategoryInfo {
	public String names[] = { "Face", "Skin Color", "Eye", "Eye Brow",
			"Eye Brow Color", "Nose", "Lip", "Hair", "Hair Color", "Dress",
			"Goggle", "Background" };

	/**
	 * In the defaults, "0" appears exactly where categoryTypes is "Color".
	 */
	public String subCategoryIds[] = { "1", "0", "2", "3", "0", "4", "5", "6",
			"0", "7", "8", "9" };

	public String layerPositions[] = { "3", "3", "4", "5", "5", "6", "7", "8",
			"8", "2", "9", "1" };

	public String viewTypes[] = { "HalfView", "HalfView", "HalfView",
			"HalfView", "HalfView", "HalfView", "HalfView", "HalfView",
			"HalfView", "FullView", "HalfView", "BgView" };

	public String categoryTypes[] = { "Image", "Color", "Image", "Image",
			"Color", "Image", "Image", "Image", "Color", "Image", "Image",
			"Image" };

	/**
	 * Numeric strings: computeOffsets parses them with Integer.parseInt, so a non-number throws
	 * NumberFormatException.
	 */
	public String layerCounts[] = { "1", "1", "1", "1", "1", "1", "1", "1",
			"1", "3", "1", "1" };

	public String imageUrls[] = {
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_8b6e0cb0-8fc7-439a-97dc-1dc3e4ad6a1a_f7.png",
			"Null",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_f83f2f1e-5877-4c90-af84-dc4459a9a5f4_e50.png",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_51361427-ebc5-47e9-9bc7-330b40fc8954_eb53.png",
			"Null",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_d0fdc644-f161-4d86-a840-37f8e348ab12_n17.png",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_75818f82-39e7-4ee8-b750-251edc656965_l23.png",
			"Null",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_37e9cdbe-f506-42c3-9290-46429fad0a3c_h146.png",
			"Null",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_bf22d3f6-98c0-4479-a0b6-9a25f582e279_empty_main.png",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_bf22d3f6-98c0-4479-a0b6-9a25f582e279_empty_main.png",
			"Null",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_bf22d3f6-98c0-4479-a0b6-9a25f582e279_empty_main.png",
			"Null",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_fb841d2f-0c5f-4de0-b7f5-e7b4ea931f72_dress-181-3.png",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_bf22d3f6-98c0-4479-a0b6-9a25f582e279_empty_main.png",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_c2d82fe3-0d55-47f1-9ff3-ece64b3845d4_flatecolor.png",
			"http://avatarapi.example/AvatarMaker/SubCategoryImages/1_bf22d3f6-98c0-4479-a0b6-9a25f582e279_empty_main.png" };
	
	/**
	 * offsets.get(i) is the first layer index of category i; total is the sum of all layer counts
	 * added so far.
	 */
	public ArrayList<Integer> offsets = new ArrayList<Integer>();
	public int total =0;
	
	// records for each category the index of its first layer and counts all layers in total
	public void computeOffsets() {
		offsets.clear();
		// With the defaults on a new instance, nine single-layer categories get offsets 0 to 8 and
		// the dress gets 9. Its three layers push the goggle to 12 and the background to 13, and
		// total ends at 14.
		for(int i=0;i<layerCounts.length;i++){
			offsets.add(total);
			for(int j=0;j<Integer.parseInt(layerCounts[i]);j++){
				total++;
			}
		}
		
	}

}
