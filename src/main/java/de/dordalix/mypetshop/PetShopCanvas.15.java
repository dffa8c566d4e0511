package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Recipe;
import java.util.ArrayList;
import java.util.Iterator;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;

	private Bitmap backgroundGeneral, backExpand, backgInfoProduct, symbolPlus, symbolEquals, backgroundItemMarket;
	private Bitmap diamondSmall, xpSmall;

	private ImageButton buttonBack, buttonAddProduct, buttonBuild, buttonBuildInActive;

	private Paint fontCenterWhiteMed, fontLeftWhiteMed;

	private int stepTutorial = 2;

	private int recipeChose, buildingChosen;

	private ArrayList<ItemStorage> itemStorage;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ItemIconBuilding> itemsBuilding;
	public static ArrayList<Recipe> hashMapRecipe;

	public static Buildings[] buildingsPut = new Buildings[150];
	private static final int LEVEL = 46;

	//Tutorial Info
	public static boolean tutorialGame = true;

	//Positions about _Y
	private int Pos_Init_Market_Y, restToButtonY;

	//Positions about _X
	private int posQuantityFoodProduce_X, posXPFoodProduce_Y, posQuantityFoodProduce_Y;

	//Pos general about the window to produce
	private int spaceBetItem_X;

	private int spaceBetBorderBackgrSuper;

	public class GameThread extends Thread {

		//paint the unlock screen for the special buildings

		private void paintStateUnlockBuildingSpecials(Canvas canvas) {
			int idImageBuilding = 0, quantityDiamons = 0;
			String textUnlock_1 = "", textUnlock_2 = "", textUnlock_3 = "", titlePage = "", infoPage = "";
			switch (buildingsPut[buildingChosen].getClassType()) {
			case 5:
				titlePage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_3_TITLE);
				infoPage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_3_INFO);
				quantityDiamons = 25;

				textUnlock_1 += "-5% time to Grow";
				textUnlock_2 += "-10% time to Grow";
				textUnlock_3 += "-15% time to Grow";

				idImageBuilding = 2006;
				break;
			case 6:
				titlePage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_2_TITLE);
				infoPage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_2_INFO);
				quantityDiamons = 25;

				textUnlock_1 += "+5% Gold";
				textUnlock_2 += "+10% Gold";
				textUnlock_3 += "+15% Gold";

				idImageBuilding = 2007;
				break;
			case 7:
				titlePage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_1_TITLE);
				infoPage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_1_INFO);
				quantityDiamons = 25;

				textUnlock_1 += "+1 XP";
				textUnlock_2 += "+2 XP";
				textUnlock_3 += "+4 XP";

				idImageBuilding = 2008;
				break;
			}
			if (buildingsPut[buildingChosen].getLevel() == 2) {
				quantityDiamons = 35;
			}
			//background			
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, titlePage, null);
			//scroll
			canvas.drawBitmap(backExpand, mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4 - backExpand.getWidth()
					/ 2, mCanvasHeight / 2 - backExpand.getHeight() / 2, null);
			canvas.drawBitmap(

			itemsBuilding.get(getIndexByID(idImageBuilding)).getImage()[0],

			mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
					- itemsBuilding.get(getIndexByID(idImageBuilding)).getImage()[0].getWidth() / 2,
					mCanvasHeight / 2
							- itemsBuilding.get(getIndexByID(idImageBuilding)).getImage()[0].getHeight() / 4 * 3, null);

			//Description of the building
			UtilDordalix.paintDivisionText(canvas, infoPage, mCanvasWidth / 2, Pos_Init_Market_Y
					+ UtilDordalix.correctPosAccordingScrenn_Y(50), 35, fontLeftWhiteMed);

			//Information unlock 1
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.LEVEL) + " 1 : " + textUnlock_1,
					buildingsPut[buildingChosen].getLevel() >= 1 ? Constants.iconAgree.getImage()
							: Constants.iconCancel.getImage(), fontLeftWhiteMed, mCanvasWidth / 2, Pos_Init_Market_Y
							+ UtilDordalix.correctPosAccordingScrenn_Y(200), true, 0.6f);

			//Information unlock 2
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.LEVEL) + " 2 : " + textUnlock_2,
					buildingsPut[buildingChosen].getLevel() >= 2 ? Constants.iconAgree.getImage()
							: Constants.iconCancel.getImage(), fontLeftWhiteMed, mCanvasWidth / 2, Pos_Init_Market_Y
							+ UtilDordalix.correctPosAccordingScrenn_Y(300), true, 0.6f);

			//Information unlock 3
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.LEVEL) + " 3 : " + textUnlock_3,
					buildingsPut[buildingChosen].getLevel() >= 3 ? Constants.iconAgree.getImage()
							: Constants.iconCancel.getImage(), fontLeftWhiteMed, mCanvasWidth / 2, Pos_Init_Market_Y
							+ UtilDordalix.correctPosAccordingScrenn_Y(400), true, 0.6f);

			if (buildingsPut[buildingChosen].getLevel() < 3) {
				buttonBuild.setPosX(mCanvasWidth / 2 - buttonBuild.getImage().getWidth() / 2 + backgroundGeneral
						.getWidth() / 4);
				buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2
						- buttonBuildInActive.getImage().getHeight()
						- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
				buttonBuild.paintWithTextImage(canvas, getStringById(R.string.UNLOCK_NOW) + " " + quantityDiamons,
						fontLeftWhiteMed, 0, 0, Constants.diamondAnimation, 1);
			}

		}

		//Screen to prepare all the recipes opened		
		private void paintStatePrepareRecipe(Canvas canvas) {
			boolean canProduce = true, needButtonAdd, showAddSymbol;
			int quantityTemp;
			Bitmap element;
			int selectedProduct;
			String nameRecipe;
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.FEED_MILL_TITLE), getStringById(R.string.FOOD_MILL_INFO));

			//the three ingredients and the result are centered in one row
			int itemToproducePos_X = mCanvasWidth / 2
					- ((backgroundItemMarket.getWidth() / 2 + symbolEquals.getWidth() + spaceBetItem_X) * 3
					+ backgInfoProduct.getWidth()) / 2;
			int itemToproducePos_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
					+ spaceBetBorderBackgrSuper;

			for (int i = 0; i < 4; ++i) {
				showAddSymbol = true;
				switch (i) {
				case 0:
					if (hashMapRecipe.get(recipeChose).getIdProductRequired_1() != -1) {
						selectedProduct = getIndexByID(hashMapRecipe.get(recipeChose).getIdProductRequired_1());
						element = itemsCrops.get(selectedProduct).getIcon();
						nameRecipe = itemsCrops.get(selectedProduct).getName();
						quantityTemp = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_1());

						needButtonAdd = quantityTemp >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_1() ? false
								: true;
						if (needButtonAdd) {
							canProduce = false;
						}
						paintIngredients(canvas, itemToproducePos_X, itemToproducePos_Y + backgroundItemMarket
								.getHeight() / 2 - element.getHeight() / 2, element, nameRecipe, quantityTemp + "/"
								+ hashMapRecipe.get(recipeChose).getQuantityProductRequired_1(), needButtonAdd);
					} else {
						showAddSymbol = false;
					}
					break;
				case 1:
					selectedProduct = getIndexByID(hashMapRecipe.get(recipeChose).getIdProductRequired_2());
					element = itemsCrops.get(selectedProduct).getIcon();
					nameRecipe = itemsCrops.get(selectedProduct).getName();
					quantityTemp = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_2());
					needButtonAdd = quantityTemp >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_2() ? false
							: true;
					if (needButtonAdd) {
						canProduce = false;
					}
					paintIngredients(canvas, itemToproducePos_X, itemToproducePos_Y
							+ backgroundItemMarket.getHeight() / 2 - element.getHeight()
							/ 2, element, nameRecipe, quantityTemp + "/"
							+ hashMapRecipe.get(recipeChose).getQuantityProductRequired_2(), needButtonAdd);
					break;
				case 2:
					selectedProduct = getIndexByID(hashMapRecipe.get(recipeChose).getIdProductRequired_3());
					element = itemsCrops.get(selectedProduct).getIcon();
					nameRecipe = itemsCrops.get(selectedProduct).getName();
					quantityTemp = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_3());
					needButtonAdd = quantityTemp >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_3() ? false
							: true;
					if (needButtonAdd) {
						canProduce = false;
					}
					paintIngredients(canvas, itemToproducePos_X, itemToproducePos_Y
							+ backgroundItemMarket.getHeight() / 2 - element.getHeight()
							/ 2, element, nameRecipe, quantityTemp + "/"
							+ hashMapRecipe.get(recipeChose).getQuantityProductRequired_3(), needButtonAdd);
					break;
				case 3:
					canvas.drawBitmap(backgInfoProduct, itemToproducePos_X, itemToproducePos_Y, null);
					canvas.drawText(getStringById(R.string.DONE_IN) + " " + hashMapRecipe.get(recipeChose).getTime()
							+ " " + getStringById(R.string.SECONDS),
							backgInfoProduct.getWidth() / 2 + itemToproducePos_X,
							itemToproducePos_Y + fontCenterWhiteMed.getTextSize() + 4, fontCenterWhiteMed);
					canvas.drawBitmap(hashMapRecipe.get(recipeChose).getIcon(), itemToproducePos_X
							+ backgInfoProduct.getWidth() / 2 - hashMapRecipe.get(recipeChose).getIcon().getWidth(),
							itemToproducePos_Y + backgInfoProduct.getHeight() / 2
									- hashMapRecipe.get(recipeChose).getIcon().getHeight() / 2, null);

					//quantity Food Generated
					UtilDordalix.PaintTextWithImageInLine(canvas,
							hashMapRecipe.get(recipeChose).getQuantityFoodProduce() + "", Constants.goodAnimation,
							fontLeftWhiteMed, itemToproducePos_X + posQuantityFoodProduce_X,
							itemToproducePos_Y + posQuantityFoodProduce_Y, true, 0.6f);

					UtilDordalix.PaintTextWithImageInLine(canvas, hashMapRecipe.get(recipeChose).getEarnXP() + " XP",
							xpSmall, fontLeftWhiteMed, itemToproducePos_X + posQuantityFoodProduce_X,
							itemToproducePos_Y + posXPFoodProduce_Y, true, 0.85f);
					float buttonScaleValue = 0.6f;
					buttonBuild.setPosX(itemToproducePos_X + backgInfoProduct.getWidth() / 2
							- ((int) (buttonBuild.getImage().getWidth() * buttonScaleValue)) / 2);
					buttonBuild.setPosY(itemToproducePos_Y + backgInfoProduct.getHeight()
							- ((int) (buttonBuild.getImage().getHeight() * buttonScaleValue)) / 2);
					if (canProduce) {
						buttonBuild.paintScale(canvas, buttonScaleValue, getStringById(R.string.PRODUCE),
								fontCenterWhiteMed, canProduce);
						//Tutorial: point at the produce button
						if (tutorialGame) {
							if (stepTutorial == 7) {
								UtilDordalix.paintAnimationCursor(canvas, buttonBuild.getPosX()
										+ ((int) (buttonBuild.getImage().getWidth() * buttonScaleValue)) / 2
										- Constants.cursorHand.getWidth() / 2, buttonBuild.getPosY()
										+ ((int) (buttonBuild.getImage().getHeight() * buttonScaleValue / 4)) * 3);
							}
						}
					} else {
						buttonBuildInActive.setPosX(buttonBuild.getPosX());
						buttonBuildInActive.setPosY(buttonBuild.getPosY());
						buttonBuildInActive.paintScale(canvas, buttonScaleValue, getStringById(R.string.PRODUCE),
								fontCenterWhiteMed, canProduce);
					}
					break;
				}
				if (i < 2) {
					if (showAddSymbol) {
						//draws the symbol +
						canvas.drawBitmap(symbolPlus, backgroundItemMarket.getWidth() / 2 + itemToproducePos_X,
								backgroundItemMarket.getHeight() / 2 + itemToproducePos_Y - symbolPlus.getHeight() / 2,
								null);
					}
				} else {
					if (i == 2) {
						canvas.drawBitmap(symbolEquals, backgroundItemMarket.getWidth() / 2 + itemToproducePos_X,
								backgroundItemMarket.getHeight() / 2 + itemToproducePos_Y - symbolEquals.getHeight()
										/ 2, null);
					}
				}
				itemToproducePos_X += backgroundItemMarket.getWidth() / 2 + symbolEquals.getWidth()
						+ spaceBetItem_X;
			}
			buttonBack.paint(canvas);
			paintBuildingSlot(canvas);
		}

		private int getQuantityItemInStorage(int idCrops) {
			Iterator<ItemStorage> items = itemStorage.iterator();
			while (items.hasNext()) {
				ItemStorage item = items.next();
				if (item.getId() == idCrops) {
					return item.getQuantity();
				}
			}
			return 0;
		}

		//paints the image, the name and the quantity, parameters necessary
		private void paintIngredients(Canvas canvas, int x, int y, Bitmap pcImage, String pcName, String pcQuantity,
				boolean needButtonAdd) {
			//draws the image
			float scale = 1.3f;
			Matrix matrix = new Matrix();
			matrix.setTranslate(x, y);
			matrix.preScale(scale, scale);
			canvas.drawBitmap(pcImage, matrix, null);
			//draws the name
			canvas.drawText(pcName, x + (pcImage.getWidth() * scale) / 2, y - fontCenterWhiteMed.getTextSize() - 4,
					fontCenterWhiteMed);
			//draws the quantity
			canvas.drawText(pcQuantity, x + (pcImage.getWidth() * scale) / 2, y, fontCenterWhiteMed);
			if (needButtonAdd) {
				buttonAddProduct.setPosX(x + (int) (pcImage.getWidth() * scale) / 2
						- buttonAddProduct.getImage().getWidth() / 2);
				buttonAddProduct.setPosY(y + (int) (pcImage.getHeight() * scale));
				buttonAddProduct.paintWithTextImage(canvas, getStringById(R.string.ADD) + " " + 1, fontLeftWhiteMed, 0,
						0, diamondSmall, 1f);
			}
		}

	}
}
