package de.dordalix.mypetshop.model;

import android.graphics.Canvas;
import android.graphics.Picture;

import de.dordalix.mypetshop.Constants;
import de.dordalix.mypetshop.PetShopCanvas;
import de.dordalix.mypetshop.UtilDordalix;
import de.dordalix.mypetshop.World;

/**
 * Class that represents the pet shop that we see at any time.
 */
public class MainPetShop
{
	
	private int posX;
	private int posY;
	private int typeFloor = 0;
	private int typeWall = 0;
	private int sizeOrignal = 7;
	/**
	 * paint walks a size by size block of mapContaints starting at (posX, posY). The map therefore
	 * needs at least posY+size rows and posX+size columns, and the 28-entry wall sequence keeps
	 * size at 28 or less.
	 */
	private int size = 20;
	private int sizeWalls = 20;
	
	/**
	 * 
	 * @param posX position along the X axis in the orginal matrix
	 * @param posY position along the Y axis in the original matrix
	 */
	public MainPetShop(int posX, int posY){
		this.posX = posX;
		this.posY = posY;
	}
	/**
	 * Paint the pet shop according to the size and position in the original matrix. 
	 * @param mCanvas the current canvas.
	 * @param posInitialX x position where we draw the pet shop floor.
	 * @param posInitialY y position where we draw the pet shop floor.
	 */
	public void paint(Canvas mCanvas,int posInitialX, int posInitialY){
		// Tiles are recorded into a Picture the size of the canvas and replayed onto mCanvas in
		// one call at the end.
		Picture picture = new Picture();
		Canvas canvas = picture.beginRecording(UtilDordalix.mCanvasWidth, UtilDordalix.mCanvasHeight);
		
		//Wall image index for each left wall section.
		int[] sequenceWalls = new int[28];
		// Only entry 1 is set, so the second left-wall section uses wall image 1 and all others
		// use image 0. The index advances only when a row's first cell is drawn, so a skipped
		// first cell shifts this pattern down a row.
		sequenceWalls[1] = 1;
		int indexSequenceWallY = 0;
		
		for (int j = 0; j < size; j++)
        {
			int posAux_X = posInitialX;
			int posAux_Y = posInitialY;
		
            for (int x = 0; x < size; x++)
            {
            	// Cells holding 6, 7 or 8 get no floor or wall. The position still advances below,
            	// so later tiles stay on the grid.
            	if(PetShopCanvas.mapContaints[posY + j][(posX + x)] != 7 && PetShopCanvas.mapContaints[posY + j][(posX + x)] != 6 && PetShopCanvas.mapContaints[posY + j][(posX + x)] != 8)
            	{
                    
                    //Color the floor.
                    World.mMatrixflip.setTranslate(World.posWorldX + posAux_X, World.posWorldY + posAux_Y + World.tamTiledY - (int)(Constants.floorPetShop[0].getHeight() * World.mScaleFactor));
                    // Calling preScale after setTranslate scales the bitmap before it is moved.
                    // Subtracting the scaled height puts the bitmap's bottom edge on the tile's
                    // bottom.
                    World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                    canvas.drawBitmap(Constants.floorPetShop[0], World.mMatrixflip, null);
                    
                    // The top corner cell carries both a right-wall piece and a left-wall piece.
                    if(x == 0 && j == 0)
                    {
                    	//Colorize the corner wall
                    	World.mMatrixflip.setTranslate(World.posWorldX + posAux_X + World.tamTiledX/2, World.posWorldY + posAux_Y  + World.tamTiledY/2 - (int)(Constants.wallPetShopLeftRight[0].getHeight() * World.mScaleFactor));
                    	World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                        canvas.drawBitmap(Constants.wallPetShopLeftRight[0], World.mMatrixflip, null);
                        
                        //Colorize the left wall.
                        World.mMatrixflip.setTranslate(World.posWorldX + posAux_X, World.posWorldY + posAux_Y + World.tamTiledY/2 - (int)(Constants.wallPetShopUpDown[sequenceWalls[indexSequenceWallY]].getHeight() * World.mScaleFactor));
                        World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                        canvas.drawBitmap(Constants.wallPetShopUpDown[sequenceWalls[indexSequenceWallY]], World.mMatrixflip, null);
                        
                        indexSequenceWallY+=1;
                    	
                    	
                    }else{
                    	if(x == 0)
                        {
	                    	//Colorize the left wall section.
                    		World.mMatrixflip.setTranslate(World.posWorldX + posAux_X, World.posWorldY + posAux_Y  + World.tamTiledY/2 - (int)(Constants.wallPetShopUpDown[sequenceWalls[0]].getHeight() * World.mScaleFactor));
	                        World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
	                        canvas.drawBitmap(Constants.wallPetShopUpDown[sequenceWalls[indexSequenceWallY]], World.mMatrixflip, null);
	                        
	                        indexSequenceWallY+=1;
	                        
                        }else if(j == 0)
                        {
	                        //Colorize the right wall section.
                        	World.mMatrixflip.setTranslate(World.posWorldX + posAux_X + World.tamTiledX/2, World.posWorldY + posAux_Y  + World.tamTiledY/2 - (int)(Constants.wallPetShopLeftRight[0].getHeight() * World.mScaleFactor));
                    		World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                            canvas.drawBitmap(Constants.wallPetShopLeftRight[0], World.mMatrixflip, null);
                        }
                    }
            	}
                    
                    // Each step along a row moves half a tile right and half a tile down. With 64
                    // by 32 tiles, cell x=1 sits 32 right and 16 down from x=0.
                    posAux_X += World.tamTiledX/2;
                    posAux_Y += World.tamTiledY/2;
            	
            }
            // Each new row starts half a tile left and half a tile down from the previous row's
            // start. These are local copies, so the caller's values are unchanged.
            posInitialX -= World.tamTiledX/2;
            posInitialY += World.tamTiledY/2;
           
        }
		
		picture.endRecording();
		picture.draw(mCanvas);
		
	}
	public int getPosX() {
		return posX;
	}
	public void setPosX(int posX) {
		this.posX = posX;
	}
	public int getPosY() {
		return posY;
	}
	public void setPosY(int posY) {
		this.posY = posY;
	}
	public int getTypeFloor() {
		return typeFloor;
	}
	public void setTypeFloor(int typeFloor) {
		this.typeFloor = typeFloor;
	}
	public int getTypeWall() {
		return typeWall;
	}
	public void setTypeWall(int typeWall) {
		this.typeWall = typeWall;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}

}
