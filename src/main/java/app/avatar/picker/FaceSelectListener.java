/*
 * Marks the tapped face thumbnail as selected, refreshes the grid and passes the position to the
 * host.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class FaceSelectListener implements AdapterView.OnItemClickListener {

	final FaceFragment faceFragment;

	FaceSelectListener(FaceFragment faceFragment) {
		this.faceFragment = faceFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v,
							int position, long id) {
		// Set ahead of the refresh so redrawn items see it.
		faceFragment.adapter.selectedPosition = position;
		faceFragment.adapter.notifyDataSetChanged();
		faceFragment.activity.onItemSelected(position);
	}
}
