package Effects;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class EffectsTest {

    @Test
    public void multiplyScalesEachChannelByTheColourAndKeepsAlpha() {
        // The pixels are opaque white, opaque black, half-alpha white, fully transparent, and a
        // mixed colour. Each one's alpha byte must come through unchanged.
        int[] pixels = {0xffffffff, 0xff000000, 0x80ffffff, 0x00000000, 0xff336699};
        int[] before = pixels.clone();

        int[] result = Effects.applyMultiply(0x4a, 0x15, 0x1b, pixels);

        // white x colour = colour with its alpha kept, black stays black, and each channel is
        // scaled: 0x33 * 0x4a / 255 = 0x0e, 0x66 * 0x15 / 255 = 0x08, 0x99 * 0x1b / 255 = 0x10.
        assertArrayEquals(new int[] {0xff4a151b, 0xff000000, 0x804a151b, 0x00000000, 0xff0e0810},
                result);
        assertArrayEquals("a new array: the source pixels stay", before, pixels);
        // A channel of 255 gives c * 255 / 255 = c, so every pixel is unchanged.
        assertArrayEquals("white leaves pixels as they are", pixels, Effects.applyMultiply(255, 255, 255, pixels));
    }
}
