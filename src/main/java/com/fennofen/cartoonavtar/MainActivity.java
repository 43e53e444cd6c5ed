/*
 * Avatar editor that stacks one ImageView per feature layer inside a frame, under a pager of
 * fourteen tabbed picker fragments. Picker callbacks arrive through onItemSelected and
 * onColorSelected, which swap or tint the drawable on the layer indexed by currentLayer. Two
 * switches pick between the two drawable tables in AvatarPartIds: the bodyStyle extra for building
 * layers and pages, and the static ChooserActivity.bsSelected for later picks. onCreate builds
 * layerViews in rebuildLayers before any callback can index it. SaveImageTask snapshots the frame,
 * stores a copy in BitmapHolder.firstBitmap and queues two delayed runnables.
 */
package com.fennofen.cartoonavtar;

import Effects.Effects;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.avatar.picker.AccessoryFragment;
import app.avatar.picker.BeardColorFragment;
import app.avatar.picker.BeardFragment;
import app.avatar.picker.ColorFragment;
import app.avatar.picker.EarFragment;
import app.avatar.picker.EyeFragment;
import app.avatar.picker.EyebrowColorFragment;
import app.avatar.picker.EyebrowFragment;
import app.avatar.picker.FaceFragment;
import app.avatar.picker.GoggleFragment;
import app.avatar.picker.HairColorFragment;
import app.avatar.picker.HairstyleFragment;
import app.avatar.picker.MouthFragment;
import app.avatar.picker.OptionFragment;

import helper.AvatarPartIds;
import helper.LayerHelper;

import adapters.ColorPalette;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements TabSelectionListener {

    TabLayout tabLayout;
    private ViewPager pager;
    private FrameLayout layerFrame;

    LayerHelper layerManager;
    private ViewPager layerPager;
    private int pageMargin;
    private ImagePagerAdapter pagerAdapter;

    int selectedIndex;
    private LayoutInflater inflater;

    /**
     * Index i holds the view for drawable-table row i, because rebuildLayers appends rows in
     * order; later views draw above earlier ones in the frame.
     */
    ArrayList<ImageView> layerViews = new ArrayList<ImageView>();

    /**
     * Row of the drawable tables and index into layerViews that picker callbacks act on.
     */
    int currentLayer = 0;

    ImageView saveButton;
    public String bodyStyle;

    Bundle extras;
    /**
     * Last item chosen through selectItem; onColorSelected decodes this item again before tinting
     * it.
     */
    public int selectedItem = 0;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        layerManager = LayerHelper.getInstance(this);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        extras = getIntent().getExtras();
        // bodyStyle is compared with "BS" in rebuildLayers and in ImagePagerAdapter, so the
        // launching intent must carry a CHECK_BS string extra.
        bodyStyle = extras.getString("CHECK_BS");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        saveButton = findViewById(R.id.save);
        saveButton.setVisibility(View.INVISIBLE);
        layerFrame = findViewById(R.id.imoji_frame);

        // One tab per avatar part
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        pager = findViewById(R.id.pager);

        // getTabCount is 14 here and becomes the adapter's page count. The fourteen cases in
        // getItem and getPageTitle must therefore change together with the number of tabs added
        // above.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(adapter);

        // Links tab taps to pager pages; the tabs then take their titles from getPageTitle.
        tabLayout.setupWithViewPager(pager);
        // Runs while currentLayer is still 0, so every layer view exists before refreshLayer or
        // any picker callback indexes layerViews.
        rebuildLayers();

        saveButton.setOnClickListener(new MainStartTaskClickListener(MainActivity.this));
        pager.addOnPageChangeListener(new MainPageChangeListener(MainActivity.this));
        refreshLayer();

        Controller application = (Controller) getApplication();
        com.google.android.gms.analytics.Tracker mTracker = application.getTracker(Controller.TrackerType.APP_TRACKER);
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.setScreenName("Male Cartoon Screen");

        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Asks the layer helper which layer belongs to selectedIndex; selectedIndex is never assigned
     * in this class, so it stays 0.
     */
    final void refreshLayer() {
        currentLayer = layerManager.getCurrentLayer(selectedIndex);
    }

    /**
     * Maps pager positions 0 to 13 to one new picker fragment each; any other position yields null
     * from getItem.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        int pageCount;

        public SectionsPagerAdapter(android.support.v4.app.FragmentManager fm, int pageCount) {
            super(fm);

            this.pageCount = pageCount;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {

            android.support.v4.app.Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new FaceFragment();
                    break;
                case 1:
                    fragment = new ColorFragment();
                    break;
                case 2:
                    fragment = new HairstyleFragment();
                    break;
                case 3:
                    fragment = new HairColorFragment();
                    break;
                case 4:
                    fragment = new EarFragment();
                    break;
                case 5:
                    fragment = new EyebrowFragment();
                    break;
                case 6:
                    fragment = new EyebrowColorFragment();
                    break;
                case 7:
                    fragment = new EyeFragment();
                    break;
                case 8:
                    fragment = new OptionFragment();
                    break;
                case 9:
                    fragment = new MouthFragment();
                    break;
                case 10:
                    fragment = new BeardFragment();
                    break;
                case 11:
                    fragment = new BeardColorFragment();
                    break;
                case 12:
                    fragment = new GoggleFragment();
                    break;
                case 13:
                    fragment = new AccessoryFragment();
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titlename array needs at least 14 entries, or positions near the end throw; a
            // position outside 0 to 13 gets a single space as its title.
            String[] stringVal = getResources().getStringArray(R.array.titlename);
            String title = " ";
            switch (position) {
                case 0:
                    title = stringVal[0];
                    break;
                case 1:
                    title = stringVal[1];
                    break;
                case 2:
                    title = stringVal[2];
                    break;
                case 3:
                    title = stringVal[3];
                    break;
                case 4:
                    title = stringVal[4];
                    break;
                case 5:
                    title = stringVal[5];
                    break;
                case 6:
                    title = stringVal[6];
                    break;
                case 7:
                    title = stringVal[7];
                    break;
                case 8:
                    title = stringVal[8];
                    break;
                case 9:
                    title = stringVal[9];
                    break;
                case 10:
                    title = stringVal[10];
                    break;
                case 11:
                    title = stringVal[11];
                    break;
                case 12:
                    title = stringVal[12];
                    break;
                case 13:
                    title = stringVal[13];
                    break;
            }
            return title;
        }
    }


    private Bitmap currentBitmap;
    private ColorPalette colorPalette;

    @Override
    public void onItemSelected(int position) {

        selectItem(position);
    }

    @Override
    public void onColorSelected(int position) {

        Log.d("postion for grid in ", "" + selectedItem);

        if (ChooserActivity.bsSelected == true) {

            currentBitmap = BitmapFactory.decodeResource(getResources(),
                    AvatarPartIds.mbsFeatureDrawables[currentLayer][selectedItem]);
        } else

        {
            currentBitmap = BitmapFactory.decodeResource(getResources(),
                    AvatarPartIds.featureDrawables[currentLayer][selectedItem]);
        }

        int width = currentBitmap.getWidth();
        int height = currentBitmap.getHeight();
        // One int per pixel, filled row by row with stride width; for example a 200 by 300
        // drawable gives 60,000 entries.
        int[] pixels = new int[width * height];

        currentBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        Log.d("bitmap pixel", "" + pixels);

        // getRgb is called three times on the same colour, and its elements 0, 1 and 2 are passed
        // as the three channels, followed by the pixel array.
        colorPalette = new ColorPalette(this);

        // Tint the current layer with the chosen palette colour
        currentBitmap = Bitmap.createBitmap(Effects.applyMultiply(colorPalette.getRgb(colorPalette.colors[position])[0], colorPalette.getRgb(colorPalette.colors[position])[1], colorPalette.getRgb(colorPalette.colors[position])[2], pixels), width, height, Bitmap.Config.ARGB_8888);
        // Replaces the drawable set by selectItem with the tinted bitmap on the same layer view.
        layerViews.get(currentLayer).setImageBitmap(currentBitmap);
    }


    /**
     * selectedItem is stored first because onColorSelected, called below for layer 10, reads it to
     * decode the same drawable. This method follows ChooserActivity.bsSelected, while
     * rebuildLayers and ImagePagerAdapter follow bodyStyle.
     */
    public void selectItem(int position) {

        this.selectedItem = position;

        if (ChooserActivity.bsSelected == true) {
            layerViews.get(currentLayer).setImageResource(AvatarPartIds.mbsFeatureDrawables[currentLayer][position]);
            // Layer 10 is re-tinted at once with the colour saved under "Bodycolor"/"key". With
            // nothing saved, the default 0 picks the first palette colour.
            if (currentLayer == 10) {
                SharedPreferences sharedPreferences = getSharedPreferences("Bodycolor", MODE_PRIVATE);
                int bodyColor = sharedPreferences.getInt("key", 0);
                onColorSelected(bodyColor);
            }
            layerViews.get(currentLayer).invalidate();
        } else {
            layerViews.get(currentLayer).setImageResource(AvatarPartIds.featureDrawables[currentLayer][position]);
            if (currentLayer == 10) {
                SharedPreferences sharedPreferences = getSharedPreferences("Bodycolor", MODE_PRIVATE);
                int bodyColor = sharedPreferences.getInt("key", 0);
                onColorSelected(bodyColor);
            }
            layerViews.get(currentLayer).invalidate();

        }
    }

    /**
     * Clears the frame and appends one ImageView per row of the table that bodyStyle picks. Only
     * rows 0 to 6 start with a drawable, chosen by the layer helper's saved selection; rows 7 and
     * up start empty until selectItem fills them.
     */
    public void rebuildLayers() {
        int layer = currentLayer;

        layerFrame.removeAllViews();
        layerFrame.requestLayout();
        layerFrame.invalidate();

        layerPager = createLayerPager(layer);
        Log.e("point", "" + bodyStyle);
        // bodyStyle must be non-null here, since equals is called on it.
        if (bodyStyle.equals("BS")) {
            for (int i = 0; i < AvatarPartIds.mbsFeatureDrawables.length; i++) {
                if (i < 7) {
                    layerManager.getSelection(selectedIndex, i);
                    ImageView v = new ImageView(this);
                    Log.e("Position of layer", "" + i);

                    v.setImageResource(AvatarPartIds.mbsFeatureDrawables[i][layerManager.getSelection(selectedIndex, i)]);
                    layerFrame.addView(v);
                    layerViews.add(v);
                } else {
                    layerManager.getSelection(selectedIndex, i);
                    ImageView v = new ImageView(this);
                    Log.e("Position of layer", "" + i);
                    layerFrame.addView(v);
                    layerViews.add(v);
                }
            }
        } else {
            for (int i = 0; i < AvatarPartIds.featureDrawables.length; i++) {
                if (i < 7) {
                    layerManager.getSelection(selectedIndex, i);
                    ImageView v = new ImageView(this);
                    Log.e("Position of layer", "" + i);

                    v.setImageResource(AvatarPartIds.featureDrawables[i][layerManager.getSelection(selectedIndex, i)]);
                    layerFrame.addView(v);
                    layerViews.add(v);
                } else {
                    layerManager.getSelection(selectedIndex, i);
                    ImageView v = new ImageView(this);
                    Log.e("Position of layer", "" + i);
                    layerFrame.addView(v);
                    layerViews.add(v);
                }

            }
        }
    }

    /**
     * Builds a pager over the drawables of one layer and keeps two pages alive on each side of the
     * current one. pageMargin is never assigned, so it holds the int default 0 and each side
     * padding below is 0 / 2 = 0.
     */
    private ViewPager createLayerPager(int layer) {
        layerPager = new ViewPager(this);
        layerPager.setPageMargin(pageMargin);
        layerPager.setOffscreenPageLimit(2);
        pagerAdapter = new ImagePagerAdapter(this, layer);
        layerPager.setAdapter(pagerAdapter);
        return layerPager;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing GenderActivity in the task
     * rather than stacking a new copy on top.
     */
    public void gotoHome(View view) {
        Intent intent = new Intent(MainActivity.this, GenderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the activity starts finishing, so the next editor launch uses the non-BS
        // table unless the flag is set again.
        ChooserActivity.bsSelected = false;
    }


    /**
     * The page count always comes from the featureDrawables row, even when images come from
     * mbsFeatureDrawables. That BS row therefore needs at least as many entries for the same
     * layer.
     */
    private class ImagePagerAdapter extends  android.support.v4.view.PagerAdapter {
        private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();

        private int layerIndex;

        public ImagePagerAdapter(Context context, int setIndex) {
            // Writes the outer activity's inflater field, which instantiateItem then uses.
            inflater = LayoutInflater.from(context);
            layerIndex = setIndex;
        }


        @Override
        public int getCount() {
            return AvatarPartIds.featureDrawables[layerIndex].length;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            Log.e("checkpoint2", "success");
            layerPager.getCurrentItem();

            View view = inflater.inflate(R.layout.pager, null);
            view.findViewById(R.id.view_paddingLeft).getLayoutParams().width = pageMargin / 2;
            view.findViewById(R.id.view_paddingRight).getLayoutParams().width = pageMargin / 2;

            ImageView imageView = view.findViewById(R.id.imageView);
            if (bodyStyle.equals("BS")) {
                imageView.setImageResource(AvatarPartIds.mbsFeatureDrawables[layerIndex][position]);
            } else {
                imageView.setImageResource(AvatarPartIds.featureDrawables[layerIndex][position]);
            }
            imageView.setTag(position);
            imageViews.add(imageView);
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            Log.e("checkpoint1", "success" + imageViews.size());
            for (int i = 0; i < imageViews.size(); i++) {
                ImageView view1 = imageViews.get(i);
                int iPage = Integer.valueOf(view1.getTag().toString()).intValue();
                if (iPage == position)
                    imageViews.remove(view1);
            }
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view.equals(object);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The ad view is resumed and paused in step with the activity lifecycle.
        adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }


    /**
     * The snapshot is taken on the UI thread in onPreExecute, where views may be read;
     * doInBackground does nothing.
     */
    class SaveImageTask extends AsyncTask<Void, Void, Void> {

        Bitmap bitmap;
        ProgressDialog progressDialog;
        Bitmap bitmap1;
        final MainActivity activity = MainActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(MainActivity.this, "", "Loading...", true);
            try {
                layerFrame.setDrawingCacheEnabled(true);
                // Copied because turning caching off on the next line releases the drawing cache.
                bitmap = layerFrame.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
                layerFrame.setDrawingCacheEnabled(false);
            } catch (Exception e) {
                // On failure bitmap stays null, and onPostExecute then only closes the dialog.
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Nothing was captured: the dialog closes and the editor stays.
            if (bitmap == null) {
                progressDialog.dismiss();
                return;
            }

            // Both copies are mutable. BitmapHolder.firstBitmap gets its own copy, separate from
            // bitmap1.
            bitmap1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            BitmapHolder.firstBitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);

            // Both handlers post to the UI thread; ShowResultRunnable is queued 1000 ms after this
            // point and DismissDialogRunnable 500 ms after that, each given this task.
            new Handler().postDelayed(new ShowResultRunnable(this), 1000);
            new Handler().postDelayed(new DismissDialogRunnable(this), 1500);
        }
    }

}
