package com.zenrino.ui.dialog;

import com.zenrino.core.ui.state.IActivityContainer;

/**
 * A dialog waiting in a dialog queue: its id, priority, replace flags and creation time order the
 * queue; the container it allocates shows it.
 */
public interface IDialogPresenter {

    void onAttachedToView(IDialogContainer container);

    void onDetachedFromView();

    <T> T getContainer();

    <T> T allocateContainer(IActivityContainer activityContainer);

    void attachedToQueue(IDialogQueue dialogQueue);

    <T> T getQueue();

    String getId();

    long getTimeStamp();

    int getPriority();

    int getFlags();

    void updateFromNewInstance(IDialogPresenter newPresenter);
}
