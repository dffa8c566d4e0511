package de.dordalix.mypetshop;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.Recipe;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static Buildings[]  	buildingsPut = new Buildings[150];
	public static ArrayList<Recipe> hashMapRecipe;

	private int           		nLevel           		= 0;
	private ArrayList<ItemIconCrops>  		itemsCrops;
	private ArrayList<ItemIconAnimal>  		itemsAnimals;
	private ArrayList<ItemIconAnimal>  		itemsAnimalsActives;
	private Mission[]			missions;
	private int					nMission;
	private int                 nBuildingsPut;
	private int                 INDEX_BUILDING_FOOD_MILL;
	private boolean[]			COMPLETE_ACHIEVEMENTS;

	private int 				currentNumberMission;
	

	
	
	
	
	
	
	/*
	* T H R E A D
	* 
	*/

	public class GameThread extends Thread {
		


	

		

		/*
		* ===================================
		* D E F I N E M I S S I O N
		* ===================================
		* 
		* The first missions are predefined, later ones are built from
		* random mission types that pass the mission rules.
		* 
		*/
		private void defineMission(boolean createAllMission, int missionToChange){
			int typeMission = 0;
			setNumberMission();
			for( int i=0; i<nMission; i++){
				if(createAllMission || missions[i]==null || i==missionToChange){

					missions[i] = new Mission();
					missions[i].setSubMission( setNumberSubMission() );
					missions[i].setNew(true);
					missions[i].setIndexCharacter( UtilDordalix.random(0, 12) );
					if(currentNumberMission >= 26){

						for(int h=0;h<missions[i].getSubMission().length;h++){
							missions[i].getSubMission()[h] = new SubMission();
							missions[i].getSubMission()[h].setType(-1);
						}

						for(int h=0;h<missions[i].getSubMission().length;h++){
							boolean sameType;
							do{
								sameType = false;

								do{
									int rand = UtilDordalix.random(0, 20);

									switch(rand){
									case 0:
										typeMission = 0;
										break;
									case 1:
										typeMission = 7;
										break;
									case 2:
										typeMission = 12;
										break;
									case 3:
										typeMission = 11;
										break;
									case 4:
										typeMission = 14;
										break;
									case 5:
										typeMission = 15;
										break;
									case 6:
										typeMission = 9;
										break;
									case 7:
										typeMission = 3;
										break;
									case 8:
										typeMission = 4;
										break;
									case 9:
										typeMission = 5;
										break;
									case 10:
										typeMission = 1;
										break;
									case 11:
										typeMission = 6;
										break;
									case 12:
										typeMission = 2;
										break;
									case 13:
										typeMission = 8;
										break;
									case 14:
										typeMission = 18;
										break;
									case 15:
										typeMission = 10;
										break;
									case 16:
										typeMission = 19;
										break;
									case 17:
										typeMission = 17;
										break;
									case 18:
										typeMission = 16;
										break;
									case 19:
										typeMission = 13;
										break;
									case 20:
										typeMission = 20;
										break;												
									}
								}while( !validateRuleMission(typeMission) );

								missions[i].getSubMission()[h].setType(typeMission);
								if(missions[i].getSubMission().length == 1){
									for(int a=0;a<nMission;a++){
										if(a!=i && missions[a]!=null && missions[a].getSubMission()!=null && missions[a].getSubMission().length==1 ){
											if(missions[a] != null && missions[a].getSubMission()[0] != null && missions[i].getSubMission()[h].getType() == missions[a].getSubMission()[0].getType() ){
												//This mission already exists in the group
												sameType = true;
												break;
											}
										}
									}	
								}else if(missions[i].getSubMission().length > 1){
									for(int a=0;a<h;a++){
										if(missions[i].getSubMission()[h].getType() == missions[i].getSubMission()[a].getType()){
											//This mission already exists in the group
											sameType = true;
											break;
										}
									}
								}
							}while(sameType);



							missions[i].getSubMission()[h].setQuantityCurrent(0);
							missions[i].setName( getNameMission(typeMission) );
							switch (typeMission) {
							case 0:
								setMissionHarvestCrop(i,h,null,null);
								break;
							case 1:
								setMissionAmountDeco(i,h,null);
								break;
							case 2:
								setMissionBuyExpansion(i,h);
								break;
							case 3:
								setMissionLevelUp(i,h);
								break;
							case 4:
								setMissionUpgradeStorage(i,h);
								break;
							case 5:
								setMissionClearVegetation(i,h);
								break;
							case 6:
								setMissionFindDiamondsVegetation(i,h);
								break;
							case 7:
								setMissionBuyEnclousure(i,h,null);
								break;
							case 8:
								setMissionUpgradeEnclousure(i,h);
								break;
							case 9:
								setMissionBreed(i,h,null,0);
								break;
							case 10:
								setMissionGuestBook(i,h);
								break;
							case 11:
								setMissionAmountAnimal(i,h);
								break;
							case 12:
								setMissionCollectAnimal(i,h,null);
								break;
							case 13:
								setMissionSellAnimal(i,h);
								break;
							case 14:
								setMissionCompleteTruckMissions(i,h);
								break;
							case 15:
								setMissionCompleteMissions(i,h);
								break;
							case 16:
								setMissionMasteredCrops(i,h);
								break;
							case 17:
								setMissionMasteredAnimals(i,h);
								break;
							case 18:
								setMissionCompleteAchievements(i,h);
								break;
							case 19:
								setMissionCompleteCollections(i,h);
								break;
							case 20:
								setMissionProduceFood(i,h,null);
								break;
							}
						}
						currentNumberMission ++;
					}else{
						missionPredine(i);
						currentNumberMission ++;
					}
				}
			}
		}




	
		






	
	


		private void setMissionProduceFood(int nMission, int nSubmission, Integer quantity) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			if(quantity == null){
				subMission.setQuantityRequired( UtilDordalix.random(1, 3) );
			}else{
				subMission.setQuantityRequired( quantity );
			}

			// Pick a random recipe the food mill can make
			int chooseRecipe = UtilDordalix.random(0, buildingsPut[INDEX_BUILDING_FOOD_MILL].getLevel() + 1 );
			Recipe recipe = hashMapRecipe.get( chooseRecipe );
			subMission.setClassType( recipe.getId() );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 10 * recipe.getQuantityFoodProduce());
			subMission.setDescription( getStringById(R.string.MISSION_FOOD).replaceAll("%", subMission.getQuantityRequired()+" "+recipe.getName()) );
			missions[nMission].setRewardXP( recipe.getQuantityFoodProduce() * 4 );
			subMission.setDiamondSkipSubMission( recipe.getQuantityFoodProduce() * 5 );
		}
		private void setMissionCompleteCollections(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 100 * subMission.getQuantityRequired() );
			subMission.setDescription( getStringById(R.string.COMPLETE_COLLECTION) );
			missions[nMission].setRewardXP( 4 );
			subMission.setDiamondSkipSubMission( 7 );
		}
		private void setMissionCompleteAchievements(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 120 );
			subMission.setDescription( getStringById(R.string.COMPLETE_ACHIEVEMENTS) );
			missions[nMission].setRewardXP( 3 );
			subMission.setDiamondSkipSubMission( 5 );
		}
		private void setMissionMasteredAnimals(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			// Look for any new animal that can be purchased
			int[] id = new int[itemsAnimalsActives.size()];
			int idPossible = 0;
			for(int i=0;i<itemsAnimalsActives.size();i++){
				if( (nLevel+1) >= itemsAnimalsActives.get(i).getLevel() ){
					id[idPossible] = itemsAnimalsActives.get(i).getId();
					idPossible++;
				}
			}
			idPossible --;

			// Choose the random animal
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			idWinner = getIndexByID( idWinner );

			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 100 );
			subMission.setDescription( getStringById(R.string.MASTERED_ANIMAL).replaceAll("%", itemsAnimalsActives.get(idWinner).getName()) );
			missions[nMission].setRewardXP( 7 );
			subMission.setDiamondSkipSubMission( 12 );
		}
		private void setMissionMasteredCrops(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			// Look for any crop available at the current level
			int[] id = new int[itemsCrops.size()];
			int idPossible = 0;
			for(int i=0;i<itemsCrops.size();i++){
				if( (nLevel+1) >= itemsCrops.get(i).getLevel() ){
					id[idPossible] = itemsCrops.get(i).getId();
					idPossible++;
				}
			}
			idPossible --;

			// Choose the random crop
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			idWinner = getIndexByID( idWinner );

			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 80 );
			subMission.setDescription( getStringById(R.string.MASTERED_CROPS).replaceAll("%", itemsCrops.get(idWinner).getName()) );
			missions[nMission].setRewardXP( 6 );
			subMission.setDiamondSkipSubMission( 8 );
		}
		private void setMissionCompleteMissions(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( UtilDordalix.random(1, 5) );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 50 );
			subMission.setDescription( getStringById(R.string.COMPLETE_MISSIONS).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 2 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 5 );
		}
		private void setMissionCompleteTruckMissions(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( UtilDordalix.random(1, 5) );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 100 );
			subMission.setDescription( getStringById(R.string.COMPLETE_MISSIONS_TRUCK).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 2 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 10 );
		}
		private void setMissionSellAnimal(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			// Look for any new animal that can be purchased
			int[] id = new int[itemsAnimalsActives.size()];
			int idPossible = 0;
			for(int i=0;i<itemsAnimalsActives.size();i++){
				if( (nLevel+1) >= itemsAnimalsActives.get(i).getLevel() ){
					id[idPossible] = itemsAnimalsActives.get(i).getId();
					idPossible++;
				}
			}
			idPossible --;

			// Choose the random animal
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			subMission.setQuantityRequired( UtilDordalix.random(1, 3) );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 200 );
			subMission.setDescription( getStringById(R.string.SELL_ANIMAL).replaceAll("%", subMission.getQuantityRequired()+" "+itemsAnimalsActives.get(getIndexByID(idWinner)).getName()) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 8 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 15 );
		}
		private void setMissionCollectAnimal(int nMission,int nSubmission, Integer quantity) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			if(quantity != null){
				subMission.setQuantityRequired( quantity );
			}else{
				subMission.setQuantityRequired( UtilDordalix.random(50, 500) * (nLevel + 1) );
			}

			missions[nMission].setRewardCoin( (int) (0.05 * subMission.getQuantityRequired()) );
			subMission.setDescription( getStringById(R.string.COLLECT_MONEY).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			subMission.setClassType( 0 );

			missions[nMission].setRewardXP( 3 );
			subMission.setDiamondSkipSubMission( 3*3 );
		}
		private void setMissionAmountAnimal(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			int quantityAnimal = 0;
			for(ItemIconAnimal i : itemsAnimals){
				for(int a=0; a<nBuildingsPut; a++){
					if(buildingsPut[a].getFamilyAnimal() != null && buildingsPut[a].getFamilyAnimal().getId() == i.getId()){
						if( buildingsPut[a].getFamilyAnimal().getNumberAnimals() <= 4){
							quantityAnimal += buildingsPut[a].getFamilyAnimal().getNumberAnimals();
						}
					}
				}
			}
			int addQuantity = UtilDordalix.random(2, 10);
			subMission.setQuantityRequired( quantityAnimal + addQuantity );
			subMission.setQuantityCurrent( quantityAnimal );

			missions[nMission].setRewardCoin( addQuantity * 50 );
			subMission.setDescription( getStringById(R.string.AMOUNT_ANIMAL).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			missions[nMission].setRewardXP( addQuantity * 2 );
			subMission.setDiamondSkipSubMission( addQuantity * 5 );
		}
		private void setMissionGuestBook(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 200 );
			// Look for any new animal that can be purchased
			int[] id = new int[itemsAnimalsActives.size()];
			int idPossible = 0;
			forAnimal:
				for(int i=0;i<itemsAnimalsActives.size();i++){
					if( (nLevel+1) >= itemsAnimalsActives.get(i).getLevel() ){
						for(int a=0;a<nBuildingsPut;a++){
							if(buildingsPut[a].getFamilyAnimal() != null){
								if(buildingsPut[a].getFamilyAnimal().getId() == itemsAnimalsActives.get(i).getId() ){
									// Animal already has an enclosure
									continue forAnimal;
								}
							}
						}
						id[idPossible] = itemsAnimalsActives.get(i).getId();
						idPossible++;
					}
				}
			idPossible --;

			// Choose the random animal
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			subMission.setDescription( getStringById(R.string.COMPLETE_GUESTBOOK).replaceAll("%", itemsAnimalsActives.get(getIndexByID(idWinner)).getName()) );
			missions[nMission].setRewardXP( 2 * 3 );
			subMission.setDiamondSkipSubMission( 2 *5 );
		}
		private void setMissionBreed(int nMission,int nSubmission, Integer idAnimal, int quantity){
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( UtilDordalix.random(1, 2) );

			String nameAnimal = "";
			int cost = 0;
			if(idAnimal == null){
				for(ItemIconAnimal i: itemsAnimals){
					boolean canBuy = false;
					for(int a=0; a<nBuildingsPut; a++){

						// Find an enclosure of this animal with room for another puppy
						if(buildingsPut[a].getFamilyAnimal() != null && buildingsPut[a].getFamilyAnimal().getId() == i.getId()){
							if( buildingsPut[a].getFamilyAnimal().getNumberAnimals() < 4){
								canBuy = true;

								// Get cost
								if( buildingsPut[a].getFamilyAnimal().getNumberAnimals() > 2){
									cost = i.getCostPuppy2();
								}else{
									cost = i.getCostPuppy1();
								}
								break;
							}
						}
					}
					if(canBuy){
						subMission.setClassType( i.getId() );
						nameAnimal = i.getName();
						break;
					}
				}
			}else{
				ItemIconAnimal i = itemsAnimals.get(getIndexByID(idAnimal));
				subMission.setClassType(idAnimal);
				nameAnimal = i.getName();
				cost = i.getCostMate();

				subMission.setQuantityRequired( quantity );
			}
			cost = (int) (cost * 0.14);// Reward is 14% of the cost


			missions[nMission].setRewardCoin( cost );
			subMission.setDescription( getStringById(R.string.BREED_ANIMAL).replaceAll("%", nameAnimal ) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 5 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 10 );
		}



	
		
		
		

	}//FIN THREAD



}
