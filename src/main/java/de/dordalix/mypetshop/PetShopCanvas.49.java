package de.dordalix.mypetshop;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	// Logic of the game
	private Mission[] missions;
	private Collection[] collectionPut;
	private CollectionWin[] collectionWin;
	private Crop[] tree;
	private int pageCollection;

	private int indexAnimalChose = 0;
	private int indexCollectionWin = 0;
	protected byte stateGame = 1;

	private ArrayList<ItemIconDeco> itemsDeco;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;

	// Build (buildings, etc)
	public static Buildings[] buildingsPut = new Buildings[150];
	private int nBuildingsPut;

	// Level
	private int nLevel = 0;

	// GameThread
	public class GameThread extends Thread {

		private void putCollection(int posTiledX, int posTiledY, int type, int pos, boolean putCollection) {
			int posObject = 0;

			if (putCollection) {
				// add the collection put
				collectionPut[type]
						.setQuantityItems(collectionPut[type].getQuantityItems()[pos - 1] + 1, pos - 1);

				// add the collection win
				if (showCashIn(type)) {
					stateGame = 48;
					pageCollection = type;
				}

				if (indexCollectionWin < 30) {
					posObject = indexCollectionWin;
					indexCollectionWin++;
				} else {
					for (int i = 0; i < indexCollectionWin; i++) {
						if (!collectionWin[i].isActive()) {
							posObject = i;
							break;
						}
					}
				}

				collectionWin[posObject] = new CollectionWin();
				collectionWin[posObject].setPosTiledX(posTiledX);
				collectionWin[posObject].setPosTiledY(posTiledY);
				collectionWin[posObject].setType(type);
				collectionWin[posObject].setPosition(pos - 1);
				collectionWin[posObject].setActive(true);
				collectionWin[posObject].timeToDissapear = System.currentTimeMillis();
			}
		}

		private void createCollectionForExpansion(int posX, int posY) {
			int pos = 1;
			int random = UtilDordalix.random(0, 100);

			if (random < 20) {
				pos = 1;
			} else if (random < 35) {
				pos = 2;
			} else if (random < 25) {
				pos = 3;
			} else if (random < 15) {
				pos = 4;
			} else if (random >= 5) {
				pos = 5;
			}

			putCollection(posX, posY, 9, pos, canPutCollection(100));

		}

		private void collection(int type, int posBuilding_X, int posBuilding_Y, int percentageCollection) {
			int posCollection = 0;
			int random = UtilDordalix.random(0, 100);

			// get the position of collection
			if (random < 7) {
				posCollection = 1;
			} else if (random < 18) {
				posCollection = 2;
			} else if (random < 34) {
				posCollection = 3;
			} else if (random < 65) {
				posCollection = 4;
			} else if (random >= 65) {
				posCollection = 5;
			}

			// add the collection in type
			putCollection(posBuilding_X, posBuilding_Y, type, posCollection, canPutCollection(percentageCollection));
		}

		private void collectionEnclousure(int type, int tileX, int tiledY) {
			int typeCollection = 0;
			int posCollection = 0;
			int percentageCollection = 0;
			int random = UtilDordalix.random(0, 100);

			// get the position of collection
			if (random < 7) {
				posCollection = 1;
			} else if (random < 18) {
				posCollection = 2;
			} else if (random < 34) {
				posCollection = 3;
			} else if (random < 65) {
				posCollection = 4;
			} else if (random >= 65) {
				posCollection = 5;
			}

			// get the type of collection
			switch (type) {
			case 1:
				typeCollection = 5;
				percentageCollection = 30;
				break;
			case 2:
				typeCollection = 6;
				percentageCollection = 36;
				break;
			case 3:
				typeCollection = 7;
				percentageCollection = 40;
				break;
			}

			// add the collection in type
			putCollection(tileX, tiledY, typeCollection, posCollection, canPutCollection(percentageCollection));

		}

		private void collectionInCrops(int pos) {
			int typeCollection = 0;
			int posCollection = 0;
			int percentageCollection = 0;

			int random = UtilDordalix.random(0, 100);

			// get the position of collection
			if (random < 7) {
				posCollection = 1;
			} else if (random < 18) {
				posCollection = 2;
			} else if (random < 34) {
				posCollection = 3;
			} else if (random < 65) {
				posCollection = 4;
			} else if (random >= 65) {
				posCollection = 5;
			}

			// get the type of collection
			switch (tree[pos].getType()) {
			case 101:
			case 102:
			case 103:
				typeCollection = 0;
				percentageCollection = 1;
				break;
			case 104:
			case 105:
			case 106:
				typeCollection = 1;
				percentageCollection = 4;
				break;
			case 107:
			case 108:
			case 109:
				typeCollection = 2;
				percentageCollection = 4;
				break;
			case 110:
			case 111:
			case 112:
				typeCollection = 3;
				percentageCollection = 4;
				break;
			case 113:
			case 114:
				typeCollection = 4;
				percentageCollection = 5;
				break;
			}

			// add the collection in type
			putCollection(tree[pos].getPosX(), tree[pos].getPosY(), typeCollection
					, posCollection, canPutCollection(percentageCollection));
		}

		private boolean canPutCollection(int percentage) {
			boolean can = false;
			int random = UtilDordalix.random(0, 90);

			if (random <= percentage) {
				can = true;
			}

			return can;
		}

		private void setMissionUpgradeEnclousure(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			String nameAnimal = "";
			int cost = 0;
			boolean canBuy;

			for (ItemIconAnimal iconAnimal : itemsAnimalsActives) {
				canBuy = false;
				for (int i = 0; i < nBuildingsPut; i++) {
					if (buildingsPut[i].getFamilyAnimal() != null
							&& buildingsPut[i].getFamilyAnimal().getId() == iconAnimal.getId()
							&& buildingsPut[i].getLevel() < 3) {
						canBuy = true;
						// Get the cost
						int i1 = buildingsPut[i].getLevel() + 1;
						switch (buildingsPut[i].getLevel()) {
						case 0:
							cost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();
							if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel2()) {
								cost *= 60;
							}
							break;
						case 1:
							cost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();
							if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel3()) {
								cost *= 60;
							}
							break;
						case 2:
							cost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();
							if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel4()) {
								cost *= 60;
							}
							break;
						}
						break;
					}
				}
				if (canBuy) {
					subMission.setClassType(iconAnimal.getId());
					nameAnimal = iconAnimal.getName();
					break;
				}
			}

			subMission.setDescription(getStringById(R.string.UPGRADE_ENCLOUSURE).replaceAll("%", nameAnimal));
			cost = (int) (cost * .13);
			missions[nMission].setRewardCoin(cost);
			missions[nMission].setRewardXP(4);
			subMission.setDiamondSkipSubMission(5);

		}

		private void setMissionBuyEnclousure(int nMission, int nSubmission, Integer idAnimal) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			String nameAnimal = "";
			int rewardGold;
			boolean canBuy;

			int skipDiamond = 0;
			rewardGold = 0;
			for (ItemIconAnimal iconAnimal : itemsAnimalsActives) {
				canBuy = false;

				if (idAnimal == null) {
					canBuy = true;
					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getFamilyAnimal() != null
								&& buildingsPut[i].getFamilyAnimal().getId() == iconAnimal.getId()) {
							canBuy = false;
							break;
						}
					}
				} else if (idAnimal == iconAnimal.getId()) {
					canBuy = true;
				}

				if (canBuy) {
					subMission.setClassType(iconAnimal.getId());
					nameAnimal = iconAnimal.getName();

					// Reward
					if (iconAnimal.isCostDiamonds()) {
						skipDiamond = iconAnimal.getCost() * 60;
					} else {
						skipDiamond = iconAnimal.getCost();
					}

					break;

				}
			}

			rewardGold = (int) (skipDiamond * 0.08);

			if (rewardGold < 50) {
				rewardGold = 50;
			} else if (rewardGold > 100) {
				rewardGold = 100;
			}

			// Reward skip diamond
			skipDiamond = skipDiamond / 500;
			if (skipDiamond < 5) {
				skipDiamond = 5;
			} else if (skipDiamond > 20) {
				skipDiamond = 20;
			}

			missions[nMission].setRewardCoin(rewardGold);
			subMission.setDescription(getStringById(R.string.BUY_ENCLOUSURE).replaceAll("%", nameAnimal));
			missions[nMission].setRewardXP(3);
			subMission.setDiamondSkipSubMission(skipDiamond);

		}

		private void setMissionFindDiamondsVegetation(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(UtilDordalix.random(1, 2));
			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * 200);
			subMission.setDescription(getStringById(R.string.FIND_DIAMONDS).replaceAll("%",
					"" + subMission.getQuantityRequired()));
			missions[nMission].setRewardXP(subMission.getQuantityRequired() * 3);
			subMission.setDiamondSkipSubMission(subMission.getQuantityRequired() * 25);
		}

		private void setMissionClearVegetation(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(UtilDordalix.random(1, 4));
			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * 200);
			subMission.setDescription(getStringById(R.string.CLEAR_VEGETATION).replaceAll("%",
					"" + subMission.getQuantityRequired()));
			missions[nMission].setRewardXP(subMission.getQuantityRequired() * 3);
			subMission.setDiamondSkipSubMission(subMission.getQuantityRequired() * 15);
		}

		private void setMissionUpgradeStorage(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			missions[nMission].setRewardCoin(300);
			subMission.setDescription(getStringById(R.string.UPGRADE_STORAGE));
			missions[nMission].setRewardXP(5);
			subMission.setDiamondSkipSubMission(15);

		}

		private void setMissionLevelUp(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			missions[nMission].setRewardCoin((nLevel+2) * 50);
			subMission.setDescription(getStringById(R.string.LEVEL_UP));
			missions[nMission].setRewardXP(5);
			int skip = 15;

			if (nLevel + 1 < 3) {
				skip = 15;
			} else {
				skip = (nLevel + 1) * 5;
			}

			subMission.setDiamondSkipSubMission(skip);

		}

		private void setMissionBuyExpansion(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			missions[nMission].setRewardCoin((Constants.currentExpansionPetShop+1) * 250);
			subMission.setDescription(getStringById(R.string.UNLOCK_EXPANSION));
			missions[nMission].setRewardXP(Constants.currentExpansionPetShop+1);
			subMission.setDiamondSkipSubMission((Constants.currentExpansionPetShop + 1) * 15);

		}

		private void setMissionAmountDeco(int nMission, int nSubmission, Integer idDeco) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			int idDecoWinner = 0, idPossible = 0;
			int id[] = new int[itemsDeco.size()];

			for (int i = 0; i < itemsDeco.size(); i++) {
				if (nLevel + 1 >= itemsDeco.get(i).getLevel()) {
					id[idPossible] = i;
					idPossible++;
				}
			}

			idPossible--;

			idDecoWinner = id[UtilDordalix.random(0, idPossible)];

			if (idDeco != null) {
				idDecoWinner = idDeco;
			}

			subMission.setClassType(idDecoWinner);
			subMission.setQuantityRequired(UtilDordalix.random(1, 2));
			subMission.setDescription(getStringById(R.string.BUY) + " " + subMission.getQuantityRequired() + " "
					+ itemsDeco.get(idDecoWinner).getName() + " ");

			int rewardCoin;
			int percentaje = 15;
			if (itemsDeco.get(idDecoWinner).isCostDiamonds()) {
				rewardCoin = itemsDeco.get(idDecoWinner).getCost() * 60;
			} else {
				rewardCoin = itemsDeco.get(idDecoWinner).getCost();
			}

			rewardCoin = (rewardCoin * percentaje) / 100;

			if (rewardCoin <= 0) {
				rewardCoin = 2;
			}

			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * rewardCoin);
			missions[nMission].setRewardXP(itemsDeco.get(idDecoWinner).getEarnXp() * subMission.getQuantityRequired());
			subMission.setDiamondSkipSubMission(itemsDeco.get(idDecoWinner).isCostDiamonds() ? itemsDeco.get(
					idDecoWinner).getCost() : getSkipMission(itemsDeco.get(idDecoWinner).getCost()));

			subMission.setDiamondSkipSubMission(subMission.getDiamondSkipSubMission() * subMission.getQuantityRequired());

		}

		private void setMissionHarvestCrop(int nMission, int nSubmission, Integer quantityRequired, Integer classType) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			int idCrop = 0, idPossible;
			if (classType == null) {

				int id[] = new int[itemsCrops.size()];
				idPossible = 0;
				for (int i = 0; i < itemsCrops.size(); i++) {
					if (nLevel + 1 >= itemsCrops.get(i).getLevel()) {
						id[idPossible] = itemsCrops.get(i).getId();
						idPossible++;
					}
				}

				idPossible--;

				idCrop = id[UtilDordalix.random(0, idPossible)];

				subMission.setClassType(idCrop);

			} else {
				idCrop = classType;
				subMission.setClassType(idCrop);
			}

			idCrop = getIndexByID(idCrop);
			if (quantityRequired == null) {
				subMission.setQuantityRequired(UtilDordalix.random(2, 15));
			} else {
				subMission.setQuantityRequired(quantityRequired);
			}

			int rewardCoin;
			if (itemsCrops.get(idCrop).isCostDiamonds()) {
				rewardCoin = itemsCrops.get(idCrop).getCost() * 60;
			} else {
				rewardCoin = itemsCrops.get(idCrop).getCost();
			}

			rewardCoin *= 1.03;

			if (rewardCoin <= 0) {
				rewardCoin = 1;
			}

			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * rewardCoin);
			missions[nMission].setRewardXP(subMission.getQuantityRequired() * 3);
			subMission.setDescription(getStringById(R.string.HARVEST) + " " + subMission.getQuantityRequired() + " "
					+ itemsCrops.get(idCrop).getName());
			subMission.setDiamondSkipSubMission(itemsCrops.get(idCrop).isCostDiamonds() ? subMission
					.getQuantityRequired() * 2 : subMission.getQuantityRequired());

		}


		private int getSkipMission(int cost) {
			int diamondToSkip = 3;

			if (cost <= 1) {

			} else if (cost > 50) {
				if (cost > 51 && cost <= 150) {
					diamondToSkip = 5;
					// 150 y 350
				} else if (cost > 151 && cost <= 350) {
					diamondToSkip = 8;
					// 350 y 550
				} else if (cost > 351 && cost <= 550) {
					diamondToSkip = 13;
				} else if (cost > 551 && cost <= 850) {
					diamondToSkip = 16;
				} else if (cost > 851 && cost <= 1350) {
					diamondToSkip = 19;
				} else if (cost > 1351 && cost <= 2000) {
					diamondToSkip = 24;
				} else if (cost > 2001 && cost <= 3000) {
					diamondToSkip = 29;
				} else if (cost > 3001 && cost <= 4000) {
					diamondToSkip = 35;
				} else if (cost > 4001 && cost <= 6000) {
					diamondToSkip = 41;
				} else if (cost > 6001 && cost <= 10000) {
					diamondToSkip = 53;
				} else if (cost > 10001 && cost <= 20000) {
					diamondToSkip = 65;
				} else if (cost > 20001 && cost <= 30000) {
					diamondToSkip = 77;
				} else if (cost > 30001 && cost <= 50000) {
					diamondToSkip = 96;
				} else if (cost > 50001 && cost <= 9999999) {
					diamondToSkip = 104;
				} else {
					diamondToSkip = 3;
				}
			} else {
				diamondToSkip = 3;
			}

			return diamondToSkip;
		}

		private int getDiamondSkipTimeExpansion(int minutes) {
			int diamondToSkip;
			if (minutes <= 1) {
				diamondToSkip = 1;
			} else if (minutes <= 2) {
				diamondToSkip = 2;
			} else if (minutes <= 4) {
				diamondToSkip = 3;
			} else if (minutes <= 7) {
				diamondToSkip = 5;
			} else if (minutes <= 10) {
				diamondToSkip = 8;
			} else if (minutes <= 15) {
				diamondToSkip = 10;
			} else if (minutes <= 20) {
				diamondToSkip = 12;
			} else if (minutes <= 25) {
				diamondToSkip = 15;
			} else if (minutes <= 30) {
				diamondToSkip = 18;
			} else if (minutes <= 45) {
				diamondToSkip = 22;
			} else if (minutes <= 60) {
				diamondToSkip = 25;
			} else if (minutes <= 90) {
				diamondToSkip = 30;
			} else if (minutes <= 120) {
				diamondToSkip = 40;
			} else if (minutes <= 180) {
				diamondToSkip = 45;
			} else if (minutes <= 260) {
				diamondToSkip = 50;
			} else if (minutes <= 400) {
				diamondToSkip = 55;
			} else if (minutes <= 120) {
				diamondToSkip = 60;
			} else {
				diamondToSkip = 65;
			}

			return diamondToSkip;

		}

	}
}
