/*
 * Presenter for the dev settings dialog. On attach it registers as the container's listener and
 * shows the stored show-URL flag; toggling writes a new DevSettingsVo back to the user settings.
 * It records the cash-buy-in-first setting at construction. On close, it passes the new value to
 * the user messages component if the setting changed, then dismisses.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.DevSettingsVo;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.state.BaseActivityState;

@DialogIdTag("DevSettingsPopup")
public class DevSettingsPopupPresenter extends DialogPresenter
        implements IDevSettingsPopupContainer.IDevSettingsPopupContainerEventListener {

    private final BaseUserSettings userSettings;
    private IDevSettingsPopupContainer container;

    /**
     * Captured once in the constructor so close can tell whether the setting changed while the
     * dialog was open.
     */
    private final boolean useCashFirstInitialValue;

    private AppContext appContext;

    public DevSettingsPopupPresenter(AppContext appContext) {
        this(appContext, null);
    }

    public DevSettingsPopupPresenter(AppContext appContext, BaseActivityState openerActivityState) {
        // Fixed replace flag 1, priority 5000 and id for this presenter.
        super(1, 5000, "DevSettingsPopupPresenter");
        this.appContext = appContext;
        userSettings = appContext.sessionState().userSettings();
        useCashFirstInitialValue = userSettings.gameSettings().isUseCashBuyInFirst();
    }

    @Override
    public void showUrlChanged(boolean isChecked) {
        // A new value object is built from the current one and set back, instead of changing the
        // current one in place.
        DevSettingsVo devSettingsVo = new DevSettingsVo(userSettings.devSettings());
        devSettingsVo.setShowUrlEnabled(isChecked);
        userSettings.setDevSettings(devSettingsVo);
    }

    @Override
    protected void attachedToView() {
        super.attachedToView();

        container = (IDevSettingsPopupContainer) getContainer();
        container.setListener(this);

        DevSettingsVo devSettingsVo = userSettings.devSettings();

        // The toggle starts in the saved state.
        container.setupShowUrl("Show URL", devSettingsVo.isShowUrlEnabled());
    }

    @Override
    public void onCloseButtonPressed() {
        boolean useCashFirstValue = userSettings.gameSettings().isUseCashBuyInFirst();
        // No component call when the value is unchanged; the dialog is dismissed in both cases.
        if (useCashFirstValue != useCashFirstInitialValue) {
            PGCommonUserMessagesHandlerComponent userMessageHandlerComponent = (PGCommonUserMessagesHandlerComponent)
                    appContext.sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
            // The component is looked up by name and may be absent, so a null result is skipped.
            if (userMessageHandlerComponent != null) {
                userMessageHandlerComponent.updateTournamentDollarsValue(userSettings.gameSettings().isUseCashBuyInFirst());
            }
        }
        dismiss();
    }
}
