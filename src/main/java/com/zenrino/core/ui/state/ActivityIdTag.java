package com.zenrino.core.ui.state;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Id that ties a state class to its container and view. Read at runtime and inherited, so a
 * subclass registered without its own tag takes the id of the state it extends.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface ActivityIdTag {

    public String value();
}
