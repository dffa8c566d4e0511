package de.dordalix.mypetshop;

import android.content.Context;
import android.media.AudioManager;

/**
 * The volume keys: raise or lower the music stream (the game's sounds), showing the volume panel.
 */
public class SoundUtil {

	public static void volumeUp(Context context) {
		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	}

	public static void volumeDown(Context context) {
		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	}
}
