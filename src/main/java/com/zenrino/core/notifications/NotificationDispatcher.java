/*
 * Delivers named notifications to listeners registered per name, one at a time and in posting
 * order. dispatchNotification queues a notification only when a listener list exists for its name.
 * The caller that finds the queue empty starts a drain loop, either on the main thread through
 * ThreadUtils or inline, while later callers only append. doDispatch peeks at the head, delivers
 * it outside the lock through a DynamicList iterator, then removes it and moves on to the next.
 * One lock object guards the listener map, the queue and every DynamicList, which are built with
 * that same lock.
 */
package com.zenrino.core.notifications;

import com.zenrino.utils.DynamicList;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.Tuple;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * NotificationDispatcher
 * 
 */
public class NotificationDispatcher<N> {

    /**
     * Pair of the notification name (a) and its userInfo (b).
     */
    private static class PendingNotification<N> extends Tuple.T2<N, Object> {
        private PendingNotification(N name, Object userInfo) {
            super(name, userInfo);
        }
    }

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final boolean dispatchOnMainThread;
    private final Map<N, DynamicList<NotificationListener<N>>> listeners;
    private final ArrayDeque<PendingNotification<N>> notifications;
    private final Object lock = new Object();

    public NotificationDispatcher(){
        dispatchOnMainThread = true;
        listeners = new HashMap<>();
        notifications = new ArrayDeque<>();
    }

    public NotificationDispatcher(boolean dispatchOnMainThread){
        this.dispatchOnMainThread = dispatchOnMainThread;
        listeners = new HashMap<>();
        notifications = new ArrayDeque<>();
    }

    public void addListener(N name, NotificationListener<N> listener){
        synchronized (lock) {
            DynamicList<NotificationListener<N>> l = listeners.get(name);
            if (l == null) {
                // The list is given the dispatcher's own lock, so list changes and map changes
                // share one monitor.
                l = new DynamicList<>(lock);
                listeners.put(name, l);
            }

            l.addEntry(listener);
        }
    }

    public void removeListener(N name, NotificationListener<N> listener){
        synchronized (lock) {
            DynamicList<NotificationListener<N>> list = listeners.get(name);
            if (list != null){
                list.removeEntry(listener);
            }
        }
    }

    /**
     * Removes the listener from every name's list; the emptied lists stay in the map.
     */
    public void removeListener(NotificationListener<N> listener){
        synchronized (lock) {
            for (DynamicList<NotificationListener<N>> list : listeners.values()){
                list.removeEntry(listener);
            }
        }
    }

    public void dispatchNotification(N name, Object userInfo){

        final boolean needStart;

        synchronized (lock){
            // The head stays queued until it has been delivered, so an empty queue means no drain
            // loop is running and this call must start one.
            needStart = notifications.isEmpty();
            //check if we have listeners
            DynamicList<NotificationListener<N>> list = listeners.get(name);
            // With no list for the name the notification is dropped, not queued; a listener added
            // later never sees it.
            if (list == null){
                return;
            }

            PendingNotification<N> pn = new PendingNotification<>(name, userInfo);
            notifications.add(pn);
        }

        if (needStart){
            if (dispatchOnMainThread){
                // Built once and reused for every main-thread start.
                if (doDispatchRunnable == null){
                    doDispatchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            doDispatch();
                        }
                    };
                }

                ThreadUtils.performOnMainThread(doDispatchRunnable);
            } else {
                // Drains on the caller's thread; a notification posted by a listener during
                // delivery is queued and delivered later by this same loop, not recursively.
                doDispatch();
            }
        }
    }

    private Runnable doDispatchRunnable;

    public void dispatchNotification(final N name){
        dispatchNotification(name, null);

    }

    private void doDispatch() {
        DynamicList<NotificationListener<N>>.It it;
        final PendingNotification<N> pn;
        synchronized (lock){
            if (notifications.isEmpty()){
                throw new IllegalStateException("Dispatch while list is empty");
            }

            // Peeks without removing, so the queue stays non-empty during delivery and concurrent
            // dispatch calls don't start a second loop.
            pn = notifications.element();

            DynamicList<NotificationListener<N>> lst = listeners.get(pn.a);
            if (lst != null) {
                it = lst.iterator();
            } else {
                it = null;
            }
        }

        PendingNotification<N> p = pn;
        // Keeps only the first runtime exception; later ones are logged and otherwise dropped.
        RuntimeException failure = null;

        do {
            if (it != null){
                while (it.hasNext()){
                    final NotificationListener l = it.next();
                    if (l!= null){
                        try {
                            //noinspection unchecked
                            l.onNotification(p.a, p.b);
                        } catch (RuntimeException e) {
                            if (log.isLoggableE()){
                                log.e("While dispatching", e);
                            }
                            // Logged, then rethrown to whoever is running this loop once the queue
                            // is drained, so a failing listener doesn't leave its entry queued.
                            if (failure == null) failure = e;
                        }
                    }
                }
                it.recycle();
            }

            synchronized (lock){
                // The delivered item is removed only now; it must still be the head, or the queue
                // was changed outside this loop.
                PendingNotification<N> q = notifications.remove();
                if (q != p){
                    throw new IllegalStateException("Queue was corrupted during delivering notification");
                }

                if (!notifications.isEmpty()){
                    p = notifications.element();

                    // The listener list is looked up again for each item, so changes made during
                    // earlier deliveries are seen.
                    DynamicList<NotificationListener<N>> lst = listeners.get(p.a);
                    if (lst != null) {
                        it = lst.iterator();
                    } else {
                        it = null;
                    }
                } else {
                    break;
                }
            }
        } while (true);

        if (failure != null) throw failure;
    }
}
