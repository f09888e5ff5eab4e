/*
 * Reports, as reflection Types, fixed class literals: StartUpConfig for start-up configuration and
 * USWhiteLabelAppConfig for remote configuration.
 */
package com.zenrino.factories.impl;

import com.zenrino.config.StartUpConfig;
import com.zenrino.core.USWhiteLabelAppConfig;
import com.zenrino.factories.IConfigClassFactory;

import java.lang.reflect.Type;

public class USWhiteLabelDroidConfigFactory implements IConfigClassFactory {

    @Override
    public Type startUpConfigType() {
        return StartUpConfig.class;
    }

    @Override
    public Type remoteConfigType() {
        return USWhiteLabelAppConfig.class;
    }
}
