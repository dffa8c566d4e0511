package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Mission;

public class PetShopCanvas extends SurfaceView implements
        SurfaceHolder.Callback {
 
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private boolean canBeDragged = false;
    private int currentPage,lastPageMission;
    private Bitmap backgroundGeneral;
    protected byte stateGame = 1;
    private int contMoveAnimationShop;
    private boolean animationShopLeft,animationMoveShop;
    private int moveItemMission_Y;
    private int initMarketMission;
    private ImageButton buttonItemMission,arrowUpMission,arrowDownMission;
    private Bitmap itemMissionBackg;
    private int nMission;
    private int indexMissionComplete;
    private Mission[] missions;
    private int startObjects,endObjects,missionChosen;
    protected boolean animationCloudActive;
    private int SOUND_MISSION_COMPLETE;
    private Context mContext;

    public class GameThread extends Thread {

        private void validateMissionComplete() {
			boolean missionComplete = true;
			for (int i = 0; i < nMission; i++) {
				missionComplete = true;
				for (int j = 0; j < missions[i].getSubMission().length; j++) {
					if (missions[i].getSubMission()[j].getQuantityCurrent() < missions[i]
							.getSubMission()[j].getQuantityRequired()) {
						missionComplete = false;
						break;
					}
				}
				if (missionComplete) {
					indexMissionComplete = i;
					break;
				}
			}
			missions[indexMissionComplete].setMissionComplete(missionComplete);
			if (missionComplete){
				stateGame = 40;
				animationCloudActive = false;
				playSound(mContext, SOUND_MISSION_COMPLETE);
			}
		}

		private int touchUpStateMission(MotionEvent event, boolean isVerificate) {
			if (!canBeDragged) {
				if (moveItemMission_Y > 0){
					animationMoveShop = true;
					contMoveAnimationShop = 0;	
					animationShopLeft = true;
				}else if (moveItemMission_Y < 0) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = false;
				}
 
			} else {
 
				if (startObjects >= 0){
					if (!isVerificate && arrowUpMission.touch(event)) {
						animationMoveShop = true;
						contMoveAnimationShop = 0;	
						animationShopLeft = false;
						return -1;
					}
				}
				
				if (endObjects <= nMission){
					if (!isVerificate && arrowDownMission.touch(event)) {
						animationMoveShop = true;
						contMoveAnimationShop = 0;	
						animationShopLeft = true;
						return -1;
					}					
				}		
				
				
				
				int diff_Y = itemMissionBackg.getHeight() + 2;
				int itemMission_Y,posX;
				itemMission_Y = mCanvasHeight / 2
						- backgroundGeneral.getHeight() / 2+initMarketMission;
				posX = mCanvasWidth / 2 - itemMissionBackg.getWidth() / 2;
				itemMission_Y += moveItemMission_Y - diff_Y;
				
			
				for (int i = startObjects; i < endObjects; i++) {
					if (i < 0 ){
						// an empty row above the first mission still takes its height
						itemMission_Y += diff_Y;
						continue;
					}else if (i>=nMission){
						break;
					}
					
					int buttonItemMission_X = posX + itemMissionBackg.getWidth()
									- buttonItemMission.getImage().getWidth() - 10;
					
					int buttonItemMission_Y = itemMission_Y  + itemMissionBackg.getHeight() / 2
								- buttonItemMission.getImage().getHeight() / 2+10;

					buttonItemMission.setPosX(buttonItemMission_X);
					buttonItemMission.setPosY(buttonItemMission_Y);


					if (buttonItemMission.touch(event)) {			
						if (!isVerificate) {	
							if (missions[i].isMissionComplete()) {
								defineMission(false, i);
								validateWinMaterial(0);
								assignQuantity(0, 
										0, 
										0, 
										0, 
										0, 
										missions[i].getRewardCoin(), 
										missions[i].getRewardXP(), 
										mCanvasWidth / 2, 
										mCanvasHeight / 2);
								
								
							} else {
								stateGame = 39;
								missionChosen =  i;
								missions[i].setNew(false);
								lastPageMission = currentPage;
								startObjects = -1;
								endObjects = 4;
								currentPage = 1;								
								animationMoveShop = false;
							}
							break;
						} else {
							return i;
						}
					}
					itemMission_Y += diff_Y;
				}
				
			}
			return -1;
		}
    }
}
