/*
 * Coordinates all client-side entries of one fast-forward pool. The constructor registers a
 * composite handler and a refill dispatcher with the backend. Entries are kept in a map keyed by
 * pool entry id and are created either by allocatePoolEntry, with a negative placeholder id, or
 * from reconnect responses. Join and reconnect each go through one helper at a time, and callbacks
 * from a helper that is no longer current are ignored. When closePoolEntry removes the last entry,
 * both handlers are unregistered and the pool is removed from the games manager.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.fastforward.data.PoolEntryStatus;
import com.zenrino.poker.fastforward.pg.IPoolEntryEventListener;
import com.zenrino.poker.fastforward.pg.PGPoolEntryActionHelper;
import com.zenrino.poker.fastforward.pg.PGPoolJoinHelper;
import com.zenrino.poker.fastforward.pg.PGPoolReconnectHelper;
import com.zenrino.poker.fastforward.pg.PoolEntryMessageDispatcher;
import com.zenrino.poker.fastforward.pg.PoolRefillEntryMessageDispatcher;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.utils.ToolBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PoolGameManager implements PGPoolReconnectHelper.Callback, BaseMessageHandlerList.Listener {
    final AppContext appContext;
    final PoolTableInfo poolInfo;
    private PGPoolJoinHelper poolJoinHelper;
    private final Object lock = new Object();
    private int nextGameTableEntryIdx;
    private long nonJoinedEntryId = -1000; // Negative ids mark entries that have not joined yet
    final BaseMessageHandlerList poolCompositeHandler;
    private PGPoolReconnectHelper poolReconnectHelper;
    final PoolRefillEntryMessageDispatcher entryRefillMessageDispatcher;
    private final PoolEntryMessageDispatcher entryMessageDispatcher;
    /**
     * Keys are pool entry ids. Entries that have not joined are stored under negative placeholders
     * until remapPoolEntry moves them to their real id.
     */
    private final Map<Long, PoolGameTableEntry> poolEntries;
    private String imageName;
    public PoolGameManager(AppContext appContext, PoolTableInfo poolInfo) {
        this.appContext = appContext;
        this.poolInfo = poolInfo;
        this.poolCompositeHandler = new BaseMessageHandlerList(ToolBox.toDomain(poolInfo.spec.moneyType), poolInfo.poolId);
        appContext.sessionState().backend().registerMessageHandler(poolCompositeHandler);
        this.poolCompositeHandler.setListener(this);
        this.entryRefillMessageDispatcher = new PoolRefillEntryMessageDispatcher(poolCompositeHandler.getPeerDomain(), poolCompositeHandler.getPeerId());
        appContext.sessionState().backend().registerMessageHandler(entryRefillMessageDispatcher);
        // The entry dispatcher is given the same lock object, so its work can be serialised with
        // this manager's.
        entryMessageDispatcher = new PoolEntryMessageDispatcher(poolCompositeHandler, lock, appContext);
        this.poolEntries = new HashMap<>();
    }

    /**
     * The listener is detached before unregistering, so no connection callbacks reach this manager
     * after shutdown.
     */
    private void shutdown() {
        if(poolCompositeHandler != null) {
            poolCompositeHandler.setListener(null);
            appContext.sessionState().backend().unregisterMessageHandler(poolCompositeHandler);
        }
        appContext.sessionState().backend().unregisterMessageHandler(entryRefillMessageDispatcher);
    }

    public void restorePoolEntries(Collection<Long> poolEntryIds, boolean isSetTop) {
        synchronized (lock) {
            // The helper is created lazily and reused across calls until poolReconnectFailed
            // clears it.
            if(poolReconnectHelper == null) {
                poolReconnectHelper = new PGPoolReconnectHelper(poolCompositeHandler, this);
            }
            poolReconnectHelper.reconnectEntries(poolEntryIds,isSetTop);
        }
    }

    @Override
    public void poolReconnectResponse(PGPoolReconnectHelper pgPoolReconnectHelper, Map<Long, PoolEntryStatus> entryStatuses, boolean isSetTop) {
        synchronized (lock) {
            if(poolReconnectHelper != pgPoolReconnectHelper) {
                return;
            }
            List<IGameTableEntry> gameTableEntryToAdd = new ArrayList<>();
            for (Map.Entry<Long, PoolEntryStatus> entry : entryStatuses.entrySet()) {
                Long poolSlotNumber = entry.getKey();
                PoolEntryStatus entryStatus = entry.getValue();
                // Entries that already exist are updated in place, even when their status is null,
                // and are not added to the games manager again.
                if(poolEntries.containsKey(poolSlotNumber)) {
                        PoolGameTableEntry gameTableEntry = poolEntries.get(poolSlotNumber);
                        gameTableEntry.onPoolReconnectResponse(entryStatus);
                        continue;
                }
                if(entryStatus == null) {
                    // No status: nothing to restore for this entry
                    continue;
                }

                // The map key comes from the new entry's getPoolEntryId(), not directly from
                // poolSlotNumber.
                String gameTableEntryId = generateUniqueEntryId(poolSlotNumber);
                PoolGameTableEntry poolGameTableEntry = new PoolGameTableEntry(appContext, gameTableEntryId, this, poolSlotNumber, entryStatus, false);
                poolEntries.put(poolGameTableEntry.getPoolEntryId(),poolGameTableEntry);
                gameTableEntryToAdd.add(poolGameTableEntry);
            }
            // The games manager is called only when at least one new entry was created, and it
            // receives the isSetTop value given to restorePoolEntries.
            if(!gameTableEntryToAdd.isEmpty()) {
                appContext.sessionState().gameManager().addFastForwardPoolEntries(gameTableEntryToAdd,isSetTop);
            }
        }
    }
    public PoolGameTableEntry allocatePoolEntry(boolean isSetTop) {
        synchronized (lock) {
            if(poolJoinHelper != null) {
                // While a join is in progress no entry is allocated, and callers get null.
                return null;
            }
            String gameTableEntryId = generateUniqueEntryId(nonJoinedEntryId);
            PoolGameTableEntry poolGameTableEntry = new PoolGameTableEntry(appContext, gameTableEntryId, this, nonJoinedEntryId, null, isSetTop);
            // The first allocation uses -1000, the next -1001 and so on, so placeholders never
            // collide with each other.
            nonJoinedEntryId--;
            poolEntries.put(poolGameTableEntry.getPoolEntryId(), poolGameTableEntry);
            return poolGameTableEntry;
        }
    }
    @Override
    public void poolReconnectFailed(PGPoolReconnectHelper pgPoolReconnectHelper, Set<Long> poolSlotNumbers) {
        synchronized (lock) {
            if(poolReconnectHelper != pgPoolReconnectHelper) {
                return;
            }
            // Clearing the helper makes the next restorePoolEntries call build a fresh one. Known
            // entries are then each told null so they can react to the failure.
            poolReconnectHelper = null;
            for(Long poolSlotNumber : poolSlotNumbers) {
                if(poolEntries.containsKey(poolSlotNumber)) {
                    PoolGameTableEntry gameTableEntry = poolEntries.get(poolSlotNumber);
                    gameTableEntry.onPoolReconnectResponse(null);
                }
            }
        }
    }

    public PGPoolJoinHelper requestJoinPool(PGPoolJoinHelper.Callback callback, boolean hasTableInfo) {
        // This method takes no lock, and a second call before requestJoinPoolDidFinish throws
        // instead of replacing the active helper.
        if(poolJoinHelper != null)
            throw new InternalError("requestJoinPool is called while already active");
        List<Long> addedPoolEntryIds = entryMessageDispatcher.registeredEntryIds();
        if(hasTableInfo){
            // hasTableInfo decides whether the helper also receives this pool's table info.
            poolJoinHelper = new PGPoolJoinHelper(this.appContext, poolCompositeHandler, addedPoolEntryIds, callback,poolInfo);
        }else {
            poolJoinHelper = new PGPoolJoinHelper(this.appContext, poolCompositeHandler, addedPoolEntryIds, callback);
        }
        return poolJoinHelper;
    }

    public void requestJoinPoolDidFinish(PGPoolJoinHelper reporter) {
        if(poolJoinHelper != reporter) {
            return;
        }
        // Only the helper that is currently active can clear the slot, which lets
        // allocatePoolEntry and requestJoinPool run again.
        poolJoinHelper = null;
    }

    public void remapPoolEntry(PoolGameTableEntry gameTableEntry, long prevPoolEntryId) {
        poolEntries.get(prevPoolEntryId);
        // The entry must already carry its new id, because it is re-inserted under
        // getPoolEntryId().
        poolEntries.remove(prevPoolEntryId);
        poolEntries.put(gameTableEntry.getPoolEntryId(),gameTableEntry);
    }

    @Override
    public void connectionLost(BaseMessageHandlerList composite) {
        synchronized (lock) {
            if (poolCompositeHandler != composite) return;
            for (PoolGameTableEntry entry : poolEntries.values()) {
                entry.onPoolPeerDisconnected();
            }
        }
    }

    @Override
    public void connectionRestored(BaseMessageHandlerList composite) {
        synchronized (lock) {
            if(poolCompositeHandler != composite) return;
            // Every known entry id is reconnected with isSetTop false. Calling restorePoolEntries
            // here re-enters the same lock, which Java allows.
            restorePoolEntries(poolEntries.keySet(), false);
        }
    }

    public void registerPoolEntryEventListener(long poolEntryId, IPoolEntryEventListener poolEntryEventListener) {
        entryMessageDispatcher.addHandlerForEntryId(poolEntryId, poolEntryEventListener);
    }

    public void unregisterPoolEntryEventListener(long poolEntryId) {
        entryMessageDispatcher.removeHandlerForEntryId(poolEntryId);
    }

    public int getPoolId() {
        return poolInfo.poolId;
    }

    public void closePoolEntry(PoolGameTableEntry gameEntry) {
       poolEntries.remove(gameEntry.getPoolEntryId());
        GamesManager manager = this.appContext.sessionState().gameManager();
        // Only removing the last entry shuts down the handlers and detaches the pool from the
        // games manager.
        if(poolEntries.isEmpty()) {
            shutdown();
            manager.removeFastForwardPool(this);
        }
    }

    public void leavePoolEntry(long gameEntryId) {
        PGPoolEntryActionHelper.leavePool(poolCompositeHandler, gameEntryId);
    }

    /**
     * Builds "POOL-<poolId>-<slot>/<n>" for positive slots and "POOL-<poolId>/<n>" otherwise. For
     * example, pool 7, slot 5 and counter 3 give "POOL-7-5/3", while a placeholder -1000 with
     * counter 4 gives "POOL-7/4". The counter grows on every call, so ids stay distinct even for
     * the same slot.
     */
    private String generateUniqueEntryId(long poolSlotNumber) {
        String gameTableEntryId = "POOL-"+poolInfo.poolId;
        if(poolSlotNumber > 0) {
            gameTableEntryId+="-"+poolSlotNumber+"/"+nextGameTableEntryIdx;
        } else {
            gameTableEntryId+="/"+nextGameTableEntryIdx;
        }
        nextGameTableEntryIdx++;
        return gameTableEntryId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
