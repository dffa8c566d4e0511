package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A crop planted on a tile. It grows through the five frames of its sprite (tiled 0..4, 4 = ready)
 * as timeTranscurrent (seconds since planting) reaches timeFinalGrow (minutes), and asks to be
 * watered every timeWatering seconds.
 */
public class Crop {
	/**
	 * Sentinel for posX and posY of a crop that is gone; isReady and readyWatering test posX
	 * against it.
	 */
	private static final int DIED = -1000;

	private int type; // id of the crop
	private int posX; // tile
	private int posY;
	private String name;
	private int goodsEarn;
	private int xpEarn;
	private boolean notDied = false; // grows again after the harvest
	private int timeFinalGrow; // minutes
	private int timeTranscurrent = 0; // seconds
	private int tiled = 0; // frame of the sprite
	public int timeWatering = 20; // seconds between two waterings
	public int timeTransWater = 0; // timeTranscurrent of the last watering
	public boolean readyWatering = false;
	public boolean animationReadyWatering = false;
	private int nAnimation = 0;
	private long timeAnimationWatering = 0L;
	private boolean flip = false;
	private boolean menuRotate = false;
	private boolean canMove = true;
	private int positionFinal_X = 0;
	private int positionFinal_Y = 0;

	public Crop(int type, int posX, int posY) {
		this.type = type;
		this.posX = posX;
		this.posY = posY;
	}

	/**
	 * Draws the crop on the tile that starts at posX, posY (following the finger if move) and its watering state.
	 */
	public void paint(Canvas canvas, int posX, int posY, boolean move, Bitmap image) {
		// The tile's origin is shifted by the world scroll, and tamTiledY moves y to the tile's
		// lower edge, where the bottom of the sprite is drawn.
		positionFinal_X = World.posWorldX + posX;
		positionFinal_Y = World.posWorldY + posY + World.tamTiledY;
		if (move) {
			positionFinal_X += (int) World.posMoveFreeX;
			positionFinal_Y += (int) World.posMoveFreeY;
		}
		int height = (int) (image.getHeight() * World.mScaleFactor);
		if (flip) {
			// With a negative x scale the bitmap is drawn leftwards from the translation, so the
			// translation moves one scaled width right to mirror the sprite in the same place.
			World.mMatrixflip.setTranslate(positionFinal_X + (int) (image.getWidth() * World.mScaleFactor), positionFinal_Y - height);
			World.mMatrixflip.preScale(-World.mScaleFactor, World.mScaleFactor);
		} else {
			World.mMatrixflip.setTranslate(positionFinal_X, positionFinal_Y - height);
			World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
		}
		canvas.drawBitmap(image, World.mMatrixflip, null);

		int posWater_X = positionFinal_X + World.tamTiledX / 2;
		int posWater_Y = positionFinal_Y - World.tamTiledY;
		if (animationReadyWatering) {
			Bitmap frame = Constants.animationWaterCrop[nAnimation];
			canvas.drawBitmap(frame, posWater_X - frame.getWidth() / 2, posWater_Y - frame.getHeight() / 2, null);
			// Four frames at 300 ms each, so about 1.2 s; watered() runs only from here, so the
			// watering ends only while the crop is being drawn.
			if (System.currentTimeMillis() - timeAnimationWatering >= 300L) {
				timeAnimationWatering = System.currentTimeMillis();
				nAnimation++;
				if (nAnimation == 4) {
					nAnimation = 0;
					watered();
				}
			}
		} else if (readyWatering) {
			// nAnimation is shared with the watering animation; both keep it in 0..3.
			Bitmap frame = Constants.waterReady_Img[nAnimation];
			canvas.drawBitmap(frame, posWater_X - frame.getWidth() / 2, posWater_Y - frame.getHeight() / 2, null);
			if (System.currentTimeMillis() - timeAnimationWatering >= 150L) {
				timeAnimationWatering = System.currentTimeMillis();
				nAnimation = (nAnimation + 1) % 4;
			}
		}
	}

	// end of the watering: like the maintenance of the animals it takes 7% off the time left to grow
	private void watered() {
		animationReadyWatering = false;
		readyWatering = false;
		// Adds 7% of the seconds left, with integer division. For example, a 10-minute crop (600
		// s) at 100 s has 500 s left, so 35 s are added and timeTransWater is 135.
		timeTransWater = timeTranscurrent + (timeFinalGrow * 60 - timeTranscurrent) * 7 / 100;
		// After the first watering, the next one is due 600 s later instead of the initial 20.
		timeWatering = 600;
		// timeTransWater must be set first: setTimeTranscurrent compares against it, so
		// readyWatering comes out false here.
		setTimeTranscurrent(timeTransWater);
	}

	/**
	 * The crop is gone (harvested for good or sold): its slot can be used by another crop.
	 */
	public void died() {
		posX = DIED;
		posY = DIED;
		readyWatering = false;
		animationReadyWatering = false;
	}

	public boolean isReady() {
		// A dead crop is never ready, even if its frame reached 4.
		return posX != DIED && tiled >= 4;
	}

	/**
	 * @param reward true: time left until the crop is ready; false: time left until it needs water
	 */
	public String getTimeForPay(boolean reward) {
		int seconds;
		if (reward) {
			// timeFinalGrow is in minutes.
			seconds = tiled >= 4 ? 0 : timeFinalGrow * 60 - timeTranscurrent;
		} else {
			// This is negative once the watering is overdue; the result is clamped to 0 below.
			seconds = timeWatering - (timeTranscurrent - timeTransWater);
		}
		return UtilDordalix.secondsToString(Math.max(seconds, 0));
	}

	public int getTimeTranscurrent() {
		return timeTranscurrent;
	}
	// grows the crop to the frame its time has reached, and asks for water when due
	public void setTimeTranscurrent(int timeTranscurrent) {
		this.timeTranscurrent = timeTranscurrent;
		// The full time always gives frame 4. Testing this first keeps a zero grow time away from
		// the division below for any non-negative time.
		if (timeTranscurrent >= timeFinalGrow * 60) {
			tiled = 4;
		} else if (timeTranscurrent * 4 / (timeFinalGrow * 60) > tiled) {
			tiled = timeTranscurrent * 4 / (timeFinalGrow * 60);
		}
		// This is recomputed on every call; it is always false for a dead or ready crop.
		readyWatering = posX != DIED && tiled < 4 && timeTranscurrent - timeTransWater >= timeWatering;
	}
	public int getType() {
		return type;
	}
	public int getPosX() {
		return posX;
	}
	public void setPosX(int posX) {
		this.posX = posX;
	}
	public int getPosY() {
		return posY;
	}
	public void setPosY(int posY) {
		this.posY = posY;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getGoodsEarn() {
		return goodsEarn;
	}
	public void setGoodsEarn(int goodsEarn) {
		this.goodsEarn = goodsEarn;
	}
	public int getXpEarn() {
		return xpEarn;
	}
	public void setXpEarn(int xpEarn) {
		this.xpEarn = xpEarn;
	}
	public boolean isNotDied() {
		return notDied;
	}
	public void setNotDied(boolean notDied) {
		this.notDied = notDied;
	}
	public int getTimeFinalGrow() {
		return timeFinalGrow;
	}
	public void setTimeFinalGrow(int timeFinalGrow) {
		this.timeFinalGrow = timeFinalGrow;
	}
	public int getTiled() {
		return tiled;
	}
	// a ready crop (tiled 4, e.g. fertilized) needs no water
	public void setTiled(int tiled) {
		// Only the frame changes; timeTranscurrent is left as it was.
		this.tiled = tiled;
		if (tiled >= 4) {
			readyWatering = false;
		}
	}
	public int getTimeWatering() {
		return timeWatering;
	}
	public void setTimeWatering(int timeWatering) {
		this.timeWatering = timeWatering;
	}
	public int getTimeTransWater() {
		return timeTransWater;
	}
	public void setTimeTransWater(int timeTransWater) {
		this.timeTransWater = timeTransWater;
	}
	public boolean isFlip() {
		return flip;
	}
	public void setFlip(boolean flip) {
		this.flip = flip;
	}
	public boolean isMenuRotate() {
		return menuRotate;
	}
	public void setMenuRotate(boolean menuRotate) {
		this.menuRotate = menuRotate;
	}
	public boolean isCanMove() {
		return canMove;
	}
	public void setCanMove(boolean canMove) {
		this.canMove = canMove;
	}
	public int getPositionFinal_X() {
		return positionFinal_X;
	}
	public int getPositionFinal_Y() {
		return positionFinal_Y;
	}
}
