/*
 * Runs the poker table screen and connects GamesManager game-list updates to a
 * TableContainerHolderManager that drives the table holders. onAttached builds the holder array
 * from the container and adds a dialog holder and a sound-only holder. onResume wraps that array
 * in a new manager and subscribes to GamesManager. onPause saves, shuts down and drops the
 * manager. The manager calls back through the Listener methods here to change the background, the
 * back-to-lobby button, the web/casino game state and lobby or cashier navigation. The shared
 * WebTableInfo carries casino state between those callbacks and GamesManager. The order attach,
 * resume, pause matters, because tableHolders set on attach is what onResume hands to the manager.
 */
package com.zenrino.poker.table.ui.state;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.DialogActionTableHolder;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.poker.ui.rewardsurfacing.RewardSurfacingHandler;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.impl.DialogProxyQueue;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.inapppush.impl.InAppNotificationNotAllowed;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.util.HashMap;

import messages.RealityCheckSummaryPopUpAck;

/**
 * Implementation of ITableActivityState interface that implements all game specific functionality.
 * {@link #onAttached()} and {@link #onResume()} and {@link #onPause()} and {@link #onDetached()}
 *
 * During initialization maintains {@link TableContainerHolderManager}, which maintains all game holders and provides api for their
 * manipulation;
 *
 */

@ActivityIdTag("TableActivityId")
@InAppNotificationNotAllowed
public class TableActivityState extends PokerActivityState implements ITableActivityState, GamesManager.Listener,
        TableContainerHolderManager.Listener, IRewardSurfacingState, IRegulationIconsView.Listener {

    /**
     * One-shot opening data. onNotification reads activeGameTableId on the first game-list change
     * after opening, clears it with setOpeningData(null), and uses it to pick which entry becomes
     * active.
     */
    public static class OpeningData extends BaseOpeningData {
        final String activeGameTableId;

        public OpeningData(String activeGameTableId) {
            this.activeGameTableId = activeGameTableId;
        }
    }

    /**
     * Compared by identity in onNotification, so the same UpdateNotification object delivered
     * twice is handled once. It is cleared in onPause so the first list update after resume is
     * always processed.
     */
    private GamesManager.UpdateNotification lastSeenGamesNotification;
    /**
     * Set by createPresenterQueue and given to the DialogActionTableHolder in onAttached. That
     * holder gets whatever this field holds at attach time.
     */
    private DialogProxyQueue dialogProxyQueue;
    /**
     * Tile view state lives in this state, not in the container. onAttached pushes it back, so it
     * survives detach and reattach.
     */
    private boolean isTileViewSelected;
    private int tileSelectedPosition;

    @Override
    protected void onCreated() {
        super.onCreated();
        // Opaque white is set first so that backgroundImageToColor has a fallback. The "default"
        // image is then mapped through the configured table colors, and white stays if config has
        // no valid entry for it.
        defaultBackgroundColor = 0xFFFFFFFF;
        defaultImage = "default";
        defaultBackgroundColor = backgroundImageToColor(defaultImage);
        // Only created when nothing has set it yet. Later code reads and writes its fields without
        // null checks, for example isCasinoGameActive in onResume.
        if (webTableInfo == null) {
            webTableInfo = new WebTableInfo();
        }
    }

    /**
     * Created in onAttached. The optInChallenge and claimReward requests are ignored while it is
     * still null.
     */
    RewardSurfacingHandler rewardSurfacingHandler;
    /**
     * Last entry reported by onActiveTableChanged, possibly null. muteExpoSpinsAudio acts on it.
     */
    IGameTableEntry tableEntry;

    @Override
    public void onAttached() {
        container().setListener(this);
        rewardSurfacingHandler = new RewardSurfacingHandler(appContext());
        container().setRewardSurfacingListener(this);
        container().setTileViewState(isTileViewSelected, tileSelectedPosition);

        // Non-tablets with a wide screen are treated as tablets when asking the container for
        // holders. For example, 1920x1080 gives a ratio of 1.78, which is at least 1.6, so the
        // tablet holders are used; 1024x768 gives 1.33, so the phone holders are used.
        boolean isTablet = factoryClub().nativeUtilityFactory().isTablet();
        if (!isTablet) {
            BaseSizeF size = factoryClub().nativeUtilityFactory().getScreenSizePx();
            float ratio = size.width()/size.height();
            if (ratio >= 1.6f) {
                isTablet = true;
            } else {
                isTablet = false;
            }
        }

        // The container's holders keep their indices in the new array, and two slots are appended.
        // The second to last slot holds the sound-only holder and the last holds the dialog
        // holder, which shows dialogs through the proxy queue.
        ITableContainerHolder[] tableContexts = container().getHolders(isTablet);
        tableHolders = new ITableContainerHolder[tableContexts.length + 2];
        System.arraycopy(tableContexts, 0, tableHolders, 0, tableContexts.length);
        tableHolders[tableHolders.length - 1] = new DialogActionTableHolder(dialogProxyQueue, this);
        tableHolders[tableHolders.length - 2] = new PokerActionSoundOnlyTableHolder();
        // Uses the current defaultImage and defaultBackgroundColor without animation. Both may
        // have been changed by earlier background updates.
        container().setBackgroundColor(defaultImage, defaultBackgroundColor, false);
    }

    @Override
    public void onDetached() {
        // Dropped on detach. A later onResume uses the array built by the next onAttached.
        tableHolders = null;
    }

    @Override protected void onResume() {
        super.onResume();
        // A fresh manager is built on every resume over the current holders, and the container is
        // given the same instance.
        tableHolderManager = new TableContainerHolderManager(tableHolders, this);
        container().tableContainerHolderManager(tableHolderManager);

        GamesManager gamesManager = appContext().sessionState().gameManager();
        // Three subscriptions: reward notifications, general notifications, and the
        // TABLE_ACTIVITY_STATE_ACTION channel that delivers action objects handled in
        // onNotification.
        gamesManager.addRewardNotificationListener(this);
        gamesManager.addNotificationListener(this);
        gamesManager.addNotificationListener(GameManagerNotification.TABLE_ACTIVITY_STATE_ACTION, this);

        // Refreshed on every resume from GamesManager, so a casino game that ended while paused is
        // not seen as still active.
        webTableInfo.isCasinoGameActive = gamesManager.isCasinoTableActive();
        container().showBackToLobby();
        // Push notifications stay off while the table is in front. onPause turns them back on
        // first.
        Tracker.enableAirshipPushNotifications(false);
    }

    @Override protected void onPause() {
        Tracker.enableAirshipPushNotifications(true);
        // Audio is muted and the container state saved while the manager is still alive, before
        // shutdown() and before the reference is dropped.
        tableHolderManager.muteExpoAnimationAudio();
        tableHolderManager.saveGameContainer();
        GamesManager gamesManager = appContext().sessionState().gameManager();
        if (gamesManager != null) {
            gamesManager.removeNotificationListener(this);
        }
        // Forgetting the last notification lets the first GAME_LIST_CHANGED after the next resume
        // rebuild the new manager's table list.
        lastSeenGamesNotification = null;

        if( tableHolderManager != null ) {
            tableHolderManager.shutdown();
        }
        tableHolderManager = null;
        super.onPause();
    }

    private TableContainerHolderManager tableHolderManager;
    private ITableContainerHolder[] tableHolders;

    private ITableActivityContainer container() {
        return (ITableActivityContainer)getContainer();
    }

    @Override
    public void onNotification(GameManagerNotification type, Object data) {
        // Handles a game-list change. An empty list leaves the table screen. Otherwise the active
        // entry is chosen in this order: the one-shot opening id, then the first added entry when
        // shallSwitchToEntry is set, then the last opened table id. The full list and the choice
        // then go to the holder manager.
        if (type == GameManagerNotification.GAME_LIST_CHANGED) {
            if (data == lastSeenGamesNotification) {
                return;
            }

            lastSeenGamesNotification = (GamesManager.UpdateNotification)data;
            if (lastSeenGamesNotification.allEntries.size() == 0) {
                // No tables remain, so the screen goes back to the main menu the same way as the
                // back button.
                onBackPressed();
                return;
            }

            GamesManager gamesManager = appContext().sessionState().gameManager();
            if (lastSeenGamesNotification.shallOpenTable) {
                // The request flag is reset on GamesManager once this notification is seen.
                gamesManager.resetShallOpenTable();
            }

            IGameTableEntry activeEntry = null;
            String activeGameTableId = null;

            OpeningData openingData = (OpeningData)getOpeningData();
            if (openingData != null) {
                setOpeningData(null);
                activeGameTableId = openingData.activeGameTableId;
            } else {
                if (lastSeenGamesNotification.shallSwitchToEntry) {
                    // The first newly added entry becomes active without an id lookup.
                    activeEntry = lastSeenGamesNotification.addedEntries.get(0);
                } else {
                    activeGameTableId = gamesManager.getLastOpenedGameTableUniqueId();
                }
            }

            // Matches by unique id. For example, an opening id "T7" selects the entry whose
            // getUniqueId() equals "T7". If no entry matches, activeEntry stays null and the
            // manager receives null.
            if (activeEntry == null && activeGameTableId != null) {
                for (IGameTableEntry entry : lastSeenGamesNotification.allEntries) {
                    if (entry.getUniqueId().equals(activeGameTableId)) {
                        activeEntry = entry;
                        break;
                    }
                }
            }

            tableHolderManager.tableListWasUpdate(lastSeenGamesNotification.allEntries, activeEntry, webTableInfo.isCasinoGameActive, lastSeenGamesNotification.multipleTablesOpened);
            return;
        }
        
        // Data on this channel is an action object run against this state, which lets callers
        // elsewhere trigger state methods through GamesManager.
        if (type == GameManagerNotification.TABLE_ACTIVITY_STATE_ACTION) {
            ((ITableActivityStateAction)data).performAction(this);
            return;
        }
        
        // Reward data is sent to the container according to its runtime type. Data of any other
        // type is ignored.
        if (type == GameManagerNotification.REWARD_SURFACING_DATA_CHANGED) {
            if (data instanceof RewardSurfacingVo) {
                RewardSurfacingVo rewardSurfacingVo = (RewardSurfacingVo) data;
                container().updateRewardSurfacingData(rewardSurfacingVo);
                if (data != null) {
                    LoggerD.d("reward Data is :" + data.toString());
                }
            } else if (data instanceof OptinChallengeStatus) {
                OptinChallengeStatus optinChallengeStatus = (OptinChallengeStatus) data;
                container().updateOptinStatus(optinChallengeStatus);
                if (data != null) {
                    LoggerD.d("reward Data is :" + data.toString());
                }
            } else if (data instanceof ClaimRewardStatus) {
                ClaimRewardStatus claimRewardStatus = (ClaimRewardStatus) data;
                container().updateClaimStatus(claimRewardStatus);
                if (data != null) {
                    LoggerD.d("reward Data is :" + data.toString());
                }
            } else if (data instanceof ClaimRewardStatus) {
                ClaimRewardStatus claimRewardStatus = (ClaimRewardStatus) data;
                container().updateClaimStatus(claimRewardStatus);
                if (data != null) {
                    LoggerD.d("reward Data is :" + data.toString());
                }
            } else if (data instanceof MileStoneNudgeDetails) {
                MileStoneNudgeDetails nudgeDetails = (MileStoneNudgeDetails) data;
                container().updateMileStoneNudgeDetails(nudgeDetails);
            }

        }
    }

    @Override
    public void onActiveTableChanged( final TableContainerHolderManager mgr, IGameTableEntry activeEntry, boolean animated) {
        // Storing the id lets a later list update without opening data reopen this table through
        // getLastOpenedGameTableUniqueId. A null entry stores null.
        appContext().sessionState().gameManager().setLastOpenedGameTableUniqueId(activeEntry != null ? activeEntry.getUniqueId() : null);
        updateTableBackgroundColor(activeEntry, animated);
        int tableSeatCount = 0;

        // Web (casino) tables hide the back-to-lobby button, and every other entry type shows it.
        if (activeEntry instanceof WebGameTableEntry) {
            hideBackToLobbyButton(true);
        } else {
            hideBackToLobbyButton(false);
        }
        this.tableEntry = activeEntry;
        if (activeEntry != null) {
            tableSeatCount = activeEntry.getTableSeatCount();
        }

        if ( container() != null) {
            // The heads-up info icon appears only at two-seat tables when config enables it. A
            // null entry counts as 0 seats, so the icon is hidden.
            if ((tableSeatCount == 2) && appContext().appConfig().isDisplayEqualHuInfoApplicable()) {
                container().showHUInfoIcon();
            } else {
                container().hideHUInfoIcon();
            }
        }
    }
    
    @Override
    public void portraitBackToLobbyFromMenu() {
        onBackPressed();
    }

    @Override
    public void openCashierFromMenu() {
        navigateToCashierPage();
    }


    @Override
    public void changeMainTableBackground(GameOptions gameOptions) {
        if (container() != null) {
            container().setBackground(gameOptions);
        }
    }

    @Override
    public void onTIleCLicked(int position) {
        if (container() != null) {
            // The state's tile flag is toggled here and then pushed to the container.
            setTileViewState(position);
        }
    }

    @Override
    public void onAddSameTableRequested( final TableContainerHolderManager mgr, IGameTableEntry srcGameTableEntry, IGameTableEntry dstGameEntry) {

        // Only ERR_CANT_ADD_OPEN_LOBBY leads anywhere: a matching lobby is opened instead. In
        // portrait the mode comes from the destination entry and no lobby entry is passed.
        // Otherwise the mode comes from the source entry, and its lobby entry is passed along.
        // Entries that are neither sit-and-go nor tournament leave gameMode null, so nothing
        // opens.
        GamesManager.ErrorCode errorCode = appContext().sessionState().gameManager().addSameGameTable(srcGameTableEntry).errorCode;
        boolean isPortrait = appConfig().isPortraitEnabled();

        PokerGameMoneyType moneyType;
        if (appContext().sessionState().userSettings().isMainMenuInRealMoneyMode()) {
            moneyType = PokerGameMoneyType.REAL;
        } else {
            moneyType = PokerGameMoneyType.PLAY;
        }

        if (errorCode == GamesManager.ErrorCode.ERR_CANT_ADD_OPEN_LOBBY) {

            AppConsts.GameMode gameMode = null;
            Object lobbyEntry = null;

            if (isPortrait) {
                if (dstGameEntry instanceof MtctSngGameTableEntry) {
                    gameMode = AppConsts.GameMode.SIT_AND_GO;
                } else if (dstGameEntry instanceof MtctMttGameTableEntry) {
                    gameMode = AppConsts.GameMode.TOURNAMENTS;
                }

            } else {
                if (srcGameTableEntry instanceof MtctSngGameTableEntry) {
                    lobbyEntry = ((MtctSngGameTableEntry)srcGameTableEntry).getLobbyEntry();
                    gameMode = AppConsts.GameMode.SIT_AND_GO;
                } else if (srcGameTableEntry instanceof MtctMttGameTableEntry) {
                    lobbyEntry = ((MtctMttGameTableEntry)srcGameTableEntry).getLobbyEntry();
                    gameMode = AppConsts.GameMode.TOURNAMENTS;
                }
            }

            if (gameMode != null) {
                navigateToGameLobby(gameMode, lobbyEntry);
            }
        }
    }

    @Override
    public void onRemoveWebTable( final TableContainerHolderManager mgr, IGameTableEntry gameTableEntry,
            boolean isActiveTable) {
        // Casino activity is cleared only when the removed entry is the active web table and its
        // game is alive. quitEntry runs for every removed entry.
        if ((gameTableEntry instanceof WebGameTableEntry) && gameTableEntry.getIsCasinoGameAlive() && isActiveTable) {
            webTableInfo.isCasinoGameActive = false;
        }
        gameTableEntry.quitEntry();
    }

    @Override
    public void closeExtraWebGAme() {
        GamesManager gameManager = appContext().sessionState().gameManager();
        // The active web game is quit only when GamesManager reports that no further
        // selection-view table can be added.
        if ((tableHolderManager.getActiveGameTableEntry() instanceof WebGameTableEntry)
                && !gameManager.canAddSelectionViewTable()) {
            tableHolderManager.getActiveGameTableEntry().quitEntry();
        }
    }

    @Override
    public void addGridSelectionView( final TableContainerHolderManager mgr, IGameTableEntry activeEntry) {
        GamesManager gameManager = appContext().sessionState().gameManager();
        // An empty web game of type NONE is added only when GamesManager allows another selection
        // table and either a casino game is active or no web table exists yet.
        if (gameManager.canAddSelectionViewTable()) {
            if (webTableInfo.isCasinoGameActive || gameManager.getWebGameTableSize() == 0) {
                gameManager.addWebGame(webTableInfo, CasinoGameType.NONE);
            }
        }
    }

    @Override
    public void loadCasinoGame(int branchId, CasinoGameType casinoGameType) {
        GamesManager gameManager = appContext().sessionState().gameManager();
        // gameType is set before addWebGame, so the new web entry is created with this branch id.
        // The holder manager is then told about the new entry.
        webTableInfo.gameType = branchId;
        if (webTableInfo.isCasinoGameActive || (gameManager.getWebGameTableSize() == 0)) {
            WebGameTableEntry webGameTableEntry = gameManager.addWebGame(webTableInfo, casinoGameType);
            tableHolderManager.updateCasinoInfo(webTableInfo.gameType, false, webGameTableEntry);
        }
    }

    @Override
    public void onBJcliked(int raiseAmount, CasinoGameType casinoGameType) {
        if (container() != null) {
            container().onPortBjClicked(raiseAmount,casinoGameType);
        }
    }

    @Override
    public void openCashGameLobby( final TableContainerHolderManager mgr, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.CASH_GAME, null);
    }

    @Override
    public void openFastForwardLobby( final TableContainerHolderManager mgr, IGameTableEntry  activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.FF, null);
    }

    @Override
    public void openTournamentLobby( final TableContainerHolderManager mgr, IGameTableEntry  activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.TOURNAMENTS, null);
    }

    @Override
    public void openSngJpLobby( final TableContainerHolderManager mgr, IGameTableEntry  activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.SNG_JP, null);
    }

    @Override
    public void openSngJpOverdriveLobby( final TableContainerHolderManager mgr, IGameTableEntry  activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.SPINS_OVERDRIVE, null);
    }

    @Override
    public void openSngLobby( final TableContainerHolderManager mgr, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.SIT_AND_GO, null);
    }

    @Override
    public void updateCasinoTableEntry( final TableContainerHolderManager mgr, IGameTableEntry activeEntry,
            WebTableInfo info) {
        // The caller's WebTableInfo object itself replaces the shared one, so later changes to it
        // are seen here. The status is pushed to GamesManager only for web entries.
        webTableInfo = info;
        GamesManager gameManager = appContext().sessionState().gameManager();
        if (activeEntry instanceof WebGameTableEntry) {
            gameManager.setWebGameStatus(activeEntry, webTableInfo.gameType, webTableInfo.isGameAlive);
        }
    }

    @Override
    public void updateWebTableInfo(WebTableInfo info) {
        webTableInfo = info;
    }

    @Override
    public void changeCasinoGameActive( final TableContainerHolderManager mgr, IGameTableEntry activeEntry,
            boolean isActive) {
        // The flag is updated first. When GamesManager allows no more selection tables, the given
        // entry is quit.
        webTableInfo.isCasinoGameActive = isActive;
        GamesManager gameManager = appContext().sessionState().gameManager();
        if (!gameManager.canAddSelectionViewTable()) {
            activeEntry.quitEntry();
        }
    }

    @Override
    public void updateWebObjectEntry( final TableContainerHolderManager mgr, IGameTableEntry activeEntry, Object target) {
        GamesManager gameManager = appContext().sessionState().gameManager();
        if (activeEntry instanceof WebGameTableEntry) {
            // The web view target is passed on only for a live web entry, and only while
            // GamesManager reports at least one web table.
            if (activeEntry.getIsCasinoGameAlive()) {
                if (gameManager != null) {
                    if (gameManager.getWebGameTableSize() > 0) {
                        gameManager.setWebView(activeEntry, target);
                    }
                }
            }
        }
    }

    @Override
    public void onTableMenuButttonClicked() {
        if (container() != null) {
            container().openMenuButton();
        }
    }

    @Override
    public void onTableMenuButttonClicked(int currentSeatIndex) {
        if (container() != null) {
            container().openMenuButton(currentSeatIndex);
        }
    }


    @Override
    public void onRewardSurfacingEnabled(boolean enable) {
        if (container() != null) {
            container().onRewardSurfacingEnabled(enable);
        }
    }

    @Override
    public void onRewardSurfacingNudgeEnabled(boolean enable) {
        if (container() != null) {
            container().onRewardSurfacingNudgeEnabled(enable);
        }
    }

    @Override
    public void onSitInOutButtonClicked(int isSitIn, int seatIndex) {
        if (container() != null) {
            container().sitOutInButton(isSitIn, seatIndex);
        }
    }


    @Override
    public void onAthButtonClicked(boolean isSitIn, boolean isRebuy,  TableActionProposalType table, int tableSize) {
        if (container() != null) {
            container().onAthButton(isSitIn , isRebuy , table, tableSize);
        }
    }

    @Override
    public boolean isGame() {
        return true;
    }

    /**
     * Opens the concrete main-menu state that the factory returns for MainMenuActivityState, with
     * reason OPEN_LOBBY. The money type follows whether the main menu is in real-money mode.
     */
    private void navigateToGameLobby(AppConsts.GameMode gameMode, Object lobbyEntry) {
        PokerGameMoneyType moneyType;
        if (appContext().sessionState().userSettings().isMainMenuInRealMoneyMode()) {
            moneyType = PokerGameMoneyType.REAL;
        } else {
            moneyType = PokerGameMoneyType.PLAY;
        }

        Class aClass;
        Class baseActivityState = MainMenuActivityState.class;

        aClass = ActivityStateFactory.stateForBaseClass(baseActivityState);

        final MainMenuActivityState.OpeningLobbyData openingData = new MainMenuActivityState.OpeningLobbyData(
                MainMenuActivityState.OpenReason.OPEN_LOBBY, gameMode, moneyType, lobbyEntry);
        startActivityState(aClass, openingData);

    }
    
    /**
     * Opens the lobby state the factory resolves for the given base class. The spins modes set
     * spinsRequestType from the matching SpinsType; every other mode leaves it unset.
     */
    private void navigateToGameLobby(Class baseActivityState, AppConsts.GameMode gameMode) {
        PokerGameMoneyType moneyType;
        if (appContext().sessionState().userSettings().isMainMenuInRealMoneyMode()) {
            moneyType = PokerGameMoneyType.REAL;
        } else {
            moneyType = PokerGameMoneyType.PLAY;
        }

        Class aClass;
        aClass = ActivityStateFactory.stateForBaseClass(baseActivityState);
        LobbyBaseActivityState.OpeningData openingData;
        openingData = new LobbyBaseActivityState.OpeningData<>(moneyType, null);
        if (gameMode == AppConsts.GameMode.SPINS_OVERDRIVE) {
            openingData.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
        } else if (gameMode == AppConsts.GameMode.SNG_JP) {
            openingData.spinsRequestType = SpinsType.SPINS.getRequestType();
        }

        BaseActivityState startedState = (BaseActivityState) startActivityState(aClass, openingData);

    }


    private void navigateToLobbyPage() {
    }

    /**
     * The cashier target depends on the brand. One brand hands the deposit to the PAM helper and
     * returns without opening a page. Another uses the deposit URL and deposit title. All others
     * use the cashier URL. A page opens only when the resolved uri is non-empty. The loginID
     * suffix is added for one brand id.
     */
    private void navigateToCashierPage() {
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        String uri;

        if (appContext().appConfig().isBrand("DANSKESPIL")) {
            PAMApplicationHelper pamApplicationHelper = appContext().factoryClub().primitiveFactory().getPAMApplicationHelper();
            if (pamApplicationHelper != null) {
                pamApplicationHelper.deposit(this);
            }
            return;
        } else if (appContext().appConfig().isBrand("EUROBETBE")) {
            uri = ToolBox.resolveUrl(appContext(), "portal:deposit-url-new");
            titleText = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        } else {
            uri = ToolBox.resolveUrl(appContext(), "portal:cashier-url-new");
        }

        StringBuilder finalURI = new StringBuilder();
        finalURI.append(uri);
        if ("PMU".equals(appContext().appConfig().getPgBrandId())) {
            finalURI.append("&loginID=" + appContext().sessionState().getAuthUserProfile().getUserId());
        }

        boolean canOpenCashierWebPage = !Strings.isNullOrEmpty(uri);

        if (canOpenCashierWebPage) {
            Class aClass = ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class);

            String backgroundSpriteName = "cashier_page_main_menu";
            GeneralWebActivityState.DataBundle openingDataBundle = new GeneralWebActivityState.DataBundle(finalURI.toString(),
                    titleText, backgroundSpriteName);
            startActivityState(aClass, openingDataBundle);
        }

    }

    // region HUInfoIcon
    @Override
    public void onHUTableInfoClick(ITableActivityContainer container) {
        showInfoPopup();
    }

    /**
     * Shows an OK popup with the equal-hands info. Any global presenters already shown are removed
     * on the main thread first, and the popup result goes to sendUserAckToserver.
     */
    private void showInfoPopup() {

        String strOK = ResourcesManager.getString(RR_basepokerapp.string.common_ok);

        IDialogPresenter dialogPresenter = BasicMessagePopupPresenter.okDialog("",
                ResourcesManager.getString(RR_basepokerapp.string.equal_hands_info_body), strOK,
                new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean accepted) {
                        sendUserAckToserver(accepted);
                    }
                });

        final IDialogPresenter presenter = dialogPresenter;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    /**
     * Declining also forces a sit-out through GamesManager before the acknowledgement is sent.
     * Both outcomes send a RealityCheckSummaryPopUpAck.
     */
    private void sendUserAckToserver(boolean isAccepted) {
        if (!isAccepted) {
            appContext().sessionState().gameManager().forcedSitOut(true);
        }

        RealityCheckSummaryPopUpAck summaryPopUpAck = new RealityCheckSummaryPopUpAck();

        // 1 = accepted, 2 = rejected
        if (isAccepted) {
            summaryPopUpAck.setClientActionType(1);
        } else {
            summaryPopUpAck.setClientActionType(2);
        }

        appContext().sessionState().backend().send(summaryPopUpAck, 1);
    }

    // endregion HUInfoIcon

    @Override
    public void onBackToLobby(ITableActivityContainer containerl) {
        onBackPressed();
    }

    /**
     * Starts the main menu and finishes this state. The same path runs when the game list becomes
     * empty and when the lobby buttons are pressed.
     */
    @Override protected void onBackPressed() {
        Class aClass;
        // back from game goes to lobbyPage
        Class baseActivityState = MainMenuActivityState.class;

        aClass = ActivityStateFactory.stateForBaseClass(baseActivityState);
        startActivityState(aClass);
        finishActivityState();
    }

    @Override protected IDialogQueue createPresenterQueue() {
        // Keeps the proxy queue so the dialog table holder can show dialogs through this state's
        // presenter queue.
        dialogProxyQueue = new DialogProxyQueue(super.createPresenterQueue());
        return dialogProxyQueue;
    }

    @Override public String symbolicId() {
        return "table";
    }
    
    

    /**
     * Also records backgroundImage as defaultImage, so a null image sets defaultImage to null.
     * Only an exact six-character hex entry is used, with alpha forced to opaque: "1A5C2E" gives
     * 0xFF1A5C2E. A missing or other-length entry returns the current default color. Six non-hex
     * characters make parseInt throw NumberFormatException.
     */
    private int backgroundImageToColor(String backgroundImage) {
        int result = defaultBackgroundColor;
        defaultImage = backgroundImage;
        if (backgroundImage != null) {
            String backgroundColorStr = null;
            HashMap<String,String> tableColors = appConfig().getTableBackgroundColors();
            if (tableColors != null) {
                backgroundColorStr = tableColors.get(backgroundImage);
            }

            if (backgroundColorStr != null && backgroundColorStr.length() == 6) {
                int colorVal = Integer.parseInt(backgroundColorStr, 16);
                result = colorVal | 0xFF000000;
            }
        }
        return result;
    }

    private int defaultBackgroundColor;
    private String defaultImage;

    public void refreshTableBackgroundImage() {
        // Re-applies the background for whatever entry the holder manager reports as active, with
        // animation.
        updateTableBackgroundColor(tableHolderManager.getActiveGameTableEntry(), true);
    }

    private void updateTableBackgroundColor(IGameTableEntry entry, boolean animated) {
        if (container() != null) {
            String image = null;
            if (entry != null) {
                image = entry.getTableBackgroundImage();
            }

            // Animation is used only when an entry exists. A null entry falls back to the default
            // color through a null image.
            container().setBackgroundColor(image, backgroundImageToColor(image), entry != null && animated);
        }
    }

    public void hideBackToLobbyButton(boolean hide) {
        if (container() == null) {
            return;
        }

        if (hide) {
            container().hideBackToLobby();
        } else {
            container().showBackToLobby();
        }
    }

    private WebTableInfo webTableInfo;

    @Override
    public boolean isTileViewSelected() {
        return isTileViewSelected;
    }

    @Override
    public void panicButtonClick() {
        container().panicButtonClick();
    }

    @Override
    public void onCashbackReceived() {
        container().onCashbackReceived();
    }

    @Override
    public void openGameMiniTableClicked(String gameId) {

    }

    @Override
    public void muteExpoSpinsAudio() {
        tableEntry.muteExpoSpins();
    }

    public void setTileViewState(int tilePosition) {
        // Every click flips the selection, even on a different tile. For example, if tile 2 is
        // selected, clicking tile 3 deselects tile view and stores position 3.
        isTileViewSelected = !isTileViewSelected;
        tileSelectedPosition = tilePosition;
        container().setTileViewState(isTileViewSelected, tilePosition);
    }

    @Override
    public void optInChallenge(String name) {
       if (rewardSurfacingHandler != null) {
           LoggerD.d("reward state optIn bindingName :" + name);
           rewardSurfacingHandler.requestOptInMessage(name);
       }
    }

    @Override
    public void claimReward(String name) {
        if (rewardSurfacingHandler != null) {
            LoggerD.d("reward state claim bindingName :" + name);
            rewardSurfacingHandler.requestClaimReward(name);
        }
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView view, Object tag) {
        // The click is passed on only when the factory provides a regulation view delegate, and it
        // is dropped otherwise.
        IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory()
                .getRegulationViewDelegate();
        if (delegate != null) {
            delegate.handleTableRegViewIconClick(this, tag);
        }

    }
}
