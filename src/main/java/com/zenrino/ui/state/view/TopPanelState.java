/*
 * Base top panel state that connects an activity state to a top panel container. While attached it
 * forwards show and update calls to the container and ignores them when none is attached. It
 * registers itself as the container's event listener, so button presses come back here and are
 * routed to the listener given at construction. The lifecycle and FX hooks are empty so that
 * subclasses such as TopPanelBalanceState can override them.
 */
package com.zenrino.ui.state.view;

import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.IPortTopPanelEventListener;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.ui.view.ITopPanelState;

public class TopPanelState implements ITopPanelState, IPortTopPanelEventListener {

    private ITopPanelContainer container;
    private ITopPanelEventListener listener;
    protected PokerActivityState ownerActivity;

    public TopPanelState(PokerActivityState owner, ITopPanelEventListener listener) {
        ownerActivity = owner;
        this.listener = listener;
    }

    @Override
    public void attachToContainer(ITopPanelContainer container) {
        // A null container leaves any earlier attachment in place.
        if (container != null) {
            this.container = container;
            container.setEventListener(this);
            this.container.onAttachToActivityState(ownerActivity);
            // The title is set only after the container is stored, because updateTitle writes
            // through the stored field; with no owner, a single space is used.
            updateTitle(ownerActivity != null ? ownerActivity.activityTitle() : " ");
        }
    }

    @Override
    public void detachFromContainer() {
        if (container != null) {
            // Unregistering the listener stops the container from calling back into this detached
            // state.
            container.setEventListener(null);
        }
        container = null;
    }

    @Override
    public void showMenuButton(boolean show) {
        if (container != null) {
            container.showMenuButton(show);
        }
    }

    @Override
    public void showBackButton(boolean show) {
        if (container != null) {
            container.showBackButton(show);
        }
    }

    @Override
    public void showCloseButton(boolean show) {
        if (container != null) {
            container.showCloseButton(show);
        }
    }

    @Override
    public void updateTitle(String title) {
        if (container != null) {
            container.updateTitle(title);
        }
    }

    @Override
    public void updateBackgroundBlur() {
        if (container != null) {
            container.updateBackgroundBlur();
        }
    }

    @Override
    public void updateBackButtonLabel(String label) {
        if (container != null) {
            container.updateBackButtonLabel(label);
        }
    }

    @Override
    public boolean onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        boolean processed = false;
        // ownerActivity must be non-null here, since its factory is read on every press.
        boolean isHeaderEnabled = ownerActivity.factoryClub()
                .primitiveFactory()
                .getBrandCustomizationConfig()
                .isCommonMenuHeaderEnabled();
        // With the common menu header enabled, the menu button goes to
        // onTopPanelCommonMenuButtonPressed; every other press, and the menu button otherwise,
        // goes to onTopPanelButtonPressed. A missing listener yields false.
        if(isHeaderEnabled && buttonId == ITopPanelEventListener.TopPanelButtonId.MENU_BUTTON) {
            processed =  this.listener != null && listener.onTopPanelCommonMenuButtonPressed(buttonId);
        }else {
            processed = this.listener != null && listener.onTopPanelButtonPressed(buttonId);
        }
        return processed;
    }

    @Override
    public void onFxConversionButtonClicked() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        return false;
    }
}
