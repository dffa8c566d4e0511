package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Product;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = PetShopCanvas.class.getSimpleName();

    public static boolean tutorialGame = true;

    public static SparseArray<Product> hashMapProduct = new SparseArray<>();
    public static Buildings[] buildingsPut = new Buildings[150];

    protected byte stateGame = 1;

    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;

    private int spaceBetItemStorage_X;
    private int pageInStorage;

    private boolean scrollingLeft;
    private boolean saveGameAlready;
    private boolean animationScrolling = false;

    private int indexBarAccion;
    private long Time_Animation_Bar = 0;
    private int pageAchievements;

    private int spaceBetItem_Y;
    private int spaceBetItem_X;
    private int buildingChosen;

    private int diffAchivi_Y;
    private int spaceBetBorderBackgrSuper, borderInfBackGeneral;

    private Paint fontCenterWhiteMed;
    private Paint fontCenterWhiteSmall;
    private Paint fontCenterBlackSmall, fontCenterBlackMed;
    private Paint fontLeftWhiteSmall;

    private Bitmap backgroundGeneral;
    private Bitmap diamondSmall;

    private Bitmap loadingBarFull;
    private Bitmap loadingBarEmpty;

    private int[] squareStorage;


    private int achievementsDiffX, scrollingCollection_X;

    private ArrayList<ItemStorage> itemStorage;
    private ArrayList<ItemIconCrops> itemsCrops;
    private ArrayList<ItemIconAnimal> itemsAnimalsActives;
    private Nursey[] bedNursey;

    private Bitmap backgAllCollections;
    private Bitmap buttonPagesActive;
    private int maxItemStorage;
    private Bitmap bedBreed;
    private Bitmap lockIcon;

    private ImageButton buttonClose;
    private ImageButton buttonUpgrade, buttonArrow;
    private ImageButton buttonAddProduct;

    private Bitmap taskItemBackg;

    private MyPetShopActivity main;

    private Bitmap backgroundItemMarket;

    public class GameThread extends Thread {

        /**
         * State NURSEY
         */
        private void paintStateNursey(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.NURSEY), null);
            int posX = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
            int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            for (int i = 0; i < 6; i++) {
                int typeA = bedNursey[i].getTypeAnimal();
                canvas.drawBitmap(backgroundItemMarket, posX, posY, null);
                buttonAddProduct.setPosX(posX + (backgroundItemMarket.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
                buttonAddProduct.setPosY(posY + backgroundItemMarket.getHeight() - buttonAddProduct.getImage().getHeight());
                if (bedNursey[i].isBedBusy()) {
                    int posBedY = posY + (backgroundItemMarket.getWidth() / 4 * 3) / 2 - bedBreed.getHeight() / 4;
                    canvas.drawBitmap(bedBreed, posX + (backgroundItemMarket.getWidth() / 2) - bedBreed.getWidth() / 2, posBedY, null);
                    Matrix matrix = new Matrix();
                    float scale = 0.7f;
                    Bitmap auxAnimal = itemsAnimalsActives.get(typeA).getAnimalKidHappy()[0];
                    matrix.setTranslate(posX + (backgroundItemMarket.getWidth() / 2) - (int) (auxAnimal.getWidth() * scale) / 2,
                            posBedY + bedBreed.getHeight() / 4 * 3 - (int) (auxAnimal.getHeight() * scale));
                    matrix.preScale(scale, scale);
                    canvas.drawBitmap(auxAnimal, matrix, null);
                    canvas.drawText(itemsAnimalsActives.get(typeA).getName(), posX + backgroundItemMarket.getWidth() / 2, posY + fontCenterWhiteMed.getTextSize() + 4, fontCenterWhiteMed);
                    canvas.drawText(UtilDordalix.secondsToString(bedNursey[i].getTimeAnimalToGrowUp()) + "(" + getStringById(R.string.BOOST_NAME) + ")",
                            buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2),
                            buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 4 * 3), fontCenterWhiteMed);
                } else if (bedNursey[i].isActive()) {
                    canvas.drawBitmap(bedBreed, posX + (backgroundItemMarket.getWidth() / 2) - bedBreed.getWidth() / 2,
                            posY + (backgroundItemMarket.getWidth() / 4 * 3) / 2 - bedBreed.getHeight() / 2, null);
                    canvas.drawText(getStringById(R.string.EMPTY), buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2),
                            buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 4 * 3), fontCenterWhiteMed);
                } else {
                    canvas.drawBitmap(bedBreed, posX + (backgroundItemMarket.getWidth() / 2) - bedBreed.getWidth() / 2,
                            posY + (backgroundItemMarket.getWidth() / 4 * 3) / 2 - bedBreed.getHeight() / 2, null);
                    canvas.drawBitmap(lockIcon, posX + (backgroundItemMarket.getWidth() / 2) - lockIcon.getWidth() / 2,
                            posY + (backgroundItemMarket.getHeight() / 2) - lockIcon.getHeight() / 2, null);

                    String message = getStringById(R.string.UNLOCK_NOW) + " " + "25";
                    UtilDordalix.PaintTextWithImageInLine(canvas, message, diamondSmall, fontLeftWhiteSmall,
                            buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2), buttonAddProduct.getPosY()
                                    + (buttonAddProduct.getImage().getHeight() / 4 * 3), false, 0.8f);
                }
                posX += backgroundItemMarket.getWidth() + spaceBetItem_X;
                if (i == 2) {
                    posX = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
                    posY += backgroundItemMarket.getHeight() + spaceBetItem_Y;
                }
            }

        }

        /**
         * END NURSEY
         */

        /**
         * State EXIT_GAME
         */

        private void paintStateExitGame(Canvas canvas) {
            paintStateMainGame(canvas);
            paintStateInfo(canvas, getStringById(R.string.EXIT_GAME), getStringById(R.string.INFO), getStringById(R.string.YES_TEXT));
        }

        private void painExitLoading(Canvas canvas) {
            paintBackGeneral(canvas, null, null);
            int posX = mCanvasWidth / 2 - loadingBarEmpty.getWidth() / 2;
            int posY = mCanvasHeight / 2 - loadingBarEmpty.getHeight() / 2;
            canvas.drawBitmap(loadingBarEmpty, posX, posY, null);
            paintAnimationBarLoading(canvas, loadingBarFull, posX, posY, posX + indexBarAccion, posY + loadingBarFull.getHeight());
            if ((System.currentTimeMillis() - Time_Animation_Bar) >= 200) {
                Time_Animation_Bar = System.currentTimeMillis();
                if (indexBarAccion == 48 && !PetShopCanvas.tutorialGame)
                    saveGame();

                indexBarAccion += 24;
                if (indexBarAccion >= loadingBarEmpty.getWidth()) {
                    saveGameAlready = true;
                    try {
                        main.closeGame();

                    } catch (Throwable throwable) {
                        Log.e(TAG, "", throwable);
                    }
                }
            }
        }

        private void touchUpExitGame(MotionEvent event) {
            if (buttonAddProduct.touch(event)) {
                stateGame = 22;
                Time_Animation_Bar = System.currentTimeMillis();
                indexBarAccion = 0;
            }
        }

        /**
         * END EXIT_GAME
         */


        /**
         * State STORAGE
         */

        private void paintStateStorage(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.STORAGE_TITLE) + " " + getQuanttiyStorage() + "/" + maxItemStorage, getStringById(R.string.UPGRADE_STORAGE_TEXT));
            paintElementStorage(canvas, getStringById(R.string.SELL_TEXT));
            if (buildingsPut[buildingChosen].getLevel() < 5) {

                buttonUpgrade.setPosX(buttonClose.getPosX() - buttonUpgrade.getImage().getWidth() - 10);
                buttonUpgrade.setPosY(buttonClose.getPosY() + 40);
                buttonUpgrade.paintWithText(canvas, getStringById(R.string.UPGRADE), fontCenterWhiteSmall, 10, 0);
            }
            int posX = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2 + buttonArrow.getImage().getWidth() + 4;
            int posY = squareStorage[1] + 4;
            int cont = 0;
            int cantItemStr = 0;
            for (ItemStorage item : itemStorage) {
                if (item.getQuantity() == 0) {
                    continue;
                }
                if (pageInStorage == 2 && cont < 9) {
                    cont++;
                    cantItemStr++;
                    continue;
                } else if (pageInStorage == 1 && cont > 8) {
                    cont++;
                    cantItemStr++;
                    continue;
                }
                Bitmap icon;
                String name;
                if (item.getId() < 100) {
                    icon = hashMapProduct.get(item.getId()).getIcon();
                    name = hashMapProduct.get(item.getId()).getName();
                } else {
                    icon = itemsCrops.get(getIndexByID(item.getId())).getIcon();
                    name = itemsCrops.get(getIndexByID(item.getId())).getName();
                }
                canvas.drawBitmap(taskItemBackg, posX, posY, null);
                canvas.drawBitmap(icon, posX + (taskItemBackg.getWidth() / 3 * 2) - icon.getWidth(),
                        posY + (taskItemBackg.getHeight() / 3 * 2) - icon.getHeight() / 2, null);
                canvas.drawText("x " + item.getQuantity(), posX + (taskItemBackg.getWidth() / 2) + fontCenterBlackSmall.getTextSize(),
                        posY + (taskItemBackg.getHeight() / 3 * 2) - fontCenterWhiteMed.getTextSize() / 2f, fontCenterBlackSmall);
                canvas.drawText(name, posX + (taskItemBackg.getWidth() / 2),
                        posY + (int) (fontCenterBlackMed.getTextSize() * 1.5f), fontCenterBlackMed);

                posX += taskItemBackg.getWidth() + spaceBetItemStorage_X;
                cont++;
                cantItemStr++;
                if (cont == 3 || cont == 6 || cont == 11 || cont == 14) {
                    posX = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2 + buttonArrow.getImage().getWidth() + 4;
                    posY += taskItemBackg.getHeight() + 5;
                }
            }
            if (cantItemStr > 8) {
                if (pageInStorage > 1) {
                    buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
                    buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
                    buttonArrow.paint(canvas);
                }
                if (pageInStorage < 2) {
                    buttonArrow.setPosX(squareStorage[2] - buttonArrow.getImage().getWidth() / 2);
                    buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
                    buttonArrow.paintFlip(canvas);
                }
            }
        }

        /**
         * END STORAGE
         */

        /**
         * State ACHIEVEMENTS
         */

        private void paintStateAchievements(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.ACHIEVEMENTS), getStringById(R.string.ACHIEVEMENTS_COMPLETED));
            int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;

            int diffAchivi_X;
            int diffAchivi_Y = backgAllCollections.getHeight() + PetShopCanvas.this.diffAchivi_Y;

            int posBackg_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2;
            int posBackg_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
            buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);

            if (animationScrolling) {

                canvas.save();
                canvas.translate(0, 0);
                // keep the scrolling pages between the two arrows
                canvas.clipRect(buttonArrow.getPosX() + buttonArrow.getImage().getWidth(), 0,
                        mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth(), mCanvasHeight);
                int init;
                int end;
                int multipChang;
                if (scrollingLeft) {
                    if (pageAchievements + 2 <= 14) {
                        diffAchivi_X = (mCanvasWidth / 2 - backgAllCollections.getWidth() / 2) + backgAllCollections.getWidth() + achievementsDiffX;
                        init = pageAchievements; //for have the pag and pag+1 (left side)
                        end = pageAchievements + 4; // for have pag and pag2 (right side)
                        multipChang = 2; // for scro 2 pos
                    } else {
                        animationScrolling = false;
                        return;
                    }
                } else {
                    if (pageAchievements - 2 >= 0) {
                        diffAchivi_X = -(posBackg_X) - backgAllCollections.getWidth() - achievementsDiffX;
                        init = pageAchievements; //for have the pag and pag-1 (left side)
                        end = pageAchievements - 4; // for have pag and pag-2 (right side)
                        multipChang = -2; // for scro 2 pos
                    } else {
                        animationScrolling = false;
                        return;
                    }
                }
                posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
                do {
                    paintAchievements(canvas, init, scrollingCollection_X + posBackg_X, posY);
                    posY += diffAchivi_Y;
                    if (init + 1 < 14) {
                        paintAchievements(canvas, init + 1, scrollingCollection_X + posBackg_X, posY);
                    }
                    posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
                    posBackg_X += diffAchivi_X;
                    init += multipChang;
                } while (init != end);
                canvas.restore();

            } else {
                paintAchievements(canvas, pageAchievements, posBackg_X, posBackg_Y);
                posBackg_Y += diffAchivi_Y;
                if (pageAchievements + 1 != 14) {
                    paintAchievements(canvas, pageAchievements + 1, posBackg_X, posBackg_Y);
                }
            }

            if (pageAchievements != 0) {
                buttonArrow.paint(canvas);
            }
            if (pageAchievements + 1 != 14) {
                buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
                buttonArrow.paintFlip(canvas);
            }
            paintIndicatorPages(canvas, 13, pageAchievements / 2,
                    mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonPagesActive.getHeight() - borderInfBackGeneral);

            scrollingCollection(false);
        }

        /**
         * END ACHIEVEMENTS
         */
    }
}
