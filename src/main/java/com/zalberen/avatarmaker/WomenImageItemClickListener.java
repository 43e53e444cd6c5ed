/*
 * Swaps in the picked item for one woman avatar category. Picasso loads each comma-separated image
 * path of the item into the layer view at the category's offset plus the path's position, and each
 * load has its own progress dialog.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;
import java.util.List;

class WomenImageItemClickListener implements AdapterView.OnItemClickListener {

    final AvatarActivityWOMEN.AvatarFragment fragment;
    final int category;

    WomenImageItemClickListener(AvatarActivityWOMEN.AvatarFragment avatarFragment, int category) {
        this.fragment = avatarFragment;
        this.category = category;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // With "a.png,b.png" and an offset of 2, the images go into views 2 and 3; a single path
        // fills only the view at the offset.
        List<String> paths = Arrays.asList(CategoryActivity.womanItems.get(this.category).imagePaths.get(position).split(","));
        for (int i = 0; i < paths.size(); i++) {
            Dialog progressDialog = AvatarActivityWOMEN.createProgressDialog(this.fragment.getActivity());
            progressDialog.setOnKeyListener(new WomenLoadDialogKeyListener(this, progressDialog));
            progressDialog.show();
            // Using the view's current drawable as the placeholder keeps the old layer visible
            // until the new image arrives. WomenLoadDialogCallback then closes this path's dialog
            // whichever way the load ends.
            com.squareup.picasso.Picasso.with(this.fragment.getActivity()).load(paths.get(i)).placeholder(AvatarActivityWOMEN.avatarViews.get(CategoryActivity.womanData.offsets.get(this.category).intValue() + i).getDrawable()).into(AvatarActivityWOMEN.avatarViews.get(CategoryActivity.womanData.offsets.get(this.category).intValue() + i), new WomenLoadDialogCallback(this, progressDialog));
        }
    }
}
