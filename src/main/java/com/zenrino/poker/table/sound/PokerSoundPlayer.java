/*
 * Plays table sounds and vibration through one native player that every instance in the process
 * shares. Each instance has its own enabled and vibrate flags and a supervisor that approves each
 * request. Playback does nothing until setSupervisor has been called. Instances also register as
 * owners of preloaded sound arrays. The shared player loads an array when its first owner preloads
 * it, and unloads it when the last owner calls unloadSounds or shutdown.
 */
package com.zenrino.poker.table.sound;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.utils.ISoundPlayer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PokerSoundPlayer {

    public enum SoundSource {
        OWN_PLAYER_EVENT,
        OWN_PLAYER_TIME_EVENT,
        NOTIFICATION
    }

    /**
     * Reads the user's game settings on every call, so a settings change applies at once; the file
     * and source arguments are ignored.
     */
    public static class SettingsSupervisor implements ISupervisor {

        private final SessionState sessionState;

        public SettingsSupervisor(AppContext appContext) {
            sessionState = appContext.sessionState();
        }

        @Override
        public boolean allowSoundPlayback(String file, SoundSource soundSource) {
            return sessionState.userSettings().gameSettings().isSoundEnabled();
        }

        @Override
        public boolean allowVibrate(String file, SoundSource soundSource) {
            return sessionState.userSettings().gameSettings().isVibrateEnabled();
        }
    }

    public interface ISupervisor {
        boolean allowSoundPlayback(String file, SoundSource soundSource);
        boolean allowVibrate(String file, SoundSource soundSource);
    }

    /**
     * Created by the first constructor and reused by every later instance.
     */
    private static InternalPlayer internalPlayerInstance;

    /**
     * Stays null until setSupervisor is called, and while it is null playSound does nothing.
     */
    private ISupervisor supervisor;
    private boolean enabled;
    private boolean vibrateEnabled;

    public PokerSoundPlayer(AppContext appContext) {
        createInternalInstance(appContext);
        enabled = true;
        vibrateEnabled = true;
    }

    public void shutdown() {
        internalPlayerInstance.onPlayerShutDown(this);
    }

    public void preloadSounds(String[] sounds) {
        internalPlayerInstance.preloadSounds(sounds, this);
    }

    public void unloadSounds(String[] sounds) {
        internalPlayerInstance.unloadSounds(sounds, this);
    }

    /**
     * Vibration is considered only when this instance is disabled. With enabled=false,
     * fallbackToVibrate=true and vibrateEnabled=true, a supervisor allowing vibration gives one
     * vibration. With enabled=true and the supervisor refusing sound, nothing happens.
     */
    public void playSound(final String file, SoundSource source, boolean fallbackToVibrate) {
        if (supervisor == null) {
            return;
        }
        if (enabled && supervisor.allowSoundPlayback(file, source)) {
            internalPlayerInstance.play(file);
        }
        if (!enabled && fallbackToVibrate && vibrateEnabled && supervisor.allowVibrate(file, source)) {
            internalPlayerInstance.vibrate();
        }
    }

    public void playSound(final String file) {
        playSound(file, SoundSource.NOTIFICATION, false);
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void setSupervisor(ISupervisor supervisor) {
        this.supervisor = supervisor;
    }

    /**
	 * Creates the internal player once; it is shared by all PokerSoundPlayer instances.
	 */
	private void createInternalInstance(final AppContext appContext) {
		// The class lock makes the null check and the assignment atomic, so two constructors
		// running at once cannot each create a player.
		synchronized (InternalPlayer.class) {
			if (internalPlayerInstance == null) {
                internalPlayerInstance = new InternalPlayer(appContext);
			}
		}
	}

    // Shared player that tracks which PokerSoundPlayer instances use each preloaded sound set
    private static class InternalPlayer {
        private final ISoundPlayer nativePlayer;
        /**
         * HashMap compares array keys by identity, so unloadSounds finds a set only when given the
         * same array object that preloadSounds got; an equal copy gets an entry of its own.
         */
        private final Map<String[], Set<PokerSoundPlayer>> preCachedSoundOwners; // Owners of each preloaded sound set
        private final Object lock; // Used internally for sake of data-safety

        private InternalPlayer(final AppContext appContext) {
            nativePlayer = appContext.factoryClub()
                    .nativeUtilityFactory().soundPlayer();
            preCachedSoundOwners = new HashMap<String[], Set<PokerSoundPlayer>>();
            lock = new Object();
        }

        private void onPlayerShutDown(PokerSoundPlayer player) {
            synchronized (lock) {
                Iterator<Map.Entry<String[], Set<PokerSoundPlayer>>> iterator =
                        preCachedSoundOwners.entrySet().iterator();
                // Removing through the iterator lets emptied entries be dropped during the loop
                // without a ConcurrentModificationException.
                while (iterator.hasNext()) {
                    final Map.Entry<String[], Set<PokerSoundPlayer>> entry = iterator.next();
                    entry.getValue().remove(player);

                    if (entry.getValue().isEmpty()) {
                        nativePlayer.unloadSound(entry.getKey());
                        iterator.remove();
                    }
                }
            }
        }

        private void preloadSounds(String[] sounds, PokerSoundPlayer player) {
            synchronized (lock) {
                // The native preload runs only for the first owner, and a repeat call by the same
                // player leaves the HashSet unchanged.
                Set<PokerSoundPlayer> players = preCachedSoundOwners.get(sounds);
                if (players == null) {
                    players = new HashSet<PokerSoundPlayer>();
                    preCachedSoundOwners.put(sounds, players);
                    nativePlayer.preloadSounds(sounds);
                }
                players.add(player);
            }
        }

        private void unloadSounds(String[] sounds, PokerSoundPlayer player) {
            synchronized (lock) {
                Set<PokerSoundPlayer> players = preCachedSoundOwners.get(sounds);
                // Unloading an array that was never preloaded, or was already released, does
                // nothing.
                if (players == null) {
                    return;
                }

                players.remove(player);
                if (players.isEmpty()) {
                    nativePlayer.unloadSound(sounds);
                    preCachedSoundOwners.remove(sounds);
                }
            }
        }

        /**
         * Playback and vibration go straight to the native player without taking the lock.
         */
        private void play(String file) {
            nativePlayer.playSound(file);
        }

        private void vibrate() {
            nativePlayer.vibrate();
        }

    }
}
