/*
 * Drives the white-label app's screen flow on top of the poker controller: on start it registers
 * extra components, initializes the brand configuration and opens the splash state. Around login
 * it adds a session-time component, records login tracking events and stores the last login time,
 * expecting the auth profile to be a white-label one. On disconnect or a return to the lobby it
 * rearranges the activity and fragment stacks, or shows a dialog when the user is already on the
 * welcome screen. addComponents is an empty hook for subclasses, called after the base managers
 * are registered and before the splash state starts.
 */
package com.zenrino.app;

import com.zenrino.components.ComponentManager;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.session.WhiteLabelSessionTimeComponent;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.SplashActivityState;
import com.zenrino.ui.state.WelcomeActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

public class WhiteLabelApplicationController extends PokerApplicationController {
    @Override protected void internalInitialize() {
    }

    /**
     * Runs the base registration, then the subclass hook, then brand setup. Last, it starts the
     * activity stack with the splash state resolved from the state factory.
     */
    @Override protected void startApplication() {
        super.startApplication();
        this.addComponents();

        // The primitive factory must be a WhiteLabelPrimitiveFactory or this cast throws; a
        // missing brand configuration is simply not initialized.
        WhiteLabelBrandConfiguration brandConfiguration = ((WhiteLabelPrimitiveFactory)
                appContext().factoryClub().primitiveFactory()).getWhiteLabelBrandConfiguration();
        if (brandConfiguration != null) {
            brandConfiguration.initialize();
        }

        ActivityStateStack.startStack(factoryClub.stateFactory().getStateForBaseClass(SplashActivityState.class),
                startUpConfig);
    }

    public void addComponents() {
        // Hook for subclasses to register additional components on startup
    }

    /**
     * Registers the session-time component in the app-scoped manager only when the brand
     * customization allows it. This happens before the base login handling runs.
     */
    @Override public void notifyBackendLoggedIn(String loginName, ServerUserProfile serverUserProfile) {
        ComponentManager componentManager = appContext.appState().getComponentManager();
        if (this.appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().canRegisterToWhiteLabelSessionComponent()) {
            componentManager.registerComponent("WhiteLabelSessionLimitTimeComponent",
                    new WhiteLabelSessionTimeComponent(appContext));
        }
        super.notifyBackendLoggedIn(loginName, serverUserProfile);
    }

    @Override protected void revertToWelcomeScreen(AppConsts.DisconnectReason reason, String disconnectMessage) {
        // Resolves the concrete welcome state, then maps the disconnect reason to how that state
        // should open.
        Class welcomeStateMain = BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class);
        Class welcomeStateClass = null;

        WelcomeActivityState.OpeningData welcomeOpeningData = null;

        // Each reason maps to the open reason of the same name except USER_SWITCH, which opens as
        // START; any other reason leaves the opening data null.
        if (reason == AppConsts.DisconnectReason.CONNECTION_LOST) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.CONNECTION_LOST, disconnectMessage);
        } else if (reason == AppConsts.DisconnectReason.IDLELOGOUT) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.IDLELOGOUT, disconnectMessage);
        } else if (reason == AppConsts.DisconnectReason.ABOUTTOLOGOUT) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.ABOUTTOLOGOUT, disconnectMessage);
        } else if (reason == AppConsts.DisconnectReason.LOGOUT) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.LOGOUT, disconnectMessage);
        } else if (reason == AppConsts.DisconnectReason.USER_KICKED) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.USER_KICKED, disconnectMessage);
        } else if (reason == AppConsts.DisconnectReason.HANDSHAKE_FAILED) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.HANDSHAKE_FAILED, disconnectMessage);
        } else if (reason == AppConsts.DisconnectReason.USER_SWITCH) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.START, disconnectMessage);
        } else if (reason == AppConsts.DisconnectReason.EXIT) {
            welcomeOpeningData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.EXIT, disconnectMessage);
        }

        // With no state on top of the stack, nothing happens.
        IActivityState currentActivityState = ActivityStateStack.getTopState();
        if (currentActivityState != null) {
            welcomeStateClass = BaseActivityStateFactory.stateForBaseClass(currentActivityState.getClass());
            // If the top state has no registered base class or already is the welcome state, the
            // user stays put and sees an OK dialog with the disconnect message instead of
            // navigating.
            if (welcomeStateClass == null || welcomeStateClass == welcomeStateMain) {
                final String finalDisconnectMessage = disconnectMessage;
                // The dialog is built and shown on the main thread, on whichever state is on top
                // when the runnable runs; that state must be a BaseActivityState for the cast.
                ThreadUtils.performOnMainThread(new Runnable() {
                    @Override public void run() {
                        BasicMessagePopupPresenter Dialog = BasicMessagePopupPresenter.okDialog(
                                ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected), finalDisconnectMessage);
                        ((BaseActivityState)ActivityStateStack.getTopState()).showDialog(Dialog);
                    }
                });
            } else {
                // Otherwise, in this order: the welcome state opens with the mapped data, all
                // fragments are cleared, and the state that was on top is finished.
                ActivityStateStack.startActivityState(welcomeStateMain, welcomeOpeningData);
                FragmentStateStack.clearAllFragments();
                ActivityStateStack.finishActivityState(currentActivityState);
            }
        }
    }

    /**
     * After the base login registration, reads the profile fields and sends the logged-in and
     * login-success tracking events; the auth profile must be a WhiteLabelAuthUserProfile.
     */
    @Override protected void onBackendLoggedIn() {
        super.onBackendLoggedIn();

        final WhiteLabelAuthUserProfile authUserProfile = (WhiteLabelAuthUserProfile)appContext.sessionState().getAuthUserProfile();
        final String screenName = appContext.sessionState().serverUserProfile().getScreenName();
        final String userBalanceCurrency = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();
        final String userCountry = appContext.sessionState().serverUserProfile().getUserCountry();
        final String userName = appContext.sessionState().serverUserProfile().getAccountName();
        //tracking - logged in
        Tracker.trackLoggedIn(screenName, TimerUtils.getCurrentTimestampString());

        //tracking - login, success
        Tracker.trackLoginSuccess(screenName, authUserProfile.getAccountId(), userBalanceCurrency, userCountry, userName);
    }

    /**
     * Lets the base class handle authentication first, then stores the profile's last login time
     * in the backend data state; the profile must be a WhiteLabelAuthUserProfile.
     */
    @Override public void notifyUserAuthenticated(AuthUserProfile authUserProfile, boolean isPreUserAuth) {
        super.notifyUserAuthenticated(authUserProfile, isPreUserAuth);

        WhiteLabelAuthUserProfile whiteLabelAuthUserProfile = (WhiteLabelAuthUserProfile)authUserProfile;
        appContext.sessionState().backendDataState().setLastLoginTime(whiteLabelAuthUserProfile.getLastLoginTime());
    }

    /**
     * Expects a state on top of the activity stack. When the main menu is on top with more than
     * one fragment, only the older fragment history is cleared. When another state is on top and
     * the stack holds more than one state, the main menu state is finished and started fresh. For
     * example, a table state over the main menu (stack size 2) finishes the old main menu and
     * starts a new one, while a lone state, or the main menu with one fragment, leaves everything
     * as is.
     */
    @Override protected void revertToMainLobby(AppConsts.DisconnectReason reason) {
        Class mainMenuStateMain = ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class);
        Class mainMenuStateClass = BaseActivityStateFactory.stateForBaseClass(ActivityStateStack.getTopState().getClass());
        if (mainMenuStateClass != null &&
                mainMenuStateClass == mainMenuStateMain && FragmentStateStack.getStackSize() > 1) {
            FragmentStateStack.clearPreviousFragmentHistory();
        } else if (mainMenuStateClass != null &&
                mainMenuStateClass != mainMenuStateMain &&
                ActivityStateStack.getStackSize() > 1) {
            ActivityStateStack.finishStateByClazz(mainMenuStateMain);
            ActivityStateStack.startActivityState(mainMenuStateMain);
        }
    }
}
