/*
 * Holds a building's six image slots and its upgrade id, alongside what ItemIcon provides.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

/**
 * Class that contains the features of the buildings.
 */
public class ItemIconBuilding extends ItemIcon
{
	private Bitmap[] image = new Bitmap[6];
	private int idUpgrade;
	
	public int getIdUpgrade() {
		return idUpgrade;
	}
	public void setIdUpgrade(int idUpgrade) {
		this.idUpgrade = idUpgrade;
	}
	
	public Bitmap[] getImage() {
		return image;
	}
	
	/**
	 * pos must lie in 0 to 5, or the array store throws.
	 */
	public void setImage(Bitmap image, int pos) {
		this.image[pos] = image;
	}
}
