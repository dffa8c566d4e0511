package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import de.dordalix.mypetshop.controller.SetupGame;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback{


	private ImageButton iconsMenuExpress[],
						iconNursey,
						buttonBack,
						buttonClose,
						buttonCloseSmall,
						buttonAddProduct, finishButton, selectAll,
		panelCoins, panelSeeds, starNivelEmpty, starNivelFull, panelDiamonds;
	private Bitmap backgroundGeneral, backgroundItemMarket, backgRewardGuestBook, jackPotEmpty,  backgGuestBook, backgroundItemShop, bgQuestBoost, iconExpansion, iconExpansion2, backExpand; // for the screen: new expansions!
	private Bitmap  opcExpand[], productItemBackground, productItemBackgroundSmall, prodItemBackgSmallInac;
	
	private ImageButton buttonUpgrade, buttonBuild, buttonArrow, buttonBuildInActive; // buttons for the buildings in the MainMenu

	
	private Bitmap storageDetail,  taskItemBackg, backgInfoProduct, symbolPlus, symbolEquals, iconSell, loadingBarEmpty, bgToolBuilding, loadingBarFull, buttonBoost, iconTimeProgress, iconTimeReward, iconWatering, iconAddMate, iconUpgrade, iconComplete, labelAction, starLevelOptionFull, starLevelOptionEmpty, backCropChose; // to show the current storage
	private Bitmap[] itemMarket, tiledVegetation, animationStarRecollect; // content of the market
	
	private int levelUpOffsetInfoY, levelUpOffsetTitleY, posTextTitleGoods, posSlotProduce_Y, speed_Scroll_Mission, restToButtonY,
	
				speed_Scroll_Market, Pos_Init_Market_Y;
	private int mCanvasWidth = 1;
	private int mCanvasHeight = 1;
	private int textNivel_X = 43 ; 
	private int textNivel_Y = 59;

	public class GameThread extends Thread {

		/** Updates the map when resolution changes */
		private void updateValuesHD() {
			// define according the screen!
			int deltaDisplayEntertaiment = mCanvasHeight / 2 - 400 + 5;
			int readjust_MainmeInicial = deltaDisplayEntertaiment;
			Pos_Init_Market_Y = Pos_Init_Market_Y + readjust_MainmeInicial + 14; 
			
			levelUpOffsetInfoY += deltaDisplayEntertaiment;
			levelUpOffsetTitleY += deltaDisplayEntertaiment;
			posSlotProduce_Y += deltaDisplayEntertaiment;
			posTextTitleGoods = 2*15 +5;
			textNivel_X = (int) Math.round(textNivel_X / 1 * 1.4); 
			textNivel_Y = (int) Math.round(textNivel_Y / 1 * 1.4); 

			SetupGame.SPEED_ANIMATION_MENU += 90;
			speed_Scroll_Market = speed_Scroll_Market + 120;
			speed_Scroll_Mission = speed_Scroll_Mission * 3;


			World.mScaleFactor = (float) 1.8;
			// complete the position correctly
			// upper right to calculate
			int posRefe[][] = World.tiledChosenInMap(null, 16, 17, mCanvasWidth, mCanvasHeight);
			int posi[] = calculatePosInitialMap(posRefe[0][0], posRefe[0][1]);

			World.tamTiledX = (int) (80*2*World.mScaleFactor);
			World.tamTiledY = (int) (40*2*World.mScaleFactor);
			positionWorldInZoom(posRefe[0][0], posRefe[0][1], posi);
			
		}
		/** according to the screen, the position is changed better!*/
		private int getCurrentValue(int value, double factorFactor, double toMultiply) {
			return (int) Math.round(value/factorFactor*toMultiply);
		}
		
		/** Loads the assets for the third stage. */
		private void loadThirdStage() {
			int diffBetButtons = 4; // to distinct between different buttons
			opcExpand[1] = loadImageAssets("expansion/opcexpand1.png", true); // select an piece of land, to make available the player.
			opcExpand[0] = loadImageAssets("expansion/opcexpand2.png", true); // select an piece of land, to make available the player.
			backExpand = loadImageAssets("expansion/backgexpand.png", true); // select an piece of land, to make available the player.
			buttonBuild = new ImageButton(loadImageAssets("expansion/button_large.png", true), 0, 0, loadImageAssets("expansion/button_large_inactive.png", true));
			buttonBuild.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/4 - buttonBuild.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight() - backgroundGeneral.getHeight()/2 - buttonBuild.getImage().getHeight()
			- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			buttonBuildInActive = new ImageButton(loadImageAssets("expansion/button_large_inactive.png", true), 0, 0, null);
			buttonBuildInActive.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/4 - buttonBuildInActive.getImage().getWidth()/2);
			buttonBuildInActive.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight()/2 - buttonBuildInActive.getImage().getHeight()
				- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			tiledVegetation[0] = loadImageAssets("expansion/grass_03.png", false); // select an piece of land, to make available the player.
			tiledVegetation[1] = loadImageAssets("expansion/grass_04.png", false); // select an piece of land, to make available the player.
			tiledVegetation[2] = loadImageAssets("expansion/grass_05.png", false); // select an piece of land, to make available the player.
			tiledVegetation[3] = loadImageAssets("expansion/grass_06.png", false); // select an piece of land, to make available the player.
			tiledVegetation[4] = loadImageAssets("expansion/grass_07.png", false); // select an piece of land, to make available the player.
			tiledVegetation[5] = loadImageAssets("expansion/grass_08.png", false); // select an piece of land, to make available the player.
			
			// loading: detail for storage
			
			storageDetail = loadImageAssets("elementsStorage/feedmill_detail.png", true);
			taskItemBackg = loadImageAssets("elementsStorage/tasks_item_background.png", true);
			selectAll = new ImageButton(loadImageAssets("elementsStorage/selectAll.png", true), 0, 0, loadImageAssets("elementsStorage/desselected.png", true));
			

			// showing during the game!
			
			panelCoins = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/coins.png", true), 0, 5, UtilDordalix.loadImageAssetsHD("mainui/coins+5.png", true)); // 5 to show nice, show different way
			panelDiamonds = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/diamonds.png", true), panelCoins.getImage().getWidth() + diffBetButtons, 5, UtilDordalix.loadImageAssetsHD("mainui/diamonds+5.png", true)); // 5 to show nice, show different way
			// menu: coins + seeds
			
			panelSeeds = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/feed.png", true), panelCoins.getImage().getWidth() + panelDiamonds.getImage().getWidth() + 8, 5, UtilDordalix.loadImageAssetsHD("mainui/feed+5.png", true));
			starNivelEmpty = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/xp.png", true),
			0, 5, UtilDordalix.loadImageAssetsHD("mainui/xp+5.png", true));
			starNivelEmpty.setPosX(mCanvasWidth - starNivelEmpty.getImage().getWidth());
			starNivelFull = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/xpfull.png", true),
			0, 5, UtilDordalix.loadImageAssetsHD("mainui/xpfull+5.png", true));
			
			// position of the sprite with the stars!
			
			Bitmap aux3 = loadImageAssets("animation/animationstars.png", false);
			createHorizontalSprite(aux3, animationStarRecollect, aux3.getWidth()/2, aux3.getHeight(), false);
			
			Constants. coinAnimation = loadImageAssets("itemAnimation/animation_gold.png", true);
			Constants. diamondAnimation = loadImageAssets("itemAnimation/diamondAnimation.png", true);
			Constants. goodAnimation = loadImageAssets("itemAnimation/goodsanimation.png", true);
			Constants. masteredAnimation = loadImageAssets("itemAnimation/masteredAnimation.png", true);
			Constants. xpAnimation = loadImageAssets("itemAnimation/xpAnimation.png", true);
		
			iconExpansion = loadImageAssets("expansion/expansion.png", true);
			iconExpansion2 = loadImageAssets("expansion/expansion2.png", true);
		
		
				// arrow:
			buttonArrow = new ImageButton(loadImageAssets("marketaux/button_arrow.png", true), 0, 0, null);
			// for the producers: 	productItemBackground, productItemBackgroundSmall;
			productItemBackground = loadImageAssets("elementsBuilding/general_item_background.png", true);
			productItemBackgroundSmall = loadImageAssets("elementsBuilding/production_item_background.png", true);
			prodItemBackgSmallInac = loadImageAssets("elementsBuilding/production_item_background_inactive.png", true);
			
			buttonUpgrade = new ImageButton(loadImageAssets("elementsBuilding/button_upgrade.png", true), 0, 0, null);
			// backgInfoProduct, symbolPlus, symbolEquals;
			backgInfoProduct = loadImageAssets("elementsBuilding/production_item_result.png", true);
			symbolPlus = loadImageAssets("elementsBuilding/general_plus.png", true);
			symbolEquals = loadImageAssets("elementsBuilding/general_result.png", true);

		}
		
		/** Loads the assets for the second stage. */
		private void loadSecondStage() {
			iconsMenuExpress[0] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_close.png", true), 0, 0, null);
			iconsMenuExpress[0].setPosY(mCanvasHeight - iconsMenuExpress[0].getImage().getHeight());
			iconsMenuExpress[0].setPosX(mCanvasWidth - iconsMenuExpress[0].getImage().getWidth());
			iconsMenuExpress[1] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/nav_move.png", true), mCanvasWidth,
			mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconsMenuExpress[2] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_shop.png", true), mCanvasWidth,
					mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconsMenuExpress[3] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_plow.png", true), mCanvasWidth,
					mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconsMenuExpress[4] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_cargo.png", true), mCanvasWidth,
					mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconNursey = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/nav_wash.png", true), 0, mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
		
			backgroundGeneral = loadImageAssets("generalimages/general_background.png", true);
			// buttonBack, buttonClose, buttonAddProduct;
			buttonBack = new ImageButton(loadImageAssets("generalimages/button_back.png", true), mCanvasWidth/2 -backgroundGeneral.getWidth()/2, mCanvasHeight/2 -  backgroundGeneral.getHeight()/2, null);
			buttonClose = new ImageButton(loadImageAssets("generalimages/button_close.png", true), 0, mCanvasHeight/2 -  backgroundGeneral.getHeight()/2, null);
		
			buttonCloseSmall = new ImageButton(loadImageAssets("generalimages/button_close_pressed_small.png", true), 0, 0, null);
			backgroundItemMarket = loadImageAssets("mainmarket/shop_background.png", true);

			backgRewardGuestBook =  loadImageAssets("guestbook/cashin_box.png", true);
			jackPotEmpty = loadImageAssets("icons_products/star_empty.png", true);
			backgGuestBook = loadImageAssets("guestbook/popup_shop_background.png", true);
			backgroundItemShop = loadImageAssets("marketaux/market_crops_background.png", true);
			buttonAddProduct = new ImageButton(loadImageAssets("elementsBuilding/button_small.png", true), 0, 0,  loadImageAssets("elementsBuilding/button_small_pressed.png", true));
			finishButton = new ImageButton(loadImageAssets("elementsBuilding/finishbutton.png", true), 0, 0, null);
			
			// mainmarket icons: the content of the market
			Bitmap spriteMainMarketIcons = loadImageAssets("mainmarket/spriteIconsMainMarket.png", false);
			createHorizontalSprite(spriteMainMarketIcons, itemMarket, spriteMainMarketIcons.getWidth()/6, spriteMainMarketIcons.getHeight(), true);
			// building!
			Constants. underConstruction = loadImageAssets("elementsBuilding/construction_empty.png", false);
			Constants. underConstructionBig = loadImageAssets("elementsBuilding/construction_empty_big.png", false);
			Constants. buildingReady = loadImageAssets("elementsBuilding/constrbig.png", false);
			Constants. buildingReadySmall = loadImageAssets("elementsBuilding/constrsmall.png", false);
		
			// arrows to move an object on the map
			Constants. arrowMoveObjectNorth = UtilDordalix.loadImageAssetsSimple("animationmap/top_r.png", true);
			Constants. arrowMoveObjectSouth = UtilDordalix.loadImageAssetsSimple("animationmap/down_l.png", true);
			Constants. arrowMoveObjectEast = UtilDordalix.loadImageAssetsSimple("animationmap/down_r.png", true);
			Constants. arrowMoveObjectWest = UtilDordalix.loadImageAssetsSimple("animationmap/top_l.png", true);

			// animations!

			Bitmap auxStar = loadImageAssets("generalimages/star.png", false);
			createHorizontalSprite(auxStar, Constants.startReady, auxStar.getWidth()/18, auxStar.getHeight(), false);
		
			auxStar = loadImageAssets("generalimages/wip.png", false);
			createHorizontalSprite(auxStar, Constants.animationProducing, auxStar.getWidth()/5, auxStar.getHeight(), false);
			Constants. imgHungry = UtilDordalix.loadImageAssetsSimple("generalimages/hungry.png", true);
			loadingBarEmpty = UtilDordalix.loadImageAssetsHD("generalimages/levelbarempty.png", true);
			loadingBarFull = UtilDordalix.loadImageAssetsHD("generalimages/levelbarfull.png", true);

			buttonBoost = loadImageAssets("generalimages/icons_boost.png", true);
			bgQuestBoost = loadImageAssets("generalimages/bgquest.png", true);

			// iconTimeReward, iconTimeProgress, iconWatering, iconSell, iconAddMate, iconUpgrade;
			bgToolBuilding = loadImageAssets("MenuExpressBuilding/info_background_big.png", true);
			iconTimeReward = loadImageAssets("MenuExpressBuilding/info_icon_gold.png", true);
			iconTimeProgress = loadImageAssets("MenuExpressBuilding/info_icon_progress.png", true);
			iconWatering = loadImageAssets("MenuExpressBuilding/info_icon_watering.png", true);
			iconSell = loadImageAssets("MenuExpressBuilding/sell.png", true);
			iconAddMate =  loadImageAssets("MenuExpressBuilding/breed.png", true);
			iconUpgrade = loadImageAssets("MenuExpressBuilding/upgrade.png", true);
			iconComplete = loadImageAssets("MenuExpressBuilding/info_icon_complete.png", true);
			labelAction = loadImageAssets("MenuExpressBuilding/labelAction.png", true);// starLevelOptionFull, starLevelOptionEmpty, backCropChose;
			starLevelOptionFull = loadImageAssets("MenuExpressBuilding/star_full.png", true);
			starLevelOptionEmpty = loadImageAssets("MenuExpressBuilding/star_empty.png", true);
			backCropChose = loadImageAssets("generalimages/back_icons.png", true);

			// more general animations!
			
			Bitmap aux1 = loadImageAssets("crops/watering/kanne.png", false);
			Bitmap aux2 = loadImageAssets("crops/watering/water_animation.png", false);
			createHorizontalSprite(aux2, Constants. animationWaterCrop, aux2.getWidth()/4, aux2.getHeight(), false);
			createHorizontalSprite(aux1, Constants.waterReady_Img, aux1.getWidth()/4, aux1.getHeight(), false);
			
			aux2 = loadImageAssets("Buildings/maintence/hammer_animation.png", false);
			createHorizontalSprite(aux2, Constants. maintenceAnimalAnimation, aux2.getWidth()/4, aux2.getHeight(), false);
		
			for (int i = 0; i < 4; i++) {
				Constants. maintenceAnimal[i] = loadImageAssets("Buildings/maintence/brush"+(i+1)+".png", false);
			}
		
		
		}
	}
}
