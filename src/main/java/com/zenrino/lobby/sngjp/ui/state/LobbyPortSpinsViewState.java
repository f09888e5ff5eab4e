/*
 * Runs the spins jackpot lobby screen. On resume it creates a fresh lobby updater, registers it
 * with the backend and starts updates for the current request type; on pause it stops and
 * unregisters it. Updates come back through sngJpLobbyWasUpdated into the base class's data
 * handling, while the view reports filtered lists and view-mode choices that are stored in user
 * settings picked by money type and by spins variant. Clicking an entry starts a tournament
 * registration helper, whose result opens a table activity or the cashier. attachToView must run
 * before calls that use lobbyView, and detachFromView drops every held reference.
 */
package com.zenrino.lobby.sngjp.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseSngJpLobbySettings;
import com.zenrino.context.settings.vo.user.PortLobbySettings;
import com.zenrino.context.settings.vo.user.PortSpinsLobbySettings;
import com.zenrino.context.settings.vo.user.PortSpinsOverdriveLobbySettings;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.model.PGPokerSngJpLobbyImpl;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.TournamentRegistrationHelper;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.Comparator;
import java.util.List;

public class LobbyPortSpinsViewState extends BaseLobbyViewState<PGSngJpLobbyEntry> 
	implements ILobbyPortSpinsViewContainer.Listener<PGSngJpLobbyEntry>, TournamentRegistrationHelper.Listener, PGPokerSngJpLobbyImpl.Listener {

	private final int winUpToAmountMultiplier = 1000*1000;
	
	/**
	 * Set in attachToView by casting the base container, and null after detachFromView, which is
	 * why several methods check it before use.
	 */
	protected ILobbyPortSpinsViewContainer<PGSngJpLobbyEntry> lobbyView;

	private PGPokerSngJpLobbyImpl lobbyUpdater;
	private PGSngJpLobbyEntry lastSelectedEntry;
	private TournamentRegistrationHelper registrationHelper;

	/**
	 * Both spinsRequestType and gameId stay 0 unless the activity is a LobbySngJpActivityState. A
	 * non-zero gameId is a pending game to auto-select, and onLobbyItemSelected resets it to 0
	 * once an entry matches.
	 */
	public int spinsRequestType;
	public int gameId;
	/**
	 * Null when the owning activity is of another type, so hideTopPanelViewTwo then does nothing.
	 */
	LobbySngJpActivityState lobbySngJpActivityState;

	public LobbyPortSpinsViewState(
			PokerActivityState activityState,
			PokerGameMoneyType moneyType,
			PGSngJpLobbyEntry lastSelectedItem,
            int gameId,
			int spinsRequestType)
	{
		// A request type of 0 chooses the plain "jackpots not found" text; any other value chooses
		// the expo variant.
		super(
				activityState,
				moneyType,
				null,
				spinsRequestType == 0
						? RR_basepokerapp.string.lobby_sng_jp_jackpots_not_found
						: RR_basepokerapp.string.lobby_sng_jp_expo_jackpots_not_found);
		if(activityState instanceof LobbySngJpActivityState){
			lobbySngJpActivityState = (LobbySngJpActivityState)activityState;
			this.gameId = gameId;
            this.spinsRequestType = spinsRequestType;
		}
	}

	@Override
	public void attachToView(IBaseLobbyViewContainer<PGSngJpLobbyEntry> container) {
		super.attachToView(container);
		// The container must implement ILobbyPortSpinsViewContainer; any other container makes
		// this cast throw ClassCastException.
		lobbyView = (ILobbyPortSpinsViewContainer<PGSngJpLobbyEntry>) container;
		lobbyView.setSpinsRequestType(spinsRequestType);
		// The config-driven flags and the info menu are applied only when both the app context and
		// its config exist; otherwise the view keeps its own defaults.
		if(activityState.appContext() != null && activityState.appContext().appConfig() != null){
			lobbyView.showSpinsUltraTitle(activityState.appContext().appConfig().showSpinsUltraTitle());
			lobbyView.enableSpinsUltra(activityState.appContext().appConfig().isSpinsUltraEnabled());
			if(lobbyView != null){
				String infoUrl = ToolBox.resolveUrl(activityState.appContext(),"portal:sng-jp-more-info-url");
				// The info menu item is shown only when the more-info URL key resolves to a
				// non-empty string.
				lobbyView.showLobbyInfoMenu(!Strings.isNullOrEmpty(infoUrl));
			}
		}
	}

	@Override
	public void detachFromView() {
        // Drops the references tied to the attached view before the base class detaches; stopping
        // and unregistering the updater is done in onPause.
        lastSelectedEntry = null;
        lobbyUpdater = null;
        registrationHelper = null;
		lobbyView = null;
		lobbySngJpActivityState = null;
		super.detachFromView();
	}
	
	@Override
	public void onResume() {
		// Each resume builds a new updater, so the subscription lasts from resume to the next
		// pause.
		subscribeForLobbyUpdate();
	}

	@Override
	public void onPause() {
		unSubscribeFromLobbyUpdate();
	}

	private void subscribeForLobbyUpdate() {
		// Clearing any earlier updater first means a second resume without a pause does not leave
		// two updaters registered with the backend.
		unSubscribeFromLobbyUpdate();
		lobbyUpdater = new PGPokerSngJpLobbyImpl(
				activityState.appContext(), moneyType);
		// The updater becomes a backend message handler before startUpdate, and receives this
		// state as its listener, so lobby data arrives through sngJpLobbyWasUpdated.
		activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);

		lobbyUpdater.startUpdate(this, spinsRequestType);
	}

	private void unSubscribeFromLobbyUpdate() {
		// Does nothing when no updater is active, so it can run both on pause and at the start of
		// every subscribe.
		if (lobbyUpdater != null) {
			lobbyUpdater.stopUpdate();
			activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);

			lobbyUpdater = null;
		}
	}

	@Override
	protected Comparator<PGSngJpLobbyEntry> getFilterLessSortingComparator() {
		// Orders entries by total cost (buy-in plus fee), lowest first, and breaks ties by
		// win-up-to amount. For example, two entries of 100+10 with win-up-to 5 and 10 give diff
		// -5, so the first sorts ahead.
		return new Comparator<PGSngJpLobbyEntry>() {
			public int compare(PGSngJpLobbyEntry left, PGSngJpLobbyEntry right) {
				long diff = (left.getBuyIn() + left.getTourneyFee())
						- (right.getBuyIn() + right.getTourneyFee());
				if (diff == 0) {
					// if BuyIn [+ TourneyFee] equals - compare by WinUpTo
					diff = left.getWinUpToAmount() - right.getWinUpToAmount();
				}
				return (int)diff;
			}
		};
	}
	
	@Override
	protected Predicate<PGSngJpLobbyEntry> getFilterLessPredicate() {
		// Accepts every entry, so no filter means nothing is hidden.
		return new Predicate<PGSngJpLobbyEntry>() {
			@Override
			public boolean apply(PGSngJpLobbyEntry lobbyEntry) {
				return true;
			}
		};
	}
	
	
	@Override
	public void setFilteredSpinsTableList(List<PGSngJpLobbyEntry> filteredList,
			PortBaseFilter savedFilter) {

		// The view's filtered list replaces the base list, and the filter is saved into the
		// settings for the current money type and variant, writing user settings on every call.
		filteredLobbyEntries = filteredList;
		PortLobbySettings portSpinsLobbySettings = getPortSpinsLobbySettings();
		portSpinsLobbySettings.setSavedFilter(savedFilter);
		saveSpinsSettings(portSpinsLobbySettings);
	}

	@Override
	protected String filterResultCountString() {
		return null;
	}

	@Override
	protected Comparator<PGSngJpLobbyEntry> getDiscardSortingComparator() {
		return null;
	}

	@Override
	protected Predicate<PGSngJpLobbyEntry> getDiscardPredicate() {
		return null;
	}

	@Override
	protected void updateEntryList(Predicate<PGSngJpLobbyEntry> lobbyFilter,
			Comparator<PGSngJpLobbyEntry> lobbyComparator, Predicate<PGSngJpLobbyEntry> discardFilter) {
		super.updateEntryList(lobbyFilter, lobbyComparator, discardFilter);
		filteredLobbyEntries.size();
		// After each rebuild of the entry list, the stored view mode and filter are pushed back to
		// the view.
		restoreFilterSetting();
	}

	@Override
	protected void internalHandleLobbyItemClick(int position,
			PGSngJpLobbyEntry lobbyEntry) {
		lastSelectedEntry = lobbyEntry;
		Tracker.trackSngJpPlayNowClicked(lastSelectedEntry);

		lastSelectedEntry.setUltraClicked(lobbyEntry.getUltraClicked());

		// A registration already in progress blocks a new one until onRegistrationHelperFinished
		// clears the helper. A new one starts only if the game manager can add another table;
		// otherwise an error dialog is shown.
		if (registrationHelper == null) {
			if (activityState.appContext().sessionState().gameManager()
					.canAddGameTable()) {
				registrationHelper = TournamentRegistrationHelper
						.forSngJp(activityState.appContext(), activityState,
								lobbyEntry, this);
				registrationHelper.start();
			}
			else {
				// Showing dialog here
				BasicMessagePopupPresenter popupPresenter = BasicMessagePopupPresenter
						.okDialog(
								ResourcesManager
										.getString(RR_basepokerapp.string.common_error),
								ResourcesManager
										.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic));
				activityState.showDialog(popupPresenter);
			}
		}

	}

	@Override
	public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
		return false;
	}


	
	@Override
	public String activityTitle() {

		// The overdrive request type gets a fixed "Overdrive" title; every other type uses the
		// jackpot resource string.
		if (spinsRequestType == SpinsType.SPINS_OVERDRIVE.getRequestType()) {
			return "Overdrive";
		} else {
			return ResourcesManager
					.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot);
		}
	}
	
	private void restoreFilterSetting() {

		PortLobbySettings portSpinsLobbySettings = getPortSpinsLobbySettings();

		if (lobbyView != null) {
			lobbyView.lobbyViewModeSelected(portSpinsLobbySettings.getLobbyViewMode(), 
					portSpinsLobbySettings.getSavedFilter());
		}
	}
	
	/**
	 * Picks the settings object by money type (REAL uses rmLobbies, any other type uses pmLobbies)
	 * and by variant (overdrive or regular). When none is stored, a new object is returned but not
	 * stored, so changes to it persist only through saveSpinsSettings.
	 */
	private PortLobbySettings getPortSpinsLobbySettings() {

		BaseUserSettings userSettings = activityState.appContext()
				.sessionState().userSettings();
		if (spinsRequestType != SpinsType.SPINS_OVERDRIVE.getRequestType()) {
			PortSpinsLobbySettings portSpinsLobbySettings;
			if (moneyType == PokerGameMoneyType.REAL) {
				portSpinsLobbySettings = userSettings
						.rmLobbies().getPortSpinsLobbySettings();
			} else {
				portSpinsLobbySettings = userSettings
						.pmLobbies().getPortSpinsLobbySettings();
			}
			if (portSpinsLobbySettings == null) {
				portSpinsLobbySettings = new PortSpinsLobbySettings();
			}
			return portSpinsLobbySettings;
		} else {
			PortSpinsOverdriveLobbySettings portSpinsOverdriveLobbySettings;
			if (moneyType == PokerGameMoneyType.REAL) {
				portSpinsOverdriveLobbySettings = userSettings
						.rmLobbies().getPortSpinsOverdriveLobbySettings();
			} else {
				portSpinsOverdriveLobbySettings = userSettings
						.pmLobbies().getPortSpinsOverdriveLobbySettings();
			}

			if (portSpinsOverdriveLobbySettings == null) {
				portSpinsOverdriveLobbySettings = new PortSpinsOverdriveLobbySettings();
			}
			return portSpinsOverdriveLobbySettings;
		}

	}

	/**
	 * Writes the object back only if its class matches the current variant, so a mismatched object
	 * is skipped; user settings are still saved in that case.
	 */
	private void saveSpinsSettings(PortLobbySettings portLobbySettings) {
		BaseUserSettings userSettings = activityState.appContext()
				.sessionState().userSettings();
		if (spinsRequestType != SpinsType.SPINS_OVERDRIVE.getRequestType()) {
			if(portLobbySettings instanceof PortSpinsLobbySettings){
				if (moneyType == PokerGameMoneyType.REAL) {
					userSettings.rmLobbies().setPortSpinsLobbySettings(
							(PortSpinsLobbySettings) portLobbySettings);
				} else {
					userSettings.pmLobbies().setPortSpinsLobbySettings(
							(PortSpinsLobbySettings) portLobbySettings);
				}
			}
		} else {
			if(portLobbySettings instanceof PortSpinsOverdriveLobbySettings){
				if (moneyType == PokerGameMoneyType.REAL) {
					userSettings.rmLobbies().setPortSpinsOverdriveLobbySettings(
							(PortSpinsOverdriveLobbySettings) portLobbySettings);
				} else {
					userSettings.pmLobbies().setPortSpinsOverdriveLobbySettings(
							(PortSpinsOverdriveLobbySettings) portLobbySettings);
				}
			}
		}
		userSettings.save();
	}
	
	@Override
	public void onLobbyViewModeSelected(LobbyViewMode viewMode) {
		// Read-modify-write: loads the current variant's settings, replaces the view mode and
		// saves, keeping the stored filter.
		PortLobbySettings portSpinsLobbySettings = getPortSpinsLobbySettings();
		portSpinsLobbySettings.setLobbyViewMode(viewMode);
		saveSpinsSettings(portSpinsLobbySettings);
	}

	@Override
	public void onMoreInfoClick() {
		// True only for the overdrive request type; that flag and the activity are passed to the
		// more-info handler.
		boolean isUltra = spinsRequestType == SpinsType.SPINS_OVERDRIVE.getRequestType();
		activityState.appContext().factoryClub().primitiveFactory().getSngJpLobbyDelegate()
				.handleSngJpMoreInfoButtonPressed(activityState,null, isUltra);
	}

	@Override
	public void hideTopPanelViewTwo(boolean show) {
		// After detachFromView this reference is null, and the call has no effect.
		if(lobbySngJpActivityState != null){
			lobbySngJpActivityState.hideTopPanelView(show);
		}

	}

	@Override
	public void sngJpLobbyWasUpdated(List<PGSngJpLobbyEntry> lobbyEntries) {
		// Called by the lobby updater started in subscribeForLobbyUpdate; the list goes straight
		// to the base class's update handling.
		handleLobbyDataUpdate(lobbyEntries);
	}

	@Override
	public void onRegistrationHelperFinished(TournamentRegistrationHelper source,
			TournamentRegistrationHelper.Result result, int gameId, int sessionId) {
		// Cleared before checking the result, so every outcome, failures included, lets the next
		// click start a new registration.
		registrationHelper = null;
		if (result == TournamentRegistrationHelper.Result.SUCCESS) {
			Tracker.trackSngJpRegistered(lastSelectedEntry);
			
			// The registered game id becomes a unique SngJp table id. The portrait setting picks
			// PortTableActivityState or TableActivityState as the base class, and the factory
			// resolves the concrete state to start.
			String gameIdString = GamesManager.buildUniqueSngJPGameId(gameId);
			TableActivityState.OpeningData data = new TableActivityState.OpeningData(gameIdString);
			
			Class nextActivityState = BaseActivityStateFactory
					.stateForBaseClass(activityState.appContext()
							.appConfig().isPortraitEnabled() ? PortTableActivityState.class
							: TableActivityState.class);
			activityState.startActivityState(nextActivityState, data);
		} else if (result == TournamentRegistrationHelper.Result.CANCELED_SHOW_CASHIER) {
			activityState
					.appContext()
					.factoryClub()
					.primitiveFactory()
					.getTopPanelActionDelegate()
					.openCashier(activityState);
		}
	}

	private void restoreLastSelectedEntry(
			List<PGSngJpLobbyEntry> lobbyEntries) {
		boolean restoreLastSelected = lastSelectedEntry != null
				&& lobbyEntries.contains(lastSelectedEntry);
		if (!restoreLastSelected) {
			long lastKnownBuyIn = -1;
			if (lastSelectedEntry == null) {
				BaseUserSettings userSettings = activityState.appContext()
						.sessionState().userSettings();
				BaseSngJpLobbySettings sngJpLobbySettings = null;
				if (moneyType == PokerGameMoneyType.REAL) {
					sngJpLobbySettings = userSettings.rmLobbies()
							.getSngJpSettings();
				} else {
					sngJpLobbySettings = userSettings.pmLobbies()
							.getSngJpSettings();
				}
				if (sngJpLobbySettings != null) {
					lastKnownBuyIn = sngJpLobbySettings.getLastSelectedBuyIn();
				}
			} else {
				lastKnownBuyIn = lastSelectedEntry.getBuyIn()
						+ lastSelectedEntry.getTourneyFee()
						+ (lastSelectedEntry.getWinUpToAmount() * (long) winUpToAmountMultiplier);
			}
			if (lastKnownBuyIn >= 0) {
				for (PGSngJpLobbyEntry entry : lobbyEntries) {
					long buyIn = entry.getBuyIn()
							+ entry.getTourneyFee()
							+ (entry.getWinUpToAmount() * (long) winUpToAmountMultiplier);
					if (buyIn == lastKnownBuyIn) {
						lastSelectedEntry = entry;
						break;
					}
				}
			}
		}
		PortLobbySettings portSpinsLobbySettings = getPortSpinsLobbySettings();
		lobbyView.lobbyViewModeSelected(
				portSpinsLobbySettings.getLobbyViewMode(),
				portSpinsLobbySettings.getSavedFilter());
		if (lastSelectedEntry == null) {
			lastSelectedEntry = lobbyEntries.get(0);
		}
	}

	private void setDataFromSelectedEntry(PGSngJpLobbyEntry entry) {
		int pos = filteredLobbyEntries.indexOf(entry);
		if (pos < 0) {
			pos = 0;
		}

		lobbyView.setSelectedListPosition(pos);
	}

	@Override
	public void onLobbyItemSelected(int position, PGSngJpLobbyEntry selectedItem) {

		SessionState sessionState = activityState.appContext().sessionState();
		// Without a session state nothing happens: no auto-selection and no button update.
		if(sessionState == null){
			return;
		}

		boolean mainMenuInRealMoneyMode = sessionState.userSettings().isMainMenuInRealMoneyMode();
		// Defaults to the opposite of real-money menu mode, but a loaded server profile overrides
		// it: true when the account type is PLAY.
		boolean isPlayerRMP = !mainMenuInRealMoneyMode;

		ServerUserProfile serverUserProfile = sessionState.serverUserProfile();
		if(serverUserProfile != null){
			isPlayerRMP = sessionState.serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
		}

		// A pending gameId is matched against the filtered entries. On a match gameId is reset to
		// 0, and that entry is selected in the view and clicked, which starts registration.
		if (filteredLobbyEntries.size() > 0 && gameId != 0) {
			for (int i = 0; i < filteredLobbyEntries.size(); i++) {
				if (filteredLobbyEntries.get(i).isSngJpIdInList(gameId)) {
					gameId = 0;
					lobbyView.setSelectedListPosition(i);
					internalHandleLobbyItemClick(i,filteredLobbyEntries.get(i));
				}
			}
		}
		boolean showDeposit = false;
		// Deposit is considered only in real-money menu mode with a server profile. The account
		// balance (in the account currency) and the T-dollar balance (in USD) are both converted
		// to the entry's game currency and added. For example, with no tickets, a final buy-in of
		// 500 and a total of 300, needsDeposit is true. For a PLAY-account player it is true
		// whenever there is no ticket.
		PokerGameMoneyType typeDependUserMainMenuInRealMoneyMoney = sessionState.userSettings().isMainMenuInRealMoneyMode()
				? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
		if (typeDependUserMainMenuInRealMoneyMoney == PokerGameMoneyType.REAL && sessionState.serverUserProfile() != null) {

			long realMoneyBalance = getRealMoneyBalance();
			long realBalanceInGameCurrency = ToolBox.converterToTarget(
					activityState.appContext(),
					PokerGameMoneyType.REAL,
					selectedItem.getGameCurrencyCode(),
					sessionState.serverUserProfile().getAccountCurrencyCode(),
					realMoneyBalance);

			long tDollarBalance = getTDollarBalance();
			long tDollarBalanceInGameCurrency = ToolBox.converterToTarget(
					activityState.appContext(),
					PokerGameMoneyType.REAL,
					selectedItem.getGameCurrencyCode(),
					"USD",
					tDollarBalance);

			long totalBalanceInGameCurrency = realBalanceInGameCurrency	+ tDollarBalanceInGameCurrency;
			// deposit is offered when there is no ticket and the balance does not cover the buy-in
			boolean needsDeposit = selectedItem.getTicketCount() == 0 && (isPlayerRMP || selectedItem.getFinalBuyIn() > totalBalanceInGameCurrency);
			// The deposit button is offered only when the app config enables the PMP/RMP journey;
			// otherwise showDeposit stays false.
			if(activityState.appConfig().isEnablePmpRmpJourney()){
				showDeposit = needsDeposit;
			}
		}
		// Copied into a final local for the lambda. View updates run on the main thread, and
		// lobbyView is checked again because the state may be detached before the runnable runs.
		final boolean deposit = showDeposit;
		ThreadUtils.performOnMainThread(() -> {
			if (lobbyView != null) {
				lobbyView.showDepositButton(deposit);
				lobbyView.updateButtonsState();
			}
		});
	}

	@Override
	public void detachFromContainer() {
		super.detachFromContainer();
	}
	
}
