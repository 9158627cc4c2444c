/*
 * A BaseAdapter that shows the name of each LocationArea in a list as one text row. Each row is
 * inflated from row_text_view only when no recycled view is offered. Its ViewHolder is kept in the
 * view's tag, so reused rows skip the lookup.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.R;

import java.util.List;

public class AdapterLocationArea extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<LocationArea> locationAreas;
    private Context context;

    public AdapterLocationArea(Context context, List<LocationArea> locationAreas) {
        this.context = context;
        // Kept by reference, so the caller's list is what getCount and getView read.
        this.locationAreas = locationAreas;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return locationAreas.size();
    }

    @Override
    public Object getItem(int position) {
        return locationAreas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is nothing to recycle, so a new row and holder are made.
        // Otherwise the holder stored in the tag is reused.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_text_view, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textView.setText(locationAreas.get(position).getName());

        return view;
    }

    private class ViewHolder {
        TextView textView;

        ViewHolder(View v) {
            // Casts the whole row view, so the root of row_text_view must be a TextView, or this
            // throws ClassCastException.
            textView = (TextView) v;
        }
    }
}
