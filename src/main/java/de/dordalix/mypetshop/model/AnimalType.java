/*
 * Int codes for animal kinds, starting at 1, not 0.
 */
package de.dordalix.mypetshop.model;

public class AnimalType {
	
	public static final int CAT=1;
	public static final int DOG=2;
	public static final int EXOTIC=3;

}
