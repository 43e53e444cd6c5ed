/*
 * Grid adapter that shows one remote image per entry. Each string in the list is a URL handed to
 * Picasso, which loads it into a recycled image cell and shows a loading drawable until it
 * arrives. Cells use the same layout and view-holder scheme as the colour grid.
 */
package com.zalberen.avatarmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.fennofen.cartoonavtar.R;

import java.util.ArrayList;

public class SubCategoryAdapter extends BaseAdapter {
	private ArrayList<String> items;
	private Context context;
	private LayoutInflater inflater;

	public SubCategoryAdapter(Context context,ArrayList<String> items) {
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public class ViewHolder {
		ImageView image;

	}

	@Override
	public int getCount() {
		return items.size();

	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// A fresh cell is inflated only when there is nothing to recycle; otherwise the holder
			// kept in the tag is reused, and Picasso is pointed at that same image view again.
			convertView = inflater.inflate(R.layout.adapter_gridcategory, null);
			holder = new ViewHolder();
			holder.image = convertView
					.findViewById(R.id.grid_itemImage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// load the image url into the view, showing a placeholder while loading
		Picasso.with(context).load(items.get(position)).placeholder(R.drawable.loadingt).into(holder.image);
		return convertView;

	}
}
