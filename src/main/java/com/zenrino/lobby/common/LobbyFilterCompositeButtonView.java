/*
 * A compound header with a filters button and a sort-by button that forwards taps to a listener.
 * onFinishInflate looks up the child views, registers this view as the click handler for both
 * button containers, lifts the layout's maximum width and aligns the view to its parent's left
 * edge. The setters update the labels, the filter count and the sort icon. The disable methods
 * switch off a container's clicks and keep its labels in the pressed state.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.view.RelativeLayoutMaxWidth;

import java.util.HashMap;
import java.util.Map;

public class LobbyFilterCompositeButtonView extends RelativeLayoutMaxWidth implements IFilterCompositeButtonView, View.OnClickListener {

    /**
     * Static, so every instance shares it; it maps a sorting-mode key to the drawable that
     * setSortingMode shows.
     */
    private static Map<String,Integer> sortingButtonSelectorsBySortingKey = new HashMap<String,Integer>();

    private IFilterCompositeButtonView.Listener listener;
    private TextView sortByText;
    private TextView filtersText;
    private ImageView sortByImageView;
    private TextView filtersCountTextView;
    private View sortingButtonContainer;
    private View filtersButtonContainer;

    public LobbyFilterCompositeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode())
            return;
        
        sortByText = (TextView) findViewById(R.id.sort_by_text_view);
        filtersText = (TextView) findViewById(R.id.filters_text_view);
        sortByImageView = (ImageView) findViewById(R.id.sort_by_image_view);
        filtersCountTextView = (TextView) findViewById(R.id.filters_count_text_view);
        filtersButtonContainer = findViewById(R.id.filters_button_container);
        sortingButtonContainer = findViewById(R.id.sort_by_button_container);

        filtersButtonContainer.setOnClickListener(this);
        sortingButtonContainer.setOnClickListener(this);
        
        //override max width defined in layout
        setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        
        // Casts the existing params, so this view must sit inside a RelativeLayout when inflation
        // finishes.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        this.setLayoutParams(layoutParams);
    }

    @Override
    public void setListener(IFilterCompositeButtonView.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setSortingMode(String sortingMode) {
        Integer selectorId =  sortingButtonSelectorsBySortingKey.get(sortingMode);
        // An unknown key or a zero id leaves the current icon in place.
        if ((selectorId == null) || (selectorId == 0))
            return;
        
        sortByImageView.setImageResource(selectorId);
    }

    @Override
    public void setFiltersCount(String filtersCount) {
        filtersCountTextView.setText(filtersCount);
    }

    @Override
    public void disableFiltersButton() {
        filtersButtonContainer.setEnabled(false);
        // The container stops taking clicks, and setPressed(true) keeps the labels drawn in their
        // pressed state.
        filtersText.setPressed(true);
        filtersCountTextView.setPressed(true);
    }

    @Override
    public void disableSortingButton() {
        sortingButtonContainer.setEnabled(false);
        sortByImageView.setPressed(true);
        sortByText.setPressed(true);
    }

    @Override
    public void setSortByText(String text) {
        sortByText.setText(text);
    }

    @Override
    public void setFiltersText(String text) {
        filtersText.setText(text);
    }


    @Override
    public void onClick(View view) {
        // Taps that arrive before setListener are dropped.
        if (listener == null)
            return;

        // Only the two registered containers trigger a callback; any other view is ignored.
        if (view.equals(filtersButtonContainer)) {
            listener.onFiltersButtonPressed();
        } else if (view.equals(sortingButtonContainer)) {
            listener.onSortingButtonPressed();
        }
    }
}
