/*
 * Plays the roulette in two ways: the game reopened a day after the last daily spin opens on the
 * wheel, and the wheel building on the map opens it from the main game. spin taps the spin button,
 * waits for the prize screen (50), checks that a non-currency prize adds one item to storage, then
 * waits for the wheel (30) again. prize turns the winning cell into the amount of the currency
 * being checked. Every wait runs the game in 100 ms steps under a 15 s wall-clock limit.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemStorage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Roulette (30): the daily free spin, paid spins in diamonds, the prize credited and shown (50). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouletteTest {

	@Test
	public void aDayLaterTheGameOpensOnAFreeSpinThenSpinsCostDiamonds() throws Exception {
		Game game = Game.mainGame();
		// timeDaily is in seconds; 86401 puts the last spin one day and one second back, and stop
		// then start reopens the game from what was saved.
		game.setField("timeDaily", System.currentTimeMillis() / 1000 - 86401); // a day has passed since the last daily spin
		game.stop();

		game = Game.start();
		assertEquals(PetShopCanvas.GameThread.STATE_ROULETTE_STAGE, game.canvas.stateGame);
		int diamonds = game.canvas.quantityDiamonds;
		spin(game);
		// The free spin changes diamonds only by a diamond prize.
		assertEquals(diamonds, game.canvas.quantityDiamonds - prize(game, 45, 56));

		diamonds = game.canvas.quantityDiamonds;
		spin(game);
		// The second spin costs one diamond, and diamondSpin reads 2 afterwards.
		assertEquals(diamonds - 1, game.canvas.quantityDiamonds - prize(game, 45, 56));
		assertEquals(2, (int) (Integer) game.field("diamondSpin"));
		game.quit();
	}

	@Test
	public void theWheelOnTheMapSpinsOnceFreeThenRefusesASpinWithTooFewDiamonds() throws Exception {
		Game game = Game.mainGame();
		// Slot 13 of buildingsPut is taken as the wheel.
		Buildings wheel = PetShopCanvas.buildingsPut[13];
		tapTile(game, wheel.getTiledX(), wheel.getTiledY());
		assertEquals(PetShopCanvas.GameThread.STATE_ROULETTE_STAGE, game.canvas.stateGame);
		int coins = game.canvas.quantityCoins;
		spin(game);
		assertEquals(coins, game.canvas.quantityCoins - prize(game, 44, 44));

		// With the free spin used and no diamonds, the tap opens the more-diamonds screen and the
		// wheel never starts: speedRullet stays 0.
		game.canvas.quantityDiamonds = 0;
		tap(game, (ImageButton) game.field("buttonBuild"));
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_DIAMONDS, game.canvas.stateGame);
		assertEquals(0, game.canvas.quantityDiamonds);
		assertEquals(0, (int) (Integer) game.field("speedRullet"));
		game.quit();
	}

	/** Taps the spin button, draws until the wheel stops on a prize (50), checks a stored prize, and back to the wheel. */
	private static void spin(Game game) throws Exception {
		tap(game, (ImageButton) game.field("buttonBuild"));
		assertTrue((Integer) game.field("speedRullet") > 0);
		int stored = stored(game);
		run(game, 50);
		int prize = game.field("cellWinRulet");
		// Cells 44, 45 and 56 pay coins or diamonds; any other prize must add one item to storage.
		if (prize != 44 && prize != 45 && prize != 56)
			assertEquals(stored + 1, stored(game));
		run(game, 30);
		assertFalse((Boolean) game.field("spinFree"));
	}

	/** The prize paid in the given currency (coins 44; diamonds 45, jackpot 56), else 0. */
	private static int prize(Game game, int id, int jackpot) throws Exception {
		int prize = game.field("cellWinRulet");
		// With id 45 and jackpot 56, a cell of 56 returns quantityWinRulet, while a cell of 44
		// returns 0.
		return prize == id || prize == jackpot ? (Integer) game.field("quantityWinRulet") : 0;
	}

	private static int stored(Game game) throws Exception {
		int quantity = 0;
		for (ItemStorage item : game.<List<ItemStorage>>field("itemStorage"))
			quantity += item.getQuantity();
		return quantity;
	}

	private static void run(Game game, int state) throws Exception {
		// Wall-clock deadline; if it passes first, the assert below fails showing the state
		// reached.
		long end = System.currentTimeMillis() + 15000;
		while (game.canvas.stateGame != state && System.currentTimeMillis() < end)
			game.run(100);
		assertEquals(state, game.canvas.stateGame);
	}

	private static void tap(Game game, ImageButton button) {
		game.tap(button.getPosX() + button.getImage().getWidth() / 2, button.getPosY() + button.getImage().getHeight() / 2);
	}

	/** Drags the map to bring the tile to the middle of the screen and taps it. */
	private static void tapTile(Game game, int x, int y) throws Exception {
		int[] at = game.tile(x, y);
		game.touch(MotionEvent.ACTION_DOWN, 200, 200);
		for (int i = 1; i <= 10; i++)
			game.touch(MotionEvent.ACTION_MOVE, 200 + (640f - at[0]) * i / 10, 200 + (400f - at[1]) * i / 10);
		// Release point is 200 + 640 - at[0] and 200 + 400 - at[1]: a tile drawn at (900, 300) is
		// dragged by (-260, 100) and released at (-60, 300).
		game.touch(MotionEvent.ACTION_UP, 840 - at[0], 600 - at[1]);
		// The map has moved, so the tile's screen point is read again before the tap.
		at = game.tile(x, y);
		game.tap(at[0], at[1]);
	}
}
