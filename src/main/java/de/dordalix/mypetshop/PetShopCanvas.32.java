package de.dordalix.mypetshop;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.MissionTruck;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	
	private static final String TAG = PetShopCanvas.class.getSimpleName();
	
	public  static int mapContaints[][];
	public static boolean tutorialGame = true;
	///////////////////////////////////////////////////////////////////////////////////////////////
	//**							  	Variables Game										   **//
	private int mapObjects[][];
	private long timeCarTruck 	= 15;
	private CarTruck carTruck 	= new CarTruck(27, 19);
	private Nursey bedNursey[];
	private Nursey bedCrossBreed[];
	private MissionTruck missionTruck;
	private ArrayList<CharacterHuman> characterWalkers;
	private Context mContext;
	
	//Variables load<<
	private long timeDaily;
	private boolean dailyBonus;
	private boolean spinFree;
	private int currentDiscount;
	private int timeSecondsOffer;
	private boolean runningBonus;
	private boolean userPurchased;
	private int timeOpenGame;
	private int diamondSpin;
	
	private ArrayList<ItemIconAnimal> itemsAnimals;
	private ArrayList<ItemIconCrops> itemsCrops;
	protected int quantityExp;
	protected int quantityDiamonds;
	protected int quantityCoins;
	protected int quantitySeed;
	private int totalQuantitySeed;
	private String floorPatch;
	private String patchWall;
	
 	private ArrayList<Plow> 		plowPut;
	private Crop					tree[];
	private int						NTree;
	private int						nLevel									= 0;
	private int						nDecorationsPut;
	private int						maxItemStorage;
	
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	//**									Save Game									  	   **//
	public class GameThread extends Thread{
		
		public void saveGame(){
		
			Log.d(TAG, "saveGame()");
			saveTutorial();
			saveItems();
			saveMap();
			saveTree();
			savePlow();
			saveDecoration();
			saveStorage();
			saveExpansion();
			saveBuilding();
			saveAchiviements();
			saveCollection();
			saveMissions();
			saveWallFloors();
			saveTruck();
		
		}
		private int loadItemsGame(){
		
			String 			countainerLoadData					= UtilDordalix.loadData("RegisterItemMPS", mContext);
			StringTokenizer st 									= new StringTokenizer(countainerLoadData, "|");
			int 			timeTransInSec						= 3;	
			
			try {
				
				spinFree 				= false;
				
				NTree 					= Integer.parseInt((String)st.nextToken());
				diamondSpin				= Integer.parseInt((String)st.nextToken());
				nDecorationsPut		   	= Integer.parseInt((String)st.nextToken());
				nLevel					= Integer.parseInt((String)st.nextToken());
				quantityCoins	  		= Integer.parseInt((String)st.nextToken());
				quantityExp	 	 		= Integer.parseInt((String)st.nextToken());
				quantityDiamonds	  	= Integer.parseInt((String)st.nextToken());
				quantitySeed	  		= Integer.parseInt((String)st.nextToken());
				maxItemStorage	 		= Integer.parseInt((String)st.nextToken());
				totalQuantitySeed 		= Integer.parseInt((String)st.nextToken());
				
				timeDaily				= Integer.parseInt((String)st.nextToken());
				timeTransInSec			= (int)(((readInformationWeb() / 1000)-(int)Integer.parseInt((String)st.nextToken())));
				if(((readInformationWeb() / 1000)-timeDaily) >= 86400){
					dailyBonus			= true;
				}
				Constants.currentExpansionCrop	 	= Integer.parseInt((String)st.nextToken());
				Constants.currentExpansionPetShop 	= Integer.parseInt((String)st.nextToken());
				
				Constants.discountInBuilding		= Integer.parseInt((String)st.nextToken());
				Bonus.bonusXPBuildingSpecial			= Integer.parseInt((String)st.nextToken());
				Bonus.bonusGoldBuildingSpecial			= Float.parseFloat((String)st.nextToken());
				Bonus.bonusReduceTimeBuildingSpecial	= Float.parseFloat((String)st.nextToken());
				
				Constants.startExpansionX 			= Integer.parseInt((String)st.nextToken());
				Constants.startExpansionY 			= Integer.parseInt((String)st.nextToken());
				userPurchased						= Boolean.parseBoolean((String)st.nextToken());
				
				timeOpenGame 			= Integer.parseInt((String)st.nextToken());
				timeOpenGame++;
				
				runningBonus			= Boolean.parseBoolean((String)st.nextToken());
				timeSecondsOffer		= Integer.parseInt((String)st.nextToken());
				timeSecondsOffer		= timeSecondsOffer - timeTransInSec;
				
				currentDiscount			= Integer.parseInt((String)st.nextToken());
				if(timeSecondsOffer <= 0){
					runningBonus		= false;
					timeSecondsOffer	= 900;
					currentDiscount		+= 10;
					if(currentDiscount > 70){
						currentDiscount = 70;
					}
				}
			} catch (NoSuchElementException e) {System.out.println("problems loading: loadItemsGame()");}
			
			return timeTransInSec;
		}
		private void loadMapGame(){
			
			//Load Container Map//
			String 			str	 = UtilDordalix.loadData("RegisterMapMPS", mContext);
			
			if(str != null){
				StringTokenizer st	 = new StringTokenizer(str, ",");
					
				try{
					for(int i = 0; i < 46; i++ ){
						for(int j = 0; j < 46; j++ ){
							mapContaints[i][j]	= Integer.parseInt((String)st.nextToken());
						}
					}
						
					for(int i = 0; i < 46; i++ ){
						for(int j = 0; j < 46; j++ ){
							mapObjects[i][j]	= Integer.parseInt((String)st.nextToken());
						}
					}
				} catch (NoSuchElementException e) {System.out.println("problems loading: loadMapGame()");}
			}else{
				tutorialGame 		= true;
			}
			//Load Container Map//
		}
		private void loadCropsGame( int timeTransInSec){
			
			String 			str					= UtilDordalix.loadData("RegisterTreeMPS", mContext);
			StringTokenizer st 					= new StringTokenizer(str, ",");
			
			int 			type 				= 0;
			int 			posX 				= 0;
			int 			posY 				= 0;
			int 			timeTransCurrent 	= 0;
			int 			nTiled 				= 0;
			String 			name 				= "";
			int 			goodsEarn 			= 0;
			int 			xpEarn 				= 0;
			boolean 		checkDie 			= false;
			int 			timeGrow 			= 0;
			int 			timeTransWater 		= 0;
			int 			timeWatering 		= 0;
			
			for(int i = 0; i < NTree; i++ ){
				
				try{
					type 				= Integer.parseInt((String)st.nextToken());
					posX 				= Integer.parseInt((String)st.nextToken());
					posY 				= Integer.parseInt((String)st.nextToken());
					timeTransCurrent 	= Integer.parseInt((String)st.nextToken());
					nTiled 				= Integer.parseInt((String)st.nextToken());
					name 				= ((String)st.nextToken());
					goodsEarn 			= Integer.parseInt((String)st.nextToken());
					xpEarn 				= Integer.parseInt((String)st.nextToken());
					checkDie 			= Boolean.parseBoolean((String)st.nextToken());
					timeGrow 			= Integer.parseInt((String)st.nextToken());
					timeTransWater 		= Integer.parseInt((String)st.nextToken());
					timeWatering 		= Integer.parseInt((String)st.nextToken());
					
				} catch (NoSuchElementException e) {System.out.println("problems loading: loadCropsGame()");}
				tree[i] 					= new Crop(type, posX, posY);
				tree[i].setTimeFinalGrow(timeGrow);
				tree[i].setTimeTransWater(timeTransWater);
				tree[i].setTimeWatering(timeWatering);
				tree[i].setTimeTranscurrent(timeTransCurrent);
				tree[i].setTiled(nTiled);
				tree[i].setName(name);
				tree[i].setGoodsEarn(goodsEarn);
				tree[i].setXpEarn(xpEarn);
				tree[i].setNotDied(checkDie);
				
				if(itemsCrops.get(getIndexByID(type)).getImage()[0] == null){
					loadCrops(type);
				}
				tree[i].setTimeTranscurrent(tree[i].getTimeTranscurrent() + timeTransInSec);
			}
		}
	
		private void savePlow(){
			
			String 		s			 		= "";
			
			s = s + String.valueOf(plowPut.size());
			
			for(Plow plow : plowPut) {
				s = s + "|" + String.valueOf(plow.getTiledX());
				s = s + "|" + String.valueOf(plow.getTiledY());
				s = s + "|" + String.valueOf(plow.getType());
			}
			
			UtilDordalix.saveData("RegisterPlowMPS", s , mContext);
		}
	
		private void saveTruck(){
			
			String saveContainer = "" + missionTruck.getRewardCoins();
			saveContainer				 = saveContainer + "|" + missionTruck.getRewardXp();	
			
			saveContainer				 = saveContainer + "|" + missionTruck.getQuantityItemRequired()[0];
			saveContainer				 = saveContainer + "|" + missionTruck.getQuantityItemRequired()[1];
			saveContainer				 = saveContainer + "|" + missionTruck.getTypeItemRequired()[0];
			saveContainer				 = saveContainer + "|" + missionTruck.getTypeItemRequired()[1];
			saveContainer				 = saveContainer + "|" + missionTruck.isReward();
		
			saveContainer				 = saveContainer + "|" + carTruck.isActive(); 
			saveContainer				 = saveContainer + "|" + carTruck.getTiled_X();
			saveContainer				 = saveContainer + "|" + carTruck.getTiled_Y();
			saveContainer				 = saveContainer + "|" + carTruck.isStop();
			saveContainer				 = saveContainer + "|" + carTruck.getDirection();
			saveContainer				 = saveContainer + "|" + timeCarTruck;
			
			for(int i = 0; i < 6; i++){
				saveContainer	= saveContainer + "|" + bedNursey[i].isBedBusy();
				saveContainer	= saveContainer + "|" + bedNursey[i].isActive();
				saveContainer	= saveContainer + "|" + bedNursey[i].isTimeComplete();
				saveContainer	= saveContainer + "|" + bedNursey[i].getTimeAnimalToGrowUp();
				saveContainer	= saveContainer + "|" + bedNursey[i].getCostUnlockBed();
				saveContainer	= saveContainer + "|" + bedNursey[i].getIndexBuilding();
				saveContainer	= saveContainer + "|" + bedNursey[i].getTypeAnimal();
				
			}
			for(int i = 0; i < 6; i++){
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].isBedBusy();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].isActive();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].isTimeComplete();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getCostUnlockBed();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getIndexBuilding();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getTimeAnimalToGrowUp();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getTypeAnimal();
			}
			for(int i = 0; i < characterWalkers.size(); i++){
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).isActive();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getTiled_X();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getTiled_Y();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getType();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getDirection();
				
				if(characterWalkers.get(i).getMissHuman() != null){
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getAnimalFake();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getIdNeedAnimal();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getRewardGold();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getRewardXP();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getQuantityNeed();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getTime();
				}else{
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
				}
			}
			UtilDordalix.saveData("RegisterTruckMPS", saveContainer, mContext);
		}
	
		private void saveWallFloors(){
			String 		saveContainer	= new String(patchWall + "|" + floorPatch);
			
			
			for(int i = 0; i < itemsAnimals.size(); i++){
				saveContainer	= saveContainer + "|" + itemsAnimals.get(i).isActive();
				saveContainer	= saveContainer + "|" + itemsAnimals.get(i).getLevelMastered();
				saveContainer	= saveContainer + "|" + itemsAnimals.get(i).getQuantityMastered();
			}
			for(int i = 0; i < itemsCrops.size(); i++){
				saveContainer	= saveContainer + "|" + itemsCrops.get(i).getLevelMastered();
				saveContainer	= saveContainer + "|" + itemsCrops.get(i).getQuantityMastered();
			}
			
			UtilDordalix.saveData("RegisterFloorMPS", saveContainer, mContext);
		}
	
		private void saveTutorial(){
		
			UtilDordalix.saveData("RegisterTutorialsMPS", "" + tutorialGame, mContext);
		
		}
	
	}
}
