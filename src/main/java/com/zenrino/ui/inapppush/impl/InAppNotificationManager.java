package com.zenrino.ui.inapppush.impl;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayDeque;

/**
 * Manager class that handles pushed notifications and decides when to show.
 * It keeps FIFO queue of notifications; the head of the queue is the one displayed.
 */
public class InAppNotificationManager {

    /**
     * One queue shared by the whole process. Every access locks on it, because callers may run on
     * any thread while display always happens on the main thread.
     */
    private static final ArrayDeque<IInAppNotificationPresenter> notificationsQueue =
            new ArrayDeque<IInAppNotificationPresenter>();

    protected InAppNotificationManager() {
    }

    /**
     * Show In App Notification to user.
     *
     * @return Popup at the top of the queue after {@code presenter} was added.
     */
    public static IInAppNotificationPresenter showInAppNotification(IInAppNotificationPresenter presenter) {
        synchronized (notificationsQueue) {
            notificationsQueue.add(presenter);
            IInAppNotificationPresenter existingPresenter = notificationsQueue.peek();

            // Another notification is already at the head, so the new one just waits in the queue.
            // The caller gets back the one at the head. Only a presenter added to an empty queue
            // triggers display.
            if (existingPresenter != presenter) {
                return existingPresenter;
            }

            showPendingNotification();
            return existingPresenter;
        }
    }

    /**
     * The redraw is posted to the main thread and sent to the top state. With no state on the
     * stack nothing is shown yet; the queued head is picked up when a state resumes.
     */
    private static void showPendingNotification() {
        ThreadUtils.performOnMainThread(new Runnable() {

            @Override
            public void run() {
                BaseActivityState topState =
                            (BaseActivityState) ActivityStateStack.getTopState();

                if (topState == null) {
                    return;
                }

                topState.showPendingInAppNotifications();
            }
        });
    }


    public static IInAppNotificationPresenter getTopNotification() {
        synchronized (notificationsQueue) {
            return notificationsQueue.peek();
        }
    }

    /**
     * Removes notification from queue; if it was queued, the pending notification is displayed.
     * @param presenter to remove from queue
     */
    public static void removeNotification(IInAppNotificationPresenter presenter) {
        synchronized (notificationsQueue) {
            // Removing any queued entry, not only the head, triggers a redraw. A presenter that
            // was never queued changes nothing.
            boolean wasRemoved = notificationsQueue.remove(presenter);
            if (wasRemoved) {
                showPendingNotification();
            }
        }
    }
}
