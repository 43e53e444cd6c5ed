/*
 * Lets the user pick a cartoon style for the gender chosen earlier. onCreate reads
 * GenderActivity.isFemale to inflate either the female layout or the default one, styles that
 * layout's two labels with an asset font, and sends an analytics screen view. The click handlers
 * start MainActivity or FemaleActivity with a CHECK_BS extra of "BM" or "BS". The "BS" handlers
 * also set the static bsSelected flag that FemaleActivity reads. Going back clears both
 * GenderActivity flags.
 */
package com.fennofen.cartoonavtar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ChooserActivity extends AppCompatActivity {

    private TextView textViewFbs, textViewFbm, textViewBs, textViewBm;
    /**
     * Static, so it outlives this screen; only the two BS handlers set it, and FemaleActivity's
     * onBackPressed resets it to false.
     */
    public static boolean bsSelected = false;
    public boolean ismale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Chocolate.otf");
        if (GenderActivity.isFemale) {
            ismale = false;
            setContentView(R.layout.female_chooser);
            // Only the two labels of the inflated layout are looked up, so the other pair of
            // TextView fields stays null.
            textViewFbs = findViewById(R.id.textViewFBS);
            textViewFbm = findViewById(R.id.textViewFBM);
            textViewFbs.setTypeface(myFont);
            textViewFbm.setTypeface(myFont);
        }
        else {
            ismale = true;
            setContentView(R.layout.activity_chooser);
            textViewBm = findViewById(R.id.textViewBM);
            textViewBs = findViewById(R.id.textViewBS);
            textViewBm.setTypeface(myFont);
            textViewBs.setTypeface(myFont);
        }
        Tracker t = ((Controller) getApplication()).getTracker(Controller.TrackerType.APP_TRACKER);
        t.enableAdvertisingIdCollection(true);
        t.setScreenName("Choose Cartoon Screen");

        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Leaves bsSelected as it is, so a true value from an earlier BS choice is still set when
     * MainActivity starts.
     */
    public void gotoNext(View v) {
        startActivity(new Intent(this, MainActivity.class).putExtra("CHECK_BS", "BM"));
    }

    public void gotobsNext(View v) {
        bsSelected = true;
        startActivity(new Intent(this, MainActivity.class).putExtra("CHECK_BS", "BS"));
    }

    public void gotofbNext(View v) {
        startActivity(new Intent(this, FemaleActivity.class).putExtra("CHECK_BS", "BM"));
    }

    public void gotofbsNext(View v) {
        bsSelected = true;
        startActivity(new Intent(this, FemaleActivity.class).putExtra("CHECK_BS", "BS"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the gender flags after the screen is closed by back, and gotoHome reaches here
        // too.
        GenderActivity.isFemale = false;
        GenderActivity.isMale = false;
    }

    public void gotoHome(View view) {
        onBackPressed();
    }

}
