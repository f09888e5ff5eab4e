package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static registry of RTMS events: each event id maps to a consumed flag, where false means still
 * pending. A separate big-win id list and a saved container object are also kept. Each collection
 * is guarded by its own monitor.
 */
public class RtmsMessageManger {

    private static final HashMap<String, Boolean> notificationsMap = new HashMap<>();
    private static final ArrayList<String> bigWinEventIdLists =new ArrayList<>();
    private static Object overlaytoasterObject;

    protected RtmsMessageManger() {
    }

    /**
     * show Rtms notification
     * @param object atomic data
     * @param eventId one of RTMS notification
     */
    public static void showRtmsNotification(final Object object, final String eventId) {

        synchronized (notificationsMap) {
            // Showing an id again resets it to pending, even if it was already consumed.
            notificationsMap.put(eventId, false);
            updateUIRtmsNotification(object, eventId);
        }
    }

    /**
     * update UI to show RTMS notification
     * @param object atomic data
     * @param eventId one of RTMS notification
     */
    public static void updateUIRtmsNotification(final Object object, final String eventId) {


        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {

                // Runs later on the main thread. With no top state the event is dropped, but its
                // map entry stays pending.
                final BaseActivityState topState = (BaseActivityState) ActivityStateStack.getTopState();
                if (topState == null) {
                    return;
                }
                topState.showRtmsNotifications(object, eventId, false);
            }
        });

    }

    /**
     * remove rtms notification
     * @param eventId, one of RTMS notification
     */
    public static void removeRtmsNotification(String eventId) {
        synchronized (notificationsMap) {
            // The id is dropped from both collections, so it stops being pending and stops being a
            // big win.
            if(notificationsMap.containsKey(eventId))
                notificationsMap.remove(eventId);
        }
        synchronized (bigWinEventIdLists) {
            if(bigWinEventIdLists.contains(eventId)) {
                // ArrayList.remove drops only the first match. An id added twice still counts as a
                // big win after one removal.
                bigWinEventIdLists.remove(eventId);
            }
        }
    }

    /**
     * set rtms notification as shown
     * @param eventId, one of RTMS notification
     */
    public static void setNotificationConsumed(String eventId) {
        synchronized (notificationsMap) {
            // Unknown ids are ignored rather than added as consumed.
            if(notificationsMap.containsKey(eventId))
                notificationsMap.put(eventId, true);
        }
    }

    /**
     * judges if a rtms notification shown
     * @param eventId one of RTMS notification
     * @return true if not shown and false otherwise
     */
    public static boolean shouldShowNotification(String eventId) {
        synchronized (notificationsMap) {
            // An id that was never shown yields false.
            return notificationsMap.containsKey(eventId) && !notificationsMap.get(eventId);
        }
    }

    /**
     * judges if all rtms notifications were shown
     * @return true if at least one is pending and false otherwise
     */
    public static boolean isPendingNotification(){
        synchronized (notificationsMap){
            for(Map.Entry<String, Boolean> entry : notificationsMap.entrySet()){
                String key = entry.getKey();
                boolean consumed = entry.getValue();
                if(!consumed)
                    return true;
            }
            // An empty map yields false.
            return false;
        }
    }

    /**
     * save rtms container for later access.
     */
    public static void saveRtmsContainer(Object obj){
        overlaytoasterObject = obj;
    }

    public static Object getRtmsContainer(){
        return overlaytoasterObject;
    }

    /**
     * clears all stored rtms notification data
     */
    public static void clearRtmsData(){

        // The saved container is not reset here.
        try {
            synchronized (notificationsMap) {
                notificationsMap.clear();
            }

            synchronized (bigWinEventIdLists) {
                bigWinEventIdLists.clear();
            }
        } catch (Exception e) {
            //consume it
        }
    }

    /**
     * judge input evenId whether in bigWinEventIdLists array list
     */
    public static boolean isBigWinNotification(String evenId) {

        synchronized (bigWinEventIdLists) {
            if (bigWinEventIdLists.contains(evenId))
                return true;
        }
        return false;
    }

    /**
     * add bigWinNotification to array list
     */
    public static void addBigWinNotification(String evenId) {

        synchronized (bigWinEventIdLists) {
            // Duplicates are not filtered.
            bigWinEventIdLists.add(evenId);
        }
    }

}
