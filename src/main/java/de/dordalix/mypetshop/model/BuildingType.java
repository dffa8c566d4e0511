/*
 * Byte codes for building kinds. They are not contiguous, since 8 and 9 are skipped between 7 and
 * 10.
 */
package de.dordalix.mypetshop.model;

public class BuildingType {
	
	  public static final byte STORAGE = 1; 
	  public static final byte ACHIEVEMENTS = 2; 
	  public static final byte FEEDMILL = 3;
	  public static final byte ENCLOUSURE = 4;
	  public static final byte SPECIALBONUS_GROW = 5;
	  /**
	   * Codes 5 to 7 form the special-bonus group for growth, XP and gold.
	   */
	  public static final byte SPECIALBONUS_XP = 6;
	  public static final byte SPECIALBONUS_GOLD = 7;
	  public static final byte DECORATION = 10;
	  public static final byte MARKET = 11;
	  public static final byte WHEEL = 12;
	  public static final byte BREED = 13;


}
