// Stand-in for the Google Mobile Ads banner size.
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;

    /**
     * Width and height are dropped here; the real AdSize keeps them.
     */
    public AdSize(int width, int height) {
    }
}
