package com.zenrino.ui.view;

import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;

/**
 * A view with a table radiator in its header.
 */
public interface ITopPanelTableRadiatorView {

    RadiatorTableContainerHolder.IRadiatorView getRadiatorView();
}
