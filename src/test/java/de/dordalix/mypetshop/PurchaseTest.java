/*
 * Buys the first offer of the coins and diamonds screens from the main game, with BillingService
 * set to answer unpaid or paid through setPaidForTest, and checks the balances. Each test creates
 * game; end resets the paid flag, so the next test starts unpaid, and quits it.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import billing.BillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private Game game;

	/** From the main game, taps a currency panel, then the first offer of the screen it opens. */
	private void buyFirstOffer(String panel) throws Exception {
		game.tap(((ImageButton) game.field(panel)).getPosX() + 5, ((ImageButton) game.field(panel)).getPosY() + 5);
		game.frame();
		Bitmap offer = game.field("backgNoMoney");
		Bitmap background = game.field("backgroundGeneral");
		// 640 and 400 are taken as the canvas middle; the first box starts one and a half boxes
		// with their 10 pixel gaps left of it, so a 200 pixel box gives 640 - 315 = 325.
		int x = 640 - (offer.getWidth() + 10) * 3 / 2;
		int y = 400 - background.getHeight() / 2 + (Integer) game.field("spaceBetBorderBackgrSuper");
		game.tap(x + 5, y + 5);
	}

	@After
	public void end() throws Exception {
		BillingService.setPaidForTest(false);
		game.quit();
	}

	@Test
	public void unpaidAnswerCreditsNothing() throws Exception {
		game = Game.mainGame();
		int coins = game.field("quantityCoins");
		buyFirstOffer("panelCoins");
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_COINS, game.canvas.stateGame);
		assertEquals(coins, (int) (Integer) game.field("quantityCoins"));
	}

	@Test
	public void paidCoinsAndDiamondsAreCredited() throws Exception {
		game = Game.mainGame();
		BillingService.setPaidForTest(true);
		int coins = game.field("quantityCoins");
		int diamonds = game.field("quantityDiamonds");
		buyFirstOffer("panelCoins");
		// The first coin offer credits 500 coins.
		assertEquals(coins + 500, (int) (Integer) game.field("quantityCoins"));
		// Back to the main game before the diamonds panel can be tapped; its first offer credits 5
		// diamonds.
		game.key(android.view.KeyEvent.KEYCODE_BACK);
		buyFirstOffer("panelDiamonds");
		assertEquals(diamonds + 5, (int) (Integer) game.field("quantityDiamonds"));
	}
}
