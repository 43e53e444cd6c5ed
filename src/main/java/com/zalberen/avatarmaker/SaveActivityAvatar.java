/*
 * Shows the finished avatar from BitmapHolder.thirdBitmap, with a banner built in code and an
 * interstitial. Save writes a PNG to external storage, and share opens ShareActivity. Save, share
 * and confirmed exit each wait for the interstitial to close when one is loaded, and run at once
 * otherwise. The "FirsTime_Hair" preference flips on each create, so launches alternate between
 * two interstitial ad unit ids.
 */
package com.zalberen.avatarmaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;
import com.fennofen.cartoonavtar.BitmapHolder;
import com.fennofen.cartoonavtar.Controller;
import com.fennofen.cartoonavtar.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

public class SaveActivityAvatar extends Activity {

    InterstitialAd interstitialAd;
    AdRequest adRequest;
    ImageView saveImage;
    SharedPreferences prefs;
    /**
     * Read once in onCreate to pick the interstitial ad unit. onFirstLaunch or onReturnLaunch then
     * writes the opposite value.
     */
    boolean firstTime;
    RelativeLayout nativeContainer;

    AdView adView;
    AdRequest bannerRequest;

    Handler handler;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_save_new);

        nativeContainer = findViewById(R.id.rl_nativeContainer);

        adView = new AdView(SaveActivityAvatar.this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adView.setLayoutParams(layoutParams);

        nativeContainer.addView(adView);
        adView.setBackgroundColor(Color.TRANSPARENT);

        // AdSize.FULL_WIDTH spans the container, and the height comes from the size250 integer
        // resource.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, getResources().getInteger(R.integer.size250)));
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        saveImage = findViewById(R.id.saveImage);

        // The ImageView gets a mutable ARGB_8888 copy, so changes to thirdBitmap afterwards do not
        // show here.
        saveImage.setImageBitmap(BitmapHolder.thirdBitmap.copy(Bitmap.Config.ARGB_8888, true));

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        firstTime = prefs.getBoolean("FirsTime_Hair", true);

        interstitialAd = new InterstitialAd(SaveActivityAvatar.this);

        // The first branch sets ID_1 and stores false, the second sets ID_2 and stores true, so
        // consecutive launches swap. Only the second branch sends the analytics screen view.
        if (firstTime) {
            onFirstLaunch();
        } else {
            onReturnLaunch();

            Controller application = (Controller) getApplication();
            Tracker myTracker = application
                    .getTracker(Controller.TrackerType.APP_TRACKER);
            myTracker.enableAdvertisingIdCollection(true);
            myTracker.setScreenName("Save Screen");
            myTracker
                    .send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }

        // The ad unit id is set in the branches above, and loadAd needs it, so the load has to
        // stay after the if.
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void headerClick(View v) {
        new Handler().postDelayed(new SaveClickRunnable(this, v), 350);
    }

    public void onFirstLaunch() {
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        // commit() writes the preference synchronously, so the next launch reads the new value.
        prefs.edit().putBoolean("FirsTime_Hair", false).commit();
    }

    /**
     * Like headerClick, the 350 ms delay runs the action after the tap. Views other than
     * saveButton and shareButton do nothing.
     */
    public void footerClick(View v) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (v.getId() == R.id.saveButton) {
                    if (interstitialAd.isLoaded()) {
                        // The action is in onAdClosed, so it runs only after the user dismisses
                        // the ad.
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                // Save the image to gallery
                                saveToGallery();
                            }
                        });
                        interstitialAd.show();
                    } else {
                        // Save the image to gallery
                        saveToGallery();
                    }
                } else if (v.getId() == R.id.shareButton) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                // Share image
                                Intent intent = new Intent(SaveActivityAvatar.this,ShareActivity.class);
                                // Request code 100 lets onActivityResult-style handling tell this
                                // launch apart, and the slide animations replace the default
                                // transition.
                                startActivityForResult(intent,100);
                                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
                            }
                        });
                        interstitialAd.show();
                    } else {
                        // Share image
                        Intent intent = new Intent(SaveActivityAvatar.this,ShareActivity.class);
                        startActivityForResult(intent,100);
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);

                    }
                }
            }
        }, 350);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setIcon(android.R.drawable.ic_dialog_alert);
        adb.setMessage("Do you want to exit?");
        adb.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Finishing is deferred until a loaded interstitial is closed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd
                            .setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    finish();
                                }
                            });
                    interstitialAd.show();
                } else {
                    finish();
                }
            }
        });
        adb.setNegativeButton(getResources().getString(R.string.no), null);
        adb.show();
    }

    final void saveToGallery() {
        String editPath = buildImagePath(
                getApplicationContext().getString(R.string.app_name), "png");

        // try-with-resources closes the stream even when compress or the broadcast throws.
        try (OutputStream fout = new FileOutputStream(editPath)) {
            Bitmap bmp = BitmapHolder.thirdBitmap.copy(Bitmap.Config.ARGB_8888, true);

            // PNG is lossless, so the quality value 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();

            Uri uri = Uri.fromFile(new File(editPath));
            // The media-scanner broadcast makes the new file show up in gallery apps.
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            Toast.makeText(getApplicationContext(), "Image Saved!",
                    Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image could not be saved!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image could not be saved!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The result has the form "<external storage>/<folderName>/yyyy-MM-dd-HH-mm-ss.<ext>". Two
     * saves in the same second get the same name, and FileOutputStream overwrites the earlier
     * file.
     */
    public static String buildImagePath(String folderName, String ext) {

        return getAlbumDirectory(folderName) + "/"
                + currentTimestamp() + "." + ext;

    }

    public static String currentTimestamp() {
        String date;
        String timestamp;
        try {

            date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
                    .format(Calendar.getInstance().getTime());
            timestamp = date;

        } catch (Exception e) {
            // If formatting throws, the name becomes a hex string from a random UUID's hash.
            timestamp = Integer.toHexString(UUID.randomUUID().hashCode());
        }

        return timestamp;
    }

    /**
     * Creates the folder under external storage when it is missing and returns its absolute path.
     * A null name returns null.
     */
    public static String getAlbumDirectory(String albumName) {

        String path;
        if (albumName == null) {
            path = null;
        } else {
            File storageDir = new File(
                    Environment.getExternalStorageDirectory(), albumName);

            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            path = storageDir.getAbsolutePath();
        }
        return path;
    }

    public void onReturnLaunch() {
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        // Writing true sends the next launch back to onFirstLaunch, which is what makes the two ad
        // unit ids alternate.
        prefs.edit().putBoolean("FirsTime_Hair", true).commit();
    }

}
