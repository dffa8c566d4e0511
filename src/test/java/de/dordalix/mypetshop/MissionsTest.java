/*
 * Checks missions and the missions achievement by playing the main game through Robolectric:
 * opening the mission list, paying diamonds to skip tasks, counting animal coins toward a task,
 * and cashing in the achievement. Each test starts from pastTutorial and moves between game states
 * by tapping coordinates computed from the same bitmaps and layout fields the game draws with,
 * read by name through Game.field. The helpers draw a frame before a tap so positions match the
 * current screen, and another after it so the tap's effect is in place before the asserts. Every
 * test ends with quit.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import de.dordalix.mypetshop.model.FamilyAnimal;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.SubMission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Missions (6, 39, 40) and achievements (20) in the main game, after the tutorial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MissionsTest {

	/** A new game past the tutorial: Oliver's two pages tapped away, then the tutorial's last step (tutorialGame = false). */
	static Game pastTutorial() throws Exception {
		Game game = Game.mainGame();
		// the first truck comes now, not 15 s after the start
		game.setField("timeCarTruck", 0L);
		// Runs in 100 ms steps until a mission truck exists and the screen has stopped scrolling;
		// unlike settle, this loop has no step cap.
		while (game.field("missionTruck") == null || game.canvas.movingScreen)
			game.run(100);
		return game;
	}

	static void tap(Game game, String button) throws Exception {
		// The frame before the lookup places the button where the current state draws it, and the
		// frame after processes the tap.
		game.frame();
		ImageButton b = game.field(button);
		game.tap(b.getPosX() + b.getImage().getWidth() / 2, b.getPosY() + b.getImage().getHeight() / 2);
		game.frame();
	}

	/** Taps the button of a row of the mission list (6: open, get reward) or of the sub-missions (39: skip). */
	static void tapRow(Game game, int row) throws Exception {
		game.frame();
		Bitmap item = game.field("itemMissionBackg");
		Bitmap back = game.field("backgroundGeneral");
		ImageButton button = game.field("buttonItemMission");
		int w = game.field("mCanvasWidth"), h = game.field("mCanvasHeight");
		int start = game.field("startObjects"), init = game.field("initMarketMission"), move = game.field("moveItemMission_Y");
		// Right edge of the row, minus half the button width, minus 10 pixels, lands inside the
		// row's button.
		int x = w / 2 + item.getWidth() / 2 - button.getImage().getWidth() / 2 - 10;
		// Panel top plus initMarketMission plus the scroll offset moveItemMission_Y, then one row
		// height plus a 2 pixel gap per row past startObjects; with startObjects 0, row 1 gives
		// factor 0 and so the first drawn slot, and 10 pixels below the row's middle.
		int y = h / 2 - back.getHeight() / 2 + init + move + (row - start - 1) * (item.getHeight() + 2) + item.getHeight() / 2 + 10;
		game.tap(x, y);
		game.frame();
	}

	/**
	 * These helpers read the canvas counters by name, unboxed from Integer.
	 */
	static int coins(Game game) throws Exception {
		return game.field("quantityCoins");
	}

	static int diamonds(Game game) throws Exception {
		return game.field("quantityDiamonds");
	}

	static int xp(Game game) throws Exception {
		return game.field("quantityExp");
	}

	static Mission mission(Game game, int i) throws Exception {
		// Reads the live array, so once a mission is paid the same index returns its replacement,
		// which the tests check with assertNotSame.
		return ((Mission[]) game.field("missions"))[i];
	}

	/** Map tile (x, y) on the screen, where the game draws it. */
	static void tapTile(Game game, int x, int y) throws Exception {
		game.frame();
		// Game.tile gives the screen point where tile (x, y) is drawn now, after the frame above.
		int[] at = game.tile(x, y);
		game.tap(at[0], at[1]);
		game.frame();
	}

	/** Drags the map by dx, dy (the map follows only drags that move in x too). */
	static void drag(Game game, int dx, int dy) throws Exception {
		// Press, ten equal moves, then release at the last move's point, so the whole drag is
		// exactly dx, dy.
		game.touch(android.view.MotionEvent.ACTION_DOWN, 640, 100);
		for (int i = 1; i <= 10; i++)
			game.touch(android.view.MotionEvent.ACTION_MOVE, 640 + dx * i / 10, 100 + dy * i / 10);
		game.touch(android.view.MotionEvent.ACTION_UP, 640 + dx, 100 + dy);
		game.frame();
	}

	/** Skips every open task of the chosen mission (39) with diamonds. */
	static void skipAll(Game game) throws Exception {
		// missionChosen is the index of the mission whose task list is open; a task's row index is
		// its place in getSubMission, and tasks already complete are not tapped again.
		Mission m = mission(game, (Integer) game.field("missionChosen"));
		for (int i = 0; i < m.getSubMission().length; i++)
			if (!m.getSubMission()[i].isComplete())
				tapRow(game, i);
	}

	/** Back to the main game (3) or the mission list (6) past the screens a reward may bring: a material (45),
	 * a level (43, 44), a free spin (30). */
	static void settle(Game game, int state) throws Exception {
		// Up to 100 passes, each either tapping the button that closes the current screen or
		// running 100 ms; reaching the main game (3) while waiting for the list (6) reopens the
		// list through iconMission.
		for (int i = 0; i < 100 && game.canvas.stateGame != state; i++) {
			if (game.canvas.stateGame == 45 || game.canvas.stateGame == 44)
				tap(game, "buttonBuild");
			else if (game.canvas.stateGame == 30)
				tap(game, "buttonClose");
			else if (game.canvas.stateGame == 3)
				tap(game, "iconMission");
			else
				game.run(100);
		}
	}

	@Test
	public void skippingTheLastTaskCompletesTheMissionAndPaysIt() throws Exception {
		Game game = pastTutorial();
		tap(game, "iconMission");
		assertEquals(6, game.canvas.stateGame);
		Mission greenThumb = mission(game, 2);
		SubMission[] tasks = greenThumb.getSubMission();
		// currentNumberMission is kept to show that paying a mission raises it by exactly one.
		int coins = coins(game), xp = xp(game), diamonds = diamonds(game), defined = game.field("currentNumberMission");
		tapRow(game, 2);
		assertEquals(39, game.canvas.stateGame);
		// The first skip takes that task's diamond price and fills it, but the list stays on 39
		// because another task is open.
		tapRow(game, 0);
		assertEquals(diamonds - tasks[0].getDiamondSkipSubMission(), diamonds(game));
		assertEquals(tasks[0].getQuantityRequired(), tasks[0].getQuantityCurrent());
		assertEquals(39, game.canvas.stateGame);
		assertFalse(tasks[1].isComplete());
		// Skipping the last open task completes the mission and moves to 40, where buttonBuild
		// pays coins and xp.
		tapRow(game, 1);
		assertTrue(tasks[1].isComplete());
		assertEquals(40, game.canvas.stateGame);
		tap(game, "buttonBuild");
		assertEquals(coins + greenThumb.getRewardCoin(), coins(game));
		assertEquals(xp + greenThumb.getRewardXP(), xp(game));
		assertNotSame(greenThumb, mission(game, 2));
		assertTrue(mission(game, 2).isNew());
		assertEquals(defined + 1, (int) game.field("currentNumberMission"));
		game.quit();
	}

	@Test
	public void collectingCoinsFromAnimalsRaisesTheMoneyMakerTask() throws Exception {
		Game game = pastTutorial();
		SubMission task = mission(game, 1).getSubMission()[0];
		// Slot 16 of buildingsPut is taken as the spaniel enclosure; a production time of 1 makes
		// it ready after a few steps.
		FamilyAnimal spaniels = PetShopCanvas.buildingsPut[16].getFamilyAnimal();
		spaniels.setTimeToProduce(1);
		while (!spaniels.isReadyToReward())
			game.run(100);
		int coins = coins(game);
		tapTile(game, 21, 23);
		// The collected coins are only checked once multitouchList is empty again.
		while (!((java.util.List<?>) game.field("multitouchList")).isEmpty())
			game.run(100);
		// Both the coins credited and the task counter equal getEarnCoinsWithBonus, so the task
		// counts coins with bonus.
		assertEquals(spaniels.getEarnCoinsWithBonus(), coins(game) - coins);
		assertEquals(spaniels.getEarnCoinsWithBonus(), task.getQuantityCurrent());
		game.quit();
	}

	@Test
	public void skippingWithTooFewDiamondsIsRefused() throws Exception {
		Game game = pastTutorial();
		tap(game, "iconMission");
		tapRow(game, 1);
		SubMission task = mission(game, 1).getSubMission()[0];
		// One diamond short of the skip price: the tap below opens the more-diamonds screen,
		// leaves the task open and the balance untouched.
		game.setField("quantityDiamonds", task.getDiamondSkipSubMission() - 1);
		tapRow(game, 0);
		assertEquals(PetShopCanvas.GameThread.STATE_MORE_DIAMONDS, game.canvas.stateGame);
		assertFalse(task.isComplete());
		assertEquals(task.getDiamondSkipSubMission() - 1, diamonds(game));
		game.quit();
	}

	@Test
	public void fiveMissionsCompleteEarnTheMissionsAchievement() throws Exception {
		Game game = pastTutorial();
		// Enough diamonds to skip every task of five missions.
		game.setField("quantityDiamonds", 1000);
		tap(game, "iconMission");
		for (int n = 0; n < 5; n++) {
			tapRow(game, 1);
			skipAll(game);
			tap(game, "buttonBuild");
			settle(game, 6);
		}
		// Read before the cash-in; the asserts after it read these same arrays, so they see the
		// change only if the game updates them in place.
		int[] done = game.field("CURRENT_QUANTITY_ACHIEVEMENTS");
		int[] level = game.field("LEVEL_ACHIEVEMENTS");
		assertEquals(5, done[2]);
		tap(game, "buttonClose");
		// The drag moves 40 in x as well, since the map ignores drags that move in y only.
		drag(game, 40, 600);
		tapTile(game, 15, 13);
		assertEquals(PetShopCanvas.GameThread.STATE_ACHIEVEMENTS, game.canvas.stateGame);
		assertEquals(2, (int) game.field("pageAchievements"));
		Bitmap row = game.field("backgAllCollections");
		Bitmap cashIn = game.field("buttonCashIn");
		Bitmap back = game.field("backgroundGeneral");
		int w = game.field("mCanvasWidth"), h = game.field("mCanvasHeight"), top = game.field("spaceBetBorderBackgrSuper");
		int coins = coins(game), reward = ((int[][]) game.field("ACHIEVEMENTS_INFO"))[2][1];
		// Cash-in button of the first row: panel right edge minus 20 minus half the button, at the
		// row's vertical middle.
		game.tap(w / 2 + row.getWidth() / 2 - 20 - cashIn.getWidth() / 2, h / 2 - back.getHeight() / 2 + top + row.getHeight() / 2);
		assertEquals(coins + reward, coins(game));
		// Cashing in raises the achievement level to 1 and resets its counter to 0.
		assertEquals(1, level[2]);
		assertEquals(0, done[2]);
		game.quit();
	}

	@Test
	public void aCompleteMissionLeftOpenPaysItsOwnRewardFromTheList() throws Exception {
		Game game = pastTutorial();
		tap(game, "iconMission");
		Mission moneyMaker = mission(game, 1);
		tapRow(game, 1);
		// One skip completes this mission, so the list reaches 40 straight away.
		tapRow(game, 0);
		assertEquals(40, game.canvas.stateGame);
		// The back key leaves for the main game without paying, which leaves the mission complete
		// and unpaid.
		game.key(KeyEvent.KEYCODE_BACK);
		assertEquals(3, game.canvas.stateGame);
		assertTrue(moneyMaker.isMissionComplete());
		int coins = coins(game), xp = xp(game);
		tap(game, "iconMission");
		// Tapping the complete mission's row pays its reward at once and puts a new mission in its
		// slot.
		tapRow(game, 1);
		assertEquals(coins + moneyMaker.getRewardCoin(), coins(game));
		assertEquals(xp + moneyMaker.getRewardXP(), xp(game));
		assertNotSame(moneyMaker, mission(game, 1));
		game.quit();
	}
}
