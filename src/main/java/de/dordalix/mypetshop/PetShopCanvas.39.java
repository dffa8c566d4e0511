package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;

	public static boolean mobilIsHD = false;

	private int textNivel_X = 43;
	private int textNivel_Y = 59;
	private int collectionsDiffX = 20;
	private int collectionsDiffY = 20;
	
	private int spaceBetBorderBackgr_X;					// ui Petshop - Control the X spacing between border and background or scenes
	private int borderInfBackGeneral;					// ui Petshop - Control the Y spacing between the bottom border and background or scene
	
	private Bitmap backgroundGeneral;						
	
	private int levelUpOffsetTitleY;					// ui Petshop - Control the posY of Title LevelUp
	private int levelUpOffsetInfoY;						// ui Petshop - Control the posY of Info rewards LevelUp
	
	private int tutorialTipTitleX;						// ui Petshop - Control the posX of title Tutorial Tip
	private int[] squareStorage;
	private int[] squareFeedMill;
	private int spaceBetItemStorage_X;					// ui Petshop - Control the X spacing between inside blanks of storage section to market
	
	private ImageButton buttonCancelMT;
	private ImageButton buttonContinueMT;

	private int difBetweenIconMenu;						// ui Petshop - Control the X spacing between menu buttons
	

	private int posPanelMarket_Y;						// ui Petshop - Control the Y top position of panel from market
	private int generalShopOffsetPanelDiamondsX;		// ui Petshop - Control the posX of panel Diamonds Left
	
	private int tutorialTipTextOffsetX;					// ui Petshop - Control the posX of text Tutorial Tip
	
	
	private int tutorialTipTextDiffY;					// ui Petshop - Control the Y spacing between rows of text Tutorial Tip
	private int tutorialTipTextOffsetY;					// ui Petshop - Control the posY of text Tutorial Tip
	
	
	private int addTutoInfo_Y;							// ui Petshop - Tooltip - Adjust the pos1 of text in topToolTip
	private int addTutoTitle_Y;							// ui Petshop - Tooltip - Adjust the pos1 of title in topToolTip
	

	private int achievementsOffsetX;					// ui Petshop - Control the posX  of achievements and leaderboards boxes
	
	private int addNameAchie_Y;							// ui Petshop - Adjust the pos1 of name in achievements	
	private int addNameAchie_X;							// ui Petshop - Adjust the pos1 of name in achievements
	private int addIconAchi_Y;							// ui Petshop - Adjust the pos1 of icon in achievements

	private int achievementsDiffX;						// ui Petshop - Dif between X in achievements

	private int boostBuildingTitleOffsetY;				// ui Petshop - Adjust the Y offset from title in Boost Building
	private int boostBuildingInfoOffsetY;				// ui Petshop - Adjust the Y offset from info in Boost Building
	
	private int posQuantityFoodProduce_Y;				// ui Petshop - Control the Y position of quantity feeds of producer


	
	private int posXPFoodProduce_Y;						// ui Petshop - Control the Y position of xp of producer

	private int posQuantityFoodProduce_X;				// ui Petshop - Control the X position of quantity feeds of producer
	private int posIconMenu_Y;							// ui Petshop - Control the Y position of menu buttons	
	
	private int moreCurrencyItemOffsetX;				// ui Petshop - Control the posX of MoreInfos of coins

	private int spaceLineMainMarket_Y;					// ui Petshop - Control the Y position of header market section
	private int diffAchivi_Y;							// ui Petshop - Adjust the pos1 of title and description in achievements

	
	private int spaceBetBorderBackgrSuper;				// ui Petshop - Control the Y spacing between the top/lateral for up border
	
	private int spaceBackgDetailStorage;				// ui Petshop - Control the Y spacing between market and details storage
	
	private int Pos_Init_Market_Y;						// ui Petshop - Control the Y initial position market section - background 
	
	private int posSlotProduce_Y;						// ui Petshop - Adjust the pos1 of slot producers 
	
	private int posTextTitleGoods;
	private int collectionsBgOffsetX;					// ui Petshop - Control the posX of background item
	private int collectionsBgOffsetY;					// ui Petshop - Control the posY of background item
	private int collectionsTextOffsetX;					// ui Petshop - Control the posX of text item
	private int collectionsTextOffsetY;					// ui Petshop - Control the posY of text item
	private int collectionShowOffsetX;					// ui Petshop - Control the posX of background item inside popup
	private int collectionShowOffsetY;					// ui Petshop - Control the posY of background item inside popup
	private int collectionShowTextOffsetY;				// ui Petshop - Control the posY of text item inside popup
	
	private int infoAchiviements_Y;						// ui Petshop - Adjust the text position of achievements
	
	private int flowerMastered_Y;
	private int flowerMasteredText_Y;
	private int initMarketMission;
	
	private int posLineItemMission_X;					// ui Petshop - Control the X position of name product
	private int titleGeneral_Y;							// ui Petshop - Control the Y position of title screen
	private int titleAuxGeneral_Y;						// ui Petshop - Control the Y position of title screen aux

	private Typeface mFace = null;
	private Paint fontCenterWhiteMed, fontCenterWhiteBig, fontLeftWhiteSmall, fontLeftWhiteMed, fontMainUi;
	private Paint fontTimeItemShop, fontNameItems, fontShowNivel;
	private Paint fontTitleCenter, fontTitleLeft;
	private Paint fontCenterBlackSmall, fontCenterBlackMed, fontLeftBlackMed;
	private Paint fontCenterYellowMed, fontLeftYellowBig, fontLeftYellowSmall;
	private Paint fontCenterWhiteSmall;
	private Paint fontLeftBrownMed;

		
	public class GameThread extends Thread {	
		// Rescales the layout offsets and fonts to the current canvas resolution and detects HD screens
		private void changeSize(){
			double divisor = 1,multiplicator = 1;
			// 854 x 480
			if (mCanvasWidth == 854 && mCanvasHeight == 480){
				divisor = 2;
				multiplicator = 1.276;
			}

			else if (( mCanvasWidth == 800 && mCanvasHeight == 480) || (mCanvasWidth == 791 && mCanvasHeight == 480)){
				divisor = 2;
				multiplicator = 1.276; 
			}
			else if (mCanvasWidth == 480 && mCanvasHeight == 320){
				divisor = 1;
				multiplicator = 0.4255; 
			}
			else if (mCanvasWidth == 320 && mCanvasHeight == 240){
				divisor = 22;
				multiplicator = 7; 
			}
			else if (( mCanvasWidth == 960 && mCanvasHeight == 540) ||(mCanvasWidth == 897 && mCanvasHeight == 540) ) {
				divisor = 2;
				multiplicator = 1.435;
			}
			
			else if (mCanvasWidth == 1024 && mCanvasHeight == 600) {
				divisor = 5;
				multiplicator = 4;
			}
			
			// 1280x720
			else if (mCanvasWidth == 1280 && mCanvasHeight == 720) {
				divisor = 2;
				multiplicator = 1.9145;
			}
			else if (mCanvasWidth == 1280 && mCanvasHeight == 736) {
				multiplicator = 0.9787;
				divisor = 1;
			}
			
			spaceLineMainMarket_Y = getCurrentValue(spaceLineMainMarket_Y, divisor,multiplicator);
			Pos_Init_Market_Y = getCurrentValue(Pos_Init_Market_Y, divisor,multiplicator);
			difBetweenIconMenu = getCurrentValue(difBetweenIconMenu, divisor,multiplicator);
			posIconMenu_Y = getCurrentValue(posIconMenu_Y, divisor,multiplicator);
			textNivel_X = getCurrentValue(textNivel_X, divisor,multiplicator);
			textNivel_Y = getCurrentValue(textNivel_Y, divisor,multiplicator);
			posQuantityFoodProduce_Y =getCurrentValue(posQuantityFoodProduce_Y, divisor,multiplicator);
			posXPFoodProduce_Y = getCurrentValue(posXPFoodProduce_Y, divisor,multiplicator);
			posQuantityFoodProduce_X =getCurrentValue(posQuantityFoodProduce_X, divisor,multiplicator);
			spaceBetBorderBackgr_X = getCurrentValue(spaceBetBorderBackgr_X, divisor,multiplicator);
			posSlotProduce_Y = getCurrentValue(posSlotProduce_Y, divisor,multiplicator);
			flowerMastered_Y = getCurrentValue(flowerMastered_Y, divisor,multiplicator);
			flowerMasteredText_Y = getCurrentValue(flowerMasteredText_Y, divisor,multiplicator);
			borderInfBackGeneral = getCurrentValue(borderInfBackGeneral, divisor,multiplicator);
			generalShopOffsetPanelDiamondsX = getCurrentValue(generalShopOffsetPanelDiamondsX, divisor,multiplicator);	
			boostBuildingTitleOffsetY = getCurrentValue(boostBuildingTitleOffsetY, divisor,multiplicator);
			boostBuildingInfoOffsetY = getCurrentValue(boostBuildingInfoOffsetY, divisor,multiplicator);			
			achievementsOffsetX = getCurrentValue(achievementsOffsetX, divisor,multiplicator);			
			addNameAchie_Y = getCurrentValue(addNameAchie_Y, divisor,multiplicator);

			addNameAchie_X = getCurrentValue(addNameAchie_X, divisor,multiplicator);
			addIconAchi_Y = getCurrentValue(addIconAchi_Y, divisor,multiplicator);
			achievementsDiffX = getCurrentValue(achievementsDiffX, divisor,multiplicator);
			infoAchiviements_Y = getCurrentValue(infoAchiviements_Y, divisor,multiplicator);
			
			
			diffAchivi_Y = getCurrentValue(diffAchivi_Y, divisor,multiplicator);
			posTextTitleGoods = getCurrentValue(posTextTitleGoods, divisor,multiplicator);
			moreCurrencyItemOffsetX = getCurrentValue(moreCurrencyItemOffsetX, divisor,multiplicator);


			posLineItemMission_X= getCurrentValue(posLineItemMission_X, divisor,multiplicator);
			

			initMarketMission = getCurrentValue(initMarketMission, divisor,multiplicator);

			collectionsDiffX =getCurrentValue(collectionsDiffX, divisor,multiplicator);
			
			collectionsDiffY = getCurrentValue(collectionsDiffY, divisor,multiplicator);
			
			levelUpOffsetTitleY =getCurrentValue(levelUpOffsetTitleY, divisor,multiplicator);
			
			levelUpOffsetInfoY = getCurrentValue(levelUpOffsetInfoY, divisor,multiplicator);
			
			collectionsBgOffsetX =getCurrentValue(collectionsBgOffsetX, divisor,multiplicator);
			
			collectionsBgOffsetY =getCurrentValue(collectionsBgOffsetY, divisor,multiplicator);
			
			collectionsTextOffsetX =getCurrentValue(collectionsTextOffsetX, divisor,multiplicator);
			
			collectionsTextOffsetY =getCurrentValue(collectionsTextOffsetY, divisor,multiplicator);
			
			collectionShowOffsetX =getCurrentValue(collectionShowOffsetX, divisor,multiplicator);
			
			collectionShowOffsetY =getCurrentValue(collectionShowOffsetY, divisor,multiplicator);
			

			collectionShowTextOffsetY =getCurrentValue(collectionShowTextOffsetY, divisor,multiplicator);
			
			
			tutorialTipTextOffsetX =getCurrentValue(tutorialTipTextOffsetX, divisor,multiplicator);		
			 
			
			tutorialTipTextDiffY =getCurrentValue(tutorialTipTextDiffY, divisor,multiplicator);
			
			tutorialTipTextOffsetY =getCurrentValue(tutorialTipTextOffsetY, divisor,multiplicator);
			
			addTutoInfo_Y =getCurrentValue(addTutoInfo_Y, divisor,multiplicator); 
			
			addTutoTitle_Y =getCurrentValue(addTutoTitle_Y, divisor,multiplicator);
			
			tutorialTipTitleX =getCurrentValue(tutorialTipTitleX, divisor,multiplicator);
			
			spaceBetItemStorage_X =getCurrentValue(spaceBetItemStorage_X, divisor,multiplicator);
			
			
			fontCenterWhiteSmall = UtilDordalix.initFontText(0xffffffff, 12/ divisor * multiplicator, 18/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontCenterWhiteMed = UtilDordalix.initFontText(0xffffffff, 17/ divisor * multiplicator, 29/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontCenterYellowMed = UtilDordalix.initFontText(0xffffff00, 17/ divisor * multiplicator, 29/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontCenterWhiteBig = UtilDordalix.initFontText(0xffffffff, 34 / divisor * multiplicator, 44/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontLeftWhiteMed = UtilDordalix.initFontText(0xffffffff, 20/ divisor * multiplicator, 32/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);
			fontLeftWhiteSmall = UtilDordalix.initFontText(0xffffffff, 16/ divisor * multiplicator, 24/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);

			fontTitleCenter = UtilDordalix.initFontText(0xffffff00, 20/ divisor * multiplicator, 42/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontLeftYellowBig = UtilDordalix.initFontText(0xffffff00, 20/ divisor * multiplicator, 34/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);


			fontCenterBlackSmall = UtilDordalix.initFontText(Color.BLACK,12/ divisor * multiplicator,18 / divisor * multiplicator,Paint.Align.CENTER,Color.WHITE, mFace);
			fontLeftYellowSmall = UtilDordalix.initFontText(0xffffff00, 12/ divisor * multiplicator, 18/ divisor * multiplicator, Paint.Align.LEFT, Color.WHITE, mFace);


			fontCenterBlackMed = UtilDordalix.initFontText(Color.BLACK,22/ divisor * multiplicator,30 / divisor * multiplicator,Paint.Align.CENTER,Color.WHITE, mFace);
			fontLeftBlackMed = UtilDordalix.initFontText(0xff000000, 22/ divisor * multiplicator, 30/ divisor * multiplicator, Paint.Align.LEFT, Color.WHITE, mFace);			

			fontMainUi = UtilDordalix.initFontText(0xff444444, 16/ divisor * multiplicator, 30/ divisor * multiplicator, Paint.Align.CENTER, Color.WHITE, mFace);			
			
			fontShowNivel = UtilDordalix.initFontText(0xffffffff, 16/ divisor * multiplicator, 46/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
					
			fontNameItems = UtilDordalix.initFontText(0xff8b4513, 19/ divisor * multiplicator, 31/ divisor * multiplicator, Paint.Align.CENTER, Color.WHITE, mFace);

			fontLeftBrownMed = UtilDordalix.initFontText(0xff8b4513, 20/ divisor * multiplicator, 32/ divisor * multiplicator, Paint.Align.LEFT, Color.WHITE, mFace);
			
			fontTimeItemShop = UtilDordalix.initFontText(0xffd2691e, 14/ divisor * multiplicator, 24/ divisor * multiplicator, Paint.Align.CENTER, Color.WHITE, mFace);

			fontTitleLeft = UtilDordalix.initFontText(0xffffff00, 20/ divisor * multiplicator, 42/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);

		
			
			
			// Aqui fazer um teste se é HD entao mudar uns valores principais : 
			//1920x1080
			if ((  mCanvasWidth == 1920 && mCanvasHeight == 1080)
					|| (  mCanvasWidth == 1794 && mCanvasHeight == 1080)
					|| (  mCanvasWidth == 1836 && mCanvasHeight == 1080) 
					|| (  mCanvasWidth == 1920 && mCanvasHeight == 1200)) {
				mobilIsHD = true;
			}

			int backgGeneral_Y = (mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2);
			int backgGeneral_X = (mCanvasWidth / 2) - (backgroundGeneral.getWidth() / 2);

			

			squareStorage[0] = backgGeneral_X  + UtilDordalix.correctPosAccordingScrenn_X(50);
			squareStorage[1] = backgGeneral_Y  + UtilDordalix.correctPosAccordingScrenn_Y(160);
			squareStorage[2] = squareStorage[0] + UtilDordalix.correctPosAccordingScrenn_X(800);
			squareStorage[3] = squareStorage[1] + UtilDordalix.correctPosAccordingScrenn_Y(520);
			
			
			squareFeedMill[0] = backgGeneral_X  + UtilDordalix.correctPosAccordingScrenn_X(50);
			squareFeedMill[1] = backgGeneral_Y  + UtilDordalix.correctPosAccordingScrenn_Y(445);
			squareFeedMill[2] = squareFeedMill[0] + UtilDordalix.correctPosAccordingScrenn_X(1160);
			squareFeedMill[3] = squareFeedMill[1] + UtilDordalix.correctPosAccordingScrenn_Y(235);


			
			if (mobilIsHD == true){				
				updateValuesHD();
				divisor = 1;
				multiplicator = 1;
			}
			
			spaceBetBorderBackgrSuper = getCurrentValue(spaceBetBorderBackgrSuper, divisor,multiplicator);
			spaceBackgDetailStorage = getCurrentValue(spaceBackgDetailStorage, divisor,multiplicator);
			posPanelMarket_Y = getCurrentValue(posPanelMarket_Y, divisor,multiplicator);
			
			titleGeneral_Y =getCurrentValue(titleGeneral_Y, divisor,multiplicator);
			titleAuxGeneral_Y = getCurrentValue(titleAuxGeneral_Y, divisor,multiplicator);
			
			buttonCancelMT.setPosY((mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550));
		
			buttonContinueMT.setPosY((mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550));
			
				
		}
	}		


}
