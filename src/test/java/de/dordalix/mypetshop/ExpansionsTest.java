package de.dordalix.mypetshop;

import static de.dordalix.mypetshop.BuildingsTest.*;
import static de.dordalix.mypetshop.PetShopCanvas.GameThread.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.dordalix.mypetshop.model.ExpansionBuilding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The pet shop expansion (15, 16), the items it asks for (51) and the crop expansion (17). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpansionsTest {

	@Test
	public void shopExpansionRunsOnItsTimerAndCropLandIsBought() throws Exception {
		Game game = Game.mainGame();
		tapTile(game, 24, 20); // the wall of the shop
		assertEquals(STATE_QUEST_EXPANDING, game.canvas.stateGame);
		press(game, "buttonBuildInActive"); // 800 coins and one hour
		// 2000 coins at the start, less 800.
		assertEquals(1200, number(game, "quantityCoins"));
		int[][] map = game.field("mapContaints");
		// The tile shows 8 while the expansion is under way and 16 once it is done.
		assertEquals(8, map[20][24]);
		ExpansionBuilding expansion = game.<List<ExpansionBuilding>>field("expansionBuilding").get(0);
		// 2.2 s of real time must already have taken the timer below its hour.
		game.run(2200);
		assertTrue(expansion.getTime() < 3600);

		tapTile(game, 24, 20);
		assertEquals(STATE_EXPANDING_BUILDING, game.canvas.stateGame);
		press(game, "buttonBuild"); // complete it now: 25 diamonds for up to an hour
		// 30 diamonds at the start, less 25.
		assertEquals(5, number(game, "quantityDiamonds"));
		assertEquals(1, Constants.currentExpansionPetShop);
		// The next shop expansion starts one column further east, at 25,20.
		assertEquals(25, Constants.startExpansionX);
		assertEquals(16, map[20][24]);

		tapTile(game, 27, 10); // wild land east of the crops
		assertEquals(STATE_QUEST_EXPANDING_CROPS, game.canvas.stateGame);
		press(game, "buttonBuildInActive");
		// The crop land also costs 800 coins.
		assertEquals(1200 - 800, number(game, "quantityCoins"));
		assertEquals(1, Constants.currentExpansionCrop);
		for (int y = 9; y < 13; y++)
			assertTrue(map[y][27] >= 11 && map[y][27] <= 15); // vegetation to clear
		game.quit();
	}

	@Test
	public void expansionWithoutItsItemsIsRefusedAndShowsThem() throws Exception {
		Game game = Game.mainGame();
		tapTile(game, 24, 20);
		press(game, "buttonBuild"); // the first one needs no items: 10 diamonds, done at once
		assertEquals(1, Constants.currentExpansionPetShop);

		tapTile(game, 25, 20);
		assertEquals(STATE_ITEMS_REQUIRED, game.canvas.stateGame);
		press(game, "buttonBuild");
		// A second press with the items still missing keeps the panel open and builds nothing.
		assertEquals(STATE_ITEMS_REQUIRED, game.canvas.stateGame);
		assertEquals(1, Constants.currentExpansionPetShop);
		assertArrayEquals(new int[] { 51, 54, 55 }, game.<List<ExpansionBuilding>>field("expansionBuilding").get(1).getItemsRequired());

		// hammer, screws, nails: one each at 4 diamonds
		addItem(game, 0);
		addItem(game, 1);
		addItem(game, 2);
		// 30 diamonds, less 10 for the first expansion, less 3 items at 4 each.
		assertEquals(30 - 10 - 12, number(game, "quantityDiamonds"));
		press(game, "buttonBuild");
		assertEquals(STATE_QUEST_EXPANDING, game.canvas.stateGame);
		// The required items are used up when the expansion starts.
		assertEquals(0, stored(game, 51) + stored(game, 54) + stored(game, 55));
		press(game, "buttonBuildInActive");
		// The second expansion costs 1400 coins.
		assertEquals(2000 - 1400, number(game, "quantityCoins"));
		assertEquals(8, game.<int[][]>field("mapContaints")[20][25]);
		game.quit();
	}

	@Test
	public void aTapOnTheGrassEastOfTheCropLandIsNoExpansion() throws Exception {
		Game game = Game.mainGame();
		tapTile(game, 42, 10); // 16 columns east of the first crop expansion, one past its last
		assertEquals(STATE_MAIN_GAME, game.canvas.stateGame);
		game.quit();
	}
}
