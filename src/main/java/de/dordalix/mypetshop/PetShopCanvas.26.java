package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.MissionTruck;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	//rewards collected
	private Collection[] collectionPut;
	private CollectionWin[] collectionWin;
	private int indexCollectionWin;
	//texto center, white, small --> description values rewards
	private Paint fontCenterWhiteSmall;
	//items in vegetation
	private Crop[] tree;
	//items animals
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	//items crops
	private ArrayList<ItemIconCrops> itemsCrops;
	//buildings
	public static Buildings[] buildingsPut = new Buildings[150];
	//missions truck
	private MissionTruck missionTruck;

	protected byte stateGame = 1;

	private ImageButton [] iconsMenuExpress;
	private ImageButton buttonCloseSmall;
	private Bitmap backCropChose;

	private int posInitStar_X, posInitStar_Y;
	private int numberStarAnimation;
	//clouds menu up
	private Bitmap cloudAnimation1, cloudAnimation2, cloudAnimation3;
	private int cloudAnimation1_X[], cloudAnimation1_Y[];
	private int cloudAnimationType[];
	private long timeAnimCloudUp;
	private Bitmap starAnimation1, starAnimation2, starAnimation3, starAnimation4;
	private int starAnimation_X[], starAnimation_Y[];
	private int starAnimationType[];
	protected boolean animationCloudActive;
	private int currentNumberCloud;
	//elements collection win
	private Bitmap[][] collectionsImages;
	private int collectionShowOffsetX, collectionShowOffsetY, collectionShowTextOffsetY;
	private Bitmap backgCollectSmall;
	private int countAnimation;
	private boolean animationCollectionShow;
	private Bitmap backgFoundCollection;
	private long timeAnimationShowCollection;

	private Paint fontNameItems;
	//crop chosen in the market
	private int choseCropsInMarket;
	private int cropChosen, vegetationChosen_X, vegetationChosen_Y;
	private int buildingChosen;
	//truck at Petshop
	private CarTruck carTruck = new CarTruck(27, 19);
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;

	public class GameThread extends Thread {

		/**
		 * Method responsible for painting the new collection win
		 * @param canvas
		 */
		private void paintShowCollection(Canvas canvas){
			if (Constants.canShowCollection){
				int posInitialX_CollectionWin, posInitialY_CollectionWin;
				posInitialX_CollectionWin = mCanvasWidth - backgFoundCollection.getWidth() - collectionShowOffsetX;
				posInitialY_CollectionWin = collectionShowOffsetY;
				canvas.drawBitmap(backgFoundCollection, posInitialX_CollectionWin, posInitialY_CollectionWin, null);
				canvas.drawText(getNameCollection(Constants.typeCollectionShow), backgFoundCollection.getWidth() / 2 + posInitialX_CollectionWin, collectionShowTextOffsetY + posInitialY_CollectionWin , fontNameItems);
				posInitialX_CollectionWin = posInitialX_CollectionWin + backgFoundCollection.getWidth() / 2 - (backgCollectSmall.getWidth() + 1) * 5 / 2;
				posInitialY_CollectionWin = posInitialY_CollectionWin + backgFoundCollection.getHeight() - backgCollectSmall.getHeight() - collectionShowTextOffsetY;
				for (int i = 0; i < 5; i ++){
					canvas.drawBitmap(backgCollectSmall, posInitialX_CollectionWin, posInitialY_CollectionWin, null);
					if (i == Constants.posCollectionShow){
						if (animationCollectionShow){
							canvas.drawBitmap(collectionsImages[Constants.typeCollectionShow][i], backgCollectSmall.getWidth() / 2 + posInitialX_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getWidth() / 2, backgCollectSmall.getHeight() / 2 + posInitialY_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getHeight() / 2, null);
						}
						if (System.currentTimeMillis() - timeAnimationShowCollection >= 70){
							timeAnimationShowCollection = System.currentTimeMillis();
							animationCollectionShow = !animationCollectionShow;
						}
					} else {
						canvas.drawBitmap(collectionsImages[Constants.typeCollectionShow][i], backgCollectSmall.getWidth() / 2 + posInitialX_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getWidth() / 2, backgCollectSmall.getHeight() / 2 + posInitialY_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getHeight() / 2, null);
					}
					canvas.drawText(collectionPut[Constants.typeCollectionShow].getQuantityItems()[i] + "", backgCollectSmall.getWidth() + posInitialX_CollectionWin - 10, backgCollectSmall.getHeight() + posInitialY_CollectionWin  - 5 , fontCenterWhiteSmall);
					posInitialX_CollectionWin = posInitialX_CollectionWin + backgCollectSmall.getWidth() + 1;
				}
				if (System.currentTimeMillis() - Constants.timeShowCollection >= 5 * 1000){
					Constants.timeShowCollection = System.currentTimeMillis();
					Constants.canShowCollection = false;
				}
			}
		}

		/**
		 * Method responsible for painting the collection items won on the map
		 * @param canvas
		 */
		private void paintCollectionInMap(Canvas canvas){
			for (int i = 0; i < indexCollectionWin; i ++){
				if (collectionWin[i].isActive()){
					int Pos_Initial_Map_X = 0, Pos_Initial_Map_Y = 0;
					int array[] = calculatePosInitialMap(collectionWin[i].getPosTiledX(), collectionWin[i].getPosTiledY());
					Pos_Initial_Map_X = array[0];
					Pos_Initial_Map_Y = array[1];
					collectionWin[i].updateStatus();
					canvas.drawBitmap(collectionsImages[collectionWin[i].getType()][collectionWin[i].getPosition()], World.posWorldX + Pos_Initial_Map_X  + (World.tamTiledX / 2) - collectionsImages[collectionWin[i].getType()][collectionWin[i].getPosition()].getWidth() / 2
							, World.posWorldY + Pos_Initial_Map_Y + (World.tamTiledY / 2) - collectionsImages[collectionWin[i].getType()][collectionWin[i].getPosition()].getHeight() / 2, null);
				}
			}
		}

		/**
		 * Method responsible for paiting the truck on to the landscape of the PetShop and updating it
		 * @param canvas
		 */
		private void paintCarTruck(Canvas canvas){
			if (carTruck.isActive()){
				int posX, posY;
				int array[] = calculatePosInitialMap(carTruck.getTiled_X(), carTruck.getTiled_Y());
				posX = array[0];
				posY = array[1];
				carTruck.setPosition_X(posX + World.posWorldX + World.tamTiledX / 2);
				carTruck.setPosition_Y(posY + World.posWorldY + World.tamTiledY / 4 * 3 - (int)(4 * World.mScaleFactor));
				boolean hasItemsAvailable = true;
				for (int i = 0; i < missionTruck.getTypeItemRequired().length; i ++){
					if (getQuantityItemInStorage(itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId()) < missionTruck.getQuantityItemRequired()[i]){
						hasItemsAvailable = false;
						break;
					}
				}
				//verifying if the car truck is in the visible area
				if (posX + World.posWorldX + World.tamTiledX > 0 &&
						posY + World.posWorldY + World.tamTiledY > 0 &&
						posX + World.posWorldX <= mCanvasWidth &&
						posY + World.posWorldY <= mCanvasHeight){
					carTruck.paint(canvas, hasItemsAvailable, missionTruck.isReward());
				}
				carTruck.update();
			}
		}

		/**
		 * Method responsible for paiting the clouds and stars on to the landscape and animate them
		 * @param canvas
		 */
		private void paintAnimationCloudUp(Canvas canvas){
			if (animationCloudActive){
				for (int i = 0 ; i < numberStarAnimation; i ++){
					switch (starAnimationType[i]){
					case 1: 
						canvas.drawBitmap(starAnimation1, starAnimation_X[i], starAnimation_Y[i], null);
						break;
					case 2: 
						canvas.drawBitmap(starAnimation2, starAnimation_X[i], starAnimation_Y[i], null);
						break;
					case 3: 
						canvas.drawBitmap(starAnimation3, starAnimation_X[i], starAnimation_Y[i], null);
						break;
					default: canvas.drawBitmap(starAnimation4, starAnimation_X[i], starAnimation_Y[i], null);
					}
				}
				for (int i = 0 ; i < currentNumberCloud; i ++){
					switch (cloudAnimationType[i]){
					case 1:
						UtilDordalix.paintImageRotate(canvas, cloudAnimation1, cloudAnimation1_X[i], cloudAnimation1_Y[i], 4, true);
						break;
					case 2: 
						UtilDordalix.paintImageRotate(canvas, cloudAnimation2, cloudAnimation1_X[i], cloudAnimation1_Y[i], 4, true);
						break;
					case 3: 
						UtilDordalix.paintImageRotate(canvas, cloudAnimation3, cloudAnimation1_X[i], cloudAnimation1_Y[i], 4, true);
						break;	
					}
				}
				if (System.currentTimeMillis() - timeAnimCloudUp >= 10){
					timeAnimCloudUp = System.currentTimeMillis();
					for (int i = 0 ; i < currentNumberCloud; i ++){
						cloudAnimation1_Y[i] = cloudAnimation1_Y[i] - 4;
					}
					countAnimation ++;
					if (countAnimation == 1){
						int posAux_X =  posInitStar_X - 90 + 176, posAux_Y = posInitStar_Y + 30;
						int positionAnimation_X[] = new int[7],
								positionAnimation_Y[] = new int[7];
						positionAnimation_X[0] = 11;
						positionAnimation_X[2] = -49;
						positionAnimation_X[3] = -22;
						positionAnimation_X[4] = 50;
						positionAnimation_X[6] = 75;
						positionAnimation_Y[0] = -13;
						positionAnimation_Y[2] = -13;
						positionAnimation_Y[3] = -31;
						positionAnimation_Y[4] = 10;
						positionAnimation_Y[5] = -59;
						positionAnimation_Y[6] = -22;
						for (int i = 0 ; i < numberStarAnimation; i ++){
							starAnimation_X[i] = positionAnimation_X[i] + posAux_X;
							starAnimation_Y[i] = positionAnimation_Y[i] + posAux_Y;
						}
					} else {
						for (int i = 0 ; i < numberStarAnimation; i ++){
							starAnimation_Y[i] = starAnimation_Y[i] - 7;
							switch (i){
							case 0: starAnimation_X[i] = starAnimation_X[i] + 7;
							starAnimation_Y[i] = starAnimation_Y[i] - 8;
							break;
							case 2: starAnimation_X[i] = starAnimation_X[i] - 10;
							starAnimation_Y[i] = starAnimation_Y[i] - 8;
							break;
							case 3: starAnimation_X[i] = starAnimation_X[i] - 12;
							starAnimation_Y[i] = starAnimation_Y[i] - 12;
							break;
							case 4: starAnimation_X[i] = starAnimation_X[i] + 15;
							starAnimation_Y[i] = starAnimation_Y[i] - 3;
							break;
							case 5: 
								starAnimation_Y[i] = starAnimation_Y[i] - 14;
								break;
							case 6: starAnimation_X[i] = starAnimation_X[i] + 14;
							starAnimation_Y[i] = starAnimation_Y[i] - 10;
							break;
							}
						}
					}
					if (countAnimation >= 15){
						animationCloudActive = false;
						countAnimation = 0;
						if (buildingChosen == 14){
							stateGame = 58;
						}
					}
				}
			}
		}

		/**
		 * Method is responsible for paiting the menu the option of crops in markets
		 * @param canvas
		 */
		private void paintCropChose(Canvas canvas){
			if (choseCropsInMarket != -1){
				Bitmap crop = itemsCrops.get(choseCropsInMarket).getIcon();
				int posX = mCanvasWidth - backCropChose.getWidth(), posY = mCanvasHeight - backCropChose.getHeight() - iconsMenuExpress[0].getImage().getHeight() - 3;
				canvas.drawBitmap(backCropChose, posX, posY, null);
				canvas.drawBitmap(crop, posX + backCropChose.getWidth() / 2  - crop.getWidth() / 2, posY + backCropChose.getHeight() / 2 - crop.getHeight() / 2, null);
				buttonCloseSmall.setPosX(mCanvasWidth - buttonCloseSmall.getImage().getWidth());
				buttonCloseSmall.setPosY(posY);
				buttonCloseSmall.paint(canvas);
			}
		}

		/**
		 * Method responsible for paiting the option menu for the objects in landscape, such as crops, buildings, and vegetation
		 * @param canvas
		 */
		private void paintObjectInMap(Canvas canvas){
			if (buildingChosen != -1 && !buildingsPut[buildingChosen].isReady() && buildingsPut[buildingChosen].isShowTimeUnderConstruction()){
				paintTimeUnderConstr(canvas, buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY(), buildingsPut[buildingChosen].getStringTimeConstruction(),
						buildingsPut[buildingChosen].getTimeUnderConstruct(), buildingsPut[buildingChosen].getTimeTotalConstruct(), true);
			} else if (buildingChosen != -1 && buildingsPut[buildingChosen].isReady() && buildingsPut[buildingChosen].isShowTimeUnderConstruction()){
				int posX, posY;
				int array[] = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
				posX = array[0];
				posY = array[1];
				String name = itemsAnimalsActives.get(getIndexByID(buildingsPut[buildingChosen].getFamilyAnimal().getId())).getName();
				String timeToReward = buildingsPut[buildingChosen].getFamilyAnimal().getTimeForRewardString();
				String timeMaintence = UtilDordalix.secondsToString(buildingsPut[buildingChosen].getFamilyAnimal().getTimeMaintence());
				String info = getStringById(R.string.BOOST_NAME);
				paintOptionObjects(canvas, posX, posY, name, timeToReward, timeMaintence, false, info);
			} else if (cropChosen != -1 && !tree[cropChosen].isMenuRotate()){
				int posX, posY;
				int array[] = calculatePosInitialMap( tree[cropChosen].getPosX(),  tree[cropChosen].getPosY());
				posX = array[0];
				posY = array[1];
				String name = tree[cropChosen].getName();
				String timeToReward = tree[cropChosen].getTimeForPay(true);
				String timeMaintence =  tree[cropChosen].getTimeForPay(false);
				String info = getStringById(R.string.BOOST_NAME);
				paintOptionObjects(canvas, posX, posY, name, timeToReward, timeMaintence, false, info);
			} else if (vegetationChosen_X != - 1){
				int array[] = calculatePosInitialMap( vegetationChosen_X,  vegetationChosen_Y);
				paintMsgRemoveVegetation(canvas, array[0], array[1], vegetationChosen_X, vegetationChosen_Y);
			}
		}
	}
}
