/*
 * Applies a picked colour to the woman avatar. The clicked colour string of this category tints
 * that category's layer view, and a skin colour also recolours the layers of each category whose
 * layerCounts entry is "3". It reads the static CategoryActivity.womanItems and womanData, so
 * these must be filled before a colour is clicked.
 */
package com.zalberen.avatarmaker;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;

class WomenColorItemClickListener implements AdapterView.OnItemClickListener {
    final AvatarActivityWOMEN.AvatarFragment fragment;
    final int category;

    WomenColorItemClickListener(AvatarActivityWOMEN.AvatarFragment avatarFragment, int category) {
        this.fragment = avatarFragment;
        this.category = category;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is the colour picked within this category.
        AvatarActivityWOMEN.avatarViews.get(this.category).setColorFilter(Color.parseColor(CategoryActivity.womanItems.get(this.category).colors.get(position)), PorterDuff.Mode.MULTIPLY);
        // a skin colour also tints every type "3" layer pair, the first one in a darker shade
        if (CategoryActivity.womanData.names[this.category].toUpperCase().equals("SKIN COLOR")) {
            // The toUpperCase comparison ignores case. Here i runs over category indexes, and
            // offsets.get(i) is the first view index of category i's layers.
            for (int i = 0; i < CategoryActivity.womanData.layerCounts.length; i++) {
                if (CategoryActivity.womanData.layerCounts[i].equals("3")) {
                    AvatarActivityWOMEN.avatarViews.get(CategoryActivity.womanData.offsets.get(i).intValue() + 1).setColorFilter(Color.parseColor(CategoryActivity.womanItems.get(this.category).colors.get(position)), PorterDuff.Mode.MULTIPLY);
                    // MULTIPLY keeps the layer's shading, since white pixels take the colour
                    // fully. With an offset of 8, view 9 gets the picked colour and view 8 the
                    // shade from darkenColor.
                    AvatarActivityWOMEN.avatarViews.get(CategoryActivity.womanData.offsets.get(i).intValue() + 0).setColorFilter(Color.parseColor(AvatarActivityWOMEN.darkenColor(CategoryActivity.womanItems.get(this.category).colors.get(position))), PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }
}
