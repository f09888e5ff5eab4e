/*
 * Supplies the reflected Types of the start-up and remote configuration classes.
 */
package com.zenrino.factories;

import java.lang.reflect.Type;

public interface IConfigClassFactory {
    public Type startUpConfigType();
    public Type remoteConfigType();
}
