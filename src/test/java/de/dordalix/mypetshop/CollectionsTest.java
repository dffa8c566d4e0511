/*
 * Tests collections and the guest book from a game past the tutorial, reaching screens through the
 * market and tapping computed coordinates. market opens a market square, cashIn and guestReward
 * tap reward buttons, openFull fills all five items of one collection, and found sums a
 * collection's item quantities. One test clears vegetation on the map until an item is found. The
 * others check that a reward pays only when its collection or guest book page is complete, and the
 * amounts they pay.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.GuestBook;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Collections (48) found on the map and cashed in, and the guest book (42), in the main game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionsTest {

	/** Opens the market through the express menu and taps its square (0 collections, 4 guest book). */
	static void market(Game game, int square) throws Exception {
		ImageButton[] menu = game.field("iconsMenuExpress");
		game.frame();
		// The centre of icon 0 opens the express menu, and icon 2 is tapped once the slide ends.
		game.tap(menu[0].getPosX() + menu[0].getImage().getWidth() / 2, menu[0].getPosY() + menu[0].getImage().getHeight() / 2);
		while ((Boolean) game.field("runAnimationMenuExpress"))
			game.run(50);
		game.tap(menu[2].getPosX() + menu[2].getImage().getWidth() / 2, menu[2].getPosY() + menu[2].getImage().getHeight() / 2);
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_MARKET, game.canvas.stateGame);
		Bitmap item = game.field("backgroundItemMarket");
		Bitmap back = game.field("backgroundGeneral");
		int w = game.field("mCanvasWidth"), h = game.field("mCanvasHeight");
		int space = game.field("spaceBetItem_X"), spaceY = game.field("spaceBetItem_Y"), top = game.field("spaceBetBorderBackgrSuper");
		// Squares sit in rows of three around the canvas middle: square 4 is column 1 (4 % 3) and
		// row 1 (4 / 3).
		game.tap(w / 2 - (item.getWidth() + space) * 3 / 2 + square % 3 * (item.getWidth() + space) + item.getWidth() / 2,
				h / 2 - back.getHeight() / 2 + top + square / 3 * (item.getHeight() + spaceY) + item.getHeight() / 2);
		game.frame();
	}

	/** Taps the cash-in button of the collection shown in row 0 or 1 (48). */
	static void cashIn(Game game, int row) throws Exception {
		Bitmap all = game.field("backgAllCollections");
		Bitmap button = game.field("buttonCashIn");
		Bitmap back = game.field("backgroundGeneral");
		int w = game.field("mCanvasWidth"), h = game.field("mCanvasHeight"), top = game.field("spaceBetBorderBackgrSuper");
		// x is 20 px plus half a button in from the right of the collection panel; y is the middle
		// of the given row, with rows one panel height plus 20 apart.
		game.tap(w / 2 + all.getWidth() / 2 - 20 - button.getWidth() / 2,
				h / 2 - back.getHeight() / 2 + top + all.getHeight() / 2 + row * (all.getHeight() + 20));
		game.frame();
	}

	/** Finds all five items of a collection, then opens the collections from the market (48). */
	static Collection openFull(Game game, int type) throws Exception {
		Collection collection = ((Collection[]) game.field("collectionPut"))[type];
		// One of each of the five items fills the collection.
		for (int i = 0; i < 5; i++)
			collection.setQuantityItems(1, i);
		market(game, 0);
		return collection;
	}

	static int found(Collection collection) {
		int n = 0;
		for (int q : collection.getQuantityItems())
			n += q;
		return n;
	}

	@Test
	public void removingVegetationFindsCollectionItemsOnTheMap() throws Exception {
		Game game = MissionsTest.pastTutorial();
		// Index 8 is the collection that the vegetation win below reports as type 8.
		Collection vegetation = ((Collection[]) game.field("collectionPut"))[8];
		int[][] map = game.field("mapContaints");
		int w = game.field("mCanvasWidth");
		List<int[]> tiles = new java.util.ArrayList<int[]>();
		// Candidate tiles are those with map values 11 to 15 in columns and rows 6 to 39.
		for (int ty = 6; ty < 40; ty++)
			for (int tx = 6; tx < 40; tx++)
				if (map[ty][tx] >= 11 && map[ty][tx] <= 15)
					tiles.add(new int[] { tx, ty });
		// two in three removals find an item: the vegetation grows again until one does
		for (int round = 0; round < 6; round++)
			for (int[] tile : tiles) {
				int tx = tile[0], ty = tile[1];
				if (found(vegetation) == 0) {
					// A removal turns the tile into 2, so it is set back to 11 before each try.
					map[ty][tx] = 11;
					// bring the tile to the middle of the screen, then tap it twice: choose, remove
					for (int i = 0; i < 5; i++) {
						int[] at = game.tile(tx, ty);
						// Each drag moves the tile toward (w/2, 400), clamped to 500 px across and
						// 300 px down; the | 1 makes the horizontal step odd and therefore never
						// 0.
						MissionsTest.drag(game, Math.max(-500, Math.min(500, w / 2 - at[0])) | 1, Math.max(-300, Math.min(300, 400 - at[1])));
					}
					MissionsTest.tapTile(game, tx, ty);
					MissionsTest.tapTile(game, tx, ty);
					// Waits until multitouchList is empty, so the removal has finished before the
					// map is read.
					while (!((List<?>) game.field("multitouchList")).isEmpty())
						game.run(100);
					assertEquals(2, map[ty][tx]);
					if (found(vegetation) > 0) {
						// The win is recorded in slot 0 at the removed tile, with the item's
						// position in the collection.
						CollectionWin win = ((CollectionWin[]) game.field("collectionWin"))[0];
						assertEquals(8, win.getType());
						assertEquals(tx, win.getPosTiledX());
						assertEquals(ty, win.getPosTiledY());
						assertEquals(1, vegetation.getQuantityItems()[win.getPosition()]);
						// After 1700 ms the win is inactive and the collection display is flagged
						// for type 8.
						game.run(1700);
						assertFalse(win.isActive());
						assertTrue(Constants.canShowCollection);
						assertEquals(8, Constants.typeCollectionShow);
					}
				}
			}
		game.quit();
		// Checked after quit, so the game is closed even when six rounds found nothing.
		assertTrue(found(vegetation) > 0);
	}

	@Test
	public void onlyAFullCollectionIsCashedIn() throws Exception {
		Game game = MissionsTest.pastTutorial();
		Collection goodStart = openFull(game, 0);
		assertEquals(PetShopCanvas.GameThread.STATE_COLLECTIONS, game.canvas.stateGame);
		int coins = MissionsTest.coins(game), xp = MissionsTest.xp(game);
		// Row 1 holds a collection that is not full, so its tap pays nothing.
		cashIn(game, 1);
		assertEquals(coins, MissionsTest.coins(game));
		cashIn(game, 0);
		// The full row 0 pays rewardCollectionMoney[0] and rewardCollectionXP[0], empties its
		// items and raises its level to 1.
		assertEquals(coins + SetupGame.rewardCollectionMoney[0], MissionsTest.coins(game));
		assertEquals(xp + SetupGame.rewardCollectionXP[0], MissionsTest.xp(game));
		assertEquals(0, found(goodStart));
		assertEquals(1, goodStart.getLevel());
		game.quit();
	}

	@Test
	public void theDiamondCollectionPaysDiamonds() throws Exception {
		Game game = MissionsTest.pastTutorial();
		Collection diamonds = openFull(game, 10);
		// pageCollection 10 puts collection 10 in row 0.
		game.setField("pageCollection", 10);
		int coins = MissionsTest.coins(game), gems = game.field("quantityDiamonds");
		cashIn(game, 0);
		assertEquals(coins, MissionsTest.coins(game));
		// This collection's reward is added to diamonds, and coins stay the same.
		assertEquals(gems + SetupGame.rewardCollectionMoney[10], (int) game.field("quantityDiamonds"));
		assertEquals(0, found(diamonds));
		game.quit();
	}

	/** Taps the reward of the guest book page shown (42). */
	static void guestReward(Game game) throws Exception {
		Bitmap reward = game.field("backgRewardGuestBook");
		Bitmap back = game.field("backgroundGeneral");
		int w = game.field("mCanvasWidth"), top = game.field("Pos_Init_Market_Y");
		// x is a quarter of the background's width right of centre; y is 120 screen-corrected
		// units below Pos_Init_Market_Y, plus half the reward image.
		game.tap(w / 2 + back.getWidth() / 4, top + UtilDordalix.correctPosAccordingScrenn_Y(120) + reward.getHeight() / 2);
		game.frame();
	}

	@Test
	public void theGuestBookRewardWaitsForAllItsAnimals() throws Exception {
		Game game = MissionsTest.pastTutorial();
		market(game, 4);
		assertEquals(PetShopCanvas.GameThread.STATE_GUEST_BOOK, game.canvas.stateGame);
		GuestBook dogLovers = ((List<GuestBook>) game.field("guestBooks")).get(0);
		int coins = MissionsTest.coins(game), xp = MissionsTest.xp(game);
		guestReward(game);
		assertEquals(coins, MissionsTest.coins(game));
		// Not all of the page's animals are owned yet, so no reward is paid.
		assertFalse(dogLovers.isGetReward());
		// the page's second animal (the Terrier, not in the shop yet) leads to the animal market; buy it there
		Bitmap item = game.field("backgGuestBook");
		Bitmap back = game.field("backgroundGeneral");
		int w = game.field("mCanvasWidth"), h = game.field("mCanvasHeight");
		int space = game.field("spaceBetItem_X"), top = game.field("spaceBetBorderBackgrSuper");
		// The second animal slot of the page's first row.
		game.tap(w / 2 - (item.getWidth() + space) * 3 / 2 + item.getWidth() + space + item.getWidth() / 2, h / 2 - back.getHeight() / 2 + top + item.getHeight() / 2);
		game.frame();
		assertEquals(PetShopCanvas.GameThread.STATE_GENERAL_TILES, game.canvas.stateGame);
		Bitmap shopItem = game.field("backgroundItemShop");
		int diff = game.field("diffItemGeneralShop"), start = game.field("startObjects"), terrier = game.field("itemToChoose");
		// Taps the shop slot of itemToChoose, offset by startObjects, laid out like the breeding
		// test's tapItem.
		game.tap(w / 2 - (shopItem.getWidth() + diff) * 3 / 2 - shopItem.getWidth() + diff + (terrier - start) * (shopItem.getWidth() + diff) + shopItem.getWidth() / 2,
				(Integer) game.field("Pos_Init_Market_Y") + shopItem.getHeight() / 2);
		game.frame();
		// stateOnlyGreen is true while the bought animal waits to be placed.
		assertTrue((Boolean) game.field("stateOnlyGreen"));
		ImageButton agree = Constants.iconAgree;
		game.tap(agree.getPosX() + agree.getImage().getWidth() / 2, agree.getPosY() + agree.getImage().getHeight() / 2);
		game.frame();
		int n = game.field("nBuildingsPut");
		// The last placed building holds the page's second animal.
		assertEquals(dogLovers.getAnimals()[1], PetShopCanvas.buildingsPut[n - 1].getFamilyAnimal().getId());
		coins = MissionsTest.coins(game);
		xp = MissionsTest.xp(game);
		market(game, 4);
		guestReward(game);
		// With that animal placed, the reward pays the page's gold and XP.
		assertTrue(dogLovers.isGetReward());
		assertEquals(coins + dogLovers.getRewardGold(), MissionsTest.coins(game));
		assertEquals(xp + dogLovers.getRewardXp(), MissionsTest.xp(game));
		game.quit();
	}
}
