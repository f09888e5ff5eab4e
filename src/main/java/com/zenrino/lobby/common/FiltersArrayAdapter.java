/*
 * ArrayAdapter that shows filter tree nodes by inflating a layout chosen by the caller, whose root
 * must be a BaseFilterCell, and then handing each node's data to that cell.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;

import java.util.List;

public class FiltersArrayAdapter extends ArrayAdapter<FilterTreeNode> {

    private final LayoutInflater layoutInflater;
    protected int resource;

    FiltersArrayAdapter(Context context, int resourceId, List<FilterTreeNode> items) {
        // Resource 0 goes to the superclass because getView is overridden and inflates the stored
        // resource itself.
        super(context, 0, items);
        resource = resourceId;
        layoutInflater = LayoutInflater.from(getContext());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused as they are, and only a missing row is inflated.
        if (convertView == null) {
            convertView = layoutInflater.inflate(resource, null);
        }

        // A null item leaves the row untouched, so a recycled row keeps the previous node's
        // content.
        FilterTreeNode data = getItem(position);
        if (data != null) {
            ((BaseFilterCell) convertView).setupWithData(data.data());
        }

        return convertView;
    }
}
