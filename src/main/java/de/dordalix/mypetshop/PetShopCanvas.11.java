package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.MissionTruck;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static boolean tutorialGame = true;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private int currentPage;
	private long timePrev = 0;
	/** TUTORIAL */
	private Bitmap[] screenTuto;
	/** MISSION TRUCK **/
	private Bitmap taskItemBackg;
	private Bitmap backgroundGeneral;
	private MissionTruck missionTruck;
	private Bitmap diamondSmall;
	private Bitmap coinSmall;
	private Bitmap xpSmall;
	private Bitmap backgMissionTruck;
	private Bitmap truckImageDeco;
	private ImageButton buttonCancelMT;
	private ImageButton buttonContinueMT;

	// Shop variables
	/** The list of current items from the harvest or poultry or AnimalsProduct */
	private ArrayList<ItemIconCrops> itemsCrops;

	/** The icon of a new mission. */
	private Bitmap buttonNewMission;

	private ImageButton buttonItemMission;

	// SHOP MISIONNES ANIMATION
	private int moveItemMission_Y;
	private int posLineItemMission_X;
	private int speed_Scroll_Mission;
	private boolean animationMoveShop;
	private boolean animationShopLeft;
	private int contMoveAnimationShop;
	private Bitmap itemMissionBackg;
	private Bitmap backgIconCharacter;
	private Bitmap[] characterBig;

	private int startObjects;
	private int endObjects;

	// ---FONTS COLOR--
	/** Font color for the items in the shop. */
	private Paint fontCenterWhiteMed;
	private Paint fontCenterBlackMed;

	private Paint fontLeftBlackMed;
	private Paint fontLeftWhiteMed;

	/**
	 * This manages all the methods for the game.
	 */
	public class GameThread extends Thread {

		/**
		 * Paint an item of the mission list.
		 */

		private void paintItemMission(Canvas canvas, int posX, int posY,
				Mission mission, int pos) {

			int posCoin_X = posLineItemMission_X + posX + 20;
			int posCoin_Y = itemMissionBackg.getHeight() + posY - 15;

			int posBackgIcon_X = posX + (posLineItemMission_X) / 2
					- backgIconCharacter.getWidth() / 2;
			int posBackgIcon_Y = posY + (itemMissionBackg.getHeight()) / 2
					- backgIconCharacter.getHeight() / 2;

			int buttonItemMission_X = posX + itemMissionBackg.getWidth()
					- buttonItemMission.getImage().getWidth() - 10;

			int buttonItemMission_Y = posY + itemMissionBackg.getHeight() / 2
					- buttonItemMission.getImage().getHeight() / 2 + 10;

			int name_X = posX + posLineItemMission_X + 20;

			int name_Y = posY + 30;
			int quantityMission_Y = posY + 58;

			if (mCanvasWidth <= 480) {
				name_Y = posY + 10;
				quantityMission_Y = posY + 30;
			}

			// paint background
			canvas.drawBitmap(itemMissionBackg, posX, posY, null);
			// Paint character Icon
			if (characterBig[mission.getIndexCharacter()] != null) {
				float factorReduce = 0.4f;
				World.mMatrixflip.setTranslate(posBackgIcon_X, posBackgIcon_Y);
				World.mMatrixflip.preScale(factorReduce,factorReduce);
				canvas.drawBitmap(characterBig[mission.getIndexCharacter()], World.mMatrixflip, null);
			}

			// paint button for complete or update the submission

			buttonItemMission.setPosX(buttonItemMission_X);
			buttonItemMission.setPosY(buttonItemMission_Y);

			if (mission.isMissionComplete()) {
				buttonItemMission.paintWithText(canvas,
						getStringById(R.string.GET_REWARD), fontCenterWhiteMed,0,0);
			} else {
				if (mission.isNew()) {
					UtilDordalix.animationSmallToBig(
							canvas,
							buttonItemMission.getImage(),
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 2, 1, 0.7f);
					UtilDordalix.drawTextEffectBorder(
							canvas,
							getStringById(R.string.OPEN),
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 4 * 3, fontCenterWhiteMed,
							fontCenterWhiteMed);
				} else {

					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.OPEN), fontCenterWhiteMed,0,0);
				}
			}
				if (tutorialGame && pos == 0) {
					UtilDordalix.paintAnimationCursor(
							canvas,
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2 - Constants.cursorHand.getWidth()
									/ 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 4 * 3);
				}

				if (mission.isNew()) {
					canvas.drawBitmap(
							buttonNewMission,
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2 - buttonNewMission.getWidth() / 2,
							buttonItemMission.getPosY()
									- buttonNewMission.getHeight() - 2, null);

					UtilDordalix.drawTextEffectBorder(
							canvas,
							getStringById(R.string.NEW),
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2,
							buttonItemMission.getPosY()
									- buttonNewMission.getHeight() / 2,
							fontCenterWhiteMed, fontCenterWhiteMed);
				}
				// draw Text name
				UtilDordalix.drawTextEffectBorder(canvas, mission.getName(),
						name_X, name_Y, fontLeftWhiteMed, fontLeftWhiteMed);
				// completed submissions / total submissions
				UtilDordalix.drawTextEffectBorder(
						canvas,
						(mission.getQuantitySubMissionComplete() + "/" + mission
								.getSubMission().length), name_X,
						quantityMission_Y, fontLeftBlackMed, fontLeftBlackMed);

				// paint coin rewards
				String[] auxText = new String[] { "" + mission.getRewardCoin(),
						"" + mission.getRewardXP() };
				Bitmap[] auxBitmap = new Bitmap[] { coinSmall, xpSmall };

				UtilDordalix.PaintTextWithImageInLine(canvas, auxText, auxBitmap,
						fontLeftBlackMed, posCoin_X, posCoin_Y, true, 1);

		}
		private void scrollingMission(int finalItem) {
			if (PetShopCanvas.this.animationMoveShop) {
				if ((System.currentTimeMillis() - timePrev) >= 20) {
					timePrev = System.currentTimeMillis();
					// Scrolling forward through the list
					if (PetShopCanvas.this.animationShopLeft) {
						if ((PetShopCanvas.this.startObjects + 1) <= (finalItem - 3)) {
							PetShopCanvas.this.moveItemMission_Y -= speed_Scroll_Mission;
							if (PetShopCanvas.this.moveItemMission_Y <= -(itemMissionBackg
									.getHeight() + 2)) {
								PetShopCanvas.this.moveItemMission_Y = 0;
								PetShopCanvas.this.startObjects += 1;
								PetShopCanvas.this.endObjects += 1;
								PetShopCanvas.this.contMoveAnimationShop += 1;
							}
						} else {
							PetShopCanvas.this.moveItemMission_Y = 0;
							PetShopCanvas.this.animationMoveShop = false;
						}

						// Scrolling back through the list
					} else if (!PetShopCanvas.this.animationShopLeft) {
						if ((PetShopCanvas.this.startObjects - 1) >= (-1)) {
							PetShopCanvas.this.moveItemMission_Y += speed_Scroll_Mission;
							if (PetShopCanvas.this.moveItemMission_Y >= itemMissionBackg
									.getHeight() + 2) {
								PetShopCanvas.this.moveItemMission_Y = 0;
								PetShopCanvas.this.startObjects -= 1;
								PetShopCanvas.this.endObjects -= 1;
								PetShopCanvas.this.contMoveAnimationShop += 1;
							}
						} else {
							PetShopCanvas.this.moveItemMission_Y = 0;
							PetShopCanvas.this.animationMoveShop = false;
						}
					}
				}
				if (PetShopCanvas.this.contMoveAnimationShop >= 1
						&& PetShopCanvas.this.animationMoveShop) {
					PetShopCanvas.this.animationMoveShop = false;
					if (PetShopCanvas.this.animationShopLeft) {
						PetShopCanvas.this.currentPage += 1;
					} else {
						PetShopCanvas.this.currentPage -= 1;
					}
				}
			}
		}
		//paint tutorial  state or scree
		private void paintStateTutorial(Canvas canvas, int number) {
			UtilDordalix.paintImageInCenter(canvas, screenTuto[number],
					mCanvasWidth, mCanvasHeight);
		}

        private void paintStateTruck(Canvas canvas) {
            // Paint the main game underneath.
            paintStateMainGame(canvas);

            // Paint back title
            paintBackGeneral(canvas, getStringById(R.string.TITLE_MISSION_TRUCK), null);

            // Paint the truck image decoration.
            canvas.drawBitmap(truckImageDeco,
                    mCanvasWidth
                            / 2
                            - truckImageDeco.getWidth()
                            - UtilDordalix
                            .correctPosAccordingScrenn_X(40),
                    mCanvasHeight
                            / 2
                            - backgroundGeneral.getHeight()
                            / 2
                            + UtilDordalix
                            .correctPosAccordingScrenn_Y(200), null);

            // Truck introduction question
            canvas.drawText(getStringById(R.string.QUESTION_MISSION_TRUCK),
                    mCanvasWidth
                            / 2
                            + backgroundGeneral.getWidth()
                            / 4,
                    mCanvasHeight
                            / 2
                            - backgroundGeneral.getHeight()
                            / 2
                            + UtilDordalix
                            .correctPosAccordingScrenn_Y(210),
                    fontCenterBlackMed);

            // Paint your storage background
            canvas.drawBitmap(
                    backgMissionTruck,
                    mCanvasWidth
                            / 2
                            + backgroundGeneral.getWidth()
                            / 4
                            - backgMissionTruck.getWidth()
                            / 2
                            - UtilDordalix
                            .correctPosAccordingScrenn_X(25),
                    mCanvasHeight
                            / 2
                            - backgMissionTruck.getHeight()
                            / 2, null);

            canvas.drawText(getStringById(R.string.YOUR_STORAGE),
                    mCanvasWidth
                            / 2
                            + backgroundGeneral.getWidth()
                            / 4
                            - backgMissionTruck.getWidth()
                            / 2
                            - UtilDordalix
                            .correctPosAccordingScrenn_X(20),
                    mCanvasHeight
                            / 2 ,
                    fontLeftWhiteMed);



            // Paint required items
            int posItemX = mCanvasWidth / 2
                    + backgroundGeneral.getWidth()
                    / 4
                    - backgMissionTruck.getWidth()
                    / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(180);
            int posItemY = mCanvasHeight / 2- taskItemBackg.getHeight()/2;
            int skipByDiamonds = 0;


            for (int i = 0; i < missionTruck.getTypeItemRequired().length; i++) {

                // Paint background required items
                canvas.drawBitmap(taskItemBackg, posItemX, posItemY, null);

                // Paint items icons task
                canvas.drawBitmap(
                        itemsCrops.get(missionTruck.getTypeItemRequired()[i])
                                .getIcon(),
                        posItemX
                                + taskItemBackg.getWidth()
                                / 2
                                - itemsCrops
                                .get(missionTruck.getTypeItemRequired()[i])
                                .getIcon().getWidth() / 2,
                        mCanvasHeight
                                / 2
                                - itemsCrops
                                .get(missionTruck.getTypeItemRequired()[i])
                                .getIcon().getHeight() / 2
                                - UtilDordalix
                                .correctPosAccordingScrenn_Y(10), null);

                // Paint progress task items

                canvas.drawText(
                        getQuantityItemInStorage(itemsCrops.get(
                                missionTruck.getTypeItemRequired()[i]).getId())
                                + "/"
                                + missionTruck.getQuantityItemRequired()[i],
                        (taskItemBackg.getWidth()
                                / 2 + posItemX),
                        (taskItemBackg.getHeight() + posItemY - fontCenterBlackMed.getTextSize()),
                        fontCenterBlackMed);

                if (getQuantityItemInStorage(itemsCrops.get(
                        missionTruck.getTypeItemRequired()[i]).getId()) < missionTruck
                        .getQuantityItemRequired()[i]) {

                    int missingItem = missionTruck.getQuantityItemRequired()[i]
                            - getQuantityItemInStorage(itemsCrops.get(
                            missionTruck.getTypeItemRequired()[i]).getId());

                    int i1 = missionTruck.getTypeItemRequired()[i];

                    // Items priced in diamonds count 50 times their cost
                    skipByDiamonds += itemsCrops.get(
                            i1).isCostDiamonds() ? itemsCrops.get(
                            i1).getCost()
                            * 50
                            * missingItem : itemsCrops.get(
                            i1).getCost()
                            * missingItem;

                }
                posItemX += taskItemBackg.getWidth() + 3;// space beetwen bcakground required items
            }
            skipByDiamonds = skipByDiamonds
                    / 50;

            if (skipByDiamonds <= 0) {
                skipByDiamonds = 1;
            } else if (skipByDiamonds > 99) {
                skipByDiamonds = 99;
            }
            buttonCancelMT.paintWithText(canvas,
                    getStringById(R.string.LEAVE), fontCenterWhiteMed,0,0);

            missionTruck.setSkipByDiamonds(skipByDiamonds);
            buttonContinueMT.paintWithTextImage(canvas,(getStringById(R.string.SKIP)+" "+missionTruck.getSkipByDiamonds()), fontLeftWhiteMed,0,0,diamondSmall,1f);

            String[] auxText = new String[] { getStringById(R.string.REWARD_TITLE)+missionTruck.getRewardCoins(), new StringBuilder().append(
                    missionTruck.getRewardXp()).toString() };
            Bitmap[] auxBitmap = new Bitmap[] { coinSmall, xpSmall };

            UtilDordalix.PaintTextWithImageInLine(canvas, auxText, auxBitmap,
                    fontLeftWhiteMed, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, buttonContinueMT.getPosY()-coinSmall.getHeight(),
                    false, 1);

        }
	}// DRAWING THREAD
}// GAMEVIEW
