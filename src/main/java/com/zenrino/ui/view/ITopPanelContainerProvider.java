package com.zenrino.ui.view;

/**
 * An activity container that holds a top panel.
 */
public interface ITopPanelContainerProvider {

    ITopPanelContainer getTopPanelContainer();
}
