/*
 * Describes one recipe as a mutable bean: an identifier, display bitmap, name, the food quantity
 * it yields, a time, an XP reward, a required level, and up to three required-product slots, each
 * an id paired with a quantity. Getters return fields as last set and setters accept any value, so
 * unset ints read 0 and the name and icon read null. Nothing links a required id to its quantity
 * except callers setting both.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

public class Recipe {

	private int id;
	private Bitmap icon;
	private int quantityFoodProduce;
	private int idProductRequired_1;
	private int quantityProductRequired_1;
	private int idProductRequired_2;
	private int quantityProductRequired_2;
	private String name;
	private int time;
	private int earnXP;
	private int levelRequired;
	/**
	 * Like slots 1 and 2, this third id/quantity pair is made of two independent fields, so a
	 * recipe with fewer inputs leaves it at whatever was last set, 0 by default, and readers must
	 * handle that value.
	 */
	private int idProductRequired_3;
	private int quantityProductRequired_3;
	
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
		// Keeps the caller's Bitmap reference itself rather than a copy, so changes made to that
		// bitmap later show through getIcon.
		this.icon = icon;
	}
	public int getQuantityFoodProduce() {
		return quantityFoodProduce;
	}
	public void setQuantityFoodProduce(int quantityFoodProduce) {
		this.quantityFoodProduce = quantityFoodProduce;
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
	public int getEarnXP() {
		return earnXP;
	}
	public void setEarnXP(int earnXP) {
		this.earnXP = earnXP;
	}
	public int getLevelRequired() {
		return levelRequired;
	}
	public void setLevelRequired(int levelRequired) {
		this.levelRequired = levelRequired;
	}
	public int getIdProductRequired_3() {
		return idProductRequired_3;
	}
	public void setIdProductRequired_3(int idProductRequired_3) {
		this.idProductRequired_3 = idProductRequired_3;
	}
	public int getQuantityProductRequired_3() {
		return quantityProductRequired_3;
	}
	public void setQuantityProductRequired_3(int quantityProductRequired_3) {
		this.quantityProductRequired_3 = quantityProductRequired_3;
	}

}
