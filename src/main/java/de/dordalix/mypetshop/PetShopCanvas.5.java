package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.Product;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	
	/** INSTANCE VARIABLES **/

	private static final int DIAMONDS = 45;
	private static final int GOLD = 44;
	public static SparseArray<Product> hashMapProduct = new SparseArray<Product>();
	public static Buildings[] buildingsPut = new Buildings[150];

	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private int stepTutorial = 2;	
	private long timeLoading = 0;
	private Bitmap symbolPlus;
	private Bitmap diamondSmall;
	private int tutorialTipTitleX;
	private int tutorialTipTextOffsetX;
	private int addTutoInfo_Y;
	private int addTutoTitle_Y;
	private Bitmap tipsFarmer;
	private boolean dissapearMsjTutorial;
	private Bitmap offer;
	private Bitmap productItemBackground;
	private ArrayList<ExpansionBuilding> expansionBuilding;
	private int subMissionChoosen;
	private int missionChosen;
	private Mission[] missions;	
	private Bitmap backgroundGeneral;
	private ImageButton buttonAddProduct;
	private ImageButton buttonBuild;
	private int spaceBetBorderBackgrSuper;
	private int restToButtonY;
	private Bitmap iconMoreDiamonds[];
	private Bitmap iconMoreCoins[];
	private int currentDiscount;
		
	private Paint fontLeftWhiteMed;
	private Paint fontCenterWhiteMed;
	private Paint fontCenterBlackMed;
	private int timeSecondsOffer;
	
	public class GameThread extends Thread {

        private void paintInfoStepTutorial(Canvas canvas) {
        	int title_X = 0;
        	if (stepTutorial == 3 && System.currentTimeMillis()- timeLoading >= 2500L)
        		{
        		stepTutorial =4;
        		preparateMoving(buildingsPut[9].getTiledX()+2, buildingsPut[9].getTiledY()-2);
        		}
        	if (!dissapearMsjTutorial){
        		int posBackg_Y = mCanvasHeight;
        		String title ="";        		
        		String textBody[] = new String[5];
        		int maxCaracter = 46;
        			switch(stepTutorial)
            		{
            		case 2:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_1);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_1);
            			break;
            		case 3:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_2);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_2);
            			break;
            		case 4:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_3);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_3);
            			break;
            		case 5:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_4);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_4);
            			break;
            		case 6:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_5);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_5);
            			break;
            		case 7:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_6);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_6);
            			break;
            		case 9:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_7);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_7);
            			break;
            		
            		// no tip is shown for these steps
            		case 8:
            		case 10:
            			return;            			
            		case 11:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_11);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_11);
            			break;
            		case 12:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_14);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_14);
            			break;
            		case 13:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_9);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_9);
            			break;
            		case 14:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_15);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_15);
            			break;
            		case 15:
            			posBackg_Y = mCanvasHeight/2;
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_16);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_16);
            			break;
            		case 16:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_17);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_17);
            			break;
            		case 17:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_18);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_18);
            			break;
            		case 18:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_8);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_8);
            			break;            			
            		case 20:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_10);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_10);
            			break;            			
            		case 21:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_12);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_12);
            			break;            			
            		case 22:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_13);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_13);
            			break;            			
            		}
        			posBackg_Y = posBackg_Y -5 - tipsFarmer.getHeight();
        			int posBackg_X = mCanvasWidth/2 - title_X - tipsFarmer.getWidth()/2;
        			canvas.drawBitmap(tipsFarmer, posBackg_X, posBackg_Y, null);
        			
        			UtilDordalix.drawTextEffectBorder(canvas, title, mCanvasWidth/2+tutorialTipTitleX-title_X, posBackg_Y+addTutoTitle_Y, fontCenterBlackMed, fontCenterBlackMed);
        		
        			posBackg_Y = posBackg_Y+addTutoInfo_Y;
        			
        			for (int i=0; i<textBody.length;i++){
        				if (textBody[i]!=null){
        					posBackg_Y = UtilDordalix.paintDivisionText(canvas,textBody[i], mCanvasWidth/2+tutorialTipTextOffsetX-title_X, posBackg_Y, maxCaracter,fontCenterWhiteMed)+5;
        					
        				}
        			}
        			
            		}
        	
        }
        
        private void paintStateStorageFull(Canvas canvas) {
               	paintStateMainGame(canvas);
               	
               	if ((buildingsPut[9].getLevel() + 1 < 6))
               		paintStateInfo(canvas,  getStringById(R.string.TEXT_STORAGE_FULL),  getStringById(R.string.UPGRADE_STORAGE), getStringById(R.string.UPGRADE));
               	else 
               		paintStateInfo(canvas,  getStringById(R.string.TEXT_MAX_CAPACITY_STORAGE), getStringById(R.string.MAX_CAPACITY_STORAGE),"OK");
        }

		private void paintStatePromotion(Canvas canvas) {
               	paintStateMainGame(canvas);
               	paintBackGeneral(canvas, getStringById(R.string.PROMOTION_TITLE), getStringById(R.string.PROMOTION_INFO));
               	int diff_X = UtilDordalix.correctPosAccordingScrenn_X(80);
               	int posX = mCanvasWidth/2-(productItemBackground.getWidth()+diff_X);
               	int posY = mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(220);
               	int specialOfferAmountY = UtilDordalix.correctPosAccordingScrenn_Y(215);
               	canvas.drawBitmap(productItemBackground, posX, posY, null);
               	canvas.drawBitmap(iconMoreDiamonds[5], posX, posY+productItemBackground.getHeight()/2-iconMoreDiamonds[5].getHeight()/2, null);
               	canvas.drawBitmap(offer,posX+productItemBackground.getWidth()-offer.getWidth()/2, posY-offer.getHeight()/2, null);
               	canvas.drawText(currentDiscount+"% OFF",posX+productItemBackground.getWidth(), posY+10, fontCenterWhiteMed);
               	canvas.drawText(getCurrentPromoAmount(1),posX+productItemBackground.getWidth()/2, posY+specialOfferAmountY, fontCenterWhiteMed);
               	
               	canvas.drawBitmap(symbolPlus, posX+productItemBackground.getWidth()+2, posY+productItemBackground.getHeight()/2-symbolPlus.getHeight()/2, null);
               	
               	posX=posX+productItemBackground.getWidth()+diff_X;
               	canvas.drawBitmap(productItemBackground, posX, posY, null);
               	canvas.drawBitmap(iconMoreCoins[5], posX, posY+productItemBackground.getHeight()/2-iconMoreCoins[5].getHeight()/2, null);
               	canvas.drawBitmap(offer,posX+productItemBackground.getWidth()-offer.getWidth()/2, posY-offer.getHeight()/2, null);
               	canvas.drawText(currentDiscount+"% OFF",posX+productItemBackground.getWidth(), posY+10, fontCenterWhiteMed);
               	canvas.drawText(getCurrentPromoAmount(0),posX+productItemBackground.getWidth()/2, posY+specialOfferAmountY, fontCenterWhiteMed);
               	canvas.drawText(getStringById(R.string.REMAINING_TIME)+" "+UtilDordalix.secondsToString(timeSecondsOffer), mCanvasWidth/2, mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(520), fontCenterWhiteMed);
               	buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
        		buttonBuild.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()-backgroundGeneral.getHeight()/2-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
    			buttonBuild.paintWithText(canvas, getStringById(R.string.BUY), fontCenterWhiteMed, 0, 0);
        }
        
		private String getCurrentPromoAmount(int currencyType)
		{
			String sAmountDiamonds="";
			String sAmountGold = "";
			switch (currentDiscount) {
			case 40:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[0]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[0]);
				break;
			case 50:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[1]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[1]);
				break;
			case 60:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[2]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[2]);
				break;
			case 70:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[3]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[3]);
				break;
			default:
				break;
			}
			
			switch (currencyType) {
			case 0:
				return sAmountGold+" "+ getStringById(R.string.GOLD);
			case 1:
				return sAmountDiamonds +" "+ getStringById(R.string.DIAMONDS);
			default:
				break;
			}
			return "";
		}

		private void paintStateItemsRequiredExpand(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), null);
            Bitmap icon;
            int quantityRequired;
            int currentQuantity;
            boolean needAdd;
            String name;
            int diff = 20;
            int posX = mCanvasWidth/2-(productItemBackground.getWidth()+diff)*3/2;
            int posY = mCanvasHeight/2-backgroundGeneral.getHeight()/2+ spaceBetBorderBackgrSuper;
            int posButtonUpgrade_Y = mCanvasHeight/2+backgroundGeneral.getHeight()/4;
            boolean canUpgrade = true;
            for (int i=0;i<3;i++){
            	 needAdd = false;
            	 
            	 Product product = hashMapProduct.get(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[i]);
            	 icon = product.getIcon();
            	 quantityRequired = expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[i];
            	 currentQuantity = getQuantityItemInStorage(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[i]);
            	 name = product.getName();
            	 if(currentQuantity < quantityRequired){
            		 canUpgrade = false;
            		 needAdd = true;
            	 }
            	 canvas.drawBitmap(productItemBackground, posX, posY, null);
            	 canvas.drawText(name, posX+productItemBackground.getWidth()/2, posY+productItemBackground.getHeight()/6, fontCenterWhiteMed);
            	 canvas.drawBitmap(icon, posX+productItemBackground.getWidth()/2-icon.getWidth()/2, posY+productItemBackground.getHeight()/2-icon.getHeight()/2,null);
            	 canvas.drawText(currentQuantity+"/"+quantityRequired, posX+productItemBackground.getWidth()/2, posY+productItemBackground.getHeight()-(int)fontCenterWhiteMed.getTextSize()-3, fontCenterWhiteMed);
            	 if (needAdd){
            		 buttonAddProduct.setPosX(posX+productItemBackground.getWidth()/2-buttonAddProduct.getImage().getWidth()/2);
            		 buttonAddProduct.setPosY(posY+productItemBackground.getHeight()+2);
            		 buttonAddProduct.paint(canvas);
            		 UtilDordalix.PaintTextWithImageInLine(canvas, "4", diamondSmall, fontLeftWhiteMed, posX+productItemBackground.getWidth()/2, buttonAddProduct.getPosY()+buttonAddProduct.getImage().getHeight()/3*2, false, 1.0F);
            	 }
            	 posX = posX+productItemBackground.getWidth()+diff;
            }
            
            if (canUpgrade) {
            	buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
            	buttonBuild.setPosY(posButtonUpgrade_Y);
            	buttonBuild.paint(canvas);
            }else{            
            	buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
            	buttonBuild.setPosY(posButtonUpgrade_Y);
            	buttonBuild.paintOver(canvas);
            }
            canvas.drawText(getStringById(R.string.START_CONSTRUCTIONS),mCanvasWidth/2, posButtonUpgrade_Y+buttonBuild.getImage().getHeight()/4*3, fontCenterWhiteMed);
            
       }

		private void paintStateInfoMission(Canvas canvas) {
			paintStateSubMission(canvas);
			String msg = getStringById(R.string.THANKS);
			SubMission subMission = missions[missionChosen].getSubMission()[subMissionChoosen];
			// the button text depends on the sub-mission type
			switch (subMission.getType()) {
			case 0:
			case 1:
			case 2:
			case 7:
			case 10:
			case 11:
			case 14:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
            	msg = getStringById(R.string.GO_THERE);
            	break;
			case 21:
            	msg = getStringById(R.string.UNLOCK_NOW);
            	break;
			default:
				break;
			}
			paintStateInfo(canvas, getTextInfoMission(), getStringById(R.string.INFO), msg);
			
		}
	}
}
