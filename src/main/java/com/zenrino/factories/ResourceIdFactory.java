/*
 * Abstract source of default background and table-felt resource ids, with felts chosen per
 * TableFeltGameMode, held as a single registered instance.
 */
package com.zenrino.factories;

import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;

/**
 * Provides resource ids as plain objects.
 */
public abstract class ResourceIdFactory {
    public abstract Object defaultBackgroundImageId();
    public abstract Object defaultBackgroundTableFeltId(TableFeltGameMode gameMode);
    public abstract Object defaultTableFeltId(TableFeltGameMode gameMode);

    static ResourceIdFactory instance;

    /**
     * Registration is one-time: a second call throws, and instance() throws until one call has
     * succeeded.
     */
    public static void registerFactory(ResourceIdFactory factory) {
        if (instance != null)
            throw new RuntimeException("Duplicate ResourceIdFactory factory registration");
        instance = factory;
    }

    public static ResourceIdFactory instance() {
        if (instance == null)
            throw new RuntimeException("ResourceIdFactory is not registered yet !");
        return instance;
    }
}
