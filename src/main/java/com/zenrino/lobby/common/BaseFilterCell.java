/*
 * Abstract FrameLayout base for lobby filter list cells, typed by the filter data each shows; its
 * two-argument constructor lets layouts inflate subclasses from XML.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenrino.lobby.ui.state.filter.vo.filter.BaseFilterData;
import com.zenrino.lobby.view.filter.ILobbyFilterCell;

public abstract class BaseFilterCell<T extends BaseFilterData> extends FrameLayout implements ILobbyFilterCell<T> {
    public BaseFilterCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
