package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

import de.dordalix.mypetshop.Constants;

/**
 * Class that contains the features of the decorative elements.
 */
public class ItemIconDeco extends ItemIcon
{
	public Bitmap getIcon(){
		Bitmap icon = Constants.decorationsImage[this.getId()];
		return icon;
	}
}
