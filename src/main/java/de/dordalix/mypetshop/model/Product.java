/*
 * Holds one product's data as a mutable bean: an identifier and count, a display bitmap, value and
 * reward numbers, a time, and up to two required-product entries, each an id paired with a
 * quantity. Each getter returns the field as last set, and no setter checks its input, so ints
 * read 0 and the icon and name read null until set. Callers must set each required id together
 * with its matching quantity themselves.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

public class Product {
	private int id;
	private int quantity;
	private Bitmap icon;
	private int totalNetValue;
	private int idProduce;
	/**
	 * The required inputs are two fixed id/quantity field pairs rather than a list, so supporting
	 * a third input would need new fields and accessors.
	 */
	private int idProductRequired_1;
	private int quantityProductRequired_1;
	private int idProductRequired_2;
	private int quantityProductRequired_2;
	private String name;
	private int time;
	private int earnGold;
	private int earnXP;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Bitmap getIcon() {
		return icon;
	}
	public void setIcon(Bitmap icon) {
		// Stores the caller's Bitmap reference rather than a copy, so later changes to that bitmap
		// show through getIcon.
		this.icon = icon;
	}
	public int getTotalNetValue() {
		return totalNetValue;
	}
	public void setTotalNetValue(int totalNetValue) {
		this.totalNetValue = totalNetValue;
	}
	public int getIdProduce() {
		return idProduce;
	}
	public void setIdProduce(int idProduce) {
		this.idProduce = idProduce;
	}
	public int getIdProductRequired_1() {
		return idProductRequired_1;
	}
	public void setIdProductRequired_1(int idProductRequired_1) {
		this.idProductRequired_1 = idProductRequired_1;
	}
	public int getQuantityProductRequired_1() {
		return quantityProductRequired_1;
	}
	public void setQuantityProductRequired_1(int quantityProductRequired_1) {
		this.quantityProductRequired_1 = quantityProductRequired_1;
	}
	public int getIdProductRequired_2() {
		return idProductRequired_2;
	}
	public void setIdProductRequired_2(int idProductRequired_2) {
		this.idProductRequired_2 = idProductRequired_2;
	}
	public int getQuantityProductRequired_2() {
		return quantityProductRequired_2;
	}
	public void setQuantityProductRequired_2(int quantityProductRequired_2) {
		this.quantityProductRequired_2 = quantityProductRequired_2;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public int getEarnGold() {
		return earnGold;
	}
	public void setEarnGold(int earnGold) {
		this.earnGold = earnGold;
	}
	public int getEarnXP() {
		return earnXP;
	}
	public void setEarnXP(int earnXP) {
		this.earnXP = earnXP;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

}
