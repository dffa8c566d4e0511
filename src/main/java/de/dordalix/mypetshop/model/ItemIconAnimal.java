/*
 * Holds the data for one kind of animal in the shop: four 12-slot frame arrays with their path
 * strings, four X/Y positions, puppy, mating and level-up costs with diamond flags, and some
 * counters and flags. It extends ItemIcon and reuses the inherited base level, cost and diamond
 * flag in getLevel, getCost and isCostDiamonds. Those three methods scale the inherited values by
 * how many times the item has already been built. getBuildingTime scales this class's own
 * buildingTime in the same way. Most other members are plain accessors, but the two mastered
 * counters add to their value instead of replacing it.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;

import de.dordalix.mypetshop.Constants;

/**
 * Contains the features of each animal.
 */
public class ItemIconAnimal extends ItemIcon
{
	/**
	 * Each frame array starts with 12 null slots. The setters replace the whole array, so after a
	 * set its length is whatever the caller passed.
	 */
	private Bitmap[] animalHappy = new Bitmap[12];
	private Bitmap[] animalSad = new Bitmap[12];
	private Bitmap[] animalKidHappy = new Bitmap[12];
	private Bitmap[] animalKidSad = new Bitmap[12];
	private String patchAnimalHappy;
	private String patchAnimalSad;
	private String patchAnimalKidHappy;
	private String patchAnimalKidSad;
	private int maxFrame;
	private int idBuilding;
	
	private int posAnimal1X;
	private int posAnimal2X;
	private int posAnimal3X;
	private int posAnimal4X;
	
	private int posAnimal1Y;
	private int posAnimal2Y;
	private int posAnimal3Y;
	private int posAnimal4Y;
	
	/**
	 * These two counters start at 0 and change only through setters that add to them.
	 */
	private int levelMastered = 0;
	private int quantityMastered = 0;
	private int needFeed = 0;
	
	private int timePuppy1;
	private int timePuppy2;
	private int costPuppy1;
	private int costPuppy2;
	private boolean isDiamondCostPuppy1 = false;
	private boolean isDiamondCostPuppy2 = false;
	private int costMate;
	private boolean isDiamondCostMate = false;
	private int costLevel2;
	private boolean isDiamondCostLevel2 = false;
	private int costLevel3;
	private boolean isDiamondCostLevel3 = false;
	private int costLevel4;
	private boolean isDiamondCostLevel4 = false;
	
	/**
	 * When this stays 0, getBuildingTime returns fixed values for repeat builds instead of scaling
	 * it.
	 */
	private int buildingTime = 0;
	
	private int animalType = 0;
	
	private boolean active = true;
	
	public Bitmap[] getAnimalHappy() {
		return animalHappy;
	}
	
	public void setAnimalHappy(Bitmap[] animalHappy) {
		this.animalHappy = animalHappy;
	}
	
	/**
	 * Returns the first happy frame. It is null until that slot is filled by setAnimalHappy or
	 * setFakeIcon.
	 */
	public Bitmap getIcon() {
		return animalHappy[0];
	}
	/**
	 * Writes into slot 0 of whatever array animalHappy refers to. An array handed to
	 * setAnimalHappy is changed in place for every holder of it.
	 */
	public void setFakeIcon(Bitmap animalHappy){
		this.animalHappy[0] = animalHappy;
	}
	public Bitmap[] getAnimalSad() {
		return animalSad;
	}
	public void setAnimalSad(Bitmap[] animalSad) {
		this.animalSad = animalSad;
	}
	
	public Bitmap[] getAnimalKidHappy() {
		return animalKidHappy;
	}
	public void setAnimalKidHappy(Bitmap[] animalKidHappy) {
		this.animalKidHappy = animalKidHappy;
	}
	public Bitmap[] getAnimalKidSad() {
		return animalKidSad;
	}
	public void setAnimalKidSad(Bitmap[] animalKidSad) {
		this.animalKidSad = animalKidSad;
	}
	public String getPatchAnimalHappy() {
		return patchAnimalHappy;
	}
	public void setPatchAnimalHappy(String patchAnimalHappy) {
		this.patchAnimalHappy = patchAnimalHappy;
	}
	public String getPatchAnimalSad() {
		return patchAnimalSad;
	}
	public void setPatchAnimalSad(String patchAnimalSad) {
		this.patchAnimalSad = patchAnimalSad;
	}
	public String getPatchAnimalKidHappy() {
		return patchAnimalKidHappy;
	}
	public void setPatchAnimalKidHappy(String patchAnimalKidHappy) {
		this.patchAnimalKidHappy = patchAnimalKidHappy;
	}
	public String getPatchAnimalKidSad() {
		return patchAnimalKidSad;
	}
	public void setPatchAnimalKidSad(String patchAnimalKidSad) {
		this.patchAnimalKidSad = patchAnimalKidSad;
	}
	public int getMaxFrame() {
		return maxFrame;
	}
	public void setMaxFrame(int maxFrame) {
		this.maxFrame = maxFrame;
	}
	public int getIdBuilding() {
		return idBuilding;
	}
	public void setIdBuilding(int idBuilding) {
		this.idBuilding = idBuilding;
	}
	public int getPosAnimal1X() {
		return posAnimal1X;
	}
	public void setPosAnimal1X(int posAnimal1X) {
		this.posAnimal1X = posAnimal1X;
	}
	public int getPosAnimal2X() {
		return posAnimal2X;
	}
	public void setPosAnimal2X(int posAnimal2X) {
		this.posAnimal2X = posAnimal2X;
	}
	public int getPosAnimal3X() {
		return posAnimal3X;
	}
	public void setPosAnimal3X(int posAnimal3X) {
		this.posAnimal3X = posAnimal3X;
	}
	public int getPosAnimal4X() {
		return posAnimal4X;
	}
	public void setPosAnimal4X(int posAnimal4X) {
		this.posAnimal4X = posAnimal4X;
	}
	public int getPosAnimal1Y() {
		return posAnimal1Y;
	}
	public void setPosAnimal1Y(int posAnimal1Y) {
		this.posAnimal1Y = posAnimal1Y;
	}
	public int getPosAnimal2Y() {
		return posAnimal2Y;
	}
	public void setPosAnimal2Y(int posAnimal2Y) {
		this.posAnimal2Y = posAnimal2Y;
	}
	public int getPosAnimal3Y() {
		return posAnimal3Y;
	}
	public void setPosAnimal3Y(int posAnimal3Y) {
		this.posAnimal3Y = posAnimal3Y;
	}
	public int getPosAnimal4Y() {
		return posAnimal4Y;
	}
	public void setPosAnimal4Y(int posAnimal4Y) {
		this.posAnimal4Y = posAnimal4Y;
	}
	
	public int getLevelMastered() {
		return levelMastered;
	}
	
	/**
	 * Adds the argument to the stored level instead of replacing it, so callers pass a change. For
	 * example, from 0, calls with 1 and then 2 leave it at 3.
	 */
	public void setLevelMastered(int levelMastered) {
		this.levelMastered += levelMastered;
	}
	
	public int getQuantityMastered() {
		return quantityMastered;
	}
	/**
	 * Accumulates in the same way as setLevelMastered.
	 */
	public void setQuantityMastered(int quantityMastered) {
		this.quantityMastered += quantityMastered;
	}
	/**
	 * From the tenth build on, the price counts as diamonds. Below that, the inherited flag
	 * decides.
	 */
	public boolean isCostDiamonds(int timesBuild){
		
		return (timesBuild>=10)?true:isCostDiamonds();
		
	}
	/**
	 * The required level grows by 5, 13 or 20 for one, two, or three or more earlier builds. A
	 * count of zero or below gives the base level; for example, base 4 with timesBuild 2 gives 17.
	 */
	public int getLevel(int timesBuild){
		return (timesBuild>=3)?getLevel()+20:(timesBuild==2?getLevel()+13:(timesBuild==1?getLevel()+5:getLevel()));
	}
	/**
	 * Diamond prices add 5, 10 or 15 to the base, while coin prices multiply it by 2.5, 5 or 7.5,
	 * with fractions truncated by the int cast. For example, coin base 30 with timesBuild 1 gives
	 * 75. Because isCostDiamonds(timesBuild) is used, builds from the tenth on take the additive
	 * branch.
	 */
	public int getCost(int timesBuild){
		int auxCost = (timesBuild>=3)?(isCostDiamonds(timesBuild)?getCost()+15:(int)(getCost()*7.5)):(timesBuild==2?(isCostDiamonds(timesBuild)?getCost()+10:getCost()*5):(timesBuild==1?(isCostDiamonds(timesBuild)?getCost()+5:(int)(getCost()*2.5)):getCost()));
		// Applies the percentage discount with integer division, rounded toward zero. For example,
		// 75 with a discount of 10 becomes 75 - 750/100 = 75 - 7 = 68.
		auxCost = auxCost - (Constants.discountInBuilding*auxCost)/100;
		// The result never falls below 5, even with a base of 0 or a large discount.
		return (auxCost<5)?5:auxCost;
	}
	public int getNeedFeed() {
		return needFeed;
	}
	public void setNeedFeed(int needFeed) {
		this.needFeed = needFeed;
	}
	public int getTimePuppy1() {
		return timePuppy1;
	}
	public void setTimePuppy1(int timePuppy1) {
		this.timePuppy1 = timePuppy1;
	}
	public int getTimePuppy2() {
		return timePuppy2;
	}
	public void setTimePuppy2(int timePuppy2) {
		this.timePuppy2 = timePuppy2;
	}
	public int getCostPuppy1() {
		return costPuppy1;
	}
	public void setCostPuppy1(int costPuppy1) {
		this.costPuppy1 = costPuppy1;
	}
	public int getCostPuppy2() {
		return costPuppy2;
	}
	public void setCostPuppy2(int costPuppy2) {
		this.costPuppy2 = costPuppy2;
	}
	
	
	public boolean isDiamondCostPuppy1() {
		return isDiamondCostPuppy1;
	}
	
	public void setDiamondCostPuppy1(boolean isDiamondCostPuppy1) {
		this.isDiamondCostPuppy1 = isDiamondCostPuppy1;
	}
	
	public boolean isDiamondCostPuppy2() {
		return isDiamondCostPuppy2;
	}
	
	public void setDiamondCostPuppy2(boolean isDiamondCostPuppy2) {
		this.isDiamondCostPuppy2 = isDiamondCostPuppy2;
	}
	
	public int getCostMate() {
		return costMate;
	}
	public void setCostMate(int costMate) {
		this.costMate = costMate;
	}
	
	public boolean isDiamondCostMate() {
		return isDiamondCostMate;
	}
	
	public void setDiamondCostMate(boolean isDiamondCostMate) {
		this.isDiamondCostMate = isDiamondCostMate;
	}
	
	public int getCostLevel2() {
		return costLevel2;
	}
	
	public void setCostLevel2(int costLevel2) {
		this.costLevel2 = costLevel2;
	}
	
	public boolean isDiamondCostLevel2() {
		return isDiamondCostLevel2;
	}
	
	public void setDiamondCostLevel2(boolean isDiamondCostLevel2) {
		this.isDiamondCostLevel2 = isDiamondCostLevel2;
	}
	
	public int getCostLevel3() {
		return costLevel3;
	}
	
	public void setCostLevel3(int costLevel3) {
		this.costLevel3 = costLevel3;
	}
	
	public boolean isDiamondCostLevel3() {
		return isDiamondCostLevel3;
	}
	
	public void setDiamondCostLevel3(boolean isDiamondCostLevel3) {
		this.isDiamondCostLevel3 = isDiamondCostLevel3;
	}
	
	public int getCostLevel4() {
		return costLevel4;
	}
	
	public void setCostLevel4(int costLevel4) {
		this.costLevel4 = costLevel4;
	}
	
	public boolean isDiamondCostLevel4() {
		return isDiamondCostLevel4;
	}
	
	public void setDiamondCostLevel4(boolean isDiamondCostLevel4) {
		this.isDiamondCostLevel4 = isDiamondCostLevel4;
	}
	
	/**
	 * Scales buildingTime by 2.5, 4.0 or 5.0 for one, two, or three or more builds, but a zero
	 * buildingTime yields 21600, 64800 or 79200 instead. For example, 3600 with timesBuild 2 gives
	 * 14400. timesBuild 0 or below returns buildingTime unchanged, even when it is 0.
	 */
	public int getBuildingTime(int timesBuild) {
		return (timesBuild>=3)?(buildingTime == 0?79200:(int)(buildingTime*5.0)):(timesBuild==2?(buildingTime == 0?64800:(int)(buildingTime*4.0)):(timesBuild==1?(buildingTime == 0?21600:(int)(buildingTime*2.5)):buildingTime));
				
		
	}
	
	public void setBuildingTime(int buildingTime) {
		this.buildingTime = buildingTime;
	}
	
	public int getAnimalType() {
		return animalType;
	}
	
	public void setAnimalType(int animalType) {
		this.animalType = animalType;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
