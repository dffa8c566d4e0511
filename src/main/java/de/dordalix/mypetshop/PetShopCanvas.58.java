package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemsFindable;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

    public static SparseArray<ItemsFindable> hashMapItemFindable = new SparseArray<ItemsFindable>();

    public static Buildings[] buildingsPut = new Buildings[150];

    public static int[][] mapContaints;

    protected byte stateGame = 1;

    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private boolean canShowInfoAuto = false;

    private ArrayList<CharacterHuman> characterWalkers;

    private ImageButton buttonAddProduct;
    private ImageButton starNivelEmpty;

    private boolean runningBonus;
    private int timeFindableItem;
    private ArrayList<ItemIconAnimal> itemsAnimals;

    private int indexItemFindable;

    private ArrayList<Plow> plowPut;
    private int plowChosen;

    private int decorationChosen;
    private Decoration[] decorationsPut;
    private int nDecorationsPut;
    private boolean stateOnlyGreen;
    private boolean isBuyingBuild;
    private int indexAnimalCrossBreadPut;
    private Nursey[] bedCrossBreed;
    private Crop[] tree;
    private int NTree;
    private int cropChosen;
    private Bitmap iconTimePromotion;
    private int buildingChosen;
    private int nBuildingsPut;
    private int characterChoosed;

    private int[][] mapObjects;

    /**
     * Handles touch input for the main game state: moving and rotating buildings, plows and crops,
     * selecting decorations, characters and findable items, and clearing selections.
     */
    public class GameThread extends Thread {

        private void actionMoveDisagree() {
            if (buildingChosen != -1) {
                if (isBuyingBuild) {
                    //Buy Building
                    if (buildingsPut[buildingChosen].isFourSpace()) {
                        final int TILED_FIRST_Y = buildingsPut[buildingChosen]
                                .getTiledY();
                        final int TILED_FIRST_X = buildingsPut[buildingChosen]
                                .getTiledX();
                        mapContaints[TILED_FIRST_Y][TILED_FIRST_X] = 16;
                        mapContaints[TILED_FIRST_Y][TILED_FIRST_X + 1] = 16;
                        mapContaints[TILED_FIRST_Y + 1][TILED_FIRST_X] = 16;
                        mapContaints[TILED_FIRST_Y + 1][TILED_FIRST_X + 1] = 16;

                        mapObjects[TILED_FIRST_Y + 1][TILED_FIRST_X] = 0;
                    } else {
                        mapContaints[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen]
                                .getTiledX()] = 16;

                        mapObjects[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen]
                                .getTiledX()] = 0;
                    }
                    nBuildingsPut--;
                }
                buildingsPut[buildingChosen].setMenuRotate(false);
                buildingChosen = -1;

                World.posMoveFreeX = 0;
                World.posMoveFreeY = 0;
                if (indexAnimalCrossBreadPut != -1) {
                    //Set Bed In
                    bedCrossBreed[indexAnimalCrossBreadPut].setBedBusy(true);
                    bedCrossBreed[indexAnimalCrossBreadPut].setTimeComplete(true);
                    //Don't see the icon in the List Animals
                    itemsAnimals.get(bedCrossBreed[indexAnimalCrossBreadPut].getTypeAnimal()).setActive(false);
                    updateAnimalsList();
                }
            }
        }

        private boolean isPossiblePutPlow(int[][] posChoosed) {
            return isInMap(posChoosed[0][0], posChoosed[0][1])
                    && mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 9;
        }

        private void executeAccionMenuRotatePlow(
                MotionEvent event) {
            //Move Free
            if (plowPut.get(plowChosen).isCanMove()) {
                if (Constants.iconAgree.touch(event)) {
                    //Rule - Only put in especial block

                    final int[][] posChoosed = World
                            .tiledChosenInMap(
                                    null,
                                    plowPut.get(plowChosen).getPositionFinal_X()
                                            + World.tamTiledX
                                            / 2,
                                    plowPut.get(plowChosen).getPositionFinal_Y()
                                            + World.tamTiledY
                                            / 2,
                                    mCanvasWidth,
                                    mCanvasHeight);

                    if (!isPossiblePutPlow(posChoosed)) {
                        plowPut.get(plowChosen).setCanMove(false);
                        return;
                    } else {
                        //Actualiza nueva posicion
                        int posYMap = plowPut.get(plowChosen).getTiledY();
                        int posXMap = plowPut.get(plowChosen).getTiledX();

                        if (!isBuyingBuild) {
                            mapContaints[posYMap][posXMap] = 9;
                            mapObjects[posYMap][posXMap] = 9;
                        }

                        //Set new pos
                        plowPut.get(plowChosen).setTiledX(posChoosed[0][0]);
                        plowPut.get(plowChosen).setTiledY(posChoosed[0][1]);
                        //Set plows in the mapContaints
                        mapContaints[plowPut.get(plowChosen).getTiledY()][plowPut
                                .get(plowChosen).getTiledX()] = plowPut.get(
                                plowChosen).getType();
                        mapObjects[plowPut.get(plowChosen).getTiledY()][plowPut
                                .get(plowChosen).getTiledX()] = plowChosen;

                        disableMenuRotatePlow();
                        if(isBuyingBuild){
                            putPlow(posChoosed[0][0], posChoosed[0][1],false);
                        }
                    }
                }
            }

            if (Constants.iconCancel.touch(event)) {
                cancelPlow();
                plowChosen = -1;
                World.posMoveFreeX = 0;
                World.posMoveFreeY = 0;
            }
        }

        public void cancelPlow() {
            if (plowChosen != -1) {
                final int posYMap = plowPut.get(plowChosen).getTiledY();
                final int posXMap = plowPut.get(plowChosen).getTiledX();
                if(isBuyingBuild){
                    mapContaints[posYMap][posXMap] = 0;
                    mapObjects[posYMap][posXMap] = 0;

                    plowPut.get(plowChosen).setMenuRotate(false);
                    //Sobra el plowChosen que se va a eliminar
                    plowPut.remove(plowChosen);
                    isBuyingBuild = false;
                    stateOnlyGreen = false;
                }else{
                    plowPut.get(plowChosen).setMenuRotate(false);
                }
            }
        }

        private void executeAccionMenuRotateCrop(
                MotionEvent event) {
            //Move Free
            if (tree[cropChosen].isCanMove()) {
                if (Constants.iconAgree.touch(event)) {
                    //Rule - Only put in especial block

                    final int[][] posChoosed = World
                            .tiledChosenInMap(
                                    null,
                                    tree[cropChosen].getPositionFinal_X()
                                            + World.tamTiledX
                                            / 2,
                                    tree[cropChosen].getPositionFinal_Y()
                                            - World.tamTiledY
                                            / 2,
                                    mCanvasWidth,
                                    mCanvasHeight);

                    if (!isPossiblePutPlow(posChoosed)) {
                        tree[cropChosen].setCanMove(false);
                        return;
                    } else {
                        //Actualiza nueva posicion
                        int posYMap = tree[cropChosen].getPosY();
                        int posXMap = tree[cropChosen].getPosX();

                        //Search and moving plow
                        for(int i = 0 ; i < plowPut.size();i++){
                            if(plowPut.get(i).getTiledX() == posXMap && plowPut.get(i).getTiledY() == posYMap){
                                plowPut.get(i).setTiledX(posChoosed[0][0]);
                                plowPut.get(i).setTiledY(posChoosed[0][1]);
                            }
                        }

                        mapContaints[posYMap][posXMap] = 9;
                        mapObjects[posYMap][posXMap] = 9;

                        //Set new pos
                        tree[cropChosen].setPosX(posChoosed[0][0]);
                        tree[cropChosen].setPosY(posChoosed[0][1]);
                        //Set crop in the mapContaints
                        mapContaints[tree[cropChosen].getPosY()][tree[cropChosen]
                                .getPosX()] = 3;
                        mapObjects[tree[cropChosen].getPosY()][tree[cropChosen]
                                .getPosX()] = cropChosen;

                        disableMenuRotateCrop();
                    }
                }
            }

            if (Constants.iconCancel.touch(event)) {
                disableMenuRotateCrop();
            }

            if (Constants.iconRotate.touch(event)) {
                tree[cropChosen].setFlip(!buildingsPut[cropChosen].isFlip());
                disableMenuRotateCrop();
            }
        }

        private void disableMenuRotateCrop() {
            if (cropChosen != -1) {
                tree[cropChosen].setMenuRotate(false);
                cropChosen = -1;
                World.posMoveFreeX = 0;
                World.posMoveFreeY = 0;
            }
        }

        public void disableStateOnlyGreen() {
            stateOnlyGreen = false;
            isBuyingBuild = false;
            indexAnimalCrossBreadPut = -1;

            if (buildingChosen != -1) {
                buildingsPut[buildingChosen].setMenuRotate(false);
            }
            for (int i = 0; i < nBuildingsPut; i++) {
                buildingsPut[i].setMenuRotate(false);
            }

            if(decorationChosen != -1){
                decorationsPut[decorationChosen].setMenuRotate(false);
            }
            for (int i = 0; i < nDecorationsPut; i++) {
                decorationsPut[i].setMenuRotate(false);
            }

            if(cropChosen != -1){
                tree[cropChosen].setMenuRotate(false);
            }
            for (int i = 0; i < NTree; i++) {
                tree[i].setMenuRotate(false);
            }

            for(int i = 0 ; i < plowPut.size();i++){
                if(plowPut.get(i) != null)
                    plowPut.get(i).setMenuRotate(false);
            }
        }

        private void touchUpStateMainGame(MotionEvent event) {
            final int[][] touch = World.tiledChosenInMap(event, null, null,
                    mCanvasWidth, mCanvasHeight);

            if (stateOnlyGreen) {
                if (buildingChosen != -1) {
                    executeAccionMenuRotateBuilding(event);
                } else if(cropChosen != -1){
                    executeAccionMenuRotateCrop(event);
                } else if(plowChosen != -1){
                    executeAccionMenuRotatePlow(event);
                } else if(decorationChosen != -1){
                    executeAccionMenuRotateDecoration(event);
                } else {
                    touchInBuilding(touch, false, event);
                    touchInCrops(touch);
                    touchInDecoration(touch);
                    if(cropChosen == -1){
                        touchInPlow(touch);
                    }
                }
                if (buttonAddProduct.touch(event)) {
                    actionMoveDisagree();
                    actionMoveDisagreeDecoration();
                    cancelPlow();
                    disableMenuRotateCrop();
                    disableStateOnlyGreen();
                    World.posMoveFreeX = 0;
                    World.posMoveFreeY = 0;
                    resetAllObjectChoosed();
                }
            } else {
                if (!(touchInUIMain(event)) && !(touchInMenuExpress(event))
                        && !(touchInItemFindable(touch, event))
                        && !(touchInButtonBoost(event, touch, false))
                        && !(touchInAutomatic(event, false))
                        && !(touchInButtonCloseSmall(event))
                        && !(touchInCrops(touch))
                        && !(touchInEarth(touch))
                        && !(touchInBuilding(touch,false,event))
                        && !(touchInExpansionCrop(touch))
                        && !(touchInExpansion(touch))
                        && !(touchInVegetation(touch))
                        && !(touchInCarTruck(touch))
                        && !(touchInButtonPromotion(event))
                        && !(touchInCharacters(event))) {
                    //Des select all
                    desSelectAll();
                } else {
                    //O primero en descubrir que SI
                    //Los que no sepan que si. es porque NO
                    canShowInfoAuto = false;
                }
            }
        }

        private boolean touchInButtonPromotion(MotionEvent event) {
            if (runningBonus) {
                int posX = mCanvasWidth - iconTimePromotion.getWidth();
                if (UtilDordalix.thereIsTouch(event, posX,
                        posX + iconTimePromotion.getWidth(), starNivelEmpty.getPosY()
                                + starNivelEmpty.getImage().getHeight() + 5,
                        starNivelEmpty.getPosY()
                                + starNivelEmpty.getImage().getHeight() + 5
                                + iconTimePromotion.getHeight())) {
                    stateGame = 61;
                    return true;
                }
            }
            return false;
        }

        private boolean touchInCharacters(MotionEvent event) {
            for(int i = 0 ; i  < characterWalkers.size();i++){
                if(characterWalkers.get(i).getMissHuman() != null && characterWalkers.get(i).isActive()){

                    int posX1 = characterWalkers.get(i).getPositionFinal_X();
                    int posX2 = characterWalkers.get(i).getPositionFinal_X();

                    if(UtilDordalix.thereIsTouch(event,posX1,posX2 + Constants.humans[0][0].getWidth(),characterWalkers.get(i).getPositionFinal_Y(),characterWalkers.get(i).getPositionFinal_Y() + Constants.humans[0][0].getHeight())){
                        characterChoosed = i;
                        stateGame = 49;
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean touchInItemFindable(final int[][] touch,
                                            MotionEvent event) {
            boolean bIsVerifacteTouch = false;
            if (hashMapItemFindable.get(indexItemFindable).isActive()) {
                int coordinate_X1 = hashMapItemFindable.get(indexItemFindable)
                        .getPosX();
                int coordinate_X2 = hashMapItemFindable.get(indexItemFindable)
                        .getPosX()
                        + hashMapItemFindable.get(indexItemFindable).getIcon()
                        .getWidth();
                int coordinate_Y1 = hashMapItemFindable.get(indexItemFindable)
                        .getPosY();
                int coordinate_Y2 = hashMapItemFindable.get(indexItemFindable)
                        .getPosY()
                        + hashMapItemFindable.get(indexItemFindable)
                        .getIcon().getHeight();

                if (UtilDordalix.thereIsTouch(event, coordinate_X1,
                        coordinate_X2, coordinate_Y1, coordinate_Y2)) {
                    //Hide Item Find
                    hashMapItemFindable.get(indexItemFindable).setActive(false);

                    timeFindableItem = 800;

                    assignQuantity(0, 0, 0, 0, 0, 0, 1,
                            hashMapItemFindable.get(indexItemFindable).getPosX(),
                            hashMapItemFindable.get(indexItemFindable).getPosY());
                    return true;
                }
            }
            return bIsVerifacteTouch;
        }

        private void touchInPlow(final int[][] touch) {
            if (stateOnlyGreen) {
                for (int i = 0; i < plowPut.size(); i++) {
                    if ((plowPut.get(i).getTiledX() == touch[0][0])
                            && (plowPut.get(i).getTiledY() == touch[0][1])) {
                        plowChosen = i;
                        World.posMoveFreeX = 0;
                        World.posMoveFreeY = 0;
                        plowPut.get(plowChosen).setMenuRotate(true);
                        return;
                    }
                }
            }
        }

        private boolean touchInDecoration(int[][] touch) {
            for (int i = 0; i < nDecorationsPut; i++) {
                if (decorationsPut[i].getPos_X() == touch[0][0]
                        && decorationsPut[i].getPos_Y() == touch[0][1]) {
                    if (stateOnlyGreen) {
                        decorationsPut[i].setMenuRotate(true);
                        decorationChosen = i;
                        World.posMoveFreeX = 0;
                        World.posMoveFreeY = 0;
                    }
                    return true;
                }
            }
            return false;
        }
    }


}
