/*
 * Records the tapped thumbnail as EarFragment's selected item, refreshes the grid, then tells the
 * host activity the position.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class EarSelectListener implements AdapterView.OnItemClickListener {

    final EarFragment earFragment;

    EarSelectListener(EarFragment earFragment) {
        this.earFragment = earFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // Set before the refresh so rebuilt views see the new selection.
        earFragment.adapter.selectedPosition = position;
        earFragment.adapter.notifyDataSetChanged();
        earFragment.activity.onItemSelected(position);
    }
}
