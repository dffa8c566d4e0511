/*
 * Mutable record of a countdown, three-slot item and quantity requirement arrays, gold and diamond
 * costs, and ready, died and active flags. Callers set time, then call updateTime with elapsed
 * amounts; once time reaches zero or below, ready becomes true.
 */
package de.dordalix.mypetshop.model;

public class ExpansionBuilding {

	private int time;
	private int timeFinal; 
	private boolean ready = false;
	private boolean died = false;
	private int[] itemsRequired = new int[3];
	private int[] quantityRequired = new int[3];
	private int goldRequired;
	private int diamondRequired;
	
	private boolean active = false;

	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public int getTimeFinal() {
		return timeFinal;
	}
	public void setTimeFinal(int timeFinal) {
		this.timeFinal = timeFinal;
	}
	/**
	 * Ready is never cleared here. For example, time 5 and updateTime(7) give -2 and set ready; a
	 * later setTime(10) leaves ready true until setReady(false).
	 */
	public void updateTime(int updateTime){
		time = time - updateTime;
		if(time <= 0){
			setReady(true);
		}
	}
	public boolean isReady() {
		return ready;
	}
	public void setReady(boolean ready) {
		this.ready = ready;
	}
	public boolean isDied() {
		return died;
	}
	public void setDied(boolean died) {
		this.died = died;
	}
	
	/**
	 * Returns the field array itself, so a caller's writes change this object.
	 */
	public int[] getItemsRequired() {
		return itemsRequired;
	}
	/**
	 * pos must be 0, 1 or 2; any other index throws ArrayIndexOutOfBoundsException.
	 */
	public void setItemsRequired(int itemsRequired, int pos) {
		this.itemsRequired[pos] = itemsRequired;
	}
	public int[] getQuantityRequired() {
		return quantityRequired;
	}
	public void setQuantityRequired(int quantityRequired, int pos) {
		this.quantityRequired[pos] = quantityRequired;
	}
	public int getGoldRequired() {
		return goldRequired;
	}
	public void setGoldRequired(int goldRequired) {
		this.goldRequired = goldRequired;
	}
	public int getDiamondRequired() {
		return diamondRequired;
	}
	public void setDiamondRequired(int diamondRequired) {
		this.diamondRequired = diamondRequired;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
}
