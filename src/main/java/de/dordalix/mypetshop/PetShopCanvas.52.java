package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Recipe;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	public static Buildings[] buildingsPut = new Buildings[150];
	public static int [][]mapContaints; 
	public static ArrayList<Recipe> hashMapRecipe;

	private byte backupStateGame = 1;
	protected byte stateGame = 1;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private int levelJackPot = 0;
	private boolean animationCursor = false;
	private int[][] mapExpansionCrops;
	private int diamondsToBoost;
	private int nurseyBedChoose;
	private Nursey[] bedNursey;
	private Nursey[] bedCrossBreed;
	private int modeChooseSpace;
	private int initExpand_X;
	private int initExpand_Y;
	private Bitmap backgroundGeneral;
	private ImageButton buttonClose;
	private ImageButton buttonAddProduct;
	private ImageButton selectAll;
	private Bitmap productItemBackground;
	private Bitmap backgroundItemMarket;
	private int pageInStorage;
	private ArrayList<ItemStorage> itemStorage;
	private ImageButton buttonBuild;
	private ImageButton buttonBuildInActive;
	private Bitmap taskItemBackg;
	private int[] squareStorage;
	private int spaceBetItemStorage_X;
	private ImageButton buttonArrow;
	private ImageButton buttonUpgrade;
	private ActionBoost actionChoosed;
	private int spaceBetItem_X;
	private int spaceBetItem_Y;
	private int spaceBetBorderBackgrSuper;
	private int Pos_Init_Market_Y;
	private int itemSelected;
	private int plowChoseToPlant_X;
	private int plowChoseToPlant_Y;
	private ArrayList<ItemIconAnimal> itemsAnimals;
	private ArrayList<ExpansionBuilding> expansionBuilding;
	private int recipeChose;
	private boolean stateOnlyGreen;
	private boolean isBuyingBuild;
	private int indexAnimalCrossBreadPut;
	private int buildingChosen;
	private int storageChose;
	private int quantityCropToSell;
	private int SOUND_AREA_UNLOCKED;
	private Context mContext;

	private enum ActionBoost {
		BOOST_CONSTRUCTION,
		COLLECT_ANIMAL,
		BOOST_CROPS,
		BOOST_BREED,
		BOOST_CROSSBREED
	}

	public class GameThread extends Thread{
		
		private void touchUpStateNursey(MotionEvent event){
			
			int itemNursey_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
			int itemNursey_Y = mCanvasHeight/2  - backgroundGeneral.getHeight()/2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++) {
				if(UtilDordalix.thereIsTouch(event, itemNursey_X,itemNursey_X+backgroundItemMarket.getWidth(),itemNursey_Y,itemNursey_Y+backgroundItemMarket.getHeight()))
				{
					if(bedNursey[i].isBedBusy()) // bed still busy: offer a diamond boost
					{
						stateGame = 13;
						diamondsToBoost = skipDiamondTime(bedNursey[i].getTimeAnimalToGrowUp()/60);
						nurseyBedChoose = i;
						actionChoosed = ActionBoost.BOOST_BREED;
						buildingChosen = -1;
					}else if (!bedNursey[i].isActive()) {// locked bed: unlock it for 25 diamonds
						if(assignQuantity(0,0,0,0,-25,0,0,itemNursey_X,itemNursey_Y))
						{
							bedNursey[i].setActive(true);
						}
					}
					break;
				}
				itemNursey_X+=backgroundItemMarket.getWidth()+spaceBetItem_X;
				if(i == 2)
				{
					itemNursey_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
					itemNursey_Y+=backgroundItemMarket.getHeight()+spaceBetItem_Y;
				}
				
			}
			
		}
		
		private void touchUpStateBedCrossBreed(MotionEvent event){
			
			int itemBedCrossBreed_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
			int itemBedCrossBreed_Y = mCanvasHeight/2  - backgroundGeneral.getHeight()/2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++) {
				if(UtilDordalix.thereIsTouch(event, itemBedCrossBreed_X,itemBedCrossBreed_X+backgroundItemMarket.getWidth(),itemBedCrossBreed_Y,itemBedCrossBreed_Y+backgroundItemMarket.getHeight()))
				{
					if(bedCrossBreed[i].isTimeComplete())// animal is ready: let the player place it on the map
					{
						
						stateGame = 3;
						isBuyingBuild = false;
						indexAnimalCrossBreadPut = i;
						modeChooseSpace = 2;
						stateOnlyGreen = true;
						itemsAnimals.get(bedCrossBreed[i].getTypeAnimal()).setActive(true);
						updateAnimalsList();
						itemSelected = getIndexByID(itemsAnimals.get(bedCrossBreed[i].getTypeAnimal()).getId());
						putBuilding(0, 0, false);
						bedCrossBreed[i].setBedBusy(false);
						bedCrossBreed[i].setTimeComplete(false);
					}else if (bedCrossBreed[i].isBedBusy()) {// bed still busy: offer a diamond boost
						stateGame = 13;
						diamondsToBoost = skipDiamondTime(bedCrossBreed[i].getTimeAnimalToGrowUp()/60);
						nurseyBedChoose = i;
						actionChoosed = ActionBoost.BOOST_CROSSBREED;
						buildingChosen = -1;
					}else if (!bedCrossBreed[i].isActive()) {// locked bed: unlock it for 25 diamonds
						if(assignQuantity(0,0,0,0,-25,0,0,itemBedCrossBreed_X,itemBedCrossBreed_Y))
						{
							bedCrossBreed[i].setActive(true);
						}
					}
					break;
				}
				itemBedCrossBreed_X+=backgroundItemMarket.getWidth()+spaceBetItem_X;
				if(i == 2)
				{
					itemBedCrossBreed_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
					itemBedCrossBreed_Y+=backgroundItemMarket.getHeight()+spaceBetItem_Y;
				}
				
			}
			
			
		}
		
		public boolean closedButtonGeneral(MotionEvent event){// closes the open dialog when the close button is touched
			int stateApplyed[] = {5, 6, 8, 10, 11, 9, 15, 13, 7, 14, 18, 19, 20, 17, 21, 12, 27, 28, 29, 16, 31, 32,
									33, 34, 35, 25, 24, 37, 42, 39, 48, 45, 49, 51, 52, 40, 55, 56, 57, 58, 67, 61
			};
			
			boolean applied = false;
			for (int i = 0; i < stateApplyed.length; i++) {
				if(stateGameEqualsTo(stateApplyed[i]))
				{
					applied = true;
					break;
				}
			}
			if(applied)
			{
				if(event == null)
				{
					return true;
				}
				if(buttonClose.touch(event))
				{
					if(stateGame==8)// forget the chosen plow tile
					{
						plowChoseToPlant_X = -1;
						plowChoseToPlant_Y = -1;
					}
					levelJackPot = 0;
					animationCursor = false;
					stateGame = 3;
					return true;
				}
			}
			return false;
		}
		
		private boolean stateGameEqualsTo(int stateGameIn)
		{
			return stateGame == stateGameIn;
		}
		
		private void touchUpStateQuestExpansionCrops(MotionEvent event)
		{
			if(buttonBuildInActive.touch(event))
			{
				if(assignQuantity(0, 0, 0, 0, 0, -SetupGame.EXPANSION_COINS[Constants.currentExpansionCrop], 0,buttonBuildInActive.getPosX(), buttonBuildInActive.getPosY()))
				{
					mapExpansionCrops[(initExpand_Y-9)/4][(initExpand_X-26)/1] = 0;
					doExpansion(true);
					stateGame = 3;
					playSound(mContext, SOUND_AREA_UNLOCKED);
				}
			}else if (buttonBuild.touch(event)) {
				if(assignQuantity(0, 0, 0, 0, -SetupGame.EXPANSION_DIAMOND[Constants.currentExpansionCrop], 0, 0,buttonBuild.getPosX(), buttonBuild.getPosY()))
				{
					mapExpansionCrops[(initExpand_Y-9)/4][(initExpand_X-26)/1] = 0;
					doExpansion(false);
					stateGame = 3;
					playSound(mContext, SOUND_AREA_UNLOCKED);
				}
			}
		
		}
		
		private void touchUpStateExpansionBuilding(MotionEvent event)
		{
			if(buttonBuild.touch(event) && assignQuantity(0, 0, 0, 0, -getDiamondSkipTimeExpansion(expansionBuilding.get(Constants.currentExpansionPetShop).getTime()/60), 0, 0,buttonBuild.getPosX(), buttonBuild.getPosY()))
			{
				if(!expansionBuilding.get(Constants.currentExpansionPetShop).isDied())
				{
					expansionBuilding.get(Constants.currentExpansionPetShop).setDied(true);
				}
				for (int x = 16; x <= Constants.startExpansionX; x++) {
					mapContaints[Constants.startExpansionY][x] = 16;
				}
				for (int y = 17; y <= Constants.startExpansionY; y++) {
					mapContaints[y][Constants.startExpansionX] = 16;
				}
				updateExpansion();
				stateGame = 3;
				return;
			}
			if (buttonBuildInActive.touch(event)) {
				stateGame = 3;
			}
		}
	
		private boolean touchUpStateFeedMill(MotionEvent event, boolean verificate)
		{
			if(pageInStorage > 1)
			{
				buttonArrow.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/2);
				buttonArrow.setPosY(mCanvasHeight/2  - buttonArrow.getImage().getHeight()/2);
				if(buttonArrow.touch(event))
				{
					if(verificate){
						return false;
					}
					pageInStorage--;
					return false;
				}
			}
			if(pageInStorage < hashMapRecipe.size()/4 + 1)
			{
				buttonArrow.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/2 - buttonArrow.getImage().getWidth());
				buttonArrow.setPosY(mCanvasHeight/2  - buttonArrow.getImage().getHeight()/2);
				if(buttonArrow.touch(event))
				{
					if(verificate){
						return false;
					}
					pageInStorage++;
					return false;
				}
			}
			
			if(buttonUpgrade.touch(event))
			{
				if(verificate){
					return false;
				}
				if(buildingsPut[buildingChosen].getLevel() + 1 < 6)
				{
					goToCompleteMaterials(buildingChosen);
					setStateGame((byte) 14);
					return false;
				}
			}
			
			int shiftTaskItemBackg = 10;
			int posTotScoreX = mCanvasWidth/2 - (productItemBackground.getWidth()+shiftTaskItemBackg)*4/2;
			int posTotScoreY = Pos_Init_Market_Y;
			int initItemInPages = -4;
			int finItemInPages = 0;
			
			// find the range of recipes shown on the current page
			while (true) {
				initItemInPages+=4;
				finItemInPages+=4;
				if(finItemInPages >= pageInStorage*4)
				{
					break;
				}
			}
			if(finItemInPages > hashMapRecipe.size())
			{
				finItemInPages = hashMapRecipe.size();
			}
			for (int i = initItemInPages; i < finItemInPages; i++) {
				Recipe recipe = hashMapRecipe.get(i);
				if(recipe.getLevelRequired() <= buildingsPut[buildingChosen].getLevel()){
					if(UtilDordalix.thereIsTouch(event, posTotScoreX, posTotScoreX+productItemBackground.getWidth(), posTotScoreY, posTotScoreY+productItemBackground.getHeight())){
						if(verificate){
							return true;
						}
						recipeChose = i;
						setStateGame((byte) 28);
						break;
					}
				}else{
					if(verificate){
						return false;
					}
					if(UtilDordalix.thereIsTouch(event, posTotScoreX, posTotScoreX+productItemBackground.getWidth(), posTotScoreY, posTotScoreY+productItemBackground.getHeight())){
						goToCompleteMaterials(buildingChosen);
						setStateGame((byte) 14);
					}
				}
				posTotScoreX += productItemBackground.getWidth() + shiftTaskItemBackg;
			}
			touchUpBuildingSlot(event, false);
			return false;
		}
	
		private void setStateGame(byte stateApplied) {
			backupStateGame = stateGame;
			stateGame = stateApplied;
		}

		private void touchUpStateStorage(MotionEvent event)
		{
			if(selectAll.touch(event)){
				for (ItemStorage item : itemStorage) {
					if(storageChose==item.getId())
					{
						quantityCropToSell = item.getQuantity();
					}
				}
			}else if (buttonAddProduct.touch(event)) {// sell the chosen quantity of the selected item
				for (ItemStorage item : itemStorage) {
					if(storageChose == item.getId()&&item.getQuantity() >= quantityCropToSell){
						
						item.setQuantity(item.getQuantity()-quantityCropToSell);
						int coins = (item.getId()>=100?(int)(item.getPriceToSell()*Bonus.bonusGoldBuildingSpecial):item.getPriceToSell())*quantityCropToSell;
						int fulfilledExp = item.getEarnXp();
						fulfilledExp*=quantityCropToSell;
						assignQuantity(0, 0, 0, 0, 0, coins, fulfilledExp,buttonAddProduct.getPosX(), buttonAddProduct.getPosY());
						storageChose = -1;
						return;
					}
				}
				
			}
			
			if(buttonUpgrade.touch(event))
			{
				if(buildingsPut[buildingChosen].getLevel() + 1 < 6)
				{
					goToCompleteMaterials(buildingChosen);
					setStateGame((byte) 14);
					return;
				}
			}
			int shiftTaskItemBackg = 4;
			int posScoreX =mCanvasWidth/2 - backgroundGeneral.getWidth()/2 + buttonArrow.getImage().getWidth()+shiftTaskItemBackg;
			int posScoreY = squareStorage[1]+shiftTaskItemBackg;
			int item = 0;
			int indexItem = 0;
			for (ItemStorage itemSelect : itemStorage) {
				if(itemSelect.getQuantity()== 0)
				{
					continue;
				}
				if(pageInStorage == 2&&item<9)
				{
					item++;
					indexItem++;
					continue;
				}else if (pageInStorage == 1&&item>8) {
					item++;
					indexItem++;
					continue;
				}
			    if(UtilDordalix.thereIsTouch(event, posScoreX, posScoreX+taskItemBackg.getWidth(), posScoreY, posScoreY+taskItemBackg.getHeight()))
			    {
			    	if(storageChose == itemSelect.getId())
			    	{
			    		quantityCropToSell++;
			    		if(quantityCropToSell > itemSelect.getQuantity())
			    		{
			    			quantityCropToSell = itemSelect.getQuantity();
			    		}
			    	}else {
			    		quantityCropToSell = 1;
					}
			    	storageChose = itemSelect.getId();
			    	break;
			    }
				posScoreX+=taskItemBackg.getWidth()+spaceBetItemStorage_X;
				if(item == 2||item==5||item==10||item==13)
				{
					posScoreX = mCanvasWidth/2 - backgroundGeneral.getWidth()/2 + buttonArrow.getImage().getWidth()+shiftTaskItemBackg;
					posScoreY+=taskItemBackg.getHeight()+5;
				}
				item++;
				indexItem++;
			}
			
			if(indexItem > 8)
			{
				if(pageInStorage > 1)
				{
					buttonArrow.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/2);
					if(buttonArrow.touch(event)){
						pageInStorage = 1;
					}
				}
				if(pageInStorage < 2)
				{
					buttonArrow.setPosX(squareStorage[2] - buttonArrow.getImage().getWidth()/2);
					if(buttonArrow.touch(event)){
						pageInStorage = 2;
					}
				}
			}
		}
		
	}
}
