/*
 * Drives the female cartoon editor, FemaleActivity, through EditorScreens in both styles, BM and
 * BS. It checks the 11 tab titles and that each part tab draws its pick on its own layer from the
 * style's thumbnail and drawable tables. It also checks that the colour tabs tint the part picked
 * last and that the skin colour is stored. The @Before resets the static gender and style flags to
 * a female face, so no other test's choice carries into these; open then sets bsSelected to match
 * the style it passes.
 */
package com.fennofen.cartoonavtar;

import static com.fennofen.cartoonavtar.EditorScreens.assertColourTabsTint;
import static com.fennofen.cartoonavtar.EditorScreens.assertPartTabs;
import static com.fennofen.cartoonavtar.EditorScreens.assertPick;
import static com.fennofen.cartoonavtar.EditorScreens.assertTabsAndFirstPicks;
import static com.fennofen.cartoonavtar.EditorScreens.open;
import static helper.AvatarPartIds.bmFeatureDrawables;
import static helper.AvatarPartIds.bmFeatureThumbnails;
import static helper.AvatarPartIds.bsFeatureDrawables;
import static helper.AvatarPartIds.bsFeatureThumbnails;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FemaleEditorTest {

    // The female tabs take these of the 14 titles (no ears, no beard).
    private static final int[] TITLES = {0, 1, 2, 3, 5, 6, 7, 8, 9, 12, 13};
    // The female part tabs and the row (category) of the nine-row tables each one edits.
    private static final int[] PART_TABS = {0, 2, 4, 6, 7, 8, 9, 10};
    /**
     * Paired by index with PART_TABS. For example, tab 4 edits row 3, tab 6 edits row 2 (the layer
     * the eye pick in assertTabsAndFirstPicks is checked on), and tab 10 edits row 8.
     */
    private static final int[] PART_ROWS = {1, 6, 3, 2, 5, 4, 7, 8};

    @Before
    public void femaleChosen() {
        GenderActivity.isFemale = true;
        GenderActivity.isMale = false;
        ChooserActivity.bsSelected = false;
    }

    @Test
    public void partTabsMarkThePickAndDrawItOnTheTabsLayer() {
        for (String style : new String[] {"BM", "BS"}) {
            int[][] drawables = style.equals("BS") ? bsFeatureDrawables : bmFeatureDrawables;
            // Tab 6 is passed as the eye tab. Without the ear and beard tabs the female eye picker
            // sits one place earlier than the male editor's tab 7.
            assertTabsAndFirstPicks(open(FemaleActivity.class, style), drawables, TITLES, 6);
        }
    }

    @Test
    public void colourTabsTintTheirLayersPart() {
        FemaleActivity editor = open(FemaleActivity.class, "BS");
        // part tab, item picked, its colour tab, layer, palette colour
        int[][] cases = {{0, 2, 1, 1, 4}, {2, 5, 3, 6, 2}, {4, 3, 5, 3, 6}};
        assertColourTabsTint(editor, bsFeatureDrawables, cases);
        // The face case taps palette colour 4 on tab 1, so 4 must be stored under Bodycolor/key.
        // The hair and eyebrow colour picks that follow must leave it there; -1 would mean nothing
        // was stored.
        assertEquals(4, editor.getSharedPreferences("Bodycolor", Context.MODE_PRIVATE).getInt("key", -1));
    }

    @Test
    public void eachPartTabShowsTheStylesThumbnailsAndDrawsOnItsOwnLayer() {
        for (String style : new String[] {"BM", "BS"}) {
            int[][] thumbnails = style.equals("BS") ? bsFeatureThumbnails : bmFeatureThumbnails;
            int[][] drawables = style.equals("BS") ? bsFeatureDrawables : bmFeatureDrawables;
            FemaleActivity editor = open(FemaleActivity.class, style);
            assertPartTabs(editor, style, thumbnails, drawables, PART_TABS, PART_ROWS);
            // the picker shows the set's own part, and that part is drawn
            if (style.equals("BM")) {
                // Each call takes tab, layer, grid position, expected thumbnail and expected drawn
                // part. For example, cell 3 of tab 6 must show bmeye4t and put bmeye4 on layer 2.
                assertPick(editor, 6, 2, 3, R.drawable.bmeye4t, R.drawable.bmeye4);
                assertPick(editor, 4, 3, 7, R.drawable.bmeyebrow8t, R.drawable.bmeyebrow8);
                assertPick(editor, 8, 4, 4, R.drawable.bmmouth5t, R.drawable.bmmouth5);
            } else {
                // For BS only the mouth cell is checked this way, on the same tab 8 and layer 4 as
                // the BM mouth.
                assertPick(editor, 8, 4, 1, R.drawable.bsmouth2t, R.drawable.bsmouth2);
            }
        }
    }
}
