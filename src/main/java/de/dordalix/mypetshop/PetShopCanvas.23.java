package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	private static final int LEVEL = 46;
	public static int[][] mapContaints; // Almacena la matriz del mapa general

	private Paint fontCenterWhiteMed;
	private Paint fontTitleLeft;
	private Paint fontNameItems;
	private Paint fontTimeItemShop;

	private Bitmap petMasteredFull; // pet showed in mastered animals
	private Bitmap backgroundItemShop;

	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private ImageButton buttonClose, buttonAddProduct;

	public static Buildings[] buildingsPut = new Buildings[150];
	private int nBuildingsPut;

	private Crop[] tree;
	private int NTree;
	private Bitmap lockIcon;
	private Bitmap diamondSmall;
	private int diamondsToBoost;
	public static boolean tutorialGame = true;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ImageButton checkedAutomatic = null;
	private Bitmap backgAutomatic = null;
	private boolean canShowInfoAuto = false;
	private int moveShop_X;
	private ArrayList<Integer> crossBreedToShow;
	ActionMultitouchEnum lastAction;

	private int nLevel = 0;
	private int flowerMasteredText_Y;

	public class GameThread extends Thread {

		private void canShowInfoAutomatic() {
			canShowInfoAuto = false;

			switch (lastAction) {
			case ACTION_FERTILIZE:

				for (int i = 0; i < NTree; i++) {
					if (tree[i].getTiled() < 5) {
						canShowInfoAuto = true;
						break;
					}
				}

				break;

			case ACTION_HARVEST:

				for (int i = 0; i < NTree; i++) {
					if (tree[i].getPosY() != -1000
							&& tree[i].getTiled() >= 4) {
						canShowInfoAuto = true;
						break;
					}
				}
				if (tutorialGame)
					canShowInfoAuto = false;

				break;
			case ACTION_ON_SITE_CROSS:

				if (!tutorialGame)
					for (int i = 0; i < nBuildingsPut; i++)
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()
								&& !buildingsPut[i].getFamilyAnimal()
										.isProducing()) {
							canShowInfoAuto = true;
							break;
						}
				break;

			case ACTION_ON_SITE_REWARD:

				if (!tutorialGame) {
					diamondsToBoost = 0;
					for (int i = 0; i < nBuildingsPut; i++)
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							canShowInfoAuto = true;

						}
				}
				break;

			case ACTION_ON_SITE_MAINTENCE:
				if (!tutorialGame)
					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							canShowInfoAuto = true;
							break;
						}
					}
				break;

			case ACTION_PLANT:
				if (!tutorialGame) {
					for (byte i = 0; i < 46; i++)
						for (byte j = 0; j < 46; j++)
							if (mapContaints[i][j] == 2) {
								canShowInfoAuto = true;
								break;
							}
				}
				break;

			case ACTION_PLOW:

				for (byte i = 0; i < 46; i++)
					for (byte j = 0; j < 46; j++)
						if (mapContaints[i][j] == 1) {
							canShowInfoAuto = true;
							break;
						}

				break;

			case ACTION_WATERING:

				for (int i = 0; i < NTree; i++) {
					if (tree[i].readyWatering) {
						canShowInfoAuto = true;
						break;
					}
				}

				break;

			case ACTION_BOOST_ALL:
				if (!tutorialGame) {
					for (int i = 0; i < nBuildingsPut; i++)
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							canShowInfoAuto = true;
							break;
						}
				}
				break;
			default:
				break;
			}
		}

		private void doAutomatic() {

			switch (lastAction) {
			case ACTION_FERTILIZE:
				automaticFertilize();
				break;

			case ACTION_HARVEST:
				automaticHarvest();

				break;
			case ACTION_ON_SITE_CROSS:
				if (assignQuantity(0, 0, 0, 0, -5, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isProducing()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward())
							if (assignQuantity(
									1,
									0,
									0,
									-buildingsPut[i].getFamilyAnimal()
											.getQuantityFeedsNeed(), 0, 0, 1,
									buildingsPut[i].getPositionFinal_X()
											- World.tamTiledX / 2,
									buildingsPut[i].getPositionFinal_Y()
											- World.tamTiledY)) {
								buildingsPut[i].getFamilyAnimal()
										.setProducing(true);// empieza a
															// cruzar
								itemsAnimalsActives.get(
										getIndexByID(buildingsPut[i]
												.getFamilyAnimal().getId()))
										.setQuantityMastered(1);

								winMasteredAnimal(getIndexByID(buildingsPut[i]
										.getFamilyAnimal().getId()));
							}

					}

				}

				break;

			case ACTION_ON_SITE_REWARD:

				if (assignQuantity(0, 0, 0, 0, -5, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance())

							if (assignQuantity(
									2,
									-1,
									0,
									0,
									0,
									buildingsPut[i].getFamilyAnimal()
											.getEarnCoinsWithBonus(),
									buildingsPut[i].getFamilyAnimal()
											.getEarnXPWithBonus(),
									buildingsPut[i].getPositionFinal_X()
											- World.tamTiledX / 2,
									buildingsPut[i].getPositionFinal_Y()
											- World.tamTiledY)) {
								buildingsPut[i].getFamilyAnimal().setProducing(
										false);// termino de producir
								buildingsPut[i].getFamilyAnimal()
										.setReadyToReward(false);
								buildingsPut[i].getFamilyAnimal()
										.restartTimeProducing();
								buildingsPut[i].getFamilyAnimal()
										.setTimeMaintence(20);

								buildingsPut[i].getFamilyAnimal()
										.setReadyMaintenance(false);

								itemsAnimalsActives.get(
										getIndexByID(buildingsPut[i]
												.getFamilyAnimal().getId()))
										.setQuantityMastered(2);

								winMasteredAnimal(getIndexByID(buildingsPut[i]
										.getFamilyAnimal().getId()));
								validateAchievements(
										6,
										buildingsPut[i].getFamilyAnimal()
												.getEarnCoinsWithBonus());
								restValueMission(12,
										0, buildingsPut[i]
												.getFamilyAnimal()
												.getEarnCoinsWithBonus());

							}
					}

				}

				break;

			case ACTION_ON_SITE_MAINTENCE:
				if (assignQuantity(0, 0, 0, 0, -5, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							if (assignQuantity(0, 0, 0, 0, 0, 0, 1,
									buildingsPut[i].getPositionFinal_X()
											- World.tamTiledX / 2,
									buildingsPut[i].getPositionFinal_Y()
											- World.tamTiledY)) {
								buildingsPut[i].getFamilyAnimal()
										.setReadyMaintenance(false);
								buildingsPut[i].getFamilyAnimal()
										.setAnimationMaintence(true);

								// care shortens the production time by 7%
								int benefitWithCare = (int) ((double) buildingsPut[i]
										.getFamilyAnimal().getTimeToProduce() * 0.07);

								buildingsPut[i].getFamilyAnimal()
										.updateTimeProducing(benefitWithCare);
								buildingsPut[i].getFamilyAnimal()
										.setTimeMaintence(600);
							}
						}
					}
				}
				break;

			case ACTION_BOOST_ALL:

				if (assignQuantity(0, 0, 0, 0, -25, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()
								&& buildingsPut[i].getFamilyAnimal()
										.isProducing())

							buildingsPut[i].getFamilyAnimal()
									.updateTimeProducing(
											buildingsPut[i].getFamilyAnimal()
													.getTimeToProduceFinal());
					}
				}
				break;

			case ACTION_PLANT:
				automaticPlant();

				break;

			case ACTION_PLOW:

				automaticPlow();
				break;

			case ACTION_WATERING:
				automaticWatering();
				break;
			default:
				break;

			}

			canShowInfoAuto = false;

		}

		private void paintAutomatic(Canvas c) {
			if (canShowInfoAuto) {
				String msjToShow = "";
				String quantity = "";
				int posBackgAutomatic_Y = mCanvasHeight
						- backgAutomatic.getHeight() - 30;
				int posBackgAutomatic_X = mCanvasWidth / 2
						- backgAutomatic.getWidth() / 2;

				c.drawBitmap(backgAutomatic, posBackgAutomatic_X,
						posBackgAutomatic_Y, null);

				checkedAutomatic
						.setPosX(posBackgAutomatic_X
								+ backgAutomatic.getWidth()
								- checkedAutomatic.getImage().getWidth() - 20);
				checkedAutomatic.setPosY(posBackgAutomatic_Y
						+ backgAutomatic.getHeight() / 2
						- checkedAutomatic.getImage().getHeight() / 2);
				checkedAutomatic.paint(c);

				buttonClose.setPosX(posBackgAutomatic_X
						- buttonClose.getImage().getWidth() / 2);
				buttonClose.setPosY(posBackgAutomatic_Y
						- buttonClose.getImage().getHeight() / 2);
				buttonClose.paint(c);

				switch (lastAction) {
				case ACTION_FERTILIZE:
					msjToShow = getStringById(R.string.FERTILIZE_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_20);
					break;

				case ACTION_HARVEST:
					msjToShow = getStringById(R.string.HARVEST_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case ACTION_ON_SITE_CROSS:
					msjToShow = getStringById(R.string.FEED_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;
				case ACTION_BOOST_ALL:
					msjToShow = getStringById(R.string.BOSST_ALL);
					quantity = getStringById(R.string.JUST_FOR_25);
					break;

				case ACTION_ON_SITE_REWARD:
					msjToShow = getStringById(R.string.COLLECT_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case ACTION_ON_SITE_MAINTENCE:
					msjToShow = getStringById(R.string.MAINTENCE_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case ACTION_PLANT:
					msjToShow = getStringById(R.string.PLANT_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case ACTION_PLOW:
					msjToShow = getStringById(R.string.PLOW_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;
				case ACTION_WATERING:
					msjToShow = getStringById(R.string.WATER_ALL_CROPS);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;
				default:
					break;

				}
				c.drawText(msjToShow, mCanvasWidth / 2, posBackgAutomatic_Y
						+ backgAutomatic.getHeight() / 4, fontCenterWhiteMed);

				String text[] = { quantity };
				Bitmap icon[] = { diamondSmall };
				UtilDordalix.PaintTextWithImageInLine(c, text, icon,
						fontTitleLeft, mCanvasWidth / 2, posBackgAutomatic_Y
								+ backgAutomatic.getHeight() / 4 * 3, false,
						1);
				if (tutorialGame)
					UtilDordalix.paintAnimationCursor(
							c,
							checkedAutomatic.getPosX()
									+ checkedAutomatic.getImage().getWidth()
									/ 2 - Constants.cursorHand.getWidth() / 2,
							checkedAutomatic.getPosY()
									+ checkedAutomatic.getImage().getHeight()
									/ 2 - Constants.cursorHand.getHeight() / 3);

			}
		}

		private void paintItemBreeding(Canvas c, int posBackgItemShop_X,
				int posBackgItemShop_Y, int i, int posButton_Y) {
			int index = getIndexByID(crossBreedToShow.get(i));

			if (itemsAnimalsActives.get(index).getIcon() != null) {

				c.drawBitmap(backgroundItemShop, moveShop_X + posBackgItemShop_X,
						posBackgItemShop_Y, null);

				paintMasteredPets(c, posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2,
						posBackgItemShop_Y, index);

				Matrix matrix = new Matrix();
				float scaleFactor = 0.8f;

				matrix.setTranslate(posBackgItemShop_X
						+ backgroundItemShop.getWidth()/2
						- (int) (itemsAnimalsActives.get(index).getIcon()
								.getWidth() * scaleFactor) / 2+moveShop_X,
						posBackgItemShop_Y + backgroundItemShop.getHeight() / 2
								- (int) (itemsAnimalsActives.get(index)
										.getIcon().getHeight() * scaleFactor)
								/ 2);
				matrix.preScale(scaleFactor, scaleFactor);

				c.drawBitmap(itemsAnimalsActives.get(index).getIcon(), matrix,
						null);
				if (nLevel + 1 < itemsAnimalsActives.get(index).getLevel()) {
					c.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2+moveShop_X,
							posBackgItemShop_Y
									+ backgroundItemShop.getHeight() / 2, null);

					c.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsAnimalsActives.get(index).getLevel(),
							moveShop_X+posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 2,
							posBackgItemShop_Y + petMasteredFull.getHeight()
									+ flowerMasteredText_Y,
							fontTimeItemShop);
				}

				c.drawText(itemsAnimalsActives.get(index).getName(),
						moveShop_X+posBackgItemShop_X
								+ backgroundItemShop.getWidth() / 2,
						posBackgItemShop_Y
								+ UtilDordalix.correctPosAccordingScrenn_Y(50),
						fontNameItems);
				buttonAddProduct.setPosX(posBackgItemShop_X
						+ backgroundItemShop.getWidth()
						/ 2
						- buttonAddProduct.getImage().getWidth()/2+moveShop_X);
				buttonAddProduct.setPosY(posButton_Y);

				if (itemsAnimalsActives.get(index).getLevel() > nLevel + 1)
					buttonAddProduct
							.paintWithText(c, getStringById(R.string.LOCKED),
									fontCenterWhiteMed, 0, 0);
				else if (validateExisting(itemsAnimalsActives.get(index).getId()))
					buttonAddProduct.paintWithText(c,
							getStringById(R.string.SELECT), fontCenterWhiteMed,
							0, 0);
				else
					buttonAddProduct.paintWithText(c,
							getStringById(R.string.BUY), fontCenterWhiteMed, 0,
							0);

			}
		}
	}
}
