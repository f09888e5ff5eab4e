/*
 * Runs one tournament game entry on the client. It owns the table view bridge, a proposal center
 * with its standing proposal states, a sound player and the handler list of the current table, and
 * hands per-phase behaviour to a state machine whose states extend the nested State class. The
 * constructor wires all of these, calls onCreate and picks the first state. Settings and
 * connection callbacks take grandLock and are forwarded to the active state. Seat moves go through
 * switchTable, endings through onFinishedWithMessage, and closeTableEntry tears everything down in
 * a fixed order.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTableTournamentsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToasterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionTournamentInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionTurnAreaStatusMessageState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Strings;

public abstract class MtctBaseGameTableEntry extends BasicStateMachine.Machine<MtctBaseGameTableEntry.State>
        implements IGameTableEntry,
        TableActionLeaveTableProposalState.Listener,
        NotificationListener<NotificationGeneric>,
        BaseMessageHandlerList.Listener {

    /**
     * Only ever set to true, by triggeredTourneyCancelled; nothing here resets it.
     */
    protected boolean tourneyCancelled;

    public boolean isRitFeatureEnabled() {
        return ritFeatureEnabled;
    }

    /**
     * onCreate runs once from the constructor, after every proposal state is registered and before
     * the first state is entered; onShutdown runs from closeTableEntry after the proposals are
     * removed and before the settings listener and the table handler list are released.
     */
    protected abstract void onShutdown();
    protected abstract void onCreate();

    /**
     * Base for the entry's phases: each state shares the entry's lock and log, reaches the entry's
     * package-private fields through gameEntry, and overrides only the hooks it needs, since every
     * hook does nothing by default.
     */
    abstract static class State extends BasicStateMachine.State {
        protected final MtctBaseGameTableEntry gameEntry;
        protected final Object grandLock;
        protected final LoggerD.Log log;

        public State(MtctBaseGameTableEntry gameEntry) {
            this.gameEntry = gameEntry;
            this.grandLock = gameEntry.grandLock;
            this.log = gameEntry.log;
        }

        /**
         * Hands this state to the machine as the state being left.
         */
        protected void switchToState(State state) {
            gameEntry.switchToState(this, state);
        }

        /**
         * Compares the exact runtime class, so a subclass of a closing or rank state does not
         * count as finished. switchTable and onFinishedWithMessage ignore their calls once this
         * returns true.
         */
        public boolean isFinished() {
            if (getClass() == MtctGameClosingState.class) {
                return true;
            }
            if (getClass() == MtctGameGenericRankState.class) {
                return true;
            }
            if (getClass() == MtctGameMttRankWithReentryState.class) {
                return true;
            }
            if (getClass() == MtctGameGenericRankState.class) {
                return true;
            }
            if (getClass() == MtctGameProxyRankWithDelayState.class) {
                return true;
            }
            if (getClass() == MtctGameSngRankWithHuRematchState.class) {
                return true;
            }
            if (getClass() == MtctGameSngRankWithReplayState.class) {
                return true;
            }
            return false;
        }

        protected void connectionLost() {
        }

        public void connectionRestored() {
        }

        protected void onClosingByUserAciton() {
        }

        protected void onGameSettingsUpdated(GameSettingsVo gameSettings) {
        }

    }

    /**
     * One monitor shared with every proposal state and every State object; the settings and
     * connection callbacks, the leave click, quitEntry, switchTable, onFinishedWithMessage and
     * showChipsInBB hold it while they touch the active state.
     */
    final Object grandLock = new Object();
    /**
     * When true, the entry starts in MtctGameWaitingState and disconnectFromTable skips
     * PGCommonTableActionHelper.leaveTable.
     */
    protected boolean dummyTable;
    final String gameEntryUniqueId;
    final AppContext appContext;
    final PGMtctLobbyEntry lobbyEntry;
    final TournamentsManager tournamentsManager;
    final PokerSoundPlayer soundPlayer;
    private boolean isTableInPortrait;

    final TableViewBridge viewBridge;

    final TableActionProposalCenter center;
    TableActionIdleStatusMessageState onTableStatusMessageProposal;
    TableActionTurnAreaStatusMessageState turnAreaStatusMessageState;
    TableActionLeaveTableProposalState proposalLeaveTable;
    public TableActionTournamentInfoProposalState proposalTableInfoState;
    TableActionToasterProposalState proposalToasterState;
    TableActionInfoOnTableTournamentsProposalState proposalInfoOnTableState;

    /**
     * Id of the table being shown; disconnectFromTable sets it to -1, and switchTable compares
     * against it to skip moves to the same table.
     */
    int openedTableId;

    private String previousHandID;
    private String currentHandID;

    /**
     * Handler list of the current table, null while none is connected; connection callbacks from
     * any other list are dropped by identity comparison.
     */
    BaseMessageHandlerList compositeHandler;

    BaseTableController dummyTableController;

    protected boolean isLocked;
    private boolean showInBB;
    private boolean ritFeatureEnabled;

    /**
     * Order matters: sound settings and the settings listener come first, then the center, with
     * which six proposal states are registered, each sharing grandLock. onCreate then runs while
     * no state is active, and only afterwards is openedTableId stored and the first state chosen.
     */
    public MtctBaseGameTableEntry(String gameEntryUniqueId, AppContext appContext, PGMtctLobbyEntry lobbyEntry, int initialOpenedTableId, boolean isTableInPortrait, boolean dummyTable) {
        this.dummyTable = dummyTable;
        this.gameEntryUniqueId = gameEntryUniqueId;
        this.appContext = appContext;
        this.lobbyEntry = lobbyEntry;

        this.tournamentsManager = appContext.sessionState().tournamentsManager();

        this.soundPlayer = new PokerSoundPlayer(appContext);
        this.isTableInPortrait = isTableInPortrait;

        GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
        soundPlayer.setEnabled(gameSettingsVo.isSoundEnabled());
        soundPlayer.setVibrateEnabled(gameSettingsVo.isVibrateEnabled());
        appContext.sessionState().userSettings().addListener(this);

        viewBridge = new TableViewBridge();

        center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());

        onTableStatusMessageProposal = new TableActionIdleStatusMessageState(grandLock, center);
        center.addProposalState(onTableStatusMessageProposal);
        // The entry starts with the CONNECTING idle message on screen.
        onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.CONNECTING);

        turnAreaStatusMessageState = new TableActionTurnAreaStatusMessageState(grandLock, center);
        center.addProposalState(turnAreaStatusMessageState);

        proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, true, this);
        center.addProposalState(proposalLeaveTable);

        // The currency string, screen name and formatter are shared by the two tournament info
        // proposals built below.
        String gameCurrencyString = ToolBox.currencyRateForRegTableInfo(appContext,lobbyEntry.getMoneyType(),lobbyEntry.getGameCurrencyCode());
        String usernameString = appContext.sessionState().serverUserProfile().getScreenName();
        NumberFormatter jpNumberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());

        proposalTableInfoState = new TableActionTournamentInfoProposalState(appContext, grandLock, lobbyEntry, usernameString, jpNumberFormatter, gameCurrencyString, center, tournamentsManager.getTournamentInfoGetter(), viewBridge.getTableViewContainer(), this, dummyTable);
        center.addProposalState(proposalTableInfoState);

        proposalToasterState = new TableActionToasterProposalState(appContext, grandLock, lobbyEntry.getMtctId(), center);
        center.addProposalState(proposalToasterState);

        // The buy-in text uses a fresh formatter built with the same money type and currency code
        // as jpNumberFormatter.
        String buyInString = ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode()).format(lobbyEntry.getBuyIn());
        proposalInfoOnTableState = new TableActionInfoOnTableTournamentsProposalState(appContext, grandLock, lobbyEntry.getMtctId(), jpNumberFormatter, usernameString, lobbyEntry.getMtctCategory(), lobbyEntry.getMixMaxInfo(), center, lobbyEntry.getTemplate().spec, buyInString, lobbyEntry.getEntryName(), this);
        center.addProposalState(proposalInfoOnTableState);

        onCreate();

        this.openedTableId = initialOpenedTableId;

        // A dummy table always waits with the given id; otherwise a positive id means a seat is
        // already assigned and is joined, and zero or below waits to be seated. For example, id 0
        // on a real table enters MtctGameWaitingSeatingState.
        if (dummyTable) {
            switchToState(null, new MtctGameWaitingState(this, initialOpenedTableId));
        } else {
            if (initialOpenedTableId > 0) {
                switchToState(null, new MtctGameJoiningState(this, openedTableId));
            } else {
                switchToState(null, new MtctGameWaitingSeatingState(this));
            }
        }
    }

    /**
     * Only notifications sent by UserSettings are acted on: sound and vibrate are re-applied, the
     * changed settings and the deck, raise-bar and slider flags are pushed to the view, and then
     * the active state may react.
     */
    @Override
    public void onNotification(NotificationGeneric object, Object sender) {
        synchronized (grandLock) {
            if (!(sender instanceof UserSettings)) {
                return;
            }
            GameSettingsVo gameSettings = ((UserSettings)sender).gameSettings();
            soundPlayer.setEnabled(gameSettings.isSoundEnabled());
            soundPlayer.setVibrateEnabled(gameSettings.isVibrateEnabled());

            viewBridge.getTableViewContainer().updateGameSettings(((UserSettings) sender).getDeltaGameSettingsChanges(), gameSettings);
            viewBridge.getTableViewContainer().updateTableSettings(gameSettings.isFourColorDeck());
            viewBridge.getTableViewContainer().updateRaiseBarSettings(gameSettings.isRaiseBarEnabled());
            viewBridge.getTableViewContainer().updateBetSliderTapToIncrementSettings(gameSettings.isBetSliderTapToIncrementEnabled());
            if (activeState != null) {
                activeState.onGameSettingsUpdated(gameSettings);
            }
        }
    }

    /**
     * The active state's closing hook runs before closeTableEntry ends that state, so it still
     * sees the proposals and handler list in place.
     */
    @Override
    public void onUserClickLeaveTable() {
        synchronized (grandLock) {
            if (activeState != null) {
                activeState.onClosingByUserAciton();
            }
            closeTableEntry();
        }
    }


    /**
     * Same teardown as the leave click, but without the state's closing hook.
     */
    @Override
    public void quitEntry() {
        synchronized (grandLock) {
            closeTableEntry();
        }
    }


    /**
     * Only attaches this entry as listener of an existing handler list; it creates none.
     */
    void connectedToTable() {
        if (compositeHandler != null) {
            compositeHandler.setListener(this);
        }
    }

    void disconnectFromTable() {
        disconnectFromTable(true);
    }

    /**
     * Does nothing unless a handler list is set, so a second call is a no-op. Real tables leave
     * the table first; the list is then unregistered, detached and dropped, and openedTableId
     * becomes -1. The slide to an empty table is optional because closeTableEntry passes false.
     */
    void disconnectFromTable(boolean slideToEmptyTable) {
        if (compositeHandler != null) {
            if (!dummyTable) {
                PGCommonTableActionHelper.leaveTable(compositeHandler);
            }
            appContext.sessionState().backend().unregisterMessageHandler(compositeHandler);
            compositeHandler.setListener(null);
            compositeHandler = null;

            if (slideToEmptyTable) {
                slideToEmptyTable();
            }
            openedTableId = -1;
        }
    }

    /**
     * Starts the slide transition, then clears the table view.
     */
    void slideToEmptyTable() {
        viewBridge.getTableViewContainer().animateTableTransition(ITableViewContainer.TransitionType.SLIDE);
        viewBridge.getTableViewContainer().makeTableEmpty();
    }

    /**
     * The active state is ended first, while the proposals and handler list it may use still
     * exist. Each proposal is then removed and its field nulled, the info handlers unhooked,
     * onShutdown run, the settings listener dropped, the table left without a slide, and the entry
     * removed from the game manager. States must not use the proposal fields afterwards.
     */
    void closeTableEntry() {
        switchToState(activeState, null);
        if (proposalLeaveTable != null) {
            center.removeProposalState(proposalLeaveTable);
            proposalLeaveTable = null;
        }
        if (onTableStatusMessageProposal != null) {
            center.removeProposalState(onTableStatusMessageProposal);
            onTableStatusMessageProposal = null;
        }
        if (turnAreaStatusMessageState != null) {
            center.removeProposalState(turnAreaStatusMessageState);
            turnAreaStatusMessageState = null;
        }
        if (proposalTableInfoState != null) {
            proposalTableInfoState.registerHandlers(null);
            center.removeProposalState(proposalTableInfoState);
            proposalTableInfoState = null;
        }
        if (proposalToasterState != null) {
            center.removeProposalState(proposalToasterState);
            proposalToasterState = null;
        }
        if (proposalInfoOnTableState != null) {
            center.removeProposalState(proposalInfoOnTableState);
            proposalInfoOnTableState = null;
        }
        onShutdown();
        appContext.sessionState().userSettings().removeListener(this);
        disconnectFromTable(false);
        appContext.sessionState().gameManager().removeMtctGame(this);

    }

    /**
     * A callback from a list other than compositeHandler is stale and is dropped; the active state
     * decides what a lost connection means.
     */
    @Override
    public void connectionLost(BaseMessageHandlerList list) {
        synchronized (grandLock) {
            if (list != compositeHandler) {
                return;
            }
            if (activeState != null) {
                activeState.connectionLost();
            }
        }
    }

    /**
     * Same stale-list check as connectionLost before the active state is told.
     */
    @Override
    public void connectionRestored(BaseMessageHandlerList list) {
        synchronized (grandLock) {
            if (list != compositeHandler) {
                return;
            }
            if (activeState != null) {
                activeState.connectionRestored();
            }
        }
    }

    /**
     * Ignored when no state is active, when a finished state is active, or when the id is
     * unchanged. A non-empty winText is shown as a toaster first. A negative id waits to be seated
     * and any other id, 0 included, is joined: from table 12 to -1 enters
     * MtctGameWaitingSeatingState, from 12 to 0 enters MtctGameJoiningState.
     */
    public void switchTable(int newOpenedTableId, final String winText) {
        synchronized (grandLock) {
            if (activeState == null || activeState.isFinished()) {
                return;
            }
            if (openedTableId != newOpenedTableId) {

                if (!Strings.isNullOrEmpty(winText)) {
                    TableShowBountyToasterEventVo vo = new TableShowBountyToasterEventVo(winText, 5);
                    this.center.handleEvent (this ,
                            TableProposalEventType.SHOW_TOASTER_ON_TABLE,
                            vo);
                }

                openedTableId = newOpenedTableId;
                if (newOpenedTableId < 0) {
                    switchToState(activeState, new MtctGameWaitingSeatingState(this));
                } else {
                    switchToState(activeState, new MtctGameJoiningState(this, newOpenedTableId));
                }
            }
        }
    }

    /**
     * Replaces the active state with a closing state that shows msg without a title; ignored when
     * there is no state or the entry is already finished.
     */
    public void onFinishedWithMessage(String msg) {
        synchronized (grandLock) {
            if (activeState == null || activeState.isFinished()) {
                return;
            }
            switchToState(activeState, new MtctGameClosingState(this, null, msg));
        }
    }

    @Override
    public String getUniqueId() {
        return gameEntryUniqueId;
    }

    public PGMtctLobbyEntry getLobbyEntry() {
        return lobbyEntry;
    }

    @Override
    public void connectToUiTableContainer(String containerIdTag, ITableViewContainer tableViewContainer) {
        viewBridge.attachTableView(containerIdTag, tableViewContainer);
    }

    @Override
    public void disconnectFromUiTableContainer(ITableViewContainer tableViewContainer) {
        viewBridge.removeTableView(tableViewContainer);
    }

    /**
     * Holder listener; updateTableContainerState does nothing until one is set.
     */
    private ITableContainerHolder.Listener mTableContainerListener;
    @Override
    public void setTableContainerHolder(ITableContainerHolder.Listener tableContainerHolder) {
        mTableContainerListener = tableContainerHolder;
    }

    @Override
    public void updateTableContainerState() {
        if (mTableContainerListener != null) {
            mTableContainerListener.onTableStateChanged();
        }
    }


    /**
     * Searches the proposals the center currently has cooked for the one matching
     * PROPOSAL_WITH_TIMER and casts it to timer data.
     */
    @Override
    public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
        ITableActionProposal[] cookedProposals = center.getAllCookedProposal();
        ITableActionProposal.ITimerData activeTimerProposal = (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(
                TableProposalUtils.PROPOSAL_WITH_TIMER, cookedProposals);
        return activeTimerProposal;
    }

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        return lobbyEntry.getMoneyType();
    }

    @Override
    public String getEntryName() {
        return lobbyEntry.getEntryName();
    }

    /**
     * Only the MTCT category gets the MTT title; every other category, SNG_JP included, gets the
     * SNG title, and the buy-in text follows after a space.
     */
    @Override
    public String getShortDescription() {
        String mtctCategory = (lobbyEntry.getMtctCategory() == MtctCategory.MTCT)
                ?  ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_mtt)
                :  ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_sng);

        NumberFormatter numberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());

        return mtctCategory + " " + lobbyEntry.makeBuyInText(numberFormatter, true);
    }

    @Override
    public void setPreviousHandID(String previousHandID) {
        this.previousHandID = previousHandID;
    }

    @Override
    public String getPreviousHandId() {
        return previousHandID;
    }

    @Override
    public String getCurrentHandId() {
        return currentHandID;
    }

    @Override
    public void setCurrentHandID(String currentHandId) {
        this.currentHandID = currentHandId;
    }

    public int getMtctId() {
        return this.lobbyEntry.getMtctId();
    }

    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList() {
        return compositeHandler;
    }

    public boolean isTablePortrait() {
        return isTableInPortrait;
    }

    @Override
    public void ritFeatureOptionChanged(boolean isRitEnabled)
    { }

    @Override
    public void updateRitFeatureState(RITOption ritOption)
    { }


    public void setRebuyAddOnStatus(MtctRebuyAddonStatus gameTableRebuyAddonStatus) {
        viewBridge.getTableViewContainer().setRebuyAddOnStatus(gameTableRebuyAddonStatus);
    }

    @Override
    public void updateLowStake(long lowStakes) {
        viewBridge.getTableViewContainer().updateLowStake(lowStakes);
    }

    public boolean isDummyTable() {
        return dummyTable;
    }

    /**
     * Builds a placeholder table holding only the local user. Felt mode is MTT for MTCT, SNGJP for
     * SNG_JP and SNG otherwise. The full description is the buy-in plus the tournament or SNG
     * label; the visible one is buy-in, entry name and, on a second line, limit and poker type.
     * The user is seated at seat 0 as SIT_IN, and the info proposal gets the current handler list.
     */
    void displayDummyTable() {
        BaseTableSpec tableSpec = lobbyEntry.getTemplate().spec;

        String gameMode;
        TableFeltGameMode gameMode1;
        String amount;
        String visibleTableDescription;
        String completeTableDescription;
        String screenName = appContext.sessionState().serverUserProfile().getScreenName();
        // The real name is lowercased here and then capitalised word by word by wordFirstCap.
        String firstname = appContext.sessionState().serverUserProfile().getRealName().toLowerCase();
        firstname = wordFirstCap(firstname);
        gameMode1 = (lobbyEntry.getMtctCategory() == MtctCategory.MTCT) ? TableFeltGameMode.MTT
                : (lobbyEntry.getMtctCategory() == MtctCategory.SNG_JP ? TableFeltGameMode.SNGJP : TableFeltGameMode.SNG);
        Integer felt = lobbyEntry.getTemplate().tabId;
        TableFeltConfig feltConfig = new TableFeltConfig(gameMode1, felt);
        GameSettingsVo gameSettings = appContext.sessionState().userSettings().gameSettings();


            String gcCode = lobbyEntry.getGameCurrencyCode();
            boolean isPlay = lobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY;
            NumberFormatter formatter = appContext.sessionState().backendDataState().numberFormatterMap().formatterForEntry(gcCode, isPlay);
            amount = lobbyEntry.makeBuyInText(formatter, false);
            completeTableDescription = amount + " " + ((lobbyEntry.getMtctCategory() == MtctCategory.MTCT) ? ResourcesManager.getString(RR_basepokerapp.string.ptm_mini_table_tournament_title) :
                    ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn));
            visibleTableDescription = amount + " - " + lobbyEntry.getEntryName();
            gameMode = PGPokerData.valueToString(lobbyEntry.getLimitType()) + " " + PGPokerData.valueToString(tableSpec.pokerType);

            visibleTableDescription += "\n" + gameMode;


            dummyTableController = BaseTableController.create(viewBridge.getTableViewContainer(), center, tableSpec, screenName, "", feltConfig, soundPlayer, gameSettings, completeTableDescription, visibleTableDescription, lobbyEntry.isRealNameGame(), 0, true, isShowInBB());
            SeatData seatData = new SeatData(screenName, null, PlayerState.SIT_IN, "0", firstname, lobbyEntry.isRealNameGame());
            dummyTableController.addPlayer(0, seatData);
            proposalTableInfoState.registerHandlers(compositeHandler);
    }

    /**
     * Trims, splits on single spaces and upper-cases the first character of each non-empty word,
     * keeping the rest as given; runs of spaces collapse to one. For example, "big  blind" splits
     * into "big", "" and "blind", the empty word is skipped, and the result is "Big Blind". An
     * empty string gives an empty result.
     */
    public String wordFirstCap(String str) {
        String[] words = str.trim().split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if(words[i].trim().length() > 0) {
                ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                ret.append(words[i].trim().substring(1));
                if(i < words.length - 1) {
                    ret.append(' ');
                }
            }
        }
        return ret.toString();

    }

    /**
     * The big blind comes from the template itself, while the small blind and ante come from its
     * table spec.
     */
    @Override
    public long getBigBlinds() {
        return lobbyEntry.getTemplate().bigBlindAmount;
    }

    @Override
    public long getSmallBlinds() {
        return lobbyEntry.getTemplate().spec.smallBlind;
    }

    @Override
    public long getAntes(){
        return lobbyEntry.getTemplate().spec.ante;
    }

    /**
     * The flag is stored first, then forwarded to the active state only when its exact class is
     * MtctGameJoinedState, and finally to the view.
     */
    @Override
    public void showChipsInBB(boolean inBB) {
        showInBB = inBB;
        synchronized (grandLock) {
            if ((this.activeState != null) && (this.activeState.getClass() == com.zenrino.poker.mtct.manager.MtctGameJoinedState.class)) {
            	((com.zenrino.poker.mtct.manager.MtctGameJoinedState)this.activeState).updateShowInBB(showInBB);
            }
        }
        viewBridge.getTableViewContainer().showChipsInBB(showInBB);
    }

    @Override
    public boolean isShowInBB() {
        return showInBB;
    }

    /**
     * Yields null when there is no lobby entry.
     */
    @Override
    public PokerBettingLimitType getLimitType(){ return  getLobbyEntry() != null ?
            getLobbyEntry().getLimitType() : null; }

    @Override
    public String getTableBackgroundImage() {
        return null;
    }

    @Override
    public boolean isTableInSeatOfferState() {
        return false;
    }

    @Override
    public boolean offerSeatIfAllowed() {
        return false;
    }

    @Override
    public void triggeredTourneyCancelled() {
        tourneyCancelled = true;
    }
}
