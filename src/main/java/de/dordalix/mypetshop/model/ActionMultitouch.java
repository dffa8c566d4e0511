/*
 * Carries one touch action plus either a chosen object index or screen coordinates, depending on
 * which constructor built it. Fields that the other constructor skips stay at zero.
 */
package de.dordalix.mypetshop.model;

public  class ActionMultitouch {
	
	/**
	 * objectChose2 is set by no constructor, only by its setter, so it reads 0 until that setter
	 * runs.
	 */
	private int objectChose=0;
	private int objectChose2=0;
	
	private int touchX;	
	private int touchY;
	private ActionMultitouchEnum action;
	
	/**
	 * touchX and touchY stay 0 with this constructor.
	 */
	public ActionMultitouch(ActionMultitouchEnum action,int objectChose){
		
		this.objectChose=objectChose;
		this.action=action;	
	}
	
	/**
	 * objectChose stays 0 here, so a reader cannot tell an unset choice from object 0.
	 */
	public ActionMultitouch(ActionMultitouchEnum action,int touchX,int touchY){
		this.touchX=touchX;
		this.touchY=touchY;
		this.action=action;	
	}
	
	public int getTouchX() {
		return touchX;
	}
	public void setTouchX(int touchX) {
		this.touchX = touchX;
	}
	public int getTouchY() {
		return touchY;
	}
	public void setTouchY(int touchY) {
		this.touchY = touchY;
	}
	public ActionMultitouchEnum getAction() {
		return action;
	}
	public void setAction(ActionMultitouchEnum action) {
		this.action = action;
	}

	public int getObjectChose() {
		return objectChose;
	}

	public void setObjectChose(int objectChose) {
		this.objectChose = objectChose;
	}

	public int getObjectChose2() {
		return objectChose2;
	}

	public void setObjectChose2(int objectChose2) {
		this.objectChose2 = objectChose2;
	}
}
