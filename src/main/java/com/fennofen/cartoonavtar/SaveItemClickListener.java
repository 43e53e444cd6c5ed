/*
 * On a grid click, decodes the sticker resource stored at that position in the activity's
 * stickerIds and adds it to the save screen's sticker view. It also clears SaveActivity's static
 * adsEnabled flag.
 */
package com.fennofen.cartoonavtar;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class SaveItemClickListener implements AdapterView.OnItemClickListener {
    final SaveActivity activity;

    SaveItemClickListener(SaveActivity saveActivity) {
        this.activity = saveActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SaveActivity.adsEnabled = false;
        // The sticker view is looked up again on every click and stored on the activity before the
        // sticker is added.
        this.activity.stickerImageView = this.activity.findViewById(R.id.SteakerimageView);
        this.activity.stickerImageView.addSticker(this.activity, BitmapFactory.decodeResource(this.activity.getResources(), this.activity.stickerIds.get(position)));
    }
}
