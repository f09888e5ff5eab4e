/*
 * Runs the SNG jackpot lobby screen. It takes entry lists from a lobby updater and lets the base
 * class filter and sort them. It then picks one entry as the current selection and pushes that
 * entry's name, win-up-to amount, payout texts and info-panel details into the attached view
 * container. Updates run from onResume until onPause or detachFromView, and each subscribe builds
 * a fresh updater. The selection is stored per money type in user settings as one numeric key
 * built from buy-in, fee and win-up-to amount. Play buttons either go to an external listener or
 * start a registration helper, whose result opens a table screen or the cashier.
 */
package com.zenrino.lobby.sngjp.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseSngJpLobbySettings;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.sngjp.model.PGPokerSngJpLobbyImpl;
import com.zenrino.lobby.sngjp.ui.container.ILobbySngJpViewContainer;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.TournamentRegistrationHelper;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

/**
 * Acts as the lobby updater's listener, the view container's listener and the registration
 * helper's listener, so every callback ends in the methods below.
 */
public class LobbySngJpViewState extends BaseLobbyViewState<PGSngJpLobbyEntry> implements PGPokerSngJpLobbyImpl.Listener, ILobbySngJpViewContainer.Listener<PGSngJpLobbyEntry>, TournamentRegistrationHelper.Listener {

    /**
     * Set only by attachToView and cleared by detachFromView. The selection and info-panel methods
     * use it without a null check, so a view must be attached before they run.
     */
    protected ILobbySngJpViewContainer<PGSngJpLobbyEntry> lobbyView;

    private PGPokerSngJpLobbyImpl lobbyUpdater;
    private TournamentRegistrationHelper registrationHelper;

    /**
     * The entry shown as selected. It stays null until updateEntryList restores a selection or the
     * user clicks an item, and the play and more-info handlers read it without a null check.
     */
    private PGSngJpLobbyEntry lastSelectedEntry;
    private ListenerSngJp listenerSngJp;
    /**
     * These two flags keep the last requested visibility so that attachToView can reapply it to a
     * newly attached view.
     */
    private boolean viewSngJpContainerVisible = false;
    private boolean viewSngJpInfoContainerVisible = false;

    /**
     * Combines an entry's cost and win-up-to amount into one comparable key. For example, buy-in
     * 100, fee 10 and win-up-to 5 give 100 + 10 + 5 × 1,000,000 = 5,000,110. This keeps entries
     * that share a cost but differ in jackpot apart.
     */
    private final int winUpToAmountMultiplier = 1000000;
    /**
     * When nonzero, updateEntryList selects the entries whose id list contains this id, instead of
     * restoring the saved selection.
     */
    private int gameID;

    public LobbySngJpViewState(PokerActivityState sngJpActivity, PokerGameMoneyType moneyType, int gameID) {
        super(sngJpActivity, moneyType, null, RR_basepokerapp.string.lobby_sng_jp_jackpots_not_found);
        this.gameID = gameID;
    }

    public void setListenerSngJp(ListenerSngJp listenerSngJp) {
        this.listenerSngJp = listenerSngJp;
    }

    @Override
    public void attachToView(IBaseLobbyViewContainer<PGSngJpLobbyEntry> lobbyView) {
        super.attachToView(lobbyView);
        // The container passed in must implement ILobbySngJpViewContainer, or this cast throws
        // ClassCastException.
        this.lobbyView = (ILobbySngJpViewContainer<PGSngJpLobbyEntry>) lobbyView;
        this.lobbyView.setSelectBuyInLabelText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_select_buyin));
        this.lobbyView.setWinUpToLabelText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_win_up_to));
        // The Spins Ultra config flag chooses between the two play-button labels.
        if(activityState.appContext().appConfig().isSpinsUltraEnabled()) {
            this.lobbyView.setPlayNowButtonText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_spins));
        } else {
            this.lobbyView.setPlayNowButtonText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_now));
        }

        this.lobbyView.setPlayUltraButtonText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_ultra));

        this.lobbyView.setPackageText(null);
        this.lobbyView.setPromotionTitle(null);
        this.lobbyView.setPromotionSubTitle(null);

        // Tablets show three rows and other devices show two.
        if(NativeUtilityFactory.instance().isTablet()) {
            this.lobbyView.setMaxVisibleRows(3);
        } else {
            this.lobbyView.setMaxVisibleRows(2);
        }

        // Reapplies the container visibility that updateEntryList last computed, which matters
        // when the view is attached again after a detach.
        this.lobbyView.setSngJpContainerVisible(viewSngJpContainerVisible);

        this.lobbyView.setSngJpInfoTitles(
                ResourcesManager.getString(RR_basepokerapp.string.common_more_info_button_text),
                ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seats),
                ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_speed),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool),
                ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_bounty));

        if(NativeUtilityFactory.instance().isTablet()) {
            this.lobbyView.setSngJpInfoLeftMargin();
        }
        // Goes through showSngJpInfoContainer so that the stored flag and the new view agree.
        showSngJpInfoContainer(viewSngJpInfoContainerVisible);
    }

    /**
     * Toggles the main jackpot container, not the info panel. The flag is stored even with no view
     * attached, so attachToView can apply it later.
     */
    protected void viewSetSngJpInfoContainerVisible(boolean visible) {
        viewSngJpContainerVisible = visible;
        if (lobbyView != null ) {
            lobbyView.setSngJpContainerVisible(visible);
        }
    }

    private void setDataFromSelectedEntry(PGSngJpLobbyEntry selectedEntry) {
        // indexOf relies on the entry's equals. If the entry is not found, the list highlights
        // position 0 while the labels still show the entry that was passed in.
        int selectedIdx = filteredLobbyEntries.indexOf(selectedEntry);

        if (selectedIdx < 0) {
            selectedIdx = 0;
        }

        lobbyView.setSelectedListPosition(selectedIdx);

        boolean isPlayMoney = selectedEntry.getMoneyType() == PokerGameMoneyType.PLAY;
        NumberFormatter formatter = numberFormatterMap.formatterForEntry(selectedEntry.getGameCurrencyCode(), isPlayMoney);
        String winUpToAmountText = formatter.format(selectedEntry.getWinUpToAmount());

        // The ultra flag is set by the play buttons, so after an Ultra click the title shows the
        // ultra name.
        if(selectedEntry.getUltraClicked()) {
            lobbyView.setTourneyName(selectedEntry.getUltraName());
        } else {
            lobbyView.setTourneyName(selectedEntry.getName());
        }
        lobbyView.setWinUpToValueText(winUpToAmountText);
        lobbyView.setSngJpFlagWithSubLiquidityType(selectedEntry.getSubLiquidityType());

        String packageText = null;
        String promoTitle = null;
        String promoSubTitle = null;
        // Only TICKET and PACKAGE payouts show a package label and promotion texts. Any other
        // payout type sets all three to null, which clears what an earlier selection had shown.
        if(selectedEntry.getPayOutType() == MtctPayOutType.TICKET) {
            packageText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_payout_ticket);
            promoTitle = selectedEntry.getPromotionTitle();
            promoSubTitle = selectedEntry.getPromotionSubTitle();
        } else if(selectedEntry.getPayOutType() == MtctPayOutType.PACKAGE) {
            packageText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_payout_package);
            promoTitle = selectedEntry.getPromotionTitle();
            promoSubTitle = selectedEntry.getPromotionSubTitle();
        }
        lobbyView.setPackageText(packageText);
        lobbyView.setPromotionTitle(promoTitle);
        lobbyView.setPromotionSubTitle(promoSubTitle);

        // This refreshes the info panel only if it is open.
        updateSngJpInfo();
    }

    /**
     * Requires a non-empty list. If the current entry is still in the list (by equals), it is
     * kept. Otherwise a key is taken from the saved settings (when nothing was selected) or from
     * the lost entry, and the list is searched for the same key. For example, a stale entry with
     * buy-in 100, fee 10 and win-up-to 3 has key 3,000,110, and it matches a refreshed object with
     * those same values.
     */
    private void restoreLastSelectedEntry(List<PGSngJpLobbyEntry> visibleItems) {

        if (lastSelectedEntry == null || visibleItems.contains(lastSelectedEntry) == false) {

            long lastSelectedBuyIn = -1;

            if (lastSelectedEntry == null) {
                BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
                BaseSngJpLobbySettings sngLobbySettings;
                if (moneyType == PokerGameMoneyType.REAL) {
                    sngLobbySettings = userSettings.rmLobbies().getSngJpSettings();
                } else {
                    sngLobbySettings = userSettings.pmLobbies().getSngJpSettings();
                }
                // Missing settings give -1, which skips the search below.
                lastSelectedBuyIn = sngLobbySettings != null ? sngLobbySettings.getLastSelectedBuyIn() : -1;
            } else {
                lastSelectedBuyIn = lastSelectedEntry.getBuyIn()+lastSelectedEntry.getTourneyFee() + (lastSelectedEntry.getWinUpToAmount()*(long) winUpToAmountMultiplier);
                // Cleared so that, if no visible entry has the same key, the fallback below picks
                // the first item.
                lastSelectedEntry = null;
            }

            if (lastSelectedBuyIn >= 0) {
                for (PGSngJpLobbyEntry entry : visibleItems) {
                    long buyIn = entry.getBuyIn() + entry.getTourneyFee() + (entry.getWinUpToAmount()*(long) winUpToAmountMultiplier);
                    if (buyIn == lastSelectedBuyIn) {
                        lastSelectedEntry = entry;
                        break;
                    }
                }
            }
        }

        // Falls back to the first visible entry. get(0) throws on an empty list, which is why
        // updateEntryList calls this only when entries exist.
        if (lastSelectedEntry == null) {
            lastSelectedEntry = visibleItems.get(0);
        }
    }

    /**
     * Saves the same key that restoreLastSelectedEntry searches for. REAL money goes to the
     * real-money lobby settings, and every other money type goes to the play-money settings.
     */
    private void saveLastSelectedEntry() {
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        BaseSngJpLobbySettings newSettings = new BaseSngJpLobbySettings(lastSelectedEntry.getBuyIn()+lastSelectedEntry.getTourneyFee() + (lastSelectedEntry.getWinUpToAmount()*(long) winUpToAmountMultiplier));
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setSngJpSettings(newSettings);
        } else {
            userSettings.pmLobbies().setSngJpSettings(newSettings);
        }
        userSettings.save();
    }

    @Override
    public void onResume() {
        subscribeForLobbyUpdate();
    }

    @Override
    public void onPause() {
        unSubscribeFromLobbyUpdate();
    }

    /**
     * Unsubscribing first means a repeated resume replaces the earlier updater instead of leaving
     * two registered message handlers.
     */
    private void subscribeForLobbyUpdate() {
        unSubscribeFromLobbyUpdate();
        lobbyUpdater = new PGPokerSngJpLobbyImpl(activityState.appContext(), moneyType);
        activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
        lobbyUpdater.startUpdate(this, 0);
    }

    private void unSubscribeFromLobbyUpdate() {
        if(lobbyUpdater != null) {
            // Updates stop before the handler is unregistered, and the field is then nulled so a
            // second call does nothing.
            lobbyUpdater.stopUpdate();
            activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
            lobbyUpdater = null;
        }
    }

    @Override
    protected Comparator<PGSngJpLobbyEntry> getFilterLessSortingComparator() {
        return new Comparator<PGSngJpLobbyEntry>() {
            @Override
            public int compare(PGSngJpLobbyEntry lhs, PGSngJpLobbyEntry rhs) {
                long res = (lhs.getBuyIn()+lhs.getTourneyFee()) - (rhs.getBuyIn()+rhs.getTourneyFee());
                return (int)(res == 0 ? (lhs.getWinUpToAmount() - rhs.getWinUpToAmount() ) : res);
            }
        };
    }

    @Override
    protected Predicate<PGSngJpLobbyEntry> getFilterLessPredicate() {
        return new Predicate<PGSngJpLobbyEntry>() {
            @Override
            public boolean apply(PGSngJpLobbyEntry entry) {
                return true;
            }
        };
    }

    @Override
    protected void updateEntryList(Predicate<PGSngJpLobbyEntry> discardPredicate, Comparator<PGSngJpLobbyEntry> discardSortingComparator, Predicate<PGSngJpLobbyEntry> filterLessPredicate) {
        // The base class rebuilds filteredLobbyEntries first. The main container is then shown
        // only while at least one entry remains.
        super.updateEntryList(discardPredicate, discardSortingComparator, filterLessPredicate);

        viewSetSngJpInfoContainerVisible(filteredLobbyEntries.size()>0);
        if (filteredLobbyEntries.size() > 0) {
            // If gameID is set but no entry contains it, the selection and labels stay as they
            // were.
            if (gameID != 0 ) {
                // The loop does not break, so with several matches the last matching position
                // stays selected. This path does not restore the saved selection.
                for (int i = 0; i< filteredLobbyEntries.size(); i++) {
                    if (filteredLobbyEntries.get(i).isSngJpIdInList(gameID)) {
                        lobbyView.setSelectedListPosition(i);
                        // Unlike onLobbyItemClick, this path neither saves the selection to
                        // settings nor tracks a click.
                        internalHandleLobbyItemClick(i, filteredLobbyEntries.get(i));
                    }
                }
            } else {
                restoreLastSelectedEntry(filteredLobbyEntries);
                setDataFromSelectedEntry(lastSelectedEntry);
            }
        }
    }

    @Override
    public void hideTopPanelView(boolean visible) {}

    @Override
    public void hideTopPanelViewTwo(boolean visible) {}

    @Override
    protected String filterResultCountString() {
        return null;
    }

    @Override
    protected int getMaxItemsInRow(List<?> items) {
        int listSize = items.size();
        if(listSize > 6 && listSize < 9) {
            return 4;
        } else if(listSize > 8 && listSize < 11) {
            return 5;
        }
        return 6;
    }

    @Override
    protected void internalHandleLobbyItemClick(int position, PGSngJpLobbyEntry selectedEntry) {
        lastSelectedEntry = selectedEntry;
        setDataFromSelectedEntry(lastSelectedEntry);
    }

    @Override
    public void sngJpLobbyWasUpdated(List<PGSngJpLobbyEntry> entries) {
        // Called by lobbyUpdater with each new entry list, which is passed to the base class
        // handling.
        handleLobbyDataUpdate(entries);
    }

    @Override
    public void onPlayNowButtonClick() {
        onPlaySpinsOrUltraButtonClick(false);
    }

    @Override
    public void onPlayUltraButtonClick() {
        onPlaySpinsOrUltraButtonClick(true);
    }

    /**
     * Requires a selected entry. The ultra flag is stored on the entry itself, so later name
     * displays follow the last button pressed. A set external listener takes over completely.
     * Otherwise registration starts only when no helper is pending and the games manager allows
     * another table; if not, an error dialog is shown. While a helper is pending, further clicks
     * only track and update the flag.
     */
    private void onPlaySpinsOrUltraButtonClick(Boolean isPressedUltraAnimationButton) {
        Tracker.trackSngJpPlayNowClicked(lastSelectedEntry);
        showSngJpInfoContainer(false);
        lastSelectedEntry.setUltraClicked(isPressedUltraAnimationButton);
        if (listenerSngJp != null) {
            if(isPressedUltraAnimationButton) {
                listenerSngJp.onPlayUltraButtonClick(lastSelectedEntry);
            } else {
                listenerSngJp.onPlayNowButtonClick(lastSelectedEntry);
            }
        } else if (registrationHelper == null) {
            if (activityState.appContext().sessionState().gameManager().canAddGameTable()) {
                registrationHelper = TournamentRegistrationHelper.forSngJp(activityState.appContext(), activityState, lastSelectedEntry, this);
                registrationHelper.start();
            } else {
                BasicMessagePopupPresenter maxTablesReachedDialog =
                        BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error),
                                ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic));
                activityState.showDialog(maxTablesReachedDialog);
            }
        }
    }

    @Override
    public void onRegistrationHelperFinished(TournamentRegistrationHelper registrationHelper, TournamentRegistrationHelper.Result result, int tournamentId, int seatsRegistered) {
        // Cleared before the result is checked, so a later play click can start a new registration
        // whether this one succeeded or not.
        this.registrationHelper = null;
        if (result == TournamentRegistrationHelper.Result.SUCCESS) {

            Tracker.trackSngJpRegistered(lastSelectedEntry);
            // On success the new tournament's table screen opens. Portrait or landscape table
            // state is chosen by app config, and the table is identified by a unique id built from
            // tournamentId.
            String gameUniqueId = GamesManager.buildUniqueSngJPGameId(tournamentId);
            TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(gameUniqueId);

            Class destinationActivity = BaseActivityStateFactory.stateForBaseClass(activityState.appContext().appConfig().isPortraitEnabled()
                    ? PortTableActivityState.class
                    : TableActivityState.class);
            activityState.startActivityState(destinationActivity, openingData);
        } else if (result == TournamentRegistrationHelper.Result.CANCELED_SHOW_CASHIER) {
            activityState.appContext().factoryClub().primitiveFactory().getTopPanelActionDelegate().openCashier(activityState);
        }
    }

    @Override
    public void onInfoButtonClick() {
        Tracker.trackAccessSngJpInfoPage();
        if (listenerSngJp != null) {
            listenerSngJp.onInfoButtonClick();
        }
        showSngJpInfoContainer(true);
        updateSngJpInfo();

    }

    @Override
    public void onMoreInfoButtonClick() {
        if (listenerSngJp != null) {
            listenerSngJp.onMoreInfoButtonClick();
        } else {
            activityState.appContext().factoryClub().primitiveFactory().getSngJpLobbyDelegate().handleSngJpMoreInfoButtonPressed(activityState, lastSelectedEntry.getMoreInfoUrl(), false);
        }
        showSngJpInfoContainer(false);
    }

    @Override
    public void onInfoCloseButtonClick() {
        if (listenerSngJp != null) {
            listenerSngJp.onInfoCloseButtonClick();
        }
        showSngJpInfoContainer(false);
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        return false;
    }

    /**
     * Stores the flag that updateSngJpInfo and lobbyDisconnected check, then applies it to the
     * view. It requires an attached view.
     */
    private void showSngJpInfoContainer(boolean visible) {
        viewSngJpInfoContainerVisible = visible;
        lobbyView.setSngJpInfoContainerVisible(viewSngJpInfoContainerVisible);
    }

    /**
     * Does nothing unless the panel is open and an entry is selected. The shown buy-in includes
     * the tourney fee, and bounty reads yes only for BOUNTY_MTCT entries. All amounts use the
     * formatter for the entry's currency and money type.
     */
    private void updateSngJpInfo() {
        if (viewSngJpInfoContainerVisible) {
            if (lastSelectedEntry != null) {
                boolean isPlayMoney = lastSelectedEntry.getMoneyType() == PokerGameMoneyType.PLAY;
                NumberFormatter formatter = numberFormatterMap.formatterForEntry(lastSelectedEntry.getGameCurrencyCode(), isPlayMoney);
                String winUpToAmountText = formatter.format(lastSelectedEntry.getWinUpToAmount());
                String rhpSummary = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_summary_new), winUpToAmountText);

                String bounty = ResourcesManager.getString(RR_basepokerapp.string.common_no);
                if(lastSelectedEntry.getTournyType() == MtctType.BOUNTY_MTCT)
                    bounty = ResourcesManager.getString(RR_basepokerapp.string.common_yes);

                String seats = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seat), lastSelectedEntry.getMaxSeats());
                String buyIn = formatter.format(lastSelectedEntry.getBuyIn()+lastSelectedEntry.getTourneyFee());
                String speedType = PGPokerData.valueToString(lastSelectedEntry.getSpeedType());
                String prizePool = formatter.format(lastSelectedEntry.getPrizePoolValue());

                String ultraName;
                if(lastSelectedEntry.getUltraClicked()) {
                    ultraName = lastSelectedEntry.getUltraName();
                } else {
                    ultraName = lastSelectedEntry.getName();
                }
                lobbyView.showSngJpInfoWithData(ultraName, rhpSummary, bounty, seats, speedType, buyIn, prizePool);
                showSngJpInfoContainer(true);
            }
        }
    }
    @Override
    public void onLobbyItemClick(int position, PGSngJpLobbyEntry selectedEntry) {
        lastSelectedEntry = selectedEntry;
        setDataFromSelectedEntry(lastSelectedEntry);
        saveLastSelectedEntry();
        Tracker.trackSelectSpins(selectedEntry, position);
    }

    @Override
    public String activityTitle() {
        // The title follows the same Spins Ultra config flag that chooses the play-button label.
        if(BaseApplicationController.instance().appContext().appConfig().isSpinsUltraEnabled()) {
            return ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title);
        } else {
            return ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot);
        }
    }

    @Override
    protected Predicate<PGSngJpLobbyEntry> getDiscardPredicate() {
        return null;
    }

    @Override
    protected Comparator<PGSngJpLobbyEntry> getDiscardSortingComparator() {
        return null;
    }

    @Override
    public void removeOverlayView() {
        showSngJpInfoContainer(false);
    }

    @Override
    public void lobbyDisconnected () {
        super.lobbyDisconnected();
        // The panel is hidden only if it was open.
        if(viewSngJpInfoContainerVisible)
            showSngJpInfoContainer(false);
    }

    @Override
    public void detachFromView() {
        unSubscribeFromLobbyUpdate();
        listenerSngJp = null;
        registrationHelper = null;

        if(lobbyView != null) {
            lobbyView.setListener(null);
            lobbyView = null;
        }
        super.detachFromView();
    }


    /**
     * When this listener is set, play and more-info clicks go only to it, while the info and close
     * buttons still open or close the panel locally.
     */
    public interface ListenerSngJp extends BaseLobbyViewState.LobbyItemClickListener<PGSngJpLobbyEntry> {
        void onPlayNowButtonClick(PGSngJpLobbyEntry selectedEntry);
        void onPlayUltraButtonClick(PGSngJpLobbyEntry selectedEntry);
        void onInfoButtonClick();
        void onInfoCloseButtonClick();
        void onMoreInfoButtonClick();
    }
}
