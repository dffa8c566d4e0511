package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The tutorial: Oliver's help, then the guided steps of manageTutorialTouches/paintInfoStepTutorial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {

	/** Texts drawn on the frames hand() drew. */
	private static final Set<String> texts = new HashSet<String>();

	@Test
	public void newGameFollowsTheHandToTheMainGame() throws Exception {
		Game game = Game.start();
		assertEquals(PetShopCanvas.GameThread.STATE_START_HELP_FROM_OLIVER, game.canvas.stateGame);
		Set<Integer> steps = finishTutorial(game);
		// Steps 1 and 19 are absent because the loop never catches the game in them.
		assertEquals(new TreeSet<Integer>(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 22)), steps);
		game.run(500);
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		int[] titles = {R.string.TITLE_FINAL_TUTORIAL_1, R.string.TITLE_FINAL_TUTORIAL_2, R.string.TITLE_FINAL_TUTORIAL_3,
				R.string.TITLE_FINAL_TUTORIAL_4, R.string.TITLE_FINAL_TUTORIAL_5, R.string.TITLE_FINAL_TUTORIAL_6,
				R.string.TITLE_FINAL_TUTORIAL_7, R.string.TITLE_FINAL_TUTORIAL_8, R.string.TITLE_FINAL_TUTORIAL_9,
				R.string.TITLE_FINAL_TUTORIAL_10, R.string.TITLE_FINAL_TUTORIAL_11, R.string.TITLE_FINAL_TUTORIAL_12,
				R.string.TITLE_FINAL_TUTORIAL_13, R.string.TITLE_FINAL_TUTORIAL_14, R.string.TITLE_FINAL_TUTORIAL_15,
				R.string.TITLE_FINAL_TUTORIAL_16, R.string.TITLE_FINAL_TUTORIAL_17, R.string.TITLE_FINAL_TUTORIAL_18};
		// Every closing tip title must have been drawn on a frame hand() captured. The message
		// names the title that is missing.
		for (int title : titles)
			assertTrue(game.activity.getString(title), texts.contains(game.activity.getString(title)));
		game.quit();
	}

	@Test
	public void touchesAwayFromTheHandAreIgnored() throws Exception {
		Game game = Game.start();
		game.tap(640, 400);
		assertEquals(PetShopCanvas.GameThread.STATE_END_HELP_FROM_OLIVER, game.canvas.stateGame);
		game.tap(640, 400);
		// Waits until the map has finished moving to where the hand points.
		while ((Boolean) game.field("movingScreen"))
			game.run(100);
		// the hand points at the Spaniel's kennel: the menu button does not open
		ImageButton menu = ((ImageButton[]) game.field("iconsMenuExpress"))[0];
		int menuX = menu.getPosX() + menu.getImage().getWidth() / 2, menuY = menu.getPosY() + menu.getImage().getHeight() / 2;
		game.tap(menuX, menuY);
		assertFalse((Boolean) game.field("openMenuExpress"));
		// the map does not scroll
		int x = World.posWorldX, y = World.posWorldY;
		game.touch(MotionEvent.ACTION_DOWN, menuX - 100, menuY - 60);
		game.touch(MotionEvent.ACTION_MOVE, menuX, menuY);
		game.touch(MotionEvent.ACTION_UP, menuX, menuY);
		assertEquals(x, World.posWorldX);
		assertEquals(y, World.posWorldY);
		assertFalse((Boolean) game.field("openMenuExpress"));
		// the back key does not open the exit screen
		game.key(KeyEvent.KEYCODE_BACK);
		assertEquals(PetShopCanvas.GameThread.STATE_MAIN_GAME, game.canvas.stateGame);
		// The ignored touches left the tutorial on step 2 with no action queued.
		assertEquals(2, (int) game.<Integer>field("stepTutorial"));
		assertTrue(game.<List<?>>field("multitouchList").isEmpty());
		// where the hand points, the kennel starts paying its coins
		int[] hand = hand(game);
		assertNotNull(hand);
		assertTrue(tapHand(game, hand));
		// The expected tap queues exactly one action.
		assertEquals(1, game.<List<?>>field("multitouchList").size());
		game.quit();
	}

	/**
	 * Plays the tutorial from Oliver's help (53) to its end through touches: taps Oliver's two screens away;
	 * whenever the cursor hand is drawn, taps where it points (tapHand); with no hand, confirms the kennel
	 * placed from the market (its agree icon), and taps the last tip (17) away once the map stops scrolling.
	 * The Terrier's kennel takes 5 minutes to build (step 21): its remaining time is set to 1 s.
	 * Fails when the game stays the same for 30 s. Returns the tutorial steps seen.
	 */
	private static Set<Integer> finishTutorial(Game game) throws Exception {
		Set<Integer> steps = new TreeSet<Integer>();
		String last = "";
		long lastChange = System.currentTimeMillis();
		// tutorialGame is static and turns false when the tutorial ends.
		while (PetShopCanvas.tutorialGame) {
			game.run(250);
			int step = game.field("stepTutorial");
			steps.add(step);
			// Any change in the snapshot resets the 30 s stuck timer.
			if (!last.equals(snapshot(game))) {
				last = snapshot(game);
				lastChange = System.currentTimeMillis();
			}
			assertTrue("tutorial stuck: " + last, System.currentTimeMillis() - lastChange < 30000);
			int[] hand = hand(game);
			if (hand != null) {
				tapHand(game, hand);
			} else if (game.canvas.stateGame == PetShopCanvas.GameThread.STATE_START_HELP_FROM_OLIVER
					|| game.canvas.stateGame == PetShopCanvas.GameThread.STATE_END_HELP_FROM_OLIVER
					|| (step == 17 && !(Boolean) game.field("movingScreen"))) {
				// Oliver's screens and the tip of step 17 close on a tap anywhere. Step 17 is
				// tapped only once the map stops.
				game.tap(640, 400);
			} else if ((Boolean) game.field("stateOnlyGreen")) {
				ImageButton agree = Constants.iconAgree;
				game.tap(agree.getPosX() + agree.getImage().getWidth() / 2, agree.getPosY() + agree.getImage().getHeight() / 2);
			} else if (step == 21) {
				Buildings kennel = PetShopCanvas.buildingsPut[game.<Integer>field("INDEX_BUILDING_ADD_TUTORIAL")];
				// Cuts the 5 min build to 1 s; otherwise the 30 s stuck limit would fail the test.
				if (kennel.getTimeUnderConstruct() > 1)
					kennel.setTimeUnderConstruct(1);
			}
			// The step is read again after the taps, so a step passed within one iteration is
			// still recorded.
			steps.add(game.<Integer>field("stepTutorial"));
		}
		return steps;
	}

	/** What a tap of the tutorial can change. */
	private static String snapshot(Game game) throws Exception {
		// Covers state, step, touch index, queued actions, tip visibility and the tutorial flag.
		// Any tap the tutorial accepts changes one of them.
		return game.canvas.stateGame + " step " + game.field("stepTutorial") + " touch " + game.field("indexPositionTouch")
				+ " actions " + game.<List<?>>field("multitouchList").size() + " tip hidden " + game.field("dissapearMsjTutorial")
				+ " tutorial " + PetShopCanvas.tutorialGame;
	}

	/**
	 * Taps where the hand points: just below and above its top centre, under its top corners and at its centre
	 * (the game draws it below buttons and labels, on tiles and from the corner of a building), until a tap
	 * changes the game. Taps the game does not expect there are ignored by the tutorial.
	 */
	private static boolean tapHand(Game game, int[] hand) throws Exception {
		String before = snapshot(game);
		int half = Constants.cursorHand.getWidth() / 2;
		// With a 60 px hand (half = 30), the offsets from the top centre are (0, 5), (0, -5),
		// (-28, 12), (28, 12) and (0, 30).
		int[][] spots = {{0, 5}, {0, -5}, {2 - half, 12}, {half - 2, 12}, {0, half}};
		for (int[] spot : spots) {
			game.tap(hand[0] + spot[0], hand[1] + spot[1]);
			// Stops at the first spot that changes the game, so no extra tap lands on the next
			// step.
			if (!before.equals(snapshot(game)))
				return true;
		}
		return false;
	}

	/**
	 * Draws a frame and returns the top centre of the cursor hand in it, or null when there is none. The hand is
	 * made magenta to be found on the map, which the game draws through a Picture; over the map it is caught
	 * being drawn. Texts drawn are kept in texts.
	 */
	private static int[] hand(Game game) {
		// The hand is replaced once by a plain magenta bitmap of the same size; later calls find
		// it already magenta.
		if (Constants.cursorHand.getPixel(0, 0) != Color.MAGENTA) {
			Bitmap magenta = Bitmap.createBitmap(Constants.cursorHand.getWidth(), Constants.cursorHand.getHeight(), Bitmap.Config.ARGB_8888);
			magenta.eraseColor(Color.MAGENTA);
			Constants.cursorHand = magenta;
		}
		// A one-element array, so the anonymous Canvas can set the result.
		final int[][] ui = new int[1][];
		Canvas canvas = new Canvas(game.screen) {
			@Override
			public void drawBitmap(Bitmap bitmap, float x, float y, Paint paint) {
				// Hands drawn straight on this canvas are recorded, not painted, with the bob
				// removed from y. Those inside the map's Picture skip this override and are found
				// as pixels below.
				if (bitmap == Constants.cursorHand)
					ui[0] = new int[] {(int) x + bitmap.getWidth() / 2, (int) y - bob()};
				else
					super.drawBitmap(bitmap, x, y, paint);
			}

			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
				super.drawText(text, x, y, paint);
			}
		};
		int bob;
		// Redraws if the bob flipped during the frame, so the offset subtracted matches the one
		// the hand was drawn with.
		do {
			bob = bob();
			game.screen.eraseColor(Color.BLACK);
			// Draws under game.holder's lock, so it cannot interleave with other drawing
			// synchronised on it.
			synchronized (game.holder) {
				game.thread.doDraw(canvas);
			}
		} while (bob != bob());
		if (ui[0] != null)
			return ui[0];
		int width = game.screen.getWidth();
		int[] pixels = new int[width * game.screen.getHeight()];
		game.screen.getPixels(pixels, 0, width, 0, 0, width, game.screen.getHeight());
		// The scan is row by row, so the first magenta pixel is the hand's top-left corner; adding
		// half its width gives the top centre.
		for (int i = 0; i < pixels.length; i++)
			if (pixels[i] == Color.MAGENTA)
				return new int[] {i % width + Constants.cursorHand.getWidth() / 2, i / width - bob};
		return null;
	}

	/** How far down UtilDordalix.paintAnimationCursor draws the hand now (it bobs 10 px every 300 ms). */
	private static int bob() {
		// Each phase is 300 ms: 0 to 299 ms gives 0, 300 to 599 ms gives 10, and so on.
		return System.currentTimeMillis() / 300 % 2 == 0 ? 0 : 10;
	}
}
