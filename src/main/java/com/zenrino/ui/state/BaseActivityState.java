/*
 * Base screen state driven by the activity state stack. The stack calls the final stack* methods,
 * which forward to overridable on* hooks and, around them, keep the attached container, opening
 * data, a per-state dialog queue and the progress-dialog flags. Dialogs, in-app notifications and
 * RTMS messages reach the container only while a container is attached and the status is ACTIVE;
 * the progress wait view needs only a container. Requests that cannot be shown are either dropped
 * or kept pending and replayed by stackOnResume, stackOnActivityResume or stackOnAttachedToView.
 * The navigation helpers delegate to ActivityStateStack, and the pop and remove helpers are
 * guarded by isActivityStateAvailable.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.state.ActivityKeyCode;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.ui.container.IAppActivityContainer;
import com.zenrino.ui.container.IAppProgressDialogContainer;
import com.zenrino.ui.container.RtmsMessageManger;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.inapppush.impl.InAppNotificationManager;
import com.zenrino.utils.ThreadUtils;

public class BaseActivityState implements IActivityState {

    /**
     * Static switch shared by every state. When true, the pop and remove helpers do nothing if
     * this state's id equals the id of the stack's last state.
     */
    public static boolean isStackFixEnabled = false;

    private IActivityContainer container;
    private int stateId;
    /**
     * Starts as UNKNOWN and is changed through stackSetStateStatus; only ACTIVE lets dialogs,
     * in-app notifications and RTMS messages reach the container.
     */
    private Status stateStatus = Status.UNKNOWN;
    private Object activityData;
    /**
     * Created in stackOnCreated, so showDialog relies on stackOnCreated having run first.
     */
    private IDialogQueue dialogPresenterQueue;
    /**
     * The requested progress-dialog state is kept even while no container is attached, so
     * stackOnAttachedToView can reapply it.
     */
    private boolean progressDialogActive;
    private String progressDialogTitle;
    private String progressDialogMessage;

    /**
     * Override to handle onCreated event
     */
    protected void onCreated(){
            
        System.out.println("\nBaseActivityState===>  onCreated "+ this.getClass().getName());
    }

    /**
     * Override to handle onAttached event
     */
    protected void onAttached() {
        
        System.out.println("\nBaseActivityState===>  onAttached "+this.getClass().getName());
    }

    @SuppressWarnings("JavaDoc")
    protected void onDetached() {
        
        System.out.println("\nBaseActivityState===>  onDetached "+this.getClass().getName());
        // Opening data and the result listener are dropped on detach, so a state that is attached
        // again must be given them again.
        this.container = null;
        this.activityData = null;
        this.activityResultListener = null;
    }

    /**
     * Override to handle onResume event
     */
    protected void onResume() {
        
        System.out.println("\nBaseActivityState===>  onResume "+this.getClass().getName());
    }

    @SuppressWarnings("JavaDoc")
    protected void onPause() {
        
        System.out.println("\nBaseActivityState===>  onPause "+this.getClass().getName());
    }

    @SuppressWarnings("JavaDoc")
    protected void onStop() {
        
        System.out.println("\nBaseActivityState===>  onStop "+this.getClass().getName());
    }

    /**
     * Override to handle onDestroyed event
     */
    protected void onDestroyed() {
        
        System.out.println("\nBaseActivityState===>  onDestroyed "+this.getClass().getName());
        this.activityResultListener = null;
        this.container = null;
        this.activityData = null;
    }

    /**
     * Override to handle onBecomeTop event
     */
    protected void onBecomeTop() {
        
        System.out.println("\nBaseActivityState===>  onBecomeTop "+this.getClass().getName());
    }

    /**
     * Override to handle onLeaveTop event
     */
    protected void onLeaveTop() {
        
        System.out.println("\nBaseActivityState===>  onLeaveTop "+this.getClass().getName());    }

    /**
     * Override to handle onBackPressed event
     */
    protected void onBackPressed() {
    }


    @SuppressWarnings({"UnusedDeclaration"})
    protected boolean onKeyDown(ActivityKeyCode keyCode) {
        return false;
    }

    /**
     * Override to handle onActivityResult event
     */
    protected void onActivityResult(int requestCode, int resultCode, Object data) {
        // Copied to a local so the null check and the call use the same listener even if the field
        // is reset in between.
        final IActivityResultListener tempResultListener = this.activityResultListener;

        if (tempResultListener != null) {
            tempResultListener.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Override to handle onOpeningDataUpdate event
     */
    protected void onOpeningDataUpdate() {
    }

    /**
     * Handler to be invoked to handle onActivityResult event
     *
     * @param resultListener {@code IActivityResultListener} listener to set
     */
    @SuppressWarnings("JavaDoc")
    public void setActivityResultListener(IActivityResultListener resultListener) {
        this.activityResultListener = resultListener;
    }

    /**
     * Set through setActivityResultListener, cleared in onDetached and onDestroyed, and called
     * only by the default onActivityResult.
     */
    private IActivityResultListener activityResultListener;

    @SuppressWarnings("JavaDoc")
    public IActivityState startActivityState(Class<? extends IActivityState> stateClass, Object result) {
        return ActivityStateStack.startActivityState(stateClass, result);
    }

    public IActivityState startActivityState(Class<? extends IActivityState> stateClass) {
        return ActivityStateStack.startActivityState(stateClass, null);
    }

    public void finish() {
        ActivityStateStack.finishActivityState(this);
    }
    @SuppressWarnings("JavaDoc")
    public void finishActivityState() {
        ActivityStateStack.finishActivityState(this);
    }

    public void popToState(Class<? extends IActivityState> stateClass) {
        // When isActivityStateAvailable returns false the request is silently ignored, with no
        // error and no stack change.
        if(isActivityStateAvailable())
        ActivityStateStack.popToStateClass(this, stateClass);

    }

    public void popToState(Class<? extends IActivityState> stateClass, Object results) {
        if(isActivityStateAvailable())
        ActivityStateStack.popToStateClass(this, stateClass, results);
    }

    public void popToStateOrCreateNew(Class<? extends IActivityState> stateClass, Object results) {
        if(isActivityStateAvailable())
        ActivityStateStack.popToStateOrCreateNew(this, stateClass, results);
    }

    @SuppressWarnings("JavaDoc")
    public void removeFromBackstack() {
        if(isActivityStateAvailable())
        ActivityStateStack.removeFromBackStack(this);
    }

    /**
     * Returns false only when isStackFixEnabled is set and the last state has the same associated
     * id as this one. For example, this id 7 with last id 7 gives false; last id 8, or no last
     * state, gives true.
     */
    private boolean isActivityStateAvailable(){
        boolean stateAvailable = true;
        if(isStackFixEnabled){
            IActivityState lastActivityState = ActivityStateStack.getLastState();
            if((lastActivityState != null) && (stackGetAssociatedStateId() == lastActivityState.stackGetAssociatedStateId())){
                stateAvailable = false;
            }
        }
        return stateAvailable;
    }
    
    @SuppressWarnings("JavaDoc")
    public void removeParentTillState(Class<? extends IActivityState> stateClass) {
        // Unlike the pop and remove helpers above, this one is not guarded by
        // isActivityStateAvailable.
        ActivityStateStack.removeParentTillStateClass(this, stateClass);
    }

    /**
     * can be overridden to return proper title for the state
     */
    public String activityTitle() {
        return "";
    }

    public final void stackAssociateStateId(int stateId) {
        this.stateId = stateId;
    }

    public final int stackGetAssociatedStateId() {
        return stateId;
    }

    @SuppressWarnings("JavaDoc")
    @Deprecated
    public final IActivityContainer stackGetAttachedContainer() {
        return (IActivityContainer) container;
    }


    @SuppressWarnings("unchecked")
    public final <T>T getContainer()
    {
        // Unchecked cast to the caller's type; returns null whenever no container is attached.
        return (T) container;
    }

    public void stackSetStateStatus(Status status) {
        stateStatus = status;
    }

    public Status stackGetStateStatus() {
        return stateStatus;
    }

    protected boolean isStateActive() {
        return stateStatus == Status.ACTIVE;
    }

    public final void stackOnCreated() {
        // The queue is built before onCreated, so subclass code in onCreated can already call
        // showDialog.
        this.dialogPresenterQueue = createPresenterQueue();
        onCreated();
    }

    public final void stackOnDestroyed() {
        onDestroyed();
    }

    public final void stackOnAttachedToView(IActivityContainer container) {
        // Stored before onAttached so the hook can use getContainer; any progress dialog requested
        // while detached is replayed right after the hook.
        this.container = container;
        onAttached();
        showPendingProgressDialog();
    }

    public final void stackOnDetachedFromView() {
        onDetached();
        // Cleared again after the hook, so the container is null even if an override of onDetached
        // skips super.
        this.container = null;
    }

    public final void stackOnResume() {

        onResume();
        // Exceptions from the replay are printed and swallowed so resume completes. If showing
        // dialogs throws, the in-app notification step is skipped for this resume.
        try {
            showPendingDialogs();
            showPendingInAppNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"WeakerAccess"})
    public void stackOnActivityResume() {
        // Passing false means a pending RTMS message is shown rather than hidden.
        showPendingRtmsNotifications(false);
    }

    public final void stackOnPause() {
        onPause();
    }

    public final void stackOnStop() {
        onStop();
    }

    public final void stackOnBecomeTop() {
        onBecomeTop();
    }

    public final void stackOnLeaveTop() {
        onLeaveTop();
    }

    public final void stackOnBackPressed() {
        onBackPressed();
    }

    public final boolean stackOnKeyDown(ActivityKeyCode keyCode) {
        return onKeyDown(keyCode);
    }

    public final void stackOnActivityResult(int requestCode, int resultCode, Object data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void setOpeningData(Object data) {
        this.activityData = data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOpeningData() {
        return (T) this.activityData;
    }

    public final void openingDataUpdate() {
        // Lets callers on any thread request onOpeningDataUpdate; the hook itself is dispatched
        // through the main-thread helper.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                onOpeningDataUpdate();
            }
        });
    }

    
    public String symbolicId() {
        return "";
    }

    protected IDialogQueue createPresenterQueue() {
        // Called once from stackOnCreated; override to supply a different dialog queue.
        return DialogManager.createQueueWithGlobal();
    }

    public void showDialog(DialogPresenter dialog) {
        // push returns the dialog now at the top. The container is refreshed only when the new
        // dialog is on top; otherwise it waits behind earlier dialogs.
        IDialogPresenter shownDialog = dialogPresenterQueue.push(dialog);
        if (shownDialog == dialog) {
            showPendingDialogs();
        }
    }

    public void showPendingDialogs() {

        if (!isStateActive()) {
            return;
        }

        IAppActivityContainer container = getAppActivityContainer();
        if (null == container) {
            return;
        }

        // Shows the top queued dialog, or dismisses the current one when the queue is empty, so
        // calling this after the queue changes keeps the container in sync.
        IDialogPresenter pendingDialog = dialogPresenterQueue.peekTopEntry();
        if (pendingDialog != null) {
            container.showDialog(pendingDialog);
        } else {
            container.dismissDialog();
        }

    }

    public void showPendingInAppNotifications() {

        if (!isStateActive()) {
            return;
        }

        IAppActivityContainer container = getAppActivityContainer();
        if (container == null) {
            return;
        }

        // Reads the head of the static InAppNotificationManager queue rather than any per-state
        // list; an empty queue hides the notification view.
        IInAppNotificationPresenter topNotification = InAppNotificationManager.getTopNotification();
        if (topNotification != null) {
            container.showInAppNotification(topNotification);
        } else {
            container.hideInAppNotification();
        }
    }

    public void showProgressDialog(String title, String message) {
        progressDialogActive = true;
        progressDialogTitle = title;
        progressDialogMessage = message;
        showPendingProgressDialog();
    }

    public void showProgressDialog(String message) {
        progressDialogActive = true;
        // The title is reset to null, so a title left over from an earlier call is not shown.
        progressDialogTitle = null;
        progressDialogMessage = message;
        showPendingProgressDialog();
    }

    public void hideProgressDialog() {
        progressDialogActive = false;
        showPendingProgressDialog();
    }

    private void showPendingProgressDialog() {
        // Only a container is required, not the ACTIVE status. The cast assumes the attached
        // container also implements IAppProgressDialogContainer.
        IAppProgressDialogContainer container = (IAppProgressDialogContainer) getContainer();
        if (container == null) {
            return;
        }

        if (progressDialogActive) {
            container.showWaitView(progressDialogTitle, progressDialogMessage);
        } else {
            container.hideWaitView();
        }

    }

    public void showRtmsNotifications(Object rtmsMessage, String senderName, boolean messageType) {

        if (!isStateActive()) {
            return;
        }

        IAppActivityContainer container = getAppActivityContainer();
        if (null == container) {
            return;
        }

        // Not queued: if the state is inactive or detached, the message is simply dropped.
        container.showRtmsMessage(rtmsMessage, senderName, messageType);

    }

    public void showPendingRtmsNotifications(boolean reject) {

        if (!isStateActive()) {
            return;
        }

        IAppActivityContainer container = getAppActivityContainer();
        if (container == null) {
            return;
        }

        // reject set to true always hides; otherwise the manager's pending flag decides between
        // showing and hiding.
        if (RtmsMessageManger.isPendingNotification() && !reject) {
            container.showPendingRtmsMessage();
        } else {
            container.hideRtmsNotification();
        }
    }

    public static boolean isFragmentContainerForState(Class<? extends IActivityState> activityState) {
        // Static check on the class alone; no instance or attached container is needed.
        Class<? extends IActivityContainer> container = BaseActivityContainerFactory.containerForState(activityState);
        return ActivityTheater.isFragment(container);
    }

    /**
     * Internal use
     */
    IAppActivityContainer getAppActivityContainer() {

        // Stays null while detached; otherwise the attached IActivityContainer is asked for its
        // app-level container.
        IAppActivityContainer container = null;

        if (getContainer() != null) {
            container = (IAppActivityContainer) ((IActivityContainer) getContainer()).getAppActivityContainer();
        }

        return container;
    }

    public static class BaseOpeningData
    {
        /**
         * Defaults to CLEAR_ALL until setShouldRetainPreviousState changes it.
         */
        RetainStatus retainPreviousState = RetainStatus.CLEAR_ALL;

        public void setShouldRetainPreviousState(RetainStatus shouldRetainPreviousState)
        {
            retainPreviousState = shouldRetainPreviousState;
        }

        public RetainStatus getRetainPreviousState()
        {
            return retainPreviousState;
        }
    }
}
