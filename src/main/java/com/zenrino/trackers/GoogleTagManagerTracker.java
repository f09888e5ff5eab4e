/*
 * Turns the app's tracking callbacks into named events pushed to a tag-manager data layer. The
 * callbacks cover navigation, login and logout, gameplay, lobby actions, money flow, connection
 * status and location. A callback that carries data takes a wrapper from getDataContainer(), fills
 * it with dotted keys such as "Tournament.id", and passes it with an "Event." name to pushEvent.
 * Callbacks without data call pushEvent(String), or call pushPageViewEvent with a screen name.
 * Subclasses choose the container type T and decide how events are delivered. Money amounts go
 * through game-currency formatters, and the currency is reported as "play money" for every money
 * type except REAL.
 */
package com.zenrino.trackers;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.trackers.events.IConnectionStatusEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILobbyActionEvents;
import com.zenrino.trackers.events.ILocationEvent;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

import java.util.Map;

/**
 * Base class for Google Tag Manager trackers. Subclasses supply the data container wrapper
 * (DataContainerWrapper<T>) and the abstract methods dispatch(), getDataContainer(), pushEvent(...)
 * and pushPageViewEvent(...).
 */

public abstract class GoogleTagManagerTracker<T> implements IAppUsageTracker,
		INavigationEvents, ILoginLogoutEvents, IGamePlayEvents,
		ILobbyActionEvents, IMoneyFlowEvents, IConnectionStatusEvents, ILocationEvent {
	
	/**
	 * Set once in the constructor. It is only read to build number formatters, and onConfigUpdated
	 * ignores the context passed to it.
	 */
	protected final AppContext appContext;
	/**
	 * Nullable, and nothing in this class assigns it, so a tracker counts as disabled until a
	 * subclass sets it to true.
	 */
	protected Boolean enabled;
	protected String googleTagManagerId;
	protected static final long TIMEOUT_FOR_CONTAINER_OPEN_SECONDS = 2;

	/**
	 * Each data-carrying track method calls this once, puts its keys, and hands the wrapper
	 * straight to pushEvent without touching it again. Whether the wrapper is new or reused is up
	 * to the subclass.
	 */
	protected abstract DataContainerWrapper<T> getDataContainer();
	
	/**
	 * Stores the context only; enabled stays null here, so isEnabled() returns false right after
	 * construction.
	 */
	public GoogleTagManagerTracker(AppContext appContext) {
		this.appContext = appContext;
	}
	
	@Override
	public boolean isEnabled() {
		// Unboxes the flag safely: null gives false, Boolean.TRUE gives true, and no
		// NullPointerException is possible.
		return enabled != null ? enabled.booleanValue() : false;
	}
	
	/**
	 * Pushes an event together with the given data.
	 * 
	 * @param event event name
	 * @param containerWrapper data sent with the event
	 */
	protected abstract void pushEvent(String event, DataContainerWrapper<T> containerWrapper);
	/**
	 * Pushes an event without data.
	 * 
	 * @param event event name
	 */
	protected abstract void pushEvent(String event);
		
	/**
	 * Receives screen names such as "login_page" or "cg_table" rather than "Event." names, and the
	 * subclass decides how a page view is recorded.
	 */
	protected abstract void pushPageViewEvent(String event);

	/**
	 * Not called anywhere in this class; when queued events are flushed is left to the subclass.
	 */
	protected abstract void dispatch();		

	/**
	 * Empty, so a configuration change does not alter any state held by this base class.
	 */
	@Override
	public void onConfigUpdated(AppContext appContext) {
	}

	@Override
	public void trackBadConnectionStatus(String userName, String reason, String timestamp) {
		// All three connection-status events put the reason under "LoginFailed.reason", so
		// anything reading these events must look for the reason under that key.
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName", userName);
		wrapper.put("LoginFailed.reason", reason);
		wrapper.put("TimeStamp", timestamp);
		pushEvent("Event.BadConnectionStatus", wrapper);
	}
	
	@Override
	public void trackConnectionRestored(String userName, String reason, String timestamp) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName", userName);
		wrapper.put("LoginFailed.reason", reason);
		wrapper.put("TimeStamp", timestamp);
		pushEvent("Event.ConnectionRestored", wrapper);
	}

	@Override
	public void trackDisconnected(String userName, String reason, String timestamp) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName", userName);
		wrapper.put("LoginFailed.reason", reason);
		wrapper.put("TimeStamp", timestamp);
		pushEvent("Event.Disconnected", wrapper);
	}
	
	@Override
	public void trackLoggedIn(String userName, String timestamp) {
		// Login and logout events carry only the user name and the caller's timestamp string.
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName", userName);
		wrapper.put("TimeStamp", timestamp);
		pushEvent("Event.UserLoggedIn", wrapper);
	}


	@Override
	public void trackLoggedOut(String userName, String timestamp) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName", userName);
		wrapper.put("TimeStamp", timestamp);
		pushEvent("Event.UserLoggedOut", wrapper);
	}

	@Override
	public void trackPlayMoneyConnectionEstablished(String userName, String timestamp) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName", userName);
		wrapper.put("TimeStamp", timestamp);
		pushEvent("Event.PlayMoneyConnectionEstablished", wrapper);
	}
	
	@Override
	public void trackLoginSuccess(String userName, String userId, String currency, 
			String userCountry, String kycState) {
		// A null or empty userId is sent as "Undefined". The geoIP country and "User.KYCState" are
		// always sent as "Unavailable", whatever kycState holds. The event name "Event.login" is
		// also used by trackLoginWorkflow, so only the keys tell the two apart.
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName", userName);
		wrapper.put("User.Profile.userID", StringUtils.isNullOrEmpty(userId)? "Undefined" : userId);
		wrapper.put("User.Profile.currency", currency);
		wrapper.put("User.Profile.country", userCountry);
		wrapper.put("User.Session.geoIPCountry", "Unavailable");
		wrapper.put("User.KYCState", "Unavailable");
		pushEvent("Event.login", wrapper);
	}

	@Override
	public void trackTouchIdLoginSuccess(){
		// Carries no payload, only the event name.
		pushEvent("Event.touchIdLogin");
	}
			
	@Override
	public final void trackLoginFailed(String userName, String reason, String errorCode) {
		// Only the error code and reason are sent; userName is not put into the wrapper. Being
		// final, this mapping cannot be changed by a subclass.
		DataContainerWrapper<T> wrapper = getDataContainer();	
		wrapper.put("LoginFailed.errorCode",errorCode);
		wrapper.put("LoginFailed.reason",reason);
		pushEvent("Event.loginFailedPosApi",wrapper);
	}
	
	@Override
	public final void trackLoginWorkflow(int loginPageId) {
		// Shares the name "Event.login" with a successful login, but carries only the int page id,
		// which goes through put(String, int).
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("login_workflow_page", loginPageId);
		pushEvent("Event.login", wrapper);
	}
	
	@Override
	public final void trackRegistrationComplete(String userName) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("User.Profile.userName",userName);
		pushEvent("Event.registrationComplete",wrapper);
	}
	
	@Override
	public final void trackBackendLoginFailed(String reason, String errorCode) {
		// Uses the same two keys as trackLoginFailed under a different event name, so the event
		// name alone shows whether the failure came from the backend or the POS API.
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("LoginFailed.reason", reason);
		wrapper.put("LoginFailed.errorCode", errorCode);
		pushEvent("Event.loginFailedBackend",wrapper);
	}

	@Override
	public final void trackLogout() {
		pushEvent("Event.logout");
	}

	/**
	 * Pushes nothing; the "Event.registrationStart" event is pushed by trackAccessRegistrationPage
	 * instead.
	 */
	@Override
	public void trackRegistrationStart() {
	}
	
	@Override
	public final void trackSelectPoolTable(PGPoolLobbyEntry poolEntry, int position) {
		// The lobby position is not sent. Pool and ring selections push the same
		// "Event.SelectTable" with the same two keys, so a pool id and a table id arrive under the
		// same "Table.id" key.
		DataContainerWrapper<T> wrapper = getDataContainer();		
		wrapper.put("Table.id", poolEntry.getPoolId());
		wrapper.put("Table.name", poolEntry.getPoolName());
		pushEvent("Event.SelectTable", wrapper);
	}

	/**
	 * These failure, pre-selection and finish hooks push nothing; the final ones also stop
	 * subclasses from adding tracking.
	 */
	@Override 
	public void trackFailedToJoinPool(long poolId, String poolName) {
	}

	@Override 
	public final void trackFailedToJoinTable(long tableId, String tableName, String tableGameType) {
	}

	@Override
	public final void trackPreSelectionButtonsSelected(PokerAutoOption selection) {
	}

	@Override
	public final void trackSelectMtctTournament(PGMtctLobbyEntry entry, int position) {
		// The lobby position is ignored here as well; only the tournament id and name are sent.
		DataContainerWrapper<T> wrapper = getDataContainer();	
		wrapper.put("Tournament.id",entry.getMtctId());
		wrapper.put("Tournament.name", entry.getEntryName());
		pushEvent("Event.SelectTournament", wrapper);	
	}

	@Override
	public final void trackTournamentFinished(MtctCategory mtctTournamentType, int tournamentId, int playerScore) {
	}

	@Override
	public final void trackSelectRing(PGRingLobbyTableEntry tableLobbyEntry, int position) {
		DataContainerWrapper<T> wrapper = getDataContainer();		
		wrapper.put("Table.id", tableLobbyEntry.getTableId());
		wrapper.put("Table.name", tableLobbyEntry.getTableName());
		pushEvent("Event.SelectTable", wrapper);
	}

	@Override
	public final void trackSeatedAtTable(AppConsts.GameMode gameplayType) {

		// The seated event is pushed before the page view. If gameplayType is null, the switch
		// throws a NullPointerException after this event has already gone out. A mode with no case
		// below pushes only this event.
		pushEvent("Event.SeatedAtTable");
		//Page Tracking
		switch (gameplayType){
			case CASH_GAME:
				pushPageViewEvent("cg_table");
				break;
			case FF:
				pushPageViewEvent("ff_table");
				break;
			case TOURNAMENTS:
				pushPageViewEvent("tournament_table_mtt");
				break;
			case SNG_JP:
				pushPageViewEvent("tournament_table_sngjp");
				break;
			case SPINS_OVERDRIVE:
				pushPageViewEvent("tournament_table_sngjp_overdrive");
				break;
			case SIT_AND_GO:
				pushPageViewEvent("tournament_table_sng");
				break;
		}
	}
	
	@Override
	public final void trackSngJpRegistered(PGSngJpLobbyEntry sngJpInfoEntry) {
		// The formatter is chosen from the entry's money type and currency code, so amounts are
		// formatted in the game's currency. The "BuyIn.currency" value is REAL's code as given,
		// for example "EUR", and "play money" for any other type.
		DataContainerWrapper<T> wrapper = getDataContainer();
		NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, sngJpInfoEntry.getMoneyType(), sngJpInfoEntry.getGameCurrencyCode());
		
		wrapper.put("Tournament.id",sngJpInfoEntry.getSngJpId());
		wrapper.put("BuyIn.amount", formatter.format(sngJpInfoEntry.getBuyIn()));
		wrapper.put("BuyIn.entryFee", formatter.format(sngJpInfoEntry.getTourneyFee()));
		wrapper.put("BuyIn.currency", getGameCurrencyCode(sngJpInfoEntry.getGameCurrencyCode(), sngJpInfoEntry.getMoneyType()));
		pushEvent("Event.SNGJPRegistered", wrapper);
	}
	
	@Override
	public final void trackSngJpUnRegistered(int tournamentId) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("Tournament.id", tournamentId);
		pushEvent("Event.SNGJPUnregistered", wrapper);
	}
	
	@Override
	public final void trackSngJpReplayDeclime() {
		pushEvent("Event.SNGJPReplayDecline");
	}
	
	@Override
	public final void trackSngJpReplayConfirm(PGSngJpLobbyEntry sngJpLobbyEntry) {
		// Same as registration but without the entry fee.
		DataContainerWrapper<T> wrapper = getDataContainer();
		NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, sngJpLobbyEntry.getMoneyType(), sngJpLobbyEntry.getGameCurrencyCode());
		
		wrapper.put("Tournament.id", sngJpLobbyEntry.getSngJpId());
		wrapper.put("BuyIn.amount", formatter.format(sngJpLobbyEntry.getBuyIn()));
		wrapper.put("BuyIn.currency", getGameCurrencyCode(sngJpLobbyEntry.getGameCurrencyCode(), sngJpLobbyEntry.getMoneyType()));		
		pushEvent("Event.SNGJPReplayConfirm", wrapper);
	}
	
	@Override
	public final void trackTournamentRegistered(PGMtctLobbyEntry mtctEntry) {
		// Buy-in and fee are both formatted before the category check, so MTT and SNG
		// registrations carry identical keys.
		DataContainerWrapper<T> wrapper = getDataContainer();
		NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, mtctEntry.getMoneyType(), mtctEntry.getGameCurrencyCode());
		
		wrapper.put("Tournament.id", mtctEntry.getMtctId());
		wrapper.put("BuyIn.amount", formatter.format(mtctEntry.getBuyIn()));
		wrapper.put("BuyIn.entryFee", formatter.format(mtctEntry.getBuyInEntryFee()));
		wrapper.put("BuyIn.currency", getGameCurrencyCode(mtctEntry.getGameCurrencyCode(), mtctEntry.getMoneyType()));
		// Only MtctCategory.MTCT maps to the MTT event; every other category, including null, is
		// reported as an SNG registration.
		if(mtctEntry.getMtctCategory() == MtctCategory.MTCT){
			pushEvent("Event.MTTRegistered",wrapper);
		}else {
			pushEvent("Event.SNGRegistered", wrapper);
		}
	}
	
	@Override
	public final void trackTournamentUnRegistered(int tournamentId, MtctCategory mtctTournamentType) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		
		wrapper.put("Tournament.id", tournamentId);
		// The same split as registration: MTCT gives the MTT event, and anything else, including
		// null, gives the SNG event.
		if(mtctTournamentType == MtctCategory.MTCT){
			pushEvent("Event.MTTUnregistered",wrapper);
		}else {
			pushEvent("Event.SNGUnregistered", wrapper);
		}
	}

	@Override
	public final void trackReentryConfirm(int tournamentId) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("Tournament.id", tournamentId);
		pushEvent("Event.ReentryConfirm",wrapper);
	}
	
	@Override
	public final void trackReentryDecline() {
		pushEvent("Event.ReentryDecline");
	}

	@Override
	public final void trackReplayConfirm(MtctBuyInType buyInType, long amount, int nativeEventId,
			PokerGameMoneyType moneyType){
		DataContainerWrapper<T> wrapper = getDataContainer();
		// The currency comes from the user's currency symbol, not from the caller. For non-REAL
		// money it is first replaced by "play money", and that text is then passed as the code to
		// the game-currency formatter.
		String currencySymbol = ToolBox.userCurrencyNumberFormatter(appContext).getCurrencySymbol();
		String gameCurrencyCode = getGameCurrencyCode(currencySymbol, moneyType);
		NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, moneyType, gameCurrencyCode);
		wrapper.put("Tournament.id", nativeEventId);
		wrapper.put("BuyIn.amount", formatter.format(amount));
		wrapper.put("BuyIn.currency", gameCurrencyCode);
		pushEvent("Event.ReplayConfirm", wrapper);
	}

	@Override
	public final void trackReplayDecline() {
		pushEvent("Event.ReplayDecline");
	}

	@Override
	public final void trackRematchDecline() {
		pushEvent("Event.RematchDecline");
	}

	@Override
	public final void trackRematchConfirm(int nativeEventId, long amount, PokerGameMoneyType gameMoneyType, String gameCurrencyCode) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		// The caller's code is passed to the formatter unchanged, while the reported currency goes
		// through getGameCurrencyCode, so play-money rematches report "play money".
		NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, gameMoneyType, gameCurrencyCode);
		
		wrapper.put("Tournament.id", nativeEventId);
		wrapper.put("BuyIn.amount", formatter.format(amount));
		wrapper.put("BuyIn.currency", getGameCurrencyCode(gameCurrencyCode, gameMoneyType));
		pushEvent("Event.RematchConfirm",wrapper);
	}

	@Override
	public final void trackSetAutoMuck(boolean value) {
		// Each boolean setting maps to a fixed On/Off pair of event names with no payload; the
		// other toggles below follow the same pattern.
		if (value) {
			pushEvent("Event.AutoMuckOn");
		} else {
			pushEvent("Event.AutoMuckOff");
		}
	}

	@Override
	public final void trackSetAutopostblinds(boolean value) {
		if (value) {
			pushEvent("Event.AutopostblindsOn");
		} else {
			pushEvent("Event.AutopostblindsOff");
		}
	}

	@Override
	public final void trackSetFourColorDeck(boolean value) {
		if (value) {
			pushEvent("Event.FourColorDeckOn");
		} else {
			pushEvent("Event.FourColorDeckOff");
		}
	}

	@Override
	public final void trackSetSound(boolean value) {
		if (value) {
			pushEvent("Event.SoundOn");
		} else {
			pushEvent("Event.SoundOff");
		}
	}

	@Override
	public void trackSetTableAutoFocus(boolean value) {
		if (value) {
			pushEvent("Event.TableAutoFocusOn");
		} else {
			pushEvent("Event.TableAutoFocusOff");
		}
	}
	
	@Override
	public final void trackSetVibrate(boolean value) {
		if (value) {
			pushEvent("Event.VibrateOn");
		} else {
			pushEvent("Event.VibrateOff");
		}
	}
	
	@Override
	public void trackSetBetSliderTapToIncrement(boolean value) {
		if (value) {
			pushEvent("Event.BetSliderTapOnIncrementOn");
		} else {
			pushEvent("Event.BetSliderTapOnIncrementOff");
		}
	}

	@Override
	public final void trackBet(ActionType bettingAction, String currencySymbol,
			long amount, PokerGameMoneyType moneyType) {
		// The symbol is used both as the formatter code and as "Bet.currency". It does not go
		// through getGameCurrencyCode, so play-money bets report the symbol itself.
		String gameCurrencyCode = currencySymbol;
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("Bet.amount",
				ToolBox.gameCurrencyNumberFormatter(appContext,
						moneyType, gameCurrencyCode).format(amount));
		wrapper.put("Bet.currency", currencySymbol);
		// RAISE, RAISE_TO, BET_TO and BET give "Event.ActionBetRaise", and CHECK and CALL give
		// "Event.ActionCheckCall". Any other action, such as a fold, builds the wrapper and
		// formats the amount but pushes nothing.
		if (bettingAction == ActionType.RAISE || bettingAction == ActionType.RAISE_TO || bettingAction == ActionType.BET_TO || bettingAction == ActionType.BET) {
			pushEvent("Event.ActionBetRaise", wrapper);
		} else if(bettingAction == ActionType.CHECK || bettingAction == ActionType.CALL){
			pushEvent("Event.ActionCheckCall", wrapper);
		}
	}

	@Override
	public final void trackOpenGameSettings() {
		pushPageViewEvent("game_settings_page");
	}

	@Override
	public final void trackBuyInSuccess(long amount, String currencySymbol, PokerGameMoneyType moneyType) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		
		// Like trackBet, the given symbol is reported as the currency without the play-money
		// substitution.
		wrapper.put("BuyIn.amount", 
				ToolBox.gameCurrencyNumberFormatter(appContext, moneyType, currencySymbol).format(amount));
		wrapper.put("BuyIn.currency", currencySymbol);	
		pushEvent("Event.BuyInSuccess",wrapper);
	}
	
	@Override			
	public final void trackOpenInGameMenu() {
		pushPageViewEvent("ingame_menu_page");
	}

	@Override			
	public final void trackAccessLoginPage() {
		pushPageViewEvent("login_page");
	}

	@Override			
	public final void trackAccessMaintenance() {
		pushPageViewEvent("maintenance_page");
	}

	@Override
	public final void trackAccessPromotion() {
		pushPageViewEvent("promotions_page");
	}

	@Override
	public void trackAccessCashbackPage() {
		pushPageViewEvent("cashback_page");
	}

	@Override
	public final void trackAccessSngJpInfoPage() {
		pushPageViewEvent("sngjp_info_page");		
	}

	@Override
	public final void trackAccessMyTournaments() {
		pushPageViewEvent("my_tournaments_page");				
	}

	@Override
	public final void trackAccessContactUs()  {
		pushPageViewEvent("contact_page");
	}

	/**
	 * Pushes two things in order: the registration-start event, then the registration page view.
	 */
	@Override			
	public final void trackAccessRegistrationPage() {
		pushEvent("Event.registrationStart");
		pushPageViewEvent("registration_page");
	}

	/**
	 * Pushes nothing, unlike the other account-related pages.
	 */
	@Override
	public final void trackAccessAccountSettingsPage() {
	}

	@Override
	public final void trackAccessForgotPasswordPage() {
		pushPageViewEvent("forgot_password_page");
	}

	/**
	 * Update screens are reported as events rather than page views, so they do not appear among
	 * the page names.
	 */
	@Override			
	public final void trackAccessForcedUpdatePage() {
		pushEvent("Event.ForceUpdateAccessed");
	}

	@Override
	public final void trackAccessUpdateURLPage() {
		pushEvent("Event.OptionalUpdateAccessed");
	}

	@Override
	public void trackOptionalUpdateSkipped() {
		pushEvent("Event.OptionalUpdateSkipped");
	}

	@Override
	public final void trackAccessMainMenu() {
		pushPageViewEvent("main_menu_page");
	}

	/**
	 * userInitiated is not read, so opening a lobby automatically and opening it by user action
	 * record the same page view; the other lobbies do the same.
	 */
	@Override
	public final void trackAccessCGLobby(boolean userInitiated) {
		pushPageViewEvent("cg_lobby");
	}

	@Override			
	public final void trackAccessFFLobby(boolean userInitiated) {
		pushPageViewEvent("ff_lobby");
	}

	@Override
	public final void trackAccessTournamentLobby(boolean userInitiated) {
		pushPageViewEvent("mtt_lobby");
	}

	@Override
	public void trackAccessTournamentLiveLobby(boolean userInitiated) {
		pushPageViewEvent("poker_live_lobby");
	}

	@Override			
	public final void trackAccessSNGLobby(boolean userInitiated) {
		pushPageViewEvent("sng_lobby");
	}

	@Override
	public final void trackAccessSNGJPLobby(boolean userInitiated) {
      pushPageViewEvent("sngjp_lobby");
	}

	@Override			
	public final void trackAccessCasinoPage(TrackingEventSource entryPoint) {
		// Starts empty. An entry point other than MAIN_MENU or NATIVE_MENU leaves it unchanged,
		// and that unchanged name is still pushed. A null entryPoint throws a NullPointerException
		// in the switch.
		String pageName = "";
		switch(entryPoint){
		case MAIN_MENU:
			pageName =  "casino_page_main_menu";
			break;
		case NATIVE_MENU:
			pageName =  "casino_page_native_menu";
			break;
		}
		
		pushPageViewEvent(pageName);
	}

	@Override			
	public final void trackAccessAccountPage() {
		pushPageViewEvent("account_page");
	}

	@Override			
	public final void trackAccessSettingsPage() {
		pushPageViewEvent("game_settings_page");		
	}

	@Override			
	public final void trackAccessCashierPage(TrackingEventSource entryPoint) {
		// Same as the casino mapping, plus TOP_PANEL. Any other source pushes the initial empty
		// name.
		String pageName = "";
		switch(entryPoint){
		case MAIN_MENU:
			pageName = "cashier_page_main_menu";
			break;
		case NATIVE_MENU:
			pageName = "cashier_page_native_menu";
			break;
		case TOP_PANEL:
			pageName = "cashier_page_top_panel";
			break;
		}
		
		pushPageViewEvent(pageName);
	}

	@Override			
	public final void trackAccessMyPokerPage() {
		pushPageViewEvent("my_poker_page");

	}

	@Override
	public final void trackAccessBonusesPage() {
		pushPageViewEvent("bonuses_page");
	}

	@Override			
	public final void trackAccessTransactionHistoryPage() {
		pushPageViewEvent("transaction_history_page");
	}

	@Override			
	public final void trackAccessHelpPage() {
		pushPageViewEvent("help_page");		
	}

	@Override
	public void trackLobbyMoneyTypeChanged(PokerGameMoneyType moneyType) {
		// Chooses the event from moneyType.isReal(); a null money type throws a
		// NullPointerException before any event is pushed.
		if (moneyType.isReal()) {
			pushEvent("Event.RealPlaySwitchOn");
		}else {
			pushEvent("Event.RealPlaySwitchOff");
		}
	}

	/**
	 * Only PokerGameMoneyType.REAL keeps the given code; any other value, including null, returns
	 * "play money". For example, (USD, REAL) gives "USD", and (USD, a play type) gives "play
	 * money". The constant is on the left of ==, so a null moneyType is handled without error.
	 */
	protected String getGameCurrencyCode(String currencyCode, PokerGameMoneyType moneyType){
		return PokerGameMoneyType.REAL == moneyType ? currencyCode : "play money";
	}

	@Override
	public void trackAccessTournamentDetailsPage(int mtctId) {
		pushPageViewEvent("tournament_details_mtt");
	}

	@Override
	public void trackAccessSNGDetailsPage(int mtctId) {
		pushPageViewEvent("tournament_details_sng");
	}

	@Override
	public void trackAccessGameCarePage() {
		pushPageViewEvent("game_care_page");
	}

	@Override
	public void trackAccessGovernmentPage() {
		pushPageViewEvent("government_of_gibraltar_page");
	}

	@Override
	public void trackAccessResponsibleGamingPage() {
		pushPageViewEvent("responsible_gaming_page");
	}

	@Override
	public void track18PlusPage() {
		pushPageViewEvent("18_plus_page");
	}

	@Override
	public void trackArjelPage() {
		pushPageViewEvent("arjel_page");
	}

	@Override
	public void trackCrestPage() {
		pushPageViewEvent("crest_page");
	}

	@Override
	public void track21PlusPage() {
		pushPageViewEvent("21_plus_page");
	}

	@Override
	public void trackMdhhsPage() {
		pushPageViewEvent("rg_mdhhs_page");
	}

	@Override
	public void trackPanicButtonPage() {
		pushPageViewEvent("panic_button_page");
	}

	@Override
	public void trackAccessImprintPage() {
		pushPageViewEvent("imprint_page");
	}

	@Override
	public void trackAccessTermsAndConditionsPage() {
		pushPageViewEvent("terms_and_conditions_page");
	}

	@Override
	public void trackAccessInGameMenuSettingsPage() {
		pushPageViewEvent("ingame_menu_settings_page");
	}

	@Override
	public void trackAccessCompanyPage() {
		pushPageViewEvent("company_page");
	}

	@Override
	public void trackAccessGameRulesPage() {
		pushPageViewEvent("game_rules_page");
	}

	@Override
	public void trackAccessFranceBlacklist() {
		pushPageViewEvent("france_blacklist_page");
	}

	@Override
	public void postLoginEvent(String postLoginEventJsonJSONObject) {
		DataContainerWrapper<T> wrapper = getDataContainer();	
		wrapper.put("ErrorJSONObject",postLoginEventJsonJSONObject);
		pushEvent("Event.Post.Loc.Login",wrapper);
	}

	@Override
	public void onGeolocationFailedEvent(int errorCode, String errorMessage) {
		DataContainerWrapper<T> wrapper = getDataContainer();	
		// The int error code goes through put(String, int), and the message goes through the
		// String overload.
		wrapper.put("ErrorCode",errorCode);
		wrapper.put("ErrorMessage",errorMessage);
		pushEvent("Event.Geo.Loc.FailEvent",wrapper);
	}

	@Override
	public void triggerGeolocationEvent() {
		pushEvent("Event.Trigger.Geo.Loc");
	}

	@Override
	public void triggerOnComponentStateTimeOutEvent(String compState) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("CompState",compState);
		pushEvent("Event.Trigger.OnComp.State.TimeOut",wrapper);
	}

	@Override
	public void triggerGeolocationExceptionEvent(String errorMessage) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("ExpMessage", errorMessage);
		pushEvent("Event.Trigger.Geo.Loc.Exp", wrapper);
	}

	@Override
	public void onPosLocationExceptionResponse(String expMessage) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("ExpMessage",expMessage);
		pushEvent("Event.Pos.Loc.ExpResponse",wrapper);
		
	}

	@Override
	public void onPosLocationRequestFailed(int errorCode, String errorMessage) {
		DataContainerWrapper<T> wrapper = getDataContainer();	
		wrapper.put("ErrorCode",errorCode);
		wrapper.put("ErrorMessage",errorMessage);
		pushEvent("Event.Pos.Loc.Req.Failed",wrapper);
	}

	@Override
	public void onPosLocationGeoLocationOnIpChange() {
		// Has no payload; only the exception variant below carries a message.
		pushEvent("Event.Pos.Loc.Geo.Loc.OnIpChange");
	}

	@Override
	public void onPosLocationGeoLocationOnIpChangeException(String errorMessage) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("ExpMessage",errorMessage);
		pushEvent("Event.Pos.Loc.Geo.Loc.On.IpChangeExp",wrapper);
		
	}

	/**
	 * The success message is stored under "ExpMessage", the same key the exception events use, so
	 * the event name is what separates success from failure.
	 */
	@Override
	public void onPosLocationSuccessResponse(String responseMessage) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("ExpMessage",responseMessage);
		pushEvent("Event.Pos.Loc.SuccessResponse",wrapper);
	}
	
	@Override
	public void trackSitFailed(String errorMessage, String sitFailedType, Map<String, String> errorAdditionalInfo, int failReason, int tableId) {
		// Only failReason (as "ErrorCode"), tableId (as "responseId") and the message are sent;
		// sitFailedType and errorAdditionalInfo are not put into the wrapper.
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("ErrorCode",failReason);
		wrapper.put("responseId",tableId);
		wrapper.put("ErrorMessage",errorMessage);
		pushEvent("Event.sit.Failed",wrapper);
	}
	
	@Override
	public void trackPopupEvent(String errorTitle, String errorMesaage) {
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("ErrorTitle",errorTitle);
		wrapper.put("ErrorMessage",errorMesaage);
		pushEvent("Event.popup",wrapper);
	}
	
	@Override
	public void trackDeposit(String amount, String currency, String paymentMethod, boolean acceptanceResult) {
		// The amount is already a string and is sent as given, with no formatter. acceptanceResult
		// is not put into the wrapper, so accepted and rejected deposits push the same event.
		DataContainerWrapper<T> wrapper = getDataContainer();
		wrapper.put("Deposit.amount", amount);
		wrapper.put("Deposit.currency", currency);
		wrapper.put("Deposit.paymentMethod", paymentMethod);
		pushEvent("Event.deposit",wrapper);
	}
	
	/**
	 * Abstracts the tag manager's data map. The three put overloads let callers pass String, long
	 * or int values, and Java picks the overload from the argument's static type: int ids use
	 * put(String, int), and long amounts before formatting would use put(String, long). getData
	 * returns the underlying container T for the subclass to send.
	 */
	public static abstract class DataContainerWrapper<T> {
		/**
		 * Returns wrapped tracking data container
		 * 
		 * @return tracking data container
		 */
		public abstract T getData();

		/**
		 * Puts string value to tracking data map
		 * 
		 * @param key
		 *            - key associated with value
		 * @param value
		 *            - value to store
		 */
		public abstract void put(String key, String value);

		/**
		 * Puts long value to tracking data map
		 * 
		 * @param key
		 *            - key associated with value
		 * @param value
		 *            - value to store
		 */
		public abstract void put(String key, long value);

		/**
		 * Puts int value to tracking data map
		 * 
		 * @param key
		 *            - key associated with value
		 * @param value
		 *            - value to store
		 */
		public abstract void put(String key, int value);
	}

}
