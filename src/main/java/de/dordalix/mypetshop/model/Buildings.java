/*
 * Holds the state of one placed building on the tile map and draws it onto an Android Canvas. The
 * constructor stores the anchor tile and derives three more tiles at offsets (0,+1), (+1,0) and
 * (+1,+1). Enclosures also get a one-animal family, and feed mills get five slots. paint calls
 * getPosFinal_X and getPosFinal_Y to turn the tile position, the shared World offsets and the
 * scale into screen coordinates. It then draws one of three things: a move/rotate preview, a
 * finished building with its overlays, or a construction or opened sprite.
 * updateTimeUnderConstruct counts the build timer down and marks the building opened once it
 * reaches zero.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import de.dordalix.mypetshop.Constants;
import de.dordalix.mypetshop.UtilDordalix;
import de.dordalix.mypetshop.World;

public class Buildings {
	
/**
 * Cached as a side effect of getPosFinal_Y. Unlike the returned value, it adds World.posMoveFreeY
 * and half a tile height and ignores the building height.
 */
private int positionFinal_Y=0;
/**
 * Cached as a side effect of getPosFinal_X, with World.posMoveFreeX and half a tile width added,
 * so it can differ from the value that method returns.
 */
private int positionFinal_X=0;
private int level=0;
private int idBuilding=0;
private int classType=0;
private boolean ready=false;
private boolean showTimeUnderConstruction=false;
private boolean canBuild=false;
private boolean menuRotate=false;
private boolean openBuilding=false;
private boolean flip=false;
private int timeTotalToProduce=30;
/**
 * Remaining build time, counted down by updateTimeUnderConstruct and formatted through
 * UtilDordalix.secondsToString.
 */
private int timeUnderConstruct=30;
private int timeTotalConstruct=30;
private int tiledX;
private int tiledY;
private int tiledX_1;
private int tiledY_1;
private int tiledX_2;
private int tiledY_2;
private int tiledX_3;
private int tiledY_3;
private int cost;
private boolean costDiamonds;
private String name;
private int idUpgrade;
private boolean isFourSpace;
private FamilyAnimal familyAnimal=null;
/**
 * Filled only by the constructor for FEEDMILL buildings; other types keep five null entries.
 */
private Slot[] slots=new Slot[5];

private boolean showCursor=false;

	/**
	 * Only ENCLOUSURE buildings read idFamily, maxFrameAnimal and the animal position arguments;
	 * every other type ignores them.
	 */
	public Buildings(int tiledX, int tiledY, int idBuldingType,boolean isFourSpace, int idBuilding,int idFamily,int maxFrameAnimal,int posXAnimal,int posYAnimal){
		this.idBuilding=idBuilding;
		this.tiledX=tiledX;
		this.tiledY=tiledY;		
		// The three extra tiles complete a 2x2 footprint even when isFourSpace is false. For
		// example, anchor (5,7) gives (5,8), (6,7) and (6,8).
		setTiledX_1(tiledX);
		setTiledY_1(tiledY+1);
		setTiledX_2(tiledX+1);
		setTiledY_2(tiledY);
		setTiledX_3(tiledX+1);
		setTiledY_3(tiledY+1);
		classType=idBuldingType;
		this.isFourSpace=isFourSpace;
		// familyAnimal stays null for every other type, yet paint dereferences it whenever
		// animalHappy is non-null. Callers must therefore pass null animal frames for
		// non-enclosures.
		if (idBuldingType==BuildingType.ENCLOUSURE){
			familyAnimal=new FamilyAnimal();
			familyAnimal.setNumberAnimals(1);
			familyAnimal.setId(idFamily);
			Animal animal=new Animal();
			animal.setMaxFrame(maxFrameAnimal);
			animal.setKid(false);
			animal.setPosX(posXAnimal);
			animal.setPosY(posYAnimal);
			familyAnimal.setSpecificAnimal(animal, 0);
		}else if(idBuldingType==BuildingType.FEEDMILL){
			// first two slots are type 0, the rest type 1
			for (int i = 0; i < 5; i++) {
				slots[i]=new Slot();
				if (i<2){
					slots[i].setType(SlotType.EMPTY);
				}else{
					slots[i].setType(SlotType.LOCKED);
				}
			}
		}
		
	}
	/**
	 * A one-tile sprite starts at the anchor column, while a four-space sprite is shifted left by
	 * half a tile. With posWorldX=100, Pos_Initial_X=40 and tamTiledX=64, a small building gets
	 * 140 and a big one gets 108.
	 */
	public int getPosFinal_X(int Pos_Initial_X, int upd) {
		positionFinal_X=World.posWorldX+Pos_Initial_X+(int)(World.posMoveFreeX)+(World.tamTiledX/2);
		int posFinal_X;
			if (isFourSpace()==false){
				posFinal_X=Pos_Initial_X+World.posWorldX;
			}else{
				posFinal_X=(World.posWorldX +Pos_Initial_X)-World.tamTiledX/2;
			}
	return posFinal_X;
	}
	
	/**
	 * The height is chosen by state. A ready building or a move preview uses the passed image
	 * height, and otherwise the construction or opened sprite for the building's size is used,
	 * each multiplied by mScaleFactor. The result places the sprite's bottom edge on the
	 * footprint's lower edge.
	 */
	public int getPosFinal_Y(int Pos_Initial_Y, int upd, int imageHeight) {
		int heightBuilding;
		if (isReady() || isMenuRotate()) {
			if (isMenuRotate() && upd==-1){
				heightBuilding= (int)(imageHeight*World.mScaleFactor);
				
			}else{
			heightBuilding= (int)(imageHeight*World.mScaleFactor);
			}
		} else {
			if (!isOpenBuilding()){
				if (isFourSpace()==false){
					heightBuilding=(int)(Constants.underConstruction.getHeight()*World.mScaleFactor);
				}else{
					heightBuilding=(int)(Constants.underConstructionBig.getHeight()*World.mScaleFactor);
				}
			}else{
				if (isFourSpace()==false){
					heightBuilding=(int)(Constants.buildingReadySmall.getHeight()*World.mScaleFactor);
				}else{
					heightBuilding=(int)(Constants.buildingReady.getHeight()*World.mScaleFactor);
				}
			}
			
		}
		positionFinal_Y=World.posWorldY+Pos_Initial_Y+(int)(World.posMoveFreeY)+(World.tamTiledY/2);
		int posFinal_Y;
			if (isFourSpace()==false){
				// Example: posWorldY=50, Pos_Initial_Y=30, tamTiledY=32 and a scaled height of 48
				// give 50+30+32-48=64. A four-space building uses two tile heights, giving 96.
				posFinal_Y=(World.posWorldY+Pos_Initial_Y)+(World.tamTiledY-heightBuilding);
			}else{
				
				posFinal_Y=(World.posWorldY+Pos_Initial_Y)+(2*World.tamTiledY)-heightBuilding;				
			}
	return posFinal_Y;
	}
	
	public void paint(Canvas canvas,int Pos_Initial_X,int Pos_Initial_Y, Bitmap imagBuilding,Bitmap[] animalHappy, Bitmap[]  animalSad,Bitmap[] kidAnimalHappy, Bitmap[]  kidAnimalSad){
		int upd=getLevel();
		int posFinal_X=getPosFinal_X(Pos_Initial_X, upd);
	    int posFinal_Y=getPosFinal_Y(Pos_Initial_Y, upd, imagBuilding.getHeight());
	    // In move/rotate mode the image is drawn through a helper that receives the flip state and
	    // canBuild, and none of the overlays below are painted.
	    if (isMenuRotate()){
	    	
	    		UtilDordalix.paintElementToMoveObject(canvas, posFinal_X, posFinal_Y, isFourSpace, imagBuilding, isFlip(), canBuild);
	    	
	    }else{
	    	if (isReady()){
	    		// Mirroring works by translating to the sprite's right edge and then scaling x
	    		// negatively. With width 100 and scale 1.5, image x 0..100 lands on screen x from
	    		// posFinal_X+150 down to posFinal_X, the same rectangle as unflipped.
	    		int flipSign=1;
	    		if(isFlip()){
	    			flipSign=-1;
	    			// World.mMatrixflip is shared by every building. setTranslate resets it before
	    			// each draw, so nothing from a previous building carries over.
	    			World.mMatrixflip.setTranslate(posFinal_X+(int)(imagBuilding.getWidth()*World.mScaleFactor), posFinal_Y);
	    		}else{
	    			World.mMatrixflip.setTranslate(posFinal_X, posFinal_Y);
	    		}
	    		World.mMatrixflip.preScale(flipSign*World.mScaleFactor, World.mScaleFactor);
	    		canvas.drawBitmap(imagBuilding, World.mMatrixflip, null);
	    		// Animals and their status are painted after the building so they appear on top of
	    		// it, with the status drawn one tile right of and below the sprite's top-left
	    		// corner.
	    		if (animalHappy!=null){
	    			familyAnimal.paint(canvas, animalHappy, animalSad, kidAnimalHappy, kidAnimalSad,posFinal_X,posFinal_Y);
	    			familyAnimal.paintStatus(canvas, posFinal_X+World.tamTiledX, posFinal_Y+World.tamTiledY);
	    		}
	    		// The achievements building blinks around the anchor tile's centre only while the
	    		// global Constants.achiviementsActive flag is set.
	    		if (getClassType()==BuildingType.ACHIEVEMENTS){
	    			if (Constants.achiviementsActive==true){
	    				UtilDordalix.animationSmallToBig(canvas, Constants.blink,World.posWorldX+Pos_Initial_X+World.tamTiledX/2 , World.posWorldY+Pos_Initial_Y+World.tamTiledY/2, 1.4f, 0.7f);
	    			}
	    		}else if (getClassType()==BuildingType.FEEDMILL){
	    			// A single start animation is painted if any slot is DONE, and the break stops
	    			// repeats when several are finished.
	    			for (int i = 0; i < 5; i++) {
						if (getSlots()[i].getType()==SlotType.DONE){
							 UtilDordalix.paintAnimationStart(canvas, World.posWorldX+Pos_Initial_X+World.tamTiledX/2 , World.posWorldY+Pos_Initial_Y+World.tamTiledY/2);
							 break;
						}
					}
	    		}
	    		paintCursor(canvas,  posFinal_X+World.tamTiledX, posFinal_Y+World.tamTiledY);
	    	}else{
	    		// Unfinished buildings ignore the flip flag and are always drawn unmirrored at the
	    		// plain scale.
	    		World.mMatrixflip.setTranslate(posFinal_X, posFinal_Y);
	    		World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
	    		if (!isOpenBuilding()){
	    			if (isFourSpace()==false){
		    			canvas.drawBitmap(Constants.underConstruction, World.mMatrixflip, null);
		    		}else{
		    			canvas.drawBitmap(Constants.underConstructionBig, World.mMatrixflip, null);
		    		}
	    		}else{
	    			if (isFourSpace()==false){
		    			canvas.drawBitmap(Constants.buildingReadySmall, World.mMatrixflip, null);
		    		}else{
		    			canvas.drawBitmap(Constants.buildingReady, World.mMatrixflip, null);
		    			// Only the big opened sprite gets a cursor here; the small opened sprite
		    			// never shows one until it becomes ready.
		    			paintCursor(canvas,  posFinal_X+World.tamTiledX, posFinal_Y+World.tamTiledY);
		    		}
	    		}
	    		
	    	}
	    	
	    }	
	}	
	    	    
	public int getTiledX() {
		return tiledX;
	}

	public void setTiledX(int tiledX) {
		this.tiledX = tiledX;
	}

	public int getTiledY() {
		return tiledY;
	}

	public void setTiledY(int tiledY) {
		this.tiledY = tiledY;
	}

	public int getTiledX_1() {
		return tiledX_1;
	}

	public void setTiledX_1(int tiledX_1) {
		this.tiledX_1 = tiledX_1;
	}

	public int getTiledY_1() {
		return tiledY_1;
	}

	public void setTiledY_1(int tiledY_1) {
		this.tiledY_1 = tiledY_1;
	}

	public int getTiledX_2() {
		return tiledX_2;
	}

	public void setTiledX_2(int tiledX_2) {
		this.tiledX_2 = tiledX_2;
	}

	public int getTiledY_2() {
		return tiledY_2;
	}

	public void setTiledY_2(int tiledY_2) {
		this.tiledY_2 = tiledY_2;
	}

	public int getTiledX_3() {
		return tiledX_3;
	}

	public void setTiledX_3(int tiledX_3) {
		this.tiledX_3 = tiledX_3;
	}

	public int getTiledY_3() {
		return tiledY_3;
	}

	public void setTiledY_3(int tiledY_3) {
		this.tiledY_3 = tiledY_3;
	}
	public int getIdUpgrade() {
		return idUpgrade;
	}
	public void setIdUpgrade(int idUpgrade) {
		this.idUpgrade = idUpgrade;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getCost() {
		return cost;
	}
	public void setCost(int cost) {
		this.cost = cost;
	}
	public boolean isCostDiamonds() {
		return costDiamonds;
	}
	public void setCostDiamonds(boolean costDiamonds) {
		this.costDiamonds = costDiamonds;
	}
	public boolean isFourSpace() {
		return isFourSpace;
	}
	public void setFourSpace(boolean isFourSpace) {
		this.isFourSpace = isFourSpace;
	}
	public int getIdBuilding() {
		return idBuilding;
	}
	public void setIdBuilding(int idBuilding) {
		this.idBuilding = idBuilding;
	}
	public int getClassType() {
		return classType;
	}
	public void setClassType(int classType) {
		this.classType = classType;
	}
	public boolean isReady() {
		return ready;
	}
	public void setReady(boolean ready) {
		this.ready = ready;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isShowTimeUnderConstruction() {
		return showTimeUnderConstruction;
	}
	public void setShowTimeUnderConstruction(boolean showTimeUnderConstruction) {
		this.showTimeUnderConstruction = showTimeUnderConstruction;
	}
	public boolean isCanBuild() {
		return canBuild;
	}
	public void setCanBuild(boolean canBuild) {
		this.canBuild = canBuild;
	}
	public boolean isMenuRotate() {
		return menuRotate;
	}
	public void setMenuRotate(boolean menuRotate) {
		this.menuRotate = menuRotate;
	}
	public int getPositionFinal_X() {
		return positionFinal_X;
	}
	public void setPositionFinal_X(int positionFinal_X) {
		this.positionFinal_X = positionFinal_X;
	}
	public int getPositionFinal_Y() {
		return positionFinal_Y;
	}
	public void setPositionFinal_Y(int positionFinal_Y) {
		this.positionFinal_Y = positionFinal_Y;
	}
	public boolean isOpenBuilding() {
		return openBuilding;
	}
	public void setOpenBuilding(boolean openBuilding) {
		this.openBuilding = openBuilding;
	}
	public boolean isFlip() {
		return flip;
	}
	public void setFlip(boolean flip) {
		this.flip = flip;
	}
	public int getTimeTotalToProduce() {
		return timeTotalToProduce;
	}
	public void setTimeTotalToProduce(int timeProduce) {
		this.timeTotalToProduce = timeProduce;
	}
	public int getTimeUnderConstruct() {
		return timeUnderConstruct;
	}
	public void setTimeUnderConstruct(int timeUnderConstruct) {
		this.timeUnderConstruct = timeUnderConstruct;
	}
	public int getTimeTotalConstruct() {
		return timeTotalConstruct;
	}
	public void setTimeTotalConstruct(int timeTotalConstruct) {
		this.timeTotalConstruct = timeTotalConstruct;
	}
	
	/**
	 * Resets the countdown to the full construction time, for example back to 30 when
	 * timeTotalConstruct keeps its default.
	 */
	public void restartTimeUnderConstruc(){
		timeUnderConstruct=timeTotalConstruct;
	}
	
	
	/**
	 * Subtracts the elapsed time and clamps at zero. For example, 30 remaining minus 45 gives -15,
	 * which becomes 0, hides the timer and marks the building opened.
	 */
	public void updateTimeUnderConstruct(int timeToUpdate){
		timeUnderConstruct-=timeToUpdate;
		//TIME TO END OF CONSTRUCTION
		if(timeUnderConstruct<=0){
			setShowTimeUnderConstruction(false);
			setOpenBuilding(true);
			timeUnderConstruct=0;
		}
	}
	public FamilyAnimal getFamilyAnimal() {
		return familyAnimal;
	}
	public void setFamilyAnimal(FamilyAnimal familyAnimal) {
		this.familyAnimal = familyAnimal;
	}
	/**
	 * Formats the remaining construction time, which is never negative after
	 * updateTimeUnderConstruct clamps it.
	 */
	public String getStringTimeConstruction(){
		return UtilDordalix.secondsToString(getTimeUnderConstruct());
	}
	
	public Slot[] getSlots() {
		return slots;
	}
	/**
	 * Replaces a single entry; pos must be 0 to 4 or the array access throws.
	 */
	public void setSlots(Slot slot,int pos) {
		this.slots[pos] = slot;
	}
	public boolean isShowCursor() {
		return showCursor;
	}
	public void setShowCursor(boolean showCursor) {
		this.showCursor = showCursor;
	}
	/**
	 * Draws nothing unless showCursor is set. FEEDMILL moves the cursor left half a tile and up a
	 * seventh of a tile, WHEEL moves it left half a tile and down half a tile, and other types
	 * keep the passed point.
	 */
	private void paintCursor(Canvas canvas,int posCursorX, int posCursorY){
		//ANIMATION CURSOR
		    					if (isShowCursor()) {
		    						if (getClassType()==BuildingType.FEEDMILL){
		    							posCursorX = posCursorX-World.tamTiledX/2;
		    			    			posCursorY = posCursorY-World.tamTiledY/7;
		    			    						
		    						}else if (getClassType()==BuildingType.WHEEL){
		    							posCursorX = posCursorX-World.tamTiledX/2;
		    			    			posCursorY = posCursorY+World.tamTiledY/2;
		    						}
		    						UtilDordalix.paintAnimationCursor(canvas, posCursorX, posCursorY);
		    			    	
		    			    }
	}

}
