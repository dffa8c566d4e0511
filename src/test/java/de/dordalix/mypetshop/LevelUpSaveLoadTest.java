package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.facebook.Utility;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIcon;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.ItemsFindable;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.SubMission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Level up (44): xp earned past SetupGame.LEVELS_WIN auto-saves the game (43), raises the level and shows what it
 * unlocks. Save and load: the auto-save and the save on surfaceDestroyed are what the next start loads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelUpSaveLoadTest {

	@Test
	public void xpPastTheLevelRaisesItAndShowsTheItemsItUnlocks() throws Exception {
		Game game = Game.mainGame();
		// Cleared so that the not-null check below shows the level up set it again.
		Utility.mFacebook = null;
		// One xp short of the first threshold: the findable item's xp crosses it, level 0 becomes
		// 1, xp resets to 0 and one diamond is paid.
		game.canvas.quantityExp = SetupGame.LEVELS_WIN[0] - 1;
		int diamonds = game.canvas.quantityDiamonds;
		levelUp(game);
		assertEquals(1, (int) (Integer) game.field("nLevel"));
		assertEquals(0, game.canvas.quantityExp);
		assertEquals(diamonds + 1, game.canvas.quantityDiamonds);
		assertNotNull(Utility.mFacebook);
		List<String> unlocked = new ArrayList<String>();
		// Expected unlocked list: the first three level-2 items across crops, decorations and
		// animals, in that order, counting only active animals.
		for (String list : new String[] {"itemsCrops", "itemsDeco", "itemsAnimalsActives"})
			for (ItemIcon item : game.<List<ItemIcon>>field(list))
				if (item.getLevel() == 2 && unlocked.size() < 3 && (!(item instanceof ItemIconAnimal) || ((ItemIconAnimal) item).isActive()))
					unlocked.add(item.getName());
		// nameAuxLevelUp may hold more names than the screen shows, so only its first indexIconAux
		// entries are compared.
		int shown = game.field("indexIconAux");
		assertEquals(unlocked, Arrays.asList(Arrays.copyOf(game.<String[]>field("nameAuxLevelUp"), shown)));

		ImageButton next = game.field("buttonBuild");
		// On the level-up screen buttonBuild closes it, and a tap 5 px inside its corner is
		// enough.
		game.tap(next.getPosX() + 5, next.getPosY() + 5);
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		game.quit();
	}

	@Test
	public void theGameSavedIsTheGameLoadedAtTheNextStart() throws Exception {
		Game game = Game.mainGame();
		game.canvas.quantityExp = SetupGame.LEVELS_WIN[0] - 1;
		String saved = levelUp(game);
		// quit() does not destroy the surface, so there is no save on close and the next start
		// loads the auto-save from state 43.
		game.quit(); // killed: only the auto-save is there

		game = Game.start();
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		assertEquals(saved, snapshot(game)); // level 0, xp 20: the auto-save is written before the level rises
		// Coins, diamonds and storage are changed after the second level up, so the close-time
		// save must differ from the auto-save to pass.
		levelUp(game);
		game.canvas.quantityCoins += 123;
		game.canvas.quantityDiamonds += 4;
		ItemStorage item = game.<List<ItemStorage>>field("itemStorage").get(0);
		item.setQuantity(item.getQuantity() + 5);
		saved = snapshot(game);
		game.stop(); // the surface goes: the game saves and closes
		assertTrue(game.activity.isFinishing());

		game = Game.start();
		assertEquals(saved, snapshot(game));
		assertEquals(1, (int) (Integer) game.field("nLevel"));
		game.quit();
	}

	@Test
	public void leavingDuringTheTutorialBeforeTheFirstTruckStopsTheGame() throws Exception {
		Game game = Game.start();
		game.stop(); // saves with no truck yet: the first comes 15 s into a new game
		assertFalse(game.thread.isAlive());
		assertTrue(game.activity.isFinishing());
		game = Game.start();
		// A save made before the first truck does not keep the main game: the next start is back
		// at Oliver's help.
		assertEquals(PetShopCanvas.GameThread.STATE_START_HELP_FROM_OLIVER, game.canvas.stateGame);
		game.quit();
	}

	/** Earns the xp that ends the level: the game auto-saves (43), then shows the level up (44). Returns what was saved. */
	private static String levelUp(Game game) throws Exception {
		tapFindableItem(game);
		// State 43 is the auto-save step; the snapshot is taken there, before the level rises.
		assertEquals(43, game.canvas.stateGame);
		String saved = snapshot(game);
		// At most 100 frames of 100 ms are drawn for the save to finish and the level-up screen to
		// appear.
		for (int i = 0; i < 100 && game.canvas.stateGame == 43; i++)
			game.run(100);
		assertEquals(PetShopCanvas.GameThread.STATE_LEVEL, game.canvas.stateGame);
		return saved;
	}

	/** What the game holds that a save must keep: coins, diamonds, level, buildings, crops, missions, storage. */
	private static String snapshot(Game game) throws Exception {
		PetShopCanvas c = game.canvas;
		StringBuilder s = new StringBuilder("coins " + c.quantityCoins + " diamonds " + c.quantityDiamonds + " seeds "
				+ c.quantitySeed + " level " + game.field("nLevel") + " xp " + c.quantityExp);
		for (int i = 0; i < (Integer) game.field("nBuildingsPut"); i++) {
			Buildings b = PetShopCanvas.buildingsPut[i];
			s.append("\nbuilding " + b.getName() + " " + b.getTiledX() + "," + b.getTiledY() + " level " + b.getLevel() + " ready " + b.isReady());
		}
		Crop[] crops = game.field("tree");
		for (int i = 0; i < (Integer) game.field("NTree"); i++)
			s.append("\ncrop " + crops[i].getName() + " " + crops[i].getPosX() + "," + crops[i].getPosY());
		Mission[] missions = game.field("missions");
		for (int i = 0; i < (Integer) game.field("nMission"); i++) {
			s.append("\nmission " + missions[i].getName());
			for (SubMission sub : missions[i].getSubMission())
				s.append(" " + sub.getQuantityCurrent() + "/" + sub.getQuantityRequired());
		}
		// Only storage entries with a non-zero quantity are listed, so empty slots do not affect
		// the comparison.
		for (ItemStorage item : game.<List<ItemStorage>>field("itemStorage"))
			if (item.getQuantity() != 0)
				s.append("\nstored " + item.getId() + " x" + item.getQuantity());
		return s.toString();
	}

	/** Waits for the findable item (its 20 s cut short), drags the map to bring it to the middle and taps it. */
	private static void tapFindableItem(Game game) throws Exception {
		// With its timer at 1 the findable item appears on the next tick instead of after 20 s.
		game.setField("timeFindableItem", 1);
		ItemsFindable item = null;
		// The item is looked up by the current index on every pass, for up to 50 passes of 200 ms.
		for (int i = 0; i < 50 && (item == null || !item.isActive()); i++) {
			game.run(200);
			item = PetShopCanvas.hashMapItemFindable.get((Integer) game.field("indexItemFindable"));
		}
		// Offset that brings the item to the screen centre (640, 400). For an item at (900, 250):
		// dx = -260, dy = 150.
		float dx = 640 - item.getPosX(), dy = 400 - item.getPosY();
		// The drag starts at (200, 200) and moves in ten steps, so the map scrolls instead of the
		// touch counting as a tap.
		game.touch(MotionEvent.ACTION_DOWN, 200, 200);
		for (int i = 1; i <= 10; i++)
			game.touch(MotionEvent.ACTION_MOVE, 200 + dx * i / 10, 200 + dy * i / 10);
		game.touch(MotionEvent.ACTION_UP, 200 + dx, 200 + dy);
		game.frame();
		// The item's position is read again after the scroll, and the centre of its icon is
		// tapped.
		game.tap(item.getPosX() + item.getIcon().getWidth() / 2, item.getPosY() + item.getIcon().getHeight() / 2);
	}
}
