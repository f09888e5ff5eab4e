/*
 * Contract for a developer settings popup with a single show-URL toggle. The listener receives
 * close presses and toggle changes.
 */
package com.zenrino.ui.dialog.shelf;

public interface IDevSettingsPopupContainer {

    void setupShowUrl(String title, boolean hasValue);

    void setListener(IDevSettingsPopupContainerEventListener listener);

    public interface IDevSettingsPopupContainerEventListener {
        void onCloseButtonPressed();

        void showUrlChanged(boolean showEnabled);
    }
}
