/*
 * Drives the sticker editor screen under Robolectric with native graphics on a 360x640 dp screen.
 * setUp puts a plain 360x500 picture in the shared holder, then builds the activity around it. The
 * tests tap stickers from the grid and feed hand-built multi-pointer touch events to the sticker
 * view. They then read back either the saved PNG or each sticker's position, scale and rotation.
 */
package com.fennofen.cartoonavtar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StickerSaveTest {

    /**
     * A single ARGB colour fills the whole background picture, so any saved pixel that no sticker
     * covers should equal it exactly.
     */
    private static final int PICTURE = 0xff336699;
    private SaveActivity screen;
    private CollageViewMaker stickers;

    @Before
    public void setUp() {
        SaveActivity.adsEnabled = false;
        // The background is 360x500 pixels, and the save test samples it at (250, 200).
        BitmapHolder.secondBitmap = Bitmap.createBitmap(360, 500, Bitmap.Config.ARGB_8888);
        BitmapHolder.secondBitmap.eraseColor(PICTURE);
        screen = Robolectric.buildActivity(SaveActivity.class).setup().get();
        stickers = screen.findViewById(R.id.SteakerimageView);
    }

    /**
     * Decodes a drawable resource fresh, so its pixels can be compared with what the screen drew.
     */
    private Bitmap sticker(int id) {
        return BitmapFactory.decodeResource(screen.getResources(), id);
    }

    /** A touch event with one pointer per (x, y) pair, pointer ids 0, 1, ... */
    private void touch(int action, float... xy) {
        // Values are read as x then y. An odd trailing value is dropped by the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
        }
        // Times, meta and button state, device, edge flags, source and flags are all zero, and
        // precision is 1 on both axes. Going through dispatchTouchEvent lets the view's own touch
        // handling see the event.
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    /**
     * Positions are floats, so they are compared to within 0.01.
     */
    private void assertAt(CollageViewMaker.StickerItem item, float x, float y) {
        assertEquals(x, item.getPosX(), 0.01f);
        assertEquals(y, item.getPosY(), 0.01f);
    }

    @Test
    public void savesThePictureWithTheTappedStickerAsPng() throws Exception {
        GridView grid = screen.findViewById(R.id.stickerGrid);
        // Taps the third grid cell, whose sticker the pixel check below expects in the saved
        // image.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        ViewGroup root = (ViewGroup) grid.getParent();
        // The third child of the grid's parent is the save control. Idling the main looper lets
        // the save run and its toast post.
        root.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
        File album = new File(Environment.getExternalStorageDirectory(), screen.getString(R.string.app_name));
        File[] saved = album.listFiles((dir, name) -> name.endsWith(".png"));
        // The PNG is looked for in a folder named after the app under external storage, and
        // exactly one must be there.
        assertEquals(1, saved.length);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        View picture = screen.findViewById(R.id.pictureLayout);
        // The saved image is as large as the picture layout, not the 360x500 source bitmap.
        assertEquals(picture.getWidth(), png.getWidth());
        assertEquals(picture.getHeight(), png.getHeight());
        assertEquals(PICTURE, png.getPixel(250, 200));
        // The sticker's own pixel (100, 100) must land at picture point (100, 300) in the saved
        // image.
        assertEquals(sticker(R.drawable.sticker3).getPixel(100, 100), png.getPixel(100, 300));

        // a file where the album folder goes: nothing can be written, and the user is told
        assertTrue(saved[0].delete() && album.delete() && album.createNewFile());
        root.getChildAt(2).performClick();
        // The failure toast is read right after the click, without idling the looper.
        assertEquals("Image could not be saved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moveIsRefusedWhollyOffTheCanvasAndLockedStickersAreSkipped() {
        SaveActivity.adsEnabled = true;
        stickers.addSticker(screen, sticker(R.drawable.sticker1));
        CollageViewMaker.StickerItem first = stickers.stickers.get(0);
        assertEquals(2, stickers.addSticker(screen, sticker(R.drawable.sticker2)));
        CollageViewMaker.StickerItem top = stickers.stickers.get(1);
        CollageViewMaker.StickerItem below = stickers.stickers.get(0);
        // the sticker added last is drawn on top, at the id addSticker returned
        assertSame(first, below);
        // With the top sticker locked, a drag at (100, 300), where both stickers start, is passed
        // on to the one below.
        top.locked = true;

        touch(MotionEvent.ACTION_DOWN, 100, 300);
        // The sticker follows the finger's delta: +660 in x carries it from (100, 300) to (760,
        // 300), a position that is still accepted.
        touch(MotionEvent.ACTION_MOVE, 760, 300);
        assertAt(below, 760, 300);
        // A move to x 1000 is refused, so the sticker stays at (760, 300) through the release.
        touch(MotionEvent.ACTION_MOVE, 1000, 300);
        touch(MotionEvent.ACTION_UP, 1000, 300);
        assertAt(below, 760, 300);
        assertAt(top, 100, 300);

        // A second drag at (100, 300) finds only the locked sticker there, since the other now
        // sits at (760, 300), so nothing moves.
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        touch(MotionEvent.ACTION_MOVE, 200, 400);
        touch(MotionEvent.ACTION_UP, 200, 400);
        assertAt(top, 100, 300);
        assertAt(below, 760, 300);
    }

    @Test
    public void oneFingerDragsTwoFingersScaleAndRotate() {
        GridView grid = screen.findViewById(R.id.stickerGrid);
        // Tapping the first grid cell adds a sticker at (100, 300) with scale 0.5, as the drag
        // below shows.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        CollageViewMaker.StickerItem item = stickers.stickers.get(0);

        touch(MotionEvent.ACTION_DOWN, 80, 290);
        // One finger moving by (30, 40) carries the sticker from (100, 300) to (130, 340) and
        // leaves its scale at 0.5.
        touch(MotionEvent.ACTION_MOVE, 110, 330);
        touch(MotionEvent.ACTION_UP, 110, 330);
        assertAt(item, 130, 340);
        assertEquals(0.5f, item.getScaleX(), 0.001f);

        touch(MotionEvent.ACTION_DOWN, 110, 340);
        // The second pointer's index 1 is packed into the action above ACTION_POINTER_INDEX_SHIFT,
        // and the two fingers start 40 px apart.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 340, 150, 340);
        // Spreading the fingers to 80 px apart doubles the scale from 0.5 to 1. Both fingers stay
        // on one horizontal line, so the rotation stays 0.
        touch(MotionEvent.ACTION_MOVE, 90, 340, 170, 340);
        assertEquals(1f, item.getScaleX(), 0.001f);
        assertEquals(1f, item.getScaleY(), 0.001f);
        assertEquals(0f, item.getRotation(), 0.001f);
        // Turning the pair to a vertical line, still 80 px apart, rotates the sticker a quarter
        // turn (π/2 radians) with no change of scale. Both pairs have midpoint (130, 340), and the
        // sticker stays there.
        touch(MotionEvent.ACTION_MOVE, 130, 300, 130, 380);
        assertEquals(Math.PI / 2, item.getRotation(), 0.001);
        assertEquals(1f, item.getScaleX(), 0.001f);
        assertAt(item, 130, 340);
    }
}
