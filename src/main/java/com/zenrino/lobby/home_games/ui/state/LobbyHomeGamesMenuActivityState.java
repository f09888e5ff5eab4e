/*
 * Drives the Club Games menu screen shown by the matching menu container. The constructor builds
 * the top panel state. onAttached then reads the opening money type, attaches the top panel and an
 * optional radiator to the container, and registers this state as the menu listener; onDetached
 * releases the top panel again. A menu press first routes to the lobby item. Only when that route
 * reports success does it open either the club games lobby, if the session holds any club details,
 * or the join-club web page.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.lobby.home_games.ui.view.ISubMenuClickListener;
import com.zenrino.lobby.home_games.vo.HomeGameMenuSubType;
import com.zenrino.lobby.home_games.vo.SubMenuType;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.Result;
import com.zenrino.routing.RouteManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.HomeGameRadiatorWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Strings;

@ActivityIdTag(value = "LobbyHomeGamesMenuActivityId")
public class LobbyHomeGamesMenuActivityState extends PokerActivityState implements ITopPanelEventListener, ISubMenuClickListener {

	protected ITopPanelBalanceState topPanelState;
	protected RadiatorViewState radiatorViewState;

	private GamesManager.UpdateNotification lastSeenGamesNotification;

	private PokerGameMoneyType   moneyType;


	/**
	 * The top panel state exists from construction on, so onResume and onPause can use it without
	 * null checks.
	 */
	public LobbyHomeGamesMenuActivityState() {
		createTopPanel();
	}

	protected void createTopPanel() {
		topPanelState = new TopPanelBalanceState(this, this);
	}

	protected IHomeGameMenuActivityContainer container() {
		return (IHomeGameMenuActivityContainer)getContainer();
	}

	@Override
	protected void onAttached() {
		super.onAttached();

		if (container().getRadiatorView() != null) {
			radiatorViewState = new RadiatorViewState(this, container().getRadiatorView());
		}

		// Opening data must be a non-null LobbyBaseActivityState.OpeningData; anything else fails
		// at the cast or at the field read below.
		LobbyBaseActivityState.OpeningData data = (LobbyBaseActivityState.OpeningData)getOpeningData();

		moneyType = data.moneyType;

		setupTopPanel(moneyType);
		// Registering here is what lets the container's buttons reach onMenuButtonPressed.
		container().setMenuSubStateListener(this);

	}

	protected void setupTopPanel(PokerGameMoneyType moneyType) {
		topPanelState.attachToContainer(container().getTopPanelContainer());
		topPanelState.showBackButton(true);
		topPanelState.showDepositButton(true);
		topPanelState.setGameMoneyType(moneyType);

	}

	@Override
	protected void onDetached() {
		if (topPanelState != null) {
			topPanelState.detachFromContainer();
		}
		super.onDetached();
	}

	@Override
	protected  void onResume() {
		topPanelState.onResume();
		if (radiatorViewState != null) {

			radiatorViewState.onResume();
		}
	}

	@Override
	protected void onPause(){
		super.onPause();
		topPanelState.onPause();
		if (radiatorViewState != null) {

			radiatorViewState.onPause();
		}
	}

	@Override
	protected void onBackPressed() {
		// Back, whether from the device or from the top panel, closes this screen.
		finish();
	}

	/* TOP PANEL EVENT HANDLERS */
	@Override
	public boolean onTopPanelButtonPressed(TopPanelButtonId buttonId) {
		if (buttonId == TopPanelButtonId.BACK_BUTTON) {
			onBackPressed();
		}
		return true;
	}

	@Override
	public boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId buttonId) {
		return false;
	}

	@Override
	public String activityTitle() {
		return "Club Games";
	}

	@Override
	public void onMenuButtonPressed(SubMenuType gameMenuSubType) {


		// The lobby opens in the mode taken from the user's main-menu setting, real money or play,
		// not in the moneyType this menu was opened with.
		PokerGameMoneyType defaultModeFromSettings = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
		RouteManager.Companion.getInstance().executeFn(InternalActionItems.LOBBY_ITEM, (Result result) -> {

				if (result instanceof SUCCESS) {
					if (gameMenuSubType.gameMenuSubType == HomeGameMenuSubType.VIEW_HOME_GAMES) {
						// With zero entries in the club details map, an OK popup is shown in place
						// of the lobby.
						int length = appContext().sessionState().backendDataState().getClubDetailsMap().size();
						if(length > 0){
							startActivityState(ActivityStateFactory.stateForBaseClass(LobbyHomeGamesActivityState.class), new LobbyBaseActivityState.OpeningData(defaultModeFromSettings, null));
						} else {
							BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.ptm_home_game_club_game_text), ResourcesManager.getString(RR_basepokerapp.string.ptm_home_game_view_all_games_alert));
							DialogManager.showGlobalPresenter(presenter);
						}
					} else if(gameMenuSubType.gameMenuSubType == HomeGameMenuSubType.JOIN_NEW_CLUB){
						// If the portal:joinClub key resolves to null or an empty string, the
						// press is silently ignored.
						final String url = ToolBox.resolveUrl(appContext(), "portal:joinClub");
						if (!Strings.isNullOrEmpty(url)) {
							GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.join_new_club),  false);
							startActivityState(ActivityStateFactory.stateForBaseClass(HomeGameRadiatorWebActivityState.class), dataBundle);
						}
					}
				}
				return null;
		});
	}




}
