/*
 * Displays one filter group row with an icon, a name and a subtitle, filled from FilterGroupData
 * through setupWithData. After inflation the child views are looked up and the icon is hidden.
 * setupWithData calls setActive, which always makes the icon visible and picks one of two
 * drawables by the active flag, and then it sets both texts.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterGroupData;
import com.zenrino.poker.droid.lib.R;

public class PortLobbyFilterGroupCell extends BaseFilterCell<FilterGroupData> {

    private ImageView filterIcon;
    private TextView description;
    private TextView subDescription;
    private AppCompatImageButton cellArrow;

    public PortLobbyFilterGroupCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups run during inflation, so setupWithData must not be called before it or the
        // fields are still null. cellArrow is looked up but not used elsewhere in this class.
        filterIcon = (ImageView) findViewById(R.id.lobby_filter_cell_filter_basket_icon);
        description = (TextView) findViewById(R.id.lobby_filter_cell_filter_group_name);
        subDescription = (TextView) findViewById(R.id.lobby_filter_cell_filter_group_types_text);
        cellArrow = (AppCompatImageButton) findViewById(R.id.lobby_filter_cell_arrow_icon);

        //default off
        setFilterIconVisible(false);
    }

    private void setFilterIconVisible(boolean visible) {
        filterIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setDescription(String text) {
        description.setText(text);
    }

    private void setSubDescription(String text) {
        subDescription.setText(text);
    }

    public void setActive(boolean active) {

        // The drawable changes here, and the icon is shown in both states.
        setFilterIconVisible(true);
        // An active group gets btn_1 and an inactive group gets btn_0.
        filterIcon.setImageResource(active ? R.drawable.lobby_filter_basket_btn_1 : R.drawable.lobby_filter_basket_btn_0);
        description.setTextColor(active ?
                                 getResources().getColor(R.color.lobby_filters_sorting_generic_color_potrait) :
                                 getResources().getColor(R.color.lobby_filters_sorting_generic_color_potrait));
    }

    @Override
    public void setupWithData(FilterGroupData entityData) {
        // entityData must be non-null, and name() and getSubName() are passed straight to the
        // TextViews.
        setActive(entityData.isActive());
        setDescription(entityData.name());
        setSubDescription(entityData.getSubName());
    }

}
