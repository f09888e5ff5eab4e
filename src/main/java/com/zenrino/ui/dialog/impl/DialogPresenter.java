/*
 * Base class for dialog logic that lives in a queue and gets a view container when shown. The
 * queue reference arrives through attachedToQueue, and the container comes from allocateContainer
 * (via the factory) and onAttachedToView. dismiss removes the presenter from its queue, fires the
 * listener once, then asks the top activity state to show what is next. Priority, id, flags and
 * creation timestamp are fixed and drive ordering and replace-by-id.
 */
package com.zenrino.ui.dialog.impl;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.factories.impl.BaseDialogContainerFactory;
import com.zenrino.ui.dialog.IDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.TimerUtils;

public abstract class DialogPresenter implements IDialogPresenter {

    private IDialogQueue messageQueue;
    /**
     * Captured at construction and used as the tie-breaker among equal priorities: the
     * earlier-built presenter is shown first.
     */
    private final long timeStamp = TimerUtils.timeStamp();

    private final int replaceFlag;
    private final String presenterId;
    private final int priority;

    private Listener listener;
    //container is holding view object that is attached to the presenter
    private IDialogContainer container;

    public DialogPresenter(int replaceFlag, int priority, String presenterId) {
        this.replaceFlag = replaceFlag;
        this.priority = priority;
        this.presenterId = presenterId;
    }

    @Override
    public final void onAttachedToView(IDialogContainer container) {
        this.container = container;
        attachedToView();
    }

    @Override
    public final void onDetachedFromView() {
        // The subclass hook runs while the container reference is still available.
        detachedFromView();
        this.container = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T getContainer() {
        return (T) container;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * After removal, the top activity state is asked to show whatever now heads its queue.
     */
    public void dismiss() {
        dismissDialog();
        ((BaseActivityState) ActivityStateStack.getTopState()).showPendingDialogs();
    }

    public void dismissDialog() {
        // A presenter that was never queued is a no-op here, and its listener is not fired.
        if (messageQueue == null) {
            return;
        }

        messageQueue.remove(this);
        if (listener != null) {
            listener.onDialogDismissed(this);
            // The listener is cleared after firing, so a repeated dismissal does not notify twice.
            this.listener = null;
        }
    }

    //override me!
    protected void attachedToView() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T allocateContainer(IActivityContainer activityContainer) {
        // The factory picks the container type for this presenter; binding it here means the
        // container already holds the presenter before the caller gets it back.
        IDialogContainer dialogContainer = BaseDialogContainerFactory.containerForPresenter(this);
        dialogContainer.attachToPresenter(this);
        return (T) dialogContainer;
    }

    @Override
    public final void attachedToQueue(IDialogQueue dialogQueue) {
        this.messageQueue = dialogQueue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T getQueue() {
        return (T) messageQueue;
    }

    @Override
    public final String getId() {
        return presenterId;
    }

    @Override
    public final long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final int getFlags() {
        return replaceFlag;
    }

    /**
     * Called on the already-queued instance when a same-id presenter with the replace flag is
     * pushed. By default the queued instance keeps its own state.
     */
    @Override
    public void updateFromNewInstance(IDialogPresenter newPresenter) {

    }

    protected void detachedFromView() {
        //do nothing
    }

    public interface Listener {

        void onDialogDismissed(DialogPresenter dialogPresenter);

    }

}
