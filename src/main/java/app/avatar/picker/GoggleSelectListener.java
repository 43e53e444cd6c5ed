/*
 * Records the tapped position as the adapter's selection, refreshes the grid and reports the
 * position to the host.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class GoggleSelectListener implements AdapterView.OnItemClickListener {

	final GoggleFragment goggleFragment;

	GoggleSelectListener(GoggleFragment goggleFragment) {
		this.goggleFragment = goggleFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v,
							int position, long id) {
		// Set before notifyDataSetChanged so the refreshed items show the new choice.
		goggleFragment.adapter.selectedPosition = position;
		goggleFragment.adapter.notifyDataSetChanged();
		goggleFragment.activity.onItemSelected(position);
	}
}
