package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.ItemAnimation;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

/**
 * This is the main view that controls the game elements.
 */
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback{
	
	/** Time for Animation loading bar */
	private long Time_Animation_Bar = 0;

	/** Current state of the game */
	protected byte stateGame = 1;
	 
	/** Lists of possible options and controls of choice. */
	private ArrayList<ItemIconDeco> itemsDeco;
	private ArrayList<ItemIconCrops> itemsCrops;
	
	/** Icons buttons and panels. */
	private ImageButton panelSeeds;
	private Bitmap loadingBarFull;
	private Bitmap loadingBarEmpty;
	
	/** Deco item choice in build action purchase. */
	private int itemSelected;
	/** Crops item choice for sale in market. */
	private int choseCropsInMarket;
	/** Index for loading bar paint level action */
	private int indexBarAccion;
	
	/** List of actions to perform*/	
	private ArrayList<ActionMultitouch> multitouchList;
	private int currentMultitouch;
	/** Items kept in the storage*/
	private ArrayList<ItemStorage> itemStorage;
	
	
	/** Decoration chosen or put over the map. */
	private Decoration[] decorationsPut;
	private ArrayList<Plow> plowPut;
	private int nDecorationsPut;

	/** the selection vegetation chosen*/
	private int vegetationChosen_X;
	private int vegetationChosen_Y;
	
	/** Array for animations effects. */
	private ArrayList<ItemAnimation> listItemAnimations;
	
	/** Close button panel selection of seeds */
	private ImageButton buttonCloseSmall;	
	
	/** It is buying a building. */
	private boolean isBuyingBuild;
	/** Crop or vegetation chosen interface de game */
	private Crop[] tree;
	private int cropChosen;
	private int NTree;
	
	/** Screen size Phone. */
	private int mCanvasWidth = 1;
	private int mCanvasHeight = 1;
	
	/** Content of each tile of the map. */
	public static int[][] mapContaints;
	private int[][] mapObjects;
	
	/** Decoration item put or chosen*/
	private int decorationChosen;
	
	private int maxItemStorage;

	
	
	/**
	 * Game operations and actions managed in a secondary thread
	 */
	public class GameThread extends Thread {
		
		/**
		 * Handles the touch on the agree, cancel and rotate icons of a decoration
		 *
		 */
		private void executeAccionMenuRotateDecoration(MotionEvent event){
			if (decorationsPut[decorationChosen].isCanMove() && Constants.iconAgree.touch(event)){
				//Verificate if is possible put a decoration  
				int[][] posChoosed = World.tiledChosenInMap(
						null, 
						decorationsPut[decorationChosen].getPositionFinal_X(),
						decorationsPut[decorationChosen].getPositionFinal_Y(), 
						mCanvasWidth, 
						mCanvasHeight);
				if (!isPossiblePutDecoration(posChoosed)){
					decorationsPut[decorationChosen].setCanMove(false);
					return;
				}
				
				int[] posPlaced = actionMoveAgreeDecoration(event);
				if (posPlaced[0] == 0 && posPlaced[1] == 0){
					return;
				}
			
				decorationsPut[decorationChosen].setMenuRotate(false);
				if (isBuyingBuild){
					isBuyingBuild = false;
					disableStateOnlyGreen();
					decorationChosen = -1;
				}
				else {
					decorationChosen = -1;
				}
				//Reset the free movement of the map
				World.posMoveFreeX = 0;
				World.posMoveFreeY = 0;
			}
			if (Constants.iconCancel.touch(event)){
				actionMoveDisagreeDecoration();
				if (isBuyingBuild){
					isBuyingBuild = false;
					disableStateOnlyGreen();
					decorationChosen = -1;
				}
			}
			if (Constants.iconRotate.touch(event)){
				decorationsPut[decorationChosen].setFlip((decorationsPut[decorationChosen].isFlip())? false: true);
			}
		}
		
		/**
		 * Checks whether the chosen decoration can be put on the chosen tiles
		 *
		 */
		private boolean isPossiblePutDecoration(int[][] posChoosed){
			if (decorationsPut[decorationChosen].isFourSpace()){
				//Verificate the four positions available in the tiled map
				if (mapContaints[posChoosed[0][1]][posChoosed[0][0]+1] == 16
						&& mapContaints[posChoosed[0][1]+1][posChoosed[0][0]] == 16
						&& mapContaints[posChoosed[0][1]+1][posChoosed[0][0]+1] == 16
						&& mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 16
						&& isInMap(posChoosed[0][0], posChoosed[0][1]) 
						&& isInMap(posChoosed[0][0]+1, posChoosed[0][1])
						&& isInMap(posChoosed[0][0], posChoosed[0][1]+1) 
						&& isInMap(posChoosed[0][0]+1, posChoosed[0][1]+1)
						&& !isSpaceCharacter(posChoosed[0][0], posChoosed[0][1])
				){
					return true;
				}
			}
			else if (isInMap(posChoosed[0][0], posChoosed[0][1]) && 
					mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 16){
				return true;
			}
			return false;
		}
		
		/**
		 * Handles the touch on the small close button
		 *
		 */
		private boolean touchInButtonCloseSmall(MotionEvent event) {
			if (buttonCloseSmall.touch(event)){
				choseCropsInMarket = -1;
				return true;
			}
			return false;
		}
		
		/**
		 * Places the chosen decoration on the map, paying for it when it is being bought
		 *
		 */
		private int[] actionMoveAgreeDecoration(MotionEvent event){
			int[] posPlaced = new int[2];
			
			//If buying a deco, you subtract the coin cost.
			if (isBuyingBuild){	
				int costDiamond = 0;
				int costCoins = 0;
				if (itemsDeco.get(itemSelected).isCostDiamonds()){
					costDiamond = itemsDeco.get(itemSelected).getCost();
				}
				else{
					costCoins = itemsDeco.get(itemSelected).getCost();
				}
				if (!assignQuantity(0, 0, 0, 0, -costDiamond, -costCoins, 
						itemsDeco.get(itemSelected).getEarnXp(), (int)event.getX(), (int)event.getY())){
					posPlaced[0] = 0;
					posPlaced[1] = 0;
					return posPlaced;
				}
				validateAchievements(7, costCoins);
				restValueMission(1, itemsDeco.get(itemSelected).getId(),1);
			}
			
			//He unlocks the previously busy tile by a decorative element.
			int posTiledY = decorationsPut[decorationChosen].getPos_Y();
			int posTiledX = decorationsPut[decorationChosen].getPos_X();
			if (!isBuyingBuild){
				mapContaints[posTiledY][posTiledX] = 16;
				mapObjects[posTiledY][posTiledX] = 16;
				if (decorationsPut[decorationChosen].isFourSpace()){
					mapContaints[posTiledY][posTiledX] = 16;
					mapContaints[posTiledY][posTiledX+1] = 16;
					mapContaints[posTiledY+1][posTiledX+1] = 16;
					mapContaints[posTiledY+1][posTiledX] = 16;
					mapObjects[posTiledY+1][posTiledX] = 16;
				}
			}
			
			//Locate the tiles from the physical position.
			int[][] posChoosed = World.tiledChosenInMap(
												null, 
												decorationsPut[decorationChosen].getPositionFinal_X(),
												decorationsPut[decorationChosen].getPositionFinal_Y(), 
												mCanvasWidth, 
												mCanvasHeight);
												
			posTiledY = posChoosed[0][1];
			posTiledX = posChoosed[0][0];	
			
			//The new physical position with tiles
			decorationsPut[decorationChosen].setPos_X(posTiledX);
			decorationsPut[decorationChosen].setPos_Y(posTiledY);
			decorationsPut[decorationChosen].setPositionVirtual(false);
			
			//This occupies the tile physically. This is required to put a new construction or avatar does not walk over the tile
			mapContaints[posTiledY][posTiledX] = 17;
			mapObjects[posTiledY][posTiledX] = decorationChosen;
			posPlaced[0] = posTiledX;
			posPlaced[1] = posTiledY;
			
			verificateBuildingsSign();
			
			//If are four spaces, the other three positions are occupied
			if (decorationsPut[decorationChosen].isFourSpace()){
				mapContaints[posTiledY][posTiledX] = 18;
				mapContaints[posTiledY][posTiledX+1] = 18;
				mapContaints[posTiledY+1][posTiledX+1] = 18;
				mapContaints[posTiledY+1][posTiledX] = 17;
				mapObjects[posTiledY+1][posTiledX] = decorationChosen;
			}
			
			return posPlaced;
		}
		
		/**
		 * Cancels the move of the chosen decoration
		 *
		 */
		private void actionMoveDisagreeDecoration(){
			//Remove the decoration or not and frees up allocated tiles
			if(decorationChosen != -1){
				if (isBuyingBuild){
					if (!decorationsPut[decorationChosen].isPositionVirtual()){
						if (decorationsPut[decorationChosen].isFourSpace()){
							int posTiledY = decorationsPut[decorationChosen].getPos_Y();
							int posTiledX = decorationsPut[decorationChosen].getPos_X();
							mapContaints[posTiledY][posTiledX] = 16;
							mapContaints[posTiledY][posTiledX+1] = 16;
							mapContaints[posTiledY+1][posTiledX] = 16;
							mapContaints[posTiledY+1][posTiledX+1] = 16;
							mapObjects[posTiledY+1][posTiledX] = 0;
						}
						else {
							mapContaints[decorationsPut[decorationChosen].getPos_Y()][decorationsPut[decorationChosen].getPos_X()] = 16;
							mapObjects[decorationsPut[decorationChosen].getPos_Y()][decorationsPut[decorationChosen].getPos_X()] = 0;
						}
					}					
					nDecorationsPut--;
				}
				decorationsPut[decorationChosen].setMenuRotate(false);
				decorationChosen = -1;
				
				//Reset the free movement of the map
				World.posMoveFreeX = 0;
				World.posMoveFreeY = 0;
			}
		}

		
		/**
		 * Deselect all items choosed in the map
		 *
		 */
		private void desSelectAll(){
			resetAllObjectChoosed();
			choseCropsInMarket = -1;
			vegetationChosen_X= -1;
			vegetationChosen_Y= -1;
		}
		
		/**
		 * Manages the actions for a touch on the crops planted
		 * 
		 */
		private boolean touchInCrops(int[][] touch){
			for (int i = 0; i < NTree; i++){
				if (tree[i].getPosX() == touch[0][0]
						&& tree[i].getPosY()== touch[0][1]){
					if (tree[i].isReady()){
						multitouchList.add(new ActionMultitouch(ActionMultitouchEnum.HARVEST_CROPS, touch[0][0], touch[0][1]));
					}
					else if (tree[i].readyWatering 
							&& !tree[i].animationReadyWatering){
						ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.WATERING_CROPS, i);
						action.setTouchX(tree[i].getPosX());
						action.setTouchY(tree[i].getPosY());
						if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())){
							multitouchList.add(action);
						}
					}
					else if (cropChosen != i){
						desSelectAll();
						cropChosen = i;
					}
					return true;
				}
			}
			return false;
		}

		/**
		 * Make an animation for action of maintenance 
		 * 
		 */
		private void addAnimationText (int type, int posX, int posY){
			ItemAnimation item = new ItemAnimation(
					type,
					posX,
					posY,
					posX,
					20, 
					panelSeeds.getImage().getWidth(), 
					panelSeeds.getImage().getHeight(), 1);
			if (type == -1){
				item.setTextInfo(getResources().getString(R.string.TEXT_ANIMATION_MAINTENCE_BUILDING));
			}
			else if (type == -2){
				item.setTextInfo(getResources().getString(R.string.TEXT_ANIMATION_MAINTENCE_CROPS));
			}
			listItemAnimations.add(item);
		}	
		
		/**
		 * Harvests the ready crop at the given tile, or all ready crops
		 * 
		 */
		private void harvestPlant(int posX, int posY, boolean recolectAll) {
			int masteredWin = 0;
			int expWin = 0;
			int energyToQuit = -1;	
			for (int i = 0; i < NTree; i++) {
				boolean canRecolect = false;
				//if the storage is fill then do not recolect
				if (!isStorageFull(1)){
					if (recolectAll){
						if (tree[i].isReady()){
							canRecolect = true;
							masteredWin+=2;
							energyToQuit = 0;
						}
					}
					else if (tree[i].getPosX() == posX 
							&& tree[i].getPosY()== posY
							&& tree[i].isReady()){
						canRecolect = true;
					}
				}
				
				if (canRecolect){
					int[] position = calculatePosInitialMap(posX, posY);
					if (assignQuantity(0, energyToQuit, 0, 0, 0, 0, 0, position[0] + World.posWorldX, position[1] + World.posWorldY)){
						expWin += tree[i].getXpEarn() + Bonus.bonusXPBuildingSpecial;
						restValueMission(0, tree[i].getType(),1);
						collectionInCrops(i);
						validateAchievements(0, 1);
						addToStorage(tree[i].getType(), 1);
						itemsCrops.get(getIndexByID(tree[i].getType())).setQuantityMastered(2);
						winMasteredCrops(getIndexByID(tree[i].getType()));
						//The crop dies after this harvest
						if (!tree[i].isNotDied()){
							mapContaints[tree[i].getPosY()][tree[i].getPosX()] = 1;
							for (int plowIndex = 0; plowIndex < plowPut.size(); plowIndex++){
								if (plowPut.get(plowIndex).getTiledX() == tree[i].getPosX()
										&& plowPut.get(plowIndex).getTiledY() == tree[i].getPosY()){
									plowPut.get(plowIndex).setType(1);
									mapObjects[tree[i].getPosY()][tree[i].getPosX()] = plowIndex;
									break;
								}
							}
							tree[i].died();
						}
						else {
							tree[i].setTiled(0);
							tree[i].timeWatering = 20;
							tree[i].timeTransWater = 0;
							tree[i].setTimeTranscurrent(0);
						}
						
						if (!recolectAll){
							assignQuantity(
									2, 
									0, 
									0, 
									0, 
									0, 
									0, 
									expWin, 
									position[0] + World.posWorldX, position[1] + World.posWorldY);
							break;
						}
					}
				}
			}
			
			if (recolectAll){
				assignQuantity(
						masteredWin, 
						0, 
						0, 
						0, 
						0, 
						0, 
						expWin, 
						mCanvasWidth/2, 
						mCanvasHeight/2);
			}
		}
		
		private int getQuanttiyStorage(){
			int quantity = 0;
			for (ItemStorage item: itemStorage){
				quantity += item.getQuantity();
			}
			return quantity;
		}
		
		/**
		 * Checks whether adding the quantity exceeds the storage capacity
		 * 
		 */
		private boolean isStorageFull(int quantity){
			if (getQuanttiyStorage()+quantity > maxItemStorage){
				setStateGame((byte)52);
				return true;
			}
			return false;
		}

		/**
		 * Paints the action loading bar and runs the pending action when it is full
		 * 
		 */
		private void paintBarAction(Canvas canvas, int Pos_X, int Pos_Y){
			if (stateGame == 3){
				if (indexBarAccion< loadingBarFull.getWidth()){
					canvas.drawBitmap(loadingBarEmpty, Pos_X, Pos_Y, null);
					paintAnimationBarLoading(canvas, loadingBarFull, Pos_X, Pos_Y, 
							Pos_X+indexBarAccion, Pos_Y+loadingBarFull.getHeight());
					if (System.currentTimeMillis()-Time_Animation_Bar >= 100){
						Time_Animation_Bar = System.currentTimeMillis();
						indexBarAccion += 12;
					}
				}
				else {
					indexBarAccion = 1;
					//the action is continue
					if (!multitouchList.isEmpty()){
						//Do the current action
						doAction();
						//it can be other action
						multitouchList.remove(currentMultitouch);
					}
				}
			}
		}

	}
}
