/*
 * Tracks which connection id each peer uses in each domain and hands out connection ids.
 * existingConnIdsMap maps domain to a map of peer id to connection id; lookupOrCreateConnectionId
 * fills it, removePeerFromDomain and removePeersOnConnection trim it, and the lookup methods scan
 * it domain by domain. domainConnMap keeps the last id handed out per domain, and
 * isConnectedToDomain only checks whether a domain has an entry there. connNameMap caches
 * generated connection names. None of the methods are synchronized.
 */
package com.pg.client.connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class ConnectionHandlerStrategy {
    private Map<Integer,Map<Integer,Integer>> existingConnIdsMap=new Hashtable<Integer,Map<Integer,Integer>>();
    private Map<Integer,Integer> domainConnMap=new HashMap<Integer,Integer>();
    private Map<Integer,String> connNameMap=new HashMap<Integer,String>();
    /*
     * Connection Name handlers
     */
    public String getConnectionName(int connId,int domain){
    	// The cache is keyed by connId alone, so the same id in two domains shares a name.
    	String name=connNameMap.get(connId);
    	// Domains 3 and 2 always get fixed names, which are not cached; any other unnamed id gets
    	// a generated one, e.g. connId 7 becomes "JC-CONN-7".
    	if(domain==3) name="NS Default";
    	else if(domain==2) name="SC Default";
    	if(name==null){
    		name="JC-CONN-"+connId;
    		connNameMap.put(connId, name);
    	}
    	return name;
    }
    public Vector<Integer> getAllPeerIds(){
    	Vector<Integer> toReturn=new Vector<Integer>();
    	for(int domain:existingConnIdsMap.keySet()){
    		Map<Integer,Integer> peersMap=existingConnIdsMap.get(domain);
    		// Domains with a null or empty map contribute nothing.
    		if(peersMap==null || peersMap.size()==0) continue;
    		toReturn.addAll(peersMap.keySet());
    	}
    	return toReturn;
    }

	public Set<Integer> getPeerIds(int domain) {
		Map<Integer,Integer> peersMap=existingConnIdsMap.get(domain);
		if(peersMap==null) return new HashSet<Integer>();
		// Returns the live key set, so removing from it changes the stored map.
		return peersMap.keySet();
	}
	
	public boolean isConnectedToDomain(int domain){
    	return domainConnMap.containsKey(domain);
    }
    
    public int getPeersDomainId(int peerId){
    	// Returns the first domain holding the peer, in the Hashtable's unspecified key order, and
    	// throws when none does.
    	for(int domain:existingConnIdsMap.keySet()){
    		if(existingConnIdsMap.get(domain).containsKey(peerId)) 
    			return domain;
    	}
    	throw new IllegalStateException("no domain is mapped to the peerId:"+peerId);
    }
    
    public boolean isRealConnId(int connId){
    	for(int domain:existingConnIdsMap.keySet()){
    		// True only when the first domain found holding connId as a value is domain 0.
    		if(existingConnIdsMap.get(domain).containsValue(connId)) 
    			return domain==0;
    	}
    	throw new IllegalArgumentException("the connectionid doesnt exist on any of the domains; existingMap"+existingConnIdsMap);
    }
    
    public int lookupPeersConnectionId(int peerId){
    	for(int domain:existingConnIdsMap.keySet()){
    		Map<Integer,Integer> domainPeersMap=existingConnIdsMap.get(domain);
    		if(domainPeersMap.containsKey(peerId))
    			return domainPeersMap.get(peerId);
    	}
    	// -1 means no domain holds the peer.
    	return -1;
    }

	public int lookupOrCreateConnectionId(int domainId,int peerId){
    	int connId;
    	Map<Integer,Integer> domainPeersMap=existingConnIdsMap.get(domainId);
    	// The domain's map is created on first use, so later lookups find it.
    	if(domainPeersMap==null){
    		domainPeersMap=new Hashtable<Integer,Integer>();
    		existingConnIdsMap.put(domainId, domainPeersMap);
    	}
    	Integer lookupConnId;
    	if((lookupConnId=domainPeersMap.get(peerId))==null){
    		connId=getNewConnectionId(domainId);
    		domainPeersMap.put(peerId, connId);
    	}else connId=lookupConnId.intValue();
    	return connId;
    }
    
    public int getNewConnectionId(int domainId){
    	// Returns the stored count for the domain, starting at 0, and stores it back; a stored
    	// nonzero multiple of 400 is stepped past first, e.g. 400 becomes 401.
    	Integer cnt = domainConnMap.get(domainId);
    	if(cnt==null) cnt=0;
    	if((cnt%400)==0 && cnt!=0) cnt++;
    	domainConnMap.put(domainId, cnt);
    	return cnt;
    }

	public void removePeersOnConnection(int id) {
		for(int domain:existingConnIdsMap.keySet()){
			Map<Integer,Integer> peersMap=existingConnIdsMap.get(domain);
			// Iterates over a copy of the keys so entries can be removed from the map during the
			// loop.
			for(int peerId:new ArrayList<Integer>(peersMap.keySet())) if(peersMap.get(peerId)==id) peersMap.remove(peerId);
		}
	}

	public int getGameClientConnId() {
		for(int domain:existingConnIdsMap.keySet()){
			Map<Integer,Integer> peersMap=existingConnIdsMap.get(domain);
			if(peersMap!=null){
				// Returns the id from the first domain that maps peer 0, otherwise throws.
				Integer connId = peersMap.get(0); // peer id 0 is the game client
				if(connId!=null) return connId;
			}
		}
		throw new IllegalStateException("game client is not connected on any connid existingConnIdMap:"+existingConnIdsMap);
	}
	public Map<Integer, Map<Integer, Integer>> getExistingConnIdsMap() {
		return existingConnIdsMap;
	}
	public Map<Integer, Integer> getDomainConnMap() {
		return domainConnMap;
	}
	public void removePeerFromDomain(int peerId, int domain) {
		Map<Integer,Integer> map = existingConnIdsMap.get(domain);
		if(map!=null){
			map.remove(peerId);
			// Drops the domain once its last peer is gone; domainConnMap is left as is, so
			// isConnectedToDomain still reports the domain.
			if(map.size()==0) existingConnIdsMap.remove(domain);
		}
	}
	public int getGameClientPeerId() {
		return 0;// the game client always uses peer id 0
	}

}
