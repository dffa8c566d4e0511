package de.dordalix.mypetshop;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.GuestBook;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.MissionTruck;
import de.dordalix.mypetshop.model.SubMission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements
        SurfaceHolder.Callback {

    // CONTROL SCREEN (MATCH WITH SURFACE)
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;

    private boolean canBeDragged = false;
    private long timeCarTruck = 15;
    private boolean animationCursor = false;

    private byte backupStateGame = 1;
    // CAR TRUCK FOR DELIVERY
    private CarTruck carTruck = new CarTruck(27, 19);

    //MISSION-----------
    private Mission[] missions;
    private int lastPageMission;
    private int currentPage;

    private ArrayList<GuestBook> guestBooks;

    // ACHIEVEMENTS------------
    private int[] LEVEL_ACHIEVEMENTS;
    private int[] CURRENT_QUANTITY_ACHIEVEMENTS;

    private final int[][] ACHIEVEMENTS_INFO;

    // SCROLLBACKGROUND FOR MISSIONS AND COLLECTIONS
    private int spaceBetBorderBackgrSuper;

    //GUESTBOOK
    private int indexGuestBook;
    private int spaceBetItem_X;
    private int Pos_Init_Market_Y;

    // SHOP
    private int contMoveAnimationShop;
    private boolean animationShopLeft;
    private boolean animationMoveShop;
    private int moveItemMission_Y;

    //COLLECTION-------
    private boolean animationScrolling, scrollingLeft;
    private Collection[] collectionPut;
    private int pageCollection;

    private int initMarketMission;
    private int subMissionChoosen;
    public static Buildings[] buildingsPut = new Buildings[150];

    // IMAGES -----------------------------
    // GENERAL
    private Bitmap backgroundGeneral;

    // COLLECTIONS
    private Bitmap backgAllCollections;
    private Bitmap buttonCashIn;

    private Bitmap backgRewardGuestBook;
    private Bitmap backgGuestBook;

    //MANAGER MISSION
    private Bitmap itemMissionBackg;
    //COMMON IMAGES
    private ImageButton buttonClose;
    private ImageButton buttonBuild;
    private ImageButton buttonCancelMT;
    private ImageButton buttonContinueMT;

    private ImageButton buttonArrow;
    private ImageButton buttonBuildInActive;

    private ImageButton buttonBack;
    private ImageButton buttonItemMission;

    private ImageButton arrowUpMission, arrowDownMission;

    private int indexMissionComplete;
    private MissionTruck missionTruck;

    private ArrayList<ItemIconAnimal> itemsAnimalsActives;

    private int startObjects;
    private int endObjects;
    private int nBuildingsPut;
    private int missionChosen;

    protected byte stateGame = 1;

    public class GameThread extends Thread {

        /**
         * Handle touch up event in collections screen
         * @param event touch event
         */
        private void touchUpStateCollections(MotionEvent event) {
            if (!canBeDragged) {
                animationScrolling = true;
                if (scrollingLeft) {
                    if (pageCollection + 2 > 10) {
                        animationScrolling = false;
                    }
                } else {
                    if (pageCollection - 2 < 0) {
                        animationScrolling = false;
                    }
                }
            } else {
                buttonArrow.setPosY(mCanvasHeight / 2  - buttonArrow.getImage().getHeight() / 2);
                buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
                if (buttonArrow.touch(event)) {
                    // TURN LEFT
                    animationScrolling = true;
                    scrollingLeft = false;
                    if (pageCollection - 2 < 0) {
                        animationScrolling = false;
                    }
                } else {
                    // TURN RIGHT
                    buttonArrow.setPosX(mCanvasWidth / 2
                            + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
                    if (buttonArrow.touch(event)) {
                        animationScrolling = true;
                        scrollingLeft = true;
                        if (pageCollection + 2 > 10) {
                            animationScrolling = false;
                        }
                    } else if (buttonBack.touch(event)) {
                        stateGame = backupStateGame;
                    } else {
                        // COLLECT ITEMS
                        int posBackg_X = mCanvasWidth / 2
                                - backgAllCollections.getWidth() / 2;
                        int posBackg_Y = mCanvasHeight / 2
                                - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
                        int posXLess = backgAllCollections.getWidth() + posBackg_X - buttonCashIn.getWidth() - 20;
                        int posXBig = backgAllCollections.getWidth() + posBackg_X - 20;
                        int posYLess = backgAllCollections.getHeight() / 2 + posBackg_Y - buttonCashIn.getHeight() / 2;
                        int posYBig = backgAllCollections.getHeight() / 2 + posBackg_Y + buttonCashIn.getHeight() / 2;
                        if (UtilDordalix.thereIsTouch(event, posXLess,
                                posXBig, posYLess,
                                posYBig)) {
                            if (showCashIn(pageCollection)) {
                                payRewardCollect(pageCollection);
                            }
                        }

                        int diff_Y = backgAllCollections.getHeight() + 20;
                        posYLess += diff_Y;
                        posYBig += diff_Y;
                        if (UtilDordalix.thereIsTouch(event, posXLess,
                                posXBig, posYLess,
                                posYBig)) {
                            if (showCashIn(pageCollection + 1)) {
                                payRewardCollect(pageCollection + 1);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Check when player complete collection to get rewards
         * @param type index in collection
         */
        private boolean showCashIn(int type) {
            int cont = 0;
            int maxCount = 1;
            for (int i = 0; i < 5; i++) {
                if (collectionPut[type].getQuantityItems()[i] >= maxCount) {
                    cont++;
                }
            }

            boolean show = false;
            if (cont == 5) {
                show = true;
            }
            return show;
        }

        /**
         * Handle reward when player collects a collection
         * @param type index in collection
         */
        private void payRewardCollect(int type) {
            int coinReward = SetupGame.rewardCollectionMoney[type];
            int diamondReward = 0;
            int xpReward = SetupGame.rewardCollectionXP[type];
            assignQuantity(0, 0, 0, 0 ,diamondReward, coinReward, xpReward,
                    mCanvasWidth / 2,
                    mCanvasHeight / 2);
            for (int i = 0; i < 5; i++) {
                collectionPut[type].setQuantityItems(collectionPut[type].getQuantityItems()[i] - 1, i);
            }
            collectionPut[type].setLevel(collectionPut[type].getLevel() + 1);
            restValueMission(19, 0, 1);
        }

        /**
         * Handle touch up in mastered state
         * @param event touch event
         */
        private void touchUpStateMastered(MotionEvent event) {
            if (buttonBuild.touch(event) || buttonClose.touch(event)) {
                stateGame = 3;
            }
        }

        /**
         * Handle touch up in level state
         * @param event touch event
         */
        private void touchUpStateLevel(MotionEvent event) {
            buttonBuildInActive.touch(event);

            if (buttonBuild.touch(event)
                    || buttonClose.touch(event)) {
                if (backupStateGame == 45 || backupStateGame == 44) {
                    stateGame = 3;
                } else {
                    stateGame = backupStateGame;
                }
            }
        }

        /**
         * Handle touch up in mission complete state
         * @param event touch event
         */
        private void touchUpStateMissionComplete(MotionEvent event) {
            if (buttonBuild.touch(event) || buttonClose.touch(event)) {
                // TO GIVE THE PLAYER MONEY
                assignQuantity(0, 0, 0, 0,0, missions[indexMissionComplete]
                                .getRewardCoin(),
                        missions[indexMissionComplete].getRewardXP(),
                        mCanvasWidth / 2, mCanvasHeight / 2);

                // DELETE THE MISSIONS
                defineMission(false, indexMissionComplete);
                validateAchievements(2, 1);
                restValueMission(15, 0, 1);

                stateGame = 6;
                if (lastPageMission < 1) {
                    lastPageMission = 1;
                }
                currentPage = lastPageMission;
                startObjects = (lastPageMission - 1) - 1;
                endObjects = (lastPageMission - 1) + 4;
                validateWinMaterial(0);
            }
        }

        /**
         * Handle touch up in truck state
         * @param event touch event
         */
        private void touchUpStateTruck(MotionEvent event) {
            if (buttonCancelMT.touch(event)) {
                stateGame = 3;
            }
            if (buttonContinueMT.touch(event)) {
                if (assignQuantity(0,0,0,0,-missionTruck.getSkipByDiamonds(), 0, 0,
                        carTruck.getPosition_X(),
                        carTruck.getPosition_Y())) {
                    carTruck.setStop(false);
                    timeCarTruck = 40;
                    stateGame = 3;
                }
            }
        }

        /**
         * Adding records of achievements
         */
        public void validateAchievements(int type, int quantity) {
            CURRENT_QUANTITY_ACHIEVEMENTS[type] += quantity;

            // flag achievements as active once any counter reaches its next level threshold
            for (int i = 0; i < CURRENT_QUANTITY_ACHIEVEMENTS.length; i++) {
                if (CURRENT_QUANTITY_ACHIEVEMENTS[i] >= ACHIEVEMENTS_INFO[i][LEVEL_ACHIEVEMENTS[i] * 2]) {
                    Constants.achiviementsActive = true;
                    break;
                }
            }
        }

        /**
         * Handle touch up in guest book state
         * @param event touch event
         */
        private void touchUpStateGuestBook(MotionEvent event) {
            if (buttonBack.touch(event)) {
                stateGame = backupStateGame;
            }
            buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
            if (buttonArrow.touch(event)) {
                if (indexGuestBook > 0) {
                    indexGuestBook--;
                }
            }
            buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2
                    - buttonArrow.getImage().getWidth());
            if (buttonArrow.touch(event)) {
                if (indexGuestBook < guestBooks.size() - 1) {
                    indexGuestBook++;
                }
            }

            // CHECK THE ANIMALS OF THE GUEST BOOK
            int item_X = mCanvasWidth / 2 - (backgGuestBook.getWidth() + spaceBetItem_X) * 3 / 2;
            int item_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            GuestBook guest = guestBooks.get(indexGuestBook);
            for (int i = 0; i < guest.getAnimals().length; i++) {
                if (guest.getAnimals()[i] != -1) {
                    if (UtilDordalix.thereIsTouch(event, item_X, item_X
                            + backgGuestBook.getWidth(), item_Y, item_Y
                            + backgGuestBook.getHeight())) {

                        // SEARCH FOR ITEMS AND BRING TO THE SHOP
                        int productShowInfo = -1;
                        for (int s = 0; s < itemsAnimalsActives.size(); s++) {
                            if (guest.getAnimals()[i] == itemsAnimalsActives.get(
                                    s)
                                    .getId()) {
                                productShowInfo = s;
                                break;
                            }
                        }
                        if (productShowInfo == -1) {
                            // IF ITEMS NOT DISCOVERED SHOW MESSAG(ITEMS
                            // UNREACHABLE)
                            stateGame = 59;
                            return;
                        } else {
                            // IF ITEMS DISCOVERED GO TO THE SHOP AND SHOW ITEMS
                            setStateGame((byte) 11);
                            animationCursor = true;
                            chooseItemInShop(itemsAnimalsActives.size(), productShowInfo);
                        }
                        return;
                    }
                }
                item_X += (backgGuestBook.getWidth() + spaceBetItem_X);
                if (i == 1) {
                    item_X = mCanvasWidth / 2 - (backgGuestBook.getWidth() + spaceBetItem_X) * 3 / 2;
                    item_Y += (backgGuestBook.getHeight() + 5);
                }
            }

            // CHECK IF YOU TOUCH THE BUTTON SELECT
            if (UtilDordalix.thereIsTouch(event, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                            - backgRewardGuestBook.getWidth() / 2, mCanvasWidth / 2
                            + backgroundGeneral.getWidth() / 4  + backgRewardGuestBook.getWidth() / 2,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(120),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(120) + backgRewardGuestBook.getHeight())) {
                // VERIFY IF THE REWARD WAS ALREADY TAKEN
                if (!guestBooks.get(indexGuestBook).isGetReward()) {
                    // IF ALL THE ANIMALS OF THE GUEST BOOK ARE IN THE SHOP
                    if (canGetReward(guestBooks.get(indexGuestBook))) {
                        guestBooks.get(indexGuestBook).setGetReward(true);
                        assignQuantity(0, 0, 0, 0, 0,
                                guestBooks.get(indexGuestBook).getRewardGold(),
                                guestBooks.get(indexGuestBook).getRewardXp(),
                                mCanvasWidth / 2,
                                mCanvasHeight / 2);
                    }
                }
            }
        }

        /**
         * Check if player can get reward
         * @param guest guest book entry to check
         * @return true if player can get reward
         */
        private boolean canGetReward(GuestBook guest) {
            boolean canGet = true;
            for (int h = 0; h < guest.getAnimals().length; h++) {
                boolean found = false;
                for (int i = 0; i < nBuildingsPut; i++) {
                    if (buildingsPut[i].getFamilyAnimal() != null
                            && buildingsPut[i].getFamilyAnimal().getId() == guest
                                .getAnimals()[h]) {
                        found = true;
                        break;
                    }
                    if (guest.getAnimals()[h] == -1) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    canGet = false;
                }
            }
            return canGet;
        }

        /**
         * Handle touch up state sub mission in mission screen
         * @param event touch event
         */
        private void touchUpStateSubMission(MotionEvent event) {
            if (!canBeDragged) {
                // Handle button scrolling listing of mission
                if (moveItemMission_Y > 0) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = true;
                    moveItemMission_Y = 0;
                } else if (moveItemMission_Y < 0) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = false;
                    moveItemMission_Y = 0;
                }
            } else {
                // BACK TO MISSION
                if (buttonBack.touch(event)) {
                    stateGame = 6;
                    if (lastPageMission < 1) {
                        lastPageMission = 1;
                    }
                    currentPage = lastPageMission;
                    startObjects = (lastPageMission - 1) - 1;
                    endObjects = (lastPageMission - 1) + 4;
                    animationMoveShop = false;

                } else if (startObjects >= 0 && arrowUpMission.touch(event)) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = false;
                } else if (endObjects <= missions[missionChosen]
                        .getSubMission().length && arrowDownMission.touch(event)) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = true;
                } else {
                    // VERIFY IF YOU CLICK ON THE OBJECT
                    int diff_Y = itemMissionBackg.getHeight() + 2;
                    int itemMission_Y = mCanvasHeight / 2
                            - backgroundGeneral.getHeight() / 2
                            + initMarketMission;
                    int posX =  mCanvasWidth / 2 - itemMissionBackg.getWidth() / 2;

                    itemMission_Y = itemMission_Y + moveItemMission_Y - diff_Y;
                    for (int i = startObjects; i < endObjects; i++) {
                        if (i < 0) {
                            itemMission_Y += diff_Y;
                            continue;
                        }
                        if (i >= missions[missionChosen]
                                .getSubMission().length) {
                            break;
                        }

                        int buttonItemMission_X = posX
                                + itemMissionBackg.getWidth()
                                - buttonItemMission.getImage().getWidth() - 10;
                        int buttonItemMission_Y = itemMission_Y
                                + itemMissionBackg.getHeight() / 2
                                - buttonItemMission.getImage().getHeight() / 2 + 10;
                        buttonItemMission.setPosX(buttonItemMission_X);
                        buttonItemMission.setPosY(buttonItemMission_Y);
                        if (buttonItemMission.touch(event)) {
                            SubMission subMission = missions[missionChosen]
                                    .getSubMission()[i];
                            if (!missions[missionChosen]
                                    .getSubMission()[i].isComplete()) {
                                if (assignQuantity(0,0,0,0,-subMission.getDiamondSkipSubMission(),
                                        0,0,
                                        mCanvasWidth / 2,
                                        mCanvasHeight / 2)) {
                                    missions[missionChosen]
                                            .getSubMission()[i].setComplete(true);
                                    missions[missionChosen]
                                            .getSubMission()[i].setQuantityCurrent(missions[missionChosen]
                                            .getSubMission()[i].getQuantityRequired());
                                }
                            }
                            // VERIFY IF MISSION COMPLETE
                            validateMissionComplete();
                            break;
                        }

                        // CHECK IF YOU CLICK ON THE BUTTON LEFT OF IT TO OPEN
                        // THIS TASK
                        buttonItemMission.setPosX(buttonItemMission.getPosX()
                                - buttonItemMission.getImage().getWidth() - 5);
                        if (buttonItemMission.touch(event)) {
                            subMissionChoosen = i;
                            missions[missionChosen]
                                    .getSubMission()[subMissionChoosen]
                                    .getType();
                            setStateGame((byte) 41);
                        }
                        itemMission_Y += diff_Y;
                    }

                    // VERIFY IF COMPLETE MISSIONS
                    boolean missionComplete = true;
                    for (int i = 0; i < missions[missionChosen]
                            .getSubMission().length; i++) {
                        if (!missions[missionChosen]
                                .getSubMission()[i].isComplete()) {
                            missionComplete = false;
                            break;
                        }
                    }
                    missions[missionChosen].setMissionComplete(
                            missionComplete);
                }
            }
        }
    }
}
