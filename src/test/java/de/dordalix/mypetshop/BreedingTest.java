/*
 * Drives the breeding flow of the main game through screen taps and checks the outcome through the
 * game's fields. crossInBed upgrades the breeding centre, buys a terrier, puts a spaniel and a
 * terrier on the first bed, and asserts the coin charge. The two tests build on that state: one
 * finishes the bed and places the hybrid, the other tries a second cross while the bed is busy.
 * Every helper works from coordinates computed from the bitmaps and positions the last frame used.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Nursey;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The breeding centre is opened, a spaniel and a terrier are crossed on a bed and the hybrid is placed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BreedingTest {
	/**
	 * Animal ids as found in itemsAnimalsActives and crossBreedToShow; spaniel and terrier make
	 * the hybrid checked below, and Persian and Siamese are a second pair for the busy-bed case.
	 */
	private static final int SPANIEL = 20, TERRIER = 22, PERSIAN = 21, SIAMESE = 24;

	@Test
	public void crossBreedGivesTheHybridOfCrossfinal() throws Exception {
		Game game = Game.mainGame();
		crossInBed(game);
		// The reference is taken before the taps so the same bed can be checked after the screen
		// changes.
		Nursey bed = game.<Nursey[]>field("bedCrossBreed")[0];
		tapBed(game);
		// After this button the bed's timer reports complete while the bed screen stays open.
		tap(game, "buttonAddProduct");
		assertEquals(PetShopCanvas.GameThread.STATE_BED_CROSSBREED, game.canvas.stateGame);
		assertTrue(bed.isTimeComplete());
		tapBed(game);
		// Agreeing frees the bed and places the hybrid as the last entry of buildingsPut, counted
		// by nBuildingsPut.
		tap(game, Constants.iconAgree);
		assertFalse(bed.isBedBusy());
		int n = game.field("nBuildingsPut");
		Buildings hybrid = game.<Buildings[]>field("buildingsPut")[n - 1];
		String name = game.activity.getString(R.string.ANIMAL_SPANIEL_TERRIER);
		// indexOf turns the hybrid's family animal id into its position among the active animals,
		// so the shown name can be compared with the string resource.
		assertEquals(name, game.<List<ItemIconAnimal>>field("itemsAnimalsActives")
				.get(indexOf(game, hybrid.getFamilyAnimal().getId())).getName());
		assertFalse((Boolean) game.field("stateOnlyGreen"));
		game.quit();
	}

	@Test
	public void busyBedSaysSo() throws Exception {
		Game game = Game.mainGame();
		crossInBed(game);
		// Extra coins so that buying the Persian and the Siamese does not fail for lack of money.
		game.canvas.quantityCoins += 1000;
		tap(game, "buttonClose");
		openBreeding(game);
		// An animal not owned yet sends the player to the shop, as buyInShop expects, so after
		// each purchase the screen is reopened and the choice is repeated.
		choose(game, true, PERSIAN);
		buyInShop(game, PERSIAN);
		openBreeding(game);
		choose(game, true, PERSIAN);
		choose(game, false, SIAMESE);
		buyInShop(game, SIAMESE);
		openBreeding(game);
		choose(game, true, PERSIAN);
		choose(game, false, SIAMESE);
		// Snapshot taken before the create tap: with the only bed busy, the tap must stay on the
		// breeding screen and charge nothing.
		int coins = game.canvas.quantityCoins, diamonds = game.canvas.quantityDiamonds;
		tapCreate(game);
		assertEquals(PetShopCanvas.GameThread.STATE_CROSSBREEDING, game.canvas.stateGame);
		assertEquals(coins, game.canvas.quantityCoins);
		assertEquals(diamonds, game.canvas.quantityDiamonds);
		tap(game, "buttonAddProduct");
		assertEquals(PetShopCanvas.GameThread.STATE_BED_CROSSBREED, game.canvas.stateGame);
		game.quit();
	}

	/** The centre is not ready (57) until its upgrade is built (14, 58); then spaniel x terrier goes on the bed. */
	private static void crossInBed(Game game) throws Exception {
		openBreeding(game);
		assertEquals(PetShopCanvas.GameThread.STATE_INFO_BREED_NOT_READY, game.canvas.stateGame);
		// nLevel 4 and two each of items 51 and 55 meet the centre's upgrade needs, so buttonBuild
		// is accepted.
		game.setField("nLevel", 4);
		for (ItemStorage item : game.<List<ItemStorage>>field("itemStorage"))
			if (item.getId() == 51 || item.getId() == 55)
				item.setQuantity(2);
		tap(game, "buttonAddProduct");
		assertEquals(PetShopCanvas.GameThread.STATE_UPGRADE_BUILDING, game.canvas.stateGame);
		tap(game, "buttonBuild");
		// The centre opens after game time passes, so run(100) repeats until the ready info shows.
		while (game.canvas.stateGame != PetShopCanvas.GameThread.STATE_INFO_BREED_READY)
			game.run(100);
		tap(game, "buttonAddProduct");
		assertEquals(PetShopCanvas.GameThread.STATE_BREEDING, game.canvas.stateGame);
		choose(game, true, SPANIEL);
		choose(game, false, TERRIER);
		buyInShop(game, TERRIER);
		openBreeding(game);
		choose(game, true, SPANIEL);
		choose(game, false, TERRIER);
		// The expected coins are worked out before tapCreate, from the cost of the crossBreed
		// entry at index crossBreedChoosed.
		int coins = game.canvas.quantityCoins - game.<List<ItemCrossBreed>>field("crossBreed")
				.get((Integer) game.field("crossBreedChoosed")).getCost();
		tapCreate(game);
		assertEquals(PetShopCanvas.GameThread.STATE_BED_CROSSBREED, game.canvas.stateGame);
		assertEquals(coins, game.canvas.quantityCoins);
		assertTrue(game.<Nursey[]>field("bedCrossBreed")[0].isBedBusy());
	}

	/** The express menu's cross-breeding icon. */
	private static void openBreeding(Game game) throws Exception {
		ImageButton[] express = game.field("iconsMenuExpress");
		tap(game, express[0]);
		// Icon 4 is tapped only once runAnimationMenuExpress is false, so its position is final.
		while ((Boolean) game.field("runAnimationMenuExpress"))
			game.run(50);
		tap(game, express[4]);
	}

	/** The left or right "choose" button of the breeding screen, then the animal in the list it shows. */
	private static void choose(Game game, boolean left, int id) throws Exception {
		game.frame();
		int w = game.<Bitmap>field("backgroundGeneral").getWidth();
		ImageButton button = game.field("buttonAddProduct");
		// x is a quarter of the general background's width left or right of 640; for example, a
		// width of 800 gives 440 or 840. y is the vertical middle of buttonAddProduct.
		game.tap(left ? 640 - w / 4 : 640 + w / 4, button.getPosY() + button.getImage().getHeight() / 2);
		// The animal id becomes its position in crossBreedToShow, which is the index tapItem
		// takes.
		tapItem(game, game.<List<Integer>>field("crossBreedToShow").indexOf(id));
	}

	/** The animal in the shop (11) the breeding screen sent to, and its placement. */
	private static void buyInShop(Game game, int id) throws Exception {
		assertEquals(PetShopCanvas.GameThread.STATE_GENERAL_TILES, game.canvas.stateGame);
		// The shop slot is the id's index in itemsAnimalsActives.
		tapItem(game, indexOf(game, id));
		tap(game, Constants.iconAgree);
		assertFalse((Boolean) game.field("stateOnlyGreen"));
	}

	private static void tapItem(Game game, int i) throws Exception {
		Bitmap item = game.field("backgroundItemShop");
		int diff = game.field("diffItemGeneralShop"), step = item.getWidth() + diff;
		// Slots are offset by startObjects, the first item shown. With a width of 100 and diff 20
		// (step 120), i equal to startObjects gives 640 - 180 - 100 + 20 = 380, a tap at 430, and
		// the next slot at 550.
		int x = 640 - step * 3 / 2 - item.getWidth() + diff + (i - (Integer) game.field("startObjects")) * step;
		game.tap(x + item.getWidth() / 2, (Integer) game.field("Pos_Init_Market_Y") + item.getHeight() / 2);
		game.frame();
	}

	private static void tapCreate(Game game) throws Exception {
		ImageButton button = game.field("buttonAddProduct");
		// Tapped at x 640, 4 px plus half the button's height above the bottom of the shop item
		// row.
		game.tap(640, (Integer) game.field("Pos_Init_Market_Y") + game.<Bitmap>field("backgroundItemShop").getHeight()
				- 4 - button.getImage().getHeight() / 2);
		game.frame();
	}

	private static void tapBed(Game game) throws Exception {
		Bitmap bed = game.field("backgroundItemMarket");
		int top = 400 - game.<Bitmap>field("backgroundGeneral").getHeight() / 2;
		// Targets the first of three bed slots centred on 640; a bed 200 wide with spacing 20
		// gives 640 - 330 + 100 = 410. y is half a bed below the border, inside the general
		// background whose top is 400 minus half its height.
		game.tap(640 - (bed.getWidth() + (Integer) game.field("spaceBetItem_X")) * 3 / 2 + bed.getWidth() / 2,
				top + (Integer) game.field("spaceBetBorderBackgrSuper") + bed.getHeight() / 2);
		game.frame();
	}

	private static int indexOf(Game game, int id) throws Exception {
		List<ItemIconAnimal> animals = game.field("itemsAnimalsActives");
		for (int i = 0; i < animals.size(); i++)
			if (animals.get(i).getId() == id)
				return i;
		// Returns -1 when no active animal has the id.
		return -1;
	}

	private static void tap(Game game, String button) throws Exception {
		tap(game, game.<ImageButton>field(button));
	}

	private static void tap(Game game, ImageButton b) {
		// A frame first so the button's position is current, and one after so the tap is handled
		// before the caller asserts.
		game.frame();
		game.tap(b.getPosX() + b.getImage().getWidth() / 2, b.getPosY() + b.getImage().getHeight() / 2);
		game.frame();
	}
}
