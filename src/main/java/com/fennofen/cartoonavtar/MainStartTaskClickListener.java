package com.fennofen.cartoonavtar;

import android.view.View;

/**
 * The male editor's save button: captures the avatar and goes on to the outfit screen.
 */
class MainStartTaskClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainStartTaskClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // An AsyncTask can run only once, so each tap builds a new one. A second tap while one is
        // running starts another.
        this.activity.new SaveImageTask().execute();
    }
}
