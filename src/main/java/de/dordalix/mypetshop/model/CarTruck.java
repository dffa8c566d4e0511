package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import de.dordalix.mypetshop.Constants;
import de.dordalix.mypetshop.World;

/**
 * The truck of the truck orders. It drives like the walkers, but down its own road: along tiled_X from
 * where it is created (direction 3, tiled_Y+1) to STOP_Y, where it waits (stop) for the order; once let go
 * it drives back (direction 2, tiled_Y-1) to START_Y and is no longer active.
 */
public class CarTruck extends CharacterHuman {

	private static final int START_Y = 14;
	private static final int STOP_Y = 19;

	public CarTruck(int tiled_X, int tiled_Y) {
		super(0, 3, tiled_X, tiled_Y, 0);
	}

	/**
	 * Draws the truck: coming with the reward it carries crates, leaving it carries the order.
	 * While it waits, a bubble shows there is something to do (take the reward or deliver the order).
	 */
	@Override
	public void paint(Canvas canvas, boolean hasItemsAvailable, boolean reward) {
		Bitmap image;
		if (getDirection() == 2) {
			image = Constants.carTruck[3];
		} else if (reward) {
			image = Constants.carTruck[1];
		} else {
			image = Constants.carTruck[0];
		}
		int widthImage = (int) (image.getWidth() * World.mScaleFactor);
		int heightImage = (int) (image.getHeight() * World.mScaleFactor);
		setPositionFinal_X(getPosition_X() - widthImage / 2);
		setPositionFinal_Y(getPosition_Y() + World.tamTiledY / 2 - heightImage);
		World.mMatrixflip.setTranslate(getPositionFinal_X(), getPositionFinal_Y());
		World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
		canvas.drawBitmap(image, World.mMatrixflip, null);
		if (isStop() && (reward || hasItemsAvailable)) {
			canvas.drawBitmap(Constants.questHuman, getPosition_X(), getPositionFinal_Y() - Constants.questHuman.getHeight() / 4 * 3, null);
		}
	}

	public void update() {
		if (isStop()) {
			return;
		}
		float speed = (float) 1.3 * World.mScaleFactor;
		if (getDirection() == 3) {
			if (getTiled_Y() >= STOP_Y) {
				// the order is done: go back
				setDirection(2);
				return;
			}
			setCurentPosTiled_X((int) (getCurentPosTiled_X() - 4.0F * speed));
			setCurentPosTiled_Y((int) (getCurentPosTiled_Y() + 2.0F * speed));
			if (getCurentPosTiled_X() * -1 >= World.tamTiledX / 2) {
				setCurentPosTiled_X(0);
				setCurentPosTiled_Y(0);
				setTiled_Y(getTiled_Y() + 1);
				if (getTiled_Y() >= STOP_Y) {
					setStop(true);
				}
			}
		} else {
			setCurentPosTiled_X((int) (getCurentPosTiled_X() + 4.0F * speed));
			setCurentPosTiled_Y((int) (getCurentPosTiled_Y() - 2.0F * speed));
			if (getCurentPosTiled_X() >= World.tamTiledX / 2) {
				setCurentPosTiled_X(0);
				setCurentPosTiled_Y(0);
				setTiled_Y(getTiled_Y() - 1);
				if (getTiled_Y() <= START_Y) {
					setActive(false);
				}
			}
		}
	}
}
