package helper;

import android.content.Context;

/**
 * Maps the editors' tabs to the AvatarPartIds rows (layers) they edit.
 */
public class LayerHelper {

    // Male tabs: Face, Skin Color, Hair, Hair Color, Ears, Eyebrows, Eyebrow Color, Eyes, Nose,
    // Mouth, Beard, Beard Color, Goggles, Caps.
    private static final int[] MALE_LAYERS = {1, 1, 6, 6, 10, 3, 3, 2, 5, 4, 7, 7, 8, 9};
    // Female tabs: Face, Skin Color, Hair, Hair Color, Eyebrows, Eyebrow Color, Eyes, Nose,
    // Mouth, Goggles, Caps (the female tables have no beard or ear rows).
    private static final int[] FEMALE_LAYERS = {1, 1, 6, 6, 3, 3, 2, 5, 4, 7, 8};

    private static LayerHelper instance;

    /**
     * Creates one shared instance on the first call and keeps it for later calls. The context
     * argument is never read.
     */
    public static LayerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LayerHelper();
        }
        return instance;
    }

    /**
     * Reads the male table, so tab must be 0 to 13. Tab 4 (Ears) gives layer 10, and a larger
     * index throws.
     */
    public int getCurrentLayer(int tab) {
        return MALE_LAYERS[tab];
    }

    /**
     * Reads the female table, so tab must be 0 to 10.
     */
    public int getCategory(int tab) {
        return FEMALE_LAYERS[tab];
    }

    // The item a layer shows first: item 0 of its row.
    public int getSelection(int avatar, int layer) {
        return 0;
    }
}
