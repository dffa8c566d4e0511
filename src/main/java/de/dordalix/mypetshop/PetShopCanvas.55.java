package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static boolean mobilIsHD = false;
	// /////////////////////////

	/**
	 * Surface variables
	 */
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;

	public static int[][] mapContaints;
	private int modeChooseSpace;// 1 --> build Plow 2 --> ! build Plow
	private int itemSelected;// -1 no selected, 0 is first object and increase
								// for rest
	private boolean correctPosition_X;
	private boolean correctPosition_Y;

	public boolean movingScreen;// is the screen scrolling at present?

	// /////////////////////////// VARIABLES WHERE STORED ITEMS ITEMS
	private float speedMoveMap_X, speedMoveMap_Y, distanceMoveMap_X,
			distanceMoveMap_Y;
	private ArrayList<ItemIconCrops> itemsCrops; // items
	private ArrayList<ItemIconDeco> itemsDeco; // items
	// //////////////////////// PLOW
	private ArrayList<Plow> plowPut;
	private int plowChosen;

	// ////////////////////////// DECORATION
	private int decorationChosen;
	private Decoration decorationsPut[];
	private int nDecorationsPut;
	// /// COMMON BUILD
	private boolean stateOnlyGreen;

	private boolean isBuyingBuild;

	private Crop[] tree;

	private int NTree;

	// index of the object placed on each tile
	private int[][] mapObjects;

	public class GameThread extends Thread {

		// //////////////////////////////////////// METHODS THEADS

		private void movingScreenAutomatically(Canvas canvas) {
			if (movingScreen) {
				if (!correctPosition_X) {
					World.posWorldX += speedMoveMap_X;

					if (speedMoveMap_X < 0) {
						if (World.posWorldX < distanceMoveMap_X)
							correctPosition_X = true;
					} else {
						if (World.posWorldX > distanceMoveMap_X)
							correctPosition_X = true;
					}
				}
				if (!correctPosition_Y) {
					World.posWorldY += speedMoveMap_Y;
					if (speedMoveMap_Y < 0) {
						if (World.posWorldY < distanceMoveMap_Y)
							correctPosition_Y = true;
					} else {
						if (World.posWorldY > distanceMoveMap_Y)
							correctPosition_Y = true;
					}
				}
				if (correctPosition_Y && correctPosition_X)
					movingScreen = false;

			}
		}

		private void preparateMoving(int tiledX, int tiledY) {

			int pos[] = calculatePosInitialMap(tiledX, tiledY);
			movingScreen = true;
			int positionFinal_X = World.posWorldX + pos[0];
			int positionFinal_Y = World.posWorldY + pos[1];
			correctPosition_X = false;
			correctPosition_Y = false;

			int posRefe[][] = World.tiledChosenInMap(null, null, null,
					mCanvasWidth, mCanvasHeight);

			pos = calculatePosInitialMap(posRefe[0][0], posRefe[0][1]);

			int positionCurrent_X = World.posWorldX + pos[0];
			int positionCurrent_Y = World.posWorldY + pos[1];

			distanceMoveMap_X = World.posWorldX
					+ (positionCurrent_X - positionFinal_X);

			distanceMoveMap_Y = World.posWorldY
					+ (positionCurrent_Y - positionFinal_Y);

			int currentSpeedScrolling = 10;
			if (mobilIsHD)
				currentSpeedScrolling = 40;
			speedMoveMap_X = (positionCurrent_X - positionFinal_X < 0) ? -currentSpeedScrolling
					: currentSpeedScrolling;
			speedMoveMap_Y = (positionCurrent_Y - positionFinal_Y < 0) ? -currentSpeedScrolling
					: currentSpeedScrolling;
		}

		private void putDecoration(int posTiledX, int posTiledY,
				boolean comeFromMarket) {

			isBuyingBuild = true;
			stateOnlyGreen = true;
			boolean canBuild = true;
			Integer pos[];
			boolean positionVirtual = false;

			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
			int decoTiledX, decoTiledY;
			if (comeFromMarket) { // coming from the market: search a free place
				pos = searchPlaceFree(false, true, 2 * 8);
			} else { // Default touch from Menu OR MapCanvas
				pos = haveSpaceEmpty(posTiledX, posTiledY);
			}

			if (pos[0] == null) {
				// no free place: use the reference tile of the screen
				int posRefe[][] = World.tiledChosenInMap(null, null, null,
						mCanvasWidth, mCanvasHeight);
				pos[0] = posRefe[0][0];
				pos[1] = posRefe[0][1];
				canBuild = false;
				positionVirtual = true;

			}

			decoTiledX = pos[0];
			decoTiledY = pos[1];

			decorationChosen = nDecorationsPut;
			decorationsPut[nDecorationsPut] = new Decoration(decoTiledX,
					decoTiledY, itemSelected);

			// ////////// adding parameters of items
			decorationsPut[nDecorationsPut].setPatch(itemsDeco.get(
					itemSelected).getPatch());

			decorationsPut[nDecorationsPut].setFourSpace(itemsDeco.get(
					itemSelected).isFourSpace());
			decorationsPut[nDecorationsPut].setMenuRotate(true);
			decorationsPut[nDecorationsPut].setCanMove(canBuild); // false when
																	// no free
																	// place was
																	// found
			decorationsPut[nDecorationsPut]
					.setPositionVirtual(positionVirtual);

			nDecorationsPut++;
		}

		// / ITEM CROPS

		private void plantCrops(int posX, int posY, boolean isAutomatic) {

			if ((!stateOnlyGreen) && (itemSelected != -1)
					&& (mapContaints[posY][posX] == 2)) { // pay the cost
				// before planting
				// unless automatic

				boolean canPay;

				if (!isAutomatic) {
					int diamonds = (itemsCrops.get(itemSelected)
							.isCostDiamonds()) ? (itemsCrops.get(itemSelected)
							.getCost()) : 0;

					int coins = (itemsCrops.get(itemSelected).isCostDiamonds()) ? 0
							: itemsCrops.get(itemSelected).getCost();

					int[] position = calculatePosInitialMap(posX, posY);

					canPay = assignQuantity(1, 0, 0, 0, -diamonds, -coins, 0,
							position[0] + World.posWorldX, position[1]
									+ World.posWorldY);
				} else {
					canPay = true;
				}

				if (canPay) {

					if (itemSelected != -1) {

						int posFree = getPosFreeCrops();

						if (posFree == -1) { // no free slot, append a new crop
							// and increase NTree
							tree[NTree] = new Crop(itemsCrops.get(itemSelected)
									.getId(), posX, posY);

							tree[NTree]
									.setTimeFinalGrow((int) (itemsCrops.get(
											itemSelected).getTime()));
							tree[NTree].setTimeFinalGrow((int) ((itemsCrops
									.get(itemSelected).getTime())- itemsCrops.get(itemSelected).getTime()* Bonus.bonusReduceTimeBuildingSpecial));

							tree[NTree].setName(itemsCrops.get(itemSelected)
									.getName());
							tree[NTree].setXpEarn(itemsCrops.get(itemSelected)
									.getEarnXp());
							tree[NTree].setNotDied(itemsCrops
									.get(itemSelected).isNotDead());
							mapContaints[posY][posX] = 3; // ///<------- is
															// containt one tree
															// here.
							mapObjects[posY][posX] = NTree;
							NTree++;
						} else {
							tree[posFree] = new Crop(itemsCrops.get(itemSelected)
									.getId(), posX, posY);
							tree[posFree]
									.setTimeFinalGrow((int) ((itemsCrops.get(itemSelected)
											.getTime())- itemsCrops.get(itemSelected).getTime()* Bonus.bonusReduceTimeBuildingSpecial));

							tree[posFree].setName(itemsCrops.get(itemSelected)
									.getName());
							tree[posFree].setXpEarn(itemsCrops.get(itemSelected)
									.getEarnXp());
							tree[posFree].setNotDied(itemsCrops
									.get(itemSelected).isNotDead());
							mapContaints[posY][posX] = 3; // ///<------- is
															// containt one tree
															// here.
							mapObjects[posY][posX] = posFree;
						}
						itemsCrops.get(itemSelected).setQuantityMastered(1);
						winMasteredCrops(itemSelected);

					}
				}
			}
		}

		// returns the first crop slot whose position is -1000 (unused), or -1
		private int getPosFreeCrops() {
			int posFree = -1;
			for (int i = 0; i < NTree; i++) {
				if (tree[i].getPosX() == -1000) {
					posFree = i;
					break;
				}
			}
			return posFree;
		}

		private void loadCrops(int type) {

			Bitmap auxBitmap = loadImageAssets(itemsCrops
					.get(getIndexByID(type)).getPatch(), false);
			int num = 5;
			createHorizontalSprite(auxBitmap, itemsCrops.get(
					getIndexByID(type)).getImage(), auxBitmap.getWidth() / num,
					auxBitmap.getHeight(), false);

		}

		// //////////////// PLOW
		private void disableMenuRotatePlow() {
			plowPut.get(plowChosen).setMenuRotate(false);
			plowChosen = -1;
			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
		}

		private void putPlow(int posTiledX, int posTiledY, boolean comeMarket) {
			Integer pos[];
			boolean canBuild = true;
			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
			int touchInX, touchInY;
			isBuyingBuild = true;
			stateOnlyGreen = true;
			modeChooseSpace = 1;
			if (comeMarket) {
				pos = searchPlaceFree(false, false, 9);
				if (pos[0] != null)
					pos = haveSpaceEmpty(pos[0], pos[1]);
			} else {
				pos = haveSpaceEmpty(posTiledX, posTiledY);
			}

			if (pos[0] == null) {
				pos = searchPlaceFree(false, true, 9);
			}

			if (pos[0] == null) {
				// no free place: show the plow near the reference tile
				int posRefe[][] = World.tiledChosenInMap(null, null, null,
						mCanvasWidth, mCanvasHeight);

				int positon[] = calculatePosInitialMap(posRefe[0][0],
						posRefe[0][1]);
				World.posMoveFreeX = positon[0] - World.tamTiledX;
				World.posMoveFreeY = positon[1];
				canBuild = false;

				touchInX = 0;
				touchInY = 0;
			} else {
				touchInX = pos[0];
				touchInY = pos[1];
			}

			Plow plow = new Plow();
			plow.setTiledX(touchInX);
			plow.setTiledY(touchInY);
			plow.setType(2);
			plow.setMenuRotate(true);
			plow.setCanMove(canBuild);

			plowPut.add(plow);
			plowChosen = plowPut.size() - 1;

		}

		private Integer[] haveSpaceEmpty(int tiledX, int tiledY) {
			Integer pos[] = new Integer[2];
			boolean isValidate = true;
			for (int i = 0; i < 4; i++) {
				isValidate = true;
				// 0 derecha, 1 izquierda, 2 arriba, 3 abajo
				switch (i) {
				case 0:
					if (mapContaints[tiledY][tiledX + 1] == 0) {
						pos[0] = tiledX + 1;
						pos[1] = tiledY;
					} else
						isValidate = false;
					break;
				case 1:
					if (mapContaints[tiledY][tiledX - 1] == 0) {
						pos[0] = tiledX - 1;
						pos[1] = tiledY;
					} else
						isValidate = false;

					break;
				case 2:
					if (mapContaints[tiledY - 1][tiledX] == 0) {
						pos[0] = tiledX;
						pos[1] = tiledY - 1;
					} else
						isValidate = false;
					break;
				case 3:
					if (mapContaints[tiledY + 1][tiledX] == 0) {
						pos[0] = tiledX;
						pos[1] = tiledY + 1;
					} else
						isValidate = false;
					break;
				}

				if (isValidate)
					break;

			}
			if (!isValidate) {
				pos[0] = null;
				pos[1] = null;
			}
			return pos;
		}

	}

}
