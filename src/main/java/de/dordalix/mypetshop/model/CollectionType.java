/*
 * Eleven distinct int codes, 0 through 10, kept as static constants in three consecutive groups;
 * the class holds no state or behavior.
 */
package de.dordalix.mypetshop.model;

public class CollectionType {

    public static final int GOOD_START = 0;
    public static final int FRESH_JUICY = 1;
    public static final int FLOWER_DAY = 2;
    public static final int EXOTIC_DAY = 3;
    public static final int ALL_MINE = 4;

    /**
     * Numbering continues from the group above, so no two constants share a value.
     */
    public static final int DOG = 5;
    public static final int CAT = 6;
    public static final int EXOTIC_ANIMAL = 7;

    public static final int REMOVE_VEGETATION = 8;
    public static final int EXPAND_CULTIVATE = 9;
    public static final int BUY_DIAMONDS = 10;
}
