/*
 * Contract for the platform navigation backend behind ActivityTheater: starting a container for a
 * state, closing containers in several situations, telling whether a container class is a
 * fragment, and exiting the app.
 */
package com.zenrino.core.ui.theater;

import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;

public interface IActivityTheater {
	void startContainerForState (IActivityState state, IActivityContainer from);

	void startContainerForStateWhenUnexpected (IActivityState state, IActivityContainer from);

	void finishUnexpectedContainer(IActivityContainer from);

	void backToExistingContainer(IActivityContainer from, IActivityState to);

	void finishIntermediateContainerSilent(IActivityContainer from);

	boolean isFragmentContainer(Class<? extends IActivityContainer> containerClass);

	void exitApp(IActivityContainer container);
}
