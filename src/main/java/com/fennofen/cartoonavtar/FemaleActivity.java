/*
 * Avatar editor: one ImageView per feature category is stacked in imojiFrame, and a tabbed pager
 * shows one picker fragment per category. Through TabSelectionListener, onItemSelected and
 * onColorSelected swap or tint the image in layerViews at selectedCategory. Each image is taken
 * from the BS or BM table in helper.AvatarPartIds. populateLayers chooses the table from the
 * CHECK_BS extra, while selectItem and onColorSelected use ChooserActivity.bsSelected.
 * PrepareImageTask snapshots the stacked layers into BitmapHolder.firstBitmap and then posts the
 * follow-up steps.
 */
package com.fennofen.cartoonavtar;

import Effects.Effects;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.avatar.picker.ColorFragment;
import app.avatar.picker.EyebrowFragment;
import app.avatar.picker.EyebrowColorFragment;
import app.avatar.picker.EyeFragment;
import app.avatar.picker.FaceFragment;
import app.avatar.picker.GoggleFragment;
import app.avatar.picker.HairstyleFragment;
import app.avatar.picker.OptionFragment;
import app.avatar.picker.HairColorFragment;
import app.avatar.picker.AccessoryFragment;
import app.avatar.picker.MouthFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class FemaleActivity extends AppCompatActivity implements TabSelectionListener {

    ImageView saveButton;
    private ViewPager layerPager;
    private ViewPager pager;
    private LayerPagerAdapter layerAdapter;
    private int pageMargin;
    private LayoutInflater inflater;
    private FrameLayout imojiFrame;
    /**
     * The item last picked; onColorSelected decodes this item's drawable again before tinting it.
     */
    private int selectedItem = 0;
    TabLayout tabLayout;
    /**
     * Starts at 0 and is the index passed to layerHelper for the category and for each layer's
     * saved selection.
     */
    int categoryIndex;
    int selectedCategory = 0;
    helper.LayerHelper layerHelper;
    /**
     * Position i holds the view for category i, and the drawing order follows the same order.
     */
    ArrayList<ImageView> layerViews = new ArrayList<>();
    public String checkType;
    Bundle extras;
    AdView adView;
    private Bitmap currentBitmap;
    private adapters.ColorPalette colorPalette;

    private ImageView homeButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        layerHelper = helper.LayerHelper.getInstance(FemaleActivity.this);
        setContentView(R.layout.activity_female);

        //load banner ad here
        adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        extras = getIntent().getExtras();
        // ChooserActivity always puts "BM" or "BS" here. populateLayers calls equals on it, so it
        // must be non-null before that call.
        checkType = extras.getString("CHECK_BS");

       Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tabLayout = findViewById(R.id.tabLayout);
        saveButton = findViewById(R.id.save);
        // Hidden from the start; it still gets its click listener below.
        saveButton.setVisibility(View.INVISIBLE);

        homeButton = findViewById(R.id.homebtn);
        homeButton.setOnClickListener(new FemaleGenderClickListener(this));

        imojiFrame = findViewById(R.id.imoji_frame);
        // Eleven tabs, matching the eleven cases in getItem and getPageTitle.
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
        // Creating TabPagerAdapter adapter
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter and takes each tab's text from
        // getPageTitle.
        tabLayout.setupWithViewPager(pager);
        // Needs imojiFrame and checkType set first, which the lines above do.
        populateLayers();


        saveButton.setOnClickListener(new FemaleStartTaskClickListener(this));
        pager.addOnPageChangeListener(new FemalePageChangeListener(this));
        // Runs after populateLayers, so the layers are built while selectedCategory is still 0.
        loadCategory();

        Tracker t = ((Controller) getApplication()).getTracker(Controller.TrackerType.APP_TRACKER);
        t.enableAdvertisingIdCollection(true);
        t.setScreenName("Female Cartoon Screen");

        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner follows the activity lifecycle: resumed here and paused in onPause.
        adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

    final void loadCategory() {
        selectedCategory = layerHelper.getCategory(categoryIndex);
    }


    @Override
    public void onItemSelected(int item) {
        this.selectItem(item);
    }

    // Tints the current item of the selected layer with the chosen palette color.
    @Override
    public void onColorSelected(int item) {

        // Decodes the untinted drawable again on every call, so tints never stack: red and then
        // blue gives plain blue over the original.
        if (ChooserActivity.bsSelected)
            currentBitmap= BitmapFactory.decodeResource(getResources(), helper.AvatarPartIds.bsFeatureDrawables[selectedCategory][selectedItem]);
        else {
            currentBitmap= BitmapFactory.decodeResource(getResources(), helper.AvatarPartIds.bmFeatureDrawables[selectedCategory][selectedItem]);

        }

        // One int per pixel, so a 300x400 part needs 120000 entries.
        int[] sourcePixels = new int[currentBitmap.getWidth() * currentBitmap.getHeight()];
        currentBitmap.getPixels(sourcePixels, 0, currentBitmap.getWidth(), 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());

        Log.d("bitmap pixel",sourcePixels+"");
        colorPalette = new adapters.ColorPalette(this);
        int[] resultPixels;
        // Passes entries 0 to 2 of the chosen palette colour's getRgb result with the source
        // pixels. The result must hold width*height pixels because the bitmap is rebuilt with the
        // source dimensions.
        resultPixels = Effects.applyMultiply(colorPalette.getRgb(colorPalette.colors[item])[0], colorPalette.getRgb(colorPalette.colors[item])[1], colorPalette.getRgb(colorPalette.colors[item])[2], sourcePixels);
        currentBitmap = Bitmap.createBitmap(resultPixels, currentBitmap.getWidth(), currentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the visible layer changes; a later selectItem replaces it with the plain resource
        // again.
        layerViews.get(selectedCategory).setImageBitmap(currentBitmap);
    }


    /**
     * item must be a valid column in row selectedCategory of the chosen table. It is also stored
     * for onColorSelected.
     */
    public void selectItem(int item) {
        selectedItem = item;
        if (ChooserActivity.bsSelected) {
            layerViews.get(selectedCategory).setImageResource(helper.AvatarPartIds.bsFeatureDrawables[selectedCategory][item]);
            layerViews.get(selectedCategory).invalidate();
        }
        else {
            layerViews.get(selectedCategory).setImageResource(helper.AvatarPartIds.bmFeatureDrawables[selectedCategory][item]);
            layerViews.get(selectedCategory).invalidate();
        }

    }

    /**
     * Rebuilds the stacked layers. Index i in layerViews must equal the category index used by
     * selectItem and onColorSelected.
     */
    public void populateLayers() {
        // layerViews is only appended to here, so its indices match categories only when it starts
        // empty, as on the call from onCreate.
        int currentCategory = selectedCategory;

        imojiFrame.removeAllViews();
        imojiFrame.requestLayout();
        imojiFrame.invalidate();

        // The pager is kept in layerPager, which LayerPagerAdapter reads when it creates pages.
        layerPager = createLayerPager(currentCategory);
        Log.e("point", checkType+"");
        if (checkType.equals("BS")) {
            for (int i = 0; i < helper.AvatarPartIds.bsFeatureDrawables.length; i++) {
                // The first seven categories show their saved selection. Later ones get an empty
                // ImageView so that index i still equals category i; for example, i = 8 adds a
                // blank view at position 8.
                if (i < 7) {
                    layerHelper.getSelection(categoryIndex, i);
                    ImageView layerView = new ImageView(FemaleActivity.this);
                    Log.e("Position of layer", String.valueOf(i));
                    layerView.setImageResource(helper.AvatarPartIds.bsFeatureDrawables[i][layerHelper.getSelection(categoryIndex, i)]);
                    // FrameLayout draws children in the order added, so a category with a higher
                    // index covers one with a lower index.
                    imojiFrame.addView(layerView);
                    layerViews.add(layerView);

                } else {
                    layerHelper.getSelection(categoryIndex, i);
                    ImageView layerView = new ImageView(FemaleActivity.this);
                    Log.e("Position of layer", String.valueOf(i));
                    imojiFrame.addView(layerView);
                    layerViews.add(layerView);

                }

            }
        } else {
            for (int i = 0; i < helper.AvatarPartIds.bmFeatureDrawables.length; i++) {
                if (i < 7) {
                    layerHelper.getSelection(categoryIndex, i);
                    ImageView layerView = new ImageView(FemaleActivity.this);
                    Log.e("Position of layer", String.valueOf(i));
                    layerView.setImageResource(helper.AvatarPartIds.bmFeatureDrawables[i][layerHelper.getSelection(categoryIndex, i)]);
                    imojiFrame.addView(layerView);
                    layerViews.add(layerView);

                } else {
                    layerHelper.getSelection(categoryIndex, i);
                    ImageView layerView = new ImageView(FemaleActivity.this);
                    Log.e("Position of layer", String.valueOf(i));
                    imojiFrame.addView(layerView);
                    layerViews.add(layerView);

                }
            }
        }


    }


    private ViewPager createLayerPager(final int categoryIndex) {
        layerPager = new ViewPager(FemaleActivity.this);
        layerPager.setPageMargin(pageMargin);
        // Keeps two pages on each side of the current one, so they are not destroyed and rebuilt
        // while swiping.
        layerPager.setOffscreenPageLimit(2);
        layerAdapter = new LayerPagerAdapter(FemaleActivity.this, categoryIndex);
        layerPager.setAdapter(layerAdapter);
        return layerPager;
    }


    public class TabPagerAdapter extends FragmentPagerAdapter {
        int pageCount;

        public TabPagerAdapter(FragmentManager fm, int numberOfTabs) {
            super(fm);
            this.pageCount = numberOfTabs;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles skip array entries 4, 10 and 11: position 4 takes title[5] and position 9
            // takes title[12]. R.array.titlename therefore needs at least 14 entries.
            String[] title = {};
            String page_title = " ";
            title = FemaleActivity.this.getResources().getStringArray(R.array.titlename);
            switch (position) {
                case 0:
                    page_title = title[0];
                    break;
                case 1:
                    page_title = title[1];
                    break;
                case 2:
                    page_title = title[2];
                    break;
                case 3:
                    page_title = title[3];
                    break;
                case 4:
                    page_title = title[5];
                    break;
                case 5:
                    page_title = title[6];
                    break;
                case 6:
                    page_title = title[7];
                    break;
                case 7:
                    page_title = title[8];
                    break;
                case 8:
                    page_title = title[9];
                    break;
                case 9:
                    page_title = title[12];
                    break;
                case 10:
                    page_title = title[13];
                    break;
            }

            return page_title;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past 10 give null. The count comes from the eleven tabs, so pages 0 to 10
            // are the only ones requested.
            switch (position) {
                case 0:
                    return new FaceFragment();
                case 1:
                    return new ColorFragment();
                case 2:
                    return new HairstyleFragment();
                case 3:
                    return new HairColorFragment();
                case 4:
                    return new EyebrowFragment();
                case 5:
                    return new EyebrowColorFragment();
                case 6:
                    return new EyeFragment();
                case 7:
                    return new OptionFragment();
                case 8:
                    return new MouthFragment();

                case 9:
                    return new GoggleFragment();

                case 10:
                    return new AccessoryFragment();

            }
            return null;
        }

    }

    private class LayerPagerAdapter extends PagerAdapter {
        private int category;
        private ArrayList<ImageView> pageViews = new ArrayList<>();

        public LayerPagerAdapter(Context context, int categoryIndex) {
            // Also sets the activity's inflater field, which instantiateItem uses.
            inflater = LayoutInflater.from(context);
            category = categoryIndex;


        }

        @Override
        public int getCount() {
           // Counts from the BM table even in BS mode, so the BS row must have at least as many
           // entries or instantiateItem indexes past its end.
           return (helper.AvatarPartIds.bmFeatureDrawables[category]).length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view.equals(o);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            Log.e("checkpoint2", "success");
            layerPager.getCurrentItem();
            View view = inflater.inflate(R.layout.pager, null);
            // Each side padding gets half the page margin: a margin of 40 gives 20 px per side.
            view.findViewById(R.id.view_paddingLeft).getLayoutParams().width = pageMargin / 2;
            view.findViewById(R.id.view_paddingRight).getLayoutParams().width = pageMargin / 2;

            ImageView imageView = view.findViewById(R.id.imageView);
            if (checkType.equals("BS")) {
                imageView.setImageResource(helper.AvatarPartIds.bsFeatureDrawables[category][position]);
            } else
                imageView.setImageResource(helper.AvatarPartIds.bmFeatureDrawables[category][position]);
            // The tag records the position so destroyItem can find this page's ImageView.
            imageView.setTag(Integer.valueOf(position));

            pageViews.add(imageView);
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            Log.e("checkpoint1", "success"+pageViews.size());
            // Drops every tracked ImageView whose tag equals the position being destroyed, then
            // removes the page from the pager.
            for (int i = 0; i < pageViews.size(); i++) {
                ImageView imageView = pageViews.get(i);
                if (Integer.valueOf(imageView.getTag().toString()) == position) {
                    pageViews.remove(imageView);
                }
            }
                ((ViewPager) container).removeView((View) object);

        }
    }


    /**
     * Snapshot and hand-off both run on the main thread in onPreExecute and onPostExecute;
     * doInBackground does no work.
     */
    class PrepareImageTask extends AsyncTask<Void, Void, Void> {
        Bitmap sourceBitmap;
        Bitmap resultBitmap;
        ProgressDialog progressDialog;
        final FemaleActivity activity = FemaleActivity.this;

        // Captures the avatar frame as a bitmap.
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(FemaleActivity.this, "", "Loading...", true);
            try {
                imojiFrame.setDrawingCacheEnabled(true);
                // The cached bitmap is copied before the cache is disabled, since turning the
                // cache off releases it. If getDrawingCache returns null, the copy throws, the
                // exception is caught and sourceBitmap stays null.
                sourceBitmap = imojiFrame.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
                imojiFrame.setDrawingCacheEnabled(false);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }



        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Nothing was captured: the dialog closes and the editor stays.
            if (sourceBitmap == null) {
                progressDialog.dismiss();
                return;
            }
            resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // BitmapHolder.firstBitmap gets its own mutable copy, separate from resultBitmap.
            BitmapHolder.firstBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Handler handler = new Handler();
            // ShowResultRunnable runs after 1 s, and the dialog is dismissed at 1.5 s, after it.
            handler.postDelayed(new ShowResultRunnable(this), 1000);
            Handler handler1 = new Handler();
            handler1.postDelayed(new DismissDialogRunnable(this), 1500);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the style flag after leaving, so the next ChooserActivity choice starts from
        // false.
        ChooserActivity.bsSelected=false;
    }
}
