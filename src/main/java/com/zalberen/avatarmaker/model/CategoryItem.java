package com.zalberen.avatarmaker.model;

import java.util.ArrayList;

/**
 * The items of one sub-category, index for index: colour codes for a colour category, or for an
 * image category the thumbnails (images) and the comma-separated layer images (imagePaths).
 */
public class CategoryItem {
	public ArrayList<String> colors = new ArrayList<String>();
	public ArrayList<String> images = new ArrayList<String>();
	/**
	 * The three lists grow together, one entry per item. Each imagePaths entry lists that item's
	 * layer images, separated by commas.
	 */
	public ArrayList<String> imagePaths = new ArrayList<String>();
}
