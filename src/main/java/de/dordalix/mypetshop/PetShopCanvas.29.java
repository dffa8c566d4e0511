package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

/**
 * Game surface of the pet shop: draws the map tiles and objects, animates the
 * express menu and paints the main game user interface.
 */
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static boolean tutorialGame = true;

	public static int[][] mapContaints;

	public static Buildings[] buildingsPut = new Buildings[150];

	private MyPetShopActivity main;
	protected byte stateGame = 1;
	private int mCanvasWidth = 1;
	private int stepTutorial = 2;

	private int textNivel_X = 43;
	private int textNivel_Y = 59;
	private int nLevel = 0;

	private boolean canShowInfoAuto = false;

	private Nursey[] bedCrossBreed;

	private boolean openMenuExpress;
	private boolean runAnimationMenuExpress;

	private boolean isOpenMenu;
	private ImageButton[] iconsMenuExpress;

	private ImageButton iconNursey;

	private Bitmap vistoSmall;

	private Bitmap tileConstruction;

	private ImageButton panelCoins;
	private ImageButton panelDiamonds;
	private ImageButton panelSeeds;

	private ImageButton starNivelEmpty;
	private ImageButton starNivelFull;

	private int indexPositionTouch;

	private Bitmap[] tiledVegetation;
	private Bitmap[] expansionPetShop;
	private Bitmap earthBad;

	private Bitmap earthExpansion;

	private Bitmap earthGood;

	private ArrayList<ItemIconBuilding> itemsBuilding;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ActionMultitouch> multitouchList;

	protected int quantityExp ;
	protected int quantityDiamonds ;
	protected int quantityCoins ;
	protected int quantitySeed;
	private int totalQuantitySeed;

	private ArrayList<Plow> plowPut;

	private Decoration[] decorationsPut;

	private boolean stateOnlyGreen;

	private Crop[] tree;

	private int cropChosen;

	private Bitmap shadow;

	private int[][] mapObjects;

	private Paint fontMainUi;

	private Paint fontShowNivel;

	public class GameThread extends  Thread{

		/**
		 * Draws whatever occupies the given tile of the map. Buildings that take
		 * four tiles also draw the tiles they cover.
		 */
		private void paintElementsInMap(Canvas canvas, int posX, int posY, int nTiledX, int nTiledY) {
			switch (mapContaints[nTiledY][nTiledX]) {
				case 1:
					if (!plowPut.get(mapObjects[nTiledY][nTiledX]).isMenuRotate()) {
						World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
						World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
						canvas.drawBitmap(earthBad, World.mMatrixflip, null);
						if (tutorialGame && stepTutorial == 4
								&& mapObjects[nTiledY][nTiledX] == indexPositionTouch && multitouchList.isEmpty()) {
							UtilDordalix.paintAnimationCursor(canvas,
									World.posWorldX + posX + World.tamTiledX / 2 - Constants.cursorHand.getWidth() / 2,
									World.posWorldY + posY + World.tamTiledY / 2 - Constants.cursorHand.getHeight() / 2);
						}
					}
					break;
				case 2:
					if (!plowPut.get(mapObjects[nTiledY][nTiledX]).isMenuRotate()) {
						World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
						World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
						canvas.drawBitmap(earthGood, World.mMatrixflip, null);
						if (tutorialGame && stepTutorial == 5
								&& mapObjects[nTiledY][nTiledX] == indexPositionTouch && multitouchList.isEmpty()) {
							UtilDordalix.paintAnimationCursor(canvas,
									World.posWorldX + posX + World.tamTiledX / 2 - Constants.cursorHand.getWidth() / 2,
									World.posWorldY + posY + World.tamTiledY / 2 - Constants.cursorHand.getHeight() / 2);
						}
					}
					break;
				case 3:
					if (!tree[mapObjects[nTiledY][nTiledX]].isMenuRotate()) {
						int type = tree[mapObjects[nTiledY][nTiledX]].getType();
						int upd = tree[mapObjects[nTiledY][nTiledX]].getTiled();
						tree[mapObjects[nTiledY][nTiledX]].paint(canvas, posX, posY, false,
								itemsCrops.get(getIndexByID(type)).getImage()[upd]);
						if (tutorialGame && stepTutorial == 6
								&& mapObjects[nTiledY][nTiledX] == indexPositionTouch && stateGameEqualsTo(3)
								&& cropChosen == -1 && multitouchList.isEmpty()
								&& !canShowInfoAuto) {
							UtilDordalix.paintAnimationCursor(canvas,
									World.posWorldX + posX + World.tamTiledX / 2 - Constants.cursorHand.getWidth() / 2,
									World.posWorldY + posY + World.tamTiledY / 2 - Constants.cursorHand.getHeight() / 2);
						}
					}
					break;
				case 4:
				{
					int objectChoosed = mapObjects[nTiledY][nTiledX];
					if (!buildingsPut[objectChoosed].isMenuRotate()) {
						if (buildingsPut[objectChoosed].isFourSpace()) {
							posY -= World.tamTiledY / 2;
							posX += World.tamTiledX / 2;
						}
						int updgrade = buildingsPut[objectChoosed].getLevel();
						int id = buildingsPut[objectChoosed].getIdBuilding();
						int idFamily = 0;
						if (buildingsPut[objectChoosed].getClassType() == 4) {
							idFamily = buildingsPut[objectChoosed].getFamilyAnimal().getId();
						} else if (buildingsPut[objectChoosed].getClassType() == 7
								|| buildingsPut[objectChoosed].getClassType() == 5
								|| buildingsPut[objectChoosed].getClassType() == 6) {
							updgrade = 0;
						}
						if (buildingsPut[objectChoosed].getClassType() != 1
								&& buildingsPut[objectChoosed].getClassType() != 3
								&& buildingsPut[objectChoosed].getClassType() != 12
								&& buildingsPut[objectChoosed].getClassType() != 2
								&& buildingsPut[objectChoosed].getClassType() != 7
								&& buildingsPut[objectChoosed].getClassType() != 5
								&& buildingsPut[objectChoosed].getClassType() != 6
								&& buildingsPut[objectChoosed].getClassType() != 10
								&& buildingsPut[objectChoosed].getClassType() != 13
								&& buildingsPut[objectChoosed].getClassType() != 11) {
							// Buildings that house animals also get the animal images
							buildingsPut[objectChoosed].paint(canvas, posX, posY,
									itemsBuilding.get(getIndexByID(id)).getImage()[updgrade],
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalHappy(),
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalSad(),
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalKidHappy(),
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalKidSad());
						} else {
							buildingsPut[objectChoosed].paint(canvas, posX, posY,
									itemsBuilding.get(getIndexByID(id)).getImage()[updgrade], null, null, null, null);
						}
						if (stateOnlyGreen && buildingsPut[objectChoosed].isFourSpace()) {
							int aux_Init_X = posX;
							int aux_Init_Y = posY;
							for (int j = 0; j < 2; j++) {
								int posAux_X = aux_Init_X;
								int posAux_Y = aux_Init_Y;
								for (int i = 0; i < 2; i++) {
									World.mMatrixflip.setTranslate(World.posWorldX + posAux_X,
											World.posWorldY + posAux_Y);
									World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
									canvas.drawBitmap(shadow, World.mMatrixflip, null);
									posAux_X += World.tamTiledX / 2;
									posAux_Y += World.tamTiledY / 2;
								}
								aux_Init_X -= World.tamTiledX / 2;
								aux_Init_Y += World.tamTiledY / 2;
							}
						}
						if (buildingsPut[objectChoosed].isFourSpace()) {
							posY += World.tamTiledY / 2 * 2;
							posX += World.tamTiledX / 2 * 2;
							paintElementsInMap(canvas, posX, posY, nTiledX + 2, nTiledY - 1);
							posX -= World.tamTiledX / 2;
							posY += World.tamTiledY / 2;
							paintElementsInMap(canvas, posX, posY, nTiledX + 2, nTiledY);
						}
					}
					break;
				}
				case 6:
				{
					if (nTiledX == Constants.startExpansionX && nTiledY == Constants.startExpansionY) {
						break;
					}
					if (nTiledX == Constants.startExpansionX) {
						World.mMatrixflip.setTranslate(World.posWorldX + posX + World.tamTiledX / 4 + 4,
								World.posWorldY + posY);
						World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
						canvas.drawBitmap(expansionPetShop[1], World.mMatrixflip, null);
						break;
					}
					World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(expansionPetShop[0], World.mMatrixflip, null);
					break;
				}
				case 8:
				case 19:
				{
					World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(tileConstruction, World.mMatrixflip, null);
					break;
				}
				case 10:
				{
					World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(earthExpansion, World.mMatrixflip, null);
					break;
				}
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				{
					// Vegetation is drawn bottom-aligned with its tile
					int typeVeg = mapContaints[nTiledY][nTiledX] - 11;
					World.mMatrixflip.setTranslate(World.posWorldX + posX,
							World.posWorldY + posY + (World.tamTiledY
							- (int) (tiledVegetation[typeVeg].getHeight() * World.mScaleFactor)));
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(tiledVegetation[typeVeg], World.mMatrixflip, null);
					break;
				}
				case 17:
					if (!decorationsPut[mapObjects[nTiledY][nTiledX]].isMenuRotate()) {
						Decoration deco = decorationsPut[mapObjects[nTiledY][nTiledX]];
						if (deco != null) {
							if (deco.isFourSpace()) {
								int i = nTiledY - 1;
								posY = (int) (posY - World.tamTiledY / 2 * World.mScaleFactor);
								posX = (int) (posX + World.tamTiledX / 2 * World.mScaleFactor);
							}
							deco.paint(canvas, posX, posY);
						}
					}
					break;
				default:
					paintCharacters(canvas, posX, posY, nTiledX, nTiledY);
					break;
			}
		}

		private void doUpdate(){

			switch (stateGame) {
				case 3:
					animationOpenMenuExpress();
					break;
				default:
					break;
			}
			if(main != null){
				if(stateGame != 22 &&
						stateGame != 1 &&
						stateGame != 2 &&
						stateGame != 53 &&
						stateGame != 54){

					transCurrent1Second();
				}
			}

		}

		/**
		 * Slides the express menu icons in or out until the menu is fully
		 * open or fully closed.
		 */
		private void animationOpenMenuExpress() {
			if (openMenuExpress && runAnimationMenuExpress) {
				if (isOpenMenu) {
					for (int i = 0; i < 5; i++) {
						iconsMenuExpress[i].setPosX(iconsMenuExpress[i].getPosX() - SetupGame.SPEED_ANIMATION_MENU);
					}
					if (iconsMenuExpress[4].getPosX() + iconsMenuExpress[4].getImage().getWidth() < mCanvasWidth) {
						runAnimationMenuExpress = false;
					}
					return;
				}
				for (int i = 0; i < 5; i++) {
					iconsMenuExpress[i].setPosX(iconsMenuExpress[i].getPosX() + SetupGame.SPEED_ANIMATION_MENU);
				}
				if (iconsMenuExpress[0].getPosX() + iconsMenuExpress[4].getImage().getWidth() + 1 > mCanvasWidth) {
					runAnimationMenuExpress = false;
					openMenuExpress = false;
				}
			}
		}

		private void paintUIMainGame(Canvas canvas) {
			panelCoins.setPosX(0);
			panelCoins.setPosY(5);
			panelCoins.paintWithText(canvas, "" + quantityCoins, fontMainUi,
					UtilDordalix.correctPosAccordingScrenn_X(20), UtilDordalix.correctPosAccordingScrenn_Y(10));
			panelDiamonds.setPosX(panelCoins.getImage().getWidth() + 4);
			panelDiamonds.setPosY(5);
			panelDiamonds.paintWithText(canvas, "" + quantityDiamonds, fontMainUi,
					UtilDordalix.correctPosAccordingScrenn_X(20), UtilDordalix.correctPosAccordingScrenn_Y(10));
			panelSeeds.paintWithText(canvas, quantitySeed + "/" + totalQuantitySeed, fontMainUi,
					UtilDordalix.correctPosAccordingScrenn_X(20), UtilDordalix.correctPosAccordingScrenn_Y(10));
			iconNursey.paint(canvas);
			starNivelEmpty.paint(canvas);
			paintAnimationBarLoading(canvas, starNivelFull.getImage(),
					starNivelEmpty.getPosX(), starNivelEmpty.getPosY(),
					starNivelEmpty.getPosX() + (int) quantityExpBarra() + 30,
					starNivelEmpty.getPosY() + starNivelFull.getImage().getHeight());
			canvas.drawText("" + (nLevel + 1),
					starNivelEmpty.getPosX() + textNivel_X,
					starNivelEmpty.getPosY() + textNivel_Y,
					fontShowNivel);
			canvas.drawText(quantityExp + "/" + SetupGame.LEVELS_WIN[nLevel],
					starNivelEmpty.getPosX() + starNivelEmpty.getImage().getWidth() / 2 + 10,
					starNivelEmpty.getPosY() + starNivelEmpty.getImage().getHeight() / 2 + 10, fontMainUi);
			if (openMenuExpress) {
				for (int i = 0; i < 5; i++) {
					iconsMenuExpress[i].paint(canvas);
					if (i == 3 && isReadyBedBreeding()) {
						canvas.drawBitmap(vistoSmall,
								iconsMenuExpress[i].getPosX() + iconsMenuExpress[i].getImage().getWidth()
								- vistoSmall.getWidth(),
								iconsMenuExpress[i].getPosY() + iconsMenuExpress[i].getImage().getHeight() / 4 * 3
								- vistoSmall.getHeight(), null);
					}
					if (tutorialGame && stepTutorial == 11 && i == 2) {
						UtilDordalix.paintAnimationCursor(canvas,
								iconsMenuExpress[i].getPosX() + iconsMenuExpress[i].getImage().getWidth() / 2
								- Constants.cursorHand.getWidth() / 2,
								iconsMenuExpress[i].getPosY() + iconsMenuExpress[i].getImage().getHeight() / 4 * 3);
					}
				}
			} else {
				iconsMenuExpress[0].paintFlip(canvas);
				if (tutorialGame && stepTutorial == 11 && indexPositionTouch == 0) {
					UtilDordalix.paintAnimationCursor(canvas,
							iconsMenuExpress[0].getPosX() + iconsMenuExpress[0].getImage().getWidth() / 2
							- Constants.cursorHand.getWidth() / 2,
							iconsMenuExpress[0].getPosY() + iconsMenuExpress[0].getImage().getHeight() / 4 * 3);
				}
			}
			paintIconMission(canvas);
		}

		/** Returns true if any breeding bed is busy and its time is complete. */
		private boolean isReadyBedBreeding() {
			for (int i = 0; i < 6; i++) {
				if (bedCrossBreed[i].isBedBusy() && bedCrossBreed[i].isTimeComplete()) {
					return true;
				}
			}
			return false;
		}

    }

}
