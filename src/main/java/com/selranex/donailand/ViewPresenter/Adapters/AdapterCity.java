package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selranex.donailand.Models.City;
import com.selranex.donailand.R;

import java.util.List;

/**
 * List adapter that shows one City name per row. The row layout's root is a TextView.
 */
public class AdapterCity extends ArrayAdapter<City> {

    public AdapterCity(Context context, List<City> cities) {
        super(context, R.layout.row_text_view, cities);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, view, parent);
        textView.setText(getItem(position).getName());
        return textView;
    }
}
