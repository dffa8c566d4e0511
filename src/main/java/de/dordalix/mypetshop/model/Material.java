/*
 * Holds one required product: its id and name, how many the player has against how many are
 * needed, and whether it can be added and for how many diamonds. The setters store values
 * unchecked, and nothing here compares currentQuantity with quantityNeed or derives canBeAdd.
 */
package de.dordalix.mypetshop.model;

/**
 * A product needed to upgrade a building or to produce, with how many the player has.
 */
public class Material {
	private int productId;
	private String name;
	private int currentQuantity;
	private int quantityNeed;
	private boolean canBeAdd;
	private int diamondsForAdd;

	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getCurrentQuantity() {
		return currentQuantity;
	}
	public void setCurrentQuantity(int currentQuantity) {
		this.currentQuantity = currentQuantity;
	}
	public int getQuantityNeed() {
		return quantityNeed;
	}
	public void setQuantityNeed(int quantityNeed) {
		this.quantityNeed = quantityNeed;
	}
	public boolean isCanBeAdd() {
		return canBeAdd;
	}
	public void setCanBeAdd(boolean canBeAdd) {
		this.canBeAdd = canBeAdd;
	}
	public int getDiamondsForAdd() {
		return diamondsForAdd;
	}
	public void setDiamondsForAdd(int diamondsForAdd) {
		this.diamondsForAdd = diamondsForAdd;
	}
}
