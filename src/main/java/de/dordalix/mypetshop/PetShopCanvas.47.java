package de.dordalix.mypetshop;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback{

	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ItemIconDeco> itemsDeco;
	private int nMission;
	private int currentNumberMission;
	private Mission[] missions;
	
	public class GameThread extends Thread {
	        
	        private void missionPredine(int i) {
	        	
	        	int numberTask = 0;
	        		
					switch (currentNumberMission) {
					case 0:
					{
						numberTask = 2;
						missions[i].setSubMission(new SubMission[numberTask]);
						
						int index1 = 0;
						
						missions[i].getSubMission()[index1] = new SubMission();
						missions[i].getSubMission()[index1].setType(7);
						
						setMissionBuyEnclousure(i, index1,itemsAnimalsActives.get(3).getId());
						missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						
						index1 ++;
						
						missions[i].getSubMission()[index1] = new SubMission();
						missions[i].getSubMission()[index1].setType(9);
						
						setMissionBreed(i, index1,itemsAnimalsActives.get(3).getId(),1);
						missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						
						break;
					}
					case 1:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(12);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(12));

						setMissionCollectAnimal(i, 0,50);
						break;
					case 2:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int[]iRequired = {2,1};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
							

						}

						break;
					case 3:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));
						
						setMissionProduceFood(i, 0,2);
						
						break;
					case 4:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(9);

						setMissionBreed(i, 0,itemsAnimalsActives.get(0).getId(),1);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
	

						break;
					case 5:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(12);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(12));
						
						setMissionCollectAnimal(i, 0,100);

						break;
					case 6:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(9);
						
						setMissionBreed(i, 0,itemsAnimalsActives.get(1).getId(),1);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
						
						break;
					case 7:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));

						setMissionProduceFood(i, 0,10);
						break;
					case 8:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int[]iRequired2 = {5,2};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired2[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 9:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(1);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(1));

						setMissionAmountDeco(i, 0,itemsDeco.get(4).getId());
						break;
					case 10:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(12);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(12));

						setMissionCollectAnimal(i, 0,250);

						break;
					case 11:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, 2,itemsCrops.get(2).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						}

						break;
					case 12:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int []iRequired3 = {8,5};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired3[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 13:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));

						setMissionProduceFood(i, 0,2);

						break;
					case 14:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						
						missions[i].getSubMission()[0].setType(9);
						
						setMissionBreed(i, 0,itemsAnimalsActives.get(3).getId(),2);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
						
						break;
					case 15:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int []iRequired4 = {4,2};
						int []itemsRequired4 = {2,3};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired4[index1],itemsCrops.get(itemsRequired4[index1]).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 16:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(7);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(7));

						setMissionBuyEnclousure(i, 0,itemsAnimalsActives.get(5).getId());

						break;
						
					case 17:

							numberTask = 1;

							missions[i].setSubMission(new SubMission[numberTask]);

							missions[i].getSubMission()[0] = new SubMission();
							missions[i].getSubMission()[0].setType(15);
							missions[i].getSubMission()[0].setQuantityCurrent(0);
							missions[i].setName(getNameMission(15));

							setMissionCompleteMissions(i, 0);

							break;
					case 18:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(21);
							
							missions[i].getSubMission()[index1].setQuantityRequired(1);

							missions[i].setRewardCoin(200);
							missions[i].setRewardXP(10);
							
							
							missions[i].getSubMission()[index1].setDiamondSkipSubMission(100);
							
							
							missions[i].getSubMission()[index1].setDescription(getStringById(R.string.UNLOCK_BUILDING_BREED));
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						}

						break;
					case 19:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(11);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(11));

						setMissionAmountAnimal(i, 0);
						break;
					case 20:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int []iRequired5 = {6,6};
						
						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);

							setMissionHarvestCrop(i, index1, iRequired5[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 21:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));

						setMissionProduceFood(i, 0,20);
						break;
					case 22:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(9);

						setMissionBreed(i, 0,itemsAnimalsActives.get(1).getId(),2);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));

						break;

					case 23:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(13);

						setMissionSellAnimal(i, 0);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));

						break;	
					case 24:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(1);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(1));

						setMissionAmountDeco(i, 0, itemsDeco.get(6).getId());
						break;

					case 25:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(2);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
						
						setMissionBuyExpansion(i, 0);

						break;
					default:
						break;
					
						
					
	             }
				
				
				// If another active mission already has the same type, move on to the next predefined mission
				for (int index1 = 0; index1 < nMission; index1++) {
					
					if (index1 == i || missions[index1] == null)continue;
					
					if (missions[i].getSubMission()[0].getType() == missions[index1].getSubMission()[0].getType()) {
						
						currentNumberMission++;
						
						if (currentNumberMission < 26) {
							
							missions[i] = new Mission();
							missions[i].setSubMission(setNumberSubMission());
							missions[i].setNew(true);
							missions[i].setIndexCharacter(UtilDordalix.random(0, 12));
							
							missionPredine(i);
							
						}
						
						break;
					}
				}

		}
	}

}
