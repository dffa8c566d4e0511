/*
 * Defines integer codes for mission kinds as public static constants, with no instances and no
 * behaviour. Codes 0 to 21 run without gaps, and a second group starts at 100.
 */
package de.dordalix.mypetshop.model;

/**
 * Contains the type of possible missions.
 */
public class MissionType
{
	/**
	 * Each value is a compile-time constant, so code that uses it inlines the number and must be
	 * recompiled if the value changes.
	 */
	public static final int MISSION_HARVEST_CROP = 0;
	public static final int MISSION_BUY_DECO = 1;
	public static final int MISSION_BUY_EXPANSION = 2;
	public static final int MISSION_LEVEL_UP = 3;
	public static final int MISSION_UPGRADE_STORAGE = 4;
	public static final int MISSION_CLEAR_VEGETATION = 5;
	public static final int MISSION_FIND_DIAMONDS_VEGETATION = 6;
	
	public static final int BUY_ENCLOUSURE = 7;
	public static final int UPGRADE_ENCLOUSURE = 8;
	
	public static final int BREED_ANIMAL = 9;
	public static final int COMPLETE_ANIMAL_GUESTBOOK = 10;
	public static final int GET_AMOUNT_ANIMAL = 11;
	public static final int COLLECT_MONEY = 12;
	public static final int SELL_ANIMAL = 13;
	
	public static final int COMPLETE_TRUCK_MISSIONS = 14;
	public static final int COMPLETE_MISSIONS = 15;
	
	public static final int REACH_MASTERED_CROPS = 16;
	public static final int REACH_MASTERED_ANIMAL = 17;
	public static final int COMPLETE_ACHIEVEMENTS = 18;
	public static final int COMPLETE_COLLECTIONS = 19;
	public static final int PRODUCE_FOOD = 20;
	public static final int UNLOCK_BUILDING_BREED = 21;
	
	
	/**
	 * This group starts at 100, leaving 22 to 99 free, so the first group can grow by up to 78
	 * codes before it collides with this one.
	 */
	public static final int MISSION_CREATE_PRODUCTS= 100;
	public static final int MISSION_WATERING = 101;
	public static final int MISSION_MAINTENCE = 102;
	public static final int MISSION_ADD_HELPER = 103;
}
