/*
 * Start screen for choosing the men's or women's avatar. If that gender's static item list is
 * already filled, a tap opens the editor at once. Otherwise it shows a progress dialog and loads
 * on a worker thread. Each load method stores the next main-thread step in onDataLoaded, and the
 * worker posts that step through handler when it finishes. The static CategoryInfo and item lists
 * hold the fetched data for the avatar screens to read.
 */
package com.zalberen.avatarmaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.analytics.Tracker;
import com.fennofen.cartoonavtar.Controller;
import com.fennofen.cartoonavtar.R;
import com.zalberen.avatarmaker.model.CategoryInfo;
import com.zalberen.avatarmaker.model.CategoryItem;
import com.zalberen.avatarmaker.util.NetworkUtils;

import java.util.ArrayList;

public class CategoryActivity extends Activity {

    /**
     * The Handler is created on the main thread with the activity, so runnables that workers post
     * to it run on the UI thread.
     */
    Handler handler = new Handler();
    public static CategoryInfo manData;
    ProgressDialog progressDialog;
    /**
     * These category ids are passed to loadCategories, 1 for men and 2 for women.
     */
    int manCategoryIndex = 1;
    private int womanCategoryIndex = 2;
    static ArrayList<CategoryItem> manItems, womanItems;
    public static CategoryInfo womanData;
    /**
     * Workers read this field when they post, so it has to be set before the worker thread starts.
     */
    Runnable onDataLoaded;
    int pendingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_category);

        progressDialog = new ProgressDialog(this);

        Controller application = (Controller) getApplication();
        Tracker myTracker = application.getTracker(Controller.TrackerType.APP_TRACKER);
        myTracker.enableAdvertisingIdCollection(true);
        myTracker.setScreenName("Choose Avatar Category");
        myTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

    }

    public void categoryClick(View v) {
        switch (v.getId()) {
            case R.id.manCategory:
                // The network check comes before the cache check, so without a connection even
                // data that is already loaded does not open.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // manItems is not reset in this class, so after one successful load later taps
                    // open the screen without fetching.
                    if (manItems != null) {
                        startActivity(new Intent(this, AvatarActivityMAN.class));
                    } else {
                        progressDialog.setMessage("Please wait it will take few seconds...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        loadCategories(manCategoryIndex);
                    }
                } else {
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setIcon(android.R.drawable.ic_dialog_alert);
                    adb.setMessage("No internet connection!");
                    adb.setPositiveButton("OK", null);
                    adb.show();
                }
                break;
            case R.id.womenCategory:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (womanItems != null) {
                        startActivity(new Intent(this, AvatarActivityWOMEN.class));
                    } else {
                        progressDialog.setMessage("Please wait it will take few seconds...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The women button passes womanCategoryIndex to loadCategories, the
                        // same loader the men button uses.
                        loadCategories(womanCategoryIndex);
                    }
                } else {
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setIcon(android.R.drawable.ic_dialog_alert);
                    adb.setMessage("No internet connection!");
                    adb.setPositiveButton("OK", null);
                    adb.show();
                }
                break;
        }
    }

    /**
     * Sets onDataLoaded and then starts the loader thread, which posts onDataLoaded to the handler
     * when done, so the field is set before that post runs.
     */
    private synchronized void loadCategories(int categoryId) {
        onDataLoaded = new CategoryRefreshRunnable(this, categoryId);
        new Thread(new CategoryLoadRunnable(this, categoryId)).start();
    }

    /**
     * count is the number of entries of manData.subCategoryIds to fetch, and it must not exceed
     * that array's length. synchronized keeps the callback assignment and the thread start
     * together.
     */
    final synchronized void loadManSubCategories(int count) {
        onDataLoaded = new OpenManAvatarRunnable(this);
        new Thread(new ManCategoryLoader(this, count)).start();
    }

    /**
     * This is the women's counterpart: it fetches the first count entries of
     * womanData.subCategoryIds, then opens AvatarActivityWOMEN.
     */
    final synchronized void loadWomanSubCategories(int count) {
        onDataLoaded = new OpenWomanAvatarRunnable(this);
        new Thread(new WomanCategoryLoader(this, count)).start();
    }
}
