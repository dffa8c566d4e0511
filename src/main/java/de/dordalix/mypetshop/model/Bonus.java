/*
 * Global mutable bonus values; the defaults are neutral apart from a 1.1 gold multiplier for
 * signs.
 */
package de.dordalix.mypetshop.model;

public class Bonus {
	
  public static float bonusGoldSign=1.1f;
  public static int bonusXPBuildingSpecial=0;
  public static float bonusGoldBuildingSpecial=1.0f;
  public static float bonusReduceTimeBuildingSpecial=0.0f;

}
