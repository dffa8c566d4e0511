/*
 * Holds the int codes 0 to 13 for achievement categories. They are fourteen distinct plain
 * integers, not an enum.
 */
package de.dordalix.mypetshop.model;

public class AchiviementsType {
	
	/**
	 * The codes run from 0 upward with no gaps, so each category has exactly one value.
	 */
	public static final int HARVESTOR=0;
	public static final int SOCIAL=1;
	public static final int MISSION=2;
	public static final int TRUCKER=3;
	public static final int PEOPLE_MISSION=4;
	public static final int FEED_MILL=5;
	public static final int CASHIING=6;
	public static final int BEST_SHOP=7;
	public static final int EXPLORER=8;
	public static final int GARDENER=9;
	public static final int PERFECTIONIST=10;
	public static final int BEST_FRIEND=11;
	public static final int BLING_BLING=12;
	public static final int TRAINER=13;
}
