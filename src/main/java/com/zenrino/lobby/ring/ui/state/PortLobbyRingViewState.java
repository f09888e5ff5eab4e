/*
 * Drives the portrait ring-game lobby screen: it picks real- or play-money filter settings,
 * attaches to an ILobbyPortRingViewContainer and answers that view's listener callbacks. The view
 * mode and saved filter live in a PortRingLobbySettings object inside the user settings for the
 * current money type. Each callback reads that object, changes one field and saves all user
 * settings, and every entry-list refresh pushes both values back to the view. Selecting a table
 * decides whether the deposit button shows. detachFromView drops the view and activity references,
 * so later callbacks that check for null do nothing.
 */
package com.zenrino.lobby.ring.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.PortRingLobbySettings;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.SessionState;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.GlobalUtilsKt;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.Comparator;
import java.util.List;

public class PortLobbyRingViewState extends LobbyRingViewState implements ILobbyPortRingViewContainer.Listener<PGRingLobbyTableEntry> {

    private LobbyRingActivityState lobbyRingActivityState;
    protected ILobbyPortRingViewContainer<PGRingLobbyTableEntry> lobbyView;
    /**
     * Chooses which ring filter settings back the state: REAL money uses the real-money lobby
     * settings, and any other money type uses the play-money ones.
     */
    public static PortLobbyRingViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGRingLobbyTableEntry ringEntry)
    {
        final BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        final BaseLobbyFilterSettings filterSettings = (moneyType == PokerGameMoneyType.REAL) ? userSettings.rmLobbies().getRingSettings() : userSettings.pmLobbies().getRingSettings();
        return new PortLobbyRingViewState(activityState, moneyType, ringEntry, filterSettings);
    }

    public PortLobbyRingViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGRingLobbyTableEntry selectedTable, BaseLobbyFilterSettings baseLobbyFilterSettings) {
        super(activityState, moneyType, baseLobbyFilterSettings, selectedTable);

        // The activity reference is kept only for hideTopPanelViewTwo; for other activity types it
        // stays null and that call is ignored.
        if (activityState instanceof  LobbyRingActivityState) {
            this.lobbyRingActivityState = (LobbyRingActivityState)activityState;
        }
    }

    @Override
    public void attachToView(IBaseLobbyViewContainer<PGRingLobbyTableEntry> view) {
        super.attachToView(view);
        // The view must implement ILobbyPortRingViewContainer, or this cast throws
        // ClassCastException.
        lobbyView = (ILobbyPortRingViewContainer<PGRingLobbyTableEntry>) view;
        if (activityState.appContext() != null && activityState.appContext().appConfig() != null && lobbyView != null) {
            // The info menu entry is offered only when the portal more-info URL resolves to a
            // non-empty string.
            String url = ToolBox.resolveUrl(activityState.appContext(), "portal:cash-more-info-url");
            lobbyView.showLobbyInfoMenu(!Strings.isNullOrEmpty(url));
        }
    }

    @Override
    public void detachFromView() {
        // Clearing the listener before dropping the reference stops the view from calling back
        // into this detached state.
        if (this.lobbyView != null) {
            this.lobbyView.setListener(null);
            this.lobbyView = null;
        }
        this.lobbyRingActivityState = null;
        super.detachFromView();
    }

    /**
     * This lobby supplies no discard ordering and no discard filter; both hooks return null.
     */
    @Override
    protected Comparator<PGRingLobbyTableEntry> getDiscardSortingComparator() {
        return null;
    }

    @Override
    protected Predicate<PGRingLobbyTableEntry> getDiscardPredicate() {
        return null;
    }

    /**
     * Accepts every entry, so the filter-less pass excludes no table.
     */
    @Override
    protected Predicate<PGRingLobbyTableEntry> getFilterLessPredicate() {
        return new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry input) {
                return true;
            }
        };
    }

    @Override
    protected void updateEntryList(Predicate<PGRingLobbyTableEntry> predicate, Comparator<PGRingLobbyTableEntry> sortComparator, Predicate<PGRingLobbyTableEntry> filterLessPredicate) {
        super.updateEntryList(predicate, sortComparator, filterLessPredicate);

        // Runs after the parent rebuilds the list, so the view shows the persisted view mode and
        // filter after each rebuild.
        restoreFilterSetting();
    }

    private void restoreFilterSetting() {
        PortRingLobbySettings ringSettings = getPortRingLobbySettings();
        if (lobbyView != null) {
            lobbyView.lobbyViewModeSelected(
                    ringSettings.getLobbyViewMode(),
                    ringSettings.getSavedFilter());
        }
    }

    /**
     * Returns the stored settings for the current money type, or a new empty PortRingLobbySettings
     * when none is stored. That new object is not put into user settings until
     * saveRingLobbySettings stores it, so reading alone never creates a stored entry.
     */
    private PortRingLobbySettings getPortRingLobbySettings() {
        final BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        PortRingLobbySettings retVal = null;
        if (moneyType == PokerGameMoneyType.REAL) {
            retVal = userSettings.rmLobbies().getPortRingLobbySettings();
        } else {
            retVal = userSettings.pmLobbies().getPortRingLobbySettings();
        }
        return ((retVal == null) ? new PortRingLobbySettings() : retVal);
    }

    /**
     * Writes the settings into the real- or play-money slot matching moneyType, then persists all
     * user settings through save().
     */
    private void saveRingLobbySettings(PortRingLobbySettings ringSetting) {
        final BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortRingLobbySettings(ringSetting);
        } else {
            userSettings.pmLobbies().setPortRingLobbySettings(ringSetting);
        }
        userSettings.save();
    }

    @Override
    public void onLobbyViewModeSelected(LobbyViewMode selectedMode) {
        // Read-modify-write: the saved filter already stored is carried over unchanged and only
        // the view mode is replaced.
        PortRingLobbySettings ringSettings = getPortRingLobbySettings();
        ringSettings.setLobbyViewMode(selectedMode);
        saveRingLobbySettings(ringSettings);
    }

    @Override
    public void onLobbyFilterClick() {
        filterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void setFilteredRingTableList(List<PGRingLobbyTableEntry> list, PortBaseFilter filter) {
        // The list is taken as the filtered entries as given, and the filter that produced it is
        // saved alongside the current view mode.
        this.filteredLobbyEntries = list;
        PortRingLobbySettings ringSettings = getPortRingLobbySettings();
        ringSettings.setSavedFilter(filter);
        saveRingLobbySettings(ringSettings);
    }

    @Override
    public void onLobbyFilterChanged() {
        filterState.onLobbyFilterSettingsChanged();
    }

    /**
     * The deposit button is touched only in real-money main-menu mode with a server profile;
     * otherwise its state is left as it was. The mode comes from the main-menu flag in user
     * settings, while isPlayAccount comes from the server profile.
     */
    @Override
    public void onLobbyItemSelected(int position, PGRingLobbyTableEntry data) {
        if (activityState.appContext() != null && activityState.appContext().sessionState() != null) {
            SessionState sessionState = activityState.appContext().sessionState();
            ServerUserProfile userProfile = sessionState.serverUserProfile();
            boolean isPlayAccount = userProfile != null &&
                    sessionState.serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
            PokerGameMoneyType accountType = sessionState.userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

            if (accountType == PokerGameMoneyType.REAL && sessionState.serverUserProfile() != null) {
                final long rmBalance = getRealMoneyBalance();
                // The real-money balance is converted from the account currency into the table's
                // game currency, and the getTDollarBalance amount is added when isGDollarEnabled
                // is on.
                long convertedBalance = ToolBox.converterToTarget(activityState.appContext(),
                        PokerGameMoneyType.REAL,
                        data.getGameCurrencyCode(), sessionState.serverUserProfile().getAccountCurrencyCode(),
                        rmBalance) + (GlobalUtilsKt.isGDollarEnabled() ? getTDollarBalance() : 0L);

                // Example: a table with minimum buy-in 500 and a converted balance of 300 shows
                // the button; with a balance of 600 it shows only for a play account. When
                // isEnablePmpRmpJourney is false the button stays hidden whatever the balance.
                boolean isDepositButtonVisible = isPlayAccount || data.getMinBuyIn() > convertedBalance;
                if (!activityState.appConfig().isEnablePmpRmpJourney()) {
                    isDepositButtonVisible = false;
                }

                if (lobbyView != null) {
                    this.lobbyView.showDepositButton(isDepositButtonVisible);
                }
            }
        }
    }

    @Override
    public void onMoreInfoClick() {
        // Hands the more-info action to the ring lobby delegate obtained from the factory, passing
        // null as the second argument.
        activityState.appContext().factoryClub().primitiveFactory().getRingLobbyDelegate().handleRingMoreInfoButtonPressed(activityState, null);
    }

    @Override
    public void showAthPopup() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.alert);
        String message = ResourcesManager.getString(RR_basepokerapp.string.ath_pleasenote) + " - " + ResourcesManager.getString(RR_basepokerapp.string.ath_penality_message_postlogin);
        // The minimum hand count is read into the message here, before the stored count is reset
        // to 0 two lines below; swapping those steps would show 0 in the dialog.
        String athMinHandsMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.penality_message_postlogin_minhands), getMinimumHandCount());
        String positive = ResourcesManager.getString(RR_basepokerapp.string.ath_ok);
        activityState.appContext().sessionState().backendDataState().setAthMinStepCount(0);
        // Only a positive button label is given and the other labels are empty or null; the dialog
        // is tagged with the ATH_MIN_HANDCOUNT proposal type and the lobby dialog presenter ID.
        AthGenericDialogPresenter presenter = AthGenericDialogPresenter.yesNoDialog(title, message, athMinHandsMessage, "", null, null, positive, null, true, true, TableActionProposalType.ATH_MIN_HANDCOUNT, AthGenericDialogPresenter.PresenterID.LOBBY_DIALOG.name());
        activityState.showDialog(presenter);
    }

    private int getMinimumHandCount() {
        return activityState.appContext().sessionState().backendDataState().getAthMinStepCount();
    }

    @Override
    public void initFilterSettings() {
        // Persists the current active filter keys through saveFilterSettings.
        saveFilterSettings();
    }

    @Override
    public void hideTopPanelViewTwo(boolean needHide) {
        // Forwards only when the activity was a LobbyRingActivityState and the state has not been
        // detached.
        if(lobbyRingActivityState != null){
            this.lobbyRingActivityState.hideTopPanelView(needHide);
        }
    }
}
