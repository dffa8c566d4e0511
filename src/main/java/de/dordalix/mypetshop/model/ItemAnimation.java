/*
 * Moves a reward icon or a text label toward a target on each update call and draws it while it is
 * active. With a positive quantity the item travels on both axes toward a randomised point inside
 * the target area. With zero or less it falls from 40 to 60 pixels above its start down to the
 * start point. The constructor picks speeds so that both axes arrive together, and update
 * deactivates the item once the vertical target is reached.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import de.dordalix.mypetshop.Constants;
import de.dordalix.mypetshop.PetShopCanvas;
import de.dordalix.mypetshop.UtilDordalix;

public class ItemAnimation {
	
	/**
	 * Type 4 and any other unlisted value have no bitmap, so paint draws textInfo instead.
	 */
	private int type; // 0 = coins, 1 = xp, 2 = Diamonds, 3 = Good, 5 = Mastered
	private int posFinal_X, posFinal_Y; // Posiciones finales
	private int posX, posY; // Posiciones iniciales
	/**
	 * These values offset the target point inside the destination area.
	 */
	private int heightPosFinal, widthPosFinal = 0; // Posiciones random dentro del destino
	private boolean posXFound = false;
	private boolean posYFound = false;
	private int speed_X = 14;
	private int speed_Y = 14;
	private boolean active = true;
	private int quantityItem = 0;
	private String textInfo = "";

	// Puede ser rain, desaparecer
	public ItemAnimation(int type, int posX, int posY, int posFinal_X, int posFinal_Y, int widthPosFinal, int heightPosFinal, int quantityItem ) {
		super();
		this.type = type;
		this.posX = posX;
		this.posY = posY;
		this.posFinal_X = posFinal_X;
		// A non-positive quantity makes a falling item: its start is raised by a random 40 to 60
		// pixels, and its target becomes the original posY with no offset.
		if(quantityItem > 0){
			this.posFinal_Y = posFinal_Y;
			this.heightPosFinal = heightPosFinal;
		}
		else{
			this.posY = posY - UtilDordalix.random(40, 60);
			this.posFinal_Y = posY;
			this.heightPosFinal = 0;
		}
		
		// The horizontal offset inside the destination is drawn from UtilDordalix.random(5,
		// widthPosFinal).
		this.widthPosFinal = UtilDordalix.random(5, widthPosFinal);
		this.quantityItem = quantityItem;
		
		// Velocidad dinamica para llegar al punto exacto tiempo
		int deltaX = (posX - (this.widthPosFinal+posFinal_X));
		// deltaY uses the posY parameter rather than the raised start, so for a falling item it is
		// 0 and countFrame becomes 1.
		int deltaY = (posY- (this.heightPosFinal+posFinal_Y));
		if(deltaX < 0)
			deltaX *= -1;
		if(deltaY < 0)
			deltaY *= -1;
		// On HD devices or canvases wider than 854 pixels the vertical speed triples from 14 to
		// 42.
		if(PetShopCanvas.mobilIsHD || UtilDordalix.mCanvasWidth > 854 )
			speed_Y *= 3;
		// countFrame is the number of vertical steps, and speed_X spreads the horizontal distance
		// over the same steps. For example, deltaY 280 at speed 14 gives 20 frames, and deltaX 100
		// then gives speed_X 5. The clamp to 1 avoids dividing by zero when deltaY is less than
		// speed_Y.
		int countFrame = deltaY/speed_Y;
		if(countFrame <= 0)
			countFrame = 1;
		speed_X = deltaX/countFrame;

		
		
	}

	public void paint(Canvas g, Paint p) {
		if(active){
			if(getImage() != null){
				String addition = "";
				if(getQuantityItem() > 0)
					addition = "+";
				// The bitmap is centred on the position, and the quantity is drawn near its
				// lower-right corner, with a "+" prefix when positive.
				g.drawBitmap(getImage(), getPosX()-getImage().getWidth()/2, getPosY()-getImage().getHeight()/2, null);
				g.drawText(addition+getQuantityItem(), getPosX()+getImage().getWidth()/2 -8, getPosY()+getImage().getHeight()/2 	-8, p);
			}
			else
				g.drawText(textInfo, getPosX(), getPosY(), p); // Paint text
		}
	}
	
	private Bitmap getImage() {
		Bitmap b = null;
		switch (getType()) {
		case 0: // Coins
			b = Constants.coinAnimation;
			break;
		case 1: // XP
			b = Constants.xpAnimation;
			break;
		case 2: // Diamonds
			b = Constants.diamondAnimation;
			break;
		case 3: // Good
			b = Constants.goodAnimation;
			break;
		case 5: // Mastered
			b = Constants.masteredAnimation;
			break;
		}
		return b;
	}

	public void update(){
		if(getQuantityItem() > 0){
			if(!posXFound){
				// Each axis steps toward its target and latches as found once it reaches or passes
				// it, so the final position can overshoot by up to one step.
				if(getPosX() > getPosFinal_X()+widthPosFinal){ // Left-right
					setPosX(getPosX()-speed_X);
					if(getPosX() <= getPosFinal_X()+widthPosFinal) // Lo tiene que pasar para repetir la inst.
						posXFound = true;
				}
				else if (getPosX() <= getPosFinal_X()+widthPosFinal){
					setPosX(getPosX()+speed_X);
					if(getPosX() >= getPosFinal_X()+widthPosFinal) // Lo tiene que pasar para repetir la inst.
						posXFound = true;
				}
			}
				
			if(!posYFound){
				if(getPosY() > getPosFinal_Y()+heightPosFinal){// Up-Down
					setPosY(getPosY()-speed_Y);
					if(getPosY() <= getPosFinal_Y()+heightPosFinal) // Lo tiene que pasar para repetir la inst.
						posYFound = true;
				}
				else if (getPosY() <= getPosFinal_Y()+heightPosFinal){
					setPosY(getPosY()+speed_Y);
					if(getPosY() >= getPosFinal_Y()+heightPosFinal) // Lo tiene que pasar para repetir la inst.
						posYFound = true;
				}
			}
			
			// Only vertical arrival ends the animation, so x may still be short of its target
			// because speed_X is rounded down.
			if(posYFound)
				active = false;
		}
		else{ // Solo rain.
			if(!posYFound){
				// A falling item moves only downward, by speed_Y per update, until it reaches its
				// original start point.
				if(getPosY() < getPosFinal_Y()+heightPosFinal){ // Up-Down
					setPosY(getPosY()+speed_Y);
					if(getPosY() >= getPosFinal_Y()+heightPosFinal) // Lo tiene que pasar para repetir la inst.
						posYFound = true;
				}
			}
			if(posYFound)
				active = false;
		}
		
		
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getPosFinal_X() {
		return posFinal_X;
	}

	public void setPosFinal_X(int posFinal_X) {
		this.posFinal_X = posFinal_X;
	}

	public int getPosFinal_Y() {
		return posFinal_Y;
	}

	public void setPosFinal_Y(int posFinal_Y) {
		this.posFinal_Y = posFinal_Y;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public int getQuantityItem() {
		return quantityItem;
	}

	public void setQuantityItem(int quantityItem) {
		this.quantityItem = quantityItem;
	}

	public String getTextInfo() {
		return textInfo;
	}

	public void setTextInfo(String textInfo) {
		this.textInfo = textInfo;
	}
}
