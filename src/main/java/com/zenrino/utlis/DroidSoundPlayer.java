/*
 * Plays named raw sound resources from a single lazily created instance, through a SoundPool for
 * names registered with preloadSounds and through one cached MediaPlayer per name otherwise.
 * preloadSounds, unloadSound, playSound and vibrate all synchronize on the same lock object, so
 * the three maps are only read and changed under it. playSound first throttles each name with
 * TimerUtils.isExpired and then picks the pool or the MediaPlayer path by whether the name is in
 * cachedSounds. Failed resource lookups are remembered, as -1 in the pool map or a null player, so
 * they are not searched again.
 */
package com.zenrino.utlis;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;

import com.zenrino.app.BaseApplication;
import com.zenrino.utils.ISoundPlayer;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.HashMap;
import java.util.Map;

public class DroidSoundPlayer implements ISoundPlayer {

	private static final int MAX_STREAMS = 3;    //allow maximum of three sound sources playing at the same time
	/**
	 * Minimum gap in milliseconds between accepted plays of one sound name; isExpired also accepts
	 * a play when the clock has moved backwards, because it treats a negative delta as expired.
	 */
	private static final long SOUND_CALMDOWN_TIME = 50;
	private static final int VIBRATE_TIME = 300;

	private static DroidSoundPlayer instance;

	private final LoggerD.Log log;
	private final SoundPool soundPool;
	private final Context context;
	private final Object lock;
	private final AudioManager audioManager;
	private final Vibrator vibrator;

	/**
	 * A value of -1 marks a name whose resource lookup failed; only positive values came from
	 * soundPool.load.
	 */
	private Map<String, Integer> cachedSounds;    //sound file name to sound pool id
	/**
	 * Holds null for names whose resource was not found, so the lookup and the error log happen
	 * once per name.
	 */
	private Map<String, MediaPlayer> slowPlayers;
	private Map<String, Long> lastSoundPlayerTimeStamps;    //timestamp when sound was last time played to calm sound playing down

	private DroidSoundPlayer() {
		this.log = LoggerD.getLogger(getClass().getSimpleName());
		this.context = BaseApplication.instance();
		this.lock = new Object();

		cachedSounds = new HashMap<String, Integer>();
		slowPlayers = new HashMap<String, MediaPlayer>();
		lastSoundPlayerTimeStamps = new HashMap<String, Long>();

		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_MEDIA)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.build();
			soundPool = new SoundPool.Builder()
					.setAudioAttributes(audioAttributes)
					.setMaxStreams(MAX_STREAMS)
					.build();
		} else {
			soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
		}
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public static DroidSoundPlayer instance() {
		synchronized (DroidSoundPlayer.class) {
			if (instance == null) {
				instance = new DroidSoundPlayer();
			}
			return instance;
		}
	}

	@Override
	public void preloadSounds(String[] soundName) {
		synchronized (lock) {
			for (String name : soundName) {
				if (cachedSounds.containsKey(name)) {
					if (log.isLoggableW()) {
						log.w("Sound resource already preloaded " + name);
					}
					continue;
				}

				int resourceId = findResourceIdForSound(name);

				int id = -1;
				// getIdentifier returns 0 when no raw resource matches, so a missing sound is
				// recorded as -1 instead of being loaded.
				if (resourceId <= 0) {
					if (log.isLoggableE()) {
						log.e("Sound resource not found " + name);
					}
				} else {
					id = soundPool.load(context, resourceId, 1);
				}
				// The name is stored even on failure, so a later playSound takes the preloaded
				// branch and returns without falling back to MediaPlayer.
				cachedSounds.put(name, id);
			}
		}
	}

	@Override
	public void unloadSound(String[] soundName) {
		synchronized (lock) {
			for (String name : soundName) {
				if (!cachedSounds.containsKey(name)) {
					if (log.isLoggableW()) log.w("Attempt to unload not loaded sound " + name);
					continue;
				}
				int id = cachedSounds.get(name);
				// Only positive ids were loaded into the pool; -1 entries are just dropped from
				// the map.
				if (id > 0) {
					soundPool.unload(id);
				}
				cachedSounds.remove(name);
			}
		}
	}

	@Override
	public void playSound(String sound) {
		synchronized (lock) {
			Long lastSoundPlayerTimeStamp = lastSoundPlayerTimeStamps.get(sound);    //slow down sounds
			// With the last accepted play at t=1000, a call at t=1030 gives a delta of 30, which
			// is not over 50, so it returns; a call at t=1051 plays.
			if (lastSoundPlayerTimeStamp != null && !TimerUtils.isExpired(lastSoundPlayerTimeStamp, SOUND_CALMDOWN_TIME)) {
				return;
			}
			// The timestamp is set before the sound is checked, so a missing sound is throttled as
			// well.
			lastSoundPlayerTimeStamps.put(sound, TimerUtils.timeStamp());

			Integer soundId = cachedSounds.get(sound);

			if (soundId != null) {    //sound was preloaded
				if (soundId <= 0)
					return;    //file not found
				// Scales playback to the music stream level; for example, level 5 of a maximum of
				// 15 gives 0.33 on both channels, and the cast makes the division floating point.
				float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
						/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				soundPool.play(soundId, volume, volume, 1, 0, 1f);

			} else {
				MediaPlayer player = null;
				if (slowPlayers.containsKey(sound)) {
					player = slowPlayers.get(sound);
				} else {
					int resourceId = findResourceIdForSound(sound);
					if (resourceId > 0) {
						player = MediaPlayer.create(context, resourceId);
					} else {
						if (log.isLoggableE()) log.e("Sound resource not found " + sound);
					}
					slowPlayers.put(sound, player);
				}

				// A MediaPlayer that is still playing is not restarted, so repeated calls don't
				// overlap or cut the sound off.
				if (player != null && !player.isPlaying()) {
					player.start();
				}
			}
		}
	}

	@Override
	public void vibrate() {
		synchronized (lock) {
			vibrator.vibrate(VIBRATE_TIME);
		}
	}

	/**
	 * Returns 0 when the app package has no raw resource with this name.
	 */
	private int findResourceIdForSound(String sound) {
		return context.getResources().getIdentifier(sound, "raw", context.getPackageName());
	}

}
