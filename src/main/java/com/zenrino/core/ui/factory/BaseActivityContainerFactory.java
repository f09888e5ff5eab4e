/*
 * Maps activity state classes to container classes through the string value of each state's
 * ActivityIdTag annotation. Subclasses fill the protected map in setup, which both constructors
 * call, and a lookup that misses falls back to the parent factory's map. A single process-wide
 * factory is registered once through registerFactory, and the static containerForState helpers
 * route through it.
 */
package com.zenrino.core.ui.factory;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivityContainerFactory {
    private static BaseActivityContainerFactory instance;

    private final BaseActivityContainerFactory parentF;
    protected final Map<String, Class<? extends IActivityContainer>> map;
    protected boolean isPortModeEnabled;
    protected boolean isNewLobbyEnabled;

    public abstract void setup();

    public BaseActivityContainerFactory(BaseActivityContainerFactory aParentF) {
        parentF = aParentF;
        map = new HashMap<String, Class<? extends IActivityContainer>>();
        // setup runs before the subclass's field initializers and constructor body, and before
        // isPortModeEnabled is set to true on the next line, so setup always sees that flag as
        // false here.
        setup();
        isPortModeEnabled = true;
    }

    public BaseActivityContainerFactory(BaseActivityContainerFactory aParentF, boolean aIsPortModeEnabled, boolean aNewLobbyEnabled) {
        // Both flags are assigned before setup runs, so setup can branch on them.
        isNewLobbyEnabled = aNewLobbyEnabled;
        isPortModeEnabled = aIsPortModeEnabled;
        parentF = aParentF;
        map = new HashMap<String, Class<? extends IActivityContainer>>();
        setup();
    }

    public Class<? extends IActivityContainer> getContainerForState(IActivityState aState) {
        return getContainerForState(aState.getClass());
    }

    public Class<? extends IActivityContainer> getContainerForState(Class<? extends IActivityState> aStateClass) {
        ActivityIdTag activityIdTag = ObjectUtils.getAnnotation(aStateClass, ActivityIdTag.class);
        if (activityIdTag == null) {
            // The state class itself carries the tag, so any state class used with this factory
            // must be annotated or the lookup fails with this exception.
            throw new RuntimeException("State " + aStateClass.getSimpleName() + " doesn't provide ActivityIdTag !");
        }

        Class<? extends IActivityContainer> result = map.get(activityIdTag.value());
        // Only the parent's own map is read, not the parent's parent, and a tag with no entry in
        // either map returns null rather than throwing.
        if (result == null && parentF != null) {
            result = parentF.map.get(activityIdTag.value());
        }

        return result;
    }

    public static void registerFactory(BaseActivityContainerFactory aFactory) {
        // Registration is one-shot: a second call throws even with the same factory, and instance
        // is only ever assigned here.
        if (instance != null) {
            throw new RuntimeException("Duplicate State Container factory registration");
        }
        instance = aFactory;
    }

    public static BaseActivityContainerFactory instance() {
        if (instance == null) {
            throw new RuntimeException("No State Container factory was registered yet!");
        }
        return instance;
    }

    static public Class<? extends IActivityContainer> containerForState(IActivityState state) {
        return instance().getContainerForState(state);
    }

    static public Class<? extends IActivityContainer> containerForState(Class<? extends IActivityState> stateClass) {
        return instance().getContainerForState(stateClass);
    }
}
