package com.zenrino.utils;

/**
 * Platform sound player, reached through NativeUtilityFactory.soundPlayer().
 */
public interface ISoundPlayer {
    void preloadSounds(String[] soundName);

    void unloadSound(String[] soundName);

    void playSound(String sound);

    void vibrate();
}
