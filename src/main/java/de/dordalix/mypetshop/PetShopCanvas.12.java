package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Nursey;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;

    private Bitmap backgroundGeneral;
    private Bitmap backgroundItemShop;
    private Bitmap backgroundItemMarket;
    private Bitmap bedBreed;
    private Bitmap coinSmall;
    private Bitmap diamondSmall;
    private Bitmap iconQuestion;
    private Bitmap xpSmall;
    private Bitmap lockIcon;

    private Paint fontCenterWhiteMed;
    private Paint fontLeftWhiteMed;
    private Paint fontLeftWhiteSmall;
    private Paint fontNameItems;
    private Paint fontTimeItemShop;

    private int Pos_Init_Market_Y;
    private int spaceBetBorderBackgrSuper;
    private int spaceBetItem_X;
    private int spaceBetItem_Y;

    private ArrayList<ItemIconAnimal> itemsAnimals;
    private ArrayList<ItemIconAnimal> itemsAnimalsActives;
    private ArrayList<ItemCrossBreed> crossBreed;

    private ArrayList<Integer> crossBreedToShow;

    private int breedingChoose_1;
    private int breedingChoose_2;

    private int crossBreedChoosed;

    private Nursey[] bedCrossBreed;

    private ImageButton buttonAddProduct;

    public class GameThread extends Thread {
        private void paintStateBedBreeding(Canvas canvas) {
            // Paint main game behind
            paintStateMainGame(canvas);

            // Draw background of title
            paintBackGeneral(canvas, getStringById(R.string.BED_CROSSBREAD), null);

            // Position of the first bed
            int item_X = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
            int item_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
                    + spaceBetBorderBackgrSuper;

            for (int i = 0; i < 6; i++) {
                int indexAnimal = bedCrossBreed[i].getTypeAnimal();

                // Draw background
                canvas.drawBitmap(backgroundItemMarket, item_X, item_Y, null);

                // Place button add
                buttonAddProduct.setPosX(item_X + backgroundItemMarket.getWidth() / 2
                        - buttonAddProduct.getImage().getWidth() / 2);
                buttonAddProduct.setPosY(item_Y + backgroundItemMarket.getHeight()
                        - buttonAddProduct.getImage().getHeight());

                if (bedCrossBreed[i].isBedBusy()) {

                    // Draw bed busy
                    int posBedY = item_Y + (backgroundItemMarket.getWidth() / 4 * 3 / 2)
                            - bedBreed.getHeight() / 4;

                    canvas.drawBitmap(bedBreed,
                            item_X + backgroundItemMarket.getWidth() / 2 - bedBreed.getWidth() / 2,
                            posBedY, null);

                    String msj = null;
                    float reduce = 0.7f;

                    // Draw Icon of animal at 70%
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(item_X + backgroundItemMarket.getWidth() / 2
                            - (int) (itemsAnimals.get(indexAnimal).getIcon().getWidth() * reduce) / 2, posBedY
                            + bedBreed.getHeight() / 4 * 3
                            - (int) (itemsAnimals.get(indexAnimal).getIcon().getHeight() * reduce));
                    matrix.preScale(reduce, reduce);
                    canvas.drawBitmap(itemsAnimals.get(indexAnimal).getIcon(), matrix, null);

                    // Draw name
                    canvas.drawText(itemsAnimals.get(indexAnimal).getName(), item_X + backgroundItemMarket.getWidth()
                            / 2, item_Y + fontCenterWhiteMed.getTextSize() + 4, fontCenterWhiteMed);

                    // Draw text place
                    if (bedCrossBreed[i].isTimeComplete()) {
                        msj = getStringById(R.string.PLACE);
                    } else {
                        msj = UtilDordalix.secondsToString(bedCrossBreed[i].getTimeAnimalToGrowUp()) + "("
                                + getStringById(R.string.BOOST_NAME) + ")";
                    }

                    canvas.drawText(msj, buttonAddProduct.getPosX() + buttonAddProduct.getImage().getWidth()
                            / 2, buttonAddProduct.getPosY() + buttonAddProduct.getImage().getHeight() / 4 * 3,
                            fontCenterWhiteMed);

                } else {
                    if (bedCrossBreed[i].isActive()) {

                        // Draw bed
                        canvas.drawBitmap(bedBreed,
                                item_X + backgroundItemMarket.getWidth() / 2 - bedBreed.getWidth() / 2, item_Y
                                        + (backgroundItemMarket.getWidth() / 4 * 3 / 2) - bedBreed.getHeight() / 2, null);

                        // Draw text Empty
                        String msj = getStringById(R.string.EMPTY);

                        canvas.drawText(msj, buttonAddProduct.getPosX() + buttonAddProduct.getImage().getWidth()
                                / 2, buttonAddProduct.getPosY() + buttonAddProduct.getImage().getHeight() / 4 * 3,
                                fontCenterWhiteMed);

                    } else {

                        // Draw bed
                        canvas.drawBitmap(bedBreed,
                                item_X + backgroundItemMarket.getWidth() / 2 - bedBreed.getWidth() / 2, item_Y
                                        + (backgroundItemMarket.getWidth() / 4 * 3 / 2) - bedBreed.getHeight() / 2, null);

                        // Draw icon lock
                        canvas.drawBitmap(lockIcon, item_X + backgroundItemMarket.getWidth() / 2
                                - lockIcon.getWidth() / 2, item_Y + backgroundItemMarket.getHeight() / 2
                                - lockIcon.getHeight() / 2, null);

                        // Draw unlock price in diamonds
                        String msj = getStringById(R.string.UNLOCK_NOW) + " 25";

                        UtilDordalix.PaintTextWithImageInLine(canvas, msj, diamondSmall, fontLeftWhiteSmall,
                                buttonAddProduct.getPosX() + buttonAddProduct.getImage().getWidth() / 2, buttonAddProduct.getPosY()
                                        + buttonAddProduct.getImage().getHeight() / 4 * 3, false, 0.8f);

                    }
                }

                // Three beds per row
                item_X += backgroundItemMarket.getWidth() + spaceBetItem_X;
                if (i == 2) {
                    item_X = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
                    item_Y += backgroundItemMarket.getHeight() + spaceBetItem_Y;
                }
            }
        }

        private void paintStateChooseBreeding(Canvas canvas) {

            paintGeneralShop(canvas, crossBreedToShow.size(), getStringById(R.string.CROSSBREED_TITLE));
        }

        private void paintStateBreeding(Canvas canvas) {

            // Positions of the two parent slots
            int item_X1 = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
                    - backgroundItemMarket.getWidth() / 2;
            int item_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
                    + spaceBetBorderBackgrSuper + UtilDordalix.correctPosAccordingScrenn_Y(50);

            int item_X2 = mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                    - backgroundItemMarket.getWidth() / 2;
            float reduce = 0.8f;

            // Paint main game behind
            paintStateMainGame(canvas);

            // Draw background of title
            paintBackGeneral(canvas, getStringById(R.string.CROSSBREED_TITLE), null);

            // Get index of animal choosed
            int animal1 = getIndexByID(breedingChoose_1);
            int animal2 = getIndexByID(breedingChoose_2);

            // Paint back bigger
            canvas.drawBitmap(backgroundItemShop, mCanvasWidth / 2 - backgroundItemShop.getWidth() / 2, Pos_Init_Market_Y, null);

            // Draw icon and description of crossbreed to create
            if (crossBreedChoosed != -1) {

                // Button create
                buttonAddProduct.setPosX((mCanvasWidth / 2)
                        - (buttonAddProduct.getImage().getWidth() / 2));
                buttonAddProduct.setPosY(Pos_Init_Market_Y
                        + backgroundItemShop.getHeight() - buttonAddProduct.getImage().getHeight() - 4);

                buttonAddProduct.paintWithTextImage(canvas,
                        crossBreed.get(crossBreedChoosed).getCost() + "", fontLeftWhiteMed, 0, 0,
                        crossBreed.get(crossBreedChoosed).isCostOnDiamond() ? diamondSmall : coinSmall, 1f);

                int indexAnimal = getIndexByIdListAnimalComplete(crossBreed.get(crossBreedChoosed).getIdHybrid());
                canvas.drawText(itemsAnimals.get(indexAnimal).getName(), mCanvasWidth / 2, (int) (Pos_Init_Market_Y
                        + fontNameItems.getTextSize() + 4), fontNameItems);

                // Draw earned money
                UtilDordalix.PaintTextWithImageInLine(canvas,
                        itemsAnimals.get(indexAnimal).getEarnMoney() + "", coinSmall,
                        fontLeftWhiteMed, mCanvasWidth / 2, (int) (Pos_Init_Market_Y + fontNameItems
                        .getTextSize() + UtilDordalix.correctPosAccordingScrenn_Y(90)), false, 1f);

                // Draw earned xp
                UtilDordalix.PaintTextWithImageInLine(canvas,
                        itemsAnimals.get(indexAnimal).getEarnXp() + "", xpSmall,
                        fontLeftWhiteMed, mCanvasWidth / 2, (int) (Pos_Init_Market_Y + fontNameItems
                        .getTextSize() + UtilDordalix.correctPosAccordingScrenn_Y(130)), false, 1f);

                // Time Collect
                canvas.drawText(getStringById(R.string.COLLECT_IN) + " "
                                + (itemsAnimals.get(indexAnimal).getTime()) / 60 + " min(s)",
                        mCanvasWidth / 2, (int) (Pos_Init_Market_Y + fontNameItems
                        .getTextSize() + UtilDordalix.correctPosAccordingScrenn_Y(360)), fontTimeItemShop);

                // Draw icon
                Bitmap icon = itemsAnimals.get(indexAnimal).getIcon();

                int i = mCanvasWidth / 2 - itemsAnimals.get(indexAnimal).getIcon().getWidth() / 2;
                int i1 = Pos_Init_Market_Y + backgroundItemShop.getHeight() / 4 * 2
                        - (itemsAnimals.get(indexAnimal).getIcon().getHeight() / 2);

                UtilDordalix.paintImageReduce(canvas, icon, i, i1, 1f);
            }

            // Draw slot animal 1 for breeding
            canvas.drawBitmap(backgroundItemMarket, item_X1, item_Y, null);

            if (animal1 != -1) { // Paint with name of animal

                // Draw name
                canvas.drawText(itemsAnimalsActives.get(animal1).getName(), item_X1
                        + backgroundItemMarket.getWidth() / 2, item_Y
                        + fontNameItems.getTextSize() + 4, fontNameItems);

                // Draw Icon
                UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives
                                .get(animal1).getIcon(),
                        (int) (item_X1 + backgroundItemMarket.getWidth() / 2
                                - (itemsAnimalsActives.get(animal1).getIcon().getWidth() * reduce / 2)),
                        (int) (item_Y
                                + backgroundItemMarket.getHeight()
                                / 5 * 2 - (itemsAnimalsActives.get(animal1).getIcon()
                                .getHeight() * reduce / 2)), reduce);

            } else { // Empty

                canvas.drawBitmap(iconQuestion, item_X1
                        + backgroundItemMarket.getWidth() / 2
                        - iconQuestion.getWidth() / 2, item_Y
                        + backgroundItemMarket.getHeight() / 2
                        - iconQuestion.getHeight() / 2, null);
            }
            buttonAddProduct.setPosX(item_X1 + backgroundItemMarket.getWidth() / 2
                    - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY(item_Y + backgroundItemMarket.getHeight() + 2);

            buttonAddProduct.paintWithText(canvas, animal1 == -1 ? getStringById(R.string.CHOOSE) : getStringById(R.string.CHANGE), fontCenterWhiteMed, 0, 0);

            // Draw slot animal 2 for breeding
            canvas.drawBitmap(backgroundItemMarket, item_X2, item_Y, null);

            if (animal2 != -1) { // Paint with name of animal

                // Draw name
                canvas.drawText(itemsAnimalsActives.get(animal2).getName(), item_X2
                        + backgroundItemMarket.getWidth() / 2, item_Y
                        + fontNameItems.getTextSize() + 4, fontNameItems);

                // Draw Icon
                UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives.get(animal2).getIcon(),
                        (int) (item_X2
                                + backgroundItemMarket.getWidth() / 2
                                - (itemsAnimalsActives.get(animal2).getIcon().getWidth() * reduce / 2)),
                        (int) (item_Y
                                + backgroundItemMarket.getHeight() / 5 * 2
                                - (itemsAnimalsActives.get(animal2).getIcon().getHeight() * reduce / 2)), reduce);

            } else { // Empty
                canvas.drawBitmap(iconQuestion, item_X2
                                + backgroundItemMarket.getWidth() / 2
                                - iconQuestion.getWidth() / 2,
                        item_Y + backgroundItemMarket.getHeight() / 2
                                - iconQuestion.getHeight() / 2, null);
            }
            buttonAddProduct.setPosX(item_X2 + backgroundItemMarket.getWidth() / 2
                    - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY(item_Y + backgroundItemMarket.getHeight() + 2);

            buttonAddProduct.paintWithText(canvas, animal2 == -1 ? getStringById(R.string.CHOOSE) : getStringById(R.string.CHANGE), fontCenterWhiteMed, 0, 0);

        }

        private int getIndexByIdListAnimalComplete(int idHibrid) {
            int imalIndex = -1;
            for (int i = 0; i < itemsAnimals.size(); i++) {
                if (itemsAnimals.get(i).getId() == idHibrid) {
                    imalIndex = i;
                    break;
                }
            }
            return imalIndex;
        }

    }
}
