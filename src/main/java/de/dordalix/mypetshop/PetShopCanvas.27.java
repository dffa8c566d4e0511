package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.Nursey;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback
{
   //Canvas
   private int                         mCanvasHeight = 1;
   private int                         mCanvasWidth  = 1;

   public static boolean               tutorialGame  = true;
   private int                         stepTutorial  = 2;

   //Logic

   private Nursey[]                    bedNursey;
   public static int[][]               mapContaints;
   public static Buildings[]           buildingsPut  = new Buildings[150];
   private Crop[]                      tree;

   private int                         modeChooseSpace;
   //Images
   private Bitmap iconSell, loadingBarEmpty, bgToolBuilding, loadingBarFull,
         buttonBoost, iconTimeProgress, iconTimeReward, iconWatering, iconAddMate,
         iconUpgrade, iconComplete, labelAction, starLevelOptionFull, starLevelOptionEmpty;

   private int posIconBoost_X, posIcon_Y, difBetweenIconMenu, posIconMenu_Y;
   private Bitmap tiledSelected;


   //Multi-touch
   private ArrayList<ActionMultitouch> multitouchList;
   private int currentMultitouch;

   private boolean stateOnlyGreen;

   private int cropChosen, buildingChosen;

   //Paints
   private Paint fontCenterWhiteMed, fontCenterBlackSmall;


   //Class Thread

   public class GameThread extends Thread
   {

      private void paintOptionObjects(Canvas canvas, int posX, int posY,
                                      String name, String timeToReward, String timeMaintence, boolean upgradeActive, String info) {
         //Background for message and options selected
         final int Pos_Back_Msj_Selected_X = (World.posWorldX + posX + (World.tamTiledX / 2)) - (bgToolBuilding.getWidth() / 2);
         final int Pos_Back_Msj_Selected_Y = World.posWorldY + posY + World.tamTiledY;
         final int border_bg_tool = UtilDordalix.correctPosAccordingScrenn_X(10);

         //Background for model selected
         canvas.drawBitmap(bgToolBuilding, Pos_Back_Msj_Selected_X, Pos_Back_Msj_Selected_Y, null);

         //Name animal or crop selected
         canvas.drawText(name, Pos_Back_Msj_Selected_X + (bgToolBuilding.getWidth() / 2),
                 Pos_Back_Msj_Selected_Y + fontCenterWhiteMed.getTextSize() + 5, fontCenterWhiteMed);

         //Option
         posIcon_Y = Pos_Back_Msj_Selected_Y + posIconMenu_Y - (iconTimeReward.getHeight() / 2);
         int posIconTimeReward_X = Pos_Back_Msj_Selected_X + border_bg_tool + (difBetweenIconMenu / 2)
                 - (iconTimeReward.getWidth() / 2);

         //Paint icon reward
         canvas.drawBitmap(iconTimeReward, posIconTimeReward_X, posIcon_Y, null);

         //Time to reward under the icon
         canvas.drawText(timeToReward, posIconTimeReward_X + (iconTimeReward.getWidth() / 2),
                 posIcon_Y + iconTimeReward.getHeight() + fontCenterBlackSmall.getTextSize(), fontCenterBlackSmall);

         //Time which needs animal produces
         if (timeMaintence != null) {
            int posIconTimeProgress_X = Pos_Back_Msj_Selected_X + border_bg_tool
                    + (difBetweenIconMenu / 2) + difBetweenIconMenu - (iconTimeProgress.getWidth() / 2);

            if (cropChosen != -1) {
               canvas.drawBitmap(iconWatering, posIconTimeProgress_X, posIcon_Y, null);
            } else {
               canvas.drawBitmap(iconTimeProgress, posIconTimeProgress_X, posIcon_Y, null);
            }

            canvas.drawText(timeMaintence, posIconTimeProgress_X + (iconTimeProgress.getWidth() / 2),
                    posIcon_Y + iconTimeProgress.getHeight() + fontCenterBlackSmall.getTextSize(), fontCenterBlackSmall);
         }

         //Boost time
         Bitmap auxIcon = iconWatering;
         String auxName = getStringById(R.string.BOOST_NAME);
         //User can be upgrade building?
         if (info != null && buildingChosen != -1) {
            if (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals() < 4) {
               auxIcon = iconAddMate;
               auxName = getStringById(R.string.BREED_TEXT);
               if (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals() == 1) {
                  auxName = getStringById(R.string.ADD_MATE);
               }
               for (int i = 0; i < 6; i++) {
                  if (bedNursey[i].isBedBusy() && bedNursey[i].getIndexBuilding() == buildingChosen) {
                     auxName = getStringById(R.string.SPEED_UP);
                     break;
                  }
               }
            } else if (buildingsPut[buildingChosen].getLevel() < 3) {
               auxIcon = iconUpgrade;
               auxName = getStringById(R.string.UPGRADE);
            } else {
               auxIcon = iconComplete;
               auxName = getStringById(R.string.COMPLETE);
            }
         }

         posIconBoost_X = Pos_Back_Msj_Selected_X + border_bg_tool
                 + (difBetweenIconMenu / 2) + (difBetweenIconMenu * 2) - (auxIcon.getWidth() / 2);

         //Name option
         if (cropChosen == -1 && buildingChosen != -1) {
            canvas.drawBitmap(auxIcon, posIconBoost_X, posIcon_Y, null);

            canvas.drawText(auxName, posIconBoost_X + (auxIcon.getWidth() / 2),
                    posIcon_Y + auxIcon.getHeight() + fontCenterBlackSmall.getTextSize(),
                    fontCenterBlackSmall);

            if (tutorialGame && stepTutorial == 12 && stateGameEqualsTo(3)) {
               UtilDordalix.paintAnimationCursor(canvas,
                       posIconBoost_X + (iconWatering.getWidth() / 2) - (Constants.cursorHand.getWidth() / 2),
                       posIcon_Y + iconWatering.getHeight());
            }
         } else if (cropChosen != -1 && tree[cropChosen].isNotDied()) {
            canvas.drawBitmap(iconSell, posIconBoost_X, posIcon_Y, null);

            canvas.drawText(getStringById(R.string.SELL_TEXT), posIconBoost_X + (auxIcon.getWidth() / 2),
                    posIcon_Y + auxIcon.getHeight() + fontCenterBlackSmall.getTextSize(), fontCenterBlackSmall);
         }

         //Info about the animal or crop
         if (info != null) {
            int posLabelInfo_X = (difBetweenIconMenu / 2) + Pos_Back_Msj_Selected_X + (difBetweenIconMenu * 4)
                    - (labelAction.getWidth() / 2);

            canvas.drawBitmap(labelAction, posLabelInfo_X, posIcon_Y, null);

            canvas.drawText(info, posLabelInfo_X + (labelAction.getWidth() / 2),
                    posIcon_Y + ((labelAction.getHeight() / 4) * 3), fontCenterWhiteMed);

            if (tutorialGame && stepTutorial == 6 && stateGameEqualsTo(3)) {
               UtilDordalix.paintAnimationCursor(canvas, posLabelInfo_X + (labelAction.getWidth() / 2)
                       - (Constants.cursorHand.getWidth() / 2), posIcon_Y + iconWatering.getHeight());
            }

            if (buildingChosen != -1) {
               int posStart_X = ( Pos_Back_Msj_Selected_X + bgToolBuilding.getWidth() )
                       - (starLevelOptionFull.getWidth() * 3) - border_bg_tool;
               int posStart_Y = Pos_Back_Msj_Selected_Y+5;
               for(int i = 0; i < 3; i++){
                  if( buildingsPut[buildingChosen].getLevel() > i ){
                     //Draw star
                     canvas.drawBitmap(starLevelOptionFull, posStart_X, posStart_Y, null);
                  } else {
                     //Draw star empty
                     canvas.drawBitmap(starLevelOptionEmpty, posStart_X, posStart_Y, null);
                  }
                  posStart_X += starLevelOptionFull.getWidth();
               }
            }
         }
      }

      private void paintTimeUnderConstr(Canvas canvas, int posTiled_X, int posTiled_Y,
                                        String timeConstruction, int currentTime, int timeFinal, boolean paintButtonBoost) {
         //Calculate pos according matrix in screen
         int[] position = calculatePosInitialMap(posTiled_X, posTiled_Y);

         final int Pos_Back_Msj_Selected_X = position[0] + World.posWorldX + (World.tamTiledX / 2);
         final int Pos_Back_Msj_Selected_Y = position[1] + World.posWorldY;

         int posLoadingBar_X = Pos_Back_Msj_Selected_X - (loadingBarEmpty.getWidth() / 2);
         int posLoadingBar_Y = Pos_Back_Msj_Selected_Y - (loadingBarEmpty.getHeight() / 2);

         //Empty bar
         canvas.drawBitmap(loadingBarEmpty, posLoadingBar_X, posLoadingBar_Y, null);

         //Paint Animation bar loading dynamic
         paintAnimationBarLoading(canvas, loadingBarFull, posLoadingBar_X, posLoadingBar_Y,
                 posLoadingBar_X + quantityBarForTime(currentTime, timeFinal, loadingBarFull.getWidth()),
                 posLoadingBar_Y + loadingBarFull.getHeight());

         if (currentTime != 0) {
            canvas.drawText(timeConstruction, Pos_Back_Msj_Selected_X,
                    posLoadingBar_Y - (loadingBarEmpty.getHeight() / 2), fontCenterWhiteMed);

            if (paintButtonBoost) {
               canvas.drawBitmap(buttonBoost, Pos_Back_Msj_Selected_X - (buttonBoost.getWidth() / 2),
                       World.tamTiledY + Pos_Back_Msj_Selected_Y, null);
            }
         }
      }

      private void paintAnimationBarLoading(Canvas canvas, Bitmap image,
                                            int posX, int posY, int width, int heigth) {
         canvas.save();
         canvas.translate(0, 0);
         canvas.clipRect(posX, posY, width, heigth);
         canvas.drawBitmap(image, posX, posY, null);
         canvas.restore();
      }

      private int quantityBarForTime(int currentTime, int timeFinal, int sizeImage) {
         return (((timeFinal - currentTime) * 100) / timeFinal) * sizeImage / 100;
      }

      private void paintObjectTest(Canvas c) {
         final int QUANTITY_TILED = 46;
         //Map Initial position X and Y
         int Aux_Pos_Initial_Map_X = (mCanvasWidth / 2) - (World.tamTiledX / 2);
         int Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
         int Aux_Pos_Initial_Map_Y = 0;
         int Pos_Initial_Map_Y;

         //The map is recorded into a picture and then drawn on the target canvas
         Picture picture = new Picture();
         Canvas canvas = picture.beginRecording(mCanvasWidth, mCanvasHeight);

         //Paint map
         for (int nTiledY = 0; nTiledY < QUANTITY_TILED; nTiledY++) {
            Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
            Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y;
            for (int nTiledX = 0; nTiledX < QUANTITY_TILED; nTiledX++) {
               //Only paint tiled in map of canvas screen
               if ((Pos_Initial_Map_X + World.posWorldX + World.tamTiledX) > 0 && (Pos_Initial_Map_Y + World.posWorldY + World.tamTiledY) > 0
                       && (Pos_Initial_Map_X + World.posWorldX) <= mCanvasWidth
                       && (Pos_Initial_Map_Y + World.posWorldY) <= mCanvasHeight) {
                  //Playable area of the map
                  if (nTiledX > 5 && nTiledX < (QUANTITY_TILED - 6) && nTiledY > 5 && nTiledY < (QUANTITY_TILED - 6)) {
                     paintElementsInMap(canvas, Pos_Initial_Map_X, Pos_Initial_Map_Y, nTiledX, nTiledY);
                     //Painting green 
                     if (stateOnlyGreen) {
                        int[][] coordTouch = new int[2][2];
                        coordTouch[0][0] = nTiledX;
                        coordTouch[0][1] = nTiledY;
                        if (modeChooseSpace == 1) {
                           if (mapContaints[nTiledY][nTiledX] != 9) {
                              World.mMatrixflip.setTranslate(World.posWorldX + Pos_Initial_Map_X,
                                      World.posWorldY + Pos_Initial_Map_Y);
                              World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                              canvas.drawBitmap(tiledSelected, World.mMatrixflip, null);
                           }
                        } else if (modeChooseSpace == 2 || modeChooseSpace == 3) {
                           if (mapContaints[nTiledY][nTiledX] != 16) {
                              World.mMatrixflip.setTranslate(World.posWorldX + Pos_Initial_Map_X,
                                      World.posWorldY + Pos_Initial_Map_Y);
                              World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                              canvas.drawBitmap(tiledSelected, World.mMatrixflip, null);
                           }

                           //Coloring one tile
                           if (modeChooseSpace == 2) {
                              paintTiledColor(canvas, nTiledX, nTiledY, Pos_Initial_Map_X, Pos_Initial_Map_Y);
                           }
                        }
                     }
                  }

                  Pos_Initial_Map_X += World.tamTiledX / 2;
                  Pos_Initial_Map_Y += World.tamTiledY / 2;
               } else {
                  Pos_Initial_Map_X += World.tamTiledX / 2;
                  Pos_Initial_Map_Y += World.tamTiledY / 2;
               }
            }
            Aux_Pos_Initial_Map_X -= World.tamTiledX / 2;
            Aux_Pos_Initial_Map_Y += World.tamTiledY / 2;
         }

         if (!multitouchList.isEmpty()) {
            //Multitouch
            int[] position = calculatePosInitialMap(multitouchList.get(currentMultitouch).getTouchX(),
                    multitouchList.get(currentMultitouch).getTouchY());

            paintMultitouch(canvas);

            //Paint Bar loading
            paintBarAction(canvas, position[0] + World.posWorldX + (World.tamTiledX / 2)
                            - (loadingBarFull.getWidth() / 2), position[1] + World.posWorldY
            );
         }

         paintObjectInMove(canvas);

         paintCollectionInMap(canvas);

         picture.endRecording();
         picture.draw(c);
      }
   }

}
