/*
 * Runtime-visible, inherited type annotation that tags a class with one Orientation value chosen
 * from five constants.
 */
package com.zenrino.core.ui.state;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface ActivityOrientationTag {

    public enum Orientation {Native, ForcedPortrait, ForcedLandscape, Auto, Random }

    public Orientation value();
}
