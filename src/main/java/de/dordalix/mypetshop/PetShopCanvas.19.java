package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.Recipe;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Inner class responsible for executing the loop UI
	 */
	public class GameThread extends Thread {

		private void paintBuildingSlot(Canvas canvas){
			int separation = 15;
			int initPosX = ((mCanvasWidth/2) - ( (productItemBackgroundSmall.getWidth()+separation)*5 )/2 );
			int initPosY = posSlotProduce_Y;
			paintSquare(canvas, squareFeedMill[0], squareFeedMill[1], squareFeedMill[2], squareFeedMill[3], -15913393);
			//draw title for the squares
			canvas.drawText(getStringById(R.string.IN_PRODUCTION), mCanvasWidth/2, squareFeedMill[1]+fontCenterWhiteBig.getTextSize()+2f, fontCenterWhiteBig);
			int posXItem = initPosX;
			for (int i = 0; i < 5; i++){
				//check if the slot is inactive
				if (buildingsPut[buildingChosen].getSlots()[i].getType() == 1){
					//draw the inactive slot background
					canvas.drawBitmap(prodItemBackgSmallInac, posXItem, initPosY, null);
					//draw the unlock price in diamonds
					UtilDordalix.PaintTextWithImageInLine(canvas, "15", Constants.diamondAnimation, fontLeftWhiteMed,
							posXItem +prodItemBackgSmallInac.getWidth()/2,
							initPosY+((prodItemBackgSmallInac.getHeight()/3)*2), 
							false, 1.0f);
				}else{
					//draw normal square if the slot it's active
					canvas.drawBitmap(productItemBackgroundSmall, posXItem, initPosY, null);
					//check if the slot it's empty
					if (buildingsPut[buildingChosen].getSlots()[i].getType() == 0){
						//draw text "empty"
						canvas.drawText(getStringById(R.string.EMPTY), posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+((prodItemBackgSmallInac.getHeight()/3)*2), fontCenterWhiteMed);
					}else{
						//draw the icon of the item in the slot
						Bitmap imageSlot = hashMapRecipe.get(getIndexRecipeById(buildingsPut[buildingChosen].getSlots()[i].getIdItemProducing())).getIcon();
						canvas.drawBitmap(imageSlot,  (posXItem+(productItemBackgroundSmall.getWidth()/2)-(imageSlot.getWidth()/2)),initPosY+(productItemBackgroundSmall.getHeight()/2)-(imageSlot.getHeight()/2), null);
						finishButton.setPosX(posXItem+(productItemBackgroundSmall.getWidth()/2)-(finishButton.getImage().getWidth()/2));
						finishButton.setPosY(initPosY+(productItemBackgroundSmall.getHeight())-(finishButton.getImage().getHeight()/2));
						if (buildingsPut[buildingChosen].getSlots()[i].getType() == 3){
							//draw text done
							canvas.drawText(getStringById(R.string.DONE), posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+fontCenterWhiteMed.getTextSize()+4f, fontCenterWhiteSmall);
							finishButton.paintWithText(canvas, getStringById(R.string.COLLECT), fontCenterWhiteMed, 0, 0);
						}else{
							//check if the slot is still producing
							if (buildingsPut[buildingChosen].getSlots()[i].getType() == 2){
								//draw the text with the time
								canvas.drawText(UtilDordalix.secondsToString(buildingsPut[buildingChosen].getSlots()[i].getTimeProducing()), 
										posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+fontCenterWhiteMed.getTextSize()+4f, fontCenterWhiteMed);
								//draw purchase button with diamond
								finishButton.paintWithTextImage(canvas, getStringById(R.string.FINISH)+" 1", fontLeftWhiteSmall, 0, 0, diamondSmall, 1f);
							}else if (buildingsPut[buildingChosen].getSlots()[i].getType() == 4){
								//draw text waiting
								canvas.drawText(getStringById(R.string.WAITING), posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+fontCenterWhiteMed.getTextSize()+4f, fontCenterWhiteMed);
							}
						}
						//paint the cursor
						if (tutorialGame){
							if (stepTutorial == 8){
								UtilDordalix.paintAnimationCursor(canvas, 
										finishButton.getPosX()+(finishButton.getImage().getWidth()/2)-(Constants.cursorHand.getWidth()/2), 
										finishButton.getPosY()+(finishButton.getImage().getHeight()/2));
							}
						}
					}
				}
				//move to the next slot
				posXItem+=(productItemBackgroundSmall.getWidth()+separation);
			}
		}
		/**
		 * Get the position of a recipe in the Array
		 * @param idRecipe the id of the recipe
		 * @return the position in the Array, or 0 if it is not found
		 */
		private int getIndexRecipeById(int idRecipe) {
			int indexToReturn = 0;
			for (int i = 0; i < hashMapRecipe.size(); i++) {
				if (hashMapRecipe.get(i).getId() == idRecipe){
					indexToReturn = i;
					break;
				}
			}
			return indexToReturn;
		}

		/**
		 * Paint the state to choose between the two kinds of land of a crop expansion
		 * @param canvas the canvas for paint
		 */
		private void paintStateQuestExpansionsCrops(Canvas canvas) {
			//main
			paintStateMainGame(canvas);
			//background
			paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), null);
			//position X for the 2 option
			int posOpcXExpansionCrop[] = new int[] {
					( (mCanvasWidth/2)-(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
					( (mCanvasWidth/2)+(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
			};
			int posOpcYExpansionCrop = (mCanvasHeight/2)-(backExpand.getHeight()/2);
			//loop for paint the 2 option
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(
						backExpand, 
						posOpcXExpansionCrop[i],
						posOpcYExpansionCrop,
						null);
				//center image
				canvas.drawBitmap(
						opcExpand[i], 
						(posOpcXExpansionCrop[i]+(backExpand.getWidth()/2)-(opcExpand[i].getWidth()/2)),
						(posOpcYExpansionCrop+(backExpand.getHeight()/2)-(opcExpand[i].getHeight()/2)),
						null);
			}
			//write the title for option 1
			canvas.drawText(getStringById(R.string.WILD_LAND), posOpcXExpansionCrop[0]+(backExpand.getWidth()/2), 
					posOpcYExpansionCrop+fontCenterWhiteMed.getTextSize()+5f, fontCenterWhiteMed);
			canvas.drawText(getStringById(R.string.VEGETATION), posOpcXExpansionCrop[0]+(backExpand.getWidth()/2),  
					posOpcYExpansionCrop+(backExpand.getHeight()/2)+(opcExpand[1].getHeight()/2)+fontCenterWhiteMed.getTextSize(), 
					fontCenterWhiteMed);
			//write the title for option 2
			canvas.drawText(getStringById(R.string.CLEAN_LAND), posOpcXExpansionCrop[1]+(backExpand.getWidth()/2), 
					posOpcYExpansionCrop+fontCenterWhiteMed.getTextSize()+5f, fontCenterWhiteMed);
			canvas.drawText(getStringById(R.string.NO_VEGETATION), posOpcXExpansionCrop[1]+(backExpand.getWidth()/2),  
					posOpcYExpansionCrop+(backExpand.getHeight()/2)+(opcExpand[1].getHeight()/2)+fontCenterWhiteMed.getTextSize(), 
					fontCenterWhiteMed);
			//captions
			//diamonds
			buttonBuild.setPosX(mCanvasWidth/2+(backgroundGeneral.getWidth()/4)-(buttonBuildInActive.getImage().getWidth()/2));
			buttonBuild.setPosY((mCanvasHeight/2+backgroundGeneral.getHeight())-
					(backgroundGeneral.getHeight()/2)-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//gold
			buttonBuildInActive.setPosX(mCanvasWidth/2-(backgroundGeneral.getWidth()/4)-(buttonBuild.getImage().getWidth()/2));
			buttonBuildInActive.setPosY((mCanvasHeight/2)+(backgroundGeneral.getHeight()/2)-buttonBuildInActive.getImage().getHeight()-
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//price
			int priceExpansion = SetupGame.EXPANSION_DIAMOND[Constants.currentExpansionCrop];
			buttonBuild.paintWithTextImage(canvas, getStringById(R.string.BUY_FOR) + " " + priceExpansion, 
					fontLeftWhiteMed, 0, 0, diamondSmall, 1f);
			priceExpansion = SetupGame.EXPANSION_COINS[Constants.currentExpansionCrop];
			buttonBuildInActive.paintWithTextImage(canvas, getStringById(R.string.BUY_FOR) +" "+priceExpansion, 
					fontLeftWhiteMed, 0, 0, coinSmall, 1f);
		}

		/**
		 * Paint all necessary state UI for the expansion (producer building)
		 * @param canvas the canvas for paint
		 */
		private void paintStateExpansionBuilding(Canvas canvas) {
			//main
			paintStateMainGame(canvas);
			//title
			paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), getStringById(R.string.BOOST));
			//custom cartoon image
			canvas.drawBitmap(iconExpansion, (mCanvasWidth/2)-(iconExpansion.getWidth()/2), (mCanvasHeight/2)-(iconExpansion.getHeight()/2), null);
			//time remaining
			canvas.drawText(UtilDordalix.secondsToString(expansionBuilding.get(Constants.currentExpansionPetShop).getTime()), mCanvasWidth/2,
					(mCanvasHeight/2)+(iconExpansion.getHeight()/2)+fontCenterWhiteMed.getTextSize()+3f, 
					fontCenterWhiteMed);
			//captions 
			//diamonds
			buttonBuild.setPosX(mCanvasWidth/2-(backgroundGeneral.getWidth()/4)-(buttonBuild.getImage().getWidth()/2));
			buttonBuild.setPosY((mCanvasHeight/2+backgroundGeneral.getHeight())-
					(backgroundGeneral.getHeight()/2)-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//gold
			buttonBuildInActive.setPosX(mCanvasWidth/2+(backgroundGeneral.getWidth()/4)-(buttonBuildInActive.getImage().getWidth()/2));
			buttonBuildInActive.setPosY((mCanvasHeight/2)+backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//complete price
			buttonBuild.paintWithTextImage(canvas, 
					getStringById(R.string.COMPLETE)+
					" "+
					getDiamondSkipTimeExpansion((expansionBuilding.get(Constants.currentExpansionPetShop).getTime()/60)),
					fontLeftWhiteMed, 0, 0, diamondSmall, 1f);
			//wait
			buttonBuildInActive.paintWithText(canvas, getStringById(R.string.WAIT), fontCenterWhiteMed, 0, 0);
		}

		/**
		 * Paint the state to unlock the expansion (producer building) with diamonds or gold
		 * @param canvas the canvas for paint
		 */
		private void paintStateQuestExpansion(Canvas canvas) {
			//main
			paintStateMainGame(canvas);
			//background
			paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), null);
			//position X for the 2 option
			int posOpcXExpansion[] = new int[] {
					( (mCanvasWidth/2)-(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
					( (mCanvasWidth/2)+(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
			};
			int posOpcYExpansion = (mCanvasHeight/2)-(backExpand.getHeight()/2);
			//loop for paint the 2 option
			for (int i = 0; i < 2; i++) {
				Bitmap iconToPaint = i == 1 ? iconExpansion : iconExpansion2;
				//draw the background for the icon
				canvas.drawBitmap(
						backExpand, 
						posOpcXExpansion[i],
						posOpcYExpansion,
						null);
				//draw the timer
				if (i == 0){
					canvas.drawText(UtilDordalix.secondsToString(expansionBuilding.get(Constants.currentExpansionPetShop).getTime()),
							posOpcXExpansion[i]+(backExpand.getWidth()/2), posOpcYExpansion+backExpand.getHeight()-fontCenterWhiteMed.getTextSize()-4F, fontCenterWhiteMed);
				}
				//draw the icon
				canvas.drawBitmap(iconToPaint, (posOpcXExpansion[i]+(backExpand.getWidth()/2)-(iconToPaint.getWidth()/2)),
						(posOpcYExpansion+(backExpand.getHeight()/2)-(iconToPaint.getHeight()/2)),
						null);
			}
			//captions
			//diamonds
			buttonBuild.setPosX(mCanvasWidth/2+(backgroundGeneral.getWidth()/4)-(buttonBuildInActive.getImage().getWidth()/2));
			buttonBuild.setPosY((mCanvasHeight/2+backgroundGeneral.getHeight())-
					(backgroundGeneral.getHeight()/2)-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//gold
			buttonBuildInActive.setPosX(mCanvasWidth/2-(backgroundGeneral.getWidth()/4)-(buttonBuild.getImage().getWidth()/2));
			buttonBuildInActive.setPosY((mCanvasHeight/2)+backgroundGeneral.getHeight()/2-
					buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//price
			buttonBuild.paintWithTextImage(canvas, getStringById(R.string.UNLOCK_INMEDIATLY) + 
					" "+
					expansionBuilding.get(Constants.currentExpansionPetShop).getDiamondRequired(), 
					fontLeftWhiteMed, 0, 0, diamondSmall, 1f);
			//price gold
			buttonBuildInActive.paintWithTextImage(canvas, getStringById(R.string.UNLOCK) + 
					" "+
					expansionBuilding.get(Constants.currentExpansionPetShop).getGoldRequired(), 
					fontLeftWhiteMed, 0, 0, coinSmall, 1f);
		}

	}

	/**
	 * List of the recipes currently available to produce in your petshop
	 */
	public static ArrayList<Recipe> hashMapRecipe = null;
	/**
	 * Array of the buildings placed in the petshop
	 */
	public static Buildings buildingsPut[] = new Buildings[150];
	/**
	 * Indicates if is tutorial game or it's a normal game
	 */
	public static boolean tutorialGame = true;
	/**
	 * Keep the current step of the tutorial for the shop
	 */
	private int stepTutorial = 2;
	/**
	 * Canvas width
	 */
	private int mCanvasWidth = 1;
	/**
	 * Canvas height
	 */
	private int mCanvasHeight = 1;
	/**
	 * The general background for any windows of game
	 */
	private Bitmap backgroundGeneral;
	private ImageButton finishButton;
	private Bitmap iconExpansion;
	private Bitmap iconExpansion2;
	/**
	 * The offset used to set the vertical position of the <b>button build</b> and <b>buttonBuildInActive</b>
	 */
	private int restToButtonY;
	/**
	 * Images of each option in the expansion crop 
	 */
	private Bitmap[] opcExpand;
	private Bitmap backExpand;
	private ImageButton buttonBuild;
	private ImageButton buttonBuildInActive;
	/**
	 * The array to store the position of the <b>Feed Mill</b> squares 
	 */
	private int[] squareFeedMill;
	/**
	 * The small diamond 
	 */
	private Bitmap diamondSmall;
	/**
	 * The small coin 
	 */
	private Bitmap coinSmall;
	private Bitmap productItemBackgroundSmall;
	private Bitmap prodItemBackgSmallInac;
	/**
	 * The posY for the half bottom what has the information about slots of building in the shop
	 */
	private int posSlotProduce_Y;
	/**
	 * Keep the info for the expansion building
	 */
	private ArrayList<ExpansionBuilding> expansionBuilding;
	/**
	 * Builiding choosen by tthe user
	 */
	private int buildingChosen;
	private Paint fontCenterWhiteMed;
	private Paint fontCenterWhiteBig;
	private Paint fontCenterWhiteSmall;
	private Paint fontLeftWhiteMed;
	private Paint fontLeftWhiteSmall;
}
