/*
 * Keeps clock offsets for each domain so that the current server time and UTC time can be computed
 * from the local clock. getServerTimeSyncForDomain lazily creates one instance per domain in a
 * shared static map, and setReferenceTime stores offsets in seconds that the getters add to the
 * local time.
 */
package com.pg.client.common;

import java.util.Hashtable;

public class ServerTimeSync 
{
        /**
         * Keyed by the domain ID as a decimal string; it is read and filled only inside the
         * synchronized factory.
         */
        private static Hashtable serverTimeMap = new Hashtable();
        private long referenceServerTime = 0L;
        private long timeDifference = 0L;
        private long timeUTCDiff = 0L;
        private boolean isSet = false;
        private int serverId;

        private ServerTimeSync (int serverId)
        {
            this.serverId = serverId;
        }
        
        public boolean isSet ()
        {
            return isSet; 
        }
        
        public void setSet (boolean isset)
        {
            this.isSet = isset;
        }

        public void setReferenceTime(long refTime,long crtUTCTime)
        {
            referenceServerTime = refTime;
            // Offsets are whole seconds: a reference time of 1000 at local second 990 stores 10,
            // so a later local second of 995 gives a server time of 1005.
            timeDifference = referenceServerTime - System.currentTimeMillis()/1000;
        	timeUTCDiff = crtUTCTime - System.currentTimeMillis()/1000;
            isSet=true; 
        }
        
        /*
        * Returns the difference between the server UTC time and the local time, in milliseconds.
        */
        public long getTimeDifference () {
            // timeUTCDiff is stored in seconds, so it is scaled by 1000 to milliseconds.
            return timeUTCDiff * 1000;
        }
        
        public synchronized long getCurrentServerTime ()
        {
            return System.currentTimeMillis()/1000 + timeDifference;
        }
        public long getTimeUTC ()
        {
            return System.currentTimeMillis()/1000 + timeUTCDiff;
        }        
        public static synchronized ServerTimeSync getServerTimeSyncForDomain (int domainId) 
        {
        	ServerTimeSync serverTimeSync = (ServerTimeSync)serverTimeMap.get(Integer.toString(domainId));
        	if (serverTimeSync == null) {
        		// Every instance created here gets serverId 0, and the constructor is private, so
        		// getServerId returns 0.
        		serverTimeSync = new ServerTimeSync(0);
        		serverTimeMap.put(Integer.toString(domainId), serverTimeSync);
        	}
    		return serverTimeSync;
		}

        public int getServerId () 
        {
        	return serverId;
        }
}
