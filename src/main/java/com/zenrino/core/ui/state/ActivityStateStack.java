/*
 * Keeps one process-wide stack of screen states, last list element on top, and drives each state's
 * container and lifecycle from it. Most public static methods delegate to or read a single IMPL
 * instance. Navigation calls (push, pop to a class, finish) create, reorder or destroy states and
 * ask ActivityTheater to start, reuse or finish their containers. Container callbacks are mapped
 * back to a state through the container's associated state id, checked against the stack top, and
 * turned into status changes that step through the Status ordinals, firing state callbacks.
 */
package com.zenrino.core.ui.state;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.LoggerD;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

public class ActivityStateStack {
    /**
     * Id carried by a container not yet bound to a state; validateActivityOnForward accepts it
     * only while the stack holds exactly one state.
     */
    public static final int STATE_ID_FOR_START_ACTIVITY = -1;
    /**
     * Id written into a destroyed state and into its container by destroyStateInstance.
     */
    public static final int STATE_ID_DETACHED = -2;


    /**
     * Holds all stack data; the outer class keeps exactly one instance, so these fields act as
     * global state.
     */
    private static class IMPL {
        LoggerD.Log log = LoggerD.getLogger("ActivityStateStack");

        /**
         * Gates the sanity error logs and the append step in finishState; nothing in this class
         * sets it to false.
         */
        private boolean sanityEnabled = true;

        /**
         * Ordered bottom to top, index size-1 being the top; the methods here add a given instance
         * at most once.
         */
        private ArrayList<IActivityState> activityStateStack = new ArrayList<IActivityState>();
        /**
         * Maps each live state's associated id to the state; filled in createNewStateInstance and
         * cleared per state in destroyStateInstance.
         */
        private HashMap<Integer, IActivityState> id2stateMap = new HashMap<Integer, IActivityState>();
        /**
         * The st argument of the latest popToState call, recorded before its checks, so it is set
         * even when that call throws.
         */
        private IActivityState lastActivityState;


        /**
         * Seeded with the current time in whole seconds and incremented once per new instance, so
         * each later state gets the next id.
         */
        private int stateInstanceIdCounter = (int) (System.currentTimeMillis() / 1000L);


        /**
         * Only finishes states already on the stack, so the append branch in finishState is never
         * reached from here.
         */
        public void removeFromBackStack(IActivityState st) {
            if (activityStateStack.contains(st)) {
                finishState(st);
            }
        }

        public boolean hasState(IActivityState st) {
            return activityStateStack.contains(st);
        }

        public void exitApp(IActivityState st) {
            // The state's current container, possibly null, is what ActivityTheater receives.
            ActivityTheater.exitApp(st.stackGetAttachedContainer());
        }

        /**
         * Puts a state for clazz on top and starts its container from the previous top's
         * container. Home or game states already on the stack are moved up and reused; any other
         * class gets a new instance even if one exists, so such classes can appear several times.
         * The result is moved to CREATED, then to ATTACH_PENDING when a launching container
         * exists, and gets stackOnBecomeTop.
         */
        synchronized IActivityState pushStateToTop(Class<? extends IActivityState> clazz, Object openingData) {
            // Top before the push, needed later for stackOnLeaveTop and to borrow its container.
            IActivityState st = (activityStateStack.size() != 0 ? activityStateStack.get(activityStateStack.size() - 1) : null);

            // Lowest instance whose class is exactly clazz; subclasses do not match.
            IActivityState activeState = findStateByClazz(clazz);

            IActivityState activityState;
            if (activeState == null || (!(activeState.isHome() || activeState.isGame()))) {
                activityState = createNewStateInstance(clazz, openingData);
            } else {
                activityState = reOrderStateToTop(activeState, openingData);
            }

            // Moves the state to CREATED from whatever status it has, which for a reused state can
            // mean stepping backward and firing those callbacks.
            processActivityStatusChange(activityState, null, IActivityState.Status.CREATED);

            IActivityContainer container = null;
            // Skipped when the reused state was already the top, so it never gets stackOnLeaveTop
            // for itself and container stays null.
            if (st != null && st != activityState) {
                st.stackOnLeaveTop();
                container = st.stackGetAttachedContainer();
            }

            if (container == null) {
                if (log.isLoggableW()) {
                    log.w("pushStateToTop: Probably there is no top activity and we would be not able to start state  " + activityState);
                }
            } else {
                processActivityStatusChange(activityState, null, IActivityState.Status.ATTACH_PENDING);
            }
            // Runs whether or not a launching container was found.
            ActivityTheater.startContainerForState(activityState, container);
            activityState.stackOnBecomeTop();
            // 1 labels the dump as a start-screen event.
            printStackDetails(1);
            return activityState;
        }


        /**
         * Moves an existing state to the top keeping the others in order, e.g. [A, H, B] with H
         * becomes [A, B, H]; opening data is replaced even by null, while id and status are
         * untouched.
         */
        synchronized IActivityState reOrderStateToTop(IActivityState activityState, Object openingData) {

            activityState.setOpeningData(openingData);

            activityStateStack.remove(activityState);
            activityStateStack.add(activityState);


            return activityState;
        }


        /**
         * Pops back to an existing instance of clazz, removing st as well, or pushes a new one
         * when none is on the stack.
         */
        synchronized IActivityState popToStateOrCreateNew(IActivityState st, Class<? extends IActivityState> clazz, Object openingData) {
            IActivityState targetState = findStateByClazz(clazz);

            if (targetState == null) {
                return pushStateToTop(clazz, openingData);
            }
            return popToState(st, clazz, openingData);
        }

        /**
         * Destroys the states between st and the lowest instance of clazz, top down, and returns
         * that instance. With iamLastState, st itself is destroyed too; without it, st stays above
         * the target. Throws, after logging, when clazz is absent, st is not on the stack, or the
         * target is not strictly below st.
         */
        synchronized IActivityState popToState(IActivityState st, final Class<? extends IActivityState> clazz, final Object openingData, final boolean iamLastState) {
            this.lastActivityState = st;
            IActivityState enterState = findStateByClazz(clazz);

            if (enterState == null) {
                if (sanityEnabled) {
                    sanityFailedE("popToState", "ActivityStack:popToState Bring to back but state not found in stack " + clazz.getSimpleName());
                }
                throw new RuntimeException("ActivityStack:popToState Bring to back but state not found in stack " + clazz.getSimpleName());
            }

            int activePosition = activityStateStack.indexOf(st);
            if (activePosition < 0) {
                if (sanityEnabled) {
                    sanityFailedE("popToState", "ActivityStateStack:popToState  Bring to back: active item is not in the stack!");
                }
                throw new RuntimeException("ActivityStateStack:popToState Bring to back: active item is not in the stack!");
            }

            int targetPosition = activityStateStack.indexOf(enterState);

            if (targetPosition >= activePosition) {
                if (sanityEnabled) {
                    sanityFailedE("popToState", "Bring to back:  pop state is above existing " + clazz.getSimpleName());
                }
                throw new RuntimeException("Bring to back:  pop state is above existing " + clazz.getSimpleName());
            }
            if (log.isLoggableI()) {
                log.i("popToState: state is in stack, closing other states");
            }

            // Only a top st that is itself going away gets stackOnLeaveTop.
            if (iamLastState && activePosition == activityStateStack.size() - 1) {
                st.stackOnLeaveTop();
            }

            // Highest index to destroy. E.g. stack [A, B, C, D], st = D, target A: with
            // iamLastState topPos is 3 and D, C, B go; without it topPos is 2, C and B go and D
            // stays above A.
            int topPos = iamLastState ? activePosition : activePosition - 1;
            // True only when the current top is among the destroyed states; if st sits below the
            // top, the states above it survive.
            boolean topActivityWillBeChanged = topPos == activityStateStack.size() - 1;

            // A target still in CREATED has never had a container, so one is started for it from
            // the current top's container before that top is destroyed.
            boolean bindContainer = enterState.stackGetStateStatus() == IActivityState.Status.CREATED && topActivityWillBeChanged;

            boolean tempTopContainerCreated = false;
            if (bindContainer) {
                IActivityState tempTopState = activityStateStack.get(activityStateStack.size() - 1);
                if (tempTopState.stackGetAttachedContainer() != null) {
                    ActivityTheater.startContainerForState(enterState, tempTopState.stackGetAttachedContainer());
                    processActivityStatusChange(enterState, null, IActivityState.Status.ATTACH_PENDING);
                    tempTopContainerCreated = true;
                }
            }

            // Unlike reOrderStateToTop, a null here keeps the existing opening data.
            if (openingData != null) {
                enterState.setOpeningData(openingData);
            }

            // Removing index i only shifts entries above it, so walking down keeps every lower
            // index, targetPosition included, valid.
            for (int i = topPos; i > targetPosition; i--) {
                IActivityState currentState = activityStateStack.get(i);

                // Only the state directly above the target, destroyed last, passes the target as
                // caller so its container returns to the target's container when it has one; this
                // needs st gone, the top changing and no container started above.
                destroyStateInstance(currentState, (iamLastState && topActivityWillBeChanged && !tempTopContainerCreated && i - 1 == targetPosition) ? enterState : null);
            }

            // The target is top only if every state above it was removed.
            if (targetPosition == activityStateStack.size() - 1) {
                enterState.stackOnBecomeTop();
            }
            return enterState;
        }

        /**
         * Default pop: st is removed along with the states between it and the target.
         */
        IActivityState popToState(IActivityState st, Class<? extends IActivityState> clazz, Object openingData) {
            return popToState(st, clazz, openingData, true);

        }

        /**
         * Destroys one state. If it is the top, the state beneath becomes top: one still in
         * CREATED gets a container started from the finishing state's container, otherwise the
         * finishing container goes back to the beneath state's container when it has one. A
         * non-top state's container is finished silently. Needs a non-empty stack after the append
         * step.
         */
        void finishState(IActivityState finishState) {
            // A state missing from the stack is appended so it is treated as the top and takes the
            // normal finish path.
            if (!activityStateStack.contains(finishState)) {
                if (sanityEnabled) {
                    activityStateStack.add(finishState);
                }
            }
            boolean currentStateIsTop = activityStateStack.get(activityStateStack.size() - 1) == finishState;
            IActivityState caller = null;
            boolean containerCreated = false;
            if (currentStateIsTop) {
                finishState.stackOnLeaveTop();
                caller = (activityStateStack.size() > 1 ? activityStateStack.get(activityStateStack.size() - 2) : null);
                if (caller != null && caller.stackGetStateStatus() == IActivityState.Status.CREATED) {
                    // Still the finishing state, since nothing has been removed yet.
                    IActivityState currentTop = activityStateStack.get(activityStateStack.size() - 1);
                    if (currentTop.stackGetAttachedContainer() != null) {
                        ActivityTheater.startContainerForState(caller, currentTop.stackGetAttachedContainer());
                        processActivityStatusChange(caller, null, IActivityState.Status.ATTACH_PENDING);
                        containerCreated = true;
                    }
                }
            }
            // No caller once a new container was started, so the finishing container is closed
            // silently instead of returning to it.
            destroyStateInstance(finishState, containerCreated ? null : caller);
            if (caller != null && caller == activityStateStack.get(activityStateStack.size() - 1)) {
                caller.stackOnBecomeTop();
            }
        }


        /**
         * Needs a public no-arg constructor, since getConstructor ignores non-public ones. The id
         * is taken before construction, so a failed attempt still uses one up; on any failure the
         * exception is logged and rethrown wrapped in RuntimeException and nothing is registered.
         */
        private IActivityState createNewStateInstance(Class<? extends IActivityState> clazz, Object openingData) {

            int instanceId = allocateStateId();

            IActivityState st = null;
            try {
                Constructor<? extends IActivityState> costr = clazz.getConstructor();
                costr.setAccessible(true);

                st = costr.newInstance();
                st.setOpeningData(openingData);
                st.stackAssociateStateId(instanceId);

            } catch (Exception e) {
                if (sanityEnabled) {
                    sanityFailedE("createNewStateInstance", "Failed to initiate state " + clazz, e);
                }
                if (log.isLoggableE()) {
                    log.e("createNewStateInstance: Failed to initiate state " + clazz, e);
                }
                throw new RuntimeException(e);
            }


            // Registered only after setup succeeded, then appended as the new top.
            id2stateMap.put(st.stackGetAssociatedStateId(), st);
            activityStateStack.add(st);


            return st;
        }

        /**
         * Unregisters the state, marks it detached and walks it to DESTROYED with its old
         * container, so the DETACHED callback fires only when it had one. The container is then
         * marked detached and either handed back to the caller's container or finished silently.
         */
        private void destroyStateInstance(IActivityState state, IActivityState caller) {
            IActivityContainer tempActivity = state.stackGetAttachedContainer();
            int id = state.stackGetAssociatedStateId();
            id2stateMap.remove(id);
            activityStateStack.remove(state);

            state.stackAssociateStateId(STATE_ID_DETACHED);

            processActivityStatusChange(state, tempActivity, IActivityState.Status.DESTROYED);

            if (tempActivity != null) {
                tempActivity.associateStateId(STATE_ID_DETACHED);
                if (caller != null && caller.stackGetAttachedContainer() != null) {
                    ActivityTheater.backToExistingState(tempActivity, caller);
                } else {
                    ActivityTheater.finishIntermediateContainerSilent(tempActivity);
                }
            }
        }


        /**
         * Scans bottom-up with an exact class match, so the lowest instance wins.
         */
        private IActivityState findStateByClazz(Class<? extends IActivityState> clazz) {
            for (IActivityState sf : activityStateStack) {
                if (sf.getClass() == clazz) {
                    return sf;
                }
            }
            return null;
        }

        private int allocateStateId() {
            return stateInstanceIdCounter++;
        }

        private IActivityState findStateById(int id) {
            return id2stateMap.get(id);
        }

        private void sanityFailedW(String method, String reason) {
            if (log.isLoggableW()) {
                log.w("[" + method + "] " + reason);
            }
        }

        private void sanityFailedE(String method, String reason) {
            if (log.isLoggableE()) {
                log.e("[" + method + "] " + reason);
            }
        }

        private void sanityFailedE(String method, String reason, Throwable e) {
            if (log.isLoggableE()) {
                log.e("[" + method + "] " + reason, e);
            }
        }

        //ALLOWED_ON_STACK_TOP - is Activity only Allowed on stack top
        private IActivityState validateActivityOnForward(IActivityContainer causeContainer, ValidateMode mode) {
            // Maps a container callback to its state. The container's id finds the state, except
            // that an unbound container with a one-state stack is bound to that state when its
            // class matches the factory's. If the top is not that state and is still in CREATED, a
            // container is started for the top using the calling one; in ALLOWED_ON_STACK_TOP mode
            // null is then returned. An unmatched container is finished unless the mode is
            // DONT_KILL_IAM_FINISHING.
            int associatedState = causeContainer.getAssociatedStateId();
            IActivityState topState = getTopState();

            IActivityState foundState = null;
            if (associatedState == STATE_ID_FOR_START_ACTIVITY && activityStateStack.size() == 1) {
                // Class names are compared, so only a container of exactly the factory's class is
                // bound.
                if (BaseActivityContainerFactory.containerForState(topState).getName().equals(causeContainer.getClass().getName())) {
                    //We would accept start activity on stack bottom but only with same container!
                    foundState = topState;
                    causeContainer.associateStateId(foundState.stackGetAssociatedStateId());
                }

            } else {
                // An id with no live state yields null.
                foundState = findStateById(associatedState);
            }

            IActivityState targetState = foundState;
            if (topState != null) {
                // Runs when the callback comes from a container other than the top state's,
                // including unmatched ones.
                if (topState != foundState) {
                    if (topState.stackGetStateStatus() == IActivityState.Status.CREATED) {
                        //not bind state but call lifecycle callback.
                        ActivityTheater.startContainerForStateWhenUnexpected(topState, causeContainer);
                        processActivityStatusChange(topState, null, IActivityState.Status.ATTACH_PENDING);
                    }

                    if (mode == ValidateMode.ALLOWED_ON_STACK_TOP) {
                        targetState = null;
                    }
                }
            }

            // Decided on foundState, not targetState, so a live non-top state's container is kept
            // running.
            if (foundState == null) {
                if (mode != ValidateMode.DONT_KILL_IAM_FINISHING) {
                    ActivityTheater.finishUnexpectedContainer(causeContainer);
                }
            }
            return targetState;
        }


        /**
         * Steps the top state to ATTACHED, whose callback receives this container.
         */
        synchronized void activityOnCreate(IActivityContainer causeContainer) {
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.ALLOWED_ON_STACK_TOP);

            if (st != null)
                processActivityStatusChange(st, causeContainer, IActivityState.Status.ATTACHED);
        }

        /**
         * Steps the top state to ACTIVE, where the resume callbacks fire.
         */
        synchronized void activityOnResume(IActivityContainer causeContainer) {
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.ALLOWED_ON_STACK_TOP);

            if (st != null)
                processActivityStatusChange(st, causeContainer, IActivityState.Status.ACTIVE);
        }


        /**
         * Pause and stop reach any state found for the container, not only the top.
         */
        synchronized void activityOnPause(IActivityContainer causeContainer) {
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.ALLOWED_ANYWHERE);

            if (st != null)
                processActivityStatusChange(st, causeContainer, IActivityState.Status.INACTIVE);
        }


        synchronized void activityOnStop(IActivityContainer causeContainer) {
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.ALLOWED_ANYWHERE);
            if (st != null)
                processActivityStatusChange(st, causeContainer, IActivityState.Status.STOP);
        }

        synchronized void activityOnDestroy(IActivityContainer causeContainer) {
            // An unmatched container is not finished again here.
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.DONT_KILL_IAM_FINISHING);
            if (st != null)
                processActivityStatusChange(st, causeContainer, IActivityState.Status.DETACHED);
        }


        /**
         * Back, key and result events reach only the top state; the rest are dropped.
         */
        synchronized void onBackPressed(IActivityContainer causeContainer) {
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
            if (st != null)
                st.stackOnBackPressed();

        }

        synchronized boolean onKeyDown(IActivityContainer causeContainer, ActivityKeyCode keyCode) {
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
            if (st != null)
                return st.stackOnKeyDown(keyCode);
            // Returned when the event was dropped.
            return false;
        }

        synchronized void activityOnActivityResult(IActivityContainer causeContainer, int requestCode, int resultCode, Object data) {
            IActivityState st = validateActivityOnForward(causeContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
            if (st != null)
                st.stackOnActivityResult(requestCode, resultCode, data);
        }


        /**
         * ALLOWED_ON_STACK_TOP drops events for non-top states, ALLOWED_ANYWHERE keeps them,
         * DONT_KILL_IAM_FINISHING keeps them and leaves unmatched containers running.
         */
        private enum ValidateMode {ALLOWED_ON_STACK_TOP, ALLOWED_ANYWHERE, DONT_KILL_IAM_FINISHING}

        /**
         * Null on an empty stack.
         */
        private IActivityState getTopState() {
            IActivityState state = null;
            if (!activityStateStack.isEmpty()) {
                state = activityStateStack.get(activityStateStack.size() - 1);
            }
            return state;
        }

        /**
         * Walks one ordinal at a time from the current status to the target, setting every status
         * in between, so a forward jump of three ordinals sets three statuses in order. Moving
         * forward skips callbacks for DESTROYED, DETACHED, INACTIVE and STOP; moving backward
         * skips CREATED and ATTACHED. Does nothing when already at the target.
         */
        private void processActivityStatusChange(IActivityState st, IActivityContainer tempActivity, IActivityState.Status targetStatus) {
            IActivityState.Status prevStatus = st.stackGetStateStatus();

            if (prevStatus == targetStatus) return;

            if (prevStatus.ordinal() < targetStatus.ordinal()) {
                //Move forward
                for (int i = prevStatus.ordinal() + 1; i <= targetStatus.ordinal(); i++) {
                    IActivityState.Status tempStatus = IActivityState.Status.values()[i];

                    st.stackSetStateStatus(tempStatus);

                    if (tempStatus == IActivityState.Status.DESTROYED
                            || tempStatus == IActivityState.Status.DETACHED
                            || tempStatus == IActivityState.Status.INACTIVE
                            || tempStatus == IActivityState.Status.STOP
                            ) {
                        continue;
                    }
                    notifyActivityStatusChange(st, tempActivity, tempStatus);
                }
            } else {
                //Move backward
                for (int i = prevStatus.ordinal() - 1; i >= targetStatus.ordinal(); i--) {
                    IActivityState.Status tempStatus = IActivityState.Status.values()[i];
                    st.stackSetStateStatus(tempStatus);

                    if (tempStatus == IActivityState.Status.CREATED
                            || tempStatus == IActivityState.Status.ATTACHED) {
                        continue;
                    }


                    notifyActivityStatusChange(st, tempActivity, tempStatus);
                }
            }
        }

        /**
         * ACTIVE fires two callbacks in order, DETACHED fires only with a container, and statuses
         * with no case here, such as ATTACH_PENDING, are set without a callback.
         */
        private void notifyActivityStatusChange(IActivityState st, IActivityContainer container, IActivityState.Status tempStatus) {
            switch (tempStatus) {
                case DESTROYED:
                    st.stackOnDestroyed();
                    break;
                case CREATED:
                    st.stackOnCreated();
                    break;
                case DETACHED:
                    if (container != null) {
                        st.stackOnDetachedFromView();
                    }
                    break;
                case ATTACHED:
                    st.stackOnAttachedToView(container);
                    break;
                case INACTIVE:
                    st.stackOnPause();
                    break;
                case ACTIVE:
                    st.stackOnResume();
                    st.stackOnActivityResume();
                    break;
                case STOP:
                    st.stackOnStop();
                    break;
            }
        }


    }


    /**
     * Created when the class loads; the static methods work on this one instance.
     */
    private static IMPL impl = new IMPL();

    /**
     * State passed to the latest popToState, not the current top.
     */
    public static IActivityState getLastState() {
        return impl.lastActivityState;
    }

    public static IActivityState startStack(Class<? extends IActivityState> clazz, Object openingData) {
        return impl.pushStateToTop(clazz, openingData);
    }

    public static IActivityState startStack(Class<? extends IActivityState> clazz) {
        return impl.pushStateToTop(clazz, null);
    }

    /**
     * States hosted in a fragment container take the fragment path; the one-argument overload
     * below skips this check and always pushes.
     */
    public static IActivityState startActivityState(Class<? extends IActivityState> clazz, Object openingData) {
        if (BaseActivityState.isFragmentContainerForState(clazz)) {
            return startFragmentStateAndContainer(clazz, openingData);
        } else {
            return impl.pushStateToTop(clazz, openingData);
        }
    }

    /**
     * Needs a non-empty stack. A home top hands the request to FragmentStateStack; otherwise the
     * top's home class is started with the same opening data and its state returned, without
     * starting clazz. Null when the top names no home class.
     */
    private static IActivityState startFragmentStateAndContainer(Class<? extends IActivityState> clazz, Object openingData) {
        IActivityState fragmentState = getTopState();
        if (fragmentState.isHome()) {
            return FragmentStateStack.startActivityState(clazz, openingData);
        } else {
            Class homeClass = fragmentState.getHomeClass();
            if (homeClass != null) {
                return startActivityState(homeClass, openingData);
            }
        }
        return null;
    }

    public static IActivityState startActivityState(Class<? extends IActivityState> clazz) {
        return impl.pushStateToTop(clazz, null);
    }


    /**
     * Also removes st; removeParentTillStateClass keeps it.
     */
    public static IActivityState popToStateClass(IActivityState st, Class<? extends IActivityState> clazz, Object openingData) {
        return impl.popToState(st, clazz, openingData);
    }

    public static IActivityState popToStateClass(IActivityState st, Class<? extends IActivityState> clazz) {
        return impl.popToState(st, clazz, null);
    }

    public static IActivityState popToStateOrCreateNew(IActivityState st, Class<? extends IActivityState> clazz, Object openingData) {
        return impl.popToStateOrCreateNew(st, clazz, openingData);
    }


    /**
     * Removes the states between st and the lowest clazz instance but keeps st, which then sits
     * directly above it.
     */
    public static IActivityState removeParentTillStateClass(IActivityState st, Class<? extends IActivityState> clazz) {
        return impl.popToState(st, clazz, null, false);
    }


    public static void finishActivityState(IActivityState finishState) {
        impl.finishState(finishState);
    }


    public static void activityOnCreate(IActivityContainer causeContainer) {
        impl.activityOnCreate(causeContainer);
    }

    public static void activityOnResume(IActivityContainer causeContainer) {
        impl.activityOnResume(causeContainer);
    }

    public static void activityOnPause(IActivityContainer causeContainer) {
        impl.activityOnPause(causeContainer);
    }

    public static void activityOnStop(IActivityContainer causeContainer) {
        impl.activityOnStop(causeContainer);
    }

    public static void activityOnDestroy(IActivityContainer causeContainer) {
        impl.activityOnDestroy(causeContainer);
    }

    public static void activityOnBackPressed(IActivityContainer causeContainer) {
        impl.onBackPressed(causeContainer);
    }

    public static boolean activityOnKeyDown(IActivityContainer causeContainer, ActivityKeyCode keyCode) {
        return impl.onKeyDown(causeContainer, keyCode);
    }

    public static void activityOnActivityResult(IActivityContainer causeContainer, int requestCode, int resultCode, Object data) {
        impl.activityOnActivityResult(causeContainer, requestCode, resultCode, data);
    }

    public static void onUserInteraction() {
    }

    public static IActivityState getTopState() {
        return impl.getTopState();
    }

    public static void removeFromBackStack(IActivityState st) {
        impl.removeFromBackStack(st);
    }

    /**
     * Compares full class names ignoring case; subclasses do not count.
     */
    public static boolean hasState(Class<? extends IActivityState> baseClazz) {

        for (IActivityState state : impl.activityStateStack) {
            String className = state.getClass().getName();
            if (className.equalsIgnoreCase(baseClazz.getName())) {
                return true;
            }
        }

        return false;
    }

    public static void exitApp(IActivityState st) {
        impl.exitApp(st);
    }

    /**
     * Looks at the state just below the top, e.g. index 1 of a three-state stack; with fewer than
     * two states it answers true.
     */
    public static boolean isPreviousStateIsGame() {
        if (getStackSize()>1) {
            return impl.activityStateStack.get(getStackSize()-2).isGame();
        } else {
            return true;
        }
    }

    /**
     * Null once the state with that id has been destroyed.
     */
    public static IActivityState getStateByAssociatedStateId(int activeStateId) {
        return impl.id2stateMap.get(activeStateId);
    }

    /**
     * With no matching state, null goes to removeFromBackStack and nothing happens.
     */
    public static void finishStateByClazz(Class<? extends IActivityState> clazz){
        IActivityState state=impl.findStateByClazz(clazz);
        ActivityStateStack.removeFromBackStack(state);
    }

    public static int getStackSize() {
        return impl.activityStateStack.size();
    }

    public static IActivityState getState(int index) {
            // Negative indexes give null; an index at or past the size throws from ArrayList.
            return index >= 0 ? impl.activityStateStack.get(index) : null;
    }

    /**
     * Writes both stacks to standard output, top first; which 0 or 1 adds a back-press or
     * start-screen header, any other value none.
     */
    public static void printStackDetails(int which) {
        System.out.println("");
        System.out.println("");
        System.out.println("");
        if (which==0||which==1){
                System.out.println("Stack Info=================" + "Stack Info" + (which==0?"  onBackPress " : "  onStartScreen " ) + "Event   ===================");

        }

        System.out.println("Stack Info=================ActivityStack Info===================");

        for (int i = ActivityStateStack.getStackSize() - 1; i >= 0; i--) {
            IActivityState state = ActivityStateStack.getState(i);
            System.out.println("Stack Info=================== "+ActivityStateStack.getStackSize()+"=>"+i+"   " + state);
        }


        System.out.println("Stack Info=================FragmentStack Info===================");
        for (int i = FragmentStateStack.getStackSize() - 1; i >= 0; i--) {
            IActivityState state = FragmentStateStack.getState(i);
            System.out.println("Stack Info=================== "+FragmentStateStack.getStackSize()+"=>"+i+"   " + state);
        }
        System.out.println("Stack Info=================end===================");
        System.out.println("");
        System.out.println("");
        System.out.println("");
    }
}
