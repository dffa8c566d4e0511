/*
 * Drives the game through simulated taps on the spaniel enclosure at tile 21,23 and checks coins,
 * experience, seed, diamonds and game states after each step. Each test starts its own game with
 * Game.mainGame() and ends it with quit(). The shared helpers act, tapOption and tap all end by
 * running frames, so every assertion reads state after the taps have been handled. The enclosure
 * is read straight from buildingsPut, and the other panels' fields are read by name through
 * game.field.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.FamilyAnimal;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Nursey;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The tutorial's spaniel enclosure (tile 21,23) and its nursery, through touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimalsTest {

	@Test
	public void enclosureIsCollectedThenFedThenBoosted() throws Exception {
		Game game = Game.mainGame();
		FamilyAnimal spaniel = enclosure(game).getFamilyAnimal();
		int coins = game.canvas.quantityCoins, xp = game.canvas.quantityExp;
		// The first act collects the ready spaniel, and the coin and experience rewards include
		// the bonus.
		act(game);
		assertEquals(coins + spaniel.getEarnCoinsWithBonus(), game.canvas.quantityCoins);
		assertEquals(xp + spaniel.getEarnXPWithBonus(), game.canvas.quantityExp);
		assertFalse(spaniel.isReadyToReward());

		// The second act tries to feed again, and with the starting seed it ends in
		// STATE_NO_GOODS.
		act(game);
		assertEquals(PetShopCanvas.GameThread.STATE_NO_GOODS, game.canvas.stateGame);
		assertFalse(spaniel.isProducing());
		tap(game, "buttonClose");
		game.canvas.quantitySeed = 10;
		act(game);
		// Feeding takes getQuantityFeedsNeed from the seed, so the expected stock is 10 minus that
		// amount.
		assertEquals(10 - spaniel.getQuantityFeedsNeed(), game.canvas.quantitySeed);
		assertTrue(spaniel.isProducing());

		game.tapTileInMiddle(21, 23);
		Bitmap label = game.field("labelAction");
		// The boost icon sits one difBetweenIconMenu right of posIconBoost_X, and the tap lands on
		// the centre of a label-sized icon.
		int x = (Integer) game.field("posIconBoost_X") + (Integer) game.field("difBetweenIconMenu");
		game.tap(x + label.getWidth() / 2, (Integer) game.field("posIcon_Y") + label.getHeight() / 2);
		assertEquals(PetShopCanvas.GameThread.STATE_QUEST_BUY_EQUIPMENT, game.canvas.stateGame);
		// The expected diamonds are computed before buttonAddProduct spends diamondsToBoost.
		int diamonds = game.canvas.quantityDiamonds - (Integer) game.field("diamondsToBoost");
		tap(game, "buttonAddProduct");
		assertEquals(diamonds, game.canvas.quantityDiamonds);
		assertTrue(spaniel.isReadyToReward());
		game.quit();
	}

	@Test
	public void anotherAnimalsGrowInTheNurseryThenTheEnclosureIsUpgraded() throws Exception {
		Game game = Game.mainGame();
		Buildings building = enclosure(game);
		ItemIconAnimal spaniel = game.<List<ItemIconAnimal>>field("itemsAnimalsActives").get(0);
		game.canvas.quantitySeed = 30;
		act(game);
		// The expected coins come from paying the mate and both puppy costs across the three
		// purchases.
		int coins = game.canvas.quantityCoins - spaniel.getCostMate() - spaniel.getCostPuppy1() - spaniel.getCostPuppy2();
		// Each pass adds one animal, so the count goes from n to n+1. The first pass asserts no
		// nursery state.
		for (int n = 1; n < 4; n++) {
			act(game);
			tapOption(game);
			assertEquals(PetShopCanvas.GameThread.STATE_BUY_ANOTHER_ANIMAL, game.canvas.stateGame);
			tap(game, "buttonBuild");
			if (n > 1) {
				assertEquals(PetShopCanvas.GameThread.STATE_NURSEY, game.canvas.stateGame);
				assertEquals(n, building.getFamilyAnimal().getNumberAnimals());
			}
			if (n == 2) {
				Bitmap bed = game.field("backgroundItemMarket");
				int top = 400 - game.<Bitmap>field("backgroundGeneral").getHeight() / 2;
				// This is the first of three market items centred on the 1280x800 design. With
				// item width w and gap s, its centre is at 640 - (w+s)*3/2 + w/2.
				game.tap(640 - (bed.getWidth() + (Integer) game.field("spaceBetItem_X")) * 3 / 2 + bed.getWidth() / 2,
						top + (Integer) game.field("spaceBetBorderBackgrSuper") + bed.getHeight() / 2);
				tap(game, "buttonAddProduct");
			} else if (n == 3) {
				tap(game, "buttonClose");
				Nursey bed = game.<Nursey[]>field("bedNursey")[0];
				// Setting the grow time to 1 lets the bed empty after a few 100-step runs.
				bed.setTimeAnimalToGrowUp(1);
				while (bed.isBedBusy())
					game.run(100);
			}
			assertEquals(n + 1, building.getFamilyAnimal().getNumberAnimals());
		}
		assertEquals(coins, game.canvas.quantityCoins);

		act(game);
		tapOption(game);
		// Once the fourth animal is in, the same icon offers the upgrade instead of a mate.
		assertEquals(PetShopCanvas.GameThread.STATE_UPGRADE_ANIMAL, game.canvas.stateGame);
		tap(game, "buttonBuild");
		assertEquals(coins - spaniel.getCostLevel2(), game.canvas.quantityCoins);
		assertEquals(1, building.getLevel());
		assertEquals(spaniel.getEarnMoneyLevel2(), building.getFamilyAnimal().getEarnCoins());
		assertFalse(building.isReady());
		// Shortening construction lets the loop wait for the building to open.
		building.setTimeUnderConstruct(1);
		while (!building.isOpenBuilding())
			game.run(100);
		game.tapTileInMiddle(21, 23);
		assertTrue(building.isReady());
		game.quit();
	}

	@Test
	public void collectingMastersTheAnimal() throws Exception {
		Game game = Game.mainGame();
		ItemIconAnimal spaniel = game.<List<ItemIconAnimal>>field("itemsAnimalsActives").get(0);
		// The count is set two short of NEED_MASTER_PET[0], and one collection reaches mastery
		// level 1.
		spaniel.setQuantityMastered(SetupGame.NEED_MASTER_PET[0] - 2);
		int coins = game.canvas.quantityCoins + enclosure(game).getFamilyAnimal().getEarnCoinsWithBonus();
		act(game);
		assertEquals(PetShopCanvas.GameThread.STATE_SUBCHALLENGES_MASTERED_TILES, game.canvas.stateGame);
		assertEquals(1, spaniel.getLevelMastered());
		assertEquals(coins + SetupGame.REWARD_MONEY_MASTERED[0], game.canvas.quantityCoins);
		tap(game, "buttonBuild");
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		game.quit();
	}

	private static Buildings enclosure(Game game) throws Exception {
		return game.<Buildings[]>field("buildingsPut")[16];
	}

	/** Taps the enclosure, lets the action bar run out, and closes the mission rewards it may bring. */
	private static void act(Game game) throws Exception {
		game.tapTileInMiddle(21, 23);
		// Runs the game until the touch list is empty, so the action bar has finished.
		while (!game.<List<?>>field("multitouchList").isEmpty())
			game.run(100);
		// Closes panels in turn: state 6 with buttonClose, states 40 and 45 with buttonBuild.
		while (game.canvas.stateGame == 40 || game.canvas.stateGame == 45 || game.canvas.stateGame == 6)
			tap(game, game.canvas.stateGame == 6 ? "buttonClose" : "buttonBuild");
	}

	/** Opens the production panel and taps its mate/upgrade icon. */
	private static void tapOption(Game game) throws Exception {
		game.tapTileInMiddle(21, 23);
		// Taps 10 pixels inside the icon's top left corner.
		game.tap((Integer) game.field("posIconBoost_X") + 10, (Integer) game.field("posIcon_Y") + 10);
		game.frame();
	}

	private static void tap(Game game, String button) throws Exception {
		game.frame();
		ImageButton b = game.field(button);
		game.tap(b.getPosX() + b.getImage().getWidth() / 2, b.getPosY() + b.getImage().getHeight() / 2);
		game.frame();
	}
}
