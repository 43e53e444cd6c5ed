package com.fennofen.cartoonavtar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import adapters.ColorPalette;
import adapters.ThumbnailAdapter2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import Effects.Effects;

/** Drives the cartoon editors as a user does: open with a style, change tabs, tap grid cells. */
final class EditorScreens {

    private EditorScreens() {
    }

    /** Opens an editor as the chooser's button for that style does (extra and bsSelected). */
    static <T extends AppCompatActivity> T open(Class<T> editor, String style) {
        // Sets the static flag the same way the chooser's button does. A stale value from another
        // test would otherwise leak in.
        ChooserActivity.bsSelected = style.equals("BS");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor).putExtra("CHECK_BS", style);
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        // Runs queued main-looper work so the pager's fragments and grids exist before the caller
        // looks for them.
        idle();
        return activity;
    }

    static void idle() {
        // The paused looper runs posted tasks only when idled, so every UI step here ends with
        // this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pages to a tab and returns the grid its fragment shows. */
    static GridView showTab(AppCompatActivity editor, int tab) {
        ViewPager pager = editor.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        idle();
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>". If the page
        // was never attached, this returns null.
        Fragment page = editor.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
        return (GridView) page.getView();
    }

    static void tap(GridView grid, int position) {
        // The view comes fresh from the adapter, and both the position and the id passed are the
        // cell's position.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    /**
     * The tabs carry these of the 14 titles; save shows once the pager moves; a hair pick on tab
     * 2 is marked and drawn on layer 6, and an eye pick on eyeTab lands on layer 2, leaving 6.
     */
    static void assertTabsAndFirstPicks(AppCompatActivity editor, int[][] drawables, int[] titleIndexes,
            int eyeTab) {
        TabLayout tabs = editor.findViewById(R.id.tabLayout);
        String[] titles = editor.getResources().getStringArray(R.array.titlename);
        // There must be exactly one tab per title index, and the texts must match in order.
        assertEquals(titleIndexes.length, tabs.getTabCount());
        for (int tab = 0; tab < titleIndexes.length; tab++) {
            assertEquals(titles[titleIndexes[tab]], tabs.getTabAt(tab).getText().toString());
        }
        View save = editor.findViewById(R.id.save);
        assertEquals(View.INVISIBLE, save.getVisibility());

        GridView hair = showTab(editor, 2);
        assertEquals(View.VISIBLE, save.getVisibility());
        tap(hair, 3);
        // selectedPosition is the cell the adapter marks, and 3 is the tap just made.
        assertEquals(3, ((ThumbnailAdapter2) hair.getAdapter()).selectedPosition);
        assertArrayEquals(drawablePixels(drawables[6][3]), layerPixels(editor, 6));

        tap(showTab(editor, eyeTab), 4);
        assertArrayEquals(drawablePixels(drawables[2][4]), layerPixels(editor, 2));
        // Layer 6 is checked again after the eye pick, so drawing one layer must not redraw
        // another.
        assertArrayEquals(drawablePixels(drawables[6][3]), layerPixels(editor, 6));
    }

    /**
     * For each case {part tab, item picked, its colour tab, layer, palette colour}: picks the
     * item, then the colour, and checks the layer shows the item multiplied by that colour. The
     * colour tabs tint the item picked last, so each part is picked just before.
     */
    static void assertColourTabsTint(AppCompatActivity editor, int[][] drawables, int[][] cases) {
        // The colours array is indexed like the palette grid's cells, so c[4] picks the same
        // colour in both.
        int[] colours = new ColorPalette(editor).colors;
        for (int[] c : cases) {
            tap(showTab(editor, c[0]), c[1]);
            GridView palette = showTab(editor, c[2]);
            assertTrue(palette.getAdapter() instanceof ColorPalette);
            tap(palette, c[4]);
            int[] shown = layerPixels(editor, c[3]);
            // This first proves the tint changed the pixels. A palette colour of pure white would
            // leave them equal and fail here.
            assertFalse("tab " + c[2], Arrays.equals(drawablePixels(drawables[c[3]][c[1]]), shown));
            assertArrayEquals("tab " + c[2], tinted(colours[c[4]], drawables[c[3]][c[1]]), shown);
        }
    }

    /** Each part tab shows the row's thumbnails, and its last item is drawn on the row's layer. */
    static void assertPartTabs(AppCompatActivity editor, String style, int[][] thumbnails,
            int[][] drawables, int[] partTabs, int[] partRows) {
        for (int i = 0; i < partTabs.length; i++) {
            int row = partRows[i];
            GridView grid = showTab(editor, partTabs[i]);
            assertArrayEquals(style + " tab " + partTabs[i], thumbnails[row], items(grid));
            // The last cell is used so each row's full length is covered. An empty grid gives -1
            // here.
            int last = grid.getCount() - 1;
            tap(grid, last);
            assertArrayEquals(style + " tab " + partTabs[i],
                    drawablePixels(drawables[row][last]), layerPixels(editor, row));
        }
    }

    /** The tab's cell at position shows thumbnail, and a tap on it draws drawable on the layer. */
    static void assertPick(AppCompatActivity editor, int tab, int layer, int position, int thumbnail,
            int drawable) {
        GridView grid = showTab(editor, tab);
        assertEquals(thumbnail, items(grid)[position]);
        tap(grid, position);
        assertArrayEquals(drawablePixels(drawable), layerPixels(editor, layer));
    }

    static int[] items(GridView grid) {
        int[] ids = new int[grid.getCount()];
        for (int i = 0; i < ids.length; i++) {
            // Each adapter item must be an Integer resource id, or the cast throws.
            ids[i] = (Integer) grid.getAdapter().getItem(i);
        }
        return ids;
    }

    /** The pixels the editor's layer view shows. */
    static int[] layerPixels(AppCompatActivity editor, int layer) {
        FrameLayout frame = editor.findViewById(R.id.imoji_frame);
        // The layer number is the child index inside the frame, so the frame's children must stay
        // in layer order.
        ImageView view = (ImageView) frame.getChildAt(layer);
        return pixels(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    static int[] drawablePixels(int drawableId) {
        return pixels(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId));
    }

    static int[] tinted(int colour, int drawableId) {
        // Only the colour's red, green and blue are used. The drawable's pixels keep their own
        // alpha.
        return Effects.applyMultiply(Color.red(colour), Color.green(colour), Color.blue(colour),
                drawablePixels(drawableId));
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride is the width, so row y starts at index y * width. A 4x3 bitmap gives 12
        // entries.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
