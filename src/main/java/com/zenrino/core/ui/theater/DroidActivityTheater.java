/*
 * Android backend for the navigation front: turns a state into a container and closes containers.
 * BaseActivityContainerFactory picks the container class for each state. If that class descends
 * from CpBaseFragment, a fragment is built and placed in the current activity; otherwise a new
 * activity is started with an intent. Either way the state's stack id is passed as the int
 * "stateKEY_INTENT_INSTANCEID", in the fragment arguments or in the intent extras. Closing
 * finishes the activity or asks the host activity to remove the fragment.
 */
package com.zenrino.core.ui.theater;

import android.content.Intent;
import android.os.Bundle;

import com.zenrino.core.ui.CpBaseFragment;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.utils.LoggerD;

import java.lang.reflect.Constructor;

public class DroidActivityTheater implements IActivityTheater {
    @Override
    public void startContainerForState(IActivityState state, IActivityContainer from) {
        // A null source, or one that is neither an activity container nor a CpBaseFragment, starts
        // nothing.
        if (from != null) {
            if (from instanceof BaseActivityContainer) {
                BaseActivityContainer cpBaseActivityContainer = (BaseActivityContainer) from;
                Class parent_class = BaseActivityContainerFactory.containerForState(state);

                if (isFragment(parent_class)) {
                    try {
                        // Needs a public no-argument constructor. Any failure here is only
                        // printed: a missing constructor, a failed instantiation or a failed cast.
                        // No fragment is shown and no error reaches the caller.
                        Constructor<?> ctor = parent_class.getConstructor();
                        ctor.setAccessible(true);
                        CpBaseFragment fragment = (CpBaseFragment) ctor.newInstance();

                        Bundle bundle = new Bundle();
                        int instanceId = state.stackGetAssociatedStateId();
                        // Same key as the intent extra below, so the new container can find its
                        // state with either way of starting.
                        bundle.putInt("stateKEY_INTENT_INSTANCEID", instanceId);

                        fragment.setArguments(bundle);
                        ((BaseActivityContainer) from).setFragment(fragment, String.valueOf(instanceId));
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(cpBaseActivityContainer, parent_class);
                    intent.putExtra("stateKEY_INTENT_INSTANCEID", state.stackGetAssociatedStateId());
                    if (state.isHome()) {
                        // A home state shows the main lobby tiles only when it carries no opening
                        // data.
                        boolean showMainLobbyTiles = (state.getOpeningData() == null);
                        intent.putExtra("isShowMainLobbyTiles", showMainLobbyTiles);
                    }
                    cpBaseActivityContainer.startActivity(intent);
                }
            }
            else if (from instanceof CpBaseFragment) {
                // A fragment source is replaced by its host activity and the call runs again. If
                // the fragment is detached, getActivity gives null and the recursive call does
                // nothing.
                startContainerForState(state, (IActivityContainer) ((CpBaseFragment) from).getActivity());
            }
        }
    }

    @Override
    public void exitApp(IActivityContainer container) {
        BaseActivityContainer baseActivityContainer = ((BaseActivityContainer) container);
        // finishAffinity closes the activities of this task, then System.exit ends the process;
        // this method does not return normally.
        baseActivityContainer.finishAffinity();
        System.exit(0);
    }

    @Override
    public void startContainerForStateWhenUnexpected(IActivityState state, IActivityContainer from) {
        // Handled exactly like a normal start; the front adds the stack logging.
        startContainerForState(state, from);
    }

    @Override
    public void finishUnexpectedContainer(IActivityContainer from) {
        if (from instanceof BaseActivityContainer) {
            ((BaseActivityContainer) from).finish();
        }
        else if (from instanceof CpBaseFragment) {
            // A fragment is only logged here and stays on screen.
            LoggerD.e("===> finishUnexpectedContainer fragment "+from.getClass().getName());
        }
    }

    @Override
    public void backToExistingContainer(IActivityContainer from, IActivityState to) {
        // Any container that does not report itself as a fragment is cast to
        // BaseActivityContainer. It is finished only while the state stack is non-empty, so with
        // an empty stack the activity stays open.
        if (!from.isFragmentContainer()) {
            if (ActivityStateStack.getStackSize() > 0) {
                ((BaseActivityContainer) from).finish();
            }
        }
        else if (from instanceof CpBaseFragment) {
            CpBaseFragment cpBaseFragment = (CpBaseFragment) from;
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            BaseActivityContainer baseActivityContainer = (BaseActivityContainer) cpBaseFragment.requireActivity();
            baseActivityContainer.removeFragment(cpBaseFragment);
        }
    }

    @Override
    public void finishIntermediateContainerSilent(IActivityContainer from) {
        // Same rules as backToExistingContainer: the activity is finished only when the stack is
        // non-empty, and a fragment is removed through its host activity.
        if (!from.isFragmentContainer()) {
            if (ActivityStateStack.getStackSize() > 0) {
                ((BaseActivityContainer) from).finish();
            }
        }
        else if (from instanceof CpBaseFragment) {
            CpBaseFragment cpBaseFragment = (CpBaseFragment) from;
            BaseActivityContainer baseActivityContainer = (BaseActivityContainer) cpBaseFragment.requireActivity();
            baseActivityContainer.removeFragment(cpBaseFragment);
        }
    }

    @Override
    public boolean isFragmentContainer(Class<? extends IActivityContainer> containerClass) {
        return isFragment(containerClass);
    }

    private static boolean isFragment(Class<? extends IActivityContainer> containerClass) {

        // The walk starts at the superclass, so CpBaseFragment itself gives false. MyFrag extends
        // CpBaseFragment matches on the first step and gives true. An activity class climbs to
        // Object, whose superclass is null, and gives false.
        Class clazz = containerClass;
        while (clazz.getSuperclass() != null) {
            // Compares class names without regard to case, not Class identity.
            if (clazz.getSuperclass().getName().equalsIgnoreCase(CpBaseFragment.class.getName())) {
                return true;
            }
            clazz = clazz.getSuperclass();
        }

        return false;
    }
}
