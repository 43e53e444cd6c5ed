/*
 * Checks the screen that shows the captured avatar and acts on it. It covers saving the avatar as
 * a PNG into the app's album, and sharing it as a JPEG through a chooser, either directly or via
 * the helper share screen. It also covers setting it as wallpaper with a timed confirmation, and
 * the home and exit dialogs. Before each test a 40x30 single-colour bitmap goes into the shared
 * holder and the screen is built around it. A replacement WallpaperManager shadow records the
 * wallpaper or fails on demand.
 */
package com.zalberen.avatarmaker;

import static com.zalberen.avatarmaker.AvatarApi.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.AvatarVsCartoon;
import com.fennofen.cartoonavtar.BitmapHolder;
import com.fennofen.cartoonavtar.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityAvatarTest {
    private SaveActivityAvatar activity;
    /**
     * Counts the image rows this test has inserted into the media store. The fresh instance JUnit
     * makes per test starts it at 0, and each share check expects the next row number.
     */
    private int rows;

    @Before
    public void openWithAnAvatar() {
        // A small solid-colour image lets a saved PNG be compared pixel for pixel and a shared
        // JPEG by its 40x30 size.
        BitmapHolder.thirdBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        BitmapHolder.thirdBitmap.eraseColor(Color.rgb(200, 120, 40));
        activity = Robolectric.buildActivity(SaveActivityAvatar.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // 350 ms on the fake clock lets the delayed work each button starts run.
        idle(350);
    }

    @Test
    public void saveButtonsWriteTheShownAvatarAsAPngIntoTheAlbum() throws IOException {
        ImageView shown = activity.findViewById(R.id.saveImage);
        // The avatar view must be laid out with a height and show the holder's exact bitmap.
        assertTrue(shown.getHeight() > 0);
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(BitmapHolder.thirdBitmap));
        File album = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        for (int button : new int[] {R.id.saveButton, R.id.rlSave}) {
            // Clearing earlier toasts keeps one from the previous button from hiding a missing
            // one.
            ShadowToast.reset();
            // The album is emptied before each button so the single new file can be counted; the
            // null check covers a folder that does not exist yet.
            File[] old = album.listFiles();
            for (int i = 0; old != null && i < old.length; i++) {
                old[i].delete();
            }
            click(button);
            File[] saved = album.listFiles();
            assertEquals(1, saved.length);
            assertTrue(saved[0].getName().endsWith(".png"));
            Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
            // PNG is lossless, so the decoded file must match the source bitmap exactly.
            assertTrue(png.sameAs(BitmapHolder.thirdBitmap));
            assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
        }
        // a file where the album folder goes: nothing can be written, and the user is told
        for (File old : album.listFiles()) {
            old.delete();
        }
        // Deleting the emptied folder and creating a plain file with its name leaves the save no
        // folder to write into.
        assertTrue(album.delete() && album.createNewFile());
        click(R.id.rlSave);
        assertEquals("Image could not be saved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonsOfferTheAvatarAsAJpegStream() {
        click(R.id.shareButton);
        // The share button starts the helper share screen for a result, and its intent is passed
        // on to build that screen.
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        ActivityController<ShareActivity> sharer = Robolectric.buildActivity(ShareActivity.class, share);
        // Running the helper screen's setup is what performs the share.
        assertSharesTheAvatar(sharer.get(), sharer::setup);
        // The helper finishes itself after sharing.
        assertTrue(sharer.get().isFinishing());

        // The row share button shares from this screen directly, and the expected row becomes 2.
        assertSharesTheAvatar(activity, () -> click(R.id.rlShare));
    }

    private void assertSharesTheAvatar(Activity sharer, Runnable share) {
        // Robolectric numbers the rows a test inserts 1, 2, ...
        Uri row = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + ++rows);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Bytes the screen writes to that row are captured in memory, where the JPEG can be
        // decoded.
        shadowOf(sharer.getContentResolver()).registerOutputStream(row, jpeg);
        share.run();
        Intent chooser = shadowOf(sharer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped inside the chooser as its extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // JPEG is lossy, so only the decoded size is checked.
        Bitmap shared = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        assertEquals(40, shared.getWidth());
        assertEquals(30, shared.getHeight());
    }

    /** Robolectric 4.18.1's own wallpaper shadow names SDK 36's WallpaperDescription: unusable on 35. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Holds the last bitmap passed as wallpaper. Statics outlive a test, so the test resets it
         * before use.
         */
        static Bitmap wallpaper;
        /**
         * When set, every setBitmap call throws this instead of recording.
         */
        static IOException failure;

        /**
         * Replaces the four-argument setBitmap and reports wallpaper id 1 on success.
         */
        @Implementation
        protected int setBitmap(Bitmap image, Rect visibleCrop, boolean allowBackup, int which)
                throws IOException {
            if (failure != null) {
                throw failure;
            }
            wallpaper = image;
            return 1;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void setWallpaperSetsTheAvatarThenSaysSoAfterTwoSeconds() {
        WallpaperShadow.wallpaper = null;
        WallpaperShadow.failure = null;
        click(R.id.rlSetWall);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Setting up wallpaper...", shadowOf(progress).getMessage().toString());
        // The wallpaper is already set within the click's 350 ms, while the dialog is still up and
        // no toast has shown.
        assertTrue(WallpaperShadow.wallpaper.sameAs(BitmapHolder.thirdBitmap));
        assertEquals(null, ShadowToast.getLatestToast());

        // Two more seconds on the clock close the dialog and bring the success toast.
        idle(2000);
        assertFalse(progress.isShowing());
        assertEquals("Wallpaper has been setup successfully...", ShadowToast.getTextOfLatestToast());

        WallpaperShadow.failure = new IOException("wallpaper service failed");
        // With setBitmap failing, the dialog is closed by the end of the click's 350 ms and the
        // failure toast shows instead.
        click(R.id.rlSetWall);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Wallpaper could not be set up...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeGoesToTheHomeScreenAndBackExitsOnYes() {
        click(R.id.rlHome);
        AlertDialog home = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to go to home page?", shadowOf(home).getMessage().toString());
        home.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs work already posted without moving the clock.
        idle(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AvatarVsCartoon.class.getName(), opened.getComponent().getClassName());
        // CLEAR_TOP closes any activities above an existing home screen in the task.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Back only asks; the screen keeps running until Yes is pressed.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?",
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());
        ((android.support.v7.app.AlertDialog) exit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
