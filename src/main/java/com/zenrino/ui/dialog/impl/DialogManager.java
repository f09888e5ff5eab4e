/*
 * Owns the single global dialog queue and the grandLock monitor that every queue synchronizes on.
 * Queues built with createQueueWithGlobal use the global queue as their parent, so their peeks
 * also see global presenters. Adding or removing a global presenter can trigger a redisplay pass,
 * posted to the main thread, on the top activity state.
 */
package com.zenrino.ui.dialog.impl;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.ThreadUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DialogManager {

    private final static DialogPriorityQueue globalDialogQueue = new DialogPriorityQueue(null);

    public final static Lock grandLock = new ReentrantLock();

    private DialogManager(){

    }

    public static IDialogPresenter showGlobalPresenter(IDialogPresenter presenter) {
        IDialogPresenter result = globalDialogQueue.push(presenter);
        // push returns the queue's head afterwards. Only when that head is this very object did
        // the new presenter become the top, so only then is a redisplay needed; a replace-by-id
        // push returns some other presenter and skips it.
        if (result == presenter) { //checking reference intentionally
            showPendingDialogs();
        }
        return result;
    }

    public static IDialogPresenter removeGlobalPresenter(IDialogPresenter dialogPresenter) {
        IDialogPresenter removedPresenter = globalDialogQueue.remove(dialogPresenter);
        // remove returns the new head rather than the removed item, so a non-null result means
        // something is left to show.
        if (removedPresenter != null) {
            showPendingDialogs();
        }
        return removedPresenter;
    }

    public static void removeAllGlobalPresenters() {
        // Clearing does not trigger a redisplay pass.
        globalDialogQueue.removeAll();
    }


    public static IDialogQueue createQueueWithGlobal() {
        return new DialogPriorityQueue(globalDialogQueue);
    }

    private static void showPendingDialogs() {

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                BaseActivityState topState = (BaseActivityState) ActivityStateStack.getTopState();
                // Without an activity state nothing is shown; the presenters stay queued until a
                // later pass.
                if (topState == null) {
                    return;
                }
                topState.showPendingDialogs();
            }
        });

    }

    /**
     * Selects higher priority presenter of two. Null value is valid for both parameters.
     * If two presenters have the same priority, then the one with lower timestamp wins.
     */
    public static IDialogPresenter selectHigherPriorityPresenter(IDialogPresenter first, IDialogPresenter second) {
        // Higher priority wins; on equal priority the lower timestamp wins, and on a full tie
        // first is kept. Example: first (2, ts 100) vs second (2, ts 50) gives second; second with
        // priority 1 gives first.
        if ((first == null) || (second != null) && (second.getPriority() >= first.getPriority()) &&
                ((second.getPriority() > first.getPriority()) || (second.getTimeStamp() < first.getTimeStamp()))) {
            return second;
        }
        return first;
    }
}
