/*
 * Checks the gender picker. With network, a tap shows a wait dialog while the fetchers fill that
 * gender's catalogue off the main thread, then opens that gender's editor; a later tap opens it
 * straight away. A failing fetch opens nothing, and with no network the buttons only alert. Each
 * test starts with all four static catalogue fields cleared, and the API server runs for the whole
 * class.
 */
package com.zalberen.avatarmaker;

import static com.zalberen.avatarmaker.AvatarApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.fennofen.cartoonavtar.R;
import com.zalberen.avatarmaker.network.CategoryFetcher;
import com.zalberen.avatarmaker.network.SubCategoryFetcher;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @BeforeClass
    public static void startApi() throws Exception {
        AvatarApi.start();
    }

    @AfterClass
    public static void stopApi() {
        AvatarApi.stop();
    }

    @Before
    public void clearCatalogue() {
        // Clearing these statics stops one test's loaded catalogue from letting another skip its
        // fetch.
        CategoryActivity.manData = CategoryActivity.womanData = null;
        CategoryActivity.manItems = CategoryActivity.womanItems = null;
    }

    @Test
    public void genderTapFetchesItsCatalogueThenOpensItsScreenAndLaterAtOnce() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        int[] buttons = {R.id.manCategory, R.id.womenCategory};
        Class<?>[] screens = {AvatarActivityMAN.class, AvatarActivityWOMEN.class};
        // Index g picks both the button and the screen it should open: 0 for men, 1 for women.
        for (int g = 0; g < 2; g++) {
            activity.findViewById(buttons[g]).performClick();
            ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            // The message is matched by its start only.
            assertTrue(shadowOf(wait).getMessage().toString().startsWith("Please wait"));

            // peek leaves the intent queued, so the next line can take it and check which screen
            // opened.
            waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[g].getName(), opened.getComponent().getClassName());
            // The wait dialog is gone by the time the screen opens.
            assertFalse(wait.isShowing());

            // With the catalogue already loaded, a second tap opens the screen with no waiting.
            activity.findViewById(buttons[g]).performClick();
            assertEquals(screens[g].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(12, CategoryActivity.manItems.size());
        assertEquals(12, CategoryActivity.womanItems.size());
        assertTrue(CategoryActivity.manItems.get(0).images.get(0).endsWith("/m_face1_thumb.png"));
        assertTrue(CategoryActivity.womanItems.get(0).images.get(0).endsWith("/w_face1_thumb.png"));
        // The women's category 1 offers six colours.
        assertEquals(6, CategoryActivity.womanItems.get(1).colors.size());
    }

    @Test
    public void aFailedFetchLeavesNoCountFromTheOtherGenderToLoadWith() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        activity.findViewById(R.id.manCategory).performClick();
        // getNextStartedActivity takes the men's intent off the queue. The null check after the
        // women's tap therefore sees only what that tap started.
        waitUntil(() -> shadowOf(activity).getNextStartedActivity() != null);
        // With the server stopped, every request of the women's fetch fails.
        AvatarApi.stop();
        try {
            activity.findViewById(R.id.womenCategory).performClick();
            // The test waits for pendingCount to fall to 0, then gives a further second on the
            // clock for any late start to show.
            waitUntil(() -> activity.pendingCount == 0);
            AvatarApi.idle(1000);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNull(CategoryActivity.womanItems);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The server is restarted so the class-level stop and later tests find it running.
            AvatarApi.start();
        }
    }

    @Test
    public void withoutNetworkTheButtonsAlertAndTheFetchersFetchNothing() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // A null active network makes the activity see no connection.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int button : new int[] {R.id.manCategory, R.id.womenCategory}) {
            activity.findViewById(button).performClick();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals("No internet connection!",
                    ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            alert.dismiss();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Called directly, the fetchers also check the connection: they return nothing, show the
        // same message as a toast and store no data.
        assertEquals(0, new CategoryFetcher().fetchCategories(activity, 1));
        assertTrue(new SubCategoryFetcher().fetchSubCategoryImages(activity, "1").images.isEmpty());
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(CategoryActivity.manData);
    }
}
