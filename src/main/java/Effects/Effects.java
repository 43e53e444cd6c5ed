package Effects;

/**
 * Pixel effects for the avatar layers.
 */
public class Effects {

    /**
     * Multiply blend: each channel of each ARGB pixel is multiplied by the given colour channel
     * (0-255) and divided by 255; alpha is kept. Returns a new array of the same length.
     */
    public static int[] applyMultiply(int red, int green, int blue, int[] pixels) {
        int[] result = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // Integer division truncates: channel 200 times red 128 gives 25600 / 255 = 100.
            // Inputs of 0-255 keep each result within 0-255.
            int r = ((pixel >> 16) & 0xff) * red / 255;
            int g = ((pixel >> 8) & 0xff) * green / 255;
            int b = (pixel & 0xff) * blue / 255;
            // The alpha byte is copied from the source pixel unchanged, so transparent areas stay
            // transparent.
            result[i] = (pixel & 0xff000000) | (r << 16) | (g << 8) | b;
        }
        return result;
    }
}
