/*
 * Keeps presenters in one FIFO bucket per priority inside a TreeMap, and the head is the first
 * entry of the highest-priority bucket. Every push, peek and remove runs under
 * DialogManager.grandLock. peekTopEntry also compares against the optional parent's top, so a
 * per-activity queue sees global dialogs. push and remove touch only this queue's own buckets.
 */
package com.zenrino.ui.dialog.impl;

import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Priority queue to hold Dialog Presenters.
 * Forwarding to parent queue is optional, so not all queues needs to be lined up.
 */
public class DialogPriorityQueue implements IDialogQueue {

    /**
     * Keys are priorities, and a larger key means a higher priority; remove drops buckets that
     * become empty, so internalPeek's last bucket has a head.
     */
    private final TreeMap<Integer, ArrayDeque<IDialogPresenter>> internalQueue;
    private final IDialogQueue parent;

    /**
     * @param parent - parent dialogs queue if exists
     */
    public DialogPriorityQueue(IDialogQueue parent) {
        this.parent = parent;
        this.internalQueue = new TreeMap<Integer, ArrayDeque<IDialogPresenter>>();
    }

    @Override
    public IDialogPresenter push(IDialogPresenter presenter) {
        IDialogPresenter result;
        synchronized (DialogManager.grandLock) {
            // flag bit 1: replace an already queued presenter with the same id
            if (((presenter.getFlags() & 1) != 0) && (presenter.getId() != null)) {
                IDialogPresenter existingPresenter = internalFindPresenter(presenter.getId());
                if (existingPresenter != null) {
                    existingPresenter.updateFromNewInstance(presenter);
                    return internalPeek();
                }
            }

            ArrayDeque<IDialogPresenter> queue;
            int presenterPriority = presenter.getPriority();
            queue = internalQueue.get(presenterPriority);
            if (queue == null) {
                queue = new ArrayDeque<IDialogPresenter>();
                internalQueue.put(presenterPriority, queue);
            }
            queue.add(presenter);
            // Recording the queue lets remove later recognise the presenter through getQueue() ==
            // this.
            presenter.attachedToQueue(this);
            // Only this queue's head is returned, without the parent. Example: pushing priority 5
            // while the head has priority 3 returns the new presenter.
            result = internalPeek();
        }
        return result;
    }

    @Override
    public IDialogPresenter peekTopEntry() {
        synchronized (DialogManager.grandLock) {
            IDialogPresenter thisPresenter = internalPeek();
            // The parent peek nests synchronized on the same monitor, which Java allows the
            // holding thread to re-enter.
            IDialogPresenter parentPresenter = parent != null ? parent.peekTopEntry() : null;
            return DialogManager.selectHigherPriorityPresenter(thisPresenter, parentPresenter); //on equal priority the one with lower timestamp wins (see method notes)
        }
    }

    @Override
    public IDialogPresenter remove(IDialogPresenter dialogPresenter) {
        synchronized (DialogManager.grandLock) {
            // A presenter owned by another queue, such as the parent, is left untouched, yet this
            // queue's head is still returned.
            if (dialogPresenter.getQueue() == this) {
                ArrayDeque<IDialogPresenter> presenterQueue = internalQueue.get(dialogPresenter.getPriority());
                if (presenterQueue != null) {
                    presenterQueue.remove(dialogPresenter);
                    if (presenterQueue.isEmpty()) {
                        internalQueue.remove(dialogPresenter.getPriority());
                    }
                }
            }
            return internalPeek();
        }
    }

    public void removeAll() {
        synchronized (DialogManager.grandLock) {
            // Presenters keep their queue reference after clearing, so a later dismiss calls
            // remove on this now-empty queue.
            internalQueue.clear();
        }
    }

    private IDialogPresenter internalPeek() {
        if (!internalQueue.isEmpty()) {
            // lastEntry is the highest priority; peekFirst is the earliest pushed at that
            // priority.
            Map.Entry<Integer, ArrayDeque<IDialogPresenter>> highestPriorityQueueEntry = internalQueue.lastEntry();
            return highestPriorityQueueEntry.getValue().peekFirst();
        }
        return null;
    }

    private boolean internalRemove(String id) {
        int found = 0;
        for (ArrayDeque<IDialogPresenter> queuePerPriority : internalQueue.values()) {
            Iterator<IDialogPresenter> iter = queuePerPriority.iterator();
            while (iter.hasNext()) {
                IDialogPresenter presenter = iter.next();
                if ((presenter.getId() != null) && (presenter.getId().equals(id))) {
                    iter.remove();
                    found++;
                }
            }
        }
        return found > 0;
    }

    /**
     * Linear scan across buckets in ascending priority; the first presenter with an equal non-null
     * id is returned.
     */
    private IDialogPresenter internalFindPresenter(String id) {
        for (ArrayDeque<IDialogPresenter> dialogPresenterQueue : internalQueue.values()) {
            for (IDialogPresenter presenter : dialogPresenterQueue) {
                if ((presenter.getId() != null) && (presenter.getId().equals(id))) {
                    return presenter;
                }
            }
        }
        return null;
    }

}
