package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Animal;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Nursey;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements
		SurfaceHolder.Callback {

	private byte backupStateGame = 1;
	protected byte stateGame = 1;

	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private boolean canBeDragged = false;
	private int nLevel = 0;
	private boolean animationCursor = false;
	private int lasPageSubMission;

	public static Buildings buildingsPut[] = new Buildings[150];

	private Nursey[] bedNursey;

	private String floorPatch;
	private String patchWall;

	private boolean stateOnlyGreen;
	private boolean isBuyingBuild;

	/* Imagenes que permitiran posicionarse en los lugares, etc. */
	private ImageButton buttonBack, buttonAddProduct, buttonBuild, buttonBuildInActive, buttonArrow;
	private boolean optionLeftBreed;
	private int breedingChoose_1, breedingChoose_2, crossBreedChoosed;

	private Bitmap backgroundGeneral, backgroundItemShop;

	private int diffItemGeneralShop;
	private int contMoveAnimationShop, moveShop_X, itemSelected;
	private int Pos_Init_Market_Y;
	private boolean animationShopLeft, animationMoveShop;
	private int choseCropsInMarket;

	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ItemIconDeco> itemsDeco;
	private ArrayList<ItemCrossBreed> crossBreed;
	private ArrayList<Integer> crossBreedToShow;

	private int plowChoseToPlant_X, plowChoseToPlant_Y;

	private ArrayList<ActionMultitouch> multitouchList;

	public static boolean tutorialGame = true;

	private int startObjects, endObjects, modeChooseSpace;
	private int indexAnimalChose;
	private int buildingChosen;

	public class GameThread extends Thread {

		private void touchUpStateBuyAnotherAnimal(MotionEvent event) {
			if (buttonBuild.touch(event)) {
				int timeGrowUp = 0;
				int costDiamond = 0, costCoin = 0;
				switch (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals()) {
				case 1:
					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostMate())
						costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostMate();
					else
						costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostMate();

					break;
				case 2:
					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy1())
						costDiamond = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy1();
					else
						costCoin = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy1();

					timeGrowUp = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy1();
					break;
				case 3:

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy2())
						costDiamond = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy2();
					else
						costCoin = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy2();

					timeGrowUp = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy2();
					break;
				}

				if (!verificateBedNursey()) {
					stateGame = 55;
					return;
				}

				if (assignQuantity(0, 0, 0, 0, -costDiamond, -costCoin, 0,
						buttonBuild.getPosInTouchX(), buttonBuild.getPosInTouchY())) {
				} else
					return;

				if (buildingsPut[buildingChosen].getFamilyAnimal()
						.getNumberAnimals() != 1) {
					for (int i = 0; i < 6; i++) {
						if (!bedNursey[i].isBedBusy()
								&& (bedNursey[i].isActive())) {
							bedNursey[i].setBedBusy(true);
							bedNursey[i]
									.setTimeAnimalToGrowUp(timeGrowUp);
							bedNursey[i].setTypeAnimal(indexAnimalChose);
							bedNursey[i]
									.setIndexBuilding(buildingChosen);

							stateGame = 27;
							return;
						}
					}
					stateGame = 3;
				} else {
					stateGame = 3;
					placementAnimal(buildingChosen);
				}
			} else if (buttonBuildInActive.touch(event)) {
				stateGame = 3;
			}
		}

		private void placementAnimal(int indexBuilding) {

			int numberAnimal = buildingsPut[indexBuilding].getFamilyAnimal().getNumberAnimals();
			Animal animal = new Animal();

			int index = getIndexByID(buildingsPut[indexBuilding].getFamilyAnimal().getId());

			switch (numberAnimal) {
			case 1:
				animal.setKid(false);

				animal.setPosX(itemsAnimalsActives.get(index)
						.getPosAnimal2X());
				animal.setPosY(itemsAnimalsActives.get(index)
						.getPosAnimal2Y());
				break;
			case 2:
				animal.setKid(true);

				animal.setPosX(itemsAnimalsActives.get(index)
						.getPosAnimal3X());
				animal.setPosY(itemsAnimalsActives.get(index)
						.getPosAnimal3Y());
				break;
			case 3:
				animal.setKid(true);

				animal.setPosX(itemsAnimalsActives.get(index)
						.getPosAnimal4X());
				animal.setPosY(itemsAnimalsActives.get(index)
						.getPosAnimal4Y());
				break;
			}

			animal.setMaxFrame(itemsAnimalsActives.get(index).getMaxFrame());

			buildingsPut[indexBuilding].getFamilyAnimal().setTimeToProduce(
					itemsAnimalsActives.get(index).getTime());
			buildingsPut[indexBuilding].getFamilyAnimal().setProducing(false);

			buildingsPut[indexBuilding].getFamilyAnimal()
					.setSpecificAnimal(animal, numberAnimal);

			buildingsPut[indexBuilding].getFamilyAnimal().setNumberAnimals(
					numberAnimal + 1);

			/* Validando misiones */
			restValueMission(9, itemsAnimalsActives.get(index).getId(),
					1);
			restValueMission(11, 0, 1);
		}

		private int touchUpGeneralShop(MotionEvent event, boolean verificate) {

			if (!canBeDragged) {
				if (moveShop_X > 0) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = false;
				} else if (moveShop_X < 0) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = true;
				}
			} else {
				if (buttonBack.touch(event)) {

					animationCursor = false;
					stateGame = backupStateGame;

					showNumberPage(lasPageSubMission); // Restaurando página en
														// menú principal.

				}

				buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);

				if (buttonArrow.touch(event)) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = false;
					return -1;
				}

				buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2
						- buttonArrow.getImage().getWidth());

				if (buttonArrow.touch(event)) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = true;
					return -1;
				}

				int posBackgItemShop_X = ((mCanvasWidth
						/ 2 - (backgroundItemShop.getWidth() + diffItemGeneralShop)
						* 3
						/ 2) - backgroundItemShop.getWidth())
						+ diffItemGeneralShop;

				int posBackgItemShop_Y = Pos_Init_Market_Y;

				for (int i = startObjects; i < endObjects; i++) {

					if (i >= 0 && i < endObjects - 1) {

						buttonAddProduct.setPosX(posBackgItemShop_X + backgroundItemShop.getWidth()
								/ 2 - buttonAddProduct.getImage().getWidth() / 2);

						if (buttonAddProduct.touch(event)
								|| UtilDordalix.thereIsTouch(event, posBackgItemShop_X,
										backgroundItemShop.getWidth() + posBackgItemShop_X, posBackgItemShop_Y,
										backgroundItemShop.getHeight() + posBackgItemShop_Y)) {

							switch (stateGame) {
							case 8:

								if (nLevel + 1 >= itemsCrops.get(i).getLevel()) {

									if (verificate) {
										return i;
									}

									itemSelected = i;
									if (itemsCrops.get(itemSelected).getImage()[0] == null) {
										loadCrops(itemsCrops.get(itemSelected).getId());
									}

									stateGame = 3;

									if (plowChoseToPlant_X != -1 && validateNoRepeatAction(plowChoseToPlant_X,
											plowChoseToPlant_Y))
										multitouchList.add(new ActionMultitouch(ActionMultitouchEnum.PLANT_CROPS,
												plowChoseToPlant_X, plowChoseToPlant_Y));
									plowChoseToPlant_X = -1;
									plowChoseToPlant_Y = -1;

									if (animationCursor)
										preparateMoving(
												buildingsPut[9].getTiledX() + 2,
												buildingsPut[9].getTiledY() - 2);
									animationCursor = false;

									if (tutorialGame)
										itemSelected = 0;

									choseCropsInMarket = itemSelected;

								}
								break;
							case 9:

								if (nLevel + 1 >= itemsDeco.get(i).getLevel()) {
									stateGame = 3;
									if (itemsDeco.get(i).getName()
											.contentEquals(getStringById(R.string.DECO_NAME_FLOOR))) {
										if (assignQuantity(0, 0, 0, 0, 0, -itemsDeco.get(i).getCost(), 0,
												mCanvasWidth / 2, mCanvasHeight / 2)) {
										} else
											return -1;

										floorPatch = itemsDeco.get(i).getPatch();
										Constants.floorPetShop[0] = loadImageAssets(
												"floor/" + itemsDeco.get(i).getPatch(), false);
									} else if (itemsDeco.get(i).getName()
											.contentEquals(getStringById(R.string.DECO_NAME_WALL))) {
										if (assignQuantity(0, 0, 0, 0, 0, -itemsDeco.get(i).getCost(), 0,
												mCanvasWidth / 2, mCanvasHeight / 2)) {
										} else
											return -1;

										patchWall = itemsDeco.get(i).getPatch().substring(0,
												itemsDeco.get(i).getPatch().length() - 4);

										Constants.wallPetShopLeftRight[0] = loadImageAssets(
												"deco/wall_deco_petshop/walls/" + patchWall + "a.png", false);

										Constants.wallPetShopUpDown[0] = loadImageAssets(
												"deco/wall_deco_petshop/walls/" + patchWall + "b.png", false);

										Constants.wallPetShopUpDown[1] = loadImageAssets(
												"deco/wall_deco_petshop/walls/" + patchWall + "doors.png", false);
										validateAchievements(7, itemsDeco.get(i).getCost());

										/* Validando misiones */
										restValueMission(1, itemsDeco.get(i).getId(), 1);

									} else {
										itemSelected = i;
										modeChooseSpace = 3;

										putDecoration(0, 0, true);

										animationCursor = false;
									}
								}

								break;
							case 11:

								// Inactive animals are skipped without advancing the item position
								if (!itemsAnimalsActives.get(i).isActive())
									continue;

								int timesBuilding = getQuantityBuildingsPut(itemsAnimalsActives.get(i).getId());

								if (nLevel
										+ 1 >= itemsAnimalsActives.get(
												i).getLevel(timesBuilding)) {

									if (verificate) {
										return i;
									}

									stateGame = 3;
									isBuyingBuild = true;
									modeChooseSpace = 2;
									stateOnlyGreen = true;
									itemSelected = i;

									if (tutorialGame) {
										putBuilding(18, 21, true);
									} else
										putBuilding(0, 0, false);

									animationCursor = false;
								}
								break;
							case 33:

								if (i >= crossBreedToShow.size()) {
									return -1;
								}
								int indexChoose = getIndexByID(crossBreedToShow.get(i));

								if ((nLevel
										+ 1) >= itemsAnimalsActives.get(indexChoose).getLevel()) {

									if (!validateExisting(itemsAnimalsActives.get(indexChoose).getId())) {
										restoreFirstPage();
										animationCursor = true;
										int productShowInfo = 0;
										for (int s = 0; s < itemsAnimalsActives.size(); s++) {

											if (itemsAnimalsActives.get(indexChoose).getId() == itemsAnimalsActives
													.get(s)
													.getId()) {

												productShowInfo = s;
												break;
											}
										}

										chooseItemInShop(itemsAnimalsActives.size(), productShowInfo);
										setStateGame((byte) 11);
										return -1;
									} 

									if (optionLeftBreed) {
										if (nLevel
												+ 1 >= itemsAnimalsActives.get(
														indexChoose).getLevel())
											breedingChoose_1 = crossBreedToShow.get(i);
									} else {
										if (nLevel
												+ 1 >= itemsAnimalsActives.get(
														indexChoose).getLevel())
											breedingChoose_2 = crossBreedToShow.get(i);
									}

									if (breedingChoose_1 != -1 && breedingChoose_2 != -1) {
										/* Validando que existaun Cross possible */
										int[] idPossibles = new int[2];
										int gg = 0;
										
										for (int z = 0; z < crossBreed.size(); z++) {
											
											if ((crossBreed.get(z)
													.getIdAnimal1() == breedingChoose_1
													|| crossBreed.get(z)
															.getIdAnimal1() == breedingChoose_2)
													&& (crossBreed.get(z)
															.getIdAnimal2() == breedingChoose_1
															|| crossBreed.get(z)
																	.getIdAnimal2() == breedingChoose_2)) {
												idPossibles[gg] = z;
												gg++;
											}
										}
										
										gg -= 1;

										crossBreedChoosed = idPossibles[UtilDordalix.random(0, gg)];
									

									}
									stateGame = 32;
								}

								break;
							}
							break;
						}
					}
					posBackgItemShop_X += backgroundItemShop.getWidth() + diffItemGeneralShop;

				}
			}

			return -1;
		}

	}

}
