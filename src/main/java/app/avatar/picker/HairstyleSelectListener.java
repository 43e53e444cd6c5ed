/*
 * Makes the tapped hairstyle the adapter's selection, refreshes the grid and tells the host the
 * position.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class HairstyleSelectListener implements AdapterView.OnItemClickListener {

	final HairstyleFragment hairstyleFragment;

	HairstyleSelectListener(HairstyleFragment hairstyleFragment) {
		this.hairstyleFragment = hairstyleFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v,
							int position, long id) {
		// Written before the refresh so rebuilt views see the new selected position.
		hairstyleFragment.adapter.selectedPosition = position;
		hairstyleFragment.adapter.notifyDataSetChanged();
		hairstyleFragment.activity.onItemSelected(position);
	}
}
