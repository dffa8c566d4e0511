package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import de.dordalix.mypetshop.controller.SetupGame;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback
{
	// Current heigth of canvas
	private int mCanvasHeight = 1;

	// Current width of canvas
	private int mCanvasWidth = 1;

	// ======================================================
	// graphic objects
	// ======================================================



	private Bitmap backgroundGeneral;
	



	private ImageButton buttonArrow;
	
	private int nPages;

	

	// images of pKG
	private Bitmap[] iconMoreCoins;
	private Bitmap[] iconMoreDiamonds;
	private Bitmap[] iconNoGoods;

	
	// images of background

	private Bitmap backgNoMoney;
	private Bitmap backgProduceFood;
	
	// images and objects for achievements
	private int achievementsOffsetX;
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
	private boolean[] COMPLETE_ACHIEVEMENTS;
	private int[] CURRENT_QUANTITY_ACHIEVEMENTS;
	private int addNameAchie_X;
	private int addNameAchie_Y;
	private int infoAchiviements_Y;
	private int addIconAchi_Y;

	private Bitmap diamondSmall;
	private Bitmap coinSmall;
	
	// paints
	private Paint fontCenterWhiteMed;
	private Paint fontLeftBlackMed;
	private Paint fontLeftWhiteSmall;
	private Paint fontNameItems;
	
	private static final int DIAMONDS = 45;


	public class GameThread extends Thread
	{
	
		private void paintStateMoreGoods(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MORE_GOODS), getStringById(R.string.TEXT_MORE_GOODS));
			int diff_X = backgNoMoney.getWidth() + 10;
			int diff_Y = backgNoMoney.getHeight() + 10;
			int posX = mCanvasWidth / 2 - (diff_X * 3) / 2 - buttonAddProduct.getImage().getWidth() / 20 * 11;
			int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
			int[] indexIcons = new int[] { 1, 1, 2, 0, 3, 4, 5 };
			for (int i = 0; i < 7; i++)
			{
				canvas.drawBitmap(backgNoMoney, posX, posY, null);
				if (i == 3)
					canvas.drawBitmap(backgProduceFood, posX, posY, null);
				else
					canvas.drawBitmap(backgNoMoney, posX, posY, null);
				canvas.drawBitmap(iconNoGoods[indexIcons[i]], posX + backgNoMoney.getWidth() / 2 - iconMoreDiamonds[indexIcons[i]].getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[indexIcons[i]].getHeight() / 2, null);
				if (i == 3)
				{
					canvas.drawText(getStringById(R.string.PRODUCE), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[i].getHeight() / 2 - 10, fontNameItems);
					canvas.drawText(getStringById(R.string.USE_CROPS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() - fontNameItems.getTextSize(), fontNameItems);
				}
				else
				{
					int index = i;
					if (index > 3)	index--;
					canvas.drawText(Integer.toString(Constants.PKG_GOODS_QUANTITY[index]) + " " + getStringById(R.string.GOODS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[indexIcons[i]].getHeight() / 2 - 10, fontNameItems);
				}
				posX += diff_X;
				if (i == 3)
				{
					posY += diff_Y;
					posX = mCanvasWidth / 2 - (diff_X * 3) / 2 - buttonAddProduct.getImage().getWidth() / 20 * 11;
				}
			}
			buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paint(canvas);
		}

		private void paintStateMoreDiamonds(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MORE_DIAMONDS), getStringById(R.string.TEXT_MORE_DIAMONDS));
			int diff_X = backgNoMoney.getWidth() + 10;
			int diff_Y = backgNoMoney.getHeight() + 10;
			int posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
			int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++)
			{
				canvas.drawBitmap(backgNoMoney, posX, posY, null);
				canvas.drawBitmap(iconMoreDiamonds[i], posX + backgNoMoney.getWidth() / 2 - iconMoreDiamonds[i].getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[i].getHeight() / 2, null);
				canvas.drawText(Integer.toString(SetupGame.HF3_DIAMONDS[i]) + " " + getStringById(R.string.DIAMONDS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[i].getHeight() / 2 - 10, fontNameItems);
				posX += diff_X;
				if (i == 2)
				{
					posY += diff_Y;
					posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
				}
			}
			buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paintFlip(canvas);
		}

		private void paintStateMoreCoins(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MORE_COINS), getStringById(R.string.TEXT_MORE_COINS));
			int diff_X = backgNoMoney.getWidth() + 10;
			int diff_Y = backgNoMoney.getHeight() + 10;
			int posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
			int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++)
			{
				canvas.drawBitmap(backgNoMoney, posX, posY, null);
				canvas.drawBitmap(iconMoreCoins[i], posX + backgNoMoney.getWidth() / 2 - iconMoreCoins[i].getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreCoins[i].getHeight() / 2, null);
				canvas.drawText(Integer.toString(SetupGame.HF3_COINS[i]) + " " + getStringById(R.string.COINS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreCoins[i].getHeight() / 2 - 10, fontNameItems);
				posX += diff_X;
				if (i == 2)
				{
					posY += diff_Y;
					posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
				}
			}
			buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paintFlip(canvas);
			buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paint(canvas);
		}

	
		private void paintIndicatorPages(Canvas canvas, int items, int pageUsed, int posIndicator_Y)
		{
			int addPageAux;
			if (items % 3 == 0)
				addPageAux = 0;
			else
				addPageAux = 1;
			nPages = items / 2 + addPageAux;
			int posButtonPage_X = mCanvasWidth / 2 - ((buttonPagesActive.getWidth() + 2) * nPages) / 2;
			int posButtonPage_Y = posIndicator_Y;
			for (int i = 0; i <= nPages; i++)
			{
				if (i == pageUsed)
					canvas.drawBitmap(buttonPagesActive, posButtonPage_X, posButtonPage_Y, null);
				else
					canvas.drawBitmap(buttonPages, posButtonPage_X, posButtonPage_Y, null);
				posButtonPage_X += buttonPagesActive.getWidth() + 2;
			}

		}

	

	
		private void paintAchievements(Canvas canvas, int type, int posX, int posY)
		{
			int posBackgCollections_X = posX + achievementsOffsetX;
			int posBackgCollections_Y = posY + backgAllCollections.getHeight() - backgRewardCollections.getHeight() - 5;

			canvas.drawBitmap(backgAllCollections, posX, posY, null);
			// name achievement
			String []info = getInfoAchievements(type);
			canvas.drawText(info[0], addNameAchie_X + posX, addNameAchie_Y + posY, fontLeftWhiteSmall);
			// // icon achievement
			canvas.drawBitmap(achievementsBackgIcon, posBackgCollections_X, posBackgCollections_Y - addIconAchi_Y - achievementsBackgIcon.getHeight(), null);
			canvas.drawBitmap(iconAchievements[type], posBackgCollections_X + achievementsBackgIcon.getWidth() / 2 - iconAchievements[type].getWidth() / 2, posBackgCollections_Y - addIconAchi_Y - achievementsBackgIcon.getHeight() / 2 - iconAchievements[type].getHeight() / 2, null);
			// // // bar progress
			// // // paint bar progress without data
			canvas.drawBitmap(barProgressAchievements, posBackgCollections_X + achievementsBackgIcon.getWidth(), posBackgCollections_Y - 20 - barProgressAchievements.getHeight(), null);
			// paint filled part of progress bar
			paintAnimationBarLoading( canvas,barProgressAchievementsFull, posBackgCollections_X + achievementsBackgIcon.getWidth(), posBackgCollections_Y - 20 - barProgressAchievements.getHeight(),  quantityBarProgressAchievements(type) + posBackgCollections_X + achievementsBackgIcon.getWidth() , posBackgCollections_Y - 20 );
			// // info about achievement
			UtilDordalix.paintDivisionText(canvas, info[1].replaceAll("%", Integer.toString(ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2])), posBackgCollections_X + backgAllCollections.getWidth() / 2, posY + infoAchiviements_Y, 30, fontCenterWhiteMed);

			// // ////////////Reward//////////////////
			// // // background reward panel
			canvas.drawBitmap(backgRewardCollections, posBackgCollections_X, posBackgCollections_Y, null);
			// // // paint reward with coin and diamond
			String []auxString = {getStringById(R.string.REWARD_TITLE) +" "+ ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2 + 1] };
			Bitmap aux;
			if(LEVEL_ACHIEVEMENTS[type]<4)aux=coinSmall;
			else aux=diamondSmall;
			if(type==11)aux=diamondSmall;
			Bitmap[] auxBitmap= {aux};
			
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftBlackMed, posBackgCollections_X + backgRewardCollections.getWidth() / 2, posBackgCollections_Y + backgRewardCollections.getHeight() / 3 * 2, false, 1.0F);
		
			// // ///////////////////////////////////
			// // // panel butotn and star achievements
			// // //paint button if level aachievements is complete
			int posCashIn_X = posX + backgAllCollections.getWidth() - buttonCashIn.getWidth() - 20;
			int posCashIn_Y = posY + backgAllCollections.getHeight() / 2 - buttonCashIn.getHeight() / 2;
			int diff_X = 5;
			// // //paint star
			int star_X = posCashIn_X + buttonCashIn.getWidth() / 2 - ((starCollectionFull.getWidth() + diff_X) * 5) / 2;
			int star_Y = posCashIn_Y - starCollectionFull.getHeight() - 2;
			for (int i = 0; i < 5; i++)
			{
				if (LEVEL_ACHIEVEMENTS[type] > i)
				{

					canvas.drawBitmap(starCollectionFull, star_X, star_Y, null);
				}
				else
				{
					canvas.drawBitmap(starCollectionEmpty, star_X, star_Y, null);
				}
				star_X += starCollectionFull.getWidth() + diff_X;
			}
			if (CURRENT_QUANTITY_ACHIEVEMENTS[type] >= ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2] &&!COMPLETE_ACHIEVEMENTS[type])
			{
				canvas.drawBitmap(buttonCashIn, posCashIn_X, posCashIn_Y, null);
				canvas.drawText(getStringById(R.string.COMPLETE), posBackgCollections_X + achievementsBackgIcon.getWidth() + barProgressAchievementsFull.getWidth() / 2, posBackgCollections_Y - 20 - barProgressAchievements.getHeight() / 3, fontCenterWhiteMed);
			}
			else
			{
				canvas.drawText(Integer.toString(CURRENT_QUANTITY_ACHIEVEMENTS[type]) + "/" + ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2], posBackgCollections_X + achievementsBackgIcon.getWidth() + barProgressAchievementsFull.getWidth() / 2, posBackgCollections_Y - 20 - barProgressAchievements.getHeight() / 3, fontCenterWhiteMed);
				canvas.drawBitmap(buttonCashInLocked, posCashIn_X, posCashIn_Y, null);

			}
		}

		private int quantityBarProgressAchievements(int type)
		{
			float quantity = 0;
			try
			{
				float prom = (float) (CURRENT_QUANTITY_ACHIEVEMENTS[type] * 100);
				prom = prom / ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2] / 100;
				quantity = (barProgressAchievementsFull.getWidth() * prom);

			}
			catch (Exception e)
			{
				System.out.println("error");
			}
			return (int) quantity;

		}
	
	
		
		
	
	}

	/**
	 * Achievements: level of each achievement. + ACHIEVEMENTS_INFO[x][LEVEL_ACHIEVEMENTS[x]*2] = achievement goal. + ACHIEVEMENTS_INFO[x][(LEVEL_ACHIEVEMENTS[x]*2)+1] = reward. + CURRENT_QUANTITY_ACHIEVEMENTS[x] = current progress quantity of each achievement.
	 */

	private int[] LEVEL_ACHIEVEMENTS;
	private ImageButton buttonAddProduct;
	private int spaceBetBorderBackgrSuper;
	private Bitmap buttonPages;
	private Bitmap buttonPagesActive;
	private final int[][] ACHIEVEMENTS_INFO;
}
