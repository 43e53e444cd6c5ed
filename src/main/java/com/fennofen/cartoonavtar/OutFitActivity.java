/*
 * Shows a body image tinted with a colour read from shared preferences, lays a clothing image over
 * it, and lists clothing thumbnails in a grid. onCreate picks the body bitmap, region string and
 * clothing lists by GenderActivity.isFemale, then passes the region string to a pre-draw listener
 * and the grid to an item click listener. ScaleImageTask scales a bitmap so it covers the measured
 * view size, scales the region rectangles by the same factor, and writes its results into activity
 * fields such as scaledBitmap and editedBitmap. LoadBitmapTask copies the whole layout into
 * BitmapHolder.secondBitmap, then posts LaunchSaveRunnable and DismissDialogRunnable with delays.
 */
package com.fennofen.cartoonavtar;

import Effects.Effects;

import adapters.ColorPalette;
import adapters.ThumbnailAdapter2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.zalberen.avatarmaker.model.ImageBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutFitActivity extends Activity {

    int counter;
    ImageView lowerPartView;
    /**
     * Set to true both here and in onCreate; ScaleImageTask reads it before measuring the bitmap.
     */
    boolean sizeCaptured = true;
    /**
     * Target size that ScaleImageTask divides by; it needs both values to be positive, because at
     * 0 the scale factor is 0.
     */
    public int viewHeight;
    public int viewWidth;
    ImageView frameView;
    ImageView frameCopyView;
    /**
     * Holds the comma-separated parts of the last string given to parseRegions.
     */
    List<String> regionSpecs;
    private RelativeLayout containerLayout;
    /**
     * Despite the names, these hold the width and height of the bitmap before ScaleImageTask
     * scales it.
     */
    float scaledWidth;
    float scaledHeight;
    /**
     * Untinted body image; applyBodyTint builds a new tinted bitmap from it and leaves this one
     * unchanged.
     */
    Bitmap bodyBitmap;
    /**
     * Clothing drawables, kept in the same order and length as thumbIds, so index i in one matches
     * index i in the other.
     */
    ArrayList<Integer> clothIds;
    private ArrayList<Integer> thumbIds;
    private GridView gridView;
    private ThumbnailAdapter2 clothAdapter;
    private ColorPalette colorPalette;

    SeekBar seekBar;
    /**
     * Index into colorPalette.colors, so it must lie inside that array's range.
     */
    private int colorIndex;
    AdView adView;
    /**
     * Shared with ScaleImageTask, which sets it in its constructor and replaces it with the scaled
     * copy in doInBackground.
     */
    Bitmap scaledBitmap;
    /**
     * Mutable ARGB_8888 copy of the scaled bitmap, made so it can be edited without changing the
     * bitmap shown in the frames.
     */
    Bitmap editedBitmap;
    RelativeLayout baseLayout;
    RelativeLayout photoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.outfit);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // When nothing is saved under "key", the default 0 selects the first palette colour.
        SharedPreferences preferences = getSharedPreferences("Bodycolor", MODE_PRIVATE);
        colorIndex = preferences.getInt("key", 0);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new OutfitSeekBarListener(this));

        containerLayout = findViewById(R.id.mContainer);

        lowerPartView = findViewById(R.id.lowerpart);
        frameView = findViewById(R.id.ivFrame);
        frameCopyView = findViewById(R.id.ivFrameCopy);
        photoLayout = findViewById(R.id.PhotoLayout);
        baseLayout = findViewById(R.id.baseLayout);
        String regionSpec = null;
        sizeCaptured = true;


        if (GenderActivity.isFemale) {
            bodyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bodyg2);
            // Region as left:top:right:bottom; parseRegions multiplies these numbers by the same
            // factor ScaleImageTask applies to its bitmap.
            regionSpec = "153:154:348:355";
            // Must run after bodyBitmap is decoded and frameView is found, since applyBodyTint
            // reads both along with colorIndex.
            applyBodyTint();
            lowerPartView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fcloth1));
            // Raises the clothing view above its siblings, so it draws over the body frame.
            lowerPartView.bringToFront();
            // 39 clothing entries here, matched one-to-one by the 39 thumbnails below; the male
            // branch has 58 of each.
            clothIds = new ArrayList<>(Arrays.asList(R.drawable.fcloth1, R.drawable.fcloth2, R.drawable.fcloth3, R.drawable.fcloth4, R.drawable.fcloth5, R.drawable.fcloth6, R.drawable.fcloth7, R.drawable.fcloth8, R.drawable.fcloth9
                    , R.drawable.fcloth10, R.drawable.fcloth11, R.drawable.fcloth12, R.drawable.fcloth13, R.drawable.fcloth14, R.drawable.fcloth15, R.drawable.fcloth16, R.drawable.fcloth17,
                    R.drawable.fcloth18, R.drawable.fcloth19, R.drawable.fcloth20, R.drawable.fcloth21, R.drawable.fcloth22, R.drawable.fcloth23, R.drawable.fcloth24, R.drawable.fcloth25, R.drawable.fcloth26
                    , R.drawable.fcloth27, R.drawable.fcloth28, R.drawable.fcloth29, R.drawable.fcloth30, R.drawable.fcloth31,
                    R.drawable.fcloth32, R.drawable.fcloth33, R.drawable.fcloth34, R.drawable.fcloth35, R.drawable.fcloth36, R.drawable.fcloth37,
                    R.drawable.fcloth38, R.drawable.fcloth39));
            thumbIds = new ArrayList<>(Arrays.asList(R.drawable.fcloth1t, R.drawable.fcloth2t, R.drawable.fcloth3t, R.drawable.fcloth4t, R.drawable.fcloth5t, R.drawable.fcloth6t, R.drawable.fcloth7t, R.drawable.fcloth8t, R.drawable.fcloth9t
                    , R.drawable.fcloth10t, R.drawable.fcloth11t, R.drawable.fcloth12t, R.drawable.fcloth13t, R.drawable.fcloth14t, R.drawable.fcloth15t, R.drawable.fcloth16t, R.drawable.fcloth17t,
                    R.drawable.fcloth18t, R.drawable.fcloth19t, R.drawable.fcloth20t, R.drawable.fcloth21t, R.drawable.fcloth22t, R.drawable.fcloth23t, R.drawable.fcloth24t, R.drawable.fcloth25t, R.drawable.fcloth26t
                    , R.drawable.fcloth27t, R.drawable.fcloth28t, R.drawable.fcloth29t, R.drawable.fcloth30t, R.drawable.fcloth31t, R.drawable.fcloth32t,
                    R.drawable.fcloth33t, R.drawable.fcloth34t, R.drawable.fcloth35t, R.drawable.fcloth36t, R.drawable.fcloth37t,
                    R.drawable.fcloth38t, R.drawable.fcloth39t));
        } else {
            bodyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mbody);
            regionSpec = "133:148:334:347";
            applyBodyTint();
            lowerPartView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cloth1));
            lowerPartView.bringToFront();
            clothIds = new ArrayList<>(Arrays.asList(R.drawable.cloth1, R.drawable.cloth2, R.drawable.cloth3, R.drawable.cloth4, R.drawable.cloth5, R.drawable.cloth6, R.drawable.cloth7, R.drawable.cloth8, R.drawable.cloth9
                    , R.drawable.cloth10, R.drawable.cloth11, R.drawable.cloth12, R.drawable.cloth13, R.drawable.cloth14, R.drawable.cloth15, R.drawable.cloth16, R.drawable.cloth17,
                    R.drawable.cloth18, R.drawable.cloth19, R.drawable.cloth20, R.drawable.cloth21, R.drawable.cloth22, R.drawable.cloth23, R.drawable.cloth24, R.drawable.cloth25, R.drawable.cloth26
                    , R.drawable.cloth27, R.drawable.cloth28, R.drawable.cloth29, R.drawable.cloth30, R.drawable.cloth31,
                    R.drawable.cloth32, R.drawable.cloth33, R.drawable.cloth34, R.drawable.cloth35, R.drawable.cloth36, R.drawable.cloth37,
                    R.drawable.cloth38, R.drawable.cloth39, R.drawable.cloth40, R.drawable.cloth41, R.drawable.cloth42, R.drawable.cloth43, R.drawable.cloth44
                    , R.drawable.cloth45, R.drawable.cloth46, R.drawable.cloth47, R.drawable.cloth48, R.drawable.cloth49, R.drawable.cloth50, R.drawable.cloth51,
                    R.drawable.cloth52, R.drawable.cloth53, R.drawable.cloth54, R.drawable.cloth55, R.drawable.cloth56,
                    R.drawable.cloth57, R.drawable.cloth58));
            thumbIds = new ArrayList<>(Arrays.asList(R.drawable.cloth1t, R.drawable.cloth2t, R.drawable.cloth3t, R.drawable.cloth4t, R.drawable.cloth5t, R.drawable.cloth6t, R.drawable.cloth7t, R.drawable.cloth8t, R.drawable.cloth9t
                    , R.drawable.cloth10t, R.drawable.cloth11t, R.drawable.cloth12t, R.drawable.cloth13t, R.drawable.cloth14t, R.drawable.cloth15t, R.drawable.cloth16t, R.drawable.cloth17t,
                    R.drawable.cloth18t, R.drawable.cloth19t, R.drawable.cloth20t, R.drawable.cloth21t, R.drawable.cloth22t, R.drawable.cloth23t, R.drawable.cloth24t, R.drawable.cloth25t, R.drawable.cloth26t
                    , R.drawable.cloth27t, R.drawable.cloth28t, R.drawable.cloth29t, R.drawable.cloth30t, R.drawable.cloth31t, R.drawable.cloth32t,
                    R.drawable.cloth33t, R.drawable.cloth34t, R.drawable.cloth35t, R.drawable.cloth36t, R.drawable.cloth37t,
                    R.drawable.cloth38t, R.drawable.cloth39t, R.drawable.cloth40t, R.drawable.cloth41t, R.drawable.cloth42t, R.drawable.cloth43t, R.drawable.cloth44t
                    , R.drawable.cloth45t, R.drawable.cloth46t, R.drawable.cloth47t, R.drawable.cloth48t, R.drawable.cloth49t, R.drawable.cloth50t, R.drawable.cloth51t,
                    R.drawable.cloth52t, R.drawable.cloth53t, R.drawable.cloth54t, R.drawable.cloth55t, R.drawable.cloth56t,
                    R.drawable.cloth57t, R.drawable.cloth58t));
        }

        // A pre-draw listener runs after layout, so views have their measured sizes when it gets
        // regionSpec.
        baseLayout.getViewTreeObserver().addOnPreDrawListener(new OutfitPreDrawStarter(this, regionSpec));

        gridView = findViewById(R.id.hlv);
        // The adapter takes a primitive int[], so the boxed list is unboxed here.
        clothAdapter = new ThumbnailAdapter2(this, thumbIds.stream().mapToInt(Integer::intValue).toArray());
        gridView.setAdapter(clothAdapter);

        gridView.setOnItemClickListener(new OutfitItemClickListener(this));
    }

    // Parses comma-separated "left:top:right:bottom" regions and scales them.
    ArrayList<ImageBounds> parseRegions(float scaleX, float scaleY, String regionSpec) {
        ArrayList<ImageBounds> rects = new ArrayList<ImageBounds>();
        rects.clear();

        // Each comma-separated part becomes one ImageBounds; the region strings in onCreate have
        // no comma, so they yield a single rectangle.
        regionSpecs = Arrays.asList(regionSpec.split(","));
        regionSpecs.size();

        for (int i = 0; i < regionSpecs.size(); i++) {

            // For example, "153:154:348:355" with both scales 2 gives left 306, top 308, right
            // 696, bottom 710; a part with fewer than four numbers or with non-numeric text
            // throws.
            List<String> points = Arrays.asList(regionSpecs.get(i).split(":"));
            Log.i("arrays", regionSpecs.get(i));
            ImageBounds ele = new ImageBounds();
            ele.left = Float.parseFloat(points.get(0)) * scaleX;
            ele.top = Float.parseFloat(points.get(1)) * scaleY;
            ele.right = Float.parseFloat(points.get(2)) * scaleX;
            ele.bottom = Float.parseFloat(points.get(3)) * scaleY;

            rects.add(ele);
        }
        return rects;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the AdView so the ad resumes and pauses with the
        // screen.
        adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

    // Multiplies the body bitmap with the saved body colour and shows it in the frame.
    final void applyBodyTint() {
        Bitmap sourceBitmap = bodyBitmap;
        // Holds every pixel of the body bitmap, width times height, read row by row with the
        // bitmap width as stride.
        int[] pixels = new int[sourceBitmap.getWidth() * sourceBitmap.getHeight()];
        sourceBitmap.getPixels(pixels, 0, sourceBitmap.getWidth(), 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        Log.d("bitmap pixel", "" + pixels);
        colorPalette = new ColorPalette(this);
        // The array returned by applyMultiply is used as the colour array of the new bitmap, so it
        // needs width times height entries.
        Bitmap bitmap = Bitmap.createBitmap(Effects.applyMultiply(colorPalette.getRgb(colorPalette.colors[colorIndex])[0], colorPalette.getRgb(colorPalette.colors[colorIndex])[1], colorPalette.getRgb(colorPalette.colors[colorIndex])[2], pixels), sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        frameView.setImageBitmap(bitmap);
        frameView.invalidate();

    }

    public void gotoNext(View view) {
        // The View parameter is not used; the work is done by LoadBitmapTask.
        new LoadBitmapTask().execute();
    }

    public void gotoHome(View view) {
        Intent homeIntent = new Intent(this, GenderActivity.class);
        // CLEAR_TOP finishes the activities above GenderActivity when it is already in the task,
        // instead of stacking a new copy.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }

    /**
     * Scales a bitmap and its region rectangles off the UI thread, then shows the result in both
     * frame views.
     */
    class ScaleImageTask extends AsyncTask<String, Void, Void> {
        ArrayList<ImageBounds> rects = new ArrayList<ImageBounds>();
        String regionSpec = null;
        /**
         * Passed to the listeners so they can reach the activity and this task.
         */
        final OutFitActivity activity = OutFitActivity.this;
        /**
         * Only used when the constructor received a null bitmap; it is initialized to 0.
         */
        int resourceId = 0;

        public ScaleImageTask(Bitmap bm, String regSpec) {
            rects.clear();
            scaledBitmap = bm;
            regionSpec = regSpec;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Adds a pre-draw listener to baseLayout that receives this task, before
            // doInBackground starts.
            baseLayout
                    .getViewTreeObserver()
                    .addOnPreDrawListener(new OutfitPreDrawSizer(this)
                    );
        }

        @Override
        protected Void doInBackground(String... params) {
            // Falls back to decoding resourceId when no bitmap was given.
            if (scaledBitmap == null) {
                scaledBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            }

            if (sizeCaptured) {
                scaledWidth = scaledBitmap.getWidth();
                scaledHeight = scaledBitmap.getHeight();
            } else {
                scaledWidth = scaledBitmap.getWidth();
                scaledHeight = scaledBitmap.getHeight();
            }
            // Float division, since the divisors are floats. For example, a 1080x1600 view and a
            // 500x700 bitmap give widthScale 2.16 and heightScale about 2.286.
            float widthScale = (viewWidth / scaledWidth);
            float heightScale = (viewHeight / scaledHeight);
            Matrix matrix = new Matrix();
            // Uses the larger factor for both axes, so the bitmap covers the view and may overflow
            // one side; in the example above, heightScale wins and the bitmap becomes about
            // 1143x1600.
            if (widthScale > heightScale) {

                matrix.setScale(widthScale, widthScale);
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                        scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                matrix.getValues(new float[9]);

                // The rectangles use the same single factor as the bitmap, so they stay aligned
                // with the scaled pixels.
                rects = parseRegions(widthScale, widthScale, regionSpec);

            } else {
                matrix.setScale(heightScale, heightScale);
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                        scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                matrix.getValues(new float[9]);
                rects = parseRegions(heightScale, heightScale, regionSpec);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void ignore) {
            super.onPostExecute(ignore);

            // Runs on the UI thread, so the views can be updated here.
            frameView.setImageBitmap(scaledBitmap);
            frameCopyView.setImageBitmap(scaledBitmap);
            editedBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);

            frameView.invalidate();
            frameCopyView.invalidate();

            // Registered only after both frames have the new bitmap.
            frameCopyView
                    .getViewTreeObserver()
                    .addOnPreDrawListener(new PreDrawLayoutListener(this));
        }

    }

    /**
     * Captures the drawn layout into a bitmap; the capture runs on the UI thread in onPreExecute
     * and onPostExecute.
     */
    class LoadBitmapTask extends AsyncTask<Void, Void, Void> {
        Bitmap snapshot;
        ProgressDialog progressDialog;
        final OutFitActivity activity = OutFitActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate dialog; onPostExecute dismisses it at once on failure, or through
            // DismissDialogRunnable after 1500 ms.
            progressDialog = ProgressDialog.show(OutFitActivity.this, "",
                    "Loading...", true);
            try {
                baseLayout.setDrawingCacheEnabled(true);

                // The drawing cache is copied before it is disabled, because disabling it can
                // release the cached bitmap. If capture fails, snapshot stays null and
                // onPostExecute only closes the dialog.
                snapshot = baseLayout.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);

                baseLayout.setDrawingCacheEnabled(false);

            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // No background work, so onPostExecute follows the capture directly.
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (snapshot == null) {
                progressDialog.dismiss();
                return;
            }
            // Stored as a mutable copy in a static holder for use after this activity.
            BitmapHolder.secondBitmap = snapshot.copy(Bitmap.Config.ARGB_8888, true);
            // Handler() binds to this thread's looper, which is the UI thread here.
            // LaunchSaveRunnable runs after 1000 ms and the dialog closes 500 ms later.
            new Handler().postDelayed(new LaunchSaveRunnable(this), 1000);
            new Handler().postDelayed(new DismissDialogRunnable(this), 1500);

        }
    }

}
