/*
 * Byte codes for a slot's state, from 0 to 4, held as constants.
 */
package de.dordalix.mypetshop.model;

public class SlotType {
	public final static byte EMPTY = 0;
	public final static byte LOCKED = 1;
	public final static byte PRODUCING = 2;
	public final static byte DONE = 3;
	public final static byte WAITING = 4;
}
