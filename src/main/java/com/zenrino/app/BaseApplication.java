/*
 * Android application base that installs multidex when its base context is attached and, in
 * onCreate, registers an AppLifecycleHandler, stores itself as the static instance and then calls
 * the onApplicationCreated hook.
 */
package com.zenrino.app;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.zenrino.utils.LoggerD;

public class BaseApplication extends Application {
    protected static BaseApplication instance;

    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Throws rather than returning null, so any call made before onCreate has stored the instance
     * fails at once.
     */
    public static BaseApplication instance() {
        if (instance != null) {
            return instance;
        } else {
            throw new RuntimeException("Please subclass your android application class from BaseApplication!");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new AppLifecycleHandler());
        instance = this;
        onApplicationCreated();
    }

    /**
     * Subclass hook: onCreate is final, and this runs after instance has been set.
     */
    public void onApplicationCreated() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private void workaroundAsyncTaskCrash() {
        try {
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }
    }
}
