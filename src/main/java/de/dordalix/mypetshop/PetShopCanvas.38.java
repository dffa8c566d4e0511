package de.dordalix.mypetshop;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PetShopCanvas extends SurfaceView  implements SurfaceHolder.Callback{

    private Context mContext;
    private ArrayList<ItemIconCrops> itemsCrops; 
    private ArrayList<ItemStorage> itemStorage; 
    public static int mapContaints[][];

	public class GameThread extends Thread{
		
		private void loadIconCrops() throws XmlPullParserException, IOException {
        	int idXml = mContext.getResources().getIdentifier("crops", "xml", mContext.getPackageName());
			XmlPullParser parser = mContext.getResources().getXml(idXml);
			int eventType;
			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("crop")) {
						ItemIconCrops crop = new ItemIconCrops();
						ItemStorage item = new ItemStorage();
						for (int c = 0; c < parser.getAttributeCount(); c++) {
							if (parser.getAttributeName(c).equals("id")) {
								crop.setId(Integer.parseInt(parser.getAttributeValue(c)));
							} else if (parser.getAttributeName(c).equals("name_en")) {
								int idText = mContext.getResources().getIdentifier(parser.getAttributeValue(c), "string", mContext.getPackageName());
								crop.setName(getStringById(idText));
							} else if (parser.getAttributeName(c).equals("AvailableLevel")) {
								crop.setLevel(Integer.parseInt(parser.getAttributeValue(c)));
							} else if (parser.getAttributeName(c).equals("BuyGold")) {
								crop.setCost(Integer.parseInt(parser.getAttributeValue(c)));
							} else if (parser.getAttributeName(c).equals("BuyDiamonds")) {
								if(Integer.parseInt(parser.getAttributeValue(c)) != 0){
									crop.setCostDiamonds(true);
									crop.setCost(Integer.parseInt(parser.getAttributeValue(c)));
								}else{
									crop.setCostDiamonds(false);
								}
							}else if (parser.getAttributeName(c).equals("earnMoney")) {
								if(crop.isCostDiamonds()){ // diamond crops earn 50 times their cost
									crop.setEarnMoney((int)((crop.getCost() * 50)*1.03)); //+3%
								}else{
									crop.setEarnMoney((int)(crop.getCost() * 1.03)); //+3%
								}
							}else if (parser.getAttributeName(c).equals("Xp")) {
								crop.setEarnXp(Integer.parseInt(parser.getAttributeValue(c)));
							}else if (parser.getAttributeName(c).equals("timeGrow")) {
								crop.setTime(Integer.parseInt(parser.getAttributeValue(c)));
							}else if (parser.getAttributeName(c).equals("icon")) { 
								// iconCrops
								crop.setIcon(loadImageAssets( "crops/iconCrops/"+parser.getAttributeValue(c)+".png", true));
							}else if (parser.getAttributeName(c).equals("sprite")) {
								// animation crops
								crop.setPatch(parser.getAttributeValue(c));
							}else if (parser.getAttributeName(c).equals("refill")) {
								crop.setNotDead( Boolean.parseBoolean(parser.getAttributeValue(c)) );
							}							
							
						}
						item.setQuantity(0);
						item.setId(crop.getId());			
						
						item.setPriceToSell((int)(crop.getEarnMoney() * 1.0 ) );
						item.setEarnXp(crop.getEarnXp());
						
						if(crop.getId() == 102){ // one crop of this kind in stock from the start
							item.setQuantity(1);
						}
						itemStorage.add(item);
						itemsCrops.add(crop);
						
					}
				}
				eventType = parser.next();
			}
		}
		
		// Fills the expansion area of the map grid: free cells, walls and locked cells
		private void initializateExpansionPetShop(){	
			for(int x=17;x<37; x++){
				for(int y=16; y<36; y++){
					if(x>=17 && x<25 && y>=16 && y<24){
						if(mapContaints[x][y] != 4){
							mapContaints[x][y] = 16;
						}    					
					}else if(x>=17 && x <= Constants.startExpansionY && y == Constants.startExpansionX){ 
						//wall up
						mapContaints[x][y] = 6;
					}else if(x == Constants.startExpansionY&& y >=16 && y <= Constants.startExpansionX){ 
						//wall
						mapContaints[x][y] = 6;
					}else{ 
							mapContaints[x][y] = 7; 
					}
					
				}
			}
		}
		
	}
}
