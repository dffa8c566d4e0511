/*
 * Describes a truck order: the coins and XP it pays, a diamond cost to skip it, a reward flag, and
 * two int arrays for the required item types and quantities, all reached through plain getters and
 * setters.
 */
package de.dordalix.mypetshop.model;

/**
 * Represents the missions of the truck.
 */
public class MissionTruck
{
	private int rewardCoins;
	private int rewardXp;
	private int[] typeItemRequired;
	private int[] quantityItemRequired;
	private int skipByDiamonds;
	/**
	 * Starts false, and only setReward changes it.
	 */
	private boolean reward = false;

	public int getRewardCoins() {
		return rewardCoins;
	}

	public void setRewardCoins(int rewardCoins) {
		this.rewardCoins = rewardCoins;
	}

	public int getRewardXp() {
		return rewardXp;
	}

	public void setRewardXp(int rewardXp) {
		this.rewardXp = rewardXp;
	}

	public int[] getTypeItemRequired() {
		return typeItemRequired;
	}

	/**
	 * Keeps the caller's array reference, so later changes to that array show through
	 * getTypeItemRequired; setQuantityItemRequired behaves the same way.
	 */
	public void setTypeItemRequired(int[] typeItemRequired) {
		this.typeItemRequired = typeItemRequired;
	}

	public int[] getQuantityItemRequired() {
		return quantityItemRequired;
	}

	public void setQuantityItemRequired(int[] quantityItemRequired) {
		this.quantityItemRequired = quantityItemRequired;
	}

	public int getSkipByDiamonds() {
		return skipByDiamonds;
	}

	public void setSkipByDiamonds(int skipByDiamonds) {
		this.skipByDiamonds = skipByDiamonds;
	}

	public boolean isReward() {
		return reward;
	}

	public void setReward(boolean reward) {
		this.reward = reward;
	}

}
