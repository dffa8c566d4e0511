/*
 * A plain data holder for a person's request: which animal and how many, the gold and XP rewards,
 * a time value and an animalFake value, each read and set through direct getters and setters.
 */
package de.dordalix.mypetshop.model;

/**
 * Class that represents the missions of people.
 */
public class MissionHuman
{
	private int idNeedAnimal;
	private int quantityNeed;
	private int rewardGold;
	private int time;
	private int rewardXP;
	
	/**
	 * Explicitly 0 at construction, and, unlike the reward setters in Mission, every setter here
	 * replaces its value rather than adding to it.
	 */
	private int animalFake = 0;
	
	public int getIdNeedAnimal() {
		return idNeedAnimal;
	}
	public void setIdNeedAnimal(int idNeedAnimal) {
		this.idNeedAnimal = idNeedAnimal;
	}
	public int getQuantityNeed() {
		return quantityNeed;
	}
	public void setQuantityNeed(int quantityNeed) {
		this.quantityNeed = quantityNeed;
	}
	public int getRewardGold() {
		return rewardGold;
	}
	public void setRewardGold(int rewardGold) {
		this.rewardGold = rewardGold;
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public int getRewardXP() {
		return rewardXP;
	}
	public void setRewardXP(int rewardXP) {
		this.rewardXP = rewardXP;
	}
	public int getAnimalFake() {
		return animalFake;
	}
	public void setAnimalFake(int animalFake) {
		this.animalFake = animalFake;
	}

}
