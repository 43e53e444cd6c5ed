/*
 * Moves the mouth grid's highlight to the tapped cell, forces a rebind so it is redrawn, then
 * reports the position to the host.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class MouthSelectListener implements AdapterView.OnItemClickListener {

    final MouthFragment mouthFragment;

    MouthSelectListener(MouthFragment mouthFragment) {
        this.mouthFragment = mouthFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        mouthFragment.adapter.selectedPosition = position;
        mouthFragment.adapter.notifyDataSetChanged();
        mouthFragment.activity.onItemSelected(position);
    }
}
