/*
 * Static front that forwards every navigation request to a single IActivityTheater backend held in
 * a shared field. assignTheater must run before any other method, because each forwarding call
 * uses that backend directly and would throw a NullPointerException while it is still null. The
 * class also remembers the last state passed to startContainerForState, so other code can read it
 * through getTopState.
 */
package com.zenrino.core.ui.theater;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;

public class ActivityTheater {
    static IActivityTheater impl = null;

    /**
     * Only startContainerForState sets this. The unexpected-start path and back navigation leave
     * it unchanged, so it can lag behind the state actually on screen.
     */
    static IActivityState topState = null;

    public static void assignTheater(IActivityTheater theater) {
        impl = theater;
    }

    public static void startContainerForState(IActivityState state, IActivityContainer from) {
        // Recorded before delegating, so the value is already set even if the backend throws.
        topState = state;
        impl.startContainerForState(state, from);
    }

    public static void exitApp(IActivityContainer container) {
        impl.exitApp(container);
    }

    public static void startContainerForStateWhenUnexpected(IActivityState state, IActivityContainer from) {
        impl.startContainerForStateWhenUnexpected(state, from);
        // Logs the state stack after the unexpected start has been handed to the backend.
        ActivityStateStack.printStackDetails(1);
    }

    public static void finishUnexpectedContainer(IActivityContainer from) {
        impl.finishUnexpectedContainer(from);
    }

    public static void backToExistingState(IActivityContainer from, IActivityState to) {
        // The facade method's name differs from the backend's name for the same operation.
        impl.backToExistingContainer(from, to);
    }

    public static void finishIntermediateContainerSilent(IActivityContainer from) {
        impl.finishIntermediateContainerSilent(from);
    }

    public static boolean isFragment(Class<? extends IActivityContainer> containerClass) {
        return impl.isFragmentContainer(containerClass);
    }

    public static IActivityState getTopState() {
        return topState;
    }
}
