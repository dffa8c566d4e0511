/*
 * Holds one decoration placed on the map and draws it at its tile through the shared World scale,
 * offset and matrix. During each paint it also records the centre of the tile under the
 * decoration, including the drag offset, so the tile can be found while moving it. The flip,
 * fourSpace and menuRotate flags choose how it is drawn.
 */
package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A decoration put on the map; type is the decoration id (its image is Constants.decorationsImage[type]).
 */
public class Decoration {
	private int pos_X;
	private int pos_Y;
	private int type;
	private String patch;
	private boolean flip = false;
	/**
	 * When true, the decoration covers 2x2 tiles: paint shifts it left by half a tile and down by
	 * one tile.
	 */
	private boolean fourSpace = false;
	/**
	 * While true, paint leaves drawing to UtilDordalix.paintElementToMoveObject, which adds the
	 * drag offset, corner arrows and icons.
	 */
	private boolean menuRotate = false;
	private boolean canMove = true;
	private boolean positionVirtual = false;
	// centre of the tile under the decoration while it is moved (used to find that tile)
	private int positionFinal_X = 0;
	private int positionFinal_Y = 0;

	public Decoration(int pos_X, int pos_Y, int type) {
		this.pos_X = pos_X;
		this.pos_Y = pos_Y;
		this.type = type;
	}

	/**
	 * Draws the decoration whose tile starts at posX, posY; with a null canvas it only works out positionFinal.
	 */
	public void paint(Canvas canvas, int posX, int posY) {
		Bitmap image = Constants.decorationsImage[type];
		int height = (int) (image.getHeight() * World.mScaleFactor);
		int posFinal_X = World.posWorldX + posX;
		// Sets the bottom of the scaled image on the tile's bottom edge. For example, with
		// posWorldY 0, posY 100, tamTiledY 64 and a scaled height of 150, the top is 14.
		int posFinal_Y = World.posWorldY + posY + World.tamTiledY - height;
		if (fourSpace) {
			posFinal_X -= World.tamTiledX / 2;
			posFinal_Y += World.tamTiledY;
		}
		// Unlike the draw position, this includes the drag offset posMoveFreeX/Y and points at the
		// tile centre rather than the image corner.
		positionFinal_X = World.posWorldX + posX + (int) World.posMoveFreeX + World.tamTiledX / 2;
		positionFinal_Y = World.posWorldY + posY + (int) World.posMoveFreeY + World.tamTiledY / 2;
		if (canvas == null) {
			return;
		}
		if (menuRotate) {
			UtilDordalix.paintElementToMoveObject(canvas, posFinal_X, posFinal_Y, fourSpace, image, flip, canMove);
		} else {
			if (flip) {
				// For a mirrored draw, it translates to the right edge and then scales x by a
				// negative factor, so the flipped image covers the same area as the unflipped one.
				World.mMatrixflip.setTranslate(posFinal_X + (int) (image.getWidth() * World.mScaleFactor), posFinal_Y);
				World.mMatrixflip.preScale(-World.mScaleFactor, World.mScaleFactor);
			} else {
				World.mMatrixflip.setTranslate(posFinal_X, posFinal_Y);
				World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
			}
			canvas.drawBitmap(image, World.mMatrixflip, null);
		}
	}

	public int getPos_X() {
		return pos_X;
	}
	public void setPos_X(int pos_X) {
		this.pos_X = pos_X;
	}
	public int getPos_Y() {
		return pos_Y;
	}
	public void setPos_Y(int pos_Y) {
		this.pos_Y = pos_Y;
	}
	public int getType() {
		return type;
	}
	public String getPatch() {
		return patch;
	}
	public void setPatch(String patch) {
		this.patch = patch;
	}
	public boolean isFlip() {
		return flip;
	}
	public void setFlip(boolean flip) {
		this.flip = flip;
	}
	public boolean isFourSpace() {
		return fourSpace;
	}
	public void setFourSpace(boolean fourSpace) {
		this.fourSpace = fourSpace;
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
	public boolean isPositionVirtual() {
		return positionVirtual;
	}
	public void setPositionVirtual(boolean positionVirtual) {
		this.positionVirtual = positionVirtual;
	}
	public int getPositionFinal_X() {
		return positionFinal_X;
	}
	public int getPositionFinal_Y() {
		return positionFinal_Y;
	}
}
