package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

/**
 * An item that shows up for a while on a tile of the map until the player taps it.
 */
public class ItemsFindable {
	private int type;
	private Bitmap icon;
	private boolean active = false;
	private int posTiledX;
	private int posTiledY;
	private int posX; // screen position, set when painted
	private int posY;

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public Bitmap getIcon() {
		return icon;
	}
	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public int getPosTiledX() {
		return posTiledX;
	}
	public void setPosTiledX(int posTiledX) {
		this.posTiledX = posTiledX;
	}
	public int getPosTiledY() {
		return posTiledY;
	}
	public void setPosTiledY(int posTiledY) {
		this.posTiledY = posTiledY;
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
}
