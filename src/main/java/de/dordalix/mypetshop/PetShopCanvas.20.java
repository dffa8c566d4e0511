package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.Material;
import de.dordalix.mypetshop.model.Product;
import de.dordalix.mypetshop.model.UpgradeBuilding;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

    public static boolean tutorialGame = true;
    public static SparseArray<Product> hashMapProduct = new SparseArray<Product>();
    public static Buildings[] buildingsPut = new Buildings[150];
    private byte backupStateGame = 1;
    private int numberMaterial = 0;
    protected byte stateGame = 1;
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private int stepTutorial = 2;
    private int nLevel = 0;
    /** Backgrounds */
    private Bitmap backgroundGeneral;
    private Bitmap productItemBackground;
    private Bitmap bgQuestBoost;
    /** Button */
    private ImageButton buttonAddProduct;
    private ImageButton buttonBuild;
    private ImageButton buttonBack;
    private ImageButton buttonClose;
    private Material[] materials;
    private Bitmap diamondSmall;
    private Bitmap coinSmall;
    private int diamondsToBoost;
    protected int quantityDiamonds;
    protected int quantityCoins;

    /* Tree */
    private Crop tree[];
    private int cropChosen;

    /* offset Y */
    private int boostBuildingTitleOffsetY;
    private int boostBuildingInfoOffsetY;

    /* space */
    private int spaceBetBorderBackgrSuper;

    /** Items */
    private ArrayList<ItemIconCrops> itemsCrops;
    private SparseArray<UpgradeBuilding> hashMapUpgradeBuilding;

    /** Font **/
    private Paint fontCenterWhiteMed;
    private Paint fontLeftWhiteMed;
    private Paint fontTitleCenter;

    public class GameThread extends Thread {
        /**
         * Routines for paint canvas
         */

        /**
         * Paint Who want to Upgrade Buildings
         *
         * @param canvas
         * @param msgTitle  Title of Quest
         * @param msgButton Title of button
         * @param msjTitle  any subTitle you whant to put
         */
        private void paintStateUpdgradeBuilding(Canvas canvas, String msgTitle, String msgButton, String msjTitle) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, msgTitle, msjTitle);
            int space = 20;
            int posItemY, posItemX;
            boolean btnBye = true;

            posItemX = (mCanvasWidth / 2) - (productItemBackground.getWidth() + space) * 3 / 2;
            posItemY = (mCanvasHeight / 2) - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            int posButtonUpgrade_Y = (mCanvasHeight / 2) + backgroundGeneral.getHeight() / 4;

            for (int i = 0; i < 3; i++) {
                boolean needMore = false;
                Bitmap icon = hashMapProduct.get(materials[i].getProductId()).getIcon();
                if (materials[i].getCurrentQuantity() < materials[i].getQuantityNeed()) {
                    btnBye = false;
                    needMore = true;
                }
                // Paint item Background
                canvas.drawBitmap(productItemBackground, posItemX, posItemY, null);
                /** Paint text Materials **/
                // paint name
                canvas.drawText(materials[i].getName(), posItemX + productItemBackground.getWidth() / 2, posItemY + productItemBackground.getHeight() / 6, fontCenterWhiteMed);
                // Paint Icon
                canvas.drawBitmap(icon, (posItemX + productItemBackground.getWidth() / 2) - icon.getWidth() / 2,
                        (posItemY + productItemBackground.getHeight() / 2) - icon.getHeight() / 2, null);
                // paint quantity
                canvas.drawText(new StringBuilder().append(materials[i].getCurrentQuantity()).append("/").append(materials[i].getQuantityNeed()).toString(),
                        posItemX + productItemBackground.getWidth() / 2, posItemY + productItemBackground.getHeight() - (int) fontCenterWhiteMed.getTextSize() - 3, fontCenterWhiteMed);

                /** Paint Button Add Products, if you can **/
                if (materials[i].isCanBeAdd() && needMore) {
                    buttonAddProduct.setPosX(posItemX + (productItemBackground.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
                    buttonAddProduct.setPosY(posItemY + productItemBackground.getHeight() + 2);
                    buttonAddProduct.paint(canvas);
                    // Coins and diamonds show "Buy" instead of a diamond price
                    if (materials[i].getProductId() == 44 || materials[i].getProductId() == 45)
                        UtilDordalix.drawTextEffectBorder(canvas, "Buy", posItemX + (productItemBackground.getWidth() / 2),
                                buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 3) * 2,
                                fontCenterWhiteMed, fontCenterWhiteMed);
                    else
                        UtilDordalix.PaintTextWithImageInLine(canvas, materials[i].getDiamondsForAdd() + "", diamondSmall, fontLeftWhiteMed, posItemX + (productItemBackground.getWidth() / 2)
                                , buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 3) * 2, false, 1.0F);
                }
                posItemX += productItemBackground.getWidth() + space;
            }
            buttonBuild.setPosX((mCanvasWidth / 2) - buttonBuild.getImage().getWidth() / 2);
            buttonBuild.setPosY(posButtonUpgrade_Y);

            if (btnBye)
                buttonBuild.paint(canvas);
            else
                buttonBuild.paintOver(canvas);

            if (backupStateGame != -1)
                buttonBack.paint(canvas);

            canvas.drawText(msgButton, mCanvasWidth / 2, posButtonUpgrade_Y + (buttonBuild.getImage().getHeight() / 4) * 3, fontCenterWhiteMed);
        }

        private void goToCompleteMaterials(int posBuliding) {
            int idProducts[];
            int typeUpgrade = buildingsPut[posBuliding].getLevel();
            idProducts = new int[3];
            int quantityNeed[] = new int[3];

            idProducts[0] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getIdProduct_1()[typeUpgrade];
            idProducts[1] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getIdProduct_2()[typeUpgrade];
            idProducts[2] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getIdProduct_3()[typeUpgrade];
            quantityNeed[0] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getQuantityNeedProduct_1()[typeUpgrade];
            quantityNeed[1] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getQuantityNeedProduct_2()[typeUpgrade];
            quantityNeed[2] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getQuantityNeedProduct_3()[typeUpgrade];

            completeMaterials(idProducts, quantityNeed);
        }

        /**
         * This complete information of materials , for upgrade or produce Products
         *
         * @param id           id of products
         * @param quantityNeed _quantity Need
         */
        private void completeMaterials(int id[], int[] quantityNeed) {
            int diamonds;
            boolean canBeAdd;
            for (int i = 0; i < 3; i++) {
                diamonds = 0;
                canBeAdd = true;
                // create a new Material
                materials[i] = new Material();
                materials[i].setProductId(id[i]);
                materials[i].setName(hashMapProduct.get(id[i]).getName());
                materials[i].setCurrentQuantity(getQuantityProducts(id[i]));
                materials[i].setQuantityNeed(quantityNeed[i]);
                if (id[i] == 46)
                    canBeAdd = false;
                else
                    diamonds = getDiamondsToSkip(hashMapProduct.get(id[i]).getTotalNetValue());
                if (diamonds < 1)
                    diamonds = 1;
                materials[i].setCanBeAdd(canBeAdd);
                materials[i].setDiamondsForAdd(diamonds);
            }
        }

        private void validateWinMaterial(int typeMission) {
            boolean winMaterial = true;
            int chance = UtilDordalix.random(1, 10);

            if (chance < 7)
                winMaterial = false;
            if (winMaterial || tutorialGame) {
                if (stateGame != 44)
                    backupStateGame = stateGame;
                else
                    backupStateGame = 3;
                numberMaterial = getMaterial(typeMission);
                addToStorage(numberMaterial, 1);
                stateGame = 45;
            }
        }

        private int getQuantityProducts(int id) {
            int number = 0;
            if (id == 44) {
                number = quantityCoins;
            } else if (id == 45) {
                number = quantityDiamonds;
            } else if (id == 46) {
                number = nLevel + 1;
            } else if (id >= 0 && id < 56) {
                number = getQuantityItemInStorage(id);
            }
            return number;
        }

        private int getMaterial(int type) {
            // return idProduct
            int number;
            number = UtilDordalix.random(51, 55);

            return number;
        }

        /**
         * Diamonds needed to add a product of the given net value
         */
        private int getDiamondsToSkip(int totalNetValue) {
            int diamonds = 1;
            if (totalNetValue >= 1 && totalNetValue <= 30)
                diamonds = 4;
            else if (totalNetValue >= 31 && totalNetValue <= 50)
                diamonds = 5;
            else if (totalNetValue >= 50 && totalNetValue <= 70)
                diamonds = 6;
            else if (totalNetValue >= 71 && totalNetValue <= 100)
                diamonds = 8;
            else if (totalNetValue >= 101 && totalNetValue <= 201)
                diamonds = 14;
            else if (totalNetValue >= 201 && totalNetValue <= 300)
                diamonds = 21;
            else if (totalNetValue >= 301 && totalNetValue <= 400)
                diamonds = 29;
            else if (totalNetValue >= 401 && totalNetValue <= 600)
                diamonds = 39;
            else if (totalNetValue >= 601 && totalNetValue <= 800)
                diamonds = 52;
            else if (totalNetValue >= 801 && totalNetValue <= 1300)
                diamonds = 73;
            else if (totalNetValue >= 1301 && totalNetValue <= 2000)
                diamonds = 95;
            else if (totalNetValue >= 2001 && totalNetValue <= 99999)
                diamonds = 105;
            return diamonds;
        }

        private int skipDiamondTime(int timeMinutes) {
            int diamonds = 1;
            if (timeMinutes >= 1 && timeMinutes <= 1)
                diamonds = 1;
            else if (timeMinutes >= 2 && timeMinutes <= 2)
                diamonds = 2;
            else if (timeMinutes >= 3 && timeMinutes <= 4)
                diamonds = 3;
            else if (timeMinutes >= 5 && timeMinutes <= 7)
                diamonds = 5;
            else if (timeMinutes >= 8 && timeMinutes <= 10)
                diamonds = 8;
            else if (timeMinutes >= 11 && timeMinutes <= 15)
                diamonds = 10;
            else if (timeMinutes >= 15 && timeMinutes <= 20)
                diamonds = 12;
            else if (timeMinutes >= 21 && timeMinutes <= 25)
                diamonds = 15;
            else if (timeMinutes >= 26 && timeMinutes <= 30)
                diamonds = 18;
            else if (timeMinutes >= 31 && timeMinutes <= 45)
                diamonds = 22;
            else if (timeMinutes >= 46 && timeMinutes <= 60)
                diamonds = 25;
            else if (timeMinutes >= 60 && timeMinutes <= 90)
                diamonds = 30;
            else if (timeMinutes >= 90 && timeMinutes <= 120)
                diamonds = 40;
            else if (timeMinutes >= 120 && timeMinutes <= 180)
                diamonds = 45;
            else if (timeMinutes >= 180 && timeMinutes <= 260)
                diamonds = 50;
            else if (timeMinutes >= 260 && timeMinutes <= 400)
                diamonds = 55;
            else if (timeMinutes >= 400 && timeMinutes <= 600)
                diamonds = 60;
            else if (timeMinutes >= 600 && timeMinutes <= 800)
                diamonds = 65;
            else
                diamonds = 65;

            return diamonds;
        }

        /**
         * Paint State Info
         */
        private void paintStateInfo(Canvas canvas, String msg, String msgTitle, String msgButton) {
            int posBackg_Y;
            posBackg_Y = (mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2;
            UtilDordalix.paintImageInCenter(canvas, bgQuestBoost, mCanvasWidth, mCanvasHeight);

            if (msgTitle.length() > 38)
                UtilDordalix.paintDivisionText(canvas, msgTitle, mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY - (int) fontTitleCenter.getTextSize() / 2, 38, fontTitleCenter);
            else
                canvas.drawText(msgTitle, mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY, fontTitleCenter);

            UtilDordalix.paintDivisionText(canvas, msg, mCanvasWidth / 2, posBackg_Y + boostBuildingInfoOffsetY, 36, fontCenterWhiteMed);
            // draw Button
            buttonAddProduct.setPosX((mCanvasWidth / 2) - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY((mCanvasHeight / 2) + bgQuestBoost.getHeight() / 2 - buttonAddProduct.getImage().getHeight() / 2);
            buttonAddProduct.paintWithText(canvas, msgButton, fontCenterWhiteMed, 0, 0);
            buttonClose.setPosX((mCanvasWidth / 2) + bgQuestBoost.getWidth() / 2 - buttonClose.getImage().getWidth() / 2);
            buttonClose.setPosY((mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2);
            buttonClose.paint(canvas);
        }

        private void paintStateSellCrops(Canvas canvas, String msg, String msgTitle, String msgButton) {
            int posBackg_Y = (mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2;
            UtilDordalix.paintImageInCenter(canvas, bgQuestBoost, mCanvasWidth, mCanvasHeight);
            canvas.drawText(msgTitle, mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY, fontTitleCenter);
            int cost = itemsCrops.get(getIndexByID(tree[cropChosen].getType())).isCostDiamonds() ?
                    itemsCrops.get(getIndexByID(tree[cropChosen].getType())).getCost() * 50 :
                    itemsCrops.get(getIndexByID(tree[cropChosen].getType())).getCost();
            UtilDordalix.PaintTextWithImageInLine(canvas, msg.replaceAll("%", tree[cropChosen].getName()).replaceAll("@", cost / 2 + ""), coinSmall,
                    fontLeftWhiteMed, mCanvasWidth / 2, posBackg_Y + boostBuildingInfoOffsetY, false, 1.0F);
            buttonAddProduct.setPosX((mCanvasWidth / 2) - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY((mCanvasHeight / 2) + bgQuestBoost.getHeight() / 2 - buttonAddProduct.getImage().getHeight() / 2);
            buttonAddProduct.paintWithText(canvas, msgButton, fontCenterWhiteMed, 0, 0);
            buttonClose.setPosX((mCanvasWidth / 2) + bgQuestBoost.getWidth() / 2 - buttonClose.getImage().getWidth() / 2);
            buttonClose.setPosY((mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2);
            buttonClose.paint(canvas);
        }

        /**
         * Paint state Boost
         */
        private void paintStateQuestBoost(Canvas canvas) {
            paintStateMainGame(canvas);
            int posBackg_Y;
            posBackg_Y = (mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2;
            UtilDordalix.paintImageInCenter(canvas, bgQuestBoost, mCanvasWidth, mCanvasHeight);

            canvas.drawText(getStringById(R.string.BOOST), mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY, fontTitleCenter);
            UtilDordalix.paintDivisionText(canvas, getStringById(R.string.TEXT_BOOST).replaceAll("%", String.valueOf(diamondsToBoost)),
                    mCanvasWidth / 2, posBackg_Y + boostBuildingInfoOffsetY, 40, fontCenterWhiteMed);
            // draw Button
            buttonAddProduct.setPosX((mCanvasWidth / 2) - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY((mCanvasHeight / 2) + bgQuestBoost.getHeight() / 2 - buttonAddProduct.getImage().getHeight() / 2);
            buttonAddProduct.paintWithTextImage(canvas, String.valueOf(diamondsToBoost), fontLeftWhiteMed, 0, 0,
                    Constants.diamondAnimation, 1.0F);
            // If is tutorial
            if (tutorialGame && stepTutorial == 6) {
                UtilDordalix.paintAnimationCursor(canvas, buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2),
                        buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 4) * 3);
            }
            // close button
            buttonClose.setPosX((mCanvasWidth / 2) + bgQuestBoost.getWidth() / 2 - buttonClose.getImage().getWidth() / 2);
            buttonClose.setPosY((mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2);
            buttonClose.paint(canvas);
        }

        /**
         * Looks up a string resource
         */
        private String getStringById(int id) {
            return getResources().getString(id);
        }

    }
}
