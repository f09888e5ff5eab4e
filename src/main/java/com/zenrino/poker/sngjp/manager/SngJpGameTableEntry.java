/*
 * Runs one spin-style jackpot tournament table on the client as a state machine, whose State
 * subclasses drive registration, joining, play, disconnection and closing while this class owns
 * the resources they share. The constructor builds a proposal center with its status, leave and
 * info proposals. It then either enters the registration state or, when a registration ID already
 * exists, calls onEntryHasRegistration to create and register the backend handler list and start
 * joining. joinedTableCreateController builds the table controller and message handlers once
 * seated, disconnectTableController undoes that part, and closeTableEntry unwinds everything and
 * removes the entry from the game manager. Shared state is guarded by grandLock, which every
 * proposal state and State instance receives.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.pg.PGCommonExtraDataTableMessageHandler;
import com.zenrino.poker.common.proposals.pg.PGCommonInfoOnTableMessageHandler;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTableTournamentsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionSngJpInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToasterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionTurnAreaStatusMessageState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.state.ITableActivityStateAction;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

/**
 * The machine's states are SngJpGameTableEntry.State subclasses. Besides the game-entry contract,
 * it listens for the leave-table proposal, user-settings notifications and connection loss or
 * restore on its backend handler list.
 */
public class SngJpGameTableEntry extends BasicStateMachine.Machine<SngJpGameTableEntry.State> implements IGameTableEntry, 
        TableActionLeaveTableProposalState.Listener,
        NotificationListener<NotificationGeneric>, BaseMessageHandlerList.Listener {
    /**
     * The single monitor for this entry: it is passed to every proposal state and copied into each
     * State. Callbacks that read or switch activeState synchronize on it.
     */
    final Object grandLock = new Object();
    public ExpoAnimationState expoAnimationState = null;
    
    final String gameEntryUniqueId;
    final AppContext appContext;
    /**
     * Not final, because onEntryHasRegistration may replace it with the ID the registration
     * belongs to.
     */
    int sngJpInstanceId;
    final PGSngJpLobbyEntry lobbyEntry;
    final TournamentsManager tournamentsManager;
    final PokerSoundPlayer soundPlayer;
    BaseTableController tableController;
    /**
     * Stored and read only through setIsLocked and isLocked; nothing else in this class changes
     * it.
     */
    protected boolean isLocked;

    /**
     * Both hand IDs are only stored and returned through their setters and getters for callers;
     * this class never reads them itself.
     */
    private String previousHandID;
    private String currentHandID;
    
    private boolean isTableInPortrait;
    

    /**
     * Stays null until setTableBackgroundImage receives a non-null path.
     */
    private String tableBackgroundImage;
    final TableViewBridge viewBridge;
    /**
     * The proposal center renders into the bridge's container, so proposals reach whichever views
     * are attached through connectToUiTableContainer.
     */
    final TableActionProposalCenter center;

    TableActionToasterProposalState proposalToasterState;
    TableActionIdleStatusMessageState onTableStatusMessageProposal;
    TableActionTurnAreaStatusMessageState turnAreaStatusMessageState;
    TableActionLeaveTableProposalState proposalLeaveTable;
    private TableActionToTableControllerProposalState proposalStateTableController;
    TableActionSngJpInfoProposalState proposalTableInfoState;
    TableActionInfoOnTableTournamentsProposalState proposalInfoOnTableState;
    
    /**
     * Null until onEntryHasRegistration creates it, and null again after disconnectFromTable. The
     * methods that touch it check for null first.
     */
    BaseMessageHandlerList compositeHandler;
    private PGCommonInfoOnTableMessageHandler tableIdleMessageHandler;
    private PGCommonExtraDataTableMessageHandler tableExtraDataMessageHandler;
    private PGTableMessageHandler tableHandler;
    NumberFormatter numberFormatter;
    private boolean showInBB;
    /**
     * The first bounty payout info received, kept until disconnectTableController clears it.
     * getGameTableId reads sngJpID from it.
     */
    SngJpBountyPayoutInfoVo payoutInfo;
    
    private ITableContainerHolder.Listener mTableContainerListener;

    public SngJpGameTableEntry(
        String gameEntryUniqueId, AppContext appContext, final PGSngJpLobbyEntry lobbyEntry, int sngJpInstanceId, int registrationID, boolean isTableInPortrait
    ) {
        this.gameEntryUniqueId = gameEntryUniqueId;
        this.appContext = appContext;
        this.sngJpInstanceId = sngJpInstanceId;
        this.lobbyEntry = lobbyEntry;
        this.tournamentsManager = appContext.sessionState().tournamentsManager();

        // Sound and vibration start from the current game settings; the settings listener added
        // below keeps them in step through onNotification until closeTableEntry removes it.
        soundPlayer = new PokerSoundPlayer(appContext);
        this.isTableInPortrait = isTableInPortrait;
        UserSettings userSettings = (UserSettings) appContext.sessionState().userSettings();
        soundPlayer.setEnabled(userSettings.gameSettings().isSoundEnabled());
        soundPlayer.setVibrateEnabled(userSettings.gameSettings().isVibrateEnabled());
        appContext.sessionState().userSettings().addListener(this);

        viewBridge = new TableViewBridge();
        // The center gets grandLock and this entry, so all proposal work shares the entry's lock.
        center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());
        
        // The status-message proposal must exist before onEntryHasRegistration runs at the end of
        // the constructor, because that method shows CONNECTING through it.
        center.addProposalState(onTableStatusMessageProposal = new TableActionIdleStatusMessageState(
            grandLock, center
        ));
        center.addProposalState(turnAreaStatusMessageState = new TableActionTurnAreaStatusMessageState(
            grandLock, center
        ));

        // This entry is the leave-table listener, so the user's leave action comes back as
        // onUserClickLeaveTable.
        center.addProposalState(proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, true, this));

        String formattedChipInfo = ToolBox.currencyRateForRegTableInfo(
                appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());

        String yourPlayerName = appContext.sessionState().serverUserProfile().getScreenName();

        numberFormatter = ToolBox.gameCurrencyNumberFormatter(
                appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());
        
        
        
        // The ultra name is shown when the lobby entry was opened through its ultra choice,
        // otherwise the plain name; getEntryName applies the same rule.
        String tmpEntryName;
        if(lobbyEntry.getUltraClicked())
        {
            tmpEntryName = lobbyEntry.getUltraName();
        }
        else
        {
            tmpEntryName = lobbyEntry.getName();
        }
        center.addProposalState(proposalTableInfoState = new TableActionSngJpInfoProposalState(
            appContext, grandLock, sngJpInstanceId, tmpEntryName,
            yourPlayerName, numberFormatter, formattedChipInfo, MtctCategory.SNG_JP, 
            appContext.sessionState().userSettings(), center
        ));

        // The info proposal starts with no table info data.
        proposalTableInfoState.setTableInfoData(null);

        // A negative registration ID means there is no registration yet. For example, -1 enters
        // SngJpGameRegisterSameEntryState, while 42 calls onEntryHasRegistration(sngJpInstanceId,
        // 42) and starts joining at once.
        if(registrationID < 0)
        {
            this.switchToState(activeState, new SngJpGameRegisterSameEntryState(this));
        }
        else
        {
            this.onEntryHasRegistration(this.sngJpInstanceId, registrationID);
        }
    }

    /**
     * Sets up everything that needs a registration: it adopts the instance ID, shows CONNECTING,
     * creates and registers the backend handler list, adds the toaster and on-table info
     * proposals, and switches to the joining state. It is package-private, so states in this
     * package can call it as well as the constructor.
     */
    void onEntryHasRegistration(int sngJpID, int registrationID)
    {
        int oldInstanceID = sngJpInstanceId;
        sngJpInstanceId = sngJpID;
        // If the registration belongs to a different instance, the game manager is given the old
        // ID alongside this entry. For example, an old ID of 100 and a new ID of 205 call
        // remapSngJpGame(this, 100).
        if(sngJpID != oldInstanceID)
        {
            appContext.sessionState().gameManager().remapSngJpGame(this, oldInstanceID);
        }

        onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.CONNECTING);

        // The money type picks the backend domain. The new handler list is bound to
        // registrationID, and the backend routes that registration's messages to it.
        IPGPokerBackend.Domain domain = ToolBox.toDomain(lobbyEntry.getMoneyType());
        compositeHandler = new BaseMessageHandlerList(domain, registrationID);
        appContext.sessionState().backend().registerMessageHandler(compositeHandler);

        // The toaster proposal is built here rather than in the constructor because it takes the
        // instance ID adopted above.
        proposalToasterState = new TableActionToasterProposalState(appContext, grandLock, sngJpInstanceId, center);
        center.addProposalState(proposalToasterState);


        String yourPlayerName = appContext.sessionState().serverUserProfile().getScreenName();
        String buyInFormatted = ToolBox.gameCurrencyNumberFormatter(
                                    appContext, lobbyEntry.getMoneyType(),
                                    lobbyEntry.getGameCurrencyCode()).format(lobbyEntry.getBuyIn());
        
        String tmpEntryName;
        if(lobbyEntry.getUltraClicked())
        {
            tmpEntryName = lobbyEntry.getUltraName();
        }
        else
        {
            tmpEntryName = lobbyEntry.getName();
        }

        // The entry name, buy-in text and spec shown by the on-table info proposal follow the same
        // ultra-name rule as the constructor, and this entry is passed in last.
        proposalInfoOnTableState = new TableActionInfoOnTableTournamentsProposalState(
            appContext, grandLock, sngJpInstanceId, numberFormatter, yourPlayerName, MtctCategory.SNG_JP, center,
            lobbyEntry.getSpec(), buyInFormatted, tmpEntryName, this
        );

        center.addProposalState(proposalInfoOnTableState);
        // Joining starts with registrationID. Unlike the other switches in this class, null is
        // passed as the from-state here.
        this.switchToState(null, new SngJpGameJoiningTableState(this, registrationID));

    }


    @Override
    public void onNotification(NotificationGeneric aNotification, Object fromWhat) {
        synchronized (grandLock) {
            if(!(fromWhat instanceof UserSettings)) return;

            UserSettings userSettings = (UserSettings) fromWhat;
            GameSettingsVo curGameSettings = userSettings.gameSettings();
            soundPlayer.setEnabled(curGameSettings.isSoundEnabled());
            soundPlayer.setVibrateEnabled(curGameSettings.isVibrateEnabled());

            viewBridge.getTableViewContainer().updateGameSettings(userSettings.getDeltaGameSettingsChanges(), curGameSettings);
            viewBridge.getTableViewContainer().updateTableSettings(curGameSettings.isFourColorDeck());
            viewBridge.getTableViewContainer().updateRaiseBarSettings(curGameSettings.isRaiseBarEnabled());
            viewBridge.getTableViewContainer().updateBetSliderTapToIncrementSettings(curGameSettings.isBetSliderTapToIncrementEnabled());
            if(activeState != null) activeState.onGameSettingsUpdated(curGameSettings);
        }
    }

    @Override
    public void onUserClickLeaveTable() {
        synchronized (grandLock) {
            closeTableEntry();
        }
    }

    @Override
    public void quitEntry() {
        synchronized (grandLock) {
            closeTableEntry();
        }
    }

    @Override
    public PokerGameType getPokerGameType() {
        return lobbyEntry.getSpec().pokerType;
    }

    @Override
    public PokerBettingLimitType getLimitType() {
        if(this.lobbyEntry != null && this.lobbyEntry.getSpec() != null) {
            return this.lobbyEntry.getSpec().limitType;
        }
        return null;
    }
    
    @Override
    public long getGameTableId()
    {
        if(payoutInfo != null)
        {
            return payoutInfo.sngJpID;
        }
        else
        {
            return 0;
        }
    }
    
    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList()
    {
        return this.compositeHandler;
    }
    
    public boolean isTablePortrait()
    {
        return isTableInPortrait;
    }
    
    public void setTableMode(boolean isTableInPortrait)
    {
        this.isTableInPortrait = isTableInPortrait;
    }

    /**
     * Called once the table is joined, and requires onEntryHasRegistration to have created
     * compositeHandler and the on-table info proposal. It sets this entry as the handler list's
     * listener so connection loss and restore arrive, builds the controller with the chosen felt
     * and titles, and wires the message handlers to it.
     */
    void joinedTableCreateController(TableData tableData) {
        this.compositeHandler.setListener(this);

        String yourPlayerName = appContext.sessionState().serverUserProfile().getScreenName();
        BaseTableSpec spec = lobbyEntry.getSpec();

        NumberFormatter baseFormat = ToolBox.gameCurrencyNumberFormatter(
            appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode()
        );
        NumberFormatter valueFormat = NumberFormatter.EMPTY;

        TableFeltConfig feltConfig = null;
        String expoTitle = "Overdrive";
        // Felt and title come from the ultra choice and the card type. Ultra with SPINS_BOTH gives
        // the SPINS_ULTRA felt and the jackpot title. Ultra with SPINS_EXPO_BOTH gives
        // SPINS_EXPO_ULTRA and keeps "Overdrive". Non-ultra SPINS_EXPO_BOTH gives
        // SPINS_EXPO_NORMAL. Anything else gives SNGJP with the jackpot string.
        if(lobbyEntry.getUltraClicked() && (lobbyEntry.getCardType() == CardType.SPINS_ULTRA || 
                lobbyEntry.getCardType() == CardType.SPINS_BOTH))/*ultra game*/ 
        {
            feltConfig = new TableFeltConfig(TableFeltGameMode.SPINS_ULTRA, null);
            expoTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title);
        }
        else if(lobbyEntry.getUltraClicked() && (lobbyEntry.getCardType() == CardType.SPINS_EXPO_ULTRA || 
                lobbyEntry.getCardType() == CardType.SPINS_EXPO_BOTH))
        {
            feltConfig = new TableFeltConfig(TableFeltGameMode.SPINS_EXPO_ULTRA, null);
        }
        else if(lobbyEntry.getCardType() == CardType.SPINS_EXPO || lobbyEntry.getCardType() == CardType.SPINS_EXPO_BOTH)
        {
            feltConfig = new TableFeltConfig(TableFeltGameMode.SPINS_EXPO_NORMAL, null);
        }
        else
        {
            feltConfig = new TableFeltConfig(TableFeltGameMode.SNGJP, null);
            expoTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot);

        }
       
        GameSettingsVo gameSettings = appContext.sessionState().userSettings().gameSettings();
        String gameCurrencyCode = lobbyEntry.getGameCurrencyCode();
        boolean isPlayMoney = lobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY;
        // This formatter comes from the backend's per-currency map and is used only for buy-in
        // text; the controller's handler gets baseFormat instead.
        NumberFormatter entryNumberFormater = appContext.sessionState().backendDataState().numberFormatterMap()
                .formatterForEntry(gameCurrencyCode, isPlayMoney);
        
        String buyInStr = lobbyEntry.makeBuyInText(entryNumberFormater, false);
         
        String buyInStrExpo;
        // A zero buy-in shows the localized free label before the title, for example "<free>
        // Overdrive"; any other buy-in shows its formatted amount before the title.
        if(lobbyEntry.getBuyIn() == 0) {
            buyInStrExpo = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free)+" "+expoTitle;
        } else  {
            buyInStrExpo = buyInStr+" "+expoTitle;
        }
        
        // The table name spans two lines: the entry name, then the limit and poker type.
        String tableName = getEntryName()+
                             "\n"+PGPokerData.valueToString(spec.limitType)+
                             " "+PGPokerData.valueToString(spec.pokerType);
        
        tableController = BaseTableController.create(viewBridge.getTableViewContainer(), center,
                spec, yourPlayerName, null, feltConfig, soundPlayer, gameSettings, buyInStrExpo, tableName, lobbyEntry.getSngJpId(), isShowInBB());
        // Wrapping the controller as a proposal state lets the center route proposals to it;
        // disconnectTableController and closeTableEntry remove this wrapper again.
        proposalStateTableController = new TableActionToTableControllerProposalState(tableController);
        center.addProposalState(proposalStateTableController);

        // These handlers receive compositeHandler when built, and disconnectTableController
        // removes them from it. The on-table info proposal registers its own handlers on the same
        // list.
        tableIdleMessageHandler = new PGCommonInfoOnTableMessageHandler(appContext, compositeHandler, center);
        proposalInfoOnTableState.registerHandlers(compositeHandler);
        
        tableExtraDataMessageHandler = new PGCommonExtraDataTableMessageHandler(appContext, compositeHandler, center);

        tableHandler = PGTableMessageHandler.create(
            compositeHandler, appContext, tableController, spec,
            baseFormat, valueFormat, yourPlayerName, lobbyEntry.isRealNameGame(), lobbyEntry.getSngJpId()
        );
        // Table data supplied by the caller replaces the new controller's state; null leaves the
        // controller as created.
        if(tableData != null)
        {
            tableController.replaceTableData(tableData);
        }

    }

    /**
     * Reverses joinedTableCreateController: it removes the controller proposal and message
     * handlers and drops the controller. It then shows the disconnected state in the table info,
     * detaches and clears the on-table info proposal, and clears payoutInfo so the next bounty
     * info is accepted. compositeHandler itself stays registered; disconnectFromTable handles
     * that.
     */
    void disconnectTableController() {
        if (proposalStateTableController != null) {
            center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;
        }
        if (tableHandler != null && compositeHandler != null) {
            compositeHandler.removeHandler(tableHandler);
        }
        tableHandler = null;
        tableController = null;
        
        if (tableIdleMessageHandler != null && compositeHandler != null) {
            compositeHandler.removeHandler(tableIdleMessageHandler);
        }
        tableIdleMessageHandler = null;

        if (tableExtraDataMessageHandler != null && compositeHandler != null) {
            compositeHandler.removeHandler(tableExtraDataMessageHandler);
        }
        tableExtraDataMessageHandler = null;


        if (proposalTableInfoState != null) {
            proposalTableInfoState.showDisconnectedState();
        }
        if (proposalInfoOnTableState != null) {
            proposalInfoOnTableState.registerHandlers(null);
            proposalInfoOnTableState.clear();

        }
        payoutInfo = null;
    }
    
    /**
     * Only the first payout info is kept; later ones are ignored until disconnectTableController
     * clears it. When a bounty player is named, tableController must already exist to look up the
     * seat.
     */
    void bountyPayoutInfoReceived(SngJpBountyPayoutInfoVo payoutInfoReceived)
    {
        if(this.payoutInfo != null)
            return;
        this.payoutInfo = payoutInfoReceived;
        //look for player in the seats
        
        if(this.payoutInfo.bountyInfo != null && this.payoutInfo.bountyInfo.bountyPlayerScrName != null)
        {
            SeatData[] seatsData = tableController.getSeatsData();
            String scrName = this.payoutInfo.bountyInfo.bountyPlayerScrName;
            
            // The seat index is the position in the seats array, counting null slots. For example,
            // seats [null, A, B] with bounty name B call setJpBountySeat(2). No match leaves the
            // bounty seat unset.
            int seat = 0;
            for(SeatData seatData: seatsData)
            {
                if(seatData != null && scrName.equals(seatData.nickName))
                {
                    tableController.setJpBountySeat(seat);
                    return;
                }
                seat++;
            }
        }
    }
    

    /**
     * The leave request goes out through the handler list before it is unregistered from the
     * backend. The null check makes repeated calls do nothing.
     */
    void disconnectFromTable() {
        if (compositeHandler != null) {
            PGCommonTableActionHelper.leaveTable(compositeHandler);
            appContext.sessionState().backend().unregisterMessageHandler(compositeHandler);
            this.compositeHandler.setListener(null);
            compositeHandler = null;
        }
    }

    /**
     * Switches to no state first, so the active state is left before the resources it may use are
     * removed. It then drops every proposal, leaves and unregisters from the backend, stops
     * listening to settings, hides any expo animation, and finally removes this entry from the
     * game manager. Both callers shown hold grandLock.
     */
    void closeTableEntry() {
        this.switchToState(activeState, (State) null);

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
        }
        if (proposalStateTableController != null) {
            center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;
        }

        if (proposalTableInfoState != null) {
            center.removeProposalState(proposalTableInfoState);
            proposalTableInfoState = null;
        }
        if (proposalInfoOnTableState != null) {
            proposalInfoOnTableState.registerHandlers(null);
            center.removeProposalState(proposalInfoOnTableState);
            proposalInfoOnTableState = null;
        }

        if (proposalToasterState != null) {
            center.removeProposalState(proposalToasterState);
            proposalToasterState = null;
        }

        disconnectFromTable();

        appContext.sessionState().userSettings().removeListener(this);

        // The controller is still set here only if disconnectTableController has not already
        // cleared it.
        if(tableController != null){tableController.hideExpoAnimation();}
        tableHandler = null;
        tableIdleMessageHandler = null;
        tableController = null;

        appContext.sessionState().gameManager().removeSngJpGame(this);
    }
    public PGSngJpLobbyEntry getLobbyEntry(){return lobbyEntry;}
    @Override
    public String getUniqueId() {
        return gameEntryUniqueId;
    }
    
    @Override
    public void connectToUiTableContainer(String viewId, ITableViewContainer tableViewContainer) {
        viewBridge.attachTableView(viewId, tableViewContainer);
    }

    @Override
    public void disconnectFromUiTableContainer(ITableViewContainer tableViewContainer) {
        viewBridge.removeTableView(tableViewContainer);
    }

    @Override
    public void setTableContainerHolder(ITableContainerHolder.Listener listener) {
        this.mTableContainerListener = listener;
    }

    @Override
    public void updateTableContainerState() {
        if (mTableContainerListener != null) {
            mTableContainerListener.onTableStateChanged();
        }
    }

    @Override
    public Object getCasinoWebView() {
        return null;
    }

    @Override
    public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
        ITableActionProposal allProposals[] = center.getAllCookedProposal();
        ITableActionProposal withTimer = TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, allProposals);
        return (ITableActionProposal.ITimerData) withTimer;
    }

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        return lobbyEntry.getMoneyType();
    }

    @Override
    public String getEntryName() {
        if(lobbyEntry.getUltraClicked())
        {
            return lobbyEntry.getUltraName();
        }
        else
        {
            return lobbyEntry.getName();
        }
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.SNG_JP;
    }

    @Override
    public String getShortDescription() {
        String sngJpTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_sngjp);
        NumberFormatter formatter = getFormatter();
        return sngJpTitle+" "+lobbyEntry.makeBuyInText(formatter, true);
    }

    /**
     * Base for this entry's states. Each keeps the entry, its lock and its log, and switches
     * through the entry with itself as the from-state.
     */
    static abstract class State extends BasicStateMachine.State
    {
        protected final SngJpGameTableEntry gameEntry;
        protected final Object grandLock;
        protected final LoggerD.Log log;

        public State(SngJpGameTableEntry gameEntry)
        {
            this.gameEntry = gameEntry;
            this.grandLock = gameEntry.grandLock;
            this.log = gameEntry.log;
        }

        protected void switchToState(State s)
        {
            gameEntry.switchToState(this, s);
        }

        /**
         * Compares exact classes, so only SngJpGameClosingState and SngJpGameRankWithReplayState
         * count as finished; subclasses of them would not.
         */
        public boolean isFinished()
        {
            return (getClass()== SngJpGameClosingState.class) || (getClass() == SngJpGameRankWithReplayState.class);
        }

        /**
         * A no-op hook that onNotification calls on the active state after settings change.
         */
        protected void onGameSettingsUpdated(GameSettingsVo gameSettings)
        {
        }
    }

    public Integer getSngJpInstanceId() {
        return sngJpInstanceId;
    }

    @Override
    public void connectionLost(BaseMessageHandlerList handlerList) {
        synchronized(grandLock) {
            if(compositeHandler != null) {
                switchToState(activeState, new SngJpGameDisconnectedState(this));
            }
        }
    }

    @Override
    public void connectionRestored(BaseMessageHandlerList handlerList) {
        synchronized(grandLock) {
            if (activeState != null && activeState.getClass()==SngJpGameDisconnectedState.class) {
                ((SngJpGameDisconnectedState)activeState).connectionRestored();
            }
        }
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
    public void setCurrentHandID(String handID) {
        this.currentHandID = handID;
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.SNG_JP;
    }

    @Override
    public int getGameType() {
        return 3;
    }

    @Override
    public int getTableSeatCount() {
        return lobbyEntry.getSpec().tableSeatCount;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * Ignored when no state is active or the active state is already finished, so an entry already
     * closing or showing its rank is not switched again.
     */
    public void onFinishedWithMessage(String message) {
        synchronized (grandLock) {
            if (activeState == null)
                return;

            if (!activeState.isFinished()) {
                switchToState(activeState, new SngJpGameClosingState(this, null, message));
            }
        }
    }

    @Override
    public String getTableBackgroundImage() {
        return tableBackgroundImage;
    }

    /**
     * A null path is ignored and the previous image kept. A new path is stored, and then the game
     * manager is asked to have the table activity state refresh its background.
     */
    void setTableBackgroundImage(String backgroundPath
    ) {
        if (backgroundPath == null) return;
        tableBackgroundImage = backgroundPath;
        appContext.sessionState().gameManager().
                postTableStateAction(new ITableActivityStateAction() {
                    @Override
                    public void performAction(TableActivityState s) {
                        s.refreshTableBackgroundImage();
                    }
                });
    }

    /**
     * Rebuilds the felt for the given mode and pushes it, with the poker type, to the view
     * container.
     */
    void setTablefelt(TableFeltGameMode expoGameMode)
    {
        TableFeltConfig feltConfig = new TableFeltConfig(expoGameMode, null);
        PokerGameType pokerGameType = getPokerGameType();
        viewBridge.getTableViewContainer().updateTableFelt(feltConfig, pokerGameType);
    }



    private String formingMiniTableIdentifierString(PGMtctLobbyEntry lobbyEntry, NumberFormatter entryNumberFormater) {
        return lobbyEntry.makeBuyInText(entryNumberFormater, false);
    }

    @Override
    public NumberFormatter getFormatter() {
        return ToolBox.gameCurrencyNumberFormatter(appContext, this.lobbyEntry.getMoneyType(), this.lobbyEntry.getGameCurrencyCode());
    }

    @Override
    public long getBigBlinds() {
        return lobbyEntry.getSpec().bigBlind;
    }

    @Override
    public long getSmallBlinds() {
        return lobbyEntry.getSpec().smallBlind;
    }

    @Override
    public long getAntes() {
        return lobbyEntry.getSpec().ante;
    }

    /**
     * The flag is stored before taking the lock, so controllers created later by
     * joinedTableCreateController start with it. Only an exactly joined state is told directly,
     * and the view container is updated in every case.
     */
    @Override
    public void showChipsInBB(boolean show) {
        this.showInBB = show;
        synchronized (grandLock) {
            if(activeState != null && activeState.getClass() == SngJpGameJoinedState.class) {
                ((SngJpGameJoinedState)activeState).updateShowInBB(show);
            }
        }

        viewBridge.getTableViewContainer().showChipsInBB(show);
    }

    @Override
    public boolean isShowInBB() {
        return showInBB;
    }

    public CardType getCardType(){
        return lobbyEntry.getCardType();
    }

    @Override
    public void updateLowStake(long lowerStake) {
        viewBridge.getTableViewContainer().updateLowStake(lowerStake);
    }

    @Override
    public void muteExpoSpins() {
        viewBridge.getTableViewContainer().muteExpoAnimation();
    }
    @Override
    public void unMuteExpoSpins() {
        viewBridge.getTableViewContainer().unMuteExpoAnimation(false);
    }
	
	@Override
    public boolean getIsCasinoGameAlive(){
        return false;
    }

    @Override
    public boolean getIsCasinoActive(){
        return false;
    }

    @Override
    public void ritFeatureOptionChanged(boolean ritActionState) {
    }

    @Override
    public void updateRitFeatureState(RITOption ritOption) {
    }

    @Override
    public boolean isRitFeatureEnabled() {
        return false;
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

    }
}
