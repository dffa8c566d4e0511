package de.dordalix.mypetshop;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemIconDeco;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PetShopCanvas extends SurfaceView implements
        SurfaceHolder.Callback {

    private Context mContext;
    private ArrayList<ItemIconBuilding> itemsBuilding;
    private ArrayList<ItemIconAnimal> itemsAnimals;
    private ArrayList<ItemIconAnimal> itemsAnimalsActives;
    private ArrayList<ItemIconDeco> itemsDeco;

    private ArrayList<ItemCrossBreed> crossBreed;

    public class GameThread extends Thread {

        private void loadIconDecoration() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("decorations",
                    "xml", mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("decoration")) {
                        ItemIconDeco itemIcon = new ItemIconDeco();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("name_en")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setName(getStringById(idText));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("AvailableLevel")) {
                                itemIcon.setLevel(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costGold")) {
                                itemIcon.setCost(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costDiamond")) {

                                if (Integer.parseInt(myxml
                                        .getAttributeValue(posNode)) != 0) {
                                    itemIcon.setCostDiamonds(true);
                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                } else
                                    itemIcon.setCostDiamonds(false);

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("xpWin")) {
                                itemIcon.setEarnXp(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("icon")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("sprite")) {
                                itemIcon.setPatch(myxml
                                        .getAttributeValue(posNode));
                                Constants.decorationsImage[itemIcon.getId()] = UtilDordalix
                                        .loadImageAssetsSimple("deco/decorations/"
                                                        + myxml.getAttributeValue(posNode),
                                                false);
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("fourSpace")) {
                                itemIcon.setFourSpace(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            }
                            posNode++;
                        }
                        itemsDeco.add(itemIcon);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }

        private void updateAnimalsList() {
            itemsAnimalsActives.clear();
            for (int i = 0; i < itemsAnimals.size(); i++) {
                if (itemsAnimals.get(i).isActive()) {
                    itemsAnimalsActives.add(itemsAnimals.get(i));
                }
            }

        }

        private void loadIconsAnimals() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("animals", "xml",
                    mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("animal")) {
                        ItemIconAnimal itemIcon = new ItemIconAnimal();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("name_en")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setName(getStringById(idText));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("level")) {
                                itemIcon.setLevel(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("orderShop")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("active")) {
                                itemIcon.setActive(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalHappy")) {
                                itemIcon.setFakeIcon(loadImageAssets(
                                        myxml.getAttributeValue(posNode)
                                                + "0001.png", false));

                                itemIcon.setPatchAnimalHappy(myxml.getAttributeValue(posNode));
                                if(myxml.getAttributeValue(posNode).contains("cats")){
                                    itemIcon.setAnimalType(1);

                                } else if(myxml.getAttributeValue(posNode).contains("dogs")){
                                    itemIcon.setAnimalType(2);
                                } else
                                    itemIcon.setAnimalType(3);

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalSad")) {
                                itemIcon.setPatchAnimalSad(myxml
                                        .getAttributeValue(posNode));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalKidHappy")) {
                                itemIcon.setPatchAnimalKidHappy(myxml
                                        .getAttributeValue(posNode));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalKidSad")) {
                                itemIcon.setPatchAnimalKidSad(myxml
                                        .getAttributeValue(posNode));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("experience")) {
                                itemIcon.setEarnXp(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("buildingtime")) {
                                itemIcon.setBuildingTime(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel1")) {
                                itemIcon.setCost(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel1")) {
                                itemIcon.setCostDiamonds(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel2")) {
                                itemIcon.setCostLevel2(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel2")) {
                                itemIcon.setDiamondCostLevel2(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));

                                // level 4 cost is derived from level 2, not read from the XML
                                if (itemIcon.isCostDiamonds())
                                    itemIcon.setCostLevel4(itemIcon
                                            .getCostLevel2() + 1);
                                else
                                    itemIcon.setCostLevel4(itemIcon
                                            .getCostLevel2() * 3);

                                itemIcon.setDiamondCostLevel4(itemIcon
                                        .isDiamondCostLevel2());

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel3")) {
                                itemIcon.setCostLevel3(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel3")) {
                                itemIcon.setDiamondCostLevel3(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel4")) {

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel4")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costmate")) {
                                itemIcon.setCostMate(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostmate")) {
                                itemIcon.setDiamondCostMate(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costPuppy1")) {
                                itemIcon.setCostPuppy1(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostPuppy1")) {
                                itemIcon.setDiamondCostPuppy1(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("timePuppy1")) {
                                itemIcon.setTimePuppy1(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costPuppy2")) {
                                itemIcon.setCostPuppy2(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostPuppy2")) {
                                itemIcon.setDiamondCostPuppy2(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("timePuppy2")) {
                                itemIcon.setTimePuppy2(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel")) {
                                itemIcon.setEarnMoney(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                                itemIcon.setEarnMoneyLevel4((int) (itemIcon
                                        .getEarnMoney() * 1.6));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel2")) {
                                itemIcon.setEarnMoneyLevel2(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel3")) {
                                itemIcon.setEarnMoneyLevel3(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel4")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("feed")) {
                                itemIcon.setNeedFeed(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("timeProduce")) {
                                itemIcon.setTime(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("maxFrame")) {
                                itemIcon.setMaxFrame(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("idBuilding")) {
                                itemIcon.setIdBuilding(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal1X")) {
                                itemIcon.setPosAnimal1X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal2X")) {
                                itemIcon.setPosAnimal2X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal3X")) {
                                itemIcon.setPosAnimal3X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal4X")) {
                                itemIcon.setPosAnimal4X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal1Y")) {
                                itemIcon.setPosAnimal1Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal2Y")) {
                                itemIcon.setPosAnimal2Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal3Y")) {
                                itemIcon.setPosAnimal3Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal4Y")) {
                                itemIcon.setPosAnimal4Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            posNode++;
                        }
                        itemsAnimals.add(itemIcon);
                        if(itemIcon.isActive()){
                            itemsAnimalsActives.add(itemIcon);
                        }

                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }

        private void loadIconsBuildings() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("buildings",
                    "xml", mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("building")) {
                        ItemIconBuilding itemIcon = new ItemIconBuilding();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("name_en")) {
                                itemIcon.setName(myxml
                                        .getAttributeValue(posNode));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("level")) {
                                itemIcon.setLevel(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("orderShop")) {
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("active")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("map_sprite")) {
                                itemIcon.setPatch(myxml
                                        .getAttributeValue(posNode));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("shop_icon")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("gold")) {

                                if(Integer.parseInt(myxml
                                        .getAttributeValue(posNode))!=0){

                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                    itemIcon.setCostDiamonds(false);

                                }

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("diamonds")) {

                                if(Integer.parseInt(myxml
                                        .getAttributeValue(posNode))!=0){
                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                    itemIcon.setCostDiamonds(true);

                                }

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("experience")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("goldWin")) {
                                itemIcon.setEarnMoney(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("timeProduce")) {
                                itemIcon.setTime(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("timetype")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("idUpgrade")) {
                                itemIcon.setIdUpgrade(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("tiled2x2")) {
                                itemIcon.setFourSpace(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            }

                            posNode++;
                        }
                        itemsBuilding.add(itemIcon);

                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }

        private int getIdAnimal(String idName) {

            for (ItemIconAnimal item : itemsAnimals) {
                if (item.getName().equalsIgnoreCase(idName)) {
                    return item.getId();
                }

            }

            return -1;
        }

        private void loadItemCrossBreed() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("crossfinal",
                    "xml", mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("decoration")) {
                        ItemCrossBreed itemIcon = new ItemCrossBreed();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("idAnimal1")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setIdAnimal1(getIdAnimal(getStringById(idText)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("idAnimal2")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setIdAnimal2(getIdAnimal(getStringById(idText)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("costGold")) {
                                itemIcon.setCost(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costDiamond")) {

                                if (Integer.parseInt(myxml
                                        .getAttributeValue(posNode)) != 0) {
                                    itemIcon.setCostOnDiamond(true);
                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                } else
                                    itemIcon.setCostOnDiamond(false);

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("idAnimalHybridic")) {

                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setIdHybrid(getIdAnimal(getStringById(idText)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("time")) {
                                itemIcon.setTime(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            }else if (myxml.getAttributeName(posNode)
                                    .equals("skipDiamond")) {
                                itemIcon.setSkypDiamond(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            }

                            posNode++;
                        }
                        crossBreed.add(itemIcon);

                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }
    }

}
