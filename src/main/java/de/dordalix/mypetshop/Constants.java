/*
 * Gathers the game's shared values into one class of static fields: byte codes for screen states
 * and tutorial steps, int codes for world tiles, grid sizes and package amounts. Beside these
 * constants sit mutable static fields, such as Bitmap slots, buttons, level text lines, purchase
 * strings and collection and expansion counters. Any code that touches these fields sees one copy
 * for the whole process. The Bitmap fields start null, or as arrays of null slots, so they must be
 * assigned before anything draws them.
 */
package de.dordalix.mypetshop;

import android.graphics.Bitmap;

public class Constants {

    public final static int TYPE_DECORATION_ROAD = 0;
    
    /**
     * Each screen state has its own byte value, from 1 up to 67. Values 23, 26, 36 and 62 to 66
     * are unused, and no two names share a value, so a switch over these names never has two case
     * labels with the same value.
     */
    public static final byte STATE_COVER = 1;
    public static final byte STATE_LOADING = 2;
    public static final byte STATE_MAIN_GAME = 3;
    public static final byte STATE_START_GAME = 4;
    public static final byte STATE_MAIN_MARKET = 5;
    public static final byte STATE_MISSION = 6;
    public static final byte STATE_FACEBOOK = 7;
    public static final byte STATE_MARKET_CROPS = 8;
    public static final byte STATE_MARKET_DECO = 9;
    public static final byte STATE_MARKET_BUILDING = 10;
    public static final byte STATE_MARKET_ANIMAL = 11;
    public static final byte STATE_BUY_ANOTHER_ANIMAL = 12;
    public static final byte STATE_QUEST_BOOST = 13;
    public static final byte STATE_UPGRADE_BUILDING = 14;
    public static final byte STATE_QUEST_EXPANSION = 15;
    public static final byte STATE_EXPANSION_BUILDING = 16;
    public static final byte STATE_QUEST_EXPANSION_CROPS = 17;
    public static final byte STATE_STORAGE = 18;
    public static final byte STATE_FEED_MILL = 19;
    public static final byte STATE_ACHIEVEMENTS = 20;
    public static final byte STATE_EXIT_GAME = 21;
    public static final byte STATE_LOADING_EXIT = 22;
    
    public static final byte STATE_MORE_DIAMONDS = 24;
    public static final byte STATE_MORE_COINS = 25;
    public static final byte STATE_NURSEY = 27;
    
    public static final byte STATE_PREPARE_RECIPE = 28;
    
    public static final byte STATE_UNLOCK_BUILDINGS_SPECIALS = 29;
	public static final byte STATE_ROULLETE = 30;
	
	public static final byte STATE_UPGRADE_ANIMAL = 31;
	public static final byte STATE_BREEDING = 32;
	
	public static final byte STATE_CHOOSE_BREEDING = 33;
	public static final byte STATE_BED_BREEDING = 34;

	public static final byte STATE_NOGOODS = 35;
	public static final byte STATE_TRUCK = 37;
	public static final byte STATE_FINDABLE_ITEMS = 38;
	public static final byte STATE_SUBMISSION = 39;
	public static final byte STATE_MISSION_COMPLETE = 40;
	public static final byte STATE_INFO_MISSION = 41;
	public static final byte STATE_GUEST_BOOK = 42;
	public static final byte STATE_AUTO_SAVED = 43;
	public static final byte STATE_LEVEL_UP = 44;
	public static final byte STATE_WIN_MATERIAL = 45;
	public static final byte STATE_MASTERED_CROPS = 46;
	public static final byte STATE_MASTERED_ANIMAL = 47;
	public static final byte STATE_COLLECTIONS = 48;
	public static final byte STATE_MISSION_HUMANS = 49;
	public static final byte STATE_WIN_SPIN = 50;
	public static final byte STATE_ITEMS_REQUIRED_EXPAND = 51;
	public static final byte STATE_POP_STORAGE_FULL = 52;
	public static final byte STATE_SCREEN_TUTORIAL = 53;
	public static final byte STATE_SCREEN_TUTORIAL_2 = 54;
	public static final byte STATE_BED_NURSEY_BUSY = 55;
	public static final byte STATE_BED_CROSSBREAD_BUSY = 56;
	public static final byte STATE_INFO_BREED_NOT_READY = 57;
	public static final byte STATE_INFO_BREED_READY = 58;
	public static final byte STATE_INFO_NEED_CROSSBREAD = 59;
	public static final byte STATE_INFO_UPGRADE_FEEDMILL = 60;
	
	public static final byte STATE_PROMOTION = 61;
	
	public static final byte STATE_SELL_CROPS = 67;

	/**
	 * These tile codes, taken together with EMPTY, EARTH*, VEGETATION_*, SPACETO* and
	 * EARTH_DECORATION below, cover every value from 0 to 19 exactly once, so a tile value names
	 * one kind of ground. TILED_ACTIVE_* and INITPETSHOP_* are outside this set.
	 */
	public static final int LIMBOBUILDING = 5;
    public static final int LIMBODECORATION = 18;
    public static final int EXPANSIONBUILDING = 8;
    public static final int EXPANSIONBUILDING_2 = 19;
    
    public static final int EXPANSIONPETSHOP = 6;
    public static final int EXPANSIONPETSHOPNOACTIVE = 7;
    public static final int EXPANSIONCROPS = 10;
    public static final int EARTH_CROPS = 3;
    public static final int EARTHBAD = 1;
    public static final int EARTHGOOD = 2;
    
    /**
     * The four directions use values 1 to 4, which are also ground codes: 3 is EARTH_CROPS and 4
     * is EARTH_BUILDING. A stored 3 or 4 can therefore only be read correctly if you know which
     * group the field belongs to.
     */
    public static final int TILED_ACTIVE_LEFT = 3;
    public static final int TILED_ACTIVE_RIGHT = 4;
    public static final int TILED_ACTIVE_UP = 1;
    public static final int TILED_ACTIVE_DOWN = 2;
    public static final int EMPTY = 0;
    /**
     * Both values are below 46, the world size, so used as indices they fall inside the tile grid.
     * They are the same numbers as SPACETOBUILDING and EARTH_DECORATION.
     */
    public static final int INITPETSHOP_X = 16;
    public static final int INITPETSHOP_Y = 17;
    public static final int SPACETOPLANT = 9;
    public static final int SPACETOBUILDING = 16;
    public static final int EARTH_BUILDING = 4;

    
    /**
     * This is mutable and shared, and it starts at 0. Any class that changes it changes the value
     * every reader sees.
     */
    public static int discountInBuilding = 0;
    
    public static final int VEGETATION_1 = 11;
    public static final int VEGETATION_2 = 12;
    public static final int VEGETATION_3 = 13;
    public static final int VEGETATION_4 = 14;
    public static final int VEGETATION_5 = 15;    
    public final static int EARTH_DECORATION = 17;
    /**
     * This uses the same value, 4, as EARTH_BUILDING and TILED_ACTIVE_RIGHT.
     */
    public static final int REFUND_ALL = 4;
    
    /**
     * The world is 46 by 46 tiles, so a full map has 2116 cells, with indices 0 to 45 on each
     * axis.
     */
    public static final int N_TILED_WORLD_X = 46;
    public static final int N_TILED_WORLD_Y = 46;

    public static Bitmap arrowMoveObjectNorth = null;
    public static Bitmap arrowMoveObjectSouth = null;
    public static Bitmap arrowMoveObjectEast = null;
    public static Bitmap arrowMoveObjectWest = null;
    public static Bitmap starAnimation = null;
    public static Bitmap[] floorPetShop = new Bitmap[14];
    public static Bitmap[] wallPetShopLeftRight = new Bitmap[3];
    public static Bitmap[] wallPetShopUpDown = new Bitmap[3];
    public static Bitmap[] decorationsImage = new Bitmap[44];
    public static Bitmap coinAnimation = null;
    public static Bitmap xpAnimation = null;
    public static Bitmap diamondAnimation = null;
    public static Bitmap goodAnimation = null;
    public static Bitmap masteredAnimation = null;
    public static Bitmap[] startReady = new Bitmap[18];
    public static Bitmap[] animationProducing = new Bitmap[5];
    public static Bitmap cursorHand = null;
    public static Bitmap imgHungry = null;
    public static Bitmap[] maintenceAnimal = new Bitmap[4];
    public static Bitmap[] maintenceAnimalAnimation = new Bitmap[4];
    /**
     * This is ten rows of 36 slots each, 360 Bitmap references in all, every one null until it is
     * assigned.
     */
    public static Bitmap[][] humans = new Bitmap[10][36];
    public static Bitmap[] animationWaterCrop = new Bitmap[4];
    public static Bitmap[] waterReady_Img = new Bitmap[4];
    public static Bitmap[] tiledMap = new Bitmap[30];
    public static Bitmap[] carTruck = new Bitmap[4];
    
    
    public static Bitmap underConstruction = null;
    public static Bitmap underConstructionBig = null;
    public static Bitmap buildingReady = null;
    public static Bitmap buildingReadySmall = null;
    
    
    public static ImageButton iconRotate = null;
    public static ImageButton iconAgree = null;
    public static ImageButton iconCancel = null;
    
    /**
     * This sets the length of levels. Valid indices run from 0 to 3999, and storing at index 4000
     * or above throws ArrayIndexOutOfBoundsException.
     */
    public static final int ARRAY_LEVELS_MAX_LINES = 4000;
    
    /**
     * These product ids are not final, so code can reassign them while the app runs.
     */
    public static String SKU_BUY = "petshop_coins1";
    public static String HF3_NO_ADS = "petshop_disable_all_ads";
    
    public static String codeToEnter = "";
    public static String MsjAfterBuy = "";
    
    public static boolean pressedMarket = false;
    
    /**
     * The index into levels is kept as shared state. Any code reading or writing lines must keep
     * it below ARRAY_LEVELS_MAX_LINES.
     */
    public static int lineString = 0;
    public static String[] levels = new String[Constants.ARRAY_LEVELS_MAX_LINES];
    
    	//////////Finger Tutorial//////////////
 
    public static final byte STEP_TUTORIAL_UNLOCK_AREA = 4;    
    /**
     * The tutorial step values, counting those declared further down, are all distinct and run
     * from 2 to 22, with 1 and 19 unused. STEP_TUTORIAL_FINISHED is 17, lower than several other
     * steps, so a check such as step >= FINISHED does not mean the tutorial is over.
     */
    public static final byte STEP_TUTORIAL_PLANTING = 5;
    public static final byte STEP_TUTORIAL_SPEED = 6;
    public static final byte STEP_TUTORIAL_COLLECT_FOO = 8;
    public static final byte STEP_TUTORIAL_FEED_SPANIEL = 9;
    public static final byte STEP_TUTORIAL_PLACE_ANIMAL = 11;
    public static final byte STEP_TUTORIAL_MISSION = 13;
    public static final byte STEP_TUTORIAL_WHEEL = 15;
    public static final byte STEP_TUTORIAL_WHEEL_2 = 16;
    public static final byte STEP_TUTORIAL_PRE_MISSION = 18;
    public static final byte STEP_TUTORIAL_SUBMISSION = 20;
    public static final byte STEP_TUTORIAL_UNLOCK_ANIMAL = 21;
    public static final byte STEP_TUTORIAL_FOOD_TERRIER = 22;
    public static final byte STEP_TUTORIAL_FINISHED = 17;
    
    public static boolean canShowCollection = false;
    /**
     * This is a long, which leaves room for a millisecond clock value. It starts at 0 until it is
     * set.
     */
    public static long timeShowCollection = 0;
    
    public static int typeCollectionShow = 0;
    public static int posCollectionShow = 0;
    
   
    
    public static Bitmap blink = null;
    public static Bitmap questHuman = null;
    public static boolean achiviementsActive = false;    
	
	 //WALKING HUMANS
 	public static int startExpansionX = 24;
 	/**
 	 * These hold the expansion start position, 24 and 25. Both are mutable, and both are inside
 	 * the 46-tile grid.
 	 */
 	public static int startExpansionY = 25;
 	public static int currentExpansionCrop = 0;
 	public static int currentExpansionPetShop = 0;
 	/**
 	 * This holds three entries, each a pair of ints (index 0 and index 1). A third index of 3 or
 	 * more throws.
 	 */
 	public static int[][] posTiledCharacters = new int[3][2];
    
    /**
     * These step values fill gaps in the tutorial list above. For example, 14 falls between
     * STEP_TUTORIAL_MISSION (13) and STEP_TUTORIAL_WHEEL (15).
     */
    public static final byte STEP_TUTORIAL_TAP_WHEEL = 14;
    public static final byte STEP_TUTORIAL_PRODUCE_FOOD = 7;
    public static final byte STEP_TUTORIAL_LEVEL_UP = 10;
    
    public static final byte STEP_TUTORIAL_BUDDY_ANIMAL = 12;
    public static final byte STEP_TUTORIAL_COLLECT = 2;
    public static final byte STEP_TUTORIAL_FEED = 3;
	
	// PACKAGES
	public static final int[] PKG_GOODS_QUANTITY = {5, 25, 50, 100, 200, 500};
	
	//FB
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
}
