/*
 * Drives the male cartoon editor, MainActivity, through EditorScreens in both styles. BM uses the
 * featureThumbnails/featureDrawables tables and BS uses the mbs tables. It checks all 14 tab
 * titles, the layer each part tab draws on and the colour tabs' tinting. It also checks that the
 * stored skin colour tints ears picked after it but not before. The @Before sets the static flags
 * to a male face.
 */
package com.fennofen.cartoonavtar;

import static com.fennofen.cartoonavtar.EditorScreens.assertColourTabsTint;
import static com.fennofen.cartoonavtar.EditorScreens.assertPartTabs;
import static com.fennofen.cartoonavtar.EditorScreens.assertPick;
import static com.fennofen.cartoonavtar.EditorScreens.assertTabsAndFirstPicks;
import static com.fennofen.cartoonavtar.EditorScreens.drawablePixels;
import static com.fennofen.cartoonavtar.EditorScreens.layerPixels;
import static com.fennofen.cartoonavtar.EditorScreens.open;
import static com.fennofen.cartoonavtar.EditorScreens.showTab;
import static com.fennofen.cartoonavtar.EditorScreens.tap;
import static com.fennofen.cartoonavtar.EditorScreens.tinted;
import static helper.AvatarPartIds.featureDrawables;
import static helper.AvatarPartIds.featureThumbnails;
import static helper.AvatarPartIds.mbsFeatureDrawables;
import static helper.AvatarPartIds.mbsFeatureThumbnails;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import adapters.ColorPalette;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaleEditorTest {

    // The male tabs take all 14 titles.
    private static final int[] TITLES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    // The male part tabs and the AvatarPartIds row (layer) each one edits.
    private static final int[] PART_TABS = {0, 2, 4, 5, 7, 8, 9, 10, 12, 13};
    /**
     * Paired by index with PART_TABS. For example, tab 4 edits row 10, tab 12 edits row 8 and tab
     * 13 edits row 9, ten part tabs in all.
     */
    private static final int[] PART_ROWS = {1, 6, 10, 3, 2, 5, 4, 7, 8, 9};

    @Before
    public void maleChosen() {
        GenderActivity.isFemale = false;
        GenderActivity.isMale = true;
        ChooserActivity.bsSelected = false;
    }

    @Test
    public void partTabsMarkThePickAndDrawItOnTheTabsLayer() {
        for (String style : new String[] {"BM", "BS"}) {
            int[][] drawables = style.equals("BS") ? mbsFeatureDrawables : featureDrawables;
            // In the male editor the eye picker is tab 7, after the ear tab at 4.
            assertTabsAndFirstPicks(open(MainActivity.class, style), drawables, TITLES, 7);
        }
    }

    @Test
    public void colourTabsTintTheirLayersPartAndTheSkinColourGoesOnTheEars() {
        MainActivity editor = open(MainActivity.class, "BM");
        // The palette is read up front so the ear check at the end can compute its expected tint
        // from colour 3.
        int[] colours = new ColorPalette(editor).colors;
        // part tab, item picked, its colour tab, layer, palette colour
        int[][] cases = {{0, 2, 1, 1, 3}, {2, 5, 3, 6, 1}, {5, 4, 6, 3, 5}, {10, 6, 11, 7, 2}};
        // No skin colour picked yet: an ear is drawn as it is.
        tap(showTab(editor, 4), 1);
        // Before any skin colour is picked, the ear at position 1 must be drawn with its plain
        // pixels.
        assertArrayEquals(drawablePixels(featureDrawables[10][1]), layerPixels(editor, 10));
        // The fourth case picks beard item 6 on tab 10, tints it from tab 11, and expects the
        // result on layer 7.
        assertColourTabsTint(editor, featureDrawables, cases);
        // Stored as 3 because the first case picks palette colour 3 on tab 1.
        assertEquals(3, editor.getSharedPreferences("Bodycolor", Context.MODE_PRIVATE).getInt("key", -1));
        // The stored skin colour goes on the next ear picked.
        tap(showTab(editor, 4), 2);
        // The ear picked after the skin colour must come multiplied by colours[3], the colour
        // saved at key 3.
        assertArrayEquals(tinted(colours[3], featureDrawables[10][2]), layerPixels(editor, 10));
    }

    @Test
    public void eachPartTabShowsTheStylesThumbnailsAndDrawsOnItsOwnLayer() {
        for (String style : new String[] {"BM", "BS"}) {
            int[][] thumbnails = style.equals("BS") ? mbsFeatureThumbnails : featureThumbnails;
            int[][] drawables = style.equals("BS") ? mbsFeatureDrawables : featureDrawables;
            MainActivity editor = open(MainActivity.class, style);
            assertPartTabs(editor, style, thumbnails, drawables, PART_TABS, PART_ROWS);
            // the picker shows the part that is drawn: BM's last mouth, BS's hair 20
            if (style.equals("BM")) {
                // For BM, mouth tab 9 at position 7 must show mouth8t and draw mouth8 on layer 4.
                assertPick(editor, 9, 4, 7, R.drawable.mouth8t, R.drawable.mouth8);
            } else {
                // For BS, hair position 20 uses nhair9 both as its thumbnail and as the part drawn
                // on layer 6.
                assertPick(editor, 2, 6, 20, R.drawable.nhair9, R.drawable.nhair9);
            }
        }
    }
}
