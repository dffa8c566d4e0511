package de.dordalix.mypetshop;

/**
 * A collection of five items found in the map; level counts the times it was cashed in.
 */
public class Collection {
	private int level = 0;
	private int[] quantityItems = new int[5];

	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int[] getQuantityItems() {
		return quantityItems;
	}
	public void setQuantityItems(int quantity, int pos) {
		this.quantityItems[pos] = quantity;
	}
}
