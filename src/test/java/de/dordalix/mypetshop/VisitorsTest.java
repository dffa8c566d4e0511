/*
 * Plays the main game past the tutorial through MissionsTest's helpers and checks the two who
 * place orders: a visitor walking in with an animal order, and the truck waiting with a goods
 * order. The helpers cut waits short and tap each one where it is drawn. The tests compare coins,
 * xp and diamonds before and after, and check the game state each tap leads to.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.MissionHuman;
import de.dordalix.mypetshop.model.MissionTruck;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Visitors (49) asking for animals and the truck (37) asking for goods, in the main game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitorsTest {

	/** Taps the first walker once it comes in with its order (its first wait, 5 to 15 s, cut short). */
	static CharacterHuman tapVisitor(Game game) throws Exception {
		MissionsTest.drag(game, 40, 300);
		CharacterHuman walker = ((List<CharacterHuman>) game.field("characterWalkers")).get(0);
		// Cuts the first wait to 1 so the walker gets its order within a few 100 ms runs. The loop
		// waits until it holds one.
		walker.setTimeToActive(1);
		while (walker.getMissHuman() == null)
			game.run(100);
		game.frame();
		Bitmap human = Constants.humans[0][0];
		// Taps the centre of the walker's sprite, sized by the first human image whatever the
		// walker looks like.
		game.tap(walker.getPositionFinal_X() + human.getWidth() / 2, walker.getPositionFinal_Y() + human.getHeight() / 2);
		game.frame();
		return walker;
	}

	/** Taps the truck once it waits at its stop. */
	static CarTruck tapTruck(Game game) throws Exception {
		CarTruck truck = game.field("carTruck");
		// Polls in 100 ms steps until the truck stops, then taps its tile.
		while (!truck.isStop())
			game.run(100);
		MissionsTest.tapTile(game, truck.getTiled_X(), truck.getTiled_Y());
		return truck;
	}

	/** The storage place of the i-th goods of the truck's order. */
	static ItemStorage stored(Game game, MissionTruck order, int i) throws Exception {
		// The order holds indices into itemsCrops. The storage entry is matched by that crop's id,
		// and the method returns null if none matches.
		int id = ((List<ItemIconCrops>) game.field("itemsCrops")).get(order.getTypeItemRequired()[i]).getId();
		for (ItemStorage item : (List<ItemStorage>) game.field("itemStorage"))
			if (item.getId() == id)
				return item;
		return null;
	}

	@Test
	public void aVisitorServedWithBoughtAnimalsPays() throws Exception {
		Game game = MissionsTest.pastTutorial();
		int coins = MissionsTest.coins(game), xp = MissionsTest.xp(game), diamonds = MissionsTest.diamonds(game);
		CharacterHuman walker = tapVisitor(game);
		MissionHuman order = walker.getMissHuman();
		assertEquals(PetShopCanvas.GameThread.STATE_HUMANS, game.canvas.stateGame);
		MissionsTest.tap(game, "buttonBuild");
		assertEquals(coins + order.getRewardGold(), MissionsTest.coins(game));
		assertEquals(xp + order.getRewardXP(), MissionsTest.xp(game));
		// The test only requires the diamond count to drop, not a given amount.
		assertTrue(MissionsTest.diamonds(game) < diamonds);
		assertFalse(walker.isActive());
		assertEquals(PetShopCanvas.GameThread.STATE_ROULETTE_STAGE, game.canvas.stateGame);
		game.quit();
	}

	@Test
	public void theTruckPaysOnArrivalAndLeavesWithTheGoodsOrdered() throws Exception {
		Game game = MissionsTest.pastTutorial();
		// The order is read before the truck arrives. Its coins and xp are paid on the first tap,
		// before anything is delivered.
		MissionTruck order = game.field("missionTruck");
		MissionsTest.drag(game, -400, 10);
		int coins = MissionsTest.coins(game), xp = MissionsTest.xp(game);
		CarTruck truck = tapTruck(game);
		assertEquals(coins + order.getRewardCoins(), MissionsTest.coins(game));
		assertEquals(xp + order.getRewardXp(), MissionsTest.xp(game));
		MissionsTest.settle(game, 3);
		int before = stored(game, order, 0).getQuantity();
		// Adds the ordered amounts of the first two goods so the second tap can deliver. Delivery
		// must bring the first goods back to its count from before this step.
		for (int i = 0; i < 2; i++)
			stored(game, order, i).setQuantity(stored(game, order, i).getQuantity() + order.getQuantityItemRequired()[i]);
		// The array is read before the tap and checked after it, so it must be the one the game
		// updates; its fourth counter must reach 1.
		int[] done = game.field("CURRENT_QUANTITY_ACHIEVEMENTS");
		tapTruck(game);
		assertFalse(truck.isStop());
		assertEquals(1, done[3]);
		assertEquals(before, stored(game, order, 0).getQuantity());
		game.quit();
	}

	@Test
	public void skippingATruckOrderWithTooFewDiamondsIsRefused() throws Exception {
		Game game = MissionsTest.pastTutorial();
		MissionsTest.drag(game, -400, 10);
		CarTruck truck = tapTruck(game);
		MissionsTest.settle(game, 3);
		tapTruck(game);
		assertEquals(PetShopCanvas.GameThread.STATE_BUYING_TRUCK, game.canvas.stateGame);
		game.frame();
		MissionTruck order = game.field("missionTruck");
		// One diamond short of the skip price, so continuing opens the more-diamonds screen and
		// the truck keeps waiting.
		game.setField("quantityDiamonds", order.getSkipByDiamonds() - 1);
		MissionsTest.tap(game, "buttonContinueMT");
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_DIAMONDS, game.canvas.stateGame);
		assertTrue(truck.isStop());
		game.quit();
	}
}
