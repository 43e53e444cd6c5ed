/*
 * Checks the men's and women's avatar editors end to end against the avatar API server on port 80.
 * Each test first fills the shared catalogue for one gender through the fetchers, then builds the
 * editor. It walks the editor through layer set-up, template framing, picking images and a colour,
 * the close dialog and capture on Next. One shared routine checks both editors, fed with each
 * editor's static layer list and darkening function. The fake main-looper clock is advanced by
 * hand between steps so delayed work and image loading finish.
 */
package com.zalberen.avatarmaker;

import static com.zalberen.avatarmaker.AvatarApi.idle;
import static com.zalberen.avatarmaker.AvatarApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennofen.cartoonavtar.BitmapHolder;
import com.fennofen.cartoonavtar.R;
import com.zalberen.avatarmaker.model.CategoryItem;

import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {

    @BeforeClass
    public static void startApi() throws Exception {
        // The server is started once for the whole class and shared by both tests.
        AvatarApi.start();
    }

    @AfterClass
    public static void stopApi() {
        AvatarApi.stop();
    }

    @Test
    public void manScreenBuildsLoadsAndEditsTheAvatarThenGoesOn() throws Exception {
        // A plain throwaway activity gives the fetchers a context, and cid 1 selects the men's
        // catalogue.
        AvatarApi.loadCatalogue(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        checkAvatarScreen(AvatarActivityMAN.class, CategoryActivity.manItems,
                AvatarActivityMAN.imageViews, AvatarActivityMAN::darkenColor);
    }

    @Test
    public void womanScreenBuildsLoadsAndEditsTheAvatarThenGoesOn() throws Exception {
        AvatarApi.loadCatalogue(Robolectric.buildActivity(Activity.class).setup().get(), 2);
        checkAvatarScreen(AvatarActivityWOMEN.class, CategoryActivity.womanItems,
                AvatarActivityWOMEN.avatarViews, AvatarActivityWOMEN::darkenColor);
    }

    /**
     * Takes the editor class, the catalogue items its picks come from, its layer views indexed by
     * layer number, and its darkening function. The darkening function predicts the Dress shade's
     * tint.
     */
    private void checkAvatarScreen(Class<? extends Activity> screen, List<CategoryItem> items,
            List<ImageView> layers, UnaryOperator<String> darken) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // 12 categories, 14 layers: Dress has three, the colour categories reuse their layer's view
        assertEquals(14, layers.size());
        // Skin Color's entry at 1 is the very view of the face layer at 0.
        assertSame(layers.get(0), layers.get(1));
        // The 14 entries sit on 1 + 3 + 7 = 11 views across the background, full and half
        // containers, so three entries share a view.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bgView)).getChildCount());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.fullView)).getChildCount());
        assertEquals(7, ((ViewGroup) activity.findViewById(R.id.halfView)).getChildCount());
        // Every layer must get an image first. Loading runs off the main thread and lands through
        // the looper, hence the wait.
        waitUntil(() -> layers.stream().allMatch(layer -> layer.getDrawable() != null));
        // after 2 s the avatar takes the square template's shape, the face layers its frame 153:3:848:814
        ImageView template = activity.findViewById(R.id.hideImageView);
        idle(2000);
        waitUntil(() -> template.getDrawable() != null);
        idle(100);
        View avatar = activity.findViewById(R.id.mainContainer);
        View face = activity.findViewById(R.id.halfView);
        assertEquals(avatar.getWidth(), avatar.getHeight());
        // Frame numbers are on a 1000-unit square. On a 500 px avatar the scale is 0.5, the face's
        // left edge is (int) 76.5 = 76, and its height is (int) (407 - 1.5) = 405.
        float scale = avatar.getWidth() / 1000f;
        assertEquals((int) (153 * scale), face.getLeft());
        assertEquals((int) (814 * scale - 3 * scale), face.getHeight());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(12, tabs.getTabCount());
        assertEquals("Background", tabs.getTabAt(11).getText());

        // image categories: Dress (layers 9-11) and Background (layer 13)
        Bitmap loading = BitmapFactory.decodeResource(activity.getResources(), R.drawable.loadingt);
        // Each pair is {tab, layer}: the Dress tab drives layer 11, the last of its three, and the
        // Background tab drives layer 13.
        for (int[] pick : new int[][] {{9, 11}, {11, 13}}) {
            GridView grid = page(activity, pick[0]);
            assertEquals(3, grid.getAdapter().getCount());
            ImageView thumb = (ImageView) grid.getChildAt(2);
            // The third thumbnail first shows the loading placeholder. The click waits until the
            // real image has replaced it.
            waitUntil(() -> !bitmap(thumb.getDrawable()).sameAs(loading));
            // The layer's current bitmap is kept so the wait below can tell when the chosen image
            // has arrived.
            Bitmap before = bitmap(layers.get(pick[1]).getDrawable());
            grid.performItemClick(thumb, 2, 2);
            waitUntil(() -> !bitmap(layers.get(pick[1]).getDrawable()).sameAs(before));
        }

        // colour category: Skin Color tints the face, and Dress's shade (darker) and skin layers
        GridView colours = page(activity, 1);
        // a swatch has no image: the cell keeps its 64 dp square all the same
        int side = (int) (64 * activity.getResources().getDisplayMetrics().density);
        assertTrue(colours.getChildAt(2).getMeasuredWidth() >= side);
        assertTrue(colours.getChildAt(2).getMeasuredHeight() >= side);
        colours.performItemClick(colours.getChildAt(2), 2, 2);
        // The expected tint is the third colour of category 1 in the catalogue the editor was
        // built from.
        String colour = items.get(1).colors.get(2);
        // Tints are multiply colour filters, compared with a freshly built filter.
        assertEquals(multiply(colour), layers.get(0).getColorFilter());
        // The Dress shade layer at 9 takes the darkened colour, the Dress skin layer at 10 takes
        // the plain colour, and the dress image at 11 takes no filter.
        assertEquals(multiply(darken.apply(colour)), layers.get(9).getColorFilter());
        assertEquals(multiply(colour), layers.get(10).getColorFilter());
        assertNull(layers.get(11).getColorFilter());

        activity.findViewById(R.id.rlBack).performClick();
        // The close dialog only shows once 350 ms pass on the fake clock.
        idle(350);
        Dialog close = ShadowDialog.getLatestDialog();
        assertTrue(close.isShowing());
        assertEquals("Do you want to close this page?",
                ((TextView) close.findViewById(android.R.id.message)).getText().toString());
        close.dismiss();

        // Clearing the holder means the size checks below can only pass on a bitmap captured by
        // this click.
        BitmapHolder.thirdBitmap = null;
        activity.findViewById(R.id.rlNext).performClick();
        idle(350);
        assertEquals(avatar.getWidth(), BitmapHolder.thirdBitmap.getWidth());
        assertEquals(avatar.getHeight(), BitmapHolder.thirdBitmap.getHeight());
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SaveActivityAvatar.class.getName(), next.intent.getComponent().getClassName());
        // The save screen is started for a result with request code 100, and the editor stays open
        // behind it.
        assertEquals(100, next.requestCode);
        assertFalse(activity.isFinishing());

        // a container with no height has nothing to capture: the screen stays
        avatar.getLayoutParams().height = 0;
        avatar.requestLayout();
        idle(100);
        activity.findViewById(R.id.rlNext).performClick();
        idle(350);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /**
     * Moves the pager to a category without animation and takes that page's fragment through
     * instantiateItem. It then waits for at least three cells, since callers use cell 2.
     */
    private static GridView page(Activity activity, int category) throws Exception {
        ViewPager pager = activity.findViewById(R.id.container);
        pager.setCurrentItem(category, false);
        GridView grid = (GridView) ((Fragment) pager.getAdapter().instantiateItem(pager, category)).getView();
        waitUntil(() -> grid.getChildCount() > 2);
        return grid;
    }

    /**
     * Throws ClassCastException when the image is not a plain bitmap drawable.
     */
    private static Bitmap bitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read.
     */
    private static PorterDuffColorFilter multiply(String colour) {
        return new PorterDuffColorFilter(Color.parseColor(colour), PorterDuff.Mode.MULTIPLY);
    }
}
