/*
 * Routes state-stack navigation for poker screens to either the fragment stack or the activity
 * stack. The stack is picked per call, from the target state's class or from the current
 * container. Most pop and remove calls first check that this state's associated id differs from
 * the id of the top state on the chosen stack, a check that applies only while isStackFixEnabled
 * is on. handleFinish uses both stack sizes to decide whether going back finishes this state or
 * reopens the table. getHomeClass resolves the main menu through the factory.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.state.PortTableActivityState;

public class PokerStateStackManagerState extends BaseActivityState {
	/**
	 * Starting always goes through the activity stack, whatever container hosts this state. The
	 * one-argument overload forwards here with null opening data.
	 */
	@Override
	public IActivityState startActivityState(Class<? extends IActivityState> activityStateClass, Object openingData) {
		return ActivityStateStack.startActivityState(activityStateClass, openingData);
	}

	@Override
	public IActivityState startActivityState(Class<? extends IActivityState> activityStateClass) {
		return startActivityState(activityStateClass, null);
	}

	/**
	 * With no attached container this does nothing. Otherwise the container, not the state class,
	 * picks which stack removes this state.
	 */
	@Override
	public void finish() {
		IActivityContainer activity = (IActivityContainer) getContainer();

		if (null != activity) {
			if (activity.isFragmentContainer()){
				FragmentStateStack.finishActivityState(this);
			}else{
				ActivityStateStack.finishActivityState(this);
			}
		}
	}

	@Override
	public void popToState(Class<? extends IActivityState> state) {
		if (isFragmentContainerForState(state)) {
			if (isFragmentStateAvailable()){
				FragmentStateStack.popToStateClass(this, state);
			}
		}else{
			if (isActivityStateAvailable()){
				ActivityStateStack.popToStateClass(this, state);
			}
		}
	}

	/**
	 * This overload picks the stack from the current container, as finish does, rather than from
	 * the target class as the other pop methods do.
	 */
	@Override
	public void popToState(Class<? extends IActivityState> state, Object openingData) {
		IActivityContainer container = (IActivityContainer) getContainer();

		if (container.isFragmentContainer()){
			if (isFragmentStateAvailable()){
				FragmentStateStack.popToStateClass(this, state, openingData);
			}
		}else{
			if (isActivityStateAvailable()){
				ActivityStateStack.popToStateClass(this, state, openingData);
			}
		}
	}

	@Override
	public void popToStateOrCreateNew(Class<? extends IActivityState> activityStateClass, Object openingData) {
		if (isFragmentContainerForState(activityStateClass)) {
			if (isFragmentStateAvailable()){
				FragmentStateStack.popToStateOrCreateNew(this, activityStateClass, openingData);
			}
		}else{
			if (isActivityStateAvailable()){
				ActivityStateStack.popToStateOrCreateNew(this, activityStateClass, openingData);	
			}
		}
	}

	/**
	 * The stack is chosen by passing this state's own runtime class to
	 * isFragmentContainerForState.
	 */
	@Override
	public void removeFromBackstack() {
		if (isFragmentContainerForState(this.getClass())) {
			if (isFragmentStateAvailable()){
				FragmentStateStack.removeFromBackStack(this);
			}
		}else{
			if (isActivityStateAvailable()){
				ActivityStateStack.removeFromBackStack(this);
			}
		}
	}

	/**
	 * True when isStackFixEnabled is off, when the activity stack is empty, or when the top
	 * state's associated id is not == to this state's. Example: top id 7 and own id 7 gives false,
	 * so the guarded pop or removal is skipped.
	 */
	boolean isActivityStateAvailable() {
		return !isStackFixEnabled
			|| (ActivityStateStack.getLastState() == null)
			|| (stackGetAssociatedStateId() != ActivityStateStack.getLastState().stackGetAssociatedStateId());
	}


	/**
	 * Same test as isActivityStateAvailable, applied to the top of the fragment stack.
	 */
	boolean isFragmentStateAvailable() {
		return !isStackFixEnabled
		|| (FragmentStateStack.getLastState() == null)
	 	|| (stackGetAssociatedStateId() != FragmentStateStack.getLastState().stackGetAssociatedStateId());
	}

	@Override
	public Class<? extends IActivityState> getHomeClass() {
		return ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class);
	}

	/**
	 * Any strict subclass of MainMenuActivityState trims the fragment stack down to
	 * DummyFragmentState instead of to the requested class. Other targets are trimmed on whichever
	 * stack isFragmentContainerForState selects.
	 */
	@Override
	public void removeParentTillState(Class<? extends IActivityState> state) {
		if (isSubClassOf(state, MainMenuActivityState.class)) {
			FragmentStateStack.removeParentTillStateClass(this, DummyFragmentState.class);
		}else if (isFragmentContainerForState(state)) {
			FragmentStateStack.removeParentTillStateClass(this, state);
		}else{
			ActivityStateStack.removeParentTillStateClass(this, state);
		}
	}

	public boolean isFragmentContainer(Class<? extends IActivityContainer> containerClass) {
		return ActivityTheater.isFragment(containerClass);
	}

	/**
	 * Walks superclasses only, starting from the parent of clazz, so clazz itself is never
	 * compared. Full class names are compared case-insensitively, and the loop ends after reaching
	 * Object, whose superclass is null.
	 */
	public boolean isSubClassOf(@SuppressWarnings("rawtypes") Class clazz, @SuppressWarnings("rawtypes") Class superClazz) {
		@SuppressWarnings("rawtypes")
		Class parentClass = clazz;
		while (parentClass.getSuperclass() != null) {
			if (parentClass.getSuperclass().getName().equalsIgnoreCase(superClazz.getName())) {
				return true;
			}
			parentClass = (Class) parentClass.getSuperclass();
		}
		return false;
	}

	/**
	 * Examples: with activity stack 2 and fragment stack 3 this finishes. With fragment stack 2
	 * and a game as the previous activity state it reopens the table instead. With a single
	 * activity state it finishes only when the fragment stack holds more than one; otherwise it
	 * only prints the stack.
	 */
	protected void handleFinish() {
		if (ActivityStateStack.getStackSize() > 1) {
			if (FragmentStateStack.getStackSize() > 2){
				finish();
			}else if (ActivityStateStack.isPreviousStateIsGame()){
				showTable();
			}else{
				finish();
			}
		}else if (FragmentStateStack.getStackSize() > 1){
			finish();
		}
		ActivityStateStack.printStackDetails(0);
	}

	/**
	 * Pushes the factory-resolved table state onto the activity stack without finishing this
	 * state.
	 */
	protected void showTable() {
		ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(PortTableActivityState.class));
	}
}
