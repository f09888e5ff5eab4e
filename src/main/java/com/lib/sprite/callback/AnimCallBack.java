/*
 * Defines a no-argument callback that runs when a sprite animation ends.
 */
package com.lib.sprite.callback;

public interface AnimCallBack {
    void call();
}
