package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemAnimation;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public class GameThread extends Thread {

		private boolean touchInVegetation(int[][] touch) {

			boolean isInVegetation = false;

			if (vegetationChosen_X == -1
					|| touch[0][1] != vegetationChosen_Y
					|| touch[0][0] != vegetationChosen_X) {
				// Vegetation tiles 11 to 15 cost more to remove the higher the code
				switch (mapContaints[touch[0][1]][touch[0][0]]) {
				case 11:
					isInVegetation = true;
					quantRemoVege = 250;
					break;
				case 12:
					isInVegetation = true;
					quantRemoVege = 500;
					break;
				case 13:
					isInVegetation = true;
					quantRemoVege = 750;
					break;
				case 14:
					isInVegetation = true;
					quantRemoVege = 1000;
					break;
				case 15:
					isInVegetation = true;
					quantRemoVege = 1250;
					break;
				}

				if (isInVegetation) {
					desSelectAll();
					vegetationChosen_X = touch[0][0];
					vegetationChosen_Y = touch[0][1];
				}

			} else {
				multitouchList.add(new ActionMultitouch(
						ActionMultitouchEnum.REMOVE_VEGETATION, touch[0][0],
						touch[0][1]));
				isInVegetation = true;
			}

			return isInVegetation;
		}

		private void paintMsgRemoveVegetation(Canvas canvas, int Pos_Initial_Map_X,
				int Pos_Initial_Map_Y, int tiledX, int tiledY) {
			int posBackMsjSelected_X = World.posWorldX
					+ Pos_Initial_Map_X + World.tamTiledX / 2
					- backgMsjSelected.getWidth() / 2;
			int posBackMsjSelected_Y = World.posWorldY
					+ Pos_Initial_Map_Y + World.tamTiledY;

			String msjToShow = getStringById(R.string.TAP_REMOVE_PLANT)
					+ " " + quantRemoVege;

			canvas.drawBitmap(backgMsjSelected, posBackMsjSelected_X,
					posBackMsjSelected_Y, null);

			UtilDordalix.paintDivisionText(canvas, msjToShow,
					posBackMsjSelected_X + backgMsjSelected.getWidth()
							/ 2, posBackMsjSelected_Y
							+ backgMsjSelected.getHeight() / 2
							- 15, 16, fontCenterBlackMed);
		}

		private boolean touchInEarth(int[][] touch) {

			boolean isInEarth;

			// Verificar si el touch esta encima de la tierra
			isInEarth = false;
			for (int i = 0; i < plowPut.size(); i++) {
				if (plowPut.get(i).getTiledX() == touch[0][0]
						&& plowPut.get(i).getTiledY() == touch[0][1]) {
					isInEarth = true;

					if (plowPut.get(i).getType() == 2) {
						if (choseCropsInMarket != -1) {

							multitouchList
									.add(new ActionMultitouch(
											ActionMultitouchEnum.PLANT_CROPS,
											touch[0][0], touch[0][1]));

						} else {
							stateGame = 8;
							plowChoseToPlant_X = touch[0][0];
							plowChoseToPlant_Y = touch[0][1];

							showNumberPage(lastPageCrops);
						}

					} else {
						ActionMultitouch AnimationTouch = new ActionMultitouch(
								ActionMultitouchEnum.PLOW, touch[0][0],
								touch[0][1]);
						AnimationTouch.setObjectChose(i);

						multitouchList.add(AnimationTouch);
					}
					break;
				}
			}
			return isInEarth;
		}

		private boolean touchInUIMain(MotionEvent event) {

			boolean isInUIMain = true;

			if (panelCoins.touch(event)) {
				stateGame = 25;
			} else if (starNivelEmpty.touch(event)) {
				// The level star takes the touch without any action
			} else if (panelDiamonds.touch(event)) {
				stateGame = 24;
			} else if (panelSeeds.touch(event)) {
				stateGame = 35;

			} else if (iconNursey.touch(event)) {
				stateGame = 27;
			} else if (iconMission.touch(event)) {
				stateGame = 6;
				currentPage = lastPageMission;
				startObjects = (lastPageMission - 1) - 1;
				endObjects = (lastPageMission - 1) + 4;

				animationMoveShop = false;

				buildingChosen = -1;
				cropChosen = -1;
				plowChosen = -1;
				decorationChosen = -1;
			} else {
				isInUIMain = false;
			}

			return isInUIMain;

		}

		private boolean touchInButtonBoost(MotionEvent event, int[][] touch,
				boolean isVerifacteTouch) {

			boolean isInButtonBoost = false;

			// Verificar si esta con Boton de interacion
			if (buildingChosen != -1
					&& buildingsPut[buildingChosen]
							.isShowTimeUnderConstruction()
					&& !buildingsPut[buildingChosen].isReady()) {

				// Verificar si la construccion es nueva o la termino
				int[] posButton = calculatePosInitialMap(
						buildingsPut[buildingChosen].getTiledX(),
						buildingsPut[buildingChosen].getTiledY());

				int posXLess = posButton[0] + World.posWorldX
						+ World.tamTiledX / 2 - buttonBoost.getWidth() / 2;
				int posYLess = posButton[1] + World.posWorldY
						+ World.tamTiledY;
				int posXBig = posXLess + buttonBoost.getWidth();
				int posYBig = posYLess + buttonBoost.getHeight();
				// Validar si se hizo click en el componente
				if (buildingsPut[buildingChosen]
						.getTimeUnderConstruct() != 0
						&& UtilDordalix
								.thereIsTouch(event, posXLess, posXBig,
										posYLess, posYBig)) {
					isInButtonBoost = true;

					if (!isVerifacteTouch) {
						stateGame = 13;
						// Validar cantidad de Tiempo

						int timeInMinutes = buildingsPut[buildingChosen]
								.getTimeUnderConstruct() / 60;
						diamondsToBoost = skipDiamondTime(timeInMinutes);
						actionChoosed = ActionBoost.BOOST_CONSTRUCTION;
					}

				}

			} else if (buildingChosen != -1
					&& buildingsPut[buildingChosen].isReady()
					&& buildingsPut[buildingChosen].isShowTimeUnderConstruction()) {

				int posXLess = posIconBoost_X;
				int posYLess = posIcon_Y;
				int posXBig = posXLess + iconWatering.getWidth();
				int posYBig = posYLess + iconWatering.getHeight();

				if (UtilDordalix.thereIsTouch(event, posXLess, posXBig,
						posYLess, posYBig)) {
					isInButtonBoost = true;

					if (!isVerifacteTouch) {
						// Validar cantidad de Aminales ya reproducidos
						if (buildingsPut[buildingChosen]
								.getFamilyAnimal()
								.getNumberAnimals() < 4) {

							indexAnimalChose = getIndexByID(buildingsPut[buildingChosen]
									.getFamilyAnimal().getId());
							stateGame = 12;

							for (int i = 0; i < 6; i++) {
								if (bedNursey[i].isBedBusy() == true
										&& bedNursey[i].getIndexBuilding() == buildingChosen) {
									stateGame = 27;

									buildingsPut[buildingChosen]
											.setShowTimeUnderConstruction(false);
									buildingChosen = -1;
									break;
								}
							}
						} else if (buildingsPut[buildingChosen].getLevel() < 3) {

							indexAnimalChose = getIndexByID(buildingsPut[buildingChosen]
									.getFamilyAnimal().getId());

							stateGame = 31;

						}
					}

				} else {
					// Verificar si esta con Boton de la accion

					posXLess = posIconBoost_X + difBetweenIconMenu;

					posXBig = posXLess + labelAction.getWidth();
					posYBig = posYLess + labelAction.getHeight() + 5;

					if (UtilDordalix
							.thereIsTouch(event, posXLess, posXBig, posYLess,
									posYBig)) {
						if (!isVerifacteTouch) {
							isInButtonBoost = true;

							stateGame = 13;
							// Validar cantidad de Tiempo

							diamondsToBoost = skipDiamondTime(buildingsPut[buildingChosen]
									.getFamilyAnimal().getTimeForReward() / 60);
							actionChoosed = ActionBoost.COLLECT_ANIMAL;
						}
					}

				}

			} else if (cropChosen != -1
					&& !tree[cropChosen].isMenuRotate()) {
				// Verificar Iconos y Botones al seleccionar un Cultivo
				int posXLess = posIconBoost_X;
				int posYLess = posIcon_Y;
				int posXBig = posXLess + iconWatering.getWidth();
				int posYBig = posYLess + iconWatering.getHeight();

				if (UtilDordalix.thereIsTouch(event, posXLess, posXBig,
						posYLess, posYBig)) {
					if (!isVerifacteTouch) {
						isInButtonBoost = true;

						if (cropChosen != -1
								&& tree[cropChosen].isNotDied()) {
							stateGame = 67;
						}

					}

				} else {
					// Verificar si esta con Boton de la accion

					posXLess = posIconBoost_X + difBetweenIconMenu;
					posXBig = posXLess + labelAction.getWidth();
					posYBig = posYLess + labelAction.getHeight() + 5;

					if (UtilDordalix
							.thereIsTouch(event, posXLess, posXBig, posYLess,
									posYBig)) {
						isInButtonBoost = true;

						if (!isVerifacteTouch) {

							stateGame = 13;
							// Validar cantidad de Tiempo

							diamondsToBoost = skipDiamondTime((tree[cropChosen]
									.getTimeFinalGrow() * 60 - tree[cropChosen]
									.getTimeTranscurrent()) / 60);

							actionChoosed = ActionBoost.BOOST_CROPS;
						}
					}

				}
			}
			return isInButtonBoost;
		}

		private boolean assignQuantity(int masteredCrops,
				int energyAmount, int rewardOfBed, int seeds, int diamonds,
				int coins, int exp, int posAnimation_X, int posAnimation_Y) {
			boolean isPosible = false;

			if (quantityCoins + coins < 0) {

				stateGame = 25;
			} else if (quantityDiamonds + diamonds < 0) {
				stateGame = 24;

			} else if (quantitySeed + seeds < 0) {
				stateGame = 35;

			} else {
				isPosible = true;

				if (coins > 0) {
					coins += 0;
				}

				if (coins < 0) {
					playSound(mContext, SOUND_SPENT_GOLD);
				} else if (coins > 0) {
					playSound(mContext, SOUND_EARNED_GOLD);

				} else if (diamonds > 0) {
					playSound(mContext, SOUND_EARNED_DIAMONDS);
				} else if (diamonds < 0) {
					playSound(mContext, SOUND_SPENT_DIAMONDS);
				} else if (exp > 0) {
					playSound(mContext, SOUND_EARNED_XP);
				}

				posAnimationQuantity_X = World.tamTiledX / 2
						+ posAnimation_X;
				posAnimationQuantity_Y = World.tamTiledY / 2
						+ posAnimation_Y;

				quantityDiamonds += diamonds;
				quantityCoins += coins;
				quantityExp += exp;
				quantitySeed += seeds;

				indexStarAnim = 1;
				if (coins != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							0, posAnimationQuantity_X,
							posAnimationQuantity_Y, panelCoins.getPosX(),
							panelCoins.getPosY(), panelCoins.getImage()
									.getWidth(),
							panelCoins.getImage().getHeight(), coins);

					listItemAnimations.add(itemAnimation);
				}

				if (exp != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							1, posAnimationQuantity_X,
							posAnimationQuantity_Y,
							starNivelEmpty.getPosX(),
							starNivelEmpty.getPosY(), starNivelEmpty
									.getImage().getWidth(), starNivelEmpty
									.getImage().getHeight(), exp);

					listItemAnimations.add(itemAnimation);
				}

				if (diamonds != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							2, posAnimationQuantity_X,
							posAnimationQuantity_Y,
							panelDiamonds.getPosX(), panelDiamonds.getPosY(),
							panelDiamonds.getImage().getWidth(),
							panelDiamonds.getImage().getHeight(), diamonds);

					listItemAnimations.add(itemAnimation);
				}

				if (seeds != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							3, posAnimationQuantity_X,
							posAnimationQuantity_Y, panelSeeds.getPosX(),
							panelSeeds.getPosY(), panelSeeds.getImage()
									.getWidth(), panelSeeds.getImage()
									.getHeight(), seeds);

					listItemAnimations.add(itemAnimation);
				}

				if (masteredCrops != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							5, posAnimationQuantity_X,
							posAnimationQuantity_Y, mCanvasWidth / 2, 0,
							panelSeeds.getImage().getWidth(),
							panelSeeds.getImage().getHeight(), masteredCrops);

					listItemAnimations.add(itemAnimation);
				}

				if (rewardOfBed != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							rewardOfBed, posAnimationQuantity_X,
							posAnimationQuantity_Y, mCanvasWidth / 2, 0,
							panelSeeds.getImage().getWidth(),
							panelSeeds.getImage().getHeight(), 1);

					listItemAnimations.add(itemAnimation);
				}

				validateLevelUp();

				animationQuantity = true;
				animationQuantityTime = System.currentTimeMillis();

			}
			return isPosible;
		}

		private void validateLevelUp() {
			if (quantityExp >= SetupGame.LEVELS_WIN[nLevel]) {
				if (stateGame != 44 && stateGame != 43) {
					setStateGame((byte) 43);
					indexBarAccion = 0;

				}
			}
		}
	}

	protected byte stateGame = 1;
	private int mCanvasWidth = 1;
	private int nLevel = 0;

	private int diamondsToBoost;

	private Nursey bedNursey[];

	private int currentPage;
	private int lastPageMission;
	public static Buildings[] buildingsPut = new Buildings[150];
	private long animationQuantityTime;
	private int indexStarAnim;
	private boolean animationQuantity;

	private ImageButton iconNursey;

	private int lastPageCrops;

	private ArrayList<ItemAnimation> listItemAnimations;

	private Bitmap backgMsjSelected;

	private ImageButton panelCoins;
	private ImageButton panelDiamonds;
	private ImageButton panelSeeds;

	private ImageButton starNivelEmpty;
	private Bitmap buttonBoost;

	private Bitmap iconWatering;
	private Bitmap labelAction;
	private int posIconBoost_X;
	private int posIcon_Y;
	private int difBetweenIconMenu;

	private int indexBarAccion;

	private enum ActionBoost {
		BOOST_CONSTRUCTION, COLLECT_ANIMAL, BOOST_CROPS,

		BOOST_BREED, BOOST_CROSSBREED
	};

	private ActionBoost actionChoosed;
	private boolean animationMoveShop;
	private int choseCropsInMarket;

	private int plowChoseToPlant_X, plowChoseToPlant_Y;

	private ArrayList<ActionMultitouch> multitouchList;

	public static int[][] mapContaints;

	protected int quantityExp;
	protected int quantityDiamonds;
	protected int quantityCoins;
	protected int quantitySeed;
	private int posAnimationQuantity_X;
	private int posAnimationQuantity_Y;
	private ImageButton iconMission;
	private int quantRemoVege;
	private ArrayList<Plow> plowPut;
	private int plowChosen;
	private int decorationChosen;
	private int startObjects;
	private Crop[] tree;
	private int vegetationChosen_X;
	private int vegetationChosen_Y;
	private int cropChosen;
	private int endObjects;
	private int indexAnimalChose;
	private int buildingChosen;

	private Paint fontCenterBlackMed;

	private int SOUND_EARNED_GOLD;
	private int SOUND_EARNED_DIAMONDS;
	private int SOUND_EARNED_XP;
	private int SOUND_SPENT_DIAMONDS;
	private int SOUND_SPENT_GOLD;
	private Context mContext;

}
