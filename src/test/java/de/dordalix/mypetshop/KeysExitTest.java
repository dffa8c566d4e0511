/*
 * Drives key events and taps into a started game and checks the states it passes through. The
 * first test presses back during the tutorial, on a panel and on the exit question, then answers
 * yes and waits for the activity to finish and a save under "RegisterItemMPS" to exist. The second
 * checks the looping music, a click sound and the volume keys' steps. `pastTutorial` leaves the
 * tutorial as `mainGame` does, without waiting for the map scroll.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import code.dordalix.pethotel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Keys and exit: back closes panels or asks to leave (21) and closes the game; volume keys; sounds and music. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeysExitTest {

	@Test
	public void backClosesAPanelThenAsksToLeaveAndYesSavesAndClosesTheGame() throws Exception {
		Game game = Game.start();
		// Back during the tutorial leaves the state unchanged.
		game.key(KeyEvent.KEYCODE_BACK); // the tutorial keeps the player in
		assertEquals(PetShopCanvas.GameThread.STATE_START_HELP_FROM_OLIVER, game.canvas.stateGame);
		pastTutorial(game);

		tap(game, (ImageButton) game.field("panelCoins"));
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_COINS, game.canvas.stateGame);
		game.key(KeyEvent.KEYCODE_BACK);
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		game.key(KeyEvent.KEYCODE_BACK);
		assertEquals(PetShopCanvas.GameThread.STATE_EXIT_GAME, game.canvas.stateGame);
		game.key(KeyEvent.KEYCODE_BACK); // back again: stay
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		// Asks a second time so that the yes button is on screen.
		game.key(KeyEvent.KEYCODE_BACK);

		tap(game, (ImageButton) game.field("buttonAddProduct")); // yes
		// Closing happens while the loop runs, so frames are drawn for up to 10 s. The assert
		// after the loop then fails instead of hanging.
		long end = System.currentTimeMillis() + 10000;
		while (!game.activity.isFinishing() && System.currentTimeMillis() < end)
			game.run(100);
		assertTrue(game.activity.isFinishing());
		assertNotNull(UtilDordalix.loadData("RegisterItemMPS", game.activity));
		game.quit();
	}

	@Test
	public void volumeKeysSetTheVolumeSoundsPlayAndTheMusicLoops() throws Exception {
		Game game = Game.start();
		// the host's player knows the game's loop as a device's decoder does
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		pastTutorial(game);
		MediaPlayer music = game.field("mp");
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());

		tap(game, ((ImageButton[]) game.field("iconsMenuExpress"))[0]);
		assertTrue(shadowOf(PetShopCanvas.mySoundEffects).wasResourcePlayed(R.raw.click_navigation));

		AudioManager audio = (AudioManager) game.activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting from a known 5 makes one step up give 6 and two steps down give 4, whatever the
		// default volume is.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		game.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		game.quit();
	}

	/** The two taps on Oliver's help (the second starts the music), then the flag the tutorial's last step clears. */
	private static void pastTutorial(Game game) {
		game.tap(640, 400);
		game.tap(640, 400);
		PetShopCanvas.tutorialGame = false;
	}

	private static void tap(Game game, ImageButton button) {
		// Draws a frame first so the button's position is the one the game last drew.
		game.frame();
		game.tap(button.getPosX() + button.getImage().getWidth() / 2, button.getPosY() + button.getImage().getHeight() / 2);
	}
}
