/*
 * Portrait menu container whose info tab container comes from sngJpViewContainer, with a toggle
 * for the visibility of the tab container it holds.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;

public class PortraitSngjpTableInfoMenuContainer extends PortraitTableInfoMenuContainer {

    private SngJpTableInfoTabMenuContainer sngJpTabContainer;

    public PortraitSngjpTableInfoMenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TableInfoTabMenuContainer infoViewContainer() {
        return sngJpViewContainer();
    }

    @Override
    public void setActiveInfoContainer(boolean boo) {
        // Skipped while sngJpTabContainer is null; true makes it VISIBLE, and false makes it GONE
        // so it takes no layout space.
        if (sngJpTabContainer != null) {
            sngJpTabContainer.setVisibility(boo ? VISIBLE : GONE);
        }
    }

    /**
     * Returns null here, so infoViewContainer returns null unless a subclass overrides this
     * method.
     */
    protected SngJpTableInfoTabMenuContainer sngJpViewContainer() {
        return null;
    }
}
