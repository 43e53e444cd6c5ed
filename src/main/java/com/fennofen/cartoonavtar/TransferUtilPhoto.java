/*
 * Static Bitmap slots shared process-wide; all four start null and hold whatever was last
 * assigned, with no synchronization.
 */
package com.fennofen.cartoonavtar;

import android.graphics.Bitmap;

public class TransferUtilPhoto {
    public static Bitmap finalSaveBitmap;
    public static Bitmap bitmap1 = null;
    public static Bitmap bitmap2 = null;
    public static Bitmap bitmap3 = null;
}
