/*
 * Holds the game's tuning data as public static fields only, with no methods: mastery thresholds
 * and rewards, player level thresholds, starting balances, in-app product id prefixes, the coin
 * and diamond amounts each product grants, and per-level expansion prices in diamonds and gold.
 * Most scalar values are compile-time constants, and the int arrays are built from them, so each
 * array position repeats a named constant. Both expansion tables rise to 1600 diamonds and 600000
 * gold at level 25 and stay flat after that. Final on an array fixes only the reference, so any
 * code can still overwrite its elements. Fields without final, such as the animation speed, the
 * collection reward arrays and the product id strings, can be reassigned by any caller, and the
 * new value is seen process-wide.
 */
package de.dordalix.mypetshop.controller;

/**
 * Never instantiated by the shown code; every member is static, so callers read it as
 * SetupGame.FIELD.
 */
public class SetupGame {

    /**
     * Not final, so it is one shared mutable value rather than an inlined constant, and a change
     * made at runtime is seen by every later reader.
     */
    public static int SPEED_ANIMATION_MENU = 50; //variable must bigger to more slow is speed menu animations
    //----------------------------------------------------------------------------------------------
    //---- STAR RATE CONFIG ----------------------------------------------------------------------
    //----------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------- Boxes
    public static final int[] NEED_MASTER_FLOWER_TREE = {50, 300, 900, 1500, 3000};

    //---------------------------------------------------------------------------------- Pets
    public static final int[] NEED_MASTER_PET = {50, 300, 900, 1500, 3000};


    //---------------------------------------------------------------------------------- Reward
    public static final int[] REWARD_MONEY_MASTERED = {25, 50, 100, 200, 1};
    /**
     * Five entries, the same count as REWARD_MONEY_MASTERED and the two NEED_MASTER threshold
     * tables, so position k in each of the four arrays refers to the same mastery step.
     */
    public static final int[] REWARD_XP_MASTERED = {5, 10, 15, 20, 30};

    /**
     * Neither this array nor the next is final, so both the reference and the elements can be
     * swapped at runtime, unlike the final tables around them.
     */
    public static int[] rewardCollectionMoney = {50, 150, 200, 300, 150, 100, 300, 250, 400, 250, 3};
    /**
     * Most entries are zero, so an XP reward exists only at the nonzero positions, for example 25
     * at index 3 and 40 at index 6.
     */
    public static int[] rewardCollectionXP = {0, 0, 0, 25, 20, 15, 40, 30, 0, 0, 0, 0, 0, 0, 0, 0, 15, 10, 0, 0, 0};

    /**
     * Thresholds rise steeply at first, from 20 to 15000 over the first 22 entries. After that
     * they grow by a flat 2000 per step, for example 17000 - 15000 = 2000, up to 115000.
     */
    public static final int[] LEVELS_WIN = {20, 25, 40, 80, 140, 350, 600, 900, 1200, 1850, 2500, 3200, 4800, 5800, 6950, 8100, 9250, 10400, 11550, 12700, 13850, 15000, 17000, 19000, 21000, 23000, 25000, 27000, 29000, 31000, 33000, 35000, 37000, 39000, 41000, 43000, 45000, 47000, 49000, 51000, 53000, 55000, 57000, 59000, 61000, 63000, 65000, 67000, 69000, 71000, 73000, 75000, 77000, 79000, 81000, 83000, 85000, 87000, 89000, 91000, 93000, 95000, 97000, 99000, 101000, 103000, 105000, 107000, 109000, 111000, 113000, 115000, 1553197028, 1941496285, 1941496285, 1941496285, 1941496285, 1941496285};

    //---------------------------------------------------------------------------------- Box
    public static final int INITIAL_GOLD = 2000;
    /**
     * Starting diamonds, paired with INITIAL_GOLD above. Both are compile-time constants, so Java
     * copies their values into any class that reads them, and those classes must be recompiled
     * after a change.
     */
    public static final int INITIAL_DIAMONDS = 30;



    //----------------------------------------------------------------------------------------------------------------------------------
    //------------------------------------------------- IMPORTANT CONFIGURAITON GOOGLE PLAY
    //----------------------------------------------------------------------------------------------------------------------------------

    //******************************************************************
    //********************************************* CONFIG HF3 BONUSPAKAGES
    //******************************************************************
    public static final int HF3_BONUSPACKAGE_40_COINS = 800;
    /**
     * The 40/50/60/70 in these names match the suffixes of the idPurcharseBonus prefixes, so each
     * coin amount pairs with the product id carrying the same number.
     */
    public static final int HF3_BONUSPACKAGE_50_COINS = 1000;
    public static final int HF3_BONUSPACKAGE_60_COINS = 1200;
    /**
     * Coins grow faster at the top tier: 800, 1000 and 1200 rise by 200 each, then 1200 to 1500
     * adds 300.
     */
    public static final int HF3_BONUSPACKAGE_70_COINS = 1500;

    /**
     * Defines amount gained from HF3 bonuspackages
     */
    public static final int HF3_BONUSPACKAGE_40_DIAMONDS = 20;
    public static final int HF3_BONUSPACKAGE_50_DIAMONDS = 25;
    /**
     * Diamonds follow the same tier numbers as the coin amounts above: 20, 25, 30 and then a jump
     * to 50 for the 70 package.
     */
    public static final int HF3_BONUSPACKAGE_60_DIAMONDS = 30;
    public static final int HF3_BONUSPACKAGE_70_DIAMONDS = 50;

    /**
     * The promo grants the same 1000 coins as the 50 bonus package, but it is declared separately,
     * so the two can be changed independently.
     */
    public static final int HF3_PROMO_COINS = 1000;
    /**
     * Tied to the 40 package rather than given its own number, so changing
     * HF3_BONUSPACKAGE_40_DIAMONDS (now 20) also changes the promo diamonds.
     */
    public static final int HF3_PROMO_DIAMONDS = HF3_BONUSPACKAGE_40_DIAMONDS;

    //******************************************************************
    //********************************************* CONFIG HF3 GOLD
    //******************************************************************
    public static final int HF3_COINS1_AMOUNT = 500;
    /**
     * The six coin amounts carry the digits 1 to 6 in their names, the same digits as the six
     * idPurcharseCoins prefixes. Each amount is five times or twice the one before: 500, 2500,
     * 5000, 10000, 20000, 50000.
     */
    public static final int HF3_COINS2_AMOUNT = 2500;
    public static final int HF3_COINS3_AMOUNT = 5000;
    public static final int HF3_COINS4_AMOUNT = 10000;
    public static final int HF3_COINS5_AMOUNT = 20000;
    public static final int HF3_COINS6_AMOUNT = 50000;

    //******************************************************************
    //********************************************* CONFIG HF3 DIAMNONDS
    //******************************************************************
    public static final int HF3_DIAMONDS1_AMOUNT = 5;
    /**
     * Six diamond amounts numbered 1 to 6, matching the digits of the idPurcharseDiamonds
     * prefixes, from 5 up to 500.
     */
    public static final int HF3_DIAMONDS2_AMOUNT = 25;
    public static final int HF3_DIAMONDS3_AMOUNT = 50;
    public static final int HF3_DIAMONDS4_AMOUNT = 100;
    public static final int HF3_DIAMONDS5_AMOUNT = 200;
    public static final int HF3_DIAMONDS6_AMOUNT = 500;

    /**
     * Not final, and its text equals the first entry of idPurcharseCoins. The two are separate
     * literals, so editing one does not update the other.
     */
    public static String SKU_BUY = "petshop_coins1_";
    //******************************************************************
    //********************************************* CONFIG NO ADS
    //******************************************************************
    public static String HF3_NO_ADS = "petshop_disable_all_ads_";


    //******************************************************************
    //********************************************* CONFIG HF3 IAPs
    //******************************************************************
    public static String[] idPurcharseCoins = {
            "petshop_coins1_",
            "petshop_coins2_",
            "petshop_coins3_",
            "petshop_coins4_",
            "petshop_coins5_",
            "petshop_coins6_",
    };


    /**
     * Six prefixes in the same order as HF3_DIAMONDS, so index 0 here and index 0 there both refer
     * to the product numbered 1, worth 5 diamonds.
     */
    public static String[] idPurcharseDiamonds = {
            "petshop_diamonds1_",
            "petshop_diamonds2_",
            "petshop_diamonds3_",
            "petshop_diamonds4_",
            "petshop_diamonds5_",
            "petshop_diamonds6_",
    };

    /**
     * Defines IDs of qtty of food
     */
    public static String[] idPurcharseFood = {
            "petshop_food1_",
            "petshop_food2_",
            "petshop_food3_",
            "petshop_food4_",
            "petshop_food5_",
            "petshop_food6_",
    };

    /**
     * Four prefixes, ordered 40, 50, 60, 70 like HF3_BONUS_COINS and HF3_BONUS_DIAMONDS. Index 2,
     * for example, names the 60 package, worth 1200 coins and 30 diamonds.
     */
    public static String[] idPurcharseBonus = {
            "petshop_bonuspackage_40_",
            "petshop_bonuspackage_50_",
            "petshop_bonuspackage_60_",
            "petshop_bonuspackage_70_",
    };

    //******************************************************************
    //********************************************* AMOUNT HF3 BONUSPACKAGES
    //******************************************************************

    public static final int[] HF3_BONUS_COINS = {
            HF3_BONUSPACKAGE_40_COINS,
            HF3_BONUSPACKAGE_50_COINS,
            HF3_BONUSPACKAGE_60_COINS,
            HF3_BONUSPACKAGE_70_COINS
    };

    /**
     * Built once when the class is initialised from the named constants, so it holds 20, 25, 30,
     * 50. Writing to an element later changes only this array, not the named constants.
     */
    public static final int[] HF3_BONUS_DIAMONDS = {
            HF3_BONUSPACKAGE_40_DIAMONDS,
            HF3_BONUSPACKAGE_50_DIAMONDS,
            HF3_BONUSPACKAGE_60_DIAMONDS,
            HF3_BONUSPACKAGE_70_DIAMONDS
    };

    //******************************************************************
    //********************************************* AMOUNT HF3 GOLD
    //******************************************************************

    public static final int[] HF3_COINS = {
            HF3_COINS1_AMOUNT,
            HF3_COINS2_AMOUNT,
            HF3_COINS3_AMOUNT,
            HF3_COINS4_AMOUNT,
            HF3_COINS5_AMOUNT,
            HF3_COINS6_AMOUNT
    };

    //******************************************************************
    //********************************************* AMOUNT HF3 DIAMNONDS
    //******************************************************************
    public static final int[] HF3_DIAMONDS = {
            HF3_DIAMONDS1_AMOUNT,
            HF3_DIAMONDS2_AMOUNT,
            HF3_DIAMONDS3_AMOUNT,
            HF3_DIAMONDS4_AMOUNT,
            HF3_DIAMONDS5_AMOUNT,
            HF3_DIAMONDS6_AMOUNT
    };

    //******************************************************************
    //************************************* DETERMINE COST EXPANSION IN DIAMNODS PER LEVEL
    //******************************************************************
    public static final int[] EXPANSION_DIAMOND = {
            10 * 1,   // level 1
            15 * 1,   // level 2
            25 * 1,   // level 3
            38 * 1,   // level 4
            50 * 1,   // level 5
            80 * 1,   // level 6
            110 * 1,  // level 7
            140 * 1,  // level 8
            170 * 1,  // level 9
            210 * 1,  // Level 10
            250 * 1,  // Level 11
            300 * 1,  // Level 12
            400 * 1,  // Level 13
            500 * 1,  // Level 14
            600 * 1,  // Level 15
            700 * 1,  // Level 16
            800 * 1,  // Level 17
            900 * 1,  // Level 18
            1000 * 1, // Level 19
            1100 * 1, // Level 20
            1200 * 1, // Level 21
            1300 * 1, // Level 22
            1400 * 1, // Level 23
            1500 * 1, // Level 24
            1600 * 1, // Level 25
            1600 * 1, // Level 26
            1600 * 1, // Level 27
            1600 * 1, // Level 28
            1600 * 1, // Level 29
            1600 * 1, // Level 30
            1600 * 1, // Level 31
            1600 * 1, // Level 32
            1600 * 1, // Level 33
            1600 * 1, // Level 34
            1600 * 1, // Level 35
            1600 * 1, // Level 36
            1600 * 1, // Level 37
            1600 * 1, // Level 38
            1600 * 1, // Level 39
            1600 * 1, // level 40
            1600 * 1, // level 41
            1600 * 1,   // level 42
            1600 * 1,   // level 43
            1600 * 1,   // level 44
            1600 * 1,   // level 45
            1600 * 1,   // level 46
            1600 * 1,   // level 47
            1600 * 1,   // level 48
            1600 * 1   // level 49
    };


    //******************************************************************
    //***************************************** DETERMINE COST EXPANSION IN GOLD PER LEVEL
    //******************************************************************
    public static final int[] EXPANSION_COINS = {
            800,      // level 1
            1400,     // level 2
            2500,     // level 3
            3800,     // level 4
            5000,     // level 5
            8000,     // level 6
            11000,    // level 7
            14000,    // level 8
            17000,    // level 9
            21000,    // level 10
            25000,    // level 11
            30000,    // level 12
            40000,    // level 13
            50000,    // level 14
            60000,    // level 15
            80000,    // level 16
            100000,   // level 17
            120000,   // level 18
            140000,   // level 19
            170000,   // level 20
            200000,   // level 21
            250000,   // level 22
            320000,   // level 23
            440000,   // level 24
            600000,   // level 25
            600000,   // level 26
            600000,   // level 27
            600000,   // level 28
            600000,   // level 29
            600000,   // level 30
            600000,   // level 31
            600000,   // level 32
            600000,   // level 33
            600000,   // level 34
            600000,   // level 35
            600000,   // level 36
            600000,   // level 37
            600000,   // level 38
            600000,   // level 39
            600000,   // level 40
            600000,   // level 41
            600000,   // level 42
            600000,   // level 43
            600000,   // level 44
            600000,   // level 45
            600000,   // level 46
            600000,   // level 47
            600000,   // level 48
            600000,   // level 49
            600000,   // level 50
            600000,   // level 51
            600000,   // level 52
            600000,   // level 53
            600000,   // level 54
            600000,   // level 55
            600000,   // level 56
            600000,   // level 57
            600000,   // level 58
            600000,   // level 59
            600000    // level 60
    };

}
