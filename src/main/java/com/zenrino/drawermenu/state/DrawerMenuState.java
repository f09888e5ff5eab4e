/*
 * Drives a side drawer menu by holding its menu items and feeding the user name, the items and a
 * formatted balance to an attached container. When the container reports a click, it runs that
 * item's action. attachToContainer must come first, since clicks, showDrawerMenu and balance
 * updates go through the container field, which detachFromContainer clears. onResume subscribes to
 * balance updates from a component looked up in the session, and onPause unsubscribes. Each
 * update, or a change of money type, is formatted and posted to the main thread. The item list
 * comes from the overridable createItems, which the protected add* helpers and createOptionalItems
 * can fill.
 */
package com.zenrino.drawermenu.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGUserBalanceHandlerComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.config.PokerLinkVo;
import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DrawerMenuState implements IDrawerMenuState {
	/**
	 * Prefixed to a link name to form its resource key; for example, the name "faq" gives
	 * "drawer_dynamic_item_faq".
	 */
	public static final String DRAWER_DYNAMIC_ITEM_PREFIX = "drawer_dynamic_item_";
	
	private IDrawerMenuContainer container;
	/**
	 * Built lazily by getItems, and click positions index into this list, so its order must match
	 * what the container shows.
	 */
	private List<DrawerMenuItem> drawerItems = null;
	/**
	 * Chooses whether the shown balance is real money or play money, defaulting to real.
	 */
	private PokerGameMoneyType gameMoneyType = PokerGameMoneyType.REAL;

	/**
	 * Needed to run item actions; until it is set, clicks only close the drawer.
	 */
	private MainMenuActivityState mainMenuActivityState;
	
	protected final AppContext appContext;

	public DrawerMenuState(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void attachToContainer(IDrawerMenuContainer container) {
		// The container gets a back reference first so it can report clicks to this state.
		this.container = container;
		this.container.attachToState(this);
		// Items are pushed only when the new lobby is off; otherwise no list is sent here.
		if (!appContext.factoryClub()
				.primitiveFactory().getBrandCustomizationConfig()
				.isNewLobbyEnabled()) {
			this.container.setItems(getItems());
		}
		if (appContext != null && appContext.sessionState() != null
				&& appContext.sessionState().serverUserProfile() != null) {
			container.setUserName(appContext.sessionState()
					.serverUserProfile().getScreenName());
		}
		// The drawer always starts closed after attaching.
		container.showDrawerMenu(false);
	}

	@Override
	public void onResume() {
		// Each resume asks for a fresh balance and re-registers the observer that onPause removed.
		requestUserBalance();
	}

	@Override
	public void onPause() {
		// The reference is null if no request was made yet, and its target may have been
		// collected; in either case removal is skipped.
		if (userBalanceObservable != null
				&& userBalanceObservable.get() != null
				&& userBalanceObservable.get().countObservers() > 0) {
			userBalanceObservable.get().deleteObserver(userBalanceObserver);
		}
	}

	@Override
	public void setGameMoneyType(final PokerGameMoneyType gameMoneyType) {
		this.gameMoneyType = gameMoneyType;
		// Redisplays the balance at once from the session's cached backend values, so switching
		// mode does not wait for the next server update.
		BackendDataState backendState = appContext.sessionState()
				.backendDataState();
		updateUserBalance(backendState.getRealMoneyBalance(), backendState.getPlayMoneyBalance(), backendState.getGDollarBalance());
	}

	@Override
	public void detachFromContainer() {
		// onItemClicked and showDrawerMenu use the container without a null check, so they need an
		// attached container; balance updates check it and are dropped instead.
		container = null;
	}

	@Override
	public void onItemClicked(int position) {
		// The drawer closes even when the click cannot be acted on.
		container.showDrawerMenu(false);
		if(mainMenuActivityState == null || drawerItems == null) return;
		// position is used directly as an index into drawerItems; a value outside the list throws
		// IndexOutOfBoundsException.
		DrawerMenuItem drawerMenuItem = drawerItems.get(position);
		drawerMenuItem.executeAction(mainMenuActivityState);
	}

	@Override
	public void setMainMenuActivityState(MainMenuActivityState mainMenuActivityState) {
		this.mainMenuActivityState = mainMenuActivityState;
	}

	@Override
	public void showDrawerMenu(boolean show) {
		container.showDrawerMenu(show);
	}
	
	public List<DrawerMenuItem> getItems() {
		// A non-null result of createItems is cached, while a null one leads to createItems being
		// called again on the next call.
		if (drawerItems == null) {
			drawerItems = createItems();
		}
		return drawerItems;
	}

	protected List<DrawerMenuItem> createOptionalItems(List<PokerLinkVo> optionalLinks) {
		ArrayList<DrawerMenuItem> items = new ArrayList<DrawerMenuItem>();
		// Null or empty input gives an empty, mutable list rather than null.
		if (optionalLinks == null || optionalLinks.isEmpty()) {
			return items;
		}
		for (PokerLinkVo linkVo : optionalLinks) {
			// Links missing a name or a URL are skipped without any item being added.
			if (!Strings.isNullOrEmpty(linkVo.getName()) && !Strings.isNullOrEmpty(linkVo.getUrl())) {
				// search for resource string
				String id = DRAWER_DYNAMIC_ITEM_PREFIX + linkVo.getName();
				//get string resource by id
				String caption = getStringFromResByKeyName(id);

				// make sure the id is actually available in strings
				if (caption.equals(id)) { // it's the same if not found
					caption = linkVo.getName();
				}
				items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK.getId(), caption, linkVo.getUrl()) {
					@Override
					public void executeAction(MainMenuActivityState mainMenuActivityState) {
						mainMenuActivityState.openInternalUrl(getItemUrl(), getItemName(), "web_page");
					}
				});
			}
		}
		return items;
	}

	/**
	 * Callers treat a result equal to the key as meaning no resource was found.
	 */
	protected String getStringFromResByKeyName(String key){
		String id = "";
		if (!Strings.isNullOrEmpty(id)) {
			return id;
		} else {
			return key;
		}
	}

	protected void addRatMyAppItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_RATE_APP.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_rateapp_btn)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				// This action needs nothing from the activity state and goes straight to the
				// native utility.
				NativeUtilityFactory.instance().openPlayStoreForRateApp();
			}
		});
	}

	protected void addMyTournaments(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS.getId(), ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				openMyTournaments(mainMenuActivityState);
			}
		});
	}

	private void openMyTournaments(MainMenuActivityState mainMenuActivityState) {
		// Looks up, through ActivityStateFactory, the state class to start for the registrations
		// lobby base class.
		Class lobbyActivity = ActivityStateFactory.stateForBaseClass(LobbyMyRegistrationsActivityState.class);
		// With no session or user settings, the click does nothing.
		if (appContext != null && appContext.sessionState() != null
				&& appContext.sessionState().userSettings() != null) {
			PokerGameMoneyType moneyType = null;
			// The lobby opens in the mode the main menu is currently in: real if that setting is
			// on, play otherwise.
			if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()) {
				moneyType = PokerGameMoneyType.REAL;
			} else {
				moneyType = PokerGameMoneyType.PLAY;
			}
			if (moneyType != null) {
				mainMenuActivityState.startActivityState(lobbyActivity, new LobbyBaseActivityState.OpeningData(moneyType, null));
			} else {
				mainMenuActivityState.startActivityState(lobbyActivity, null);
			}
		}
	}

	protected void addLogoutItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_btn)) {
			@Override
			public void executeAction(final MainMenuActivityState mainMenuActivityState) {
				// NJ-brand builds ask for confirmation first, while other builds disconnect at
				// once.
				if(BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNJBrand()) {
					mainMenuActivityState.showDialog(BasicMessagePopupPresenter.yesNoDialog(
							"Log out",
							ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_popup_message), "OK", "CANCEL", new BasicMessagePopupPresenter.Listener() {
								@Override
								public void onBasicMessagePopupResult(BasicMessagePopupPresenter basicMessagePopupPresenter, boolean yESPressed) {
									// Cancel leaves the session and the player flags untouched.
									if(yESPressed) {
										mainMenuActivityState
												.appContext()
												.app()
												.performDisconnect(
														AppConsts.DisconnectReason.LOGOUT,
														ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out));
										resetPlayerFlags();
									}
								}
							}));
				} else {
					// The logged-out message is passed only when the app config asks for it.
					String disconnectMessage = mainMenuActivityState.appConfig().shouldShowLogoutMessage()
							? ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out) : null;
					mainMenuActivityState.appContext().app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, disconnectMessage);
					resetPlayerFlags();
				}
			}
		});
	}

	// Runs in both branches once the disconnect is performed.
	private void resetPlayerFlags() {
		// Flags are cleared when the player-profit flag is set on an RMA-enabled Play Store build,
		// or whenever the player-status flag is set, whatever the build.
		if  ((DrawerMenuState.this.appContext.appConfig().isRmaEnabled() &&
				NativeUtilityFactory.instance().isPlayStoreBuild() &&
				NativeUtilityFactory.instance().isPlayerProfit()) ||
				NativeUtilityFactory.instance().isPlayerStatus()) {

			NativeUtilityFactory.instance().setPlayerProfit(false);
			NativeUtilityFactory.instance().setPlayerStatus(-1, false);
		}
	}

	protected void addCashierItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_CASHIER.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				mainMenuActivityState.openCashier();
			}
		});
	}

	protected ArrayList<DrawerMenuItem> createItems() {
		return null;
	}

	protected boolean isAllowedCasinoGames() {
		PokerAppConfig appConfig = appContext.appConfig();
		ArrayList<String> allowedCountries = appConfig.getAllowedCountriesCasino();
		// Without a country list, every location is allowed. For example, a white list containing
		// the country gives true == true, so it is allowed; a black list containing it gives false
		// == true, so it is blocked.
		if (allowedCountries == null) return true;

		// white list: allowed when listed; black list: allowed when not listed
		return (appConfig.isAllowedCountriesCasinoWhiteList() == allowedCountries.contains(appContext.appState().getLocationCountryCode()));
	}

	private void requestUserBalance(){
		// Goes through the global controller's context rather than the appContext field.
		SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();

		// A missing session, profile, component manager or handler ends the request without
		// subscribing.
		if(sessionState == null){
			return;
		}
		if(sessionState.serverUserProfile() == null){
			return;
		}
		ComponentManager componentManager = sessionState.componentManager();
		if(componentManager == null){
			return;
		}

		PGUserBalanceHandlerComponent handler = (PGUserBalanceHandlerComponent)componentManager.getComponent("PGUserBalanceHandlerComponent");

		if(handler == null){
			return;
		}

		// Only a weak reference is kept, so this state does not keep the observable alive; onPause
		// uses it to unsubscribe.
		userBalanceObservable = handler.requestBalanceUpdate();

		// If the observable is already collected, no observer is added and the balance stays as
		// last shown.
		if(userBalanceObservable.get() != null) {
			userBalanceObservable.get().addUserBalanceObserver(userBalanceObserver);
		}
	}

	private WeakReference<PGUserBalanceHandlerComponent.UserBalanceObservable> userBalanceObservable;

	/**
	 * A single final instance, so the object added in requestUserBalance is the same one removed
	 * in onPause.
	 */
	private final PGUserBalanceHandlerComponent.UserBalanceObserver userBalanceObserver = new PGUserBalanceHandlerComponent.UserBalanceObserver() {
		@Override
		public void onUserBalanceInfo(PGUserBalanceHandlerComponent.UserBalance userBalance) {
			// Forwards all three balances, and the current gameMoneyType decides which one is
			// shown.
			updateUserBalance(userBalance.getRealMoneyBalance(),
					userBalance.getPlayMoneyBalance(),
					userBalance.getTdBalance());
		}
	};

	protected void updateUserBalance(long realMoneyBalance, long playMoneyBalance, long tdMoneyBalance) {
		PAMApplicationHelper helper = appContext.factoryClub().primitiveFactory().getPAMApplicationHelper();
		NumberFormatter moneyBalanceFormatter = ToolBox.userCurrencyNumberFormatterWithType(BaseApplicationController.instance().appContext());
		String userMoneyBalance;

		// Real money uses the user's currency formatter; any other type formats the play balance
		// with NumberFormatter.EMPTY.
		if (gameMoneyType == PokerGameMoneyType.REAL) {
			userMoneyBalance = moneyBalanceFormatter.format(realMoneyBalance, true);
		} else {
			userMoneyBalance = NumberFormatter.EMPTY.format(playMoneyBalance, true);
		}
		LoggerD.d("ACCOUNT BALANCE - " + userMoneyBalance);
		// The helper may be absent; when present, it receives the same formatted text.
		if (helper != null) {
			helper.updateBalance(userMoneyBalance);
		}

		// Copied into a final local so the Runnable can capture it.
		final String balance = userMoneyBalance;

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Checked on the main thread because the container may have been detached between
				// posting and running.
				if (container != null) {
					container.setUserBalance(balance);
				}
			}
		});
	}

}
