package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Product;

// This file shows one part of the PetShopCanvas class: the roulette screen and the win animation
// that follows a spin. The members below are declared in other parts of the class and are used here:
//   private String getStringById(int id)
//   private void paintBackGeneral(Canvas canvas, String title, String msjTitle)
//   private void paintStateMainGame(Canvas canvas)
//   private boolean stateGameEqualsTo(int state)
//   private void addProduct(int id, int quantity)
//   private void paintAnimationFoundObject(Canvas canvas, Bitmap auxImage, int posX, int posY)
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
    public static boolean tutorialGame = true;
    public static SparseArray<Product> hashMapProduct = new SparseArray<>();
    protected byte stateGame = 1;
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private int stepTutorial = 2;
    private int levelJackPot = 0;
    private Bitmap roulleteBackg = null;
    private Bitmap roulleteStop = null;
    private Bitmap backgroundGeneral;
    private Bitmap backgRewardGuestBook;
    private Bitmap jackPotEmpty;
    private boolean spinFree;
    private int cellWinRulet;
    private int quantityWinRulet;
    private int speedRullet;
    private int restToButtonY;
    private ImageButton buttonBuild;
    private Bitmap roullete;
    private ImageButton buttonBuildInActive;
    private Bitmap diamondSmall;
    private int diamondSpin;
    private int Pos_Init_Market_Y;
    private boolean dissapearMsjTutorial;
    private Bitmap flowerEmpty;
    protected int quantityDiamonds;
    protected int quantityCoins;
    private long timeStorageCapacity;
    private Paint fontCenterWhiteMed;
    private Paint fontLeftWhiteMed;
    private Paint fontLeftYellowBig;
    private long timeAnimCloudUp;

    public class GameThread extends Thread {

        private void paintStateRoullete(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.TITLE_SPIN), null);
            int addRoullete_Y = UtilDordalix.correctPosAccordingScrenn_Y(45);
            int posRoullete_X = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
                    + UtilDordalix.correctPosAccordingScrenn_X(30);
            int posRoullete_Y = mCanvasHeight / 2 + addRoullete_Y;
            canvas.drawBitmap(roulleteBackg,
                    posRoullete_X - roullete.getWidth() / 2,
                    posRoullete_Y - roullete.getHeight() / 2, null);
            UtilDordalix.paintImageRotate(canvas, roullete,
                    posRoullete_X + UtilDordalix.correctPosAccordingScrenn_X(15),
                    posRoullete_Y + UtilDordalix.correctPosAccordingScrenn_Y(15), speedRullet,
                    stateGameEqualsTo(30));
            canvas.drawBitmap(roulleteStop,
                    posRoullete_X - roullete.getWidth() / 2 + roulleteBackg.getWidth() - roulleteStop.getWidth()
                    - UtilDordalix.correctPosAccordingScrenn_X(20),
                    posRoullete_Y - roulleteStop.getHeight() / 2, null);

            // Jackpot panel on the right half
            canvas.drawBitmap(backgRewardGuestBook,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(20), null);
            canvas.drawText(getStringById(R.string.JACKPOT_TITLE),
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(50), fontCenterWhiteMed);
            canvas.drawText(getStringById(R.string.CURRENTLY),
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(120), fontCenterWhiteMed);
            int diffX = 7;
            int posX = mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                    - jackPotEmpty.getWidth() - diffX - jackPotEmpty.getWidth() / 2;
            // Three jackpot slots, filled up to the current jackpot level
            for (int i = 0; i < 3; i++) {
                if (levelJackPot > i) {
                    canvas.drawBitmap(hashMapProduct.get(56).getIcon(), posX,
                            Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(130), null);
                } else {
                    canvas.drawBitmap(jackPotEmpty, posX,
                            Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(130), null);
                }
                posX += flowerEmpty.getWidth() + diffX;
            }
            String[] auxString = {"", "", "", "15 x"};
            Bitmap[] auxBitmap = {hashMapProduct.get(56).getIcon(), hashMapProduct.get(56).getIcon(),
                    hashMapProduct.get(56).getIcon(), diamondSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(20),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(250), true, 1.0F);
            String[] auxString2 = {"", "", "", "10 x"};
            Bitmap[] auxBitmap2 = {hashMapProduct.get(56).getIcon(), hashMapProduct.get(56).getIcon(),
                    jackPotEmpty, diamondSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas, auxString2, auxBitmap2, fontLeftWhiteMed,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(20),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(300), true, 1.0F);
            String[] auxString3 = {"", "", "", " 5 x"};
            Bitmap[] auxBitmap3 = {hashMapProduct.get(56).getIcon(), jackPotEmpty, jackPotEmpty, diamondSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas, auxString3, auxBitmap3, fontLeftWhiteMed,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(20),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(350), true, 1.0F);

            // Spin button
            buttonBuild.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                    - buttonBuild.getImage().getWidth() / 2);
            buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2
                    - buttonBuildInActive.getImage().getHeight()
                    - UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
            if (speedRullet == 0 && stateGameEqualsTo(30)) {
                UtilDordalix.animationSmallToBig(canvas, buttonBuild.getImage(),
                        buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                        buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 2, 1.2F, 0.7F);
                if (spinFree) {
                    canvas.drawText(getStringById(R.string.FREE_SPIN),
                            buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                            buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 4 * 3,
                            fontCenterWhiteMed);
                } else {
                    UtilDordalix.PaintTextWithImageInLine(canvas,
                            getStringById(R.string.MORE_SPIN) + "  " + diamondSpin, diamondSmall,
                            fontLeftWhiteMed,
                            buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                            buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 4 * 3, false, 1.0F);
                }
            } else if (spinFree) {
                buttonBuild.paintWithText(canvas, getStringById(R.string.FREE_SPIN), fontCenterWhiteMed, 0, 0);
            } else {
                buttonBuild.paintWithTextImage(canvas, getStringById(R.string.MORE_SPIN) + "  " + diamondSpin,
                        fontLeftWhiteMed, 0, 0, diamondSmall, 1.0F);
            }
            if (tutorialGame && stepTutorial == 15 && stateGameEqualsTo(30) && speedRullet == 0) {
                UtilDordalix.paintAnimationCursor(canvas,
                        buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                        buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 4 * 3);
            }

            // Slow the spinning wheel down every 400 ms; when it stops, resolve the prize from its angle
            if (System.currentTimeMillis() - timeAnimCloudUp >= 400L
                    && cellWinRulet == 0 && stateGameEqualsTo(30) && speedRullet != 0) {
                timeAnimCloudUp = System.currentTimeMillis();
                speedRullet -= 4;
                if (speedRullet <= 0) {
                    speedRullet = 0;
                    // Prize of each 30 degree sector; the first sector covers 0..22 degrees
                    int[] prizes = {52, 54, 53, 51, 55, 56, 52, 45, 54, 51, 44, 55, 52};
                    if (!(UtilDordalix.rotateScale >= 0.0F && UtilDordalix.rotateScale <= 22.0F)) {
                        int min = 22;
                        int max = 52;
                        for (int i = 1; i < prizes.length; i++) {
                            if (UtilDordalix.rotateScale >= min && UtilDordalix.rotateScale <= max) {
                                cellWinRulet = prizes[i];
                                UtilDordalix.rotateScale2 = UtilDordalix.rotateScale;
                                stateGame = 50;
                                quantityWinRulet = 1;
                                if (cellWinRulet == 44) {
                                    // Coins
                                    quantityWinRulet = UtilDordalix.random(1, 3) * 50;
                                    quantityCoins += quantityWinRulet;
                                } else if (cellWinRulet == 45) {
                                    // Diamonds
                                    quantityWinRulet = UtilDordalix.random(1, 3);
                                    quantityDiamonds += quantityWinRulet;
                                } else if (cellWinRulet == 56) {
                                    // Jackpot: raise the level (max 3) and pay 5 diamonds per level
                                    levelJackPot++;
                                    if (levelJackPot > 3) {
                                        levelJackPot = 3;
                                    }
                                    quantityWinRulet = levelJackPot * 5;
                                    quantityDiamonds += levelJackPot * 5;
                                } else {
                                    addProduct(cellWinRulet, 1);
                                }
                                timeStorageCapacity = System.currentTimeMillis();
                                return;
                            }
                            min += 30;
                            max += 30;
                        }
                        return;
                    }
                    cellWinRulet = prizes[0];
                    UtilDordalix.rotateScale2 = UtilDordalix.rotateScale;
                    stateGame = 50;
                    quantityWinRulet = 1;
                    addProduct(cellWinRulet, 1);
                    timeStorageCapacity = System.currentTimeMillis();
                }
            }
        }

        private void paintAnimationWinSpin(Canvas canvas) {
            paintStateRoullete(canvas);
            int posRoullete_X = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
                    + UtilDordalix.correctPosAccordingScrenn_X(30);
            int addRoullete_Y = UtilDordalix.correctPosAccordingScrenn_Y(45);
            int posRoullete_Y = mCanvasHeight / 2 + addRoullete_Y;
            paintAnimationFoundObject(canvas, hashMapProduct.get(cellWinRulet).getIcon(),
                    UtilDordalix.correctPosAccordingScrenn_X(15) + posRoullete_X, posRoullete_Y);
            String[] stringAux = {getStringById(R.string.WIN).replaceAll("X", String.valueOf(quantityWinRulet)),
                    hashMapProduct.get(cellWinRulet).getName()};
            Bitmap[] auxImage = new Bitmap[2];
            // The jackpot is paid in diamonds
            auxImage[0] = cellWinRulet == 56 ? diamondSmall : hashMapProduct.get(cellWinRulet).getIcon();
            UtilDordalix.PaintTextWithImageInLine(canvas, stringAux, auxImage, fontLeftYellowBig,
                    posRoullete_X + UtilDordalix.correctPosAccordingScrenn_X(15),
                    mCanvasHeight / 4 * 3, false, 1.0F);
            // Back to the roulette after 4.5 s
            if (System.currentTimeMillis() - timeStorageCapacity >= 4500L) {
                stateGame = 30;
                UtilDordalix.rotateScale = UtilDordalix.rotateScale2;
                if (tutorialGame) {
                    stepTutorial = 16;
                    dissapearMsjTutorial = false;
                }
            }
        }
    }
}
