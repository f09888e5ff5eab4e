package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab menu container of the SNG_JP table info menu; the concrete layout supplies the tab buttons.
 */
public abstract class SngJpTableInfoTabMenuContainer extends TableInfoTabMenuContainer {

    public SngJpTableInfoTabMenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
