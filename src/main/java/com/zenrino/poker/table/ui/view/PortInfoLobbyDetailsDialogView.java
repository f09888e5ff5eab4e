/*
 * Shows tournament lobby details as a dialog-style layout inside a table screen. Nearly every
 * display update goes to an embedded PortLobbyDetailsSngContainer, and interface calls that have
 * no matching widget here are dropped. A state object attached through attachToState2 is told when
 * the view is shown or hidden, and it receives the player-list paging presses. Table-list paging
 * is handled here instead: the view asks the stored TableActionInfoTournamentProposal for a page
 * and updates the container's page label itself. The layout must be inflated first, because
 * onFinishInflate looks up every child view. After that, setIGameTableEntry picks the tab set for
 * tournament entries, and setSessionInfoData fills a session and ticket line for one brand only.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.LocalBrandConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsMttDetailContainer;
import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.port_view.PortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngDetailState;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngOverviewState;
import com.zenrino.lobby.mtct_details.state.IPortLobbyDetailsSngState;
import com.zenrino.lobby.mtct_details.state.PortLobbyDetailsSngState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITablesNavigationControlContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.state.IPortLobbyDetailsTableInfoDialogState;
import com.zenrino.poker.tableinfo.state.IPortTableInfoDialogState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.google.common.base.Strings;

import java.util.List;

/**
 * Implements both navigation listener interfaces, so the container's player and table paging
 * buttons call back into this view. It also implements the table-info panel and tournament view
 * interfaces, so a presenter can drive it through either one.
 */
public class PortInfoLobbyDetailsDialogView extends ConstraintLayout implements View.OnClickListener, IPortTableInfoDialogTournamentView, 
											INavigationControlContainer.NavigationControlEventListener, ITablesNavigationControlContainer.NavigationControlEventListener, IPortPokerTableInfoPanelView {

	/**
	 * Child container that renders every lobby section. It is found in initViews and must be
	 * non-null before any forwarding method runs; clearViews is the only method that checks it for
	 * null first.
	 */
	private PortLobbyDetailsSngContainer lobbyDetailsSngContainer;

	/**
	 * Regulatory footer whose visibility is decided once, in onFinishInflate, from the app
	 * configuration flag.
	 */
	private View footerView;
	
	private View closeIV;

	private TextView dialogTitleTV;

	private PortInfoClickListener portInfoClickListener;

    /**
     * Null until attachToState2 runs. While it is null, visibility changes and player paging
     * presses are ignored.
     */
    private IPortLobbyDetailsTableInfoDialogState state;

    /**
     * Set only when the regulation_view child implements IRegulationIconsView. Otherwise it stays
     * null, and setRegulationIconClickListener does nothing.
     */
    protected IRegulationIconsView regulationIconsView;

    /**
     * Single line that shows the formatted session and ticket ids. It is hidden whenever the
     * joined text is blank.
     */
    private TextView sessionIdsTV;

    /**
     * Last entry passed to setIGameTableEntry, possibly null. The hide branch of
     * onVisibilityChanged reads it to reach the MTCT table-info proposal state.
     */
    private IGameTableEntry gameTableEntry;

    /**
     * Lobby entry taken from the last SNG or MTT table entry. Later calls with other entry types
     * leave it unchanged.
     */
    private PGMtctLobbyEntry entry;

    /**
     * Set only by setSitInfoStatus when it receives a tournament proposal. It supplies the table
     * page numbers and the response listener, both for the state response on show and for table
     * paging.
     */
    private TableActionInfoTournamentProposal infoTournamentProposal;

    /**
     * Cached so that a status set before attachToState2 still reaches the state when it attaches.
     */
    private MtctRebuyAddonStatus mtctStatus;

    /**
     * Standard view constructors. All setup waits for onFinishInflate, so a view built in code
     * without inflation leaves every child field null.
     */
    public PortInfoLobbyDetailsDialogView(Context context) {
		super(context);
	}

	public PortInfoLobbyDetailsDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PortInfoLobbyDetailsDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {

		super.onFinishInflate();

		// In the layout editor preview the method stops here, so the child lookups and the
		// BaseApplicationController call are skipped.
		if (isInEditMode()) {
			return;
		}

		initViews();


		// Only the close view gets this click listener, so onClick needs to handle just that id.
		closeIV.setOnClickListener(this);

		dialogTitleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_game_info_title));

        // Marks the container as opened from a table and routes its player and table paging
        // buttons back to this view's navigation callbacks.
        lobbyDetailsSngContainer.setFromTableActivity(true);
		lobbyDetailsSngContainer.setPlayerNavigationListener(this);
		lobbyDetailsSngContainer.setTablesNavigationListener(this);

		// Both registration buttons are hidden here. The matching interface setters further down
		// are no-ops, so no call through this view turns them back on.
		lobbyDetailsSngContainer.showRegistrationButton(false);
		lobbyDetailsSngContainer.showUnRegistrationButton(false);

		// A null app context counts as disabled, so in that case the footer is set GONE.
		AppContext appContext = BaseApplicationController.instance().appContext();
		boolean regulatoryEnabled = appContext != null &&  appContext.appConfig().showRegulatoryInInfoPopup();
		if (regulatoryEnabled) {
			footerView.setVisibility(View.VISIBLE);
		} else {
            footerView.setVisibility(View.GONE);
		}

	}

	private void initViews() {
		// Child lookups by id. Each later use assumes the layout contains these ids; a missing one
		// leaves its field null.
		closeIV = findViewById(R.id.port_info_dialog_close_iv);

		dialogTitleTV = findViewById(R.id.port_info_dialog_title_tv);

		footerView = findViewById(R.id.port_info_footer);

		sessionIdsTV = findViewById(R.id.port_info_dialog_session_ids_tv);
		// Checked with instanceof, so a regulation view of another type is simply not kept.
		View timeoutViewsParent = findViewById(R.id.regulation_view);
		if (timeoutViewsParent instanceof IRegulationIconsView) {
			this.regulationIconsView = (IRegulationIconsView) timeoutViewsParent;
		}

		lobbyDetailsSngContainer = findViewById(R.id.lobby_details_overview_page);
	}

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Changes that happen before attachToState2 do nothing at all, including the tab reset and
        // the proposal response.
        if (state == null) {
            return;
        }

        // On show, three steps run in order. The state is notified first. Then, if a tournament
        // proposal is known, a state response tagged with the tournament-details dialog id is
        // sent. Finally the container is reset to the PLAYERS tab, with its tab selection updated.
        if (visibility == VISIBLE) {
            state.dialogVisible();

            if (infoTournamentProposal != null) {
                ITableActionResponse response = infoTournamentProposal.makeStateResponse(TableInfoMenuItemTag.TOURNEY_DETAILS_DIALOG.getId(), true, true);
                infoTournamentProposal.getResponseListener().handleTableActionResponse(response);
            }

            lobbyDetailsSngContainer.showDefaultTab(LobbyDetailsTabConfigVo.TabType.PLAYERS, true);
        } else {
            // On hide, the state is told the dialog was dismissed before the MTCT-specific step
            // below.
            state.dialogDismiss();

            //show DISCONNECTED status on tableInfo menu dialog
            if (gameTableEntry instanceof MtctBaseGameTableEntry) {
                MtctBaseGameTableEntry mtctBaseGameTableEntry = (MtctBaseGameTableEntry)(gameTableEntry);
                // The proposal state may not exist yet, so it is checked before showDisconnected
                // is called.
                if (mtctBaseGameTableEntry.proposalTableInfoState != null) {
                    mtctBaseGameTableEntry.proposalTableInfoState.showDisconnected();
                }
            }
        }
    }

    @Override
	public void onClick(View v) {

		// dismiss sets the view GONE. That change comes back through onVisibilityChanged, which
		// calls state.dialogDismiss if a state is attached.
		if (v.getId() == closeIV.getId()) {
			dismiss();
		}
	}

	public void setPortInfoClickListener(PortInfoClickListener portInfoClickListener) {
		this.portInfoClickListener = portInfoClickListener;
	}


	/**
	 * Stores the entry, including null. For SNG and MTT tournament entries it also rebuilds the
	 * container's tabs from the lobby entry's category. Any other entry type only replaces the
	 * stored table entry and leaves the tabs and the lobby entry field as they were.
	 */
	public void setIGameTableEntry(IGameTableEntry tableEntry) {

        this.gameTableEntry = tableEntry;

		if (tableEntry != null) {
			if (tableEntry instanceof PoolGameTableEntry) {
			} else if (tableEntry instanceof SngJpGameTableEntry) {
			} else if (tableEntry instanceof CashGameTableEntry) {
                PokerGameType pokerGameType = ((CashGameTableEntry)tableEntry).getPokerGameType().simplify();

                PokerGameType gameType = PokerGameType.SHORT_DECK;
			} else if (tableEntry instanceof MtctSngGameTableEntry) {
				MtctSngGameTableEntry sngGameTableEntry = (MtctSngGameTableEntry) tableEntry;

				// getLobbyEntry must return a non-null entry here, because getMtctCategory is
				// called on it directly. Example: a category C gives the container the tab list
				// from getLobbyDetailsTabs(C, true).
				entry = sngGameTableEntry.getLobbyEntry();

				MtctCategory mtctCategory = entry.getMtctCategory();

				List<LobbyDetailsTabConfigVo> lobbyDetailsTabs = PortLobbyDetailsSngState.getLobbyDetailsTabs(mtctCategory, true);
				lobbyDetailsSngContainer.updateLobbyDetailsTabs(lobbyDetailsTabs);
			} else if (tableEntry instanceof MtctMttGameTableEntry) {
				// Same tab rebuild as the SNG branch, using the MTT entry's lobby entry and the
				// same true flag.
				MtctMttGameTableEntry mttGameTableEntry = (MtctMttGameTableEntry) tableEntry;

				entry = mttGameTableEntry.getLobbyEntry();

				MtctCategory mtctCategory = entry.getMtctCategory();

				List<LobbyDetailsTabConfigVo> lobbyDetailsTabs = PortLobbyDetailsSngState.getLobbyDetailsTabs(mtctCategory, true);
				lobbyDetailsSngContainer.updateLobbyDetailsTabs(lobbyDetailsTabs);
			}
		}
	}

	public void setSitInfoStatus(BaseTableInfoProposal proposal) {
		// Other proposal types are ignored and leave the previously stored tournament proposal in
		// place.
		if (proposal instanceof TableActionInfoTournamentProposal) {
			infoTournamentProposal = (TableActionInfoTournamentProposal) proposal;
		}
	}


	/**
	 * Showing the view goes through onVisibilityChanged, which notifies the state and resets the
	 * tab once a state is attached.
	 */
	public void makeVisible() {
		setVisibility(View.VISIBLE);
	}

	public void dismiss() {
		this.setVisibility(View.GONE);
	}

	public interface PortInfoClickListener {
		void onCloseLobbyInfoDialogClick();

	}

	public void dataUpdated() {
		// Asks the container to refresh from its current data; nothing is recomputed here.
		lobbyDetailsSngContainer.dataUpdated();
	}

	/**
	 * Each of these four setters passes its flag straight to the container's matching player
	 * paging button.
	 */
	public void setPlayersFirstButtonEnabled(boolean enabled) {
		lobbyDetailsSngContainer.setPlayersFirstButtonEnabled(enabled);
	}

	public void setPlayersPrevButtonEnabled(boolean enabled) {
		lobbyDetailsSngContainer.setPlayersPrevButtonEnabled(enabled);
	}

	public void setPlayersNextButtonEnabled(boolean enabled) {
		lobbyDetailsSngContainer.setPlayersNextButtonEnabled(enabled);
	}

	public void setPlayersLastButtonEnabled(boolean enabled) {
		lobbyDetailsSngContainer.setPlayersLastButtonEnabled(enabled);
	}

    /**
     * Same pass-through for the table paging buttons. The table paging handlers below set the page
     * label, not these enable flags.
     */
    public void setTablesFirstButtonEnabled(boolean enabled) {
        lobbyDetailsSngContainer.setTablesFirstButtonEnabled(enabled);
    }

    public void setTablesPrevButtonEnabled(boolean enabled) {
        lobbyDetailsSngContainer.setTablesPrevButtonEnabled(enabled);
    }

    public void setTablesNextButtonEnabled(boolean enabled) {
        lobbyDetailsSngContainer.setTablesNextButtonEnabled(enabled);
    }

    public void setTablesLastButtonEnabled(boolean enabled) {
        lobbyDetailsSngContainer.setTablesLastButtonEnabled(enabled);
    }

    @Override
    public void setFinalTableToastMessage(String message) {
		lobbyDetailsSngContainer.setFinalTableToastMessage(message);
	}

	@Override
	public void updateSessionInfo(String sessionId, String ticketId) {
		// Goes through the same formatting and brand check as a direct call to setSessionInfoData.
		setSessionInfoData(sessionId, ticketId);
	}

	/**
	 * This overload, like the next two, does nothing. Only attachToState2 stores a state, so
	 * attaching through any of these leaves state null.
	 */
	@Override
	public void attachToState(ILobbyDetailsSngOverviewState state) {
		//do nothing
	}

	@Override
	public void attachToState(ILobbyDetailsSngDetailState state) {
		//do nothing
	}

	@Override
	public void attachToState(IPortLobbyDetailsSngState state) {
		//do nothing
	}

	@Override
	public void attachToState2(IPortTableInfoDialogState state) {
		// The argument must implement IPortLobbyDetailsTableInfoDialogState, or the cast throws
		// ClassCastException. The status cached by setMtctStatus, which may still be null, is
		// passed on straight away.
		this.state = (IPortLobbyDetailsTableInfoDialogState)state;
        this.state.setMtctStatus(mtctStatus);
	}

	@Override
	public void updateLateRegEnd(String pgTime) {
		lobbyDetailsSngContainer.updateLateRegEnd(pgTime);
	}

	/**
	 * Most update and show methods from here on hand their arguments unchanged to the container
	 * method of the same name. Those with empty bodies drop the call.
	 */
	@Override
	public void updateInfoChips(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateInfoChips(cellVo);
	}

	@Override
	public void updateMTTFlightedStartingChips(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateMTTFlightedStartingChips(cellVo);
	}

	@Override
	public void updateMTTAverageStack(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateMTTAverageStack(cellVo);
	}

	@Override
	public void updateMTTSmallestStack(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateMTTSmallestStack(cellVo);
	}

	@Override
	public void updateMTTLargestStack(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateMTTLargestStack(cellVo);
	}

	@Override
	public void updatePrizePoolData(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updatePrizePoolData(cellVo);
	}

	@Override
	public void updatePlayersMinMax(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updatePlayersMinMax(cellVo);
	}

	@Override
	public void updateInfoMTTCurrentLevel(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateInfoMTTCurrentLevel(cellVo);
	}

	@Override
	public void updateInfoMTTCurrentLevelBlind(LobbyDetailsBlindsCellVo cellVo) {
		lobbyDetailsSngContainer.updateInfoMTTCurrentLevelBlind(cellVo);
	}

	@Override
	public void updateInfoMTTNextLevelBlind(LobbyDetailsBlindsCellVo cellVo) {
		lobbyDetailsSngContainer.updateInfoMTTNextLevelBlind(cellVo);
	}

	/**
	 * Target events are dropped, so linked-tournament rows never appear through this call.
	 */
	@Override
	public void updateTargetEvents(List<LobbyDetailsLinkedTournamentsCellVo> cellVos, MtctStatus status) {
		//do nothing
	}

	@Override
	public void updatePrizePoolList(String prizePool, String insuredValue, List<LobbyDetailsPrizePoolCellVo> cellVos) {
		lobbyDetailsSngContainer.updatePrizePoolList(prizePool, insuredValue, cellVos);
	}

	@Override
	public void updateMTTRealNameGameIcon(boolean realNameGame) {
		lobbyDetailsSngContainer.updateMTTRealNameGameIcon(realNameGame);
	}

	@Override
	public void updateMTTOnDemandIcon(boolean onDemand) {
		lobbyDetailsSngContainer.updateMTTOnDemandIcon(onDemand);
	}

	@Override
	public void updateGameSpeedIcon(PokerGameSpeedType pokerGameSpeedType) {
		lobbyDetailsSngContainer.updateGameSpeedIcon(pokerGameSpeedType);
	}

	@Override
	public void updateBountyTypeIcon(MtctBountyType bountyType) {
		lobbyDetailsSngContainer.updateBountyTypeIcon(bountyType);
	}

	@Override
	public void updateMaxSeats(int maxSeats) {
		lobbyDetailsSngContainer.updateMaxSeats(maxSeats);
	}

	@Override
	public void updateMultiDayData(float progress, String pgTime) {
		lobbyDetailsSngContainer.updateMultiDayData(progress, pgTime);
	}

	@Override
	public void updatePhasedFlighted(boolean isVisible, List<LobbyDetailsSngDetailCellVo> cellVos) {
		lobbyDetailsSngContainer.updatePhasedFlighted(isVisible, cellVos);
	}

	/**
	 * Calls made through the interface are dropped. The tab reset on show calls the container
	 * directly instead.
	 */
	@Override
	public void showDefaultTab(LobbyDetailsTabConfigVo.TabType tabType, boolean updateTabSelection) {
		//do nothing
	}

	/**
	 * Both linked-tournament row listeners and the target event listener below are discarded, so
	 * row selection is never reported from this view.
	 */
	@Override
	public void setLinkedTournamentRowSelectedListener(ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener listener) {
		//do nothing
	}

	@Override
	public void setLinkedTournamentRowSelectedListener(IPortTableInfoDialogTournamentView.LinkedTournamentRowSelectedListener listener) {
		//do nothing
	}

	@Override
	public void setTargetEventSelectedListener(IPortLobbyDetailsSngContainer.TargetEventSelectedListener listener) {
		//do nothing
	}

	@Override
	public void updateRegisteredPlayers(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateRegisteredPlayers(cellVo);
	}

	@Override
	public void updateStartTime(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateStartTime(cellVo);
	}

	/**
	 * Player list page label. It is set only by the caller, unlike the table page label, which the
	 * paging handlers below also write.
	 */
	@Override
	public void updateCurrentPage(int currentPage, int pageNumber) {
		lobbyDetailsSngContainer.updateCurrentPage(currentPage, pageNumber);
	}

	@Override
	public void updateTablesCurrentPage(int currentPage, int pageCount) {
		lobbyDetailsSngContainer.updateTablesCurrentPage(currentPage, pageCount);
	}

	@Override
	public void showGameProgressTime(String runningClockTime) {
		lobbyDetailsSngContainer.showGameProgressTime(runningClockTime);
	}

	@Override
	public void updateLateRegBreak(String pgTime) {
		lobbyDetailsSngContainer.updateLateRegBreak(pgTime);
	}

	@Override
	public void showBreakProgress(String pgTime) {
		lobbyDetailsSngContainer.showBreakProgress(pgTime);
	}

	@Override
	public void showRunningProgress(String pgTime) {
		lobbyDetailsSngContainer.showRunningProgress(pgTime);
	}

	@Override
	public void showWaitingProgress(String waitTime) {
		lobbyDetailsSngContainer.showWaitingProgress(waitTime);
	}

	@Override
	public void updateRunningTime(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateRunningTime(cellVo);
	}

    @Override
    public void showSNGRegProgress(float progressPercentage, String time) {
        lobbyDetailsSngContainer.showSNGRegProgress(progressPercentage, time);
    }

	@Override
	public void updateMaxPlayersCount(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateMaxPlayersCount(cellVo);
	}

	@Override
	public void updateBuyIn(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateBuyIn(cellVo);
	}

	@Override
	public void updateLobbyDetailsTabs(List<LobbyDetailsTabConfigVo> lobbyDetailsTabs) {
		lobbyDetailsSngContainer.updateLobbyDetailsTabs(lobbyDetailsTabs);
	}

	@Override
	public void showSNGRegCloseStatus(String pgTime) {
		lobbyDetailsSngContainer.showSNGRegCloseStatus(pgTime);
	}

	@Override
	public void showSNGRunningStatus(String runningPlayers, String format) {
		lobbyDetailsSngContainer.showSNGRunningStatus(runningPlayers, format);
	}

	@Override
	public void showSNGOnDemandRegStatus(String sngOnDemandRegStatus, String runningPlayers) {
		lobbyDetailsSngContainer.showSNGOnDemandRegStatus(sngOnDemandRegStatus, runningPlayers);
	}

    @Override
    public void showGameProgressStatus(float progress, String text) {
        lobbyDetailsSngContainer.showGameProgressStatus(progress, text);
    }

    @Override
	public void updateRegularPrizePool(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateRegularPrizePool(cellVo);
	}

	@Override
	public void updateBountyPrizePool(LobbyDetailsSngDetailCellVo cellVo) {
		lobbyDetailsSngContainer.updateBountyPrizePool(cellVo);
	}

	/**
	 * Collected and guaranteed prize pool updates are dropped; the regular and bounty prize pool
	 * updates above are forwarded.
	 */
	@Override
	public void updateCollectedPrizePoolData(LobbyDetailsSngDetailCellVo cellVo) {
		//do nothing
	}

	@Override
	public void updateGuaranteedAmountPrizePool(LobbyDetailsSngDetailCellVo cellVo) {
		//do nothing
	}

	@Override
	public void updatePlayersSection(String bountyType, List<LobbyDetailsSngDetailPlayersCellVo> cellVoList, boolean hasHeader) {
		// Only this three-argument form reaches the container; the two-argument overload below
		// does nothing.
		lobbyDetailsSngContainer.updatePlayersSection(bountyType, cellVoList, hasHeader);
	}

	@Override
	public void updatePlayersSection(String bountyType, List<LobbyDetailsSngDetailPlayersCellVo> cellVoList) {
		//do nothing
	}

	@Override
	public void updatePlayersDataList(List<TableInfoMenuPlayersTabCellVo> playersTabCellVoList, MtctBountyType bountyType) {
		lobbyDetailsSngContainer.updatePlayersDataList(playersTabCellVoList, bountyType);
	}

	@Override
	public void setFromTableActivity(boolean fromTableActivity) {
		lobbyDetailsSngContainer.setFromTableActivity(fromTableActivity);
	}

	@Override
	public void updateLinkedTournamentsSection(String parentGameType, List linkedTournamentsCellVoList) {
		// The two-argument form is forwarded, while the form carrying the full-scene flag and
		// token is dropped.
		lobbyDetailsSngContainer.updateLinkedTournamentsSection(parentGameType, linkedTournamentsCellVoList);
	}

	@Override
	public void updateLinkedTournamentsSection(String parentGameType, List linkedTournamentsCellVoList, boolean isStpFullScene, String token) {
		//do nothing
	}

	@Override
	public void updateMixMaxSection(String stackSize, String stpId, List<PGPokerTourneyMixMaxEntry> mixMaxEntries, boolean isStpFullScene) {
		lobbyDetailsSngContainer.updateMixMaxSection(stackSize, stpId, mixMaxEntries, isStpFullScene);
	}

	@Override
	public void showProgress(float progress, String pgTime) {
		lobbyDetailsSngContainer.showProgress(progress, pgTime);
	}

	@Override
	public void showContent(boolean animated) {
		lobbyDetailsSngContainer.showContent(animated);
	}

	@Override
	public void showIndicator(boolean animated) {
		lobbyDetailsSngContainer.showIndicator(animated);
	}

	@Override
	public void showLateRegProgress(float progressPercentage, String text) {
		lobbyDetailsSngContainer.showLateRegProgress(progressPercentage, text);
	}

    @Override
    public void showPausedRegProgress(float progressPercentage, String text) {
        lobbyDetailsSngContainer.showPausedRegProgress(progressPercentage, text);
    }

    @Override
	public void showRegistrationStatus(boolean onlyText) {
		lobbyDetailsSngContainer.showRegistrationStatus(onlyText);
	}

	@Override
	public void showRegistrationStatusText(String text) {
		lobbyDetailsSngContainer.showRegistrationStatusText(text);
	}

	@Override
	public void showRegistrationStatusTextWithLateRegColor(String text) {
		lobbyDetailsSngContainer.showRegistrationStatusTextWithLateRegColor(text);
	}

	@Override
	public void showTourneyStatus(boolean show) {
		lobbyDetailsSngContainer.showTourneyStatus(show);
	}

	@Override
	public void setTourneyType(String tourneyType) {
		lobbyDetailsSngContainer.setTourneyType(tourneyType);
	}

	@Override
	public void setTourneyName(String tourneyName) {
		lobbyDetailsSngContainer.setTourneyName(tourneyName);
	}

	@Override
	public void setStatusText(String text) {
		lobbyDetailsSngContainer.setStatusText(text);
	}

	@Override
	public void setInfoSectionTitle(String title) {
		lobbyDetailsSngContainer.setInfoSectionTitle(title);
	}

	@Override
	public void updateInfoSection(List<LobbyDetailsSngDetailCellVo> cellVos) {
		lobbyDetailsSngContainer.updateInfoSection(cellVos);
	}

	@Override
	public void setBlindsSectionTitle(String title) {
		lobbyDetailsSngContainer.setBlindsSectionTitle(title);
	}

	@Override
	public void updateBlindsSection(List<LobbyDetailsBlindsCellVo> blindsCellVos) {
		lobbyDetailsSngContainer.updateBlindsSection(blindsCellVos);
	}

	@Override
	public void updatePrizePoolSection(String prizePool, String insuredValue, List<String> prizePoolBreakdown) {
		lobbyDetailsSngContainer.updatePrizePoolSection(prizePool, insuredValue, prizePoolBreakdown);
	}

	@Override
	public void updateRebuyAddonSection(String rebuys, String addons, List<LobbyDetailsSngDetailCellVo> cellVos) {
		lobbyDetailsSngContainer.updateRebuyAddonSection(rebuys, addons, cellVos);
	}

	@Override
	public void updateMultiDaySection(String hintText, List<LobbyDetailsSngDetailCellVo> cellVos) {
		lobbyDetailsSngContainer.updateMultiDaySection(hintText, cellVos);
	}

	@Override
	public void updateMultiDaySection(String hintText, List<LobbyDetailsSngDetailCellVo> cellVos, LobbyDetailsSngDetailCellVo multiDayRegistrationCellVo, LobbyDetailsSngDetailCellVo updateCellVo, LobbyDetailsSngDetailCellVo runningCellVo) {
		lobbyDetailsSngContainer.updateMultiDaySection(hintText, cellVos, multiDayRegistrationCellVo, updateCellVo, runningCellVo);
	}

	/**
	 * The tab menu interface methods here are stubs, because this view shows a single container
	 * rather than a tab menu.
	 */
	@Override
	public void switchToItem(int type, int action) {
		//do nothing
	}

	@Override
	public void setup(List<TableInfoMenuItem> items) {
		//do nothing
	}

	@Override
	public void showTabItem(int tag, boolean itemShouldBeHidden) {
		//do nothing
	}

	@Override
	public ITableInfoTabContainer tabContainerForTag(int tag) {
		// There are no tab containers here, so every tag yields null and callers must handle null.
		return null;
	}

	@Override
	public void setListener(ITableInfoTabMenuContainer.Listener listener) {
		//do nothing
	}

	/**
	 * Ignored. The container's player navigation listener stays this view, as set in
	 * onFinishInflate.
	 */
	@Override
	public void setPlayerNavigationListener(INavigationControlContainer.NavigationControlEventListener listener) {
		//do nothing
	}

	@Override
	public void updateTablesDataList(List<TableInfoMenuTablesTabCellVo> tablesTabCellVoList) {
		lobbyDetailsSngContainer.updateTablesDataList(tablesTabCellVoList);
	}

	@Override
	public void onFirstButtonPressed() {
		// Player paging presses are handed to the state, which is expected to drive the page label
		// through updateCurrentPage. Before the state attaches, presses do nothing.
		if (state == null) {
			return;
		}
		state.onFirstButtonPressed();
	}

	@Override
	public void onPrevButtonPressed() {
		if (state == null) {
			return;
		}
		state.onPrevButtonPressed();
	}

	@Override
	public void onNextButtonPressed() {
		if (state == null) {
			return;
		}
		state.onNextButtonPressed();
	}

	@Override
	public void onLastButtonPressed() {
		if (state == null) {
			return;
		}
		state.onLastButtonPressed();
	}
	
	@Override
	public void onTableFirstButtonPressed() {

		// Without a tournament proposal or its tournament data there are no page numbers to work
		// from, so the press is ignored.
		if (infoTournamentProposal == null || infoTournamentProposal.getTournamentDataVo() == null) {
			return;
		}

        int fullPages = infoTournamentProposal.getTournamentDataVo().totalTablesPages;
		// Page 1 is requested even when it is already shown. Example: with 4 table pages, the
		// label becomes 1 of 4.
		int newPage = 1;

		if (infoTournamentProposal != null) {
			ITableActionResponse response = infoTournamentProposal.makeTablesResponse(newPage);
			infoTournamentProposal.getResponseListener().handleTableActionResponse(response);
		}

		lobbyDetailsSngContainer.updateTablesCurrentPage(newPage, fullPages);
	}

	@Override
	public void onTablePrevButtonPressed() {

		if (infoTournamentProposal == null || infoTournamentProposal.getTournamentDataVo() == null) {
			return;
		}

        int fullPages = infoTournamentProposal.getTournamentDataVo().totalTablesPages;
        // The target page comes from tablesActivePage in the proposal's data, not from the label
        // on screen.
        int newPage = infoTournamentProposal.getTournamentDataVo().tablesActivePage - 1;

		// Example: active page 3 of 5 requests page 2 and shows 2 of 5. On page 1 the target is 0,
		// so neither a request nor a label update happens.
		if (newPage >= 1) {
			if (infoTournamentProposal != null) {
				ITableActionResponse response = infoTournamentProposal.makeTablesResponse(newPage);
				infoTournamentProposal.getResponseListener().handleTableActionResponse(response);
			}

			lobbyDetailsSngContainer.updateTablesCurrentPage(newPage, fullPages);
		}
	}

	@Override
	public void onTableNextButtonPressed() {

		if (infoTournamentProposal == null || infoTournamentProposal.getTournamentDataVo() == null) {
			return;
		}

        int fullPages = infoTournamentProposal.getTournamentDataVo().totalTablesPages;
        int currentPage = infoTournamentProposal.getTournamentDataVo().tablesActivePage;

		// Example: page 2 of 5 requests page 3 and shows 3 of 5. On page 5 of 5 no request is
		// sent, but the label is rewritten as 5 of 5.
		if (currentPage != fullPages) {
			int newPage = currentPage + 1;

			if (infoTournamentProposal != null) {
				ITableActionResponse response = infoTournamentProposal.makeTablesResponse(newPage);
				infoTournamentProposal.getResponseListener().handleTableActionResponse(response);
			}

            // Reassigned so the label below shows the requested page rather than tablesActivePage.
            currentPage = newPage;
		}
        lobbyDetailsSngContainer.updateTablesCurrentPage(currentPage, fullPages);
	}

	@Override
	public void onTableLastButtonPressed() {

        if (infoTournamentProposal == null || infoTournamentProposal.getTournamentDataVo() == null) {
            return;
        }

        int fullPages = infoTournamentProposal.getTournamentDataVo().totalTablesPages;
        int currentPage = infoTournamentProposal.getTournamentDataVo().tablesActivePage;

		// Example: page 2 of 5 requests page 5 and shows 5 of 5. When already on the last page,
		// only the label is refreshed.
		if (currentPage != fullPages) {
            currentPage = fullPages;

			if (infoTournamentProposal != null) {
				ITableActionResponse response = infoTournamentProposal.makeTablesResponse(currentPage);
				infoTournamentProposal.getResponseListener().handleTableActionResponse(response);
			}
		} 
		lobbyDetailsSngContainer.updateTablesCurrentPage(currentPage, fullPages);
	}

    @Override
    public void setTableInfoExtras(TableExtraInfoDataVo extras) {
        // A null extras object leaves the session line as it is. A non-null one is cast to
        // ItaliaVo, so callers must pass that subtype.
        if (extras == null) {
            return;
        }

        TableExtraInfoDataVo.ItaliaVo regExtrasVo = (TableExtraInfoDataVo.ItaliaVo) extras;
        setSessionInfoData(regExtrasVo.getSessionId(), regExtrasVo.getTicketId());

    }

    @Override
    public void setExtraInfo(TableExtraInfoDataVo extras) {
        //do nothing
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        // Skipped when the regulation child was not an IRegulationIconsView, so the listener is
        // dropped.
        if (regulationIconsView != null) {
            regulationIconsView.setListener(listener);
        }
    }

    public void setMtctStatus(MtctRebuyAddonStatus mtctStatus) {
        // Always cached; it is forwarded now only if a state is attached, otherwise attachToState2
        // forwards it later.
        this.mtctStatus = mtctStatus;
        if (state != null) {
            state.setMtctStatus(mtctStatus);
        }
    }

    @Override
    public void setTournamentId(String tournamentId) {
        //do nothing
    }

    public void setSessionInfoData(String sessionId, String ticketId) {
        String formattedSessionId = null;
        String formattedTicketId = null;

        // Each non-empty id is wrapped in its own localized format string, while null or empty ids
        // stay null. Example: an empty ticket id and a session id S give a formatted session text
        // only.
        if (!Strings.isNullOrEmpty(sessionId)) {
            formattedSessionId = String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_s_id), sessionId);
        }
        if (!Strings.isNullOrEmpty(ticketId)) {
            formattedTicketId = String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_p_id), ticketId);
        }
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Shown only when LocalBrandConfig.isITBrand accepts the app context. Otherwise, or when
        // the context is null, setSessionIds(null, null) hides the line.
        if (appContext != null && LocalBrandConfig.isITBrand(appContext)) {
            setSessionIds(formattedSessionId, formattedTicketId);
        } else {
            setSessionIds(null, null);
        }
    }

    public void setSessionIds(String formattedSessionId, String formattedTicketId) {
        String sessionForTicketIdStr;

        // Null or whitespace-only texts are skipped, so either text can be missing without leaving
        // a stray separator in the final string.
        if (formattedSessionId != null && formattedSessionId.trim().length() != 0) {
            sessionForTicketIdStr = formattedSessionId;
        } else {
            sessionForTicketIdStr = "";
        }

        if (formattedTicketId != null && formattedTicketId.trim().length() != 0) {
            // Three spaces separate the ticket from the session. Example: a ticket text T with no
            // session first gives "   T", which the trim below reduces to "T".
            sessionForTicketIdStr += "   " + formattedTicketId;
        }

        // When both texts are missing the joined string is blank and the view is set GONE.
        // Otherwise it is made visible with the trimmed text.
        if (sessionForTicketIdStr.trim().length() == 0) {
            sessionIdsTV.setVisibility(View.GONE);
        } else {
            sessionIdsTV.setVisibility(View.VISIBLE);
            sessionIdsTV.setText(sessionForTicketIdStr.trim());
        }
    }

    public void clearViews() {
        // Safe to call before inflation, when the container field is still null.
        if (lobbyDetailsSngContainer != null) {
            lobbyDetailsSngContainer.clearViews();
        }
    }

    /**
     * The registration, deposit and details button setters in this part all do nothing, so the
     * registration buttons hidden in onFinishInflate stay hidden through this view.
     */
    @Override
    public void setDetailsButtonTitle(String detailsButtonTitle) {
    //do nothing
    }

    @Override
    public void setRegistrationButtonTitle(String regButtonTitle) {
    //do nothing
    }

    @Override
    public void setUnRegistrationButtonTitle(String unRegButtonTitle) {
    //do nothing
    }

    @Override
    public void setRegistrationButtonEnabled(boolean enabled) {
    //do nothing
    }

    @Override
    public void setUnRegistrationButtonEnabled(boolean enabled) {
    //do nothing
    }

    /**
     * The single-field setters from here to the end do nothing. This view shows that kind of data
     * through the section and cell updates forwarded to the container above.
     */
    @Override
    public void showFlightedSection(boolean visible) {
    //do nothing
    }

    @Override
    public void setFlightedPauseValue(String pauseValue) {
    //do nothing
    }

    @Override
    public void setFlightedPauseTitle(String pauseTitle) {
    //do nothing
    }

    @Override
    public void setTournamentConvertionRate(String convertionRate) {
    //do nothing
    }

    @Override
    public void setRebuyValue(String rebuyValue) {
    //do nothing
    }

    @Override
    public void setRegisteredPlayersCount(String playhersCount) {
    //do nothing
    }

    @Override
    public void showRebuyAddonSection(boolean visible,boolean both) {
    //do nothing
    }

    @Override
    public void showMultiDaySection(boolean visible, boolean both) {
    //do nothing
    }

    @Override
    public void setRebuyTitle(String rebuyTitle) {
    //do nothing
    }

    @Override
    public void setTournamentName(String name) {
    //do nothing
    }

    @Override
    public void setAvgStack(String avg) {
    //do nothing
    }

    @Override
    public void setAvgStackTitle(String title) {
    //do nothing
    }

    @Override
    public void setHighestStack(String highestStack) {
    //do nothing
    }

    @Override
    public void setHighestStackTitle(String title) {
    //do nothing
    }

    @Override
    public void setLowestStack(String lowStack) {
    //do nothing
    }

    @Override
    public void setLowestStackTitle(String title) {
    //do nothing
    }

    @Override
    public void setPrizePool(String pool) {
    //do nothing
    }

    @Override
    public void setPrizePoolTitle(String title) {
    //do nothing
    }

    @Override
    public void setRebuyForTitle(String title) {
    //do nothing
    }

    @Override
    public void setRebuyForValue(String value) {
    //do nothing
    }

    @Override
    public void setAddonChips(String value) {
    //do nothing
    }

    @Override
    public void setAddonChipsTitle(String title) {
    //do nothing
    }

    @Override
    public void setPauseValue(String pauseValue) {
    //do nothing
    }

    @Override
    public void setPauseTitle(String pauseTitle) {
    //do nothing
    }

    @Override
    public void setResumeValues(String resumeValue, String convertionRate) {
    //do nothing

    }

    /**
     * Dropped when called through the interface; onFinishInflate hides the button by calling the
     * container directly.
     */
    @Override
    public void showRegistrationButton(boolean visible) {
        //do nothing
    }

    @Override
    public void showUnRegistrationButton(boolean visible) {
    //do nothing
    }

    @Override
    public void showDetailsButton(boolean visible) {
    //do nothing
    }

    @Override
    public void showDepositButton(boolean visible) {
    //do nothing
    }

    @Override
    public void setDepositButtonEnabled(boolean enabled) {
    //do nothing
    }

    @Override
    public void setDepositButtonTitle(String title) {
    //do nothing
    }

    @Override
    public void setRebuyChips(String value) {
    //do nothing
    }

    @Override
    public void setRebuyChipsTitle(String title) {
    //do nothing
    }

    @Override
    public void setAddonForTitle(String title) {
    //do nothing
    }

    @Override
    public void setAddonForValue(String value) {
    //do nothing
    }

    @Override
    public void setAddonValue(String addonValue) {
    //do nothing
    }

    @Override
    public void setAddonTitle(String addonTitle) {
    //do nothing
    }

    @Override
    public void setPlayerPosition(String playerPosition) {
    //do nothing
    }

    @Override
    public void setPositionTitle(String title) {
    //do nothing
    }

    @Override
    public void setPlayersCount(String count) {
    //do nothing
    }

    @Override
    public void setPlayersTitle(String title) {
    //do nothing
    }

    /**
     * Break and running time setters are dropped; showBreakProgress and showRunningProgress above
     * are the forwarded equivalents.
     */
    @Override
    public void setBreakTime(String pgTime) {
    //do nothing
    }

    @Override
    public void setBreakTimeTitle(String title) {
    //do nothing
    }

    @Override
    public void setRunningTime(String pgTime) {
    //do nothing
    }

    @Override
    public void setRunningLevel(String runningLevel) {
    //do nothing
    }

    @Override
    public void setRunningTimeTitle(String title) {
    //do nothing
    }

    /**
     * Ignored for every type value.
     */
    @Override
    public void setData(String data, int type) {
    //do nothing
    }
}
