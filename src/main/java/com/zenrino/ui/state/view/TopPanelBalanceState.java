/*
 * Shows the user's balance in the top panel and keeps it current. Attaching creates a balance
 * observer, caches the portrait flag and renders from the session's stored backend balances. Each
 * resume asks the balance component for a fresh update and registers the observer on the returned
 * observable; pause removes it, and detach drops the observer, observable and container. Every
 * update formats the text by money type, portrait mode and currency settings and posts it to the
 * container on the main thread. It also hands a simpler formatted text to the PAM helper when one
 * exists.
 */
package com.zenrino.ui.state.view;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGUserBalanceHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelBalanceContainer;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class TopPanelBalanceState extends TopPanelState implements ITopPanelBalanceState {

    private ITopPanelBalanceContainer container;
    /**
     * Created in attachToContainer and cleared on detach; while it is null, a resume registers
     * nothing.
     */
    private PGUserBalanceHandlerComponent.UserBalanceObserver userBalanceObserver;
    private PokerGameMoneyType gameMoneyType = PokerGameMoneyType.REAL;
    /**
     * Held weakly so this panel does not keep the observable alive; every use checks get() for
     * null.
     */
    private WeakReference<PGUserBalanceHandlerComponent.UserBalanceObservable> userBalanceObservable;
    private boolean isPortraitModeEnabled;
    private boolean isCommonMenuHeaderEnabled;

    private boolean shouldHideBalanceDeposit;

    /**
     * Taken from the application singleton when the object is built and not refreshed afterwards.
     */
    AppContext appContext = BaseApplicationController.instance().appContext();


    public TopPanelBalanceState(PokerActivityState owner, ITopPanelEventListener listener) {
        super(owner, listener);
    }

    @Override
    public void attachToContainer(ITopPanelContainer container) {
        super.attachToContainer(container);
        // Observer updates pass getTdBalance as the third value, while
        // updateUserBalanceFromBackend passes getGDollarBalance.
        userBalanceObserver = new PGUserBalanceHandlerComponent.UserBalanceObserver() {
            @Override
            public void onUserBalanceInfo(PGUserBalanceHandlerComponent.UserBalance userBalance) {
                updateUserBalance(userBalance.getRealMoneyBalance(), userBalance.getPlayMoneyBalance(), userBalance.getTdBalance());
            }
        };
        this.container = (ITopPanelBalanceContainer) container;
        isPortraitModeEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
        isCommonMenuHeaderEnabled = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isCommonMenuHeaderEnabled();
        // Renders from the cached backend values right away, so the panel is filled before any
        // observer update arrives.
        updateUserBalanceFromBackend();
        updateFxConversionButtonVisibility();
    }

    private void updateFxConversionButtonVisibility() {
        if (container != null) {
            // The FX button is shown only for real money and only when the app config enables it;
            // play money always hides it.
            if (gameMoneyType.isReal())
                container.showFxConversionButton(BaseApplicationController.instance().appContext().appConfig().isFxConversionButtonEnabled());
            else
                container.showFxConversionButton(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh balance is requested on every resume, and onPause undoes the observer
        // registration made here.
        requestUserBalance();
        if (container != null) {
            container.onResumeContainer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userBalanceObservable != null && userBalanceObservable.get() != null) {
            // The observer is removed only when the observable still exists and has at least one
            // observer registered.
            if (Objects.requireNonNull(userBalanceObservable.get()).countObservers() > 0 && userBalanceObserver != null) {
                userBalanceObservable.get().deleteObserver(userBalanceObserver);
            }
        }
    }

    /**
     * Returns silently when there is no session, no server user profile or no component manager,
     * leaving the last rendered balance on screen.
     */
    private void requestUserBalance() {
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState == null)
            return;

        if(BaseApplicationController.instance().appContext().sessionState().serverUserProfile() == null){
            return;
        }

        ComponentManager componentManager = sessionState.componentManager();
        if (componentManager == null)
            return;

        // The component is looked up by its name string; if it is absent, no request is made and
        // userBalanceObservable keeps its previous value.
        PGUserBalanceHandlerComponent userBalanceComponent =  (PGUserBalanceHandlerComponent)componentManager.getComponent("PGUserBalanceHandlerComponent");

        if (userBalanceComponent != null) {
            userBalanceObservable = userBalanceComponent.requestBalanceUpdate();
            // Registration is skipped when the observer has not been created yet (before attach)
            // or the weak reference has already been cleared.
            if (userBalanceObserver != null && userBalanceObservable.get() != null) {
                Objects.requireNonNull(userBalanceObservable.get()).addUserBalanceObserver(userBalanceObserver);
            }
        }
    }

    /**
     * Picks one of five formats for the main text. Real money in landscape uses format(value,
     * true). In portrait real money, the G-dollar path wins when it is enabled and balance clicks
     * are off. Otherwise, if both the AC-to-GC setting and the FX button are on, the balance is
     * converted from the account currency to USD and formatted as USD. Failing both, the
     * user-currency portrait format is used. Play money uses the EMPTY formatter in either
     * orientation.
     */
    protected void updateUserBalance(long newRealMoneyBalance, long playmoneyBalance, long checkMoneyBalance) {
        String realMoneyBalance;
        if (gameMoneyType == PokerGameMoneyType.REAL) {
            if (isPortraitModeEnabled){
                if (GlobalUtilsKt.isGDollarEnabled() && !GlobalUtilsKt.isClickOnPDollarBalanceComponentEnabled()) {
                    realMoneyBalance = ToolBox.userCurrencyNumberFormatterWithType(appContext).portFormatWhenP$Enabled(newRealMoneyBalance);
                } else if (appContext.appSettings().isAcToGc() && appContext.appConfig().isFxConversionButtonEnabled()) {
                    CurrencyConverter currencyConverter = ToolBox.converterToTarget(appContext, gameMoneyType, appContext.sessionState().serverUserProfile().getAccountCurrencyCode(), "USD");
                    NumberFormatter gameCurrencyNumberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, gameMoneyType, "USD");
                    realMoneyBalance = gameCurrencyNumberFormatter.portFormat(currencyConverter.gameToBalance(newRealMoneyBalance));
                } else {
                    realMoneyBalance = ToolBox.userCurrencyNumberFormatterWithType(appContext).portFormat(newRealMoneyBalance);
                }
            } else {
                realMoneyBalance = ToolBox.userCurrencyNumberFormatterWithType(appContext).format(newRealMoneyBalance, true);
            }
        } else {
            realMoneyBalance = isPortraitModeEnabled ? NumberFormatter.EMPTY.portFormat(playmoneyBalance) :
                    NumberFormatter.EMPTY.format(playmoneyBalance, true);
        }

        // The third balance is always formatted with the EMPTY formatter, whatever the money type
        // or orientation.
        String checkMoneyBalanceTxt = NumberFormatter.EMPTY.format(checkMoneyBalance);

        final String balanceFinal = realMoneyBalance;

        // The container is read inside the posted task, so if a detach happens before it runs, the
        // update is simply skipped.
        ThreadUtils.performOnMainThread(() -> {
            if (container != null) {
                container.updateBalance(balanceFinal, checkMoneyBalanceTxt, gameMoneyType);
            }
        });
        // Runs on the calling thread, not on the main thread.
        updateBalanceForDanskespil(newRealMoneyBalance, playmoneyBalance);
    }

    private void updateBalanceForDanskespil(long newRealMoneyBalance, long playmoneyBalance){
        PAMApplicationHelper pamApplicationHelper =
                appContext.factoryClub().primitiveFactory().getPAMApplicationHelper();
        if (pamApplicationHelper != null) {

            // Uses only the plain user-currency or play-money formats, without the G-dollar or USD
            // conversion branches used for the container text.
            String realMoneyBalance = gameMoneyType == PokerGameMoneyType.REAL ?
                    (isPortraitModeEnabled ? ToolBox.userCurrencyNumberFormatterWithType(appContext).portFormat(newRealMoneyBalance)
                            : ToolBox.userCurrencyNumberFormatterWithType(appContext).format(newRealMoneyBalance, true))
                    : isPortraitModeEnabled ? NumberFormatter.EMPTY.portFormat(playmoneyBalance)
                    :NumberFormatter.EMPTY.format(playmoneyBalance, true);

            pamApplicationHelper.updateBalance(realMoneyBalance);
        }
    }

    @Override
    public void showDepositButton(boolean show) {
        if (container != null) {
            container.showDepositButton(show);
        }
    }

    @Override
    public void showBalanceButton(boolean show) {
        if (container != null) {
            container.showBalanceButtonView(show);
        }
    }

    @Override
    public void shouldHideBalanceDeposit(boolean shouldHideBalanceDeposit) {
        if (container != null) {
            container.shouldHideButtonView(shouldHideBalanceDeposit);
        }
    }

    @Override
    public void setGameMoneyType(PokerGameMoneyType gameMoneyType)
    {
        // Both the balance text and the FX button depend on the money type, so both are refreshed.
        this.gameMoneyType = gameMoneyType;
        updateUserBalanceFromBackend();
        updateFxConversionButtonVisibility();
    }

    private void updateUserBalanceFromBackend() {
        // Does nothing without a session; otherwise it renders from the balances stored in the
        // session's backend data state.
        if (appContext != null && appContext.sessionState() != null) {
            BackendDataState bds = appContext.sessionState().backendDataState();
            updateUserBalance(bds.getRealMoneyBalance(), bds.getPlayMoneyBalance(), bds.getGDollarBalance());
        }
    }

    @Override
    public void showTopPanelLogo(boolean show) {
        if (container != null) {
            container.showTopPanelLogo(show);
        }
    }

    @Override
    public void setRequestType(SpinsType spinsType) {
        if (container != null) {
            container.setSpinsType(spinsType);
        }
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        return false;
    }

    @Override
    public boolean onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        // Deposit and balance buttons both open the deposit view, and the press is then also
        // forwarded through the base class; the result is always true, whatever the listener
        // returns.
        if (buttonId == ITopPanelEventListener.TopPanelButtonId.DEPOSIT_BUTTON || buttonId == ITopPanelEventListener.TopPanelButtonId.BALANCE_BUTTON) {
            openDepositView();
        }
        super.onTopPanelButtonPressed(buttonId);
        return true;
    }

    private void openDepositView() {
        Tracker.trackAccessCashierPage(TrackingEventSource.TOP_PANEL);
        // With no top panel action delegate configured, the press is tracked but nothing opens.
        if (appContext.factoryClub().primitiveFactory().getTopPanelActionDelegate() != null) {
            appContext.factoryClub().primitiveFactory().getTopPanelActionDelegate().openDeposite(ownerActivity);
        }
    }

    public void openCashier() {
        Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);
        if (appContext.factoryClub().primitiveFactory().getTopPanelActionDelegate() != null) {
            appContext.factoryClub().primitiveFactory().getTopPanelActionDelegate().openCashier(ownerActivity);
        }
    }

    @Override
    public void onFxConversionButtonClicked() {
        AppSettings appSettings = appContext.appSettings();
        // Flips the AC-to-GC setting and re-renders. The change only shows in portrait real-money
        // mode when the FX button is enabled and the G-dollar branch is not taken.
        appSettings.setAcToGc(!appSettings.isAcToGc());
        updateUserBalanceFromBackend();
    }

    @Override
    public void detachFromContainer() {
        // The weak reference is read once into a local, so the null check and the removal act on
        // the same object.
        PGUserBalanceHandlerComponent.UserBalanceObservable observable =
                userBalanceObservable != null ? userBalanceObservable.get() : null;
        if (observable != null && userBalanceObserver != null) {
            observable.deleteObserver(userBalanceObserver);
        }
        // Clearing these before super.detachFromContainer means a later resume registers nothing,
        // and pending main-thread updates see a null container.
        userBalanceObserver = null;
        userBalanceObservable = null;
        container = null;
        super.detachFromContainer();
    }
}
