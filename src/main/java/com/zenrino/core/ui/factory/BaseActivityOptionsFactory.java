/*
 * Resolves activity options by string id from a map supplied at construction, substituting a
 * default option when the id has no entry, and exposes one factory registered for the whole
 * process.
 */
package com.zenrino.core.ui.factory;

import com.zenrino.ui.state.ActivityOption;

import java.util.Map;

public class BaseActivityOptionsFactory {
    private static BaseActivityOptionsFactory instance;

    public static void registerFactory(BaseActivityOptionsFactory aFactory) {
        if (instance != null) {
            throw new RuntimeException("Duplicate ActivityOption factory registration");
        }
        instance = aFactory;
    }

    public static BaseActivityOptionsFactory instance() {
        if (instance == null) {
            throw new RuntimeException("No ActivityOption factory was registered yet!");
        }
        return instance;
    }

    protected final Map<String, ActivityOption> options;
    protected final ActivityOption defaultOption;


    public BaseActivityOptionsFactory(Map<String, ActivityOption> options, ActivityOption defaultOption) {
        // Both the map and the default are stored as given.
        this.defaultOption = defaultOption;
        this.options = options;
    }

    public ActivityOption optionById(String aId) {
        // A missing id and an id mapped to null both yield defaultOption; if defaultOption is null
        // too, the result is null.
        ActivityOption result = options.get(aId);
        if (result == null) {
            result = defaultOption;
        }

        return result;
    }

    public ActivityOption defaultOption() {
        return defaultOption;
    }
}
