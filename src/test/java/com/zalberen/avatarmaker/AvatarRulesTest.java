/*
 * Pins down the rules behind the avatar editors: the two fetchers filling the static catalogue
 * from the API's answers, and what they leave alone on an error answer or an HTTP failure. It also
 * covers layer offsets, colour darkening, frame scaling and save-path building. The fetcher tests
 * start and stop the port-80 API server themselves. The failure test then binds its own server to
 * the same port, which works only once that first server has stopped.
 */
package com.zalberen.avatarmaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;
import com.zalberen.avatarmaker.model.CategoryInfo;
import com.zalberen.avatarmaker.model.CategoryItem;
import com.zalberen.avatarmaker.model.ImageBounds;
import com.zalberen.avatarmaker.network.CategoryFetcher;
import com.zalberen.avatarmaker.network.SubCategoryFetcher;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarRulesTest {
    /**
     * Base of each image URL the API returns; the expected URLs are built from it.
     */
    private static final String IMAGES = "http://avatarapi.example/AvatarMaker/SubCategoryImages/";

    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set-up plain activity
     * as the fetchers' context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fetchersParseCategoriesAndItemsOfEachGender() throws Exception {
        // Both genders' data are cleared so the asserts below can tell which one a fetch filled.
        CategoryActivity.manData = CategoryActivity.womanData = null;
        AvatarApi.start();
        try {
            assertEquals(12, new CategoryFetcher().fetchCategories(activity, 1));
            CategoryInfo men = CategoryActivity.manData;
            // The parsed names equal the ones a new CategoryInfo starts with.
            assertArrayEquals(new CategoryInfo().names, men.names);
            // Entries 1, 4 and 8 have id "0". Entry 8 is typed Color below, and entry 1 has no
            // image URL.
            assertArrayEquals(new String[] {"1", "0", "2", "3", "0", "4", "5", "6", "0", "7", "8", "9"},
                    men.subCategoryIds);
            assertArrayEquals(new String[] {"3", "3", "4", "5", "5", "6", "7", "8", "8", "2", "9", "1"},
                    men.layerPositions);
            assertEquals("FullView", men.viewTypes[9]);
            assertEquals("BgView", men.viewTypes[11]);
            assertEquals("Color", men.categoryTypes[8]);
            assertEquals("3", men.layerCounts[9]);
            assertEquals("Null", men.imageUrls[1]);
            // Dress's layer URLs are comma-joined in layer order: shade, skin, then the dress
            // image, matching its layer count of 3.
            assertEquals(IMAGES + "m_dress_shade.png," + IMAGES + "m_dress_skin.png," + IMAGES + "m_dress1.png",
                    men.imageUrls[9]);
            // Offsets rise by one per category until Dress at 9 takes three layers, so the next
            // category starts at 12 and Background at 13.
            assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13), men.offsets);
            assertNull(CategoryActivity.womanData);

            assertEquals(12, new CategoryFetcher().fetchCategories(activity, 2));
            // Fetching the women's catalogue keeps the men's object as it was.
            assertSame(men, CategoryActivity.manData);
            assertEquals("19", CategoryActivity.womanData.subCategoryIds[11]);

            CategoryItem dress = new SubCategoryFetcher().fetchSubCategoryImages(activity, "17");
            assertEquals(Arrays.asList(IMAGES + "w_dress1_thumb.png", IMAGES + "w_dress2_thumb.png",
                    IMAGES + "w_dress3_thumb.png"), dress.images);
            assertEquals(IMAGES + "w_dress_shade.png," + IMAGES + "w_dress_skin.png," + IMAGES + "w_dress3.png",
                    dress.imagePaths.get(2));
            assertEquals("#ffb300", dress.colors.get(2));
        } finally {
            AvatarApi.stop();
        }
    }

    @Test
    public void anErrorAnswerOrAFailedRequestFetchesNothing() throws Exception {
        CategoryInfo men = new CategoryInfo();
        CategoryActivity.manData = men;
        CategoryActivity.womanData = null;
        AvatarApi.start();
        try {
            // cid 7 gets an error answer, so no categories are counted, and sub-category "99"
            // likewise yields an empty item.
            assertEquals(0, new CategoryFetcher().fetchCategories(activity, 7));
            assertTrue(new SubCategoryFetcher().fetchSubCategoryImages(activity, "99").images.isEmpty());
        } finally {
            AvatarApi.stop();
        }
        // A second server on the same port answers every request with status 500. Its body would
        // otherwise read as a success, so the empty results follow from the status alone.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        failing.createContext("/", exchange -> {
            byte[] body = ("<Answer><Category><Message>Success</Message></Category>"
                    + "<Image><Message>Success</Message><ColorCode>#ffffff</ColorCode></Image></Answer>").getBytes();
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        try {
            assertEquals(0, new CategoryFetcher().fetchCategories(activity, 1));
            assertTrue(new SubCategoryFetcher().fetchSubCategoryImages(activity, "1").colors.isEmpty());
        } finally {
            failing.stop(0);
        }
        // Neither failure replaced or filled the stored catalogue.
        assertSame(men, CategoryActivity.manData);
        assertNull(CategoryActivity.womanData);
    }

    @Test
    public void offsetsIndexEachCategorysFirstLayer() {
        CategoryInfo info = new CategoryInfo();
        info.computeOffsets();
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13), info.offsets);
        // total is the layer count past the last offset: 13 + 1 = 14.
        assertEquals(14, info.total);
    }

    @Test
    public void darkenColorTakesATruncatedFivePercentOffEachChannelInTwoDigits() {
        // Each channel loses a truncated 5%. 0xc8 = 200 loses 10 to become 190 = 0xbe, 0xff = 255
        // loses (int) 12.75 = 12 to become 243 = 0xf3, and 0x14 = 20 loses 1 to become 0x13. 0x05
        // and 0x13 lose (int) 0.25 and (int) 0.95, which is nothing, and are still written as two
        // digits.
        for (String[] c : new String[][] {{"#c8c8c8", "#bebebe"}, {"#ff1405", "#f31305"}, {"#131313", "#131313"},
                {"#000000", "#000000"}}) {
            // Both editors must darken identically.
            assertEquals(c[1], AvatarActivityMAN.darkenColor(c[0]));
            assertEquals(c[1], AvatarActivityWOMEN.darkenColor(c[0]));
        }
    }

    @Test
    public void framesScaleLeftAndRightByXAndTopAndBottomByY() {
        // The activity is created but not set up, so only its parser runs. With x scale 0.5, left
        // is 153 * 0.5 = 76.5 and right is 424; with y scale 2, top is 6 and bottom is 1628.
        ImageBounds man = Robolectric.buildActivity(AvatarActivityMAN.class).get().parseFrame(0.5f, 2f, "153:3:848:814");
        assertArrayEquals(new float[] {76.5f, 6f, 424f, 1628f},
                new float[] {man.left, man.top, man.right, man.bottom}, 0f);
        // The women's parser takes the same arguments the same way: 10 and 30 double to 20 and 60,
        // while 20 and 40 halve to 10 and 20.
        ImageBounds woman = Robolectric.buildActivity(AvatarActivityWOMEN.class).get()
                .parseScaledBounds(2f, 0.5f, "10:20:30:40");
        assertArrayEquals(new float[] {20f, 10f, 60f, 20f},
                new float[] {woman.left, woman.top, woman.right, woman.bottom}, 0f);
    }

    @Test
    public void imagePathsAreTimestampedPngsInTheAlbumFolder() {
        File album = new File(Environment.getExternalStorageDirectory(), "Avatars");
        String path = SaveActivityAvatar.buildImagePath("Avatars", "png");
        // The expected path is the album folder, then four digits, then five dash-led pairs of
        // digits, then ".png".
        assertTrue(path, path.matches(album.getAbsolutePath() + "/\\d{4}(-\\d\\d){5}\\.png"));
        // Building a path also creates the album folder.
        assertTrue(album.isDirectory());
        assertNull(SaveActivityAvatar.getAlbumDirectory(null));
        // A null album name still yields a path, with "null" as its folder.
        assertTrue(SaveActivityAvatar.buildImagePath(null, "jpg").matches("null/[-\\d]+\\.jpg"));
    }
}
