/*
 * Resolves a state class to whichever state class is registered under the same ActivityIdTag
 * value, so a subclass of this factory decides which state class stands behind each tag.
 * Subclasses populate the map in setup, and registerClass keys each class by its own tag value. A
 * miss falls back to the parent factory's map, one level only. One factory is registered for the
 * whole process and reached through the static stateForBaseClass.
 */
package com.zenrino.core.ui.factory;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivityStateFactory {
    private static BaseActivityStateFactory instance;

    /**
     * Initialized at declaration, so the map already exists when the constructor calls setup.
     */
    protected final Map<String, Class<? extends IActivityState>> map = new HashMap<String, Class<? extends IActivityState>>();
    private final BaseActivityStateFactory parentF;

    abstract public void setup();

    public BaseActivityStateFactory(BaseActivityStateFactory aParentF) {
        parentF = aParentF;
        // setup runs before any subclass field initializers, so it must not depend on subclass
        // fields.
        setup();
    }

    public Class<? extends IActivityState> getStateForBaseClass(Class<? extends IActivityState> aStateClass) {
        // Throws if aStateClass lacks the tag; a tag registered neither here nor in the parent
        // returns null.
        String retrievedID = activityIdTagFromClass(aStateClass);

        Class<? extends IActivityState> retrievedClass = map.get(retrievedID);
        if (retrievedClass == null && parentF != null) {
            retrievedClass = parentF.map.get(retrievedID);
        }

        return retrievedClass;
    }

    protected String activityIdTagFromClass(Class<? extends IActivityState> aStateClass) {
        final ActivityIdTag activityIdTag = ObjectUtils.getAnnotation(aStateClass, ActivityIdTag.class);
        if (activityIdTag == null) {
            throw new RuntimeException("State clz " + aStateClass.getSimpleName() + " doesn't provide ActivityIdTag !");
        }
        String retrievedID = activityIdTag.value();

        return retrievedID;
    }

    protected void registerClass(Class<? extends IActivityState> aStateClass) {
        // Two classes with the same tag value leave only the later one, since put replaces the
        // entry.
        map.put(activityIdTagFromClass(aStateClass), aStateClass);
    }

    public static void registerFactory(BaseActivityStateFactory aFactory) {
        if (instance != null) {
            throw new RuntimeException("Duplicate State factory registration");
        }
        instance = aFactory;
    }

    public static BaseActivityStateFactory instance() {
        if (instance == null) {
            throw new RuntimeException("No State factory was registered yet!");
        }
        return instance;
    }

    static public Class<? extends IActivityState> stateForBaseClass(Class<? extends IActivityState> aStateClass) {
        return instance().getStateForBaseClass(aStateClass);
    }
}
