package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.MissionTruck;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

/*
 * Game thread's action handling: applying a touch action to the farm, sounds for
 * animals, drawing the found-diamonds message, and the truck delivery check.
 * Members used here but declared elsewhere in the class:
 *
 * static int[] $SWITCH_TABLE$de$dordalix$mypetshop$model$ActionMultitouchEnum()
 * public void playSound(Context mContext, int type)
 * private int getQuantityItemInStorage(int idCrops)
 * private String getStringById(int id)
 * private void canShowInfoAutomatic()
 * private void winMasteredAnimal(int type)
 * public void validateAchievements(int type, int quantity)
 * private void collection(int type, int posBuilding_X, int posBuilding_Y, int percentageCollection)
 * private void preparateMoving(int tiledX, int tiledY)
 * private void plantCrops(int posX, int posY, boolean isAutomatic)
 * private int getIndexByID(int id)
 * private void restValueMission(int type, int classType, int quantityCurrent)
 * private void addAnimationText(int type, int posX, int posY)
 * private void harvestPlant(int posX, int posY, boolean recolectAll)
 * private boolean assignQuantity(int masteredCrops, int energy, int iconProduce, int seeds, int diamonds, int coins, int exp, int posAnimation_X, int posAnimation_Y)
 * private int[] calculatePosInitialMap(int tiledX, int tiledY)
 */
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	// de staty del juego
	private Context mContext;
	private static final int DIAMONDS = 45;
	protected byte stateGame = 1;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	//estado tutorial
	private int stepTutorial = 2;
	private long timeLoading = 0;
	private int indexPositionTouch;
	private boolean dissapearMsjTutorial;
	//******estado carTruk ******
	private long timeCarTruck = 15;
	private CarTruck carTruck = new CarTruck(27, 19);
	private MissionTruck missionTruck;
	//******estado carTruk ******
	private int cropChosen;
	private Crop[] tree;
	private ArrayList<Plow> plowPut;
	// mapa de objectos de entorno/ piso
	private int[][] mapObjects;
	// index de seleccion de objeto vegetation
	private int vegetationChosen_X;
	private int vegetationChosen_Y;
	
	private int INDEX_BUILDING_FOOD_MILL;
	//otros objectos
	private Paint fontLeftWhiteMed;
	private Bitmap diamondSmall;
	private ImageButton panelCoins;
	private Bitmap backgroundFoundObecjt;
	private ArrayList<ItemStorage> itemStorage;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ActionMultitouch> multitouchList;
	private int currentMultitouch;
	ActionMultitouchEnum lastAction;
	protected int quantityDiamonds;
	private boolean showPaintDiamondsFound;
	private int diamondsFound;
	private long timeStorageCapacity;
	public static int[][] mapContaints;
	public static Buildings[] buildingsPut = new Buildings[150];
	public static boolean tutorialGame = true;
	
	//******************SOUNDS****************//
	//PLOW
	private int SOUND_PLOW;
	//HARVEST
	private int SOUND_HARVEST;
	//PLANT
	private int SOUND_PLANT;
	//REMOVE GRASS
	private int SOUND_REMOVE_GRASS;
	//WATER
	private int SOUND_WATER;
	//FERTILIZE
	private int SOUND_FERTILIZE;
	//BIRD
	private int SOUND_BIRD1;
	private int SOUND_BIRD2;
	private int SOUND_BIRD3;
	//CAT
	private int SOUND_CAT1;
	private int SOUND_CAT2;
	//DOG
	private int SOUND_DOG1;
	private int SOUND_DOG2;
	private int SOUND_DOG3;
	//DUCK
	private int SOUND_DUCK;
	//FISH
	private int SOUND_FISH1;
	private int SOUND_FISH2;
	//FROG
	private int SOUND_FROG1;
	private int SOUND_FROG2;
	//PIG
	private int SOUND_PIG;
	//REPTILE
	private int SOUND_REPTILE1;
	private int SOUND_REPTILE2;
	//RODE
	private int SOUND_RODE1;
	private int SOUND_RODE2;
	//******************SOUNDS****************//
	
	
	//spin Free
	private boolean spinFree;
	private int cellWinRulet;
	private int speedRullet;
	public class GameThread extends Thread {		
		private void doAction() {
			int objectChoose = 0;
			int tiledX = 0;
			int tiledY = 0;
			int[] initialPixelMap = null;
			int posWorld_X=0;
			int posWorld_Y=0;
			//carga objeto q se ejecuta
			ActionMultitouch acMultitouch = multitouchList.get(currentMultitouch);
			ActionMultitouchEnum action = acMultitouch.getAction();
			objectChoose = acMultitouch.getObjectChose();		
			tiledX = acMultitouch.getTouchX();
			tiledY = acMultitouch.getTouchY();
			lastAction = action;
			switch ($SWITCH_TABLE$de$dordalix$mypetshop$model$ActionMultitouchEnum()[action.ordinal()]) {
				//****************** ACCION RECLECTAR COSECHA ******************
				case 1:
					harvestPlant(tiledX, tiledY, false);
					canShowInfoAutomatic();
					playSound(mContext, SOUND_HARVEST);
					if(tutorialGame){
						indexPositionTouch++;
						if(indexPositionTouch==4){
							stepTutorial = 7;
							indexPositionTouch = 0;
							preparateMoving(18, 12);
							dissapearMsjTutorial = false;
							buildingsPut[INDEX_BUILDING_FOOD_MILL].setShowCursor(true);	
						}
					}
					break;
//****************** ACCION CARDAR SEMILLA ******************
				case 2:
					plantCrops(tiledX, tiledY, false);
					canShowInfoAutomatic();
					playSound(mContext, SOUND_PLANT);
					if(tutorialGame){
						indexPositionTouch++;
						if(indexPositionTouch==2){
							stepTutorial = 6;
							indexPositionTouch = 0;
						}
					}
					break;
//********@************* ACCION ARAR **************
				case 3:
					 initialPixelMap = calculatePosInitialMap(tiledX, tiledY);
					 posWorld_X = initialPixelMap[0] + World.posWorldX;
					 posWorld_Y = initialPixelMap[1] + World.posWorldY;
					if(assignQuantity(0, 0, 0, 0, 0, 0, 1, posWorld_X, posWorld_Y)){
						plowPut.get(objectChoose).setType(2);
						mapContaints[tiledY][tiledX] = 2;
						playSound(mContext, SOUND_PLOW);
						canShowInfoAutomatic();
						if(tutorialGame){
							indexPositionTouch++;
							if(indexPositionTouch==1){
								stepTutorial = 5;
								indexPositionTouch = 0;
							}
						}
					}
					break;
				//*********ACCION HACIA ARBOL: FERTILIZAR ***********
				case 4:
					tree[objectChoose].setTiled(4);
					canShowInfoAutomatic();
					playSound(mContext, SOUND_FERTILIZE);
					cropChosen = -1;
					break;
				//*********** ACCION ALIMENTAR ANIMALES ***********
				case 5:
					if(assignQuantity(1, -1, 0, -buildingsPut[objectChoose].getFamilyAnimal().getQuantityFeedsNeed(), 0, 0, 1,
							buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2),
							buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY)){
						buildingsPut[objectChoose].getFamilyAnimal().setProducing(true);
						canShowInfoAutomatic();
						if(tutorialGame){
							assignQuantity(0, 0, 0, 0, 0, 0, 16, mCanvasWidth/2, mCanvasHeight/2);
							if(stepTutorial == 9)
								stepTutorial = 10;	
						}
						itemsAnimalsActives.get(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId())).setQuantityMastered(1);
						winMasteredAnimal(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId()));
					}
					break;
				//************ ACCION RECOLECTAR ANIMAL *********
				case 6:
					if(assignQuantity(2, -1, 0, 0, 0, buildingsPut[objectChoose].getFamilyAnimal().getEarnCoinsWithBonus(),
							buildingsPut[objectChoose].getFamilyAnimal().getEarnXPWithBonus(),
							buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2), 
							buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY)){
						buildingsPut[objectChoose].getFamilyAnimal().setProducing(false);
						buildingsPut[objectChoose].getFamilyAnimal().setReadyToReward(false);
						buildingsPut[objectChoose].getFamilyAnimal().restartTimeProducing();
						buildingsPut[objectChoose].getFamilyAnimal().setTimeMaintence(20);
						buildingsPut[objectChoose].getFamilyAnimal().setReadyMaintenance(false);
						itemsAnimalsActives.get(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId())).setQuantityMastered(2);
						winMasteredAnimal(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId()));
						canShowInfoAutomatic();
						if(tutorialGame){
							stepTutorial = 3;
							timeLoading = System.currentTimeMillis();
							dissapearMsjTutorial = false;
						}
						validateAchievements(6, buildingsPut[objectChoose].getFamilyAnimal().getEarnCoinsWithBonus());
						restValueMission(12, 0, buildingsPut[objectChoose].getFamilyAnimal().getEarnCoinsWithBonus());
					}
					break;
				//*********** ACCION REMOVER HIERBA ****************
				case 7:
					mapContaints[tiledY][tiledX] = 2;
					Plow remov = new Plow();
					remov.setTiledX(tiledX);
					remov.setTiledY(tiledY);
					remov.setType(2);
					remov.setMenuRotate(false);
					remov.setCanMove(false);
					plowPut.add(remov);
					mapObjects[tiledY][tiledX] = plowPut.size()-1;
					//se borro el objeto VALE
					vegetationChosen_X = -1;
					vegetationChosen_Y = -1;
					
					restValueMission(5, 0, 1);
					//Logros
					validateAchievements(9, 1);
					//Logros
					collection(8, tiledX, tiledY, 60);
					playSound(mContext, SOUND_REMOVE_GRASS);
					// probabilidad de encontrar diamantes
					if(UtilDordalix.random(0, 100) > 75){
						showPaintDiamondsFound = true;
						diamondsFound = UtilDordalix.random(1, 3);
						quantityDiamonds += diamondsFound;
						restValueMission(6, 0, diamondsFound);
						timeStorageCapacity = System.currentTimeMillis();
					}	
					break;
				//*********** ACCION MANTENIMIENTO ANIMAL ***********
				case 8:
					if(assignQuantity(0, -1, 0, 0, 0, 0, 1,
							buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2),
							buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY)){
						buildingsPut[objectChoose].getFamilyAnimal().setReadyMaintenance(false);
						buildingsPut[objectChoose].getFamilyAnimal().setAnimationMaintence(true);
						// el mantenimiento reduce un 7% el tiempo de produccion
						int discount = (int) (buildingsPut[objectChoose].getFamilyAnimal().getTimeToProduce() * 0.07);
						buildingsPut[objectChoose].getFamilyAnimal().updateTimeProducing(discount);
						buildingsPut[objectChoose].getFamilyAnimal().setTimeMaintence(600);
						canShowInfoAutomatic();
						addAnimationText(-1,
								buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2),
								buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY);
					}
					break;
				//*********ACCION HACIA ARBOL: REGAR ***********
				case 9:
					initialPixelMap = calculatePosInitialMap(tiledX, tiledY);
					 posWorld_X = initialPixelMap[0] + World.posWorldX;
					 posWorld_Y = initialPixelMap[1] + World.posWorldY;
					if(assignQuantity(0, -1, 0, 0, 0, 0, 1, posWorld_X, posWorld_Y)){
						tree[objectChoose].animationReadyWatering = true;
						addAnimationText(-2, initialPixelMap[0]+World.posWorldX, initialPixelMap[1]+World.posWorldY);
						canShowInfoAutomatic();
						playSound(mContext, SOUND_WATER);
					}
					break;
				default:
					break;
			}
		}
		private void soundAnimal(int typeAnimal, int idAnimal) {
			int type;
			if(typeAnimal == 2){
				//DOG
				type = UtilDordalix.random(1, 3);
				if(type==1)
					playSound(mContext, SOUND_DOG1);
				else if(type == 2)
					playSound(mContext, SOUND_DOG2);
				else if(type == 3)
					playSound(mContext, SOUND_DOG3);
			}else if(typeAnimal == 1){
				//CAT
				type = UtilDordalix.random(1, 2);
				if(type==1)
					playSound(mContext, SOUND_CAT1);
				else if(type == 2)
					playSound(mContext, SOUND_CAT2);
			}else{
				String namePlayS = "";
				if(idAnimal==38 || idAnimal==33 || idAnimal==41 || idAnimal==78)
					namePlayS = "fish";
				else if(idAnimal==30)
					namePlayS = "duck";
				else if(idAnimal==32 || idAnimal==42 || idAnimal==34)
					namePlayS = "reptile";
				else if(idAnimal==50 || idAnimal == 45 || idAnimal==46 || idAnimal==36)
					namePlayS = "bird";
				else if(idAnimal==37)
					namePlayS = "frog";
				else if(idAnimal==47)
					namePlayS = "pig";
				else
					namePlayS = "roedor";

	        	if(namePlayS.contains("bird")){
	        		type = UtilDordalix.random(1, 3);
	        		if(type==1)
						playSound(mContext, SOUND_BIRD1);
					else if(type == 2)
						playSound(mContext, SOUND_BIRD2);
					else
						playSound(mContext, SOUND_BIRD3);
	        	}else if(namePlayS.contains("fish")){
	        		type = UtilDordalix.random(1, 2);
	        		if(type==1)
						playSound(mContext, SOUND_FISH1);
					else if(type == 2)
						playSound(mContext, SOUND_FISH2);
	        		
	        	}else if(namePlayS.contains("frog")){
	        		type = UtilDordalix.random(1, 2);					
	        		if(type==1)
						playSound(mContext, SOUND_FROG1);
					else if(type == 2)
						playSound(mContext, SOUND_FROG2);
	        	}else if(namePlayS.contains("reptile")){
	        		type = UtilDordalix.random(1, 2);
					
	        		if(type==1)
						playSound(mContext, SOUND_REPTILE1);
					else if(type == 2)
						playSound(mContext, SOUND_REPTILE2);
	        	}else if(namePlayS.contains("roedor")){
	        		type = UtilDordalix.random(1, 2);
					
	        		if(type==1)
						playSound(mContext, SOUND_RODE1);
					else if(type == 2)
						playSound(mContext, SOUND_RODE2);
	        	}else if(namePlayS.contains("pig")){
	        		playSound(mContext, SOUND_PIG);
	        	}else if(namePlayS.contains("duck")){
	        		playSound(mContext, SOUND_DUCK);
	        	}
			}
			
		}
		private void paintDiamondsFound(Canvas canvas) {
			if(showPaintDiamondsFound){
				Bitmap[] imgSes = new Bitmap[2];
				imgSes[0] = diamondSmall;
				String[] textValues = new String[2];
				textValues[0] = getStringById(R.string.FOUND).replaceAll("X", ""+diamondsFound);
				textValues[1] = getStringById(R.string.DIAMONDS);
				UtilDordalix.PaintTextWithImageInLine(canvas, textValues, imgSes, fontLeftWhiteMed, 
						mCanvasWidth/2, panelCoins.getImage().getHeight()+40, false, 1.0f);
				
				paintAnimationFoundObject(canvas, diamondSmall, mCanvasWidth/2, mCanvasHeight/2);
				if( (System.currentTimeMillis() - timeStorageCapacity) >= 4000){
					timeStorageCapacity = System.currentTimeMillis();
					showPaintDiamondsFound = false;
				}
			}			
		}
		//animacion de objecto encontrado al picar algo
		private void paintAnimationFoundObject(Canvas canvas, Bitmap auxImage, int posX, int posY) {
			//dibujar fondo rotando
			UtilDordalix.paintImageRotate(canvas, backgroundFoundObecjt, posX, posY, 6, true);
			//dibujar objecto encotrado			
			canvas.drawBitmap(auxImage, posX - auxImage.getWidth()/2, posY - auxImage.getHeight()/2, null);
		}
		
		private boolean touchInCarTruck(int[][] touch) {
			boolean auxVal = false;
			if(carTruck.isActive() == true && carTruck.isStop()==true && 
					carTruck.getTiled_X() == touch[0][0] && carTruck.getTiled_Y() == touch[0][1]){
				boolean getReward = true;
				
				for(int i=0; i<missionTruck.getTypeItemRequired().length; i++){					
					// valida que este en el storage cantidades
					if(getQuantityItemInStorage(itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId()) < missionTruck.getQuantityItemRequired()[i]){
						getReward = false;
						break;
					}					
				}
				if(missionTruck.isReward()){
					missionTruck.setReward(false);
					assignQuantity(0, 0, 0, 0, 0, missionTruck.getRewardCoins(), missionTruck.getRewardXp(),
							carTruck.getPosition_X(), carTruck.getPosition_Y());
					//Chance de ruleta
					int rand = UtilDordalix.random(1, 100);
					if(rand < 65){
						stateGame = 30;
						speedRullet = 0;
						UtilDordalix.rotateScale = 10;
						cellWinRulet = 0;
						spinFree = true;
					}
				}else{
					if(getReward){
						carTruck.setStop(false);
						timeCarTruck = 40;
						restValueMission(14, 0, 1);
						validateAchievements(3, 1);
						// entregaItem y rebajar del storage
						for(int i=0; i<missionTruck.getTypeItemRequired().length; i++){
							for(ItemStorage item: itemStorage){
								if( itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId() == item.getId() ){
									item.setQuantity(item.getQuantity()-missionTruck.getQuantityItemRequired()[i]);
									break;
								}
							}	
						}						
					}else{
						//MOSTRAR MSJ DE AUSENCIA DE ITEM en el alm 
						stateGame = 37;
					}
				}
				auxVal = true;
			}
			return auxVal;
		}
	}
}
