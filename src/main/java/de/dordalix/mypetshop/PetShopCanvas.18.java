package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Product;
import de.dordalix.mypetshop.model.Recipe;
import java.util.ArrayList;

// This file shows one part of the PetShopCanvas class: its fields and a nested game thread
// that paints the storage panel, the feed mill screen and the achievement and collection scrolling.
// Members declared elsewhere in the class that this part uses:
//   private int getQuantityItemInStorage(int idCrops)
//   private void paintBuildingSlot(Canvas canvas)
//   private String getStringById(int id)
//   private void paintPointPages(Canvas canvas, int nItems, int pageToCampare, int itemXPages, Integer buttonY)
//   private void paintBackGeneral(Canvas canvas, String title, String msjTitle)
//   private void paintStateMainGame(Canvas canvas)
//   private int getIndexByID(int id)
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback{
	
	public static boolean mobilIsHD = false;
	public static boolean tutorialGame = true;
	public static SparseArray<Product> hashMapProduct = new SparseArray<>();
	public static Buildings[] buildingsPut = new Buildings[150];
	public static ArrayList<Recipe> hashMapRecipe;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private int spaceBetBorderBackgr_X;
	private Bitmap backgroundGeneral;
	private ImageButton buttonClose;
	private ImageButton buttonAddProduct;
	private ImageButton selectAll;
	private Bitmap lockIcon;
	private Bitmap productItemBackground;
	private int pageInStorage;
	private ArrayList<ItemStorage> itemStorage;
	private Bitmap storageDetail;
	private int[] squareStorage;
	private Bitmap coinSmall;
	private ImageButton buttonArrow;
	private ImageButton buttonUpgrade;
	private int pageAchievements;
	private int pageCollection;
	private boolean animationScrolling;
	private boolean scrollingLeft;
	private int scrollingCollection_X;
	private long Time_Scrolling;
	private int spaceBackgDetailStorage;
	private int Pos_Init_Market_Y;
	private Bitmap backgAllCollections;
	private ArrayList<ItemIconCrops> itemsCrops;
	private int buildingChosen;
	private int storageChose;
	private int quantityCropToSell;
	private Paint fontCenterWhiteMed;
	private Paint fontCenterWhiteSmall;
	private Paint fontCenterBlackSmall;
	private Paint fontCenterBlackMed;
	private Paint fontNameItems;
	private Paint fontLeftWhiteMed;
	
	public class GameThread extends Thread {

		private void scrollingCollection(boolean isCollection){
			
			if((System.currentTimeMillis() - Time_Scrolling) >=10)
			{
				Time_Scrolling = System.currentTimeMillis();
				
				int scrolling = 60;
				if (mobilIsHD) {
					scrolling = 60*3;
				}
				
				if (animationScrolling) {
					if (scrollingLeft) {
						scrollingCollection_X = scrollingCollection_X - scrolling;
						
						if (scrollingCollection_X < -(((mCanvasWidth/2 - backgAllCollections.getWidth()/2 )) + backgAllCollections.getWidth()+20)) {
							scrollingCollection_X = 0;
							animationScrolling = false;
							if (isCollection) {
								pageCollection= pageCollection + 2;
							}else{
								pageAchievements= pageAchievements +2;
							}
						}
					}else{
						scrollingCollection_X = scrollingCollection_X + scrolling;
						if (scrollingCollection_X > ((mCanvasWidth/2 - backgAllCollections.getWidth()/2)+20) + backgAllCollections.getWidth()) {
							scrollingCollection_X = 0;
							animationScrolling = false;
							if (isCollection) {
								pageCollection= pageCollection - 2;
							}else{
								pageAchievements= pageAchievements -2;
							}
						}
					}
				}
			}
		}
		
		private String[] getInfoAchievements(int ach){
			String[] info = new String[2];
			switch (ach) {
			case 0:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_1);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_1);
				break;
			case 1:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_2);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_2);
				break;
			case 2:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_3);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_3);
				break;
			case 3:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_4);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_4);
				break;
			case 4:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_5);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_5);
				break;
			case 5:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_6);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_6);
				break;
			case 6:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_7);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_7);
				break;
			case 7:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_8);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_8);
				break;
			case 8:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_9);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_9);
				break;
			case 9:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_10);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_10);
				break;
			case 10:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_11);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_11);
				break;
			case 11:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_12);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_12);
				break;
			case 12:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_13);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_13);
				break;
			case 13:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_14);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_14);
				break;
			default:
				break;
			}
			
			return info;
		}
		
		private void paintElementStorage(Canvas canvas, String textButton){
			
			int yPosStorageDetail   = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + spaceBackgDetailStorage; 
			int xPosStorageDetail   = mCanvasWidth/2 + backgroundGeneral.getWidth()/2 - (storageDetail.getWidth()) - spaceBetBorderBackgr_X;
			
			paintSquare(canvas, squareStorage[0], squareStorage[1], squareStorage[2], squareStorage[3], 0xFF0D2E4F);
			canvas.drawBitmap(storageDetail, xPosStorageDetail, yPosStorageDetail, null);

			
			int coinToEarn = 0;
			if (storageChose != -1) {
				Bitmap icon;
				String title;
				int PriceToSell = 20;
				
				
				if (storageChose >= 100) {
					icon = itemsCrops.get(getIndexByID(storageChose)).getIcon();
					title = itemsCrops.get(getIndexByID(storageChose)).getName();
					
					for (ItemStorage item : itemStorage) {
						if  (storageChose == item.getId())  {
							if (item.getId() >=100) {
								PriceToSell = (int)(item.getPriceToSell() * Bonus.bonusGoldBuildingSpecial);
							}else{
								PriceToSell = item.getPriceToSell();
							}
							
							break;
						}
					}
				}else{
					icon      =  hashMapProduct.get(storageChose).getIcon();
					title     =  hashMapProduct.get(storageChose).getName();
				}
				
				int xPosIconStorage   = xPosStorageDetail + storageDetail.getWidth() / 2 - icon.getWidth();
				int yPosIconStorage   = yPosStorageDetail + storageDetail.getHeight()/5;
				

				canvas.drawBitmap(icon, xPosIconStorage, yPosIconStorage, null);
				canvas.drawText(title, xPosStorageDetail + storageDetail.getWidth() / 2, yPosStorageDetail + fontNameItems.getTextSize()+8, fontNameItems);
				canvas.drawText("x "+quantityCropToSell, xPosIconStorage + icon.getWidth() + fontCenterBlackSmall.getTextSize() + 3, yPosIconStorage + icon.getHeight()/4*3 , fontCenterBlackMed);
				
				coinToEarn = PriceToSell*quantityCropToSell;
			}
			
			buttonAddProduct.setPosX(xPosStorageDetail + storageDetail.getWidth()/2 - buttonAddProduct.getImage().getWidth()/2);
			buttonAddProduct.setPosY(yPosStorageDetail + storageDetail.getHeight() - buttonAddProduct.getImage().getHeight() - 15);
			
			
			
			buttonAddProduct.paintWithText(canvas, textButton, fontCenterWhiteMed, 0, 0);
			selectAll.setPosX(xPosStorageDetail + storageDetail.getWidth()/2 - selectAll.getImage().getWidth()/2);
			selectAll.setPosY(yPosStorageDetail + storageDetail.getHeight()/2 - selectAll.getImage().getHeight()/2 - 8);
			
			//Title Price 
			canvas.drawText(getStringById(R.string.REWARD_TITLE), buttonAddProduct.getPosX()+buttonAddProduct.getImage().getWidth()/2, yPosStorageDetail + storageDetail.getHeight()/3*2, fontCenterBlackMed);
			
			String coinText = "+"+coinToEarn;
			 
			UtilDordalix.PaintTextWithImageInLine(canvas, coinText, coinSmall, fontLeftWhiteMed,
			buttonAddProduct.getPosX()+ buttonAddProduct.getImage().getWidth()/2, yPosStorageDetail + storageDetail.getHeight()/3*2+UtilDordalix.correctPosAccordingScrenn_Y(45), false, 1.0f);
									
						
			if (storageChose != -1) {
				if (quantityCropToSell < getQuantityItemInStorage(storageChose)) {
					selectAll.paintWithText(canvas, getStringById(R.string.SELECT_TEXT), fontCenterWhiteMed, 0, 0);
				}else{
					selectAll.paintOver(canvas, getStringById(R.string.SELECT_TEXT), fontCenterWhiteMed, 0, 0);
				}
			}else{
				selectAll.paintOver(canvas, getStringById(R.string.SELECT_TEXT), fontCenterWhiteMed, 0, 0);
			}
			
		}
		
		
		private void paintSquare(Canvas canvas, int xRec, int yRec,int ancho, int largo, int color ){
			Paint rectangulo = new Paint();
			rectangulo.setColor(color);
			canvas.drawRect(xRec, yRec, ancho, largo,rectangulo);
		}

		private void paintStateFeedMill(Canvas c) {
			
			paintStateMainGame(c);
		
			paintBackGeneral(c, getStringById(R.string.FEED_MILL_TITLE), null); 
			
			if (buildingsPut[buildingChosen].getLevel()<5) {
				buttonUpgrade.setPosX(buttonClose.getPosX() - buttonUpgrade.getImage().getWidth() - 10);
				buttonUpgrade.setPosY(buttonClose.getPosY() + 40);
				buttonUpgrade.paintWithText(c, getStringById(R.string.UPGRADE), fontCenterWhiteSmall, 10, 0);
			}
			
			int itemXCrops_X = 4;
			int lenghtAux = -4 ;
			int xPos = mCanvasWidth / 2 - ((productItemBackground.getWidth() + 10) * itemXCrops_X) / 2;
			int yPos = Pos_Init_Market_Y;
			int totalWitdh = 10;
			int finInvent = 0;
			
			// find the first and last recipe index of the current page
			do {
				lenghtAux +=  itemXCrops_X;
				finInvent += itemXCrops_X;
			} while (finInvent < pageInStorage*itemXCrops_X);
			
			if (finInvent > hashMapRecipe.size()) {
				finInvent = hashMapRecipe.size();
			}
			
			
			for (int i = lenghtAux ; i < finInvent; i++) {
				
				Recipe recipe = hashMapRecipe.get(i);

					c.drawBitmap(productItemBackground, xPos, yPos, null);
					c.drawText(recipe.getName(), xPos + productItemBackground.getWidth()/2, yPos + fontCenterWhiteMed.getTextSize()+4, fontCenterWhiteMed);
					 
					c.drawBitmap(recipe.getIcon(), xPos + productItemBackground.getWidth()/2 - recipe.getIcon().getWidth()/2, yPos + productItemBackground.getHeight()/2 - recipe.getIcon().getHeight()/2, null);
					
					if (recipe.getLevelRequired() > buildingsPut[buildingChosen].getLevel()) {
						c.drawBitmap(lockIcon, xPos + productItemBackground.getWidth()/2 - lockIcon.getWidth()/2, yPos + productItemBackground.getHeight()/2 - lockIcon.getHeight()/2, null);
						c.drawText(getStringById(R.string.UPGRADE), xPos + productItemBackground.getWidth()/2, yPos + productItemBackground.getHeight()/2 + lockIcon.getHeight()/2 + fontCenterWhiteMed.getTextSize()+4, fontCenterWhiteMed);
					}
					
				if (tutorialGame && i==0) {
					UtilDordalix.paintAnimationCursor(c,xPos + productItemBackground.getWidth()/2 - Constants.cursorHand.getWidth()/2, yPos+productItemBackground.getHeight()/4*3 );
				}
				
				xPos += productItemBackground.getWidth() + totalWitdh;
			}
			
			paintPointPages(c, 6, pageInStorage, 4, productItemBackground.getHeight()+ yPos + 10);
					
			paintBuildingSlot(c);
				
			if (pageInStorage>1) {
				buttonArrow.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/2);
				buttonArrow.setPosY(mCanvasHeight/2 - buttonArrow.getImage().getHeight()/2);
				buttonArrow.paint(c);
			}
			
			if (pageInStorage< (hashMapRecipe.size()/4)+1) {
				buttonArrow.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/2 - buttonArrow.getImage().getWidth());
				buttonArrow.setPosY(mCanvasHeight/2 - buttonArrow.getImage().getHeight()/2);
				buttonArrow.paintFlip(c);
			}
			
		}
	}
}
