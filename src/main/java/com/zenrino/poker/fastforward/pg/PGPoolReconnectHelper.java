/*
 * Sends pool reconnect requests for player entries one batch at a time and reports each batch's
 * outcome to a Callback. Each reconnectEntries call queues a Task holding only the entry ids not
 * already queued. The head of the queue is the only batch with a request sent, and a timeout timer
 * is armed for it. Either the server response or that timer pops the head, sends the next batch
 * and then notifies the callback outside the lock. The queue, timer reference and callback are
 * shared state under one lock, and cancel clears them and unregisters the helper from the handler
 * list.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.fastforward.data.PoolEntryStatus;
import com.zenrino.poker.fastforward.data.PoolPlayerEntryStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.PlayerEntryStatus;
import messages.PoolRequestUserReconnect;
import messages.PoolUserReconnectResponse;

public class PGPoolReconnectHelper extends BaseMessagesHandler implements TimerUtils.Callback {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final Object lock = new Object();

    private Callback callback;

    private final BaseMessageHandlerList handlerList;
    /**
     * Timer of the in-flight request; it is replaced each time a task starts, so onTimer can tell
     * a stale timer from the current one.
     */
    private TimerUtils.Cancelable timeoutRef;
    /**
     * Pending batches in arrival order; the head is the batch whose request has been sent, and the
     * rest wait behind it.
     */
    private final ArrayDeque<Task> requestsQueue = new ArrayDeque<>();

    private boolean multipleTablesOpened;

    public PGPoolReconnectHelper(BaseMessageHandlerList handlerList, Callback callback) {
        super(handlerList);
        this.handlerList = handlerList;
        this.callback = callback;
    }

    public void reconnectEntries(Collection<Long> entryIds, boolean multipleTablesOpened) {
        // Copied so that removing already-queued ids does not touch the caller's collection.
        List<Long> list = new ArrayList<Long>(entryIds);
        synchronized (lock) {
            this.multipleTablesOpened = multipleTablesOpened;
            // Drops ids already waiting or in flight, e.g. with [1, 2] queued, a call for [2, 3]
            // queues only [3]; removeAll also removes every repeat of an id.
            for (Task task : requestsQueue) {
                list.removeAll(task.entries);
            }

            // Nothing new to request, so no task is queued and no callback will follow.
            if (list.isEmpty()) {
                return;
            }

            Task task = new Task(list);
            // The flag travels with the task, so a response is reported with the flag of the batch
            // it answers, not the latest call's.
            task.multipleTablesOpened = multipleTablesOpened;
            requestsQueue.add(task);

            // A size of one means nothing was in flight; otherwise the running task's response or
            // timeout starts this one.
            if (requestsQueue.size() == 1) {
                startNextTask();
            }
        }
    }

    /**
     * Sends the head task without removing it; callers hold the lock and must have popped any
     * finished task first.
     */
    private void startNextTask() {
        if (requestsQueue.isEmpty()) {
            return;
        }

        Task task = requestsQueue.peek();
        // The previous timer is not cancelled here; replacing timeoutRef makes it stale, so its
        // later onTimer returns early.
        timeoutRef = TimerUtils.delayMS(TimerUtils.SECOND * 10L, false, this);
        send(new PoolRequestUserReconnect(task.entries));
    }

    public void cancel() {
        synchronized (lock) {
            shutdown();
        }
    }

    /**
     * Caller holds the lock. Afterwards timeoutRef is null, so a late response returns early, and
     * any pending timer no longer matches and is ignored.
     */
    private void shutdown() {
        if (timeoutRef != null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
        requestsQueue.clear();
        callback = null;
        handlerList.removeHandler(this);
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
        Callback callback_;
        Set<Long> failedEntries;
        synchronized (lock) {
            // Ignores a timer from an already-answered task, or one that fires after cancel.
            if (timeoutRef != timer) {
                return;
            }
            timeoutRef = null;

            if (requestsQueue.isEmpty()) {
                return;
            }

            // The timed-out batch is the head; all its ids are reported as failed and the next
            // batch is sent right away.
            Task task = requestsQueue.pop();
            callback_ = callback;
            failedEntries = new HashSet<Long>(task.entries);

            startNextTask();
        }

        // Called after the lock is released, using the callback captured inside it, since cancel
        // sets the field to null.
        callback_.poolReconnectFailed(this, failedEntries);
    }

    @MessageHandlerTag
    protected void onPoolUserReconnectResponse(PoolUserReconnectResponse message) {
        Callback callback_;
        Map<Long, PoolEntryStatus> statuses;
        boolean multipleTablesOpened_;
        synchronized (lock) {
            // A null timer means the head already timed out with nothing behind it, or the helper
            // was shut down, so the response is dropped.
            if (timeoutRef == null) {
                return;
            }

            if (requestsQueue.isEmpty()) {
                return;
            }

            // The response is matched to the head task by order, not by its contents.
            Task task = requestsQueue.pop();
            callback_ = callback;
            multipleTablesOpened_ = task.multipleTablesOpened;
            // Every requested id gets a key; null means the server gave no usable status for that
            // id.
            statuses = new HashMap<>();
            for (Long entryId : task.entries) {
                statuses.put(entryId, null);
            }

            List<PlayerEntryStatus> poolStatuses = message.getPlayerEntryStatuses();
            if (poolStatuses != null && !poolStatuses.isEmpty()) {
                for (PlayerEntryStatus status : poolStatuses) {
                    // Skips null items and ids that were not part of this batch.
                    if (status == null || !statuses.containsKey(status.getPlayerEntryId())) {
                        continue;
                    }

                    // An id whose server status does not convert keeps its null value.
                    PoolPlayerEntryStatus entryStatus = PGPokerData.fromServer(status.getEntryStatus(), PoolPlayerEntryStatus.class);
                    if (entryStatus == null) {
                        continue;
                    }

                    PoolEntryStatus poolEntryStatus = new PoolEntryStatus(entryStatus, status.getActiveTableId(), status.getBalance(), null);
                    statuses.put(status.getPlayerEntryId(), poolEntryStatus);
                }
            }

            startNextTask();
        }

        callback_.poolReconnectResponse(this, statuses, multipleTablesOpened_);
    }

    public static interface Callback {
        void poolReconnectResponse(PGPoolReconnectHelper helper, Map<Long, PoolEntryStatus> statuses, boolean multipleTablesOpened);

        void poolReconnectFailed(PGPoolReconnectHelper helper, Set<Long> entryIds);
    }

    private static class Task {
        private final List<Long> entries;
        private boolean multipleTablesOpened;

        public Task(List<Long> entries) {
            this.entries = entries;
        }
    }
}
