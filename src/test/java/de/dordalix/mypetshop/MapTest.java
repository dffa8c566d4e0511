package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The map: drag to scroll, pinch to zoom, walkers and the truck moving on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest {

	/** Two fingers on a horizontal line through the centre, their distance going from span to span * ratio. */
	private static void pinch(Game game, float span, float ratio) {
		// The first finger goes down with ACTION_DOWN, the second with POINTER_DOWN, then ten
		// moves follow, 20 ms apart. For span 300 and ratio 1.2 the half-distance grows from 150
		// to 180, so the fingers go from x 490/790 to 460/820.
		long down = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			at[i] = new MotionEvent.PointerCoords();
			at[i].y = 400;
		}
		for (int step = 0; step <= 10; step++) {
			float half = span * (1 + (ratio - 1) * step / 10) / 2;
			at[0].x = 640 - half;
			at[1].x = 640 + half;
			// The pointer index 1, shifted into the action bits, marks the second finger as the
			// one going down or up.
			int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE;
			if (step == 0)
				send(game, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
			send(game, MotionEvent.obtain(down, down + 20 * step, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		// The second finger lifts at 240 ms and the first at 260 ms, after the last move at 200
		// ms.
		send(game, MotionEvent.obtain(down, down + 240, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		send(game, MotionEvent.obtain(down, down + 260, MotionEvent.ACTION_UP, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	interface Condition {
		boolean holds() throws Exception;
	}

	/** Draws frames until the condition holds (true) or 15 s have passed (false). */
	private static boolean waitFor(Game game, Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.holds() && System.currentTimeMillis() < end)
			game.run(100);
		// Checked once more after the loop, so the result reflects the state after the last frame.
		return condition.holds();
	}

	private static void send(Game game, MotionEvent event) {
		game.canvas.onTouchEvent(event);
		// Idling the main looper runs whatever the touch handling posted there before the next
		// event comes in.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void dragPinchWalkersAndTruck() throws Exception {
		Game game = Game.mainGame();
		// a drag moves the world with the finger, and its end does not press the menu button it ends on
		ImageButton menu = ((ImageButton[]) game.field("iconsMenuExpress"))[0];
		int menuX = menu.getPosX() + menu.getImage().getWidth() / 2, menuY = menu.getPosY() + menu.getImage().getHeight() / 2;
		int x = World.posWorldX, y = World.posWorldY;
		// A drag of (+100, +60) that ends on the first menu button must move the world by the same
		// amount and leave the menu closed.
		game.touch(MotionEvent.ACTION_DOWN, menuX - 100, menuY - 60);
		game.touch(MotionEvent.ACTION_MOVE, menuX - 50, menuY - 30);
		game.touch(MotionEvent.ACTION_MOVE, menuX, menuY);
		game.touch(MotionEvent.ACTION_UP, menuX, menuY);
		assertEquals(x + 100, World.posWorldX);
		assertEquals(y + 60, World.posWorldY);
		assertFalse((Boolean) game.field("openMenuExpress"));

		// spreading two fingers zooms in: the scale grows and the tiles with it
		pinch(game, 300, 1.2f);
		assertTrue(World.mScaleFactor > 1);
		// Tiles are 160 x 80 at scale 1 and scale with mScaleFactor, truncated to int.
		assertEquals((int) (160 * World.mScaleFactor), World.tamTiledX);
		assertEquals((int) (80 * World.mScaleFactor), World.tamTiledY);

		// the first walker comes out of the door (16, 18) when its time is up, with an animal to ask for
		CharacterHuman walker = game.<List<CharacterHuman>>field("characterWalkers").get(0);
		assertFalse(walker.isActive());
		// A time of 1 makes the walker active on the next update; it leaves the door at x 16, so x
		// > 16 means it has walked out.
		walker.setTimeToActive(1);
		assertTrue(waitFor(game, () -> walker.getTiled_X() > 16));
		assertTrue(walker.getMissHuman() != null);

		// the truck comes when its time is up and drives down its road to wait at tile 19
		game.setField("timeCarTruck", 1L);
		assertTrue(waitFor(game, () -> game.<CarTruck>field("carTruck").isActive()));
		CarTruck truck = game.field("carTruck");
		assertTrue(truck.getTiled_Y() < 19);
		assertTrue(waitFor(game, truck::isStop));
		assertEquals(19, truck.getTiled_Y());
		game.quit();
	}

	@Test
	public void theInnerMapsGroundIsDrawn() throws Exception {
		Game game = Game.mainGame();
		game.frame();
		assertEquals(7, PetShopCanvas.mapContaints[27][27]); // land not yet added to the shop: nothing stands there
		int[] at = game.tile(27, 27);
		assertNotEquals(Color.BLACK, game.screen.getPixel(at[0], at[1]));
		game.quit();
	}

	@Test
	public void aWalkerWithNoFreeWayLeaves() {
		// from tile 17,18 the road goes only up and down, and the other two walkers stand there
		int[][] map = new int[46][46];
		// Map rows are y and columns are x: road (16) is only at (17, 17) and (17, 19), and the
		// two other walkers are put on exactly those tiles.
		map[17][17] = 16;
		map[19][17] = 16;
		Constants.posTiledCharacters[1] = new int[] {17, 17};
		Constants.posTiledCharacters[2] = new int[] {17, 19};
		CharacterHuman walker = new CharacterHuman(0, 1, 16, 18, 0);
		walker.setActive(true);
		// The loop stops once the walker leaves x 16, and by then it must be inactive.
		while (walker.getTiled_X() == 16)
			walker.update(map, 0);
		assertFalse(walker.isActive());
	}

	@Test
	public void aWobbleIsATapAndTheZoomHasLimits() throws Exception {
		Game game = Game.mainGame();
		ImageButton menu = ((ImageButton[]) game.field("iconsMenuExpress"))[0];
		int menuX = menu.getPosX() + menu.getImage().getWidth() / 2, menuY = menu.getPosY() + menu.getImage().getHeight() / 2;
		int x = World.posWorldX, y = World.posWorldY;
		game.touch(MotionEvent.ACTION_DOWN, menuX, menuY);
		// A move of 5, 4 px counts as a tap: the world stays put and the menu button opens the
		// menu.
		game.touch(MotionEvent.ACTION_MOVE, menuX + 5, menuY + 4);
		game.touch(MotionEvent.ACTION_UP, menuX + 5, menuY + 4);
		assertEquals(x, World.posWorldX);
		assertEquals(y, World.posWorldY);
		assertTrue((Boolean) game.field("openMenuExpress"));

		// The zoom is clamped. A threefold pinch stops at 1.3 (160 * 1.3 = 208 px tiles), and a
		// pinch to 0.2 stops at 0.7 (160 * 0.7 = 112 px).
		pinch(game, 300, 3);
		assertEquals(1.3f, World.mScaleFactor, 0);
		assertEquals(208, World.tamTiledX);
		pinch(game, 600, 0.2f);
		assertEquals(0.7f, World.mScaleFactor, 0);
		assertEquals(112, World.tamTiledX);
		game.quit();
	}
}
