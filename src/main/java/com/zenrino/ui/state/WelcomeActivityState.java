/*
 * Abstract login screen state that acts on the reason it was opened. handleOpeningData reads
 * OpeningData, clears it, and branches on OpenReason to start login attempts, show disconnect or
 * reconnect dialogs, exit the app, auto-login from the lobby, or go to registration. Subclasses
 * supply canRestoreSession and tryAutoLogin and may override the empty hooks. Handling runs on
 * attach and again whenever the state becomes top with a container. Touch ID settings are read
 * from app settings when the object is built and cleared on detach.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.container.IWelcomeActivityContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;

@ActivityIdTag("WelcomeActivityId")
public abstract class WelcomeActivityState extends PokerActivityState {

    /**
     * Carries the open reason and an optional message that the logout branches show in a dialog.
     */
    public static class OpeningData extends BaseActivityState.BaseOpeningData {

        public final OpenReason reason;
        public final String message;

        public OpeningData(OpenReason reason, String message) {
            this.reason = reason;
            this.message = message;
        }

    }

    public enum OpenReason {
        START,
        CONNECTION_LOST,
        LOGOUT,
        EXIT,
        USER_KICKED,
        HANDSHAKE_FAILED,
        AUTO_LOGIN_LOBBY,
        REGISTER,
        IDLELOGOUT,
        ABOUTTOLOGOUT
    }

    /**
     * The initializer runs at construction, so appContext() must already work then; after
     * onDetached this is null until set again.
     */
    private TouchIdSettings settings = appContext().appSettings().touchIdSettings();

    public void handleOpeningData() {
        OpeningData incomingData = (OpeningData) getOpeningData();

        BaseBrandCustomizationConfig brandCustomizationConfig =
                BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();

        // Clearing first means a later onBecomeTop finds null and skips every reason branch, so
        // each reason is handled once.
        setOpeningData(null);
        if (incomingData != null) {

            // With the new lobby off, START tries auto-login when the session can be restored and
            // a plain login otherwise. With it on, a plain login is tried only when Touch ID is
            // enabled for the next login, and otherwise neither login call runs.
            if (incomingData.reason == OpenReason.START) {
                checkForExternalLoginDataOnStart();
                prepareLoginFields();
                if (!brandCustomizationConfig.isNewLobbyEnabled()) {
                    if (canRestoreSession(incomingData.reason)) {
                        tryAutoLogin();
                    } else {
                        tryLoginWithoutAutoLogin();
                    }
                    // don't auto login if Touch ID is configured
                } else if (brandCustomizationConfig.isNewLobbyEnabled() && getTouchIdSettings() != null && getTouchIdSettings().isUseTouchIdAtNextLoginEnabled()) {
                    tryLoginWithoutAutoLogin();
                }
            } else if (incomingData.reason == OpenReason.LOGOUT || incomingData.reason == OpenReason.USER_KICKED ||
                    incomingData.reason == OpenReason.IDLELOGOUT) {
                // The dialog appears only when a message was passed. NJ brands get the logout
                // title, and an idle logout with idle time enabled adds a log-back-in button
                // label.
                prepareLoginFields();
                if (incomingData.message != null){
                    String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected);
                    String message = incomingData.message;
                    if (brandCustomizationConfig.isNJBrand()){
                        title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_btn);
                    }
                    if(appContext() != null && appContext().appConfig() != null
                            && appContext().appConfig().isIdleTimeEnabled() && incomingData.reason == OpenReason.IDLELOGOUT) {
                        showDialog(BasicMessagePopupPresenter.okDialog(title,message,ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON)));
                    } else{
                        showDialog(BasicMessagePopupPresenter.okDialog(title, message));
                    }
                }

            } else if (incomingData.reason == OpenReason.CONNECTION_LOST) {
                // The reconnect prompt appears only for restorable, non-NJ sessions; choosing yes
                // calls tryAutoLogin, and choosing no does nothing.
                if (canRestoreSession(incomingData.reason) && !brandCustomizationConfig.isNJBrand()) {
                    showDialog(BasicMessagePopupPresenter.yesNoDialog(
                            ResourcesManager.getString(RR_basepokerapp.string.authbackend_reconnect),
                            ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected),
                            new BasicMessagePopupPresenter.Listener() {
                                @Override
                                public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean isYesButton) {
                                    if (isYesButton) {
                                        tryAutoLogin();
                                    }
                                }
                            }));
                }
            } else if (incomingData.reason == OpenReason.HANDSHAKE_FAILED) {
                // A failed handshake shows an OK dialog only; login fields are not prepared here.
                showDialog(BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected), ResourcesManager.getString(
                        RR_basepokerapp.string.authbackend_you_have_been_disconnected)));
            } else if (incomingData.reason == OpenReason.EXIT) {
                prepareLoginFields();
                // The app is exited only when the container implements IWelcomeActivityContainer;
                // otherwise only the fields are prepared.
                if (getContainer() instanceof IWelcomeActivityContainer) {
                    ((IWelcomeActivityContainer) getContainer()).exitApp();
                }
            } else if (incomingData.reason == OpenReason.AUTO_LOGIN_LOBBY) {
                // The loader is shown before the restore check, so when the session cannot be
                // restored, no login call follows it here.
                showTransparentScreenLoader();
                checkForExternalLoginDataOnStart();
                if (canRestoreSession(incomingData.reason)) {
                    tryAutoLogin();
                }
            } else if (incomingData.reason == WelcomeActivityState.OpenReason.REGISTER) {
                navigateToRegistration();
            }
        }
        // This runs even when the opening data is null. ABOUTTOLOGOUT is handled only here, and NJ
        // logout reasons reach prepareLoginFields twice.
        if (brandCustomizationConfig.isNJBrand() || (incomingData!= null && incomingData.reason == OpenReason.ABOUTTOLOGOUT)) {
            // Never auto login for NJ
            prepareLoginFields();
        }

    }

    public TouchIdSettings getTouchIdSettings() {
        return settings;
    }

    public void setTouchIdSettings(TouchIdSettings settings) {
        this.settings = settings;
    }

    protected abstract boolean canRestoreSession(OpenReason reason);

    protected abstract void tryAutoLogin();

    /**
     * The hooks here default to no-ops for subclasses to override.
     */
    protected void navigateToRegistration(){}

    protected void checkForExternalLoginDataOnStart() {
    }

    protected void prepareLoginFields() {
    }

    protected void tryLoginWithoutAutoLogin(){

    }

    protected void showTransparentScreenLoader(){

    }

    /**
     * Starts the main menu with the openingData argument, then finishes this state.
     */
    protected void showMainMenu(MainMenuActivityState.OpeningData openingData) {
        Tracker.trackAccessMainMenu();
        new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.START_LOBBY).setIsFromLoginScreen(true);
        startActivityState(ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class), openingData);
        finish();

    }

    public void onExternalLoginDataReceived(){
    }

    @Override
    protected void onBecomeTop() {
        // Without a container, nothing is handled, and the opening data stays for onAttached.
        if (getContainer() != null) {
            handleOpeningData();
        }
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        handleOpeningData();
    }

    @Override
    protected void onDetached() {
        // Settings are cleared before the base detach, so getTouchIdSettings returns null
        // afterwards.
        settings = null;
        super.onDetached();
    }
}
