/*
 * Shows one filter group as a list cell. After inflation it looks up its child views and hides the
 * basket icon. setupWithData then shows the icon, sets the icon image and title colour from the
 * group's active flag, and fills in the group name and sub-name.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterGroupData;
import com.zenrino.poker.droid.lib.R;

public class LobbyFilterGroupCell extends BaseFilterCell<FilterGroupData>
{
    private ImageView filterIcon;
    private TextView description;
    private TextView subDescription;
    private ImageButton cellArrow;

    public LobbyFilterGroupCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // These lookups must happen here rather than in the constructor, because the child views
        // exist only once the XML content has been inflated. Any setter called before this point
        // would hit null fields.
        filterIcon = (ImageView)findViewById(R.id.lobby_filter_cell_filter_basket_icon);
        description = (TextView)findViewById(R.id.lobby_filter_cell_filter_group_name);
        subDescription = (TextView)findViewById(R.id.lobby_filter_cell_filter_group_types_text);
        cellArrow = (ImageButton)findViewById(R.id.lobby_filter_cell_arrow_icon);

        // GONE removes the icon from layout entirely, so cells without data take no space for it
        // until setupWithData shows it.
        setFilterIconVisible(false);
    }

    private void setFilterIconVisible(boolean enabled)
    {
        filterIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void setDescription(String text)
    {
        description.setText(text);
    }

    private void setSubDescription(String text)
    {
        subDescription.setText(text);
    }

    public void setActive(boolean enabled)
    {
        // An active group gets basket image _1 and the generic colour on its title. An inactive
        // group gets image _0 and the title colour. The icon's visibility is left unchanged.
        filterIcon.setImageResource(enabled ? R.drawable.lobby_filter_basket_btn_1 : R.drawable.lobby_filter_basket_btn_0);
        description.setTextColor(enabled ? getResources().getColor(R.color.lobby_filters_sorting_generic_color) : getResources().getColor(R.color.lobby_filters_sorting_generic_title_color));
    }

    @Override
    public void setupWithData(FilterGroupData data)
    {
        setFilterIconVisible(true);
        setActive(data.isActive());
        setDescription(data.name());
        setSubDescription(data.getSubName());
    }
}
