/*
 * Checks that the more-games view follows the game state: hidden while the tutorial runs, shown on
 * the main game once tutorialGame is false, hidden on the more-coins screen and shown again after
 * it closes. Every check comes after game.frame, since the visibility changes as each frame is
 * drawn.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import code.dordalix.pethotel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The more-games button (R.id.more_games) shows on the main game only, as each frame (doDraw) says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreGamesButtonTest {

	@Test
	public void shownOnTheMainGameAfterTheTutorialAndHiddenOnItsPanels() throws Exception {
		Game game = Game.start();
		View button = game.activity.findViewById(R.id.more_games);
		// Two taps at the screen middle clear the first tutorial pages, leaving the main game with
		// the tutorial still on.
		game.tap(640, 400);
		game.tap(640, 400);
		game.frame();
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		assertEquals(View.GONE, button.getVisibility()); // not while the tutorial runs

		// Clears the static flag directly instead of playing the tutorial to its end.
		PetShopCanvas.tutorialGame = false;
		game.frame();
		assertEquals(View.VISIBLE, button.getVisibility());
		ImageButton coins = game.field("panelCoins");
		// Taps 5 pixels inside the panel's top-left corner.
		game.tap(coins.getPosX() + 5, coins.getPosY() + 5);
		game.frame();
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_COINS, game.canvas.stateGame);
		assertEquals(View.GONE, button.getVisibility());
		ImageButton close = game.field("buttonClose");
		game.tap(close.getPosX() + 5, close.getPosY() + 5);
		game.frame();
		assertEquals(View.VISIBLE, button.getVisibility());
		game.quit();
	}
}
