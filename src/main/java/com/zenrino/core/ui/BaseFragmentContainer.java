/*
 * Binds a fragment to the container-state machinery the way an activity container is bound. It
 * forwards view creation, resume, pause, stop, destroy, back presses, user interaction and
 * activity results to FragmentStateStack, and calls empty subclass hooks around each of those
 * calls. The state id lives in the intent extras, which associateStateId writes and
 * getAssociatedStateId reads. One ProgressDialog field backs showWaitView and hideWaitView, and
 * containerOnDestroy dismisses it.
 */
package com.zenrino.core.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrino.baseapp.lib.R;
import com.zenrino.core.manager.UserInteractionManager;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.ui.container.IAppActivityContainer;
import com.zenrino.utils.ObjectUtils;

public class BaseFragmentContainer extends CpBaseFragment implements IActivityContainer {

    /**
     * Intent-extra key for the associated state id; it is the same string BaseActivityContainer
     * uses.
     */
    public final static String KEY_INTENT_INSTANCEID = "stateKEY_INTENT_INSTANCEID";

    //===

    private ProgressDialog progressDialog;

    /// CUSTOM CONTAINER EVENT OVERRIDES

    protected void containerDetachedFromState() { }

    /**
     * Subclasses that override this need to call super, or a wait view left open is not dismissed
     * on destroy.
     */
    protected void containerOnDestroy() {
        hideWaitView();
    }

    protected void containerOnCreate(Bundle savedInstanceState) { }

    protected void containerOnPostCreate() { }

    protected void containerOnStop() { }

    protected void containerOnPause() { }

    protected void containerOnPostResume() { }

    protected void containerOnActivityResult(int requestCode, int resultCode, Intent data){ }

    //===

    @Override
    public final void associateStateId(int id) {
        // The id is written into the intent extras, so getAssociatedStateId reads this same value
        // back.
        getIntent().putExtra(KEY_INTENT_INSTANCEID, id);

        // -2 marks a container detached from its state
        if (id == -2) {
           containerDetachedFromState();
        }
    }

    @Override
    public final int getAssociatedStateId() {
        // Returns -1 when no id has been associated yet.
        return  getIntent().getIntExtra(KEY_INTENT_INSTANCEID, -1);
    }

    //===

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both subclass hooks run before FragmentStateStack is told of the fragment, so the stack
        // learns of this container only after the subclass has set itself up.
        containerOnCreate(savedInstanceState);
        containerOnPostCreate();
        FragmentStateStack.activityOnCreate(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentStateStack.activityOnResume(this);
        containerOnPostResume();
    }

    /**
     * Final, so subclasses react through containerOnPause; the stack is notified before the hook
     * runs.
     */
    @Override
    public final void onPause() {
        super.onPause();
        FragmentStateStack.activityOnPause(this);
        containerOnPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        FragmentStateStack.activityOnStop(this);
        containerOnStop();
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in this order: the subclass hook (which closes the wait view by default),
        // then removal from the stack, then the framework.
        containerOnDestroy();
        FragmentStateStack.activityOnDestroy(this);
        super.onDestroy();
    }



    @Override
    public final void onBackPressed() {
        // This class extends CpBaseFragment, so isFragmentContainer() is true here and the press
        // goes to FragmentStateStack.
        if (isFragmentContainer()) {
            FragmentStateStack.activityOnBackPressed(this);
        } else {
            ActivityStateStack.activityOnBackPressed(this);
        }

        ActivityStateStack.printStackDetails(0);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Every interaction reaches both the fragment stack and the global interaction manager.
        FragmentStateStack.onUserInteraction();
        UserInteractionManager.onUserInteraction();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentStateStack.activityOnActivityResult(this, requestCode, resultCode, data);
        containerOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getFactoryViewId() {
        ActivityIdTag activityIdTag = ObjectUtils.getAnnotation(this.getClass(), ActivityIdTag.class);
        return (activityIdTag != null) ? activityIdTag.value() : null;
    }

    @Override
    protected int getViewResId() {
        String factoryViewId = getFactoryViewId();
        // Returns 0 when the class has no ActivityIdTag; otherwise the factory result is cast to
        // Integer and unboxed, so the factory must map that id to an Integer.
        return (factoryViewId != null) ? (Integer) BaseViewFactory.instance().viewById(factoryViewId) : 0;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public boolean isFragmentContainer() {
       // The check holds for every instance, because this class extends CpBaseFragment.
       return (this instanceof CpBaseFragment);
    }

    @Override
    public IAppActivityContainer getAppActivityContainer() {
        // Returns null when the host activity does not implement IAppActivityContainer.
        return ( getActivity() instanceof  IAppActivityContainer) ? (IAppActivityContainer)getActivity() : null;
    }


    // Wait View Methods

    @Override
    public void showWaitView(String title, String message) {
        // Dismissing any earlier dialog keeps at most one wait view on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(getActivity(), R.style.transparentProgressBarTheme);
        // Neither back nor a touch outside closes the dialog; only hideWaitView or destroy does.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideWaitView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field turns repeated hide calls into no-ops.
            progressDialog = null;
        }
    }

}
