package de.dordalix.mypetshop;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import code.dordalix.pethotel.R;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

/** Runs the game as a device does: the Activity, the surface callbacks, frames drawn through GameThread.doDraw. */
class Game {
	/**
	 * setup() takes the Activity through create, start and resume.
	 */
	final ActivityController<MyPetShopActivity> controller = Robolectric.buildActivity(MyPetShopActivity.class).setup();
	final MyPetShopActivity activity = controller.get();
	final PetShopCanvas canvas = activity.findViewById(R.id.petshop);
	final ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) canvas.getHolder();
	final PetShopCanvas.GameThread thread;
	final Bitmap screen;

	Game(int width, int height) {
		// the statics a new process starts with (they outlive a game inside one test class)
		PetShopCanvas.tutorialGame = true;
		for (int[] row : PetShopCanvas.mapContaints)
			java.util.Arrays.fill(row, 0);
		Constants.startExpansionX = 24;
		Constants.startExpansionY = 25;
		Constants.currentExpansionPetShop = 0;
		Constants.currentExpansionCrop = 0;
		// Scale 1 and 160×80 tiles, so tile() matches where the game draws.
		World.mScaleFactor = 1;
		World.tamTiledX = 160;
		World.tamTiledY = 80;
		screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The callbacks a real surface fires, with this screen's size.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		}
		thread = canvas.getThread(activity);
	}

	/** Starts a game: the tap that leaves the loading screen, then frames until the loading stages are done. */
	static Game start() throws InterruptedException {
		Game game = new Game(1280, 800);
		game.tap(640, 400);
		long end = System.currentTimeMillis() + 120000;
		// States 1 and 2 are the loading stages. After two minutes the wait gives up, and the
		// caller's asserts fail instead.
		while ((game.canvas.stateGame == 1 || game.canvas.stateGame == 2) && System.currentTimeMillis() < end) {
			game.frame();
			Thread.sleep(20);
		}
		return game;
	}

	/** A new game past Oliver's help, let out of the tutorial as its last step does, its map scroll done. */
	static Game mainGame() throws Exception {
		Game game = start();
		// Two taps get past Oliver's help.
		game.tap(640, 400);
		game.tap(640, 400);
		PetShopCanvas.tutorialGame = false;
		while (game.canvas.movingScreen)
			game.run(50);
		return game;
	}

	void frame() {
		// Drawing happens under the holder's lock, so it does not overlap other code synchronized
		// on the holder.
		synchronized (holder) {
			thread.doDraw(new Canvas(screen));
		}
		// Runs the messages posted to the main looper by the frame.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		canvas.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void key(int keyCode) {
		canvas.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws frames while the game loop runs for the given real time. */
	void run(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			frame();
			Thread.sleep(20);
		}
	}

	/** The middle of map tile (x, y) on the screen, where the game draws it. */
	int[] tile(int x, int y) {
		// Example with the world at 0,0 on a 1280 px wide screen: tile (23,10) gives x = 640 + 80
		// × 13 = 1720 and y = 40 × 34 = 1360.
		return new int[] { screen.getWidth() / 2 + World.tamTiledX / 2 * (x - y) + World.posWorldX,
				World.tamTiledY / 2 * (x + y + 1) + World.posWorldY };
	}

	/** Drags the map so that tile (x, y) comes to the middle of the screen, and taps it there. */
	void tapTileInMiddle(int x, int y) {
		int[] at = tile(x, y);
		int w = screen.getWidth(), h = screen.getHeight();
		touch(MotionEvent.ACTION_DOWN, w / 2, h / 2);
		// The move ends at (w - x, h - y), so the tile lands in the middle of the screen.
		touch(MotionEvent.ACTION_MOVE, w - at[0], h - at[1]);
		touch(MotionEvent.ACTION_UP, w - at[0], h - at[1]);
		tap(w / 2, h / 2);
		frame();
	}

	/** A field of the canvas as the game holds it, private ones included. */
	@SuppressWarnings("unchecked")
	<T> T field(String name) throws Exception {
		Field field = PetShopCanvas.class.getDeclaredField(name);
		// Needed for the private fields.
		field.setAccessible(true);
		return (T) field.get(canvas);
	}

	void setField(String name, Object value) throws Exception {
		Field field = PetShopCanvas.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(canvas, value);
	}

	void stop() {
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceDestroyed(holder);
	}

	/** Ends the loop without saving, as when the process is killed. */
	void quit() throws InterruptedException {
		thread.setRunning(false);
		// Waits for the loop thread to end, so the next test starts with no loop running.
		thread.join();
	}
}
