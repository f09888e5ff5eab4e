/*
 * Base state for poker screens, adding tracking on resume and pause, in-app notification filtering
 * by the InAppNotificationNotAllowed annotation, typed accessors for the app context, config and
 * factory club, and navigation to the lobby for each game mode. It also manages a subscription to
 * the elapsed timer component found in the session's component manager: subclasses call
 * subscribeElapsedTimerListener, and onDetached removes it when elapsed time is enabled.
 * Subclasses override onUpdateElapsedTimer and onTopPanelCommonMenuButtonPressed as hooks.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesMenuActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyFreePlayActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.sngjp.ui.state.LobbySngJpActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.inapppush.impl.InAppNotificationNotAllowed;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ObjectUtils;
import com.google.common.base.Strings;

public class PokerActivityState extends PokerStateStackManagerState
		implements DEElapsedTimerMessageHandlerComponent.ElapsedTimerListener {

	/**
	 * Handle returned by setListener; non-null only while subscribed, and
	 * unSubscribeElapsedTimerListener does nothing without it.
	 */
	private IComponent elapsedTimerListener;
	
	@Override
	protected void onResume() {
		super.onResume();

		Tracker.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		Tracker.onPause(this);
	}

	@Override
	public void showPendingInAppNotifications()
	{
		// Pending notifications show when the brand allows them on any state, or when this
		// concrete class is not annotated.
		if(appContext().factoryClub().primitiveFactory()
						.getBrandCustomizationConfig().inAppNotificationAllowedOnAnyState()
				|| ObjectUtils.getAnnotation(this.getClass(), InAppNotificationNotAllowed.class) == null){
			super.showPendingInAppNotifications();
		}
	}

	@Override
	public void showRtmsNotifications(Object binderTag, String bindedValue, boolean disabledInApp) {
		// The annotation forces disabledInApp to true; the brand setting checked above is not
		// consulted here.
		super.showRtmsNotifications(binderTag, bindedValue,disabledInApp ||
				ObjectUtils.getAnnotation(this.getClass(), InAppNotificationNotAllowed.class) != null);
	}

	@Override
	public void showPendingRtmsNotifications(boolean disabledInApp) {
		super.showPendingRtmsNotifications(disabledInApp ||
				ObjectUtils.getAnnotation(this.getClass(), InAppNotificationNotAllowed.class) != null);
	}

	public <T extends AppContext> T appContext() {
		// Unchecked cast: the caller chooses T, and a wrong choice fails with ClassCastException
		// where the result is used.
		return (T) BaseApplicationController.instance().appContext();
	}

	public <T extends PokerAppConfig> T appConfig() {
		return appContext().appConfig();
	}

	@SuppressWarnings("unchecked")
	public <T extends IFactoryClub> T factoryClub() {
		return (T) appContext().factoryClub();
	}

	/**
	 * Tracks the access, builds one OpeningData with the money mode and last lobby item, and
	 * starts the lobby for the mode by passing its base class through
	 * ActivityStateFactory.stateForBaseClass. Real money reaches the tracker as a boolean; modes
	 * not listed do nothing.
	 */
	public void switchLobby(AppConsts.GameMode newGameMode, PokerGameMoneyType moneyMode,
			Object lastCurrentLobbyItem) {
		final boolean moneyModeIsReal = moneyMode == PokerGameMoneyType.REAL;
		LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData(
				moneyMode, lastCurrentLobbyItem);
		switch (newGameMode) {
			case CASH_GAME:
				Tracker.trackAccessCGLobby(moneyModeIsReal);
				Class activityStateClass = LobbyRingActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case FF:
				Tracker.trackAccessFFLobby(moneyModeIsReal);
				activityStateClass = LobbyPoolActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case TOURNAMENTS:
				Tracker.trackAccessTournamentLobby(moneyModeIsReal);
				activityStateClass = LobbyMtctActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case FREE_PLAY:
				Tracker.trackAccessFreePlayLobby(moneyModeIsReal);
				activityStateClass = LobbyFreePlayActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case TOURNAMENTS_LIVE:
				Tracker.trackAccessTournamentLiveLobby(moneyModeIsReal);
				activityStateClass = LobbyMtctLiveActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case SIT_AND_GO:
				Tracker.trackAccessSNGLobby(moneyModeIsReal);
				activityStateClass = LobbySngActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case SNG_JP:
				Tracker.trackAccessSNGJPLobby(moneyModeIsReal);
				// Both spins modes open the same lobby class and differ only in spinsRequestType.
				openingData.spinsRequestType = SpinsType.SPINS.getRequestType();
				activityStateClass = LobbySngJpActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case SPINS_OVERDRIVE:
				Tracker.trackAccessSNGJPLobby(moneyModeIsReal);
				openingData.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
				activityStateClass = LobbySngJpActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;

			case MY_TOURNAMENTS:
				Tracker.trackAccessMyTournaments();
				activityStateClass = LobbyMyRegistrationsActivityState.class;
				startActivityState(
						ActivityStateFactory.stateForBaseClass(activityStateClass),
						openingData);
				break;
			case HOME_GAMES:
				Tracker.trackAccessMyTournaments(); // use same tracking functionality as tournaments
				// Home games ignore the given money mode and lobby item; openHomeGames derives its
				// own.
				openHomeGames();
				break;
			default:
		}
	}

	private void openHomeGames() {
		// For this one brand id home games open the dice web page; if that URL is null or empty,
		// nothing opens.
		if (BaseApplicationController.instance().appContext().appConfig()
				.getPgBrandId().equals("EUROBETBE")) {
			String url = getDiceURL();
			if (Strings.isNullOrEmpty(url)) {
				return;
			}
			GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(
					url, ResourcesManager.getString(RR_basepokerapp.string.main_menu_dice_btn), true);
			startActivityState(HomeGameRadiatorWebActivityState.class, dataBundle);
		} else {
			Class activityStateClass = ActivityStateFactory.stateForBaseClass(LobbyHomeGamesMenuActivityState.class);
			// Money mode comes from the user's main menu setting: REAL when it is in real-money
			// mode, otherwise PLAY.
			final PokerGameMoneyType moneyMode = appContext().sessionState()
					.userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

			LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData(
					moneyMode, null);

			startActivityState(activityStateClass, openingData);
		}
	}

	private String getDiceURL() {
		// Null when dice is disabled, otherwise the URL resolved for the dice lobby key.
		if (appContext().appConfig().isDiceEnabled()) {
			return ToolBox.resolveUrl(appContext(), "dice:lobby-url");
		}
		return null;
	}

	protected void subscribeElapsedTimerListener() {
		// Returns without subscribing when there is no session state or component manager.
		if (appContext().sessionState() == null
				|| appContext().sessionState().componentManager() == null)
			return;

		// The component is looked up by name; when absent, the handle stays unset.
		DEElapsedTimerMessageHandlerComponent deElapsedTimerMessageHandlerComponent =
				(DEElapsedTimerMessageHandlerComponent) appContext().sessionState().componentManager().
						getComponent("DEElapsedTimerMessageHandlerComponent");
		if (deElapsedTimerMessageHandlerComponent != null)
			elapsedTimerListener = deElapsedTimerMessageHandlerComponent.setListener(this);
	}

	protected void unSubscribeElapsedTimerListener() {
		// Without a handle, session or component manager this just returns, leaving onDetached to
		// clear the handle.
		if (elapsedTimerListener == null || appContext().sessionState() == null
				|| appContext().sessionState().componentManager() == null)
			return;

		DEElapsedTimerMessageHandlerComponent deElapsedTimerMessageHandlerComponent =
				(DEElapsedTimerMessageHandlerComponent) appContext().sessionState().componentManager().
						getComponent("DEElapsedTimerMessageHandlerComponent");
		if (deElapsedTimerMessageHandlerComponent != null) {
			deElapsedTimerMessageHandlerComponent.removeElapsedTimerListener();
		}
		elapsedTimerListener = null;
	}

	@Override
	protected void onDetached() {
		
		// Unsubscribes only when elapsed time is enabled, but clears the handle in every case
		// before the base class detaches.
		if (appContext().appConfig() != null && appContext().appConfig().isElapsedTimeEnabled()) {
			unSubscribeElapsedTimerListener();
		}
		elapsedTimerListener = null;
		super.onDetached();
	}

	@Override
	public void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent sender) {
		// Empty method body, used for childs
	}

	public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId){
		// Default for states without top panel handling; subclasses override it to act on the
		// button.
		return false;
	}
}
