package de.dordalix.mypetshop;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Mission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements
		SurfaceHolder.Callback {

	public class GameThread extends Thread {

		private boolean actionMoveAgree(MotionEvent event) {
			// obtenemos la posicion libre donde se puede construir en el mapa
			int[][] posChoosed = World.tiledChosenInMap(null,
					buildingsPut[buildingChosen].getPositionFinal_X(),
					buildingsPut[buildingChosen].getPositionFinal_Y(),
					mCanvasWidth,
					mCanvasHeight);

			// no se puede colocar el edificio en ese lugar
			if (!isPossiblePutBuilding(posChoosed)) {

				buildingsPut[buildingChosen].setCanBuild(false);
				return false;
			}

			if(isBuyingBuild) {
				int costDiamond = 0;
				int costCoins = 0;
				int id = buildingsPut[buildingChosen].getFamilyAnimal().getId();
				int timeBuild = getQuantityBuildingsPut(id) - 1;
				
				int indexSelected = getIndexByID(id);
				if (itemsAnimalsActives.get(indexSelected).isCostDiamonds(timeBuild)) {
					costDiamond = itemsAnimalsActives.get(indexSelected).getCost(
							timeBuild);
				}else {
					costCoins = itemsAnimalsActives.get(indexSelected).getCost(
							timeBuild);
				}
				
				if (!assignQuantity(0, 0, 0, 0,
							-costDiamond, -costCoins, 0,
							(int) event.getX(), (int) event.getY())) {
					return false;
				}

				if (!tutorialGame) {

					// registrar el animal en la coleccion
					collectionEnclousure(itemsAnimalsActives.get(indexSelected).getAnimalType(), posChoosed[0][0],
							posChoosed[0][1]);

				}
			}

			if (buildingsPut[buildingChosen].isFourSpace()) {
				int posTiledY = buildingsPut[buildingChosen]
						.getTiledY();
				int posTiledX = buildingsPut[buildingChosen]
						.getTiledX();
				// si es un cruce entonces no hago el mapa
				if (!isBuyingBuild && indexAnimalCrossBreadPut == -1) {
					mapContaints[posTiledY][posTiledX] = 16;
					mapContaints[posTiledY][posTiledX + 1] = 16;
					mapContaints[posTiledY + 1][posTiledX] = 16;
					mapContaints[posTiledY + 1][posTiledX + 1] = 16;

					mapObjects[posTiledY + 1][posTiledX] = 16;
				}
				posTiledY = posChoosed[0][1];
				posTiledX = posChoosed[0][0];

				buildingsPut[buildingChosen].setTiledX(posTiledX);
				buildingsPut[buildingChosen].setTiledY(posTiledY);

				buildingsPut[buildingChosen].setTiledX_1(posTiledX);
				buildingsPut[buildingChosen].setTiledY_1(posTiledY + 1);

				buildingsPut[buildingChosen].setTiledX_2(posTiledX + 1);
				buildingsPut[buildingChosen].setTiledY_2(posTiledY);

				buildingsPut[buildingChosen].setTiledX_3(posTiledX + 1);
				buildingsPut[buildingChosen].setTiledY_3(posTiledY + 1);

				// verificar si pudo entrar el signo en el animal
				buildingsPut[buildingChosen].getFamilyAnimal().setInsideSing(
						inSideCurrentSign(posTiledX, posTiledY));

				mapContaints[posTiledY][posTiledX] = 5;
				mapContaints[posTiledY][posTiledX + 1] = 5;
				mapContaints[posTiledY + 1][posTiledX] = 4;
				mapContaints[posTiledY + 1][posTiledX + 1] = 5;

				mapObjects[posTiledY + 1][posTiledX] = buildingChosen;

			} else {
				mapContaints[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = 16;
				mapObjects[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = 16;
				buildingsPut[buildingChosen].setTiledX(posChoosed[0][0]);
				buildingsPut[buildingChosen].setTiledY(posChoosed[0][1]);
				mapContaints[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = 4;
				mapObjects[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = buildingChosen;
			}
			buildingsPut[buildingChosen].setMenuRotate(false);
			buildingChosen = -1;
			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
			return true;
		}

		// vericiar los signos que estan puestos en el mapa
		private void verificateBuildingsSign() {

			int i = decorationChosen;
			boolean canPaint = false;
			int posTileX = 0;
			int posTileY = 0;
			for (int z = 0; z < nBuildingsPut; z++) {
				canPaint = false;
				// solo las entradas
				if (buildingsPut[z].getClassType() == 4) {
					if (decorationsPut[i].getType() == 8
							&& buildingsPut[z].getFamilyAnimal().getTypeAnimal() == 2) {
						canPaint = true;
						posTileX = buildingsPut[z].getTiledX();
						posTileY = buildingsPut[z].getTiledY();
					} else if (decorationsPut[i].getType() == 9
							&& buildingsPut[z].getFamilyAnimal().getTypeAnimal() == 1) {
						canPaint = true;
						posTileX = buildingsPut[z].getTiledX();
						posTileY = buildingsPut[z].getTiledY();
					} else if (decorationsPut[i].getType() == 12
							&& buildingsPut[z].getFamilyAnimal().getTypeAnimal() == 3) {
						canPaint = true;
						posTileX = buildingsPut[z].getTiledX();
						posTileY = buildingsPut[z].getTiledY();
					}

					if (canPaint) {

						int tiledPossibles[][] = {
								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() - 2 },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() - 1 },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() + 1 },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() + 2 } };

						// contar cuantas celdas del edificio caen dentro del area del signo
						int count = 0;
						for (int h = 0; h < tiledPossibles.length; h++) {
							if ((tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY)
									|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY)
									|| (tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY + 1)
									|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY + 1)) {
								count++;
							}
						}

						if (count == 4) {
							buildingsPut[z].getFamilyAnimal().setInsideSing(true);
						} else {
							buildingsPut[z].getFamilyAnimal().setInsideSing(false);
						}

					}
				}
			}
		}

		// verificar si puede entrar el signo en su respectivo lugar o no
		private boolean inSideCurrentSign(int posTileX, int posTileY) {

			boolean canPaint = false;
			for (int i = 0; i < nDecorationsPut; i++) {
				canPaint = false;
				if (decorationsPut[i].getType() == 8
						&& buildingsPut[buildingChosen].getFamilyAnimal()
								.getTypeAnimal() == 2) {
					canPaint = true;
				} else if (decorationsPut[i].getType() == 9
						&& buildingsPut[buildingChosen].getFamilyAnimal()
								.getTypeAnimal() == 1) {
					canPaint = true;
				} else if (decorationsPut[i].getType() == 12
						&& buildingsPut[buildingChosen].getFamilyAnimal()
								.getTypeAnimal() == 3) {
					canPaint = true;
				}

				if (canPaint) {

					int tiledPossibles[][] = {
							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() - 2 },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() - 1 },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() + 1 },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() + 2 } };

					// contar cuantas celdas del edificio caen dentro del area del signo
					int count = 0;
					for (int h = 0; h < tiledPossibles.length; h++) {
						if ((tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY)
								|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY)
								|| (tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY + 1)
								|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY + 1)) {
							count++;
						}
					}

					if (count == 4) {
						return true;
					}

				}
			}
			return false;
		}

		private void executeAccionMenuRotateBuilding(MotionEvent event) {

			// si esta dentro del area la imagen de la tecla entonces volver a
			// su estado original
			if (buildingsPut[buildingChosen].isCanBuild()
					&& Constants.iconAgree.touch(event)) {
				if (actionMoveAgree(event)) {
					if (isBuyingBuild ||  indexAnimalCrossBreadPut != -1) {
						isBuyingBuild = false;
						disableStateOnlyGreen();
						buildingChosen = -1;
					}
				}
			}
			if(Constants.iconCancel.touch(event)) {
				actionMoveDisagree();
				// se cancela una compra o un cruce entonces volver al estado original
				if (isBuyingBuild || indexAnimalCrossBreadPut != -1) {
					isBuyingBuild = false;
					disableStateOnlyGreen();
					buildingChosen = -1;
				}
			}

			// dar vuelta su estado de rotate para que se voltee
			if (Constants.iconRotate.touch(event)) {
				buildingsPut[buildingChosen].setFlip(!buildingsPut[buildingChosen]
						.isFlip());
			}
		}

		// actualizar el progreso de las misiones en curso
		private void restValueMission(int type, int classType,
				int quantityCurrent) {

			for (int i = 0; i < nMission; i++) {
				if (tutorialGame) {
					if (i >= 1) {
						break;
					}
				}
				for (int j = 0; j < missions[i].getSubMission().length; j++) {
					if (missions[i].getSubMission()[j].getType() == type
							&& missions[i].getSubMission()[j].getClassType() == classType) {
						if (missions[i].getSubMission()[j].isComplete() == false) {
							missions[i].getSubMission()[j]
									.setQuantityCurrent(quantityCurrent);
							animationProgress = true;
							if (missions[i].getSubMission()[j]
									.getQuantityCurrent() >= missions[i]
									.getSubMission()[j].getQuantityRequired()) {
								missions[i].getSubMission()[j]
										.setComplete(true);
								animationProgress = false;
							}
							break;
						}
					}
				}
			}

			// si con este cambio se completó la misión entonces notificarlo
			validateMissionComplete();
		}

	}

	// para darle su verdadero ancho y alto en todo el transcurso del juego
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	public static boolean tutorialGame = true;
	private int nMission;
	private Mission[] missions;

	public static Buildings[] buildingsPut =  new Buildings[150];

	public static int[][] mapContaints;
	private int[][] mapObjects;

	// indice del edificio escogido por el usuario
	private int buildingChosen;
	private int nBuildingsPut;

	// decoraciones colocadas en el mapa
	private Decoration[] decorationsPut;
	// cantidad de decoraciones colocadas
	private int nDecorationsPut;
	// indice del signo que se esta pintando ahora o se cambio
	private int decorationChosen;

	private boolean animationProgress;

	private ArrayList<ItemIconAnimal> itemsAnimalsActives;

	// true mientras se coloca un edificio comprado
	private boolean isBuyingBuild;
	// distinto de -1 cuando se coloca un animal obtenido por cruce
	private int indexAnimalCrossBreadPut;
}
