package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Mission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static boolean tutorialGame = true;			//True if user is in Tutorial
	
	//Buildings Put in Farm! Maximum 150
	public static Buildings[] buildingsPut = new Buildings[150];

	/** Handle to the surface manager object we interact with */
	public  SurfaceHolder mSurfaceHolder;
	
	/** Status of Game */
	protected byte stateGame = 1;
	
	/** specifies Height and Width of Canvas */
	private int mCanvasHeight=1; 
	private int mCanvasWidth=1;
	
	/** To Move in the Map */
	private float posPressX = -1;
	private float posPressY = -1;
	
	/** To Move Objects and Market */
	private boolean canBeDragged = false;
	private boolean canShowInfoAuto = false;
	private boolean doMove;
	//Used for Menu Express
	private boolean openMenuExpress;
	private boolean runAnimationMenuExpress;
	private boolean isOpenMenu;
	private ImageButton[] iconsMenuExpress;
	
	private Bitmap backgroundGeneral;
	private int breedingChoose_1; //id of first animal crossBreederChoosed
	private int breedingChoose_2; //id of second animal crossBreederChoosed
	private int crossBreedChoosed;
	private Bitmap backgroundItemShop;
	private boolean scrollingLeft;
	private int Pos_Init_Market_Y; //Position of Y to initialize Market Shop (Crops | Animals | Etc)
	private int moveItemMission_Y; //To move Mission
	private int moveShop_X; //To Move left or right in Market Shop
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ItemIconDeco> itemsDeco;
	private ArrayList<ItemCrossBreed> crossBreed;
	private ArrayList<Integer> crossBreedToShow;
	private int initMarketMission;
	private Bitmap itemMissionBackg;
	private int nMission; // n Mission Selected on scroll, to Move with dragg
	private Mission[] missions; //Array of Missions :O
	
//-----------Chose BUILDING and puts...	 
	/** Objects chosen to put, -1 when none */
	private int plowChosen;
	private int decorationChosen;
	private boolean stateOnlyGreen;
	private boolean isBuyingBuild;
	private int startObjects;
	private int cropChosen;
	private int endObjects;
	private int buildingChosen;
	
//-----------------For play Sounds------------------------------------	
    private int SOUND_CLICK;

	
//-----------Chose MISSIONS...---------------------------------- 
	private int missionChosen;
	
	private Context mContext;
	
	public class GameThread extends Thread {

		private boolean touchInMenuExpress(MotionEvent event) {
			if(!openMenuExpress){
				if(iconsMenuExpress[0].touch(event)){
					playSound(mContext, SOUND_CLICK);
					runAnimationMenuExpress = true;
					openMenuExpress = true;
					isOpenMenu = true;
					canShowInfoAuto = false;
					int posX = mCanvasWidth - iconsMenuExpress[0].getImage().getWidth();
					int spaceBetIcons = 5;
					for(int i=0;i<5;i++){
						iconsMenuExpress[i].setPosX(posX);
						iconsMenuExpress[i].setPosY((mCanvasHeight - iconsMenuExpress[i].getImage().getHeight()) );
						posX += ( iconsMenuExpress[0].getImage().getWidth() + spaceBetIcons );
					}
					desSelectAll();
					return true;
				}
			}else if( openMenuExpress && !runAnimationMenuExpress ){
				if(iconsMenuExpress[0].touch(event)){
					runAnimationMenuExpress = true;
					isOpenMenu = false;
				}	else{	
					if(iconsMenuExpress[2].touch(event)){
						resetAllObjectChoosed();
						stateGame = 5;
						closeMenuExpress();
	/* For Cross Breeding */		}	else if( iconsMenuExpress[4].touch(event) ){
										if (buildingsPut[14].isReady()){
											if(!crossBreed.isEmpty()){
												stateGame = 32;
												breedingChoose_1 = -1;
												breedingChoose_2 = -1;
												crossBreedChoosed = -1;
											}		
										} else{
											stateGame = 57;
										}
										closeMenuExpress();
								}  else if( iconsMenuExpress[1].touch(event) ){
										stateOnlyGreen = true;
										isBuyingBuild = false;
										World.posMoveFreeX = 0;
										World.posMoveFreeY = 0;
										resetAllObjectChoosed();	
										runAnimationMenuExpress = true;
										isOpenMenu = false;
								}  else if( iconsMenuExpress[3].touch(event) ){
										resetAllObjectChoosed();
										stateGame = 34;
										closeMenuExpress();
									}	else{
										closeMenuExpress();
										return false;
									}
				}
				//Success
				return true;
			}
			return false;
		} // End Touch MENU EXPRESS
		
		private void resetAllObjectChoosed() {
			buildingChosen = -1;
			cropChosen = -1;
			plowChosen = -1;
			decorationChosen = -1;
		}

		
		private void closeMenuExpress() {
			openMenuExpress = false;
			iconsMenuExpress[0].setPosX(mCanvasWidth - iconsMenuExpress[0].getImage().getWidth());
			playSound(mContext, SOUND_CLICK);
		}

		
		/**
		 * Metodo executado no evento de Touch MOVE so Surface View
		 */
		public  boolean doMove(MotionEvent event) {
			boolean retorno = true;
			synchronized (mSurfaceHolder) {
				switch (stateGame) {
				case 3:
				    if(tutorialGame){
					    return true;
				    }
					//Check if Touch in Object Moveto Move it
					if(stateOnlyGreen && touchObjectInMove(event)){	//VERIFICA SE APERTOU EM UM OBJETO CASO SIM O MOVIMENTA
						moveObject(event);
						return false;				
					}
					
					if(stateOnlyGreen){
						moveObject_2(event);
					}
					
					if(zoomActive()){
						return true;
					}
					
					//Detect if Objet is MOveING!
					float[] updatePress;

					if(doMove){
						//Check if is MOVING..
						updatePress = World.moveMainGame(event, posPressX, posPressY, mCanvasWidth, mCanvasHeight);
						if(updatePress[2]==0){
							doMove = false;
						}
					}else{
						//Check if isNot MOVING..
						updatePress = World.moveMainGame(event, posPressX, posPressY, mCanvasWidth, mCanvasHeight);
						if(updatePress[2]==1){
							doMove = true;
						}
					}
					posPressX = updatePress[0];
					posPressY = updatePress[1];
					
					break;
				case 8:
					if (tutorialGame){
						return false;
					}
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,itemsCrops.size());
						canBeDragged = false;
					}
					break;
				case 9:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,itemsDeco.size());
						canBeDragged = false;
					}
					break;
				case 11:
					if (tutorialGame){
						return false;
					}
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,itemsAnimalsActives.size());
						canBeDragged = false;
					}
					break;
				/* STATE SHOW MISSION */
				case 39:
					if(event.getY() > (posPressY + 6.1) || (event.getY() < (posPressY - 6.1))  ){
						moveMarketItemMission(event, missions[missionChosen].getSubMission().length);
						canBeDragged = false;
					}
					break;
				case 33:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,crossBreedToShow.size());
						canBeDragged = false;
					}
					break;
				case 6:
					if(event.getY() > (posPressY + 6.1) || (event.getY() < (posPressY - 6.1))  ){
						moveMarketItemMission(event,nMission);
						canBeDragged = false;
					}
					break;
				case 20:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCollections(event,7);
						canBeDragged = false;
					}
					break;
				case 48:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCollections(event,5);
						canBeDragged = false;
					}
					break;
				}
				return retorno;
			}
		}
		
		/** To Move Market with MISSION Majik Movements 8D */
		private void moveMarketItemMission(MotionEvent event, int finMaxObjects) {
			if(  (posPressY > event.getY() ) ){
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission  &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission ) + ( (itemMissionBackg.getHeight()+2)*3 ) ){
					if(moveItemMission_Y==0){
						moveItemMission_Y ++;
					}
				}
			}else if(  posPressY < event.getY() ){
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission ) + ( (itemMissionBackg.getHeight()+2)*3 ) ){
					if(moveItemMission_Y==0){
						moveItemMission_Y --;
					}
				}
			}			
		}
		
		/** To Move Market with COLLECTIONS Majik Movements 8D */
		private void moveMarketCollections (MotionEvent event, int finMaxObjects) {
			if(  (posPressX > event.getX() ) ){ //Turn Left ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					scrollingLeft = true;
				}
							
			}else if(  posPressX < event.getX() ){ //Turn Right ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					scrollingLeft = false;
				}
				
			}
		}
		
		/** To Move Market with MAJIK Majik Movements 8D */
		private void moveMarketCrops(MotionEvent event, int finMaxObjects) {
			if(  (posPressX > event.getX() ) ){ //Turn Left ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					if( (startObjects+1) < (finMaxObjects-3) ){
						moveShop_X -=4;
						if(moveShop_X <= -(backgroundItemShop.getWidth()+2)){
							moveShop_X = 0;
							startObjects ++;
							endObjects ++;
						}
					}
					
				}
							
			}else if(  posPressX < event.getX() ){ //Turn Right ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					if(  (startObjects-1) >= -1){
						moveShop_X +=4;
						if(moveShop_X >= backgroundItemShop.getWidth()+2){
							moveShop_X = 0;
							startObjects --;
							endObjects --;
						}
					}
				}
				
			}
		}

		
		/** Metodo usado para Movimentar o Objeto Selecionado para Click */
		private boolean moveObject_2(MotionEvent event) {
			boolean retorno = false;
			if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1) ){

				if((int)event.getX() > (int)posPressX && (int)event.getY() > (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 0, mCanvasWidth, mCanvasHeight) ){ 
						return true;
					} else { 
						World.posMoveFreeX -= ( event.getX()-posPressX );
						World.posMoveFreeY -= ( event.getY()-posPressY );
						retorno = true;
					}
				
				}else if((int)event.getX() > (int)posPressX && (int)event.getY() <= (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 1, mCanvasWidth, mCanvasHeight) ){
						return true;
					}else{
						World.posMoveFreeX -= ( event.getX()-posPressX );
						World.posMoveFreeY += ( posPressY-event.getY() );					
						retorno = true;
					}
					
				}else if((int)event.getX() < (int)posPressX && (int)event.getY() > (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 2, mCanvasWidth, mCanvasHeight) ){ return true; }
					World.posMoveFreeX += (posPressX-event.getX());
					World.posMoveFreeY -= (event.getY()-posPressY);
					retorno = true;
					
				}else if((int)event.getX() < (int)posPressX  && (int)event.getY() <= (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 3, mCanvasWidth, mCanvasHeight) ){ return true; }
					World.posMoveFreeX += (posPressX-event.getX());
					World.posMoveFreeY += (posPressY-event.getY());
					retorno = true;
					
				}
				validateZoneFree();
			}
			return retorno;
		}// Move Object END
		
	}

	
}
