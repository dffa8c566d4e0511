package de.dordalix.mypetshop;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Plow;
import de.dordalix.mypetshop.model.Recipe;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback
{
	// Matrix containing the current map
	public static int[][] mapContaints;
	// Array of buildings collocated on screen
	public static Buildings[] buildingsPut					= new Buildings[150];
	// Hash map with recipes
	public static ArrayList<Recipe> hashMapRecipe;

	// Matrix containing all the green spaces each level
	private int[][] mapExpansionCrops;
	// Array of trees
	private Crop[] tree;
	// Number of Trees
	private int NTree;
	// Type of object put in game (of any type)
	private int itemSelected;
	// Counter of coins
	protected int quantityCoins;
	// Diamond quantity
	protected int quantityDiamonds;
	// Number of seeds
	protected int quantitySeed;
	// Map of objects
	private int[][] mapObjects;
	
	// Counter of buildings set in play
	private int nBuildingsPut;
	private Context mContext;

	private ArrayList<Plow> plowPut;				// Plow inserted in map

	private Decoration[] decorationsPut;			// Decoration set in the map
	private int nDecorationsPut;					// Number of decorations
	private ArrayList<ItemIconDeco> itemsDeco;		// List of decorative objects
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;	// List of animal's actives and unactivated
	private ArrayList<ItemIconCrops> itemsCrops;	// List of crops

	public class GameThread extends Thread {

		private void initializateEarthToPlant()
		{
			loadCrops(itemsCrops.get(0).getId());
			for(int i=9; i < 13; i ++)
			{
				int typeStone = 2;
				int x = 23;
				if(i == 9)
				{
					typeStone = 1;
				}
				mapContaints[i][x]									= typeStone;
				Plow plow 											= new Plow();
				plow.setTiledX(x);
				plow.setTiledY(i);
	    		plow.setType(typeStone);
	    		plow.setMenuRotate(false);
				plow.setCanMove(false);
				plowPut.add(plow);
				mapObjects[i][x] 									= plowPut.size() - 1;
				tree[NTree] 										= new Crop(itemsCrops.get(0).getId(), x, i);		// Tomato
				tree[NTree].setTimeFinalGrow(10);
				tree[NTree].setTimeTranscurrent(20);
				tree[NTree].setTiled(4);
				tree[NTree].setName(itemsCrops.get(0).getName());
				tree[NTree].setXpEarn(itemsCrops.get(0).getEarnXp());
				tree[NTree].setNotDied(itemsCrops.get(0).isNotDead());
				tree[NTree].setGoodsEarn(itemsCrops.get(0).getEarnMoney());
				if(i<9 || i>10)
				{
					mapContaints[i][x] 									= 3;
					mapObjects[i][x] 									= NTree;
				}
				else
				{
					tree[NTree].died();
				}
				NTree ++;
				mapContaints[i][25] 								= UtilDordalix.random(11, 15);
			}
			for(int i=9; i < 13; i ++)
			{
				int x = 24;
				mapContaints[i][x] 									= 2;	
				Plow plow 											= new Plow();	
				plow.setTiledX(x);
				plow.setTiledY(i);
	    		plow.setType(2);
	    		plow.setMenuRotate(false);
				plow.setCanMove(false);
				plowPut.add(plow);
				mapObjects[i][x] 									= plowPut.size() - 1;
			}
			for(int i=9; i < 13; i ++)
			{
				for(int j=26; j < 37; j ++)
				{
					mapContaints[i][j] 									= 10;
				}
			}
			for(int i=0; i < 14; i ++)
			{
				mapExpansionCrops[0][i] 										= 1;
				if(i >= 11)
				{
					mapExpansionCrops[0][i] 									= 0;
				}
			}
		}
		
		private void insertThingTutorial()
		{
			for(int i = 0 ; i < 8 ; i++)
			{
				int typeStone = 2;
				plowPut.get(i).setType(typeStone);
				plowPut.get(i).setType(typeStone);
			}
			int[] xiArr_PosX 										= {16, 20};
			int[] xiArr_PosY 										= {21, 17};
			for(int i = 0; i < 2; i++)
			{
				itemSelected 										= 0; 
				if(i==0)
					itemSelected 									= 5;

				decorationsPut[nDecorationsPut] 						= new Decoration(xiArr_PosX[i], xiArr_PosY[i], itemSelected);
				decorationsPut[nDecorationsPut].setPatch(itemsDeco.get(itemSelected).getPatch());
				decorationsPut[nDecorationsPut].setFourSpace(itemsDeco.get(itemSelected).isFourSpace());
				decorationsPut[nDecorationsPut].setMenuRotate(false);
				decorationsPut[nDecorationsPut].setCanMove(false);
				decorationsPut[nDecorationsPut].setPositionVirtual(false);
				
				mapContaints[xiArr_PosY[i]][xiArr_PosX[i]] 			= 17;
				mapObjects[xiArr_PosY[i]][xiArr_PosX[i]] 				= nDecorationsPut;
				nDecorationsPut ++;
			}
			int[] xiArr_TypeTree 									= {0, 0, 0, 1, 1, 1, 2, 2};
			int[] xiArr_TimeI 										= {0, 60, 180, 300, 600, 1200};
			int xiArr_TimeSelected;
			int xi_PosX, xi_PosY;
			NTree 													= 0; // Position where the next tree will be put
			xi_PosX 												= 23;
			xi_PosY 												= 9;
			loadCrops(itemsCrops.get(1).getId());
			loadCrops(itemsCrops.get(2).getId());
			for(int i=0; i < 8; i ++)
			{
				xiArr_TimeSelected 									= 0;
				if(i == 2)
					xiArr_TimeSelected 								= 1;
				if(i == 4)
					xiArr_TimeSelected 								= 2;
				if(i == 5)
					xiArr_TimeSelected 								= 3;
				if(i == 6)
					xiArr_TimeSelected 								= 4;
				if(i == 7)
					xiArr_TimeSelected 								= 5;

				tree[NTree] 										= new Crop(itemsCrops.get(xiArr_TypeTree[i]).getId(), xi_PosX, xi_PosY);
				tree[NTree].setTimeFinalGrow(itemsCrops.get(xiArr_TypeTree[i]).getTime());
				tree[NTree].setTimeTranscurrent(itemsCrops.get(xiArr_TypeTree[i]).getTime() * 60 - xiArr_TimeI[xiArr_TimeSelected]);
				tree[NTree].setName(itemsCrops.get(xiArr_TypeTree[i]).getName());
				tree[NTree].setXpEarn(itemsCrops.get(xiArr_TypeTree[i]).getEarnXp());
				tree[NTree].setGoodsEarn(itemsCrops.get(xiArr_TypeTree[i]).getEarnMoney());
				mapContaints[xi_PosY][xi_PosX] 						= 3;
				mapObjects[xi_PosY][xi_PosX] 						= NTree;

				xi_PosY ++;
				if(i == 3)
				{
					xi_PosX ++;
					xi_PosY = 9;
				}
				NTree ++;
			}

			for(int i = 0; i < nBuildingsPut; i++ )
			{
				if(buildingsPut[i].getClassType() == 4 && buildingsPut[i].isReady())
				{
					buildingsPut[i].getFamilyAnimal().updateTimeProducing(buildingsPut[i].getFamilyAnimal().getTimeToProduceFinal());
				}
			}		
			itemSelected 												= 1; 
			putBuilding(18, 23, false);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setProducing(true);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setReadyMaintenance(true);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setTimeMaintence(0);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setReadyToReward(false);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setTimeToProduce(itemsAnimalsActives.get(itemSelected).getTime());
			
			itemSelected 												= 4; 
			putBuilding(21, 20, false);
			buildingsPut[nBuildingsPut - 1].setReady(false);
			buildingsPut[nBuildingsPut - 1].setOpenBuilding(true);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setProducing(false);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setReadyToReward(false);

			quantityCoins												= 500;
			quantityDiamonds											= 20;
			quantitySeed												= 20;
	 	}

		
		private void loadRecipes() throws XmlPullParserException, IOException
		{
			// this is the integer ID of your XML file in your res/xml folder
			int id = mContext.getResources().getIdentifier("recipes", "xml", mContext.getPackageName());
			XmlPullParser xpp = mContext.getResources().getXml(id);
			String name;
			int event = xpp.getEventType();
			Recipe recipe;
			while (event != XmlPullParser.END_DOCUMENT) 
			{
				if(event == XmlPullParser.START_TAG)
				{
					if(xpp.getName().equals("recipe"))
					{
						recipe = new Recipe();
						for (int i = 0; i < xpp.getAttributeCount(); i++) 
						{
							if(xpp.getAttributeName(i).equals("id"))
							{
								recipe.setId(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("name_en"))
							{
								name = xpp.getAttributeValue(i);
								int id_text =  mContext.getResources().getIdentifier(name, "string", mContext.getPackageName());
								name = getStringById(id_text);
								recipe.setName(name);
							}
							else if(xpp.getAttributeName(i).equals("requiredProduct1"))
							{
								recipe.setIdProductRequired_1(getIdCrops(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("quantityRequiredProduct1"))
							{
								recipe.setQuantityProductRequired_1(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("requiredProduct2"))
							{
								recipe.setIdProductRequired_2(getIdCrops(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("quantityRequiredProduct2"))
							{
								recipe.setQuantityProductRequired_2(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("requiredProduct3"))
							{
								recipe.setIdProductRequired_3(getIdCrops(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("quantityRequiredProduct3"))
							{
								recipe.setQuantityProductRequired_3(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("icon"))
							{
								recipe.setIcon(loadImageAssets("recipesIcon/" + xpp.getAttributeValue(i), true));
							}
							else if(xpp.getAttributeName(i).equals("time"))
							{
								recipe.setTime ( Integer.parseInt(xpp.getAttributeValue(i) ) * 60);
							}
							else if(xpp.getAttributeName(i).equals("xpWin"))
							{
								recipe.setEarnXP(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("produceFood"))
							{
								recipe.setQuantityFoodProduce(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("levelRequired"))
							{
								recipe.setLevelRequired(Integer.parseInt(xpp.getAttributeValue(i)));
							}
						}
						hashMapRecipe.add(recipe);
					}
				}
				event = xpp.next();
			}
		}

		private int getIdCrops(String info)
		{
			if(info.equals("tomatoes"))
			{
				return itemsCrops.get(0).getId();
			}
			else if(info.equals("corn"))
			{
				return itemsCrops.get(1).getId();
			}
			else if(info.equals("blueberry"))
			{
				return itemsCrops.get(2).getId();
			}
			else if(info.equals("Potatoes"))
			{
				return itemsCrops.get(3).getId();
			}
			else if(info.equals("rye"))
			{
				return itemsCrops.get(4).getId();
			}
			else if(info.equals("sugarcrane"))
			{
				return itemsCrops.get(5).getId();
			}
			else if(info.equals("sorghum"))
			{
				return itemsCrops.get(6).getId();
			}
			else if(info.equals("onions"))
			{
				return itemsCrops.get(7).getId();
			}
			else if(info.equals("Vanilla"))
			{
				return itemsCrops.get(8).getId();
			}
			else if(info.equals("strawberry"))
			{
				return itemsCrops.get(9).getId();
			}
			else if(info.equals("wheat"))
			{
				return itemsCrops.get(10).getId();
			}
			else if(info.equals("Cacao"))
			{
				return itemsCrops.get(11).getId();
			}
			else if(info.equals("Orange Tree"))
			{
				return itemsCrops.get(12).getId();
			}
			else if(info.equals("Apple Tree"))
			{
				return itemsCrops.get(13).getId();
			}
			else
			{
				return -1;
			}
		}
		
		private int getIdProduct(String string)
		{
			
			if(string.equals("Gold"))
			{
				return 44;
			}
			else if(string.equals("diamonds"))
			{
				return 45;
			}
			else if(string.equals("Level"))
			{
				return 46;
			}
			else if(string.equals("SCREWDRIVER"))
			{
				return 53;
			}
			else if(string.equals("SCREW"))
			{
				return 54;
			}
			else if(string.equals("NAIL2"))
			{
				return 55;
			}
			else if(string.equals("hammer"))
			{
				return 51;
			}
			else if(string.equals("Saw"))
			{
				return 52;
			}
			return 0;
		}
				
	}

}
