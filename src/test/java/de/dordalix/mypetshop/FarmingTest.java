package de.dordalix.mypetshop;

import static de.dordalix.mypetshop.BuildingsTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import de.dordalix.mypetshop.model.ItemAnimation;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The fields the tutorial leaves (x 23..24, y 9..12: ready tomatoes at 23,9 and 23,10, a ready corn at 23,12,
 * young corn at 24,9 and 24,10) harvested, plowed, planted, watered, fertilized, sold; the automatic mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FarmingTest {
	/**
	 * The storage ids of the harvested tomato and corn.
	 */
	private static final int TOMATO = 101, CORN = 102;

	@Test
	public void farmsAFieldThroughTheGame() throws Exception {
		Game game = farm();
		int[][] map = PetShopCanvas.mapContaints;
		int[] at = game.tile(23, 9);
		game.tap(at[0], at[1]);
		List<ItemAnimation> rewards = game.field("listItemAnimations");
		// The reward animation only appears some frames after the tap.
		while (rewards.isEmpty())
			game.frame();
		ItemAnimation xp = rewards.get(0); // flies from the field to the star on the right, and lands on it
		while (xp.isActive())
			game.frame();
		// The xp icon ends at or past its final x.
		assertTrue(xp.getPosX() >= xp.getPosFinal_X());
		act(game);
		assertEquals(1, stored(game, TOMATO));
		assertEquals(1, (int) game.field("quantityExp"));
		assertEquals(1, map[9][23]); // a tomato grows once: the field is unplowed again
		tapTile(game, 23, 9);
		// A tap on an unplowed field plows it to 2 and gives 1 xp.
		assertEquals(2, map[9][23]);
		assertEquals(2, (int) game.field("quantityExp"));
		tapTile(game, 23, 9);
		// A tap on a plowed field opens the seed shop.
		assertEquals(PetShopCanvas.GameThread.STATE_GENERAL_SHOP, game.canvas.stateGame);
		MarketTest.tapShopItem(game, 0);
		act(game);
		// 500 coins at the start, less 5 for the tomato seed.
		assertEquals(500 - 5, (int) game.field("quantityCoins"));
		Crop tomato = tree(game, 23, 9);
		assertEquals(TOMATO, tomato.getType());
		assertEquals(2 + 1, crop(game, 0).getQuantityMastered()); // 2 a harvest, 1 a planting

		Crop corn = tree(game, 24, 9);
		assertTrue(corn.readyWatering);
		corn.setTimeFinalGrow(240); // as long as a strawberry: 7% of what is left is more than the 600 s to the next watering
		tapTile(game, 24, 9);
		int grown = corn.getTimeTranscurrent();
		while (corn.animationReadyWatering)
			game.run(50);
		// Watering adds 7% of the remaining time: with 240 min = 14400 s and 0 s grown, at least
		// 1008 s.
		assertTrue(corn.getTimeTranscurrent() >= grown + (240 * 60 - grown) * 7 / 100);
		assertFalse(corn.readyWatering);

		Crop young = tree(game, 24, 10);
		tapTile(game, 24, 10); // chosen, then its boost label: the fertilizer offer
		Bitmap label = game.field("labelAction");
		// The boost label sits one icon step right of the boost icon, and the tap lands at its
		// middle.
		game.tap((Integer) game.field("posIconBoost_X") + (Integer) game.field("difBetweenIconMenu") + label.getWidth() / 2,
				(Integer) game.field("posIcon_Y") + label.getHeight() / 2);
		assertEquals(PetShopCanvas.GameThread.STATE_QUEST_BUY_EQUIPMENT, game.canvas.stateGame);
		game.frame();
		int diamonds = game.field("diamondsToBoost");
		MarketTest.tapCenter(game, (ImageButton) game.field("buttonAddProduct"));
		act(game);
		// 20 diamonds at the start, less the boost price read just before.
		assertEquals(20 - diamonds, (int) game.field("quantityDiamonds"));
		assertTrue(young.isReady());

		tomato.setTimeTranscurrent(59); // skip the minute it grows
		game.run(1500);
		tapTile(game, 23, 9);
		assertEquals(2, stored(game, TOMATO));
		// Two more for the second harvest.
		assertEquals(3 + 2, crop(game, 0).getQuantityMastered());

		// turned in the edit mode: a crop draws no icons, they are where the last object moved drew them
		ImageButton[] icons = game.field("iconsMenuExpress");
		MarketTest.tapCenter(game, icons[0]);
		while ((Boolean) game.field("runAnimationMenuExpress"))
			game.run(50);
		MarketTest.tapCenter(game, icons[1]);
		tapTile(game, 20, 17); // the tutorial's flower pot
		MarketTest.tapCenter(game, Constants.iconCancel);
		// Two rotations set the flip and then clear it again.
		for (boolean flip : new boolean[] {true, false}) {
			tapTile(game, 24, 9);
			MarketTest.tapCenter(game, Constants.iconRotate);
			assertEquals(flip, corn.isFlip());
		}
		game.quit();
	}

	@Test
	public void automaticModeHarvestsEveryReadyCrop() throws Exception {
		Game game = farm();
		// The stock is read first, so the asserts compare against it.
		int tomatoes = stored(game, TOMATO), corns = stored(game, CORN);
		tapTile(game, 23, 9);
		assertTrue((Boolean) game.field("canShowInfoAuto"));
		tapAutomatic(game);
		assertEquals(20 - 5, (int) game.field("quantityDiamonds"));
		// The two ready tomatoes at 23,9 and 23,10, and the ready corn at 23,12.
		assertEquals(tomatoes + 2, stored(game, TOMATO));
		assertEquals(corns + 1, stored(game, CORN));
		assertFalse(tree(game, 23, 12).isReady()); // corn grows again from the start
		assertFalse((Boolean) game.field("canShowInfoAuto"));
		game.quit();
	}

	@Test
	public void automaticPlantingPaysEveryFieldItPlants() throws Exception {
		Game game = farm();
		tree(game, 23, 11).setTimeTranscurrent(59); // the young tomato ready too
		game.run(1500);
		for (int y = 9; y < 12; y++) {
			tapTile(game, 23, y); // harvested
			tapTile(game, 23, y); // plowed
		}
		// 23,9 is planted by hand, which leaves 23,10 and 23,11 plowed for the automatic mode.
		tapTile(game, 23, 9);
		MarketTest.tapShopItem(game, 0); // a tomato, 5 coins
		act(game);
		game.setField("quantityCoins", 7); // enough for one of the two plowed fields left
		tapAutomatic(game);
		assertEquals(20 - 5, (int) game.field("quantityDiamonds"));
		assertEquals(7 - 5, (int) game.field("quantityCoins"));
		// Only the first field is planted (3); the second stays plowed (2) and the game asks for
		// coins.
		assertEquals(3, PetShopCanvas.mapContaints[10][23]);
		assertEquals(2, PetShopCanvas.mapContaints[11][23]);
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_COINS, game.canvas.stateGame);
		game.quit();
	}

	@Test
	public void fullStorageRefusesTheHarvest() throws Exception {
		Game game = farm();
		// Capacity less everything stored; the corn then fills the storage exactly.
		int free = (Integer) game.field("maxItemStorage");
		for (ItemStorage item : (List<ItemStorage>) game.field("itemStorage"))
			free -= item.getQuantity();
		for (ItemStorage item : (List<ItemStorage>) game.field("itemStorage"))
			if (item.getId() == CORN)
				item.setQuantity(item.getQuantity() + free);
		int tomatoes = stored(game, TOMATO);
		tapTile(game, 23, 9);
		assertEquals(PetShopCanvas.GameThread.STATE_FULL_STORAGE, game.canvas.stateGame);
		assertEquals(tomatoes, stored(game, TOMATO));
		// The refused crop stays ready on the field.
		assertTrue(tree(game, 23, 9).isReady());
		game.quit();
	}

	@Test
	public void onlyAFruitTreeIsSoldAndMasteryPaysItsReward() throws Exception {
		Game game = farm();
		tapTile(game, 24, 10); // a corn is no fruit tree: no sale
		game.frame();
		// 5 px inside the boost icon.
		game.tap((Integer) game.field("posIconBoost_X") + 5, (Integer) game.field("posIcon_Y") + 5);
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);

		tapTile(game, 23, 9); // harvest and plow a field for the orange tree (level 12, 150 coins)
		tapTile(game, 23, 9);
		game.setField("nLevel", 11);
		ItemIconCrops orange = crop(game, 12);
		orange.setLevelMastered(3);
		// One short of 1500, so the next orange tree masters it.
		orange.setQuantityMastered(1499);
		tapTile(game, 23, 9);
		// Four page turns reach the last page.
		for (int page = 1; page < 5; page++)
			MarketTest.nextPage(game);
		MarketTest.tapShopItem(game, 1); // the last page shows items 11, 12, 13
		act(game);
		// the 1500th orange tree masters it to level 4 for 200 coins and 20 xp
		assertEquals(PetShopCanvas.GameThread.STATE_SUBCHALLENGES_MASTERED_BUILDING, game.canvas.stateGame);
		assertEquals(4, orange.getLevelMastered());
		assertEquals(500 - 150 + 200, (int) game.field("quantityCoins"));
		assertEquals(20, (int) game.field("quantityDiamonds"));
		// 1 xp from the harvest and 1 from the plowing, plus 20 for the mastery.
		assertEquals(2 + 20, (int) game.field("quantityExp"));
		MarketTest.tapCenter(game, (ImageButton) game.field("buttonBuild"));

		tapTile(game, 23, 9);
		game.frame();
		game.tap((Integer) game.field("posIconBoost_X") + 5, (Integer) game.field("posIcon_Y") + 5);
		assertEquals(PetShopCanvas.GameThread.STATE_SELL_CROPS, game.canvas.stateGame);
		MarketTest.tapCenter(game, (ImageButton) game.field("buttonAddProduct"));
		// A fruit tree sells for half its 150-coin price: 550 + 75 = 625.
		assertEquals(550 + 150 / 2, (int) game.field("quantityCoins"));
		// The sold tree's field is unplowed again.
		assertEquals(1, PetShopCanvas.mapContaints[9][23]);
		game.quit();
	}

	/** The main game with the tutorial's fields in the middle of the screen. */
	private static Game farm() throws Exception {
		Game game = MarketTest.mainGame();
		int[] field = game.tile(23, 10);
		int w = game.field("mCanvasWidth"), h = game.field("mCanvasHeight");
		// Dragging from the middle to (w - x, h - y) brings tile 23,10 to the middle of the
		// screen.
		MarketTest.drag(game, w / 2, h / 2, w - field[0], h - field[1]);
		return game;
	}

	/** A tap on a tile, and the action it starts run to its end. */
	private static void tapTile(Game game, int x, int y) throws Exception {
		int[] at = game.tile(x, y);
		game.tap(at[0], at[1]);
		act(game);
	}

	/** Frames until the action bars of the touched fields are done. */
	private static void act(Game game) throws Exception {
		game.frame();
		// The touched fields leave this list when their action bars end.
		while (!((List<?>) game.field("multitouchList")).isEmpty())
			game.run(50);
	}

	private static Crop tree(Game game, int x, int y) throws Exception {
		// mapObjects holds, for each tile, its index into the tree array.
		return ((Crop[]) game.field("tree"))[((int[][]) game.field("mapObjects"))[y][x]];
	}

	private static ItemIconCrops crop(Game game, int index) throws Exception {
		return ((List<ItemIconCrops>) game.field("itemsCrops")).get(index);
	}

	/** The panel offering the last action everywhere, shown above the bottom of the screen. */
	private static void tapAutomatic(Game game) throws Exception {
		Bitmap panel = game.field("backgAutomatic");
		// The panel's middle, 30 px above the bottom of the screen.
		game.tap((Integer) game.field("mCanvasWidth") / 2,
				(Integer) game.field("mCanvasHeight") - 30 - panel.getHeight() / 2);
	}
}
