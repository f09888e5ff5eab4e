package com.zenrino.core.ui.state;

import com.zenrino.ui.container.IAppActivityContainer;

/**
 * This contract represents a container entity (like an activity or a fragment) hosting a state
 */
public interface IActivityContainer {
	/*
	 * Attach state identifier to container
	 */
	void associateStateId(int associatedStateId);
	/**
	 * Returns -1 for the start activity and -2 after the container has been detached from its
	 * state.
	 */
	int getAssociatedStateId();

	/*
	 * Host can have embedded app activity container
	 */
	IAppActivityContainer getAppActivityContainer();

	/*
	 * Whether this container is a fragment
	 */
	boolean isFragmentContainer();



}
