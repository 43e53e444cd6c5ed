/*
 * Builds the male avatar editing screen from the static category data in CategoryActivity.
 * onCreate makes layered image views inside the background, full, half or other containers, loads
 * each slot's image URL with Picasso behind its own progress dialog, and sets up a tab pager with
 * one page per category name. Each page shows a colour grid or an image grid, and its click
 * listeners receive the fragment and the category index. BackgroundScaleTask scales a bitmap off
 * the UI thread to cover the screen size, shows it in the hidden image view, and finishes in a
 * pre-draw listener.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.fennofen.cartoonavtar.Controller;
import com.fennofen.cartoonavtar.R;
import com.zalberen.avatarmaker.adapter.CategoryAdapter;
import com.zalberen.avatarmaker.adapter.SubCategoryAdapter;
import com.zalberen.avatarmaker.model.ImageBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AvatarActivityMAN extends AppCompatActivity {
    AdView adView;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private RelativeLayout bgView;
    private RelativeLayout fullView;
    RelativeLayout halfView;
    ImageView hideImageView;
    public RelativeLayout mainContainer;
    private RelativeLayout otherView;
    /**
     * Together with screenWidth, this is the target size for BackgroundScaleTask; nothing in this
     * class assigns them, so they must be set before the task runs or its scale factors come out
     * as zero.
     */
    int screenHeight;
    int screenWidth;
    /**
     * Set false when a category reuses an earlier layer's view; the next slot pass then creates
     * nothing and resets it to true.
     */
    private boolean shouldAddView = true;
    /**
     * Static, so it outlives one activity instance; onCreate clears it before refilling and other
     * classes in the package read it.
     */
    static ArrayList<ImageView> imageViews = new ArrayList<>();
    private ViewPager mViewPager;

    /**
     * One pager page per category, with the category index passed in the arguments bundle so it is
     * restored if the fragment is recreated.
     */
    public static class SectionFragment extends android.support.v4.app.Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";

        public static SectionFragment newInstance(int i) {
            SectionFragment sectionFragment = new SectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, i);
            sectionFragment.setArguments(bundle);
            return sectionFragment;
        }

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            View rootView = layoutInflater.inflate(R.layout.fragment_avatar, viewGroup, false);
            GridView gridView = rootView.findViewById(R.id.gridViewCategory);
            int i = getArguments().getInt(ARG_SECTION_NUMBER);
            // Only a category type of exactly "Color" gets the colour grid from manItems; every
            // other type shows that category's images.
            if (CategoryActivity.manData.categoryTypes[i].equals("Color")) {
                gridView.setAdapter(new CategoryAdapter(getActivity(), CategoryActivity.manItems.get(i).colors));
                gridView.setOnItemClickListener(new MainColorItemClickListener(this, i));
            } else {
                SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(getActivity(), CategoryActivity.manItems.get(i).images);
                gridView.setAdapter(subCategoryAdapter);
                gridView.setOnItemClickListener(new MainImageItemClickListener(this, i));
            }
            return rootView;
        }
    }

    class BackgroundScaleTask extends AsyncTask<String, Void, Void> {
        Bitmap bitmap = null;
        String frameSpec = null;
        ImageBounds frame;
        /**
         * When no bitmap is passed, scaleBitmap decodes this resource instead; it stays 0 unless
         * set after construction.
         */
        int resourceId = 0;
        float sourceHeight;
        float sourceWidth;
        final AvatarActivityMAN activity = AvatarActivityMAN.this;

        public BackgroundScaleTask(Bitmap bitmap, String frameSpec) {
            this.bitmap = bitmap;
            this.frameSpec = frameSpec;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs on a worker thread; the string parameters are ignored and the scaled bitmap is
            // left in the bitmap field.
            return scaleBitmap(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            showResult(result);
        }

        // Scales the bitmap so that it covers the whole container.
        protected Void scaleBitmap(String... strArr) {
            Bitmap result = this.bitmap == null ? BitmapFactory.decodeResource(AvatarActivityMAN.this.getResources(), this.resourceId) : this.bitmap;
            this.sourceWidth = result.getWidth();
            this.sourceHeight = result.getHeight();
            float widthScale = AvatarActivityMAN.this.screenWidth / this.sourceWidth;
            float heightScale = AvatarActivityMAN.this.screenHeight / this.sourceHeight;
            float[] values = new float[9];
            Matrix matrix = new Matrix();
            // The larger factor wins so both sides reach at least the screen size: a 540x1200
            // source on a 1080x1920 screen gives 2.0 against 1.6, so it becomes 1080x2400 and
            // overflows vertically.
            if (widthScale > heightScale) {
                matrix.setScale(widthScale, widthScale);
                result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                matrix.getValues(values);
            } else {
                matrix.setScale(heightScale, heightScale);
                result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                matrix.getValues(values);
            }
            // Stored for showResult, which runs on the UI thread after this returns.
            this.bitmap = result;
            return null;
        }

        protected void showResult(Void unused) {
            super.onPostExecute(unused);
            AvatarActivityMAN.this.hideImageView.setImageBitmap(this.bitmap);
            AvatarActivityMAN.this.hideImageView.invalidate();
            // The task is handed to MainLayoutPreDrawListener, which runs before the hidden image
            // view next draws with the new bitmap.
            AvatarActivityMAN.this.hideImageView.getViewTreeObserver().addOnPreDrawListener(new MainLayoutPreDrawListener(this));
        }
    }

    /**
     * Page count and titles come from manData.names, and getItem builds a fresh fragment for each
     * index.
     */
    public class SectionsPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
        public SectionsPagerAdapter(android.support.v4.app.FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int i) {
            return SectionFragment.newInstance(i);
        }

        @Override
        public int getCount() {
            return CategoryActivity.manData.names.length;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return CategoryActivity.manData.names[i];
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_avatar);
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        this.hideImageView = findViewById(R.id.hideImageView);
        this.mainContainer = findViewById(R.id.mainContainer);
        this.bgView = findViewById(R.id.bgView);
        this.fullView = findViewById(R.id.fullView);
        this.halfView = findViewById(R.id.halfView);
        this.otherView = findViewById(R.id.otherView);
        this.mainContainer.getViewTreeObserver().addOnPreDrawListener(new AvatarSizeListener(this));
        // The static list still holds views from any earlier instance, so it is emptied before
        // this screen adds its own.
        imageViews.clear();
        for (int i = 0; i < CategoryActivity.manData.viewTypes.length; i++) {
            int i2;
            // A category sharing its layer with an earlier one reuses that image view.
            for (i2 = 0; i2 < i; i2++) {
                if (CategoryActivity.manData.layerPositions[i2].equals(CategoryActivity.manData.layerPositions[i])) {
                    imageViews.add(imageViews.get(i2));
                    this.shouldAddView = false;
                    break;
                }
            }
            // i2 is reused as the slot counter for this category, so it restarts at zero after the
            // layer search.
            i2 = 0;
            // layerCounts holds the number of image slots for each category as text; each slot
            // takes its URL by index from the comma-separated imageUrls entry.
            while (i2 < Integer.parseInt(CategoryActivity.manData.layerCounts[i])) {
                if (this.shouldAddView) {
                    ImageView imageView = new ImageView(this);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setLayoutParams(layoutParams);
                    // A view type outside the four names leaves the view unattached, but it is
                    // still added to imageViews and still gets its image loaded.
                    if (CategoryActivity.manData.viewTypes[i].equals("BgView")) {
                        this.bgView.addView(imageView);
                    } else if (CategoryActivity.manData.viewTypes[i].equals("FullView")) {
                        this.fullView.addView(imageView);
                    } else if (CategoryActivity.manData.viewTypes[i].equals("HalfView")) {
                        this.halfView.addView(imageView);
                    } else if (CategoryActivity.manData.viewTypes[i].equals("OtherView")) {
                        this.otherView.addView(imageView);
                    }
                    imageViews.add(imageView);
                    // Slot i2 takes the i2-th URL: for "a.png,b.png", slot 1 loads b.png; fewer
                    // URLs than slots throws IndexOutOfBoundsException.
                    List<String> urls = Arrays.asList(CategoryActivity.manData.imageUrls[i].split(","));
                    // Each loaded slot gets its own blocking dialog, handed to the load callback
                    // and key listener so they can close it.
                    Dialog progressDialog = createProgressDialog(this);
                    progressDialog.setOnKeyListener(new MainDialogKeyListener(this, progressDialog));
                    progressDialog.show();
                    com.squareup.picasso.Picasso.with(this).load(urls.get(i2)).into(imageView, new MainLoadDialogCallback(this, progressDialog));
                } else {
                    // In the reused-layer case only the first slot is skipped; any further slots
                    // of this category create new views.
                    this.shouldAddView = true;
                }
                i2++;
            }
        }
        this.mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        this.mViewPager = findViewById(R.id.container);
        this.mViewPager.setAdapter(this.mSectionsPagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.mViewPager);
        Dialog loadingDialog = createProgressDialog(this);
        loadingDialog.show();
        // The loading dialog closes 200 ms after MainLoadImageRunnable fires, so that work starts
        // while the dialog still covers the screen.
        new Handler().postDelayed(new MainDismissDialogRunnable(this, loadingDialog), 2200);
        new Handler().postDelayed(new MainLoadImageRunnable(this), 2000);
        // Assumes the application object is a Controller; any other application class makes this
        // cast throw.
        com.google.android.gms.analytics.Tracker tracker = ((Controller) getApplication()).getTracker(Controller.TrackerType.APP_TRACKER);
        tracker.enableAdvertisingIdCollection(true);
        tracker.setScreenName("MAN Avatar Screen");
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Parses "left:top:right:bottom"; left and right are scaled by scaleX, top and bottom by
     * scaleY. Example: "10:20:100:50" with scaleX=2 and scaleY=3 gives 20, 60, 200, 150.
     */
    ImageBounds parseFrame(float scaleX, float scaleY, String frameSpec) {
        // A spec with fewer than four parts throws IndexOutOfBoundsException, and a non-numeric
        // part throws NumberFormatException.
        List<String> parts = Arrays.asList(frameSpec.split(":"));
        ImageBounds imageBounds = new ImageBounds();
        imageBounds.left = Float.parseFloat(parts.get(0)) * scaleX;
        imageBounds.top = Float.parseFloat(parts.get(1)) * scaleY;
        imageBounds.right = Float.parseFloat(parts.get(2)) * scaleX;
        imageBounds.bottom = Float.parseFloat(parts.get(3)) * scaleY;
        return imageBounds;
    }

    // Returns the "#rrggbb" colour with each channel reduced by 5 percent.
    public static String darkenColor(String colorCode) {
        Log.e("Color Code", "Color Code is:" + colorCode);
        // Reads fixed positions, so the input must be "#" plus six hex digits; a shorter string
        // throws StringIndexOutOfBoundsException.
        int red = (int) Long.parseLong(colorCode.substring(1, 3), 16);
        int green = (int) Long.parseLong(colorCode.substring(3, 5), 16);
        int blue = (int) Long.parseLong(colorCode.substring(5, 7), 16);
        Log.e("Color Code R G B", "R is:" + red + "\nG is:" + green + "\nB is:" + blue);
        // Steps are truncated: "#c86432" gives red 200 to 190, green 100 to 95 and blue 50 to 48
        // (2.5 truncates to 2), returning "#be5f30".
        int redStep = (int) ((5 * red) * 0.01d);
        int greenStep = (int) ((5 * green) * 0.01d);
        int blueStep = (int) ((blue * 5) * 0.01d);
        Log.e("Color Code r g b", "r is:" + redStep + "\ng is:" + greenStep + "\nb is:" + blueStep);
        int darkRed = red - redStep;
        green -= greenStep;
        blue -= blueStep;
        if (darkRed <= 0) {
            darkRed = 0;
        }
        if (green <= 0) {
            green = 0;
        }
        if (blue <= 0) {
            blue = 0;
        }
        Log.e("Color Code R G B", "R is:" + darkRed + "\nG is:" + green + "\nB is:" + blue);
        String redHex = Integer.toHexString(darkRed);
        String greenHex = Integer.toHexString(green);
        String blueHex = Integer.toHexString(blue);
        // Pads single-digit hex to two places, so a channel of 10 becomes "0a" rather than "a".
        if (redHex.length() != 2) {
            redHex = "0" + redHex;
        }
        if (greenHex.length() != 2) {
            greenHex = "0" + greenHex;
        }
        if (blueHex.length() != 2) {
            blueHex = "0" + blueHex;
        }
        Log.e("Color Code Rr Gg Bb", "Rr is:" + redHex + "\nGg is:" + greenHex + "\nBb is:" + blueHex);
        return "#" + redHex + greenHex + blueHex;
    }

    public void headerClick(View view) {
        // The click is handled 350 ms later by MainClickRunnable, which receives the clicked view.
        new Handler().postDelayed(new MainClickRunnable(this, view), 350);
    }

    /**
     * Returns a full-screen dialog with a transparent background that cannot be cancelled by back
     * or an outside touch, so every caller must dismiss it itself.
     */
    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.progress_layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 returning result 111 closes this screen as well; any other result
        // leaves it open.
        if (requestCode == 100 && resultCode == 111) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; yes goes to MainExitDialogClickListener, while no only
        // closes the alert.
        new android.support.v7.app.AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setMessage("Do you want to close this page?").setPositiveButton(getResources().getString(R.string.yes), new MainExitDialogClickListener(this)).setNegativeButton(getResources().getString(R.string.no), null).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad view is resumed and paused in step with the activity lifecycle.
        this.adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.adView.pause();
    }
}
