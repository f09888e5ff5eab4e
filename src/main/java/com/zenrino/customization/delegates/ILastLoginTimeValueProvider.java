/*
 * Turns a last-login time in milliseconds into display text.
 */
package com.zenrino.customization.delegates;

public interface ILastLoginTimeValueProvider {
    String format(long loginTimeMilliseconds);
}
