package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Bonus;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.Recipe;
import de.dordalix.mypetshop.model.Slot;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
    public static boolean tutorialGame = true;
    public static Buildings[] buildingsPut = new Buildings[150];
    public static ArrayList<Recipe> hashMapRecipe;
    protected byte stateGame = 1;
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private int currentPage;
    private Bitmap backgroundGeneral;
    private ImageButton buttonBack;
    private ImageButton buttonAddProduct;
    private ImageButton finishButton;
    private int breedingChoose_1;
    private int breedingChoose_2;
    private int crossBreedChoosed;
    private boolean optionLeftBreed;
    private Bitmap backgroundItemMarket;
    private ArrayList<ItemStorage> itemStorage;
    private ImageButton buttonBuild;
    private Bitmap backgInfoProduct;
    private Bitmap symbolEquals;
    private int spaceBetItem_X;
    private int spaceBetBorderBackgrSuper;
    private int posSlotProduce_Y;
    private ArrayList<ItemIconCrops> itemsCrops;
    private ArrayList<ItemCrossBreed> crossBreed;
    private ArrayList<Integer> crossBreedToShow;
    protected int quantitySeed;
    private int totalQuantitySeed;
    private int recipeChose;
    private int startObjects;
    private int endObjects;
    private int INDEX_BUILDING_ADD_TUTORIAL;
    private int buildingChosen;
    private Bitmap productItemBackgroundSmall;
    private Bitmap prodItemBackgSmallInac;

    public class GameThread extends Thread {

        private void updateCrossBreedList () {
            crossBreedToShow.clear();
            if ((optionLeftBreed && breedingChoose_1 != -1) || (!optionLeftBreed && breedingChoose_2 != -1)
                    || (breedingChoose_1 == -1 && breedingChoose_2 == -1)
                    || (breedingChoose_1 != -1 && breedingChoose_2 != -1)) {
                for (ItemCrossBreed item : crossBreed) {
                    addCrossBreed(item.getIdAnimal1());
                    addCrossBreed(item.getIdAnimal2());
                }
                breedingChoose_1 = -1;
                breedingChoose_2 = -1;
                crossBreedChoosed = -1;
            } else {
                for (ItemCrossBreed item : crossBreed) {
                    if ((breedingChoose_1 == item.getIdAnimal1())) {
                        addCrossBreed(item.getIdAnimal2());
                    } else if (breedingChoose_1 == item.getIdAnimal2()) {
                        addCrossBreed(item.getIdAnimal1());
                    } else if (breedingChoose_2 == item.getIdAnimal1()) {
                        addCrossBreed(item.getIdAnimal2());
                    } else if (breedingChoose_2 == item.getIdAnimal2()) {
                        addCrossBreed(item.getIdAnimal1());
                    }
                }
            }
            restoreFirstPage();
        }

        private void restoreFirstPage () {
            currentPage = 1;
            startObjects = -1;
            endObjects = 4;
        }

        private void addCrossBreed (int id) {
            boolean canAdd = true;
            for (Integer item : crossBreedToShow) {
                if (item == id) {
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                crossBreedToShow.add(id);
            }
        }

        private void touchUpStateUnlockBuildingsSpecials (MotionEvent event) {
            int diamondsToUnlock = 25;
            if (buildingsPut[buildingChosen].getLevel() == 2) {
                diamondsToUnlock = 35;
            }
            if (buildingsPut[buildingChosen].getLevel() < 3) {
                if (buttonBuild.touch(event)) {
                    if (assignQuantity(0, 0, 0, 0, -diamondsToUnlock, 0, 0, buttonBuild.getPosX(),
                            buttonBuild.getPosY())) {
                        buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1);
                        if (buildingsPut[buildingChosen].getLevel() == 1) {
                            openBuilding(buildingChosen);
                        }
                        switch (buildingsPut[buildingChosen].getClassType()) {
                            case 5:
                                if (buildingsPut[buildingChosen].getLevel() == 1) {
                                    Bonus.bonusReduceTimeBuildingSpecial = .05F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 2) {
                                    Bonus.bonusReduceTimeBuildingSpecial = .1F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 3) {
                                    Bonus.bonusReduceTimeBuildingSpecial = .15F;
                                }
                                break;
                            case  6:
                                if (buildingsPut[buildingChosen].getLevel() == 1) {
                                    Bonus.bonusGoldBuildingSpecial = 1.05F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 2) {
                                    Bonus.bonusGoldBuildingSpecial = 1.1F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 3) {
                                    Bonus.bonusGoldBuildingSpecial = 1.15F;
                                }
                                break;
                            case 7:
                                if (buildingsPut[buildingChosen].getLevel() == 1) {
                                    Bonus.bonusXPBuildingSpecial = 1;
                                } else if (buildingsPut[buildingChosen].getLevel() == 2) {
                                    Bonus.bonusXPBuildingSpecial = 2;
                                } else if (buildingsPut[buildingChosen].getLevel() == 3) {
                                    Bonus.bonusXPBuildingSpecial = 4;
                                }
                                break;
                        }
                        stateGame = 3;
                    }
                }
            }
        }

        private void addToStorage (int id, int quantity) {
            for (ItemStorage item : itemStorage) {
                if (item.getId() == id) {
                    item.setQuantity((item.getQuantity() + quantity));
                    break;
                }
            }
        }

        private void touchUpStatePrepareRecipe (MotionEvent event) {
            if (buttonBack.touch(event)) {
                stateGame = 19;
                return;
            }
            int item_X = mCanvasWidth/2 -((backgroundItemMarket.getWidth()/2 + symbolEquals.getWidth()
                    + spaceBetItem_X)*3 + backgInfoProduct.getWidth())/2;
            int item_Y = mCanvasHeight/2  - backgroundGeneral.getHeight()/2 + spaceBetBorderBackgrSuper;
            // Resources
            Bitmap icon = null;
            int id = 0;
            boolean needAddItem = false, canProduce = true;
            float increase = 1.3F;
            for (int i = 0; i < 4; i++) {
                boolean canAddSymbol = true;
                switch (i) {
                    case 0:
                        id = hashMapRecipe.get(recipeChose).getIdProductRequired_1();
                        if (id == -1) {
                            canAddSymbol = false;
                        } else {
                            icon = itemsCrops.get(getIndexByID(id)).getIcon();
                            // Only verify if this ingredient is necessary, if it is needed, then will do the verification
                            int quantityItem = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_1());
                            if (quantityItem >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_1()) {
                                needAddItem = false;
                            } else {
                                needAddItem = true;
                            }
                            if (needAddItem) {
                                // If has not the required quantity, so cannot produce
                                canProduce = false;
                            }
                        }
                        break;
                    case 1:
                        id = hashMapRecipe.get(recipeChose).getIdProductRequired_2();
                        icon = itemsCrops.get(getIndexByID(id)).getIcon();
                        int quantityItem = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_2());
                        if (quantityItem >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_2()) {
                            needAddItem = false;
                        } else {
                            needAddItem = true;
                        }
                        if (needAddItem) {
                            // If has not the required quantity, so cannot produce
                            canProduce = false;
                        }
                        break;
                    case 2:
                        id = hashMapRecipe.get(recipeChose).getIdProductRequired_3();
                        icon = itemsCrops.get(getIndexByID(id)).getIcon();
                        int quantityItem2 = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_3());
                        if (quantityItem2 >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_3()) {
                            needAddItem = false;
                        } else {
                            needAddItem = true;
                        }
                        if (needAddItem) {
                            // If has not the required quantity, so cannot produce
                            canProduce = false;
                        }
                        break;
                }
                if (i < 3) {
                    if (canAddSymbol) {
                        buttonAddProduct.setPosX((int)(((float)icon.getWidth()*increase))/2 +
                                item_X - buttonAddProduct.getImage().getWidth()/2);
                        buttonAddProduct.setPosY(backgroundItemMarket.getHeight()/2 + item_Y - icon.getHeight()/2
                                + (int)(((float)icon.getHeight()*increase)));
                        if (id != -1) {
                            if (needAddItem) {
                                if (buttonAddProduct.touch(event)) {
                                    if (assignQuantity(0, 0, 0, 0, -1, 0, 0,
                                            buttonAddProduct.getPosX(), buttonAddProduct.getPosY())) {
                                        addToStorage(id, 1);
                                    }
                                }
                            }
                        }
                    } else {
                        item_X += backgroundItemMarket.getWidth()/2 + symbolEquals.getWidth() + spaceBetItem_X;
                        continue;
                    }
                } else if (i == 3) {
                    // Get produce item
                    if (canProduce) {
                        if (buttonBuild.touch(event)) {
                            // Search for a free slot to put the item producing; queue it if another slot is producing
                            int type = 2;
                            int posSlot = -1;
                            for (int h = 0; h < 5; h++) {
                                if (buildingsPut[buildingChosen].getSlots()[h].getType() == 2) {
                                    type = 4;
                                } else if (posSlot == -1){
                                    if (buildingsPut[buildingChosen].getSlots()[h].getType() == 0) {
                                        posSlot = h;
                                    }
                                }
                            }
                            if (posSlot == -1) {
                                // If there is no free slot, then cannot produce item
                                return;
                            }
                            if (hashMapRecipe.get(recipeChose).getIdProductRequired_1() != -1) {
                                addToStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_1(),
                                        -hashMapRecipe.get(recipeChose).getQuantityProductRequired_1());
                            }
                            addToStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_2(),
                                    -hashMapRecipe.get(recipeChose).getQuantityProductRequired_2());
                            addToStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_3(),
                                    -hashMapRecipe.get(recipeChose).getQuantityProductRequired_3());
                            Slot slot = new Slot();
                            slot.setIdItemProducing(hashMapRecipe.get(recipeChose).getId());
                            slot.setTimeProducing(hashMapRecipe.get(recipeChose).getTime());
                            slot.setType(type);
                            buildingsPut[buildingChosen].setSlots(slot, posSlot);
                        }
                    }
                }
                item_X += backgroundItemMarket.getWidth()/2 + symbolEquals.getWidth() + spaceBetItem_X;
            }
            // Touch produce item to storage
            touchUpBuildingSlot(event, false);
        }

        // Verify touch and do action for state prepare recipe
        private boolean touchUpBuildingSlot (MotionEvent event, boolean verificate) {
            int diff = 15;
            int posX = mCanvasWidth/2 - ((productItemBackgroundSmall.getWidth() + diff)*5)/2;
            int posY = posSlotProduce_Y;
            for (int i = 0; i < 5; i++) {
                if (buildingsPut[buildingChosen].getSlots()[i].getType() == 1) {
                    if (UtilDordalix.thereIsTouch (event, posX,
                            posX + prodItemBackgSmallInac.getWidth(),
                            posY, posY + prodItemBackgSmallInac.getHeight())) {
                        if (assignQuantity(0, 0, 0, 0,  -15,
                                0, 0, posX, posY)) {
                            buildingsPut[buildingChosen].getSlots()[i].setType(0);
                        }
                    }
                } else {
                    finishButton.setPosX(posX + productItemBackgroundSmall.getWidth()/2
                            - finishButton.getImage().getWidth()/2);
                    finishButton.setPosY(posY + productItemBackgroundSmall.getHeight()
                            - finishButton.getImage().getHeight()/2);
                    if (buildingsPut[buildingChosen].getSlots()[i].getType() == 3) {
                        if (finishButton.touch(event)) {
                            if (verificate) {
                                return true;
                            }
                            Recipe recipe = hashMapRecipe.
                                    get(getIndexRecipeById(buildingsPut[buildingChosen].getSlots()[i].getIdItemProducing()));
                            // If the produced seeds do not fit in the seed storage, the product cannot be collected
                            if (quantitySeed + recipe.getQuantityFoodProduce() > totalQuantitySeed) {
                                setStateGame((byte) 60);
                                return false;
                            }
                            assignQuantity(0, 0, 0, recipe.getQuantityFoodProduce(), 0, 0,
                                    recipe.getEarnXP(), finishButton.getPosX(), finishButton.getPosY());
                            buildingsPut[buildingChosen].getSlots()[i].setType(0);
                            restValueMission(20, recipe.getId(),1);
                            validateAchievements(5, 1);
                            if (tutorialGame) {
                                stateGame = 3;
                                preparateMoving(22, 24);
                                buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(true);
                            }
                        }
                    } else if (buildingsPut[buildingChosen].getSlots()[i].getType() == 2) {
                        if (finishButton.touch(event)) {
                            if (verificate) {
                                return true;
                            }
                            if (assignQuantity(0, 0, 0, 0, -1, 0, 0,
                                    finishButton.getPosX(), finishButton.getPosY())) {
                                buildingsPut[buildingChosen].getSlots()[i].setType(3);
                                // Start the next queued item
                                for (int x = 0; x < 5; x++) {
                                    if (buildingsPut[buildingChosen].getSlots()[x].getType() == 4) {
                                        buildingsPut[buildingChosen].getSlots()[x].setType(2);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                posX += productItemBackgroundSmall.getWidth() + diff;
            }
            return false;
        }
    }
}
