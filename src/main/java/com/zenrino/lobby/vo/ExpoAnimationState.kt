/*
 * Two markers for whether an animation has begun or has ended.
 */
package com.zenrino.lobby.vo

enum class ExpoAnimationState {
    ANIMATION_STARTED,
    ANIMATION_ENDED
}
