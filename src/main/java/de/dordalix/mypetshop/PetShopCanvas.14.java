package de.dordalix.mypetshop;

import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static boolean tutorialGame = true;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;

	private int indexPositionTouch;

	private ArrayList <ActionMultitouch> multitouchList;

	public static Buildings [] buildingsPut = new Buildings [150];

	private ImageButton [] iconsMenuExpress;
	private ImageButton buttonClose;
	private ImageButton buttonAddProduct;
	private ImageButton iconMission;
	private ImageButton buttonBuild;

	private ArrayList <Plow> plowPut;

	private int buildingChosen;

	private int INDEX_BUILDING_ADD_TUTORIAL;
	private int INDEX_BUILDING_FOOD_MILL;
	
	//-----------------------------LOGIC TUTORIAL-----------------------------
	private int stepTutorial = 2;
	private boolean dissapearMsjTutorial;
	private boolean animationCursor = false;
	private int itemToChoose;
	//-----------------------------LOGIC TUTORIAL-----------------------------

	public class GameThread extends Thread {

		// Checks whether the touch is the one expected by the current tutorial step
		// and advances the tutorial state accordingly.
		private boolean manageTutorialTouches(MotionEvent event)
		{
			boolean succesfullAction = false;

			switch (stepTutorial)
			{
				
			case 2:
				int [][] touchMap = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				if (touchInBuilding(touchMap, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(false);
						succesfullAction = true;
						dissapearMsjTutorial = true;
					}
				break;
				
			case 4:
				int [][] touchMap4 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				
				if (plowPut.get(indexPositionTouch).getTiledX() == touchMap4[0][0]
						&& plowPut.get(indexPositionTouch).getTiledY() == touchMap4[0][1])
					if (multitouchList.isEmpty())
						succesfullAction = true;
				break;
				
			case 5:
				int [][] touchMap5 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				
				if (stateGameEqualsTo(8) && indexPositionTouch == 0
						&& touchUpGeneralShop(event, true) == 0) {
					
					succesfullAction = true;
				}
				else if (plowPut.get(indexPositionTouch).getTiledX() == touchMap5[0][0]
						&& plowPut.get(indexPositionTouch).getTiledY() == touchMap5[0][1])
					if (multitouchList.isEmpty()) {
						
						if (indexPositionTouch == 0) {
						
							animationCursor = true;
							itemToChoose = 0;
						}
						
						succesfullAction = true;
					}
					break;
					
			case 6:
				int [][] touchMap6 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 0
						&& touchInButtonBoost(event, touchMap6, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					dissapearMsjTutorial = true;
				}
				else if (indexPositionTouch == 1
						&& buttonAddProduct.touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 2
						&& touchInAutomatic(event, true)) {
					
					indexPositionTouch = 0;
					succesfullAction = true;
				}
				else if (plowPut.get(indexPositionTouch).getTiledX() == touchMap6[0][0]
						&& plowPut.get(indexPositionTouch).getTiledY() == touchMap6[0][1]) {

					if (multitouchList.isEmpty())
						succesfullAction = true;
				}
				break;
				
			case 7:
				int [][] touchMap7 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 1 && touchUpStateFeedMill(event, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 2
						&& buttonBuild.touch(event)) {
					
					succesfullAction = true;
					stepTutorial = 8;
					indexPositionTouch = 0;
				}
				else if (indexPositionTouch == 0
						&& touchInBuilding(touchMap7, true, event)
						&& buildingChosen == INDEX_BUILDING_FOOD_MILL) {
					
					buildingsPut[INDEX_BUILDING_FOOD_MILL].setShowCursor(false);
					succesfullAction = true;
					indexPositionTouch++;
				}
				break;
				
			case 8:
				if (touchUpBuildingSlot(event, true)) {
					
					indexPositionTouch++;
					
					if (indexPositionTouch == 2)
						stepTutorial = 9;
					
					succesfullAction = true;
				}
				break;
				
			case 9:
				int [][] touchMap9 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				if (touchInBuilding(touchMap9, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(false);
						succesfullAction = true;
					}
				break;
				
			case 10:
				if (buttonBuild.touch(event)) {
					
					stepTutorial = 18;
					succesfullAction = true;
					indexPositionTouch = 0;
				}
				break;
				
			case 11:
				if (indexPositionTouch == 0 && iconsMenuExpress[0].touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					dissapearMsjTutorial = true;
				}
				else if (indexPositionTouch == 1 && iconsMenuExpress[2].touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 2
						&& touchUpStateMainMarket(event, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 3
						&& touchUpGeneralShop(event, true) == 3) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 4
						&& Constants.iconAgree.touch(event)) {
					
					indexPositionTouch++;
					dissapearMsjTutorial = false;
					INDEX_BUILDING_ADD_TUTORIAL++;
					buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(true);
					stepTutorial = 21;
					succesfullAction = true;
				}
				break;
				
			case 12:
				int [][] touchMap12 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 2
						&& touchInButtonBoost(event, touchMap12, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					dissapearMsjTutorial = true;
				}
				else if (indexPositionTouch == 3 && buttonBuild.touch(event)) {
					
					succesfullAction = true;
					indexPositionTouch++;
				}
				else if (indexPositionTouch == 4 && buttonClose.touch(event)) {
					
					succesfullAction = true;
					stepTutorial = 14;
					indexPositionTouch = 0;
					dissapearMsjTutorial = false;
					preparateMoving(buildingsPut[13].getTiledX(), buildingsPut[13].getTiledY());
					buildingsPut[13].setShowCursor(true);
				}
				else if (indexPositionTouch <= 1 && touchInBuilding(touchMap12, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						indexPositionTouch++;
						succesfullAction = true;
						
						if (indexPositionTouch == 2)
							buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(false);
					}
				break;
				
			case 13:
				if (indexPositionTouch == 1
						&& touchUpStateMission(event, true) == 0) {
					
					succesfullAction = true;
					indexPositionTouch++;
					stepTutorial = 20;
				}
				break;
				
				//-----------------------------------------------------------
			case 14:
				int [][] touchMap14 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				
				if (indexPositionTouch == 0
						&& touchInBuilding(touchMap14, true, event))
				{
					
					if (buildingChosen == 13)
					{
						buildingsPut[13].setShowCursor(false);
						indexPositionTouch++;
						stepTutorial = 15;
						succesfullAction = true;
					}
				}
				break;
				
			case 15:
				if (buttonBuild.touch(event))
				{
					dissapearMsjTutorial = true;
					succesfullAction = true;
				}
				break;
				
			case 16:
				if (buttonClose.touch(event))
				{
					stepTutorial = 17;
					succesfullAction = true;
					preparateMoving(20, 23);
					insertThingTutorial();
				}
				break;
				
				//this is the last step in the tutorial
			case 17:
				tutorialGame = false;
				succesfullAction = true;
				break;
				//-----------------------------------------------------------
				
			case 18:
				if (indexPositionTouch == 0 && iconMission.touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					stepTutorial = 13;
				}
				break;

			case 20:
				if (indexPositionTouch == 2 && buttonClose.touch(event)) {
					indexPositionTouch = 0;
					stepTutorial = 11;
					succesfullAction = true;
					preparateMoving(19, 22);
				}
				break;

			case 21:
				int [][] touchMap21 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 5 && touchInBuilding(touchMap21, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						indexPositionTouch = 0;
						stepTutorial = 22;
						succesfullAction = true;
					}
				break;

			case 22:
				int [][] touchMap22 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 0 && touchInBuilding(touchMap22, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						indexPositionTouch++;
						stepTutorial = 12;
						succesfullAction = true;
					}
				break;
				
			}
			return succesfullAction;
		}
	}
}
