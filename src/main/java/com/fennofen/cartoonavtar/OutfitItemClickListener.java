package com.fennofen.cartoonavtar;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped outfit thumbnail puts the outfit at the same index of clothIds on the body.
 */
class OutfitItemClickListener implements AdapterView.OnItemClickListener {
    final OutFitActivity activity;

    OutfitItemClickListener(OutFitActivity outFitActivity) {
        this.activity = outFitActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The grid's items must match clothIds in order and count, or a tap shows the wrong outfit
        // or reads past the end.
        this.activity.lowerPartView.setImageResource(this.activity.clothIds.get(position));
    }
}
