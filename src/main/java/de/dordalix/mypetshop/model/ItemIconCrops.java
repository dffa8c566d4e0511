/*
 * Holds a crop's five image slots, a notDead flag and two mastery counters, alongside what
 * ItemIcon provides.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

/**
 * Class that contains the features of the crops.
 */
public class ItemIconCrops extends ItemIcon
{
	private boolean notDead = false;
	private int levelMastered = 0;
	private int quantityMastered = 0;
	
	private Bitmap[] image = new Bitmap[5];

	public Bitmap[] getImage() {
		return image;
	}
	
	public void setImage(Bitmap[] image) {
		this.image = image;
	}
	public boolean isNotDead(){
		return notDead;
	}
	public void setNotDead(boolean notDead) {
		this.notDead = notDead;
	}
	public int getLevelMastered() {
		return levelMastered;
	}
	public void setLevelMastered(int levelMastered) {
		// Adds the argument to the running total instead of replacing it, so setLevelMastered(2)
		// on a stored 3 gives 5.
		this.levelMastered+=levelMastered;
	}
	public int getQuantityMastered() {
		return quantityMastered;
	}
	public void setQuantityMastered(int quantityMastered) {
		// Accumulates like setLevelMastered: the given amount is added.
		this.quantityMastered+=quantityMastered;
	}


	
}
