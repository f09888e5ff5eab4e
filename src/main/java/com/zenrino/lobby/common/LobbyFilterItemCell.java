/*
 * Shows one selectable filter option as a cell, with its name and a check mark. The check mark's
 * state comes from FilterData and can be read back through isActive.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.poker.droid.lib.R;

public class LobbyFilterItemCell extends BaseFilterCell<FilterData>
{
    private TextView description;
    private CheckedTextView checkMark;

    public LobbyFilterItemCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        description = (TextView)findViewById(R.id.lobby_filter_type_text);
        checkMark = (CheckedTextView)findViewById(R.id.lobby_filter_type_checked_mark_icon);
    }

    public void setDescription(String description)
    {
        this.description.setText(description);
    }

    public void setActive(boolean active)
    {
        // The checked flag also backs isActive, so it is set together with visibility. INVISIBLE
        // keeps the mark's space, so the text does not shift when it is toggled.
        this.checkMark.setChecked(active);
        this.checkMark.setVisibility(active ? VISIBLE : INVISIBLE);
    }

    public boolean isActive()
    {
        // The state is read back from the widget, so it reflects the last setActive or
        // setupWithData call, not the current FilterData.
        return this.checkMark.isChecked();
    }

    @Override
    public void setupWithData(FilterData data)
    {
        setDescription(data.name());
        setActive(data.isActive());
    }
}
