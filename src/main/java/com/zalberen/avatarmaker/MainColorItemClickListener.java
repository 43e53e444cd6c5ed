/*
 * Applies a picked colour to the man avatar. The clicked colour string of this category tints that
 * category's layer view, and a skin colour also recolours the layers of each category whose
 * layerCounts entry is "3". Colours come from the static CategoryActivity.manItems and view
 * offsets from CategoryActivity.manData, so both must be filled before the colour grid is clicked.
 */
package com.zalberen.avatarmaker;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;

class MainColorItemClickListener implements AdapterView.OnItemClickListener {

    final AvatarActivityMAN.SectionFragment fragment;
    final int category;

    MainColorItemClickListener(AvatarActivityMAN.SectionFragment sectionFragment, int category) {
        this.fragment = sectionFragment;
        this.category = category;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is the colour picked within this category.
        AvatarActivityMAN.imageViews.get(this.category).setColorFilter(Color.parseColor(CategoryActivity.manItems.get(this.category).colors.get(position)), PorterDuff.Mode.MULTIPLY);
        // a skin colour also tints every type "3" layer pair, the first one in a darker shade
        if (CategoryActivity.manData.names[this.category].toUpperCase().equals("SKIN COLOR")) {
            // toUpperCase makes the match ignore case, so "Skin Color" also counts. Here i is a
            // category index, and offsets.get(i) is the first view index of that category's
            // layers.
            for (int i = 0; i < CategoryActivity.manData.layerCounts.length; i++) {
                if (CategoryActivity.manData.layerCounts[i].equals("3")) {
                    AvatarActivityMAN.imageViews.get(CategoryActivity.manData.offsets.get(i).intValue() + 1).setColorFilter(Color.parseColor(CategoryActivity.manItems.get(this.category).colors.get(position)), PorterDuff.Mode.MULTIPLY);
                    // MULTIPLY keeps the layer's shading: white pixels take the colour fully and
                    // dark pixels stay dark. With an offset of 5, view 6 gets the picked colour
                    // and view 5 the shade from darkenColor.
                    AvatarActivityMAN.imageViews.get(CategoryActivity.manData.offsets.get(i).intValue() + 0).setColorFilter(Color.parseColor(AvatarActivityMAN.darkenColor(CategoryActivity.manItems.get(this.category).colors.get(position))), PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }
}
