/*
 * Keeps a live pool lobby for one backend domain. It subscribes with stored snapshot times, then
 * applies pool template responses and deltas and per-tab pool entry responses and deltas to local
 * maps. Every add and remove is mirrored into the shared LobbyCache maps, so later partial updates
 * can reseed from them. Entries are built only for pool ids that already have a template, so
 * template messages must be applied before the matching entry messages. All map changes happen
 * under the inherited lock; entry changes call prepareUiUpdate, and deliverUiUpdate hands the
 * listener a copy of all entries.
 */
package com.zenrino.lobby.ff.model;

import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ff.vo.PGPoolLobbyTemplateInfo;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import messages.LSDeletedPoolDetails;
import messages.LSPoolDetails;
import messages.LSPoolDetailsDeltaUpdate;
import messages.LSPoolInfoDetails;
import messages.LSPoolInfoDetailsDeltaUpdate;
import messages.LSPoolPlayerCount;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdPoolDetails;
import messages.RequestLobbyUpdate;
import messages.ResponsePoolDetailsList;
import messages.ResponsePoolInfoDetailsList;

public class PGPokerPoolLobbyImpl extends PGBaseLobbyImpl
{
    /**
     * Static and keyed only by tab id, so every instance shares it regardless of domain. Both
     * entry handlers write it, and subscribeForUpdate reads it back into the next request.
     */
    private static Map<Integer, Long> tabIdSnapshotMap = new ConcurrentHashMap<Integer, Long>();
	/**
	 * Static map holding the snapshot time of the last pool template response or delta for each
	 * domain. It is written by both template handlers before they take the lock.
	 */
	private static Map<IPGPokerBackend.Domain, Long> domainTableInfoSnapShotMap = new HashMap<IPGPokerBackend.Domain, Long>();
	
	/**
	 * Local templates by pool id. An entry for a pool can only be built while its template is
	 * present here.
	 */
	private Map<Integer, PGPoolLobbyTemplateInfo> poolTemplatesMap = new HashMap<Integer, PGPoolLobbyTemplateInfo>();
    /**
     * Local entries by pool id. These values are what the listener receives.
     */
    private Map<Integer, PGPoolLobbyEntry> poolEntriesMap = new HashMap<Integer, PGPoolLobbyEntry>();
    /**
     * Tabs whose entry updates are applied; entry messages for any other tab are ignored. It is
     * replaced rather than mutated, both on start and on stop.
     */
    private Set<Integer> activeTabIdSet = new HashSet<Integer>();

    /**
     * Shared cache maps. Every add or remove made through put and remove below also hits these, so
     * their contents outlive this instance and seed partial updates.
     */
    private final Map<Integer, PGPoolLobbyEntry> cachedMapPoolEntry = LobbyCache.getFfTableEntryCacheMap();
	private Map<Integer, PGPoolLobbyTemplateInfo> cachedPoolTemplatesMap = LobbyCache.getFfCachedTableTemplatesMap();

    /**
     * Called with a fresh list of all current entries on each delivered UI update.
     */
    public static interface Listener extends PGBaseLobbyImpl.BaseLobbyListener
    {
        void poolLobbyWasUpdated(List<PGPoolLobbyEntry> tables);
    }

    public PGPokerPoolLobbyImpl(IPGPokerBackend.Domain peerDomain)
    {
        super(peerDomain, 0);
    }

    /**
     * The listener and tab set are assigned outside the lock before subscribing. The tab ids are
     * copied into a new set, so later changes to the caller's list have no effect.
     */
    public void startUpdate(List<Integer> tabIds, Listener listener) {
        this.listener = listener;
        this.activeTabIdSet = new HashSet<Integer>(tabIds);
        subscribeForUpdate();
    }

    /**
     * Listener and tabs are cleared under the lock first. After that, in-flight entry handlers
     * drop every tab and deliverUiUpdate finds no listener. Only then is the inactive request
     * sent.
     */
    public void stopUpdate() {
        synchronized (lock)
        {
            listener = null;
            activeTabIdSet = new HashSet<Integer>();
        }
        RequestLobbyUpdate requestLobbyUpdate = new RequestLobbyUpdate();
        requestLobbyUpdate.setRequestType(0);
        requestLobbyUpdate.setActive(false);
        send(requestLobbyUpdate);
    }

    @Override
    protected void subscribeForUpdate() {
        RequestLobbyUpdate requestLobbyUpdate = new RequestLobbyUpdate();
        requestLobbyUpdate.setRequestType(1);
        requestLobbyUpdate.setActive(true);

        Vector<LSTabIdLastUpdatedTime> tabIdLastUpdateTime = new Vector<LSTabIdLastUpdatedTime>();
		// Stays 0 while no template snapshot has been recorded for this domain.
		long poolInfoSnapShatTime = 0;
		if(domainTableInfoSnapShotMap.containsKey(getPeerDomain()))
		{
			poolInfoSnapShatTime = domainTableInfoSnapShotMap.get(getPeerDomain());
		}
		
        for (Integer tabId : activeTabIdSet) {
            LSTabIdLastUpdatedTime updateTime = new LSTabIdLastUpdatedTime();
            updateTime.setTabId(tabId);
			
            // A tab with no stored snapshot is sent without a snapshot time being set.
            if(tabIdSnapshotMap.containsKey(tabId))
            {
                long tabSnapshotTime  = tabIdSnapshotMap.get(tabId);
				// While the domain has no template time, a stored tab time is sent as 0 instead.
				// For example, tab 5 stored at 1200 is sent as 0.
				if(poolInfoSnapShatTime == 0)
					tabSnapshotTime	= poolInfoSnapShatTime;
				
                updateTime.setSnapShotTimeInNanos(tabSnapshotTime);
            }
            tabIdLastUpdateTime.add(updateTime);
			
        }
        requestLobbyUpdate.setTabSnapshotTimeInNanosList(tabIdLastUpdateTime);
        // The domain's template time travels separately from the per-tab times.
        requestLobbyUpdate.setTableInfoSnapShotTimeInNanos(poolInfoSnapShatTime);
		
		log.d("internalUpdatePool subscribeForUpdate " + poolInfoSnapShatTime + "   " + getPeerDomain());
        send(requestLobbyUpdate);
    }
	
	/**
	 * Handles a full or partial template list. The snapshot time is recorded before applying it,
	 * and isDeltaUpdate is false, so a partial list is merged on top of the cached templates.
	 */
	@MessageHandlerTag
    public void responsePoolInfoDetailsList(ResponsePoolInfoDetailsList response)
    {
        log.d("handle ResponsePoolInfoDetailsList: " + response);
        List<LSPoolInfoDetails> toAddPoolInfoList = response.getPoolInfos();
        List<Integer> toDeletePoolList = response.getDeletedPoolInfos();
        domainTableInfoSnapShotMap.put(getPeerDomain(), response.getSnapShotTimeInNanos());
        internalUpdatePoolInfo(response.getFullUpdate(), toAddPoolInfoList, toDeletePoolList, false);
        
    }
    
    /**
     * A delta is never a full update, and it skips the cache reseeding step, so it only modifies
     * the current local templates.
     */
    @MessageHandlerTag
    public void lsPoolInfoDetailsDeltaUpdate(LSPoolInfoDetailsDeltaUpdate response)
    {
        log.d("handle LSPoolInfoDetailsDeltaUpdate: " + response);
        List<LSPoolInfoDetails> toAddPoolInfoList = response.getPoolInfos();
        List<Integer> toDeletePoolList = response.getDeletedPoolInfos();
        domainTableInfoSnapShotMap.put(getPeerDomain(), response.getSnapShotTimeInNanos());
        internalUpdatePoolInfo(false, toAddPoolInfoList, toDeletePoolList, true);
    }
	
    private void internalUpdatePoolInfo(boolean fullUpdate, List<LSPoolInfoDetails> toAddPoolInfoList, List<Integer> toDeletePoolList, boolean isDeltaUpdate)
    {
        synchronized (lock)
        {
            if (LoggerD.isLoggableD())
			{
                log.d(String.format("internalUpdatePool TEMPLATE fullUpdate = %s, toadd_template = %s, toDelete_template = %s",
                		fullUpdate,
                		toAddPoolInfoList.size(),
                		toDeletePoolList.size()));
                log.d(String.format("internalUpdatePool TEMPLATE CacheSize Template = %s, Entries = %s",
                		LobbyCache.getFfCachedTableTemplatesMap().size(),
                		LobbyCache.getFfTableEntryCacheMap().size()));
            }

            // A full update wipes both local maps and ignores the delete list. The cache maps are
            // not cleared here; they are only overwritten or removed per pool.
            if(fullUpdate)
            { 
            	poolTemplatesMap.clear();
            	poolEntriesMap.clear();
            	toDeletePoolList = null;
            }
            else if(!isDeltaUpdate)
            {
                poolTemplatesMap.putAll(cachedPoolTemplatesMap);
                if (LoggerD.isLoggableD()) {
                    log.d("internalUpdateTable TEMPLATE Partial update templates = " + poolTemplatesMap.size()+ ", entries = " + poolEntriesMap.size());
                }
            }

            // A converted template replaces both the local and the cached copy, and a null
            // conversion is skipped. Only the local entry is dropped; the cached entry stays until
            // it is overwritten or deleted.
            if (toAddPoolInfoList != null) {
                for (LSPoolInfoDetails toAddPoolInfo : toAddPoolInfoList) {
                	PGPoolLobbyTemplateInfo update = LobbyConverterUtils.toPoolTemplate(toAddPoolInfo);
                    if (update != null) {
                    	addPoolTemplate(update.poolId, update);                    	
                    	
                        // Drop the pool entry whose template changed
                    	poolEntriesMap.remove(update.poolId);
                    }
                }
            }

            // A deleted pool loses its template and its entry in both the local and the cache
            // maps.
            if (toDeletePoolList != null) {
                for (Integer toDeletePoolId : toDeletePoolList) {
                	removeTableTemplate(toDeletePoolId);                  	
                	removePoolEntry(toDeletePoolId);
                }
            }

        }

    }

    /**
     * Applies entry lists for several tabs at once. A null map returns with no UI update.
     */
    @MessageHandlerTag
    @SuppressWarnings("unused")
    private void responsePoolDetailsList(ResponsePoolDetailsList response) {
        log.d("handle ResponsePoolDetailsList: " + response);
        synchronized (lock) {
            Map<Integer, LSTabIdPoolDetails> updates = response.getTabIdPoolDetailsMap();
            if (updates == null) {
                return;
            }

            // This clears stored snapshot times for every tab, inactive ones included.
            if (response.getClearAllTabIdSnapShots())
                tabIdSnapshotMap.clear();
            
            // Built once, before the loop, from the cache as it stands now.
            HashMap<Integer, List<PGPoolLobbyEntry>> tabIdTableEntiesMap =  buildTheMapFromCache();

            for (Map.Entry<Integer, LSTabIdPoolDetails> entry : updates.entrySet()) {
            	
                Integer tabId = entry.getKey();
                
                // Inactive tabs are skipped without storing their snapshot time.
                if(!activeTabIdSet.contains(tabId)) continue;

                LSTabIdPoolDetails tabTableDetails = entry.getValue();
                tabIdSnapshotMap.put(tabId, tabTableDetails.getSnapShotTimeInNanos());
                internalUpdatePoolEntries(tabId, tabTableDetails.getFullUpdate(), tabTableDetails.getPools(), tabTableDetails.getDeletedPools(), tabIdTableEntiesMap);
            }
            // Called once after all tabs, even when every tab was skipped.
            prepareUiUpdate();
        }
    }

	  /**
	   * Groups the cached entries by their tab id, skipping null values. For example, cache {1→tab
	   * 3, 2→tab 3, 7→tab 4} gives {3:[1,2], 4:[7]}.
	   */
	  private HashMap<Integer, List<PGPoolLobbyEntry>> buildTheMapFromCache()
	  {
		  HashMap<Integer, List<PGPoolLobbyEntry>> tabIdTableEntiesMap = new HashMap<Integer, List<PGPoolLobbyEntry>>();
		  for (Map.Entry<Integer, PGPoolLobbyEntry> pCacheEntry : cachedMapPoolEntry.entrySet())
		   {
               if (pCacheEntry.getValue() == null) continue;
               List<PGPoolLobbyEntry> listEntries = null;
               if (!tabIdTableEntiesMap.containsKey(pCacheEntry.getValue().getTabId()))
               {
            	   listEntries = new ArrayList<PGPoolLobbyEntry>();
                  tabIdTableEntiesMap.put(pCacheEntry.getValue().getTabId(), listEntries);
               }
               else
               {
            	   listEntries = tabIdTableEntiesMap.get(pCacheEntry.getValue().getTabId());
               }
               listEntries.add(pCacheEntry.getValue());
		   }

		  return tabIdTableEntiesMap;
	  }
	
	/**
	 * Applies one tab's delta events. The snapshot time is stored before the null check on events,
	 * so it is kept even when there are no events.
	 */
	@MessageHandlerTag
    @SuppressWarnings("unused")
    public void lsPoolDetailsDeltaUpdate(LSPoolDetailsDeltaUpdate response) {
        log.d("handle LSPoolDetailsDeltaUpdate: " + response);
        int tabId = response.getTabId();
        synchronized (lock) {
    		if(!activeTabIdSet.contains(tabId)) return;
    		
    		tabIdSnapshotMap.put(tabId, response.getSnapShotTimeInNanos());

            final List<Object> tableDeltaEvents = response.getDeltaEvents();
            if (tableDeltaEvents == null) {
                return;
            }

            boolean updated = false;
            for (Object tableDeltaEvent : tableDeltaEvents) {
                PGPoolLobbyEntry entryToUpdate = null;
                // The class match is exact here, so a subclass of LSPoolDetails would fall through
                // to the later checks.
                if (tableDeltaEvent.getClass() == LSPoolDetails.class) {
                	LSPoolDetails updatePool = (LSPoolDetails) tableDeltaEvent;
                	PGPoolLobbyTemplateInfo updatedTable = poolTemplatesMap.get(updatePool.getPoolId());
                    // An event for a pool without a local template builds nothing and is skipped.
                    if (updatedTable == null) continue;
                    entryToUpdate = LobbyConverterUtils.toPoolEntry(tabId, updatedTable, updatePool);
                    addPoolEntry(updatedTable.poolId, entryToUpdate);
                }
				else if (tableDeltaEvent.getClass() == LSDeletedPoolDetails.class) {
                    LSDeletedPoolDetails deletedTable= (LSDeletedPoolDetails) tableDeltaEvent;
                    removePoolEntry(deletedTable.getPoolId());
                }
				 else if (tableDeltaEvent instanceof LSPoolPlayerCount) {
                	LSPoolPlayerCount playerCount = (LSPoolPlayerCount) tableDeltaEvent;
                	PGPoolLobbyEntry prevEntry = poolEntriesMap.get(playerCount.getPoolId());
                    if (prevEntry == null) continue;
                    entryToUpdate = LobbyConverterUtils.toPoolEntry(tabId, prevEntry.getTemplate(), playerCount.getPlayerCount());
                    addPoolEntry(entryToUpdate.getPoolId(), entryToUpdate);
                }
                else {
                    continue;
                }
                
                updated = true;
            }
            if (updated) {
                prepareUiUpdate();
            }
        }
    }

    /**
     * Runs with the lock already held by responsePoolDetailsList. Its cache map is that handler's
     * snapshot, taken before any tab was processed.
     */
    private void internalUpdatePoolEntries(int tabId, boolean fullUpdate, List<LSPoolDetails> toAddPoolList, List<Integer> toDeletePoolList, HashMap<Integer, List<PGPoolLobbyEntry>> tabIdTableEntiesMap) {
    	
    	if (LoggerD.isLoggableD())
		{
            log.d(String.format("internalUpdatePool ENTRIES fullUpdate = %s, tabId = %s, toadd_entries = %s, toDelete_entries = %s",
            		fullUpdate, tabId, toAddPoolList.size(), toDeletePoolList.size()));
            log.d(String.format("internalUpdateTable ENTRIES CacheSize Template = %s, Entries = %s",
            		LobbyCache.getCachedTableTemplatesMap().size(),
            		LobbyCache.getCashGameTableEntryCacheMap().size()));
        }
    	
    	// A full tab update removes only this tab's entries from the local and cache maps, then
    	// ignores the delete list. Entries of other tabs are untouched.
    	if (fullUpdate)
        {
            Iterator<PGPoolLobbyEntry> it  = poolEntriesMap.values().iterator();
            while (it.hasNext()) 
            {
	    		PGPoolLobbyEntry obj = it.next();
	    		if(obj.getTabId() == tabId)
	    		{
	    			it.remove();
	    			removeFromPoolEntriesCache(obj.getPoolId());
	    		}
    		}
            toDeletePoolList = null;
        }
        else if(tabIdTableEntiesMap.containsKey(tabId))
        {
        	for (PGPoolLobbyEntry pCacheEntry : tabIdTableEntiesMap.get(tabId))
 		   {
                poolEntriesMap.put(pCacheEntry.getPoolId(), pCacheEntry);
			   
		   }
        }
        
        PGPoolLobbyTemplateInfo updatedTable = null;
        // A pool with no template cannot be built, so any existing entry for it is removed from
        // both maps.
        if (toAddPoolList != null && toAddPoolList.size() != 0) {
            for (LSPoolDetails updatePool : toAddPoolList) {
            	updatedTable = poolTemplatesMap.get(updatePool.getPoolId());
                if (updatedTable == null) {
                    removePoolEntry(updatePool.getPoolId());
                    continue;
                }
                PGPoolLobbyEntry pPoolEntry = LobbyConverterUtils.toPoolEntry(tabId, updatedTable, updatePool);
                addPoolEntry(updatedTable.poolId, pPoolEntry);
            }
        }

        // Deletes run after the adds, so a pool id that appears in both lists ends up removed.
        if (toDeletePoolList != null && toDeletePoolList.size() != 0) {
            for (Integer toDeletePoolId : toDeletePoolList) {
            	removePoolEntry(toDeletePoolId);
            }
        }
        
        if(LoggerD.isLoggableD())
		{
			log.d(String.format("internalUpdatePool ENTRIES Final size tc = %s, t = %s, ec = %s, e = %s",
					cachedPoolTemplatesMap.size(),
					poolTemplatesMap.size(),
					cachedMapPoolEntry.size(),
					poolEntriesMap.size()));
		}
    }
	

    /**
     * The listener and a copy of the entries are taken under the lock, and the callback runs after
     * the lock is released. A listener cleared by stopUpdate before the copy therefore gets
     * nothing.
     */
    @Override
    protected void deliverUiUpdate() {
        ArrayList<PGPoolLobbyEntry> poolLobbyEntry;
        final PGPokerPoolLobbyImpl.Listener listener;
        synchronized (lock) {
            listener = (PGPokerPoolLobbyImpl.Listener) this.listener;
            poolLobbyEntry = (listener != null) ? new ArrayList<PGPoolLobbyEntry>(poolEntriesMap.values()) : null;
        }
        if (listener != null) {
            listener.poolLobbyWasUpdated(poolLobbyEntry);
        }
    }
	
	/**
	 * The helpers below keep the local map and its cache map in step for entries and templates.
	 */
	private void addPoolEntry(int poolId, PGPoolLobbyEntry poolEntry)
	{
		put(poolEntriesMap, cachedMapPoolEntry, poolId, poolEntry);
	}
	
	private void removePoolEntry(int poolId)
	{
		remove(poolEntriesMap, cachedMapPoolEntry, poolId);
	}
	
	private void addPoolTemplate(int poolId, PGPoolLobbyTemplateInfo templateInfo)
	{
		put(poolTemplatesMap, cachedPoolTemplatesMap, poolId, templateInfo);
	}
	
	private void removeTableTemplate(int poolId)
	{
		remove(poolTemplatesMap, cachedPoolTemplatesMap, poolId);
	}
	
	/**
	 * A null value is ignored for both maps, so a failed conversion never erases an existing
	 * value.
	 */
	private <T> void put(Map<Integer, T> mapStmd, Map<Integer, T> mapCache, int poolId, T poolEntry)
	{
		if(poolEntry != null)
		{
			mapStmd.put(poolId, poolEntry);
			mapCache.put(poolId, poolEntry);
		}
	}
	
	/**
	 * The local removal always runs. Any exception from the cache removal is logged, not thrown.
	 */
	private<T> void remove(Map<Integer, T> mapStmd, Map<Integer, T> mapCache, int poolId)
	{
		if(mapStmd.containsKey(poolId)) mapStmd.remove(poolId);
        try
		{
			if(mapCache.containsKey(poolId)) mapCache.remove(poolId);
		}
		catch(Exception e)
		{
			log.e("remove", e);
		}
	}

    /**
     * Touches only the cache, because the full tab reset has already removed the local entry
     * through its iterator.
     */
    private void removeFromPoolEntriesCache(int poolId)
    {
        try
        {
            if(cachedMapPoolEntry.containsKey(poolId)) cachedMapPoolEntry.remove(poolId);
        }
        catch(Exception e)
        {
        	log.e("removeFromPoolEntriesCache", e);
        }
    }
	
}
