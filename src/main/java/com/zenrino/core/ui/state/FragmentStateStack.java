/*
 * Keeps an ordered stack of screen states, each built by reflection from its class, given a
 * numeric id and hosted in a container such as an activity or fragment. The static methods forward
 * to one private IMPL instance that owns the list, an id-to-state map and the id counter. A push
 * appends a state and asks ActivityTheater to start a container for it. Pops and finishes remove
 * states from the top down and hand the container back to the state that ends up on top. Container
 * lifecycle events are matched to a state through the container's id and turned into ordered
 * status steps that fire the state's callbacks.
 */
package com.zenrino.core.ui.state;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.state.IActivityState.Status;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.RetainStatus;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

public class FragmentStateStack {
	/**
	 * Id a container carries before any state is bound to it; validateActivityOnForward accepts it
	 * only while exactly one state is stacked.
	 */
	public static final int STATE_ID_FOR_START_ACTIVITY = -1;
	/**
	 * Written onto a destroyed state and its container, so later events from that container
	 * resolve to no state.
	 */
	public static final int STATE_ID_DETACHED = -2;

	private static IMPL impl = new IMPL();

	/**
	 * Returns the active state passed to the most recent popToState call, not the stack top; null
	 * until the first pop.
	 */
	public static IActivityState getLastState() {
		return impl.lastActivityState;
	}
	public static IActivityState startStack(Class<? extends IActivityState> stateClass, Object openingData) {
		return impl.pushStateToTop(stateClass, openingData);
	}
	/**
	 * Null opening data means the delayed retain check after this push clears nothing.
	 */
	public static IActivityState startStack(Class<? extends IActivityState> stateClass) {
		return impl.pushStateToTop(stateClass, null);
	}

	public static IActivityState startActivityState(Class<? extends IActivityState> stateClass, Object openingData) {
		return impl.pushStateToTop(stateClass, openingData);
	}

	public static IActivityState startActivityState(Class<? extends IActivityState> stateClass) {
		return impl.pushStateToTop(stateClass, null);
	}

	/**
	 * @param stateClass class of pop to state
	 * @param openingData opening data
	 */
	public static IActivityState popToStateClass(IActivityState lastActivityState, Class<? extends IActivityState> stateClass, Object openingData) {
		// Destroys every state from lastActivityState down to just above the first stacked
		// instance of stateClass, lastActivityState included; throws RuntimeException if the class
		// is absent, lastActivityState is not stacked, or the target is not below it.
		return impl.popToState(lastActivityState, stateClass, openingData);
	}

	public static IActivityState popToStateClass(IActivityState lastActivityState, Class<? extends IActivityState> stateClass){
		return impl.popToState(lastActivityState, stateClass, null);
	}
	/**
	 * Matches by exact class, so a stacked subclass instance does not count and a new state is
	 * pushed instead.
	 */
	public static IActivityState popToStateOrCreateNew(IActivityState lastActivityState, Class<? extends IActivityState> stateClass, Object openingData){
		return impl.popToStateOrCreateNew(lastActivityState, stateClass, openingData);
	}

	public static IActivityState removeParentTillStateClass(IActivityState lastActivityState, Class<? extends IActivityState> stateClass) {
		// Keeps lastActivityState and removes only what lies between it and the target: with [A,
		// B, C], last C and target A, only B is destroyed, leaving [A, C] and returning A.
		return impl.popToState(lastActivityState, stateClass, null, false);
	}

	public static void removeAllPreviousStateHistory(){
		impl.removeAllPreviousStateHistory();
	}

	public static void removePreviousState(){
		impl.removePreviousState();
	}

	public static void finishActivityState(IActivityState activityState){
		impl.finishState(activityState);
	}

	// EVENT FORWARDING
	public static void activityOnCreate(IActivityContainer container) {
		impl.activityOnCreate(container);
	}

	/**
	 * Runs 300 ms after each push on the main thread and applies the retain flag from the opening
	 * data of whatever state is on top at that moment.
	 */
	public static void activityOnStart() {
		if(getTopState() != null) {
			Object openingData = getTopState().getOpeningData();
			System.out.println("=== retain status: " + openingData);
			if(openingData != null) {
				retainPreviousStateByRetainFlag(openingData);
			}
		}
	}

	public static void activityOnResume(IActivityContainer container) {
		impl.activityOnResume( container);
	}

	public static void activityOnPause(IActivityContainer container) {
		impl.activityOnPause(container);
	}

	public static void activityOnStop(IActivityContainer container) {
		impl.activityOnStop(container);
	}

	public static void activityOnDestroy(IActivityContainer container) {
		impl.activityOnDestroy(container);
	}

	public static void activityOnBackPressed(IActivityContainer container) {
		impl.onBackPressed(container);
	}


	/**
	 * False when the container does not map to the top state; otherwise the top state's own
	 * answer.
	 */
	public static boolean activityOnKeyDown(IActivityContainer container, ActivityKeyCode keyCode) {
		return impl.onKeyDown(container, keyCode);
	}

	public static void activityOnActivityResult(IActivityContainer container, int resultCode, int requestCode, Object data) {
		impl.activityOnActivityResult(container, resultCode, requestCode, data);
	}

	public static void onUserInteraction(){
	}

	public static void retainPreviousStateByRetainFlag(Object openingData){
		impl.retainPreviousStateByRetainFlag(openingData);
	}

	// GETTERS
	public static IActivityState getTopState(){
		return impl.getTopState();
	}

	public static void removeFromBackStack(IActivityState state) {
		impl.removeFromBackStack(state);
	}

	public static boolean hasState(Class< ? extends IActivityState> stateClass){
		return impl.hasState(stateClass);
	}

	public static void exitApp(IActivityState activityState){
		impl.exitApp(activityState);
	}

	public static void clearFragmentHistory() {
		impl.clearFragmentHistory();
	}

	public static void clearPreviousFragmentHistory() {
		impl.clearPreviousFragmentHistory();
	}

	public static void clearAllFragments() {
		impl.clearAllFragmentsFromStack();
	}

	public static Object getStateId(int stateId) {
		return impl.id2stateMap.get(stateId);
	}

	public static int getStackSize() {
		return impl.activityStateStack.size();
	}

	public static IActivityState getStateByAssociatedStateId(int associatedStateId) {
		return impl.id2stateMap.get(associatedStateId);
	}

	/**
	 * Index 0 is the bottom; a negative index gives null, an index at or past the size throws
	 * IndexOutOfBoundsException.
	 */
	public static IActivityState getState(int i) {
		return (i >= 0) ? impl.activityStateStack.get(i) : null;
	}


	/**
	 * Holds all stack data; the static methods share this single instance, and its synchronized
	 * methods lock on it.
	 */
	private static class IMPL {
		private IActivityState lastActivityState;

		private LoggerD.Log log = LoggerD.getLogger("FragmentStateStack");
		/**
		 * Initialised true and not changed here, so each failed check is logged before the
		 * exception is thrown.
		 */
		private boolean sanityEnabled = true;;

		/**
		 * Ordered bottom to top; the last element is the top state.
		 */
		private ArrayList<IActivityState> activityStateStack = new ArrayList<IActivityState>();
		/**
		 * Entries are added on creation and removed on destroy or clear, so a container whose
		 * state is gone looks up nothing.
		 */
		private HashMap<Integer, IActivityState> id2stateMap = new HashMap<Integer,IActivityState>();
		/**
		 * Seeded from the current time in seconds and incremented once per created state.
		 */
		private int stateInstanceIdCounter;

		/**
		 * Decides how a container whose state is not the top is treated: ALLOWED_ON_STACK_TOP
		 * drops the event, the other two still deliver it, and only DONT_KILL_IAM_FINISHING skips
		 * finishing a container that matches no state.
		 */
		private enum ValidateMode {
			ALLOWED_ON_STACK_TOP,
			ALLOWED_ANYWHERE,
			DONT_KILL_IAM_FINISHING,
		}

		public IMPL() {
			stateInstanceIdCounter = (int)(System.currentTimeMillis() / 1000);
		}

		public void removeFromBackStack(IActivityState activityState) {
			// Unstacked states are ignored here.
			if (activityStateStack.contains(activityState)) {
				finishState(activityState);
			}
		}

		public boolean hasState(Class< ? extends IActivityState> stateClass) {
			return findStateByClazz(stateClass) != null;
		}

		public void exitApp(IActivityState activityState) {
			// Passes the state's current container, which can be null if none was attached.
			ActivityTheater.exitApp(activityState.stackGetAttachedContainer());
		}

		synchronized IActivityState pushStateToTop(Class<? extends IActivityState> stateClass, Object openingData) {
			// Read before createNewStateInstance appends, since afterwards the last element is the
			// new state itself.
			IActivityState prevTopState = activityStateStack.size() != 0 ? activityStateStack.get(activityStateStack.size()-1) : null;
			IActivityState newInstancedState = createNewStateInstance(stateClass, openingData);
			// Steps the new state up to CREATED, firing stackOnCreated.
			processActivityStatusChange(newInstancedState, null, Status.CREATED);
			IActivityContainer containerForNewState = null;

			if (prevTopState != null) {
				// invoke on leave top
				prevTopState.stackOnLeaveTop();
				containerForNewState = prevTopState.stackGetAttachedContainer();
			}
			// Without a container from the previous state fall back to the container of the ActivityStateStack's top state
			if (containerForNewState == null) {
				if (log.isLoggableW()) {
					log.w("pushStateToTop: Probably there is no top activity/fragment and we would be not able to start state  " + newInstancedState);
				}
				// This branch leaves the state at CREATED, so a later container event can still
				// start it through validateActivityOnForward.
				containerForNewState= ActivityStateStack.getTopState().stackGetAttachedContainer();
			} else {
				processActivityStatusChange(newInstancedState, null, Status.ATTACH_PENDING);
			}

			ActivityTheater.startContainerForState(newInstancedState, containerForNewState);
			// The previous top has already received stackOnLeaveTop, and the container start has
			// been requested.
			newInstancedState.stackOnBecomeTop();

			ActivityStateStack.printStackDetails(1);

			// The retain flag is applied by this delayed call, not inline, once per push.
			ThreadUtils.performOnMainThreadWithDelay(FragmentStateStack::activityOnStart, 300);

			return newInstancedState;
		}

		private void removePreviousState() {
			// With [A, B, C] this destroys B, leaving [A, C]; with two or fewer states nothing
			// happens, so the bottom entry is never removed here.
			if (activityStateStack.size() > 2) {
				IActivityState state = getState(activityStateStack.size() - 2);
				if (state != null) {
					destroyStateInstance(state, null);
					ActivityStateStack.printStackDetails(1);

				}
			}
		}

		private void removeAllPreviousStateHistory() {
			// Repeatedly removes the entry below the top: [A, B, C, D] loses C, then B, and ends
			// as [A, D].
			while (activityStateStack.size() > 2 ) {
				IActivityState state = getState(activityStateStack.size() - 2);
				if (state != null) {
					destroyStateInstance(state, null);
					ActivityStateStack.printStackDetails(1);

				}
			}
		}


		private void retainPreviousStateByRetainFlag(Object openingData) {
			// Other opening data types, and retain statuses other than CLEAR_PREVIOUS and
			// CLEAR_ALL, change nothing.
			if (openingData != null && openingData instanceof BaseActivityState.BaseOpeningData) {
				RetainStatus retainPreviousState = ((BaseActivityState.BaseOpeningData) openingData).getRetainPreviousState();
				if(retainPreviousState == RetainStatus.CLEAR_PREVIOUS) {
					removePreviousState();
				} else if(retainPreviousState == RetainStatus.CLEAR_ALL) {
					removeAllPreviousStateHistory();
				}
			}
		}

		synchronized IActivityState popToStateOrCreateNew(IActivityState lastActivityState, Class<? extends IActivityState> stateClass, Object openingData){
			if (findStateByClazz(stateClass) == null) {
				return pushStateToTop(stateClass, openingData);
			} else {
				return popToState(lastActivityState, stateClass, openingData);
			}
		}

		synchronized IActivityState popToState(IActivityState lastActivityState, Class<? extends IActivityState> stateClass, Object openingData, boolean removeLastInChain) {
			// Stored before the checks, so getLastState reflects this call even when it throws.
			this.lastActivityState = lastActivityState;
			// findStateByClazz scans from the bottom, so the lowest instance of the class is the
			// target.
			IActivityState state = findStateByClazz(stateClass);
			if (state == null) {
				if (sanityEnabled)  {
					sanityFailedE("popToState", "Bring to back but state not found in stack " + stateClass.getSimpleName());
				}
				throw new RuntimeException("Bring to back but state not found in stack " + stateClass.getSimpleName());
			}
			
			int activeItemIndex = activityStateStack.indexOf(lastActivityState);
			if (activeItemIndex < 0) {
				if (sanityEnabled)  {
					sanityFailedE("popToState", "FragmentStateStack:popToState Bring to back: active item is not in the stack!");
				}
				throw new RuntimeException("FragmentStateStack:popToState Bring to back: active item is not in the stack!");
			}
			
			int popItemIndex = activityStateStack.indexOf(state);
			// The target must sit strictly below the active state; the same index is rejected too.
			if (popItemIndex >= activeItemIndex) {
				if (sanityEnabled)  {
					sanityFailedE("popToState", "Bring to back:  pop state is above existing " + stateClass.getSimpleName());
				}
				throw new RuntimeException("Bring to back:  pop state is above existing " + stateClass.getSimpleName());
			}
			if (log.isLoggableI()) {
				log.i("popToState: state is in stack, closing other states");
			}

			if (removeLastInChain) {
				// Only an active state that is really on top gets stackOnLeaveTop.
				if (activeItemIndex == (activityStateStack.size() - 1)) {
					lastActivityState.stackOnLeaveTop();
				}
			}

			// If the pop target is not attached yet, start it in the container of the current top state
			boolean activityRecreateNeeded = (removeLastInChain) ? true : false;

			// In keep-last mode the loop starts one below the active state, so lastActivityState
			// survives.
			if (!removeLastInChain) {
				activeItemIndex--;
			}

			boolean inFrontInSameActivity = (activeItemIndex == (activityStateStack.size() - 1));
			boolean activityRecreated = false;
			if (activityRecreateNeeded && inFrontInSameActivity) {
				// A CREATED target has no container yet, so it is started in the top state's
				// container and marked ATTACH_PENDING before the states above it go.
				if (state.stackGetStateStatus() == Status.CREATED) {
					IActivityState destinationState = activityStateStack.get(activityStateStack.size() - 1);
					IActivityContainer container = destinationState.stackGetAttachedContainer();
					if (container != null) {
						ActivityTheater.startContainerForState(state, container);
						processActivityStatusChange(state, null, Status.ATTACH_PENDING);
						activityRecreated = true;
					}
				}
			}

			// Null opening data keeps the target's previous data.
			if(openingData != null){
				state.setOpeningData(openingData);
			}

			// Destroys from the top index downward; each removal shrinks the list but lower
			// indexes stay valid. With [A, B, C], last C and target A, C goes at i = 2, then B at
			// i = 1.
			for (int i = activeItemIndex; i > popItemIndex; i--) {
				// if state passed than let intermediate state
				// to handle close by itself (save/restore state)
				// else tell intermediate they are parents to just close
				IActivityState closeState = null;
				// Only the state directly above the target hands its container back to it, and
				// only if the target was not just started in a container; the rest close silently.
				if (removeLastInChain) {
					if (activityRecreateNeeded && inFrontInSameActivity && !activityRecreated) {
						if ((i - 1) == popItemIndex) {
							closeState = state;
						}
					}
				}

				destroyStateInstance(activityStateStack.get(i), closeState);
			}

			// In keep-last mode lastActivityState still sits above the target, so the target is
			// not told it became top.
			if (popItemIndex == activityStateStack.size() - 1) {
				// after all states are closed we back to new top state
				state.stackOnBecomeTop();
			}
			return state;
		}

		IActivityState popToState(IActivityState lastActivityState, Class<? extends IActivityState> stateClass, Object openingData) {
			return popToState(lastActivityState, stateClass, openingData, true);
		}

		void finishState(IActivityState stateToFinish) {
			if (!activityStateStack.contains(stateToFinish)) {
				if (sanityEnabled)  {
					// don't block this
					activityStateStack.add(stateToFinish);
				}
			}
			IActivityState topState = activityStateStack.get(activityStateStack.size() - 1);

			// Allow properly close state from whatever place inside stack (from home fragment too)
			boolean isTopFocused = (topState == stateToFinish);
			boolean activityRecreated = false;
			IActivityState stackContinuationState = null;
			// With [A, B], finishing B makes A the continuation; finishing A leaves no
			// continuation and B stays top.
			if (isTopFocused) {
				// leave top state because we are removing it
				stateToFinish.stackOnLeaveTop();

				IActivityState backState = (activityStateStack.size() >1) ? activityStateStack.get(activityStateStack.size() - 2) : null;
				stackContinuationState = backState;
				if (backState != null) {
					// A CREATED state below, when both states report containers, is started in the
					// finishing state's container, and the finishing container then closes
					// silently.
					if (backState.stackGetStateStatus() == Status.CREATED) {
						IActivityContainer container = backState.stackGetAttachedContainer();
						IActivityContainer destinationContainer = topState.stackGetAttachedContainer();
						if (container != null && destinationContainer != null) {
							ActivityTheater.startContainerForState(backState, topState.stackGetAttachedContainer());
							processActivityStatusChange(backState, null, Status.ATTACH_PENDING);
							activityRecreated = true;
						}
					}
				}
			}

			destroyStateInstance(stateToFinish, activityRecreated ? null : stackContinuationState);

			if (stackContinuationState != null) {
				IActivityState currentTopState = activityStateStack.get(activityStateStack.size() - 1);
				// Checked after destroy so the continuation is told it became top only when it
				// really is the last element.
				if (stackContinuationState == currentTopState) {
					// after all states are closed we back to new top state
					stackContinuationState.stackOnBecomeTop();
				}
			}
		}

		private IActivityState createNewStateInstance(Class<? extends IActivityState> stateClass, Object openingData) {
			// Taken before construction, so a failed construction still consumes an id.
			int associatedStateId = allocateStateId();
			IActivityState instancedState;
			try {
				// getConstructor finds only a public no-argument constructor; anything else ends
				// in a logged, rethrown RuntimeException.
				Constructor<? extends IActivityState> declaredConstructor = stateClass.getConstructor();
				declaredConstructor.setAccessible(true);
				instancedState = declaredConstructor.newInstance();
				instancedState.setOpeningData(openingData);
				instancedState.stackAssociateStateId(associatedStateId);
			} catch (Exception e) {
				if (sanityEnabled)  {
					sanityFailedE("createNewStateInstance", "Failed to initiate state " + stateClass, e);
				}
				if (log.isLoggableE()) {
					log.e("createNewStateInstance: Failed to initiate state " + stateClass, e);
				}
				throw new RuntimeException(e);
			}


			// after instance is created - we append it to internal model on top
			id2stateMap.put(instancedState.stackGetAssociatedStateId(), instancedState);
			// The map entry and the append happen only after construction succeeded, so a failure
			// leaves both collections unchanged.
			activityStateStack.add(instancedState);
			return instancedState;
		}

		private void destroyStateInstance(IActivityState activityState, IActivityState continuationState) {
			// Read first because the DETACHED step fires stackOnDetachedFromView only when a
			// container is passed.
			IActivityContainer container = activityState.stackGetAttachedContainer();

			// Clear state id right away
			int oldStateId = activityState.stackGetAssociatedStateId();
			id2stateMap.remove(oldStateId);
			activityStateStack.remove(activityState);
			activityState.stackAssociateStateId(STATE_ID_DETACHED);
			// From ACTIVE this fires stackOnPause, stackOnStop, stackOnDetachedFromView (only with
			// a container) and stackOnDestroyed, in that order.
			processActivityStatusChange(activityState, container, Status.DESTROYED);
			if (container != null) {
				container.associateStateId(STATE_ID_DETACHED);

				// The continuation takes over only if it already has a container; otherwise this
				// container is finished silently.
				if (continuationState != null && continuationState.stackGetAttachedContainer() != null) {
					ActivityTheater.backToExistingState(container, continuationState);
				} else {
					ActivityTheater.finishIntermediateContainerSilent(container);
				}
			}
		}

		private IActivityState findStateByClazz(Class<? extends IActivityState> stateClass) {
			IActivityState result = null;
			for (IActivityState curr : activityStateStack) {
				if (curr.getClass() == stateClass) {
					result = curr;
					break;
				}
			}

			return result;
		}

		private IActivityState getTopState() {
			return !activityStateStack.isEmpty() ? activityStateStack.get(activityStateStack.size() - 1) : null;
		}

		private int allocateStateId() {
			// Post-increment: with seed N the first state gets N, the next N + 1.
			return stateInstanceIdCounter ++;
		}

		private IActivityState findStateById(int associatedStateId) {
			return id2stateMap.get(associatedStateId);
		}

		private void sanityFailedW(String method, String msg) {
			if (log.isLoggableW()) {
				log.w("[" + method + "] " + msg);
			}
		}

		private void sanityFailedE(String method, String msg) {
			if (log.isLoggableE()) {
				log.e("[" + method + "] " + msg);
			}
		}

		private void sanityFailedE(String method, String msg, Throwable tr) {
			if (log.isLoggableE()) {
				log.e("[" + method + "] " + msg, tr);
			}
		}

		/**
		 * Works from the top and keeps only the bottom entry. States without a container are
		 * dropped from list and map with no status change or callbacks; the others go through
		 * destroyStateInstance.
		 */
		public synchronized void clearFragmentHistory() {
			while(activityStateStack.size() > 1) {
				int index = activityStateStack.size() - 1;
				IActivityState activityState = activityStateStack.get(index);
				// if activity is not running we just wipe it out from stack
				if (activityState.stackGetAttachedContainer() == null) {
					activityStateStack.remove(index);
					id2stateMap.remove(activityState.stackGetAssociatedStateId());
				} else {
					// Active state should trigger feedback to cleanup
					destroyStateInstance(activityState, null);
				}
			}
		}

		public synchronized void clearPreviousFragmentHistory() {
			while(activityStateStack.size() > 1) {
				int index = activityStateStack.size() - 1;
				IActivityState activityState = activityStateStack.get(index);
				// if activity is not running we just wipe it out from stack
				if (activityState.stackGetAttachedContainer() == null) {
					activityStateStack.remove(index);
					id2stateMap.remove(activityState.stackGetAssociatedStateId());
				} else {
					// Active state should trigger feedback to cleanup
					destroyStateInstance(activityState, null);
				}
			}
		}

		/**
		 * Same loop with nothing kept, so the stack ends empty.
		 */
		public synchronized void clearAllFragmentsFromStack() {
			while(activityStateStack.size() > 0) {
				int index = activityStateStack.size() - 1;
				IActivityState activityState = activityStateStack.get(index);
				// if activity is not running we just wipe it out from stack
				if (activityState.stackGetAttachedContainer() == null) {
					activityStateStack.remove(index);
					id2stateMap.remove(activityState.stackGetAssociatedStateId());
				} else {
					// Active state should trigger feedback to cleanup
					destroyStateInstance(activityState, null);
				}
			}
		}

		/**
		 * Resolves the container's id to a state, starts a CREATED top state in this container
		 * when the container belongs elsewhere, returns the state only if the mode allows, and
		 * finishes a container that matches nothing.
		 */
		private IActivityState validateActivityOnForward(IActivityContainer compContainer, ValidateMode mode) {
			if (compContainer == null) {
				return null;
			}
			IActivityState result = null;
			int associatedStateId = compContainer.getAssociatedStateId();
			IActivityState topState = getTopState();
			IActivityState foundState = null;
			// Binding happens only when the factory's container class for the single state has the
			// same name as this container's class.
			if (associatedStateId == STATE_ID_FOR_START_ACTIVITY && activityStateStack.size() == 1) {
				// For most simple case, when top state is associated fragment, we can check
				if (BaseActivityContainerFactory.containerForState(topState).getName().equals(compContainer.getClass().getName())) {
					compContainer.associateStateId(topState.stackGetAssociatedStateId());
					foundState = topState;
				}
			} else {
				// Ids of destroyed states were removed from the map, so their containers resolve
				// to null.
				foundState = findStateById(associatedStateId);
			}

			if (topState != null && topState != foundState) {
				// The container's state is not the stack top: restart the top state if it has no container yet
				if (topState.stackGetStateStatus() == Status.CREATED) {
					// Only a top state still at CREATED is started here; one at ATTACH_PENDING or
					// later is left as is.
					ActivityTheater.startContainerForStateWhenUnexpected(topState, compContainer);
					processActivityStatusChange(topState, null, Status.ATTACH_PENDING);
				}
				
				// events below the stack top are forwarded only when the mode allows it
				if (mode != ValidateMode.ALLOWED_ON_STACK_TOP) {
					result = foundState;
				}
			} else {
				result = foundState;
			}

			if (foundState == null) {
				// Used by onDestroy, where the container is already going away.
				if (mode != ValidateMode.DONT_KILL_IAM_FINISHING) {
					ActivityTheater.finishUnexpectedContainer(compContainer);
				}
			}
			return result;
		}

		//------------------------------------------------------------//
		//                STACK EVENT FORWARDING API					  //
		//------------------------------------------------------------//

		synchronized void activityOnCreate(IActivityContainer compContainer) {
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
			if (activityState != null) {
				// Raises the state to ATTACHED, firing stackOnAttachedToView with this container.
				processActivityStatusChange(activityState, compContainer, Status.ATTACHED);
			}
		}

		synchronized void activityOnResume(IActivityContainer compContainer) {
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
			if (activityState != null) {
				processActivityStatusChange(activityState, compContainer, Status.ACTIVE);
			}
		}

		synchronized void activityOnPause(IActivityContainer compContainer) {
			// Pause and stop reach matched states below the top too.
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.ALLOWED_ANYWHERE);
			if (activityState != null) {
				processActivityStatusChange(activityState, compContainer, Status.INACTIVE);
			}
		}

		synchronized void activityOnStop(IActivityContainer compContainer) {
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.ALLOWED_ANYWHERE);
			if (activityState != null) {
				processActivityStatusChange(activityState, compContainer, Status.STOP);
			}
		}

		synchronized void activityOnDestroy(IActivityContainer compContainer) {
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.DONT_KILL_IAM_FINISHING);
			if (activityState != null) {
				// From STOP this sets ATTACHED and ATTACH_PENDING with no callback, then DETACHED,
				// which fires stackOnDetachedFromView because the container is non-null.
				processActivityStatusChange(activityState, compContainer, Status.DETACHED);
			}
		}

		synchronized void onBackPressed(IActivityContainer compContainer) {
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
			if (activityState != null) {
				activityState.stackOnBackPressed();
			}
		}

		synchronized boolean onKeyDown(IActivityContainer compContainer, ActivityKeyCode keyCode) {
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
			return activityState != null ? activityState.stackOnKeyDown(keyCode) : false;
		}

		synchronized void activityOnActivityResult(IActivityContainer compContainer, int resultCode, int requestCode, Object data) {
			final IActivityState activityState = validateActivityOnForward(compContainer, ValidateMode.ALLOWED_ON_STACK_TOP);
			if (activityState != null) {
				activityState.stackOnActivityResult(resultCode, requestCode, data);
			}
		}

		/**
		 * Walks one ordinal at a time so each intermediate status is set in order. Upward steps
		 * skip callbacks for DESTROYED, DETACHED and INACTIVE; downward steps skip CREATED and
		 * ATTACHED. From ATTACH_PENDING up to ACTIVE, stackOnAttachedToView, stackOnStop and
		 * stackOnResume fire, while INACTIVE is set without one.
		 */
		private void processActivityStatusChange(IActivityState activityState, IActivityContainer container, Status newStatus) {
			Status oldStatus = activityState.stackGetStateStatus();
			// A repeated event for the same status produces no callbacks.
			if (oldStatus == newStatus) {
				return;
			}
			// fire status change in order!
			if (oldStatus.ordinal() < newStatus.ordinal()) {
				for (int i = oldStatus.ordinal() + 1; i <= newStatus.ordinal(); i++) {
					Status stepStatus = Status.values()[i];
					activityState.stackSetStateStatus(stepStatus);
					if(stepStatus != Status.DESTROYED && stepStatus != Status.DETACHED && stepStatus != Status.INACTIVE) {
						notifyActivityStatusChange(activityState, container, stepStatus);
					}
				}
			} else {
				for (int i = oldStatus.ordinal() - 1; i >= newStatus.ordinal(); i--) {
					Status stepStatus = Status.values()[i];
					activityState.stackSetStateStatus(stepStatus);
					if(stepStatus != Status.CREATED && stepStatus != Status.ATTACHED) {
						notifyActivityStatusChange(activityState, container, stepStatus);
					}
				}
			}
		}

		private void notifyActivityStatusChange(IActivityState activityState, IActivityContainer container, Status newStatus) {
			switch (newStatus) {
			case DESTROYED:
				activityState.stackOnDestroyed();
				break;
			case CREATED:
				activityState.stackOnCreated();
				break;

			case DETACHED:
				// Status changes made without a container, such as during creation, do not report
				// a detach.
				if (container != null) {
					activityState.stackOnDetachedFromView();
				}
				break;

			case ATTACHED:
				activityState.stackOnAttachedToView(container);
				break;

			case INACTIVE:
				activityState.stackOnPause();
				break;

			case ACTIVE:
				activityState.stackOnResume();
				break;

			case STOP:
				activityState.stackOnStop();
				break;

			case UNKNOWN:
			case ATTACH_PENDING:
				break;
			}
		}
	}

}
