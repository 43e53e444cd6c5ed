/*
 * Tests OutFitActivity, which places the captured cartoon head on a body picture and lets the user
 * pick clothing, and the editors' save path into it. Native graphics mode gives real pixels for
 * the bitmap comparisons, and AsyncTask work runs inline. Data moves through statics: an editor's
 * save draws imoji_frame into BitmapHolder.firstBitmap and, after a delay, starts OutFitActivity.
 * The outfit shows that bitmap in a CollageFrameView over the body's head region. Its next button
 * draws baseLayout into BitmapHolder.secondBitmap and then starts SaveActivity. setUp resets the
 * gender flags and both holder bitmaps before every test.
 */
package com.fennofen.cartoonavtar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalberen.avatarmaker.model.ImageBounds;

import adapters.ColorPalette;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.List;

import app.avatar.picker.CollageFrameView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutfitTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Runs every AsyncTask body on the calling thread, so its result is in place once the
        // looper has been idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GenderActivity.isFemale = false;
        GenderActivity.isMale = true;
        ChooserActivity.bsSelected = false;
        // Both holder bitmaps are cleared so a capture left by an earlier test cannot satisfy this
        // test's sameAs checks.
        BitmapHolder.firstBitmap = null;
        BitmapHolder.secondBitmap = null;
    }

    /** Runs the pre-draw chain: size the view, scale the body, place the head frames. */
    private static void drawFrames() {
        // The looper is idled in four 50 ms steps, not once, so that work posted by one step runs
        // in the next.
        for (int i = 0; i < 4; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private OutFitActivity startOutfit(Intent intent) {
        OutFitActivity outfit = Robolectric.buildActivity(OutFitActivity.class, intent).setup().get();
        drawFrames();
        return outfit;
    }

    private Bitmap shownBitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    /** The head frame covers the body's head region (body pixels) as the body is shown, undistorted. */
    private void assertHeadOnBody(OutFitActivity outfit, RectF region) {
        assertEquals(1, outfit.photoLayout.getChildCount());
        View head = outfit.photoLayout.getChildAt(0);
        assertTrue(head instanceof CollageFrameView);
        Bitmap body = shownBitmap(outfit.frameView);
        // Combines the image matrix with the ratio of drawable bounds to bitmap size, so a
        // rectangle in body-bitmap pixels maps to view coordinates. For example, bounds 600 wide
        // on a 300-pixel bitmap add a 2x prescale.
        Matrix shown = new Matrix(outfit.frameView.getImageMatrix());
        shown.preScale(outfit.frameView.getDrawable().getBounds().width() / (float) body.getWidth(),
                outfit.frameView.getDrawable().getBounds().height() / (float) body.getHeight());
        float[] scale = new float[9];
        shown.getValues(scale);
        // Equal X and Y scale means the body is shown without stretching.
        assertEquals(scale[Matrix.MSCALE_X], scale[Matrix.MSCALE_Y], 0.01f);
        shown.mapRect(region);
        // The mapped region is moved by the body view's window position so it can be compared with
        // the head's window position, with 1.5 px allowed for rounding.
        region.offset(at(outfit.frameView)[0], at(outfit.frameView)[1]);
        assertEquals(region.left, at(head)[0], 1.5f);
        assertEquals(region.top, at(head)[1], 1.5f);
        assertEquals(region.width(), head.getWidth(), 1.5f);
        assertEquals(region.height(), head.getHeight(), 1.5f);
    }

    /** A tap on the grid's 32nd thumbnail shows that outfit. */
    private void assertThe32ndOutfitIsShown(OutFitActivity outfit, int cloth) {
        GridView grid = outfit.findViewById(R.id.hlv);
        // Scrolling to item 31 makes its cell exist. The child index is counted from the first
        // visible position, so with item 28 first the cell is child 3.
        grid.setSelection(31);
        drawFrames();
        grid.performItemClick(grid.getChildAt(31 - grid.getFirstVisiblePosition()), 31, 31);
        // The lower body view must hold the same pixels as the decoded clothing drawable.
        assertTrue(shownBitmap(outfit.lowerPartView).sameAs(BitmapFactory.decodeResource(context.getResources(), cloth)));
    }

    @Test
    public void maleEditorSaveOpensOutfitWithTheCapturedHeadOnTheBody() {
        Intent start = new Intent(context, MainActivity.class).putExtra("CHECK_BS", "BM");
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        ((TabLayout) editor.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 moves the pager, which is what makes save visible.
        View save = editor.findViewById(R.id.save);
        assertEquals(View.VISIBLE, save.getVisibility());

        save.performClick();
        shadowOf(getMainLooper()).idle();
        View avatar = editor.findViewById(R.id.imoji_frame);
        Bitmap shown = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(shown));
        // The capture must equal a fresh drawing of imoji_frame.
        assertTrue(BitmapHolder.firstBitmap.sameAs(shown));
        // Nothing is started right after save; the OutFitActivity start only appears after 1000 ms
        // more.
        assertNull(shadowOf(editor).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(OutFitActivity.class.getName(), next.getComponent().getClassName());

        OutFitActivity outfit = startOutfit(next);
        ImageView headImage = outfit.photoLayout.getChildAt(0).findViewById(R.id.image_add_photo);
        assertTrue(shownBitmap(headImage).sameAs(BitmapHolder.firstBitmap));
        // The male body's head region in body-bitmap pixels.
        assertHeadOnBody(outfit, new RectF(133, 148, 334, 347));
        assertThe32ndOutfitIsShown(outfit, R.drawable.cloth32);
    }

    @Test
    public void editorSaveWithoutACaptureClosesItsDialogAndStays() {
        for (Class<? extends AppCompatActivity> screen : List.of(MainActivity.class, FemaleActivity.class)) {
            AppCompatActivity editor = EditorScreens.open(screen, "BM");
            ((TabLayout) editor.findViewById(R.id.tabLayout)).getTabAt(1).select();
            // a frame with no height has no drawing cache to capture
            editor.findViewById(R.id.imoji_frame).getLayoutParams().height = 0;
            editor.findViewById(R.id.imoji_frame).requestLayout();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

            editor.findViewById(R.id.save).performClick();
            // 1500 ms covers the save delay. The progress dialog must then be closed and no screen
            // started.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(editor).getNextStartedActivity());
        }
    }

    @Test
    public void femaleBodyTakesTheSkinColourAndShowsThePickedOutfit() {
        GenderActivity.isFemale = true;
        GenderActivity.isMale = false;
        // commit writes skin colour 2 synchronously, so it is present when the outfit screen is
        // created.
        context.getSharedPreferences("Bodycolor", Context.MODE_PRIVATE).edit().putInt("key", 2).commit();
        BitmapHolder.firstBitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        BitmapHolder.firstBitmap.eraseColor(Color.MAGENTA);
        OutFitActivity outfit = startOutfit(null);

        Bitmap body = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodyg2);
        Bitmap tinted = shownBitmap(outfit.frameView);
        int colour = new ColorPalette(context).colors[2];
        // One body pixel is compared channel by channel as a multiply. For example, red 200 under
        // a colour with red 128 must show 200 * 128 / 255 = 100.
        int plain = body.getPixel(250, 450);
        int shown = tinted.getPixel(250, 450);
        assertEquals(Color.red(plain) * Color.red(colour) / 255, Color.red(shown));
        assertEquals(Color.green(plain) * Color.green(colour) / 255, Color.green(shown));
        assertEquals(Color.blue(plain) * Color.blue(colour) / 255, Color.blue(shown));
        // The female body uses a different head region from the male one.
        assertHeadOnBody(outfit, new RectF(153, 154, 348, 355));

        assertThe32ndOutfitIsShown(outfit, R.drawable.fcloth32);

        // Full progress of 100 must scale the head frame to 1.5 on both axes.
        outfit.seekBar.setProgress(100);
        assertEquals(1.5f, outfit.photoLayout.getChildAt(0).getScaleX(), 0.001f);
        assertEquals(1.5f, outfit.photoLayout.getChildAt(0).getScaleY(), 0.001f);
    }

    @Test
    public void nextCapturesThePictureForTheSaveScreenAndHomeGoesToGender() {
        BitmapHolder.firstBitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        BitmapHolder.firstBitmap.eraseColor(Color.MAGENTA);
        OutFitActivity outfit = startOutfit(null);
        ViewGroup buttons = (ViewGroup) outfit.seekBar.getParent();

        // The buttons are found by position in the seek bar's parent: child 2 is next and child 0
        // is home.
        buttons.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        Bitmap picture = Bitmap.createBitmap(outfit.baseLayout.getWidth(), outfit.baseLayout.getHeight(), Bitmap.Config.ARGB_8888);
        outfit.baseLayout.draw(new Canvas(picture));
        assertTrue(BitmapHolder.secondBitmap.sameAs(picture));
        View head = outfit.photoLayout.getChildAt(0);
        // Gives the head's centre in baseLayout coordinates, from the difference of window
        // positions plus half the head's size.
        int headX = at(head)[0] - at(outfit.baseLayout)[0] + head.getWidth() / 2;
        int headY = at(head)[1] - at(outfit.baseLayout)[1] + head.getHeight() / 2;
        // The magenta head bitmap must appear at the head's centre in the captured picture.
        assertEquals(Color.MAGENTA, BitmapHolder.secondBitmap.getPixel(headX, headY));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent save = shadowOf(outfit).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // 500 ms after SaveActivity starts, the progress dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        buttons.getChildAt(0).performClick();
        Intent home = shadowOf(outfit).getNextStartedActivity();
        assertEquals(GenderActivity.class.getName(), home.getComponent().getClassName());
        assertNotEquals(0, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void parseRegionsScalesEveryRegionByItsAxisFactor() {
        // Only create() is run because parseRegions needs no layout.
        OutFitActivity outfit = Robolectric.buildActivity(OutFitActivity.class).create().get();
        // Regions are comma-separated left:top:right:bottom. X values are scaled by the first
        // factor and Y values by the second, so 10:20:110:220 with 0.5 and 2 becomes 5, 40, 55,
        // 440.
        List<ImageBounds> regions = outfit.parseRegions(0.5f, 2f, "10:20:110:220,300:40:400:140,0:0:8:4");
        assertEquals(3, regions.size());
        float[][] expected = {{5, 40, 55, 440}, {150, 80, 200, 280}, {0, 0, 4, 8}};
        for (int i = 0; i < 3; i++) {
            ImageBounds r = regions.get(i);
            assertEquals(expected[i][0], r.left, 0.001f);
            assertEquals(expected[i][1], r.top, 0.001f);
            assertEquals(expected[i][2], r.right, 0.001f);
            assertEquals(expected[i][3], r.bottom, 0.001f);
        }
    }
}
