/*
 * Plain mutable holder for a name, an int array of animals, a flag marking whether the reward was
 * already taken, and the gold, XP and diamond amounts. Each setter stores its value as given.
 */
package de.dordalix.mypetshop.model;

public class GuestBook {
	
	/**
	 * Null until setAnimals is called; the array is kept by reference, so later changes the caller
	 * makes to it show here.
	 */
	private int[] animals = null;
	private boolean getReward = false; // Indica si el usuario ya obtuvo su recompensa.
	/**
	 * The three reward amounts start at 0, and no setter checks sign or range.
	 */
	private int rewardGold = 0;
	private int rewardXp = 0;
	private int rewardDiamonds = 0;
	private String name = null;

	public int[] getAnimals() {
		return animals;
	}

	public void setAnimals(int[] animals) {
		this.animals = animals;
	}

	public boolean isGetReward() {
		return getReward;
	}

	public void setGetReward(boolean getReward) {
		this.getReward = getReward;
	}
	public int getRewardGold() {
		return rewardGold;
	}

	public void setRewardGold(int rewardGold) {
		this.rewardGold = rewardGold;
	}

	public int getRewardXp() {
		return rewardXp;
	}

	public void setRewardXp(int rewardXp) {
		this.rewardXp = rewardXp;
	}

	public int getRewardDiamonds() {
		return rewardDiamonds;
	}

	public void setRewardDiamonds(int rewardDiamonds) {
		this.rewardDiamonds = rewardDiamonds;
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
