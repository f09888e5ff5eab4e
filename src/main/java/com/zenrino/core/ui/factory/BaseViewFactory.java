/*
 * Holds views of type T keyed by string id, filled by subclasses in setup and looked up with a
 * fallback to the parent factory's map. The port-mode and new-lobby flags are set before setup
 * only through the three-argument constructor; one factory is registered for the whole process.
 */
package com.zenrino.core.ui.factory;

import java.util.HashMap;

public abstract class BaseViewFactory<T> {
    public static void registerFactory(BaseViewFactory aFactory) {
        if (instance != null) {
            throw new RuntimeException("Duplicate View factory registration");
        }
        instance = aFactory;
    }

    public static BaseViewFactory instance() {
        if (instance == null) {
            throw new RuntimeException("No View factory was registered yet!");
        }
        return instance;
    }

    private static BaseViewFactory instance;

    protected boolean isPortModeEnabled = false;
    protected boolean isNewLobbyEnabled = false;
    protected final BaseViewFactory parentF;
    protected final HashMap<String, T> viewMap;

    abstract public void setup();

    public BaseViewFactory(BaseViewFactory aParentF) {
        parentF = aParentF;
        viewMap = new HashMap<String, T>();
        // Both flags still hold their false defaults when setup runs from this constructor.
        setup();
    }

    public BaseViewFactory(BaseViewFactory aParentF, boolean aIsPortModeEnabled, boolean aNewLobbyEnabled) {
        parentF = aParentF;
        isPortModeEnabled = aIsPortModeEnabled;
        isNewLobbyEnabled = aNewLobbyEnabled;
        viewMap = new HashMap<String, T>();
        setup();
    }

    /**
     * The method's own T shadows the class's T, so the result is cast unchecked to whatever type
     * the caller assigns it to; a mismatch shows up as a ClassCastException at the caller.
     */
    public <T> T viewById(String aStringId) {
        T result = (T) viewMap.get(aStringId);
        if (result == null && parentF != null) {
            result = (T) parentF.viewMap.get(aStringId);
        }

        return result;
    }
}
