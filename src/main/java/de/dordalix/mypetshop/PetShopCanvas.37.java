package de.dordalix.mypetshop;

import android.content.Context;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.GuestBook;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.ItemsFindable;
import de.dordalix.mypetshop.model.Product;
import de.dordalix.mypetshop.model.UpgradeBuilding;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback{

    private Context mContext;

    private ArrayList<ItemStorage> itemStorage;
    private ArrayList<ExpansionBuilding> expansionBuilding;
    private ArrayList<GuestBook> guestBooks;

    private SparseArray<UpgradeBuilding> hashMapUpgradeBuilding;

    public static SparseArray<Product> hashMapProduct = new SparseArray<Product>();

    public static SparseArray<ItemsFindable> hashMapItemFindable = new SparseArray<ItemsFindable>();


    /*
     * Reads the shop's game data (upgrades, guest book, expansions,
     * findable items and products) from XML resources into the in-memory collections.
     */
    public class GameThread extends Thread{

        private void loadUpgradeBuildings() throws XmlPullParserException, IOException {
            int indexUpgradeBuildings = 0;

            int resId = mContext.getResources().getIdentifier("upgradebuildings", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("upgrade")){

                        UpgradeBuilding upgradeBuilding = new UpgradeBuilding();

                        for(int i = 0; i < parser.getAttributeCount(); i++){
                            if(parser.getAttributeName(i).equals("id")){
                                upgradeBuilding.setId(Integer.parseInt(parser.getAttributeValue(i)));
                            }else if(parser.getAttributeName(i).equals("upgrade1Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 4);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade1quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade2quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade1time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }
                            // time type: 1 = hours, 0 = otherwise
                            else if(parser.getAttributeName(i).equals("upgrade1timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 0);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade2timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 1);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade3timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 2);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade4timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 3);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade5timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 4);

                            }

                            else if(parser.getAttributeName(i).equals("upgrade1Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade2Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade3Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade4Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade5Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 4);


                            }
                        }
                        hashMapUpgradeBuilding.put(upgradeBuilding.getId(), upgradeBuilding);
                        indexUpgradeBuildings++;

                    }


                }

                // get the next event
                eventType = parser.next();


            }


        }

        private void loadGuestBook() throws XmlPullParserException, IOException {

            int resId = mContext.getResources().getIdentifier("guestbook", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("guestbook")){

                        GuestBook guestBook = new GuestBook();

                        int[] idAnimal = new int[4];

                        for(int i = 0; i < parser.getAttributeCount(); i++){
                            if (parser.getAttributeName(i).equals("id")) {
                                // the id attribute is not used
                            }else if(parser.getAttributeName(i).equals("name_en")){
                                int idName = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());
                                guestBook.setName(getStringById(idName));
                            }else if(parser.getAttributeName(i).equals("animal1")){
                                int idAnimal1 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());
                                idAnimal[0] = getIdAnimal(getStringById(idAnimal1));
                            } else if(parser.getAttributeName(i).equals("animal2")){
                                int idAnimal2 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());
                                idAnimal[1] = getIdAnimal(getStringById(idAnimal2));
                            } else if(parser.getAttributeName(i).equals("animal3")){
                                if(parser.getAttributeValue(i).equals("NO"))
                                    idAnimal[2] = -1;
                                else {
                                    int idAnimal3 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                            mContext.getPackageName());
                                    idAnimal[2] = getIdAnimal(getStringById(idAnimal3));
                                }
                            } else if(parser.getAttributeName(i).equals("animal4")){
                                if(parser.getAttributeValue(i).equals("NO"))
                                    idAnimal[3] = -1;
                                else {
                                    int idAnimal4 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                            mContext.getPackageName());
                                    idAnimal[3] = getIdAnimal(getStringById(idAnimal4));
                                }
                            }else if(parser.getAttributeName(i).equals("rewardGold")){
                                guestBook.setRewardGold(Integer.parseInt(parser.getAttributeValue(i)));
                            }else if(parser.getAttributeName(i).equals("rewardDiamond")){
                                guestBook.setRewardDiamonds(Integer.parseInt(parser.getAttributeValue(i)));
                            }else if(parser.getAttributeName(i).equals("rewardXP")){
                                guestBook.setRewardXp(Integer.parseInt(parser.getAttributeValue(i)));
                            }

                        }
                        guestBook.setAnimals(idAnimal);
                        guestBooks.add(guestBook);
                    }
                }

                // get the next event

                eventType = parser.next();
            }
        }

        private void loadExpansions() throws XmlPullParserException, IOException {

            int resId = mContext.getResources().getIdentifier("expansionshopxml", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("expansion")){

                        ExpansionBuilding item = new ExpansionBuilding();

                        for(int i = 0; i < parser.getAttributeCount(); i++){

                            if(parser.getAttributeName(i).equals("itemRequired1")){

                                item.setItemsRequired(getIdProduct(parser.getAttributeValue(i)), 0);

                            } else if(parser.getAttributeName(i).equals("itemRequired2")){

                                item.setItemsRequired(getIdProduct(parser.getAttributeValue(i)), 1);

                            } else if(parser.getAttributeName(i).equals("itemRequired3")){

                                item.setItemsRequired(getIdProduct(parser.getAttributeValue(i)), 2);

                            } else if(parser.getAttributeName(i).equals("quantityItem1")){

                                item.setQuantityRequired(Integer.parseInt(parser.getAttributeValue(i)), 0);

                            } else if(parser.getAttributeName(i).equals("quantityItem2")){

                                item.setQuantityRequired(Integer.parseInt(parser.getAttributeValue(i)), 1);

                            } else if(parser.getAttributeName(i).equals("quantityItem3")){

                                item.setQuantityRequired(Integer.parseInt(parser.getAttributeValue(i)), 2);

                            } else if(parser.getAttributeName(i).equals("time")){

                                item.setTime(Integer.parseInt(parser.getAttributeValue(i)) * 60 * 60);
                                item.setTimeFinal(item.getTime());

                            }else if(parser.getAttributeName(i).equals("gold")){

                                item.setGoldRequired(Integer.parseInt(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("diamond")){

                                item.setDiamondRequired(Integer.parseInt(parser.getAttributeValue(i)));

                            }


                        }

                        expansionBuilding.add(item);
                    }
                }

                // get the next event

                eventType = parser.next();
            }
        }

        private void loadItemsFindable() throws XmlPullParserException, IOException {

            int resId = mContext.getResources().getIdentifier("itemsfindable", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("product")){

                        ItemsFindable items = new ItemsFindable();

                        for(int i = 0; i < parser.getAttributeCount(); i++){

                            if(parser.getAttributeName(i).equals("id")){

                                items.setType(Integer.parseInt(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("icon")){

                                items.setIcon(loadImageAssets(parser.getAttributeValue(i), false));

                            }


                        }

                        hashMapItemFindable.put(items.getType(),items);
                    }
                }

                // get the next event

                eventType = parser.next();
            }
        }

        private void loadProducts() throws XmlPullParserException, IOException {

            int idProduct = 0;

            int resId = mContext.getResources().getIdentifier("products", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("product")){

                        Product products = new Product();

                        ItemStorage items = new ItemStorage();

                        for(int i = 0; i < parser.getAttributeCount(); i++){
                            if (parser.getAttributeName(i).equals("id")) {

                                products.setId(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("name_en")){

                                int idName = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());

                                products.setName(getStringById(idName));

                            }else if(parser.getAttributeName(i).equals("product")){

                                products.setIdProduce(getIdProduct(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("requiredProduct1")){

                                products.setIdProductRequired_1(getIdProduct(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("quantityRequiredProduct1")){

                                products.setQuantityProductRequired_1(Integer.parseInt(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("requiredProduct2")){

                                products.setIdProductRequired_2(getIdProduct(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("quantityRequiredProduct2")){

                                products.setQuantityProductRequired_2(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("icon")){

                                products.setIcon(loadImageAssets("icons_products/" + parser.getAttributeValue(i) + ".png", true));

                            }else if(parser.getAttributeName(i).equals("time")){

                                products.setTime(Integer.parseInt(parser.getAttributeValue(i)) * 60);

                            }else if(parser.getAttributeName(i).equals("xpWin")){

                                products.setEarnXP(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("priceSell")){

                                products.setEarnGold(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("totalnetvalue")){

                                products.setTotalNetValue(Integer.parseInt(parser.getAttributeValue(i)));

                            }

                        }
                        hashMapProduct.put(products.getId(), products);

                        items.setQuantity(0);
                        items.setId(products.getId());
                        items.setPriceToSell(20);
                        items.setEarnXp(3);
                        itemStorage.add(items);

                        idProduct++;
                    }

                }

                // get the next event

                eventType = parser.next();

            }
        }

    }
}
