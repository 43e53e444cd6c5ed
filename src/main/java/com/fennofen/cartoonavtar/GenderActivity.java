/*
 * Shows a full-screen choice between two cartoon genders and keeps the answer in static flags that
 * later screens can read without an intent extra. onCreate lays out the screen, looks up the two
 * images and reports one screen view through the application's analytics tracker. The two click
 * handlers, maleSelect and femaleSelect, each set one flag and clear the other. They also clear
 * ChooserActivity.bsSelected and then open ChooserActivity.
 */
package com.fennofen.cartoonavtar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class GenderActivity extends AppCompatActivity {

    ImageView topImage, bottomImage;
    /**
     * Static, so the choice is shared across the process and outlives this activity; both flags
     * stay false until a handler runs.
     */
    public static boolean isFemale = false;
    public static boolean isMale = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gender);

        topImage = findViewById(R.id.topimage);
        bottomImage = findViewById(R.id.bottomimage);

        Controller application = (Controller) getApplication();
        com.google.android.gms.analytics.Tracker mTracker = application.getTracker(Controller.TrackerType.APP_TRACKER);
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.setScreenName("Choose Cartoon Gender Screen");

        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }


    public void maleSelect(View view) {
        isMale = true;
        isFemale = false;
        // Cleared before each launch so a body-style choice from an earlier pass does not carry
        // into the new one.
        ChooserActivity.bsSelected = false;
        Intent i = new Intent(GenderActivity.this, ChooserActivity.class);
        startActivity(i);
    }

    public void femaleSelect(View view) {
        isFemale = true;
        isMale = false;
        ChooserActivity.bsSelected = false;
        Intent i = new Intent(GenderActivity.this, ChooserActivity.class);
        startActivity(i);
    }
}
