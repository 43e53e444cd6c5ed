/*
 * Follows the cartoon path from the gender screen through the style chooser into the male or
 * female editor, and back home. Choices travel in three shared statics: GenderActivity.isMale,
 * isFemale and ChooserActivity.bsSelected, which @Before clears. The chooser must show only the
 * chosen gender's two style views. Clicking a style starts that gender's editor with the style as
 * the CHECK_BS extra and sets bsSelected. Back from the chooser clears both gender flags, and each
 * editor's home control returns to GenderActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.fennofen.cartoonavtar;

import static com.fennofen.cartoonavtar.EditorScreens.items;
import static com.fennofen.cartoonavtar.EditorScreens.open;
import static com.fennofen.cartoonavtar.EditorScreens.showTab;
import static helper.AvatarPartIds.featureThumbnails;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenderAndStyleTest {

    @Before
    public void nothingChosen() {
        GenderActivity.isFemale = false;
        GenderActivity.isMale = false;
        ChooserActivity.bsSelected = false;
    }

    @Test
    public void genderImagesOpenTheStyleChooser() {
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();

        // The top image chooses male: it must start the chooser and set isMale alone.
        gender.findViewById(R.id.topimage).performClick();
        assertStarted(ChooserActivity.class, gender);
        assertTrue(GenderActivity.isMale);
        assertFalse(GenderActivity.isFemale);

        // The bottom image is clicked after the top one on the same screen. It must switch the
        // flags, setting isFemale and clearing isMale, not leave both set.
        gender.findViewById(R.id.bottomimage).performClick();
        assertStarted(ChooserActivity.class, gender);
        assertTrue(GenderActivity.isFemale);
        assertFalse(GenderActivity.isMale);
    }

    /**
     * Each case gives the gender flag, the style view to click, the other gender's view for the
     * same style, the editor expected, and the style string expected in CHECK_BS.
     */
    @Test
    public void styleChoicesOpenTheGendersEditorWithThatStyle() {
        // gender, style view, the other gender's view, editor, style
        Object[][] cases = {
            {false, R.id.textViewBM, R.id.textViewFBM, MainActivity.class, "BM"},
            {false, R.id.textViewBS, R.id.textViewFBS, MainActivity.class, "BS"},
            {true, R.id.textViewFBM, R.id.textViewBM, FemaleActivity.class, "BM"},
            {true, R.id.textViewFBS, R.id.textViewBS, FemaleActivity.class, "BS"}};
        for (Object[] c : cases) {
            GenderActivity.isFemale = (Boolean) c[0];
            GenderActivity.isMale = !GenderActivity.isFemale;
            // bsSelected is cleared per case so the check after the click shows what this click
            // set.
            ChooserActivity.bsSelected = false;
            ChooserActivity chooser = Robolectric.buildActivity(ChooserActivity.class).setup().get();
            TextView choice = chooser.findViewById((Integer) c[1]);
            // The other gender's view for the same style must be absent from this chooser, not
            // merely hidden.
            assertNull(chooser.findViewById((Integer) c[2]));
            assertEquals(View.VISIBLE, choice.getVisibility());
            // The choice must use the Chocolate.otf font from the assets.
            assertEquals(Typeface.createFromAsset(chooser.getAssets(), "fonts/Chocolate.otf"), choice.getTypeface());

            choice.performClick();
            Intent editor = assertStarted((Class<?>) c[3], chooser);
            assertEquals(c[4], editor.getStringExtra("CHECK_BS"));
            // bsSelected must be true only after a BS click and false after a BM click.
            assertEquals(c[4].equals("BS"), ChooserActivity.bsSelected);

            // Back from the chooser must leave neither gender chosen, so a later visit to the
            // chooser does not reuse this case's gender.
            chooser.onBackPressed();
            assertFalse(GenderActivity.isFemale);
            assertFalse(GenderActivity.isMale);
        }
    }

    @Test
    public void editorsHomeControlsGoBackToAFreshGenderChoice() {
        GenderActivity.isMale = true;
        MainActivity male = open(MainActivity.class, "BS");
        ((Toolbar) male.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // The male editor's home control is taken as the toolbar's first child, by position. The
        // female editor uses its homebtn view. assertStarted also requires FLAG_ACTIVITY_CLEAR_TOP
        // on both.
        assertStarted(GenderActivity.class, male);

        GenderActivity.isFemale = true;
        FemaleActivity female = open(FemaleActivity.class, "BS");
        female.findViewById(R.id.homebtn).performClick();
        Intent home = assertStarted(GenderActivity.class, female);

        // Back on the gender screen after a female BS face: choosing male then BM gives the male
        // BM editor and thumbnails.
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class, home).setup().get();
        // From the home intent left by a female BS editor, choosing male and then BM must give the
        // male BM set. The hair tab (tab 2) must show featureThumbnails row 6, so no BS or female
        // choice may linger in the statics.
        gender.findViewById(R.id.topimage).performClick();
        Intent chooserIntent = assertStarted(ChooserActivity.class, gender);
        ChooserActivity chooser = Robolectric.buildActivity(ChooserActivity.class, chooserIntent).setup().get();
        chooser.findViewById(R.id.textViewBM).performClick();
        Intent editorIntent = assertStarted(MainActivity.class, chooser);
        assertEquals("BM", editorIntent.getStringExtra("CHECK_BS"));
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, editorIntent).setup().get();
        assertArrayEquals(featureThumbnails[6], items(showTab(editor, 2)));
    }

    /**
     * Pops the next started intent from the activity's shadow, so each call consumes one start. It
     * checks the target class, requires FLAG_ACTIVITY_CLEAR_TOP only for GenderActivity, and
     * returns the intent so the next screen can be built from it.
     */
    private static Intent assertStarted(Class<?> screen, Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        if (screen == GenderActivity.class) {
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        return started;
    }
}
