package com.zenrino.ui.view;

/**
 * Events of the RTMS toaster list: an item tapped (an event or a deep link), a toaster added and
 * one closed.
 */
public interface IRtmsToasterDataClick {

    void onRTMSToasterItemClick(PlpNavEvents event, String deeplinkNav);

    void onToasterAdded();

    void onToasterClosed();
}
