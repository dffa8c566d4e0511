package de.dordalix.mypetshop;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Animal;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.Plow;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	private Context mContext;

	// structure containing the current collection; located on the PetShop
	private Collection[] collectionPut;

	public static boolean tutorialGame = true;

	// itens compatible with a building
	private ArrayList<ItemIconBuilding> itemsBuilding;

	// active animals available to add to the screen
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;

	// Expanisons buildings of the petshop
	private ArrayList<ExpansionBuilding> expansionBuilding;

	// stores all the items in the game
	private ArrayList<ItemStorage> itemStorage;

	// we use this structure to record all the buildings registered in the game
	public static Buildings buildingsPut[] = new Buildings[150];

	// map that contains the information of all objects
	public static int[][] mapContaints;

	// map that contains the information of expansion area
	private int mapExpansionCrops[][];

	// number of missions of the current chapter
	private int nMission;

	// current mission of the current chapter
	private int currentNumberMission;

	// array containing current game missions
	private Mission[] missions;

	// structure storing the current plowed positions of the petshop
	private ArrayList<Plow> plowPut;

	// structure containing records of the decorations put on the screen / world
	private Decoration[] decorationsPut;

	// number of decorations put on the screen
	private int nDecorationsPut;

	// number of buildings put on the screen
	private int nBuildingsPut;

	// levels of the achievements loaded from the saved game
	private int[] LEVEL_ACHIEVEMENTS;

	// current progress of each achievement
	private int[] CURRENT_QUANTITY_ACHIEVEMENTS;

	public class GameThread extends Thread {

		private void loadBuildingGame(int m) {
			StringTokenizer tokensAux = null;
			tokensAux = new StringTokenizer(UtilDordalix.loadData(
					"RegisterBuildingsMPS", mContext),
					"|");

			nBuildingsPut = Integer.parseInt(tokensAux.nextToken());

			// copy information of buildings
			for (int i = 0; i < nBuildingsPut; i++) {
				buildingsPut[i] = new Buildings(Integer.parseInt(tokensAux
						.nextToken()), Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Boolean.parseBoolean(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setReady(Boolean.parseBoolean(tokensAux
						.nextToken()));
				buildingsPut[i].setFlip(Boolean.parseBoolean(tokensAux
						.nextToken()));
				buildingsPut[i].setShowTimeUnderConstruction(Boolean
						.parseBoolean(tokensAux.nextToken()));
				buildingsPut[i].setTimeUnderConstruct(Integer
						.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setTimeTotalConstruct(Integer
						.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setOpenBuilding(Boolean.parseBoolean(tokensAux
						.nextToken()));
				buildingsPut[i].setIdUpgrade(Integer.parseInt(tokensAux
						.nextToken()));
				buildingsPut[i].setName(tokensAux.nextToken());
				buildingsPut[i].setLevel(Integer
						.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setCost(Integer
						.parseInt( tokensAux.nextToken()));
				buildingsPut[i].setCostDiamonds(Boolean
						.parseBoolean( tokensAux.nextToken()));
				
				// load the building image if it is not loaded yet
				if (itemsBuilding
						.get(getIndexByID(buildingsPut[i].getIdBuilding()))
						.getImage()[buildingsPut[i].getLevel()] == null) {
					loadBuildingsImg(buildingsPut[i].getIdBuilding(),
							buildingsPut[i].getClassType(),
							buildingsPut[i].getLevel());
				}

				if (buildingsPut[i].getClassType() == 3) {
					for (int a = 0; a < 5; a++) {
						buildingsPut[i].getSlots()[a].setType(Integer
								.parseInt( tokensAux.nextToken()));

						buildingsPut[i]
								.getSlots()[a]
								.setIdItemProducing(Integer
										.parseInt( tokensAux.nextToken()));
						buildingsPut[i].getSlots()[a]
								.setTimeProducing(Integer
										.parseInt( tokensAux.nextToken()));
					}
				} else {
					// skip the unused slot values
					for (int a = 0; a < 5; a++) {
						Integer.parseInt( tokensAux.nextToken());
						Integer.parseInt( tokensAux.nextToken());
						Integer.parseInt( tokensAux.nextToken());
					}
				}

				if (buildingsPut[i].getClassType() == 4) {
					loadAnimalsImg(buildingsPut[i].getFamilyAnimal().getId(),
							buildingsPut[i].getFamilyAnimal().getAnimal()[0]
									.getMaxFrame());

					buildingsPut[i].getFamilyAnimal().setEarnCoins(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setEarnXP(
							Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setId(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setNumberAnimals(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal()
							.setQuantityFeedsNeed(
									Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setTypeAnimal(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setTimeToProduce(
							Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal()
							.setTimeToProduceFinal(
									Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i]
							.getFamilyAnimal()
							.setTimeMaintence(
									Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setAnimationMaintence(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setInsideSing(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setProducing(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setReadyToReward(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal()
							.setReadyMaintenance(Boolean
									.parseBoolean( tokensAux.nextToken()));

					int numberAnimal = buildingsPut[i].getFamilyAnimal()
							.getNumberAnimals();
					int index = getIndexByID(buildingsPut[i].getFamilyAnimal()
							.getId());
					
					
					// we add the other animals of the family
					for (int h = 1; h < numberAnimal; h++) {
						Animal animal = new Animal();

						switch (h) {
						case 1:
							animal.setKid(false);
							animal.setPosX(itemsAnimalsActives.get(
									index).getPosAnimal2X());
							animal.setPosY(itemsAnimalsActives.get(
									index).getPosAnimal2Y());
							break;
						case 2:
							animal.setKid(true);
							animal.setPosX(itemsAnimalsActives.get(
									index).getPosAnimal3X());
							animal.setPosY(itemsAnimalsActives.get(
									index).getPosAnimal3Y());
							break;
						case 3:
							animal.setKid(true);
							animal.setPosX(itemsAnimalsActives.get(
									index).getPosAnimal4X());
							animal.setPosY(itemsAnimalsActives.get(
									index).getPosAnimal4Y());
							break;
						}
						animal.setMaxFrame(itemsAnimalsActives.get(
								index).getMaxFrame());
						
						buildingsPut[i].getFamilyAnimal().setSpecificAnimal(
								animal, h);
					}
				}

				updateTimeBuilding(m, i);
			}// for
		}

		private void updateTimeBuilding(int m, int i) {
			if (buildingsPut[i].isReady()
					&& buildingsPut[i].getClassType() == 4) {
				if (buildingsPut[i].getFamilyAnimal().isProducing() && !tutorialGame) {
					buildingsPut[i]
							.getFamilyAnimal()
							.setTimeMaintence(
									buildingsPut[i].getFamilyAnimal()
											.getTimeMaintence() - m);
					buildingsPut[i].getFamilyAnimal().updateTimeProducing(m);
				}
			} else if (buildingsPut[i].isReady()
					&& buildingsPut[i].getClassType() == 3) {
				int diff = 0;
				for (int z = 0; z < 5; z++) {
					if (buildingsPut[i].getSlots()[z].getType() == 2) {
						diff = 0;

						// time left over after this slot finishes
						if (m > buildingsPut[i].getSlots()[z]
								.getTimeProducing()) {
							diff = m
									- buildingsPut[i].getSlots()[z]
											.getTimeProducing();

						}

						buildingsPut[i].getSlots()[z].setTimeProducing(buildingsPut[i].getSlots()[z].getTimeProducing() - m);
						
						if (buildingsPut[i].getSlots()[z]
								.getTimeProducing() <= 0) {
							buildingsPut[i].getSlots()[z].setType(3);
							// we need to ensure that the next slot is
							// updated
							for (int m1 = 0; m1 < 5; m1++) {
								if (buildingsPut[i].getSlots()[m1].getType() == 4) {
									buildingsPut[i].getSlots()[m1].setType(2);
									break;
								}
							}
						}

						m = diff;
					}
				}
			} else if (!buildingsPut[i].isReady()) {
				buildingsPut[i].updateTimeUnderConstruct(m);
			}

		}

		private void loadStoreGame() {
			StringTokenizer tokensAux = null;

			String st = UtilDordalix.loadData("RegisterStorageMPS",
					mContext);

			if (st == null)
				return;
			else {
				tokensAux = new StringTokenizer(st,
						"|");
			}

			// skip the leading count
			tokensAux.nextToken();

			// copy information of the stored items
			for (ItemStorage item : itemStorage) {
				item.setEarnXp(Integer.parseInt(tokensAux.nextToken()));
				item.setId(Integer.parseInt(tokensAux.nextToken()));
				item.setPriceToSell(Integer.parseInt(tokensAux.nextToken()));
				item.setQuantity(Integer.parseInt(tokensAux.nextToken()));
			}
		}

		private void loadExpansionGame(int m) {
			StringTokenizer tokensAux = null;

			String st = UtilDordalix.loadData("RegisterExpansionMPS",
					mContext);

			if (st == null)
				return;
			else {
				tokensAux = new StringTokenizer(st,
						"|");
			}

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setTime(Integer.parseInt(tokensAux.nextToken()));

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setActive(Boolean.parseBoolean(tokensAux.nextToken()));

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setDied(Boolean.parseBoolean(tokensAux.nextToken()));

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setReady(Boolean.parseBoolean(tokensAux.nextToken()));

			// copy expansion crops structure
			try {
				for (int j = 0; j < 15; j++) {
					mapExpansionCrops[0][j] = Integer.parseInt(tokensAux
							.nextToken());
				}
			} catch (NoSuchElementException e) {
				System.out.println("problems loading: loadAchievementsGame()");
			}

			if (expansionBuilding != null) {
				if (expansionBuilding.get(
						Constants.currentExpansionPetShop)
						.isActive()
						&& !expansionBuilding.get(
								Constants.currentExpansionPetShop)
								.isDied()) {
					expansionBuilding.get(Constants.currentExpansionPetShop)
							.updateTime(m);

					if (expansionBuilding.get(
							Constants.currentExpansionPetShop)
							.isReady()) {
						// limpe a matriz de colisão
						for (int i = 16; i <= Constants.startExpansionX; i++) {
							mapContaints[Constants.startExpansionY][i] = 16;
						}

						for (int i2 = 17; i2 <= Constants.startExpansionY; i2++) {
							mapContaints[i2][Constants.startExpansionX] = 16;
						}

						expansionBuilding.get(
								Constants.currentExpansionPetShop)
								.setDied(true);

						updateExpansion();
					}
				}
			}
		}

		private void loadCollectionGame() {
			StringTokenizer tokensAux = null;

			try {
				tokensAux = new StringTokenizer(UtilDordalix.loadData(
						"RegisterCollectionsMPS", mContext),
						",");
			} catch (Exception e) {
				System.out.println("problems loading 1: loadCollectionGame()");
				return;
			}

			for (int i = 0; i < 11; i++) {
				try {
					collectionPut[i].setLevel(Integer.parseInt(tokensAux
							.nextToken()));

					for (int j = 0; j < 5; j++)
						collectionPut[i].setQuantityItems(Integer
								.parseInt(tokensAux.nextToken()), j);
				} catch (NoSuchElementException e) {
					System.out
							.println("problems loading: loadCollectionGame()");
				}
			}
		}

		private void loadAchievementsGame() {
			StringTokenizer tokensAux = null;

			String st = UtilDordalix.loadData("RegisterAchievementsMPS",
					mContext);

			if (st == null)
				return;
			else {
				tokensAux = new StringTokenizer(st,
						",");
			}

			// copy achievements
			try {
				for (int i = 0; i < LEVEL_ACHIEVEMENTS.length; i++) {
					LEVEL_ACHIEVEMENTS[i] = Integer.parseInt(tokensAux
							.nextToken());
				}

				for (int i = 0; i < CURRENT_QUANTITY_ACHIEVEMENTS.length; i++) {
					CURRENT_QUANTITY_ACHIEVEMENTS[i] = Integer
							.parseInt(tokensAux.nextToken());
				}
			} catch (NoSuchElementException e) {
				System.out.println("problems loading: loadAchievementsGame()");
			}
		}

		private void loadDecorationGame() {
			StringTokenizer tokensAux = null;
			String st = UtilDordalix.loadData("RegisterDecorationMPS",
					mContext);

			if (st == null) {
				st = "";
				nDecorationsPut = 0;
			}

			tokensAux = new StringTokenizer(st,
					",");

			int i = 0;
			try {
				for (i = 0; i < nDecorationsPut; i++) {
					decorationsPut[i] = new Decoration(Integer
							.parseInt(tokensAux.nextToken()), Integer
							.parseInt(tokensAux.nextToken()), Integer
							.parseInt(tokensAux.nextToken()));

					decorationsPut[i].setFlip(Boolean.parseBoolean(tokensAux
							.nextToken()));
					
					decorationsPut[i].setPatch(tokensAux.nextToken());
				}
			} catch (NoSuchElementException e) {
				System.out.println("problems loading: loadDecorationGame()");
				// keep only the decorations read completely
				nDecorationsPut = i;
			}
		}



		private void loadMissionGame() {
			StringTokenizer tokensAux = null;

			tokensAux = new StringTokenizer(UtilDordalix.loadData(
					"RegisterMissionMPS", mContext),
					"|");

			nMission = Integer.parseInt(tokensAux.nextToken());
			currentNumberMission = Integer.parseInt(tokensAux.nextToken());

			for (int i = 0; i < missions.length; i++) {
				if (i < nMission) {
					try {
						missions[i] = new Mission();
						missions[i].setIndex(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setType(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setSubMission(new SubMission[Integer
								.parseInt(tokensAux.nextToken())]);

						for (int h = 0; h < missions[i].getSubMission().length; h++) {
							missions[i].getSubMission()[h] = new SubMission();
							missions[i].getSubMission()[h]
									.setQuantityRequired(Integer
											.parseInt(tokensAux.nextToken()));
							missions[i].getSubMission()[h]
									.setQuantityCurrent(Integer
											.parseInt(tokensAux.nextToken()));
							missions[i].getSubMission()[h]
									.setType(Integer.parseInt(tokensAux
											.nextToken()));
							missions[i].getSubMission()[h]
									.setClassType(Integer.parseInt(tokensAux
											.nextToken()));
							missions[i].getSubMission()[h]
									.setDescription(tokensAux.nextToken());
							missions[i].getSubMission()[h]
									.setComplete(Boolean.parseBoolean(tokensAux
											.nextToken()));
							
							missions[i].getSubMission()[h]
									.setDiamondSkipSubMission(Integer.parseInt(tokensAux
											.nextToken()));
						}

						missions[i].setRewardXP(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setRewardCoin(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setMissionComplete(Boolean
								.parseBoolean(tokensAux.nextToken()));
						missions[i].setName(tokensAux.nextToken());
						missions[i].setNew(Boolean.parseBoolean(tokensAux
								.nextToken()));

						missions[i].setNumberSubMissionComplete(Integer
								.parseInt(tokensAux.nextToken()));	
						
						missions[i].setIndexCharacter(Integer
								.parseInt(tokensAux.nextToken()));	
					} catch (NoSuchElementException e) {
						System.out.println("problems loading: loadMissionGame()");
						
						nMission = i - 1;
						
						// nothing usable was loaded: create all missions again
						if (nMission <= 0) {
							nMission = 4;
							defineMission(true, 0);
						}	
						
						
						return;
					}
				}
			}
		}

		private void loadPlowGame() {
			StringTokenizer tokensAux = null;
			tokensAux = new StringTokenizer(UtilDordalix.loadData(
					"RegisterPlowMPS", mContext),
					"|");

			int num = Integer.parseInt(tokensAux.nextToken());

			for (int i = 0; i < num; i++) {
				Plow plow = new Plow();
				
				try {
					plow.setTiledX(Integer.parseInt(tokensAux.nextToken()));
					plow.setTiledY(Integer.parseInt(tokensAux.nextToken()));
					plow.setType(Integer.parseInt(tokensAux.nextToken()));
					plowPut.add(plow);
				} catch (NoSuchElementException e) {
					System.out.println("problems loading: loadPlowGame()");
					break;
				}
			}
		}


	}
}
