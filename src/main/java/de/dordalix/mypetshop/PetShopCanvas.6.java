package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.Product;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas  extends SurfaceView implements SurfaceHolder.Callback
{
	

/*
 * GENERAL DESING
 * */
	//*FONTS*//
	private Paint fontLeftWhiteMed;
	private Paint fontCenterWhiteMed;
	private Paint fontNameItems;

	//*BITMAPS GENERAL*//
	private Bitmap productItemBackground,diamondSmall,coinSmall,xpSmall,
	backgroundGeneral,backgroundItemMarket;
	
	private Bitmap iconWheel;
	
	//*BUTTONS*//
	private ImageButton buttonBuild,buttonBuildInActive,
	buttonAddProduct;

	public class GameThread extends Thread
	{
		private void paintStateMissionHumans(Canvas g)
		{
			paintStateMainGame(g);
			paintBackGeneral(g, getStringById(R.string.MISSION_TITTLE_HUMAN),null);
			int itemIndex = characterWalkers.get(characterChoosed).getMissHuman().getIdNeedAnimal();
			g.drawText(getStringById(R.string.MISSION_HUMAN_INFO).replaceAll("%" , itemsAnimalsActives.get(itemIndex).getName()), mCanvasWidth/2, mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(200), fontCenterWhiteMed);
			
			g.drawText(getStringById(R.string.MISSION_HUMAN_TIME).replaceAll("%", 
					UtilDordalix.secondsToString(characterWalkers.get(characterChoosed).getMissHuman().getTime())),
					mCanvasWidth/2, mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(240), fontCenterWhiteMed);
			
			g.drawText(getStringById(R.string.MISSION_HUMAN_AVAILABLE)+": "+getQuantityBaby()+"/"+characterWalkers.get(characterChoosed).getMissHuman().getQuantityNeed(),
					mCanvasWidth/2+UtilDordalix.correctPosAccordingScrenn_X(30), mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(340), fontLeftWhiteMed);
			
			String msjsToDraw [] ={getStringById(R.string.REWARD_TITLE)+" "+characterWalkers.get(characterChoosed).getMissHuman().getRewardGold(),
					" "+characterWalkers.get(characterChoosed).getMissHuman().getRewardXP()};
								
			Bitmap imgsToDraw [] = {coinSmall,xpSmall};
			UtilDordalix.PaintTextWithImageInLine(g, msjsToDraw, imgsToDraw,
					fontLeftWhiteMed, mCanvasWidth/2+UtilDordalix.correctPosAccordingScrenn_X(30), mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(390), true, 1);
			
			UtilDordalix.PaintTextWithImageInLine(g, getStringById(R.string.MISSION_HUMAN_CHANCE), iconWheel,
					fontLeftWhiteMed, mCanvasWidth/2+UtilDordalix.correctPosAccordingScrenn_X(30), mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(440), true, 1);

			//ICON OF ITEM
			int xItem =mCanvasWidth/2-backgroundItemMarket.getWidth()-UtilDordalix.correctPosAccordingScrenn_Y(20);
			int yItem =mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper+UtilDordalix.correctPosAccordingScrenn_Y(100);
			
			//BACKGROUND
			g.drawBitmap(backgroundItemMarket, xItem, yItem, null);
			
			//NAME
			g.drawText(itemsAnimalsActives.get(itemIndex).getName(), xItem+backgroundItemMarket.getWidth()/2, yItem+fontNameItems.getTextSize()+4, fontNameItems);
			
			UtilDordalix.paintImageReduce(g, itemsAnimalsActives.get(itemIndex).getIcon(), 
					(int)(xItem+backgroundItemMarket.getWidth()/2-(itemsAnimalsActives.get(itemIndex).getIcon().getWidth()*0.8f)/2), 
					(int)(yItem+(backgroundItemMarket.getHeight()/5)*2-(itemsAnimalsActives.get(itemIndex).getIcon().getHeight()*0.8f)/2), 0.8f);
			
			buttonBuild.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/4-buttonBuildInActive.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()-backgroundGeneral.getHeight()/2-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			if(getQuantityBaby()<characterWalkers.get(characterChoosed).getMissHuman().getQuantityNeed())
			{
				//ADD Product: diamond price per missing animal, kept between 1 and 99
				int costDiamond = itemsAnimalsActives.get(itemIndex).getCostPuppy1();
				if(itemsAnimalsActives.get(itemIndex).isDiamondCostPuppy1())
					costDiamond *=50;
				costDiamond /=55;
				if(costDiamond <= 0)
					costDiamond = 1;
				else
					if(costDiamond >99)
						costDiamond = 99;
				
				buttonAddProduct.setPosX(backgroundItemMarket.getWidth()/2+xItem-buttonAddProduct.getImage().getWidth()/2);
				buttonAddProduct.setPosY(backgroundItemMarket.getHeight()+yItem-buttonAddProduct.getImage().getHeight()/2);
				
				buttonAddProduct.paintWithTextImage(g, getStringById(R.string.ADD)+" "+costDiamond, fontLeftWhiteMed,0, 0, diamondSmall, 1);
				
				//BUILD
				int quantityToBuilder = characterWalkers.get(characterChoosed).getMissHuman().getQuantityNeed()-getQuantityBaby();
				buttonBuild.paintWithTextImage(g, getStringById(R.string.ADD_ALL)+" "+quantityToBuilder*costDiamond, fontLeftWhiteMed,0, 0, diamondSmall, 1);
			}
			else
				buttonBuild.paintWithText(g, getStringById(R.string.MISSION_HUMAN_ACCEPT), fontCenterWhiteMed,0, 0);
		
			buttonBuildInActive.setPosX(mCanvasWidth/2-backgroundGeneral.getWidth()/4-buttonBuild.getImage().getWidth()/2);
			buttonBuildInActive.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuildInActive.paintWithText(g, getStringById(R.string.MISSION_HUMAN_CANCEL), fontCenterWhiteMed,0, 0);
		}
		
		private void paintStateWinMaterial(Canvas g)
		{
			paintStateMainGame(g);
			paintBackGeneral(g, getStringById(R.string.FOUND_ITEM),null);
			
			
			int xItem =mCanvasWidth/2-productItemBackground.getWidth()/2;
			int yItem = mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(240);
			//BACKGROUND
			g.drawBitmap(productItemBackground, xItem , yItem, null);
			//ICON
			g.drawBitmap(hashMapProduct.get(numberMaterial).getIcon(), xItem+productItemBackground.getWidth()/2-hashMapProduct.get(numberMaterial).getIcon().getWidth()/2, yItem+20, null);
		
			//NAME
			g.drawText(hashMapProduct.get(numberMaterial).getName(), productItemBackground.getWidth()/2+xItem, 
					productItemBackground.getHeight()+yItem-buttonAddProduct.getImage().getHeight(), fontCenterWhiteMed);
			
		
			buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paint(g);
			
			
			g.drawText(getStringById(R.string.CONTINUE), mCanvasWidth/2, buttonBuild.getPosY()+buttonBuild.getImage().getHeight()/4*3, fontCenterWhiteMed);
						
		
		}
		
		private String getTextInfoMission ( )
		{
			String msjToReturn = "";
			SubMission submission = missions[missionChosen].getSubMission()[subMissionChoosen];
			switch (submission.getType())
			{
							case 0 :
								msjToReturn = getStringById(R.string.MISSION_INFO_2);
							break;
								
							case 1 :
								msjToReturn = getStringById(R.string.MISSION_INFO_12);
							break;
								
							case 2 :
								msjToReturn = getStringById(R.string.MISSION_INFO_4);
							break;

							case 3 :
								msjToReturn = getStringById(R.string.MISSION_INFO_13);
							break;
								
							case 4 :
								msjToReturn = getStringById(R.string.MISSION_INFO_18);
							break;
							
							case 5 :
								msjToReturn = getStringById(R.string.MISSION_INFO_16);
							break;
								
							case 6 :
								msjToReturn = getStringById(R.string.MISSION_INFO_17);
							break;
							
							case 7 :
								msjToReturn = getStringById(R.string.MISSION_INFO_1);
							break;
							
							case 8 :
								msjToReturn = getStringById(R.string.MISSION_INFO_3);
							break;
								
							case 9 :
								msjToReturn = getStringById(R.string.MISSION_INFO_5);
							break;
							
							case 10 :
								msjToReturn = getStringById(R.string.MISSION_INFO_6);
							break;
							
							case 11 :
								msjToReturn = getStringById(R.string.MISSION_INFO_7);
							break;
							
							case 12 :
								msjToReturn = getStringById(R.string.MISSION_INFO_8);
							break;
							
							case 13 :
								msjToReturn = getStringById(R.string.MISSION_INFO_9);
							break;
							
							case 14 :
								msjToReturn = getStringById(R.string.MISSION_INFO_10);
							break;
							
							case 15 :
								msjToReturn = getStringById(R.string.MISSION_INFO_11);
							break;
								
							case 16 :
								msjToReturn = getStringById(R.string.MISSION_INFO_14);
							break;
								
							case 17 :
								msjToReturn = getStringById(R.string.MISSION_INFO_15);
							break;
								
							case 18 :
								msjToReturn = getStringById(R.string.MISSION_INFO_19);
							break;
								
							case 19 :
								msjToReturn = getStringById(R.string.MISSION_INFO_20);
							break;
								
							case 20 :
								msjToReturn = getStringById(R.string.MISSION_INFO_21);
							break;

							case 21 :
								msjToReturn = getStringById(R.string.MISSION_INFO_22);
						break;

						
					}

					return msjToReturn;
		}
	
		// animals beyond the first two in the needed animal's building, plus the mission's fake animals
		private int getQuantityBaby()
		{
			for (int i=0;i <nBuildingsPut;i++)
				if(buildingsPut[i].getFamilyAnimal()!= null )
					if(buildingsPut[i].getFamilyAnimal().getNumberAnimals()>2)
						if(buildingsPut[i].getFamilyAnimal().getId() == itemsAnimalsActives.get(characterWalkers.get(characterChoosed).getMissHuman().getIdNeedAnimal()).getId())
					return buildingsPut[i].getFamilyAnimal().getNumberAnimals()-2+characterWalkers.get(characterChoosed).getMissHuman().getAnimalFake();
			return 0+characterWalkers.get(characterChoosed).getMissHuman().getAnimalFake();
		}
	}
		
	
		//*CHARACTERS*//	
	private ArrayList <CharacterHuman> characterWalkers;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private int characterChoosed;
	//*BUILDINGS*//
	public  static Buildings [] buildingsPut = new Buildings [150];
	
    //*PRODUCT*//
	public static SparseArray <Product> hashMapProduct = new SparseArray<Product> ();
	
	//*MISSIONS*//
	private  Mission [] missions;
	private int missionChosen ;
	private int subMissionChoosen;
	
	//*COORDINATES*//
	private int nBuildingsPut;
	private int numberMaterial=0;
	
	private int mCanvasHeight =1;
	private int mCanvasWidth =1;
	
	private int spaceBetBorderBackgrSuper;
	private int restToButtonY;
	

}
