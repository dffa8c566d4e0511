/*
 * Tracks progress on one mission task: the type and classType that name its target, the amount
 * needed and reached, a description, a completion flag and the diamond cost of skipping it.
 */
package de.dordalix.mypetshop.model;

/*
 * A task of a mission: reach quantityRequired of something (type and classType say what).
 */
public class SubMission {
	private int type;
	private int classType;
	private int quantityRequired;
	private int quantityCurrent;
	private String description;
	/**
	 * Set only through setComplete; quantityCurrent reaching quantityRequired does not change it.
	 */
	private boolean complete;
	private int diamondSkipSubMission;

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getClassType() {
		return classType;
	}
	public void setClassType(int classType) {
		this.classType = classType;
	}
	public int getQuantityRequired() {
		return quantityRequired;
	}
	public void setQuantityRequired(int quantityRequired) {
		this.quantityRequired = quantityRequired;
	}
	public int getQuantityCurrent() {
		return quantityCurrent;
	}
	// adds the progress made, never past the quantity required
	public void setQuantityCurrent(int quantityCurrent) {
		// Adds to the current count instead of replacing it. With 10 required and 7 reached,
		// passing 5 gives min(12, 10) = 10. A negative argument lowers the count.
		this.quantityCurrent = Math.min(this.quantityCurrent + quantityCurrent, quantityRequired);
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public boolean isComplete() {
		return complete;
	}
	public void setComplete(boolean complete) {
		this.complete = complete;
	}
	public int getDiamondSkipSubMission() {
		return diamondSkipSubMission;
	}
	public void setDiamondSkipSubMission(int diamondSkipSubMission) {
		this.diamondSkipSubMission = diamondSkipSubMission;
	}
}
