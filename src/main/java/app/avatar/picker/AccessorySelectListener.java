/*
 * On a tap in the cap grid, moves the adapter's highlight to the tapped position, has the grid
 * rebind so the new highlight shows, then passes the position to the host.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class AccessorySelectListener implements AdapterView.OnItemClickListener {

    final AccessoryFragment accessoryFragment;

    AccessorySelectListener(AccessoryFragment accessoryFragment) {
        this.accessoryFragment = accessoryFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        accessoryFragment.adapter.selectedPosition = position;
        accessoryFragment.adapter.notifyDataSetChanged();
        accessoryFragment.activity.onItemSelected(position);
    }
}
