package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;

import com.facebook.Utility;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Mission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static boolean mobilIsHD = false;
	public static boolean tutorialGame = true;
	
	private byte backupStateGame = 1;
	protected byte stateGame = 1;
	private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    
    private int indexIconAux = 0;
    private int nLevel = 0;
    private long Time_Animation_Bar = 0;
    
    private Bitmap backgroundGeneral;
    private Bitmap productItemBackground;
    
    private int restToButtonY;
    private ImageButton buttonBuild;
    private ImageButton buttonBuildInActive;
    private Bitmap coinSmall;
    private Bitmap xpSmall;
    private Bitmap loadingBarEmpty;
    private Bitmap loadingBarFull;
    private int indexBarAccion;
    
    private String[] nameAuxLevelUp;
    private Bitmap[] iconAuxLevelUp;
    
    private ArrayList<ItemIconAnimal> itemsAnimalsActives;
    private ArrayList<ItemIconCrops> itemsCrops;
    private ArrayList<ItemIconDeco> itemsDeco;
    
    protected int quantityExp;
    protected int quantityDiamonds;
    
    private Bitmap[] characterBig;
    
    private int indexMissionComplete;
    private Mission[] missions;
    
    private Paint fontCenterWhiteMed;
    private Paint fontCenterWhiteBig;
    private Paint fontCenterYellowMed;
    private Paint fontCenterWhiteSmall;
    private Paint fontLeftWhiteMed;
    private int SOUND_LEVEL_UP;
    
    private Context mContext;

    public class GameThread extends Thread {

        private void paintStateLevelUp(Canvas canvas) {
			paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.LEVEL_UP), getStringById(R.string.NOW_LEVEL) + " " + String.valueOf(nLevel+1));

            int constspace = 20;
            // Center the row of new item icons horizontally
            int Pos_X = (int) ((( mCanvasWidth / 2 ) - ( ( productItemBackground.getWidth() + constspace) * indexIconAux)/2));
            int Pos_Y = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(260);
            int constspace_X = mCanvasWidth/4;
            if( mobilIsHD )
            	constspace_X = backgroundGeneral.getWidth()/4;
            canvas.drawText( getStringById(R.string.TEXT_GET_MORE_MATERIAL), mCanvasWidth/2 , mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(200), fontCenterWhiteBig);
            canvas.drawText( getStringById(R.string.NEW_ITEMS), mCanvasWidth/2 , mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(240), fontCenterYellowMed);
            for( int index=0;index<indexIconAux;index++){
            	canvas.drawBitmap(productItemBackground, Pos_X, Pos_Y, null);
            	canvas.drawBitmap(iconAuxLevelUp[index], Pos_X+productItemBackground.getWidth()/2-iconAuxLevelUp[index].getWidth()/2, Pos_Y+productItemBackground.getHeight()/2-iconAuxLevelUp[index].getHeight()/2, null);
            	canvas.drawText(nameAuxLevelUp[index], Pos_X+productItemBackground.getWidth()/2, Pos_Y+productItemBackground.getHeight()-fontCenterWhiteSmall.getTextSize()-4, fontCenterWhiteSmall);
            	Pos_X+=productItemBackground.getWidth()+constspace;
            }
			buttonBuild.setPosX(mCanvasWidth/2-buttonBuildInActive.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+(backgroundGeneral.getHeight()/2)-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
			if( tutorialGame ){
				UtilDordalix.paintAnimationCursor(
						canvas,
						buttonBuild.getPosX()+buttonBuild.getImage().getWidth()/2-Constants.cursorHand.getWidth()/2,
						buttonBuild.getPosY()+buttonBuild.getImage().getHeight()/4*3);
			}
		}

        private void paintStateAutoSaved(Canvas canvas) {
            if( backupStateGame == 3 )
    			paintStateMainGame(canvas);
			paintBackGeneral(canvas, null, "Auto " + getStringById(R.string.SAVING));
            int Pos_X = mCanvasWidth/2 - loadingBarEmpty.getWidth()/2;
            int Pos_Y = mCanvasHeight/2 - loadingBarEmpty.getHeight()/2;
            canvas.drawText( getStringById(R.string.SAVING) + "..!", mCanvasWidth/2, Pos_Y - fontCenterWhiteMed.getTextSize() - 20, fontCenterWhiteMed);
            canvas.drawBitmap(loadingBarEmpty, Pos_X, Pos_Y, null);
            paintAnimationBarLoading(canvas, loadingBarFull, Pos_X, Pos_Y, Pos_X+indexBarAccion, Pos_Y+loadingBarFull.getHeight());
            if( ( System.currentTimeMillis() - Time_Animation_Bar ) >= 200 ){
                Time_Animation_Bar = System.currentTimeMillis();
                if( indexBarAccion == 48 ){
                	// During the tutorial nothing is saved and the bar jumps ahead
                	if( !tutorialGame )
                		saveGame();
                	else
                		indexBarAccion += 48;
                }
                indexBarAccion += 24;
				if( indexBarAccion >= loadingBarEmpty.getWidth() && nLevel < 70 ){
					quantityExp -= SetupGame.LEVELS_WIN[nLevel];
					nLevel++;
                    playSound(mContext, SOUND_LEVEL_UP);
					quantityDiamonds++;
					restValueMission( 3, 0, 1);
                    
                     if(Utility.mFacebook==null)
                     {
                         Utility.mFacebook = new Facebook("YOUR_FACEBOOK_APP_ID");
                         Utility.mAsyncRunner = new AsyncFacebookRunner(Utility.mFacebook);
                     }

				    stateGame = 44;
				    indexIconAux = 0;
				    // Collect up to three items unlocked at the new level
	                for(int index=0;index<itemsCrops.size();index++){
	                	if ( ( nLevel + 1 ) == itemsCrops.get(index).getLevel() ){
	                		iconAuxLevelUp[indexIconAux] = itemsCrops.get(index).getIcon();
	                        nameAuxLevelUp[indexIconAux] = itemsCrops.get(index).getName();
	                        indexIconAux++;
	                	}
	                	if( indexIconAux >= 3 )
	                		break;
	                }
	                for(int index=0;index<itemsDeco.size();index++){
	                	if( indexIconAux < 3 && ( nLevel + 1 ) == itemsDeco.get(index).getLevel() ){
	                		iconAuxLevelUp[indexIconAux] = itemsDeco.get(index).getIcon();
	                        nameAuxLevelUp[indexIconAux] = itemsDeco.get(index).getName();
	                        indexIconAux++;
	                	}
	                	if( indexIconAux >= 3 )
	                		break;
	                }
	                for(int index=0;index<itemsAnimalsActives.size();index++){
	                	if( indexIconAux < 3 && ( nLevel + 1 ) == itemsAnimalsActives.get(index).getLevel() && itemsAnimalsActives.get(index).isActive() ){
	                		iconAuxLevelUp[indexIconAux] = itemsAnimalsActives.get(index).getIcon();
	                		nameAuxLevelUp[indexIconAux] = itemsAnimalsActives.get(index).getName();
	                        indexIconAux++;
	                	}
	                	if( indexIconAux >= 3 )
	                		return;
	                } 
	            }
		    }
           
        }
        
        private void paintStateMissionComplete(Canvas canvas) {
			paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.MISSION_COMPLETE), missions[indexMissionComplete].getName());
            
        	if( characterBig[missions[indexMissionComplete].getIndexCharacter()] != null ){
        		int backgroundCharacter_X = mCanvasWidth/2-(characterBig[missions[indexMissionComplete].getIndexCharacter()].getWidth())-40;
        		int backgroundCharacter_Y = mCanvasHeight/2-characterBig[missions[indexMissionComplete].getIndexCharacter()].getHeight()/2+15;
        		canvas.drawBitmap(characterBig[missions[indexMissionComplete].getIndexCharacter()], backgroundCharacter_X, backgroundCharacter_Y, null);
        	}
        	int posInfo_Y = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + backgroundGeneral.getHeight()/3;
        	UtilDordalix.drawTextEffectBorder(canvas, getStringById(R.string.REWARD) + ": ", mCanvasWidth/2, posInfo_Y, fontLeftWhiteMed, fontLeftWhiteMed);
            String[] auxText = {missions[indexMissionComplete].getRewardCoin()+"", missions[indexMissionComplete].getRewardXP()+""};
            Bitmap[] auxBitmap = { coinSmall, xpSmall };
            UtilDordalix.PaintTextWithImageInLine(canvas, auxText, auxBitmap, fontLeftWhiteMed, mCanvasWidth/2, posInfo_Y+(int)(fontLeftWhiteMed.getTextSize()*2), true, 1f);
            buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+(backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY)));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
		}

        
	}
	
}
