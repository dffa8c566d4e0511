package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
  public static boolean tutorialGame = true;
  public static int[][] mapContaints;
  protected byte stateGame = 1;
  private int mCanvasHeight = 1;
  private int mCanvasWidth = 1;
  private Bitmap backgAutomatic = null;
  private ImageButton checkedAutomatic = null;
  private boolean animationCursor = false;
  private boolean canShowInfoAuto = false;
  private int contMoveAnimationShop;
  private boolean animationShopLeft;
  private boolean animationMoveShop;
  private int diffItemGeneralShop;
  private int itemToChoose;
  private int moveShop_X;
  private int startObjects;
  private int endObjects;
  private int currentPage;
  private int itemSelected;
  private int borderInfBackGeneral;
  private ArrayList<ItemIconCrops> itemsCrops;
  private ArrayList<ItemIconDeco> itemsDeco;
  private ArrayList<ItemIconAnimal> itemsAnimalsActives;
  private int speed_Scroll_Market;
  private ImageButton buttonArrow;
  private ImageButton buttonBack;
  private Bitmap backgroundPage;
  private Bitmap backgroundItemShop;
  private ImageButton panelDiamonds;
  private ImageButton panelCoins;
  protected int quantityDiamonds;
  protected int quantityCoins;
  private Paint fontMainUi;
  private int posPanelMarket_Y;
  private Bitmap backgroundGeneral;
  private int generalShopOffsetPanelDiamondsX;
  private Bitmap buttonPagesActive;
  private Bitmap buttonPages;
  private int nPages;
  private int Pos_Init_Market_Y;
  private ImageButton buttonClose;
  private ImageButton buttonAddProduct;
  private ArrayList<Plow> plowPut;
  private Paint fontTitleLeft;
  private Crop[] tree;
  private int NTree;

  public class GameThread extends Thread {
    private void paintStateMainMarketAnimal(Canvas canvas) {
      paintGeneralShop(canvas, itemsAnimalsActives.size(),
        getStringById(R.string.MARKET_ANIMALS));
    }

    private void paintStateMainMarketCrops(Canvas canvas) {
      paintGeneralShop(canvas, itemsCrops.size(), getStringById(R.string.MARKET_CROPS));
    }

    private void paintStateMainMarketDeco(Canvas canvas) {
      paintGeneralShop(canvas, itemsDeco.size(), getStringById(R.string.MARKET_DECORATION));
    }

    private void paintGeneralShop(Canvas canvas, int total, String title) {
      paintStateMainGame(canvas);
      paintBackGeneral(canvas, null, null);

      int posBackgItemShop_X =
        (mCanvasWidth / 2) -
        ((backgroundItemShop.getWidth() + diffItemGeneralShop) * 3 / 2) -
        backgroundItemShop.getWidth() + diffItemGeneralShop;

      int posBackgItemShop_Y = Pos_Init_Market_Y;
      int posButton_Y = posBackgItemShop_Y + backgroundItemShop.getHeight() -
                        buttonAddProduct.getImage().getHeight();

      buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);

      if (currentPage > 1) {
        buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
        buttonArrow.paint(canvas);
      }
      if (currentPage < total - 3) {
        buttonArrow.setPosX(
          mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 -
          buttonArrow.getImage().getWidth());

        buttonArrow.paintFlip(canvas);
      }

      panelDiamonds.setPosX(mCanvasWidth / 2 - generalShopOffsetPanelDiamondsX);
      panelDiamonds.setPosY(mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
        + posPanelMarket_Y);
      panelDiamonds.paintWithText(
        canvas, "" + quantityDiamonds, fontMainUi,
        UtilDordalix.correctPosAccordingScrenn_X(20),
        UtilDordalix.correctPosAccordingScrenn_Y(10));

      panelCoins.setPosX(panelDiamonds.getPosX() +
                         panelDiamonds.getImage().getWidth() + 4);
      panelCoins.setPosY(mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
        + posPanelMarket_Y);
      panelCoins.paintWithText(
        canvas, "" + quantityCoins, fontMainUi,
        UtilDordalix.correctPosAccordingScrenn_X(20),
        UtilDordalix.correctPosAccordingScrenn_Y(10));

      canvas.drawText(title, buttonBack.getPosX() +
                      buttonBack.getImage().getWidth() + 10,
                      buttonBack.getPosY() +
                      (buttonBack.getImage().getHeight() / 4 * 3),
                      fontTitleLeft);

      buttonBack.paint(canvas);

      canvas.save();
      canvas.translate(0, 0);

      // Recortar al area visible de los items del mercado
      canvas.clipRect(
        backgroundItemShop.getWidth() + posBackgItemShop_X + diffItemGeneralShop,
        0,
        (backgroundItemShop.getWidth() + diffItemGeneralShop) * 4 + posBackgItemShop_X,
        mCanvasHeight);

      for (int i = startObjects ; i < endObjects ; i++) {
        if (i >= 0) {
          if (i >= total) {
            continue;
          }

          switch (stateGame) {
            case 11:
              paintItemMenuAnimal(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
            case 9:
              paintItemMenuDeco(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
            case 8:
              paintItemMenuCrops(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
            case 33:
              paintItemBreeding(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
          }
        }

        if (animationCursor && i == itemToChoose) {
          UtilDordalix.paintAnimationCursor(
            canvas, backgroundItemShop.getWidth() / 2 + posBackgItemShop_X -
            Constants.cursorHand.getWidth() / 2 + moveShop_X,
            backgroundItemShop.getHeight() / 2 + posBackgItemShop_Y -
            Constants.cursorHand.getHeight() / 2);
        }
        posBackgItemShop_X += backgroundItemShop.getWidth() + diffItemGeneralShop;
      }
      canvas.restore();

      paintPointPages(canvas, total, currentPage, 3, null);
      animationRestorePostionCrops(total);
    }

    private void paintPointPages(
        Canvas canvas, int total, int pageToCampare,
        int itemXPages, Integer buttonY) {

      int backgroundPage_Y = mCanvasHeight / 2 +
        backgroundGeneral.getHeight() / 2 -
        backgroundPage.getHeight() -
        borderInfBackGeneral;

      if (buttonY != null) {
        backgroundPage_Y = buttonY +
          buttonPagesActive.getHeight() / 2 -
          backgroundPage.getHeight() / 2;
      }

      canvas.drawBitmap(
        backgroundPage, mCanvasWidth / 2 - backgroundPage.getWidth() / 2,
        backgroundPage_Y, null);

      int addPageAux = 0;
      if (total % itemXPages != 0) {
        addPageAux = 1;
      }

      int nPages = total / itemXPages + addPageAux;

      // Calcular el centrado
      int posButtonPage_X = mCanvasWidth / 2 -
        (((buttonPagesActive.getWidth() + 2) * nPages) / 2);

      int posButtonPage_Y = (backgroundPage.getHeight() / 2) +
        backgroundPage_Y - (buttonPages.getHeight() / 2);

      if (buttonY != null) {
        posButtonPage_Y = buttonY;
      }

      for (int i = 1 ; i <= nPages ; i ++) {
        if (i == pageToCampare) {
          canvas.drawBitmap(
            buttonPagesActive, posButtonPage_X, posButtonPage_Y, null);
        } else {
          canvas.drawBitmap(buttonPages, posButtonPage_X, posButtonPage_Y, null);
        }
        posButtonPage_X += buttonPagesActive.getWidth() + 2;
      }
    }

    private void animationRestorePostionCrops(int maxFinObjects) {
      if (animationMoveShop) {
        if (animationShopLeft) {
          if ((startObjects + 1) < (maxFinObjects - 3)) {
            moveShop_X = moveShop_X - speed_Scroll_Market;
            if (moveShop_X <= -(backgroundItemShop.getWidth() + 2)) {
              moveShop_X = 0;
              startObjects = startObjects + 1;
              endObjects = endObjects + 1;
              contMoveAnimationShop ++;
            }
          } else {
            int addPageAux = 1;
            if (maxFinObjects % 3 == 0) {
              addPageAux = 0;
            }

            int nPages = maxFinObjects / 3 + addPageAux;

            currentPage = nPages;
          }
        } else if (!animationShopLeft) {
          if ((startObjects - 1) >= -1) {
            moveShop_X = moveShop_X + speed_Scroll_Market;
            if (moveShop_X >= (backgroundItemShop.getWidth() + 2)) {

              moveShop_X = 0;
              startObjects = startObjects - 1;
              endObjects = endObjects - 1;
              contMoveAnimationShop ++;
            }
          } else {
            currentPage = 1;
          }
        }

        // Cuando se termine de desplazar las tres posiciones continuar
        if (contMoveAnimationShop >= 3) {
          animationMoveShop = false;
          if (animationShopLeft) {
            currentPage ++;
          } else {
            currentPage --;
          }
        }
        updateLastPage();
      }
    }

    // Toques sobre el panel de informacion del modo automatico.
    private boolean touchInAutomatic(MotionEvent event, boolean isVerifacteTouch) {
      int posBackgAutomatic_Y = mCanvasHeight - backgAutomatic.getHeight() - 30 ;
      int posBackgAutomatic_X =
        mCanvasWidth / 2 - backgAutomatic.getWidth() / 2;

      if (canShowInfoAuto) {

        /* BOTON CERRAR ---------------------------------------------------------------------*/
        if (buttonClose.touch(event) && !tutorialGame) {
          canShowInfoAuto = false;
          return true;
        }

        if (checkedAutomatic.touch(event)) {
          if (!isVerifacteTouch) {
            doAutomatic();
            canShowInfoAuto = false;
          }
          return true;
        }

        /* TOUCH EN LA REGION DEL PANEL -----------------------------------------------------*/
        if (UtilDordalix.thereIsTouch(
          event, posBackgAutomatic_X, (posBackgAutomatic_X + backgAutomatic.getWidth()),
          posBackgAutomatic_Y, posBackgAutomatic_Y + backgAutomatic.getHeight())) {

          if (!isVerifacteTouch) {
            doAutomatic();
            canShowInfoAuto = false;
          }
          return true;
        }
      }
      return false;
    }

    private void automaticPlow() {
      boolean canPayPlow = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);

      if (canPayPlow) {
        int sumCoins = 0;
        int sumExp = 0;
        for (byte nTiledY = 0 ; nTiledY < 46 ; nTiledY ++) {
          for (byte nTiledX = 0 ; nTiledX < 46 ; nTiledX ++) {
            if (mapContaints[nTiledY][nTiledX] == 1) {
              if (quantityCoins + sumCoins < 0) {
                // Sin monedas suficientes
                stateGame = 25;
                break;
              }

              sumCoins += 0;
              sumExp ++;

              mapContaints[nTiledY][nTiledX] = 2;

              for (int i = 0 ; i < plowPut.size() ; i ++) {
                if (plowPut.get(i).getTiledX() == nTiledX &&
                    plowPut.get(i).getTiledY() == nTiledY) {
                  plowPut.get(i).setType(2);
                  mapContaints[nTiledY][nTiledX] = 2;
                  break;
                }
              }

            }
          }
        }
        assignQuantity(
          0, 0, 0, 0, 0, sumCoins, sumExp, mCanvasWidth / 2, mCanvasHeight / 2);
      }
    }

    private void automaticHarvest() {
      boolean canPayHarvest = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);

      if (canPayHarvest) { harvestPlant(0, 0, true); }
    }

    private void automaticFertilize() {
      boolean canPayInsert = assignQuantity(
        0, 0, 0, 0, -20, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);
      if (canPayInsert) {
        for (int i = 0 ; i < NTree; i++) {
          if (!tree[i].isReady()) {
            tree[i].setTiled(4);
          }
        }
      }
    }

    private void automaticWatering() {
      boolean canPayWatering = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);
      if (canPayWatering) {
        for (int i = 0 ; i < NTree ; i++) {
          if (tree[i].readyWatering) {
            int[] posMap = calculatePosInitialMap(tree[i].getPosX(), tree[i].getPosY());
            boolean isWaterering = assignQuantity(0, -1, 0, 0, 0, 0, 1,
              (posMap[0] + World.posWorldX), (posMap[1] + World.posWorldY));

            if (isWaterering) {
              tree[i].animationReadyWatering = true;
            }
          }
        }
      }
    }

    private void automaticPlant() {
      boolean canPayPlant = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);

      if (canPayPlant) {
        int sumCoins = 0;
        int sumDiamonds = 0;
        int nOfHarvest = 0;
        for (byte nTiledY = 0 ; nTiledY < 46 ; nTiledY ++) {
          for (byte nTiledX = 0 ; nTiledX < 46 ; nTiledX ++) {
            if (mapContaints[nTiledY][nTiledX] == 2) {
              sumDiamonds +=
                (itemsCrops.get(itemSelected).isCostDiamonds()?-itemsCrops.get(itemSelected).getCost():0);

              sumCoins +=
                (itemsCrops.get(itemSelected).isCostDiamonds()?0:-itemsCrops.get(itemSelected).getCost());

              // Validar posibilidad de compra
              if (quantityDiamonds + sumDiamonds < 0 ||
                  quantityCoins + sumCoins < 0) {

                assignQuantity(
                  nOfHarvest, 0, 0, 0, sumDiamonds, sumCoins, 0,
                  mCanvasWidth / 2, mCanvasHeight / 2);
                return;
              }

              plantCrops(nTiledX, nTiledY, true);
              nOfHarvest ++;
            }
          }
        }
        assignQuantity(
          nOfHarvest, 0, 0, 0, sumDiamonds,
          sumCoins, 0, mCanvasWidth / 2, mCanvasHeight / 2);
      }
    }
  }
}
