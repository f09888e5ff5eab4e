/*
 * Drives the standard ring lobby screen by loading and saving ring filter settings per money type,
 * keeping a backend lobby updater subscribed while the screen is active, and passing each table
 * list it pushes to the base lobby handling. onResume starts the subscription, and onPause and
 * detachFromView stop it. A table tap first goes through the route manager. It can then be blocked
 * by the anti-table-hopping penalty popup. Otherwise it starts a fast-forward or cash game and
 * opens the table screen, or shows an error dialog.
 */
package com.zenrino.lobby.ring.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.ring.model.PGPokerRingLobbyImpl;
import com.zenrino.lobby.ring.ui.view.LobbyRingFilterState;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.RouteManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LobbyRingViewState extends BaseLobbyViewState<PGRingLobbyTableEntry> implements  PGPokerRingLobbyImpl.Listener{
	
	/**
	 * Non-null only between subscribeForLobbyUpdate and the next unSubscribeFromLobbyUpdate; each
	 * subscription creates a new instance for the current money type.
	 */
	private PGPokerRingLobbyImpl lobbyUpdater;

	/**
	 * Cleared in showPenaltyPopup after the dialog is shown, and set back only by that dialog's
	 * result callback.
	 */
	boolean enableAthpopup = true;
    public LobbyRingViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, BaseLobbyFilterSettings filterSettings,PGRingLobbyTableEntry preselectedItem) {
        // The filter state is built from the stored settings and the preselected item, and the
        // no-table-found string resource is passed to the base lobby.
        super(activityState, moneyType, new LobbyRingFilterState(activityState.appContext(), moneyType, filterSettings,preselectedItem),RR_basepokerapp.string.lobby_no_table_found);
    }

	
	public static LobbyRingViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,PGRingLobbyTableEntry preselectedItem) {
		BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
		// Real money reads the rmLobbies ring settings and any other money type reads pmLobbies,
		// the same split saveFilterSettings uses when writing back.
		BaseLobbyFilterSettings filterSettings = moneyType == PokerGameMoneyType.REAL ? userSettings.rmLobbies().getRingSettings() : userSettings.pmLobbies().getRingSettings();
		LobbyRingViewState viewState = new LobbyRingViewState(activityState, moneyType, filterSettings,preselectedItem);
		return viewState;
	}
	
	protected void saveFilterSettings() {
		// Snapshots the current filter state into a settings object and stores it in the slot for
		// this view's money type; save() then persists the whole user settings.
		BaseLobbyFilterSettings filerSettings = filterState.buildFilterConfig();
		BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
		if (moneyType == PokerGameMoneyType.REAL) {
			userSettings.rmLobbies().setRingSettings(filerSettings);
		} else {
			userSettings.pmLobbies().setRingSettings(filerSettings);
		}
		userSettings.save();
	}

	@Override
	public void onResume(){
		// Subscribing comes before the view's handler is re-enabled; subscribeForLobbyUpdate drops
		// any earlier updater itself, so repeated resumes do not stack handlers.
		subscribeForLobbyUpdate();
        lobbyView.handleHandler(true);
	}
	
	@Override
	public void onPause(){
		// Stops backend updates first; the view may already be gone here, hence the null check
		// before clearing the toast and disabling its handler.
		unSubscribeFromLobbyUpdate();
		if (lobbyView != null){
            lobbyView.showToast(null);
            lobbyView.handleHandler(false);
		}
	}
	
	@Override
	protected Comparator<PGRingLobbyTableEntry> getDiscardSortingComparator() {
		return new Comparator<PGRingLobbyTableEntry>() {

			@Override
			public int compare(PGRingLobbyTableEntry lhs, PGRingLobbyTableEntry rhs) {
                // Orders tables by ascending table id, e.g. ids 12 and 30 give -18, placing 12
                // first.
                return lhs.getTableId() - rhs.getTableId();
			}
	
		};
	}
	
	@Override
	protected Predicate<PGRingLobbyTableEntry> getDiscardPredicate() {
		return new Predicate<PGRingLobbyTableEntry>() {

			// Lives in the predicate instance, so keys collect across every apply call on one
			// predicate and each getDiscardPredicate call starts with an empty set.
			Set<Long> emptyTableKeysSet = new HashSet<Long>();
			
			@Override
			public boolean apply(PGRingLobbyTableEntry item) {
				// Full tables yield false and any partly filled table yields true, so only empty
				// tables get past this point, and restricted empty tables then yield true without
				// de-duplication.
				if (item.getPlayerCount() == item.getTableSeatCount()) {
					return false;
				}
				if (item.getPlayerCount() != 0) {
					return true;
				}
				
				if (item.isRestrictedTable()) {
					return true;
				}

				// Packs big blind, seat count, speed, limit and game type ordinals and the
				// real-name flag into decimal slots; e.g. big blind 50, 6 seats, speed 0, limit 1,
				// game type 0, real name shown gives 5006000100.
				long emptyTableKey = ( ( ( ( ( ( item.getBigBlind() * 100L + item.getTableSeatCount() ) * 100 + item.getGameSpeedType().ordinal() ) * 100 + item.getLimitType().ordinal() ) * 10 + item.getPokerGameType().ordinal() ) * 10 ) + ( item.isRealNameDisplay() ? 0 : 1) ) ;
				// Only the first empty table with a given key yields true, and later empty tables
				// with identical settings yield false.
				if (emptyTableKeysSet.contains(emptyTableKey)) {
					return false;
				}
				emptyTableKeysSet.add(emptyTableKey);
				
				return true;
			}
			
		};
	}

    protected void navigateToLobby (AppConsts.GameMode gameMode) {
        // The money type comes from the main menu's real-money setting, not from this view's
        // moneyType; a null game mode switches nothing.
        PokerGameMoneyType mode = activityState.appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        if (gameMode != null) {
            activityState.switchLobby(gameMode,mode,null);
        }

    }
	
	private void subscribeForLobbyUpdate() {
		// Clearing any existing updater first keeps only one of this view's updaters registered
		// with the backend.
		unSubscribeFromLobbyUpdate();

        ArrayList<Integer> pkrModes;
        ArrayList<Integer> cshModes;
        IPGPokerBackend.Domain domain;

        PokerAppConfig appConfig = activityState.appContext().appConfig();
        // Portrait mode reads getLobbyTabConfigsNew and otherwise getLobbyTabConfigs; in both
        // branches the money type picks the real or play tabs and the backend domain.
        if (appConfig.isPortraitEnabled()) {
            if (moneyType == PokerGameMoneyType.REAL) {
                pkrModes = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getPkr();
                cshModes = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getCashFf();
                domain = IPGPokerBackend.Domain.Real;
            } else {
                pkrModes = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getPkr();
                cshModes = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getCashFf();
                domain = IPGPokerBackend.Domain.Play;
            }
        } else {
            if (moneyType == PokerGameMoneyType.REAL) {
                pkrModes = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getPkr();
                cshModes = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getCashFf();
                domain = IPGPokerBackend.Domain.Real;
            } else {
                pkrModes = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getPkr();
                cshModes = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getCashFf();
                domain = IPGPokerBackend.Domain.Play;
            }
        }

        // The updater is registered as a backend message handler before startUpdate, and it
        // reports table lists back to this object through ringLobbyWasUpdated.
        lobbyUpdater = new PGPokerRingLobbyImpl(domain);
		activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
        lobbyUpdater.startUpdate(pkrModes, cshModes, this);
	}
	
	private void unSubscribeFromLobbyUpdate() {
		// Repeated calls do nothing: onPause and detachFromView both call this, and after the
		// first call the field is null, so later calls return at once.
		if (lobbyUpdater == null){
			return;
		}
		
		lobbyUpdater.stopUpdate();
		activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
		lobbyUpdater = null;	
	}

    @Override
    public void ringLobbyWasUpdated(List<PGRingLobbyTableEntry> pgPokerRingLobbyTableEntries) {
        // Each pushed list goes straight into the base lobby's update handling.
        handleLobbyDataUpdate(pgPokerRingLobbyTableEntries);
    }
	

	private void showPenaltyPopup() {
        //Only one penalty popup at a time; re-enabled once the shown popup is answered.

	    if( !enableAthpopup)
	        return;

        // A result from the dialog re-enables the popup, and any non-left answer switches to the
        // fast-forward lobby.
        AthGenericDialogPresenter.Listener o = new AthGenericDialogPresenter.Listener() {
            @Override
            public void onAthDialogPopupResult(AthGenericDialogPresenter presenter, boolean isLeft) {
                enableAthpopup =true;
                if (!isLeft)
                    navigateToLobby(AppConsts.GameMode.FF);
            }
        };


        String timerString = MtctTimeUtils.getPenaltyTimeLeftTimeString(activityState.appContext().sessionState()
				.backendDataState().getAthBlockExpireTime(), true, true);
		// The % signs in both resource lines are doubled, so String.format keeps them as text and
		// %1s is the only placeholder; the remaining penalty time fills it, and the newlines
		// become <br> before formatting.
		AthGenericDialogPresenter pop = AthGenericDialogPresenter.yesNoDialog(
				ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning),
				ResourcesManager.getString(RR_basepokerapp.string.ath_addSimilar_penalty_title),
				String.format(("<b>" + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linetwo).replace("%", "%%")
								+ "</b>\n %1s \n\n" + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linethree).replace("%", "%%"))
								.replace("\n", "<br>")
						, timerString), "",
				ResourcesManager.getString(RR_basepokerapp.string.ath_close),
				ResourcesManager.getString(RR_basepokerapp.string.ath_goto_fflobby), null, o, true, true,
				TableActionProposalType.ATH_USER_PENALISED, AthGenericDialogPresenter.PresenterID.LOBBY_DIALOG.name());

		activityState.showDialog(pop);
        enableAthpopup = false;
	}

	private boolean isUserPenalised() {

		// A block expiry time above zero counts as an active penalty; zero or a negative value
		// means none.
		return activityState.appContext().sessionState().backendDataState().getAthBlockExpireTime()>0;
	}

	@Override
	protected void internalHandleLobbyItemClick(final int position, final PGRingLobbyTableEntry item){

       // The click goes through the route manager for LOBBY_ITEM first; only a SUCCESS result runs
       // the action, and any other result drops the tap.
       RouteManager.Companion.getInstance().executeFn(InternalActionItems.LOBBY_ITEM, result -> {
           if(result instanceof SUCCESS){
               internalHandleLobbyItemClickAction(position, item);
           }
           return null;
       } );
    }
    private void internalHandleLobbyItemClickAction(int position, PGRingLobbyTableEntry item){

        GamesManager gamesManager = this.activityState.appContext().sessionState().gameManager();
        Tracker.trackSelectRing(item,position);
        // The portrait flag picks the table state class and is passed to startCashGame.
        boolean isPortrait = this.activityState.appContext().appConfig().isPortraitEnabled();

        GamesManager.Result result;
        // Fast-forward tables skip the penalty check and start from a pool table entry.
        if (item.getGameSpeed() == GameSpeed.FF_GAME) {
            result = gamesManager.startFastForwardGame(LobbyConverterUtils.toPoolTableEntry(item));
        }
        else{
            // The penalty popup replaces the join only when every condition holds: a cash game, an
            // active block, anti-table-hopping enabled, a seat count other than two, club id 0,
            // grouping not disabled and real-money main menu mode.
            if (item.getGameSpeed() == GameSpeed.CASH_GAME &&
                    (isUserPenalised()) &&
                    activityState.appContext().appConfig().isAntiTableHoppingEnabled() &&
                    item.getTableSeatCount() != 2 &&
                    item.getTemplate().clubId == 0 &&
                    !item.isGroupingDisabled() &&
                    activityState.appContext().sessionState().userSettings().isMainMenuInRealMoneyMode()) {
                showPenaltyPopup();
                return;
            }

            result = gamesManager.startCashGame(LobbyConverterUtils.toCashTableEntry(item), isPortrait);
        }

        // ALREADY_ADDED is handled like OK, so tapping a table that was already joined opens its
        // table screen with the returned table id.
        if (result.errorCode == GamesManager.ErrorCode.OK || result.errorCode == GamesManager.ErrorCode.ALREADY_ADDED) {
            TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(result.uniqueGameTableId);
            // BaseActivityStateFactory resolves the state class to start from the portrait or
            // standard table state base class.
            Class stateClass = BaseActivityStateFactory.stateForBaseClass(isPortrait ? PortTableActivityState.class : TableActivityState.class );
            this.activityState.startActivityState(stateClass, openingData);
        }
        else if (result.errorCode == GamesManager.ErrorCode.GAME_LIMIT_EXCEEDED){
            BasicMessagePopupPresenter po = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error), ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic));
            this.activityState.showDialog(po);
        }
        else{
            BasicMessagePopupPresenter po = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error), ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message));
            this.activityState.showDialog(po);
        }

        
    }
	
	@Override
	public String activityTitle() {
		return ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashgame_btn);
	}
	
	@Override 
	protected String filterResultCountString() {
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tables_frmt);
	}
	
	@Override
	public void detachFromView() {
		// Updates are stopped before the base class detaches the view.
		unSubscribeFromLobbyUpdate();
		
		super.detachFromView();
	}

    /**
     * Does nothing; the top panel button handler below likewise returns false for every button id.
     */
    @Override
    public void hideTopPanelViewTwo(boolean hide) {

    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
        return false;
    }
}
