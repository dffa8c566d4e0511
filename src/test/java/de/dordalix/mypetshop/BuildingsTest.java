/*
 * Exercises construction, upgrades and special buildings by tapping the map and menus of the main
 * game, then reading the game's fields. The static helpers are shared, and ExpansionsTest imports
 * them: tapTile drags the map until a tile is near the middle and taps it, press and addItem tap
 * buttons where the last frame drew them, and number and stored read an int field or a storage
 * quantity. Each test starts its own game and quits it at the end.
 */
package de.dordalix.mypetshop;

import static de.dordalix.mypetshop.PetShopCanvas.GameThread.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Material;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Construction on its timer and boosted, upgrades with materials, special buildings and their bonus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuildingsTest {

	/** Drags the map until the tile is near the middle of the screen, then taps it. */
	static void tapTile(Game game, int tiledX, int tiledY) throws Exception {
		int[] pos = game.tile(tiledX, tiledY);
		// Up to three drags, each from the tile to just off (640, 400), while the tile is more
		// than 200 px across or 150 px down from that point; the position is read again after each
		// drag.
		for (int i = 0; i < 3 && (Math.abs(pos[0] - 640) > 200 || Math.abs(pos[1] - 400) > 150); i++) {
			game.touch(MotionEvent.ACTION_DOWN, pos[0], pos[1]);
			game.touch(MotionEvent.ACTION_MOVE, 641, 401);
			game.touch(MotionEvent.ACTION_UP, 641, 401);
			pos = game.tile(tiledX, tiledY);
		}
		// The tap comes even if three drags left the tile outside the bounds.
		game.tap(pos[0], pos[1]);
		game.frame();
	}

	/** Taps the middle of a button of the canvas where the last frame put it. */
	static void press(Game game, String button) throws Exception {
		game.frame();
		ImageButton b = game.field(button);
		game.tap(b.getPosX() + b.getImage().getWidth() / 2, b.getPosY() + b.getImage().getHeight() / 2);
		game.frame();
	}

	/** The "add with diamonds" button under item i of the three of an upgrade (14) or an expansion (51). */
	static void addItem(Game game, int i) throws Exception {
		game.frame();
		Bitmap back = game.field("productItemBackground");
		ImageButton add = game.field("buttonAddProduct");
		// Three item columns centred on 640 with 20 px gaps: a width of 100 gives centres 510, 630
		// and 750 for i 0, 1 and 2.
		game.tap(640 - (back.getWidth() + 20) * 3 / 2 + i * (back.getWidth() + 20) + back.getWidth() / 2,
				add.getPosY() + add.getImage().getHeight() / 2);
		game.frame();
	}

	static int number(Game game, String field) throws Exception {
		return game.<Integer>field(field);
	}

	static int stored(Game game, int id) throws Exception {
		for (ItemStorage item : game.<List<ItemStorage>>field("itemStorage"))
			if (item.getId() == id)
				return item.getQuantity();
		// -1 marks an id missing from storage, unlike a stored quantity of 0.
		return -1;
	}

	@Test
	public void constructionRunsOnItsTimerAndADiamondBoostEndsIt() throws Exception {
		Game game = Game.mainGame();
		ImageButton[] menu = game.field("iconsMenuExpress");
		game.tap(menu[0].getPosX() + 5, menu[0].getPosY() + 5);
		game.run(1500); // the express menu slides open
		// Menu icon 2 opens the market.
		game.tap(menu[2].getPosX() + 5, menu[2].getPosY() + 5);
		// market: third square (animals), then the second animal of the page (Persian, 400 coins, 120 s)
		Bitmap square = game.field("backgroundItemMarket"), back = game.field("backgroundGeneral");
		int space = game.field("spaceBetItem_X"), top = game.field("spaceBetBorderBackgrSuper");
		// Square index 2 of the first row of three.
		game.tap(640 - (square.getWidth() + space) * 3 / 2 + 2 * (square.getWidth() + space) + square.getWidth() / 2,
				400 - back.getHeight() / 2 + top + square.getHeight() / 2);
		Bitmap item = game.field("backgroundItemShop");
		int diff = game.field("diffItemGeneralShop"), itemY = game.field("Pos_Init_Market_Y");
		// The second item of the page, one step of width plus diff right of the first.
		game.tap(640 - (item.getWidth() + diff) * 3 / 2 + diff + (item.getWidth() + diff) + item.getWidth() / 2,
				itemY + item.getHeight() / 2);
		game.frame();
		// The site is read before agreeing, as entry nBuildingsPut - 1 once the item has been
		// picked.
		Buildings house = PetShopCanvas.buildingsPut[number(game, "nBuildingsPut") - 1];
		game.tap(Constants.iconAgree.getPosX() + 5, Constants.iconAgree.getPosY() + 5);
		// 2000 starting coins less the Persian's 400.
		assertEquals(1600, number(game, "quantityCoins"));
		assertEquals(120, house.getTimeUnderConstruct());

		game.run(2200);
		// After 2200 ms the 120 s timer is running but the building is not open yet.
		assertTrue(house.getTimeUnderConstruct() < 120 && !house.isOpenBuilding());

		// touching the site shows its timer and the boost button under it
		tapTile(game, house.getTiledX(), house.getTiledY());
		assertTrue(house.isShowTimeUnderConstruction());
		int[] pos = game.tile(house.getTiledX(), house.getTiledY());
		Bitmap boost = game.field("buttonBoost");
		// The boost button lies half a tile below the tile's centre.
		game.tap(pos[0], pos[1] + World.tamTiledY / 2 + boost.getHeight() / 2);
		assertEquals(STATE_QUEST_BUY_EQUIPMENT, game.canvas.stateGame);
		assertEquals(1, number(game, "diamondsToBoost")); // under 2 minutes left
		press(game, "buttonAddProduct");
		// 30 starting diamonds less the one-diamond boost.
		assertEquals(29, number(game, "quantityDiamonds"));
		assertTrue(house.isOpenBuilding() && !house.isReady());

		// Open but not ready until the site is tapped once more.
		tapTile(game, house.getTiledX(), house.getTiledY());
		assertTrue(house.isReady());
		game.quit();
	}

	@Test
	public void upgradesNeedTheirMaterialsAndTheStorageGrows() throws Exception {
		Game game = Game.mainGame();
		// Diamonds enough for every material bought below.
		game.setField("quantityDiamonds", 500);
		tapTile(game, 21, 13);
		assertEquals(STATE_STORAGE_CROPS, game.canvas.stateGame);
		press(game, "buttonUpgrade");
		assertEquals(STATE_UPGRADE_BUILDING, game.canvas.stateGame);
		String shown = "";
		for (Material material : game.<Material[]>field("materials"))
			shown += material.getName() + " " + material.getCurrentQuantity() + "/" + material.getQuantityNeed() + " ";
		// The level line stays at 1/2, so buying the hammer and saw alone does not allow the
		// build.
		assertEquals("Hammer 0/1 Saw 0/1 Level 1/2 ", shown);
		press(game, "buttonBuild");
		assertEquals(STATE_UPGRADE_BUILDING, game.canvas.stateGame);

		addItem(game, 0);
		addItem(game, 1);
		// The hammer costs 4 diamonds and the saw 5.
		assertEquals(500 - 4 - 5, number(game, "quantityDiamonds"));
		press(game, "buttonBuild"); // still level 1 of 2
		assertEquals(STATE_UPGRADE_BUILDING, game.canvas.stateGame);
		assertEquals(0, PetShopCanvas.buildingsPut[9].getLevel());

		// The upgrade screen is reopened so it reads the new level, after which the build is
		// accepted.
		game.setField("nLevel", 4); // player level 5
		press(game, "buttonBack");
		press(game, "buttonUpgrade");
		press(game, "buttonBuild");
		assertEquals(STATE_MAIN_GAME, game.canvas.stateGame);
		assertEquals(1, PetShopCanvas.buildingsPut[9].getLevel());
		assertEquals(25, number(game, "maxItemStorage"));
		// Both materials are used up by the upgrade.
		assertEquals(0, stored(game, 51) + stored(game, 52));

		// the breeding center is opened by its materials (2 hammers, 2 nails, level 5)
		tapTile(game, 12, 20);
		assertEquals(STATE_UPGRADE_BUILDING, game.canvas.stateGame);
		addItem(game, 0);
		addItem(game, 0);
		addItem(game, 1);
		// Two of each of the first two items, matching the 2 hammers and 2 nails.
		addItem(game, 1);
		press(game, "buttonBuild");
		assertTrue(PetShopCanvas.buildingsPut[14].isReady());
		// The ready info shows after 1500 ms.
		game.run(1500);
		assertEquals(STATE_INFO_BREED_READY, game.canvas.stateGame);
		press(game, "buttonClose");

		// a mission reward brings a material now and then (validateWinMaterial, 3 in 10)
		game.setField("nLevel", 9); // no level-up screen on the way
		Bitmap back = game.field("backgroundGeneral"), row = game.field("itemMissionBackg");
		ImageButton button = game.field("buttonItemMission");
		// x is 10 px inside the right end of the first row, on its button; y is 10 px below the
		// row's middle.
		int x = 640 + row.getWidth() / 2 - button.getImage().getWidth() / 2 - 10;
		int y = 400 - back.getHeight() / 2 + (Integer) game.field("initMarketMission") + row.getHeight() / 2 + 10;
		// At most 30 rounds, stopping as soon as a material is won.
		for (int i = 0; i < 30 && game.canvas.stateGame != STATE_WIN_NEW_MATERIAL; i++) {
			press(game, "iconMission");
			game.tap(x, y); // the first mission: its tasks are skipped with diamonds, then it is collected
			// Up to four sub-challenge rows, each one row height plus 2 px lower.
			for (int sub = 0; sub < 4 && game.canvas.stateGame == STATE_SUB_CHALANGES; sub++)
				game.tap(x, y + sub * (row.getHeight() + 2));
			if (game.canvas.stateGame == STATE_GIVE_MISSION)
				press(game, "buttonBuild");
			if (game.canvas.stateGame == STATE_MISSION)
				press(game, "buttonClose");
		}
		int material = game.field("numberMaterial");
		assertTrue(material >= 51 && material <= 55);
		assertEquals(1, stored(game, material));
		// Closing the win screen returns to the mission list.
		press(game, "buttonBuild");
		assertEquals(STATE_MISSION, game.canvas.stateGame);
		game.quit();
	}

	@Test
	public void specialBuildingsUnlockWithDiamondsAndGiveTheirBonus() throws Exception {
		Game game = Game.mainGame();
		tapTile(game, 12, 23); // Pet Bank, classType 6
		assertEquals(STATE_UNLCOK_BUILDINGS, game.canvas.stateGame);
		press(game, "buttonBuild");
		Buildings bank = PetShopCanvas.buildingsPut[6];
		// The bank's unlock takes 25 of the 30 starting diamonds.
		assertEquals(5, number(game, "quantityDiamonds"));
		assertTrue(bank.getLevel() == 1 && bank.isReady());
		// The bank at level 1 sets the special gold bonus to 1.05.
		assertEquals(1.05f, Bonus.bonusGoldBuildingSpecial, 0.001f);

		tapTile(game, 12, 26); // Pet School: 25 diamonds, only 5 left
		press(game, "buttonBuild");
		assertEquals(STATE_MORE_DIAMONDS, game.canvas.stateGame);
		// The refused unlock leaves the school at level 0.
		assertEquals(0, PetShopCanvas.buildingsPut[7].getLevel());
		press(game, "buttonClose");

		// the bank's 5 % on a sale: 10 blueberries at 20 coins sell for 210
		for (ItemStorage item : game.<List<ItemStorage>>field("itemStorage"))
			if (item.getId() == 103)
				item.setQuantity(10);
		tapTile(game, 21, 13);
		assertEquals(STATE_STORAGE_CROPS, game.canvas.stateGame);
		Bitmap back = game.field("backgroundGeneral"), arrow = ((ImageButton) game.field("buttonArrow")).getImage();
		Bitmap slot = game.field("taskItemBackg");
		// Starts at the general background's left edge, passes the arrow plus 4 px, then adds one
		// slot and its gap, which reaches the second slot's left edge.
		int x = 640 - back.getWidth() / 2 + arrow.getWidth() + 4 + slot.getWidth() + (Integer) game.field("spaceBetItemStorage_X");
		game.tap(x + slot.getWidth() / 2, game.<int[]>field("squareStorage")[1] + 4 + slot.getHeight() / 2); // second slot, after the corn
		assertEquals(103, number(game, "storageChose"));
		press(game, "selectAll");
		press(game, "buttonAddProduct");
		// 10 × 20 = 200 coins, times 1.05 = 210, on top of the starting 2000.
		assertEquals(2000 + 210, number(game, "quantityCoins"));
		game.quit();
	}
}
