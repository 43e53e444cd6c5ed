/*
 * Grid adapter that shows one colour swatch per entry. Each string in the list is parsed with
 * Color.parseColor and painted as the background of a recycled image cell, and an unparseable
 * string makes parseColor throw IllegalArgumentException. The cell's image view is cached in a
 * view holder kept in the cell's tag.
 */
package com.zalberen.avatarmaker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fennofen.cartoonavtar.R;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<String> items;

	public CategoryAdapter(Context context,ArrayList<String> colors) {
		this.context = context;
		this.items = colors;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Caches the looked-up image view so recycled cells skip findViewById.
	 */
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
			// A cell is inflated only when no recycled view is offered; later calls read back the
			// holder saved as its tag.
			convertView = inflater.inflate(R.layout.adapter_gridcategory, null);
			holder = new ViewHolder();
			holder.image = convertView
					.findViewById(R.id.grid_itemImage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// each item is a color string such as "#RRGGBB"
		holder.image.setBackgroundColor(Color.parseColor(items.get(position)));
		return convertView;

	}
}
