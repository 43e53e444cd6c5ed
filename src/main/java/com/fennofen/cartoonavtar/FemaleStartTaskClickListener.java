package com.fennofen.cartoonavtar;

import android.view.View;

/**
 * The female editor's save button: captures the avatar and goes on to the outfit screen.
 */
class FemaleStartTaskClickListener implements View.OnClickListener {
    final FemaleActivity activity;

    FemaleStartTaskClickListener(FemaleActivity femaleActivity) {
        this.activity = femaleActivity;
    }

    @Override
    public void onClick(View view) {
        // An AsyncTask can run only once, so each tap builds a new one. A second tap while one is
        // running starts another.
        this.activity.new PrepareImageTask().execute();
    }
}
