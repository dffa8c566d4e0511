package de.dordalix.mypetshop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import billing.BillingService;
import de.dordalix.mypetshop.controller.SetupGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Purchases: more coins (25), more diamonds (24), no goods (35) and the promotion (61) buy their package through
 * MyPetShopActivity.buyInGame with its SKU; the billing stand-in's unpaid answer credits nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseScreensTest {

	@After
	public void unpaid() {
		// Runs after every test. The paid answer is global, so a failure between paid()'s two
		// calls would otherwise leave later tests credited.
		BillingService.setPaidForTest(false);
	}

	@Test
	public void theCoinsDiamondsAndGoodsScreensBuyTheBoxTapped() throws Exception {
		Game game = Game.mainGame();
		tap(game, (ImageButton) game.field("panelCoins"));
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_COINS, game.canvas.stateGame);
		// The SKU index is row * 3 + column: (0, 1) asks for index 1 here, and (1, 1) asks for
		// index 4 on the next screens.
		float[] at = box(game, 0, 1, 0);
		unpaid(game, at, SetupGame.idPurcharseCoins[1]);
		assertArrayEquals(new int[] {2500, 0, 0}, paid(game, at));

		tap(game, (ImageButton) game.field("buttonClose"));
		tap(game, (ImageButton) game.field("panelDiamonds"));
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_DIAMONDS, game.canvas.stateGame);
		at = box(game, 1, 1, 0);
		unpaid(game, at, SetupGame.idPurcharseDiamonds[4]);
		assertArrayEquals(new int[] {0, 200, 0}, paid(game, at));

		tap(game, (ImageButton) game.field("buttonClose"));
		tap(game, (ImageButton) game.field("panelSeeds"));
		assertEquals(PetShopCanvas.GameThread.STATE_NO_GOODS, game.canvas.stateGame);
		// Integer division comes first: a 200 px wide button gives 200 / 20 * 11 = 110 px.
		int shift = ((ImageButton) game.field("buttonAddProduct")).getImage().getWidth() / 20 * 11;
		at = box(game, 1, 1, shift);
		unpaid(game, at, SetupGame.idPurcharseFood[4]);
		assertArrayEquals(new int[] {0, 0, 200}, paid(game, at));
		// the fourth box is no package: it sends to the feed mill to make goods from crops
		Constants.SKU_BUY = "";
		float[] produce = box(game, 0, 3, shift);
		game.tap(produce[0], produce[1]);
		assertEquals(PetShopCanvas.GameThread.STATE_FEED_MILL, game.canvas.stateGame);
		assertEquals("", Constants.SKU_BUY);
		game.quit();
	}

	@Test
	public void theThirdOpeningOffersThePromotionWhichBuysTheBonusPackage() throws Exception {
		Game game = Game.mainGame();
		game.setField("timeOpenGame", 2); // the game was opened twice before
		game.stop();

		// A fresh start reads the opening count set above and opens on the promotion instead of
		// the main game.
		game = Game.start();
		assertEquals(PetShopCanvas.GameThread.STATE_PROMOTION, game.canvas.stateGame);
		ImageButton buy = game.field("buttonBuild");
		float[] at = {buy.getPosX() + 5, buy.getPosY() + 5};
		unpaid(game, at, SetupGame.idPurcharseBonus[0]); // 40 % off, the first offer
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);

		// the offer runs on: its icon under the level star opens it again
		Bitmap icon = game.field("iconTimePromotion");
		ImageButton star = game.field("starNivelEmpty");
		// The icon's centre is half an icon in from the right edge and half an icon below a point
		// 5 px under the empty level star.
		game.tap((Integer) game.field("mCanvasWidth") - icon.getWidth() / 2, star.getPosY() + star.getImage().getHeight() + 5 + icon.getHeight() / 2);
		assertEquals(PetShopCanvas.GameThread.STATE_PROMOTION, game.canvas.stateGame);
		// The bonus package credits coins and diamonds together, unlike the single-currency boxes.
		assertArrayEquals(new int[] {800, 20, 0}, paid(game, at));
		game.quit();
	}

	/** Taps a package: its SKU is asked for, and the unpaid answer credits nothing. */
	private static void unpaid(Game game, float[] at, String sku) {
		int[] before = money(game);
		// Cleared first so the assert proves that this tap set the SKU, not an earlier one.
		Constants.SKU_BUY = "";
		game.tap(at[0], at[1]);
		assertEquals(sku, Constants.SKU_BUY);
		assertArrayEquals(before, money(game));
	}

	/** Taps a package with the billing answering paid: returns the coins, diamonds and goods credited. */
	private static int[] paid(Game game, float[] at) {
		int[] before = money(game);
		BillingService.setPaidForTest(true);
		game.tap(at[0], at[1]);
		// Paid is switched off right after the tap, so only this one purchase is credited.
		BillingService.setPaidForTest(false);
		int[] after = money(game);
		return new int[] {after[0] - before[0], after[1] - before[1], after[2] - before[2]};
	}

	private static int[] money(Game game) {
		return new int[] {game.canvas.quantityCoins, game.canvas.quantityDiamonds, game.canvas.quantitySeed};
	}

	/** The middle of a package box of the 24/25/35 screens (shift: the goods screen's boxes start further left). */
	private static float[] box(Game game, int row, int column, int shift) throws Exception {
		Bitmap box = game.field("backgNoMoney");
		Bitmap panel = game.field("backgroundGeneral");
		int width = game.field("mCanvasWidth"), height = game.field("mCanvasHeight");
		// There are three boxes with 10 px gaps, centred. With a 150 px box on a 1280 px canvas,
		// column 0 starts at 640 - 160 * 3 / 2 = 400 and column 1 at 560.
		int x = width / 2 - (box.getWidth() + 10) * 3 / 2 - shift + column * (box.getWidth() + 10);
		// Rows start spaceBetBorderBackgrSuper below the top of the centred panel, one box height
		// plus 10 px apart.
		int y = height / 2 - panel.getHeight() / 2 + (Integer) game.field("spaceBetBorderBackgrSuper") + row * (box.getHeight() + 10);
		return new float[] {x + box.getWidth() / 2, y + box.getHeight() / 2};
	}

	private static void tap(Game game, ImageButton button) {
		// A frame is drawn before each tap, so the tap meets the screen the last state change
		// opened.
		game.frame();
		game.tap(button.getPosX() + button.getImage().getWidth() / 2, button.getPosY() + button.getImage().getHeight() / 2);
	}
}
