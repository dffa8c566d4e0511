package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import de.dordalix.mypetshop.Constants;
import de.dordalix.mypetshop.World;

/**
 * Holds a tile position and type for an object being moved. Type 2 draws the green marker and any
 * other value draws the red one.
 */
public class Plow {
	private int tiledX;
	private int tiledY;
	private int type;//son dos tipos , 1 rejilla 2 esmerilado blanco
	private boolean menuRotate;
	//posicion final en x(usada para lee si no hay una instancia en esa posicion)
	private int positionFinal_X;
	private int positionFinal_Y;
	private int addAnimArrow;
	private long timeAnimArrow;
	private boolean canMove;
	
	public Plow() {
		//variable que controla cual es el angulo el cual el objeto puede rotar
		menuRotate = false;
		positionFinal_X = 0;
		positionFinal_Y = 0;
		addAnimArrow = 0;
		timeAnimArrow = 0;
		canMove = true;
	}
	public int getTiledX() {
		return tiledX;
	}
	public void setTiledX(int tiledX) {
		this.tiledX = tiledX;
	}
	public int getTiledY() {
		return tiledY;
	}
	public void setTiledY(int tiledY) {
		this.tiledY = tiledY;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public boolean isMenuRotate() {
		return menuRotate;
	}
	public void setMenuRotate(boolean menuRotate) {
		this.menuRotate = menuRotate;
	}
	public int getPositionFinal_X() {
		return positionFinal_X;
	}
	public void setPositionFinal_X(int positionFinal_X) {
		this.positionFinal_X = positionFinal_X;
	}
	public int getPositionFinal_Y() {
		return positionFinal_Y;
	}
	public void setPositionFinal_Y(int positionFinal_Y) {
		this.positionFinal_Y = positionFinal_Y;
	}
	public boolean isCanMove() {
		return canMove;
	}
	public void setCanMove(boolean canMove) {
		this.canMove = canMove;
	}

	/**
	 * metodo que se ejecuta cuando se quiere mover un objeto
	 * @param c Canvas, canvas externo para poder dibujar
	 * @param mPosX posicion en la cual se dibuja
	 * @param mPosY posicion en la cual se dibuja
	 * @param greenEarth icono circular verde
	 * @param redEarth icono circular rojo
	 */
	public void paintMove(Canvas c,int mPosX, int mPosY, final Bitmap greenEarth ,final Bitmap redEarth  ){
		//hack necesario para tener la posicion final	
		setPositionFinal_X((int) (World.posWorldX + mPosX + World.posMoveFreeX));
		setPositionFinal_Y((int) (World.posWorldY + mPosY + World.posMoveFreeY));
		// The final position is stored before the null check, so it is updated even when nothing
		// is drawn.
		if (c != null) {
			
			// The shared World matrix is overwritten on every call. preScale makes the scaling
			// apply before the translation, so the marker scales from its own top-left corner at
			// the placed point.
			World.mMatrixflip.setTranslate(World.posWorldX + mPosX  + World.posMoveFreeX , World.posWorldY + mPosY  + World.posMoveFreeY);
			World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
			final int POS_x = mPosX + World.posWorldX ;
			final int POS_y = mPosY + World.posWorldY ;
			//NE
			c.drawBitmap(Constants.arrowMoveObjectNorth, ((int) World.posMoveFreeX  + POS_x + (World.tamTiledX * World.mScaleFactor) - Constants.arrowMoveObjectNorth.getWidth()) +addAnimArrow ,(int) World.posMoveFreeY + (POS_y - World.tamTiledY/2) + World.tamTiledY/2 -addAnimArrow, null);			
			//NW
			c.drawBitmap(Constants.arrowMoveObjectWest, (int) World.posMoveFreeX  + POS_x -addAnimArrow ,(int) World.posMoveFreeY + POS_y -World.tamTiledY/2 + World.tamTiledY/2 -addAnimArrow, null);	
			//CENTER
			if(getType() == 2)
				c.drawBitmap(greenEarth, World.mMatrixflip, null);
			else
				c.drawBitmap(redEarth, World.mMatrixflip, null);
			//SW
			c.drawBitmap(Constants.arrowMoveObjectSouth, (int) World.posMoveFreeX  + POS_x -addAnimArrow ,(int) World.posMoveFreeY + POS_y + World.tamTiledY/2 +addAnimArrow, null);		
			//SE
			c.drawBitmap(Constants.arrowMoveObjectEast, ((int) World.posMoveFreeX  + POS_x + (World.tamTiledX * World.mScaleFactor) - Constants.arrowMoveObjectEast.getWidth()) +addAnimArrow ,(int) World.posMoveFreeY + POS_y + World.tamTiledY/2 +addAnimArrow, null);			
			//dibujar iconos
			//calculo del ancho total de los dos iconos+ el espacio entre estos(dif)
			final int dif = 5;
			// The icon row sits just below the scaled tile's height.
			final int posY = (int) (((int) World.posMoveFreeY  + POS_y + (World.tamTiledY  * World.mScaleFactor)));
			// Three slots of (icon width + dif) are centred on the scaled tile. With a tile width
			// of 64, scale 1 and an icon width of 40, the row starts 32 - 67 = -35 from the tile.
			final int posX = (int) ((int) World.posMoveFreeX  + POS_x + (World.tamTiledX * World.mScaleFactor) / 2f) - (Constants.iconAgree.getImage().getWidth() + dif) * 3/2;
			//proceso de calculo de la posicion
			Constants.iconAgree.setPosX(posX);
			Constants.iconAgree.setPosY(posY);
			// Cancel goes in the third slot, two slots after agree.
			Constants.iconCancel.setPosX(posX + Constants.iconAgree.getImage().getWidth() + dif + Constants.iconAgree.getImage().getWidth() +dif );
			Constants.iconCancel.setPosY(posY);
			// Cancel is always shown, but agree only appears when a move is allowed.
			if(isCanMove())
				Constants.iconAgree.paint(c);
			Constants.iconCancel.paint(c);
			//animacion flecha
			if(System.currentTimeMillis() - timeAnimArrow >= 120){
				timeAnimArrow = System.currentTimeMillis();
				if(addAnimArrow == 0)
					addAnimArrow = 10;
				else
					addAnimArrow = 0 ;
			}
			
		}
	}
	
}
