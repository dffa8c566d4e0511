package de.dordalix.mypetshop.model;

public class Nursey {
	private int costUnlockBed;//Total Coste en juwels para el desbloqueo de un saloon
	private int typeAnimal;//0 ninguno 1 huevo laid 2 el laid en estado bebe 3 adulto
	private int timeAnimalToGrowUp	;
	private boolean bedBusy;//verdadero cuando un animal esta en el saloon
	private boolean active;
	private int indexBuilding;
	private boolean timeComplete;

	public int getCostUnlockBed() {
		return costUnlockBed;
	}
	public void setCostUnlockBed(int costUnlockBed) {
		this.costUnlockBed = costUnlockBed;
	}
	public int getTypeAnimal() {
		return typeAnimal;
	}
	public void setTypeAnimal(int typeAnimal) {
		this.typeAnimal = typeAnimal;
	}
	public int getTimeAnimalToGrowUp() {
		return timeAnimalToGrowUp;
	}
	public void setTimeAnimalToGrowUp(int timeAnimalToGrowUp) {
		this.timeAnimalToGrowUp = timeAnimalToGrowUp;
	}
	public boolean isBedBusy() {
		return bedBusy;
	}
	public void setBedBusy(boolean bedBusy) {
		this.bedBusy = bedBusy;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public int getIndexBuilding() {
		return indexBuilding;
	}
	public void setIndexBuilding(int indexBuilding) {
		this.indexBuilding = indexBuilding;
	}
	public boolean isTimeComplete() {
		return timeComplete;
	}
	public void setTimeComplete(boolean timeComplete) {
		this.timeComplete = timeComplete;
	}
	
	
	



}
