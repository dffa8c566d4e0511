package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView
		implements SurfaceHolder.Callback {

	private static final int LEVEL = 46;
	public static Buildings[] buildingsPut = new Buildings[150];
	private Paint fontCenterWhiteMed, fontLeftWhiteMed;
	private Paint fontTimeItemShop;
	private Paint fontNameItems;
	private Bitmap coinSmall;
	private Bitmap diamondSmall;
	private Paint fontLeftWhiteSmall;
	private Bitmap xpSmall;
	private Bitmap flowerEmpty;
	private int flowerMastered_Y, flowerMasteredText_Y;
	private Bitmap[] stadisticMaster;
	private int nBuildingsPut;
	private int nLevel = 0;
	private int moveShop_X;

	private Bitmap backgroundItemShop;
	private ImageButton buttonAddProduct;
	private Bitmap lockIcon;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconDeco> itemsDeco;
	private ArrayList<ItemIconCrops> itemsCrops;
	private Bitmap petMasteredFull;
	private Bitmap flowerFull;

	public class GameThread extends Thread {
		private boolean validateExisting(int id) {
			boolean exist = false;
			for (int i = 0; i < nBuildingsPut; i++) {
				if (buildingsPut[i].getFamilyAnimal() != null
						&& buildingsPut[i].getFamilyAnimal().getId() == id) {
					exist = true;
					break;
				}
			}
			return exist;
		}

		private void paintMasteredCrops(Canvas canvas, int center_X,
				int posSec_Y, int position) {

			int x = center_X
					- (((flowerFull.getWidth() + 2) * 5 / 2)) + moveShop_X;
			int y = posSec_Y + flowerMastered_Y;

			// MASTERED FLOWERS
			for (int k = 0; k < 5; k++) {
				if (itemsCrops.get(position).getLevelMastered() > k) {
					canvas.drawBitmap(flowerFull, x, y, null);
				} else {
					canvas.drawBitmap(flowerEmpty, x, y, null);
				}
				x = x + flowerFull.getWidth() + 2;
			}

			int quantitySlot = numberIndicatorMaster(SetupGame.NEED_MASTER_FLOWER_TREE,
					itemsCrops.get(position).getQuantityMastered());
			int positionMaster = 0;
			int levelMedium = 0;
			if (quantitySlot > 0) {
				levelMedium = SetupGame.NEED_MASTER_FLOWER_TREE[quantitySlot];
			}

			// ESTADISTICA MASTER
			if (quantitySlot < 5) {
				int totalVar = (SetupGame.NEED_MASTER_FLOWER_TREE[quantitySlot + 1] - levelMedium)
						/ 5;
				int quantityMediumMastered = itemsCrops.get(position)
						.getQuantityMastered()
						- levelMedium;

				if (quantityMediumMastered < totalVar)
					positionMaster = 0;
				else if (quantityMediumMastered < totalVar * 2)
					positionMaster = 1;
				else if (quantityMediumMastered < totalVar * 3)
					positionMaster = 2;
				else if (quantityMediumMastered < totalVar * 4)
					positionMaster = 3;
				else if (quantityMediumMastered < totalVar * 5)
					positionMaster = 4;

			} else {
				positionMaster = 0;
			}

			// DRAW BAR
			canvas.drawBitmap(stadisticMaster[positionMaster], center_X + moveShop_X
					- stadisticMaster[positionMaster].getWidth() / 2,
					flowerEmpty.getHeight() + y + 4, null);
		}

		private void paintItemMenuCrops(Canvas canvas, int posBackgItemShop_X,
				int posBackgItemShop_Y, int position, int posButton_Y) {
			if (itemsCrops.get(position).getIcon() != null) {
				// BACKGROUND
				canvas.drawBitmap(backgroundItemShop, posBackgItemShop_X
						+ moveShop_X, posBackgItemShop_Y, null);
				// ICON BUILD
				canvas.drawBitmap(itemsCrops.get(position).getIcon(),
						posBackgItemShop_X + backgroundItemShop.getWidth() / 2
								- itemsCrops.get(position).getIcon().getWidth()
								/ 2 + moveShop_X, posBackgItemShop_Y
								+ backgroundItemShop.getHeight() / 2
								- itemsCrops.get(position).getIcon().getHeight()
								/ 2, null);

				if (nLevel + 1 >= itemsCrops.get(position).getLevel()) {
					paintMasteredCrops(canvas, posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2,
							posBackgItemShop_Y, position);

					canvas.drawText(itemsCrops.get(position).getName(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ fontNameItems.getTextSize() + 3,
							fontNameItems);

					canvas.drawText(getStringById(R.string.HARVEST_IN) + " "
							+ itemsCrops.get(position).getTime() + " min(s)",
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ flowerFull.getHeight() + flowerMasteredText_Y,
							fontTimeItemShop);

					// EARN MONEY
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsCrops.get(position).getEarnMoney(),
							coinSmall, fontLeftWhiteSmall,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 4 - coinSmall.getWidth() / 4 * 3
									+ moveShop_X, posButton_Y
									- xpSmall.getHeight() / 2, true, 1f);
					// EARN XP
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsCrops.get(position).getEarnXp(), xpSmall,
							fontLeftWhiteSmall, posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 4 * 3
									- coinSmall.getWidth() / 4 * 3 + moveShop_X,
							posButton_Y - xpSmall.getHeight() / 2, true, 1f);

					// COST
					buttonAddProduct.setPosX(posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2
							- buttonAddProduct.getImage().getWidth() / 2
							+ moveShop_X);
					buttonAddProduct.setPosY(posButton_Y);
					buttonAddProduct.paintWithTextImage(canvas, ""
							+ itemsCrops.get(position).getCost(),
							fontCenterWhiteMed, 0, 0,
							itemsCrops.get(position).isCostDiamonds() ? diamondSmall
									: coinSmall, 1f);
				} else {
					canvas.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + backgroundItemShop.getHeight()
									/ 2, null);

					canvas.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsCrops.get(position).getLevel(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
				}
			}
		}

		private void paintItemMenuDeco(Canvas canvas, int posBackgItemShop_X,
				int posBackgItemShop_Y, int position, int posButton_Y) {
			if (itemsDeco.get(position).getIcon() != null) {
				// BACKGROUND
				canvas.drawBitmap(backgroundItemShop, posBackgItemShop_X
						+ moveShop_X, posBackgItemShop_Y, null);

				// ICON BUILD
				Matrix matrix = new Matrix();
				float percentResize = 0.8f;
				matrix.setTranslate(posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2
						- (int)(itemsDeco.get(position).getIcon().getWidth() * percentResize) / 2
						+ moveShop_X, posBackgItemShop_Y
						+ backgroundItemShop.getHeight() / 2
						-  (int)(itemsDeco.get(position).getIcon().getHeight() * percentResize) / 2);

				matrix.preScale(percentResize, percentResize);
				canvas.drawBitmap(itemsDeco.get(position).getIcon(), matrix,
						null);
				if (nLevel + 1 >= itemsDeco.get(position).getLevel()) {
					// NAME
					canvas.drawText(itemsDeco.get(position).getName(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ fontNameItems.getTextSize() + 3,
							fontNameItems);
					// EARN XP
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsDeco.get(position).getEarnXp(), xpSmall,
							fontLeftWhiteSmall, posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 4 * 3
									- coinSmall.getWidth() / 4 * 3 + moveShop_X,
							posButton_Y - xpSmall.getHeight() / 2, true, 1f);

					// COST
					buttonAddProduct.setPosX(posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2
							- buttonAddProduct.getImage().getWidth() / 2
							+ moveShop_X);
					buttonAddProduct.setPosY(posButton_Y);
					buttonAddProduct.paintWithTextImage(canvas, ""
							+ itemsDeco.get(position).getCost(),
							fontCenterWhiteMed, 0, 0,
							itemsDeco.get(position).isCostDiamonds() ? diamondSmall
									: coinSmall, 1f);
				} else {
					canvas.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + backgroundItemShop.getHeight()
									/ 2, null);
					canvas.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsDeco.get(position).getLevel(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
				}
			}
		}

		private void paintItemMenuAnimal(Canvas canvas, int posBackgItemShop_X,
				int posBackgItemShop_Y, int position, int posButton_Y) {
			if (itemsAnimalsActives.get(position).getIcon() != null) {
				int quantityBuild = getQuantityBuildingsPut(itemsAnimalsActives
						.get(position).getId());
				// BACKGROUND
				canvas.drawBitmap(backgroundItemShop, posBackgItemShop_X
						+ moveShop_X, posBackgItemShop_Y, null);

				paintMasteredPets(canvas, posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2,
						posBackgItemShop_Y, position);

				// ICON BUILD
				Matrix matrix = new Matrix();
				float percentResize = 0.8f;
				matrix.setTranslate(posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2
						- (int)(itemsAnimalsActives.get(position).getIcon().getWidth() * percentResize ) / 2
						+ moveShop_X, posBackgItemShop_Y
						+ backgroundItemShop.getHeight() / 2
						- (int)(itemsAnimalsActives.get(position).getIcon().getHeight() * percentResize ) / 2);

				matrix.preScale(percentResize, percentResize);

				if (nLevel + 1 >= itemsAnimalsActives.get(position).getLevel(
						quantityBuild)) {
					canvas.drawBitmap(itemsAnimalsActives
							.get(position).getIcon(), matrix, null);
					canvas.drawText(getStringById(R.string.COLLECT_IN) + " "
							+ itemsAnimalsActives.get(position).getTime() / 60
							+ " min(s)", posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
					canvas.drawText(itemsAnimalsActives.get(position).getName(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ UtilDordalix.correctPosAccordingScrenn_Y(50),
							fontNameItems);
					// EARN MONEY
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsAnimalsActives.get(position).getEarnMoney(),
							coinSmall, fontLeftWhiteSmall,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 4 - coinSmall.getWidth() / 4 * 3
									+ moveShop_X, posButton_Y
									- xpSmall.getHeight() / 2, true, 1f);
					// EARN XP
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsAnimalsActives.get(position).getEarnXp(),
							xpSmall, fontLeftWhiteSmall, posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 4 * 3
									- coinSmall.getWidth() / 4 * 3 + moveShop_X,
							posButton_Y - xpSmall.getHeight() / 2, true, 1f);
					// COST
					buttonAddProduct.setPosX(posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2
							- buttonAddProduct.getImage().getWidth() / 2
							+ moveShop_X);
					buttonAddProduct.setPosY(posButton_Y);
					buttonAddProduct.paintWithTextImage(canvas, ""
							+ itemsAnimalsActives.get(position).getCost(
									quantityBuild), fontLeftWhiteMed, 0, 0,
							itemsAnimalsActives.get(position).isCostDiamonds(
									quantityBuild) ? diamondSmall : coinSmall,
							1f);
				} else {
					canvas.drawBitmap(itemsAnimalsActives
							.get(position).getIcon(), matrix, null);
					canvas.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + backgroundItemShop.getHeight()
									/ 2, null);

					canvas.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsAnimalsActives.get(position).getLevel(
									quantityBuild),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
				}
			}
		}
	}
}
