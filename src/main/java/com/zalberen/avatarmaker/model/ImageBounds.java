package com.zalberen.avatarmaker.model;

/**
 * Position and size of an image as float values.
 */
public class ImageBounds {
	public float x,y,width,height;
}
