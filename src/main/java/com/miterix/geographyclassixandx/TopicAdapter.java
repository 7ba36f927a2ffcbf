package com.miterix.geographyclassixandx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each topic's name in a row of the given layout, whose root is a TextView.
 */
public class TopicAdapter extends ArrayAdapter<Topics> {

    public TopicAdapter(Context context, int resource, ArrayList<Topics> topics) {
        super(context, resource, topics);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter throws IllegalStateException unless the row layout's root is a TextView, so
        // the cast always holds when it returns.
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Replaces the toString() text the base class set.
        row.setText(getItem(position).getTopicName());
        return row;
    }
}
