package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.Nursey;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	
	public static Buildings[] buildingsPut = new Buildings[150];
	public static int[][] mapContaints;
	private int[][] mapObjects;
	private int nBuildingsPut;
	private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private Context mContext;

    private Bitmap shadow;
    private Bitmap shadowArea;

	private Bitmap pointRedCollect;
	private Bitmap backgInfoBuyPet;
	private Bitmap backgAllCollections;
	private Bitmap backgRewardCollections;
	private Bitmap starCollectionFull;
	private Bitmap starCollectionEmpty;
	private Bitmap buttonCashIn;
	private Bitmap buttonCashInLocked;
	
	private Bitmap achievementsBackgIcon;
	private Bitmap barProgressAchievements;
	private Bitmap barProgressAchievementsFull;
	private Bitmap[] iconAchievements;
	private Bitmap[][] collectionsImages;
	private Bitmap iconQuestion;
	private Bitmap backgCollections;
	
    private Bitmap[] iconNoGoods;

    private Bitmap backgNoMoney;
    private Bitmap backgProduceFood;
    private Bitmap backgroundFoundObecjt;
    private Bitmap backgroundGeneral;

	private Bitmap[] characterBig;

	private Bitmap backgIconCharacter;
	private Bitmap itemMissionBackg;
	private ImageButton arrowUpMission;
	private ImageButton arrowDownMission;
	private Bitmap buttonNewMission;

	//Interfaz graphics
    private Bitmap tileConstruction;

    private Bitmap backgMissionTruck;
    private Bitmap truckImageDeco;
    private ImageButton buttonCancelMT;
    private ImageButton buttonContinueMT;
    private CarTruck carTruck = new CarTruck(27, 19);
	private ImageButton iconMission;
	private Bitmap iconProgress;
    private Bitmap iconVegetation;
    private Bitmap iconStorage;
    private Bitmap vistoImage;
    private Bitmap vistoSmall;
    private Bitmap[] iconMoreDiamonds;
    private Bitmap[] iconMoreCoins;
    private Bitmap roulleteBackg = null;
	private Bitmap roulleteStop = null;
	private Bitmap roullete;
	private Bitmap iconWheel;
	private Bitmap backgAutomatic = null;
	private ImageButton checkedAutomatic = null;

	private Bitmap starAnimation1;
	private Bitmap starAnimation2;
	private Bitmap starAnimation3;
	private Bitmap starAnimation4;
	private Bitmap cloudAnimation1;
	private Bitmap cloudAnimation2;
	private Bitmap cloudAnimation3;

	private Bitmap flowerEmpty;
	private Bitmap flowerFull;
	private Bitmap petMasteredEmpty;
	private Bitmap petMasteredFull;
	private Bitmap backgroundPage;
	private Bitmap buttonPagesActive;
	private Bitmap buttonPages;
	private Bitmap[] stadisticMaster;
	private Bitmap diamondSmall;
	private Bitmap coinSmall;
	private Bitmap xpSmall;
	private Bitmap backgMsjSelected;

	private ArrayList<ItemIconBuilding> itemsBuilding;
	private ImageButton buttonItemMission;
	private Nursey[] bedNursey;
	private Nursey[] bedCrossBreed;
	private ArrayList<CharacterHuman> characterWalkers;
	private Bitmap lockIcon;

public class GameThread extends Thread {

        private void loadFithState() {
			
        	backgAllCollections = loadImageAssets("collections-achievements/achievecollection_background.png", true);
        	backgRewardCollections = loadImageAssets("collections-achievements/achievecollection_bar_reward.png", true);
        	buttonCashIn = loadImageAssets("generalimages/button_cashin.png", true);
        	buttonCashInLocked = loadImageAssets("generalimages/button_cashin_inactive.png", true);
        	vistoImage = loadImageAssets("generalimages/ok_small.png", true);
        	        	
        	//Achievements
            barProgressAchievements = loadImageAssets("collections-achievements/achieve_bar_inactive.png", true);
            barProgressAchievementsFull = loadImageAssets("collections-achievements/achieve_bar.png", true);
            achievementsBackgIcon = loadImageAssets("collections-achievements/achieve_icon_background.png", true);
            starCollectionFull = loadImageAssets("collections-achievements/achievecollection_star.png", true);
            starCollectionEmpty = loadImageAssets("collections-achievements/achievecollection_star_inactive.png", true);
            achievementsBackgIcon = loadImageAssets("collections-achievements/achieve_icon_background.png", true);

            Bitmap spriteIconAchievements = loadImageAssets("collections-achievements/iconsAchievements/spriteAchievementsIcons.png", false);
        	createHorizontalSprite(spriteIconAchievements, iconAchievements, spriteIconAchievements.getWidth() / 14, spriteIconAchievements.getHeight(), true);

            // --------- Images of notGood Buldings and cancel -----------------------------------
        	backgroundFoundObecjt = loadImageAssets("roullete/matchTexture.png", false);
        	backgNoMoney = loadImageAssets("generalimages/market_coinsdiamonds_background.png", true);
        	backgProduceFood = loadImageAssets("NoFood/backgroundproducefood.png", true);
            Constants.questHuman = loadImageAssets("generalimages/humanquestion.png", false);
        	Bitmap spriteIconDiamonds = loadImageAssets("MoreMoney/spriteDiamondsShop.png", false);
        	createHorizontalSprite(spriteIconDiamonds, iconMoreDiamonds, spriteIconDiamonds.getWidth() / 6, spriteIconDiamonds.getHeight(), true);
            Bitmap spriteIconGold = loadImageAssets("MoreMoney/spriteGoldShop.png", false);
            createHorizontalSprite(spriteIconGold, iconMoreCoins, spriteIconGold.getWidth() / 6, spriteIconGold.getHeight(), true);
            //Image of foods
            Bitmap spriteFoodIcons = loadImageAssets("NoFood/spriteFoodIcons.png", false);
            createHorizontalSprite(spriteFoodIcons, iconNoGoods, spriteFoodIcons.getWidth() / 6, spriteFoodIcons.getHeight(), true);

            // --------- Truck with quest ---------------------------
            truckImageDeco = loadImageAssets("truckquest/truck.png", true);
            backgMissionTruck = loadImageAssets("truckquest/background.png", true);
            buttonContinueMT = new ImageButton(loadImageAssets("truckquest/button_accept.png", true), mCanvasWidth / 2, (mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550), null);
            buttonCancelMT = new ImageButton(loadImageAssets("truckquest/button_deny.png", true), ((mCanvasWidth / 2) + buttonContinueMT.getImage().getWidth()) + 10, (mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550), null);

            iconMission = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/quests.png", true), 0, 0, null);
            iconMission.setPosY((mCanvasHeight / 2) - iconMission.getImage().getHeight());

            pointRedCollect = loadImageAssets("generalimages/collection_amount2.png", true);

        	//Icon progress
            iconProgress = loadImageAssets("generalimages/progress.png", true);
            
            //Mission and Quests icon aditional 
            arrowDownMission = new ImageButton(loadImageAssets("task/button_down.png", true), 0, 0, loadImageAssets("task/button_down_pressed.png", true));
            arrowUpMission = new ImageButton(loadImageAssets("task/button_up.png", true), 0, 0, loadImageAssets("task/button_up_pressed.png", true));
            itemMissionBackg = loadImageAssets("task/bg_tasks.png", true);
            buttonItemMission = new ImageButton(loadImageAssets("task/button_left_blue.png", true), 0, 0, loadImageAssets("task/button_left_grey.png", true));
            buttonNewMission = loadImageAssets("task/new.png", true);
            backgIconCharacter = loadImageAssets("task/bg_small_rewards.png", true);

            //Roullete Wheel
            iconWheel = loadImageAssets("generalimages/icon_wheel.png", true);
            
            //Pets big icons, small icon in background
            for (int i = 0; i < 13; i++) {
				characterBig[i] = loadImageAssets("Characters/character" + (i + 21) + ".png", true);	
			}
            iconVegetation = loadImageAssets("task/icon_vegetation.png", false);
            iconStorage = loadImageAssets("task/iconStorage.png", false);
            
            //Icon Pending Collection
            iconQuestion = loadImageAssets("breeds/questionmark.png", true);
            backgCollections = loadImageAssets("collections-achievements/collection_icon_background.png", true);
                        
            //Blink animation
            Constants.blink = loadImageAssets("generalimages/blink.png", true);
            Constants.cursorHand = loadImageAssets("generalimages/cursor.png", true);

            //Automatic Screen
            backgAutomatic = loadImageAssets("Automatic/info_background.png", true);

            //Images of collection
            Bitmap spriteIconCollections = loadImageAssets("collections-achievements/spriteCollectionsIcons.png", false);
            Bitmap[] auxCollection = new Bitmap[55];
            createHorizontalSprite(spriteIconCollections, auxCollection, spriteIconCollections.getWidth() / 5, spriteIconCollections.getHeight() / 11, false);
            
            int indexCollec = 0;
            for (int i = 0; i < 11; i++) { 
				for (int j = 0; j < 5; j++) {
					collectionsImages[i][j] = auxCollection[indexCollec];
					indexCollec++;
				}
			}
            
            //Roullete Images
            roulleteBackg = loadImageAssets("roullete/wheel_bg.png", true);
            roulleteStop = loadImageAssets("roullete/wheel_stop.png", true);
            checkedAutomatic = new ImageButton(loadImageAssets("Automatic/button_checkmark.png", true), 0, 0, loadImageAssets("Automatic/button_checkmark_pressed.png", true));
		}

        private void loadFourthStage() {
			//Clouds images
			cloudAnimation1 = loadImageAssets("animation/animatCloud1.png", false);
			cloudAnimation2 = loadImageAssets("animation/medium.png", false);
			cloudAnimation3 = loadImageAssets("animation/small.png", false);
			
			//Star animation Images
			starAnimation1 = loadImageAssets("animation/star_blue.png", false);
			starAnimation2 = loadImageAssets("animation/star_green.png", false);
			starAnimation3 = loadImageAssets("animation/star_red.png", false);
			starAnimation4 = loadImageAssets("animation/star_yellow.png", false);
			
			//Images of Market
			flowerEmpty = loadImageAssets("marketaux/market_crops_masters_inactive.png", true);
			flowerFull = loadImageAssets("marketaux/market_crops_mastery.png", true);
			
			petMasteredEmpty = loadImageAssets("marketaux/popup_mastery_empty.png", true);
			petMasteredFull = loadImageAssets("marketaux/popup_mastery.png", true);
			
			Bitmap aux = loadImageAssets("marketaux/frame_master.png", false);
        	createHorizontalSprite(aux, stadisticMaster, aux.getWidth() / 5, aux.getHeight(), true);
        	
			backgroundPage = loadImageAssets("marketaux/general_pages_background.png", true);
			buttonPagesActive = loadImageAssets("marketaux/general_pages_active.png", true);
			buttonPages =  loadImageAssets("marketaux/general_pages_inactive.png", true);
			
			diamondSmall = loadImageAssets("marketaux/general_diamond.png", true);
			coinSmall = loadImageAssets("marketaux/general_gold.png", true);
			xpSmall = loadImageAssets("marketaux/tasks_xp.png", true);
			backgMsjSelected = loadImageAssets("generalimages/bg_mensaje.png", true);
			
			//Construction tile design
			tileConstruction = loadImageAssets("floor/floor_constru.png", false);
		
			//Roullete
			roullete = loadImageAssets("roullete/wheel.png", true);

			shadow = loadImageAssets("generalimages/shadow.png", false);
			shadowArea = loadImageAssets("generalimages/shadowArea.png", false);

            backgInfoBuyPet = loadImageAssets("Animals/buyPet/bacgroundPrice.png", true);

            lockIcon = loadImageAssets("generalimages/lock.png", true);

            vistoSmall = loadImageAssets("mainui/tasks_checkmark_small.png", true);


            Constants.carTruck[0] = loadImageAssets("truckquest/truck_05.png", false);
            Constants.carTruck[1] = loadImageAssets("truckquest/carcratesdown.png", false);
            Constants.carTruck[2] = loadImageAssets("truckquest/Carup.png", false);
            Constants.carTruck[3] = loadImageAssets("truckquest/carcratesup.png", false);

            String pos = "";
            for (int i = 0; i < 18; i++) {
                if(i > 8){
                    pos = String.valueOf(i+1);
                } else {
                    pos = "0"+(i+1);
                }
                Constants.humans[0][i+18] = loadImageAssets("human/kid01/kid01back00"+pos+".png", false);
                Constants.humans[0][i] = loadImageAssets("human/kid01/kid01front00"+pos+".png", false);
                Constants.humans[1][i+18] = loadImageAssets("human/woman01/woman01back00"+pos+".png", false);
                Constants.humans[1][i] = loadImageAssets("human/woman01/woman01front00"+pos+".png", false);

                Constants.humans[2][i+18] = loadImageAssets("human/man02/man02back00"+pos+".png", false);
                Constants.humans[2][i] = loadImageAssets("human/man02/man02front00"+pos+".png", false);
            }
		}
        
        /**
         * Reads the special buildings from the "buildingsspecials" XML resource, adds their
         * icons to the building list and places the buildings on the map.
         * @throws XmlPullParserException 
         * @throws IOException 
         */
        private void insertBuildings() throws XmlPullParserException, IOException {
        	int typeBuildingXML = mContext.getResources().getIdentifier("buildingsspecials", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(typeBuildingXML);
        	
            int eventType = parser.getEventType();
        	//Start Reading the XML
        	int[] posX = new int[16];
			int[] posY = new int[16];
			int[] classType = new int[16];
			int[] idBuilding = new int[16];
			int[] updgradeId = new int[16];
			String[] name = new String[16];
			boolean[] ready = new boolean[16];
			boolean[] fourSpace = new boolean[16];
			boolean[] flip = new boolean[16];
			int indexBuild = 0;
						
        	while (eventType != XmlPullParser.END_DOCUMENT) {
    			if(eventType == XmlPullParser.START_TAG){
    				String tagname = parser.getName();
    				
    				ItemIconBuilding auxItem = new ItemIconBuilding();
    				if(tagname.equals("building")){
    					//Get the values of attributes
    					for(int i = 0; i < parser.getAttributeCount(); i++){
    						if(parser.getAttributeName(i).equals("id")){
								idBuilding[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
								auxItem.setId(idBuilding[indexBuild]);
							} else if (parser.getAttributeName(i).equals("name_en")) {
								
								int idText = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string", mContext.getPackageName());
								auxItem.setName(getStringById(idText));
								name[indexBuild] = auxItem.getName();
							} else if (parser.getAttributeName(i).equals("classType")) {
								classType[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("type")) {
							} else if (parser.getAttributeName(i).equals("level")) {
							} else if (parser.getAttributeName(i).equals("map_sprite")) {
								auxItem.setPatch(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("ready")) {
								ready[indexBuild] = Boolean.parseBoolean(parser.getAttributeValue(i));	
							} else if (parser.getAttributeName(i).equals("tiled2x2")) {
								fourSpace[indexBuild] = Boolean.parseBoolean(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("posX")) {
								posX[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("posY")) {
								posY[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("idupgrade")) {
								updgradeId[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("flip")) {
								flip[indexBuild] = Boolean.parseBoolean(parser.getAttributeValue(i));
							}
						}
						indexBuild++;
						
						//Add the Item Building
						itemsBuilding.add(auxItem);
    				}    				
    			}    			
    			eventType = parser.next();
        	}
        	
        	for (int i = 0; i < classType.length; i++) {
        		//Load image of building
        		loadBuildingsImg(idBuilding[i], classType[i], 0);
        		buildingsPut[i] = new Buildings(posX[i], posY[i], classType[i], fourSpace[i], idBuilding[i], 0, 0, 0, 0);
				buildingsPut[i].setReady(ready[i]);
				buildingsPut[i].setName(name[i]);
				buildingsPut[i].setIdUpgrade(updgradeId[i]);
				if(!buildingsPut[i].isReady()){
					buildingsPut[i].setOpenBuilding(true);
				}
				buildingsPut[i].setFlip(flip[i]);
				if(fourSpace[i]){
					mapContaints[posY[i]][posX[i]] = 5;
		            mapContaints[posY[i]][posX[i]+1] = 5;
		            mapContaints[posY[i]+1][posX[i]] = 4;
		            mapContaints[posY[i]+1][posX[i]+1] = 5;
		            mapObjects[posY[i]+1][posX[i]] = nBuildingsPut;
				} else {
					mapContaints[posY[i]][posX[i]] = 4;
					mapObjects[posY[i]][posX[i]] = nBuildingsPut;
				}
								
				nBuildingsPut ++;
			}

		}

		private void initializateBedNursey() {
        	for (int i = 0; i < 6; i++) {
        		bedNursey[i] = new Nursey();
        		bedNursey[i].setActive(false);
        		bedNursey[i].setBedBusy(false);
        		bedNursey[i].setCostUnlockBed(20);
        		bedCrossBreed[i] = new Nursey();
        		bedCrossBreed[i].setActive(false);
        		bedCrossBreed[i].setBedBusy(false);
        		bedCrossBreed[i].setCostUnlockBed(20);
        	}

            bedNursey[0].setActive(true);
            bedCrossBreed[0].setActive(true);

            CharacterHuman characterWalk = new CharacterHuman(0, 1, 16, 18, UtilDordalix.random(5, 15));
            characterWalkers.add(characterWalk);
		}

}

}
