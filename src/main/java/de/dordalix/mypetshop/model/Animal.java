/*
 * Holds one animal's position, animation frame and reward values, and draws its current frame from
 * either the adult or the kid sprite array. Positions are stored unscaled and multiplied by
 * World.mScaleFactor when read. Drawing reuses the shared World.mMatrixflip, and each call resets
 * it through setTranslate.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import de.dordalix.mypetshop.World;

public class Animal {
	
	/**
	 * indexFrame indexes whichever sprite array kid selects, and nothing in this class bounds it
	 * by maxFrame.
	 */
	private  int indexFrame=0;
	private int maxFrame;
	private int posX;
	private int posY;
	private  boolean kid;

	private int earnXp;
	private int earnCoins;


	
	  /**
	   * Centres the bitmap on the scaled position plus the offset, then scales it about that
	   * corner. For example, posX 100, scale 2, offset 10 and width 40 give 200 + 10 - 40 = 170 as
	   * the left edge.
	   */
	  public void paint (Canvas canvas, Bitmap[] animal, Bitmap[] animalKid, int posFinalX, int posFinalY) {
		  if (isKid()) {
			  	World.mMatrixflip.setTranslate(getPosX()+posFinalX-(animalKid[indexFrame].getWidth()*World.mScaleFactor)/2, getPosY()+posFinalY-(animalKid[indexFrame].getHeight()*World.mScaleFactor)/2);
		    	World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
		    	canvas.drawBitmap(animalKid[indexFrame], World.mMatrixflip, null);
		    } else {
		    	World.mMatrixflip.setTranslate(getPosX()+posFinalX-(animal[indexFrame].getWidth()*World.mScaleFactor)/2, getPosY()+posFinalY-(animal[indexFrame].getHeight()*World.mScaleFactor)/2);
		    	World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
		    	canvas.drawBitmap(animal[indexFrame], World.mMatrixflip, null);
		    }
	 }

	public boolean isKid() {
		return kid;
	}

	public void setKid(boolean kid) {
		this.kid = kid;
	}

	/**
	 * Returns the stored value times the scale factor, truncated toward zero, while setPosX takes
	 * the unscaled value.
	 */
	public int getPosX() {
		return  (int)(posX*World.mScaleFactor);
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public int getPosY() {
		return (int)(posY*World.mScaleFactor);
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	public int getEarnXp() {
		return earnXp;
	}

	public void setEarnXp(int earnXp) {
		this.earnXp = earnXp;
	}

	public int getEarnCoins() {
		return earnCoins;
	}

	public void setEarnCoins(int earnCoins) {
		this.earnCoins = earnCoins;
	}

	public int getMaxFrame() {
		return maxFrame;
	}

	public void setMaxFrame(int maxFrame) {
		this.maxFrame = maxFrame;
	}

	public int getIndexFrame() {
		return indexFrame;
	}

	public void setIndexFrame(int indexFrame) {
		this.indexFrame = indexFrame;
	}
}
