/*
 * Holds a stored good's id, amount, sale price and experience reward. The setters store values
 * exactly as given, with no range checks.
 */
package de.dordalix.mypetshop.model;

/**
 * Quantity of a crop or product kept in the storage.
 */
public class ItemStorage {
	private int id;
	private int quantity;
	private int priceToSell;
	private int earnXp;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public int getPriceToSell() {
		return priceToSell;
	}
	public void setPriceToSell(int priceToSell) {
		this.priceToSell = priceToSell;
	}
	public int getEarnXp() {
		return earnXp;
	}
	public void setEarnXp(int earnXp) {
		this.earnXp = earnXp;
	}
}
