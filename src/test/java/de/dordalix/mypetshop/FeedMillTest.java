/*
 * Plays the feed mill through a running game. `cook` opens the mill at tile 18,13 and picks recipe
 * 0. It checks that produce is refused while the tomato is missing, adds the tomato, and waits
 * until slot 0 goes from type 2 to type 3. `tapFinish` then collects from that slot. One test
 * checks the food and xp gained, one the full-food-store branch, and one that `hashMapRecipe`, a
 * static shared by every game in the process, is not filled twice.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Recipe;
import de.dordalix.mypetshop.model.Slot;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The feed mill (tile 18,13) makes food of its first recipe, the tutorial's corn and a tomato. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedMillTest {

	@Test
	public void recipeFromStoredCropsBecomesFood() throws Exception {
		Game game = Game.mainGame();
		Slot slot = cook(game);
		Recipe recipe = PetShopCanvas.hashMapRecipe.get(0);
		// Expected totals are taken before the finish tap, so the asserts check exactly the
		// recipe's food and xp added to what the game held.
		int food = game.canvas.quantitySeed + recipe.getQuantityFoodProduce();
		int xp = game.canvas.quantityExp + recipe.getEarnXP();
		tapFinish(game);
		assertEquals(food, game.canvas.quantitySeed);
		assertEquals(xp, game.canvas.quantityExp);
		assertEquals(0, slot.getType());
		game.quit();
	}

	@Test
	public void aSecondOpeningKeepsEachRecipeOnce() throws Exception {
		// A first start fills the static recipe map. A second start in the same process must load
		// the same count, not append to it.
		Game.start().quit();
		int recipes = PetShopCanvas.hashMapRecipe.size();
		Game.start().quit();
		assertEquals(recipes, PetShopCanvas.hashMapRecipe.size());
	}

	@Test
	public void fullFoodStoreOffersTheFeedMillUpgrade() throws Exception {
		Game game = Game.mainGame();
		Slot slot = cook(game);
		// One short of the food store's total, so the batch cannot fit: seeds stay as they were
		// and slot 0 stays at type 3.
		int food = (Integer) game.field("totalQuantitySeed") - 1;
		game.canvas.quantitySeed = food;
		tapFinish(game);
		assertEquals(PetShopCanvas.GameThread.STATE_INFO_NO_OPTIONS_UPGRADE_FEED_MILL, game.canvas.stateGame);
		assertEquals(food, game.canvas.quantitySeed);
		assertEquals(3, slot.getType());
		// The offer leads to upgrading building 10, the same index `cook` reads the mill's slots
		// from.
		tap(game, "buttonAddProduct");
		assertEquals(PetShopCanvas.GameThread.STATE_UPGRADE_BUILDING, game.canvas.stateGame);
		assertEquals(10, (int) (Integer) game.field("buildingChosen"));
		tap(game, "buttonBack");
		assertEquals(PetShopCanvas.GameThread.STATE_PREPARE_TO_CRAFT_CROSSBREED, game.canvas.stateGame);
		game.quit();
	}

	/** Opens the mill and recipe 0; produce is refused until the missing tomato is added; the slot's minute is skipped. */
	private static Slot cook(Game game) throws Exception {
		Slot[] slots = game.<Buildings[]>field("buildingsPut")[10].getSlots();
		Recipe recipe = PetShopCanvas.hashMapRecipe.get(0);
		int tomato = recipe.getIdProductRequired_2(), corn = recipe.getIdProductRequired_3();
		game.tapTileInMiddle(18, 13);
		assertEquals(PetShopCanvas.GameThread.STATE_FEED_MILL, game.canvas.stateGame);
		Bitmap item = game.field("productItemBackground");
		// Two item widths plus a 10 px gap each, left of the screen middle 640, then half an item
		// to its centre. For example, a 100 px item gives 640 - 220 + 50 = 470.
		game.tap(640 - (item.getWidth() + 10) * 2 + item.getWidth() / 2,
				(Integer) game.field("Pos_Init_Market_Y") + item.getHeight() / 2);
		assertEquals(PetShopCanvas.GameThread.STATE_PREPARE_TO_CRAFT_CROSSBREED, game.canvas.stateGame);
		assertEquals(0, stock(game, tomato));
		assertEquals(1, stock(game, corn));
		// With no tomato stored, the produce tap leaves slot 0 at type 0 and takes no corn.
		tapProduce(game);
		assertEquals(0, slots[0].getType());
		assertEquals(1, stock(game, corn));
		tap(game, "buttonAddProduct");
		assertEquals(1, stock(game, tomato));
		tapProduce(game);
		assertEquals(2, slots[0].getType());
		assertEquals(recipe.getTime(), slots[0].getTimeProducing());
		assertEquals(0, stock(game, tomato));
		assertEquals(0, stock(game, corn));
		// Cuts the remaining production time so the wait below ends within a few frames.
		slots[0].setTimeProducing(1);
		while (slots[0].getType() == 2)
			game.run(100);
		assertEquals(3, slots[0].getType());
		return slots[0];
	}

	/** The produce button, drawn at 60% of its size. */
	private static void tapProduce(Game game) throws Exception {
		game.frame();
		ImageButton b = game.field("buttonBuild");
		// 3/10 is half of the 60% drawn size, so this is the centre of the scaled button measured
		// from its top-left corner.
		game.tap(b.getPosX() + b.getImage().getWidth() * 3 / 10, b.getPosY() + b.getImage().getHeight() * 3 / 10);
	}

	/** The finish button under the first production slot. */
	private static void tapFinish(Game game) throws Exception {
		Bitmap slot = game.field("productItemBackgroundSmall");
		// Five slots of width + 15 centred on 640 start at 640 - 5/2 × (w + 15); half a width more
		// gives the first slot's centre. y is one slot height below `posSlotProduce_Y`.
		game.tap(640 - (slot.getWidth() + 15) * 5 / 2 + slot.getWidth() / 2,
				(Integer) game.field("posSlotProduce_Y") + slot.getHeight());
		game.frame();
	}

	private static int stock(Game game, int id) throws Exception {
		for (ItemStorage item : game.<List<ItemStorage>>field("itemStorage"))
			if (item.getId() == id)
				return item.getQuantity();
		// An id with no storage entry counts as zero.
		return 0;
	}

	private static void tap(Game game, String button) throws Exception {
		// Draws a frame first so the button sits where the game last placed it, and another after,
		// so the tap's result is drawn before any asserts.
		game.frame();
		ImageButton b = game.field(button);
		game.tap(b.getPosX() + b.getImage().getWidth() / 2, b.getPosY() + b.getImage().getHeight() / 2);
		game.frame();
	}
}
