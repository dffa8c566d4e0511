package de.dordalix.mypetshop;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Mission;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback
{
	public static Buildings[] buildingsPut = new Buildings[150];
	private int nLevel = 0;
	private int[][] mapExpansionCrops;
	private long timeDaily;
	private ArrayList<ItemStorage> itemStorage;
	private int currentDiscount;
	private int timeSecondsOffer;
	private boolean runningBonus;
	private boolean userPurchased;
	private int timeOpenGame;
	private int diamondSpin;
	private Collection[] collectionPut;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ExpansionBuilding> expansionBuilding;
	protected int quantityExp;
	protected int quantityDiamonds;
	protected int quantityCoins;
	protected int quantitySeed;
	private int totalQuantitySeed;
	private int nMission;
	private int currentNumberMission;
	private Mission[] missions;
	private int nDecorationsPut;
	private int NTree;
	private int maxItemStorage;
	private int nBuildingsPut;
	private int[] LEVEL_ACHIEVEMENTS;
	private int[] CURRENT_QUANTITY_ACHIEVEMENTS;
	private Context mContext;

	/*************************************** THREAD ****************************************************/
	/*
	 * Writes the game's saved state (buildings, missions, collections, achievements,
	 * expansions, storage and items) as '|' or ',' separated records.
	 */
	public class GameThread extends Thread 
	{
        private void saveMissions() 
        {
        	String register = nMission + "";
        	register += "|" + currentNumberMission;
        	for (int i = 0; i < missions.length; i++) {

        		if(missions[i] != null)
        		{
        			if(i<nMission)
        			{
                	
        				register += "|" + missions[i].getIndex();
        				register += "|" + missions[i].getType();
        				register += "|" + missions[i].getSubMission().length;
                	
        				for (int h = 0; h < missions[i].getSubMission().length; h++) {
        					register += "|" + missions[i].getSubMission()[h].getQuantityRequired();
        					register += "|" + missions[i].getSubMission()[h].getQuantityCurrent();
        					register += "|" + missions[i].getSubMission()[h].getType();
        					register += "|" + missions[i].getSubMission()[h].getClassType();
        					register += "|" + missions[i].getSubMission()[h].getDescription();
        					register += "|" + missions[i].getSubMission()[h].isComplete();
        					register += "|" + missions[i].getSubMission()[h].getDiamondSkipSubMission();
        				}
                	
        				register += "|" + missions[i].getRewardXP();
        				register += "|" + missions[i].getRewardCoin();
        				register += "|" + missions[i].isMissionComplete();
        				register += "|" + missions[i].getName();
        				register += "|" + missions[i].isNew();
        				register += "|" + missions[i].getNumberSubMissionComplete();
        				register += "|" + missions[i].getIndexCharacter();
        			}
        		}
        	}
            UtilDordalix.saveData("RegisterMissionMPS", register, mContext);
        }

		// Logs the text of every <string> entry listed in the "strings" xml resource
		private void getTextAll() throws XmlPullParserException, IOException 
        {
        	final int attribute = 0;
            int resourceId = mContext.getResources().getIdentifier("strings", "xml", mContext.getPackageName());    
           final XmlResourceParser  myParser;  
			myParser = mContext.getResources().getXml(resourceId);
            int event = myParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT)
            {
            	 if(event == XmlPullParser.START_TAG)
                 {
            		 String name=myParser.getName();
                    if (name.equals("string"))
                    {
                    	String nameIdentifier=name = myParser.getAttributeValue(attribute);
                        final int id = mContext.getResources().getIdentifier(nameIdentifier, "string", mContext.getPackageName());
                        Log.e("", getStringById(id));
                    }
                }
            	 event = myParser.next();
            	
			}
        }
		private void saveCollection() 
        {
        	String register="";
			for (int i = 0; i < 11; i++) 
			{
				for (int j = 0; j < 5; j++) 
				{
					register += String.valueOf(collectionPut[i].getQuantityItems()[j]);
					register += ",";
				}
				register += String.valueOf(collectionPut[i].getLevel());
				if (i < 10)
					register += ",";
			}
            UtilDordalix.saveData("RegisterCollectionsMPS", register, mContext);
        }
		
		private void saveBuilding() 
        {
        	String register="";
        	register += "|" + nBuildingsPut;
        	for (int i = 0; i < nBuildingsPut; i++) 
			{    
        	register += "|" + buildingsPut[i].getTiledX();
        	register += "|" + buildingsPut[i].getTiledY();
        	register += "|" + buildingsPut[i].getClassType();
        	register += "|" + buildingsPut[i].isFourSpace();
        	register += "|" + buildingsPut[i].getIdBuilding();
        	if(buildingsPut[i].getFamilyAnimal() != null)
        	{
        		register += "|" + buildingsPut[i].getFamilyAnimal().getId();
        		register += "|" + buildingsPut[i].getFamilyAnimal().getAnimal()[0].getMaxFrame();
        		register += "|" + itemsAnimalsActives.get(getIndexByID(buildingsPut[i].getFamilyAnimal().getId())).getPosAnimal1X();
        		register += "|" + itemsAnimalsActives.get(getIndexByID(buildingsPut[i].getFamilyAnimal().getId())).getPosAnimal1Y();
        	}
        	else
        	{
        		register += "|" + 0;
        		register += "|" + 0;
        		register += "|" + 0;
        		register += "|" + 0;
        	}
        	register += "|" + buildingsPut[i].isReady();
        	register += "|" + buildingsPut[i].isFlip();
        	register += "|" + buildingsPut[i].isShowTimeUnderConstruction();
        	register += "|" + buildingsPut[i].getTimeUnderConstruct();
        	register += "|" + buildingsPut[i].getTimeTotalConstruct();
        	register += "|" + buildingsPut[i].isOpenBuilding();
        	register += "|" + buildingsPut[i].getIdUpgrade();
        	register += "|" + buildingsPut[i].getName();
        	register += "|" + buildingsPut[i].getLevel();
        	register += "|" + buildingsPut[i].getCost();
        	register += "|" + buildingsPut[i].isCostDiamonds();

        	if (buildingsPut[i].getClassType() == 3) 
        	{
				for (int a = 0; a < 5; a++) 
				{
			        register += "|" + buildingsPut[i].getSlots()[a].getType();
			        register += "|" + buildingsPut[i].getSlots()[a].getIdItemProducing();
			        register += "|" + buildingsPut[i].getSlots()[a].getTimeProducing();
				}
			}     
        	else 
        	{
				for (int a = 0; a < 5; a++) 
				{
			        register += "|" + 0;
			        register += "|" + 0;
			        register += "|" + 0;
				}
			}
        	
        	if (buildingsPut[i].getClassType() == 4) 
        	{
				register += "|" + buildingsPut[i].getFamilyAnimal().getEarnCoins();
				register += "|" + buildingsPut[i].getFamilyAnimal().getEarnXP();
				register += "|" + buildingsPut[i].getFamilyAnimal().getId();
				register += "|" + buildingsPut[i].getFamilyAnimal().getNumberAnimals();
				register += "|" + buildingsPut[i].getFamilyAnimal().getQuantityFeedsNeedNormal();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTypeAnimal();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTimeToProduce();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTimeToProduceFinal();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTimeMaintence();
				register += "|" + buildingsPut[i].getFamilyAnimal().isAnimationMaintence();
				register += "|" + buildingsPut[i].getFamilyAnimal().isInsideSing();
				register += "|" + buildingsPut[i].getFamilyAnimal().isProducing();
				register += "|" + buildingsPut[i].getFamilyAnimal().isReadyToReward();
				register += "|" + buildingsPut[i].getFamilyAnimal().isReadyMaintenance();
        	}
			}
            UtilDordalix.saveData("RegisterBuildingsMPS", register, mContext);
        }
		
		private void saveExpansion() 
        {
        	String register="";
        	register += String.valueOf(expansionBuilding.get(Constants.currentExpansionPetShop).getTime());
        	register += "|" + expansionBuilding.get(Constants.currentExpansionPetShop).isActive();
        	register += "|" + expansionBuilding.get(Constants.currentExpansionPetShop).isDied();
        	register += "|" + expansionBuilding.get(Constants.currentExpansionPetShop).isReady();
        	for (int i = 0; i < 15; i++) 
        	{
        		register += "|" + mapExpansionCrops[0][i];
			}
            UtilDordalix.saveData("RegisterExpansionMPS", register, mContext);
        }

		private void saveAchiviements() 
        {
        	String register="";
        	for (int i = 0; i < LEVEL_ACHIEVEMENTS.length; i++) 
			{
				register += LEVEL_ACHIEVEMENTS[i];
				register += ",";
			}
        	
        	for (int i = 0; i < CURRENT_QUANTITY_ACHIEVEMENTS.length; i++) 
			{
				register += CURRENT_QUANTITY_ACHIEVEMENTS[i];
				register += ",";
			}
            UtilDordalix.saveData("RegisterAchievementsMPS", register, mContext);
        }
		
		private void saveStorage() 
        {
        	String register="garbage";
        	for (ItemStorage item: itemStorage) 
			{
				register += "|" + item.getEarnXp();
				register += "|" + item.getId();
				register += "|" + item.getPriceToSell();
				register += "|" + item.getQuantity();
			}
            UtilDordalix.saveData("RegisterStorageMPS", register, mContext);
        }
		
		private void saveItems() 
        {
        	String register="";
        	register += String.valueOf(NTree);
            register += "|";
        	register += String.valueOf(diamondSpin);
        	register += "|";
        	register += String.valueOf(nDecorationsPut);
            register += "|";
        	register += String.valueOf(nLevel);
            register += "|";
        	register += String.valueOf(quantityCoins);
            register += "|";
        	register += String.valueOf(quantityExp);
            register += "|";
        	register += String.valueOf(quantityDiamonds);
            register += "|";
        	register += String.valueOf(quantitySeed);
            register += "|";
        	register += String.valueOf(maxItemStorage);
            register += "|";
        	register += String.valueOf(totalQuantitySeed);
            register += "|";
        	register += String.valueOf(timeDaily);
            register += "|";
        	register += String.valueOf(readInformationWeb()/1000);
            register += "|";
        	register += String.valueOf(Constants.currentExpansionCrop);
            register += "|";
        	register += String.valueOf(Constants.currentExpansionPetShop);
            register += "|";
        	register += String.valueOf(Constants.discountInBuilding);
            register += "|";
        	register += String.valueOf(Bonus.bonusXPBuildingSpecial);
            register += "|";
        	register += String.valueOf(Bonus.bonusGoldBuildingSpecial);
            register += "|";
        	register += String.valueOf(Bonus.bonusReduceTimeBuildingSpecial);
            register += "|";
        	register += String.valueOf(Constants.startExpansionX);
            register += "|";
        	register += String.valueOf(Constants.startExpansionY);
            register += "|";
        	register += String.valueOf(userPurchased);
            register += "|";
        	register += String.valueOf(timeOpenGame);
            register += "|";
        	register += String.valueOf(runningBonus);
            register += "|";
        	register += String.valueOf(timeSecondsOffer);
            register += "|";
        	register += String.valueOf(currentDiscount);
            UtilDordalix.saveData("RegisterItemMPS", register, mContext);
        }
    }
}
