package com.zalberen.avatarmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalberen.avatarmaker.model.CategoryInfo;
import com.zalberen.avatarmaker.model.CategoryItem;
import com.zalberen.avatarmaker.network.CategoryFetcher;
import com.zalberen.avatarmaker.network.SubCategoryFetcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import avatarapi.AvatarApiServer;

/** Test support: the avatar API stand-in on port 80, and waiting for work off the main thread. */
final class AvatarApi {
    private static AvatarApiServer server;

    static void start() throws Exception {
        // Port 80 is fixed, so users of this server must not overlap, and each start needs a
        // matching stop.
        server = AvatarApiServer.start(80);
    }

    static void stop() {
        server.stop();
    }

    /** Loader threads and Picasso deliver through the main looper and the fake clock. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The limit is 30 s of wall-clock time, not fake time.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real sleep lets background threads progress. Advancing the fake clock 250 ms
            // then runs the results and delayed messages they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Fills CategoryActivity's data and items of one gender (cid 1 men, 2 women) from the API. */
    static void loadCatalogue(Activity activity, int cid) {
        // A successful fetch reports 12 categories.
        assertEquals(12, new CategoryFetcher().fetchCategories(activity, cid));
        CategoryInfo data = cid == 1 ? CategoryActivity.manData : CategoryActivity.womanData;
        ArrayList<CategoryItem> items = new ArrayList<>();
        // Ids are fetched in array order, including "0", so that items line up one to one with
        // categories.
        for (String id : data.subCategoryIds) {
            items.add(new SubCategoryFetcher().fetchSubCategoryImages(activity, id));
        }
        if (cid == 1) {
            CategoryActivity.manItems = items;
        } else {
            CategoryActivity.womanItems = items;
        }
    }
}
