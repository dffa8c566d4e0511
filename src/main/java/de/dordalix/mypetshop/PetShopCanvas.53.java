package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Material;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Plow;
import de.dordalix.mypetshop.model.UpgradeBuilding;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	public static int[][] mapContaints;
	public static Buildings[] buildingsPut = new Buildings[150]; //All Positions Buildings
	
	private byte backupStateGame = 1;
	protected byte stateGame = 1;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;

	
	private int initExpand_X, initExpand_Y;
	

	
	private Nursey[] bedNursey, bedCrossBreed;
	private int nurseyBedChoose;
	//DialogoStore
	private int indexAnimalChose;
	private ImageButton buttonAddProduct, buttonBack, buttonBuild, buttonBuildInActive;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;

	
	//Construcciones Expandibles
	private ArrayList<ExpansionBuilding> expansionBuilding;
	private SparseArray<UpgradeBuilding> hashMapUpgradeBuilding;
	
	
	private int[][] mapObjects;
	

	//Constructor Expansion
	protected int quantityDiamonds, quantityCoins;
	
	
	/*
	 * Upgrade Menu
	 */
	private Bitmap productItemBackground;
	private Material[] materials;
	private int buildingChosen;

	
	private ArrayList<Plow> plowPut;
	//Menu Boosts
	private ActionBoost actionChoosed;
	private int diamondsToBoost;

	
	/*
	 * Multitouch Actions
	 */
	private ArrayList<ActionMultitouch> multitouchList;
	ActionMultitouchEnum lastAction;
	

	private int SOUND_BUILDING_UPGRADE, SOUND_AREA_UNLOCKED, SOUND_CONSTRUCTION_BOOST;
	
	private int cropChosen;
	private int totalQuantitySeed, maxItemStorage;
	private Crop[] tree;
	private Context mContext;
	
	
	public class GameThread extends Thread {
		
		
		private void doExpansion(boolean isRandom){
			for ( int i = initExpand_Y; i < initExpand_Y + 4; i++ ){
				for (int j = initExpand_X; j < initExpand_X + 1; j++ ){
					//Do Expansion.. Generate Plow
					if (isRandom){
						mapContaints[i][j] = UtilDordalix.random(11, 15);	
					}else{
						mapContaints[i][j] = 2;
						Plow crop = new Plow();
						crop.setTiledX(j);
						crop.setTiledY(i);
						crop.setType(2);
						crop.setMenuRotate(false);
						crop.setCanMove(false);
						plowPut.add(crop);
						mapObjects[i][j] = plowPut.size() - 1;
					}
				}
			}
			Constants.currentExpansionCrop++;
			createCollectionForExpansion((mCanvasWidth / 2), (mCanvasHeight / 2));
		}
		
		private void doConstructExpansionShop(int typeFloor){
			for (int j = 16; j <= Constants.startExpansionX; j++){
				mapContaints[Constants.startExpansionY][j] = typeFloor;
			}
			
			for (int i = 17; i <= Constants.startExpansionY; i++){
				mapContaints[i][Constants.startExpansionX] = typeFloor;
			}
		}

		
		private void touchUpStateQuestExpansion(MotionEvent event){
			if (buttonBuildInActive.touch(event) && assignQuantity(0, 0, 0, 0, 0, - expansionBuilding.get(Constants.currentExpansionPetShop).getGoldRequired(), 0, buttonBuildInActive.getPosX(), buttonBuildInActive.getPosY())){
				doConstructExpansionShop(8);
				stateGame = 3;
				expansionBuilding.get(Constants.currentExpansionPetShop).setActive(true);
				playSound(mContext, SOUND_AREA_UNLOCKED);
			}else if (buttonBuild.touch(event) && assignQuantity(0, 0, 0, 0, -expansionBuilding.get(Constants.currentExpansionPetShop).getDiamondRequired(), 0, 0, buttonBuild.getPosX(), buttonBuild.getPosY()) ){
				for (int j = 16; j <= Constants.startExpansionX; j++){
					mapContaints[Constants.startExpansionY][j] = 16;
				}
				
				for (int i = 17; i <= Constants.startExpansionY; i++){
					mapContaints[i][Constants.startExpansionX] = 16;
				}
				updateExpansion();
				stateGame = 3;
				playSound(mContext, SOUND_AREA_UNLOCKED);
			}
		}
		

		
		
		private void updateValueDiamonds(){
			for (int i = 0; i < 3; i++){
				if (materials[i].getProductId() == 45){
					materials[i].setCurrentQuantity(quantityDiamonds);
				}
			}
		}
		
		private void touchUpStateUpgradeBuilding(MotionEvent event){
			boolean canUpgrade = true;
			int diff = 20;
			int posX = mCanvasWidth / 2 - (((productItemBackground.getWidth() + diff) * 3) / 2);
			for(int i = 0; i < 3; i++){
				if (materials[i].getCurrentQuantity() < materials[i].getQuantityNeed())
					canUpgrade = false;
				if (materials[i].isCanBeAdd()){
					//Button Info Add 
					if (materials[i].getCurrentQuantity() < materials[i].getQuantityNeed()){
						buttonAddProduct.setPosX(posX + (productItemBackground.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
						if (buttonAddProduct.touch(event)){ 

							if (materials[i].getProductId() == 44){
								stateGame = 25;
							}else if (materials[i].getProductId() == 45){
								stateGame = 24;
							}else{
								if ( assignQuantity(0, 0, 0, 0, -materials[i].getDiamondsForAdd(), 0, 0, mCanvasWidth / 2, mCanvasHeight / 2) ){
									addProduct(materials[i].getProductId(), 1);
									materials[i].setCurrentQuantity(materials[i].getCurrentQuantity() + 1);
									updateValueDiamonds();
									return;
								}
							}
						}	
					}
				}
				posX += productItemBackground.getWidth() + diff;
			}
			if (backupStateGame != -1)
				if (buttonBack.touch(event)){
					stateGame = backupStateGame;
				}
			if (canUpgrade){
				//Construye Edificio!!
				if (buttonBuild.touch(event)){
					
					for(int i = 0; i < 3; i++)//Eliminando Cantidades
						addProduct(materials[i].getProductId(), -materials[i].getQuantityNeed());
					
					if ( buildingsPut[buildingChosen].getClassType() == 13){
						//Cambiar a crossbreeding (13)
						buildingsPut[buildingChosen].setReady(true);
						restValueMission(21, 0, 1);
						int[] posit = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
						inicializateAnimationCloud(posit[0] + World.posWorldX, posit[1] + World.posWorldY);
					}else if (buildingsPut[buildingChosen].getClassType() == 1){
						//Incrementar tamaño del Almacen
						maxItemStorage = hashMapUpgradeBuilding.get(buildingsPut[buildingChosen].getIdUpgrade()).getCapacityProduct()[buildingsPut[buildingChosen].getLevel()];
						buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1);
						loadBuildingsImg(buildingsPut[buildingChosen].getIdBuilding(), buildingsPut[buildingChosen].getClassType(), buildingsPut[buildingChosen].getLevel());
						restValueMission(4, 0, 1);
						int[] posit = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
						inicializateAnimationCloud(posit[0] + World.posWorldX, posit[1] + World.posWorldY);
					
					}else if (buildingsPut[buildingChosen].getClassType() == 3){
						totalQuantitySeed = hashMapUpgradeBuilding.get(buildingsPut[buildingChosen].getIdUpgrade()).getCapacityProduct()[buildingsPut[buildingChosen].getLevel()];
						buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1);
						loadBuildingsImg(buildingsPut[buildingChosen].getIdBuilding(), buildingsPut[buildingChosen].getClassType(), buildingsPut[buildingChosen].getLevel());

						//Cambiar a windmill(3)
						int[] posit = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
						inicializateAnimationCloud(posit[0] + World.posWorldX, posit[1] + World.posWorldY);
					}
					stateGame = 3;
				}
			}
		}
		
		private void addProduct(int id, int quantity){
			if (id == 44){//Gold
				quantityCoins += quantity;
			}else if (id == 45){//Diamonds
				quantityDiamonds += quantity;
			}else if (id >= 0 && id != 46){
				addToStorage(id, quantity);
			}
		}
		
		private void touchUpStateQuestBoost(MotionEvent event){
			if (buttonAddProduct.touch(event)){
				if (assignQuantity(0, 0, 0, 0, -diamondsToBoost, 0, 0, buttonAddProduct.getPosX(), buttonAddProduct.getPosY())){
					stateGame = 3;
					switch (actionChoosed){
						case Construction:
							buildingsPut[buildingChosen].updateTimeUnderConstruct( buildingsPut[buildingChosen].getTimeTotalConstruct() );
							playSound(mContext, SOUND_CONSTRUCTION_BOOST);
						break;
						case GrowUp:
							placementAnimal(bedNursey[nurseyBedChoose].getIndexBuilding());
							bedNursey[nurseyBedChoose].setBedBusy(false);
						break;
						case CropMaturate:
							ActionMultitouch actionMult = new ActionMultitouch(ActionMultitouchEnum.FERTILIZATE_CROPS, cropChosen);
							actionMult.setTouchX(tree[cropChosen].getPosX());
							actionMult.setTouchY(tree[cropChosen].getPosY());
							if (validateNoRepeatAction(actionMult.getTouchX(), actionMult.getTouchY()))
								multitouchList.add(actionMult);
							cropChosen = -1;
						break;
						case Produce:
							buildingsPut[buildingChosen].getFamilyAnimal().updateTimeProducing( buildingsPut[buildingChosen].getFamilyAnimal().getTimeToProduceFinal() );
							lastAction = ActionMultitouchEnum.BOOTS_ANIMAL;
							canShowInfoAutomatic();
						break;
						case CrossBreed:
							bedCrossBreed[nurseyBedChoose].setTimeComplete(true);
							bedCrossBreed[nurseyBedChoose].setTimeAnimalToGrowUp(0);
							stateGame = 34;
						break;
						default:
						break;
					}
				}
			}
		}
		
		
		
		private void touchUpStateUpgradeAnimal(MotionEvent event){
			if (buttonBuild.touch(event)){
				int costDiamond = 0, costCoin = 0;
				switch(buildingsPut[buildingChosen].getLevel()){
					case 0:
						if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel2())
							costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();
						else
							costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();
					break;
					case 1:
						if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel3())
							costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();
						else
							costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();
					break;
					case 2:
						if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel4())
							costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();
						else
							costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();
					break;
				}
				
				if ( assignQuantity(0, 0, 0, 0, -costDiamond, -costCoin, 0, buttonBuild.getPosInTouchX(), buttonBuild.getPosInTouchY()) ){
				
					int upd = buildingsPut[buildingChosen].getLevel();
					if (upd + 1 < 5){
						buildingsPut[buildingChosen].setShowTimeUnderConstruction(true);
						buildingsPut[buildingChosen].setReady(false);//Resetiar Boton
						buildingsPut[buildingChosen].setMenuRotate(false);
						buildingsPut[buildingChosen].setOpenBuilding(false);
						playSound(mContext, SOUND_BUILDING_UPGRADE);
						int time = itemsAnimalsActives.get(indexAnimalChose).getTime();
						int indexAnimalSelect = getIndexByID(buildingsPut[buildingChosen].getFamilyAnimal().getId());
						
						buildingsPut[buildingChosen].setTimeUnderConstruct(time); 
						buildingsPut[buildingChosen].setTimeTotalConstruct(time);
						buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1); 
						
						int earnCoins;
						if(buildingsPut[buildingChosen].getLevel() == 2){
							earnCoins = itemsAnimalsActives.get(indexAnimalSelect).getEarnMoneyLevel2();
						}else if(buildingsPut[buildingChosen].getLevel() == 3){
							earnCoins = itemsAnimalsActives.get(indexAnimalSelect).getEarnMoneyLevel3();
						}else{
							earnCoins = itemsAnimalsActives.get(indexAnimalSelect).getEarnMoneyLevel4();
						}

						buildingsPut[buildingChosen].getFamilyAnimal().setEarnCoins(earnCoins);
						loadBuildingsImg(buildingsPut[buildingChosen].getIdBuilding(), buildingsPut[buildingChosen].getClassType(), buildingsPut[buildingChosen].getLevel());
						restValueMission(8, buildingsPut[buildingChosen].getFamilyAnimal().getId(), 1);
						validateAchievements(10, 1);
					}
					stateGame = 3;
				}
				
			}else if (buttonBuildInActive.touch(event)){
					stateGame = 3;
					return;
			}
		}
		
	}
}
