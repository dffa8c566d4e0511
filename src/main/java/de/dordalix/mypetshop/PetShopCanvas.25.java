package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemsFindable;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	protected byte stateGame = 1; 
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	public static boolean tutorialGame = true;
	public static SparseArray<ItemsFindable> hashMapItemFindable = new SparseArray<ItemsFindable>();
	//MAP
	public static int[][] mapContaints;
	private Paint mPaint = new Paint();
		private ArrayList<CharacterHuman> characterWalkers;   
	//BACKGROUNDS GENERALS
	private Bitmap backgroundGeneral;
	private ImageButton buttonClose;
	private ImageButton buttonAddProduct;
	//MAINMARKET
	private Bitmap backgroundItemMarket;
	private int currentDiscount; 
	private int timeSecondsOffer;
	private ImageButton starNivelEmpty;
	 private boolean runningBonus;
	private int spaceBetItem_X;
	private int spaceBetItem_Y;
	private int spaceLineMainMarket_Y;
	private int spaceBetBorderBackgrSuper;
	private int moveShop_X;
	private Bitmap[] itemMarket;
	private Bitmap flowerEmpty;
	private Bitmap petMasteredEmpty;
	private Bitmap petMasteredFull;
	private Bitmap[] stadisticMaster;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private int typeMastered;
	private int indexItemFindable;
	private int flowerMastered_Y;
	private boolean stateOnlyGreen;
	private Bitmap iconTimePromotion;
	private int buildingChosen;
	private int titleGeneral_Y;
	private int titleAuxGeneral_Y;
	private Paint fontCenterWhiteMed;
	private Paint fontTitleCenter;
	private Paint fontCenterBlackSmall; 
	private Paint fontNameItems;
	//tutorial
	private int stepTutorial=2; 
	
	/************************************************************************************************/
	/**************************** Classes Internal only access this View ****************************/
	/************************************************************************************************/
	public class GameThread extends Thread { 
		private void paintMasteredPets(Canvas canvas, int posBackgItemShop_X,  int posBackgItemShop_Y, int position) {
			int flower_X = posBackgItemShop_X - (petMasteredFull.getWidth()+2)*5/2 + moveShop_X;
			int flower_Y = posBackgItemShop_Y + flowerMastered_Y;
			for (int i = 0; i < 5; i++) {
				if (itemsAnimalsActives.get(position).getLevelMastered()>i) {
					canvas.drawBitmap(petMasteredFull,
							flower_X,
							flower_Y, null);
				}else{
					canvas.drawBitmap(petMasteredEmpty,
							flower_X,
							flower_Y, null);
				}
				flower_X += petMasteredFull.getWidth()+2;
			}

			int numberFlower = numberIndicatorMaster(SetupGame.NEED_MASTER_PET,itemsAnimalsActives.get(position).getQuantityMastered());
			int positionMaster=0;
			int quantityLess = 0, diffTotal, diffParcial;
			if (numberFlower>0) {
				quantityLess=SetupGame.NEED_MASTER_PET[numberFlower];
			}
			if (numberFlower<5) {
				diffTotal = SetupGame.NEED_MASTER_PET[numberFlower+1]-quantityLess;
				diffParcial=itemsAnimalsActives.get(position).getQuantityMastered()-quantityLess;
				if (diffParcial < (diffTotal/5)) {
					positionMaster=0;					
				} else if (diffParcial<(diffTotal/5)*2) {
					positionMaster=1;
				} else if (diffParcial<(diffTotal/5)*3) {
					positionMaster=2;
				} else if (diffParcial<(diffTotal/5)*4) {
					positionMaster=3;
				} else if (diffParcial<(diffTotal/5)*5) {
					positionMaster=4;
				}
			}else{
				positionMaster=0;
			}

			canvas.drawBitmap(stadisticMaster[positionMaster],
					moveShop_X + posBackgItemShop_X - stadisticMaster[positionMaster].getWidth()/2,
					flowerEmpty.getHeight()+flower_Y+4
					, null);
		}
		private void winMasteredCrops(int type) {
			int levelCrops = itemsCrops.get(type).getLevelMastered();
			if (levelCrops<5 && itemsCrops.get(type).getQuantityMastered()>=SetupGame.NEED_MASTER_FLOWER_TREE[levelCrops]) {
				typeMastered=type;
				int coins = 0,diamonds=0;
				if (itemsCrops.get(type).getLevelMastered()==3) {
					diamonds=SetupGame.REWARD_MONEY_MASTERED[itemsCrops.get(type).getLevelMastered()];
				}else{
					coins=SetupGame.REWARD_MONEY_MASTERED[itemsCrops.get(type).getLevelMastered()];
				}
				assignQuantity(0,0,0,0,diamonds,coins,SetupGame.REWARD_XP_MASTERED[itemsCrops.get(type).getLevelMastered()],mCanvasWidth/2,mCanvasHeight/2);
				itemsCrops.get(type).setLevelMastered(1);
				if (itemsCrops.get(type).getLevelMastered()<=5) {
					stateGame = 46;
					restValueMission(16, itemsCrops.get(type).getId(),1);
				}
			}
		}
		private void winMasteredAnimal(int type) {
			int levelCrops = itemsAnimalsActives.get(type).getLevelMastered();
			if (levelCrops<5 && itemsAnimalsActives.get(type).getQuantityMastered()>=SetupGame.NEED_MASTER_PET[levelCrops]) {
				typeMastered=type;
				int coins = 0,diamonds=0;
				if (itemsAnimalsActives.get(type).getLevelMastered()==3) {
					diamonds=SetupGame.REWARD_MONEY_MASTERED[itemsAnimalsActives.get(type).getLevelMastered()];
				}else{
					coins=SetupGame.REWARD_MONEY_MASTERED[itemsAnimalsActives.get(type).getLevelMastered()];
				}
				assignQuantity(0,0,0,0,diamonds,coins,SetupGame.REWARD_XP_MASTERED[itemsAnimalsActives.get(type).getLevelMastered()],mCanvasWidth/2,mCanvasHeight/2);
				itemsAnimalsActives.get(type).setLevelMastered(1);
				if (itemsAnimalsActives.get(type).getLevelMastered()<=5) {
					stateGame = 47;
					restValueMission(17, itemsAnimalsActives.get(type).getId(), 1);
				}
			}  
			
		}
		private int numberIndicatorMaster(int Limits[], int quantity) {
			int indicator=0;
			for (int i = 0; i < 5; i++) {
				if (quantity>=Limits[i]) {
					indicator++;
				}else{
					break;
				}
			}
			return indicator;
		}
		private void paintBackGeneral(Canvas canvas, String title,String msjTitle) {
			canvas.drawBitmap(backgroundGeneral,
					mCanvasWidth/2-backgroundGeneral.getWidth()/2,
					mCanvasHeight/2-backgroundGeneral.getHeight()/2,
					null);	
			buttonClose.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2);
			buttonClose.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-buttonClose.getImage().getWidth());
			buttonClose.paint(canvas);
			if (tutorialGame && (stateGameEqualsTo(39) ||
					stateGameEqualsTo(40) ||
					(stateGameEqualsTo(30) && stepTutorial==16)) ) {
				UtilDordalix.paintAnimationCursor(
						canvas,
						buttonClose.getPosX()+buttonClose.getImage().getWidth()/2-Constants.cursorHand.getWidth()/2,
						buttonClose.getPosY()+buttonClose.getImage().getHeight()/4*3);
			}



			int posTitleGeneral_Y = mCanvasHeight/2-backgroundGeneral.getHeight()/2 + titleGeneral_Y;
			if (msjTitle!=null) {
				UtilDordalix.paintDivisionText(canvas, msjTitle, mCanvasWidth/2, mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + titleAuxGeneral_Y, 60, fontCenterWhiteMed);
				posTitleGeneral_Y = (int) (posTitleGeneral_Y - (fontCenterWhiteMed.getTextSize()-3));
			}
			if (title!=null) {
				canvas.drawText(title,mCanvasWidth/2,posTitleGeneral_Y,fontTitleCenter);
			}
		}
		private void paintStateMainMarket(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MARKET_TITLE),null);
			int item_X = mCanvasWidth/2-(backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2,
					item_Y = mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper;
			String[] nameItems = {
					getStringById(R.string.MARKET_COLLECTIONS),
					getStringById(R.string.MARKET_CROPS),
					getStringById(R.string.MARKET_ANIMALS),
					getStringById(R.string.MARKET_DECORATION),
					getStringById(R.string.MARKET_RANKING),
					getStringById(R.string.MARKET_MONEY)
			};
			for (int i = 0; i < 6; i++) {
				canvas.drawBitmap(backgroundItemMarket,
						item_X,
						item_Y,
						null);	
				canvas.drawBitmap(itemMarket[i],
						backgroundItemMarket.getWidth()/2+item_X-itemMarket[i].getWidth()/2,
						backgroundItemMarket.getHeight()/2+item_Y-itemMarket[i].getHeight()/2-spaceLineMainMarket_Y ,
						null);
				canvas.drawText(nameItems[i], backgroundItemMarket.getWidth()/2+item_X , backgroundItemMarket.getHeight() +item_Y- fontCenterBlackSmall.getTextSize()-4, fontCenterBlackSmall);
				if (tutorialGame && i==2) {
					UtilDordalix.paintAnimationCursor(
							canvas,
							backgroundItemMarket.getWidth()/2+item_X -Constants.cursorHand.getWidth()/2,
							backgroundItemMarket.getHeight()/4*3 +item_Y);
				}
				item_X += backgroundItemMarket.getWidth()+spaceBetItem_X;
				if (i==2) {
					item_X = mCanvasWidth/2-(backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
					item_Y += backgroundItemMarket.getHeight()+spaceBetItem_Y;
				}
			}
		}
		private void paintItemsFindable(Canvas canvas) {
			if (hashMapItemFindable.get(indexItemFindable).isActive()) {
				int[] position = calculatePosInitialMap(hashMapItemFindable.get(indexItemFindable).getPosTiledX(), hashMapItemFindable.get(indexItemFindable).getPosTiledY());
				hashMapItemFindable.get(indexItemFindable).setPosX(position[0]+World.posWorldX);
				hashMapItemFindable.get(indexItemFindable).setPosY(position[1]+World.posWorldY);
				World.mMatrixflip.setTranslate(
						position[0]+World.posWorldX,
						position[1]+World.posWorldY);
				World.mMatrixflip.preScale(World.mScaleFactor,
						World.mScaleFactor);
				canvas.drawBitmap(hashMapItemFindable.get(indexItemFindable).getIcon(),
					World.mMatrixflip,
					null);
			}
		}
		private void paintStateMainGame(Canvas canvas) {
			World.paintWorldGame(canvas, mCanvasWidth,mCanvasHeight, mPaint);     
			paintPetShop(canvas);
			paintObjectTest(canvas);
			paintItemsFindable(canvas); 
			paintObjectInMap(canvas);
			paintCropChose(canvas);
			paintCarTruck(canvas);
			movingScreenAutomatically(canvas);
			paintAutomatic(canvas);
			paintShowCollection(canvas);
			paintDiamondsFound(canvas);
			paintAnimationCloudUp(canvas);
			paintUIMainGame(canvas);
			updateCharactersHuman();
			
 
			paintBonusOffer(canvas);

			if (stateOnlyGreen) {
				buttonAddProduct.setPosX(mCanvasWidth/2-buttonAddProduct.getImage().getWidth()/2);
				buttonAddProduct.setPosY(mCanvasHeight-buttonAddProduct.getImage().getHeight()-5);
				buttonAddProduct.paintWithText(canvas,getStringById(R.string.DONE), fontCenterWhiteMed, 0, 0);
			}

		}
		private void paintBonusOffer(Canvas canvas) {
			if (runningBonus) {
				int posTimePromotion_X = mCanvasWidth-iconTimePromotion.getWidth();
				canvas.drawBitmap(iconTimePromotion,
						posTimePromotion_X,
						starNivelEmpty.getPosY()+starNivelEmpty.getImage().getHeight() + 5,
						null);
				canvas.drawText(currentDiscount+"% OFF",
						UtilDordalix.correctPosAccordingScrenn_X(60) + posTimePromotion_X,
						starNivelEmpty.getPosY() + starNivelEmpty.getImage().getHeight() +iconTimePromotion.getHeight()/3*2,
						fontCenterWhiteMed);
				canvas.drawText(UtilDordalix.secondsToString(timeSecondsOffer),
						iconTimePromotion.getWidth()/2+posTimePromotion_X+30,
						starNivelEmpty.getPosY() + starNivelEmpty.getImage().getHeight() +iconTimePromotion.getHeight()/3*2,
						fontNameItems);
			}
		}
		private void updateCharactersHuman() {
			for (int i = 0; i < characterWalkers.size(); i++) {
				if (characterWalkers.get(i).isActive() && !stateOnlyGreen) {
					characterWalkers.get(i).update(mapContaints,i);
				}
			}
		}
	
		private void paintCharacters(Canvas canvas, int posX, int posY, int nTiledX, int nTiledY) {
			for (int i = 0; i < characterWalkers.size(); i++) {
				if (characterWalkers.get(i).isActive()  && characterWalkers.get(i).getTiled_X()==nTiledX && characterWalkers.get(i).getTiled_Y()==nTiledY) {
					characterWalkers.get(i).setPosition_X(World.posWorldX + posX + World.tamTiledX/2);
					characterWalkers.get(i).setPosition_Y(World.posWorldY + World.tamTiledY/4*3 + posY -(int)(4*World.mScaleFactor));
					characterWalkers.get(i).paint(canvas, stateOnlyGreen, buildingChosen!=-1);
				}
			}
		}
	}
}
