package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	
	protected byte stateGame = 1;
	public static Buildings[] buildingsPut = new Buildings[150];
	
	private int nMission;		//Total missions
	private Mission [] missions;

	public class GameThread extends Thread {

		/**
		 * Function is verified to obtain the achievements after buying something
		 * like this which affects the states we described on the missions.
		 * @param typeMission - Type Mission that has just been fulfilled
		 * @return - Whether the mission type can be used
		 */
		private boolean validateRuleMission(int typeMission){
			boolean isValid = true;
			switch (typeMission) {
			case 2:
				if(Constants.currentExpansionPetShop > 15)
					isValid = false;
				break;

			case 7:
				for(ItemIconAnimal item: itemsAnimals){
					boolean findAnimal = true;
					for(int i = 0; i < nBuildingsPut; i++){
						if(buildingsPut[i].getFamilyAnimal() != null)
							if(buildingsPut[i].getFamilyAnimal().getId() == item.getId()){
								findAnimal = false;
								break;
							}
					}
					if( (findAnimal && item.getLevel() > ( nLevel + 1)) || findAnimal){
						break;
					}
				}

				break;

			case 8:
			case 9:
				boolean findAnimal = false;
				for(ItemIconAnimal item: itemsAnimals){
					for(int i = 0; i < nBuildingsPut; i++){
						if(buildingsPut[i].getFamilyAnimal() != null)
							if(buildingsPut[i].getFamilyAnimal().getId() == item.getId()){
								findAnimal = true;
								break;
							}
					}
					if(findAnimal){
						break;
					}
				}
				if(!findAnimal)
					isValid = false;
				break;
			}
			return isValid;
		}

		/**
		 * Get the string that has the name of the mission be utilized
		 * @param type is the type of Mission with which the Description will be
		 * @return the information mission
		 */
		private String getNameMission(int type){
			String name = "";
			switch (type) {
			case 0:
				name = getStringById(R.string.MISSION_NAME_2);
				break;

			case 1:
				name = getStringById(R.string.MISSION_NAME_13);
				break;

			case 2:
				name = getStringById(R.string.MISSION_NAME_5);
				break;

			case 3:
				name = getStringById(R.string.MISSION_NAME_14);
				break;

			case 4:
				name = getStringById(R.string.MISSION_NAME_19);
				break;

			case 5:
				name = getStringById(R.string.MISSION_NAME_17);
				break;

			case 6:
				name = getStringById(R.string.MISSION_NAME_18);
				break;

			case 7:
				name = getStringById(R.string.MISSION_NAME_1);
				break;

			case 8:
				name = getStringById(R.string.MISSION_NAME_3);
				break;

			case 9:
				name = getStringById(R.string.MISSION_NAME_6);
				break;

			case 10:
				name = getStringById(R.string.MISSION_NAME_7);
				break;

			case 11:
				name = getStringById(R.string.MISSION_NAME_8);
				break;

			case 12:
				name = getStringById(R.string.MISSION_NAME_9);
				break;

			case 13:
				name = getStringById(R.string.MISSION_NAME_10);
				break;

			case 14:
				name = getStringById(R.string.MISSION_NAME_11);
				break;

			case 15:
				name = getStringById(R.string.MISSION_NAME_12);
				break;

			case 16:
				name = getStringById(R.string.MISSION_NAME_15);
				break;

			case 17:
				name = getStringById(R.string.MISSION_NAME_16);
				break;

			case 18:
				name = getStringById(R.string.MISSION_NAME_20);
				break;

			case 19:
				name = getStringById(R.string.MISSION_NAME_21);
				break;

			case 20:
				name = getStringById(R.string.MISSION_NAME_22);
				break;

			case 21:
				name = getStringById(R.string.MISSION_NAME_23);
				break;

			}

			return name;
		}

		/**
		 * Set the number of sub-missions according to the level we currently found
		 * @return the array of SUB-MISSIONS sized for the mission
		 */
		private SubMission[] setNumberSubMission(){
			SubMission[] subMission;
			if(nLevel <= 4)
				subMission = new SubMission[UtilDordalix.random(1, 2)];
			else if( nLevel < 6)
				subMission = new SubMission[UtilDordalix.random(1, 3)];
			else if( nLevel < 10)
				subMission = new SubMission[UtilDordalix.random(1, 4)];
			else if(nLevel < 16){
				int x = getNumberSubmissionPredefine(5);
				subMission = new SubMission[x];
			}
			else{
				int x = getNumberSubmissionPredefine(6);
				subMission = new SubMission[x];
			}
			return subMission;
		}

		/**
		 * Returns the first mandatory sub-mission count (2, 3 or 4) not yet used by
		 * the current missions, or a random count when all of them are used
		 * @param max the upper limit of the random count
		 * @return the number of sub-missions
		 */
		private int getNumberSubmissionPredefine(int max){
			int x = 1;
			int[] numberTaskMandotory ={2, 3, 4};
			int [] flag = new int[3];
			for(int i = 0; i < nMission; i++){
				if(missions[i] != null && missions[i].getSubMission() != null){
					int nSubTask = missions[i].getSubMission().length;
					for(int h = 0; h < 3; h++){
						if( nSubTask == numberTaskMandotory[h] && flag[h] == 0){
							flag[h] = 1;
							break;
						}
					}
				}
			}
			for(int i = 0; i < 3; i++){
				if(flag[i] == 0){
					x = numberTaskMandotory[i];
					break;
				}
			}
			if(x == 1)
				x = UtilDordalix.random(1, max);

			return x;
		}


		/**
		 * Indicate how many missions will show off a time depending on the level we currently found
		 */
		private void setNumberMission(){
			
			if(nLevel < 1)
				nMission = 4;
			else if(nLevel < 2)
				nMission= 4;
			else if( nLevel < 3)
				nMission = 4;
			else if(nLevel < 4)
				nMission = 5;
			else if( nLevel < 5)
				nMission = 6;
			else if( nLevel < 7)
				nMission = 8;
			else if( nLevel < 10)
				nMission = 9;
			else if( nLevel < 12)
				nMission = 9;
			else
				nMission = 9;
		}


		private void touchUpStateAchievements(MotionEvent event){
			if(!canBeDragged){
				animationScrolling = true;
				if(scrollingLeft){
					if(pageAchievements + 2 >= 14)
						animationScrolling =false;	
				}else if(  (pageAchievements - 2) < 0)
					animationScrolling =false;					
			}else {
				buttonArrow.setPosY(mCanvasHeight / 2 - (buttonArrow.getImage().getHeight() / 2));
				buttonArrow.setPosX(mCanvasWidth / 2 - (backgroundGeneral.getWidth() / 2));
				if(buttonArrow.touch(event)){
					animationScrolling = true;
					scrollingLeft = false;
					if( (pageAchievements - 2) < 0)
						animationScrolling =false;	
				}else{
					buttonArrow.setPosX((mCanvasWidth / 2 + (backgroundGeneral.getWidth() / 2)) - buttonArrow.getImage().getWidth());
					if(buttonArrow.touch(event)){
						animationScrolling = true;
						scrollingLeft = true;
						if(pageAchievements + 2 >= 14)
							animationScrolling =false;	

						return;
					}

					int diff_Y = backgAllCollections.getHeight() + diffAchivi_Y;
					int posX = (mCanvasWidth / 2) - (backgAllCollections.getWidth() / 2);
					int posY = (mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + spaceBetBorderBackgrSuper;
					int posCashIn_X = posX + backgAllCollections.getWidth() - buttonCashIn.getWidth() - 20;
					int posCashIn_Y = posY + (backgAllCollections.getHeight() / 2) - (buttonCashIn.getHeight() / 2);

					for(int i = pageAchievements; i < pageAchievements + 2 ; i++){


						if(i == 14) 
							break;
						if(CURRENT_QUANTITY_ACHIEVEMENTS[i] >= ACHIEVEMENTS_INFO[i][(LEVEL_ACHIEVEMENTS[i]* 2)]          			//Current quantity >= Goal
								&& !COMPLETE_ACHIEVEMENTS[i]							//Not achiviement Completled
								&& UtilDordalix.thereIsTouch(event, posCashIn_X, posCashIn_X + buttonCashIn.getWidth(), 
										posCashIn_Y, posCashIn_Y + buttonCashIn.getHeight())){

							if(LEVEL_ACHIEVEMENTS[i] + 1 < 5){   //Achievement not yet at its last level
								playSound(mContext, SOUND_ACHIEVEMENT_COMPLETE);

								//Verify Missions
								restValueMission(18, 0, 1);

								if(i == 11)
									assignQuantity(0, 0, 0,0, ACHIEVEMENTS_INFO[i][(LEVEL_ACHIEVEMENTS[i]* 2) + 1], 0, 0, mCanvasWidth / 2, mCanvasHeight/ 2);
								else if(LEVEL_ACHIEVEMENTS[i] + 1 != 4)
									assignQuantity(0, 0, 0, 0, 0, ACHIEVEMENTS_INFO[i][(LEVEL_ACHIEVEMENTS[i]* 2) + 1], 0, mCanvasWidth / 2, mCanvasHeight/ 2);
								else//Diamond
									assignQuantity(0, 0, 0, 0, 2, 0, 0, mCanvasWidth / 2, mCanvasHeight/ 2);


								LEVEL_ACHIEVEMENTS[i]++;
								numberArchievementsComplete++;

								//Advance changes					
								if(buildingsPut[11].getLevel() + 1 < 6 
										&& numberArchievementsComplete >= NUMBER_ACHIEVEMENTS_FOR_UPGRADE[buildingsPut[11].getLevel()]){

									numberArchievementsComplete = 0;
									buildingsPut[11].setLevel(buildingsPut[11].getLevel() + 1);
									loadBuildingsImg(buildingsPut[11].getIdBuilding(),
											buildingsPut[11].getClassType(),
											buildingsPut[11].getLevel());

									int [] pos = calculatePosInitialMap(buildingsPut[11].getTiledX(), 
											buildingsPut[11].getTiledY());
									inicializateAnimationCloud(pos[0] + World.posWorldX, pos[1] + World.posWorldY);
									stateGame = 3;
								}

								CURRENT_QUANTITY_ACHIEVEMENTS[i] = 0;

								if(LEVEL_ACHIEVEMENTS[i] == 4)
									COMPLETE_ACHIEVEMENTS[i] = true;

								//Looking for an available achievement
								Constants.achiviementsActive = false;
								for(int h = 0; h < CURRENT_QUANTITY_ACHIEVEMENTS.length; h++){
									if(CURRENT_QUANTITY_ACHIEVEMENTS[h] >= ACHIEVEMENTS_INFO[h][(LEVEL_ACHIEVEMENTS[h]* 2)]){
										Constants.achiviementsActive = true;
										break;
									}
								}
								break;
							}
						}

						posY += diff_Y;
						posCashIn_Y = posY + (backgAllCollections.getHeight() / 2) - (buttonCashIn.getHeight() / 2);
					}
				}				
			}
		}

		private void touchUpStateBreeding(MotionEvent event){			
			int item_X1 = (mCanvasWidth / 2) - (backgroundGeneral.getWidth() / 4) -  (backgroundItemMarket.getWidth() / 2);
			int item_Y = (mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + spaceBetBorderBackgrSuper + 
					UtilDordalix.correctPosAccordingScrenn_Y(50) ;
			int item_X2 = (mCanvasWidth / 2) + (backgroundGeneral.getWidth() / 4) - (backgroundItemMarket.getWidth() / 2);

			// If crossBread was selected >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
			if(crossBreedChoosed != -1){
				buttonAddProduct.setPosX(mCanvasWidth / 2 - (buttonAddProduct.getImage().getWidth() / 2));
				buttonAddProduct.setPosY(Pos_Init_Market_Y + backgroundItemShop.getHeight() - 4 - buttonAddProduct.getImage().getHeight());
				if(buttonAddProduct.touch(event)){// Click on Button Buy

					if(!verificateBedCrossBread()){ // Not found space
						stateGame = 56;
						return;
					}

					int diamond = 0, coins = 0;//Cost of product we will cross
					if(crossBreed.get(crossBreedChoosed).isCostOnDiamond())
						diamond = crossBreed.get(crossBreedChoosed).getCost();
					else coins = crossBreed.get(crossBreedChoosed).getCost();

					if(assignQuantity(0, 0, 0, 0, - diamond, - coins, 0, 
							buttonAddProduct.getPosX(), buttonAddProduct.getPosY())){//Purcharse Succsefully

						//Take care for sending an animal in time place
						for(int i = 0; i < 6; i++){
							if(!bedCrossBreed[i].isBedBusy() && bedCrossBreed[i].isActive() ){
								bedCrossBreed[i].setBedBusy(true);
								bedCrossBreed[i].setTimeAnimalToGrowUp(crossBreed.get(crossBreedChoosed).getTime());
								stateGame = 34;

								int indexAnimal = getIndexByIdListAnimalComplete(crossBreed.get(crossBreedChoosed).getIdHybrid());
								bedCrossBreed[i].setTypeAnimal(indexAnimal);
								crossBreed.remove(crossBreedChoosed);
								return;
							}
						}
					}
				}
			}

			//Click on left button >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>	
			buttonAddProduct.setPosX((backgroundItemMarket.getWidth() / 2) + item_X1 - (buttonAddProduct.getImage().getWidth() / 2));
			buttonAddProduct.setPosY(backgroundItemMarket.getHeight() + item_Y + 2);
			if(buttonAddProduct.touch(event)){
				setStateGame((byte) 33);
				optionLeftBreed = true;
				updateCrossBreedList();

			}

			//Click on Right button >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>	
			buttonAddProduct.setPosX((backgroundItemMarket.getWidth() / 2) + item_X2 - (buttonAddProduct.getImage().getWidth() / 2));
			if(buttonAddProduct.touch(event)){
				setStateGame((byte) 33);
				optionLeftBreed = false;
				updateCrossBreedList();
			}

		}

		/**
		 * Indicates whether has a free aviary to perform a cross
		 * @return True state if free Aviary 
		 */
		private boolean verificateBedCrossBread(){
			for(int i = 0; i < 6; i++){
				if(!bedCrossBreed[i].isBedBusy() && bedCrossBreed[i].isActive() ){
					return true;
				}
			}
			return false;
		}

		/**
		 * Indicates whether has a free nursery bed
		 * @return True state if free bed
		 */
		private boolean verificateBedNursey(){
			for(int i = 0; i < 6; i++){
				if(!bedNursey[i].isBedBusy() && bedNursey[i].isActive() ){
					return true;
				}
			}
			return false;
		}

	}

	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;

	private Bitmap backgroundGeneral;	
	
	private Bitmap backgroundItemShop;
	private Bitmap backgroundItemMarket;

	private ImageButton buttonAddProduct;  //The Button Buy, Plant	
	private ImageButton buttonArrow;  //Arrow button for scrolling achievements

	private int pageAchievements;
	private boolean scrollingLeft;		//Scrolling left achievements
	private boolean animationScrolling;	//Animation Left right Achievements


	//Variables Elements--------------------------------
	private int Pos_Init_Market_Y;
	private int diffAchivi_Y;
	private int spaceBetBorderBackgrSuper;
	private boolean optionLeftBreed;		//You can either select two crossbreed
	private int crossBreedChoosed;		//Reference item from list 
	private boolean canBeDragged = false;

	//Nursery Object-------------------------------------
	private Nursey[] bedNursey;  				  // Storage place for plants
	private Nursey[] bedCrossBreed;

	//Achievement
	
	private Bitmap backgAllCollections;
	private Bitmap buttonCashIn;	//Collect Achievement
	private int numberArchievementsComplete;
	private boolean[] COMPLETE_ACHIEVEMENTS;
	private final int [] NUMBER_ACHIEVEMENTS_FOR_UPGRADE;
	private int[] LEVEL_ACHIEVEMENTS;
	private int[] CURRENT_QUANTITY_ACHIEVEMENTS;
	private final int[][] ACHIEVEMENTS_INFO;

	private ArrayList<ItemIconAnimal> itemsAnimals;	
	private ArrayList<ItemCrossBreed> crossBreed;

	private Context mContext;
	
	private int nLevel = 0;				//Level of the user	
	private int nBuildingsPut;			//Total of Buildngs

	/**Sound Options**/		
	private int SOUND_ACHIEVEMENT_COMPLETE;

}
