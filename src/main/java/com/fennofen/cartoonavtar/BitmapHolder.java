/*
 * Keeps three bitmaps in static fields that any class in the process can read or replace.
 */
package com.fennofen.cartoonavtar;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap firstBitmap;
    public static Bitmap secondBitmap;
    public static Bitmap thirdBitmap;
}
