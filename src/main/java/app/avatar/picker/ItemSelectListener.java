/*
 * Click listener for OptionFragment's grid. It sets the adapter's selectedPosition, refreshes the
 * grid, then passes the position to the fragment's activity.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {

    final OptionFragment optionFragment;

    ItemSelectListener(OptionFragment optionFragment) {
        this.optionFragment = optionFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // Requires adapter and activity to be set on OptionFragment before the first click, or
        // this dereference throws.
        optionFragment.adapter.selectedPosition = position;
        optionFragment.adapter.notifyDataSetChanged();
        optionFragment.activity.onItemSelected(position);
    }
}
