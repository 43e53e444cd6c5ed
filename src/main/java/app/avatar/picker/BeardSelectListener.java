/*
 * Marks the tapped thumbnail as selected in BeardFragment's adapter, refreshes the grid and passes
 * the position to the host activity.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class BeardSelectListener implements AdapterView.OnItemClickListener {

    final BeardFragment beardFragment;

    BeardSelectListener(BeardFragment beardFragment) {
        this.beardFragment = beardFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v,
                            int position, long id) {
        // selectedPosition is set before notifyDataSetChanged, so the views the grid requests
        // again see the new value.
        beardFragment.adapter.selectedPosition = position;
        beardFragment.adapter.notifyDataSetChanged();
        beardFragment.activity.onItemSelected(position);
    }
}
