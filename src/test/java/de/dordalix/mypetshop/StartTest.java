/*
 * Starts a new game, draws one frame, writes it as a PNG under target and prints the state. It
 * then checks that a new game opens on Oliver's help screen.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: starts the game, writes the last frame to target/screen.png, prints the state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void newGameReachesTheTutorial() throws Exception {
		Game game = Game.start();
		game.frame();
		FileOutputStream out = new FileOutputStream("target/screen.png");
		game.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("My Pet Shop: state " + game.canvas.stateGame + ", frame in target/screen.png");
		// The assertion comes after the frame is saved, so the screenshot is written even when the
		// state is wrong.
		assertEquals(PetShopCanvas.GameThread.STATE_START_HELP_FROM_OLIVER, game.canvas.stateGame);
		game.quit();
	}
}
