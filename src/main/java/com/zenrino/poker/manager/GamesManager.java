/*
 * Keeps the registry of every open game table (cash and home cash tables, fast-forward pool
 * entries, tournament, jackpot sit-and-go and casino web entries) in per-kind maps keyed by
 * numeric ids, plus one ordered list of all entries that listeners see. Every change to that list
 * goes through shared add and remove helpers, which rebuild a cached UpdateNotification from a
 * copy of the list and dispatch it as a list-changed notification. Most single-table add paths
 * refuse a new table once four are open. Batch and restore paths do not check, and a selector
 * dialog is raised whenever the cached list holds more than four. Map changes are made while one
 * lock object is held, and the list is a copy-on-write list, so some readers scan it without the
 * lock. Reward-surfacing updates are merged into one cached value object and dispatched on their
 * own notification type.
 */
package com.zenrino.poker.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.NotificationDispatcher;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.HomeGameTableEntry;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingChallengeVo;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.fastforward.manager.PoolGameManager;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.pg.session.vo.RestoreMtctTableVo;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.state.ITableActivityStateAction;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.poker.ui.rewardsurfacing.RewardSurfacingHandler;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.MaxNumberTableSelectorPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class GamesManager
{
    /**
     * Table cap checked by canAddGameTable, canAddMtctTournament, addSameGameTable, addWebGame and
     * the dialog trigger in dispatchListChanged; checkWebGameStatus and addGameTables compare
     * against the literal 4, which matches this value.
     */
    public static final int MAX_GAME_TABLE = 4;

    /**
     * Plain field set and read by callers with no lock; nothing in this class reads it besides the
     * getter.
     */
    private String lastOpenedGameTableUniqueId;

    /**
     * Outcome codes carried by Result: ALREADY_ADDED when the table id is already mapped,
     * GAME_LIMIT_EXCEEDED at the cap, ERR_POOL_ACTIVE_BUY_IN when a pool yields no entry,
     * ERR_CANT_ADD_OPEN_LOBBY for tournament duplicates, QS_IS_BUSY when the quick-seat center is
     * busy.
     */
    public static enum ErrorCode
    {
        OK,
        ALREADY_ADDED,
        GAME_LIMIT_EXCEEDED,
        ERR_POOL_ACTIVE_BUY_IN,
        ERR_CANT_ADD_OPEN_LOBBY,
        QS_IS_BUSY
    }

    /**
     * Immutable pair of an outcome code and the unique table id, such as "RING-12", of the entry
     * that was created or was already present; every failure path shown leaves the id null.
     */
    public static class Result
    {
        public final ErrorCode errorCode;
        public final String uniqueGameTableId;

        private Result(ErrorCode _errCode, String _uniqueGameTableId)
        {
            this.errorCode = _errCode;
            this.uniqueGameTableId = _uniqueGameTableId;
        }

        public static Result makeOk(String _uniqueGameTableId)
        {
            return new Result(ErrorCode.OK, _uniqueGameTableId);
        }

        public static Result makeAlreadyAdded(String _uniqueGameTableId)
        {
            return new Result(ErrorCode.ALREADY_ADDED, _uniqueGameTableId);
        }

        /**
         * One shared instance is returned for every table-limit refusal from the start paths, so
         * its id is always null.
         */
        public static Result ERR_TABLE_LIMIT = new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);
    }

    /**
     * Single listener type that the dispatcher accepts for any GameManagerNotification kind, list
     * changes as well as reward and quick-seat ones.
     */
    public static interface Listener extends NotificationListener<GameManagerNotification>
    {
    }

    /**
     * Snapshot handed to list-changed listeners: addedEntries holds the entries of the latest add
     * (null after a removal or reset), allEntries a copy of the whole list taken when the snapshot
     * was built, and shallOpenTable the sticky open flag.
     */
    public static class UpdateNotification
    {
        public final List<IGameTableEntry> addedEntries;
        public final List<IGameTableEntry> allEntries;
        public final boolean shallOpenTable;
        public final boolean shallSwitchToEntry;
        public final boolean multipleTablesOpened;

        public UpdateNotification(List<IGameTableEntry> _addedEntries,
        						  List<IGameTableEntry> _allEntries,
        						  boolean _shallOpenTable,
        						  boolean _shallSwitch,
        						  boolean _multipleTables)
        {
            addedEntries = _addedEntries;
            allEntries = _allEntries;
            shallOpenTable = _shallOpenTable;
            shallSwitchToEntry = _shallSwitch;
            multipleTablesOpened = _multipleTables;
        }
    }

    /**
     * Guards the five maps; every shown path that adds to or removes from gameTables runs while it
     * is held. Intrinsic locks are reentrant, so nested calls such as addGameTables into
     * removeCashGame do not block.
     */
    protected final Object lock = new Object();

    protected final AppContext appContext;

    /**
     * Pool managers keyed by pool id, created lazily on first use and kept until
     * removeFastForwardPool, even when their entries have left the list.
     */
    protected final Map<Integer, PoolGameManager> fastForwards;
    /**
     * Cash and home-game entries keyed by table id: the lobby id for joined tables, or a negative
     * id from allocateUniqueId for cloned tables.
     */
    protected final Map<Integer, CashGameTableEntry> cashGames;
    /**
     * Casino web entries keyed by ids from allocateUniqueId.
     */
    protected final Map<Integer, WebGameTableEntry> webGames;
    /**
     * Tournament entries keyed by the id returned by the lobby entry's getMtctId.
     */
    protected final Map<Integer, MtctBaseGameTableEntry> mtctGames;
    /**
     * Jackpot sit-and-go entries keyed by instance id, either real or allocated for clones.
     */
    protected final Map<Integer, SngJpGameTableEntry> sngJpGames;
    /**
     * Every open entry in order of addition. It is copy-on-write, so iteration works on a snapshot
     * and never throws while entries are added or removed during the loop.
     */
    public final List<IGameTableEntry> gameTables;

    private final PokerSoundPlayer notificationSoundPlayer;
    
    /**
     * Counter for clone and web ids; it starts far below zero, so the first 987654 allocations
     * stay negative and apart from positive lobby ids. For example, the first three calls yield
     * -987654, -987653 and -987652.
     */
    private int lastAllocatedUniqueId = -987654;

    /**
     * Sticky flag: any add sets it through the |= in refreshUpdateNotificationWithList, and only
     * resetShallOpenTable clears it.
     */
    protected boolean shallOpenTable;
    protected final NotificationDispatcher<GameManagerNotification> notifyDispatcher;
    /**
     * Cached snapshot; it is null until the first refresh, and dispatchListChanged builds one on
     * demand.
     */
    protected GamesManager.UpdateNotification lastSentUpdateNotification;
    private boolean isTablet;
    private boolean isPortraitTableEnabled;
    /**
     * Latest merged reward data; null until the first RewardSurfacingVo arrives, and claim and
     * opt-in updates do nothing while it is null.
     */
    private RewardSurfacingVo rewardSurfacingVo;

	/**
	 * Registered when the first table is added and unregistered when the last one is removed.
	 */
	private RewardSurfacingHandler handler;

    /**
     * The maps are plain HashMaps, so they are only touched under lock; the portrait flag stays
     * false when the context has no app config.
     */
    public GamesManager(AppContext _appContext)
    {
        appContext = _appContext;
        fastForwards = new HashMap<Integer, PoolGameManager>();
        cashGames = new HashMap<Integer, CashGameTableEntry>();
        webGames = new HashMap<Integer, WebGameTableEntry>();
        mtctGames = new HashMap<Integer, MtctBaseGameTableEntry>();
        sngJpGames = new HashMap<Integer, SngJpGameTableEntry>();
        
        gameTables = new CopyOnWriteArrayList<IGameTableEntry>();

        notificationSoundPlayer = new PokerSoundPlayer(_appContext);
        notificationSoundPlayer.setSupervisor(new PokerSoundPlayer.SettingsSupervisor(_appContext));
        notifyDispatcher = new NotificationDispatcher<GameManagerNotification>();
        isTablet = NativeUtilityFactory.instance().isTablet();
        if (appContext.appConfig() != null)
            isPortraitTableEnabled = appContext.appConfig().isPortraitEnabled();
        
        handler=new RewardSurfacingHandler(_appContext);
    }

    /**
     * Precondition: the entry must be a WebGameTableEntry whose table id is mapped in webGames,
     * otherwise the cast or the lookup fails. The list scan also updates every list element equal
     * to it. Runs without the lock.
     */
    public void setWebGameStatus(IGameTableEntry gameTableEntry, int csid ,boolean casinoGameStatus)
    {
    	
    	webGames.get(((WebGameTableEntry)gameTableEntry).getTableId()).setCasinoStatus(casinoGameStatus);
    	webGames.get(((WebGameTableEntry)gameTableEntry).getTableId()).setGameType(csid);
    	for(int i=0;i<gameTables.size();i++)
    	{
    		if(gameTables.get(i).equals(gameTableEntry))
    		{
    			((WebGameTableEntry)gameTables.get(i)).setCasinoStatus(casinoGameStatus);
    			((WebGameTableEntry)gameTables.get(i)).setGameType(csid);
    		}
    		
    	}
    }

    /**
     * Same lookup and precondition as setWebGameStatus, storing the given view object on the
     * mapped entry and on every equal list element.
     */
    public void setWebView(IGameTableEntry gameTableEntry, Object WebView)
    {
        webGames.get(((WebGameTableEntry)gameTableEntry).getTableId()).setWebview(WebView);
        for(int i=0;i<gameTables.size();i++)
        {
            if(gameTables.get(i).equals(gameTableEntry))
            {
                ((WebGameTableEntry)gameTables.get(i)).setWebview(WebView);
            }

        }
    }
    /**
     * With _notifyNow, dispatches the cached list-changed snapshot at once, building one with no
     * added entries if none exists. That also runs the web-status check and may raise the selector
     * dialog.
     */
    public void addNotificationListener(Listener _listener, boolean _notifyNow)
    {
        notifyDispatcher.addListener(GameManagerNotification.GAME_LIST_CHANGED, _listener);
        if (_notifyNow)
            dispatchListChanged();
    }

    /**
     * Dispatches the cached reward data right after registering, even while it is still null.
     */
    public void addRewardNotificationListener(Listener _listener)
    {

        notifyDispatcher.addListener(GameManagerNotification.REWARD_SURFACING_DATA_CHANGED, _listener);
        dispatchRewardSurfacing();
    }
    private void dispatchRewardSurfacing()
    {
        notifyDispatcher.dispatchNotification(GameManagerNotification.REWARD_SURFACING_DATA_CHANGED, rewardSurfacingVo);
    }
    public void addNotificationListener(Listener _listener)
    {
        addNotificationListener(_listener, true);
    }

    /**
     * Registers for any notification kind without an immediate dispatch, unlike the list-changed
     * overloads.
     */
    public void addNotificationListener(GameManagerNotification quickSeatNotification, Listener listener)
    {
        notifyDispatcher.addListener(quickSeatNotification, listener);
    }
    public void removeNotificationListener(Listener _listener)
    {
        notifyDispatcher.removeListener(_listener);
    }
   
    /**
     * The map key is the entry's current table id; the list removal then refreshes the snapshot
     * and dispatches it.
     */
    public void removeWebGame(WebGameTableEntry webGameTableEntry)
    {
    	  synchronized (lock)
          {  webGames.remove(webGameTableEntry.getTableId());
          removeGameTableEntry(webGameTableEntry);
    	  }
    }

    
    /**
     * Pass-through to TABLE_ACTIVITY_STATE_ACTION listeners; no state is kept here.
     */
    public void postTableStateAction(ITableActivityStateAction tableStateAction)
    {

        notifyDispatcher.dispatchNotification(GameManagerNotification.TABLE_ACTIVITY_STATE_ACTION, tableStateAction);
    }

    public void postPlayAnotherSelectedState(TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo stateData)
    {
        notifyDispatcher.dispatchNotification(GameManagerNotification.HU_PLAY_ANOTHER_SELECTION_STATE, stateData);
    }

    
    /**
     * Rebuilds the cached snapshot without dispatching it; callers dispatch it afterwards through
     * dispatchListChanged.
     */
    private void refreshUpdateNotificationWithList(List<IGameTableEntry> addedEntries, boolean shallSwitchToEntry, boolean multipleTablesOpened)
    {
    	 if(addedEntries!=null)
         {
    		 for(IGameTableEntry entry : addedEntries)
             {
     			if(entry instanceof MtctBaseGameTableEntry || entry instanceof SngJpGameTableEntry) 
     			{
     				break;
     			}
             }
         }
        // A non-null added list turns the flag on and a null list leaves it as it is. For example:
        // an add makes it true, a later removal passes null and it stays true, and only
        // resetShallOpenTable makes it false.
        this.shallOpenTable |= (addedEntries != null);
        // Copying gameTables freezes allEntries, so later adds or removals do not alter a snapshot
        // that has already been dispatched.
        this.lastSentUpdateNotification = new UpdateNotification(addedEntries, new ArrayList<IGameTableEntry>(gameTables), this.shallOpenTable, shallSwitchToEntry, multipleTablesOpened);
    }

    private void refreshUpdateNotificationWithList(List<IGameTableEntry> addedEntries)
    {
        this.refreshUpdateNotificationWithList(addedEntries, false, false);
    }

    /**
     * Wraps a single added entry in a one-element list; a null entry yields a null added list.
     * shallSwitch becomes the snapshot's switch flag, and the multiple-tables flag is always false
     * here.
     */
    private void refreshUpdateNotificationWithEntry(IGameTableEntry addedEntry, boolean shallSwitch)
    {
        List<IGameTableEntry> addedEntries = null;
        if (addedEntry != null)
        {
            addedEntries = new ArrayList<IGameTableEntry>(1);
            addedEntries.add(addedEntry);
        }
        this.refreshUpdateNotificationWithList(addedEntries, shallSwitch, false);
    }

    //region Controls of managed games
    public Result startCashGame(CashTableInfo tableInfo, boolean doQuickSeat)
    {
        synchronized (lock)
        {
            CashGameTableEntry cashEntry = cashGames.get(tableInfo.tableId);
            Result result;
            // A request for an already mapped table returns ALREADY_ADDED with the existing id and
            // adds nothing, even when at the cap.
            if (cashEntry == null)
            {
                // canAddGameTable first quits casino entries whose game is no longer alive, so a
                // slot held by one of them can be freed before the count.
                if (canAddGameTable())
                {
                    // For example, lobby table 12 gives "RING-12".
                    String uniqueGameTableId = buildUniqueCashGameId(tableInfo.tableId);
                    cashEntry = new CashGameTableEntry(uniqueGameTableId, appContext, tableInfo, false, doQuickSeat, false, 0, false, false, null);
                    // The map is updated before the list add, so listeners notified inside
                    // addGameTable already find the entry in cashGames.
                    cashGames.put(tableInfo.tableId, cashEntry);
                    this.addGameTable(cashEntry);
                    result = Result.makeOk(cashEntry.getUniqueId());
                }
                else
                    result = Result.ERR_TABLE_LIMIT;
            }
            else
                result = Result.makeAlreadyAdded(cashEntry.getUniqueId());

            return result;
        }
    }

    /**
     * Rekeys an entry whose table id changed. The new key is read from the entry, so its id must
     * already be updated. If the old key held a different entry, that entry stays removed and
     * nothing is put back.
     */
    public void remapCashGame(CashGameTableEntry cashTableEntry, int oldLobbyId)
    {
        synchronized (lock)
        {
            CashGameTableEntry removedEntry = cashGames.remove(oldLobbyId);
            if (removedEntry == cashTableEntry)
                cashGames.put(cashTableEntry.getTableId(), cashTableEntry);
        }

    }

    public void removeCashGame(CashGameTableEntry cashGameEntry)
    {
        synchronized (lock)
        {
            // Removal uses the entry's current table id, so an entry whose id changed must have
            // been remapped first.
            cashGames.remove(cashGameEntry.getTableId());
            this.removeGameTableEntry(cashGameEntry);
        }
    }


    /**
     * Pushes the sitout state to every other cash and home entry; the triggering entry is compared
     * by identity and skipped.
     */
    public void universalSitoutFromRingGame(CashGameTableEntry currentSitoutEntry,boolean sitout){
        synchronized (lock)
        {
            CashGameTableEntry cgListener = null;
            for (CashGameTableEntry cgEntry : cashGames.values())
            {
                cgListener = cgEntry;
                if(cgListener!=currentSitoutEntry){
                	cgListener.forceSitoutState(sitout);
                }
            }
        }
    }
    
    /**
     * Applies the state to every entry in cashGames, including the one that triggered it; pool
     * entries are not touched because only cashGames is walked.
     */
    public void forcedSitOut(boolean isFFSitOut) 
    {
        System.out.println("GamesManager - GameManager : forced sit out");
        synchronized (lock)
        {
            CashGameTableEntry cgListener = null;
            for (CashGameTableEntry cgEntry : cashGames.values())
            {
                cgListener = cgEntry;
                cgListener.forceSitoutState(isFFSitOut);
            }
        }
    }
    
    /**
     * Public start without quick seat or forced allocation.
     */
    public Result startFastForwardGame(PoolTableInfo poolInfo)
    {
        synchronized (lock)
        {
            return this.internalStartFastForwardGame(poolInfo, false, false);
        }
    }

    /**
     * Returns nothing: the pool, created if needed, restores the given entry ids with forced
     * allocation and takes the image name.
     */
    public void startFFWithTableEntryId(PoolTableInfo poolInfo,List<Long> poolEntryIds, String imageName)
    {    
    	// Forces allocation and passes imageName on as the pool's image name.
    	restoreFastForwardPool(poolInfo, poolEntryIds, true, imageName);
    }

    /**
     * The caller must hold the lock. The cap is checked before the pool is touched. The pool is
     * created per pool id on first use and kept even when no entry comes back, and a null from
     * allocatePoolEntry becomes ERR_POOL_ACTIVE_BUY_IN.
     */
    private Result internalStartFastForwardGame(PoolTableInfo poolInfo, boolean doQuickSeat, boolean forceAllocate)
    {
        Result result;
        if (this.canAddGameTable())
        {
            PoolGameManager pool = fastForwards.get(poolInfo.poolId);
            if (pool == null)
            {
                pool = new PoolGameManager(appContext, poolInfo);
                fastForwards.put(poolInfo.poolId, pool);
            }

            PoolGameTableEntry poolEntry = pool.allocatePoolEntry(forceAllocate);
            if (poolEntry != null)
            {
                this.addGameTable(poolEntry, doQuickSeat);
                result = Result.makeOk(poolEntry.getUniqueId());
            }
            else
                result = new Result(ErrorCode.ERR_POOL_ACTIVE_BUY_IN, null);
        }
        else
            result = Result.ERR_TABLE_LIMIT;

        return result;
    }


    /**
     * Adds pool entries as one batch with no cap check and one list-changed dispatch; doQuickSeat
     * is passed on as addGameTables' second argument.
     */
    public void addFastForwardPoolEntries(List<IGameTableEntry> poolEntryEntries, boolean doQuickSeat)
    {
        synchronized (lock)
        {
            addGameTables(poolEntryEntries, doQuickSeat);
        }
    }

    /**
     * Drops only the pool manager; its entries leave gameTables separately through
     * removeFastForwardPoolEntry.
     */
    public void removeFastForwardPool(PoolGameManager ffPool)
    {
        synchronized (lock)
        {
            fastForwards.remove(ffPool.getPoolId());
        }
    }

    public void removeFastForwardPoolEntry(IGameTableEntry poolGameTableEntry)
    {
        synchronized (lock)
        {
            this.removeGameTableEntry(poolGameTableEntry);
        }
    }
	
	
    /**
     * There is no cap check, so a new instance is always added. An instance that is already mapped
     * is returned as it is, without touching the list. The unique id has the form "SNGJP-" plus
     * the instance id.
     */
    public IGameTableEntry startJpGame(SngJpRegistrationVo registration, boolean doQuickSeat)
    {
        synchronized (lock)
        {
            SngJpGameTableEntry sngJpEntry = sngJpGames.get(registration.getSngJpInstanceId());
            if (sngJpEntry == null)
            {
                String uniqueGameTableId = GamesManager.buildUniqueSngJPGameId(registration.getSngJpInstanceId());
                sngJpEntry = new SngJpGameTableEntry(uniqueGameTableId, appContext, registration.getLobbyData(), registration
                    .getSngJpInstanceId(), registration.getSngJpTable(), isPortraitTableEnabled);
                sngJpGames.put(registration.getSngJpInstanceId(), sngJpEntry);
                this.addGameTable(sngJpEntry, doQuickSeat);
            }
            return sngJpEntry;
        }
    }

    public IGameTableEntry startJpGame(SngJpRegistrationVo registration)
    {
        return startJpGame(registration, false);
    }
    
    /**
     * Same rekeying rule as remapCashGame, keyed by instance id.
     */
    public void remapSngJpGame(SngJpGameTableEntry sngJpTableEntry, int oldLobbyId)
    {
        synchronized (lock)
        {
            SngJpGameTableEntry removedSngJpEntry = sngJpGames.remove(Integer.valueOf(oldLobbyId));
            if (removedSngJpEntry == sngJpTableEntry)
            {
                sngJpGames.put(sngJpTableEntry.getSngJpInstanceId(), sngJpTableEntry);
            }
        }
    }
    
    public void removeSngJpGame(SngJpGameTableEntry sngJpGameEntry)
    {
        synchronized (lock)
        {
            sngJpGames.remove(Integer.valueOf(sngJpGameEntry.getSngJpInstanceId()));
            this.removeGameTableEntry(sngJpGameEntry);
        }
    }

    /**
     * Unknown instance ids are ignored.
     */
    public void sngJpFinishedWithMessage(int sngJpInstanceId, String message)
    {
        synchronized (lock)
        {
            SngJpGameTableEntry sngJpEntry = sngJpGames.get(sngJpInstanceId);
            if (sngJpEntry != null){
            	sngJpEntry.onFinishedWithMessage(message);
            }
        }
    }

    /**
     * Only tournament entries are ever put in mtctGames, so this returns null exactly when the id
     * is not mapped.
     */
    public IGameTableEntry getMtctTournamentGameEntry(int mttLobbyId)
    {
        synchronized (lock)
        {
        	
            if (mtctGames.containsKey(mttLobbyId))
            {
            	
                return mtctGames.get(mttLobbyId);
            }
            else
            {
            	
                return null;
            }
        }
    }

    public IGameTableEntry getSngJpTournamentGameEntry(int sngJpInstanceId){
    	synchronized (lock)
        {
        	return sngJpGames.get(sngJpInstanceId);
        }
    }
    
    /**
     * Clears the sticky open flag and rebuilds the snapshot with no added entries, without
     * dispatching; listeners see the cleared flag on the next dispatch.
     */
    public void resetShallOpenTable()
    {
        synchronized (lock)
        {
            this.shallOpenTable = false;
            this.refreshUpdateNotificationWithList(null);
        }
    }

    public void setLastOpenedGameTableUniqueId(String lastOpenedGameTableUniqueId)
    {
    	this.lastOpenedGameTableUniqueId = lastOpenedGameTableUniqueId;
    }
 
    public String getLastOpenedGameTableUniqueId()
    {
    	return this.lastOpenedGameTableUniqueId;
    }
    public void removeMtctGame(MtctBaseGameTableEntry mtctBaseGameEntry)
    {
        synchronized (lock)
        {
            mtctGames.remove(Integer.valueOf(mtctBaseGameEntry.getMtctId()));
            this.removeGameTableEntry(mtctBaseGameEntry);
        }
    }

    /**
     * Runs three sweeps, each holding the lock on its own: tournaments not RUNNING, jackpot
     * sit-and-goes not RUNNING, and all web entries.
     */
    public void quitInactiveTables()
    {
    	this.removeNotRunningMtct();
    	this.removeNotRunningSngJp();
    	this.removeAllWebTables();
    }
    
    private void removeNotRunningMtct()
    {
        synchronized (lock)
        {
        	// The keys are copied to an array and each entry is looked up again with a null check.
        	// So if quitEntry removes entries from the map, the loop is not iterating the live key
        	// set, and an entry that is already gone is skipped.
        	Integer[] allMtctKeys = getKeys(mtctGames.keySet());
            for(int key : allMtctKeys)
            {
            	MtctBaseGameTableEntry table = mtctGames.get(key);
            	if(table != null
            			&& table.getLobbyEntry().getMtctStatus() != MtctStatus.RUNNING){
            		table.quitEntry();
            	}
            }
        }
        
    }
    
    private void removeNotRunningSngJp()
    {
        synchronized (lock)
        {
        	Integer[] allMtctKeys = getKeys(sngJpGames.keySet());
            for(int key : allMtctKeys)
            {
            	SngJpGameTableEntry table = sngJpGames.get(key);
            	if(table != null
            			&& table.getLobbyEntry().getMtctStatus() != MtctStatus.RUNNING){
            		table.quitEntry();
            	}
            }
        }
    
    }
    
    private void removeAllWebTables()
    {
        synchronized (lock)
        {
        	Integer[] allMtctKeys = getKeys(webGames.keySet());
            for(int key : allMtctKeys)
            {
            	WebGameTableEntry table = webGames.get(key);
            	if(table != null){
            		table.quitEntry();
            	}
            }
        }
        
    }
    
    /**
     * Copies a key set into a new array of matching size.
     */
    private Integer[] getKeys(Set<Integer> allKeys)
    {
    	Integer[] keys = new Integer[allKeys.size()];
        allKeys.toArray(keys);
        return keys;
    }
    
    /**
     * The first call creates the tournament entry and adds it without a cap check. Later calls
     * only switch the existing entry to the new table. Returns null when neither an entry nor a
     * lobby entry is available.
     */
    public IGameTableEntry moveMtctToTable(int mttLobbyId, PGMtctLobbyEntry lobbyEntry, int tableId, String tableName, boolean openTableWhenAdded)
    {
        IGameTableEntry result;
        synchronized (lock)
        {
            MtctBaseGameTableEntry tournamentsEntry = mtctGames.get(mttLobbyId);
            if ((tournamentsEntry == null) && (lobbyEntry != null))
            {
            	
                String uniqueGameTableId = GamesManager.buildUniqueMtctGameId(mttLobbyId);
                // Category MTCT gets the MTT entry, which also takes openTableWhenAdded; every
                // other category gets the SNG entry.
                if (lobbyEntry.getMtctCategory() == MtctCategory.MTCT)
                {
                    tournamentsEntry = new MtctMttGameTableEntry(uniqueGameTableId, appContext, lobbyEntry, tableId, isPortraitTableEnabled, openTableWhenAdded );
                }
                else
                {
                    tournamentsEntry = new MtctSngGameTableEntry(uniqueGameTableId, appContext, lobbyEntry, tableId, isPortraitTableEnabled);
                }
                // Stored under the lobby entry's own id, while the lookup above uses mttLobbyId.
                mtctGames.put(lobbyEntry.getMtctId(), tournamentsEntry);
                this.addGameTable(tournamentsEntry);
                result = tournamentsEntry;
            }
            else if (tournamentsEntry != null)
            {
                tournamentsEntry.switchTable(tableId, tableName);
                result = tournamentsEntry;
            }
            else
                result = null;
            return result;
        }
    }

    /**
     * Unknown ids are ignored.
     */
    public void mtctFinishedWithMessage(int mttId, String message)
    {
        synchronized (lock)
        {
            MtctBaseGameTableEntry mttEntry = mtctGames.get(mttId);
            if (mttEntry != null)
                mttEntry.onFinishedWithMessage(message);
        }
    }

    /**
     * mttRanks must be non-null, while sngjpRanks may be null. Each rank is formatted into one
     * shared resource pattern, with the entry name as argument {0} and the rank as argument {1}.
     * Ids with no open entry are skipped.
     */
    public void tournamentsWereRanked(Map<Integer, Integer> mttRanks, Map<Integer, Integer> sngjpRanks){
    	synchronized (lock)
        {
    		String messageFormat = ResourcesManager.getString(RR_basepokerapp.string.table_sng_tournamen_ended_lost_message);
    		
    		if(!(mttRanks.isEmpty())){
    			for(Map.Entry<Integer, Integer> entry : mttRanks.entrySet()){
    				MtctBaseGameTableEntry mttEntry = mtctGames.get(entry.getKey());
    				if(mttEntry == null){
    					continue;
    				}
    				String message = MessageFormat.format(messageFormat, mttEntry.getEntryName(), entry.getValue());
    				mttEntry.onFinishedWithMessage(message);
    			}
    		}
    		
    		if(sngjpRanks != null && !(sngjpRanks.isEmpty())){
    			for(Map.Entry<Integer, Integer> entry : sngjpRanks.entrySet()){
    				SngJpGameTableEntry sngjpEntry = sngJpGames.get(entry.getKey());
    				if(sngjpEntry == null){
    					continue;
    				}
    				String message = MessageFormat.format(messageFormat, sngjpEntry.getEntryName(), entry.getValue());
    				sngjpEntry.onFinishedWithMessage(message);
    			}
	    			
    		}
        }
    	
    }
    
    /**
     * Batch restore: cash and jackpot records that are already mapped are skipped, and a
     * tournament that is already mapped is only switched to the restored table. Every new entry is
     * collected and added in one call without a cap check, so the list can exceed four and trigger
     * the selector dialog.
     */
    public void restoreTables(List<CashTableInfo> InfoList, List<RestoreMtctTableVo> restoreMtctList, List<SngJpRegistrationVo> sngJpRestore)
    {
        synchronized (lock)
        {
            List<IGameTableEntry> restoredTables = new ArrayList<IGameTableEntry>();

            if (InfoList != null && !InfoList.isEmpty())
            {

                for (CashTableInfo cashTableInfo : InfoList)
                {
                    CashGameTableEntry restoreEntry;
                    if (cashGames.containsKey(cashTableInfo.tableId))
                    {
                        continue;
                    }
                    else
                    {
                        String uniqueGameTableId = GamesManager.buildUniqueCashGameId(cashTableInfo.tableId);
                        restoreEntry = new CashGameTableEntry(uniqueGameTableId, appContext, cashTableInfo, false, isPortraitTableEnabled, true, 0, false, false, null);
                    }
                    cashGames.put(cashTableInfo.tableId, restoreEntry);

                    restoredTables.add(restoreEntry);
                }
            }

            if (restoreMtctList != null && !restoreMtctList.isEmpty())
            {

                for (RestoreMtctTableVo restoreMtctTableVo : restoreMtctList)
                {
                    MtctBaseGameTableEntry restoreEntry;
                    restoreEntry = mtctGames.get(restoreMtctTableVo.lobbyData.getMtctId());
                    if (restoreEntry != null)
                    {
                        restoreEntry.switchTable(restoreMtctTableVo.tableId, null);
                        continue;
                    }
                    else
                    {
                        String uniqueGameTableId = GamesManager.buildUniqueMtctGameId(restoreMtctTableVo.lobbyData.getMtctId());
                        if (restoreMtctTableVo.lobbyData.getMtctCategory() == MtctCategory.MTCT)
                        {
                            restoreEntry = new MtctMttGameTableEntry(uniqueGameTableId, appContext, restoreMtctTableVo.lobbyData, restoreMtctTableVo.tableId, isPortraitTableEnabled, false);
                        }
                        else
                        {
                            restoreEntry = new MtctSngGameTableEntry(uniqueGameTableId, appContext, restoreMtctTableVo.lobbyData, restoreMtctTableVo.tableId, isPortraitTableEnabled);
                        }
                    }
                    mtctGames.put(restoreMtctTableVo.lobbyData.getMtctId(), restoreEntry);
                    restoredTables.add(restoreEntry);
                }
            }
            
            if (sngJpRestore != null && !sngJpRestore.isEmpty())
            {
                for (SngJpRegistrationVo sngjpRecord : sngJpRestore)
                {
                    SngJpGameTableEntry sngjpRestoreEntry;
                    sngjpRestoreEntry = sngJpGames.get(sngjpRecord.getSngJpInstanceId());
                    if (sngjpRestoreEntry != null)
                    {
                        continue;
                    }
                    
                  
                    {
                        String uniqueGameTableId = GamesManager.buildUniqueSngJPGameId(sngjpRecord.getSngJpInstanceId());
                        sngjpRestoreEntry = new SngJpGameTableEntry(uniqueGameTableId, appContext, sngjpRecord.getLobbyData(), sngjpRecord
                            .getSngJpInstanceId(), sngjpRecord.getSngJpTable(), isPortraitTableEnabled);
                        
                    }
                    sngJpGames.put(sngjpRecord.getSngJpInstanceId(), sngjpRestoreEntry);
                    restoredTables.add(sngjpRestoreEntry);
                }
            }
            
            // A single addGameTables call gives one list-changed dispatch for the whole batch,
            // with the switch argument false.
            if (!restoredTables.isEmpty())
                this.addGameTables(restoredTables, false);

        }
    }

    //region Restoration
    public List<CashGameTableEntry> restoreCashTables(Map<CashTableInfo,ResultQuickSeatRingVo> cashTables, boolean isPortrait)
    {
        // Each new table is added on its own with quick seat on and its quick-seat result passed
        // in, so there is one dispatch per table and no cap check. The returned list holds only
        // the entries created here.
        synchronized (lock)
        {	
        	List<CashGameTableEntry> restoredTables = new ArrayList<CashGameTableEntry>();
            for (CashTableInfo tableInfo : cashTables.keySet())
            {
                CashGameTableEntry cashEntry = cashGames.get(tableInfo.tableId);
                if (cashEntry == null)
                {
                    String uniqueGameTableId = GamesManager.buildUniqueCashGameId(tableInfo.tableId);
                	CashGameTableEntry cashGameEntry =  new CashGameTableEntry(uniqueGameTableId, appContext, tableInfo, false, isPortrait, false, 0, false, true, cashTables.get(tableInfo));
                    cashGames.put(tableInfo.tableId, cashGameEntry);
                    this.addGameTable(cashGameEntry, true);
                    restoredTables.add(cashGameEntry);
                    Result.makeOk(cashGameEntry.getUniqueId());
                }
                else
                    Result.makeAlreadyAdded(cashEntry.getUniqueId());

            }
            // also drops casino selection entries that are no longer alive
            if (!this.canAddGameTable())
            {}
            return restoredTables;
        }
    }

    /**
     * Creates the pool on first use and sets its image name before handing it the entry ids and
     * the forceAllocate flag.
     */
    public void restoreFastForwardPool(PoolTableInfo poolInfo, List<Long> poolEntryIds, boolean forceAllocate, String imageName)
    {
        synchronized (lock)
        {
            PoolGameManager pool = fastForwards.get(poolInfo.poolId);
            if (pool == null)
            {
                pool = new PoolGameManager(appContext, poolInfo);
                fastForwards.put(poolInfo.poolId, pool);
            }
            pool.setImageName(imageName);
            pool.restorePoolEntries(poolEntryIds, forceAllocate);
        }
    }
    //endregion

    public boolean canAddSelectionViewTable()
    {
        // Allows a new casino selection entry only while fewer than two web entries are mapped.
        synchronized (lock)
        {
        	return webGames.size() < 2;
        }
    }

    public int getWebGameTableSize()
    {
        synchronized (lock)
        {
            return webGames.size();
        }
    }
    
    public boolean canAddGameTable()
    {
        // Side effect: quits every casino entry whose game is no longer alive before counting, so
        // calling this check may close tables.
        synchronized (lock)
        {
            this.removeGameSelectionEntryIfAny();
            return gameTables.size() < MAX_GAME_TABLE;
        }
    }

    /**
     * Reads the copy-on-write list size without taking the lock.
     */
    public int getCurrentTableCount()
    {
        int size = 0;

        if(gameTables == null)
        {
            return size;
        }
        else
        {
            size= gameTables.size();
        }
        return size;
    }

    /**
     * Walks by index, re-reading the size on each pass; callers hold the lock.
     */
    private void removeGameSelectionEntryIfAny()
    {
        for (int indTable = 0; indTable < gameTables.size(); indTable++)
        {
            IGameTableEntry gameTable = gameTables.get(indTable);
            if (gameTable instanceof WebGameTableEntry)
            {
                if (!gameTable.getIsCasinoGameAlive())
                    gameTable.quitEntry();
            }
        }
    }

    public boolean canAddMtctTournament(int newTables)
    {
        synchronized (lock)
        {
            this.removeGameSelectionEntryIfAny();
            // Tournaments already mapped are subtracted from the count. For example, with 3 open
            // tables of which 1 is a tournament and newTables 2: 3 + 2 - 1 = 4, which is not below
            // 4, so false; with newTables 1 it is 3, so true.
            return (gameTables.size() + newTables - mtctGames.size()) < MAX_GAME_TABLE;
        }
    }
    
    public boolean isCasinoTableActive()
    {
    	
    	// Scans without the lock and returns true on the first web entry whose casino game is
    	// alive.
    	for(IGameTableEntry tableEntry : gameTables){
			if(tableEntry instanceof WebGameTableEntry && tableEntry.getIsCasinoGameAlive()){
				return true;
			}
		}
    	
    	return false;
    }
    //endregion

    private void dispatchListChanged()
    {
        // Ensures a snapshot exists, so a dispatch before any add sends an empty-added snapshot
        // rather than null.
        if (lastSentUpdateNotification == null)
        {
            this.refreshUpdateNotificationWithList(null);
        }

        notifyDispatcher.dispatchNotification(GameManagerNotification.GAME_LIST_CHANGED, lastSentUpdateNotification);
        
        // Runs after the dispatch and quits dead casino entries only when the snapshot holds more
        // than four.
        this.checkWebGameStatus();

        // The dialog runnable reads lastSentUpdateNotification when it runs on the main thread, so
        // it receives the latest snapshot at that moment, which may be newer than the one tested
        // here.
        if(lastSentUpdateNotification.allEntries.size() > MAX_GAME_TABLE){
        	ThreadUtils.performOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                	DialogManager.showGlobalPresenter(new MaxNumberTableSelectorPresenter(GamesManager.this, lastSentUpdateNotification));
                }
            });
        }
        
    }

	/**
	 * Any non-null value is dispatched, including values of none of the three handled types.
	 */
	public void updateRewardList(Object rewardUpdate)
	{
		// A full reward object first has its nudge data merged, then becomes the cache. Claim and
		// opt-in statuses patch the cached object in place.
		if(rewardUpdate instanceof  RewardSurfacingVo){
			RewardSurfacingVo rewardSurfacingVoObj = (RewardSurfacingVo)rewardUpdate;
			updateNudgeData(rewardSurfacingVoObj);
			rewardSurfacingVo = rewardSurfacingVoObj;
		}else if(rewardUpdate instanceof ClaimRewardStatus){
			updateClaimData((ClaimRewardStatus)rewardUpdate);
		}else if(rewardUpdate instanceof  OptinChallengeStatus){
			updateOptinData((OptinChallengeStatus)rewardUpdate);
		}
		if(rewardUpdate!=null){
			 notifyDispatcher.dispatchNotification(GameManagerNotification.REWARD_SURFACING_DATA_CHANGED, rewardUpdate);
		}
	}


	/**
	 * Only response code 100 changes anything: the first challenge whose binding name matches,
	 * ignoring case, gets status 2, and the loop stops there.
	 */
	private void updateOptinData(OptinChallengeStatus optinChallengeStatus)
	{
		if(rewardSurfacingVo==null||rewardSurfacingVo.getRewardSurfacingChallengeVos()==null){
			return;
		}

		if(optinChallengeStatus.getResponseCode()==100){
			RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos=rewardSurfacingVo.getRewardSurfacingChallengeVos();
			for(int i=0;i<rewardSurfacingChallengeVos.length;i++){
				if(rewardSurfacingChallengeVos[i].getBindingName().equalsIgnoreCase(optinChallengeStatus.getBindingName())){
					rewardSurfacingChallengeVos[i].setStatus(2);
					rewardSurfacingVo.setRewardSurfacingChallengeVos(rewardSurfacingChallengeVos);
					return;
				}
			}
		}

	}


	/**
	 * Same matching as updateOptinData; the matched challenge gets status 4 plus the reward
	 * message and reward type from the claim.
	 */
	private void updateClaimData(ClaimRewardStatus claimRewardStatus)
	{
		if(rewardSurfacingVo==null||rewardSurfacingVo.getRewardSurfacingChallengeVos()==null){
			return;
		}

		if(claimRewardStatus.getResponseCode()==100){
			RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos=rewardSurfacingVo.getRewardSurfacingChallengeVos();
			for(int i=0;i<rewardSurfacingChallengeVos.length;i++){
				if(rewardSurfacingChallengeVos[i].getBindingName().equalsIgnoreCase(claimRewardStatus.getBindingName())){
					rewardSurfacingChallengeVos[i].setStatus(4);
					rewardSurfacingChallengeVos[i].setRewardMessage(claimRewardStatus.getRewardMessage());
					rewardSurfacingChallengeVos[i].setRewardType(claimRewardStatus.getRewardType());
					rewardSurfacingVo.setRewardSurfacingChallengeVos(rewardSurfacingChallengeVos);
					return;
				}
			}
		}

	}


	/**
	 * Called after every list-changed dispatch. With more than four entries in the cached
	 * snapshot, it quits each web entry whose casino game is not alive. It iterates the snapshot's
	 * own list, so quits do not disturb the loop.
	 */
	public void checkWebGameStatus(){

		if(lastSentUpdateNotification.allEntries.size()  > 4 ){

    		for(IGameTableEntry tableEntry : lastSentUpdateNotification.allEntries){
    			if(tableEntry instanceof WebGameTableEntry && !tableEntry.getIsCasinoGameAlive()){
    				tableEntry.quitEntry();
    			}
    		}
    	}
	}

	/**
	 * Post-increment: returns the current value, then advances the counter by one.
	 */
	private int allocateUniqueId()
	{
		return lastAllocatedUniqueId++;
	}

	/**
	 * Used for cash, home and casino web entries alike. For example, 12 gives "RING-12" and an
	 * allocated -987654 gives "RING--987654".
	 */
	public static String buildUniqueCashGameId(int ldId)
    {
        return "RING-" + ldId;
    }

    public static String buildUniqueMtctGameId(int lobbyId)
    {
        return "MTCT-" + lobbyId;
    }

    public static String buildUniqueSngJPGameId(int lobbyId)
    {
        return "SNGJP-" + lobbyId;
    }

    /**
     * Appends to the caller's collection without clearing it. Only positive ids are added, so
     * cloned tables with allocated negative ids are left out.
     */
    public void getOpenedCashTableIds(PokerGameMoneyType _gameType, Collection<Integer> _outIds)
    {
        synchronized (lock)
        {
            for (CashGameTableEntry entry : cashGames.values())
            {
                if (entry.getGameMoneyType() == _gameType)
                {
                    if (entry.getTableId() > 0)
                        _outIds.add(entry.getTableId());
                }
            }
        }
    }

    /**
     * Compares with Integer equals, so a null _tableId matches nothing.
     */
    public boolean isTableIdAlreadyExists(PokerGameMoneyType _gameType, Integer _tableId)
    {
        synchronized (lock)
        {
            for (CashGameTableEntry entry : cashGames.values())
            {
                if (entry.getGameMoneyType() == _gameType)
                {
                    if (entry.getTableId().equals(_tableId))
                        return true;
                }
            }
        }
        return false;
    }

    public Result addSameGameTable(IGameTableEntry sameAsEntry)
    {
        // This default is returned unchanged when a cash or jackpot clone hits the cap, or when
        // the entry type matches no branch. Unlike startCashGame, canAddGameTable is not called,
        // so dead casino entries are not quit first.
        Result result = new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);

        synchronized (lock)
        {
        	
        	if(sameAsEntry.getTableEntryType() == PokerGameEntryType.CASH)
        	{
        		
        		if (gameTables.size() < MAX_GAME_TABLE)
        		{
        			// The quick-seat busy check runs only after the cap check passes, so at the
        			// cap the caller gets GAME_LIMIT_EXCEEDED instead.
        			if (appContext.sessionState().tournamentsManager().getQuickSeatTableCenter().isBusy())
        			{
        				result = new Result(ErrorCode.QS_IS_BUSY, null);
        				return result;
        			}
        			
        			CashGameTableEntry cashGameEntry = (CashGameTableEntry)sameAsEntry;
        			// A negative allocated id keys the clone, keeping it apart from lobby tables;
        			// the placeholder name below is set on cloneInfo, which is built from the
        			// source table's info.
        			int tableId = this.allocateUniqueId();
        			
        			CashTableInfo cloneInfo = new CashTableInfo(cashGameEntry.getTableInfo());
        			cloneInfo.name =  "QuickSeat in progress";
        			cloneInfo.tableId = tableId;

                    // Home-game clones keep the source's club id; all other cash clones get a
                    // plain cash entry with quick seat on.
                    boolean isHomeGame   = cashGameEntry instanceof HomeGameTableEntry;
                    int clubId = 0;
                    CashGameTableEntry newCashEntry;
                    if(isHomeGame) {
                        clubId = ((HomeGameTableEntry) cashGameEntry).getClubId();
                        newCashEntry = new HomeGameTableEntry(buildUniqueCashGameId(tableId), appContext, cloneInfo, true, isPortraitTableEnabled, false, clubId);
                    } else
                        newCashEntry = new CashGameTableEntry(buildUniqueCashGameId(tableId), appContext, cloneInfo, true, isPortraitTableEnabled,false, 0, true, false, null);

                    cashGames.put(cloneInfo.tableId, newCashEntry);
                    this.addGameTable(newCashEntry, true);
                    result = Result.makeOk(newCashEntry.getUniqueId());
        		}
        	}
        	else if (sameAsEntry.getTableEntryType() == PokerGameEntryType.FF)
        	{
        		// Fast-forward duplicates reuse the same pool with quick seat and forced
        		// allocation, and the pool's outcome is re-wrapped as this call's result.
        		Result startResult = this.internalStartFastForwardGame(((PoolGameTableEntry)sameAsEntry).getPoolInfo(), true, true);
        		result = new Result(startResult.errorCode, startResult.uniqueGameTableId);
        	}
        	else if (sameAsEntry.getTableEntryType() == PokerGameEntryType.SNG_JP)
        	{
        	    if (gameTables.size() < MAX_GAME_TABLE)
                {
                    SngJpGameTableEntry sngjpEntry = (SngJpGameTableEntry) sameAsEntry;
                    // The clone gets an allocated instance id and table -1 and shares the source's
                    // lobby entry.
                    int sngJpInstanceId = this.allocateUniqueId();
                    SngJpGameTableEntry newSngJpEntry = new SngJpGameTableEntry(buildUniqueSngJPGameId(sngJpInstanceId), appContext, sngjpEntry
                        .getLobbyEntry(), sngJpInstanceId, -1, isPortraitTableEnabled);

                    sngJpGames.put(sngJpInstanceId, newSngJpEntry);
                    this.addGameTable(newSngJpEntry, true);
                    result = Result.makeOk(newSngJpEntry.getUniqueId());
                }
        	}
        	else if (sameAsEntry.getTableEntryType() == PokerGameEntryType.MTCT_MTT)
        	{
        		// Tournament entries cannot be duplicated; both tournament types return
        		// ERR_CANT_ADD_OPEN_LOBBY at once.
        		return new Result(ErrorCode.ERR_CANT_ADD_OPEN_LOBBY, null);
        	}
        	else if (sameAsEntry.getTableEntryType() == PokerGameEntryType.MTCT_SNG)
        	{
        		return new Result(ErrorCode.ERR_CANT_ADD_OPEN_LOBBY, null);
        	}
        	
        }
        return result;

    }
    
    public WebGameTableEntry addWebGame(WebTableInfo webTableInfo, CasinoGameType csid)
    {
        // Returns null at the cap. canAddSelectionViewTable is not checked here.
        WebGameTableEntry 	cashGameSelectionEntry = null;

        synchronized (lock)
        {
        if (gameTables.size() < MAX_GAME_TABLE){
        	int tableId = this.allocateUniqueId();
        	// The new info keeps only the active flag and the game type from the given info, with
        	// an allocated id and a placeholder name; the unique id uses the RING- prefix.
        	WebTableInfo cloneInfo = new WebTableInfo();
        	cloneInfo.name =  "Casino Game Entry";
			cloneInfo.tableId = tableId;
			cloneInfo.isCasinoGameActive = webTableInfo.isCasinoGameActive;
			cloneInfo.gameType = webTableInfo.gameType;
			cashGameSelectionEntry = new WebGameTableEntry(buildUniqueCashGameId(tableId), cloneInfo, appContext);
			cashGameSelectionEntry.setCasinoGameMode(csid);
        	webGames.put(cloneInfo.tableId, cashGameSelectionEntry);
        	this.addGameTable(cashGameSelectionEntry, true);
        }
        }
        return cashGameSelectionEntry;
    }


    private void addGameTable(IGameTableEntry newTableEntry, boolean doQuickSeat)
    {
        // Registration runs before the add because the empty check must see the list as it was
        // before this entry.
        if(gameTables.size()==0)
        {
            // first table opened: register for reward surfacing
            handler.reqRegisterRewardSurfacingComponent();
        }
    	gameTables.add(newTableEntry);
        this.refreshUpdateNotificationWithEntry(newTableEntry, doQuickSeat);
        this.dispatchListChanged();
    }

    private void addGameTable(IGameTableEntry newTableEntry)
    {
        this.addGameTable(newTableEntry, false);
    }

    private void addGameTables(List<IGameTableEntry> newGameTables, boolean shallSwitchToEntry)
    {
    
    	// No cap check: all entries are appended first.
    	for (IGameTableEntry entry : newGameTables)
    	{
    		gameTables.add(entry);
    	}
    	boolean hasDummyBuyInCashGame = false;
    	// Dummy buy-in detection scans the whole list, including entries that were already open,
    	// and runs before any removal below.
    	for(final IGameTableEntry tableEntry : gameTables){
    		if(tableEntry instanceof CashGameTableEntry){
    			if(((CashGameTableEntry)tableEntry).isDummyBuyInCashGame()){
    				hasDummyBuyInCashGame = true;
    			}
    		}
    	}
    	// Over four entries, dummy buy-in cash entries are removed through removeCashGame, each
    	// with its own dispatch. The copy-on-write iterator keeps walking its snapshot while they
    	// go.
    	if(gameTables.size() > 4){
    		for (IGameTableEntry entry : gameTables)
        	{
    			if(entry instanceof CashGameTableEntry &&((CashGameTableEntry)entry).isDummyBuyInCashGame())
    				removeCashGame((CashGameTableEntry) entry);
        	}
    	}
    	// Arguments land by position: hasDummyBuyInCashGame fills the snapshot's switch flag, and
    	// the caller's shallSwitchToEntry fills its multiple-tables flag.
    	this.refreshUpdateNotificationWithList(newGameTables, hasDummyBuyInCashGame, shallSwitchToEntry);
    	this.dispatchListChanged();
    	
    }

    private void removeGameTableEntry(IGameTableEntry poolEntry)
    {
    	gameTables.remove(poolEntry);
    	// The last table leaving unregisters reward surfacing, which mirrors the registration in
    	// addGameTable.
    	if(gameTables.size()==0){
    		handler.unRegisterRewardSurfacingComponent();
    	}
    	this.refreshUpdateNotificationWithList(null);
        this.dispatchListChanged();
        // After the dispatch, a logout disconnect is posted to the main thread if a quit was
        // triggered, or if the session limit is reached and no table remains.
        if ((appContext.sessionState() != null)
            && (appContext.sessionState().isRcpuQuitTriggered ||
            	(appContext.sessionState().isSessionLimitReached && gameTables.size() == 0)))
        {
            ThreadUtils.performOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    synchronized (appContext)
                    {
                        synchronized (appContext){
                        	appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
                        }
                    }
                }
            });
        }
    }

    public IGameTableEntry findGameWithTimeCriticalAction()
    {
        synchronized (lock)
        {
            // Slot 0 holds the real-money table with the least time left and slot 1 any other
            // money type; real money wins whenever it has a candidate. For example, a real table
            // with 8000 ms left beats a play-money table with 2000 ms left.
            IGameTableEntry[] resEntries = new IGameTableEntry[2];
            long[] resRemainsMs = new long[2];
            long nowTime = TimerUtils.timeStamp();
            for (IGameTableEntry entryToTest : gameTables)
            {
                ITableActionProposal.ITimerData timerData = entryToTest.getActiveProposalWithTimer();
                // Entries with no timed proposal or an already expired timer are skipped.
                if (timerData == null || timerData.getExpiredAt() < nowTime)
                    continue;
                long remainMs = timerData.getExpiredAt() - nowTime;
                int index = (entryToTest.getGameMoneyType() == PokerGameMoneyType.REAL)? 0 : 1;
                if (resEntries[index] == null || resRemainsMs[index] > remainMs)
                {
                    resEntries[index] = entryToTest;
                    resRemainsMs[index] = remainMs;
                }
            }
            IGameTableEntry choosenEntry = resEntries[0];
            if (choosenEntry == null)
            {
                choosenEntry = resEntries[1];
            }
            return choosenEntry;
        }
    }

    public void quitGameEntry(String uniqueId)
    {
        synchronized (lock)
        {
            IGameTableEntry entryToTest = null;
            // The first entry with a matching unique id is quit; an unknown id does nothing.
            for (IGameTableEntry gameEntry : gameTables)
            {
                if (gameEntry.getUniqueId().equals(uniqueId))
                {
                    entryToTest = gameEntry;
                    break;
                }
            }
            if (entryToTest != null)
                entryToTest.quitEntry();
        }
    }

    private void updateNudgeData(RewardSurfacingVo rewardSurfacingVo)
    {
        // With no cached nudge details, the incoming object is used whole.
        if(this.rewardSurfacingVo ==null||this.rewardSurfacingVo.getNudgeDetails()==null){
            LoggerD.d("1234 reward  GamesManager updated complete object");
            this.rewardSurfacingVo =rewardSurfacingVo;

        }else{
            // diff is the cached nudge time minus now. For example, if the cached time is 10000 ms
            // ahead, diff is 10000, so the incoming object takes over the old nudge details; if it
            // is in the past, the incoming object is used as it is.
            long diff=this.rewardSurfacingVo.getNudgeDetails().getCurrentTimeMillis()-System.currentTimeMillis();
            LoggerD.d("1234 reward  GamesManager updated the nudge timer"+this.rewardSurfacingVo.getNudgeDetails().getCurrentTimeMillis()+"currentTimeMillis : "+System.currentTimeMillis());
            if(diff<=0){
                this.rewardSurfacingVo =rewardSurfacingVo;
                LoggerD.d("1234 reward  GamesManager updated new nudge Data");
            }else{
                LoggerD.d("1234 reward  GamesManager updated old nudge Data");
                // Mutates the caller's object, so the value cached afterwards by updateRewardList
                // carries the old nudge details.
                rewardSurfacingVo.setNudgeDetails(this.rewardSurfacingVo.getNudgeDetails());
                this.rewardSurfacingVo =rewardSurfacingVo;
            }
        }
    }

    /**
     * Same flow as startCashGame, but creates a home-game entry with the club id. It shares the
     * cashGames key space, so a cash and a home table with the same id count as duplicates.
     */
    public Result startHomeGame(CashTableInfo tableInfo, boolean doQuickSeat, int clubId)
    {
        synchronized (lock)
        {
            CashGameTableEntry cashEntry = cashGames.get(tableInfo.tableId);
            Result result;
            if (cashEntry == null)
            {
                if (canAddGameTable())
                {
                    String uniqueGameTableId = buildUniqueCashGameId(tableInfo.tableId);
                    cashEntry = new HomeGameTableEntry(uniqueGameTableId, appContext, tableInfo, false, doQuickSeat,false, clubId);
                    cashGames.put(tableInfo.tableId, cashEntry);
                    this.addGameTable(cashEntry);
                    result = Result.makeOk(cashEntry.getUniqueId());
                }
                else
                    result = Result.ERR_TABLE_LIMIT;
            }
            else
                result = Result.makeAlreadyAdded(cashEntry.getUniqueId());

            return result;
        }
    }

    /**
     * Scans without the lock: cash and pool entries take the option, including home games as a
     * cash subclass, and every other entry is forced to RIT_NEVER.
     */
    public void updateRitState(RITOption ritOption) {
        if (gameTables != null) {
            for (IGameTableEntry iGameTableEntry : gameTables) {
                if (iGameTableEntry instanceof CashGameTableEntry ||
                        iGameTableEntry instanceof PoolGameTableEntry) {
                    iGameTableEntry.updateRitFeatureState(ritOption);
                } else {
                    iGameTableEntry.updateRitFeatureState(RITOption.RIT_NEVER);
                }
            }
        }
    }

    /**
     * Scans by index without the lock and returns true once any casino web entry is open.
     */
    public boolean isWebGames() {
        for(int i=0;i<gameTables.size();i++) {
	            if (gameTables.get(i) instanceof WebGameTableEntry) {
             return true;
		    }
	}
        return false;
    }
}
