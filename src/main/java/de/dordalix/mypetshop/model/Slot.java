package de.dordalix.mypetshop.model;

/**
 * A production slot of the feed mill; its state is one of SlotType.
 */
public class Slot {
	private int type = SlotType.EMPTY;
	private int idItemProducing;
	private int timeProducing; // seconds left

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getIdItemProducing() {
		return idItemProducing;
	}
	public void setIdItemProducing(int idItemProducing) {
		this.idItemProducing = idItemProducing;
	}
	public int getTimeProducing() {
		return timeProducing;
	}
	public void setTimeProducing(int timeProducing) {
		this.timeProducing = timeProducing;
	}
}
