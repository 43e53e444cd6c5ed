/*
 * Swaps in the picked item for one man avatar category. Picasso loads the item's comma-separated
 * image paths into consecutive layer views, starting at the category's offset in
 * CategoryActivity.manData, and each path gets its own progress dialog.
 */
package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;
import java.util.List;

class MainImageItemClickListener implements AdapterView.OnItemClickListener {

    final AvatarActivityMAN.SectionFragment fragment;
    final int category;

    MainImageItemClickListener(AvatarActivityMAN.SectionFragment sectionFragment, int category) {
        this.fragment = sectionFragment;
        this.category = category;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // With "a.png,b.png" and an offset of 4, the images go into views 4 and 5; a path without
        // commas fills only the view at the offset.
        List<String> paths = Arrays.asList(CategoryActivity.manItems.get(this.category).imagePaths.get(position).split(","));
        for (int i = 0; i < paths.size(); i++) {
            Dialog progressDialog = AvatarActivityMAN.createProgressDialog(this.fragment.getActivity());
            progressDialog.setOnKeyListener(new LoadDialogKeyListener(this, progressDialog));
            progressDialog.show();
            // The view's current drawable is the placeholder, so the old layer stays on screen
            // until the new image arrives. LoadDialogCallback then closes this path's dialog on
            // success or on error.
            com.squareup.picasso.Picasso.with(this.fragment.getActivity()).load(paths.get(i)).placeholder(AvatarActivityMAN.imageViews.get(CategoryActivity.manData.offsets.get(this.category).intValue() + i).getDrawable()).into(AvatarActivityMAN.imageViews.get(CategoryActivity.manData.offsets.get(this.category).intValue() + i), new LoadDialogCallback(this, progressDialog));
        }
    }
}
