/*
 * Keeps an ordered list of at most four game table entries in step with an array of table
 * container holders. It gives each entry a view container per holder, and moves, selects and
 * returns those containers as the list changes. tableListWasUpdate matches the incoming entry list
 * against the current one, then picks the selected table, refreshes the add-same-table button and
 * tile view, and rebuilds the per-table time-to-act map. A one-second timer counts those times
 * down, while onTimeToAct and onUserAction set them and may auto-focus a table through a delayed
 * main-thread switch. Holder callbacks arrive through ITableContainerHolder.Listener and are
 * mostly forwarded to the outer Listener. The timer task and the synchronized map methods share
 * mTableMap under the manager's own monitor.
 */
package com.zenrino.poker.table.ui.tableholder;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.IStatusViewContainer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.BigTableViewContainerState;
import com.zenrino.poker.table.ui.bigtable.BigWebTableViewContainerState;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.utils.LobbyUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class TableContainerHolderManager implements ITableContainerHolder.Listener {

    /**
     * Static, so every manager instance shares it; tableListWasUpdate sets it to the incoming
     * entry count, and onTableStateChanged may replace it with LobbyUtils.poolTableCount before
     * reporting it.
     */
    private static int gameTableCount = 0;
    /**
     * Elements may be null, and most loops skip a null holder or stop at it; each holder's ID is
     * the key under which an entry's container for that holder is stored.
     */
    private final ITableContainerHolder[] tableHolders;

    private Listener listener;

    /**
     * Ordered by slot: an entry's position here is the index passed to the holders when its
     * containers are shown, moved or selected, and tableListWasUpdate keeps at most four entries.
     */
    private List<GameTableEntryVo> gameEntries;

    /**
     * The selected entry; null before the first selection and after the list becomes empty, and
     * compared by reference in every indexOf lookup.
     */
    GameTableEntryVo activeTable;
    /**
     * The most recently selected entry that is not a WebGameTableEntry; the add-same-table
     * handlers use it as the table to copy or seat at.
     */
    GameTableEntryVo lastActivePokerTable;
    /**
     * Shared casino state; isCasinoGameActive is carried from one tableListWasUpdate call to the
     * next and passed on every selection.
     */
    WebTableInfo info;
    /**
     * Keyed by table unique ID and rebuilt after each list update; the timer thread and the
     * synchronized methods both touch it, so access happens while holding this manager's monitor.
     */
    private Map<String, TableInfo> mTableMap = new HashMap<>();
    private Timer mTimeToActTimer;
    /**
     * Runs on the Timer thread once a second and lowers every positive time-to-act by one, never
     * below zero; for example 3 becomes 2, 1, 0 on three ticks and then stays 0.
     */
    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Locks the manager itself, the same monitor the synchronized updateActiveTables and
            // updateTimeToAct use, so a tick never interleaves with a map rebuild.
            synchronized (TableContainerHolderManager.this) {
                if (mTableMap.isEmpty()) {
                    return;
                }
                // Iterates a copy of the values; the TableInfo objects are shared, so decrements
                // still land on the entries in the map.
                List<TableInfo> copyList = new ArrayList<>(mTableMap.values());

                for (TableInfo tableInfo: copyList) {
                    if (tableInfo.timeToAct > 0) {
                        tableInfo.timeToAct--;
                    }
                }
            }

        }
    };
    /**
     * Unique ID of the table treated as focused; the composite add, remove and move steps reset it
     * to the active table, and selection sets it to the new table.
     */
    private String mCurrentTableOnFocus;
    /**
     * While non-null, updateTimeToAct stores times without running auto-focus; it is cleared when
     * the user acts on this table, or by a move or a selection.
     */
    private String mTableWithPendingAction;
    private ITableStateChangeListener mTableStateChangeListener;
    /**
     * Marker looked for inside a resolved cashier URL; when present the URL goes to the external
     * browser instead of the listener's cashier.
     */
    public static final String EXTERNAL_BROWSER_PARAM = "externalbrowser=true";

    /**
     * Last tile index chosen by the player; starts at 0 and is re-sent to the holders after every
     * list update.
     */
    private int playerSelectedPosition;
    private boolean isCasinoGameInPlay;
    /**
     * When true, a table picked in a holder is also reported to the listener as a mini-table
     * click.
     */
    private boolean isFromCommonHeaderFooter;

    /**
     * Registers this manager as listener on each non-null holder, then starts the time-to-act
     * timer at once, so ticks can begin before any table list arrives.
     */
    public TableContainerHolderManager(final ITableContainerHolder tableHolders[], final Listener me) {
        this.tableHolders = tableHolders;
        this.listener = me;
        this.gameEntries = new ArrayList<GameTableEntryVo>();
        this.info = new WebTableInfo();
        for (final ITableContainerHolder holder :tableHolders) {
           if(holder != null){
               holder.setListener(this);
           }
        }
        initTimeToActTimer();
    }

    /**
     * On first use, which is the constructor call, this creates the timer and schedules the shared
     * task to start after one second and repeat every second.
     */
    private void initTimeToActTimer() {
        if (mTimeToActTimer == null) {
            mTimeToActTimer = new Timer();
        } else {
            mTimeToActTimer.cancel();
        }
        mTimeToActTimer.scheduleAtFixedRate(mTimerTask, 1000, 1000);
    }

    /**
     * Swaps in the new table set and keeps each surviving table's countdown, matching by table ID
     * through TableInfo.equals. For example, old A with 7 seconds plus new list A, B gives A 7 and
     * B 0.
     */
    private synchronized void updateActiveTables(List<TableInfo> newList) {
        List<TableInfo> oldList = new ArrayList<>(mTableMap.values());
        mTableMap.clear();

        for (TableInfo newObj: newList) {
            // indexOf relies on TableInfo.equals, which compares only tableId, so a freshly built
            // object finds its predecessor.
            int index = oldList.indexOf(newObj);
            if (index != -1) {
                TableInfo oldObj = oldList.get(index);
                newObj.setTimeToAct(oldObj.timeToAct);
            }
            mTableMap.put(newObj.tableId, newObj);
        }
    }

    /**
     * Stores the new time and decides whether to auto-focus; an unknown table ID is ignored
     * entirely.
     */
    private synchronized void updateTimeToAct(String tableUniqueId, int timeToAct) {

        TableInfo tableInfo = mTableMap.get(tableUniqueId);
        if (tableInfo == null) {
            return;
        }

        tableInfo.setTimeToAct(timeToAct);

        // An outstanding pending action blocks auto-focus until the user acts on that table or a
        // selection clears it.
        if (mTableWithPendingAction != null) {
            return;
        }

        // If the focused table itself now needs an action, it is marked pending and stays focused,
        // rather than being switched away from.
        if (mCurrentTableOnFocus != null && mCurrentTableOnFocus.equals(tableUniqueId) && timeToAct > 0) {
            mTableWithPendingAction = tableUniqueId;
            return;
        }

        // Reached when nothing is pending and either another table changed or the focused table
        // reached zero; the latter happens after a user action.
        computeAutoFocusAlgorithm();
    }

    /**
     * Read from the session's game settings on every call, so a changed setting takes effect on
     * the next update.
     */
    private boolean isAutoFocusEnabled() {
        return BaseApplicationController.instance().appContext().sessionState().userSettings().gameSettings()
                .isTableAutoFocusEnabled();
    }

    /**
     * Picks the table with the smallest positive time-to-act. Values are sorted ascending, so
     * zeros come first and are skipped; for example A 0, B 12, C 5 sorts to A, C, B and C is
     * chosen. It is only called from the synchronized updateTimeToAct, so the map is read under
     * the lock.
     */
    private void computeAutoFocusAlgorithm() {
        List<TableInfo> tableInfoList = new ArrayList<>();
        Iterator<TableInfo> tableInfoIterator = mTableMap.values().iterator();
        while (tableInfoIterator.hasNext()) {
            tableInfoList.add(tableInfoIterator.next());
        }
        Collections.sort(tableInfoList);
        if (tableInfoList.isEmpty()) {
            return;
        }

        for (TableInfo tableInfo : tableInfoList) {
            // The setting is checked per table; when auto-focus is off, no table is chosen and
            // nothing is marked pending.
            if (isAutoFocusEnabled() && tableInfo.timeToAct > 0) {
                LoggerD.d("Auto Focused Table : "  + tableInfo.tableId + " & Time to Act : " + tableInfo.timeToAct);
                switchTableWithDelay(tableInfo.tableEntry);
                // Marked pending immediately, though the switch runs 500 ms later through
                // compositeSelectTable, which clears the pending marker again.
                mTableWithPendingAction = tableInfo.tableId;
                LoggerD.d("Pending Action - Action on current table");
                return;
            }
        }
    }

    private void switchTableWithDelay(final GameTableEntryVo tableEntryVo) {
        SwitchTableRunnable runnable = new SwitchTableRunnable(tableEntryVo);
        // Defers the switch by 500 ms onto the main thread, since this path can run from the
        // caller of onTimeToAct while the manager lock is held.
        ThreadUtils.performOnMainThreadWithDelay(runnable, 500);
    }


    /**
     * Shows the prize label on every SngJp entry's container in each holder, except big web-view
     * containers. A null holder or a missing container map ends the whole method, not just that
     * holder.
     */
    public void showSngjpTotalPrize(final String prizeValue, final String title){
        if(gameEntries != null && tableHolders != null){
            for(GameTableEntryVo entry : gameEntries){
                for (ITableContainerHolder holder : tableHolders) {
                    if(entry.containers != null && holder != null){
                        ITableViewContainer container = entry.containers.get(holder.getHolderId());
                        if(entry.entry instanceof SngJpGameTableEntry){
                            if(container != null && !(container instanceof BigWebTableViewContainerState)) {
                                container.showSngJpPrizePoolLabel(prizeValue,title);
                            }
                        }
                    }else{
                        LoggerD.d("PortraitMode change");
                        return;
                    }
                }
            }
        }
    }

    /**
     * Acts only when the selected entry is an SngJp table, and mutes its expo animation in every
     * holder's container.
     */
    public void muteExpoAnimationAudio() {
        if(activeTable != null && activeTable.entry instanceof SngJpGameTableEntry){
            for (ITableContainerHolder holder : tableHolders) {
                if(activeTable.containers != null && holder != null){
                    ITableViewContainer container = activeTable.containers.get(holder.getHolderId());
                    if(container != null) {
                        container.muteExpoAnimation();
                    }
                }else{
                    LoggerD.d("PortraitMode change");
                    return;
                }
            }
        }
    }

    /**
     * Unlike the mute call, this reaches every entry whatever its type, and passes false where a
     * selection passes true.
     */
    public void unMuteExpoAnimationAudio() {
        if(gameEntries != null && tableHolders != null){
            for(GameTableEntryVo entry : gameEntries){
                for (ITableContainerHolder holder : tableHolders) {
                    if(entry.containers != null && holder != null){
                        ITableViewContainer container = entry.containers.get(holder.getHolderId());
                        if(container != null) {
                            container.unMuteExpoAnimation(false);
                        }
                    }else{
                        LoggerD.d("PortraitMode change");
                        return;
                    }
                }
            }
        }
    }

    // releases all tables and stops the time-to-act timer
    public void shutdown() {
        // Each entry's container is removed from its map before being handed back, so a later
        // removal pass finds nothing to return twice.
        for (final GameTableEntryVo vo : gameEntries) {
            for (final ITableContainerHolder holder : tableHolders) {
                if(holder != null && holder.getHolderId() != null) {
                    final ITableViewContainer container = vo.containers.remove(holder.getHolderId());
                    if (container != null) {
                        // Unlinks the entry from this manager and from the container before the
                        // holder takes the container back.
                        vo.entry.setTableContainerHolder(null);
                        vo.entry.disconnectFromUiTableContainer(container);
                        holder.returnTable(container, vo.entry);
                    }
                }
            }
        }

        // Cancels the task as well as the timer, so a late tick does nothing after shutdown.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        if (mTimeToActTimer != null) {
            mTimeToActTimer.cancel();
        }
    }

    public void setTableStateChangeListener(ITableStateChangeListener listener) {
        mTableStateChangeListener = listener;
    }

    /**
     * Callbacks to the owner of this manager: table selection changes, lobby and cashier
     * navigation, casino and web-table state, tile view queries, and forwarded table-menu and
     * button events.
     */
    public static interface Listener {
        public void onActiveTableChanged(TableContainerHolderManager tableManager, IGameTableEntry activeTable, boolean uiTouch);

        public void onAddSameTableRequested(TableContainerHolderManager tableManager, IGameTableEntry openForSeat, IGameTableEntry sameAsThisTable);

        public void changeCasinoGameActive(TableContainerHolderManager tableManager, IGameTableEntry webTable, boolean status);

        public void updateCasinoTableEntry(TableContainerHolderManager tableManager, IGameTableEntry webTable, WebTableInfo info);

        public void onRemoveWebTable(TableContainerHolderManager tableManager, IGameTableEntry cashTabel, boolean isWebTable);

        public void openCashGameLobby(TableContainerHolderManager tableManager, IGameTableEntry cashTabel);

        public void portraitBackToLobbyFromMenu();

        public void openCashierFromMenu();

        public void addGridSelectionView(TableContainerHolderManager tableManager, IGameTableEntry finalActiveTable);

        public void onBJcliked(int tableId, CasinoGameType gameType);

        void openTournamentLobby(TableContainerHolderManager tableManager, IGameTableEntry activeGameTableEntry);

        void openFastForwardLobby(TableContainerHolderManager tableManager, IGameTableEntry activeGameTableEntry);

        void openSngLobby(TableContainerHolderManager tableManager, IGameTableEntry activeGameTableEntry);

        public void openSngJpLobby(TableContainerHolderManager tableManager, IGameTableEntry activeGameTableEntry);


        public void onTableMenuButttonClicked();

        void openSngJpOverdriveLobby(TableContainerHolderManager tableManager, IGameTableEntry activeGameTableEntry);

        void closeExtraWebGAme();

        void loadCasinoGame(int tableUniqueId, CasinoGameType gameType);

        void updateWebTableInfo(WebTableInfo info);

        void changeMainTableBackground(GameOptions option);

        void onTIleCLicked(int id);

        boolean isTileViewSelected();

        void onTableMenuButttonClicked(int tableIndex);

        void onSitInOutButtonClicked(int itemTag, int tableIndex);

        void openGameMiniTableClicked(final String tableId);

        void panicButtonClick();

        void onRewardSurfacingEnabled(boolean showRewardsProvider);

        void onRewardSurfacingNudgeEnabled(boolean showNudge);

        void onCashbackReceived();

        void onAthButtonClicked(boolean isEnabled, boolean isChecked, TableActionProposalType type, int value);

        void onRegulationIconClick(final IRegulationIconsView regulationIconsView, final Object data);

        void muteExpoSpinsAudio();

        void updateWebObjectEntry(TableContainerHolderManager tableContainerHolderManager, IGameTableEntry activeGameTableEntry,
                                  Object view);
    }

    public List<GameTableEntryVo> getGameTableEntryVoList() {
        return gameEntries;
    }

    public ITableContainerHolder[] getGameTableHolderList() {
        return tableHolders;
    }

    /**
     * Pairs a game entry with its containers keyed by holder ID. It keeps the default Object
     * equality, so list lookups find only the same instance.
     */
    public static class GameTableEntryVo {

        public Map<String, ITableViewContainer> getContainers() {
            return containers;
        }

        /**
         * A holder that supports one table only gets no entry here until that table is first
         * selected.
         */
        protected Map<String, ITableViewContainer> containers = new HashMap<String, ITableViewContainer>();

        protected final IGameTableEntry entry;

        protected GameTableEntryVo(final IGameTableEntry entry) {
            this.entry = entry;
        }

        public IGameTableEntry getEntry() {
            return entry;
        }

    }

    public void onDetached() {
    }

    /**
     * Time-to-act record for one table slot, ordered by remaining time and equal by table ID. It
     * is a raw Comparable, so sorting a list of other types would fail on the cast.
     */
    private static class TableInfo implements Comparable {
        public String tableId;
        public GameTableEntryVo tableEntry;
        public int tableNo;
        public int timeToAct;

        public TableInfo(GameTableEntryVo entry, int tableNumber) {
            tableEntry = entry;
            tableId = entry.getEntry().getUniqueId();
            tableNo = tableNumber;
        }

        public void setTimeToAct(int time) {
            timeToAct = time;
        }

        @Override
        public int compareTo(Object o) {
            // Orders by subtraction of the two times; for example 5 versus 12 gives -7, so the
            // 5-second table sorts first.
            return this.timeToAct - ((TableInfo) o).timeToAct;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            TableInfo tableInfo = (TableInfo) o;

            // Only the table ID takes part, so the same table keeps its identity across rebuilds
            // even though TableInfo objects are recreated.
            return tableId.equals(tableInfo.tableId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tableId);
        }
    }

    /**
     * Deferred switch posted by auto-focus; by the time it runs, the entry may no longer be in the
     * list.
     */
    private class SwitchTableRunnable implements Runnable {
        private final GameTableEntryVo mTableEntry;

        public SwitchTableRunnable(GameTableEntryVo entry) {
            mTableEntry = entry;
        }

        @Override
        public void run() {
            // switchToTable itself does nothing when there is no active table.
            if (mTableEntry != null) {
                switchToTable(mTableEntry);
            }
        }
    }

    public void backToLobby() {
        if (listener != null) {
            listener.portraitBackToLobbyFromMenu();
        }
    }
    /**
     * Resolves a deposit URL key for one brand and a cashier URL key for all others, then opens
     * the URL externally if it carries the external-browser marker, or else asks the listener for
     * the in-app cashier. Nothing happens when there is no listener.
     */
    public void openCashierFromPortraitGameMenu() {
        if (listener != null) {
           if(BaseApplicationController.instance().appContext().appConfig().isBrand("EUROBETBE")){
               AppContext appContext = BaseApplicationController.instance().appContext();
               String value= ToolBox.resolveUrl(appContext,"portal:deposit-url-new");
               if(value !=null && value.contains(EXTERNAL_BROWSER_PARAM)) {
                   NativeUtilityFactory.instance().openExternalUrl(value);
               }else {
                   listener.openCashierFromMenu();
               }
           }else {
               AppContext appContext = BaseApplicationController.instance().appContext();
               String value= ToolBox.resolveUrl(appContext,"portal:cashier-url-new");
               if(value !=null && value.contains(EXTERNAL_BROWSER_PARAM)){
                   NativeUtilityFactory.instance().openExternalUrl(value);
               }else {
                   listener.openCashierFromMenu();
               }
           }
        }
    }

    public void changePortMainTableBackground(GameOptions option) {
        if(listener != null){
            listener.changeMainTableBackground(option);
        }
   }


    /**
     * Reconciles the slots with a new entry list of which only the first four take slots. It then
     * chooses the table to select: focusOnTable if it lands in a slot, else the kept entry closest
     * before the old active one, else the first entry. Last of all it refreshes the button, the
     * tile view and the time-to-act map.
     */
    public void tableListWasUpdate(final List<IGameTableEntry> gameEntries, IGameTableEntry focusOnTable, final boolean isCasinoGameActive, boolean forcedSelected) {
        // Stored before matching because compositeMoveTable reads this flag for web entries it
        // moves.
        this.info.isCasinoGameActive = isCasinoGameActive;
        gameTableCount = gameEntries.size();
        final List<GameTableEntryVo> vos = new ArrayList<GameTableEntryVo>(gameEntries.size());
        // An empty list resets the shared onboarding flag.
        if(gameTableCount == 0){
            LobbyUtils.isOnBoardShown = false;
        }
        // Index of the selected table in the old list, compared after matching to detect a slot
        // change.
        int activeTableId = -1;
        if (null != this.activeTable) {
            activeTableId = this.gameEntries.indexOf(this.activeTable);
        }

        int focusOnTableId = -1;
        if (null != focusOnTable) {
            focusOnTableId = gameEntries.indexOf(focusOnTable);
        }

        // A focus target past the fourth position would never get a slot, so it is dropped.
        if (focusOnTableId >= 4) {
            focusOnTable = null;
            focusOnTableId = -1;
        }

        //move old tables to properly ammount of indexes
        int oldIdx = 0;
        // Two cursors walk the old and new lists. A mismatched old entry is removed, a matching
        // one is kept and moved if its slot changed, and new entries left after the old list ends
        // are added. Old A,B,C with new A,C,D: keep A at 0, remove B, move C from 2 to 1, add D at
        // 2. Order matters: old A,B with new B,A removes A and later re-creates it.
        int newIdx = 0;
        while (vos.size() < 4 && (oldIdx < this.gameEntries.size() || newIdx < gameEntries.size())) {
            if (oldIdx < this.gameEntries.size()) {
                if (newIdx >= gameEntries.size()) {
                    compositeRemoveTable(this.gameEntries.get(oldIdx));
                    ++oldIdx;
                    continue;
                } else {
                    final GameTableEntryVo oldVo = this.gameEntries.get(oldIdx);
                    final IGameTableEntry newEntry = gameEntries.get(newIdx);
                    // Reference comparison: a different object for the same table counts as a new
                    // table and gets fresh containers.
                    if (oldVo.entry != newEntry) {
                        compositeRemoveTable(oldVo);
                        ++oldIdx;
                        continue;
                    } else {
                        vos.add(oldVo);

                        if (oldIdx != newIdx) {
                            compositeMoveTable(oldVo, oldIdx, newIdx);
                        }

                        // With no explicit focus, each kept entry at or before the old active
                        // index becomes the candidate, so the last one wins. If old A,B,C had B
                        // active and B is removed, the focus falls back to A.
                        if (null == focusOnTable && oldIdx <= activeTableId) {
                            focusOnTableId = vos.size() - 1;
                        }

                        ++oldIdx;

                    }
                }
            } else {
                // A new entry gets a fresh holder record and containers at its new slot index.
                final IGameTableEntry newEntry = gameEntries.get(newIdx);
                final GameTableEntryVo vo = new GameTableEntryVo(newEntry);
                vos.add(vo);
                compositeAddTable(vo, newIdx);
            }
            ++newIdx;
        }

        // Replaced before selection so compositeSelectTable and later steps see the new list and
        // indexes.
        this.gameEntries = vos;
        // select new table
        GameTableEntryVo newTable = null;
        // With no candidate the first slot is chosen; an empty list leaves newTable null, which
        // deselects.
        if (focusOnTableId != -1) {
            newTable = this.gameEntries.get(focusOnTableId);
        } else if (this.gameEntries.size() > 0) {
            focusOnTableId = 0;
            newTable = this.gameEntries.get(focusOnTableId);
        }

        // Reselects when the selected object or its slot changed, or when forced; for example A
        // staying active but moving from slot 1 to 0 still triggers a reselect.
        if (activeTable != newTable ||
                activeTableId != focusOnTableId ||
                forcedSelected) {
            compositeSelectTable(newTable,
                    focusOnTableId,
                    activeTable,
                    activeTableId,
                    info.isCasinoGameActive);
        }
        // Runs after selection so the button, tile view and time map reflect the final list.
        showAddSameTable();
        updateTileView(playerSelectedPosition,false);
        analyzeGameEntries();
    }

    /**
     * Rebuilds the time-to-act map from the current list, numbering tables by slot; existing
     * countdowns survive through updateActiveTables.
     */
    private void analyzeGameEntries() {
        List<TableInfo> activeTableInfoList = new ArrayList<>();
        for (int index = 0; index < gameEntries.size(); index++) {
            TableInfo tableInfo = new TableInfo(gameEntries.get(index), index);
            activeTableInfoList.add(tableInfo);
        }
        updateActiveTables(activeTableInfoList);
    }

    /**
     * Passes the index of the next free slot, or -1 to hide the button when there are no tables or
     * all four slots are used; two tables give 2.
     */
    private void showAddSameTable() {
        if(gameEntries.size() == 0 || gameEntries.size() >= 4){
            compositeShowAddSameTable(-1);
        }else {
            compositeShowAddSameTable(gameEntries.size());
        }

    }

    /**
     * True as soon as any web game entry reports its casino game as not alive; otherwise,
     * including for an empty or null list, false.
     */
    public boolean disablePlusButton(){
        if(gameEntries != null && gameEntries.size() != 0) {
            for (GameTableEntryVo entry : gameEntries) {
                if (entry.entry instanceof WebGameTableEntry && !entry.entry.getIsCasinoGameAlive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the current casino flag, requests no particular focus and does not force a reselect.
     */
    public void tableListWasUpdate(final List<IGameTableEntry> gameEntries) {
        this.tableListWasUpdate(gameEntries, null, info.isCasinoGameActive, false);
    }

    public IGameTableEntry getActiveGameTableEntry(){
        return activeTable != null ? activeTable.entry : null;
    }
    public GameTableEntryVo getActiveGameTableEntryVo(){
        return activeTable != null ? activeTable : null;
    }


    /**
     * Links the entry to this manager, then gives each non-null multi-table holder a container: a
     * web view for web game entries, a table view otherwise. Each container is shown at the slot,
     * stored under the holder ID and connected to the entry.
     */
    protected void compositeAddTable(final GameTableEntryVo vo, final int index) {
        // Re-anchors the focused table ID to the current active table, since adding a slot may
        // change which table the countdown logic should treat as focused.
        mCurrentTableOnFocus = activeTable != null ? activeTable.getEntry().getUniqueId() : null;
        LoggerD.d("Pending Action - Pending Actions Cleared");
        vo.getEntry().setTableContainerHolder(this);
        for (final ITableContainerHolder holder : tableHolders) {
            // One-table holders are skipped here; compositeSelectTable allocates their container
            // when the table is selected.
            if(holder != null && !holder.supportOneTableOnly() ) {
                ITableViewContainer container = null;
                if(vo.entry instanceof WebGameTableEntry){
                    container = holder.allocateWebView(vo, vo.entry, index);
                }else{
                    container = holder.allocateTable(vo, vo.entry, index);
                }
                holder.showTable(index, container);
                vo.containers.put(holder.getHolderId(), container);
                vo.entry.connectToUiTableContainer(holder.getHolderId(), container);
            }
        }
    }

    /**
     * Takes back each holder's container for this entry, unlinking the entry and returning the
     * view to the holder; a holder with no container for it is passed over.
     */
    protected void compositeRemoveTable(final GameTableEntryVo vo) {
        mCurrentTableOnFocus = activeTable != null ? activeTable.getEntry().getUniqueId() : null;
        LoggerD.d("Pending Action - Pending Actions Cleared");
         for (final ITableContainerHolder holder : tableHolders) {
             if(vo.containers != null && holder != null){
                 final ITableViewContainer container = vo.containers.remove(holder.getHolderId());
                 if (container != null) {
                     vo.entry.setTableContainerHolder(null);
                     vo.entry.disconnectFromUiTableContainer(container);
                     holder.returnTable(container, vo.entry);
                 }
             }else{
                 LoggerD.d("PortraitMode change");
             }
         }
    }

    /**
     * Clears any pending auto-focus, then tells each holder to move the table between slots. For a
     * web entry with a container, the entry's casino status is synced first.
     */
    protected void compositeMoveTable(final GameTableEntryVo vo, final int fromIndex, final int toIndex) {
        mCurrentTableOnFocus = activeTable != null ? activeTable.getEntry().getUniqueId() : null;
        LoggerD.d("Pending Action - Pending Actions Cleared");
        mTableWithPendingAction = null;
        for (final ITableContainerHolder holder : tableHolders) {
            //check empty when screen rotated
            if(vo.containers != null && holder != null) {
                final ITableViewContainer container = vo.containers.get(holder.getHolderId());
                if(container != null) {
                    if (vo.entry instanceof WebGameTableEntry) {
                        ((WebGameTableEntry) vo.entry).setCasinoMainGameStatus(info.isCasinoGameActive);
                    }
                }
                // Called even when this holder has no container for the entry, as with a one-table
                // holder, so the container argument may be null.
                holder.moveTable(fromIndex, toIndex, container, vo.entry);
            }else{
                LoggerD.d("PortraitMode change");
            }
        }
    }

    /**
     * Makes vo the selected table in every holder, allocating missing containers, muting the old
     * SngJp table and unmuting the new one. It then records the active and last poker tables and
     * notifies the listener. A null vo deselects all holders.
     */
    protected void compositeSelectTable(final GameTableEntryVo vo, final int newIndex, final GameTableEntryVo lastActiveGameTableEntry, final int oldIndex, boolean isCasinoActive) {
        if(vo !=null) {
            mCurrentTableOnFocus = vo.getEntry().getUniqueId();
        }
        LoggerD.d("Pending Action - Pending Actions Cleared");
        // Clearing the pending marker lets the next time-to-act update auto-focus afresh.
        mTableWithPendingAction = null;
        for (final ITableContainerHolder holder : tableHolders) {

            ITableViewContainer newContainer=null;
            // A null holder is skipped and so is every holder when vo has no container map; in
            // that second case activeTable still changes below.
            if((vo != null && vo.containers == null) || holder == null){
                LoggerD.d("PortraitMode change");
            }else {
                if (vo != null) {
                    // Containers are allocated lazily here for holders that have none for this
                    // entry, including one-table holders that compositeAddTable skips.
                    newContainer = vo.containers.get(holder.getHolderId());
                    if (newContainer == null) {
                        if(vo.entry instanceof WebGameTableEntry) {
                            newContainer = holder.allocateWebView(vo, vo.entry, newIndex);
                        }else{
                            newContainer = holder.allocateTable(vo, vo.entry, newIndex);
                        }
                        vo.entry.connectToUiTableContainer(holder.getHolderId(), newContainer);
                        vo.containers.put(holder.getHolderId(), newContainer);
                    }
                }

                // If the previous table was removed in the same update, its map was emptied, so
                // oldContainer is null.
                ITableViewContainer oldContainer=null;
                if (lastActiveGameTableEntry != null) {
                     oldContainer = lastActiveGameTableEntry.containers.get(holder.getHolderId());
                }

                // Holders that show a status view hide it for web game tables and show it for
                // poker tables or when nothing is selected.
                if(vo != null && vo.entry instanceof WebGameTableEntry){
                    if (holder instanceof IStatusViewContainer) {
                        ((IStatusViewContainer) holder).hideContainer();
                    }
                }else{
                    if (holder instanceof IStatusViewContainer) {
                        ((IStatusViewContainer) holder).showContainer();
                    }
                }

                // True when every entry is a web game; it is also true for an empty list. It is
                // recomputed for each holder.
                boolean isCasinoOnly = true;
                if (gameEntries != null) {
                    for (GameTableEntryVo entry : gameEntries) {
                        if (!(entry.entry instanceof WebGameTableEntry)) {
                            isCasinoOnly = false;
                        }

                    }
                }

                // True only when the selected entry is a web game whose casino game reports alive.
                boolean isWebCasinoLive = false;
                if(vo != null && vo.entry instanceof WebGameTableEntry){
                    if(vo.entry.getIsCasinoGameAlive()){
                        isWebCasinoLive = true;
                    }
                }

                IGameTableEntry selectedEntry = null;
                if (vo != null) {
                    selectedEntry = vo.entry;
                }

                // Mutes the outgoing SngJp table's expo animation and unmutes the incoming one
                // with true, so only the selected table plays it.
                if(lastActiveGameTableEntry != null && lastActiveGameTableEntry.entry instanceof  SngJpGameTableEntry){
                    if(oldContainer !=null){
                        oldContainer.muteExpoAnimation();
                    }
                }
                if(vo != null){
                        if(vo.entry instanceof  SngJpGameTableEntry){
                            if(newContainer != null){
                            newContainer.unMuteExpoAnimation(true);
                            }
                        }
                }
                holder.setTableSelected(newIndex, newContainer, oldIndex, oldContainer, isCasinoOnly, isCasinoActive, isWebCasinoLive, selectedEntry);
            }
        }

        // Web game selections leave the last poker table unchanged, so add-same-table still refers
        // to a poker table.
        if (null != vo && !(vo.entry instanceof WebGameTableEntry)) {
            this.lastActivePokerTable = vo;
        }
        this.activeTable = vo;

        if(this.listener != null) {
            // The last argument is true whenever a previous table was active, whatever triggered
            // the selection.
            this.listener.onActiveTableChanged(this, getActiveGameTableEntry(), lastActiveGameTableEntry != null ? true : false);
        }
    }

    /**
     * Sends the slot position and the current disable state to each holder; the first null holder
     * stops the loop, leaving later holders unchanged.
     */
    protected void compositeShowAddSameTable(int pos) {
        for (final ITableContainerHolder holder : tableHolders) {
            if(holder == null){
                LoggerD.d("Portrait change");
                return;
            }
            holder.showAddSameTableButton(pos, disablePlusButton());
        }
    }


    /**
     * In common header/footer mode the listener hears the pick before any check. A selection that
     * is not in the list, or is already active, then changes nothing.
     */
    @Override
    public void onTableSelectedInHolder(final ITableContainerHolder holder, final Object selection) {
        if(gameEntries.size() > 0){
            if(listener != null){
                // Casts the selection to GameTableEntryVo, so holders must pass the record objects
                // this manager created.
                if(isFromCommonHeaderFooter)
                listener.openGameMiniTableClicked(((GameTableEntryVo)selection).entry.getUniqueId());
            }

        }
        final GameTableEntryVo vo = (GameTableEntryVo) selection;
        final int newIndex = gameEntries.indexOf(vo);
        if (newIndex < 0) return;

        if (activeTable == vo) return;

        int activeIndex = -1;
        if (null != activeTable) {
            activeIndex = gameEntries.indexOf(activeTable);
        }
        compositeSelectTable(vo, newIndex, activeTable, activeIndex, info.isCasinoGameActive);
    }

    @Override
    public void onSwipeToPreviousTableInHolder(final ITableContainerHolder holder) {
        // Swipes step one slot without wrapping; see swipeToTable.
        swipeToTable(-1);
    }

    @Override
    public void onSwipeToNextTableInHolder(final ITableContainerHolder holder) {
        swipeToTable(1);
    }

    /**
     * Tries to reuse an existing seat before asking for a new table. If a live casino game is
     * flagged, the active web table is removed first. A cash last poker table is then offered a
     * seat, then other cash tables in seat-offer state, and finally the listener opens a copy of
     * the last poker table.
     */
    @Override
    public void onAddSameTableClicked(boolean isCasinoGameAlive) {
        if(getLastActivePokerTable() == null || activeTable == null || listener == null) {
            return;
        }
        if(isCasinoGameAlive){
            listener.onRemoveWebTable(this,  activeTable.entry, false);
        }
        boolean added = false;

        if(getLastActivePokerTable().entry.getTableEntryType().equals(PokerGameEntryType.CASH)) {
             added = getLastActivePokerTable().entry.offerSeatIfAllowed();
        }
        // Each candidate is selected before its seat offer, so a failed offer still leaves that
        // table selected; the loop stops at the first success.
        if(!added) {
            for (GameTableEntryVo entry : gameEntries) {
                if(added) {
                    break;
                }
                if (entry.entry != getLastActivePokerTable().entry && entry.entry.getTableEntryType().equals(PokerGameEntryType.CASH)) {
                    if (entry.entry.isTableInSeatOfferState()) {
                        switchToTable(entry);
                        added = entry.entry.offerSeatIfAllowed();
                    }
                }
            }
        }
        if (!added) {
            listener.onAddSameTableRequested(this,getLastActivePokerTable().entry, getLastActivePokerTable().entry);
        }
    }

    /**
     * Portrait variant: entry is the table to copy and lastActivePokerTable is its slot index,
     * which must be valid in gameEntries; the seat offer is made on the entry in that slot.
     */
    @Override
    public void onAddSameTableClickedForPotrait(boolean isCasinoGameAlive, int lastActivePokerTable,IGameTableEntry entry) {
        if(getLastActivePokerTable() == null || activeTable == null || listener == null) {
            return;
        }
        if(isCasinoGameAlive){
            listener.onRemoveWebTable(this,  activeTable.entry, false);
        }
        boolean added = false;

        // Only a cash entry tries a direct seat offer; other types go straight to scanning the
        // other cash tables.
        if(entry.getTableEntryType().equals(PokerGameEntryType.CASH)) {
            added = gameEntries.get(lastActivePokerTable).entry.offerSeatIfAllowed();
        }
        if(!added) {
            for (GameTableEntryVo enty : gameEntries) {
                if(added) {
                    break;
                }
                if (enty.entry != entry && enty.entry.getTableEntryType().equals(PokerGameEntryType.CASH)) {
                    if (enty.entry.isTableInSeatOfferState()) {
                        switchToTable(enty);
                        added = enty.entry.offerSeatIfAllowed();
                    }
                }
            }
        }
        if (!added) {
            listener.onAddSameTableRequested(this,entry, entry);
        }
    }

    /**
     * Selects entry from the current active one; does nothing while no table is active.
     */
    private void switchToTable(GameTableEntryVo entry) {
        if(activeTable == null) {
            return;
        }
        final int activeTableIdx = this.gameEntries.indexOf(activeTable);
        final int newTableIdx = this.gameEntries.indexOf(entry);
        compositeSelectTable(entry, newTableIdx, activeTable, activeTableIdx, info.isCasinoGameActive);
    }

    /**
     * With status true and an entry, every big web-view container drops its web view and the
     * listener removes that entry as a web table. Otherwise the active table is reported with
     * false, which needs an active table and a listener.
     */
    @Override
    public void closeWebTable(boolean status ,IGameTableEntry entry) {
        if(status && entry!=null) {
            for (final GameTableEntryVo vo : gameEntries) {
                for (final ITableContainerHolder holder : tableHolders) {
                    ITableViewContainer container = holder != null ? vo.containers.get(holder.getHolderId()) : null;
                    if(container!=null && container instanceof BigWebTableViewContainerState) {
                        ((BigWebTableViewContainerState) container).removeWebView();
                    }
                }
            }
            listener.onRemoveWebTable(this,  entry, true);
        }else{
            listener.onRemoveWebTable(this, activeTable.entry, false);
        }
    }


    /**
     * A dummy tournament table sends the player back to the lobby instead of opening the grid; an
     * active table and a listener are required.
     */
    @Override
    public void addSelectionView(ITableContainerHolder iTableContainerHolder) {
        if (activeTable.entry instanceof MtctBaseGameTableEntry) {
            if (((MtctBaseGameTableEntry)activeTable.entry).isDummyTable()){
                listener.portraitBackToLobbyFromMenu();
                return;
            }
        }
        listener.addGridSelectionView(this,activeTable.entry);
    }

    /**
     * Always removes the web table before opening the cash lobby, unlike the overload that checks
     * a flag.
     */
    @Override
    public void onCashClicked() {
        if(listener != null && activeTable != null && activeTable.entry !=null){
            listener.onRemoveWebTable(this, activeTable.entry,false);
            listener.openCashGameLobby(this, activeTable.entry);
        }
    }
    /**
     * The lobby handlers below share one pattern: when the passed flag is false, the active entry
     * is removed as a web table, then the lobby opens for the active entry.
     */
    @Override
    public void onFastForwardClicked(boolean isCasinoGameAlive) {
        if(listener != null && activeTable != null && activeTable.entry !=null){
            if(!isCasinoGameAlive){
                listener.onRemoveWebTable(this,  activeTable.entry, false);
            }
            listener.openFastForwardLobby(this, activeTable.entry);
        }
    }
    @Override
    public void onCashClicked(boolean isCasinoGameAlive) {
        if(listener != null && activeTable != null && activeTable.entry != null){
            if(!isCasinoGameAlive){
                listener.onRemoveWebTable(this,  activeTable.entry, false);
            }
            listener.openCashGameLobby(this, activeTable.entry);
        }
    }

    /**
     * Opens the SngJp lobby only when the main menu is in real-money mode; otherwise nothing
     * happens.
     */
    @Override
    public void onSngClicked(boolean isActive) {
        if(listener != null && activeTable != null &&
                activeTable.entry != null &&
                BaseApplicationController.instance().appContext().sessionState().userSettings()
                .isMainMenuInRealMoneyMode()){
            if(!isActive){
                listener.onRemoveWebTable(this,  activeTable.entry, false);
            }
            listener.openSngJpLobby(this, activeTable.entry);
        }
    }

    @Override
    public void onSngOverdriveClicked(boolean isActive) {
        if(listener != null && activeTable != null &&
                activeTable.entry != null &&
                BaseApplicationController.instance().appContext().sessionState().userSettings()
                .isMainMenuInRealMoneyMode()){
            if(!isActive){
                listener.onRemoveWebTable(this,  activeTable.entry, false);
            }
            listener.openSngJpOverdriveLobby(this, activeTable.entry);
        }
    }
    /**
     * Opens the plain Sng lobby with no real-money check.
     */
    @Override
    public void onSngGameClicked(boolean isActive) {
        if(listener != null && activeTable != null && activeTable.entry != null){
            if(!isActive){
                listener.onRemoveWebTable(this,  activeTable.entry, false);
            }
            listener.openSngLobby(this, activeTable.entry);
        }
    }

    @Override
    public void onTilingBJclicked(int id, CasinoGameType type) {
        listener.onBJcliked(id, type);
    }

    @Override
    public void onTournamentClicked(boolean isCasinoGameAlive) {
        if(listener != null && activeTable != null && activeTable.entry != null){
            if(!isCasinoGameAlive){
                listener.onRemoveWebTable(this,  activeTable.entry, false);
            }
            listener.openTournamentLobby(this, activeTable.entry);
        }
    }

    /**
     * Marks a casino game as active and alive with the given type. With the CBO option the
     * listener gets the whole info object; otherwise the active table's mini icon changes and the
     * listener updates the casino entry. Both paths need a listener, and the second an active
     * table.
     */
    @Override
    public void onCasinoBlackJackClicked(int gameType,boolean isCBOEnable) {
        info.gameType = gameType;
        info.isCasinoGameActive =true;
        info.isGameAlive = true;
        if(isCBOEnable) {
            listener.updateWebTableInfo(info);
        }else{
            // Changes the icon of the active table's containers in every holder.
            updateMiniTableImage(gameType,activeTable);
            listener.updateCasinoTableEntry(this, activeTable.entry, info);
        }
        showAddSameTable();
    }

    /**
     * Copies only the casino-active flag from the given info, but hands the given object itself to
     * the listener. It needs an active table, a listener and at least one entry.
     */
    @Override
    public void casinoGameActive(boolean status, WebTableInfo info) {
        if(!status){
            updateMiniTableImage(4,activeTable);
        }
        this.info.isCasinoGameActive = info.isCasinoGameActive;
        listener.updateCasinoTableEntry(this, activeTable.entry, info);
        // The status change is reported for the last entry in the list, not the active one.
        listener.changeCasinoGameActive(this, gameEntries.get(gameEntries.size()-1).entry, status);
        showAddSameTable();
    }

    /**
     * For each web game with a live casino game held in a big table or big web-view container,
     * passes the view to the listener, once per matching holder.
     */
    @Override
    public void saveWebGameTableContainer(Object view) {
        for(GameTableEntryVo vo : gameEntries){
            for (final ITableContainerHolder holder : tableHolders) {
               if(holder !=null) {
                   ITableViewContainer container = vo.containers.get(holder.getHolderId());
                   if (container instanceof BigWebTableViewContainerState && vo.entry instanceof WebGameTableEntry && vo.entry.getIsCasinoGameAlive()) {
                       listener.updateWebObjectEntry(this,vo.entry,view);
                   } else if (container instanceof BigTableViewContainerState && vo.entry instanceof WebGameTableEntry && vo.entry.getIsCasinoGameAlive()) {
                       listener.updateWebObjectEntry(this,vo.entry,view);
                   }
               }
            }
        }
    }

    /**
     * Asks each live web game's big container for its game container, skipping null holders and
     * holders without an ID.
     */
    public void saveGameContainer() {
        for(GameTableEntryVo vo : gameEntries){
            for (final ITableContainerHolder holder : tableHolders) {
                if(holder != null && holder.getHolderId() != null) {
                    ITableViewContainer container = vo.containers.get(holder.getHolderId());
                    if (container instanceof BigWebTableViewContainerState && vo.entry instanceof WebGameTableEntry && vo.entry.getIsCasinoGameAlive()) {
                        ((BigWebTableViewContainerState) container).getGameContainer();
                    } else if (container instanceof BigTableViewContainerState && vo.entry instanceof WebGameTableEntry && vo.entry.getIsCasinoGameAlive()) {
                        ((BigTableViewContainerState) container).getGameContainer();
                    }
                }
            }
        }
    }

    @Override
    public void startCasinoGame(int id, CasinoGameType type) {
            listener.loadCasinoGame(id, type);
    }

    /**
     * Same info update as onCasinoBlackJackClicked, for the given web entry, without changing
     * icons or the add button.
     */
    public void updateCasinoInfo(int gameType, boolean isCBOEnable, WebGameTableEntry activeTable) {
        info.gameType = gameType;
        info.isCasinoGameActive =true;
        info.isGameAlive = true;
        if(isCBOEnable) {
            listener.updateWebTableInfo(info);
        }else{
            listener.updateCasinoTableEntry(this, activeTable, info);
        }
    }

    /**
     * Every holder element is used and its container for this entry may be null; entry must not be
     * null.
     */
    public void updateMiniTableImage(int gameType, GameTableEntryVo entry) {
        for (final ITableContainerHolder holder : tableHolders) {
            holder.changeMiniTableIcon(gameType, entry.containers.get(holder.getHolderId()));
        }
    }

    /**
     * Offset is -1 or +1 from the swipe handlers; a step past either end is ignored, so swiping
     * back from slot 0 does nothing.
     */
    protected void swipeToTable(final int offset) {
        if (activeTable == null) return;
        final int activeTableIdx = gameEntries.indexOf(activeTable);
        final int newTableIdx = activeTableIdx + offset;
        if (newTableIdx < 0 || newTableIdx >= gameEntries.size()) return;

        final GameTableEntryVo newTable = gameEntries.get(newTableIdx);
        compositeSelectTable(newTable, newTableIdx, activeTable, activeTableIdx, info.isCasinoGameActive);
    }

    protected GameTableEntryVo getLastActivePokerTable(){
        return lastActivePokerTable;
    }

    @Override
    public void onTableMenuClicked() {
        if (listener != null) {
            listener.onTableMenuButttonClicked();
        }
    }

    @Override
    public void onTableMenuClicked(int id) {
        if (listener != null) {
            listener.onTableMenuButttonClicked(id);
        }
    }

    @Override
    public void onRewardSurfacingEnabled(boolean showRewardsProvider) {
        if (listener != null) {
            listener.onRewardSurfacingEnabled(showRewardsProvider);
        }
    }

    @Override
    public void onRewardSurfacingNudgeEnabled(boolean showNudge) {
        if (listener != null) {
            listener.onRewardSurfacingNudgeEnabled(showNudge);
        }
    }

    @Override
    public void onSitInOutClicked(int id, int tableIndex) {
        if (listener != null) {
            listener.onSitInOutButtonClicked(id, tableIndex);
        }
    }

    /**
     * Leaving is sent through the sit-in/out callback with the LEAVE tag ID.
     */
    @Override
    public void onLeaveTableClicked(int tableIndex) {
        if (listener != null) {
            listener.onSitInOutButtonClicked(TableInfoMenuItemTag.LEAVE.getId(), tableIndex);
        }
    }

    /**
     * Here the first argument is the table index and the tag supplies the item ID, the reverse of
     * the sit-in/out handler's order.
     */
    @Override
    public void onRebuyTableClicked(int id, TableInfoMenuItemTag tag) {
        if (listener != null) {
            listener.onSitInOutButtonClicked(tag.getId(), id);
        }
    }

    /**
     * Finds each entry whose poker-action container is this exact instance and updates that
     * entry's big-table container. The update repeats for every non-null holder that has an ID.
     */
    @Override
    public void updateActiveProposal(BaseTableInfoProposal proposal, PokerActionTableContainer pokerActionTableContainer) {
        for (GameTableEntryVo entry : gameEntries) {
            for (ITableContainerHolder holder : tableHolders) {
                if (holder != null && holder.getHolderId() != null) {
                    if(pokerActionTableContainer != null){
                        // Reference comparison on the container stored under the poker-actions key
                        // ties the action panel to its table.
                        if(entry.containers.get("tableActivity_PokerActions") != null &&
                                entry.containers.get("tableActivity_PokerActions") == pokerActionTableContainer){
                            final ITableViewContainer container = entry.containers.get("tableActivity_BigTable");
                            if (container != null) {
                                container.updateActiveProposal(proposal);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener hears the tile click first, then the tile view refresh selects the tile's table
     * if tile view is no longer active.
     */
    @Override
    public void onTIleClicked(int id) {
        //Tile Click Logic
        listener.onTIleCLicked(id);
        updateTileView(id,true);

    }

    @Override
    public void panicButtonClick() {
        if(listener != null){
            listener.panicButtonClick();
        }
    }


    @Override
    public void onCashbackReceived() {
        if(listener != null){
           listener.onCashbackReceived() ;
        }
    }

    @Override
    public void onAthButtonClicked(boolean isEnabled, boolean isChecked, TableActionProposalType type, int value) {
        if(listener != null){
            listener.onAthButtonClicked(isEnabled,isChecked,type,value) ;
        }
    }

    public boolean isTileViewSelected(){
        return listener.isTileViewSelected();
    }

    /**
     * Ignored while tile view is shown. A value of -1 means the user acted and clears the
     * countdown; any other value becomes the table's new countdown.
     */
    @Override
    public void onTimeToAct(final String tableUniqueId, final int timeToAct) {
        if(listener.isTileViewSelected()){
            return;
        }
        LoggerD.d("User Action - Action Performed : " + timeToAct);
        if (timeToAct != -1) {
            updateTimeToAct(tableUniqueId, timeToAct);
            return;
        }
        onUserAction(tableUniqueId);
    }

    /**
     * Clears the pending marker only when it belongs to this table. Zeroing the countdown can then
     * auto-focus another table: with A pending and focused and B at 8, acting on A moves focus to
     * B.
     */
    @Override
    public void onUserAction(final String tableUniqueId) {
        LoggerD.d("User Action Performed");
        if (mTableWithPendingAction != null && mTableWithPendingAction.equals(tableUniqueId)) {
            mTableWithPendingAction = null;
            LoggerD.d("Pending Action - Pending Actions Cleared");
        }
        updateTimeToAct(tableUniqueId, 0);
    }

    /**
     * Reports the table count to the state listener. When the pool count is above one while only
     * one game table exists, the pool count is used once and then reset to 0; for example pool 3
     * with one table reports 3.
     */
    @Override
    public void onTableStateChanged() {
        LoggerD.d("Table Container State Changed - " + mTableMap.size());
        if (mTableStateChangeListener != null) {
                if(LobbyUtils.poolTableCount > 1 && gameTableCount == 1) {
                    gameTableCount = LobbyUtils.poolTableCount;
                    LobbyUtils.poolTableCount = 0;
                }
            mTableStateChangeListener.onTableSizeChanged(gameTableCount);
        }
    }

    /**
     * Remembers the chosen tile position and, for a tile click, selects that table, then tells
     * every holder the tile view state, the current list and the position.
     */
    private void updateTileView(int id, boolean isFromTileClick) {
        playerSelectedPosition = id;
        if(isFromTileClick){
            updateTableSelectedFromTile();
        }
        for (final ITableContainerHolder holder : tableHolders) {
            if(holder != null) {
                if (listener != null) {
                    holder.isTileViewSelected(listener.isTileViewSelected(), getGameTableEntryVoList(), id, isFromTileClick);
                }
            }
        }

    }

    /**
     * Selects the table at the chosen tile position if it is not already active, or else unmutes
     * expo spins on the active one. This only happens outside tile view, and the position must lie
     * within the list.
     */
    private void updateTableSelectedFromTile() {
        if(listener == null || listener.isTileViewSelected()) {
            return;
        }
        if(playerSelectedPosition < 0){
            return;
        }
        int activeTableIdx = -1;
            if (activeTable != null) {
                activeTableIdx = gameEntries.indexOf(activeTable);
            }
            if(activeTableIdx != playerSelectedPosition){
                final GameTableEntryVo newTable = getGameTableEntryVoList().get(playerSelectedPosition);
                compositeSelectTable(newTable, playerSelectedPosition, activeTable, activeTableIdx, info.isCasinoGameActive);
            }else{
                if(activeTable != null) {
                    activeTable.entry.unMuteExpoSpins();
                }
            }
     }


    /**
     * Shows the casino low-balance popup for each web game held in a big table container, once per
     * matching holder; nothing happens without a listener.
     */
    @Override
    public void onCasinoLowBalancePopup() {
        if(listener != null) {
            for(GameTableEntryVo vo : gameEntries){
                for (final ITableContainerHolder holder : tableHolders) {
                    if(holder != null) {
                        ITableViewContainer container = vo.containers.get(holder.getHolderId());
                        if (container instanceof BigTableViewContainerState && vo.entry instanceof WebGameTableEntry) {
                            ((WebGameTableEntry)vo.entry).showCasinoLowBalancePopup();
                        }
                    }
                }
            }
        }
    }


    /**
     * Turns on or off the mini-table click report in onTableSelectedInHolder.
     */
    public void setIsCommonHeaderFooter(boolean value){
        isFromCommonHeaderFooter = value;
    }

    @Override
    public void onRegulationIconClick(final IRegulationIconsView regulationIconsView, final Object data) {
        if(listener != null) {
            listener.onRegulationIconClick(regulationIconsView, data);
        }
    }

}
