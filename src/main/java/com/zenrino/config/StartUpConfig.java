/*
 * Startup settings that Gson fills from the bundled asset localconfig.json: two config URLs, an
 * anti-blocking config and a Dynacon config. After loading, the replace methods can swap the
 * remote URL and the anti-blocking config in place, so any holder of the instance sees the new
 * values.
 */
package com.zenrino.config;

import com.zenrino.config.antiblocking.AntiBlockingStartupConfig;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.FileUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class StartUpConfig {

    private String alternativeConfig;

    private String remoteConfig;

    private AntiBlockingStartupConfig abConfig;
    private PosApiDynaconConfig dynaconConfig;

    public String getRemoteConfig() {
        return remoteConfig;
    }

    public String getAlternativeConfig() {
        return alternativeConfig;
    }

    public AntiBlockingStartupConfig getAbConfig() {
        return abConfig;
    }

    /**
     * Mutates this shared instance; it does not copy it.
     */
    public void replaceRemoteConfigUrl(String newRemoteUrl) {
        this.remoteConfig = newRemoteUrl;
    }

    public void replacebAbConfig(AntiBlockingStartupConfig newAbConfig) {
        this.abConfig = newAbConfig;
    }

    /**
     * Takes a Type so a caller can deserialize into a subclass. InputStreamReader uses the
     * platform default charset. The finally block closes the reader even when parsing throws, and
     * any IOException from close is swallowed, so only parse errors reach the caller.
     */
    public static StartUpConfig readConfig(Type startupConfigType) {
        Gson gson = new Gson();
        String localConfigFile = "localconfig.json";

        InputStreamReader reader = new InputStreamReader(FileUtils.openAssetStream(localConfigFile));
        try {
            return gson.fromJson(reader, startupConfigType);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    public PosApiDynaconConfig getDynaconConfig() {
        return dynaconConfig;
    }
}
