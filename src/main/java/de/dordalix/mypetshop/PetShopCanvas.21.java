package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback 
{
	public static boolean tutorialGame = true; 

	public static Buildings[] buildingsPut = new Buildings[150];

	private int mCanvasHeight = 1;

	private int mCanvasWidth = 1;
	
	private ImageButton buttonBuild,
				buttonBuildInActive;
	
	private Bitmap backgroundGeneral,
				backgroundItemMarket,
				backgInfoBuyPet;
	
	private Bitmap coinSmall,
					diamondSmall,
					xpSmall;

	private int restToButtonY,
		spaceBetBorderBackgrSuper;

	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	
	private int indexAnimalChose,
		buildingChosen;
	
	private Paint fontCenterWhiteMed,
		fontNameItems,
		fontLeftWhiteMed,
		fontLeftWhiteSmall;

	public class GameThread extends Thread 
	{
		private void paintStateUpgradeAnimal(Canvas canvas)
		{
			paintStateMainGame(canvas);
			
			paintBackGeneral(canvas, getStringById(R.string.UPGRADE_LOW) + " " +
					itemsAnimalsActives.get(indexAnimalChose).getName(), null);

			final int initX = mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					backgroundItemMarket.getWidth()/2 ;

			final int initY = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + 
					spaceBetBorderBackgrSuper + UtilDordalix.correctPosAccordingScrenn_Y(40) ;

			int backgInfoBuyPetPosY = mCanvasHeight/2 -
					backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(238);
			
			// draw table
			canvas.drawBitmap(backgroundItemMarket, initX, initY, null);

			// draw name
			canvas.drawText(itemsAnimalsActives.get(indexAnimalChose).getName(),
					initX + backgroundItemMarket.getWidth()/2 ,
					initY + fontNameItems.getTextSize() + 4,
					fontNameItems);

			// get earnMoney depending on actual building level
			
			int moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoney();

			switch (buildingsPut[buildingChosen].getLevel()) 
			{
				case 0: 
					moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoneyLevel2(); 
				break;

				case 1: 
					moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoneyLevel3(); 
				break;
				
				case 2: 
					moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoneyLevel4(); 
				break;
			}
			
			final String moneyToWinStr = "+" + moneyToWin;
			
			// draw money
			UtilDordalix.PaintTextWithImageInLine(canvas, moneyToWinStr, coinSmall, 
					fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			

			// draw xp
			final String xpToWin = "+" + itemsAnimalsActives.get(indexAnimalChose).getEarnXp();
			
			UtilDordalix.PaintTextWithImageInLine(canvas, xpToWin, xpSmall, 
					fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4*3 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			
			// draw panel cost
			canvas.drawBitmap(backgInfoBuyPet, mCanvasWidth/2, backgInfoBuyPetPosY, null);

			final float scale = 0.80f;
			
			UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives.get(indexAnimalChose).getIcon(),  
					(int) (initX + backgroundItemMarket.getWidth()/ 2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getWidth()/ 2),
					(int) (initY + backgroundItemMarket.getHeight()/5*2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getHeight()/ 2), 
					scale);
			
			// draw info text
			UtilDordalix.paintDivisionText(canvas, getStringById(R.string.UPGRADE_LOW) + " " +
					itemsAnimalsActives.get(indexAnimalChose).getName() ,
					mCanvasWidth/2 + 7, backgInfoBuyPetPosY +
					(int) fontLeftWhiteMed.getTextSize() + 6, 40, fontLeftWhiteMed);
			
			
			// draw cost and time
			
			int timeUpLevel = itemsAnimalsActives.get(indexAnimalChose).getTime();

			int upLevelCost = 0;
			
			Bitmap moneyImageToPut = null;

			switch (buildingsPut[buildingChosen].getLevel()) 
			{
				case 0: 
					upLevelCost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel2())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;

				case 1: 
					upLevelCost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel3())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;
				
				case 2: 
					upLevelCost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel4())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;
			}
			
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.COST) + " " + upLevelCost, moneyImageToPut,
					fontLeftWhiteMed, mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5, false, 1);
			
			
			canvas.drawText(getStringById(R.string.TIME) + " " +
					UtilDordalix.secondsToString(timeUpLevel),
					mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4*3,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5,
					fontCenterWhiteMed);
			
			buttonBuild.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/4 -
					buttonBuildInActive.getImage().getWidth()/2);
			
			buttonBuild.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight() -
					backgroundGeneral.getHeight()/2 - buttonBuild.getImage().getHeight() -
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));

			buttonBuildInActive.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					buttonBuild.getImage().getWidth()/2);
			
			buttonBuildInActive.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight()/2 -
					buttonBuildInActive.getImage().getHeight() - 
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			buttonBuild.paintWithText(canvas, getStringById(R.string.UPGRADE),
					fontCenterWhiteMed, 0, 0);
			
			buttonBuildInActive.paintWithText(canvas, getStringById(R.string.CANCEL),
					fontCenterWhiteMed, 0, 0);
		}
		
		private void paintStateBuyAnotherAnimal(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.BREED_TITLE), null);

			final int initX = mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					backgroundItemMarket.getWidth()/2 ;

			final int initY = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + 
					spaceBetBorderBackgrSuper + UtilDordalix.correctPosAccordingScrenn_Y(40) ;

			int backgInfoBuyPetPosY = mCanvasHeight/2 -
					backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(238);
			

			// draw table
			canvas.drawBitmap(backgroundItemMarket, initX, initY, null);

			// draw name
			canvas.drawText(itemsAnimalsActives.get(indexAnimalChose).getName(),
					initX + backgroundItemMarket.getWidth()/2 ,
					initY + fontNameItems.getTextSize() + 4,
					fontNameItems);

			// draw money
			UtilDordalix.PaintTextWithImageInLine(canvas, "+" + itemsAnimalsActives.get(indexAnimalChose).getEarnMoney(),
					coinSmall, fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			

			// draw xp
			UtilDordalix.PaintTextWithImageInLine(canvas, "+" + itemsAnimalsActives.get(indexAnimalChose).getEarnXp(),
					xpSmall, fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4*3 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			
			// draw side
			canvas.drawBitmap(backgInfoBuyPet, mCanvasWidth/2, backgInfoBuyPetPosY, null);

			final float scale = 0.80f;
			
			UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives.get(indexAnimalChose).getIcon(),  
					(int) (initX + backgroundItemMarket.getWidth()/ 2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getWidth()/ 2),
					(int) (initY + backgroundItemMarket.getHeight()/5*2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getHeight()/ 2), 
					scale);
			
			UtilDordalix.paintDivisionText(canvas, getStringById(R.string.BREED_INFO) + " " +
					itemsAnimalsActives.get(indexAnimalChose).getName() + "?" ,
					mCanvasWidth/2 + 7, backgInfoBuyPetPosY +
					(int) fontLeftWhiteMed.getTextSize() + 8, 40, fontLeftWhiteMed);
			
			
			// get cost and time
			
			int time = 0;

			int cost = 0;
			
			Bitmap moneyImageToPut = null;

			switch (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals()) 
			{
				case 1: 
					cost = itemsAnimalsActives.get(indexAnimalChose).getCostMate();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostMate())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;

				case 2: 
					cost = itemsAnimalsActives.get(indexAnimalChose).getCostPuppy1();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy1())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
					
					time = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy1();
				break;
				
				case 3: 
					cost = itemsAnimalsActives.get(indexAnimalChose).getCostPuppy2();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy2())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
					
					time = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy2();
				break;
			}
			
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.COST) + " " + cost, moneyImageToPut,
					fontLeftWhiteMed, mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5, false, 1);
			
			
			canvas.drawText(getStringById(R.string.TIME) + " " +
					UtilDordalix.secondsToString(time),
					mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4*3,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5,
					fontCenterWhiteMed);
			
			buttonBuild.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/4 -
					buttonBuildInActive.getImage().getWidth()/2);
			
			buttonBuild.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight() -
					backgroundGeneral.getHeight()/2 - buttonBuild.getImage().getHeight() -
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));

			buttonBuildInActive.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					buttonBuild.getImage().getWidth()/2);
			
			buttonBuildInActive.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight()/2 -
					buttonBuildInActive.getImage().getHeight() - 
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			buttonBuild.paintWithText(canvas, getStringById(R.string.BUY), fontCenterWhiteMed, 0, 0);
			
			// tutorial cursor pointing at the buy button
			
			if (tutorialGame)
			{
				UtilDordalix.paintAnimationCursor(canvas, buttonBuild.getPosX() + buttonBuild.getImage().getWidth()/2 - 
						Constants.cursorHand.getWidth()/2, buttonBuild.getPosY() +
						buttonBuild.getImage().getHeight()/4*3);	
			}
			
			buttonBuildInActive.paintWithText(canvas, getStringById(R.string.CANCEL),
					fontCenterWhiteMed, 0, 0);
		}
	}
}
