package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	private int spaceBetBorderBackgrSuper, borderInfBackGeneral;

	private Paint fontLeftWhiteMed, fontLeftBrownMed, fontCenterWhiteMed, fontCenterWhiteBig, fontCenterYellowMed;

	private Bitmap backgroundGeneral, backgAllCollections, backgRewardCollections, backgCollections, starCollectionFull, starCollectionEmpty,
			buttonCashIn, buttonCashInLocked, flowerFull, buttonPagesActive;

	private Bitmap[][] collectionsImages;

	private ImageButton buttonArrow, buttonBuild,
			buttonBuildInActive, buttonBack;

	private int typeMastered,
			pageCollection, restToButtonY, collectionsBgOffsetX, collectionsBgOffsetY, collectionsTextOffsetX, collectionsTextOffsetY;

	private boolean animationScrolling, scrollingLeft;
	private int scrollingCollection_X;

	private Bitmap diamondSmall, coinSmall, xpSmall;

	private Collection[] collectionPut;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;

	public class GameThread extends Thread {

		private void paintStateCollections(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.COLLECTION),  getStringById(R.string.TEXT_COLLECTION));

			int diff_Y = backgAllCollections.getHeight() + collectionsDiffY;
			int posBackg_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2, posBackg_Y;

			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);

			if (animationScrolling) {
				canvas.save();
				canvas.translate(0, 0);
				canvas.clipRect(buttonArrow.getPosX() + buttonArrow.getImage().getWidth(), 0, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2
						- buttonArrow.getImage().getWidth(), mCanvasHeight);

				int finished, i = pageCollection, delta, diff_X;

				if (scrollingLeft) {
					if ((pageCollection + 2) > 20) {
						animationScrolling = false;
						return;
					}
					finished = pageCollection + 4;
					delta = 2;
					diff_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2 + backgAllCollections.getWidth() + collectionsDiffX;
				} else {
					if (pageCollection - 2 < 0) {
						animationScrolling = false;
						return;
					}
					finished = pageCollection - 4;
					delta = -2;
					diff_X = -(mCanvasWidth / 2 - backgAllCollections.getWidth() / 2) - backgAllCollections.getWidth() - collectionsDiffX;
				}

				do {
					posBackg_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
					paintCollection(canvas, i, posBackg_X + scrollingCollection_X, posBackg_Y);
					posBackg_Y += diff_Y;
					if ((i + 1) != 11)
						paintCollection(canvas, i + 1, posBackg_X + scrollingCollection_X, posBackg_Y);
					posBackg_X += diff_X;
					i += delta;
				} while (i != finished);

				canvas.restore();
			} else {
				posBackg_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2;
				posBackg_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
				paintCollection(canvas, pageCollection, posBackg_X, posBackg_Y);
				posBackg_Y += diff_Y;
				if ((pageCollection + 1) != 11)
					paintCollection(canvas, pageCollection + 1, posBackg_X, posBackg_Y);
			}

			buttonBack.paint(canvas);
			if (pageCollection != 0)
				buttonArrow.paint(canvas);

			if ((pageCollection + 1) != 10) {
				buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
				buttonArrow.paintFlip(canvas);
			}

			scrollingCollection(true);
			paintIndicatorPages(canvas, 10, pageCollection / 2, mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonPagesActive.getHeight()
					- borderInfBackGeneral);
		}

		private String getNameCollection(int type) {
			String val = "";

			switch (type) {
			case 0:
				val = getStringById(R.string.COLLECTION_NAME_1);
				break;
			case 1:
				val =getStringById(R.string.COLLECTION_NAME_2);
				break;
			case 2:
				val = getStringById(R.string.COLLECTION_NAME_3);
				break;
			case 3:
				val = getStringById(R.string.COLLECTION_NAME_4);
				break;
			case 4:
				val = getStringById(R.string.COLLECTION_NAME_5);
				break;
			case 5:
				val = getStringById(R.string.COLLECTION_NAME_6);
				break;
			case 6:
				val = getStringById(R.string.COLLECTION_NAME_7);
				break;
			case 7:
				val = getStringById(R.string.COLLECTION_NAME_8);
				break;
			case 8:
				val = getStringById(R.string.COLLECTION_NAME_9);
				break;
			case 9:
				val = getStringById(R.string.COLLECTION_NAME_10);
				break;
			case 10:
				val = getStringById(R.string.COLLECTION_NAME_11);
				break;
			}

			return val;
		}

		private void paintCollection(Canvas canvas, int type, int posBackg_X, int posBackg_Y) {
			int posStar_X = posBackg_X + backgAllCollections.getWidth() / 2, posBackgCollections_X = posBackg_X + collectionsBgOffsetX;
			int posBackgCollections_Y = posBackg_Y + collectionsBgOffsetY;

			canvas.drawBitmap(backgAllCollections, posBackg_X, posBackg_Y, null);
			canvas.drawBitmap(backgRewardCollections, posBackgCollections_X, backgAllCollections.getHeight() + posBackg_Y
					- backgRewardCollections.getHeight() - 5, null);
			canvas.drawText(getNameCollection(type), posBackg_X + collectionsTextOffsetX, posBackg_Y + collectionsTextOffsetY, fontLeftBrownMed);

			String[] auxString = new String[2];
			auxString[0] = "" + SetupGame.rewardCollectionMoney[type];
			auxString[1] = "" + SetupGame.rewardCollectionXP[type];
			Bitmap[] auxBitmap = new Bitmap[2];
			auxBitmap[0] = type == 10 ? diamondSmall : coinSmall;
			auxBitmap[1] = xpSmall;
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed, posBackgCollections_X
					+ backgRewardCollections.getWidth() / 2, backgAllCollections.getHeight() + posBackg_Y - 10, false, 1.0f);

			for (int j = 0; j < 5; j++) {
				if (collectionPut[type].getLevel() > j)
					canvas.drawBitmap(starCollectionFull, posStar_X, posBackg_Y + 8, null);
				else
					canvas.drawBitmap(starCollectionEmpty, posStar_X, posBackg_Y + 8, null);

				canvas.drawBitmap(backgCollections, posBackgCollections_X, posBackgCollections_Y, null);
				canvas.drawBitmap(collectionsImages[type][j], ((backgCollections.getWidth() / 2) + posBackgCollections_X)
						- (collectionsImages[type][j].getWidth() / 2), ((backgCollections.getHeight() / 2) + posBackgCollections_Y)
						- (collectionsImages[type][j].getHeight() / 2), null);
				canvas.drawText("" + collectionPut[type].getQuantityItems()[j], backgCollections.getWidth() + posBackgCollections_X
						- collectionsTextOffsetX, backgCollections.getHeight() + posBackgCollections_Y - collectionsBgOffsetX, fontCenterWhiteMed);

				posStar_X += starCollectionFull.getWidth() + 5;
				posBackgCollections_X += backgCollections.getWidth() + 5;
			}

			if (showCashIn(type))
				canvas.drawBitmap(buttonCashIn, backgAllCollections.getWidth() + posBackg_X - buttonCashIn.getWidth() - 20, backgAllCollections.getHeight() / 2
						+ posBackg_Y - buttonCashIn.getHeight() / 2, null);
			else
				canvas.drawBitmap(buttonCashInLocked, backgAllCollections.getWidth() + posBackg_X - buttonCashIn.getWidth() - 20, backgAllCollections.getHeight()
						/ 2 + posBackg_Y - buttonCashIn.getHeight() / 2, null);
		}

		private void paintStateMasteredCrops(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.CONGRATULATIONS),  getStringById(R.string.TEXT_MASTERED_LEVEL));
			int numberMastered = itemsCrops.get(typeMastered).getLevelMastered() - 1;

			canvas.drawText(getStringById(R.string.REWARD),  mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(58), fontCenterWhiteBig);
			canvas.drawText(getStringById(R.string.TEXT_REWARD), mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(168), fontCenterYellowMed);

			canvas.drawBitmap(itemsCrops.get(typeMastered).getIcon(), mCanvasWidth / 2 - itemsCrops.get(typeMastered).getIcon().getWidth() / 2, mCanvasHeight
					/ 2 - itemsCrops.get(typeMastered).getIcon().getHeight(), null);

			paintMasteredCrops(canvas, mCanvasWidth / 2, mCanvasHeight / 2 - itemsCrops.get(typeMastered).getIcon().getHeight() - flowerFull.getHeight() - 75,
					typeMastered);

			String[] auxString = new String[2];
			auxString[0] = "+" + SetupGame.REWARD_MONEY_MASTERED[numberMastered];
			auxString[1] = " +" + SetupGame.REWARD_XP_MASTERED[numberMastered];
			Bitmap[] auxBitmap = new Bitmap[2];
			auxBitmap[0] = numberMastered == 4 ? diamondSmall : coinSmall;
			auxBitmap[1] = xpSmall;
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed, mCanvasWidth / 2, mCanvasHeight / 2
					+ UtilDordalix.correctPosAccordingScrenn_Y(110), false, 1.0f);

			buttonBuild.setPosX(mCanvasWidth / 2 - buttonBuild.getImage().getWidth() / 2);
			buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonBuildInActive.getImage().getHeight()
					- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
		}

		private void paintStateMasteredAnimal(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.CONGRATULATIONS),  getStringById(R.string.TEXT_MASTERED_LEVEL));
			int numberMastered = itemsAnimalsActives.get(typeMastered).getLevelMastered() - 1;

			canvas.drawText(getStringById(R.string.REWARD),  mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(58), fontCenterWhiteBig);
			canvas.drawText(getStringById(R.string.TEXT_REWARD), mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(168), fontCenterYellowMed);

			canvas.drawBitmap(itemsAnimalsActives.get(typeMastered).getIcon(), mCanvasWidth / 2 - itemsAnimalsActives.get(typeMastered).getIcon().getWidth() / 2,
					mCanvasHeight / 2 - itemsAnimalsActives.get(typeMastered).getIcon().getHeight(), null);

			paintMasteredPets(canvas, mCanvasWidth / 2, mCanvasHeight / 2 - itemsAnimalsActives.get(typeMastered).getIcon().getHeight() - flowerFull.getHeight(),
					typeMastered);

			String[] auxString = new String[2];
			auxString[0] = "+" + SetupGame.REWARD_MONEY_MASTERED[numberMastered];
			auxString[1] = " +" + SetupGame.REWARD_XP_MASTERED[numberMastered];
			Bitmap[] auxBitmap = new Bitmap[2];
			auxBitmap[0] = numberMastered == 4 ? diamondSmall : coinSmall;
			auxBitmap[1] = xpSmall;
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed, mCanvasWidth / 2, mCanvasHeight / 2
					+ UtilDordalix.correctPosAccordingScrenn_Y(110), false, 1.0f);

			buttonBuild.setPosX(mCanvasWidth / 2 - buttonBuild.getImage().getWidth() / 2);
			buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonBuildInActive.getImage().getHeight()
					- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
		}
	}

	private int mCanvasHeight = 1, mCanvasWidth = 1, collectionsDiffX = 20, collectionsDiffY = 20;

}
