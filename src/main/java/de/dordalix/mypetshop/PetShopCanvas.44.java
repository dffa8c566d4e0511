package de.dordalix.mypetshop;

import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.GuestBook;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Mission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	protected byte stateGame = 1;
	private byte backupStateGame = 1;
	public static boolean tutorialGame = true;
	private boolean animationCursor = false;
	private int lasPageSubMission;
	private int buildingChosen;
	private int recipeChose;
	public static Buildings[] buildingsPut = new Buildings[150];
	private int nBuildingsPut;
	private int startObjects;
	private int endObjects;
	private int currentPage;
	private int missionChosen;
	private int subMissionChoosen;
	private int characterChoosed;
	private int indexGuestBook;
	private int itemToChoose;
	private int speedRullet;
	private int cellWinRulet;
	private boolean spinFree;
	public static int[][] mapContaints;
	private ArrayList<CharacterHuman> characterWalkers;
	private ArrayList<ItemIconCrops>itemsCrops;
	private ArrayList<ItemIconDeco> itemsDeco;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<GuestBook> guestBooks;
	private int INDEX_BUILDING_FOOD_MILL;
	private CarTruck carTruck = new CarTruck(27, 19);
	private Mission[] missions;
	private ImageButton buttonAddProduct;
	private ImageButton buttonClose;
	private ImageButton buttonBuild;
	private ImageButton buttonBuildInActive;

	public class GameThread extends Thread
		{
	
	private void touchUpStateMissionHumans(MotionEvent event) 
		{
		if (getQuantityBaby()< characterWalkers.get (characterChoosed).getMissHuman()
				.getQuantityNeed()) 
			{
			int indexAnimal = characterWalkers.get (characterChoosed).getMissHuman()
					.getIdNeedAnimal();
			int costBaby = 0;
			if (itemsAnimalsActives.get (indexAnimal).isDiamondCostPuppy1()) 
				{
				costBaby = itemsAnimalsActives.get(indexAnimal).getCostPuppy1() * 50;
				} 
			else 
				{
				costBaby = itemsAnimalsActives.get(indexAnimal).getCostPuppy1();
				}
			costBaby = costBaby / 55;
			if (costBaby <= 0) 
				{
				costBaby = 1;
				}
			else if (costBaby>99)
				{
				costBaby = 99;
				}
			if (buttonAddProduct.touch(event)) 
				{
				if (assignQuantity(0, 0, 0, 0, -costBaby, 0, 0,
						buttonAddProduct.getPosX(), buttonAddProduct .getPosY())) 
					{
					int counter = characterWalkers.get (characterChoosed)
							.getMissHuman().getAnimalFake();
					characterWalkers.get (characterChoosed).getMissHuman()
							.setAnimalFake(counter + 1);
					}
				}
			if (buttonBuild.touch(event)) 
				{
				int restBaby = characterWalkers.get(characterChoosed)
						.getMissHuman().getQuantityNeed()
						- getQuantityBaby();
				int counter = characterWalkers.get(characterChoosed)
						.getMissHuman().getAnimalFake();
				if (assignQuantity(0, 0, 0, 0, -(costBaby * restBaby),
						characterWalkers.get (characterChoosed) .getMissHuman()
								.getRewardGold(), characterWalkers
								.get (characterChoosed).getMissHuman()
								.getRewardXP(), buttonBuild .getPosX(),
						buttonBuild.getPosY())) 
					{
					characterWalkers.get (characterChoosed).getMissHuman()
							.setAnimalFake(counter + restBaby);
					characterWalkers.get (characterChoosed).setActive(false);
					characterWalkers.get(characterChoosed).setTimeToActive(
							UtilDordalix.random(120, 480));
					characterWalkers.get (characterChoosed).setStop(false);
					restValueMission(13,
						itemsAnimalsActives.get(characterWalkers.get
								(characterChoosed).getMissHuman()
								.getIdNeedAnimal()).getId(), characterWalkers
								.get (characterChoosed).getMissHuman()
								.getQuantityNeed());
					validateAchievements(4, 1);
					stateGame = 30;
					speedRullet = 0;
					UtilDordalix.rotateScale = 10.0f;
					cellWinRulet = 0;
					spinFree = true;
					for (int i = 0; i < nBuildingsPut; i++) 
						{
						if (buildingsPut[i].getFamilyAnimal() != null) 
							{
							if (buildingsPut[i].getFamilyAnimal().getNumberAnimals() > 2) 
								{
								//disminuis family animal
								if (buildingsPut[i].getFamilyAnimal().getId() == itemsAnimalsActives
										.get(characterWalkers.get(characterChoosed)
												.getMissHuman().getIdNeedAnimal())
												.getId()) 
									{
									buildingsPut[i].getFamilyAnimal().setNumberAnimals(
											buildingsPut[i].getFamilyAnimal()
											.getNumberAnimals()- (characterWalkers.get(characterChoosed)
											.getMissHuman().getQuantityNeed()- characterWalkers
									.get(characterChoosed).getMissHuman().getAnimalFake()));
									return;
									}
								}
							}
						}// end disminuis family animal
					}
				}
			} 
		else 
			{
			if (buttonBuild.touch(event)) 
				{
				assignQuantity(0, 0, 0, 0, 0, characterWalkers .get(characterChoosed)
								.getMissHuman().getRewardGold(), characterWalkers.get(
								characterChoosed).getMissHuman() .getRewardXP(),
								buttonBuild.getPosX(), buttonBuild.getPosY());

				characterWalkers.get (characterChoosed).setActive(false);
				characterWalkers.get(characterChoosed).setTimeToActive(
						UtilDordalix.random(120, 480));
				characterWalkers.get (characterChoosed).setStop(false);
				restValueMission(13, itemsAnimalsActives
						.get(characterWalkers.get (characterChoosed)
								.getMissHuman().getIdNeedAnimal()).getId(),
						characterWalkers.get(characterChoosed).getMissHuman()
								.getQuantityNeed());
				validateAchievements(4, 1);
				
				stateGame = 30;
				speedRullet = 0;
				UtilDordalix.rotateScale = 10.0f;
				cellWinRulet = 0;
				spinFree = true;
				
				for (int i = 0; i < nBuildingsPut; i++) 
					{
					if (buildingsPut[i].getFamilyAnimal() != null) 
						{
						if (buildingsPut[i].getFamilyAnimal().getNumberAnimals() > 2) 
							{
							if (buildingsPut[i].getFamilyAnimal().getId() == itemsAnimalsActives
									.get(characterWalkers.get(characterChoosed)
									.getMissHuman().getIdNeedAnimal()).getId())
								{
								buildingsPut[i].getFamilyAnimal().setNumberAnimals(
										buildingsPut[i].getFamilyAnimal().getNumberAnimals()
										- (characterWalkers.get (characterChoosed)
										.getMissHuman().getQuantityNeed() - characterWalkers
										.get(characterChoosed).getMissHuman() .getAnimalFake()));
								return;
								}
							}
						}
					}
				}
			}

		if (buttonBuildInActive.touch(event)) 
			{
			stateGame = 3;
			}
		}
	
	private void touchUpStateWinMaterial(MotionEvent event)
		{
		 if(buttonBuild.touch(event))
		 	{
			if (tutorialGame) 
				{
				stateGame = 3;
				} 
			else 
				{
				stateGame = backupStateGame; // regreso del anterior estado
				}
			UtilDordalix.alphaImage = 0;
			}
		}
	
	private void touchUpStateInfoMission(MotionEvent event) 
		{
		if (buttonClose.touch(event)) 
			{
			stateGame = 39;
			}
		if (buttonAddProduct.touch(event)) 
			{
			
			// *********************************************************************
			// switch por tipo de sub mision
			// para captar tapeo de materiales
			// *********************************************************************
			int pos = 0;
			switch (missions[missionChosen].getSubMission()[subMissionChoosen].getType()) 
				{
				case 0:
				case 16:
					lasPageSubMission = currentPage;
					setStateGame((byte) 8);
					animationCursor = true;
					//item a donde se posiciona
					for (int i = 0; i < itemsCrops.size(); i++) 
						{
						if (missions[missionChosen].getSubMission()[subMissionChoosen]
								.getClassType() == itemsCrops.get(i).getId()) 
							{
							pos = i;
							break;
							}
						}
					chooseItemInShop(itemsCrops.size(), pos);
					break;
				case 1:
					lasPageSubMission = currentPage;
					setStateGame((byte) 9);
					animationCursor = true;
					//item a donde se posiciona
					for (int i = 1; i < itemsDeco.size(); i++) 
						{
						if (missions[missionChosen].getSubMission()[subMissionChoosen]
								.getClassType() == itemsDeco.get(i).getId()) 
							{
							pos = i;
							break;
							}
						}
					chooseItemInShop(itemsDeco.size(), pos);
					break;
				case 2:
					if (mapContaints[Constants.startExpansionY][Constants.startExpansionX] == 8 )
						{
						stateGame = 16;
						}
					else if (mapContaints[Constants.startExpansionY][Constants.startExpansionX] == 19 )
						{
						stateGame = 15;
						}
					else
						{
						stateGame = 51;
						}
					
					break;
				case 3:
				case 4:
				case 5:
				case 6:
				case 12:
				case 13:
				case 15:
					stateGame = backupStateGame;
					break;
				case 7:
					lasPageSubMission = currentPage;
					setStateGame((byte) 11);
					animationCursor = true;
					//item a donde se posiciona
					for (int i = 0; i < itemsAnimalsActives.size(); i++) 
						{
						if (missions[missionChosen].getSubMission()[subMissionChoosen]
								.getClassType() == itemsAnimalsActives .get(i).getId()) 
							{
							pos = i;
							break;
							}
						}
					chooseItemInShop(itemsAnimalsActives.size(), pos);
					break;
				case 8:
					stateGame = backupStateGame;
					break;
				case 9:
					stateGame = 39;
					break;
				case 10:
					{
					lasPageSubMission = currentPage;
					setStateGame((byte) 42);
					indexGuestBook = 0;
					// look for the first guest book page that shows the mission's animal
					boolean found = false;
					do
						{
						GuestBook guest = guestBooks.get(indexGuestBook);
						for (int i = 0; i < guest.getAnimals().length; i++) 
							{
							if (guest.getAnimals()[i] != -1 && guest.getAnimals()[i]
									== missions[missionChosen].getSubMission()[subMissionChoosen]
									.getClassType()) 
								{
								found = true;
								break;
								}
							}
						if (!found) 
							{
							indexGuestBook++;
							if (indexGuestBook >= guestBooks.size()) 
								{
								found = true;
								indexGuestBook = 0;
								}
							}
						}
					while (!found);
					break;
					}
				case 11:
					lasPageSubMission = currentPage;
					setStateGame((byte) 11);
					break;
				case 14:
					if (carTruck.isActive() && carTruck.isStop()) 
						{
						stateGame = 37;
						break;
						}
					stateGame = backupStateGame;
					break;
				case 17:
					stateGame = backupStateGame;
					break;
				case 18:
					stateGame = 20;
					break;
				case 19:
					lasPageSubMission = currentPage;
					setStateGame((byte) 48);
					break;
				case 20:
					recipeChose = missions[missionChosen].getSubMission()[subMissionChoosen]
							.getClassType();
					backupStateGame = 19;
					buildingChosen = INDEX_BUILDING_FOOD_MILL;
					stateGame = 28;
					break;
				case 21:
					backupStateGame = -1;
					buildingChosen = 14;
					goToCompleteMaterials(buildingChosen);
					stateGame = 14;
					break;
				default:
					break;
				} // end switch type mission
			
			} // end if addproduct

		}// end touch states
	
	private void chooseItemInShop(int size, int pos)
		{
		startObjects = -1;
		endObjects = 4;
		currentPage = 1;
		// pages hold three items; advance until the page containing pos
		for (int i = 0; i < size; i = i + 3) 
			{
			if (i == pos) 
				{
				itemToChoose = i;
				break;
				}
			if (i + 1 == pos) 
				{
				itemToChoose = (i + 1);
				break;
				}
			if (i + 2 == pos) 
				{
				itemToChoose = (i + 2);
				break;
				}
			startObjects = startObjects + 3;
			endObjects = endObjects + 3;
			currentPage++;
			}
		if (itemToChoose > size - 3) 
			{
			startObjects = startObjects - 1;
			endObjects = endObjects - 1;
			}
		
		}
	
	}
}
