package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.MissionHuman;
import de.dordalix.mypetshop.model.MissionTruck;
import de.dordalix.mypetshop.model.Nursey;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback{
	private Context mContext;

	public static Buildings[] buildingsPut = new Buildings[150];
	public static boolean tutorialGame = true;

	private int stepTutorial = 2;
	private int INDEX_BUILDING_ADD_TUTORIAL;
	private int nBuildingsPut;
	private ImageButton iconMission;
	private MissionTruck missionTruck;
	private Nursey[] bedNursey;
	private ArrayList<CharacterHuman> characterWalkers;
	private CarTruck carTruck = new CarTruck(27,19);
	private long timeCarTruck = 15;
	private ArrayList<ItemCrossBreed> crossBreed;
	private Nursey[] bedCrossBreed;
	private int nMission;
	private Bitmap pointRedCollect;
	private Paint fontCenterWhiteSmall;
	private String floorPatch, patchWall;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconAnimal> itemsAnimals;
	private ArrayList<ItemIconCrops> itemsCrops;
	private boolean animationProgress = false;

	public class GameThread extends Thread{

		private void paintIconMission(Canvas canvas) {
			iconMission.paint(canvas);
			canvas.drawBitmap(pointRedCollect, iconMission.getPosX()+iconMission.getImage().getWidth()-pointRedCollect.getWidth()/2, iconMission.getPosY()-pointRedCollect.getHeight()/2+10, null);
			canvas.drawText(nMission+"", iconMission.getPosX()+iconMission.getImage().getWidth(), iconMission.getPosY()+15, fontCenterWhiteSmall);
			if((tutorialGame&&stepTutorial==18&&stateGameEqualsTo(3))){
				UtilDordalix.paintAnimationCursor(canvas,iconMission.getPosX()+iconMission.getImage().getWidth()/2-Constants.cursorHand.getWidth()/2,iconMission.getPosY()+(iconMission.getImage().getHeight()/4)*3);
			}
			animationProgress(canvas, iconMission.getPosX()+iconMission.getImage().getWidth(), iconMission.getPosY(), getStringById(R.string.PROGRESS));
		}

		private void addBuildingsTutorial(){
			putBuilding(21,23,false);
			INDEX_BUILDING_ADD_TUTORIAL=nBuildingsPut-1;
			buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].getFamilyAnimal().setTimeToProduce(itemsAnimalsActives.get(getIndexByID(buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].getFamilyAnimal().getId())).getTime());
		}

		private void loadGame_1() {
			if(UtilDordalix.loadData("RegisterItemMPS", mContext)!=null){
				tutorialGame=Boolean.parseBoolean(UtilDordalix.loadData("RegisterTutorialsMPS", mContext));
				if(!tutorialGame){
					int timeTransInSec=loadItemsGame();
					loadMapGame();
					loadFloorWall();
					loadCropsGame(timeTransInSec);
					loadBuildingGame(timeTransInSec);
					loadExpansionGame(timeTransInSec);
					loadTruck(timeTransInSec);
				}
			}
		}

		private void loadGame_2() {
			loadCollectionGame();
			loadAchievementsGame();
			loadPlowGame();
			loadMissionGame();
			loadDecorationGame();
			loadStoreGame();

		}

		private void loadTruck(int timeTrans) {
			StringTokenizer tokensAux;
			try {
				tokensAux = new StringTokenizer(UtilDordalix.loadData("RegisterTruckMPS", mContext),"|");
			} catch (Exception e) {
				System.out.println("problems loading 2: "+"loadTruck()");
				return;
			}
			missionTruck= new MissionTruck();
			missionTruck.setQuantityItemRequired(new int[2]);
			missionTruck.setTypeItemRequired(new int[2]);
			missionTruck.setRewardCoins(Integer.parseInt(tokensAux.nextToken()));
			missionTruck.setRewardXp(Integer.parseInt(tokensAux.nextToken()));
			missionTruck.getQuantityItemRequired()[0]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.getQuantityItemRequired()[1]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.getTypeItemRequired()[0]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.getTypeItemRequired()[1]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.setReward(Boolean.parseBoolean(tokensAux.nextToken()));
			carTruck.setActive(Boolean.parseBoolean(tokensAux.nextToken()));
			carTruck.setTiled_X(Integer.parseInt(tokensAux.nextToken()));
			carTruck.setTiled_Y(Integer.parseInt(tokensAux.nextToken()));
			carTruck.setStop(Boolean.parseBoolean(tokensAux.nextToken()));
			carTruck.setDirection(Integer.parseInt(tokensAux.nextToken()));
			timeCarTruck=Integer.parseInt(tokensAux.nextToken());
			int i;
			for (i = 0; i < 6; i++) {
				bedNursey[i].setBedBusy(Boolean.parseBoolean(tokensAux.nextToken()));
				bedNursey[i].setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				bedNursey[i].setTimeComplete(Boolean.parseBoolean(tokensAux.nextToken()));
				bedNursey[i].setTimeAnimalToGrowUp(Integer.parseInt(tokensAux.nextToken()));
				bedNursey[i].setCostUnlockBed(Integer.parseInt(tokensAux.nextToken()));
				bedNursey[i].setIndexBuilding(Integer.parseInt(tokensAux.nextToken()));
				bedNursey[i].setTypeAnimal(Integer.parseInt(tokensAux.nextToken()));
			}
			for (i = 0; i < 6; i++) {
				bedCrossBreed[i].setBedBusy(Boolean.parseBoolean(tokensAux.nextToken()));
				bedCrossBreed[i].setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				bedCrossBreed[i].setTimeComplete(Boolean.parseBoolean(tokensAux.nextToken()));
				bedCrossBreed[i].setCostUnlockBed(Integer.parseInt(tokensAux.nextToken()));
				bedCrossBreed[i].setIndexBuilding(Integer.parseInt(tokensAux.nextToken()));
				bedCrossBreed[i].setTimeAnimalToGrowUp(Integer.parseInt(tokensAux.nextToken()));
				bedCrossBreed[i].setTypeAnimal(Integer.parseInt(tokensAux.nextToken()));
			}
			updateTimeBed(timeTrans);
			for (i = 0; i < characterWalkers.size(); i++) {
				characterWalkers.get(i).setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				characterWalkers.get(i).setTiled_X(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setTiled_Y(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setType(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setDirection(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setMissHuman(new MissionHuman());
				characterWalkers.get(i).getMissHuman().setAnimalFake(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setIdNeedAnimal(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setRewardGold(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setRewardXP(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setQuantityNeed(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setTime(Integer.parseInt(tokensAux.nextToken()));
			}

			updateTimeCharacter(timeTrans);

		}

		private void updateTimeBed(int timeTrans) {
			int i;
			for (i = 0; i < 6; i++) {
				if(bedNursey[i].isBedBusy()){
					bedNursey[i].setTimeAnimalToGrowUp(bedNursey[i].getTimeAnimalToGrowUp()-timeTrans);
					if(bedNursey[i].getTimeAnimalToGrowUp()<=0){
						bedNursey[i].setBedBusy(false);
						placementAnimal(bedNursey[i].getIndexBuilding());
					}
				}
			}
			for (i = 0; i < 6; i++) {
				if(bedCrossBreed[i].isBedBusy()){
					bedCrossBreed[i].setTimeAnimalToGrowUp(bedCrossBreed[i].getTimeAnimalToGrowUp()-timeTrans);
					if(bedCrossBreed[i].getTimeAnimalToGrowUp()<=0){
						bedCrossBreed[i].setTimeAnimalToGrowUp(0);
						bedCrossBreed[i].setTimeComplete(true);
					}
				}
			}
		}

		private void loadFloorWall() {
			StringTokenizer tokensAux;
			tokensAux = new StringTokenizer(UtilDordalix.loadData("RegisterFloorMPS", mContext),"|");
			patchWall=tokensAux.nextToken();
			floorPatch=tokensAux.nextToken();

			if(!floorPatch.equals("-1")){
				Constants.floorPetShop[0]=loadImageAssets("floor/"+floorPatch, false);
			}
			if(!patchWall.equals("-1")){
				Constants.wallPetShopLeftRight[0]=loadImageAssets("deco/wall_deco_petshop/walls/"+patchWall+"a.png", false);
				Constants.wallPetShopUpDown[0]=loadImageAssets("deco/wall_deco_petshop/walls/"+patchWall+"b.png", false);
				Constants.wallPetShopUpDown[1]=loadImageAssets("deco/wall_deco_petshop/walls/"+patchWall+"doors.png", false);
			}
			int i;
			for (i = 0; i < itemsAnimals.size(); i++) {
				itemsAnimals.get(i).setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				itemsAnimals.get(i).setLevelMastered(Integer.parseInt(tokensAux.nextToken()));
				itemsAnimals.get(i).setQuantityMastered(Integer.parseInt(tokensAux.nextToken()));
				if(itemsAnimals.get(i).isActive()){
					for (int h = 0; h < crossBreed.size(); h++) {
						if(crossBreed.get(h).getIdHybrid()==itemsAnimals.get(i).getId()){
							crossBreed.remove(h);
							break;
						}

					}
				}
			}
			updateAnimalsList();
			for (i = 0; i < itemsCrops.size(); i++) {
				itemsCrops.get(i).setLevelMastered(Integer.parseInt(tokensAux.nextToken()));
				itemsCrops.get(i).setQuantityMastered(Integer.parseInt(tokensAux.nextToken()));
			}
		}
	}
}
