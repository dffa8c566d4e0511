/*
 * Holds a collection item that has just been won and sits on a map tile. Once TIME_ON_MAP has
 * passed since timeToDissapear, updateStatus puts its type and slot position into the shared
 * Constants fields that show the found collection.
 */
package de.dordalix.mypetshop;

/**
 * A collection item just won: it stays a moment on its tile, then the found collection is shown.
 */
public class CollectionWin {
	private static final long TIME_ON_MAP = 1500L;

	private int posTiledX;
	private int posTiledY;
	private int type;
	private int position;
	private boolean active = false;
	/**
	 * Time the wait starts, in the same milliseconds as System.currentTimeMillis. If set at 10000,
	 * updateStatus fires at 11500 or any later call.
	 */
	public long timeToDissapear;

	/**
	 * Does not check active itself, so callers should gate it on isActive. After the time is up,
	 * each further call sets the Constants fields and timeShowCollection again.
	 */
	public void updateStatus() {
		if (System.currentTimeMillis() - timeToDissapear >= TIME_ON_MAP) {
			setActive(false);
			Constants.typeCollectionShow = type;
			Constants.posCollectionShow = position;
			Constants.timeShowCollection = System.currentTimeMillis();
			Constants.canShowCollection = true;
		}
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
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
}
