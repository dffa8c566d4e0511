package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.Recipe;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	/** Canvas width  */
	private int mCanvasWidth = 1;

	/** Canvas height */
	private int mCanvasHeight = 1;

	// images
	private Bitmap backgroundGeneral;

	private Bitmap iconExpansion;

	private Bitmap iconStorage;

	private Bitmap diamondSmall;

	private Bitmap coinSmall;

	private Bitmap xpSmall;

	// menu absolute
	private int spaceBetBorderBackgrSuper;

	// icon missions
	private Bitmap itemMissionBackg;

	// missions - complete
	private int posLineItemMission_X;

	private Bitmap iconVegetation;

	private Bitmap iconTruck;

	private Bitmap iconMissionAchievements;

	private Bitmap iconCollections;

	private Bitmap iconMissionToShow;

	private Bitmap iconHaveAnimals;

	// items
	private ArrayList<ItemIconBuilding> itemsBuilding;

	private ArrayList<ItemIconAnimal> itemsAnimalsActives;

	private ArrayList<ItemIconCrops> itemsCrops;

	private ArrayList<ItemIconDeco> itemsDeco;

	private int initMarketMission;

	// position for list mission in the magagazine's states
	private int moveItemMission_Y;

	private Paint fontCenterWhiteMed;

	private Paint fontLeftBlackMed;

	private Paint fontLeftWhiteMed;

	private ImageButton buttonItemMission;

	// position initial and final mission
	private int startObjects;

	private int endObjects;

	private Mission[] missions;

	private ImageButton arrowUpMission;

	private ImageButton arrowDownMission;

	private int nMission;

	public static Buildings[] buildingsPut = new Buildings[150];

	public static ArrayList<Recipe> hashMapRecipe;

	public class GameThread extends Thread {
		private void paintItemSubMission(Canvas canvas, int posX_ItemMission,
				int posY_ItemMission, SubMission subMission, boolean bigFont) {
			// para el icono del coin + xp
			int posCoin_X = posLineItemMission_X + posX_ItemMission + 20;

			// para el icono de mision cumplida y las monedas
			int posCoin_Y = posY_ItemMission + 59;

			// para el icono inicial
			int posBackgIcon_X = posX_ItemMission + posLineItemMission_X / 2;

			int posBackgIcon_Y = posY_ItemMission + itemMissionBackg.getHeight()
					/ 2;

			// la posicion del boton arriba al borde externo
			int buttonItemMission_X = posX_ItemMission
					+ itemMissionBackg.getWidth()
					- buttonItemMission.getImage().getWidth() - 10;

			// para el boton alineado al centro de la posicion Y
			int buttonItemMission_Y = posY_ItemMission
					+ itemMissionBackg.getHeight()
					/ 2
					- buttonItemMission.getImage().getHeight()
					/ 2
					+ 10;

			int nombre_X = posLineItemMission_X + posX_ItemMission + 20;
			int nombre_Y = posY_ItemMission + 30;

			if (mCanvasWidth <= 480) {
				nombre_Y = posY_ItemMission + 10;
				posCoin_Y = posY_ItemMission + 30;
			}

			// paint background
			canvas.drawBitmap(itemMissionBackg, posX_ItemMission,
					posY_ItemMission, null);

			// paint background icon type
			paintIconType(canvas, subMission.getType(), posBackgIcon_X,
					posBackgIcon_Y, subMission.getClassType());

			// paint button action
			buttonItemMission.setPosX(buttonItemMission_X);
			buttonItemMission.setPosY(buttonItemMission_Y);

			if (subMission.isComplete()) {
				buttonItemMission.paintWithText(canvas,
						getStringById(R.string.READY), fontCenterWhiteMed, 0, 0);
			} else {

				if (bigFont) {
					UtilDordalix.animationSmallToBig(canvas, buttonItemMission
							.getImage(), buttonItemMission.getPosX()
							+ buttonItemMission.getImage().getWidth() / 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 2, 1, 0.7f);
				} else {
					buttonItemMission.paint(canvas);
				}

				UtilDordalix.PaintTextWithImageInLine(canvas,
						getStringById(R.string.SKIP) + " "
								+ subMission.getDiamondSkipSubMission(),
						diamondSmall, fontLeftWhiteMed,
						buttonItemMission.getPosX()
								+ buttonItemMission.getImage().getWidth() / 2
								+ 4,
						buttonItemMission.getPosY()
								+ buttonItemMission.getImage().getHeight() / 4
								* 3, false, 1);

				buttonItemMission.setPosX(buttonItemMission.getPosX()
						- buttonItemMission.getImage().getWidth() - 5);
				if (isPossibleBuy(subMission)) {
					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.BUY), fontCenterWhiteMed, 0,
							0);
				} else if (isPossibleVisit(subMission)) {
					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.VISIT), fontCenterWhiteMed,
							0, 0);
				} else {
					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.INFO), fontCenterWhiteMed, 0,
							0);
				}

			}

			// paint description mission
			UtilDordalix.paintDivisionText(canvas,
					subMission.getDescription(), nombre_X, nombre_Y,
					60, fontLeftWhiteMed);

			// paint value current mission
			UtilDordalix.drawTextEffectBorder(canvas,
					subMission.getQuantityCurrent() + "/"
							+ subMission.getQuantityRequired(), posCoin_X,
					posCoin_Y, fontLeftBlackMed, fontLeftBlackMed);
		}

		private boolean isPossibleBuy(SubMission subMission2) {
			return false;
		}

		private boolean isPossibleVisit(SubMission subMission2) {
			return false;
		}

		// only for subMission
		private void paintIconType(Canvas canvas, int type, int posX, int posY,
				int classType) {
			Bitmap iconToShow = null;
			Recipe recipe;
			int index;
			int val;
			float scale = 0.5f;

			switch (type) {
			case 0:
			case 16:// recipe
				iconToShow = itemsCrops.get(getIndexByID(classType)).getIcon();
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth()
						/ 2, posY - iconToShow.getHeight()
						/ 2, null);
				break;
			case 1:// deco
				scale = 0.5f;
				iconToShow = null;
				for (int i = 0; i < itemsDeco.size(); i++) {
					if (itemsDeco.get(i).getId() == classType) {
						iconToShow = itemsDeco.get(
								getIndexByID(i)).getIcon();
					}
				}

				World.mMatrixflip.setTranslate(posX - iconToShow.getWidth()
						* scale / 2, posY - iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;
			case 9: // produce animal,
			case 10:// animal to LV
			case 13:// breeding
			case 17:// reproducction
			case 7:// animal
				scale = 0.8f;
				iconToShow = itemsAnimalsActives
						.get(getIndexByID(classType)).getIcon();
				World.mMatrixflip.setTranslate(
						posX - iconToShow.getWidth() * scale / 2, posY
								- iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;
			case 2:// expansion
				iconToShow = iconExpansion;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 3:// XP
				iconToShow = xpSmall;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 4:// storage
				iconToShow = iconStorage;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 5:// vegetation ways
				iconToShow = iconVegetation;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 6:// vegetation ways token
				iconToShow = iconVegetation;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				canvas.drawBitmap(diamondSmall,
						posX - iconToShow.getWidth() / 2, posY
								- iconToShow.getHeight() / 2,
						null);
				break;
			case 8: // buy animal
				iconToShow = itemsAnimalsActives
						.get(getIndexByID(classType)).getIcon();
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 11:// have animals
				iconToShow = iconHaveAnimals;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 12:// coin
				iconToShow = coinSmall;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 14: // interCity
				iconToShow = iconTruck;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 15: // mission visible
				iconToShow = iconMissionToShow;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 18:// mission achievements
				iconToShow = iconMissionAchievements;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 19:// mission collections
				iconToShow = iconCollections;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 20:
				// paint Recipe
				recipe = hashMapRecipe.get(classType);
				iconToShow = recipe.getIcon();
				scale = 0.5f;
				World.mMatrixflip.setTranslate(posX - iconToShow.getWidth()
						* scale / 2, posY - iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;

			case 21:// Super sml

				val = buildingsPut[14].getIdBuilding();
				index = getIndexByID(val);
				iconToShow = itemsBuilding.get(index)
						.getImage()[0];

				World.mMatrixflip.setTranslate(posX - iconToShow.getWidth()
						* scale / 2, posY - iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;

			default:
				break;
			}
		}

		private void paintStateMission(Canvas canvas) {
			// paint background items
			paintStateMainGame(canvas);

			// paint pop up state
			paintBackGeneral(canvas, getStringById(R.string.TASK), null);

			// main menu mission items store
			int itemMission_X = (mCanvasWidth / 2)
					- (itemMissionBackg.getWidth() / 2);

			// vertical distance between two mission items
			int initItem_Y = itemMissionBackg.getHeight() + 2;
			int margin = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
					+ initMarketMission;

			canvas.save();
			canvas.translate(0, 0);
			int miniX = 0;
			int miniY = margin;
			int MaX = mCanvasWidth;
			int MaY = miniY + 3 * initItem_Y;
			canvas.clipRect(miniX, miniY, MaX, MaY);

			int itemMission_Y = margin + moveItemMission_Y - initItem_Y;

			for (int i = startObjects; i < endObjects; i++) {
				if (i >= 0)
				{
					// ojo para entrar aqui endObjects debe minimo 1
					if (i >= nMission) {
						break;
					}
					paintItemMission(canvas, itemMission_X, itemMission_Y,
							missions[i], i);
				}
				itemMission_Y += initItem_Y;
			}
			canvas.restore();
			if (startObjects >= 0) {
				arrowUpMission.setPosX(mCanvasWidth / 2
						+ backgroundGeneral.getWidth() / 2
						- arrowDownMission.getImage().getWidth());
				arrowUpMission.setPosY(mCanvasHeight / 2
						- backgroundGeneral.getHeight() / 2
						+ spaceBetBorderBackgrSuper);
				arrowUpMission.paint(canvas);
			}

			if (endObjects <= nMission) {
				arrowDownMission.setPosX(mCanvasWidth / 2
						+ backgroundGeneral.getWidth() / 2
						- arrowDownMission.getImage().getWidth());
				arrowDownMission.setPosY(mCanvasHeight / 2
						+ backgroundGeneral.getHeight() / 2
						- arrowDownMission.getImage().getHeight() - 10);
				arrowDownMission.paint(canvas);
			}

			scrollingMission(nMission);

		}

	}

}
