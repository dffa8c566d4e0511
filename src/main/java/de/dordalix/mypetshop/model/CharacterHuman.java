/*
 * Moves one customer figure around an isometric tile map, draws it, and can hold a mission for it.
 * Position is a tile (tiled_X, tiled_Y) plus a pixel offset inside the current step. Each update
 * advances the walk animation and the offset. When half a tile is covered, it moves one tile,
 * records the tile in the shared Constants.posTiledCharacters table, and picks the next direction
 * from road tiles (map value 16) not taken by another figure. After enough active time it either
 * stops to show a quest icon or walks back to the doors at tile (16,18) and deactivates.
 */
package de.dordalix.mypetshop.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import de.dordalix.mypetshop.Constants;
import de.dordalix.mypetshop.UtilDordalix;
import de.dordalix.mypetshop.World;

import java.util.ArrayList;

public class CharacterHuman {

	private int type;
	private int position_X;
	private int position_Y;
	private int tiled_X;
	private int direction;
	private boolean flip = false;
	/**
	 * Walk animation frame, cycled 0..17 by update and added to the frame base chosen in getImage.
	 */
	private int indexMovement = 0;
	private int positionFinal_X;
	private int positionFinal_Y;
	private boolean active = false;
	/**
	 * Respawn delay, reset to a random value by setActive(false); this class only stores it.
	 */
	private int timeToActive;
	private int tiled_Y;
	/**
	 * Pixel offset of the current tile step, reset to 0 whenever the figure enters a new tile;
	 * setPosition_X and setPosition_Y add it to the tile's screen position.
	 */
	private int curentPosTiled_X;
	private int curentPosTiled_Y;
	private boolean stop = false;
	private MissionHuman missHuman = null;
	/**
	 * When true, changeAutomaticDirection steers toward the doors instead of picking a random
	 * road.
	 */
	private boolean returnDoors = false;
	/**
	 * Set after a downward (tiled_Y+1) step on the way home; it blocks an upward step afterwards
	 * so the figure cannot go back and forth between two tiles.
	 */
	private boolean characterUp = false;
	private long timeUpdateMovement;
	/**
	 * Activation time set by setActive(true); update compares it against 35500 ms.
	 */
	private long timeToStop;

	public CharacterHuman(int type, int direction, int tiled_X, int tiled_Y, int timeToActive) {
		super();
		setType(type);
		setDirection(direction);
		setTiled_X(tiled_X);
		setTiled_Y(tiled_Y);
		this.timeToActive = timeToActive;
		timeUpdateMovement = System.currentTimeMillis();
	}

	/**
	 * Builds a new mission that asks for 1 or 2 animals; XP and time both scale with that
	 * quantity.
	 */
	public void assigMission(int idNeedAnimal, int rewardGold, int time ){
		missHuman = new MissionHuman();
		missHuman.setIdNeedAnimal(idNeedAnimal);
		missHuman.setQuantityNeed(UtilDordalix.random(1, 2));

		missHuman.setRewardGold(rewardGold);
		missHuman.setRewardXP(missHuman.getQuantityNeed()*5);
		// For example, time 50000 with quantity 2 gives 100000, which is then capped to 86400.
		int newtime = time*missHuman.getQuantityNeed();

		if(newtime > 86400){
			newtime = 86400;
		}

		missHuman.setTime(newtime);
		missHuman.setAnimalFake(0);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public void paint(Canvas canvas, boolean stateOnlyGreen, boolean buildingChose) {
		// getImage must run before getIsFlip because it sets flip for the current direction.
		Bitmap imageAux = getImage();
		int widthImage = (int)(imageAux.getWidth()*World.mScaleFactor);
		int heightImage = (int)(imageAux.getHeight()*World.mScaleFactor);

		positionFinal_X = getPosition_X()-(widthImage/2);
		// The sprite's bottom sits half a tile below the position, and positionFinal_Y is three
		// quarters of the height above that bottom; it anchors the quest icon.
		positionFinal_Y = (getPosition_Y()+(World.tamTiledY/2))-((heightImage/4)*3);

		if(getIsFlip()){
			// A negative x scale mirrors around the translate point, so translating by +width/2
			// makes the image span the same x range as the unflipped branch.
			World.mMatrixflip.setTranslate((getPosition_X()+widthImage)-(widthImage/2), (getPosition_Y()+(World.tamTiledY/2)-heightImage));
			World.mMatrixflip.preScale(-1*World.mScaleFactor, World.mScaleFactor);
			canvas.drawBitmap(imageAux, World.mMatrixflip, null);

		}else{
			World.mMatrixflip.setTranslate(getPosition_X()-(widthImage/2), (getPosition_Y()+(World.tamTiledY/2)-heightImage));
			World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
			canvas.drawBitmap(imageAux, World.mMatrixflip, null);
		}
		// The quest icon is drawn only while the figure has stopped for its mission and the
		// green-only mode is off.
		if(isStop() && !stateOnlyGreen) {
			canvas.drawBitmap(Constants.questHuman, positionFinal_X+(widthImage/2), positionFinal_Y-(Constants.questHuman.getHeight()/4)*3, null);
		}

	}
	
	/**
	 * Returns the walking frame for the current direction and sets whether it is drawn mirrored.
	 * @return the frame to draw
	 */
	private Bitmap getImage() {
		Bitmap imageAux = null;

		switch(getDirection()){
			case 0:
				// Directions 0 and 2 share frames 18..35 and directions 1 and 3 share frames
				// 0..17; the flip flag mirrors one of each pair, and for 0 and 2 which one gets
				// mirrored depends on the type.
				imageAux = Constants.humans[getType()][2*9+indexMovement];
				if(getType() == 0 || getType() == 2){
					flip = true;
				}else{
					flip = false;
				}
				break;
			case 2:
				imageAux = Constants.humans[getType()][2*9+indexMovement];
				if(getType() == 0 || getType() == 2){
					flip = false;
				}else{
					flip = true;
				}
				break;
			case 3:
				imageAux = Constants.humans[getType()][indexMovement];
				flip = false;
				break;
			case 1:
				imageAux = Constants.humans[getType()][indexMovement];
				flip = true;
				break;

		}

		return imageAux;
	}

	private boolean getIsFlip(){
		return flip;
	}

	/**
	 * Does nothing while stopped, so a stopped figure keeps its tile and frame; indexPosTiled is
	 * this figure's row in the shared position table.
	 */
	public void update(int[][] mapContains, int indexPosTiled){
		if(!isStop()) {

			// With a mission the figure stops and waits; without one it heads back to the doors.
			if(System.currentTimeMillis() - timeToStop  >= 35500L) {
				if (getMissHuman() != null) {
					setStop(true);
				} else {
					if(!isReturnDoors()){
						setReturnDoors(true);
					}
				}
			}


			indexMovement = indexMovement + 1;
			if (indexMovement > 17) {
				indexMovement = 0;
			}
			// Each step the offset is cast to int. At scale 1, x moves 4*1.3 = 5.2, so the value
			// goes 5, 10, 15, truncated to 5 pixels per step, while y moves 2 per step. If
			// tamTiledX were 64, seven steps reach 35, which passes the half-tile limit of 32.
			float speed = (float)1.3*World.mScaleFactor;

			switch (getDirection()) {
				case 0:
					curentPosTiled_X = (int) (curentPosTiled_X - 4.0F * speed);
					curentPosTiled_Y = (int) (curentPosTiled_Y - 2.0F * speed);
					// Directions 0 and 3 move x negatively, so the offset is negated before the
					// half-tile test.
					if (curentPosTiled_X * -1 >= World.tamTiledX / 2) {
						curentPosTiled_X = 0;
						curentPosTiled_Y = 0;
						setTiled_X(getTiled_X() - 1);
						// Updating the shared table right away lets the other figures' collision
						// checks see the new tile.
						Constants.posTiledCharacters[indexPosTiled][0] = getTiled_X();
						Constants.posTiledCharacters[indexPosTiled][1] = getTiled_Y();
						// If the tile straight ahead, within the left limit, is road, the walk
						// continues in the same direction; otherwise a new way is chosen.
						if (getTiled_X() - 1 >= 16) {
							if (mapContains[getTiled_Y()][getTiled_X() - 1] == 16) {
								changeAutomaticDirection(mapContains, 3);
							} else {
								changeAutomaticDirection(mapContains, null);
							}
						} else {
							changeAutomaticDirection(mapContains, null);
						}
					}
					break;
				case 1:
					curentPosTiled_X = (int) (curentPosTiled_X + 4.0F * speed);
					curentPosTiled_Y = (int) (curentPosTiled_Y + 2.0F * speed);
					if (curentPosTiled_X >= World.tamTiledX / 2) {
						curentPosTiled_X = 0;
						curentPosTiled_Y = 0;
						setTiled_X(getTiled_X() + 1);
						Constants.posTiledCharacters[indexPosTiled][0] = getTiled_X();
						Constants.posTiledCharacters[indexPosTiled][1] = getTiled_Y();
						if (getTiled_X() + 1 < Constants.startExpansionX) {
							if (mapContains[getTiled_Y()][getTiled_X() + 1] == 16) {
								changeAutomaticDirection(mapContains, 4);
							} else {
								changeAutomaticDirection(mapContains, null);
							}
						} else {
							changeAutomaticDirection(mapContains, null);
						}
					}
					break;
				case 2:
					curentPosTiled_X = (int) (curentPosTiled_X + 4.0F * speed);
					curentPosTiled_Y = (int) (curentPosTiled_Y - 2.0F * speed);
					if (curentPosTiled_X >= World.tamTiledX / 2) {
						curentPosTiled_X = 0;
						curentPosTiled_Y = 0;
						setTiled_Y(getTiled_Y() - 1);
						Constants.posTiledCharacters[indexPosTiled][1] = getTiled_Y();
						Constants.posTiledCharacters[indexPosTiled][0] = getTiled_X();
						if (getTiled_Y() - 1 >= 17) {
							if (mapContains[getTiled_Y() - 1][getTiled_X()] == 16) {
								changeAutomaticDirection(mapContains, 1);
							} else {
								changeAutomaticDirection(mapContains, null);
							}
						} else {
							changeAutomaticDirection(mapContains, null);
						}
					}
					break;
				case 3:
					curentPosTiled_X = (int) (curentPosTiled_X - 4.0F * speed);
					curentPosTiled_Y = (int) (curentPosTiled_Y + 2.0F * speed);
					if (curentPosTiled_X * -1 >= World.tamTiledX / 2) {
						curentPosTiled_X = 0;
						curentPosTiled_Y = 0;
						setTiled_Y(getTiled_Y() + 1);
						Constants.posTiledCharacters[indexPosTiled][1] = getTiled_Y();
						Constants.posTiledCharacters[indexPosTiled][0] = getTiled_X();
						if (getTiled_Y() + 1 < Constants.startExpansionY) {
							if (mapContains[getTiled_Y() + 1][getTiled_X()] == 16) {
								changeAutomaticDirection(mapContains, 2);
							} else {
								changeAutomaticDirection(mapContains, null);
							}
						} else {
							changeAutomaticDirection(mapContains, null);
						}
					}
					break;
			}

		}
	}

	// Way codes (1 = tiled_Y-1, 2 = tiled_Y+1, 3 = tiled_X-1, 4 = tiled_X+1) are mapped to walking directions.
	private void changeAutomaticDirection(int[][] mapContains, Integer direction) {

        // While returning, the way passed in is ignored and the route toward the doors decides the
        // direction; reaching tile (16,18) deactivates the figure.
        if(returnDoors){
            if(getTiled_X() == 16 && getTiled_Y() == 18){
				// he came back to the doors.
                setActive(false);
            }else {
				// he has not come back to the doors yet, so he calculates the way to them.
                ArrayList<Integer> ways = getCorrectWayToDoors(mapContains);

				// An empty list means no road is free, and getCorrectWayToDoors has already
				// deactivated the figure.
				if(ways.isEmpty()){
					setActive(false);
				} else if (ways.get(0) == 1) {
					setDirection(2);
				} else if (ways.get(0) == 2) {
					setDirection(3);
				} else if (ways.get(0) == 3) {
					setDirection(0);
				} else {
					setActive(false);
				}
			}
        }else {
			if (direction == null) {
				ArrayList<Integer> ways = getPossibleWay(mapContains);
				if(ways.isEmpty()){
					setActive(false);
					return;
				}
				// Picks one of the free ways uniformly; rand-1 turns the 1-based pick into a list
				// index.
				int rand = UtilDordalix.random(1, ways.size());
				direction = ways.get(rand - 1);
			}
			if (direction == 1) {
				setDirection(2);
			} else if (direction == 2) {
				setDirection(3);
			} else if (direction == 3) {
				setDirection(0);
			} else if (direction == 4) {
				setDirection(1);
			}
		}
	}

	/**
	 * Returns at most one way. It prefers tiled_X-1, then tiled_Y-1 unless characterUp is set,
	 * then tiled_Y+1. If none applies, it deactivates the figure and returns an empty list.
	 */
	private ArrayList<Integer> getCorrectWayToDoors(int[][] mapContains){
		ArrayList<Integer> onlyPossibleRoad = new ArrayList<Integer>();

		if(getTiled_X()-1 >= 16 && mapContains[getTiled_Y()][getTiled_X()-1] == 16 &&
				!crashedAnotherCharacter(getTiled_X()-1, getTiled_Y())){
			onlyPossibleRoad.add(3);
			characterUp = false;
		}else if(getTiled_Y()-1 >= 17 && mapContains[getTiled_Y()-1][getTiled_X()] == 16 &&
				!crashedAnotherCharacter(getTiled_X(), getTiled_Y()-1)){
			if(!characterUp) {
				onlyPossibleRoad.add(1);
			}else{
				setActive(false);
			}
		}else if(getTiled_Y()+1 < Constants.startExpansionY && mapContains[getTiled_Y()+1][getTiled_X()] == 16 &&
				!crashedAnotherCharacter(getTiled_X(), getTiled_Y()+1)){
			onlyPossibleRoad.add(2);
			characterUp = true;
		}else{
			setActive(false);
		}

		return onlyPossibleRoad;

	}

	/**
	 * Checks the four neighbours against the map limits (x at least 16, y at least 17, below the
	 * expansion start) and returns the codes of those that are road and free, in the order 1, 2,
	 * 3, 4.
	 */
	private ArrayList<Integer> getPossibleWay(int[][] mapContains) {
		int[] wayActive = new int[4];

		if(getTiled_Y()-1 >= 17 && mapContains[getTiled_Y()-1][getTiled_X()] == 16 &&
				!crashedAnotherCharacter(getTiled_X(), getTiled_Y()-1)){
			wayActive[0] = 1;
		}
		if(getTiled_Y()+1 < Constants.startExpansionY && mapContains[getTiled_Y()+1][getTiled_X()] == 16 &&
				!crashedAnotherCharacter(getTiled_X(), getTiled_Y()+1)){
			wayActive[1] = 2;
		}
		if(getTiled_X()-1 >= 16 && mapContains[getTiled_Y()][getTiled_X()-1] == 16 &&
				!crashedAnotherCharacter(getTiled_X()-1, getTiled_Y())){
			wayActive[2] = 3;
		}
		if(getTiled_X()+1 < Constants.startExpansionX && mapContains[getTiled_Y()][getTiled_X()+1] == 16 &&
				!crashedAnotherCharacter(getTiled_X()+1, getTiled_Y())){
			wayActive[3] = 4;
		}
		ArrayList<Integer> onlyPossibleRoad = new ArrayList<Integer>();
		for(int i = 0; i < wayActive.length; i++){
			if(wayActive[i] != 0){
				onlyPossibleRoad.add(wayActive[i]);
			}
		}
		return onlyPossibleRoad;
	}

	private boolean crashedAnotherCharacter(int tiled_X, int tiled_Y){
		boolean crashed = true;

		// Only the first three table rows are checked, so the table holds at most three figures;
		// any exact tile match counts as a collision.
		for(int i = 0; i < 3; i++){
			if(Constants.posTiledCharacters[i][0] == tiled_X &&  Constants.posTiledCharacters[i][1] == tiled_Y){
				crashed = true;
				break;
			}
			crashed = false;
		}

		return crashed;
	}

	public int getCurentPosTiled_X() {
		return curentPosTiled_X;
	}

	public void setCurentPosTiled_X(int curentPosTiled_X) {
		this.curentPosTiled_X = curentPosTiled_X;
	}

	public int getCurentPosTiled_Y() {
		return curentPosTiled_Y;
	}

	public void setCurentPosTiled_Y(int curentPosTiled_Y) {
		this.curentPosTiled_Y = curentPosTiled_Y;
	}

	public int getPosition_X() {
		return position_X;
	}

	public void setPosition_X(int position_X) {
		// The argument is the tile's base screen position; the current step offset is added, so
		// call this after update to show the movement.
		this.position_X = this.curentPosTiled_X + position_X;
	}

	public int getPosition_Y() {
		return position_Y;
	}

	public void setPosition_Y(int position_Y) {
		this.position_Y = this.curentPosTiled_Y+position_Y;
	}

	public int getTiled_X() {
		return tiled_X;
	}

	public void setTiled_X(int tiled_X) {
		this.tiled_X = tiled_X;
	}

	public int getTiled_Y() {
		return tiled_Y;
	}

	public void setTiled_Y(int tiled_Y) {
		this.tiled_Y = tiled_Y;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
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

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		// Deactivating clears the return and stop flags and draws a new respawn delay. Activating
		// starts the 35500 ms timer used by update.
		if(!active) {
			setReturnDoors(false);
			setStop(false);
			setTimeToActive(UtilDordalix.random(1*60*2,4*60*2));
		}else{
			timeToStop = System.currentTimeMillis();
		}

		this.active = active;
	}
	public boolean isStop() {
		return stop;
	}

	public void setStop(boolean stop) {
		this.stop = stop;
	}

	public int getTimeToActive() {
		return timeToActive;
	}

	public void setTimeToActive(int timeToActive) {
		this.timeToActive = timeToActive;
	}

	public MissionHuman getMissHuman() {
		return missHuman;
	}

	public void setMissHuman(MissionHuman missHuman) {
		this.missHuman = missHuman;
	}

	public boolean isReturnDoors() {
		return returnDoors;
	}

	public void setReturnDoors(boolean returnDoors) {
		this.returnDoors = returnDoors;
	}
	
}
