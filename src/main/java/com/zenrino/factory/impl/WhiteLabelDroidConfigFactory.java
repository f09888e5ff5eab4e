/*
 * Names the classes that describe the start-up config and the remote app config, returning each
 * class literal as a Type.
 */
package com.zenrino.factory.impl;

import com.zenrino.config.StartUpConfig;
import com.zenrino.config.WhiteLabelAppConfig;
import com.zenrino.factories.IConfigClassFactory;

import java.lang.reflect.Type;

public class WhiteLabelDroidConfigFactory implements IConfigClassFactory {
    
    public Type startUpConfigType() {
        return StartUpConfig.class;
    }
    
    public Type remoteConfigType() {
        return WhiteLabelAppConfig.class;
    }
}
