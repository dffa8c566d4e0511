package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;
import java.util.Iterator;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

    public static Buildings[] buildingsPut;

    static {
        buildingsPut = new Buildings[150];
        for (int i = 0; i < 150; i++) {
            buildingsPut[i] = null;
        }
    }

    private ArrayList<ActionMultitouch> multitouchList;
    private int currentMultitouch;

    private Bitmap tiledSelected;

    private Bitmap shadow;

    private Bitmap shadowArea;

    private Bitmap earthBad;
    private Bitmap earthGood;

    private int buildingChosen;
    private int decorationChosen;
    private Decoration[] decorationsPut;

    private int plowChosen;
    private ArrayList<Plow> plowPut;

    private int nDecorationsPut;

    private ArrayList<ItemIconBuilding> itemsBuilding;

    public class GameThread extends Thread {

        private void paintTiledColor(Canvas c, int tiledX, int tiledY, int posX, int posY) {
            boolean badPut = false;
            if (buildingChosen != -1) {
                for (int j = 0; j < nDecorationsPut; j++) {
                    if (decorationsPut[j].getType() == 8 && buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal() == 2) {
                        badPut = true;
                    } else if (decorationsPut[j].getType() == 9 && buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal() == 1) {
                        badPut = true;
                    } else if (decorationsPut[j].getType() == 12 && buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal() == 3) {
                        badPut = true;
                    }

                    if (badPut) {
                        // 5x5 area of tiles centred on the decoration
                        int[][] possibleTiles = {
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() + 2}

                        };
                        for (int i = 0; i < possibleTiles.length; i++) {
                            if (possibleTiles[i][0] == tiledX && possibleTiles[i][1] == tiledY) {

                                Matrix mMatrix = World.mMatrixflip;
                                mMatrix.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
                                mMatrix.preScale(World.mScaleFactor, World.mScaleFactor);
                                c.drawBitmap(shadowArea, mMatrix, null);
                                badPut = false;
                                break;
                            }
                        }
                        if (!badPut) {
                            break;
                        }
                    }
                }
            }
        }

        private void paintMultitouch(Canvas c) {
            Iterator<ActionMultitouch> itMultitouch = multitouchList.iterator();
            while (itMultitouch.hasNext()) {
                ActionMultitouch auxMulti = itMultitouch.next();
                if ((multitouchList.get(currentMultitouch).getTouchX() != auxMulti.getTouchX())
                        || (multitouchList.get(currentMultitouch).getTouchY() != auxMulti.getTouchY())) {
                    int[] mapPosition;
                    mapPosition = calculatePosInitialMap(auxMulti.getTouchX(), auxMulti.getTouchY());
                    int posInitialMapX = mapPosition[0];
                    int posInitialMapY = mapPosition[1];
                    // Highlight the tile under the other touch
                    Matrix mMatrix = World.mMatrixflip;
                    mMatrix.setTranslate(World.posWorldX + posInitialMapX, World.posWorldY + posInitialMapY);
                    mMatrix.preScale(World.mScaleFactor, World.mScaleFactor);
                    c.drawBitmap(tiledSelected, mMatrix, null);
                }
            }
        }

        private void paintObjectInMove(Canvas c) {
            int[] aux;
            if (buildingChosen != -1 && buildingsPut[buildingChosen].isMenuRotate()) {
                int posX;
                int posY;
                if (buildingsPut[buildingChosen].isFourSpace()) {
                    aux = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(),
                            buildingsPut[buildingChosen].getTiledY() + 1);
                    posX = aux[0];
                    posY = aux[1];
                    posY = (int) (posY - (World.tamTiledY / 2) * World.mScaleFactor);
                    posX = (int) (posX + (World.tamTiledX / 2) * World.mScaleFactor);
                } else {
                    aux = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(),
                            buildingsPut[buildingChosen].getTiledY());
                    posX = aux[0];
                    posY = aux[1];
                }

                int updgrade = buildingsPut[buildingChosen].getLevel();
                int id = buildingsPut[buildingChosen].getIdBuilding();

                int posBuildingX = posX;
                int posBuildingY = posY;
                // Shadow under the 2x2 tiles of the building
                for (int j = 0; j < 2; j++) {
                    int posAuxX = posX;
                    int posAuxY = posY;
                    for (int i = 0; i < 2; i++) {
                        Matrix mMatrix = World.mMatrixflip;
                        mMatrix.setTranslate(World.posWorldX + posAuxX + World.posMoveFreeX,
                                World.posWorldY + posAuxY + World.posMoveFreeY);
                        mMatrix.preScale(World.mScaleFactor, World.mScaleFactor);
                        c.drawBitmap(shadow, mMatrix, null);
                        posAuxX += (World.tamTiledX / 2);
                        posAuxY += (World.tamTiledY / 2);
                    }
                    posX -= (World.tamTiledX / 2);
                    posY += (World.tamTiledY / 2);
                }

                buildingsPut[buildingChosen].paint(c, posBuildingX, posBuildingY,
                        itemsBuilding.get(getIndexByID(id)).getImage()[updgrade], null,
                        null, null, null);
                return;
            }
            if (plowChosen != -1 && plowPut.get(plowChosen).isMenuRotate()) {
                aux = calculatePosInitialMap(plowPut.get(plowChosen).getTiledX(),
                        plowPut.get(plowChosen).getTiledY());
                plowPut.get(plowChosen).paintMove(c, aux[0], aux[1], earthGood, earthBad);
            }
            // Draw decorations
            else if (decorationChosen != -1 && decorationsPut[decorationChosen].isMenuRotate()) {
                int posX;
                int posY;
                if (decorationsPut[decorationChosen].isFourSpace()) {
                    aux = calculatePosInitialMap(
                            decorationsPut[decorationChosen].getPos_X(),
                            decorationsPut[decorationChosen].getPos_Y() + 1);
                    posX = aux[0];
                    posY = aux[1];
                    posY = (int) (posY - (World.tamTiledY / 2) * World.mScaleFactor);
                    posX = (int) (posX + (World.tamTiledX / 2) * World.mScaleFactor);
                } else {
                    aux = calculatePosInitialMap(
                            decorationsPut[decorationChosen].getPos_X(),
                            decorationsPut[decorationChosen].getPos_Y());
                    posX = aux[0];
                    posY = aux[1];
                }

                decorationsPut[decorationChosen].paint(c, posX, posY);
            }
        }

    }

}
