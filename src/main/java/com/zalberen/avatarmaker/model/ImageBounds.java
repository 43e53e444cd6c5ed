package com.zalberen.avatarmaker.model;

/**
 * Edges of an image frame as float values.
 */
public class ImageBounds {
	public float left, top, right, bottom;
}
