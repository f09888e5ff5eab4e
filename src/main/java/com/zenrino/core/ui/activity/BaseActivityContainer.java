/*
 * Base AppCompatActivity that reports each lifecycle stage, back press and activity result to
 * ActivityStateStack. Around those reports it calls empty hooks that subclasses override, since
 * most lifecycle methods are final. onCreate applies the orientation from the class's
 * ActivityOrientationTag and hands the intent data to handleIntentData. Fragments are stacked
 * inside the view that fragmentContainerId names: setFragment adds them to the back stack,
 * removeFragment pops or removes them, and getCurrentFragment reads the visible one. On a home
 * activity, a back-stack listener reports fragment changes to onFragmentChange.
 */
package com.zenrino.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrino.baseapp.lib.R;
import com.zenrino.core.manager.UserInteractionManager;
import com.zenrino.core.ui.CpBaseFragment;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.ui.container.IAppActivityContainer;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;

public class BaseActivityContainer extends AppCompatActivity implements IActivityContainer {

    /**
     * Intent-extra key for the associated state id; it matches the fragment container's key.
     */
    public final static String KEY_INTENT_INSTANCEID = "stateKEY_INTENT_INSTANCEID";

    /**
     * When false, the next setFragment call skips the slide animations and sets this back to true,
     * so turning animation off lasts for one transaction only.
     */
    public  boolean fragmentAnimation = true;

    public Boolean isFragmentAttached = false;
    /// BaseActivityContainer Event Overrides

    protected void containerDetachedFromState() { }

    protected void containerOnDestroy() { }

    protected void containerOnCreate(Bundle savedInstanceState) { }

    /**
     * Runs from onCreate before ActivityStateStack.activityOnCreate, so getTopState is read before
     * this activity is reported. Only a home top state gets the back-stack listener, and
     * subclasses overriding this method must call super to keep it.
     */
    protected void containerOnPostCreate() {

        if (ActivityStateStack.getTopState().isHome()) {
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    // On each back-stack change the fragment now in the container is read; only a
                    // CpBaseFragment triggers onFragmentChange with FragmentStateStack's current
                    // top state.
                    Fragment fragment = getSupportFragmentManager().findFragmentById( fragmentContainerId() );
                    if (fragment != null &&  fragment instanceof CpBaseFragment) {
                        IActivityState topState = FragmentStateStack.getTopState();
                        BaseActivityContainer.this.onFragmentChange(topState);
                    }
                    System.out.println("===> Stack Info=================== " + fragment + "  " +  FragmentStateStack.getTopState());
                }
            });
        }
    }

    protected void containerOnStop() { }

    protected void containerOnPause() { }

    protected void containerOnPostResume() { }

    protected void containerOnActivityResult(int requestCode, int resultCode, Intent data) { }

    //===

    @Override
    public final void associateStateId(int id) {
        // The id is stored in the intent extras so getAssociatedStateId returns it later.
        getIntent().putExtra(KEY_INTENT_INSTANCEID, id);

        // -2 marks a container detached from its state
        if (id == -2) {
            containerDetachedFromState();
        }
    }

    @Override
    public final int getAssociatedStateId() {
        // Returns -1 when no id has been associated.
        return  getIntent().getIntExtra(KEY_INTENT_INSTANCEID, -1);
    }

    //===
    public void activityOnBackground() {
    }

    public void activityOnForeground() {
        // Override this
    }

    @Override
     protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startDummyFragment();

        ActivityOrientationTag activityOrientationTag = ObjectUtils.getAnnotation(getClass(), ActivityOrientationTag.class);
        // Without an orientation tag, the requested orientation is left as the manifest or
        // framework sets it.
        if (activityOrientationTag != null && activityOrientationTag.value() != null) {
            int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            switch (activityOrientationTag.value()) {
                case ForcedLandscape:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case Auto:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                    break;
                // For example, a Random tag yields UNSPECIFIED on API 26 only and PORTRAIT on
                // every other API level.
                case Random:
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    } else {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    }
                    break;
                case Native:
                case ForcedPortrait:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
            this.setRequestedOrientation(requestedOrientation);
        }

        Uri intentData = getIntent().getData();
        handleIntentData(intentData);
        // While this activity is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        containerOnCreate(savedInstanceState);
        containerOnPostCreate();
        ActivityStateStack.activityOnCreate(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected final void onPostResume() {
        super.onPostResume();
        // onPostResume follows onResume, so activityOnForeground has already run when the stack is
        // told of the resume.
        ActivityStateStack.activityOnResume(this);
        containerOnPostResume();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // The subclass background hook runs before the stack hears of the pause.
        activityOnBackground();
        ActivityStateStack.activityOnPause(this);
        containerOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityOnForeground();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityStateStack.activityOnStop(this);
        containerOnStop();
    }

    @Override
    protected final void onDestroy() {
        // Unlike the fragment container, this tells the stack first and runs the subclass hook
        // second.
        ActivityStateStack.activityOnDestroy(this);
        containerOnDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so the activity is not finished by default; ActivityStateStack
        // decides what back does.
        ActivityStateStack.activityOnBackPressed(this);
        ActivityStateStack.printStackDetails(0);
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Only the global interaction manager is notified here; FragmentStateStack is not.
        UserInteractionManager.onUserInteraction();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityStateStack.activityOnActivityResult(this, requestCode, resultCode, data);
        containerOnActivityResult(requestCode, resultCode, data);
    }

    protected String getFactoryViewId() {
        ActivityIdTag activityIdTag = ObjectUtils.getAnnotation(this.getClass(), ActivityIdTag.class);
        return (activityIdTag != null) ? activityIdTag.value() : null;
    }

    protected int getViewResId() {
        String factoryViewId = getFactoryViewId();
        return (factoryViewId != null) ? (Integer) BaseViewFactory.instance().viewById(factoryViewId) : 0;
    }

    protected void handleIntentData(android.net.Uri intentData) {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * A return of 0 means this activity has no fragment container, and setFragment then adds
     * nothing.
     */
    public int fragmentContainerId() {
        return 0;
    }

    protected boolean isDummyFragment() {
        return false;
    }

    protected void onFragmentChange(IActivityState to) {
        // Override this
    }


    public void setFragment(Fragment fragmentClass, String tag) {

        int fragmentContainerId = fragmentContainerId();

        // Subclasses must return a nonzero id whose view exists in the current layout; otherwise
        // the call is logged and dropped.
        if ( fragmentContainerId == 0 || findViewById( fragmentContainerId ) == null) {
            LoggerD.e("Associated fragment id/container is missing.  tag:" + tag + ",  fragment:" + fragmentClass.getClass().getName());
            return;
        }

        // A dummy fragment is added with its container hidden.
        findViewById( fragmentContainerId ).setVisibility(isDummyFragment() ? View.GONE : View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(fragmentAnimation){
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);
        }
        if(!fragmentAnimation){
            fragmentAnimation=true;
        }

        // add keeps earlier fragments beneath the new one, and each is recorded on the back stack
        // under its tag. commitAllowingStateLoss lets the commit go through even after state has
        // been saved.
        transaction.add(fragmentContainerId(), fragmentClass, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }


    public void removeFragment(final Fragment fragmentClass) {
        // For example, with one back-stack entry the fragment is removed directly. With three
        // entries, popping is used only when the target is the visible fragment in the container;
        // otherwise the fragment is removed from beneath the others.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragmentClass);
            transaction.commitAllowingStateLoss();
        } else if (getCurrentFragment() == fragmentClass) {
            try {
                getSupportFragmentManager().popBackStackImmediate();
            } catch (IllegalStateException e) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragmentClass);
                transaction.commitAllowingStateLoss();
            } finally {
            }
        } else {
            // Any failure of this removal, including a commit after state is saved, is discarded.
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragmentClass);
                transaction.commit();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean isFragmentContainer() {
        return false;
    }

    @Override
    public IAppActivityContainer getAppActivityContainer() {
        return null;
    }

    protected void refreshUI() {}

    public CpBaseFragment getCurrentFragment() {
        // The cast requires the container to hold a CpBaseFragment; a missing or hidden fragment
        // yields null.
        CpBaseFragment currentFragment = (CpBaseFragment) getSupportFragmentManager().findFragmentById(fragmentContainerId());
        if (currentFragment != null && currentFragment.isVisible()) {
            return currentFragment;
        }
        return null;
    }
    public Activity requireActivity(){
        // Returns this activity itself.
        return this;
    }

    protected void showTable() {
        // Do nothing. Will be override by subClass.
    }


    public void startDummyFragment(){
    }




    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public void setIsFragmentAttached(boolean isFragmentAttached) {
        // The field is a Boolean, so the primitive argument is boxed when assigned.
        this.isFragmentAttached = isFragmentAttached;


    }
}
