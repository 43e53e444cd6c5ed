package com.fennofen.cartoonavtar;

import android.content.Intent;
import android.view.View;

/**
 * The female editor's home button: back to the gender choice, as MainActivity.gotoHome does.
 */
class FemaleGenderClickListener implements View.OnClickListener {
    final FemaleActivity activity;

    FemaleGenderClickListener(FemaleActivity femaleActivity) {
        this.activity = femaleActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, GenderActivity.class);
        // If GenderActivity is already in the task, the editors above it are closed instead of
        // stacking a second gender screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
    }
}
