package com.zenrino.ui.view;

/**
 * State side of the top panel: drives the attached container and follows the activity's
 * pause/resume.
 */
public interface ITopPanelState {

    void attachToContainer(ITopPanelContainer container);

    void detachFromContainer();

    void onPause();

    void onResume();

    void showMenuButton(boolean show);

    void showBackButton(boolean show);

    void showCloseButton(boolean show);

    void updateTitle(String title);

    void updateBackgroundBlur();

    void updateBackButtonLabel(String label);
}
