package com.zenrino.utils;

import com.zenrino.core.ui.factory.NativeUtilityFactory;

/**
 * Static shortcuts to the main-thread helpers of the registered NativeUtilityFactory.
 */
public class ThreadUtils {

    public static void performOnMainThread(Runnable aTask) {
        NativeUtilityFactory.instance().performOnMainThread(aTask);
    }

    public static void performOnMainThreadWithDelay(Runnable aTask, long delay) {
        NativeUtilityFactory.instance().performOnMainThreadWithDelay(aTask, delay);
    }
}
