package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = PetShopCanvas.class.getSimpleName();
    private MyPetShopActivity main;
    protected byte stateGame = 1;
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private int raisePriceSpin;
    private Bitmap backgroundGeneral;
    private ImageButton buttonClose;
    private ImageButton buttonAddProduct;
    private Bitmap productItemBackground;
    private boolean spinFree;
    private int cellWinRulet;
    private int speedRullet;
    private ImageButton buttonBuild;
    private ImageButton buttonArrow;
    protected boolean isNoAdsItemPurchased;
    private boolean runningBonus;
    private boolean userPurchased;
    private int spaceBetBorderBackgrSuper;
    private int diamondSpin;
    private Bitmap backgNoMoney;
    private ArrayList<ExpansionBuilding> expansionBuilding;
    protected int quantityDiamonds;
    protected int quantityCoins;
    protected int quantitySeed;

    public class GameThread extends Thread {

        private void touchUpStateItemsRequiredExpand(MotionEvent event) {
            boolean CanbuyExpand = true;
            int space = 20;
            int xPosInit = mCanvasWidth / 2 - ((productItemBackground.getWidth() + space) * 3) / 2;
            for (int z = 0; z < 3; z++) {
                int quantityRequired = expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[z];
                int actualQuantityInventory = getQuantityItemInStorage(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[z]);
                if (actualQuantityInventory < quantityRequired) {
                    CanbuyExpand = false;
                }
                if (actualQuantityInventory < quantityRequired) {
                    buttonAddProduct.setPosX(xPosInit + (productItemBackground.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
                    if (buttonAddProduct.touch(event)) {
                        if (assignQuantity(0, 0, 0, 0, -4, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2)) {
                            addProduct(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[z], 1);
                            return;
                        }
                    }
                }
                xPosInit += productItemBackground.getWidth() + space;
            }
            //******************** CONSTRUIR *****************************
            if (CanbuyExpand) {
                if (buttonBuild.touch(event)) {
                    for (int z = 0; z < 3; z++) {
                        addProduct(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[z], -expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[z]);
                    }
                    doConstructExpansionShop(19);
                    stateGame = 15;
                }
            }
        }

        private void touchUpStateMoreCoins(MotionEvent event) {
            int diameTool = 10;
            int xWidth = backgNoMoney.getWidth() + diameTool;
            int yHeight = backgNoMoney.getHeight() + diameTool;
            int xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
            int yPosRow = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            for (int r = 0; r < 6; r++) {
                if (UtilDordalix.thereIsTouch(event, xPosCol, xPosCol + backgNoMoney.getWidth(), yPosRow, yPosRow + backgNoMoney.getHeight())) {
                    switch (r) {
                        case 0:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[0];
                            break;
                        case 1:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[1];
                            break;
                        case 2:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[2];
                            break;
                        case 3:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[3];
                            break;
                        case 4:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[4];
                            break;
                        case 5:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[5];
                            break;
                    }
                    main.buyInGame();
                    break;
                }
                xPosCol += xWidth;
                if (r == 2) {
                    yPosRow += yHeight;
                    xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
                }
            }
            buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
            if (buttonArrow.touch(event)) {
                stateGame = 24;
            }
            buttonArrow.setPosX((mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2) - buttonArrow.getImage().getWidth());

            if (buttonArrow.touch(event)) {
                stateGame = 35;
            }
        }

        private void touchUpStateMoreDiamonds(MotionEvent event) {
            int diameTool = 10;
            int xWidth = backgNoMoney.getWidth() + diameTool;
            int yHeight = backgNoMoney.getHeight() + diameTool;
            int xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
            int yPosRow = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            for (int r = 0; r < 6; r++) {
                if (UtilDordalix.thereIsTouch(event, xPosCol, xPosCol + backgNoMoney.getWidth(), yPosRow, yPosRow + backgNoMoney.getHeight())) {
                    switch (r) {
                        case 0:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[0];
                            break;
                        case 1:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[1];
                            break;
                        case 2:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[2];
                            break;
                        case 3:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[3];
                            break;
                        case 4:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[4];
                            break;
                        case 5:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[5];
                            break;
                    }
                    main.buyInGame();
                    break;
                }
                xPosCol += xWidth;
                if (r == 2) {
                    yPosRow += yHeight;
                    xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
                }
            }
            if (buttonArrow.touch(event)) {
                stateGame = 25;
            }
        }

        /**
         * Respond to purchase of item
         */
        public void payPurcharse() {
            Log.d(TAG, "payPurcharse() " + Constants.SKU_BUY);
            if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[0])) {
                quantityCoins += 500;
                validateAchievements(12, 500);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[1])) {
                quantityCoins += 2500;
                validateAchievements(12, 2500);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[2])) {
                quantityCoins += 5000;
                validateAchievements(12, 5000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[3])) {
                quantityCoins += 10000;
                validateAchievements(12, 10000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[4])) {
                quantityCoins += 20000;
                validateAchievements(12, 20000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[5])) {
                quantityCoins += 50000;
                validateAchievements(12, 50000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[0])) {
                quantityDiamonds += 5;
                collection(10, 20, 20, 100);
                validateAchievements(11, 5);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[1])) {
                quantityDiamonds += 25;
                collection(10, 20, 20, 100);
                validateAchievements(11, 25);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[2])) {
                quantityDiamonds += 50;
                collection(10, 20, 20, 100);
                validateAchievements(11, 50);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[3])) {
                quantityDiamonds += 100;
                collection(10, 20, 20, 100);
                validateAchievements(11, 100);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[4])) {
                quantityDiamonds += 200;
                collection(10, 20, 20, 100);
                validateAchievements(11, 200);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[5])) {
                quantityDiamonds += 500;
                collection(10, 20, 20, 100);
                validateAchievements(11, 500);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[0])) {
                quantityDiamonds += 20;
                quantityCoins += 800;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[1])) {
                quantityDiamonds += 25;
                quantityCoins += 1000;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[2])) {
                quantityDiamonds += 30;
                quantityCoins += 1200;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[3])) {
                quantityDiamonds += 50;
                quantityCoins += 1500;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[0])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[0];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[1])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[1];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[2])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[2];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[3])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[3];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[4])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[4];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[5])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[5];
            } else if (Constants.SKU_BUY.equals("petshop_disable_all_ads")) {
                isNoAdsItemPurchased = true;
            } else {
                quantityDiamonds += 20;
                quantityCoins += 1000;
            }
            userPurchased = true;
            runningBonus = false;
        }

        //*************************************** ROULETE **********************************************
        private void touchUpStateRoullete(MotionEvent event) {
            if (buttonBuild.touch(event)) {
                if (speedRullet == 0 && (spinFree || assignQuantity(0, 0, 0, 0, -diamondSpin, 0, 0, buttonBuild.getPosX(), buttonBuild.getPosY()))) {
                    speedRullet = 40;
                    if (!spinFree)
                        diamondSpin += raisePriceSpin;
                    cellWinRulet = 0;
                    spinFree = false;
                }
            }
            if (buttonClose.touch(event)) {
                if (speedRullet == 0) {
                    stateGame = 3;
                }
            }
        }
    }
}
