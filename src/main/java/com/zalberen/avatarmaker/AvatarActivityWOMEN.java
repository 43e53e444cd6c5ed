/*
 * Builds the women's avatar editor from data that CategoryActivity has already loaded into its
 * static fields. Before the first frame it records the container's measured size. For each layer
 * it creates stacked ImageViews, puts them in one of four containers and loads each layer image
 * with Picasso behind its own blocking progress dialog. It then sets up a tabbed ViewPager with
 * one grid fragment per category. BitmapScaleTask scales a bitmap to cover the measured container
 * and shows it in hideImageView. The static avatarViews list is rebuilt on every onCreate.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;
import com.fennofen.cartoonavtar.Controller;
import com.fennofen.cartoonavtar.R;
import com.zalberen.avatarmaker.adapter.CategoryAdapter;
import com.zalberen.avatarmaker.adapter.SubCategoryAdapter;
import com.zalberen.avatarmaker.model.ImageBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AvatarActivityWOMEN extends AppCompatActivity {

    /**
     * Receives the scaled bitmap that BitmapScaleTask produces once it has finished on the UI
     * thread.
     */
    ImageView hideImageView;
    RelativeLayout mainContainer;
    private RelativeLayout bgView, fullView, otherView;
    RelativeLayout halfView;
    /**
     * These hold the measured size of mainContainer and stay 0 until the first pre-draw pass sets
     * them. BitmapScaleTask divides them by the bitmap size to get its scale.
     */
    int viewWidth, viewHeight;
    private AvatarPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Holds the layer views in layer order. An index can hold the same ImageView as an earlier
     * index when the two layers share a position. The list is static, so it is shared across
     * instances of this screen.
     */
    static ArrayList<ImageView> avatarViews = new ArrayList<>();
    /**
     * True means the next slot of a layer gets a new ImageView. It is set false when a layer
     * reuses an earlier view, which makes the loop skip that layer's first slot, and the skipped
     * slot sets it back to true.
     */
    private boolean addPending = true;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_avatar);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        hideImageView = findViewById(R.id.hideImageView);

        mainContainer = findViewById(R.id.mainContainer);
        bgView = findViewById(R.id.bgView);
        fullView = findViewById(R.id.fullView);
        halfView = findViewById(R.id.halfView);
        otherView = findViewById(R.id.otherView);

        // A measured size exists only after layout, so reading it here in onCreate would give 0.
        // The listener removes itself so it fires once, and it returns true so that frame still
        // draws.
        mainContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mainContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                viewWidth = mainContainer.getMeasuredWidth();
                viewHeight = mainContainer.getMeasuredHeight();
                return true;
            }
        });

        // Because avatarViews is static, views left over from a previous instance would otherwise
        // shift every layer index.
        avatarViews.clear();

        // Example: positions {"a","b","a"} with counts {"1","1","1"} produce avatarViews [v0, v1,
        // v0], with no new view created for layer 2.
        for (int i = 0; i < CategoryActivity.womanData.viewTypes.length; i++) {

            // A layer that shares its position with an earlier one reuses that layer's view
            for (int k = 0; k < i; k++) {
                if (CategoryActivity.womanData.layerPositions[k].equals(CategoryActivity.womanData.layerPositions[i])) {
                    avatarViews.add(avatarViews.get(k));
                    addPending = false;
                    // Setting k to i ends the scan, so a layer reuses only the first earlier layer
                    // that has an equal position.
                    k = i;
                }
            }

            // layerCounts[i] is parsed as an int and gives the number of slots for this layer.
            // Slot m gets the m-th comma-separated URL of imageUrls[i], so a count of "2" loads
            // the first two URLs into two new views.
            for (int m = 0; m < Integer.parseInt(CategoryActivity.womanData.layerCounts[i]); m++) {
                if (addPending) {
                    ImageView curImgView = new ImageView(this);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    curImgView.setLayoutParams(params);

                    // A type that matches none of the four names still enters avatarViews but is
                    // added to no container.
                    if (CategoryActivity.womanData.viewTypes[i].equals("BgView")) {
                        bgView.addView(curImgView);
                    } else if (CategoryActivity.womanData.viewTypes[i].equals("FullView")) {
                        fullView.addView(curImgView);
                    } else if (CategoryActivity.womanData.viewTypes[i].equals("HalfView")) {
                        halfView.addView(curImgView);
                    } else if (CategoryActivity.womanData.viewTypes[i].equals("OtherView")) {
                        otherView.addView(curImgView);
                    }

                    avatarViews.add(curImgView);

                    // imageUrls[i] needs at least layerCounts[i] comma-separated entries,
                    // otherwise get(m) throws IndexOutOfBoundsException.
                    List<String> itemsList = Arrays.asList(CategoryActivity.womanData.imageUrls[i].split(","));

                    // Each loaded image gets its own progress dialog, which
                    // WomenDialogCallback closes once loading ends.
                    final Dialog progressDialog = createProgressDialog(AvatarActivityWOMEN.this);

                    // The listener returns true for every key, so no key press reaches the dialog.
                    // Back only shows a toast, which keeps the user waiting until the image load
                    // finishes.
                    progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode,
                                             KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                Toast toast = Toast.makeText(AvatarActivityWOMEN.this, "Please wait...", Toast.LENGTH_SHORT);
                                toast.setText("Please wait...");
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();
                            }
                            return true;
                        }
                    });

                    progressDialog.show();

                    // Picasso loads asynchronously into curImgView, so onCreate goes on while the
                    // dialogs stay on screen.
                    com.squareup.picasso.Picasso.with(this).load(itemsList.get(m)).into(curImgView, new WomenDialogCallback(this, progressDialog));
                } else {
                    addPending = true;
                }
            }
        }

        // Create the adapter that returns one fragment per category.
        pagerAdapter = new AvatarPagerAdapter(
                getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // This dialog is dismissed after 2200 ms. WomenLoadImageRunnable is posted for 2000 ms, so
        // it runs while the dialog still covers the screen.
        final Dialog progressDialog = createProgressDialog(this);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 2200);

        new Handler().postDelayed(new WomenLoadImageRunnable(this), 2000);

        // Sends one screen-view hit per onCreate, labelled with the screen name below.
        Controller application = (Controller) getApplication();
        Tracker myTracker = application.getTracker(Controller.TrackerType.APP_TRACKER);
        myTracker.enableAdvertisingIdCollection(true);
        myTracker.setScreenName("WOMEN Avatar Screen");
        myTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

    }

    /**
     * coordinates is "left:top:right:bottom"; left and right scale by scaleFactorX, top and bottom
     * by scaleFactorY. For "10:20:30:40" at 2 and 0.5 the result is 20, 10, 60, 20.
     */
    ImageBounds parseScaledBounds(float scaleFactorX, float scaleFactorY, String coordinates) {
        // Input with fewer than four colon-separated fields throws IndexOutOfBoundsException, and
        // a field that is not a number throws NumberFormatException.
        List<String> boundsList = Arrays.asList(coordinates.split(":"));

        ImageBounds bounds = new ImageBounds();
        bounds.left = Float.parseFloat(boundsList.get(0)) * scaleFactorX;
        bounds.top = Float.parseFloat(boundsList.get(1)) * scaleFactorY;
        bounds.right = Float.parseFloat(boundsList.get(2)) * scaleFactorX;
        bounds.bottom = Float.parseFloat(boundsList.get(3)) * scaleFactorY;

        return bounds;
    }

    // Darkens a "#RRGGBB" colour by 5% per channel
    public static String darkenColor(String color) {
        Log.e("Color Code", "Color Code is:" + color);

        // The input needs a leading character followed by six hex digits, otherwise substring or
        // parseLong throws. Trace for "#FF8000": R 255 → 243 (f3), G 128 → 122 (7a), B 0 stays 0,
        // and the result is "#f37a00".
        long startR = Long.parseLong(color.substring(1, 3), 16);
        long startG = Long.parseLong(color.substring(3, 5), 16);
        long startB = Long.parseLong(color.substring(5, 7), 16);

        Log.e("Color Code R G B", "R is:" + startR + "\nG is:" + startG + "\nB is:" + startB);

        int clrR = (int) startR;
        int clrG = (int) startG;
        int clrB = (int) startB;

        // The cast truncates toward zero: for 255, 5 × 255 × 0.01 = 12.75 gives 12. Any channel
        // below 20 loses nothing.
        int r = (int) ((5 * (clrR)) * 0.01);
        int g = (int) ((5 * (clrG)) * 0.01);
        int b = (int) ((5 * (clrB)) * 0.01);

        Log.e("Color Code r g b", "r is:" + r + "\ng is:" + g + "\nb is:" + b);

        clrR -= r;
        clrG -= g;
        clrB -= b;

        clrR = (clrR > 0) ? clrR : 0;
        clrG = (clrG > 0) ? clrG : 0;
        clrB = (clrB > 0) ? clrB : 0;

        Log.e("Color Code R G B", "R is:" + clrR + "\nG is:" + clrG + "\nB is:" + clrB);

        String Rr = Integer.toHexString(clrR);
        String Gg = Integer.toHexString(clrG);
        String Bb = Integer.toHexString(clrB);

        // toHexString drops leading zeros, so single-digit values such as 0 → "0" get padded to
        // "00".
        Rr = (Rr.length() != 2) ? ("0" + Rr) : Rr;
        Gg = (Gg.length() != 2) ? ("0" + Gg) : Gg;
        Bb = (Bb.length() != 2) ? ("0" + Bb) : Bb;

        Log.e("Color Code Rr Gg Bb", "Rr is:" + Rr + "\nGg is:" + Gg + "\nBb is:" + Bb);

        // The digits come out lowercase, because Integer.toHexString produces lowercase.
        return "#" + Rr + Gg + Bb;
    }

    /**
     * Scales a bitmap in the background so that it covers the measured container, then puts it in
     * hideImageView on the UI thread. An instance is meant to run once, as with any AsyncTask.
     */
    class BitmapScaleTask extends AsyncTask<String, String, Void> {
        ImageBounds bounds;
        Bitmap bitmap;
        float bitmapWidth, bitmapHeight;
        /**
         * resourceId is read only when the constructor got a null bitmap, and it defaults to 0.
         */
        int resourceId = 0;
        String frameSpec = null;
        final AvatarActivityWOMEN activity = AvatarActivityWOMEN.this;

        public BitmapScaleTask(Bitmap bitmap, String frameSpec) {
            this.bitmap = bitmap;
            this.frameSpec = frameSpec;
        }

        /**
         * The params are not read. The task works on the bitmap field and replaces it with the
         * scaled copy.
         */
        protected Void scaleBitmap(String... params) {
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            }

            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();

            float widthRatio = viewWidth / bitmapWidth;
            float heightRatio = viewHeight / bitmapHeight;

            Matrix m = new Matrix();

            // Taking the larger ratio makes the bitmap cover both dimensions, so one dimension may
            // overflow. Example: a 1080×1920 view with a 540×1280 bitmap gives ratios 2.0 and 1.5,
            // so the scale is 2.0 and the result is 1080×2560.
            if (widthRatio > heightRatio) {
                m.setScale(widthRatio, widthRatio);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                float[] values = new float[9];
                m.getValues(values);
            } else {
                m.setScale(heightRatio, heightRatio);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                float[] values = new float[9];
                m.getValues(values);
            }

            return null;
        }

        @Override
        protected Void doInBackground(String... params) {
            return scaleBitmap(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            showResult(result);
        }

        protected void showResult(Void result) {
            super.onPostExecute(result);
            hideImageView.setImageBitmap(bitmap);
            hideImageView.invalidate();
            // The listener is added after the bitmap is set, so it fires on the next pre-draw with
            // the new image in place.
            hideImageView.getViewTreeObserver().addOnPreDrawListener(new WomenLayoutPreDrawListener(this));
        }
    }

    /**
     * The 350 ms delay lets the click feedback play before the back or next action runs.
     */
    public void headerClick(View v) {
        new Handler().postDelayed(new WomenClickRunnable(this, v), 350);
    }

    /**
     * Makes one tab per entry of womanData.names and uses that entry as the tab title.
     */
    public class AvatarPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

        public AvatarPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter may destroy pages and call getItem again later. The
            // position therefore travels in the fragment's arguments.
            return AvatarFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return CategoryActivity.womanData.names.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return CategoryActivity.womanData.names[position];
        }
    }

    /**
     * Builds a full-screen, transparent, untitled dialog from progress_layout. Callers show and
     * dismiss it themselves.
     */
    public static Dialog createProgressDialog(Context mContext) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.progress_layout);
        // setCancelable(false) keeps back and outside taps from closing it. Only dismiss() closes
        // it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);
        return dialog;
    }

    /**
     * Shows one category as a grid. The type listed in womanData.categoryTypes for its section
     * decides between a colour grid and an image grid.
     */
    public static class AvatarFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static AvatarFragment newInstance(int sectionNumber) {
            AvatarFragment fragment = new AvatarFragment();
            Bundle args = new Bundle();
            // Arguments are kept when the system recreates the fragment, while constructor
            // parameters would be lost.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(
                    R.layout.fragment_avatar, container, false);
            GridView gridView = rootView
                    .findViewById(R.id.gridViewCategory);
            int sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
            // womanItems must have an entry at sectionNumber for either branch.
            if (CategoryActivity.womanData.categoryTypes[sectionNumber].equals("Color")) {
                gridView.setAdapter(new CategoryAdapter(getActivity(),
                        CategoryActivity.womanItems.get(sectionNumber).colors));
                gridView.setOnItemClickListener(new WomenColorItemClickListener(this, sectionNumber));
            } else {
                gridView.setAdapter(new SubCategoryAdapter(getActivity(),
                        CategoryActivity.womanItems.get(sectionNumber).images));
                gridView.setOnItemClickListener(new WomenImageItemClickListener(this, sectionNumber));
            }
            return rootView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 111 for request code 100 closes this screen as well.
        if (requestCode == 100 && resultCode == 111) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first. Yes finishes the screen, and the null negative
        // listener just dismisses the dialog.
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setIcon(android.R.drawable.ic_dialog_alert);
        adb.setMessage("Do you want to close this page?");
        adb.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                finish();

            }
        });
        adb.setNegativeButton(getResources().getString(R.string.no), null);
        adb.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is paused and resumed together with the activity's own lifecycle.
        adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

}
