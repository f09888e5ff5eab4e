/*
 * Builds and republishes the tournament-info proposal shown for a tournament table, and keeps it
 * current while the info or details tab is open. registerHandlers takes the table id and domain
 * from the message handler, listens for player-position updates and publishes a first proposal.
 * When the info tab opens, a one-shot fetch through the tournament info getter checks that the
 * tournament is known. onTournamentInfoFetched then subscribes to lobby-details updates. Each
 * mtctLobbyWasUpdated builds a LobbyDetailsTournamentDataVo that makeActiveProposal wraps, with
 * the multi-day or flighted data, into a new proposal stored in the center. The subscription
 * flags, detailsEntry and the cached vos are shared by all these paths.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGTableTourneyTabInfoHelperComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.lobby.mtct_details.model.PGMtctDetailsLobbyImpl;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctBlindInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctTableInfo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyBlindLevelEntry;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctDisplayType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proposal state for the table-info menu of a tournament table. It listens to three sources:
 * lobby-details updates, per-table tab info (position and players left) and the one-shot
 * tournament fetch. Every change ends in makeActiveProposal, which replaces activeProposal and
 * stores it in the center.
 */
public class TableActionTournamentInfoProposalState

        extends BaseTableActionTableInfoProposalState
        implements
        PGMtctDetailsLobbyImpl.Listener,
        PGTableTourneyTabInfoHelperComponent.Listener,
        PGTournamentInfoGetter.Listener {

    /**
     * Last active flag reported for the INFO or TOURNEY_DETAILS_DIALOG tab. Only a change of this
     * value subscribes or unsubscribes, and mtctLobbyWasUpdated ignores updates while it is false.
     * showDisconnected resets it.
     */
    private boolean tournamentInfoIsShowing = false;

    /**
     * Both hold decimal strings set by onPGReceivedTourneyTabInfo. They stay "0" until the first
     * update and go back to "0" in showDisconnected.
     */
    private String playerPosition = "0";
    private String numberOfPlayerRemaining = "0";

    /**
     * Peer id of the handler given to registerHandlers. It keys the tab-info listener and marks
     * the selected row in the tables list. Note that it differs from the tournament id in the base
     * data.
     */
    private int tournamentTableId;
    /**
     * Copied from the handler in registerHandlers and null before that. In subscribeForUpdate any
     * value other than Real, null included, puts the tournament id in the play-money set.
     */
    private IPGPokerBackend.Domain domain;
    /**
     * True while this state is registered with the tab-info helper under tournamentTableId.
     * registerHandlers checks it so the old listener is removed before a new one is added.
     */
    private boolean subscribedForTabInfoUpdate = false;

    /**
     * Latest tournament data, built in mtctLobbyWasUpdated and cleared on disconnect. Callers
     * receive a new instance built from it through getTournamentData.
     */
    private LobbyDetailsTournamentDataVo tournamentDataVo = null;
    private PGTournamentInfoGetter tournamentInfoGetter;

    PGMtctLobbyEntry lobbyEntry;
    NumberFormatter numberFormatter;

    /**
     * Guards subscribeForUpdate and unSubscribeForUpdate so each runs only once per transition. It
     * is set before the fetch completes, so unsubscribing also covers a fetch that is still
     * pending.
     */
    private boolean subscribedForUpdates;
    /**
     * Taken from the constructor's lobby entry and never updated later. It decides whether player
     * rows get bounty columns or only bounty icons.
     */
    private MtctBountyType mtctBountyType = MtctBountyType.NONE;
    /**
     * Most recent details entry. Once it is set, makeActiveProposal rebuilds multiDayVo and
     * flightedData from its lobby entry instead of keeping the earlier values.
     */
    private PGMtctDetailsLobbyEntry detailsEntry = null;
    private ITableViewContainer iTableViewContainer;
    /**
     * At most one of these is non-null after construction, depending on the subtype. Both are
     * passed into every proposal, and they may be null.
     */
    private LobbyDetailsTournamentTabMultiDayVo multiDayVo = null;
    private LobbyDetailsTournamentTabFlightedVo flightedData = null;
    /**
     * Page of the tables grid last asked for by the user, starting at 1.
     * subscribeForLobbyDetailsUpdates asks for this page again when it subscribes.
     */
    private int tablesActivePage = 1;
    protected MtctBaseGameTableEntry mtctBaseGameTableEntry;


    // ---------------------------------------------------------------------------------------------------
    public TableActionTournamentInfoProposalState(AppContext appContext,
                                                  Object mPeerId,
                                                  PGMtctLobbyEntry lobbyEntry,
                                                  String productNameResourceId,
                                                  NumberFormatter numberFormatter,
                                                  String cashBalance,
                                                  TableActionProposalCenter center,
                                                  PGTournamentInfoGetter tournamentInfoGetter,
                                                  ITableViewContainer iTableViewContainer,
                                                  MtctBaseGameTableEntry mtctBaseGameTableEntry,
                                                  boolean hideMenu) {

        // The base state is keyed by the tournament id, name and category from the lobby entry, so
        // lobbyEntry must not be null. The user settings come from the session.
        super(appContext, mPeerId, lobbyEntry.getMtctId(), lobbyEntry.getEntryName(), productNameResourceId, numberFormatter,
                cashBalance, lobbyEntry.getMtctCategory(), appContext.sessionState().userSettings(), center,
                hideMenu);

        this.tournamentInfoGetter = tournamentInfoGetter;
        this.mtctBountyType = lobbyEntry.getMtctBountyType();
        this.lobbyEntry = lobbyEntry;
        this.iTableViewContainer = iTableViewContainer;
        this.numberFormatter = numberFormatter;
        this.mtctBaseGameTableEntry = mtctBaseGameTableEntry;

        // Only the multi-day and phased-flighted subtypes get extra data before any details
        // arrive. For every other subtype both vos stay null.
        MtctSubType subType = lobbyEntry.getMtctSubType();

        if (subType == MtctSubType.MULTIDAY) {

            // makeMultiDayVo reads currentDay from the dynamic data without a check, so a
            // multi-day entry must carry non-null dynamic multi-day data here.
            multiDayVo = makeMultiDayVo(lobbyEntry.getMultiDayData(),
                    lobbyEntry.getDynamicInfo().multiDayData,
                    lobbyEntry.getMtctStatus(), lobbyEntry.isLateRegistration(),
                    lobbyEntry.getNoOfPlacesPaid());

        } else if (subType == MtctSubType.PHASED_FLIGHTED) {

            flightedData = makeFlightedData(lobbyEntry.getFlightedData(), lobbyEntry.getFlightedMttType(),
                    lobbyEntry.getMtctStatus(), lobbyEntry.isLateRegistration(),
                    lobbyEntry.getDynamicInfo().noOfParticipants);
        }

        // These three types are added to the inherited mask so handleEvent is called for them.
        // DM_DATA_CHANGED has no case in this class's switch, so only super.handleEvent acts on
        // it.
        eventMask |= TableProposalEventType.mask(TableProposalEventType.PLAYER_REBUY_ADDON_STATUS,
                TableProposalEventType.TABLE_EXTRA_DATA_UPDATE, TableProposalEventType.DM_DATA_CHANGED);
    }

    /**
     * Returns a new GameSettingsVo built from p with auto-post-blind set to null. The argument
     * itself is not modified by this method.
     */
    @Override
    protected GameSettingsVo filterSettingsVo(GameSettingsVo p) {

        GameSettingsVo res = new GameSettingsVo(p);
        res.setAutoPostBlind(null);
        return res;
    }

    // ---------------------------------------------------------------------------------------------------
    @Override
    public void handleEvent(TableProposalEventType eventType, Object eventData) {
        // The base class handles the event first. The tournament-specific work below runs after
        // it.
        super.handleEvent(eventType, eventData);
        if (log.isLoggableD()) {
            log.d("handleEvent " + eventType + ": " + eventData);
        }

        // Until registerHandlers has published a proposal with base data, these events get only
        // the base handling and no republish.
        if (activeProposal == null || activeProposal.getBaseData() == null) {
            return;
        }

        switch (eventType) {
            // Starts from fresh base data. A null payload leaves whatever extra info
            // getNewBaseData supplies. The cast is done before the null check, which is harmless
            // because casting null succeeds.
            case TABLE_EXTRA_DATA_UPDATE: {
                BaseTableInfoDataVo vo = getNewBaseData();
                TableExtraInfoDataVo tableExtraVo = (TableExtraInfoDataVo) eventData;
                if (eventData != null) {
                    vo.tableExtraInfoDataVo = tableExtraVo;
                }
                makeActiveProposal(vo);
                break;
            }
            case PLAYER_REBUY_ADDON_STATUS: {

                MtctRebuyAddonStatus status = (MtctRebuyAddonStatus) eventData;
                // The status is forwarded to the game-table entry when one exists, and then drives
                // the menu. SHOW_REBUY and SHOW_ADDON add the same REBUY_ADDON tag with different
                // titles, and any other status, null included, removes it.
                if (mtctBaseGameTableEntry != null)
                    mtctBaseGameTableEntry.setRebuyAddOnStatus(status);
                if (status == MtctRebuyAddonStatus.SHOW_REBUY) {
                    String rebuyTitle = ResourcesManager.getString(
                            RR_basepokerapp.string.mtt_rebuyaddon_rebuy);
                    addButton(new TableInfoMenuItem(TableInfoMenuItemTag.REBUY_ADDON.getId(), rebuyTitle));
                } else if (status == MtctRebuyAddonStatus.SHOW_ADDON) {
                    String addonTitle = ResourcesManager.getString(
                            RR_basepokerapp.string.mtt_rebuyaddon_addon);
                    addButton(new TableInfoMenuItem(TableInfoMenuItemTag.REBUY_ADDON.getId(), addonTitle));
                } else {
                    removeButton(TableInfoMenuItemTag.REBUY_ADDON.getId());
                }
                // A new proposal is needed because makeActiveProposal takes its own copy of the
                // buttons through getButtonsCopy.
                makeActiveProposal(getNewBaseData());
                break;
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------
    public void handleProposalResponse(ITableActionResponse response) {
        // Response types are matched by exact class, so a subclass of any listed type falls
        // through to super.handleProposalResponse.
        if (response.getClass() == BaseTableInfoProposal.StateResponse.class) {
            BaseTableInfoProposal.StateResponse stateResponse = (BaseTableInfoProposal.StateResponse) response;
            // The INFO tab and the details dialog share one flag. A repeated active=true does
            // nothing, while true to false unsubscribes and false to true starts a new fetch.
            if (stateResponse.getTag() == TableInfoMenuItemTag.INFO.getId() ||
                    stateResponse.getTag() == TableInfoMenuItemTag.TOURNEY_DETAILS_DIALOG.getId()) {
                if (stateResponse.isActive() != tournamentInfoIsShowing) {
                    tournamentInfoIsShowing = stateResponse.isActive();
                    if (tournamentInfoIsShowing) {
                        subscribeForUpdate();
                    } else {
                        unSubscribeForUpdate();
                    }
                }
            }
        } else if (response.getClass() == TableActionInfoTournamentProposal.PlayersResponse.class) {

            TableActionInfoTournamentProposal.PlayersResponse t =
                    (TableActionInfoTournamentProposal.PlayersResponse) response;

            // Asks the lobby-details component for the requested players page of this tournament
            // id. Unlike the tables page, this page number is not kept.
            updater().sendMTCTLobbyGridOnPageNumber(activeProposal.getBaseData().tableId, t.getPage());

        } else if (response.getClass() == TableActionInfoTournamentProposal.TablesResponse.class) {

            TableActionInfoTournamentProposal.TablesResponse t =
                    (TableActionInfoTournamentProposal.TablesResponse) response;

            // The tables page is stored so a later subscribeForLobbyDetailsUpdates asks for the
            // same page, not page 1.
            tablesActivePage = t.getPage();
            updater().sendMTCTLobbyTablesGridOnPageNumber(activeProposal.getBaseData().tableId, tablesActivePage);

        } else if (response.getClass() == TableActionInfoTournamentProposal.RebuyAddonResponse.class) {
            // The rebuy/add-on button opens nothing here. It raises
            // INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG on the center with no data.
            center.handleEvent(this, TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG, null);
        } else {
            super.handleProposalResponse(response);
        }
    }

    // ---------------------------------------------------------------------------------------------------
    private void subscribeForUpdate() {
        // Idempotent: a second call while subscribed returns without a new fetch.
        if (subscribedForUpdates) {
            return;
        }
        subscribedForUpdates = true;
        // Each set gets capacity 1 and exactly one of them receives the tournament id. For
        // example, with a Real domain and id 42, realDomainSet is {42} and playMoneyDomainSet is
        // empty.
        Set<Integer> realDomainSet = new HashSet<Integer>(1);
        Set<Integer> playMoneyDomainSet = new HashSet<Integer>(1);
        ((domain == IPGPokerBackend.Domain.Real) ? realDomainSet : playMoneyDomainSet).add(activeProposal.getBaseData().tableId);

        // The reply comes to onTournamentInfoFetched on this object. It subscribes to
        // lobby-details updates only if the fetched map holds this tournament.
        tournamentInfoGetter.requestInfoTarget(realDomainSet,
            playMoneyDomainSet, null, this);
    }

    // ---------------------------------------------------------------------------------------------------
    private void unSubscribeForUpdate() {
        // Undoes both steps of the subscription: it cancels any pending fetch and stops
        // lobby-details updates. stopUpdate is called even if the fetch never completed.
        if (!subscribedForUpdates) {
            return;
        }
        subscribedForUpdates = false;
        tournamentInfoGetter.cancel();
        unsubscribeForLobbyDetailsUpdates();
    }

    // ---------------------------------------------------------------------------------------------------
    private void subscribeForLobbyDetailsUpdates() {

        // The component is looked up by its registered name and cast. The call assumes the
        // component is registered under that name with that type.
        PGLobbyDetailsMessageComponent updater = (PGLobbyDetailsMessageComponent)
                appContext.sessionState().componentManager().getComponent(
                        "PGLobbyDetailsMessageComponent");

        // The category enum is converted to its server code before it is sent. The updater also
        // gets this state as listener and the number formatter for its data.
        int category = PGPokerData.toServer(activeProposal.getBaseData().category);
        updater.startUpdate(domain, activeProposal.getBaseData().tableId, category, this, numberFormatter);

        // Already true when reached through onTournamentInfoFetched. Setting it again keeps
        // unSubscribeForUpdate working for any other caller.
        subscribedForUpdates = true;

        // Single-table sit-and-go tournaments get no tables-grid request. Every other category
        // asks for the stored page again.
        if (activeProposal.getBaseData().category != MtctCategory.SNG_SINGLE_TABLE) {
            updater().sendMTCTLobbyTablesGridOnPageNumber(activeProposal.getBaseData().tableId, tablesActivePage);
        }
    }

    // ---------------------------------------------------------------------------------------------------
    private void unsubscribeForLobbyDetailsUpdates() {

        // Returns quietly when the context, session or component manager is gone. In that case no
        // stopUpdate is sent.
        if (null == appContext || null == appContext.sessionState())
            return;
        ComponentManager componentManager =
                appContext.sessionState().componentManager();
        if (null == componentManager)
            return;

        PGLobbyDetailsMessageComponent updater =
                (PGLobbyDetailsMessageComponent) componentManager
                        .getComponent("PGLobbyDetailsMessageComponent");
        updater.stopUpdate(activeProposal.getBaseData().tableId, this);
    }

    // ---------------------------------------------------------------------------------------------------
    private void subscribeForPlayerPositionUpdate(int tableId) {
        // The helper keeps listeners per table id. This state adds itself under the peer id and
        // records that with the flag.
        PGTableTourneyTabInfoHelperComponent pgTableTourneyTabInfoHelperComponent =
                (PGTableTourneyTabInfoHelperComponent) appContext.sessionState().componentManager()
                        .getComponent("PGTableTourneyTabInfoHelperComponent");
        pgTableTourneyTabInfoHelperComponent.addListener(tableId, this);
        subscribedForTabInfoUpdate = true;
    }

    // ---------------------------------------------------------------------------------------------------
    private void unsubscribeForPlayerPositionUpdate(int tableId) {
        // The listener must be removed with the same table id it was added under. registerHandlers
        // passes tournamentTableId before overwriting it.
        PGTableTourneyTabInfoHelperComponent pgTableTourneyTabInfoHelperComponent =
                (PGTableTourneyTabInfoHelperComponent) appContext.sessionState().componentManager()
                        .getComponent("PGTableTourneyTabInfoHelperComponent");
        pgTableTourneyTabInfoHelperComponent.removeListener(tableId, this);
        subscribedForTabInfoUpdate = false;
    }

    // ---------------------------------------------------------------------------------------------------
    public void updateHistory(String newHistory) {
        // Republishes with new history text on fresh base data. All other proposal parts are
        // rebuilt from the current fields.
        BaseTableInfoDataVo vo = getNewBaseData();
        vo.history = newHistory;
        makeActiveProposal(vo);
    }

    // ---------------------------------------------------------------------------------------------------
    protected void makeActiveProposal(BaseTableInfoDataVo vo) {

        // While a details entry is known, the multi-day or flighted vo is rebuilt on every publish
        // from that entry's live status, late-registration flag and participant count. Otherwise
        // the constructor's values, or those set in makeTournamentsTabVo, are kept.
        if (null != detailsEntry && null != detailsEntry.getLobbyEntry()) {

            boolean isLateReg = detailsEntry.getLobbyEntry().isLateRegistration();
            MtctStatus tourneyStatus = detailsEntry.getLobbyEntry().getMtctStatus();
            int noOfParticipants = detailsEntry.getLobbyEntry().getDynamicInfo().noOfParticipants;
            MtctSubType subType = detailsEntry.getLobbyEntry().getMtctSubType();
            if (subType == MtctSubType.MULTIDAY) {

                multiDayVo = makeMultiDayVo(detailsEntry.getLobbyEntry().getMultiDayData(),
                        detailsEntry.getLobbyEntry().getDynamicInfo().multiDayData, tourneyStatus,
                        isLateReg,
                        detailsEntry.getLobbyEntry().getNoOfPlacesPaid());

            } else if (subType == MtctSubType.PHASED_FLIGHTED) {

                flightedData = makeFlightedData(detailsEntry.getLobbyEntry().getFlightedData(),
                        detailsEntry.getLobbyEntry().getFlightedMttType(), tourneyStatus,
                        isLateReg, noOfParticipants);
            }
        }

        // A new proposal object is made on every call, from copies of the buttons and a fresh
        // tournament-data instance. It is then stored in the center under its type.
        activeProposal = new TableActionInfoTournamentProposal(
                getStateId(),
                vo,
                getButtonsCopy(),
                getTournamentData(),
                mtctBountyType,
                hideMenu,
                multiDayVo,
                flightedData,
                center, detailsEntry);
        center.putCookedProposal(activeProposal.getType(), activeProposal);
    }

    // ---------------------------------------------------------------------------------------------------
    public void updateMenuButtons(boolean confirmMode) {
        // Before the first proposal there is nothing to update. After that, the buttons are
        // rebuilt and pushed into the existing proposal without making a new one.
        if (activeProposal == null) {
            return;
        }

        recreateMenuButtons(confirmMode);

        activeProposal.updateMenuButtons(getButtonsCopy());
    }

    // ---------------------------------------------------------------------------------------------------
    public void registerHandlers(BaseMessageHandlerList handler) {

        // The listener on the previous peer id is dropped first, because the new handler may carry
        // a different peer id. A null handler therefore only unsubscribes.
        if (subscribedForTabInfoUpdate) {
            unsubscribeForPlayerPositionUpdate(tournamentTableId);
        }

        // When a handler arrives after a disconnect, the state is reset to default before new
        // values are taken. The disconnected flag comes from the base state.
        if (handler != null && disconnected) {
            defaultState();
        }

        if (handler != null) {
            // Peer id and domain are captured before subscribing, so the listener and later
            // fetches use the new table. A first proposal is then published without tournament
            // data.
            tournamentTableId = handler.getPeerId();
            domain = handler.getPeerDomain();
            subscribeForPlayerPositionUpdate(tournamentTableId);

            BaseTableInfoDataVo vo = getNewBaseData();
            makeActiveProposal(vo);
        }
    }

    // ---------------------------------------------------------------------------------------------------
    protected LobbyDetailsTournamentDataVo getTournamentData() {
        // Returns a new instance built from the stored vo on each call, or null before the first
        // details update or after a disconnect.
        if (tournamentDataVo != null) {
            return new LobbyDetailsTournamentDataVo(tournamentDataVo);
        }

        return null;
    }

    // ---------------------------------------------------------------------------------------------------
    private PGLobbyDetailsMessageComponent updater() {
        // Looked up on every call instead of cached. Each request goes to whichever lobby-details
        // component the session holds at that moment.
        return (PGLobbyDetailsMessageComponent) appContext.sessionState().componentManager()
                .getComponent("PGLobbyDetailsMessageComponent");
    }

    // ---------------------------------------------------------------------------------------------------
    @Override
    public void onPGReceivedTourneyTabInfo(int playersLeft, int position) {
        // Nothing is stored before the first proposal exists. After that, position and players
        // left are kept as strings, and the position is also read by makeTournamentsTabVo on the
        // next details update.
        if (activeProposal == null) {
            return;
        }

        playerPosition = String.valueOf(position);
        numberOfPlayerRemaining = String.valueOf(playersLeft);
        if (activeProposal instanceof TableActionInfoTournamentProposal) {
            LobbyDetailsTournamentDataVo tournamentDataVo = getTournamentData();
            // Republishes only when tournament data already exists. Before the first details
            // update only the strings change, and nothing is republished.
            if (tournamentDataVo != null) {
                tournamentDataVo.tournamentTabDataVo.playerPosition = playerPosition;
                tournamentDataVo.tournamentTabDataVo.playersCount = numberOfPlayerRemaining;
                makeActiveProposal(getNewBaseData());
            }
        }
    }


    @Override
    public void mtctLobbyWasUpdated(PGMtctDetailsLobbyEntry lobbyEntry) {
        // Updates are ignored while the info tab is closed, and null entries are ignored always.
        // The vo is built before detailsEntry is replaced, and makeActiveProposal then reads the
        // new detailsEntry.
        if (tournamentInfoIsShowing && lobbyEntry != null) {
            tournamentDataVo = buildTournamentsVo(lobbyEntry);
            detailsEntry = lobbyEntry;

            makeActiveProposal(getNewBaseData());
        }
    }

    public void showDisconnectedState() {
        // Local subscriptions and cached tournament data are cleared before the base class shows
        // its disconnected state.
        showDisconnected();
        super.showDisconnectedState();
    }

    // ---------------------------------------------------------------------------------------------------
    public void showDisconnected() {
        // Unsubscribes and drops the cached data and counters. tournamentInfoIsShowing becomes
        // false, so the next active StateResponse subscribes again.
        unSubscribeForUpdate();
        playerPosition = "0";
        numberOfPlayerRemaining = "0";
        tournamentDataVo = null;
        tournamentInfoIsShowing = false;
    }

    // ---------------------------------------------------------------------------------------------------
    private LobbyDetailsTournamentDataVo buildTournamentsVo(PGMtctDetailsLobbyEntry
                                                                    mtctLobbyEntry) {
        // Builds the full tournament view: the tab values, then prizes, blinds, players and
        // tables. Portrait mode adds stats and current/next blind cells. Missing prize info, blind
        // info or registered-players entry in the details entry would fail at their first use
        // below.
        LobbyDetailsTournamentDataVo vo = new LobbyDetailsTournamentDataVo();
        vo.tournamentTabDataVo = makeTournamentsTabVo(mtctLobbyEntry);

        // A phased-flighted tournament with flighted data and a pause replaces the prize list with
        // one qualified-players line. placesPaid is left unset in that case.
        if (mtctLobbyEntry.getLobbyEntry().getMtctSubType() == MtctSubType.PHASED_FLIGHTED &&
                mtctLobbyEntry.getLobbyEntry().getFlightedData() != null &&
                mtctLobbyEntry.getLobbyEntry().getFlightedData().pauseType != MtctPauseType.NO_PAUSE) {

            if (null != mtctLobbyEntry && null != mtctLobbyEntry.getLobbyEntry() &&
                    null != mtctLobbyEntry.getLobbyEntry().getFlightedData()) {

                int displayId = mtctLobbyEntry.getFlightedDisplayID();
                // A negative display id leaves prizes and prizesVo unset. Otherwise the server int
                // is mapped to the FlightedDisplayId enum and turned into the single prize line.
                if (displayId > -1) {
                    FlightedDisplayId flightedDisplayId = PGPokerData.fromServer(displayId, FlightedDisplayId.class);
                    String prizePoolString = MtctFlightedData.getFLightedQualifiedString(
                            flightedDisplayId);
                    ArrayList<String> prizeData = new ArrayList<String>();
                    prizeData.add(prizePoolString);
                    vo.prizes = prizeData;

                    ArrayList<LobbyDetailsPrizePoolCellVo> result = new ArrayList<>();
                    result.add(new LobbyDetailsPrizePoolCellVo(prizePoolString));
                    vo.prizesVo = result;
                }
            }
        } else {
            // Any other tournament takes its prize lines, prize cells and places paid from the
            // prize info.
            vo.prizes = mtctLobbyEntry.getPrizeInfo().getPrizePoolMessages();
            vo.prizesVo = mtctLobbyEntry.getPrizeInfo().getPrizePoolMessagesVo();
            vo.placesPaid = mtctLobbyEntry.getPrizeInfo().getPlacesPaid();
        }

        // The total prize pool is always formatted with the base data's formatter, whichever prize
        // branch ran.
        vo.prizePool = baseData.numberFormatter.format(mtctLobbyEntry.getPrizeInfo().getTotalPrizePool());
        vo.blinds = makeBlindsVo(mtctLobbyEntry.getBlindInfo(), mtctLobbyEntry.getCurrentBlindLevel(), mtctLobbyEntry.getLobbyEntry().getBlindLevelType());

        MtctType type = mtctLobbyEntry.getLobbyEntry().getMtctType();

        // In real-name games the user's own row is matched by the screen name in the server
        // profile. Otherwise the base data's screen name is used.
        String screenName = mtctLobbyEntry.getLobbyEntry().isRealNameGame() ?
                BaseApplicationController.instance().appContext().
                        sessionState().serverUserProfile().getScreenName() : baseData.screenName;
        vo.players = makePlayerDataList(mtctLobbyEntry.getLobbyEntry(),
                mtctLobbyEntry.getPlayersWithScreenNameList(), screenName, type);
        // Page counts and the active tables page come from the entry, so the view shows what the
        // server last sent, not the locally stored tablesActivePage.
        vo.totalPlayersPages = mtctLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        // The row whose table id equals this state's peer id is marked selected.
        vo.tables = makeTablesDataList(mtctLobbyEntry.getTourneyTablesEntry().tables, tournamentTableId);
        vo.totalTablesPages = mtctLobbyEntry.getTourneyTablesEntry().totalPagesWithTables;
        vo.tablesActivePage = mtctLobbyEntry.getTourneyTablesEntry().pageNo;

        vo.mixMaxInfo = mtctLobbyEntry.getLobbyEntry().getMixMaxInfo();

        // Portrait-only extras. The current and next blind cells are derived from vo.blinds, so
        // makeBlindsVo must already have run.
        if (appContext.appConfig().isPortraitEnabled()) {
            vo.stats = makeStatsDataList(mtctLobbyEntry);
            vo.currentLevelBlindVo = makeCurrentLevelBlindVo(vo.blinds,
                    mtctLobbyEntry.getCurrentBlindLevel(), mtctLobbyEntry.getLobbyEntry().getMtctStatus());

            vo.nextLevelBlindVo = makeNextLevelBlindVo(vo.blinds,
                    mtctLobbyEntry.getCurrentBlindLevel(), mtctLobbyEntry.getLobbyEntry().getMtctStatus());

            vo.blindInfo = mtctLobbyEntry.getBlindInfo();
        }

        return vo;
    }

    // ---------------------------------------------------------------------------------------------------
    private LobbyDetailsTournamentTabDataVo makeTournamentsTabVo(PGMtctDetailsLobbyEntry mtctLobbyEntry) {

        // Converts a details entry into the tournament tab values. As a side effect it refreshes
        // or clears multiDayVo.
        LobbyDetailsTournamentTabDataVo vo = new
                LobbyDetailsTournamentTabDataVo();

        PGMtctLobbyEntry lobbyEntry = mtctLobbyEntry.getLobbyEntry();

        vo.currentBlindLevel = String.valueOf(mtctLobbyEntry.getCurrentBlindLevel());
        // For single-table sit-and-go tournaments the registered count shows the maximum seats,
        // not the current count. For example, max 2 with 1 registered shows "2".
        boolean isHUGame = mtctLobbyEntry.getLobbyEntry().getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE;
        vo.registeredPlayersCount = String.valueOf(isHUGame ? lobbyEntry.getMaxParticipantCount() : lobbyEntry.getNoOfParticipants());
        vo.avgStack = makeStack(mtctLobbyEntry.getTourneyLobbyStackInfo().getAverageStack());
        vo.highestStack = makeStack(mtctLobbyEntry.getTourneyLobbyStackInfo().getLargestStack());
        vo.lowestStack = makeStack(mtctLobbyEntry.getTourneyLobbyStackInfo().getSmallestStack());
        vo.isMultidayPause = lobbyEntry.getMtctStatus() == MtctStatus.MULTIDAY_PAUSE;
        vo.isBreak = lobbyEntry.getMtctStatus() == MtctStatus.BREAK;
        vo.isHeadsUpTourney = lobbyEntry.isHeadUpTourney();
        vo.tourneyStartTime = lobbyEntry.getTourneyStartTime();
        vo.isLateRegistration = lobbyEntry.isLateRegistration();
        // During a BREAK the time shown is when the next round begins. In any other status it is
        // the next break time.
        vo.breakTime = vo.isBreak ? mtctLobbyEntry.getNextRoundBeginsAt() : mtctLobbyEntry.getNextBreakTime();
        // Position comes from the last tab-info update. The player count comes from the lobby
        // entry, not from the tab info.
        vo.playerPosition = playerPosition;
        vo.playersCount = String.valueOf(lobbyEntry.getNoOfPlayersLeftInGame());

        PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry = mtctLobbyEntry.getRebuyAddonInfoEntry();
        // Rebuy support is inferred from the presence of a rebuy/add-on entry. The buy-in shown is
        // buy-in plus fee, so 100 and 10 are formatted as 110.
        vo.isRebuySupported = rebuyAddonsEntry != null;

        if (vo.isRebuySupported) {
            vo.rebuys = String.valueOf(rebuyAddonsEntry.getRebuys());
            vo.rebuyBuyIn = baseData.numberFormatter.format(rebuyAddonsEntry.getRebuyBuyIn() + rebuyAddonsEntry.getRebuyFee());
            vo.rebuyChips = NumberFormatter.EMPTY.format(rebuyAddonsEntry.getRebuyChips());
        }

        // Add-ons also need the rebuy entry, because their counts and prices are read from that
        // same entry.
        vo.isAddonSupported = vo.isRebuySupported && lobbyEntry.isAddonSupported();

        if (vo.isAddonSupported) {
            vo.addons = String.valueOf(rebuyAddonsEntry.getAddons());
            vo.addonBuyIn = baseData.numberFormatter.format(rebuyAddonsEntry.getAddonBuyIn() + rebuyAddonsEntry.getAddonFee());
            vo.addonChips = NumberFormatter.EMPTY.format(rebuyAddonsEntry.getAddonChips());
        }

        // Any entry with multi-day data qualifies, whatever its subtype. Entries without it clear
        // multiDayVo, which makeActiveProposal may then rebuild from detailsEntry.
        if (lobbyEntry.getMtctSubType() == MtctSubType.MULTIDAY ||
                lobbyEntry.getMultiDayData() != null) {

            multiDayVo = makeMultiDayVo(lobbyEntry.getMultiDayData(), lobbyEntry.getDynamicInfo().multiDayData,
                    lobbyEntry.getMtctStatus(), lobbyEntry.isLateRegistration(), lobbyEntry.getNoOfPlacesPaid());

        } else {

            multiDayVo = null;
        }

        if (appContext.appConfig().isPortraitEnabled()) {

            vo.bountyAmount = mtctLobbyEntry.getLobbyEntry().getBountyAmount();
            vo.numberFormatter = numberFormatter;
            vo.chipsInPlay = makeStack(mtctLobbyEntry.getTourneyLobbyStackInfo().getChipsInPlay());
            vo.defaultChips = mtctLobbyEntry.getDefaultChips();
            vo.currentSeatSize = mtctLobbyEntry.getCurrentSeatSize();
            vo.targetEvents = mtctLobbyEntry.getTargetEvents();
            vo.isSynchBreak = mtctLobbyEntry.isSynchBreak();
            // The 1000L literal makes the product long before TimerUtils.timeStamp() is
            // subtracted. For example, a value of 5 gives 5000 minus the current stamp.
            vo.nextLevelValue = (mtctLobbyEntry.getNextLevelValue() * 1000L) - TimerUtils.timeStamp();
        }

        return vo;
    }

    // ---------------------------------------------------------------------------------------------------
    private List<LobbyDetailsBlindsCellVo> makeBlindsVo(PGMtctBlindInfo blindsInfo,
                                                        int currentLevel, int blindLevelType) {

        // Makes one cell per blind level, numbered from 1. Null blind info gives an empty list,
        // which the portrait helpers turn into null cells.
        ArrayList<LobbyDetailsBlindsCellVo> result = new ArrayList<>();
        if (blindsInfo != null) {
            List<PGPokerTourneyBlindLevelEntry> levels = blindsInfo.getBlindLevelInfo();
            int counter = 1;
            for (PGPokerTourneyBlindLevelEntry level : levels) {
                // The blind text is "small/big" and the ante is "-" when it is zero or less, all
                // formatted with the plain formatter.
                String blind = NumberFormatter.EMPTY.format(level.smallBlind, true)
                        + "/" + NumberFormatter.EMPTY.format(level.bigBlind, true);
                String ante = level.ante > 0
                        ? NumberFormatter.EMPTY.format(level.ante, true) : "-";
                // When blindLevelType is 2 the level value is divided by 60 with integer division,
                // so 600 becomes "10" and 90 becomes "1". Any other type shows the value
                // unchanged.
                String time = (blindLevelType == 2 ? (level.blindLevelValue / 60) : level.blindLevelValue) + "";

                CellState cellState;
                // Earlier levels are disabled, the current level is selected and later levels are
                // enabled. With currentLevel 3, levels 1 and 2 are disabled, 3 is selected and 4
                // onward are enabled; with 0, every level is enabled.
                if (currentLevel < counter)
                    cellState = CellState.CELL_ENABLED;
                else if (currentLevel == counter)
                    cellState = CellState.CELL_SELECTED;
                else
                    cellState = CellState.CELL_DISABLED;

                LobbyDetailsBlindsCellVo cell = new LobbyDetailsBlindsCellVo(String.valueOf(counter),
                        blind, ante, time, cellState, blindLevelType);
                result.add(cell);
                counter++;
            }
        }

        return result;
    }

    // ---------------------------------------------------------------------------------------------------
    private ArrayList<TableInfoMenuPlayersTabCellVo> makePlayerDataList(PGMtctLobbyEntry entry,
                                                                        List<PGMtctPlayerInfo> playerInfo,
                                                                        String userName, MtctType type) {
        // Builds one row per player. Only players that are not finished and match userName,
        // ignoring case, are selected. Finished players (rank above 0) are disabled and show prize
        // text instead of chips.
        ArrayList<TableInfoMenuPlayersTabCellVo> result = new ArrayList<>(playerInfo.size());
        // Only HEADSUP_MTCT tournaments show the bye text for bye players. In any other type a bye
        // player still shows chips.
        boolean isHUGame = type == MtctType.HEADSUP_MTCT;
        String byeStr = ResourcesManager.getString(
                RR_basepokerapp.string.ingame_menu_tables_bye_message);

        ResourcesManager.getString(
                RR_basepokerapp.string.ingame_menu_players_tab_finished);

        FlightedMttType flightedMttType = entry.getFlightedMttType();
        boolean flighted = false;
        // A null flighted type leaves flighted false. REGULAR and FLIGHTED_DAY1 also count as not
        // flighted.
        if (flightedMttType != null) {
            flighted = flightedMttType != FlightedMttType.REGULAR && flightedMttType != FlightedMttType.FLIGHTED_DAY1;
        }

        for (PGMtctPlayerInfo info : playerInfo) {
            String playerScore;
            CellState cellState;

            if (isHUGame && info.isByePlayer) {
                playerScore = byeStr;
            } else {
                playerScore = NumberFormatter.EMPTY.format(info.chips);
            }

            // A finished player is never selected, even the user. A rank of 0 or less means still
            // playing.
            if (info.participantName.equalsIgnoreCase(userName) && info.rank <= 0) {
                cellState = CellState.CELL_SELECTED;
            } else {
                if (info.rank > 0) {
                    cellState = CellState.CELL_DISABLED;

                    int templateId = -1;
                    if (flighted) {

                        // TTP awards drop the message template (-1), so only the amount is shown.
                        // For example, prize 0 with a TTP award gives the finished text.
                        templateId = info.userTTPAwardType != MtctUserTTPAwardType.TTP_AWARD ? info.prizeMsgTemplateId : -1;
                        playerScore = getParticipantPrizeText(info.prizeAmt, templateId, info.prizeType);

                    } else {
                        templateId = info.userTTPAwardType != MtctUserTTPAwardType.TTP_AWARD ? info.prizeMsgTemplateId : -1;
                        playerScore = getParticipantPrizeText(info.prizeAmt, templateId, info.prizeType);
                    }
                } else {
                    cellState = CellState.CELL_ENABLED;
                }
            }
            TableInfoMenuPlayersTabCellVo cell = new TableInfoMenuPlayersTabCellVo(info
                    .participantName, playerScore, cellState, String.valueOf(info.chipsRank));

            // PROGRESSIVE and REGULAR bounties fill the three heads columns, with head value as
            // bountyValue plus specialBountyAmount. Other bounty types only toggle the two icons.
            if (mtctBountyType == MtctBountyType.PROGRESSIVE || mtctBountyType == MtctBountyType.REGULAR) {
                cell.headsWon(String.valueOf(info.noOfBounties));
                cell.headValue(baseData.numberFormatter.format(info.bountyValue + info.specialBountyAmount, true));
                cell.totalHeads(baseData.numberFormatter.format(info.totalBountyWon, true));
            } else {

                cell.showBountyIcon(info.noOfBounties > 0);
                cell.showSpecialBountyIcon(info.specialBountyAmount > 0);
            }

            // The country code is set only when the app config exists and enables flags in tourney
            // info.
            if (appContext.appConfig() != null && appContext.appConfig().showPlayerFlagInTourneyInfo()) {
                cell.setBioCountryCode(info.bioCountryCode);
            }
            result.add(cell);
        }
        return result;
    }

    /**
     * Joins a formatted amount and a resolved template message with " + ". Chip prizes use the
     * plain formatter and others use the base data's formatter. For example, 500 chips with a
     * template gives "500 + " followed by the message; prize 0 and template -1 give the finished
     * text.
     */
    private String getParticipantPrizeText(int prizeAmt, int prizeMsgTemplatId, MtctPlayerPrizeType prizeType) {

        String amountsStr = "";
        if (prizeAmt > 0) {

            if (prizeType == MtctPlayerPrizeType.CHIPS) {

                amountsStr += NumberFormatter.EMPTY.format(prizeAmt, true);
            } else {

                amountsStr += baseData.numberFormatter.format(prizeAmt, true);
            }
        }

        // A negative template id skips the message part. Messages are resolved by the MTCT string
        // resolver of the backend data state.
        if (prizeMsgTemplatId >= 0) {

            StringExResolver stringExResolver =
                    appContext.sessionState().backendDataState().stringExResolverMtct();
            String messagePart = stringExResolver.resolve(prizeMsgTemplatId);

            // The separator is added only when an amount is already present, so a message alone
            // has no leading " + ".
            if (!StringUtils.isNullOrEmpty(amountsStr)) {

                amountsStr += " + ";
            }
            if (!StringUtils.isNullOrEmpty(messagePart)) {

                amountsStr += messagePart;
            }
        }

        String finishedString = ResourcesManager.getString(
                RR_basepokerapp.string.ingame_menu_players_tab_finished);
        return Strings.isNullOrEmpty(amountsStr) ? finishedString : amountsStr;
    }

    // ---------------------------------------------------------------------------------------------------
    private ArrayList<TableInfoMenuTablesTabCellVo> makeTablesDataList(List<PGMtctTableInfo> tables,
                                                                       int selectedTournamentTableId) {

        // Builds one row per table with its number, player count and "largest/smallest" stacks.
        // The row for this state's own table is selected.
        ArrayList<TableInfoMenuTablesTabCellVo> result = new ArrayList<TableInfoMenuTablesTabCellVo>();
        for (PGMtctTableInfo info : tables) {

            CellState cellState;
            if (info.getTableId() == selectedTournamentTableId) {
                cellState = CellState.CELL_SELECTED;
            } else {
                cellState = CellState.CELL_ENABLED;
            }

            String stacks = NumberFormatter.EMPTY.format(info.getLargestStack()) + "/" + NumberFormatter.EMPTY.format(info.getSmallestStack());
            TableInfoMenuTablesTabCellVo cell = new TableInfoMenuTablesTabCellVo(String.valueOf(info
                    .getTableNumber()), String.valueOf(info.getPlayerCount()), stacks, cellState);
            result.add(cell);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------------
    private String makeStack(long l) {
        // Stack values use the plain formatter, not the base data's formatter, so they show no
        // currency formatting.
        return NumberFormatter.EMPTY.format(l);
    }

    // ---------------------------------------------------------------------------------------------------
    private LobbyDetailsTournamentTabMultiDayVo makeMultiDayVo(MtctMultiDayData mtctData,
                                                               MtctMultiDayData.Dynamic dynamic, MtctStatus status, boolean isLateReg,
                                                               int places) {

        // dynamic must not be null, because currentDay is read before any check. The method
        // returns null unless multi-day data exists, days is not empty and currentDay is within
        // 1..noOfDays.
        int currentDay = dynamic.currentDay;

        if (mtctData != null && currentDay > 0 && mtctData.days.length > 0
                && currentDay <= mtctData.noOfDays) {

            // Days are 1-based in currentDay and 0-based in the array. With currentDay 2 and
            // noOfDays 3, days[1] gives the pause text and days[2] gives the resume label and
            // time.
            MtctMultiDayData.DayData currentDayData = mtctData.days[currentDay - 1];

            String resumeDayStr = null;
            String resumeTimeStrValue;
            String pauseStrValue;

            // The time-based pause adds pauseValue, converted from seconds to ms, to the day's
            // resume time and shows it as a future time.
            if (currentDayData.pauseType == MtctPauseType.TIME_BASED) {

                pauseStrValue = MtctTimeUtils.getFutureTimeString(currentDayData.resumeTime
                        + TimerUtils.secondsToMs(currentDayData.pauseValue));

            } else if (currentDayData.pauseType == MtctPauseType.LEVEL_BASED) {

                pauseStrValue = String.format(ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), String.valueOf(
                        currentDayData.pauseValue));

            } else if (currentDayData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {

                pauseStrValue = StringExUtils.buildString(ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt),
                        appContext,
                        appContext.sessionState().backendDataState().stringExResolver(),
                        currentDayData.pauseValue);
            } else if (currentDayData.pauseType == MtctPauseType.ITM_BASED) {
                // While registration or late registration is open, the ITM pause shows a fixed
                // text. Afterwards it shows the number-of-players text filled with the places-paid
                // count.
                if (status.isRegistraionAvailable() ||
                        isLateReg) {

                    pauseStrValue = ResourcesManager.getString(
                            RR_basepokerapp.string.lobby1_mtt_cell_multi_day_pause_itm);
                } else {

                    pauseStrValue = StringExUtils.buildString(ResourcesManager.getString(
                            RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt),
                            appContext,
                            appContext.sessionState().backendDataState().stringExResolver(),
                            places);
                }
            } else {

                // An unknown or null pause type leaves the pause text empty, not null.
                pauseStrValue = "";
            }

            // A following day gives a resume label and time. On the last day resumeDayStr and
            // resumeTimeStrValue both stay null.
            if (currentDay + 1 <= mtctData.noOfDays) {

                MtctMultiDayData.DayData wakeUpDayData = mtctData.days[currentDay + 1 - 1];

                // The next day's display type gives the label unless it is NONE_DEFAULT or has no
                // mapping. In that case the label is "day N+1", for example 3 when currentDay is
                // 2.
                if (currentDayResumes(wakeUpDayData) != null &&
                        wakeUpDayData.displayType != MtctDisplayType.NONE_DEFAULT) {

                    resumeDayStr = currentDayResumes(wakeUpDayData);
                } else {

                    resumeDayStr = String.format(ResourcesManager.getString(
                            RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt),
                            String.valueOf(currentDay + 1));
                }


                resumeTimeStrValue = MtctTimeUtils.getFutureTimeString(wakeUpDayData.resumeTime);
            } else {

                resumeTimeStrValue = null;
            }

            LobbyDetailsTournamentTabMultiDayVo vo = new LobbyDetailsTournamentTabMultiDayVo();
            vo.tournamentPauseValue = pauseStrValue;
            vo.tournamentResumeDay = resumeDayStr;
            vo.tournamentResumeValue = resumeTimeStrValue;
            vo.dynamicInfo = dynamic;

            return vo;
        }

        return null;
    }

    // ---------------------------------------------------------------------------------------------------
    private String currentDayResumes(MtctMultiDayData.DayData dayData) {

        // Maps a display type to a resume label. DAY_1 to DAY_5 pass their number to the shared
        // format, while final day and final table have their own strings. A null or other type
        // returns null.
        if (dayData.displayType == null) {

            return null;
        }

        switch (dayData.displayType) {
            case DAY_1:
                return String.format(ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 1);
            case DAY_2:
                return String.format(ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 2);
            case DAY_3:
                return String.format(ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 3);
            case DAY_4:
                return String.format(ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 4);
            case DAY_5:
                return String.format(ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 5);
            case FINAL_DAY:
                return ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_final_day_resume_frmt);
            case FINAL_TABLE:
                return ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_final_table_resume_frmt);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------------------------
    private LobbyDetailsTournamentTabFlightedVo makeFlightedData(MtctFlightedData mtctData, FlightedMttType flightedMttType, MtctStatus tourneyStatus, boolean isLateReg, int participants) {
        // Null flighted data gives null. Otherwise the vo always has a pause text, which may be
        // empty, plus the given MTT type.
        if (mtctData == null) {

            return null;
        }
        String pauseStrValue;
        // Only the level-based and players-based pauses map the server display id. Every other
        // pause keeps None.
        FlightedDisplayId flightedDisplayId = FlightedDisplayId.None;
        if (mtctData.pauseType == MtctPauseType.LEVEL_BASED) {

            pauseStrValue = String.format(ResourcesManager.getString(
                    RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt),
                    String.valueOf(mtctData.pauseValue));
            flightedDisplayId = PGPokerData.fromServer(mtctData.flightedDisplayId, FlightedDisplayId.class);
        } else if (mtctData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {

            pauseStrValue = StringExUtils.buildString(ResourcesManager.getString(
                    RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt),
                    appContext,
                    appContext.sessionState().backendDataState().stringExResolver(),
                    mtctData.pauseValue);
            flightedDisplayId = PGPokerData.fromServer(mtctData.flightedDisplayId, FlightedDisplayId.class);

        } else if (mtctData.pauseType == MtctPauseType.PLAYERS_REMAINING_BASED) {

            // While registration or late registration is open, pauseValue is shown as is with the
            // percentile format. Afterwards it becomes a player count: with value 10 and 250
            // participants, round(2500 / 100.0) gives 25.
            String playersRemainingFrmt;
            long value = mtctData.pauseValue;
            if (tourneyStatus.isRegistraionAvailable() ||
                    isLateReg) {

                playersRemainingFrmt = ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt);
            } else {

                playersRemainingFrmt = ResourcesManager.getString(
                        RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
                value = Math.round(value * participants / 100.0);
            }

            pauseStrValue = StringExUtils.buildString(playersRemainingFrmt,
                    appContext,
                    appContext.sessionState().backendDataState().stringExResolver(),

                    String.valueOf(value));
        } else {

            pauseStrValue = "";
        }
        LobbyDetailsTournamentTabFlightedVo vo = new LobbyDetailsTournamentTabFlightedVo();
        vo.flightedMttType = flightedMttType;
        vo.tournamentPauseValue = pauseStrValue;
        vo.flightedDisplayId = flightedDisplayId;
        return vo;
    }

    // ---------------------------------------------------------------------------------------------------
    private ArrayList makeStatsDataList(PGMtctDetailsLobbyEntry entry) {

        String linkedTournamentTitle;
        ArrayList<LobbyDetailsLinkedTournamentsCellVo> list;

        ArrayList<LobbyDetailsLinkedTournamentsCellVo> linkedData = new ArrayList<LobbyDetailsLinkedTournamentsCellVo>();
        HashMap<Integer, PGMtctLobbyEntry> lobbyEntriesList = new HashMap<Integer, PGMtctLobbyEntry>();

        if (entry.getSatellites() != null) {
            // Qualifier ids from the template are looked up in the satellites map. Ids that are
            // missing or whose tournament is finished are skipped.
            for (Object mttId : entry.getLobbyEntry().getTemplate().qualifiers) {

                PGMtctLobbyEntry lobbyEntry = entry.getSatellites().get(mttId);
                if (lobbyEntry != null && !lobbyEntry.getMtctStatus().isFinished()) {

                    String.valueOf(lobbyEntry.getRegistrationEndTime());
                    String startTime = MtctTimeUtils.getMTCTimeZoneShortString(
                            lobbyEntry.getTourneyStartTime());

                    LobbyDetailsLinkedTournamentsCellVo cell = new

                            LobbyDetailsLinkedTournamentsCellVo(lobbyEntry.getEntryName(), startTime,
                            lobbyEntry.getMtctId());

                    linkedData.add(cell);
                    lobbyEntriesList.put(lobbyEntry.getMtctId(), lobbyEntry);
                }
            }
            if (!linkedData.isEmpty()) {

                String lblDatefrmt = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_date);
                String lblName = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_name);

                LobbyDetailsLinkedTournamentsCellVo headerCell =
                        new LobbyDetailsLinkedTournamentsCellVo(lblName, lblDatefrmt, 0);

                // The satellite header is inserted at index 0, and only when at least one
                // satellite row exists, so it sits above those rows.
                linkedData.add(0, headerCell);
            }
        }

        if (entry.getTargetEvents() != null) {

            boolean isTable = false;

            for (Object mttId : entry.getLobbyEntry().getTemplate().mtctEvents) {

                // Target events are not filtered by status, unlike satellites. Their names are
                // trimmed.
                PGMtctLobbyEntry lobbyEntry = entry.getTargetEvents().get(mttId);
                if (lobbyEntry != null) {

                    // The target-event header is added once, on the first target event found, and
                    // is appended after any satellite rows.
                    if (!isTable) {

                        String lblDatefrmt = ResourcesManager.getString(
                                RR_basepokerapp.string.lobby_sng_date);
                        String lblName = ResourcesManager.getString(
                                RR_basepokerapp.string.lobby_mtt_target_event);

                        LobbyDetailsLinkedTournamentsCellVo headerCell =
                                new LobbyDetailsLinkedTournamentsCellVo(lblName, lblDatefrmt, 0);

                        linkedData.add(headerCell);
                        isTable = true;
                    }

                    String startTime = MtctTimeUtils.getMTCTimeZoneShortString(
                            lobbyEntry.getTourneyStartTime());

                    LobbyDetailsLinkedTournamentsCellVo cell = new
                            LobbyDetailsLinkedTournamentsCellVo(lobbyEntry.getEntryName().trim(), startTime, lobbyEntry.getMtctId());

                    linkedData.add(cell);
                    lobbyEntriesList.put(lobbyEntry.getMtctId(), lobbyEntry);
                }
            }
        }

        linkedTournamentTitle = ResourcesManager.getString(
                RR_basepokerapp.string.lobby_mtt_linked_tournaments);
        list = linkedData;
        ArrayList result = new ArrayList();
        result.add(linkedTournamentTitle);

        // A list with at most one item is passed as null, so an empty list never reaches the view.
        if (list.size() <= 1)
            list = null;

        result.add(list);
        result.add(lobbyEntriesList);
        return result;
    }

    // ---------------------------------------------------------------------------------------------------
    private LobbyDetailsBlindsCellVo makeCurrentLevelBlindVo(List<LobbyDetailsBlindsCellVo> blinds, int currentLevel, MtctStatus status) {

        // Returns null for a null or empty list. When the tournament is not running, the cell has
        // the label but empty blind and ante values.
        if (blinds == null || blinds.isEmpty()) {

            return null;
        }

        String level = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_blinds_ante);
        String blindVal = "";
        String anteVal = "";

        if (status.isRunning()) {

            String currDay = String.valueOf(currentLevel);
            for (LobbyDetailsBlindsCellVo blind : blinds) {

                // Level labels may be a single number or an inclusive "a-b" range. For example,
                // "4-6" matches current level 5, and the first matching cell wins.
                if (blind.level.contains("-")) {
                    String[] split = blind.level.split("-");
                    int s1 = Integer.parseInt(split[0]);
                    int s2 = Integer.parseInt(split[1]);

                    if (s1 <= Integer.parseInt(currDay) && Integer.parseInt(currDay) <= s2) {
                        anteVal = blind.ante;
                        blindVal = blind.blind;
                        break;
                    }
                } else {


                    if (blind.level.equals(currDay)) {
                        anteVal = blind.ante;
                        blindVal = blind.blind;
                        break;
                    }
                }
            }
        }
        return new LobbyDetailsBlindsCellVo(level, blindVal, anteVal, "", 0);
    }

    // ---------------------------------------------------------------------------------------------------
    private LobbyDetailsBlindsCellVo makeNextLevelBlindVo(List<LobbyDetailsBlindsCellVo> blinds, int currentLevel, MtctStatus status) {

        // Returns null when no next level can be found. Otherwise the found cell's label is
        // replaced by the next-blinds title.
        if (blinds == null || blinds.isEmpty()) {

            return null;
        }

        String level = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_next_blinds);
        LobbyDetailsBlindsCellVo lobbyDetailsBlindsCellVo = getMTTNextLevelBlind(blinds, currentLevel, status);
        if (lobbyDetailsBlindsCellVo != null) {
            lobbyDetailsBlindsCellVo.level = level;
        }
        return lobbyDetailsBlindsCellVo;
    }

    // ---------------------------------------------------------------------------------------------------
    private LobbyDetailsBlindsCellVo getMTTNextLevelBlind(List<LobbyDetailsBlindsCellVo> blinds, int currentLevel, MtctStatus status) {
        String anteVal = "";
        String blindVal = "";
        String time = "";
        int blindLevelType = 0;
        String level = "";

        LobbyDetailsBlindsCellVo lobbyDetailsBlindsCellVo = null;

        // Returns null when there are no blinds, the level is not positive or the tournament is
        // not running.
        if (blinds == null || blinds.isEmpty() || currentLevel <= 0 || !status.isRunning()) {

            return lobbyDetailsBlindsCellVo;
        }

        String currDay = String.valueOf(currentLevel);
        // Looks up currentLevel + 1 by the same single-or-range rule. With level 3 it looks for
        // "4" or a range that holds 4. If nothing matches, a cell with empty strings is still
        // returned, not null.
        currDay = String.valueOf(Integer.parseInt(currDay) + 1);
        for (LobbyDetailsBlindsCellVo blind : blinds) {
            if (blind.level.contains("-")) {
                String[] split = blind.level.split("-");
                int s1 = Integer.parseInt(split[0]);
                int s2 = Integer.parseInt(split[1]);

                if (s1 <= Integer.parseInt(currDay) && Integer.parseInt(currDay) <= s2) {
                    anteVal = blind.ante;
                    blindVal = blind.blind;
                    time = blind.time;
                    level = blind.level;
                    blindLevelType = blind.blindLevelType;
                    break;
                }
            } else {


                if (blind.level.equals(currDay)) {
                    anteVal = blind.ante;
                    blindVal = blind.blind;
                    time = blind.time;
                    level = blind.level;
                    blindLevelType = blind.blindLevelType;
                    break;

                }
            }
        }

        lobbyDetailsBlindsCellVo = new LobbyDetailsBlindsCellVo(level, blindVal, anteVal, time, blindLevelType);
        return lobbyDetailsBlindsCellVo;
    }

    public void onTournamentInfoFetched(Object requestId,
                                        Map<Integer, PGMtctLobbyEntry> myLobbyEntries,
                                        Map<Integer, PGSngJpLobbyEntry> mySngEntries) {

        // The fetch is one-shot, so the getter is cancelled on the first reply. Lobby-details
        // updates start only if the fetched map holds this tournament's id.
        tournamentInfoGetter.cancel();
        if (activeProposal != null) {
            PGMtctLobbyEntry myEntry = myLobbyEntries.get(activeProposal.getBaseData().tableId);
            if (myEntry != null) {
                subscribeForLobbyDetailsUpdates();
            }
        }
    }

    @Override
    public void lobbyDisconnected() {
    }

    @Override
    public void lobbyReconnected() {
    }
}
