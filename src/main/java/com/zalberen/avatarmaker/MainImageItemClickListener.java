package com.zalberen.avatarmaker;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;
import java.util.List;

/**
 * Loads every image of the picked item into the consecutive layer views of its category.
 */
class MainImageItemClickListener implements AdapterView.OnItemClickListener {

    final AvatarActivityMAN.SectionFragment adapter;
    final int position;

    MainImageItemClickListener(AvatarActivityMAN.SectionFragment sectionFragment, int position) {
        this.adapter = sectionFragment;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long clickId) {
        // One entry can list several comma separated paths, one for each layer.
        List arrayList = Arrays.asList(CategoryActivity.manItems.get(this.position).imagePaths.get(position).split(","));
        for (int i = 0; i < arrayList.size(); i++) {
            // Each path gets its own progress dialog, so several can be open at once.
            Dialog progressDialog = AvatarActivityMAN.createProgressDialog(this.adapter.getActivity());
            progressDialog.setOnKeyListener(new LoadDialogKeyListener(this, progressDialog));
            progressDialog.show();
            // Path i goes into the view at the category's start index plus i; the current drawable
            // is passed along with that view.
            com.squareup.picasso.Picasso.with(this.adapter.getActivity()).load((String) arrayList.get(i)).placeholder(AvatarActivityMAN.imageViews.get(CategoryActivity.manData.offsets.get(this.position).intValue() + i).getDrawable()).into(AvatarActivityMAN.imageViews.get(CategoryActivity.manData.offsets.get(this.position).intValue() + i), new LoadDialogCallback(this, progressDialog));
        }
    }
}
