package de.dordalix.mypetshop;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.FamilyAnimal;
import de.dordalix.mypetshop.model.GuestBook;
import de.dordalix.mypetshop.model.ItemAnimation;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.ItemsFindable;
import de.dordalix.mypetshop.model.MainPetShop;
import de.dordalix.mypetshop.model.Material;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.MissionTruck;
import de.dordalix.mypetshop.model.Nursey;
import de.dordalix.mypetshop.model.Plow;
import de.dordalix.mypetshop.model.Product;
import de.dordalix.mypetshop.model.Recipe;
import de.dordalix.mypetshop.model.UpgradeBuilding;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	private enum ActionBoost {
		BOOST_CONSTRUCTION,
		COLLECT_ANIMAL,
		BOOST_CROPS,
		BOOST_BREED,
		BOOST_CROSSBREED
	}

	// Currency and material item ids
	private static final int DIAMONDS = 45;
	private static final int GOLD = 44;
	private static final int HAMMER = 51;
	private static final int JACKPOT = 56;
	private static final int LEVEL = 46;
	private static final int NAIL2 = 55;
	private static final int SAW = 52;
	private static final int SCREW = 54;
	private static final int SCREWDRIVER = 53;

	// ==========================================================================================================//

	protected float scaleFactor;
	private float posPressX = -1, posPressY = -1;
	private int textNivel_X = 43, textNivel_Y = 59, collectionsDiffX = 20, collectionsDiffY = 20, levelJackPot = 0;
	private Bitmap roulleteBackg = null, roulleteStop = null;
	private boolean canBeDragged = false;
	private long timePrev = 0, loopStart, loopEnd;
	private int indexIconAux = 0;
	private int nLevel = 0;
	public boolean movingScreen;
	private MyPetShopActivity main;
	private byte backupStateGame = 1;
	private int numberMaterial = 0;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private int stepTutorial = 2;
	private boolean mRun = false;
	private long timeLoading = 0L;
	private long Time_Animation_Bar = 0L;
	private long Time_EachSecond = 0L;

	// ==========================================================================================================//

	private float speedMoveMap_X;
	private float speedMoveMap_Y;
	private float distanceMoveMap_X;
	private float distanceMoveMap_Y;
	private boolean correctPosition_X;
	private boolean correctPosition_Y;

	// ==========================================================================================================//
	protected boolean isNoAdsItemPurchased;// for in app purchase (true:Don't have adds)
	private boolean userPurchased;
	private boolean saveGameAlready;
	// ==========================================================================================================//

	// ***********************************************************************************************************//
	/** GRAPHICS **/
	// ***********************************************************************************************************//

	// Animation
	private Bitmap backgAutomatic = null;
	private ImageButton checkedAutomatic = null;
	private int[][] mapExpansionCrops;
	private int loadedMainGame;
	private int diamondsToBoost;
	private int nurseyBedChoose;
	private Nursey[] bedNursey;
	private Nursey[] bedCrossBreed;
	private int startingPriceSpin;
	private int raisePriceSpin;
	private final int INITEXPANSIONCROP_X;
	private final int INITEXPANSIONCROP_Y;
	private int modeChooseSpace;
	private final int MODE_PUT_CROPS;
	private final int MODE_PUT_BUILDINGS;
	private final int MODE_PUT_DECORATIONS;
	private int speed_Scroll_Market;
	private int currentPage;
	private int lastPageMission;
	private int lasPageSubMission;
	private int spaceBetBorderBackgr_X;
	private int borderInfBackGeneral;
	private int initExpand_X, initExpand_Y;
	private long animationQuantityTime;
	private int indexStarAnim;
	private boolean animationQuantity;
	private boolean openMenuExpress;
	private boolean runAnimationMenuExpress;
	private ArrayList<CharacterHuman> characterWalkers;
	private ArrayList<GuestBook> guestBooks;
	private boolean isOpenMenu;
	private Bitmap truckImageDeco, iconWheel, tipsFarmer;
	private ImageButton[] iconsMenuExpress;
	private Bitmap[] iconMoreCoins, iconNoGoods, iconMoreDiamonds;
	private Bitmap backgroundGeneral;
	private ImageButton buttonBack, buttonClose, buttonCloseSmall, iconNursey, buttonAddProduct, finishButton, selectAll;
	private int breedingChoose_1, breedingChoose_2, crossBreedChoosed;
	private boolean optionLeftBreed;
	private int lastPageCrops, lastPageAnimal, lastPageDeco;
	private Bitmap vistoSmall, lockIcon, backgInfoBuyPet, tileConstruction, productItemBackground, backgroundItemMarket,
			backgRewardGuestBook, jackPotEmpty, backgGuestBook, iconQuestion, backgCollections, backgroundItemShop,
			bgQuestBoost, iconExpansion, iconExpansion2,iconStorage;

	private Material[] materials;
	private long timeDaily;
	private boolean dailyBonus;
	private boolean spinFree;
	private int cellWinRulet, quantityWinRulet, speedRullet;
	private int pageInStorage;
	private ArrayList<ItemStorage> itemStorage;

	private ArrayList<ItemAnimation> listItemAnimations;

	private int levelUpOffsetTitleY, levelUpOffsetInfoY, restToButtonY, tutorialTipTitleX;
	private Bitmap[] screenTuto;
	private Bitmap[] opcExpand;
	private Bitmap backExpand;
	private ImageButton buttonBuild;
	private Bitmap roullete;
	private ImageButton buttonBuildInActive;
	private Bitmap storageDetail, taskItemBackg;
	private int currentDiscount, timeSecondsOffer;
	private int[] squareStorage, squareFeedMill;
	private int spaceBetItemStorage_X;
	private Bitmap diamondSmall, coinSmall, xpSmall, backgMsjSelected, backgMissionTruck;
	private ImageButton buttonCancelMT, buttonContinueMT, panelCoins, panelDiamonds, panelSeeds, starNivelEmpty,
			starNivelFull, buttonArrow, buttonUpgrade;
	private Bitmap backgInfoProduct, symbolPlus, symbolEquals, iconSell, loadingBarEmpty, bgToolBuilding, loadingBarFull,
			buttonBoost, iconTimeProgress, iconTimeReward, iconWatering, iconAddMate, iconUpgrade, iconComplete,
			labelAction, starLevelOptionFull, starLevelOptionEmpty, backCropChose;
	private Bitmap[] animationStarRecollect;
	private Bitmap earthExpansion, tiledVegetation[];
	private Bitmap[] itemMarket;
	private Bitmap iconVegetation, iconTruck, iconMissionAchievements, iconCollections, iconMissionToShow, iconHaveAnimals;
	private int posPanelMarket_Y;
	private int generalShopOffsetPanelDiamondsX, pageAchievements, pageCollection;
	private int boostBuildingTitleOffsetY, boostBuildingInfoOffsetY, posQuantityFoodProduce_Y, posXPFoodProduce_Y,
			posQuantityFoodProduce_X, posIconMenu_Y;
	private int posIconBoost_X, posIcon_Y, difBetweenIconMenu;
	private int tutorialTipTextOffsetX, tutorialTipTextDiffY, tutorialTipTextOffsetY, addTutoInfo_Y, addTutoTitle_Y;
	private int nPages;

	/**
	 * ANIMATIONS
	 */
	// [1]Main State Game

	// interface
	@SuppressWarnings("unused")
	private boolean doMove;

	// animations Text
	private int indexBarAccion;
	private boolean runningBonus;
	private int timeOpenGame;
	private int indexPositionTouch;
	private int moreCurrencyItemOffsetX;
	private int timeFindableItem;

	private final int ANIMATION_TEXT_BUILDING;
	private final int ANIMATION_TEXT_REDUCE_TIME;
	private ActionBoost actionChoosed;

	// ==========================================================================================================//

	// Dimension
	private int spaceBetItem_X, spaceBetItem_Y;
	private int spaceLineMainMarket_Y;
	private int diffAchivi_Y;
	private int spaceBetBorderBackgrSuper;
	private int spaceBackgDetailStorage;
	private int indexGuestBook;
	private int diamondSpin;

	// Position
	private int Pos_Init_Market_Y;
	private int posSlotProduce_Y;

	// ==========================================================================================================//
	// BooleanUse
	private int contMoveAnimationShop;
	private boolean animationShopLeft, animationMoveShop;

	private int moveItemMission_Y, posTextTitleGoods;
	private int speed_Scroll_Mission;
	private int diffItemGeneralShop, moveShop_X;
	private int itemSelected;
	private int choseCropsInMarket;
	private int plowChoseToPlant_X, plowChoseToPlant_Y;

	private Bitmap backgProduceFood, backgroundFoundObecjt, backgNoMoney, starAnimation1, starAnimation2, starAnimation3,
			starAnimation4, cloudAnimation1, cloudAnimation2, cloudAnimation3;

	private int collectionsBgOffsetX, collectionsBgOffsetY;
	private int collectionsTextOffsetX, collectionsTextOffsetY;
	private boolean animationCollectionShow;
	private long timeAnimationShowCollection;
	private int collectionShowOffsetX, collectionShowOffsetY, collectionShowTextOffsetY;
	private Bitmap backgAllCollections, backgRewardCollections, starCollectionFull, starCollectionEmpty, buttonCashIn,
			buttonCashInLocked, vistoImage, achievementsBackgIcon, barProgressAchievementsFull, barProgressAchievements;
	private int infoAchiviements_Y;
	private Bitmap[] iconAchievements;

	private Bitmap[][] collectionsImages;
	private Bitmap backgCollectSmall, backgFoundCollection;

	private Bitmap[] expansionPetShop;

	private Bitmap tiledSelected;

	private Bitmap earthBad, earthGood;

	private Bitmap flowerEmpty, flowerFull, petMasteredEmpty, petMasteredFull;

	private Bitmap backgroundPage, buttonPagesActive, buttonPages;

	private Bitmap[] stadisticMaster;

	private String[] nameAuxLevelUp;
	private Bitmap[] iconAuxLevelUp;

	private Collection[] collectionPut;
	private CollectionWin[] collectionWin;
	private int indexCollectionWin;

	// Achievements
	private final int NUMBER_ACHIEVEMENTS;
	private boolean animationScrolling;
	private boolean scrollingLeft;
	private int scrollingCollection_X;
	private long Time_Scrolling;
	private int achievementsOffsetX;
	private int addNameAchie_Y;
	private int addNameAchie_X;
	private int addIconAchi_Y;
	private int achievementsDiffX;

	/** HASH MAP **/
	private ArrayList<ItemIconBuilding> itemsBuilding;
	private ArrayList<ItemIconAnimal> itemsAnimals, itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ItemIconDeco> itemsDeco;
	private ArrayList<ItemCrossBreed> crossBreed;
	private ArrayList<Integer> crossBreedToShow;
	private ArrayList<ActionMultitouch> multitouchList;
	private ArrayList<ExpansionBuilding> expansionBuilding;
	public static SparseArray<Product> hashMapProduct = new SparseArray<Product>();
	public static SparseArray<ItemsFindable> hashMapItemFindable = new SparseArray<ItemsFindable>();
	public static Buildings[] buildingsPut = new Buildings[150];
	public static FamilyAnimal[] familyAnimalPut = new FamilyAnimal[100];
	public static int mapContaints[][] = new int[46][46];
	public static ArrayList<Recipe> hashMapRecipe = new ArrayList<Recipe>();

	private SparseArray<UpgradeBuilding> hashMapUpgradeBuilding;

	// INFO
	private int typeMastered;
	private int indexItemFindable;
	protected int quantityExp;
	protected int quantityDiamonds;
	protected int quantityCoins;
	protected int quantitySeed;
	private int totalQuantitySeed;
	private boolean showPaintDiamondsFound;
	private int diamondsFound;
	private long timeStorageCapacity;
	private String floorPatch;
	private String patchWall;
	private long timeAddCharacter;
	private int posAnimationQuantity_X;
	private int posAnimationQuantity_Y;
	private int flowerMastered_Y;
	private int flowerMasteredText_Y;
	private int animationProgress_X;
	private int countAnimationProgress;
	private long timeAnimationProgress;
	private boolean animationProgress;

	// MISSIONS **********************************************************************************************//
	private int subMissionChoosen;
	private int initMarketMission;
	private int posLineItemMission_X;
	private ImageButton buttonItemMission;
	private Bitmap buttonNewMission, itemMissionBackg, backgIconCharacter;
	private ImageButton arrowUpMission, arrowDownMission;
	private Bitmap[] characterBig;
	private int nMission;
	private int currentNumberMission;
	private int indexMissionComplete;
	private Mission[] missions;
	private ImageButton iconMission;
	private Bitmap pointRedCollect, iconProgress;

	// Map objects
	private int quantRemoVege;
	private int currentMultitouch;
	private ArrayList<Plow> plowPut;
	private int plowChosen;
	private int decorationChosen;
	private Decoration[] decorationsPut;
	private int nDecorationsPut;
	private int recipeChose;
	private boolean stateOnlyGreen;
	private boolean isBuyingBuild;
	private int indexAnimalCrossBreadPut;
	private int startObjects;
	private int itemToChoose;
	private Crop[] tree;
	private int NTree;
	private int vegetationChosen_X;
	private int vegetationChosen_Y;
	private int cropChosen;
	private int endObjects;
	private int maxItemStorage;
	private Bitmap shadow, shadowArea, infoIcon, bedBreed, offer, iconTimePromotion;
	private int indexAnimalChose;
	private final int INDEX_BUILDING_WHEEL;
	private int INDEX_BUILDING_ADD_TUTORIAL;
	private int buildingChosen;
	private int storageChose;
	private int nBuildingsPut;
	private int characterChoosed;
	private int quantityCropToSell;
	private int titleGeneral_Y;
	private int titleAuxGeneral_Y;
	private int missionChosen;
	private int[][] mapObjects;

	// Fonts
	private Paint fontCenterWhiteMed;
	private Paint fontCenterWhiteBig;
	private Paint fontCenterYellowMed;
	private Paint fontTitleLeft;
	private Paint fontCenterWhiteSmall;
	private Bitmap productItemBackgroundSmall;
	private Bitmap prodItemBackgSmallInac;
	private Paint fontTitleCenter;
	private Paint fontCenterBlackSmall;
	private Paint fontLeftYellowSmall;
	private Paint fontCenterBlackMed;
	private Paint fontLeftBlackMed;
	private Paint fontMainUi;
	private Paint fontShowNivel;
	private Paint fontTimeItemShop;
	private Paint fontNameItems;
	private Paint fontLeftBrownMed;
	private Paint fontLeftWhiteMed;
	private Paint fontLeftWhiteSmall;
	private Paint fontLeftYellowBig;

	// Cloud and star animations
	protected boolean animationCloudActive;
	private int currentNumberCloud;
	private int itemGoodChoosed;
	private int posInitStar_X;
	private int posInitStar_Y;
	private int numberStarAnimation;
	private int[] starAnimationType;
	private int[] cloudAnimationType;
	private int[] cloudAnimation1_X;
	private int[] cloudAnimation1_Y;
	private int[] starAnimation_X;
	private int[] starAnimation_Y;
	private long timeAnimCloudUp;
	private int countAnimation;

	private final int INDEX_BUILDING_BREED;
	private int INDEX_BUILDING_FOOD_MILL;
	private final int INDEX_BUILDING_ACHIEVEMENTS;
	private final int INDEX_BUILDING_STORAGE;
	private boolean[] COMPLETE_ACHIEVEMENTS;
	private final int[] NUMBER_ACHIEVEMENTS_FOR_UPGRADE;
	private int[] LEVEL_ACHIEVEMENTS;
	private int[] CURRENT_QUANTITY_ACHIEVEMENTS;
	private int numberArchievementsComplete;
	private final int[][] ACHIEVEMENTS_INFO;

	// Sound ids
	private int SOUND_MISSION_COMPLETE;
	private int SOUND_LEVEL_UP;
	private int SOUND_ACHIEVEMENT_COMPLETE;
	private int SOUND_CONSTRUCTION_PLACED;
	private int SOUND_CONSTRUCTION_BOOST;
	private int SOUND_CONSTRUCTION_FINISHED;
	private int SOUND_EARNED_GOLD;
	private int SOUND_EARNED_DIAMONDS;
	private int SOUND_EARNED_XP;
	private int SOUND_SPENT_DIAMONDS;
	private int SOUND_SPENT_GOLD;
	private int SOUND_PLOW;
	private int SOUND_HARVEST;
	private int SOUND_PLANT;
	private int SOUND_CLICK;
	private int SOUND_BUILDING_UPGRADE;
	private int SOUND_REMOVE_GRASS;
	private int SOUND_AREA_UNLOCKED;
	private int SOUND_WATER;
	private int SOUND_FERTILIZE;
	private int SOUND_BIRD1;
	private int SOUND_BIRD2;
	private int SOUND_BIRD3;
	private int SOUND_CAT1;
	private int SOUND_CAT2;
	private int SOUND_DOG1;
	private int SOUND_DOG2;
	private int SOUND_DOG3;
	private int SOUND_DUCK;
	private int SOUND_FISH1;
	private int SOUND_FISH2;
	private int SOUND_FROG1;
	private int SOUND_FROG2;
	private int SOUND_PIG;
	private int SOUND_REPTILE1;
	private int SOUND_REPTILE2;
	private int SOUND_RODE1;
	private int SOUND_RODE2;

	// STATE GAME
	protected byte stateGame = 1;

	private boolean dissapearMsjTutorial;
	private long timeCarTruck = 15L;// Rest to come truck
	private boolean animationCursor = false, canShowInfoAuto = false;
	private CarTruck carTruck = new CarTruck(27, 19);
	protected GameThread gameThread;
	public SurfaceHolder mSurfaceHolder;
	private Resources mRes;
	private MediaPlayer mp;
	private Paint mPaint = new Paint();
	private Typeface mFace = null;
	private Context mContext;
	private AssetFileDescriptor assetFileDescr;
	// MULTITOUCH
	public static ScaleGestureDetector mScaleDetector;
	private MainPetShop petShop;
	private MissionTruck missionTruck;

	// Multitouch
	ActionMultitouchEnum lastAction;

	// MODIFIERS
	public static boolean mobilIsHD = false;
	public static boolean tutorialGame = true;

	public static SoundPool mySoundEffects;

	// TAGS
	private static final String TAG = PetShopCanvas.class.getSimpleName();

}
