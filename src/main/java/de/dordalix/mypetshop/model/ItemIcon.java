/*
 * Plain data holder for one shop item: a Bitmap icon, an internal name and a separate external
 * name, a cost with a diamond flag, level, size flag, time, id, XP earned and four money-earning
 * amounts. Every setter stores its argument unchanged, and every getter returns the stored value
 * without validation.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

public class ItemIcon {
	
	/**
	 * Holds the caller's Bitmap by reference; setIcon neither copies nor recycles the previous
	 * one, so whoever supplies it manages its memory.
	 */
	private Bitmap icon;
	private String name; // internal Name
	private String patch; // External Name
	private int cost; // Costo del bien
	private boolean costDiamonds; // Costo en diamantes
	/**
	 * Any int is accepted; nothing here compares it with another level.
	 */
	private int level;
	/**
	 * Default false.
	 */
	private boolean fourSpace;
	private int time;
	private int id;
	private int earnXp;
	/**
	 * earnMoney and the three level fields below are independent values; nothing here chooses one
	 * by level or keeps them in increasing order.
	 */
	private int earnMoney;
	private int earnMoneyLevel2;
	private int earnMoneyLevel3;
	private int earnMoneyLevel4;

	
	public int getEarnMoney() {
		return earnMoney;
	}

	public void setEarnMoney(int earnMoney) {
		this.earnMoney = earnMoney;
	}

	public Bitmap getIcon() {
		return icon;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPatch() {
		return patch;
	}

	public void setPatch(String patch) {
		this.patch = patch;
	}

	public int getCost() {
		return cost;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public boolean isCostDiamonds() {
		return costDiamonds;
	}

	public void setCostDiamonds(boolean costDiamonds) {
		this.costDiamonds = costDiamonds;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isFourSpace() {
		return fourSpace;
	}

	public void setFourSpace(boolean fourSpace) {
		this.fourSpace = fourSpace;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getEarnXp() {
		return earnXp;
	}

	public void setEarnXp(int earnXp) {
		this.earnXp = earnXp;
	}

	
	public int getEarnMoneyLevel2() {
		return earnMoneyLevel2;
	}

	public void setEarnMoneyLevel2(int earnMoneyLevel2) {
		this.earnMoneyLevel2 = earnMoneyLevel2;
	}

	public int getEarnMoneyLevel3() {
		return earnMoneyLevel3;
	}

	public void setEarnMoneyLevel3(int earnMoneyLevel3) {
		this.earnMoneyLevel3 = earnMoneyLevel3;
	}

	public int getEarnMoneyLevel4() {
		return earnMoneyLevel4;
	}

	public void setEarnMoneyLevel4(int earnMoneyLevel4) {
		this.earnMoneyLevel4 = earnMoneyLevel4;
	}
	
}
