/*
 * Tracks a group of animals that share one production countdown, a maintenance state and reward
 * values, and draws them with a status icon. paint draws each animal with happy or sad frames
 * depending on the producing flag and advances their frames on a shared timer. updateTimeProducing
 * counts the remaining seconds down. When the countdown reaches zero it marks the group ready to
 * reward, which also sets producing, and clears the maintenance flag. restartTimeProducing
 * restores the full duration, and the reward and feed getters multiply per-animal values by the
 * animal count.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import de.dordalix.mypetshop.Constants;
import de.dordalix.mypetshop.UtilDordalix;
import de.dordalix.mypetshop.World;

public class FamilyAnimal {
	
	private int id;
	private int numberAnimals;
	private int earnCoins;
	private int earnXP;
	/**
	 * timeToProduce holds the remaining seconds of the countdown, and timeToProduceFinal holds the
	 * full duration that restartTimeProducing restores.
	 */
	private int timeToProduce = 30; // Secounds
	private int timeToProduceFinal = 30;
	private boolean readyMaintenance = false;
	private int timeMaintence = 20;
	/**
	 * Frame index shared by both maintenance animations, each four frames long, so switching
	 * between them continues from the current frame.
	 */
	private int nAnimation = 0;
	private long timeAnimationMaintenance = 0;
	private boolean animationMaintence = false;
	private int quantityFeedsNeed = 0;
	private int typeAnimal = 0;
	private boolean insideSing = false;
	private boolean readyToReward;
	private boolean producing;
	/**
	 * paint and udpateAnimals read only the first numberAnimals slots, so numberAnimals must not
	 * exceed the array length and those slots must be filled.
	 */
	private Animal[] animal = new Animal[4];
	private long timeAnimation = 0L;
	
	public void paint(Canvas g, Bitmap[] animalHappy,Bitmap[] animalSad, Bitmap[]animalKidHappy, Bitmap[]animalKidSad, int posX, int posY){
			
		for(int i=0; i<numberAnimals;i++){		
			if(isProducing()){
				animal[i].paint(g, animalHappy, animalKidHappy, posX, posY);
			}
			else{
				animal[i].paint(g, animalSad, animalKidSad,posX, posY);
			}	
			// This call runs once per animal painted. Only the first call in a frame that passes
			// the 250 ms check advances the frames; later calls see the fresh timestamp and do
			// nothing.
			udpateAnimals();
		}
	}
		

	private void udpateAnimals() {
		// Frames advance at most every 250 ms whatever the paint rate. Each animal wraps at its
		// own max frame, so with a max of 3 the index runs 0, 1, 2, 0.
		if (System.currentTimeMillis() - timeAnimation >= 250L) {
			timeAnimation = System.currentTimeMillis();
			for(int i=0; i<numberAnimals;i++){
				animal[i].setIndexFrame(animal[i].getIndexFrame()+1);
				if(animal[i].getIndexFrame() >= animal[i].getMaxFrame())
					animal[i].setIndexFrame(0);
			}
		}
	}
	
	public void paintStatus(Canvas g, int posX, int posY){

		// Precedence: the reward icon comes first, then maintenance, then nothing while producing,
		// and otherwise the hungry icon.
		if(isReadyToReward()){
			UtilDordalix.paintAnimationStart(g, posX, posY);
		}
		else if(isReadyMaintenance() || isAnimationMaintence())
			Paint_Maintence(g, posX, posY);
		else if(isProducing() || isProducing()){
			
		}
		else{ // Need Something.
			g.drawBitmap(Constants.imgHungry, posX, posY, null);
		}
	}
	
	private void Paint_Maintence(Canvas g, int posX, int posY) {
		// Once maintenance is being performed, the four frames play once at 300 ms each and then
		// both maintenance flags clear. Otherwise the waiting icon loops at 150 ms per frame.
		if(isAnimationMaintence()){	
			// The bitmap is centred on posX, posY from its unscaled size, shifted by 2 and 1
			// pixels, before the shared matrix scales it by the world scale factor.
			World.mMatrixflip.setTranslate(posX - Constants.maintenceAnimalAnimation[nAnimation].getWidth()/2 -2, 
					posY - Constants.maintenceAnimalAnimation[nAnimation].getHeight()/2 -1);
			World.mMatrixflip.preScale( World.mScaleFactor,  World.mScaleFactor);
			g.drawBitmap(Constants.maintenceAnimalAnimation[nAnimation],  World.mMatrixflip, null);
			if (System.currentTimeMillis() - timeAnimationMaintenance >= 300L) {
				timeAnimationMaintenance = System.currentTimeMillis();
				nAnimation++;
				if(nAnimation == 4){
					nAnimation = 0;
					setAnimationMaintence(false);
					setReadyMaintenance(false); // Ya se hizo el man
				}
			}
		}
		else{
			World.mMatrixflip.setTranslate(posX - Constants.maintenceAnimal[nAnimation].getWidth()/2 -2, 
					posY - Constants.maintenceAnimal[nAnimation].getHeight()/2 -1);
			World.mMatrixflip.preScale( World.mScaleFactor,  World.mScaleFactor);
			g.drawBitmap(Constants.maintenceAnimal[nAnimation],  World.mMatrixflip, null);
			if (System.currentTimeMillis() - timeAnimationMaintenance >= 150L) {
				timeAnimationMaintenance = System.currentTimeMillis();
				nAnimation++;
				if(nAnimation == 4)
					nAnimation = 0;
			}
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNumberAnimals() {
		return numberAnimals;
	}

	public void setNumberAnimals(int numberAnimals) {
		this.numberAnimals = numberAnimals;
	}

	public Animal[] getAnimal() {
		return animal;
	}

	public void setAnimal(Animal[] animal) {
		this.animal = animal;
	}
	
	public void setSpecificAnimal(Animal a, int i) {
		animal[i] = a;
	}

	public int getTimeToProduce() {
		return timeToProduce;
	}

	/**
	 * Setting the time also replaces the full duration, so a later restartTimeProducing returns to
	 * this value.
	 */
	public void setTimeToProduce(int timeToProduce) {
		this.timeToProduce = timeToProduce;
		this.timeToProduceFinal = timeToProduce;
	}
	
	public String getTimeForRewardString(){
		return UtilDordalix.secondsToString(timeToProduce);
	}
	
	public int getTimeForReward(){
		return timeToProduce;
	}

	public void updateTimeProducing(int timeToUpdate) {
		timeToProduce -= timeToUpdate;
		// Overshoot is clamped. With 5 seconds left and an update of 8, the time becomes -3, then
		// 0, and the group is ready to reward.
		if(timeToProduce <= 0){
			setReadyToReward(true);
			setReadyMaintenance(false);
			timeToProduce = 0;
		}
	}

	public boolean isReadyToReward() {
		return readyToReward;
	}

	public void setReadyToReward(boolean readyToReward) {
		// Marking the group ready also sets producing, so paint shows happy frames; clearing it
		// leaves producing as it was.
		if(readyToReward){
			setProducing(true);
		}
		this.readyToReward = readyToReward;
	}
	
	public void restartTimeProducing(){
		setTimeToProduce(timeToProduceFinal);
	}

	public int getTimeToProduceFinal() {
		return timeToProduceFinal;
	}

	public void setTimeToProduceFinal(int timeToProduceFinal) {
		this.timeToProduceFinal = timeToProduceFinal;
	}

	public boolean isProducing() {
		return producing;
	}

	public void setProducing(boolean producing) {
		this.producing = producing;
	}

	public int getTimeMaintence() {
		return timeMaintence;
	}

	public void setTimeMaintence(int timeMaintence) {
		this.timeMaintence = timeMaintence;
		// A zero or negative time sets readyMaintenance, while a positive value never clears it.
		if(timeMaintence <= 0)
			setReadyMaintenance(true);
	}

	public boolean isReadyMaintenance() {
		return readyMaintenance;
	}

	public void setReadyMaintenance(boolean readyMaintenance) {
		this.readyMaintenance = readyMaintenance;
	}

	public boolean isAnimationMaintence() {
		return animationMaintence;
	}

	public void setAnimationMaintence(boolean animationMaintence) {
		this.animationMaintence = animationMaintence;
	}

	public int getEarnXP() {
		return earnXP;
	}
	
	public int getEarnXPWithBonus(){
		// For example, earnXP 10 with 3 animals gives 30.
		return earnXP*getNumberAnimals();
	}

	public void setEarnXP(int earnXP) {
		this.earnXP = earnXP;
	}

	public int getEarnCoins() {
		return earnCoins;
	}
	
	public int getEarnCoinsWithBonus(){
		// For example, 5 coins with 4 animals gives 20, which is then multiplied by
		// Bonus.bonusGoldSign when inside the sign.
		int newEarnCoins = earnCoins*getNumberAnimals();
		if(isInsideSing())
			newEarnCoins *= Bonus.bonusGoldSign;
		return newEarnCoins;
	}

	public void setEarnCoins(int earnCoins) {
		this.earnCoins = earnCoins;
	}
	
	public int getQuantityFeedsNeed(){
		// The per-animal need is multiplied by the count; getQuantityFeedsNeedNormal returns the
		// unmultiplied value.
		return quantityFeedsNeed*getNumberAnimals();
	}
	
	public int getQuantityFeedsNeedNormal(){
		return quantityFeedsNeed;
	}
		
	public void setQuantityFeedsNeed(int quantityFeedsNeed) {
		this.quantityFeedsNeed = quantityFeedsNeed;
	}

	public int getTypeAnimal() {
		return typeAnimal;
	}

	public void setTypeAnimal(int typeAnimal) {
		this.typeAnimal = typeAnimal;
	}

	public boolean isInsideSing() {
		return insideSing;
	}

	public void setInsideSing(boolean insideSing) {
		this.insideSing = insideSing;
	}
	
	
}
