package de.dordalix.mypetshop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CharacterHuman;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The market opened from the main game, buying and placing enclosures and decorations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTest {

	@Test
	public void buysAndPlacesAnEnclosureAndADecoration() throws Exception {
		Game game = mainGame();
		int[][] map = PetShopCanvas.mapContaints;
		openMarket(game);
		tapMarket(game, 2);
		nextPage(game); // the terrier, the one level-1 animal not on the map yet
		tapShopItem(game, 0);
		int n = game.field("nBuildingsPut");
		Buildings enclosure = PetShopCanvas.buildingsPut[n - 1];
		// A newly bought enclosure shows the rotate menu, and tapping rotate flips it.
		assertTrue(enclosure.isMenuRotate());
		tapCenter(game, Constants.iconRotate);
		assertTrue(enclosure.isFlip());
		// drag it to a free spot of the floor
		int x = enclosure.getTiledX(), y = enclosure.getTiledY();
		int[] spot = freeSpot(game, x, y);
		int fromX = enclosure.getPositionFinal_X(), fromY = enclosure.getPositionFinal_Y();
		// Isometric step: one tile in x moves (+w/2, +h/2) on screen, one tile in y moves (-w/2,
		// +h/2). A spot 2 right and 1 down at 160 x 80 tiles gives +80, +120.
		int toX = fromX + World.tamTiledX / 2 * (spot[0] - x - spot[1] + y);
		int toY = fromY + World.tamTiledY / 2 * (spot[0] - x + spot[1] - y);
		drag(game, fromX, fromY, toX, toY);
		tapCenter(game, Constants.iconAgree);
		assertEquals(500 - 350, (int) game.field("quantityCoins")); // terrier: costLevel1 350 coins
		assertEquals(spot[0], enclosure.getTiledX());
		assertEquals(spot[1], enclosure.getTiledY());
		// mapContaints is indexed [y][x]; the placed enclosure marks the row below its tile.
		assertEquals(4, map[spot[1] + 1][spot[0]]);
		// Confirming the placement ends the green-only placing mode.
		assertFalse((Boolean) game.field("stateOnlyGreen"));

		openMarket(game);
		tapMarket(game, 3);
		tapShopItem(game, 0); // flower pot: 20 coins, 1 xp
		Decoration pot = ((Decoration[]) game.field("decorationsPut"))[(Integer) game.field("nDecorationsPut") - 1];
		tapCenter(game, Constants.iconAgree);
		// 150 - 20 for the pot = 130.
		assertEquals(130, (int) game.field("quantityCoins"));
		assertEquals(1, (int) game.field("quantityExp"));
		assertEquals(17, map[pot.getPos_Y()][pot.getPos_X()]);
		game.quit();
	}

	@Test
	public void aDecorationDraggedStraightDownFollowsTheFinger() throws Exception {
		Game game = mainGame();
		openMarket(game);
		tapMarket(game, 3);
		tapShopItem(game, 0);
		Decoration pot = ((Decoration[]) game.field("decorationsPut"))[(Integer) game.field("nDecorationsPut") - 1];
		int fromX = pot.getPositionFinal_X(), fromY = pot.getPositionFinal_Y();
		// A drag of 160 px straight down must move the pot by exactly that, with no sideways
		// drift.
		drag(game, fromX, fromY, fromX, fromY + 160);
		assertEquals(fromX, pot.getPositionFinal_X());
		assertEquals(fromY + 160, pot.getPositionFinal_Y());
		game.quit();
	}

	@Test
	public void tooFewCoinsOrDiamondsRefuseThePurchase() throws Exception {
		Game game = mainGame();
		// 100 coins is less than the terrier's 350.
		game.setField("quantityCoins", 100);
		openMarket(game);
		tapMarket(game, 2);
		nextPage(game);
		tapShopItem(game, 0);
		int n = game.field("nBuildingsPut");
		tapCenter(game, Constants.iconAgree);
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_COINS, game.canvas.stateGame);
		assertEquals(100, (int) game.field("quantityCoins"));
		tapCenter(game, (ImageButton) game.field("buttonClose"));
		tapCenter(game, Constants.iconCancel);
		// Cancelling removes the enclosure the shop had already put on the map, so the count goes
		// back to n - 1.
		assertEquals(n - 1, (int) game.field("nBuildingsPut"));
		assertFalse((Boolean) game.field("stateOnlyGreen"));

		// the palm (level 5) costs 3 diamonds and no coins
		game.setField("nLevel", 4);
		game.setField("quantityDiamonds", 2);
		openMarket(game);
		tapMarket(game, 3);
		nextPage(game);
		nextPage(game);
		nextPage(game);
		tapShopItem(game, 2);
		tapCenter(game, Constants.iconAgree);
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_DIAMONDS, game.canvas.stateGame);
		// Diamonds are raised while the more-diamonds panel is open; buying again then takes 3, so
		// 20 - 3 = 17, and coins are untouched.
		game.setField("quantityDiamonds", 20);
		tapCenter(game, (ImageButton) game.field("buttonClose"));
		tapCenter(game, Constants.iconAgree);
		assertEquals(17, (int) game.field("quantityDiamonds"));
		assertEquals(100, (int) game.field("quantityCoins"));
		game.quit();
	}

	@Test
	public void aCancelledFourTileDecorationFreesOnlyItsOwnPlace() throws Exception {
		Game game = mainGame();
		game.setField("nLevel", 2);
		// Each row is copied, because map is the live static array that the game changes.
		int[][] map = PetShopCanvas.mapContaints, before = new int[46][];
		for (int y = 0; y < 46; y++)
			before[y] = map[y].clone();
		// Ten rounds give the random placement several chances to land where a wrong cancel would
		// clear other tiles.
		for (int round = 0; round < 10; round++) { // the place is drawn at random among the free ones
			openMarket(game);
			tapMarket(game, 3);
			if (round == 0) { // the shop opens again at the page it was left on
				nextPage(game);
				nextPage(game);
			}
			tapShopItem(game, 0); // the fountain: 5 diamonds, four tiles
			assertTrue(((Decoration[]) game.field("decorationsPut"))[(Integer) game.field("nDecorationsPut") - 1].isFourSpace());
			tapCenter(game, Constants.iconCancel);
			for (int y = 0; y < 46; y++)
				assertArrayEquals(before[y], map[y]);
		}
		// Cancelling charges nothing: the 20 diamonds from the tutorial are still there.
		assertEquals(20, (int) game.field("quantityDiamonds"));
		game.quit();
	}

	/**
	 * A new game (the statics a test before changed set back) taken past the tutorial: the two taps on Oliver's
	 * help, then its last steps (the roulette closed at step 16 puts the tutorial's things and 500 coins, 20
	 * diamonds; the next tap ends it) and the scroll they start.
	 */
	static Game mainGame() throws Exception {
		Game game = Game.start();
		game.tap(640, 400);
		game.tap(640, 400);
		// Jumping to step 16 in the roulette state skips the earlier tutorial steps.
		game.setField("stepTutorial", 16);
		game.canvas.stateGame = PetShopCanvas.GameThread.STATE_ROULETTE_STAGE;
		game.frame();
		tapCenter(game, (ImageButton) game.field("buttonClose"));
		tapCenter(game, (ImageButton) game.field("starNivelEmpty"));
		// The scroll started by the last tutorial tap must end before any screen position is used.
		while ((Boolean) game.field("movingScreen"))
			game.run(50);
		assertFalse(PetShopCanvas.tutorialGame);
		return game;
	}

	/** A 2x2 spot of free floor (16) other than x, y and not next to a walker (walkers stop while placing). */
	static int[] freeSpot(Game game, int x, int y) throws Exception {
		int[][] map = PetShopCanvas.mapContaints;
		List<CharacterHuman> walkers = game.field("characterWalkers");
		for (int j = 17; j < 24; j++)
			for (int i = 16; i < 23; i++) {
				// Skips every spot with i - x == j - y: x, y itself and its diagonal, where the
				// drag on screen would be straight down (toX == fromX by the step formula in the
				// market test).
				boolean free = i - x != j - y && map[j][i] == 16 && map[j][i + 1] == 16 && map[j + 1][i] == 16
						&& map[j + 1][i + 1] == 16;
				for (CharacterHuman walker : walkers)
					if (walker.isActive() && Math.abs(walker.getTiled_X() - i - 0.5) < 2
							&& Math.abs(walker.getTiled_Y() - j - 0.5) < 2)
						free = false;
				if (free)
					return new int[] {i, j};
			}
		// null when no spot in tiles 16..22 x 17..23 qualifies.
		return null;
	}

	/** A finger drag in short moves, a frame drawn after each as on a device. */
	static void drag(Game game, int fromX, int fromY, int toX, int toY) {
		game.touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// Moves of at most 20 px: a 160 px drag takes 160 / 20 + 1 = 9 moves.
		int steps = Math.max(Math.abs(toX - fromX), Math.abs(toY - fromY)) / 20 + 1;
		for (int i = 1; i <= steps; i++) {
			game.touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
			game.frame();
		}
		game.touch(MotionEvent.ACTION_UP, toX, toY);
		game.frame();
	}

	static void tapCenter(Game game, ImageButton button) {
		game.tap(button.getPosX() + button.getImage().getWidth() / 2, button.getPosY() + button.getImage().getHeight() / 2);
		game.frame();
	}

	static void openMarket(Game game) throws Exception {
		ImageButton[] icons = game.field("iconsMenuExpress");
		tapCenter(game, icons[0]);
		while ((Boolean) game.field("runAnimationMenuExpress"))
			game.run(50);
		tapCenter(game, icons[2]);
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_MARKET, game.canvas.stateGame);
	}

	/** The i-th square of the market: 1 crops, 2 animals, 3 decorations. */
	static void tapMarket(Game game, int i) throws Exception {
		Bitmap item = game.field("backgroundItemMarket");
		Bitmap back = game.field("backgroundGeneral");
		int w = game.field("mCanvasWidth"), h = game.field("mCanvasHeight");
		int space = game.field("spaceBetItem_X"), spaceY = game.field("spaceBetItem_Y");
		// Three squares per row, centred on the screen: column i % 3, row i / 3, so i = 3 is the
		// first square of the second row.
		int x = w / 2 - (item.getWidth() + space) * 3 / 2 + (i % 3) * (item.getWidth() + space);
		int y = h / 2 - back.getHeight() / 2 + (Integer) game.field("spaceBetBorderBackgrSuper")
				+ (i / 3) * (item.getHeight() + spaceY);
		game.tap(x + item.getWidth() / 2, y + item.getHeight() / 2);
		game.frame();
	}

	/** The right arrow of a shop, and the scroll it starts: the next three items. */
	static void nextPage(Game game) throws Exception {
		// Every shop state is numbered at or above STATE_GENERAL_SHOP.
		assertTrue(game.canvas.stateGame >= PetShopCanvas.GameThread.STATE_GENERAL_SHOP);
		ImageButton arrow = game.field("buttonArrow");
		Bitmap back = game.field("backgroundGeneral");
		// The arrow is centred on the right edge of the shop's background.
		game.tap((Integer) game.field("mCanvasWidth") / 2 + back.getWidth() / 2 - arrow.getImage().getWidth() / 2,
				arrow.getPosY() + arrow.getImage().getHeight() / 2);
		// (scrolled to a last page the items do not fill, the animation never ends; the shop still works)
		for (int frames = 0; frames < 60 && (Boolean) game.field("animationMoveShop"); frames++)
			game.run(50);
	}

	/** The k-th item shown on the page of a shop. */
	static void tapShopItem(Game game, int k) throws Exception {
		Bitmap item = game.field("backgroundItemShop");
		int diff = game.field("diffItemGeneralShop");
		// Three items per page, centred and diff px apart: item k is k steps right of the first.
		int x = (Integer) game.field("mCanvasWidth") / 2 - (item.getWidth() + diff) * 3 / 2 + diff
				+ k * (item.getWidth() + diff);
		game.tap(x + item.getWidth() / 2, (Integer) game.field("Pos_Init_Market_Y") + item.getHeight() / 2);
		game.frame();
	}
}

