package de.dordalix.mypetshop;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemsFindable;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.MissionTruck;
import java.util.ArrayList;

// Game view. Holds the shared game state and a game loop thread that advances timers,
// spawns walkers, updates missions and paints the screen of each game state.
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static boolean tutorialGame = true;
	
	
	private MyPetShopActivity main;

	public static SparseArray<ItemsFindable> hashMapItemFindable = new SparseArray<ItemsFindable>();

	 public static  Buildings[] buildingsPut= new Buildings[150];
	public static int[][] mapContaints;
	
	private byte backupStateGame=1;
	protected byte stateGame=1;
	
	private int nLevel = 0;  //level of user
	private long Time_EachSecond = 0; //counting 1 second
	
	private long timeCarTruck = 15;//seconds until the next truck
	
	private CarTruck carTruck= new CarTruck(27,19);
	
	private MissionTruck missionTruck;
	
	
	private ArrayList<CharacterHuman> characterWalkers;	
	private int currentDiscount;
	private int timeSecondsOffer;
	private boolean runningBonus;	
	private int timeFindableItem;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;	
	private ArrayList<ExpansionBuilding> expansionBuilding;
	
	private int indexItemFindable;
	private long timeAddCharacter;
	
	private int nMission;
	private Mission[] missions;
	private Crop[] tree;
	private int NTree;
	
	private int buildingChosen; 
	

	private int nBuildingsPut;//counting builds

	private int INDEX_BUILDING_FOOD_MILL;
	
	
	
	
public class GameThread extends Thread {
	
	
	private void updateTimeCharacter(int timeTrans){
		for(int i = 0; i<characterWalkers.size(); i++){
			if(characterWalkers.get(i).isActive()){
				if( characterWalkers.get(i).getMissHuman() != null){
					characterWalkers.get(i).getMissHuman().setTime(characterWalkers.get(i).getMissHuman().getTime()-timeTrans);
					if(characterWalkers.get(i).getMissHuman().getTime() <= 0 )
					{						
						characterWalkers.get(i).setActive(false);
						characterWalkers.get(i).setTimeToActive(UtilDordalix.random(2*60,8*60));
						characterWalkers.get(i).setStop(false);
					}
				}
			}else {	
				characterWalkers.get(i).setTimeToActive(characterWalkers.get(i).getTimeToActive()-timeTrans);	
				if(characterWalkers.get(i).getTimeToActive() <= 0){				
					characterWalkers.get(i).setActive(true);
					characterWalkers.get(i).setDirection(1);
					if (i == 0) {
						int idNeedAnimal = searchMissionSell();
						if (idNeedAnimal == -1) {
							idNeedAnimal = getIndexAnimalSell();
						}
						int i1; 
						if (itemsAnimalsActives.get(idNeedAnimal).isDiamondCostPuppy1()) {
							i1 = itemsAnimalsActives.get(idNeedAnimal).getCostPuppy1()*50;
						} else {
							i1 = itemsAnimalsActives.get(idNeedAnimal).getCostPuppy1();
						}
						int rewardGold = (int) (i1 + i1*0.15);
						int time = (int) (itemsAnimalsActives.get(idNeedAnimal).getTimePuppy1() * 0.9);
						characterWalkers.get(i).assigMission(idNeedAnimal, rewardGold, time);
					}
				}
			}
		}
	}

	private int searchMissionSell() {
		for (int i = 0; i < nMission; i++) {
			if(missions[i] != null) {
				for (int h = 0; h<missions[i].getSubMission().length; h++) {
					if(missions[i].getSubMission()[h] != null){
						if (missions[i].getSubMission()[h].getType() == 13 ) {
							return getIndexByID(missions[i].getSubMission()[h].getClassType());
						}
					}
				}
			}
		}
		return -1;
	}

	private void transCurrent1Second() {
		if(System.currentTimeMillis() - Time_EachSecond >= 1000) {
			Time_EachSecond = System.currentTimeMillis();
			if(!tutorialGame){
				updateTimeCharacter(1);
			
				timeAddCharacter--;

				if(timeAddCharacter <= 0){
					timeAddCharacter = 40;
					if(characterWalkers.size() >= 3){
						boolean found = false;
						int index_Y = 1, index_X = 0;
						for(int x = 0; x<4; x++){
							for(int m = 1; m<4; m++){
								if(mapContaints[m+17][x+16] == 16){
									index_X = x;											
									index_Y = m;
									found = true;
									break;
								}
							}
							if(found) break;
						}
						for (int i = 1; i<3; i++) {
							if(!characterWalkers.get(i).isActive()){
								if(mapContaints[index_Y+17][index_X+16] == 16){
									characterWalkers.get(i).setActive(true);
									characterWalkers.get(i).setTiled_X(index_X+16);
									characterWalkers.get(i).setTiled_Y(index_Y+17);
									characterWalkers.get(i).setCurentPosTiled_X(0);
									characterWalkers.get(i).setCurentPosTiled_Y(0);
									characterWalkers.get(i).setDirection(1);
								}
								break;
							}
						}
					}else{
						int humanType = 1;
						if(characterWalkers.size() == 2){
							humanType = 2;
						}
						CharacterHuman characterWalk = new CharacterHuman(humanType,1,16,18, UtilDordalix.random(5,15));
						characterWalkers.add(characterWalk);
					}
				}
				
				if(runningBonus){
					timeSecondsOffer--;
					if(timeSecondsOffer <= 0){
						runningBonus = false;
						timeSecondsOffer = 900;
						currentDiscount +=10;
						if(currentDiscount > 70){
							currentDiscount = 70;
						}
					}		
				}				
			}	
			timeCarTruck--;			
			
			if(!carTruck.isActive() && timeCarTruck <= 0){
				carTruck = new CarTruck(27,14);
				carTruck.setActive(true);
				missionTruck = new MissionTruck();
				if(tutorialGame){
					missionTruck.setReward(false);
				}else{
					missionTruck.setReward(true);
				}
				missionTruck.setQuantityItemRequired(new int[2]);
				missionTruck.setTypeItemRequired(new int[2]);					
				missionTruck.getQuantityItemRequired()[0] = UtilDordalix.random(5,20);
				missionTruck.getQuantityItemRequired()[1] = UtilDordalix.random(5,20);
				int[] animals = getAnimalsForMissionTruck();
				missionTruck.getTypeItemRequired()[1] = animals[0];
				missionTruck.getTypeItemRequired()[0] = animals[1];
				
				int earnMoney = itemsCrops.get(missionTruck.getTypeItemRequired()[0]).getEarnMoney();
				int i = missionTruck.getQuantityItemRequired()[0]*earnMoney;
				int rewardGold = (int) ((i + itemsCrops.get(missionTruck.getTypeItemRequired()[1]).getEarnMoney()*missionTruck.getQuantityItemRequired()[1] ) * 1.12);
				
				int earnXp = itemsCrops.get(missionTruck.getTypeItemRequired()[0]).getEarnXp();
				int i1 = missionTruck.getQuantityItemRequired()[0]*earnXp;
				int rewardXp = (int) ((i1 + itemsCrops.get(missionTruck.getTypeItemRequired()[1]).getEarnXp()*missionTruck.getQuantityItemRequired()[1] ) * 1.12);
				missionTruck.setRewardCoins(rewardGold);
				missionTruck.setRewardXp(rewardXp);
			}
		
			
			
			if(!tutorialGame) timeFindableItem--;
			if(timeFindableItem <= 0){				
				if(hashMapItemFindable.get(indexItemFindable).isActive()){
					hashMapItemFindable.get(indexItemFindable).setActive(false);
				}else{					
					indexItemFindable = UtilDordalix.random(0,5);
					hashMapItemFindable.get(indexItemFindable).setActive(true);
					int posTiledX = UtilDordalix.random(17, Constants.startExpansionX-1);
					int posTiledY = UtilDordalix.random(18, Constants.startExpansionY-1);

					hashMapItemFindable.get(indexItemFindable).setPosTiledX(posTiledX);
					hashMapItemFindable.get(indexItemFindable).setPosTiledY(posTiledY);
				}
				timeFindableItem = 300;
			}

			
			int i =0;
			for(i =0; i<nBuildingsPut; i++){		
				updateTimeBuilding(1, i);
			}
			
			if(expansionBuilding != null){
				if(expansionBuilding.get(Constants.currentExpansionPetShop).isActive()
						&& !expansionBuilding.get(Constants.currentExpansionPetShop).isDied())
				{
					expansionBuilding.get(Constants.currentExpansionPetShop).updateTime(1);

					if(expansionBuilding.get(Constants.currentExpansionPetShop).isReady()){								
						//change coordinates map
						for(i = 16; i<=Constants.startExpansionX; i++ )
						{
							mapContaints[Constants.startExpansionY][i] = 16;
						}

						for(i=17; i<=Constants.startExpansionY; i++ )
						{
							mapContaints[i][Constants.startExpansionX] = 16;
						}					
						expansionBuilding.get(Constants.currentExpansionPetShop).setDied(true);
						updateExpansion();
					}
				}
			}
			
			if (!tutorialGame) {
				for(i =0; i<NTree; i++){
					tree[i].setTimeTranscurrent(tree[i].getTimeTranscurrent() + 1);
				}
			}
			
			
			updateTimeBed(1);
			
		}
	}


	private int[] getAnimalsForMissionTruck() {
		int[] id = new int[itemsCrops.size()];
		int idPossible = 0;
		for (int i = 0; i < itemsCrops.size(); i++) {
			if (nLevel+1 >= itemsCrops.get(i).getLevel()) {
				id[idPossible] = i;
				idPossible++;
			}
		}
		idPossible--;
		int[] animalToMission = new int[2];
		int index = 0;
		boolean canContinue = false;
		do {
			animalToMission[index] = id[UtilDordalix.random(0, idPossible)];
			if (index == 1) {
				if (animalToMission[0] == animalToMission[1]) {
					canContinue = false;
				} else {
					canContinue = true;
				}
			}
			index = 1;
		} while (!canContinue);
		return animalToMission;
	}

	private void updateExpansion() {
		if(Constants.startExpansionX <=34){
			Constants.startExpansionX++;
			Constants.startExpansionY++;
			Constants.currentExpansionPetShop++;
			//change coordinates map
			int i = 0;
			for(i = 16; i<=Constants.startExpansionX; i++ )
			{
				mapContaints[Constants.startExpansionY][i] = 6;
			}

			for(i=17; i<=Constants.startExpansionY; i++ )
			{
				mapContaints[i][Constants.startExpansionX] = 6;

			}
			restValueMission(2,0,1);
			validateAchievements(8, 1);
		}
	}


	public void doDraw(Canvas canvas) {
		if (canvas != null) {
			canvas.save();
			canvas.translate(0, 0);
			// paint the screen of the current game state
			switch(stateGame){
			case 49:
				paintStateMissionHumans(canvas);
				break;
			case 2:
				paintStateLoading(canvas);				
				break;
			case 3:
				paintStateMainGame(canvas);
				break;
			case 5:
				paintStateMainMarket(canvas);				
				break;
			case 6:
				paintStateMission(canvas);
				break;
			case 8:		
				paintStateMainMarketCrops(canvas);
				break;
			case 9:		
				paintStateMainMarketDeco(canvas);
				break;
			case 11:
				paintStateMainMarketAnimal(canvas);				
				break;
			case 12:
				paintStateBuyAnotherAnimal(canvas);
				break;
			case 13:
				paintStateQuestBoost(canvas);				
				break;
			case 14:	
				paintStateUpdgradeBuilding(canvas, new StringBuilder(String.valueOf(getStringById(R.string.UPGRADE))).append(" ").append(buildingsPut[buildingChosen].getName().toUpperCase()).toString(), "OK", null);
				break;				
			case 15:
				paintStateQuestExpansion(canvas);
				break;
			case 16:
				paintStateExpansionBuilding(canvas);
				break;
			case 17:	
				paintStateQuestExpansionsCrops(canvas);
				break;				
			case 18:
				paintStateStorage(canvas);
				break;
			case 19:
				paintStateFeedMill(canvas);
				 break;
			case 20:
				paintStateAchievements(canvas);				
				break;
			case 21:
				paintStateExitGame(canvas);
				break;
			case 22:
				painExitLoading(canvas);
				break;
				
			case 24:
				paintStateMoreDiamonds(canvas);
				break;
			case 25:				
				paintStateMoreCoins(canvas);				
				break;
			case 27:
				paintStateNursey(canvas);				
				break;
			case 28:

				paintStatePrepareRecipe(canvas);				
				break;
			case 29:

				paintStateUnlockBuildingSpecials(canvas);				
				break;
			case 30:				
				paintStateRoullete(canvas);				
				break;

			case 31:				
				paintStateUpgradeAnimal(canvas);
				
				break;
			case 32:
				paintStateBreeding(canvas);				
				break;
			case 33:

				paintStateChooseBreeding(canvas);				

				break;
			case 34:	
				paintStateBedBreeding(canvas);

				break;
				
			case 35:				
				paintStateMoreGoods(canvas);				
				break;
			case 37:
				paintStateTruck(canvas);
				break;
			case 38:
				paintStateFindableItems(canvas);
				break;
			case 39:
				paintStateSubMission(canvas);
				break;
			case 40:
				paintStateMissionComplete(canvas);
				break;
			case 41:
				paintStateInfoMission(canvas);

				break;
			case 42:
				paintStateGuestBook(canvas);
				break;
			case 43:
				paintStateAutoSaved(canvas);
				break;
			case 44:
				paintStateLevelUp(canvas);				
				break;
			case 45:
				paintStateWinMaterial(canvas);
				break;
			case 46:
				paintStateMasteredCrops(canvas);
				break;
			case 47:
				paintStateMasteredAnimal(canvas);
				break;
			case 48:
				paintStateCollections(canvas);
				break;
				
			case 50:
				paintAnimationWinSpin(canvas);
				break;
			case 51:				
				paintStateItemsRequiredExpand(canvas);				
				break;
			case 52:
				paintStateStorageFull(canvas);				
				break;
			case 53:
				paintStateTutorial(canvas, 0);
				break;
			case 54:
				paintStateTutorial(canvas, 1);
				break;
			case 55:
				paintStateInfo(canvas, getStringById(R.string.TEXT_BED_BUSY), getStringById(R.string.NO_BED), getStringById(R.string.GO_THERE));
				break;
			case 56:
				paintStateInfo(canvas, getStringById(R.string.TEXT_BED_BUSY), getStringById(R.string.NO_BED), getStringById(R.string.GO_THERE));
				break;
			case 57:
				paintStateMainGame(canvas);
				paintStateInfo(canvas, getStringById(R.string.MISSION_INFO_22), getStringById(R.string.INFO), getStringById(R.string.GO_THERE));
				
				
				break;
			case 58:
				paintStateMainGame(canvas);
				paintStateInfo(canvas, getStringById(R.string.INFO_BREED_2), getStringById(R.string.INFO_BREED), getStringById(R.string.GO_THERE));
				break;
			case 59:
				paintStateGuestBook(canvas);
				paintStateInfo(canvas, getStringById(R.string.INFO_ANIMAL_CROSSBREED), getStringById(R.string.INFO), getStringById(R.string.THANKS));
				break;
			case 60:
				if(backupStateGame == 28){
					paintStatePrepareRecipe(canvas);
				}else{
					paintStateFeedMill(canvas);
				}
					
				if(buildingsPut[INDEX_BUILDING_FOOD_MILL].getLevel()>=5)
					paintStateInfo(canvas, getStringById(R.string.FOOD_MAX_INFO), getStringById(R.string.FOOD_MAX_TITLE), getStringById(R.string.THANKS));
				else
					paintStateInfo(canvas, getStringById(R.string.FOOD_TEXT), getStringById(R.string.FOOD_FULL), getStringById(R.string.GO_THERE));				
				break;
			case 61:
				paintStatePromotion(canvas);
				break;
			case 67:
				paintStateMainGame(canvas);
				paintStateSellCrops(canvas, getStringById(R.string.SELL_CROPS_INFO), getStringById(R.string.INFO), getStringById(R.string.SELL_TEXT));
				break;
			default:
				break;
			}
	
			
			paintAnimationQuantityUp(canvas);		
			
			
			if(tutorialGame && stateGame != 22 && stateGame != 2 && stateGame != 1 && stateGame != 53 && stateGame!=54){
				paintInfoStepTutorial(canvas);					
			}

			if(main != null && stateGame != 3){
				main.hideMoreGamesButton();
			}else if(main != null && !tutorialGame){
				main.showMoreGamesButton();
			}
			
			canvas.restore();
		} 
	}
	
}	
}
