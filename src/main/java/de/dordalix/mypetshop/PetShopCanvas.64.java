package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
	private static final String TAG = PetShopCanvas.class.getSimpleName();

	protected float scaleFactor;
	
	public static ScaleGestureDetector mScaleDetector;
	public static boolean mobilIsHD = false;
	public static Buildings[] buildingsPut = new Buildings[150];

	public static int[][] mapContaints;
	
	private int mCanvasWidth = 1;
	private int mCanvasHeight = 1;
	public SurfaceHolder mSurfaceHolder;

	// interation Screen
	private float posPressX = -1;
	private float posPressY = -1;
	private boolean doMove;

	// items in Screen
	// Models
	private ArrayList<CharacterHuman> characterWalkers;

	private ArrayList<Plow> plowPut;
	private int plowChosen;

	private int decorationChosen;
	private Decoration[] decorationsPut;

	private Crop[] tree;
	private int cropChosen;

	private int buildingChosen;

	public class GameThread extends Thread {

		private void validateZoneFree()
		{
			// is Buildings put
			if( buildingChosen != -1 ) {
				//get Tiled position 
				int[][] posChoosed = World.tiledChosenInMap(null,
						buildingsPut[buildingChosen]
								.getPositionFinal_X(),
						buildingsPut[buildingChosen]
								.getPositionFinal_Y(),
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				buildingsPut[buildingChosen]
						.setCanBuild(isPossiblePutBuilding(posChoosed));

			}
			// is Plow for put
			else if (plowChosen != -1) {
				//get Param Position Initial map
				int[] position = calculatePosInitialMap(
						plowPut.get(plowChosen)
								.getTiledX(), plowPut
								.get(plowChosen).getTiledY());

				//paint the fertile sand
				plowPut.get(plowChosen).paintMove(null,
						position[0], position[1], null, null);

				//get Tiled position
				int[][] posChoosed = World.tiledChosenInMap(null,
						plowPut.get(plowChosen)
								.getPositionFinal_X() + World.tamTiledX / 2,
						plowPut.get(plowChosen)
								.getPositionFinal_Y() + World.tamTiledY / 2,
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				plowPut.get(plowChosen).setCanMove(
						isPossiblePutPlow(posChoosed));
			}
			// is Crop for put
			else if( cropChosen != -1 ) {
				//get Tiled position
				int[][] posChoosed = World.tiledChosenInMap(null,
						tree[cropChosen].getPositionFinal_X() + World.tamTiledX / 2,
						tree[cropChosen].getPositionFinal_Y() - World.tamTiledY / 2,
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				tree[cropChosen].setCanMove(
						isPossiblePutPlow(posChoosed));
			}
			// is Decoration put
			else if( decorationChosen != -1 ) {
				//get param Position Initial map
				int[] position = calculatePosInitialMap(
						decorationsPut[decorationChosen].getPos_X(),
						decorationsPut[decorationChosen].getPos_Y());

				//paint Decoration
				decorationsPut[decorationChosen]
						.paint(null, position[0], position[1]);

				//get Tiled position
				int[][] posChoosed = World.tiledChosenInMap(null,
						decorationsPut[decorationChosen].getPositionFinal_X(),
						decorationsPut[decorationChosen].getPositionFinal_Y(),
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				decorationsPut[decorationChosen]
						.setCanMove(isPossiblePutDecoration(posChoosed));
			}
		}

		private boolean isSpaceCharacter(int posX, int posY)
		{
			for (int i=0; i<characterWalkers.size();i++)
			if (characterWalkers.get(i).isActive())
			{
				int[] tileCharacters_X = new int[5];
				int[] tileCharacters_Y = new int[5];
				tileCharacters_X[0] = characterWalkers.get(i).getTiled_X();
				tileCharacters_X[1] = characterWalkers.get(i).getTiled_X();
				tileCharacters_X[2] = characterWalkers.get(i).getTiled_X();
				tileCharacters_X[3] = characterWalkers.get(i).getTiled_X() + 1;
				tileCharacters_X[4] = characterWalkers.get(i).getTiled_X() - 1;

				tileCharacters_Y[0] = characterWalkers.get(i).getTiled_Y();
				tileCharacters_Y[1] = characterWalkers.get(i).getTiled_Y() + 1;
				tileCharacters_Y[2] = characterWalkers.get(i).getTiled_Y() - 1;
				tileCharacters_Y[3] = characterWalkers.get(i).getTiled_Y();
				tileCharacters_Y[4] = characterWalkers.get(i).getTiled_Y();

				for (int k=0; k<tileCharacters_X.length;k++)
				{
					//total vicinity 1 space
			  	  	if (((tileCharacters_X[k] == posX)&&(tileCharacters_Y[k]==posY))
			  	  		|| ((tileCharacters_X[k] == posX + 1)&&(tileCharacters_Y[k]==posY))
					  	  	|| ((tileCharacters_X[k] == posX)&&(tileCharacters_Y[k]==posY+1))
					  	  	|| ((tileCharacters_X[k] == posX + 1)&&(tileCharacters_Y[k]==posY+1)))
			  	  		return true;
				}
			  }

			return false;
		}

		private boolean isPossiblePutBuilding(int[][] posChoosed) {
			// is four space 
			if(buildingsPut[buildingChosen].isFourSpace())
				return (
						// 4 space free and  no Characters walkers
						canMovePlaceObject(posChoosed[0][0]+1,posChoosed[0][1]) &&
						canMovePlaceObject(posChoosed[0][0],posChoosed[0][1]+1) &&
						canMovePlaceObject(posChoosed[0][0]+1,posChoosed[0][1]+1) &&
						canMovePlaceObject(posChoosed[0][0],posChoosed[0][1]) &&
						// is in limit map
						isInMap(posChoosed[0][0],posChoosed[0][1]) &&
						isInMap(posChoosed[0][0]+1,posChoosed[0][1]) &&
						isInMap(posChoosed[0][0],posChoosed[0][1]+1) &&
						isInMap(posChoosed[0][0]+1,posChoosed[0][1]+1) &&
						// no Characters 
						!isSpaceCharacter(posChoosed[0][0],posChoosed[0][1])
					);
			else
			return (isInMap(posChoosed[0][0],posChoosed[0][1])) && mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 0x10;

		}

		private boolean canMovePlaceObject(int tiledX, int tiledY) {
			return ((mapContaints[tiledY][tiledX] == 0x10) ||
					((buildingsPut[buildingChosen].getTiledX() == tiledX) && (buildingsPut[buildingChosen].getTiledY()  == tiledY)) ||
					((buildingsPut[buildingChosen].getTiledX_1() == tiledX) && (buildingsPut[buildingChosen].getTiledY_1() == tiledY)) ||
					((buildingsPut[buildingChosen].getTiledX_2() == tiledX) && (buildingsPut[buildingChosen].getTiledY_2() == tiledY)) ||
					((buildingsPut[buildingChosen].getTiledX_3() == tiledX) && (buildingsPut[buildingChosen].getTiledY_3() == tiledY))
					);
		}

		private boolean isInMap(int posX, int posY) {
			return ((posX > 5) && (posX < 40) && (posY > 5) && (posY < 40));
		}

		private boolean touchObjectInMove(MotionEvent event)
		{
			int posLess_X;
			int posBig_X;
			int posLess_Y;
			int posBig_Y;

			// box is Buildings put
			if( buildingChosen != -1 ) {
				// is four space 
				if(buildingsPut[buildingChosen].isFourSpace())
				{
					int addSpace = 15;
					posLess_X = buildingsPut[buildingChosen]
							.getPositionFinal_X() - World.tamTiledX - addSpace;
					posBig_X = posLess_X + (World.tamTiledX * 2) + (addSpace * 2);

					posLess_Y = buildingsPut[buildingChosen]
							.getPositionFinal_Y() - (World.tamTiledY / 2) - addSpace;
					posBig_Y = posLess_Y + (World.tamTiledY * 2) + (addSpace * 2);
				}
				else
				{
					posLess_X = buildingsPut[buildingChosen]
							.getPositionFinal_X() - World.tamTiledX;
					posBig_X = posLess_X + (World.tamTiledX * 2);

					posLess_Y = buildingsPut[buildingChosen]
							.getPositionFinal_Y() - World.tamTiledY;
					posBig_Y = posLess_Y + (World.tamTiledY * 2);
				}

				if (UtilDordalix.thereIsTouch(event, posLess_X, posBig_X, posLess_Y, posBig_Y ))
					return true;
			}
			// box is Plow for put
			else if (plowChosen != -1) {
				posLess_X = plowPut
						.get(plowChosen).getPositionFinal_X() - (World.tamTiledX / 2);
				posBig_X = posLess_X + (World.tamTiledX * 2);

				posLess_Y = plowPut
						.get(plowChosen).getPositionFinal_Y() - (World.tamTiledY / 2);
				posBig_Y = posLess_Y + (World.tamTiledY * 2);

				if (UtilDordalix.thereIsTouch(event, posLess_X, posBig_X, posLess_Y, posBig_Y ))
					return true;
			}
			// box for Decoration put
			else if( decorationChosen != -1 ) {
				posLess_X = decorationsPut[decorationChosen]
						.getPositionFinal_X() - World.tamTiledX;
				posBig_X = posLess_X + (World.tamTiledX * 2);

				posLess_Y = decorationsPut[decorationChosen]
						.getPositionFinal_Y() - World.tamTiledY;
				posBig_Y = posLess_Y + (World.tamTiledY * 2);

				if (UtilDordalix.thereIsTouch(event, posLess_X, posBig_X, posLess_Y, posBig_Y ))
					return true;
			}

			return false;
		}

		private boolean moveObject(MotionEvent event)
		{
			boolean retorno = false;
			// possible border move
			if ((event.getX() > posPressX + 6.1) 
					|| (event.getX() < posPressX - 6.1)
					|| (event.getY() > posPressY + 6.1)
					|| (event.getY() < posPressY - 6.1))
			{
				// top left
				if (((int) event.getX() > (int) posPressX) 
						&& ((int) event.getY() > (int) posPressY)) {

					if( World.touchOutMap( (int)posPressX, (int)posPressY,
							event, 0, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX += event.getX() - posPressX;
					World.posMoveFreeY += event.getY() - posPressY;
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				} 
				// bottom left
				else if (((int) event.getX() > (int) posPressX) 
						&& ((int) event.getY() <= (int) posPressY)) {

					if( World.touchOutMap( (int)posPressX, (int)posPressY,
							event, 1, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX += event.getX() - posPressX;
					World.posMoveFreeY -= posPressY - event.getY();
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				}
				// top right
				else if (((int) event.getX() < (int) posPressX) 
						&& ((int) event.getY() > (int) posPressY)) { 

					if( World.touchOutMap( (int)posPressX, (int)posPressY,
							event, 2, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX -= posPressX - event.getX();
					World.posMoveFreeY += event.getY() - posPressY;
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				}
				// bottom right
				else if (((int) event.getX() < (int) posPressX) 
						&& ((int) event.getY() <= (int) posPressY)) {  

					if( World.touchOutMap(
							(int)posPressX, (int)posPressY,
							event, 3, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX -= posPressX - event.getX();
					World.posMoveFreeY -= posPressY - event.getY();
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				}
				// updated zone free
				validateZoneFree();
			}
			return retorno;
		}

		public void setSurfaceSize(int width, int height) {
			synchronized (mSurfaceHolder) {
				mCanvasWidth = width;
				mCanvasHeight = height;
				UtilDordalix.mCanvasWidth = width;
				UtilDordalix.mCanvasHeight = height;
			}
		}

		// Cuts a sprite sheet into frames, row by row
		private void createHorizontalSprite(Bitmap sprite, Bitmap[] array, 
				int itemWidth, int itemHeight, boolean isResizable) {
			Bitmap auxBitmap;
			int offset_X = 0;
			int offset_Y = 0;

			for (int i = 0; i < array.length; i++) {
				auxBitmap = Bitmap.createBitmap(sprite, offset_X, offset_Y, itemWidth, itemHeight);

				// is need resize the bitmap
				if (isResizable)
				array[i] = UtilDordalix.resizeToCalculatedResolution(auxBitmap, mCanvasWidth, mCanvasHeight);
				else
					array[i] = auxBitmap;

				offset_X += itemWidth;

				// is need jump Line next Bitmap
				if (offset_X >= sprite.getWidth() - 2) {
					offset_X = 0;
					offset_Y += itemHeight;
				}
			}
		}

		private int[] calculatePosInitialMap(int tiledX, int tiledY)
		{
			int[] position = new int[2];
			int posInitialMapX;
			int posInitialMapY = posInitialMapX = 0;

			posInitialMapX = (mCanvasWidth / 2) - (World.tamTiledX / 2);

			// count the line menu NorthWest  
			posInitialMapX-= ( (World.tamTiledX / 2) * tiledY );
			posInitialMapY+= ( (World.tamTiledY / 2) * tiledY );

			// count the collum menu NorthEast  
			posInitialMapX+= ( (World.tamTiledX / 2) * tiledX );
			posInitialMapY+= ( (World.tamTiledY / 2) * tiledX );

			position[0]= posInitialMapX;
			position[1]= posInitialMapY;

			return  position;
		}

		private boolean zoomActive()
		{
			if (mScaleDetector.isInProgress()){
				Log.d(TAG,"mScaleDetector.isInProgress() ");
				
				doMove = true;
				float isMinZoom = 0.7f;
				float isMaxZoom = 1.3f;
				
				if (mobilIsHD)
				{
					isMinZoom = 1.2f;
					isMaxZoom = 1.9f;
				}
				
				// Don't let the object get too small or too large.
				World.mScaleFactor *= scaleFactor;
				World.mScaleFactor = Math.max(	isMinZoom,	Math.min(World.mScaleFactor, isMaxZoom));

				if (World.mScaleFactor > isMaxZoom) 
					World.mScaleFactor = isMaxZoom;
				if (World.mScaleFactor < isMinZoom) 
					World.mScaleFactor = isMinZoom;
				
				// Search the tiled
				int[][] posRefe = World.tiledChosenInMap( null, null, null,
						mCanvasWidth,
						mCanvasHeight);

				// get inicial posX,Y
				int[] pos = calculatePosInitialMap(posRefe[0][0], posRefe[0][1]);

				// Resize the tiled
				World.tamTiledX = (int)(160 * World.mScaleFactor);
				World.tamTiledY = (int)(80 * World.mScaleFactor);

				positionWorldInZoom(posRefe[0][0], posRefe[0][1], pos);

				return true;
			}
			return false;
		}

		private void positionWorldInZoom(int tiledX, int tiledY, int[] pos)
		{
			// Tiled mid selected
			int posInitialX = pos[0] + World.posWorldX;
			int posInitialY = pos[1] + World.posWorldY;

			// count the line menu Southwest 
			posInitialX -= ( (World.tamTiledX / 2) * (tiledX + 1) );
			posInitialY -= ( (World.tamTiledY / 2) * (tiledX + 1) );

			// count the collum menu Southeast 
			posInitialX += ( (World.tamTiledX / 2) * (tiledY + 1) );
			posInitialY -= ( (World.tamTiledY / 2) * (tiledY + 1) );

			// update initial Canvas
			World.posWorldX = posInitialX - (mCanvasWidth / 2 - World.tamTiledX / 2); 
			World.posWorldY = World.tamTiledY + posInitialY;
		}
	}

	protected class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
		
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			
			scaleFactor = detector.getScaleFactor();

			invalidate();
			return true;
		}
	}
}
