/*
 * Drives a tournament lobby list for one money type, with three tabs: daily specials, promo
 * (powerfest) and live. Each tab has its own filter state class, its own filter settings slot, its
 * own tournament id list from the app config and its own cache map. A subscribe method replaces
 * any running updater with a new PGPokerMtctLobbyImpl. The updater is registered with the backend
 * and reports lists through mtctLobbyWasUpdated. A 500 ms timer keeps rescheduling itself to
 * refresh time information. The runtime class of filterState decides which tab onResume and
 * saveFilterSettings act on, so a tab click must build the new filter state before it subscribes.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctFilterState;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctLiveFilterState;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctPowerfestFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer.TabType;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.pgbackend.IPGPokerBackend.Domain;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener.TopPanelButtonId;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.TimerUtils.Callback;
import com.zenrino.utils.TimerUtils.Cancelable;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.zenrino.lobby.vo.MtctStatus.REGISTERING;
import static com.zenrino.poker.vo.PokerGameMoneyType.REAL;

public class LobbyMtctViewState extends BaseLobbyViewState<PGMtctLobbyEntry> implements
		PGPokerMtctLobbyImpl.Listener,
		Callback, IMtctLobbyViewContainer.Listener {

	/**
	 * Ids for the two buttons of the switch control; getSelectedButtonId hands one of them to the
	 * container as the selected button.
	 */
	protected final int mtctButtonId   = 0;
	protected final int mtctLiveButtonId = 1;

	/**
	 * Non-null only between a subscribe call and the next unsubscribe; each subscribe swaps in a
	 * fresh instance for the current tab.
	 */
	protected PGPokerMtctLobbyImpl lobbyUpdater;
	/**
	 * Holds the current periodic timer; onTimer compares against it by identity to tell the live
	 * timer from cancelled ones.
	 */
	Cancelable periodicUpdateTimerRef;
	/**
	 * Passed into every filter state this class builds, and cleared in detachFromView, so filter
	 * states built after detaching receive null.
	 */
	protected PGMtctLobbyEntry sampleLobbyEntry;

	public LobbyMtctViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
			BaseLobbyFilterSettings lobbyFilterSettings, PGMtctLobbyEntry sampleLobbyEntry) {
		// Builds the default daily-specials filter state from the given settings; the constructor
		// taking a ready filter state leaves sampleLobbyEntry null.
		super(activityState, moneyType, new LobbyMtctFilterState(activityState.appContext(), 
				moneyType, lobbyFilterSettings, sampleLobbyEntry), RR_basepokerapp.string.lobby_sng_no_tournaments_found);
		this.sampleLobbyEntry = sampleLobbyEntry;
	}

	public LobbyMtctViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
			AbstractLobbyFilterState<PGMtctLobbyEntry> filterState) {
		super(activityState, moneyType, filterState, RR_basepokerapp.string.lobby_sng_no_tournaments_found);
	}

	/**
	 * Any money type other than REAL reads the play-money daily-specials settings slot.
	 */
	public static LobbyMtctViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry sampleLobbyEntry) {
		BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings lobbyFilterSettings = moneyType == REAL ? userSettings.rmLobbies().getMtctSettings(): userSettings.pmLobbies().getMtctSettings();
		return new LobbyMtctViewState(activityState, moneyType, lobbyFilterSettings, sampleLobbyEntry);
	}

	@Override
	public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> viewContainer) {
		super.attachToView(viewContainer);

		IMtctLobbyViewContainer mtctContainer = (IMtctLobbyViewContainer) viewContainer;
		if( !activityState.appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().pokerLiveSupported() ) {
			mtctContainer.setMtctSwitchButtonVisible(false);
			return;
		}

		NativeUtilityFactory.instance().isTablet();

		if( moneyType != REAL ) {
			mtctContainer.setMtctSwitchButtonVisible(false);
			return;
		}

		mtctContainer.setMtctSwitchButtonVisible(true);
		mtctContainer.setMtctSwitchButtonTitles(getMtctLobbyTitle(), getMtctLiveLobbyTitle());
		mtctContainer.setMtctSwitchSelectedButton(getSelectedButtonId());
	}

	@Override
	protected void saveFilterSettings() {
		// The current filter is written into the slot for this money type and the tab of the
		// current filter state, as onResume picks the tab's list, and then persisted.
		BaseLobbyFilterSettings lobbyFilterSettings = filterState.buildFilterConfig();

		BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
		LobbiesSettings lobbiesSettings = moneyType == REAL ? userSettings.rmLobbies() : userSettings.pmLobbies();
		if (filterState instanceof LobbyMtctLiveFilterState) {
			lobbiesSettings.setMtctLiveSettings(lobbyFilterSettings);
		} else if (filterState instanceof LobbyMtctPowerfestFilterState) {
			lobbiesSettings.setMtctPowerfestSettings(lobbyFilterSettings);
		} else {
			lobbiesSettings.setMtctSettings(lobbyFilterSettings);
		}
		userSettings.save();
	}

	@Override
	public void onResume() {
		// The live check comes before the powerfest check, and any other filter state falls back
		// to the daily-specials subscription.
		if (filterState instanceof LobbyMtctLiveFilterState) {
			subscribeForMtctLiveLobbyUpdate();
		} else if (filterState instanceof LobbyMtctPowerfestFilterState) {
			subscribeForMtctPowerfestLobbyUpdate();
		} else {
			subscribeForLobbyUpdate();
		}
	}

	@Override
	public void onPause() {
		// The updater and timer go first, and the toast call then runs only when a view is
		// attached.
		unSubscribeFromLobbyUpdate();
		if (lobbyView != null) {
			lobbyView.showToast(null);
		}
	}

	@Override
	protected Comparator<PGMtctLobbyEntry> getDiscardSortingComparator() {
		return new Comparator<PGMtctLobbyEntry>() {

			@Override
			public int compare(PGMtctLobbyEntry pgLobbyEntry1, PGMtctLobbyEntry pgLobbyEntry2) {
				return pgLobbyEntry1.getMtctId() - pgLobbyEntry2.getMtctId();
			}
		};
	}

	@Override
	protected Predicate<PGMtctLobbyEntry> getDiscardPredicate() {
		return new Predicate<PGMtctLobbyEntry>() {
			@Override
			public boolean apply(PGMtctLobbyEntry entry) {
				final boolean isRegisteringOrLate = entry != null
						&& (entry.getMtctStatus() == REGISTERING || entry.isLateRegistration());
				return entry != null
						&& !entry.getMtctStatus().canDisplayInLobby() && isRegisteringOrLate;
			}
		};
	}


	/**
	 * Does nothing without a session. Otherwise it first tears down the current subscription, so
	 * only one updater and one timer ever run. The portrait flag selects the new or old tab
	 * config, and the money type selects the tab set and backend domain: REAL maps to Domain.Real,
	 * anything else to Domain.Play.
	 */
	protected void subscribeForLobbyUpdate() {

		if(activityState.appContext().sessionState() == null) {
			return;
		}

		unSubscribeFromLobbyUpdate();

        ArrayList<Integer> mtctList;
        Domain domain;
        PokerAppConfig appConfig = activityState.appContext().appConfig();
        if (appConfig.isPortraitEnabled()) {
        	if (moneyType == REAL) {
		        mtctList = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getMtt();
	            domain = Domain.Real;
	        } else {
		        mtctList = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getMtt();
	            domain = Domain.Play;
	        }
        } else {
        	if (moneyType == REAL) {
		        mtctList = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getMtt();
	            domain = Domain.Real;
	        } else {
		        mtctList = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getMtt();
	            domain = Domain.Play;
	        }
        }
		// The daily-specials tab reads and fills the plain MTT cache map.
		lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getMttCachedEntryMap());

		// The updater becomes a backend message handler before its update is started with the id
		// list and this listener.
		activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
		lobbyUpdater.startUpdateMtct(mtctList, this);

		// Starts the first 500 ms tick; onTimer keeps the chain going.
		periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
	}

	/**
	 * Returns without touching the updater or the timer when there is no session. Otherwise it
	 * stops and unregisters the updater and cancels the timer, nulling both so a repeat call does
	 * nothing.
	 */
	protected void unSubscribeFromLobbyUpdate() {

		if(activityState.appContext().sessionState() == null) {
			return;
		}

		if(lobbyUpdater != null) {
			lobbyUpdater.stopUpdate();
			activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
			lobbyUpdater = null;
		}

		if(periodicUpdateTimerRef != null) {
			periodicUpdateTimerRef.cancel();
			periodicUpdateTimerRef = null;
		}
	}

	/**
	 * Same sequence as subscribeForLobbyUpdate, but with the live id lists and the live MTT cache
	 * map.
	 */
	protected void subscribeForMtctLiveLobbyUpdate() {

		if(activityState.appContext().sessionState() == null) {
			return;
		}

		unSubscribeFromLobbyUpdate();

		ArrayList<Integer> mtctList;
        Domain domain;
        PokerAppConfig appConfig = activityState.appContext().appConfig();
		if (appConfig.isPortraitEnabled()) {
			if (moneyType == REAL) {
				mtctList = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getMttLive();
				domain = Domain.Real;
			} else {
				mtctList = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getMttLive();
				domain = Domain.Play;
			}
		} else {
        if (moneyType == REAL) {
		        mtctList = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getMttLive();
	            domain = Domain.Real;
	        } else {
		        mtctList = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getMttLive();
	            domain = Domain.Play;
	        }
        }

		lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getLiveMttCachedEntryMap());

		activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
		lobbyUpdater.startUpdateMtct(mtctList, this);

		periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
	}

	/**
	 * Same sequence as subscribeForLobbyUpdate, but with the powerfest id lists and the promo MTT
	 * cache map.
	 */
	protected void subscribeForMtctPowerfestLobbyUpdate() {

		if(activityState.appContext().sessionState() == null) {
			return;
		}

		unSubscribeFromLobbyUpdate();

		ArrayList<Integer> mtctList;
        Domain domain;
        PokerAppConfig appConfig = activityState.appContext().appConfig();
		if (appConfig.isPortraitEnabled()) {
			if (moneyType == REAL) {
				mtctList = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getMttPowerfest();
				domain = Domain.Real;
			} else {
				mtctList = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getMttPowerfest();
				domain = Domain.Play;
			}
		} else {
			if (moneyType == REAL) {
				mtctList = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getMttPowerfest();
				domain = Domain.Real;
			} else {
				mtctList = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getMttPowerfest();
				domain = Domain.Play;
			}
		}

		lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getMttPromoCachedEntryMap());

		activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
		lobbyUpdater.startUpdateMtct(mtctList, this);

		periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
	}

	@Override
	public void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> mtctLobbyEntries) {
		// Every list the updater reports goes through the base class's data handling.
		handleLobbyDataUpdate(mtctLobbyEntries);
	}

	@Override
	public void onTimer(Cancelable cancelableRef) {
		if (periodicUpdateTimerRef == cancelableRef) {
			periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
			if(lobbyView != null){
				((ILobbyWithTimeUpdatesViewContainer)lobbyView).updateTimeInformation();
			}
		}
	}

	@Override
	protected void internalHandleLobbyItemClick(int position, PGMtctLobbyEntry selectedMtctEntry) {
		// Opens the details state for the tapped entry and money type, with the boolean flag set
		// to false.
		Class<? extends IActivityState> lobbyDetailsActivityState = ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class);
		LobbyDetailsActivityState.LobbyDetailsOpeningData openingData = new LobbyDetailsActivityState.LobbyDetailsOpeningData(selectedMtctEntry, moneyType, false);
		activityState.startActivityState(lobbyDetailsActivityState, openingData);
		// The subscription is dropped after the details state starts. onResume later subscribes
		// to the list matching the current filter state's tab.
		unSubscribeFromLobbyUpdate();
		// Tracking receives the entry together with its list position.
		Tracker.trackSelectMtctTournament(selectedMtctEntry, position);
	}

	@Override
	public String activityTitle() {
		// The title comes from the global application controller's config, not from activityState,
		// and depends on the portrait flag.
		if(BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled()){
			return ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tourneys);
		}
		else {
			return ResourcesManager.getString(RR_basepokerapp.string.main_menu_tournaments_btn);
		}
	}

	@Override
	protected String filterResultCountString() {
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tournaments_frmt);
	}

	// IMtctLobbyViewContainer.Listener
	@Override
	public void onMtctSwitchButtonClick() {
		openMtctLiveLobby();
	}

	@Override
	public void hideTopPanelViewTwo(boolean hide) {
		// not to be implemented
	}

	@Override
	public boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId id) {
		// not to be implemented
		return false;
	}

	protected int getSelectedButtonId() {
		return mtctButtonId;
	}

	/**
	 * Starts a fresh activity state with opening data that holds only the money type; the returned
	 * state is not kept.
	 */
	protected void openMtctLiveLobby() {
		LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData(moneyType);
		Class<? extends IActivityState> mtctLiveLobbyState = ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class);
		@SuppressWarnings("unused")
		BaseActivityState mtctLiveActivityState = (BaseActivityState) activityState.startActivityState(mtctLiveLobbyState, openingData);
	}

	/**
	 * Same as openMtctLiveLobby, but targets the daily-specials lobby activity.
	 */
	protected void openMtctLobby() {
		LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData(moneyType);
		Class<? extends IActivityState> mtctLobbyState = ActivityStateFactory.stateForBaseClass(LobbyMtctActivityState.class);
		@SuppressWarnings("unused")
		BaseActivityState mtctActivityState = (BaseActivityState) activityState.startActivityState(mtctLobbyState, openingData);
	}


	/**
	 * Without a session it does nothing and the previous filter state stays. Otherwise it replaces
	 * filterState with one built from the saved daily-specials settings for this money type. The
	 * new state gets this class as listener and is attached to the current lobby view.
	 */
	protected void createMtctFilterState() {

		if(activityState.appContext().sessionState() == null) {
			return;
		}

		BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings lobbyFilterSettings = moneyType == REAL ? userSettings.rmLobbies().getMtctSettings(): userSettings.pmLobbies().getMtctSettings();
		filterState = new LobbyMtctFilterState(activityState.appContext(), moneyType, lobbyFilterSettings, sampleLobbyEntry);
		if (filterState != null) {
			filterState.setListener(this);
			filterState.attachToContainer(lobbyView);
		}
	}

	/**
	 * Same as createMtctFilterState, but built from the saved live settings slot.
	 */
	protected void createMtctLiveFilterState() {

		if(activityState.appContext().sessionState() == null) {
			return;
		}

		BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings lobbyFilterSettings = moneyType == REAL ? userSettings.rmLobbies().getMtctLiveSettings(): userSettings.pmLobbies().getMtctLiveSettings();
		filterState = new LobbyMtctLiveFilterState(activityState.appContext(), moneyType, lobbyFilterSettings, sampleLobbyEntry);
		if (filterState != null) {
			filterState.setListener(this);
			filterState.attachToContainer(lobbyView);
		}
	}

	/**
	 * Same as createMtctFilterState, but built from the saved powerfest settings slot.
	 */
	protected void createMtctPowerfestFilterState() {

		if(activityState.appContext().sessionState() == null) {
			return;
		}

		BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings lobbyFilterSettings = moneyType == REAL ? userSettings.rmLobbies().getMtctPowerfestSettings(): userSettings.pmLobbies().getMtctPowerfestSettings();
		filterState = new LobbyMtctPowerfestFilterState(activityState.appContext(), moneyType, lobbyFilterSettings, sampleLobbyEntry);
		if (filterState != null) {
			filterState.setListener(this);
			filterState.attachToContainer(lobbyView);
		}
	}

	@Override
	public void onMtctTabClick(TabType tabType) {
		if (tabType == TabType.DAILY_SPECIALS) {
			createMtctFilterState();
			subscribeForLobbyUpdate();
		} else if (tabType == TabType.PROMO_TAB) {
			createMtctPowerfestFilterState();
			subscribeForMtctPowerfestLobbyUpdate();
		} else if (tabType == TabType.PARTYPOKER_LIVE) {
			createMtctLiveFilterState();
			subscribeForMtctLiveLobbyUpdate();
		}
	}

	private String getMtctPowerfestLobbyTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tab_powerfest);
	}

	private String getMtctLiveLobbyTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_switch_to_mtt_live_lobby_button_title);
	}

	private String getMtctLobbyTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_switch_to_mtt_lobby_button_title);
	}

	@Override
	public void detachFromView() {

		if(periodicUpdateTimerRef != null) {
			if (!periodicUpdateTimerRef.isCanceled()){
				periodicUpdateTimerRef.cancel();
			}
			periodicUpdateTimerRef = null;
		}

		sampleLobbyEntry = null;

		super.detachFromView();
	}

}
