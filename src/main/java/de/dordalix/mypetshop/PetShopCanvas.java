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
import android.util.AttributeSet;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import code.dordalix.pethotel.R;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.SubMission;
import com.facebook.Utility;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import android.graphics.Matrix;
import java.util.Iterator;
import de.dordalix.mypetshop.model.Bonus;
import android.graphics.Picture;
import de.dordalix.mypetshop.model.MissionHuman;
import java.util.StringTokenizer;
import de.dordalix.mypetshop.model.Animal;
import java.util.NoSuchElementException;
import android.content.res.XmlResourceParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import android.graphics.Color;
import de.dordalix.mypetshop.model.Slot;
import de.dordalix.mypetshop.model.SlotType;

/**
 * View that draws, takes keystrokes, etc. for the game
 */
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
	private Bitmap truckImageDeco, iconWheel, tipsFarmer;
	private Bitmap backgroundGeneral;
	private ImageButton buttonBack, buttonClose, buttonCloseSmall, iconNursey, buttonAddProduct, finishButton, selectAll;
	private Bitmap vistoSmall, lockIcon, backgInfoBuyPet, tileConstruction, productItemBackground, backgroundItemMarket,
			backgRewardGuestBook, jackPotEmpty, backgGuestBook, iconQuestion, backgCollections, backgroundItemShop,
			bgQuestBoost, iconExpansion, iconExpansion2,iconStorage;
	private Bitmap backExpand;
	private ImageButton buttonBuild;
	private Bitmap roullete;
	private ImageButton buttonBuildInActive;
	private Bitmap storageDetail, taskItemBackg;
	private Bitmap diamondSmall, coinSmall, xpSmall, backgMsjSelected, backgMissionTruck;
	private ImageButton buttonCancelMT, buttonContinueMT, panelCoins, panelDiamonds, panelSeeds, starNivelEmpty,
			starNivelFull, buttonArrow, buttonUpgrade;
	private Bitmap backgInfoProduct, symbolPlus, symbolEquals, iconSell, loadingBarEmpty, bgToolBuilding, loadingBarFull,
			buttonBoost, iconTimeProgress, iconTimeReward, iconWatering, iconAddMate, iconUpgrade, iconComplete,
			labelAction, starLevelOptionFull, starLevelOptionEmpty, backCropChose;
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

	// Achievements
	private final int NUMBER_ACHIEVEMENTS;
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
	public static int mapContaints[][] = new int[Constants.N_TILED_WORLD_Y][Constants.N_TILED_WORLD_X];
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

	private int[][] mapExpansionCrops = new int[1][16];

	private int loadedMainGame = -25;

	private int diamondsToBoost = 0;
	private int nurseyBedChoose = -1;

	private int startingPriceSpin = 1;
	private int raisePriceSpin = 1;

	private final int INITEXPANSIONCROP_X = 26;
	private final int INITEXPANSIONCROP_Y = 9;

	private int modeChooseSpace = 1;
	private final int MODE_PUT_CROPS = 1;
	private final int MODE_PUT_BUILDINGS = 2;
	private final int MODE_PUT_DECORATIONS = 3;

	// posiciones primera opcion breeding
	private Nursey[] bedNursey = new Nursey[6];
	// posiciones segunda opcion breeding
	private Nursey[] bedCrossBreed = new Nursey[6];

	private int speed_Scroll_Market = 72;

	private int currentPage = 1;
	private int lastPageMission = 1;
	private int lasPageSubMission = 1;
	// Variable para definir el espacio para que no se salga la imagen
	// del contorno del background
	private int spaceBetBorderBackgr_X = 40;

	private int borderInfBackGeneral = 12;

	private int initExpand_X = 0;
	private int initExpand_Y = 0;
	private long animationQuantityTime = 0;
	private int indexStarAnim = 1;
	// Indicate if the icon is doing some animation when take some good
	private boolean doMove = false, animationQuantity = false;

	private boolean openMenuExpress = false;

	private ArrayList<CharacterHuman> characterWalkers = new ArrayList<CharacterHuman>();
	// list of guest book that the user can give the gifts for friends
	private ArrayList<GuestBook> guestBooks = new ArrayList<GuestBook>();

	private boolean runAnimationMenuExpress = false;

	private boolean isOpenMenu = true;

	private ImageButton iconsMenuExpress[] = new ImageButton[5];

	private Bitmap animationStarRecollect[] = new Bitmap[2];

	private Bitmap iconMoreCoins[] = new Bitmap[6];
	private Bitmap iconNoGoods[] = new Bitmap[6];
	private Bitmap iconMoreDiamonds[] = new Bitmap[6];

	private int breedingChoose_1 = -1;
	private int breedingChoose_2 = -1;
	private int crossBreedChoosed = -1;
	
	private boolean optionLeftBreed = false;

	private int lastPageCrops = 1;
	private int lastPageAnimal = 1;
	private int lastPageDeco = 1;

	private Material materials[] = new Material[3];

	private long timeDaily = 0;
	private boolean dailyBonus = false;
	private boolean spinFree = true;

	private int cellWinRulet = 0;
	private int quantityWinRulet = 0;
	private int speedRullet = 0;

	private int pageInStorage = 1;

	private ArrayList<ItemStorage> itemStorage = new ArrayList<ItemStorage>();

	private ArrayList<ItemAnimation> listItemAnimations = new ArrayList<ItemAnimation>();

	private int levelUpOffsetTitleY = 200;
	private int levelUpOffsetInfoY = 240;
	// Posicion en y del boton finalizado /recolectar/
	private int restToButtonY = 35;

	private int tutorialTipTitleX = 80;

	private Bitmap screenTuto[] = new Bitmap[2];
	private Bitmap opcExpand[] = new Bitmap[2];

	private int currentDiscount = 40;
	private int timeSecondsOffer = 900;

	// definir parametros de espacio de storage y comida de los animales
	private int squareStorage[] = { 60, 160, 830, 700 };
	private int squareFeedMill[] = { 30, 460, 1230, 720 };

	private int spaceBetItemStorage_X = 32;

	public PetShopCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		starLevelOptionEmpty = null;
		posIconBoost_X = 0;
		posIcon_Y = 0;
		difBetweenIconMenu = 96;
		posPanelMarket_Y = 20;
		generalShopOffsetPanelDiamondsX = 160;
		pageAchievements = 0;
		pageCollection = 0;
		tutorialTipTextOffsetX = 80;
		tutorialTipTextDiffY = 20;
		tutorialTipTextOffsetY = 15;
		addTutoInfo_Y = 65;
		addTutoTitle_Y = 30;
		nPages = 1;
		NUMBER_ACHIEVEMENTS = 14;
		animationScrolling = false;
		scrollingLeft = true;
		scrollingCollection_X = 0;
		Time_Scrolling = 0L;
		achievementsOffsetX = 25;
		addNameAchie_Y = 40;
		addNameAchie_X = 20;
		addIconAchi_Y = 20;
		achievementsDiffX = 20;
		boostBuildingTitleOffsetY = 90;
		boostBuildingInfoOffsetY = 180;
		posQuantityFoodProduce_Y = 127;
		posXPFoodProduce_Y = 170;
		posQuantityFoodProduce_X = 210;
		posIconMenu_Y = 84;
		indexBarAccion = 1;
		saveGameAlready = false;
		isNoAdsItemPurchased = false;
		runningBonus = false;
		userPurchased = false;
		timeOpenGame = 1;
		indexPositionTouch = 0;
		moreCurrencyItemOffsetX = 135;
		timeFindableItem = 20;
		ANIMATION_TEXT_BUILDING = -1;
		ANIMATION_TEXT_REDUCE_TIME = -2;
		actionChoosed = ActionBoost.BOOST_CONSTRUCTION;
		spaceBetItem_X = 15;
		spaceBetItem_Y = 5;
		spaceLineMainMarket_Y = 15;
		diffAchivi_Y = 20;
		spaceBetBorderBackgrSuper = 165;
		spaceBackgDetailStorage = 170;
		indexGuestBook = 0;
		diamondSpin = 1;
		Pos_Init_Market_Y = 160;
		posSlotProduce_Y = 525;
		contMoveAnimationShop = 0;
		animationShopLeft = true;
		animationMoveShop = false;
		moveItemMission_Y = 0;
		posTextTitleGoods = 45;
		speed_Scroll_Mission = 25;
		diffItemGeneralShop = 18;
		moveShop_X = 0;
		itemSelected = -1;
		choseCropsInMarket = -1;
		plowChoseToPlant_X = -1;
		plowChoseToPlant_Y = -1;
		itemMarket = new Bitmap[6];
		tiledVegetation = new Bitmap[6];
		correctPosition_X = false;
		correctPosition_Y = false;
		movingScreen = false;
		dissapearMsjTutorial = false;
		speedMoveMap_X = 20.0F;
		speedMoveMap_Y = 20.0F;
		distanceMoveMap_X = 0.0F;
		distanceMoveMap_Y = 0.0F;
		backgProduceFood = null;
		backgroundFoundObecjt = null;
		backgNoMoney = null;
		starAnimation1 = null;
		starAnimation2 = null;
		starAnimation3 = null;
		starAnimation4 = null;
		cloudAnimation1 = null;
		cloudAnimation2 = null;
		cloudAnimation3 = null;
		collectionsBgOffsetX = 15;
		collectionsBgOffsetY = 45;
		collectionsTextOffsetX = 25;
		collectionsTextOffsetY = 30;
		animationCollectionShow = false;
		timeAnimationShowCollection = 0L;
		collectionShowOffsetX = 20;
		collectionShowOffsetY = 120;
		collectionShowTextOffsetY = 30;
		backgAllCollections = null;
		backgRewardCollections = null;
		starCollectionFull = null;
		starCollectionEmpty = null;
		buttonCashIn = null;
		buttonCashInLocked = null;
		vistoImage = null;
		achievementsBackgIcon = null;
		barProgressAchievementsFull = null;
		barProgressAchievements = null;
		infoAchiviements_Y = 60;
		iconAchievements = new Bitmap[NUMBER_ACHIEVEMENTS];
		collectionsImages = new Bitmap[22][5];
		backgCollectSmall = null;
		backgFoundCollection = null;
		expansionPetShop = new Bitmap[2];
		tiledSelected = null;
		earthBad = null;
		earthExpansion = null;
		earthGood = null;
		flowerEmpty = null;
		flowerFull = null;
		petMasteredEmpty = null;
		petMasteredFull = null;
		backgroundPage = null;
		buttonPagesActive = null;
		buttonPages = null;
		iconVegetation = null;
		iconTruck = null;
		iconMissionAchievements = null;
		iconCollections = null;
		iconMissionToShow = null;
		iconHaveAnimals = null;
		stadisticMaster = new Bitmap[5];
		nameAuxLevelUp = new String[3];
		iconAuxLevelUp = new Bitmap[3];
		collectionPut = new Collection[22];
		collectionWin = new CollectionWin[32];
		indexCollectionWin = 0;
		itemsBuilding = new ArrayList<>();
		itemsAnimals = new ArrayList<>();
		itemsAnimalsActives = new ArrayList<>();
		itemsCrops = new ArrayList<>();
		itemsDeco = new ArrayList<>();
		crossBreed = new ArrayList<>();
		crossBreedToShow = new ArrayList<>();
		multitouchList = new ArrayList<>();
		expansionBuilding = new ArrayList<>();
		hashMapUpgradeBuilding = new SparseArray<>();
		lastAction = null;
		typeMastered = 0;
		indexItemFindable = 0;
		quantityExp = 0;
		quantityDiamonds = 30;
		quantityCoins = 2000;
		quantitySeed = 0;
		totalQuantitySeed = 35;
		showPaintDiamondsFound = false;
		diamondsFound = 0;
		timeStorageCapacity = 0L;
		floorPatch = "-1";
		patchWall = "-1";
		timeAddCharacter = 30L;
		posAnimationQuantity_X = 0;
		posAnimationQuantity_Y = 0;
		flowerMastered_Y = 70;
		flowerMasteredText_Y = 120;
		animationProgress_X = 10;
		countAnimationProgress = 0;
		timeAnimationProgress = 0L;
		animationProgress = false;
		subMissionChoosen = 1;
		initMarketMission = 183;
		posLineItemMission_X = 186;
		buttonItemMission = null;
		buttonNewMission = null;
		itemMissionBackg = null;
		backgIconCharacter = null;
		arrowUpMission = null;
		arrowDownMission = null;
		characterBig = new Bitmap[15];
		nMission = 1;
		currentNumberMission = 0;
		indexMissionComplete = 0;
		missions = new Mission[11];
		iconMission = null;
		pointRedCollect = null;
		iconProgress = null;
		quantRemoVege = 0;
		currentMultitouch = 0;
		plowPut = new ArrayList<>();
		plowChosen = -1;
		decorationChosen = -1;
		decorationsPut = new Decoration[150];
		nDecorationsPut = 0;
		recipeChose = -1;
		stateOnlyGreen = false;
		isBuyingBuild = true;
		indexAnimalCrossBreadPut = -1;
		startObjects = -1;
		itemToChoose = 0;
		tree = new Crop[300];
		NTree = 0;
		vegetationChosen_X = -1;
		vegetationChosen_Y = -1;
		cropChosen = -1;
		endObjects = 4;
		maxItemStorage = 15;
		shadow = null;
		shadowArea = null;
		infoIcon = null;
		bedBreed = null;
		offer = null;
		iconTimePromotion = null;
		indexAnimalChose = 0;
		INDEX_BUILDING_WHEEL = 13;
		INDEX_BUILDING_ADD_TUTORIAL = 10;
		buildingChosen = -1;
		storageChose = -1;
		nBuildingsPut = 0;
		characterChoosed = 0;
		quantityCropToSell = 0;
		titleGeneral_Y = 90;
		titleAuxGeneral_Y = 105;
		missionChosen = 0;
		mapObjects = new int[Constants.N_TILED_WORLD_Y][Constants.N_TILED_WORLD_X];
		fontCenterWhiteMed = null;
		fontCenterWhiteBig = null;
		fontCenterYellowMed = null;
		fontTitleLeft = null;
		fontCenterWhiteSmall = null;
		productItemBackgroundSmall = null;
		prodItemBackgSmallInac = null;
		fontTitleCenter = null;
		fontCenterBlackSmall = null;
		fontLeftYellowSmall = null;
		fontCenterBlackMed = null;
		fontLeftBlackMed = null;
		fontMainUi = null;
		fontShowNivel = null;
		fontTimeItemShop = null;
		fontNameItems = null;
		fontLeftBrownMed = null;
		fontLeftWhiteMed = null;
		fontLeftWhiteSmall = null;
		fontLeftYellowBig = null;
		animationCloudActive = false;
		currentNumberCloud = 7;
		itemGoodChoosed = 0;
		posInitStar_X = 0;
		posInitStar_Y = 0;
		numberStarAnimation = 7;
		starAnimationType = new int[numberStarAnimation];
		cloudAnimationType = new int[] { 1, 1, 2, 1, 3, 2, 1 };
		cloudAnimation1_X = new int[13];
		cloudAnimation1_Y = new int[13];
		starAnimation_X = new int[13];
		starAnimation_Y = new int[13];
		timeAnimCloudUp = 0L;
		countAnimation = 0;
		INDEX_BUILDING_BREED = 14;
		INDEX_BUILDING_FOOD_MILL = 10;
		INDEX_BUILDING_ACHIEVEMENTS = 11;
		INDEX_BUILDING_STORAGE = 9;
		COMPLETE_ACHIEVEMENTS = new boolean[NUMBER_ACHIEVEMENTS];
		NUMBER_ACHIEVEMENTS_FOR_UPGRADE = new int[] { 1, 10, 15, 20, 25 };
		LEVEL_ACHIEVEMENTS = new int[NUMBER_ACHIEVEMENTS];
		CURRENT_QUANTITY_ACHIEVEMENTS = new int[NUMBER_ACHIEVEMENTS];
		numberArchievementsComplete = 0;
		ACHIEVEMENTS_INFO = new int[][] { { 10, 50, 50, 250, 250, 1500, 1000,
				4500, 3000, 2 },
				// ach 2
				{ 2, 150, 10, 400, 20, 1000, 50, 2000, 75, 2 },
				// ach 3
				{ 5, 50, 50, 200, 150, 300, 300, 400, 500, 2 },
				// ach 4
				{ 5, 50, 35, 200, 75, 300, 300, 400, 500, 2 },
				// ach5
				{ 5, 50, 20, 200, 50, 300, 150, 400, 300, 2 },
				// ach6
				{ 50, 75, 250, 150, 1500, 200, 15000, 300, 50000, 2 },
				// ach7
				{ 1000, 50, 15000, 150, 75000, 450, 250000, 1000, 1000000, 2 },
				// ach8
				{ 1000, 50, 5000, 150, 25000, 240, 75000, 350, 250000, 2 },
				// ach9
				{ 1, 65, 3, 150, 6, 450, 10, 1200, 14, 2 },
				// ach10
				{ 5, 90, 15, 175, 30, 255, 40, 1000, 50, 2 },
				// ach11
				{ 3, 50, 11, 150, 44, 455, 80, 150, 160, 2 },
				// ach12
				{ 100, 10, 1000, 50, 10000, 100, 50000, 200, 100000, 500 },
				// ach13
				{ 1000, 50, 15000, 150, 100000, 305, 500000, 1000, 1000000, 2 },
				// ach14
				{ 10, 100, 25, 250, 50, 1000, 100, 3000, 175, 2 } };
		SOUND_MISSION_COMPLETE = 1;
		SOUND_LEVEL_UP = 2;
		SOUND_ACHIEVEMENT_COMPLETE = 3;
		SOUND_CONSTRUCTION_PLACED = 4;
		SOUND_CONSTRUCTION_BOOST = 6;
		SOUND_CONSTRUCTION_FINISHED = 7;
		SOUND_EARNED_GOLD = 27;
		SOUND_EARNED_DIAMONDS = 28;
		SOUND_EARNED_XP = 29;
		SOUND_SPENT_DIAMONDS = 30;
		SOUND_SPENT_GOLD = 31;
		SOUND_PLOW = 32;
		SOUND_HARVEST = 33;
		SOUND_PLANT = 34;
		SOUND_CLICK = 35;
		SOUND_BUILDING_UPGRADE = 36;
		SOUND_REMOVE_GRASS = 37;
		SOUND_AREA_UNLOCKED = 40;
		SOUND_WATER = 40;
		SOUND_FERTILIZE = 40;
		SOUND_BIRD1 = 40;
		SOUND_BIRD2 = 40;
		SOUND_BIRD3 = 40;
		SOUND_CAT1 = 40;
		SOUND_CAT2 = 40;
		SOUND_DOG1 = 40;
		SOUND_DOG2 = 40;
		SOUND_DOG3 = 40;
		SOUND_DUCK = 40;
		SOUND_FISH1 = 40;
		SOUND_FISH2 = 40;
		SOUND_FROG1 = 40;
		SOUND_FROG2 = 40;
		SOUND_PIG = 40;
		SOUND_REPTILE1 = 40;
		SOUND_REPTILE2 = 40;
		SOUND_RODE1 = 40;
		SOUND_RODE2 = 40;
		assetFileDescr = null;
		getHolder().addCallback(this);
		mContext = context;
		mScaleDetector = new ScaleGestureDetector(mContext, new ScaleListener());
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * Inner class responsible for executing the loop UI
	 */
	public class GameThread extends Thread {

        public GameThread(SurfaceHolder surfaceHolder, Context context) {
            mSurfaceHolder = surfaceHolder;
            mContext = context;
            mRes = context.getResources();
            mFace = Typeface.createFromAsset(mContext.getAssets(), "vag1.ttf");
            int tiledMapX = 18;
            int tiledMapY = 18;
            int[] posInitialMap = calculatePosInitialMap(tiledMapX, tiledMapY);
            World.posWorldX = -posInitialMap[0];
            World.posWorldY = -posInitialMap[1];
            /* sounds */
            initSound();

        }

        private void initSound() {
            mySoundEffects = new SoundPool(40, AudioManager.STREAM_MUSIC, 0);
            SOUND_MISSION_COMPLETE =
                    mySoundEffects.load(mContext, R.raw.mission_complete, 1);
            SOUND_LEVEL_UP =
                    mySoundEffects.load(mContext, R.raw.level_up, 1);
            SOUND_ACHIEVEMENT_COMPLETE =
                    mySoundEffects.load(mContext, R.raw.achievement_complete, 1);
            SOUND_CONSTRUCTION_PLACED =
                    mySoundEffects.load(mContext, R.raw.construction_placed, 1);
            SOUND_CONSTRUCTION_BOOST =
                    mySoundEffects.load(mContext, R.raw.construction_boost, 1);
            SOUND_CONSTRUCTION_FINISHED =
                    mySoundEffects.load(mContext, R.raw.construction_finished, 1);
            SOUND_EARNED_GOLD =
                    mySoundEffects.load(mContext, R.raw.earn_money, 1);
            SOUND_EARNED_DIAMONDS =
                    mySoundEffects.load(mContext, R.raw.diamond_earn, 1);
            SOUND_EARNED_XP =
                    mySoundEffects.load(mContext, R.raw.exp_earn, 1);
            SOUND_SPENT_DIAMONDS =
                    mySoundEffects.load(mContext, R.raw.diamond_spent, 1);
            SOUND_SPENT_GOLD =
                    mySoundEffects.load(mContext, R.raw.gold_spent, 1);
            SOUND_PLOW =
                    mySoundEffects.load(mContext, R.raw.plow_field, 1);
            SOUND_HARVEST =
                    mySoundEffects.load(mContext, R.raw.harvest_crops, 1);
            SOUND_PLANT =
                    mySoundEffects.load(mContext, R.raw.plant_crops, 1);
            SOUND_CLICK =
                    mySoundEffects.load(mContext, R.raw.click_navigation, 1);
            SOUND_BUILDING_UPGRADE =
                    mySoundEffects.load(mContext, R.raw.upgrade_building, 1);
            SOUND_REMOVE_GRASS =
                    mySoundEffects.load(mContext, R.raw.remove_grass, 1);
            SOUND_AREA_UNLOCKED =
                    mySoundEffects.load(mContext, R.raw.unlock_area, 1);
            SOUND_BIRD1 =
                    mySoundEffects.load(mContext, R.raw.birdsop1, 1);
            SOUND_BIRD2 =
                    mySoundEffects.load(mContext, R.raw.birdsop2, 1);
            SOUND_BIRD3 =
                    mySoundEffects.load(mContext, R.raw.birdsop3, 1);
            SOUND_CAT1 =
                    mySoundEffects.load(mContext, R.raw.catop1, 1);
            SOUND_CAT2 =
                    mySoundEffects.load(mContext, R.raw.catop3, 1);
            SOUND_DOG1 =
                    mySoundEffects.load(mContext, R.raw.dogop1, 1);
            SOUND_DOG2 =
                    mySoundEffects.load(mContext, R.raw.dogop2, 1);
            SOUND_DOG3 =
                    mySoundEffects.load(mContext, R.raw.dogop3, 1);
            SOUND_DUCK =
                    mySoundEffects.load(mContext, R.raw.duckop1, 1);
            SOUND_FISH1 =
                    mySoundEffects.load(mContext, R.raw.fishop1, 1);
            SOUND_FISH2 =
                    mySoundEffects.load(mContext, R.raw.fishop2, 1);
            SOUND_FROG1 =
                    mySoundEffects.load(mContext, R.raw.frogop1, 1);
            SOUND_FROG2 =
                    mySoundEffects.load(mContext, R.raw.frogop2, 1);
            SOUND_PIG =
                    mySoundEffects.load(mContext, R.raw.pigop1, 1);
            SOUND_REPTILE1 =
                    mySoundEffects.load(mContext, R.raw.reptileop1, 1);
            SOUND_REPTILE2 =
                    mySoundEffects.load(mContext, R.raw.reptileop2, 1);
            SOUND_RODE1 =
                    mySoundEffects.load(mContext, R.raw.rodentsop2, 1);
            SOUND_RODE2 =
                    mySoundEffects.load(mContext, R.raw.rodentsop3, 1);
            SOUND_WATER =
                    mySoundEffects.load(mContext, R.raw.water_crop, 1);
            SOUND_FERTILIZE =
                    mySoundEffects.load(mContext, R.raw.boost_crop, 1);
            mp = new MediaPlayer();
            assetFileDescr = mRes.openRawResourceFd(R.raw.petshopbgloop);
        }

        public void playSound(Context context, int sound) {
            mySoundEffects.play(sound, (float) 0.6, (float) 0.6, 1, 0, 1f);
        }

        private void playMainSound() {
            if(assetFileDescr != null && mp != null) {
                try {
                    mp.reset();
                    try {
                        mp.setDataSource(assetFileDescr.getFileDescriptor(), assetFileDescr.getStartOffset(),
                                assetFileDescr.getLength());
                        mp.prepare();
                        mp.start();
                        mp.setLooping(true);
                    } catch (IllegalArgumentException e) {
                        mp.reset();
                    } catch (IOException e) {
                        mp.reset();
                    }
                } catch (IllegalStateException e) {
                    mp.reset();
                }
            }
        }

        @Override
        public void run() {
            setName("GameThread " + this.getId());
            Canvas c = null;
            Constants.pressedMarket = false;

            while (mRun) {
                loopStart = System.currentTimeMillis();
                c = null;

                try {
                    c = mSurfaceHolder.lockCanvas(null);
                    synchronized (mSurfaceHolder) {
                        doDraw(c);
                        doUpdate();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                } finally {
                    // do this in a finally so that if an exception is thrown
                    // during the above, we don't leave the Surface in an
                    // inconsistent state
                    if (c != null) {
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    }
                }
                loopEnd = System.currentTimeMillis();
                // pad short frames up to 10 ms, otherwise sleep briefly
                int sleep;
                if ((loopEnd - loopStart) < 10L) {
                    sleep = 10 - (int) (loopEnd - loopStart);
                } else {
                    sleep = 2;
                }
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException localInterruptedException) {
                }
            }
        }

        /**
         * Used to signal the thread whether it should be running or not. Passing
         * true allows the thread to run; passing false will shut it down if it's
         * already running. Calling start() after this was most recently called
         * with false will result in an immediate shutdown.
         * 
         * @param b
         *            true to run, false to shut down
         */
        public void setRunning(boolean b) {
            mRun = b;
        }

        public boolean getRunning() {
            return mRun;
        }

        /**
         * Picks a random index among the active animals whose level is at most the next level.
         */
        private int getIndexAnimalSell() {
            int[] positionAnimalPossible = new int[itemsAnimalsActives.size()];
            int idPossible = 0;
            for (int i = 0; i < itemsAnimalsActives.size(); i++) {
                if (nLevel + 1 >= itemsAnimalsActives.get(i).getLevel()) {
                    positionAnimalPossible[idPossible] = i;
                    idPossible++;
                }
            }
            idPossible--;
            return positionAnimalPossible[UtilDordalix.random(0, idPossible)];
        }
	
	
	private void updateTimeCharacter(int timeTrans){
		for(int i = 0; i<characterWalkers.size(); i++){
			if(characterWalkers.get(i).isActive()){
				if( characterWalkers.get(i).getMissHuman() != null){
					characterWalkers.get(i).getMissHuman().setTime(characterWalkers.get(i).getMissHuman().getTime()-timeTrans);
					if(characterWalkers.get(i).getMissHuman().getTime() <= 0 )
					{						
						characterWalkers.get(i).setActive(false);
						characterWalkers.get(i).setTimeToActive(UtilDordalix.random(2*60,8*60));
						characterWalkers.get(i).setStop(false);
					}
				}
			}else {	
				characterWalkers.get(i).setTimeToActive(characterWalkers.get(i).getTimeToActive()-timeTrans);	
				if(characterWalkers.get(i).getTimeToActive() <= 0){				
					characterWalkers.get(i).setActive(true);
					characterWalkers.get(i).setDirection(1);
					if (i == 0) {
						int idNeedAnimal = searchMissionSell();
						if (idNeedAnimal == -1) {
							idNeedAnimal = getIndexAnimalSell();
						}
						int puppyCost; 
						if (itemsAnimalsActives.get(idNeedAnimal).isDiamondCostPuppy1()) {
							puppyCost = itemsAnimalsActives.get(idNeedAnimal).getCostPuppy1()*50;
						} else {
							puppyCost = itemsAnimalsActives.get(idNeedAnimal).getCostPuppy1();
						}
						int rewardGold = (int) (puppyCost + puppyCost*0.15);
						int time = (int) (itemsAnimalsActives.get(idNeedAnimal).getTimePuppy1() * 0.9);
						characterWalkers.get(i).assigMission(idNeedAnimal, rewardGold, time);
					}
				}
			}
		}
	}

	private int searchMissionSell() {
		for (int i = 0; i < nMission; i++) {
			if(missions[i] != null) {
				for (int h = 0; h<missions[i].getSubMission().length; h++) {
					if(missions[i].getSubMission()[h] != null){
						if (missions[i].getSubMission()[h].getType() == 13 ) {
							return getIndexByID(missions[i].getSubMission()[h].getClassType());
						}
					}
				}
			}
		}
		return -1;
	}

	private void transCurrent1Second() {
		if(System.currentTimeMillis() - Time_EachSecond >= 1000) {
			Time_EachSecond = System.currentTimeMillis();
			if(!tutorialGame){
				updateTimeCharacter(1);
			
				timeAddCharacter--;

				if(timeAddCharacter <= 0){
					timeAddCharacter = 40;
					if(characterWalkers.size() >= 3){
						boolean found = false;
						int index_Y = 1, index_X = 0;
						for(int x = 0; x<4; x++){
							for(int m = 1; m<4; m++){
								if(mapContaints[m+17][x+16] == 16){
									index_X = x;											
									index_Y = m;
									found = true;
									break;
								}
							}
							if(found) break;
						}
						for (int i = 1; i<3; i++) {
							if(!characterWalkers.get(i).isActive()){
								if(mapContaints[index_Y+17][index_X+16] == 16){
									characterWalkers.get(i).setActive(true);
									characterWalkers.get(i).setTiled_X(index_X+16);
									characterWalkers.get(i).setTiled_Y(index_Y+17);
									characterWalkers.get(i).setCurentPosTiled_X(0);
									characterWalkers.get(i).setCurentPosTiled_Y(0);
									characterWalkers.get(i).setDirection(1);
								}
								break;
							}
						}
					}else{
						int humanType = 1;
						if(characterWalkers.size() == 2){
							humanType = 2;
						}
						CharacterHuman characterWalk = new CharacterHuman(humanType,1,16,18, UtilDordalix.random(5,15));
						characterWalkers.add(characterWalk);
					}
				}
				
				if(runningBonus){
					timeSecondsOffer--;
					if(timeSecondsOffer <= 0){
						runningBonus = false;
						timeSecondsOffer = 900;
						currentDiscount +=10;
						if(currentDiscount > 70){
							currentDiscount = 70;
						}
					}		
				}				
			}	
			timeCarTruck--;			
			
			if(!carTruck.isActive() && timeCarTruck <= 0){
				carTruck = new CarTruck(27,14);
				carTruck.setActive(true);
				missionTruck = new MissionTruck();
				if(tutorialGame){
					missionTruck.setReward(false);
				}else{
					missionTruck.setReward(true);
				}
				missionTruck.setQuantityItemRequired(new int[2]);
				missionTruck.setTypeItemRequired(new int[2]);					
				missionTruck.getQuantityItemRequired()[0] = UtilDordalix.random(5,20);
				missionTruck.getQuantityItemRequired()[1] = UtilDordalix.random(5,20);
				int[] animals = getAnimalsForMissionTruck();
				missionTruck.getTypeItemRequired()[1] = animals[0];
				missionTruck.getTypeItemRequired()[0] = animals[1];
				
				int earnMoney = itemsCrops.get(missionTruck.getTypeItemRequired()[0]).getEarnMoney();
				int goldFirstItem = missionTruck.getQuantityItemRequired()[0]*earnMoney;
				int rewardGold = (int) ((goldFirstItem + itemsCrops.get(missionTruck.getTypeItemRequired()[1]).getEarnMoney()*missionTruck.getQuantityItemRequired()[1] ) * 1.12);
				
				int earnXp = itemsCrops.get(missionTruck.getTypeItemRequired()[0]).getEarnXp();
				int xpFirstItem = missionTruck.getQuantityItemRequired()[0]*earnXp;
				int rewardXp = (int) ((xpFirstItem + itemsCrops.get(missionTruck.getTypeItemRequired()[1]).getEarnXp()*missionTruck.getQuantityItemRequired()[1] ) * 1.12);
				missionTruck.setRewardCoins(rewardGold);
				missionTruck.setRewardXp(rewardXp);
			}
		
			
			
			if(!tutorialGame) timeFindableItem--;
			if(timeFindableItem <= 0){				
				if(hashMapItemFindable.get(indexItemFindable).isActive()){
					hashMapItemFindable.get(indexItemFindable).setActive(false);
				}else{					
					indexItemFindable = UtilDordalix.random(0,5);
					hashMapItemFindable.get(indexItemFindable).setActive(true);
					int posTiledX = UtilDordalix.random(17, Constants.startExpansionX-1);
					int posTiledY = UtilDordalix.random(18, Constants.startExpansionY-1);

					hashMapItemFindable.get(indexItemFindable).setPosTiledX(posTiledX);
					hashMapItemFindable.get(indexItemFindable).setPosTiledY(posTiledY);
				}
				timeFindableItem = 300;
			}

			
			int i =0;
			for(i =0; i<nBuildingsPut; i++){		
				updateTimeBuilding(1, i);
			}
			
			if(expansionBuilding != null){
				if(expansionBuilding.get(Constants.currentExpansionPetShop).isActive()
						&& !expansionBuilding.get(Constants.currentExpansionPetShop).isDied())
				{
					expansionBuilding.get(Constants.currentExpansionPetShop).updateTime(1);

					if(expansionBuilding.get(Constants.currentExpansionPetShop).isReady()){								
						//change coordinates map
						for(i = 16; i<=Constants.startExpansionX; i++ )
						{
							mapContaints[Constants.startExpansionY][i] = 16;
						}

						for(i=17; i<=Constants.startExpansionY; i++ )
						{
							mapContaints[i][Constants.startExpansionX] = 16;
						}					
						expansionBuilding.get(Constants.currentExpansionPetShop).setDied(true);
						updateExpansion();
					}
				}
			}
			
			if (!tutorialGame) {
				for(i =0; i<NTree; i++){
					tree[i].setTimeTranscurrent(tree[i].getTimeTranscurrent() + 1);
				}
			}
			
			
			updateTimeBed(1);
			
		}
	}


	private int[] getAnimalsForMissionTruck() {
		int[] id = new int[itemsCrops.size()];
		int idPossible = 0;
		for (int i = 0; i < itemsCrops.size(); i++) {
			if (nLevel+1 >= itemsCrops.get(i).getLevel()) {
				id[idPossible] = i;
				idPossible++;
			}
		}
		idPossible--;
		int[] animalToMission = new int[2];
		int index = 0;
		boolean canContinue = false;
		do {
			animalToMission[index] = id[UtilDordalix.random(0, idPossible)];
			if (index == 1) {
				if (animalToMission[0] == animalToMission[1]) {
					canContinue = false;
				} else {
					canContinue = true;
				}
			}
			index = 1;
		} while (!canContinue);
		return animalToMission;
	}

	private void updateExpansion() {
		if(Constants.startExpansionX <=34){
			Constants.startExpansionX++;
			Constants.startExpansionY++;
			Constants.currentExpansionPetShop++;
			//change coordinates map
			int i = 0;
			for(i = 16; i<=Constants.startExpansionX; i++ )
			{
				mapContaints[Constants.startExpansionY][i] = 6;
			}

			for(i=17; i<=Constants.startExpansionY; i++ )
			{
				mapContaints[i][Constants.startExpansionX] = 6;

			}
			restValueMission(2,0,1);
			validateAchievements(8, 1);
		}
	}


	public void doDraw(Canvas canvas) {
		if (canvas != null) {
			canvas.save();
			canvas.translate(0, 0);
			// paint the screen of the current game state
			switch(stateGame){
			case 49:
				paintStateMissionHumans(canvas);
				break;
			case 2:
				paintStateLoading(canvas);				
				break;
			case 3:
				paintStateMainGame(canvas);
				break;
			case 5:
				paintStateMainMarket(canvas);				
				break;
			case 6:
				paintStateMission(canvas);
				break;
			case 8:		
				paintStateMainMarketCrops(canvas);
				break;
			case 9:		
				paintStateMainMarketDeco(canvas);
				break;
			case 11:
				paintStateMainMarketAnimal(canvas);				
				break;
			case 12:
				paintStateBuyAnotherAnimal(canvas);
				break;
			case 13:
				paintStateQuestBoost(canvas);				
				break;
			case 14:	
				paintStateUpdgradeBuilding(canvas, new StringBuilder(String.valueOf(getStringById(R.string.UPGRADE))).append(" ").append(buildingsPut[buildingChosen].getName().toUpperCase()).toString(), "OK", null);
				break;				
			case 15:
				paintStateQuestExpansion(canvas);
				break;
			case 16:
				paintStateExpansionBuilding(canvas);
				break;
			case 17:	
				paintStateQuestExpansionsCrops(canvas);
				break;				
			case 18:
				paintStateStorage(canvas);
				break;
			case 19:
				paintStateFeedMill(canvas);
				 break;
			case 20:
				paintStateAchievements(canvas);				
				break;
			case 21:
				paintStateExitGame(canvas);
				break;
			case 22:
				painExitLoading(canvas);
				break;
				
			case 24:
				paintStateMoreDiamonds(canvas);
				break;
			case 25:				
				paintStateMoreCoins(canvas);				
				break;
			case 27:
				paintStateNursey(canvas);				
				break;
			case 28:

				paintStatePrepareRecipe(canvas);				
				break;
			case 29:

				paintStateUnlockBuildingSpecials(canvas);				
				break;
			case 30:				
				paintStateRoullete(canvas);				
				break;

			case 31:				
				paintStateUpgradeAnimal(canvas);
				
				break;
			case 32:
				paintStateBreeding(canvas);				
				break;
			case 33:

				paintStateChooseBreeding(canvas);				

				break;
			case 34:	
				paintStateBedBreeding(canvas);

				break;
				
			case 35:				
				paintStateMoreGoods(canvas);				
				break;
			case 37:
				paintStateTruck(canvas);
				break;
			case 38:
				paintStateFindableItems(canvas);
				break;
			case 39:
				paintStateSubMission(canvas);
				break;
			case 40:
				paintStateMissionComplete(canvas);
				break;
			case 41:
				paintStateInfoMission(canvas);

				break;
			case 42:
				paintStateGuestBook(canvas);
				break;
			case 43:
				paintStateAutoSaved(canvas);
				break;
			case 44:
				paintStateLevelUp(canvas);				
				break;
			case 45:
				paintStateWinMaterial(canvas);
				break;
			case 46:
				paintStateMasteredCrops(canvas);
				break;
			case 47:
				paintStateMasteredAnimal(canvas);
				break;
			case 48:
				paintStateCollections(canvas);
				break;
				
			case 50:
				paintAnimationWinSpin(canvas);
				break;
			case 51:				
				paintStateItemsRequiredExpand(canvas);				
				break;
			case 52:
				paintStateStorageFull(canvas);				
				break;
			case 53:
				paintStateTutorial(canvas, 0);
				break;
			case 54:
				paintStateTutorial(canvas, 1);
				break;
			case 55:
				paintStateInfo(canvas, getStringById(R.string.TEXT_BED_BUSY), getStringById(R.string.NO_BED), getStringById(R.string.GO_THERE));
				break;
			case 56:
				paintStateInfo(canvas, getStringById(R.string.TEXT_BED_BUSY), getStringById(R.string.NO_BED), getStringById(R.string.GO_THERE));
				break;
			case 57:
				paintStateMainGame(canvas);
				paintStateInfo(canvas, getStringById(R.string.MISSION_INFO_22), getStringById(R.string.INFO), getStringById(R.string.GO_THERE));
				
				
				break;
			case 58:
				paintStateMainGame(canvas);
				paintStateInfo(canvas, getStringById(R.string.INFO_BREED_2), getStringById(R.string.INFO_BREED), getStringById(R.string.GO_THERE));
				break;
			case 59:
				paintStateGuestBook(canvas);
				paintStateInfo(canvas, getStringById(R.string.INFO_ANIMAL_CROSSBREED), getStringById(R.string.INFO), getStringById(R.string.THANKS));
				break;
			case 60:
				if(backupStateGame == 28){
					paintStatePrepareRecipe(canvas);
				}else{
					paintStateFeedMill(canvas);
				}
					
				if(buildingsPut[INDEX_BUILDING_FOOD_MILL].getLevel()>=5)
					paintStateInfo(canvas, getStringById(R.string.FOOD_MAX_INFO), getStringById(R.string.FOOD_MAX_TITLE), getStringById(R.string.THANKS));
				else
					paintStateInfo(canvas, getStringById(R.string.FOOD_TEXT), getStringById(R.string.FOOD_FULL), getStringById(R.string.GO_THERE));				
				break;
			case 61:
				paintStatePromotion(canvas);
				break;
			case 67:
				paintStateMainGame(canvas);
				paintStateSellCrops(canvas, getStringById(R.string.SELL_CROPS_INFO), getStringById(R.string.INFO), getStringById(R.string.SELL_TEXT));
				break;
			default:
				break;
			}
	
			
			paintAnimationQuantityUp(canvas);		
			
			
			if(tutorialGame && stateGame != 22 && stateGame != 2 && stateGame != 1 && stateGame != 53 && stateGame!=54){
				paintInfoStepTutorial(canvas);					
			}

			if(main != null && stateGame != 3){
				main.hideMoreGamesButton();
			}else if(main != null && !tutorialGame){
				main.showMoreGamesButton();
			}
			
			canvas.restore();
		} 
	}

        private void paintInfoStepTutorial(Canvas canvas) {
        	int title_X = 0;
        	if (stepTutorial == 3 && System.currentTimeMillis()- timeLoading >= 2500L)
        		{
        		stepTutorial =4;
        		preparateMoving(buildingsPut[INDEX_BUILDING_STORAGE].getTiledX()+2, buildingsPut[INDEX_BUILDING_STORAGE].getTiledY()-2);
        		}
        	if (!dissapearMsjTutorial){
        		int posBackg_Y = mCanvasHeight;
        		String title ="";        		
        		String textBody[] = new String[5];
        		int maxCaracter = 46;
        			switch(stepTutorial)
            		{
            		case 2:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_1);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_1);
            			break;
            		case 3:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_2);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_2);
            			break;
            		case 4:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_3);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_3);
            			break;
            		case 5:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_4);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_4);
            			break;
            		case 6:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_5);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_5);
            			break;
            		case 7:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_6);
        				textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_6);
            			break;
            		case 9:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_7);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_7);
            			break;
            		
            		// no tip is shown for these steps
            		case 8:
            		case 10:
            			return;            			
            		case 11:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_11);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_11);
            			break;
            		case 12:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_14);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_14);
            			break;
            		case 13:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_9);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_9);
            			break;
            		case 14:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_15);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_15);
            			break;
            		case 15:
            			posBackg_Y = mCanvasHeight/2;
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_16);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_16);
            			break;
            		case 16:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_17);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_17);
            			break;
            		case 17:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_18);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_18);
            			break;
            		case 18:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_8);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_8);
            			break;            			
            		case 20:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_10);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_10);
            			break;            			
            		case 21:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_12);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_12);
            			break;            			
            		case 22:
            			title = getResources().getString(R.string.TITLE_FINAL_TUTORIAL_13);
            			textBody[0] = getResources().getString(R.string.BODY_FINAL_TUTORIAL_13);
            			break;            			
            		}
        			posBackg_Y = posBackg_Y -5 - tipsFarmer.getHeight();
        			int posBackg_X = mCanvasWidth/2 - title_X - tipsFarmer.getWidth()/2;
        			canvas.drawBitmap(tipsFarmer, posBackg_X, posBackg_Y, null);
        			
        			UtilDordalix.drawTextEffectBorder(canvas, title, mCanvasWidth/2+tutorialTipTitleX-title_X, posBackg_Y+addTutoTitle_Y, fontCenterBlackMed, fontCenterBlackMed);
        		
        			posBackg_Y = posBackg_Y+addTutoInfo_Y;
        			
        			for (int i=0; i<textBody.length;i++){
        				if (textBody[i]!=null){
        					posBackg_Y = UtilDordalix.paintDivisionText(canvas,textBody[i], mCanvasWidth/2+tutorialTipTextOffsetX-title_X, posBackg_Y, maxCaracter,fontCenterWhiteMed)+5;
        					
        				}
        			}
        			
            		}
        	
        }
        
        private void paintStateStorageFull(Canvas canvas) {
               	paintStateMainGame(canvas);
               	
               	if ((buildingsPut[INDEX_BUILDING_STORAGE].getLevel() + 1 < 6))
               		paintStateInfo(canvas,  getStringById(R.string.TEXT_STORAGE_FULL),  getStringById(R.string.UPGRADE_STORAGE), getStringById(R.string.UPGRADE));
               	else 
               		paintStateInfo(canvas,  getStringById(R.string.TEXT_MAX_CAPACITY_STORAGE), getStringById(R.string.MAX_CAPACITY_STORAGE),"OK");
        }

		private void paintStatePromotion(Canvas canvas) {
               	paintStateMainGame(canvas);
               	paintBackGeneral(canvas, getStringById(R.string.PROMOTION_TITLE), getStringById(R.string.PROMOTION_INFO));
               	int diff_X = UtilDordalix.correctPosAccordingScrenn_X(80);
               	int posX = mCanvasWidth/2-(productItemBackground.getWidth()+diff_X);
               	int posY = mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(220);
               	int specialOfferAmountY = UtilDordalix.correctPosAccordingScrenn_Y(215);
               	canvas.drawBitmap(productItemBackground, posX, posY, null);
               	canvas.drawBitmap(iconMoreDiamonds[5], posX, posY+productItemBackground.getHeight()/2-iconMoreDiamonds[5].getHeight()/2, null);
               	canvas.drawBitmap(offer,posX+productItemBackground.getWidth()-offer.getWidth()/2, posY-offer.getHeight()/2, null);
               	canvas.drawText(currentDiscount+"% OFF",posX+productItemBackground.getWidth(), posY+10, fontCenterWhiteMed);
               	canvas.drawText(getCurrentPromoAmount(1),posX+productItemBackground.getWidth()/2, posY+specialOfferAmountY, fontCenterWhiteMed);
               	
               	canvas.drawBitmap(symbolPlus, posX+productItemBackground.getWidth()+2, posY+productItemBackground.getHeight()/2-symbolPlus.getHeight()/2, null);
               	
               	posX=posX+productItemBackground.getWidth()+diff_X;
               	canvas.drawBitmap(productItemBackground, posX, posY, null);
               	canvas.drawBitmap(iconMoreCoins[5], posX, posY+productItemBackground.getHeight()/2-iconMoreCoins[5].getHeight()/2, null);
               	canvas.drawBitmap(offer,posX+productItemBackground.getWidth()-offer.getWidth()/2, posY-offer.getHeight()/2, null);
               	canvas.drawText(currentDiscount+"% OFF",posX+productItemBackground.getWidth(), posY+10, fontCenterWhiteMed);
               	canvas.drawText(getCurrentPromoAmount(0),posX+productItemBackground.getWidth()/2, posY+specialOfferAmountY, fontCenterWhiteMed);
               	canvas.drawText(getStringById(R.string.REMAINING_TIME)+" "+UtilDordalix.secondsToString(timeSecondsOffer), mCanvasWidth/2, mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(520), fontCenterWhiteMed);
               	buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
        		buttonBuild.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()-backgroundGeneral.getHeight()/2-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
    			buttonBuild.paintWithText(canvas, getStringById(R.string.BUY), fontCenterWhiteMed, 0, 0);
        }
        
		private String getCurrentPromoAmount(int currencyType)
		{
			String sAmountDiamonds="";
			String sAmountGold = "";
			switch (currentDiscount) {
			case 40:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[0]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[0]);
				break;
			case 50:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[1]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[1]);
				break;
			case 60:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[2]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[2]);
				break;
			case 70:
				sAmountDiamonds = Integer.toString(SetupGame.HF3_BONUS_DIAMONDS[3]);
				sAmountGold = Integer.toString(SetupGame.HF3_BONUS_COINS[3]);
				break;
			default:
				break;
			}
			
			switch (currencyType) {
			case 0:
				return sAmountGold+" "+ getStringById(R.string.GOLD);
			case 1:
				return sAmountDiamonds +" "+ getStringById(R.string.DIAMONDS);
			default:
				break;
			}
			return "";
		}

		private void paintStateItemsRequiredExpand(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), null);
            Bitmap icon;
            int quantityRequired;
            int currentQuantity;
            boolean needAdd;
            String name;
            int diff = 20;
            int posX = mCanvasWidth/2-(productItemBackground.getWidth()+diff)*3/2;
            int posY = mCanvasHeight/2-backgroundGeneral.getHeight()/2+ spaceBetBorderBackgrSuper;
            int posButtonUpgrade_Y = mCanvasHeight/2+backgroundGeneral.getHeight()/4;
            boolean canUpgrade = true;
            for (int i=0;i<3;i++){
            	 needAdd = false;
            	 
            	 Product product = hashMapProduct.get(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[i]);
            	 icon = product.getIcon();
            	 quantityRequired = expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[i];
            	 currentQuantity = getQuantityItemInStorage(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[i]);
            	 name = product.getName();
            	 if(currentQuantity < quantityRequired){
            		 canUpgrade = false;
            		 needAdd = true;
            	 }
            	 canvas.drawBitmap(productItemBackground, posX, posY, null);
            	 canvas.drawText(name, posX+productItemBackground.getWidth()/2, posY+productItemBackground.getHeight()/6, fontCenterWhiteMed);
            	 canvas.drawBitmap(icon, posX+productItemBackground.getWidth()/2-icon.getWidth()/2, posY+productItemBackground.getHeight()/2-icon.getHeight()/2,null);
            	 canvas.drawText(currentQuantity+"/"+quantityRequired, posX+productItemBackground.getWidth()/2, posY+productItemBackground.getHeight()-(int)fontCenterWhiteMed.getTextSize()-3, fontCenterWhiteMed);
            	 if (needAdd){
            		 buttonAddProduct.setPosX(posX+productItemBackground.getWidth()/2-buttonAddProduct.getImage().getWidth()/2);
            		 buttonAddProduct.setPosY(posY+productItemBackground.getHeight()+2);
            		 buttonAddProduct.paint(canvas);
            		 UtilDordalix.PaintTextWithImageInLine(canvas, "4", diamondSmall, fontLeftWhiteMed, posX+productItemBackground.getWidth()/2, buttonAddProduct.getPosY()+buttonAddProduct.getImage().getHeight()/3*2, false, 1.0F);
            	 }
            	 posX = posX+productItemBackground.getWidth()+diff;
            }
            
            if (canUpgrade) {
            	buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
            	buttonBuild.setPosY(posButtonUpgrade_Y);
            	buttonBuild.paint(canvas);
            }else{            
            	buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
            	buttonBuild.setPosY(posButtonUpgrade_Y);
            	buttonBuild.paintOver(canvas);
            }
            canvas.drawText(getStringById(R.string.START_CONSTRUCTIONS),mCanvasWidth/2, posButtonUpgrade_Y+buttonBuild.getImage().getHeight()/4*3, fontCenterWhiteMed);
            
       }

		private void paintStateInfoMission(Canvas canvas) {
			paintStateSubMission(canvas);
			String msg = getStringById(R.string.THANKS);
			SubMission subMission = missions[missionChosen].getSubMission()[subMissionChoosen];
			// the button text depends on the sub-mission type
			switch (subMission.getType()) {
			case 0:
			case 1:
			case 2:
			case 7:
			case 10:
			case 11:
			case 14:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
            	msg = getStringById(R.string.GO_THERE);
            	break;
			case 21:
            	msg = getStringById(R.string.UNLOCK_NOW);
            	break;
			default:
				break;
			}
			paintStateInfo(canvas, getTextInfoMission(), getStringById(R.string.INFO), msg);
			
		}
		private void paintStateMissionHumans(Canvas g)
		{
			paintStateMainGame(g);
			paintBackGeneral(g, getStringById(R.string.MISSION_TITTLE_HUMAN),null);
			int itemIndex = characterWalkers.get(characterChoosed).getMissHuman().getIdNeedAnimal();
			g.drawText(getStringById(R.string.MISSION_HUMAN_INFO).replaceAll("%" , itemsAnimalsActives.get(itemIndex).getName()), mCanvasWidth/2, mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(200), fontCenterWhiteMed);
			
			g.drawText(getStringById(R.string.MISSION_HUMAN_TIME).replaceAll("%", 
					UtilDordalix.secondsToString(characterWalkers.get(characterChoosed).getMissHuman().getTime())),
					mCanvasWidth/2, mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(240), fontCenterWhiteMed);
			
			g.drawText(getStringById(R.string.MISSION_HUMAN_AVAILABLE)+": "+getQuantityBaby()+"/"+characterWalkers.get(characterChoosed).getMissHuman().getQuantityNeed(),
					mCanvasWidth/2+UtilDordalix.correctPosAccordingScrenn_X(30), mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(340), fontLeftWhiteMed);
			
			String msjsToDraw [] ={getStringById(R.string.REWARD_TITLE)+" "+characterWalkers.get(characterChoosed).getMissHuman().getRewardGold(),
					" "+characterWalkers.get(characterChoosed).getMissHuman().getRewardXP()};
								
			Bitmap imgsToDraw [] = {coinSmall,xpSmall};
			UtilDordalix.PaintTextWithImageInLine(g, msjsToDraw, imgsToDraw,
					fontLeftWhiteMed, mCanvasWidth/2+UtilDordalix.correctPosAccordingScrenn_X(30), mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(390), true, 1);
			
			UtilDordalix.PaintTextWithImageInLine(g, getStringById(R.string.MISSION_HUMAN_CHANCE), iconWheel,
					fontLeftWhiteMed, mCanvasWidth/2+UtilDordalix.correctPosAccordingScrenn_X(30), mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(440), true, 1);

			//ICON OF ITEM
			int xItem =mCanvasWidth/2-backgroundItemMarket.getWidth()-UtilDordalix.correctPosAccordingScrenn_Y(20);
			int yItem =mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper+UtilDordalix.correctPosAccordingScrenn_Y(100);
			
			//BACKGROUND
			g.drawBitmap(backgroundItemMarket, xItem, yItem, null);
			
			//NAME
			g.drawText(itemsAnimalsActives.get(itemIndex).getName(), xItem+backgroundItemMarket.getWidth()/2, yItem+fontNameItems.getTextSize()+4, fontNameItems);
			
			UtilDordalix.paintImageReduce(g, itemsAnimalsActives.get(itemIndex).getIcon(), 
					(int)(xItem+backgroundItemMarket.getWidth()/2-(itemsAnimalsActives.get(itemIndex).getIcon().getWidth()*0.8f)/2), 
					(int)(yItem+(backgroundItemMarket.getHeight()/5)*2-(itemsAnimalsActives.get(itemIndex).getIcon().getHeight()*0.8f)/2), 0.8f);
			
			buttonBuild.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/4-buttonBuildInActive.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()-backgroundGeneral.getHeight()/2-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			if(getQuantityBaby()<characterWalkers.get(characterChoosed).getMissHuman().getQuantityNeed())
			{
				//ADD Product: diamond price per missing animal, kept between 1 and 99
				int costDiamond = itemsAnimalsActives.get(itemIndex).getCostPuppy1();
				if(itemsAnimalsActives.get(itemIndex).isDiamondCostPuppy1())
					costDiamond *=50;
				costDiamond /=55;
				if(costDiamond <= 0)
					costDiamond = 1;
				else
					if(costDiamond >99)
						costDiamond = 99;
				
				buttonAddProduct.setPosX(backgroundItemMarket.getWidth()/2+xItem-buttonAddProduct.getImage().getWidth()/2);
				buttonAddProduct.setPosY(backgroundItemMarket.getHeight()+yItem-buttonAddProduct.getImage().getHeight()/2);
				
				buttonAddProduct.paintWithTextImage(g, getStringById(R.string.ADD)+" "+costDiamond, fontLeftWhiteMed,0, 0, diamondSmall, 1);
				
				//BUILD
				int quantityToBuilder = characterWalkers.get(characterChoosed).getMissHuman().getQuantityNeed()-getQuantityBaby();
				buttonBuild.paintWithTextImage(g, getStringById(R.string.ADD_ALL)+" "+quantityToBuilder*costDiamond, fontLeftWhiteMed,0, 0, diamondSmall, 1);
			}
			else
				buttonBuild.paintWithText(g, getStringById(R.string.MISSION_HUMAN_ACCEPT), fontCenterWhiteMed,0, 0);
		
			buttonBuildInActive.setPosX(mCanvasWidth/2-backgroundGeneral.getWidth()/4-buttonBuild.getImage().getWidth()/2);
			buttonBuildInActive.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuildInActive.paintWithText(g, getStringById(R.string.MISSION_HUMAN_CANCEL), fontCenterWhiteMed,0, 0);
		}
		
		private void paintStateWinMaterial(Canvas g)
		{
			paintStateMainGame(g);
			paintBackGeneral(g, getStringById(R.string.FOUND_ITEM),null);
			
			
			int xItem =mCanvasWidth/2-productItemBackground.getWidth()/2;
			int yItem = mCanvasHeight/2-backgroundGeneral.getHeight()/2+UtilDordalix.correctPosAccordingScrenn_Y(240);
			//BACKGROUND
			g.drawBitmap(productItemBackground, xItem , yItem, null);
			//ICON
			g.drawBitmap(hashMapProduct.get(numberMaterial).getIcon(), xItem+productItemBackground.getWidth()/2-hashMapProduct.get(numberMaterial).getIcon().getWidth()/2, yItem+20, null);
		
			//NAME
			g.drawText(hashMapProduct.get(numberMaterial).getName(), productItemBackground.getWidth()/2+xItem, 
					productItemBackground.getHeight()+yItem-buttonAddProduct.getImage().getHeight(), fontCenterWhiteMed);
			
		
			buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paint(g);
			
			
			g.drawText(getStringById(R.string.CONTINUE), mCanvasWidth/2, buttonBuild.getPosY()+buttonBuild.getImage().getHeight()/4*3, fontCenterWhiteMed);
						
		
		}
		
		private String getTextInfoMission ( )
		{
			String msjToReturn = "";
			SubMission submission = missions[missionChosen].getSubMission()[subMissionChoosen];
			switch (submission.getType())
			{
							case 0 :
								msjToReturn = getStringById(R.string.MISSION_INFO_2);
							break;
								
							case 1 :
								msjToReturn = getStringById(R.string.MISSION_INFO_12);
							break;
								
							case 2 :
								msjToReturn = getStringById(R.string.MISSION_INFO_4);
							break;

							case 3 :
								msjToReturn = getStringById(R.string.MISSION_INFO_13);
							break;
								
							case 4 :
								msjToReturn = getStringById(R.string.MISSION_INFO_18);
							break;
							
							case 5 :
								msjToReturn = getStringById(R.string.MISSION_INFO_16);
							break;
								
							case 6 :
								msjToReturn = getStringById(R.string.MISSION_INFO_17);
							break;
							
							case 7 :
								msjToReturn = getStringById(R.string.MISSION_INFO_1);
							break;
							
							case 8 :
								msjToReturn = getStringById(R.string.MISSION_INFO_3);
							break;
								
							case 9 :
								msjToReturn = getStringById(R.string.MISSION_INFO_5);
							break;
							
							case 10 :
								msjToReturn = getStringById(R.string.MISSION_INFO_6);
							break;
							
							case 11 :
								msjToReturn = getStringById(R.string.MISSION_INFO_7);
							break;
							
							case 12 :
								msjToReturn = getStringById(R.string.MISSION_INFO_8);
							break;
							
							case 13 :
								msjToReturn = getStringById(R.string.MISSION_INFO_9);
							break;
							
							case 14 :
								msjToReturn = getStringById(R.string.MISSION_INFO_10);
							break;
							
							case 15 :
								msjToReturn = getStringById(R.string.MISSION_INFO_11);
							break;
								
							case 16 :
								msjToReturn = getStringById(R.string.MISSION_INFO_14);
							break;
								
							case 17 :
								msjToReturn = getStringById(R.string.MISSION_INFO_15);
							break;
								
							case 18 :
								msjToReturn = getStringById(R.string.MISSION_INFO_19);
							break;
								
							case 19 :
								msjToReturn = getStringById(R.string.MISSION_INFO_20);
							break;
								
							case 20 :
								msjToReturn = getStringById(R.string.MISSION_INFO_21);
							break;

							case 21 :
								msjToReturn = getStringById(R.string.MISSION_INFO_22);
						break;

						
					}

					return msjToReturn;
		}
	
		// animals beyond the first two in the needed animal's building, plus the mission's fake animals
		private int getQuantityBaby()
		{
			for (int i=0;i <nBuildingsPut;i++)
				if(buildingsPut[i].getFamilyAnimal()!= null )
					if(buildingsPut[i].getFamilyAnimal().getNumberAnimals()>2)
						if(buildingsPut[i].getFamilyAnimal().getId() == itemsAnimalsActives.get(characterWalkers.get(characterChoosed).getMissHuman().getIdNeedAnimal()).getId())
					return buildingsPut[i].getFamilyAnimal().getNumberAnimals()-2+characterWalkers.get(characterChoosed).getMissHuman().getAnimalFake();
			return 0+characterWalkers.get(characterChoosed).getMissHuman().getAnimalFake();
		}

		private void paintStateCollections(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.COLLECTION),  getStringById(R.string.TEXT_COLLECTION));

			int diff_Y = backgAllCollections.getHeight() + collectionsDiffY;
			int posBackg_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2, posBackg_Y;

			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);

			if (animationScrolling) {
				canvas.save();
				canvas.translate(0, 0);
				canvas.clipRect(buttonArrow.getPosX() + buttonArrow.getImage().getWidth(), 0, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2
						- buttonArrow.getImage().getWidth(), mCanvasHeight);

				int finished, i = pageCollection, delta, diff_X;

				if (scrollingLeft) {
					if ((pageCollection + 2) > 20) {
						animationScrolling = false;
						return;
					}
					finished = pageCollection + 4;
					delta = 2;
					diff_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2 + backgAllCollections.getWidth() + collectionsDiffX;
				} else {
					if (pageCollection - 2 < 0) {
						animationScrolling = false;
						return;
					}
					finished = pageCollection - 4;
					delta = -2;
					diff_X = -(mCanvasWidth / 2 - backgAllCollections.getWidth() / 2) - backgAllCollections.getWidth() - collectionsDiffX;
				}

				do {
					posBackg_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
					paintCollection(canvas, i, posBackg_X + scrollingCollection_X, posBackg_Y);
					posBackg_Y += diff_Y;
					if ((i + 1) != 11)
						paintCollection(canvas, i + 1, posBackg_X + scrollingCollection_X, posBackg_Y);
					posBackg_X += diff_X;
					i += delta;
				} while (i != finished);

				canvas.restore();
			} else {
				posBackg_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2;
				posBackg_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
				paintCollection(canvas, pageCollection, posBackg_X, posBackg_Y);
				posBackg_Y += diff_Y;
				if ((pageCollection + 1) != 11)
					paintCollection(canvas, pageCollection + 1, posBackg_X, posBackg_Y);
			}

			buttonBack.paint(canvas);
			if (pageCollection != 0)
				buttonArrow.paint(canvas);

			if ((pageCollection + 1) != 10) {
				buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
				buttonArrow.paintFlip(canvas);
			}

			scrollingCollection(true);
			paintIndicatorPages(canvas, 10, pageCollection / 2, mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonPagesActive.getHeight()
					- borderInfBackGeneral);
		}

		private String getNameCollection(int type) {
			String val = "";

			switch (type) {
			case 0:
				val = getStringById(R.string.COLLECTION_NAME_1);
				break;
			case 1:
				val =getStringById(R.string.COLLECTION_NAME_2);
				break;
			case 2:
				val = getStringById(R.string.COLLECTION_NAME_3);
				break;
			case 3:
				val = getStringById(R.string.COLLECTION_NAME_4);
				break;
			case 4:
				val = getStringById(R.string.COLLECTION_NAME_5);
				break;
			case 5:
				val = getStringById(R.string.COLLECTION_NAME_6);
				break;
			case 6:
				val = getStringById(R.string.COLLECTION_NAME_7);
				break;
			case 7:
				val = getStringById(R.string.COLLECTION_NAME_8);
				break;
			case 8:
				val = getStringById(R.string.COLLECTION_NAME_9);
				break;
			case 9:
				val = getStringById(R.string.COLLECTION_NAME_10);
				break;
			case 10:
				val = getStringById(R.string.COLLECTION_NAME_11);
				break;
			}

			return val;
		}

		private void paintCollection(Canvas canvas, int type, int posBackg_X, int posBackg_Y) {
			int posStar_X = posBackg_X + backgAllCollections.getWidth() / 2, posBackgCollections_X = posBackg_X + collectionsBgOffsetX;
			int posBackgCollections_Y = posBackg_Y + collectionsBgOffsetY;

			canvas.drawBitmap(backgAllCollections, posBackg_X, posBackg_Y, null);
			canvas.drawBitmap(backgRewardCollections, posBackgCollections_X, backgAllCollections.getHeight() + posBackg_Y
					- backgRewardCollections.getHeight() - 5, null);
			canvas.drawText(getNameCollection(type), posBackg_X + collectionsTextOffsetX, posBackg_Y + collectionsTextOffsetY, fontLeftBrownMed);

			String[] auxString = new String[2];
			auxString[0] = "" + SetupGame.rewardCollectionMoney[type];
			auxString[1] = "" + SetupGame.rewardCollectionXP[type];
			Bitmap[] auxBitmap = new Bitmap[2];
			auxBitmap[0] = type == 10 ? diamondSmall : coinSmall;
			auxBitmap[1] = xpSmall;
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed, posBackgCollections_X
					+ backgRewardCollections.getWidth() / 2, backgAllCollections.getHeight() + posBackg_Y - 10, false, 1.0f);

			for (int j = 0; j < 5; j++) {
				if (collectionPut[type].getLevel() > j)
					canvas.drawBitmap(starCollectionFull, posStar_X, posBackg_Y + 8, null);
				else
					canvas.drawBitmap(starCollectionEmpty, posStar_X, posBackg_Y + 8, null);

				canvas.drawBitmap(backgCollections, posBackgCollections_X, posBackgCollections_Y, null);
				canvas.drawBitmap(collectionsImages[type][j], ((backgCollections.getWidth() / 2) + posBackgCollections_X)
						- (collectionsImages[type][j].getWidth() / 2), ((backgCollections.getHeight() / 2) + posBackgCollections_Y)
						- (collectionsImages[type][j].getHeight() / 2), null);
				canvas.drawText("" + collectionPut[type].getQuantityItems()[j], backgCollections.getWidth() + posBackgCollections_X
						- collectionsTextOffsetX, backgCollections.getHeight() + posBackgCollections_Y - collectionsBgOffsetX, fontCenterWhiteMed);

				posStar_X += starCollectionFull.getWidth() + 5;
				posBackgCollections_X += backgCollections.getWidth() + 5;
			}

			if (showCashIn(type))
				canvas.drawBitmap(buttonCashIn, backgAllCollections.getWidth() + posBackg_X - buttonCashIn.getWidth() - 20, backgAllCollections.getHeight() / 2
						+ posBackg_Y - buttonCashIn.getHeight() / 2, null);
			else
				canvas.drawBitmap(buttonCashInLocked, backgAllCollections.getWidth() + posBackg_X - buttonCashIn.getWidth() - 20, backgAllCollections.getHeight()
						/ 2 + posBackg_Y - buttonCashIn.getHeight() / 2, null);
		}

		private void paintStateMasteredCrops(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.CONGRATULATIONS),  getStringById(R.string.TEXT_MASTERED_LEVEL));
			int numberMastered = itemsCrops.get(typeMastered).getLevelMastered() - 1;

			canvas.drawText(getStringById(R.string.REWARD),  mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(58), fontCenterWhiteBig);
			canvas.drawText(getStringById(R.string.TEXT_REWARD), mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(168), fontCenterYellowMed);

			canvas.drawBitmap(itemsCrops.get(typeMastered).getIcon(), mCanvasWidth / 2 - itemsCrops.get(typeMastered).getIcon().getWidth() / 2, mCanvasHeight
					/ 2 - itemsCrops.get(typeMastered).getIcon().getHeight(), null);

			paintMasteredCrops(canvas, mCanvasWidth / 2, mCanvasHeight / 2 - itemsCrops.get(typeMastered).getIcon().getHeight() - flowerFull.getHeight() - 75,
					typeMastered);

			String[] auxString = new String[2];
			auxString[0] = "+" + SetupGame.REWARD_MONEY_MASTERED[numberMastered];
			auxString[1] = " +" + SetupGame.REWARD_XP_MASTERED[numberMastered];
			Bitmap[] auxBitmap = new Bitmap[2];
			auxBitmap[0] = numberMastered == 4 ? diamondSmall : coinSmall;
			auxBitmap[1] = xpSmall;
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed, mCanvasWidth / 2, mCanvasHeight / 2
					+ UtilDordalix.correctPosAccordingScrenn_Y(110), false, 1.0f);

			buttonBuild.setPosX(mCanvasWidth / 2 - buttonBuild.getImage().getWidth() / 2);
			buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonBuildInActive.getImage().getHeight()
					- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
		}

		private void paintStateMasteredAnimal(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.CONGRATULATIONS),  getStringById(R.string.TEXT_MASTERED_LEVEL));
			int numberMastered = itemsAnimalsActives.get(typeMastered).getLevelMastered() - 1;

			canvas.drawText(getStringById(R.string.REWARD),  mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(58), fontCenterWhiteBig);
			canvas.drawText(getStringById(R.string.TEXT_REWARD), mCanvasWidth / 2,  mCanvasHeight / 2 + UtilDordalix.correctPosAccordingScrenn_Y(168), fontCenterYellowMed);

			canvas.drawBitmap(itemsAnimalsActives.get(typeMastered).getIcon(), mCanvasWidth / 2 - itemsAnimalsActives.get(typeMastered).getIcon().getWidth() / 2,
					mCanvasHeight / 2 - itemsAnimalsActives.get(typeMastered).getIcon().getHeight(), null);

			paintMasteredPets(canvas, mCanvasWidth / 2, mCanvasHeight / 2 - itemsAnimalsActives.get(typeMastered).getIcon().getHeight() - flowerFull.getHeight(),
					typeMastered);

			String[] auxString = new String[2];
			auxString[0] = "+" + SetupGame.REWARD_MONEY_MASTERED[numberMastered];
			auxString[1] = " +" + SetupGame.REWARD_XP_MASTERED[numberMastered];
			Bitmap[] auxBitmap = new Bitmap[2];
			auxBitmap[0] = numberMastered == 4 ? diamondSmall : coinSmall;
			auxBitmap[1] = xpSmall;
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed, mCanvasWidth / 2, mCanvasHeight / 2
					+ UtilDordalix.correctPosAccordingScrenn_Y(110), false, 1.0f);

			buttonBuild.setPosX(mCanvasWidth / 2 - buttonBuild.getImage().getWidth() / 2);
			buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonBuildInActive.getImage().getHeight()
					- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
		}

        private void paintStateLevelUp(Canvas canvas) {
			paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.LEVEL_UP), getStringById(R.string.NOW_LEVEL) + " " + String.valueOf(nLevel+1));

            int constspace = 20;
            // Center the row of new item icons horizontally
            int Pos_X = (( mCanvasWidth / 2 ) - ( ( productItemBackground.getWidth() + constspace) * indexIconAux)/2);
            int Pos_Y = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(260);
            int constspace_X = mCanvasWidth/4;
            if( mobilIsHD )
            	constspace_X = backgroundGeneral.getWidth()/4;
            canvas.drawText( getStringById(R.string.TEXT_GET_MORE_MATERIAL), mCanvasWidth/2 , mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(200), fontCenterWhiteBig);
            canvas.drawText( getStringById(R.string.NEW_ITEMS), mCanvasWidth/2 , mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(240), fontCenterYellowMed);
            for( int index=0;index<indexIconAux;index++){
            	canvas.drawBitmap(productItemBackground, Pos_X, Pos_Y, null);
            	canvas.drawBitmap(iconAuxLevelUp[index], Pos_X+productItemBackground.getWidth()/2-iconAuxLevelUp[index].getWidth()/2, Pos_Y+productItemBackground.getHeight()/2-iconAuxLevelUp[index].getHeight()/2, null);
            	canvas.drawText(nameAuxLevelUp[index], Pos_X+productItemBackground.getWidth()/2, Pos_Y+productItemBackground.getHeight()-fontCenterWhiteSmall.getTextSize()-4, fontCenterWhiteSmall);
            	Pos_X+=productItemBackground.getWidth()+constspace;
            }
			buttonBuild.setPosX(mCanvasWidth/2-buttonBuildInActive.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+(backgroundGeneral.getHeight()/2)-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
			if( tutorialGame ){
				UtilDordalix.paintAnimationCursor(
						canvas,
						buttonBuild.getPosX()+buttonBuild.getImage().getWidth()/2-Constants.cursorHand.getWidth()/2,
						buttonBuild.getPosY()+buttonBuild.getImage().getHeight()/4*3);
			}
		}

        private void paintStateAutoSaved(Canvas canvas) {
            if( backupStateGame == 3 )
    			paintStateMainGame(canvas);
			paintBackGeneral(canvas, null, "Auto " + getStringById(R.string.SAVING));
            int Pos_X = mCanvasWidth/2 - loadingBarEmpty.getWidth()/2;
            int Pos_Y = mCanvasHeight/2 - loadingBarEmpty.getHeight()/2;
            canvas.drawText( getStringById(R.string.SAVING) + "..!", mCanvasWidth/2, Pos_Y - fontCenterWhiteMed.getTextSize() - 20, fontCenterWhiteMed);
            canvas.drawBitmap(loadingBarEmpty, Pos_X, Pos_Y, null);
            paintAnimationBarLoading(canvas, loadingBarFull, Pos_X, Pos_Y, Pos_X+indexBarAccion, Pos_Y+loadingBarFull.getHeight());
            if( ( System.currentTimeMillis() - Time_Animation_Bar ) >= 200 ){
                Time_Animation_Bar = System.currentTimeMillis();
                if( indexBarAccion == 48 ){
                	// During the tutorial nothing is saved and the bar jumps ahead
                	if( !tutorialGame )
                		saveGame();
                	else
                		indexBarAccion += 48;
                }
                indexBarAccion += 24;
				if( indexBarAccion >= loadingBarEmpty.getWidth() && nLevel < 70 ){
					quantityExp -= SetupGame.LEVELS_WIN[nLevel];
					nLevel++;
                    playSound(mContext, SOUND_LEVEL_UP);
					quantityDiamonds++;
					restValueMission( 3, 0, 1);
                    
                     if(Utility.mFacebook==null)
                     {
                         Utility.mFacebook = new Facebook(Constants.APP_ID);
                         Utility.mAsyncRunner = new AsyncFacebookRunner(Utility.mFacebook);
                     }

				    stateGame = 44;
				    indexIconAux = 0;
				    // Collect up to three items unlocked at the new level
	                for(int index=0;index<itemsCrops.size();index++){
	                	if ( ( nLevel + 1 ) == itemsCrops.get(index).getLevel() ){
	                		iconAuxLevelUp[indexIconAux] = itemsCrops.get(index).getIcon();
	                        nameAuxLevelUp[indexIconAux] = itemsCrops.get(index).getName();
	                        indexIconAux++;
	                	}
	                	if( indexIconAux >= 3 )
	                		break;
	                }
	                for(int index=0;index<itemsDeco.size();index++){
	                	if( indexIconAux < 3 && ( nLevel + 1 ) == itemsDeco.get(index).getLevel() ){
	                		iconAuxLevelUp[indexIconAux] = itemsDeco.get(index).getIcon();
	                        nameAuxLevelUp[indexIconAux] = itemsDeco.get(index).getName();
	                        indexIconAux++;
	                	}
	                	if( indexIconAux >= 3 )
	                		break;
	                }
	                for(int index=0;index<itemsAnimalsActives.size();index++){
	                	if( indexIconAux < 3 && ( nLevel + 1 ) == itemsAnimalsActives.get(index).getLevel() && itemsAnimalsActives.get(index).isActive() ){
	                		iconAuxLevelUp[indexIconAux] = itemsAnimalsActives.get(index).getIcon();
	                		nameAuxLevelUp[indexIconAux] = itemsAnimalsActives.get(index).getName();
	                        indexIconAux++;
	                	}
	                	if( indexIconAux >= 3 )
	                		return;
	                } 
	            }
		    }
           
        }
        
        private void paintStateMissionComplete(Canvas canvas) {
			paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.MISSION_COMPLETE), missions[indexMissionComplete].getName());
            
        	if( characterBig[missions[indexMissionComplete].getIndexCharacter()] != null ){
        		int backgroundCharacter_X = mCanvasWidth/2-(characterBig[missions[indexMissionComplete].getIndexCharacter()].getWidth())-40;
        		int backgroundCharacter_Y = mCanvasHeight/2-characterBig[missions[indexMissionComplete].getIndexCharacter()].getHeight()/2+15;
        		canvas.drawBitmap(characterBig[missions[indexMissionComplete].getIndexCharacter()], backgroundCharacter_X, backgroundCharacter_Y, null);
        	}
        	int posInfo_Y = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + backgroundGeneral.getHeight()/3;
        	UtilDordalix.drawTextEffectBorder(canvas, getStringById(R.string.REWARD) + ": ", mCanvasWidth/2, posInfo_Y, fontLeftWhiteMed, fontLeftWhiteMed);
            String[] auxText = {missions[indexMissionComplete].getRewardCoin()+"", missions[indexMissionComplete].getRewardXP()+""};
            Bitmap[] auxBitmap = { coinSmall, xpSmall };
            UtilDordalix.PaintTextWithImageInLine(canvas, auxText, auxBitmap, fontLeftWhiteMed, mCanvasWidth/2, posInfo_Y+(int)(fontLeftWhiteMed.getTextSize()*2), true, 1f);
            buttonBuild.setPosX(mCanvasWidth/2-buttonBuild.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2+(backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY)));
			buttonBuild.paintWithText(canvas, getStringById(R.string.CONTINUE), fontCenterWhiteMed, 0, 0);
		}

        private void paintStateGuestBook(Canvas canvas){


            paintStateMainGame(canvas);
            paintBackGeneral(canvas,null,null);
            panelDiamonds.setPosX(mCanvasWidth/2 - generalShopOffsetPanelDiamondsX);
            panelDiamonds.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2+posPanelMarket_Y);
            panelDiamonds.paintWithText(canvas,""+quantityDiamonds,fontMainUi,UtilDordalix.correctPosAccordingScrenn_X(20),UtilDordalix.correctPosAccordingScrenn_Y(10));

            panelCoins.setPosX(panelDiamonds.getPosX()+panelDiamonds.getImage().getWidth()+4);
            panelCoins.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2+posPanelMarket_Y);
            panelCoins.paintWithText(canvas,""+quantityCoins,fontMainUi,UtilDordalix.correctPosAccordingScrenn_X(20),UtilDordalix.correctPosAccordingScrenn_Y(10));


            //TITLE
            canvas.drawText(getStringById(R.string.GUEST_BOOK),buttonBack.getPosX()+buttonBack.getImage().getWidth()+10,
                    buttonBack.getPosY()+buttonBack.getImage().getHeight()/4*3,fontTitleLeft);

            int coorXItem = mCanvasWidth/2 - (backgGuestBook.getWidth()+spaceBetItem_X)*3/2;
            int coorYItem =mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper;
            int total = 0,success = 0;

            GuestBook           guestBook = guestBooks.get(indexGuestBook);




            for(int i = 0;i<guestBook.getAnimals().length;i++){
                if(guestBook.getAnimals()[i] != -1){

                    canvas.drawBitmap(backgGuestBook,coorXItem,coorYItem,null);
                    canvas.drawBitmap(infoIcon,coorXItem+backgGuestBook.getWidth()-infoIcon.getWidth(),coorYItem,null);
                    int indexItem = 0;
                    for(int h =0;h<itemsAnimals.size();h++){
                        if(itemsAnimals.get(h).getId() == guestBook.getAnimals()[i]){
                            indexItem = h;
                            break;
                        }
                    }
                    float escala = 0.8f;
                    if(existAnimal(guestBook.getAnimals()[i])){
                        UtilDordalix.paintImageReduce(canvas,itemsAnimals.get(indexItem).getIcon(),
                                (int)(coorXItem + backgGuestBook.getWidth()/2 - (itemsAnimals.get(indexItem).getIcon().getWidth()*escala)/2)
                                ,(int)(coorYItem+backgGuestBook.getHeight()/5*3 - (itemsAnimals.get(indexItem).getIcon().getHeight()*escala)/2)
                                ,escala);
                        UtilDordalix.paintImageReduce(canvas,Constants.iconAgree.getImage(),
                                (int)(coorXItem + backgGuestBook.getWidth() - (Constants.iconAgree.getImage().getWidth()*escala))
                                ,(int)(coorYItem+backgGuestBook.getHeight() - (Constants.iconAgree.getImage().getHeight()*escala))
                                ,escala);
                        success++;
                    }else{
                        UtilDordalix.paintImageReduce(canvas,UtilDordalix.toSephia(itemsAnimals.get(indexItem).getIcon()),
                                (int)(coorXItem + backgGuestBook.getWidth()/2 - (itemsAnimals.get(indexItem).getIcon().getWidth()*escala)/2)
                                ,(int)(coorYItem+backgGuestBook.getHeight()/5*3 - (itemsAnimals.get(indexItem).getIcon().getHeight()*escala)/2)
                                ,escala);
                    }
                    Paint paint = fontNameItems;
                    UtilDordalix.paintDivisionText(canvas,itemsAnimals.get(indexItem).getName(),coorXItem+backgGuestBook.getWidth()/2
                            ,coorYItem+4+(int)paint.getTextSize(),15,paint);
                    total++;
                }

                coorXItem+=backgGuestBook.getWidth()+spaceBetItem_X;
                if(i==1) {
                    coorXItem = mCanvasWidth / 2 - (backgGuestBook.getWidth() + spaceBetItem_X) * 3 / 2;
                    coorYItem+=backgGuestBook.getHeight()+5;
                }
            }

            canvas.drawText(guestBook.getName(),mCanvasWidth/2+backgroundGeneral.getWidth()/4,
                    Pos_Init_Market_Y+UtilDordalix.correctPosAccordingScrenn_Y(80),fontCenterWhiteBig);

            canvas.drawBitmap(backgRewardGuestBook,mCanvasWidth/2+backgroundGeneral.getWidth()/4-backgRewardGuestBook.getWidth()/2,
                    Pos_Init_Market_Y+UtilDordalix.correctPosAccordingScrenn_Y(100),null);
            if(!guestBook.isGetReward()) {
                if(canGetReward(guestBook)){
                    canvas.drawBitmap(buttonCashIn, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 -
                            buttonCashIn.getWidth() / 2, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(270), null);
                }else{
                    canvas.drawBitmap(buttonCashInLocked, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 -
                            buttonCashIn.getWidth() / 2, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(270), null);
                }
                canvas.drawText(getStringById(R.string.CASH_IN), mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(480), fontCenterWhiteMed);
                canvas.drawText(getStringById(R.string.REWARD), mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(150), fontCenterWhiteMed);
                UtilDordalix.PaintTextWithImageInLine(canvas,guestBook.getRewardGold()+"",coinSmall,fontLeftWhiteMed,
                        mCanvasWidth/2 + backgroundGeneral.getWidth() / 4,Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(210),false,1.0f);
                UtilDordalix.PaintTextWithImageInLine(canvas,guestBook.getRewardXp()+"",xpSmall,fontLeftWhiteMed,
                        mCanvasWidth/2 + backgroundGeneral.getWidth() / 4,Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(260),false,1.0f);
            }else{
                canvas.drawBitmap(vistoImage,mCanvasWidth/2+backgroundGeneral.getWidth()/4-vistoImage.getWidth()/2,
                        Pos_Init_Market_Y+UtilDordalix.correctPosAccordingScrenn_Y(210),null);
                canvas.drawText(getStringById(R.string.COMPLETE), mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(440), fontCenterWhiteMed);
            }
            buttonArrow.setPosY(mCanvasHeight/2-buttonArrow.getImage().getHeight()/2);
            if(indexGuestBook>0){
                buttonArrow.setPosX(mCanvasWidth/2-backgroundGeneral.getWidth()/2);
                buttonArrow.paint(canvas);
            }

            if(indexGuestBook<guestBooks.size()-1){
                buttonArrow.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-buttonArrow.getImage().getWidth());
                buttonArrow.paintFlip(canvas);
            }


            buttonBack.paint(canvas);


            canvas.drawText(success+"/"+total,mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4+backgroundGeneral.getWidth()/4/4*3,Pos_Init_Market_Y+fontCenterWhiteBig.getTextSize(),fontCenterWhiteBig);


             paintPointPages(canvas,guestBooks.size(),indexGuestBook+1,1,null);

        }
        private boolean existAnimal(int id_animal){
            for(int i=0;i<nBuildingsPut;i++){
                if(buildingsPut[i].getFamilyAnimal()!=null && buildingsPut[i].getFamilyAnimal().getId() == id_animal){
                    return true;
                }
            }
            return false;
        }

        private void paintStateFindableItems(Canvas canvas) {


            paintBackGeneral(canvas,null,null);
        }

        private void paintStateSubMission(Canvas canvas){
            paintStateMainGame(canvas);
            paintBackGeneral(canvas,missions[missionChosen].getName(),null);
            int coorX_gift = mCanvasWidth/2;
            int coorY_gift = mCanvasHeight/2-backgroundGeneral.getHeight()/2+titleAuxGeneral_Y+coinSmall.getHeight()/2;

            String[]                text = {missions[missionChosen].getRewardCoin()+"",missions[missionChosen].getRewardXP()+""};
            Bitmap[] images = {coinSmall,xpSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas,text,images,fontLeftWhiteMed,coorX_gift,coorY_gift,false,1.0f);



            buttonBack.paint(canvas);

            // index of the only incomplete sub-mission, -3 if there are several
            int indexSkip = -2;


            for(int i =0;i<missions[missionChosen].getSubMission().length;i++){
                if(!missions[missionChosen].getSubMission()[i].isComplete()){
                    if(indexSkip==-2){
                        indexSkip = i;
                    }else{
                        indexSkip = -3;
                    }
                }
            }

            int heightItem = itemMissionBackg.getHeight()+2;
            int coorY = mCanvasHeight/2-backgroundGeneral.getHeight()/2+initMarketMission;

            canvas.save();





            canvas.translate(0, 0);

            canvas.clipRect(0, coorY, mCanvasWidth, heightItem * 3+coorY);
            coorY+=moveItemMission_Y-heightItem;
            for(int i = startObjects; i < endObjects;i++){
                if(i>=0){
                    if(i>=missions[missionChosen].getSubMission().length)break;
                    boolean isAnimButton = false;
                    if(indexSkip == i){
                        isAnimButton = true;
                    }
                    paintItemSubMission(canvas,mCanvasWidth/2-itemMissionBackg.getWidth()/2,coorY,missions[missionChosen].getSubMission()[i],isAnimButton);
                }

                coorY+=heightItem;
            }
            canvas.restore();

            if(startObjects>=0){
                arrowUpMission.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-arrowDownMission.getImage().getWidth());
                arrowUpMission.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper);
                arrowUpMission.paint(canvas);
            }

            if(endObjects <= missions[missionChosen].getSubMission().length){

                arrowDownMission.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-arrowDownMission.getImage().getWidth());
                arrowDownMission.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()/2-arrowDownMission.getImage().getHeight()-10);
                arrowDownMission.paint(canvas);
            }
            scrollingMission(missions[missionChosen].getSubMission().length);

        }
		private void paintItemSubMission(Canvas canvas, int posX_ItemMission,
				int posY_ItemMission, SubMission subMission, boolean bigFont) {
			// para el icono del coin + xp
			int posCoin_X = posLineItemMission_X + posX_ItemMission + 20;

			// para el icono de mision cumplida y las monedas
			int posCoin_Y = posY_ItemMission + 59;

			// para el icono inicial
			int posBackgIcon_X = posX_ItemMission + posLineItemMission_X / 2;

			int posBackgIcon_Y = posY_ItemMission + itemMissionBackg.getHeight()
					/ 2;

			// la posicion del boton arriba al borde externo
			int buttonItemMission_X = posX_ItemMission
					+ itemMissionBackg.getWidth()
					- buttonItemMission.getImage().getWidth() - 10;

			// para el boton alineado al centro de la posicion Y
			int buttonItemMission_Y = posY_ItemMission
					+ itemMissionBackg.getHeight()
					/ 2
					- buttonItemMission.getImage().getHeight()
					/ 2
					+ 10;

			int nombre_X = posLineItemMission_X + posX_ItemMission + 20;
			int nombre_Y = posY_ItemMission + 30;

			if (mCanvasWidth <= 480) {
				nombre_Y = posY_ItemMission + 10;
				posCoin_Y = posY_ItemMission + 30;
			}

			// paint background
			canvas.drawBitmap(itemMissionBackg, posX_ItemMission,
					posY_ItemMission, null);

			// paint background icon type
			paintIconType(canvas, subMission.getType(), posBackgIcon_X,
					posBackgIcon_Y, subMission.getClassType());

			// paint button action
			buttonItemMission.setPosX(buttonItemMission_X);
			buttonItemMission.setPosY(buttonItemMission_Y);

			if (subMission.isComplete()) {
				buttonItemMission.paintWithText(canvas,
						getStringById(R.string.READY), fontCenterWhiteMed, 0, 0);
			} else {

				if (bigFont) {
					UtilDordalix.animationSmallToBig(canvas, buttonItemMission
							.getImage(), buttonItemMission.getPosX()
							+ buttonItemMission.getImage().getWidth() / 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 2, 1, 0.7f);
				} else {
					buttonItemMission.paint(canvas);
				}

				UtilDordalix.PaintTextWithImageInLine(canvas,
						getStringById(R.string.SKIP) + " "
								+ subMission.getDiamondSkipSubMission(),
						diamondSmall, fontLeftWhiteMed,
						buttonItemMission.getPosX()
								+ buttonItemMission.getImage().getWidth() / 2
								+ 4,
						buttonItemMission.getPosY()
								+ buttonItemMission.getImage().getHeight() / 4
								* 3, false, 1);

				buttonItemMission.setPosX(buttonItemMission.getPosX()
						- buttonItemMission.getImage().getWidth() - 5);
				if (isPossibleBuy(subMission)) {
					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.BUY), fontCenterWhiteMed, 0,
							0);
				} else if (isPossibleVisit(subMission)) {
					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.VISIT), fontCenterWhiteMed,
							0, 0);
				} else {
					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.INFO), fontCenterWhiteMed, 0,
							0);
				}

			}

			// paint description mission
			UtilDordalix.paintDivisionText(canvas,
					subMission.getDescription(), nombre_X, nombre_Y,
					60, fontLeftWhiteMed);

			// paint value current mission
			UtilDordalix.drawTextEffectBorder(canvas,
					subMission.getQuantityCurrent() + "/"
							+ subMission.getQuantityRequired(), posCoin_X,
					posCoin_Y, fontLeftBlackMed, fontLeftBlackMed);
		}

		private boolean isPossibleBuy(SubMission subMission) {
			return false;
		}

		private boolean isPossibleVisit(SubMission subMission) {
			return false;
		}

		// only for subMission
		private void paintIconType(Canvas canvas, int type, int posX, int posY,
				int classType) {
			Bitmap iconToShow = null;
			Recipe recipe;
			int index;
			float scale = 0.5f;

			switch (type) {
			case 0:
			case 16:// recipe
				iconToShow = itemsCrops.get(getIndexByID(classType)).getIcon();
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth()
						/ 2, posY - iconToShow.getHeight()
						/ 2, null);
				break;
			case 1:// deco
				scale = 0.5f;
				iconToShow = null;
				for (int i = 0; i < itemsDeco.size(); i++) {
					if (itemsDeco.get(i).getId() == classType) {
						iconToShow = itemsDeco.get(
								getIndexByID(i)).getIcon();
					}
				}

				World.mMatrixflip.setTranslate(posX - iconToShow.getWidth()
						* scale / 2, posY - iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;
			case 9: // produce animal,
			case 10:// animal to LV
			case 13:// breeding
			case 17:// reproducction
			case 7:// animal
				scale = 0.8f;
				iconToShow = itemsAnimalsActives
						.get(getIndexByID(classType)).getIcon();
				World.mMatrixflip.setTranslate(
						posX - iconToShow.getWidth() * scale / 2, posY
								- iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;
			case 2:// expansion
				iconToShow = iconExpansion;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 3:// XP
				iconToShow = xpSmall;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 4:// storage
				iconToShow = iconStorage;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 5:// vegetation ways
				iconToShow = iconVegetation;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 6:// vegetation ways token
				iconToShow = iconVegetation;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				canvas.drawBitmap(diamondSmall,
						posX - iconToShow.getWidth() / 2, posY
								- iconToShow.getHeight() / 2,
						null);
				break;
			case 8: // buy animal
				iconToShow = itemsAnimalsActives
						.get(getIndexByID(classType)).getIcon();
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 11:// have animals
				iconToShow = iconHaveAnimals;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 12:// coin
				iconToShow = coinSmall;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 14: // interCity
				iconToShow = iconTruck;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 15: // mission visible
				iconToShow = iconMissionToShow;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 18:// mission achievements
				iconToShow = iconMissionAchievements;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 19:// mission collections
				iconToShow = iconCollections;
				canvas.drawBitmap(iconToShow, posX - iconToShow.getWidth() / 2,
						posY - iconToShow.getHeight() / 2, null);
				break;
			case 20:
				// paint Recipe
				recipe = hashMapRecipe.get(classType);
				iconToShow = recipe.getIcon();
				scale = 0.5f;
				World.mMatrixflip.setTranslate(posX - iconToShow.getWidth()
						* scale / 2, posY - iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;

			case 21:// Super sml

				index = getIndexByID(buildingsPut[INDEX_BUILDING_BREED].getIdBuilding());
				iconToShow = itemsBuilding.get(index)
						.getImage()[0];

				World.mMatrixflip.setTranslate(posX - iconToShow.getWidth()
						* scale / 2, posY - iconToShow.getHeight() * scale / 2);
				World.mMatrixflip.preScale(scale, scale);
				canvas.drawBitmap(iconToShow, World.mMatrixflip, null);
				break;

			default:
				break;
			}
		}

		private void paintStateMission(Canvas canvas) {
			// paint background items
			paintStateMainGame(canvas);

			// paint pop up state
			paintBackGeneral(canvas, getStringById(R.string.TASK), null);

			// main menu mission items store
			int itemMission_X = (mCanvasWidth / 2)
					- (itemMissionBackg.getWidth() / 2);

			// vertical distance between two mission items
			int heightItem = itemMissionBackg.getHeight() + 2;
			int margin = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
					+ initMarketMission;

			canvas.save();
			canvas.translate(0, 0);
			int miniX = 0;
			int miniY = margin;
			int MaX = mCanvasWidth;
			int MaY = miniY + 3 * heightItem;
			canvas.clipRect(miniX, miniY, MaX, MaY);

			int itemMission_Y = margin + moveItemMission_Y - heightItem;

			for (int i = startObjects; i < endObjects; i++) {
				if (i >= 0)
				{
					// ojo para entrar aqui endObjects debe minimo 1
					if (i >= nMission) {
						break;
					}
					paintItemMission(canvas, itemMission_X, itemMission_Y,
							missions[i], i);
				}
				itemMission_Y += heightItem;
			}
			canvas.restore();
			if (startObjects >= 0) {
				arrowUpMission.setPosX(mCanvasWidth / 2
						+ backgroundGeneral.getWidth() / 2
						- arrowDownMission.getImage().getWidth());
				arrowUpMission.setPosY(mCanvasHeight / 2
						- backgroundGeneral.getHeight() / 2
						+ spaceBetBorderBackgrSuper);
				arrowUpMission.paint(canvas);
			}

			if (endObjects <= nMission) {
				arrowDownMission.setPosX(mCanvasWidth / 2
						+ backgroundGeneral.getWidth() / 2
						- arrowDownMission.getImage().getWidth());
				arrowDownMission.setPosY(mCanvasHeight / 2
						+ backgroundGeneral.getHeight() / 2
						- arrowDownMission.getImage().getHeight() - 10);
				arrowDownMission.paint(canvas);
			}

			scrollingMission(nMission);

		}



		/**
		 * Paint an item of the mission list.
		 */

		private void paintItemMission(Canvas canvas, int posX, int posY,
				Mission mission, int pos) {

			int posCoin_X = posLineItemMission_X + posX + 20;
			int posCoin_Y = itemMissionBackg.getHeight() + posY - 15;

			int posBackgIcon_X = posX + (posLineItemMission_X) / 2
					- backgIconCharacter.getWidth() / 2;
			int posBackgIcon_Y = posY + (itemMissionBackg.getHeight()) / 2
					- backgIconCharacter.getHeight() / 2;

			int buttonItemMission_X = posX + itemMissionBackg.getWidth()
					- buttonItemMission.getImage().getWidth() - 10;

			int buttonItemMission_Y = posY + itemMissionBackg.getHeight() / 2
					- buttonItemMission.getImage().getHeight() / 2 + 10;

			int name_X = posX + posLineItemMission_X + 20;

			int name_Y = posY + 30;
			int quantityMission_Y = posY + 58;

			if (mCanvasWidth <= 480) {
				name_Y = posY + 10;
				quantityMission_Y = posY + 30;
			}

			// paint background
			canvas.drawBitmap(itemMissionBackg, posX, posY, null);
			// Paint character Icon
			if (characterBig[mission.getIndexCharacter()] != null) {
				float factorReduce = 0.4f;
				World.mMatrixflip.setTranslate(posBackgIcon_X, posBackgIcon_Y);
				World.mMatrixflip.preScale(factorReduce,factorReduce);
				canvas.drawBitmap(characterBig[mission.getIndexCharacter()], World.mMatrixflip, null);
			}

			// paint button for complete or update the submission

			buttonItemMission.setPosX(buttonItemMission_X);
			buttonItemMission.setPosY(buttonItemMission_Y);

			if (mission.isMissionComplete()) {
				buttonItemMission.paintWithText(canvas,
						getStringById(R.string.GET_REWARD), fontCenterWhiteMed,0,0);
			} else {
				if (mission.isNew()) {
					UtilDordalix.animationSmallToBig(
							canvas,
							buttonItemMission.getImage(),
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 2, 1, 0.7f);
					UtilDordalix.drawTextEffectBorder(
							canvas,
							getStringById(R.string.OPEN),
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 4 * 3, fontCenterWhiteMed,
							fontCenterWhiteMed);
				} else {

					buttonItemMission.paintWithText(canvas,
							getStringById(R.string.OPEN), fontCenterWhiteMed,0,0);
				}
			}
				if (tutorialGame && pos == 0) {
					UtilDordalix.paintAnimationCursor(
							canvas,
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2 - Constants.cursorHand.getWidth()
									/ 2,
							buttonItemMission.getPosY()
									+ buttonItemMission.getImage().getHeight()
									/ 4 * 3);
				}

				if (mission.isNew()) {
					canvas.drawBitmap(
							buttonNewMission,
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2 - buttonNewMission.getWidth() / 2,
							buttonItemMission.getPosY()
									- buttonNewMission.getHeight() - 2, null);

					UtilDordalix.drawTextEffectBorder(
							canvas,
							getStringById(R.string.NEW),
							buttonItemMission.getPosX()
									+ buttonItemMission.getImage().getWidth()
									/ 2,
							buttonItemMission.getPosY()
									- buttonNewMission.getHeight() / 2,
							fontCenterWhiteMed, fontCenterWhiteMed);
				}
				// draw Text name
				UtilDordalix.drawTextEffectBorder(canvas, mission.getName(),
						name_X, name_Y, fontLeftWhiteMed, fontLeftWhiteMed);
				// completed submissions / total submissions
				UtilDordalix.drawTextEffectBorder(
						canvas,
						(mission.getQuantitySubMissionComplete() + "/" + mission
								.getSubMission().length), name_X,
						quantityMission_Y, fontLeftBlackMed, fontLeftBlackMed);

				// paint coin rewards
				String[] auxText = new String[] { "" + mission.getRewardCoin(),
						"" + mission.getRewardXP() };
				Bitmap[] auxBitmap = new Bitmap[] { coinSmall, xpSmall };

				UtilDordalix.PaintTextWithImageInLine(canvas, auxText, auxBitmap,
						fontLeftBlackMed, posCoin_X, posCoin_Y, true, 1);

		}
		private void scrollingMission(int finalItem) {
			if (PetShopCanvas.this.animationMoveShop) {
				if ((System.currentTimeMillis() - timePrev) >= 20) {
					timePrev = System.currentTimeMillis();
					// Scrolling forward through the list
					if (PetShopCanvas.this.animationShopLeft) {
						if ((PetShopCanvas.this.startObjects + 1) <= (finalItem - 3)) {
							PetShopCanvas.this.moveItemMission_Y -= speed_Scroll_Mission;
							if (PetShopCanvas.this.moveItemMission_Y <= -(itemMissionBackg
									.getHeight() + 2)) {
								PetShopCanvas.this.moveItemMission_Y = 0;
								PetShopCanvas.this.startObjects += 1;
								PetShopCanvas.this.endObjects += 1;
								PetShopCanvas.this.contMoveAnimationShop += 1;
							}
						} else {
							PetShopCanvas.this.moveItemMission_Y = 0;
							PetShopCanvas.this.animationMoveShop = false;
						}

						// Scrolling back through the list
					} else if (!PetShopCanvas.this.animationShopLeft) {
						if ((PetShopCanvas.this.startObjects - 1) >= (-1)) {
							PetShopCanvas.this.moveItemMission_Y += speed_Scroll_Mission;
							if (PetShopCanvas.this.moveItemMission_Y >= itemMissionBackg
									.getHeight() + 2) {
								PetShopCanvas.this.moveItemMission_Y = 0;
								PetShopCanvas.this.startObjects -= 1;
								PetShopCanvas.this.endObjects -= 1;
								PetShopCanvas.this.contMoveAnimationShop += 1;
							}
						} else {
							PetShopCanvas.this.moveItemMission_Y = 0;
							PetShopCanvas.this.animationMoveShop = false;
						}
					}
				}
				if (PetShopCanvas.this.contMoveAnimationShop >= 1
						&& PetShopCanvas.this.animationMoveShop) {
					PetShopCanvas.this.animationMoveShop = false;
					if (PetShopCanvas.this.animationShopLeft) {
						PetShopCanvas.this.currentPage += 1;
					} else {
						PetShopCanvas.this.currentPage -= 1;
					}
				}
			}
		}
		//paint tutorial  state or scree
		private void paintStateTutorial(Canvas canvas, int number) {
			UtilDordalix.paintImageInCenter(canvas, screenTuto[number],
					mCanvasWidth, mCanvasHeight);
		}

        private void paintStateTruck(Canvas canvas) {
            // Paint the main game underneath.
            paintStateMainGame(canvas);

            // Paint back title
            paintBackGeneral(canvas, getStringById(R.string.TITLE_MISSION_TRUCK), null);

            // Paint the truck image decoration.
            canvas.drawBitmap(truckImageDeco,
                    mCanvasWidth
                            / 2
                            - truckImageDeco.getWidth()
                            - UtilDordalix
                            .correctPosAccordingScrenn_X(40),
                    mCanvasHeight
                            / 2
                            - backgroundGeneral.getHeight()
                            / 2
                            + UtilDordalix
                            .correctPosAccordingScrenn_Y(200), null);

            // Truck introduction question
            canvas.drawText(getStringById(R.string.QUESTION_MISSION_TRUCK),
                    mCanvasWidth
                            / 2
                            + backgroundGeneral.getWidth()
                            / 4,
                    mCanvasHeight
                            / 2
                            - backgroundGeneral.getHeight()
                            / 2
                            + UtilDordalix
                            .correctPosAccordingScrenn_Y(210),
                    fontCenterBlackMed);

            // Paint your storage background
            canvas.drawBitmap(
                    backgMissionTruck,
                    mCanvasWidth
                            / 2
                            + backgroundGeneral.getWidth()
                            / 4
                            - backgMissionTruck.getWidth()
                            / 2
                            - UtilDordalix
                            .correctPosAccordingScrenn_X(25),
                    mCanvasHeight
                            / 2
                            - backgMissionTruck.getHeight()
                            / 2, null);

            canvas.drawText(getStringById(R.string.YOUR_STORAGE),
                    mCanvasWidth
                            / 2
                            + backgroundGeneral.getWidth()
                            / 4
                            - backgMissionTruck.getWidth()
                            / 2
                            - UtilDordalix
                            .correctPosAccordingScrenn_X(20),
                    mCanvasHeight
                            / 2 ,
                    fontLeftWhiteMed);



            // Paint required items
            int posItemX = mCanvasWidth / 2
                    + backgroundGeneral.getWidth()
                    / 4
                    - backgMissionTruck.getWidth()
                    / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(180);
            int posItemY = mCanvasHeight / 2- taskItemBackg.getHeight()/2;
            int skipByDiamonds = 0;


            for (int i = 0; i < missionTruck.getTypeItemRequired().length; i++) {

                // Paint background required items
                canvas.drawBitmap(taskItemBackg, posItemX, posItemY, null);

                // Paint items icons task
                canvas.drawBitmap(
                        itemsCrops.get(missionTruck.getTypeItemRequired()[i])
                                .getIcon(),
                        posItemX
                                + taskItemBackg.getWidth()
                                / 2
                                - itemsCrops
                                .get(missionTruck.getTypeItemRequired()[i])
                                .getIcon().getWidth() / 2,
                        mCanvasHeight
                                / 2
                                - itemsCrops
                                .get(missionTruck.getTypeItemRequired()[i])
                                .getIcon().getHeight() / 2
                                - UtilDordalix
                                .correctPosAccordingScrenn_Y(10), null);

                // Paint progress task items

                canvas.drawText(
                        getQuantityItemInStorage(itemsCrops.get(
                                missionTruck.getTypeItemRequired()[i]).getId())
                                + "/"
                                + missionTruck.getQuantityItemRequired()[i],
                        (taskItemBackg.getWidth()
                                / 2 + posItemX),
                        (taskItemBackg.getHeight() + posItemY - fontCenterBlackMed.getTextSize()),
                        fontCenterBlackMed);

                if (getQuantityItemInStorage(itemsCrops.get(
                        missionTruck.getTypeItemRequired()[i]).getId()) < missionTruck
                        .getQuantityItemRequired()[i]) {

                    int missingItem = missionTruck.getQuantityItemRequired()[i]
                            - getQuantityItemInStorage(itemsCrops.get(
                            missionTruck.getTypeItemRequired()[i]).getId());

                    int cropIndex = missionTruck.getTypeItemRequired()[i];

                    // Items priced in diamonds count 50 times their cost
                    skipByDiamonds += itemsCrops.get(
                            cropIndex).isCostDiamonds() ? itemsCrops.get(
                            cropIndex).getCost()
                            * 50
                            * missingItem : itemsCrops.get(
                            cropIndex).getCost()
                            * missingItem;

                }
                posItemX += taskItemBackg.getWidth() + 3;// space beetwen bcakground required items
            }
            skipByDiamonds = skipByDiamonds
                    / 50;

            if (skipByDiamonds <= 0) {
                skipByDiamonds = 1;
            } else if (skipByDiamonds > 99) {
                skipByDiamonds = 99;
            }
            buttonCancelMT.paintWithText(canvas,
                    getStringById(R.string.LEAVE), fontCenterWhiteMed,0,0);

            missionTruck.setSkipByDiamonds(skipByDiamonds);
            buttonContinueMT.paintWithTextImage(canvas,(getStringById(R.string.SKIP)+" "+missionTruck.getSkipByDiamonds()), fontLeftWhiteMed,0,0,diamondSmall,1f);

            String[] auxText = new String[] { getStringById(R.string.REWARD_TITLE)+missionTruck.getRewardCoins(), new StringBuilder().append(
                    missionTruck.getRewardXp()).toString() };
            Bitmap[] auxBitmap = new Bitmap[] { coinSmall, xpSmall };

            UtilDordalix.PaintTextWithImageInLine(canvas, auxText, auxBitmap,
                    fontLeftWhiteMed, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, buttonContinueMT.getPosY()-coinSmall.getHeight(),
                    false, 1);

        }
        private void paintStateBedBreeding(Canvas canvas) {
            // Paint main game behind
            paintStateMainGame(canvas);

            // Draw background of title
            paintBackGeneral(canvas, getStringById(R.string.BED_CROSSBREAD), null);

            // Position of the first bed
            int item_X = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
            int item_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
                    + spaceBetBorderBackgrSuper;

            for (int i = 0; i < 6; i++) {
                int indexAnimal = bedCrossBreed[i].getTypeAnimal();

                // Draw background
                canvas.drawBitmap(backgroundItemMarket, item_X, item_Y, null);

                // Place button add
                buttonAddProduct.setPosX(item_X + backgroundItemMarket.getWidth() / 2
                        - buttonAddProduct.getImage().getWidth() / 2);
                buttonAddProduct.setPosY(item_Y + backgroundItemMarket.getHeight()
                        - buttonAddProduct.getImage().getHeight());

                if (bedCrossBreed[i].isBedBusy()) {

                    // Draw bed busy
                    int posBedY = item_Y + (backgroundItemMarket.getWidth() / 4 * 3 / 2)
                            - bedBreed.getHeight() / 4;

                    canvas.drawBitmap(bedBreed,
                            item_X + backgroundItemMarket.getWidth() / 2 - bedBreed.getWidth() / 2,
                            posBedY, null);

                    String msj = null;
                    float reduce = 0.7f;

                    // Draw Icon of animal at 70%
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(item_X + backgroundItemMarket.getWidth() / 2
                            - (int) (itemsAnimals.get(indexAnimal).getIcon().getWidth() * reduce) / 2, posBedY
                            + bedBreed.getHeight() / 4 * 3
                            - (int) (itemsAnimals.get(indexAnimal).getIcon().getHeight() * reduce));
                    matrix.preScale(reduce, reduce);
                    canvas.drawBitmap(itemsAnimals.get(indexAnimal).getIcon(), matrix, null);

                    // Draw name
                    canvas.drawText(itemsAnimals.get(indexAnimal).getName(), item_X + backgroundItemMarket.getWidth()
                            / 2, item_Y + fontCenterWhiteMed.getTextSize() + 4, fontCenterWhiteMed);

                    // Draw text place
                    if (bedCrossBreed[i].isTimeComplete()) {
                        msj = getStringById(R.string.PLACE);
                    } else {
                        msj = UtilDordalix.secondsToString(bedCrossBreed[i].getTimeAnimalToGrowUp()) + "("
                                + getStringById(R.string.BOOST_NAME) + ")";
                    }

                    canvas.drawText(msj, buttonAddProduct.getPosX() + buttonAddProduct.getImage().getWidth()
                            / 2, buttonAddProduct.getPosY() + buttonAddProduct.getImage().getHeight() / 4 * 3,
                            fontCenterWhiteMed);

                } else {
                    if (bedCrossBreed[i].isActive()) {

                        // Draw bed
                        canvas.drawBitmap(bedBreed,
                                item_X + backgroundItemMarket.getWidth() / 2 - bedBreed.getWidth() / 2, item_Y
                                        + (backgroundItemMarket.getWidth() / 4 * 3 / 2) - bedBreed.getHeight() / 2, null);

                        // Draw text Empty
                        String msj = getStringById(R.string.EMPTY);

                        canvas.drawText(msj, buttonAddProduct.getPosX() + buttonAddProduct.getImage().getWidth()
                                / 2, buttonAddProduct.getPosY() + buttonAddProduct.getImage().getHeight() / 4 * 3,
                                fontCenterWhiteMed);

                    } else {

                        // Draw bed
                        canvas.drawBitmap(bedBreed,
                                item_X + backgroundItemMarket.getWidth() / 2 - bedBreed.getWidth() / 2, item_Y
                                        + (backgroundItemMarket.getWidth() / 4 * 3 / 2) - bedBreed.getHeight() / 2, null);

                        // Draw icon lock
                        canvas.drawBitmap(lockIcon, item_X + backgroundItemMarket.getWidth() / 2
                                - lockIcon.getWidth() / 2, item_Y + backgroundItemMarket.getHeight() / 2
                                - lockIcon.getHeight() / 2, null);

                        // Draw unlock price in diamonds
                        String msj = getStringById(R.string.UNLOCK_NOW) + " 25";

                        UtilDordalix.PaintTextWithImageInLine(canvas, msj, diamondSmall, fontLeftWhiteSmall,
                                buttonAddProduct.getPosX() + buttonAddProduct.getImage().getWidth() / 2, buttonAddProduct.getPosY()
                                        + buttonAddProduct.getImage().getHeight() / 4 * 3, false, 0.8f);

                    }
                }

                // Three beds per row
                item_X += backgroundItemMarket.getWidth() + spaceBetItem_X;
                if (i == 2) {
                    item_X = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
                    item_Y += backgroundItemMarket.getHeight() + spaceBetItem_Y;
                }
            }
        }

        private void paintStateChooseBreeding(Canvas canvas) {

            paintGeneralShop(canvas, crossBreedToShow.size(), getStringById(R.string.CROSSBREED_TITLE));
        }

        private void paintStateBreeding(Canvas canvas) {

            // Positions of the two parent slots
            int item_X1 = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
                    - backgroundItemMarket.getWidth() / 2;
            int item_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
                    + spaceBetBorderBackgrSuper + UtilDordalix.correctPosAccordingScrenn_Y(50);

            int item_X2 = mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                    - backgroundItemMarket.getWidth() / 2;
            float reduce = 0.8f;

            // Paint main game behind
            paintStateMainGame(canvas);

            // Draw background of title
            paintBackGeneral(canvas, getStringById(R.string.CROSSBREED_TITLE), null);

            // Get index of animal choosed
            int animal1 = getIndexByID(breedingChoose_1);
            int animal2 = getIndexByID(breedingChoose_2);

            // Paint back bigger
            canvas.drawBitmap(backgroundItemShop, mCanvasWidth / 2 - backgroundItemShop.getWidth() / 2, Pos_Init_Market_Y, null);

            // Draw icon and description of crossbreed to create
            if (crossBreedChoosed != -1) {

                // Button create
                buttonAddProduct.setPosX((mCanvasWidth / 2)
                        - (buttonAddProduct.getImage().getWidth() / 2));
                buttonAddProduct.setPosY(Pos_Init_Market_Y
                        + backgroundItemShop.getHeight() - buttonAddProduct.getImage().getHeight() - 4);

                buttonAddProduct.paintWithTextImage(canvas,
                        crossBreed.get(crossBreedChoosed).getCost() + "", fontLeftWhiteMed, 0, 0,
                        crossBreed.get(crossBreedChoosed).isCostOnDiamond() ? diamondSmall : coinSmall, 1f);

                int indexAnimal = getIndexByIdListAnimalComplete(crossBreed.get(crossBreedChoosed).getIdHybrid());
                canvas.drawText(itemsAnimals.get(indexAnimal).getName(), mCanvasWidth / 2, (int) (Pos_Init_Market_Y
                        + fontNameItems.getTextSize() + 4), fontNameItems);

                // Draw earned money
                UtilDordalix.PaintTextWithImageInLine(canvas,
                        itemsAnimals.get(indexAnimal).getEarnMoney() + "", coinSmall,
                        fontLeftWhiteMed, mCanvasWidth / 2, (int) (Pos_Init_Market_Y + fontNameItems
                        .getTextSize() + UtilDordalix.correctPosAccordingScrenn_Y(90)), false, 1f);

                // Draw earned xp
                UtilDordalix.PaintTextWithImageInLine(canvas,
                        itemsAnimals.get(indexAnimal).getEarnXp() + "", xpSmall,
                        fontLeftWhiteMed, mCanvasWidth / 2, (int) (Pos_Init_Market_Y + fontNameItems
                        .getTextSize() + UtilDordalix.correctPosAccordingScrenn_Y(130)), false, 1f);

                // Time Collect
                canvas.drawText(getStringById(R.string.COLLECT_IN) + " "
                                + (itemsAnimals.get(indexAnimal).getTime()) / 60 + " min(s)",
                        mCanvasWidth / 2, (int) (Pos_Init_Market_Y + fontNameItems
                        .getTextSize() + UtilDordalix.correctPosAccordingScrenn_Y(360)), fontTimeItemShop);

                // Draw icon
                Bitmap icon = itemsAnimals.get(indexAnimal).getIcon();

                int iconX = mCanvasWidth / 2 - itemsAnimals.get(indexAnimal).getIcon().getWidth() / 2;
                int iconY = Pos_Init_Market_Y + backgroundItemShop.getHeight() / 4 * 2
                        - (itemsAnimals.get(indexAnimal).getIcon().getHeight() / 2);

                UtilDordalix.paintImageReduce(canvas, icon, iconX, iconY, 1f);
            }

            // Draw slot animal 1 for breeding
            canvas.drawBitmap(backgroundItemMarket, item_X1, item_Y, null);

            if (animal1 != -1) { // Paint with name of animal

                // Draw name
                canvas.drawText(itemsAnimalsActives.get(animal1).getName(), item_X1
                        + backgroundItemMarket.getWidth() / 2, item_Y
                        + fontNameItems.getTextSize() + 4, fontNameItems);

                // Draw Icon
                UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives
                                .get(animal1).getIcon(),
                        (int) (item_X1 + backgroundItemMarket.getWidth() / 2
                                - (itemsAnimalsActives.get(animal1).getIcon().getWidth() * reduce / 2)),
                        (int) (item_Y
                                + backgroundItemMarket.getHeight()
                                / 5 * 2 - (itemsAnimalsActives.get(animal1).getIcon()
                                .getHeight() * reduce / 2)), reduce);

            } else { // Empty

                canvas.drawBitmap(iconQuestion, item_X1
                        + backgroundItemMarket.getWidth() / 2
                        - iconQuestion.getWidth() / 2, item_Y
                        + backgroundItemMarket.getHeight() / 2
                        - iconQuestion.getHeight() / 2, null);
            }
            buttonAddProduct.setPosX(item_X1 + backgroundItemMarket.getWidth() / 2
                    - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY(item_Y + backgroundItemMarket.getHeight() + 2);

            buttonAddProduct.paintWithText(canvas, animal1 == -1 ? getStringById(R.string.CHOOSE) : getStringById(R.string.CHANGE), fontCenterWhiteMed, 0, 0);

            // Draw slot animal 2 for breeding
            canvas.drawBitmap(backgroundItemMarket, item_X2, item_Y, null);

            if (animal2 != -1) { // Paint with name of animal

                // Draw name
                canvas.drawText(itemsAnimalsActives.get(animal2).getName(), item_X2
                        + backgroundItemMarket.getWidth() / 2, item_Y
                        + fontNameItems.getTextSize() + 4, fontNameItems);

                // Draw Icon
                UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives.get(animal2).getIcon(),
                        (int) (item_X2
                                + backgroundItemMarket.getWidth() / 2
                                - (itemsAnimalsActives.get(animal2).getIcon().getWidth() * reduce / 2)),
                        (int) (item_Y
                                + backgroundItemMarket.getHeight() / 5 * 2
                                - (itemsAnimalsActives.get(animal2).getIcon().getHeight() * reduce / 2)), reduce);

            } else { // Empty
                canvas.drawBitmap(iconQuestion, item_X2
                                + backgroundItemMarket.getWidth() / 2
                                - iconQuestion.getWidth() / 2,
                        item_Y + backgroundItemMarket.getHeight() / 2
                                - iconQuestion.getHeight() / 2, null);
            }
            buttonAddProduct.setPosX(item_X2 + backgroundItemMarket.getWidth() / 2
                    - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY(item_Y + backgroundItemMarket.getHeight() + 2);

            buttonAddProduct.paintWithText(canvas, animal2 == -1 ? getStringById(R.string.CHOOSE) : getStringById(R.string.CHANGE), fontCenterWhiteMed, 0, 0);

        }

        private int getIndexByIdListAnimalComplete(int idHibrid) {
            int animalIndex = -1;
            for (int i = 0; i < itemsAnimals.size(); i++) {
                if (itemsAnimals.get(i).getId() == idHibrid) {
                    animalIndex = i;
                    break;
                }
            }
            return animalIndex;
        }

        private void paintStateRoullete(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.TITLE_SPIN), null);
            int addRoullete_Y = UtilDordalix.correctPosAccordingScrenn_Y(45);
            int posRoullete_X = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
                    + UtilDordalix.correctPosAccordingScrenn_X(30);
            int posRoullete_Y = mCanvasHeight / 2 + addRoullete_Y;
            canvas.drawBitmap(roulleteBackg,
                    posRoullete_X - roullete.getWidth() / 2,
                    posRoullete_Y - roullete.getHeight() / 2, null);
            UtilDordalix.paintImageRotate(canvas, roullete,
                    posRoullete_X + UtilDordalix.correctPosAccordingScrenn_X(15),
                    posRoullete_Y + UtilDordalix.correctPosAccordingScrenn_Y(15), speedRullet,
                    stateGameEqualsTo(30));
            canvas.drawBitmap(roulleteStop,
                    posRoullete_X - roullete.getWidth() / 2 + roulleteBackg.getWidth() - roulleteStop.getWidth()
                    - UtilDordalix.correctPosAccordingScrenn_X(20),
                    posRoullete_Y - roulleteStop.getHeight() / 2, null);

            // Jackpot panel on the right half
            canvas.drawBitmap(backgRewardGuestBook,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(20), null);
            canvas.drawText(getStringById(R.string.JACKPOT_TITLE),
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(50), fontCenterWhiteMed);
            canvas.drawText(getStringById(R.string.CURRENTLY),
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(120), fontCenterWhiteMed);
            int diffX = 7;
            int posX = mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                    - jackPotEmpty.getWidth() - diffX - jackPotEmpty.getWidth() / 2;
            // Three jackpot slots, filled up to the current jackpot level
            for (int i = 0; i < 3; i++) {
                if (levelJackPot > i) {
                    canvas.drawBitmap(hashMapProduct.get(56).getIcon(), posX,
                            Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(130), null);
                } else {
                    canvas.drawBitmap(jackPotEmpty, posX,
                            Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(130), null);
                }
                posX += flowerEmpty.getWidth() + diffX;
            }
            String[] auxString = {"", "", "", "15 x"};
            Bitmap[] auxBitmap = {hashMapProduct.get(56).getIcon(), hashMapProduct.get(56).getIcon(),
                    hashMapProduct.get(56).getIcon(), diamondSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftWhiteMed,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(20),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(250), true, 1.0F);
            String[] auxString2 = {"", "", "", "10 x"};
            Bitmap[] auxBitmap2 = {hashMapProduct.get(56).getIcon(), hashMapProduct.get(56).getIcon(),
                    jackPotEmpty, diamondSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas, auxString2, auxBitmap2, fontLeftWhiteMed,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(20),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(300), true, 1.0F);
            String[] auxString3 = {"", "", "", " 5 x"};
            Bitmap[] auxBitmap3 = {hashMapProduct.get(56).getIcon(), jackPotEmpty, jackPotEmpty, diamondSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas, auxString3, auxBitmap3, fontLeftWhiteMed,
                    mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 - backgRewardGuestBook.getWidth() / 2
                    + UtilDordalix.correctPosAccordingScrenn_X(20),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(350), true, 1.0F);

            // Spin button
            buttonBuild.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                    - buttonBuild.getImage().getWidth() / 2);
            buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2
                    - buttonBuildInActive.getImage().getHeight()
                    - UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
            if (speedRullet == 0 && stateGameEqualsTo(30)) {
                UtilDordalix.animationSmallToBig(canvas, buttonBuild.getImage(),
                        buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                        buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 2, 1.2F, 0.7F);
                if (spinFree) {
                    canvas.drawText(getStringById(R.string.FREE_SPIN),
                            buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                            buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 4 * 3,
                            fontCenterWhiteMed);
                } else {
                    UtilDordalix.PaintTextWithImageInLine(canvas,
                            getStringById(R.string.MORE_SPIN) + "  " + diamondSpin, diamondSmall,
                            fontLeftWhiteMed,
                            buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                            buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 4 * 3, false, 1.0F);
                }
            } else if (spinFree) {
                buttonBuild.paintWithText(canvas, getStringById(R.string.FREE_SPIN), fontCenterWhiteMed, 0, 0);
            } else {
                buttonBuild.paintWithTextImage(canvas, getStringById(R.string.MORE_SPIN) + "  " + diamondSpin,
                        fontLeftWhiteMed, 0, 0, diamondSmall, 1.0F);
            }
            if (tutorialGame && stepTutorial == 15 && stateGameEqualsTo(30) && speedRullet == 0) {
                UtilDordalix.paintAnimationCursor(canvas,
                        buttonBuild.getPosX() + buttonBuild.getImage().getWidth() / 2,
                        buttonBuild.getPosY() + buttonBuild.getImage().getHeight() / 4 * 3);
            }

            // Slow the spinning wheel down every 400 ms; when it stops, resolve the prize from its angle
            if (System.currentTimeMillis() - timeAnimCloudUp >= 400L
                    && cellWinRulet == 0 && stateGameEqualsTo(30) && speedRullet != 0) {
                timeAnimCloudUp = System.currentTimeMillis();
                speedRullet -= 4;
                if (speedRullet <= 0) {
                    speedRullet = 0;
                    // Prize of each 30 degree sector; the first sector covers 0..22 degrees
                    int[] prizes = {52, 54, 53, 51, 55, 56, 52, 45, 54, 51, 44, 55, 52};
                    if (!(UtilDordalix.rotateScale >= 0.0F && UtilDordalix.rotateScale <= 22.0F)) {
                        int min = 22;
                        int max = 52;
                        for (int i = 1; i < prizes.length; i++) {
                            if (UtilDordalix.rotateScale >= min && UtilDordalix.rotateScale <= max) {
                                cellWinRulet = prizes[i];
                                UtilDordalix.rotateScale2 = UtilDordalix.rotateScale;
                                stateGame = 50;
                                quantityWinRulet = 1;
                                if (cellWinRulet == 44) {
                                    // Coins
                                    quantityWinRulet = UtilDordalix.random(1, 3) * 50;
                                    quantityCoins += quantityWinRulet;
                                } else if (cellWinRulet == 45) {
                                    // Diamonds
                                    quantityWinRulet = UtilDordalix.random(1, 3);
                                    quantityDiamonds += quantityWinRulet;
                                } else if (cellWinRulet == 56) {
                                    // Jackpot: raise the level (max 3) and pay 5 diamonds per level
                                    levelJackPot++;
                                    if (levelJackPot > 3) {
                                        levelJackPot = 3;
                                    }
                                    quantityWinRulet = levelJackPot * 5;
                                    quantityDiamonds += levelJackPot * 5;
                                } else {
                                    addProduct(cellWinRulet, 1);
                                }
                                timeStorageCapacity = System.currentTimeMillis();
                                return;
                            }
                            min += 30;
                            max += 30;
                        }
                        return;
                    }
                    cellWinRulet = prizes[0];
                    UtilDordalix.rotateScale2 = UtilDordalix.rotateScale;
                    stateGame = 50;
                    quantityWinRulet = 1;
                    addProduct(cellWinRulet, 1);
                    timeStorageCapacity = System.currentTimeMillis();
                }
            }
        }

        private void paintAnimationWinSpin(Canvas canvas) {
            paintStateRoullete(canvas);
            int posRoullete_X = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
                    + UtilDordalix.correctPosAccordingScrenn_X(30);
            int addRoullete_Y = UtilDordalix.correctPosAccordingScrenn_Y(45);
            int posRoullete_Y = mCanvasHeight / 2 + addRoullete_Y;
            paintAnimationFoundObject(canvas, hashMapProduct.get(cellWinRulet).getIcon(),
                    UtilDordalix.correctPosAccordingScrenn_X(15) + posRoullete_X, posRoullete_Y);
            String[] stringAux = {getStringById(R.string.WIN).replaceAll("X", String.valueOf(quantityWinRulet)),
                    hashMapProduct.get(cellWinRulet).getName()};
            Bitmap[] auxImage = new Bitmap[2];
            // The jackpot is paid in diamonds
            auxImage[0] = cellWinRulet == 56 ? diamondSmall : hashMapProduct.get(cellWinRulet).getIcon();
            UtilDordalix.PaintTextWithImageInLine(canvas, stringAux, auxImage, fontLeftYellowBig,
                    posRoullete_X + UtilDordalix.correctPosAccordingScrenn_X(15),
                    mCanvasHeight / 4 * 3, false, 1.0F);
            // Back to the roulette after 4.5 s
            if (System.currentTimeMillis() - timeStorageCapacity >= 4500L) {
                stateGame = 30;
                UtilDordalix.rotateScale = UtilDordalix.rotateScale2;
                if (tutorialGame) {
                    stepTutorial = 16;
                    dissapearMsjTutorial = false;
                }
            }
        }

	//-----------------------------LOGIC TUTORIAL-----------------------------

		// Checks whether the touch is the one expected by the current tutorial step
		// and advances the tutorial state accordingly.
		private boolean manageTutorialTouches(MotionEvent event)
		{
			boolean succesfullAction = false;

			switch (stepTutorial)
			{
				
			case 2:
				int [][] touchMap = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				if (touchInBuilding(touchMap, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(false);
						succesfullAction = true;
						dissapearMsjTutorial = true;
					}
				break;
				
			case 4:
				int [][] touchMap4 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				
				if (plowPut.get(indexPositionTouch).getTiledX() == touchMap4[0][0]
						&& plowPut.get(indexPositionTouch).getTiledY() == touchMap4[0][1])
					if (multitouchList.isEmpty())
						succesfullAction = true;
				break;
				
			case 5:
				int [][] touchMap5 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				
				if (stateGameEqualsTo(8) && indexPositionTouch == 0
						&& touchUpGeneralShop(event, true) == 0) {
					
					succesfullAction = true;
				}
				else if (plowPut.get(indexPositionTouch).getTiledX() == touchMap5[0][0]
						&& plowPut.get(indexPositionTouch).getTiledY() == touchMap5[0][1])
					if (multitouchList.isEmpty()) {
						
						if (indexPositionTouch == 0) {
						
							animationCursor = true;
							itemToChoose = 0;
						}
						
						succesfullAction = true;
					}
					break;
					
			case 6:
				int [][] touchMap6 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 0
						&& touchInButtonBoost(event, touchMap6, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					dissapearMsjTutorial = true;
				}
				else if (indexPositionTouch == 1
						&& buttonAddProduct.touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 2
						&& touchInAutomatic(event, true)) {
					
					indexPositionTouch = 0;
					succesfullAction = true;
				}
				else if (plowPut.get(indexPositionTouch).getTiledX() == touchMap6[0][0]
						&& plowPut.get(indexPositionTouch).getTiledY() == touchMap6[0][1]) {

					if (multitouchList.isEmpty())
						succesfullAction = true;
				}
				break;
				
			case 7:
				int [][] touchMap7 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 1 && touchUpStateFeedMill(event, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 2
						&& buttonBuild.touch(event)) {
					
					succesfullAction = true;
					stepTutorial = 8;
					indexPositionTouch = 0;
				}
				else if (indexPositionTouch == 0
						&& touchInBuilding(touchMap7, true, event)
						&& buildingChosen == INDEX_BUILDING_FOOD_MILL) {
					
					buildingsPut[INDEX_BUILDING_FOOD_MILL].setShowCursor(false);
					succesfullAction = true;
					indexPositionTouch++;
				}
				break;
				
			case 8:
				if (touchUpBuildingSlot(event, true)) {
					
					indexPositionTouch++;
					
					if (indexPositionTouch == 2)
						stepTutorial = 9;
					
					succesfullAction = true;
				}
				break;
				
			case 9:
				int [][] touchMap9 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				if (touchInBuilding(touchMap9, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(false);
						succesfullAction = true;
					}
				break;
				
			case 10:
				if (buttonBuild.touch(event)) {
					
					stepTutorial = 18;
					succesfullAction = true;
					indexPositionTouch = 0;
				}
				break;
				
			case 11:
				if (indexPositionTouch == 0 && iconsMenuExpress[0].touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					dissapearMsjTutorial = true;
				}
				else if (indexPositionTouch == 1 && iconsMenuExpress[2].touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 2
						&& touchUpStateMainMarket(event, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 3
						&& touchUpGeneralShop(event, true) == 3) {
					
					indexPositionTouch++;
					succesfullAction = true;
				}
				else if (indexPositionTouch == 4
						&& Constants.iconAgree.touch(event)) {
					
					indexPositionTouch++;
					dissapearMsjTutorial = false;
					INDEX_BUILDING_ADD_TUTORIAL++;
					buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(true);
					stepTutorial = 21;
					succesfullAction = true;
				}
				break;
				
			case 12:
				int [][] touchMap12 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 2
						&& touchInButtonBoost(event, touchMap12, true)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					dissapearMsjTutorial = true;
				}
				else if (indexPositionTouch == 3 && buttonBuild.touch(event)) {
					
					succesfullAction = true;
					indexPositionTouch++;
				}
				else if (indexPositionTouch == 4 && buttonClose.touch(event)) {
					
					succesfullAction = true;
					stepTutorial = 14;
					indexPositionTouch = 0;
					dissapearMsjTutorial = false;
					preparateMoving(buildingsPut[INDEX_BUILDING_WHEEL].getTiledX(), buildingsPut[INDEX_BUILDING_WHEEL].getTiledY());
					buildingsPut[INDEX_BUILDING_WHEEL].setShowCursor(true);
				}
				else if (indexPositionTouch <= 1 && touchInBuilding(touchMap12, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						indexPositionTouch++;
						succesfullAction = true;
						
						if (indexPositionTouch == 2)
							buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(false);
					}
				break;
				
			case 13:
				if (indexPositionTouch == 1
						&& touchUpStateMission(event, true) == 0) {
					
					succesfullAction = true;
					indexPositionTouch++;
					stepTutorial = 20;
				}
				break;
				
				//-----------------------------------------------------------
			case 14:
				int [][] touchMap14 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);
				
				if (indexPositionTouch == 0
						&& touchInBuilding(touchMap14, true, event))
				{
					
					if (buildingChosen == INDEX_BUILDING_WHEEL)
					{
						buildingsPut[INDEX_BUILDING_WHEEL].setShowCursor(false);
						indexPositionTouch++;
						stepTutorial = 15;
						succesfullAction = true;
					}
				}
				break;
				
			case 15:
				if (buttonBuild.touch(event))
				{
					dissapearMsjTutorial = true;
					succesfullAction = true;
				}
				break;
				
			case 16:
				if (buttonClose.touch(event))
				{
					stepTutorial = 17;
					succesfullAction = true;
					preparateMoving(20, 23);
					insertThingTutorial();
				}
				break;
				
				//this is the last step in the tutorial
			case 17:
				tutorialGame = false;
				succesfullAction = true;
				break;
				//-----------------------------------------------------------
				
			case 18:
				if (indexPositionTouch == 0 && iconMission.touch(event)) {
					
					indexPositionTouch++;
					succesfullAction = true;
					stepTutorial = 13;
				}
				break;

			case 20:
				if (indexPositionTouch == 2 && buttonClose.touch(event)) {
					indexPositionTouch = 0;
					stepTutorial = 11;
					succesfullAction = true;
					preparateMoving(19, 22);
				}
				break;

			case 21:
				int [][] touchMap21 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 5 && touchInBuilding(touchMap21, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						indexPositionTouch = 0;
						stepTutorial = 22;
						succesfullAction = true;
					}
				break;

			case 22:
				int [][] touchMap22 = World.tiledChosenInMap(event, null, null,
						mCanvasWidth, mCanvasHeight);

				if (indexPositionTouch == 0 && touchInBuilding(touchMap22, true, event))
					if (buildingChosen == INDEX_BUILDING_ADD_TUTORIAL)
					{
						indexPositionTouch++;
						stepTutorial = 12;
						succesfullAction = true;
					}
				break;
				
			}
			return succesfullAction;
		}

		//paint the unlock screen for the special buildings

		private void paintStateUnlockBuildingSpecials(Canvas canvas) {
			int idImageBuilding = 0, quantityDiamons = 0;
			String textUnlock_1 = "", textUnlock_2 = "", textUnlock_3 = "", titlePage = "", infoPage = "";
			switch (buildingsPut[buildingChosen].getClassType()) {
			case 5:
				titlePage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_3_TITLE);
				infoPage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_3_INFO);
				quantityDiamons = 25;

				textUnlock_1 += "-5% time to Grow";
				textUnlock_2 += "-10% time to Grow";
				textUnlock_3 += "-15% time to Grow";

				idImageBuilding = 2006;
				break;
			case 6:
				titlePage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_2_TITLE);
				infoPage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_2_INFO);
				quantityDiamons = 25;

				textUnlock_1 += "+5% Gold";
				textUnlock_2 += "+10% Gold";
				textUnlock_3 += "+15% Gold";

				idImageBuilding = 2007;
				break;
			case 7:
				titlePage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_1_TITLE);
				infoPage = getStringById(R.string.UNLOCKBUILDINGSPECIALS_1_INFO);
				quantityDiamons = 25;

				textUnlock_1 += "+1 XP";
				textUnlock_2 += "+2 XP";
				textUnlock_3 += "+4 XP";

				idImageBuilding = 2008;
				break;
			}
			if (buildingsPut[buildingChosen].getLevel() == 2) {
				quantityDiamons = 35;
			}
			//background			
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, titlePage, null);
			//scroll
			canvas.drawBitmap(backExpand, mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4 - backExpand.getWidth()
					/ 2, mCanvasHeight / 2 - backExpand.getHeight() / 2, null);
			canvas.drawBitmap(

			itemsBuilding.get(getIndexByID(idImageBuilding)).getImage()[0],

			mCanvasWidth / 2 - backgroundGeneral.getWidth() / 4
					- itemsBuilding.get(getIndexByID(idImageBuilding)).getImage()[0].getWidth() / 2,
					mCanvasHeight / 2
							- itemsBuilding.get(getIndexByID(idImageBuilding)).getImage()[0].getHeight() / 4 * 3, null);

			//Description of the building
			UtilDordalix.paintDivisionText(canvas, infoPage, mCanvasWidth / 2, Pos_Init_Market_Y
					+ UtilDordalix.correctPosAccordingScrenn_Y(50), 35, fontLeftWhiteMed);

			//Information unlock 1
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.LEVEL) + " 1 : " + textUnlock_1,
					buildingsPut[buildingChosen].getLevel() >= 1 ? Constants.iconAgree.getImage()
							: Constants.iconCancel.getImage(), fontLeftWhiteMed, mCanvasWidth / 2, Pos_Init_Market_Y
							+ UtilDordalix.correctPosAccordingScrenn_Y(200), true, 0.6f);

			//Information unlock 2
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.LEVEL) + " 2 : " + textUnlock_2,
					buildingsPut[buildingChosen].getLevel() >= 2 ? Constants.iconAgree.getImage()
							: Constants.iconCancel.getImage(), fontLeftWhiteMed, mCanvasWidth / 2, Pos_Init_Market_Y
							+ UtilDordalix.correctPosAccordingScrenn_Y(300), true, 0.6f);

			//Information unlock 3
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.LEVEL) + " 3 : " + textUnlock_3,
					buildingsPut[buildingChosen].getLevel() >= 3 ? Constants.iconAgree.getImage()
							: Constants.iconCancel.getImage(), fontLeftWhiteMed, mCanvasWidth / 2, Pos_Init_Market_Y
							+ UtilDordalix.correctPosAccordingScrenn_Y(400), true, 0.6f);

			if (buildingsPut[buildingChosen].getLevel() < 3) {
				buttonBuild.setPosX(mCanvasWidth / 2 - buttonBuild.getImage().getWidth() / 2 + backgroundGeneral
						.getWidth() / 4);
				buttonBuild.setPosY(mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2
						- buttonBuildInActive.getImage().getHeight()
						- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
				buttonBuild.paintWithTextImage(canvas, getStringById(R.string.UNLOCK_NOW) + " " + quantityDiamons,
						fontLeftWhiteMed, 0, 0, Constants.diamondAnimation, 1);
			}

		}

		//Screen to prepare all the recipes opened		
		private void paintStatePrepareRecipe(Canvas canvas) {
			boolean canProduce = true, needButtonAdd, showAddSymbol;
			int quantityTemp;
			Bitmap element;
			int selectedProduct;
			String nameIngredient;
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.FEED_MILL_TITLE), getStringById(R.string.FOOD_MILL_INFO));

			//the three ingredients and the result are centered in one row
			int itemToproducePos_X = mCanvasWidth / 2
					- ((backgroundItemMarket.getWidth() / 2 + symbolEquals.getWidth() + spaceBetItem_X) * 3
					+ backgInfoProduct.getWidth()) / 2;
			int itemToproducePos_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
					+ spaceBetBorderBackgrSuper;

			for (int i = 0; i < 4; ++i) {
				showAddSymbol = true;
				switch (i) {
				case 0:
					if (hashMapRecipe.get(recipeChose).getIdProductRequired_1() != -1) {
						selectedProduct = getIndexByID(hashMapRecipe.get(recipeChose).getIdProductRequired_1());
						element = itemsCrops.get(selectedProduct).getIcon();
						nameIngredient = itemsCrops.get(selectedProduct).getName();
						quantityTemp = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_1());

						needButtonAdd = quantityTemp >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_1() ? false
								: true;
						if (needButtonAdd) {
							canProduce = false;
						}
						paintIngredients(canvas, itemToproducePos_X, itemToproducePos_Y + backgroundItemMarket
								.getHeight() / 2 - element.getHeight() / 2, element, nameIngredient, quantityTemp + "/"
								+ hashMapRecipe.get(recipeChose).getQuantityProductRequired_1(), needButtonAdd);
					} else {
						showAddSymbol = false;
					}
					break;
				case 1:
					selectedProduct = getIndexByID(hashMapRecipe.get(recipeChose).getIdProductRequired_2());
					element = itemsCrops.get(selectedProduct).getIcon();
					nameIngredient = itemsCrops.get(selectedProduct).getName();
					quantityTemp = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_2());
					needButtonAdd = quantityTemp >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_2() ? false
							: true;
					if (needButtonAdd) {
						canProduce = false;
					}
					paintIngredients(canvas, itemToproducePos_X, itemToproducePos_Y
							+ backgroundItemMarket.getHeight() / 2 - element.getHeight()
							/ 2, element, nameIngredient, quantityTemp + "/"
							+ hashMapRecipe.get(recipeChose).getQuantityProductRequired_2(), needButtonAdd);
					break;
				case 2:
					selectedProduct = getIndexByID(hashMapRecipe.get(recipeChose).getIdProductRequired_3());
					element = itemsCrops.get(selectedProduct).getIcon();
					nameIngredient = itemsCrops.get(selectedProduct).getName();
					quantityTemp = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_3());
					needButtonAdd = quantityTemp >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_3() ? false
							: true;
					if (needButtonAdd) {
						canProduce = false;
					}
					paintIngredients(canvas, itemToproducePos_X, itemToproducePos_Y
							+ backgroundItemMarket.getHeight() / 2 - element.getHeight()
							/ 2, element, nameIngredient, quantityTemp + "/"
							+ hashMapRecipe.get(recipeChose).getQuantityProductRequired_3(), needButtonAdd);
					break;
				case 3:
					canvas.drawBitmap(backgInfoProduct, itemToproducePos_X, itemToproducePos_Y, null);
					canvas.drawText(getStringById(R.string.DONE_IN) + " " + hashMapRecipe.get(recipeChose).getTime()
							+ " " + getStringById(R.string.SECONDS),
							backgInfoProduct.getWidth() / 2 + itemToproducePos_X,
							itemToproducePos_Y + fontCenterWhiteMed.getTextSize() + 4, fontCenterWhiteMed);
					canvas.drawBitmap(hashMapRecipe.get(recipeChose).getIcon(), itemToproducePos_X
							+ backgInfoProduct.getWidth() / 2 - hashMapRecipe.get(recipeChose).getIcon().getWidth(),
							itemToproducePos_Y + backgInfoProduct.getHeight() / 2
									- hashMapRecipe.get(recipeChose).getIcon().getHeight() / 2, null);

					//quantity Food Generated
					UtilDordalix.PaintTextWithImageInLine(canvas,
							hashMapRecipe.get(recipeChose).getQuantityFoodProduce() + "", Constants.goodAnimation,
							fontLeftWhiteMed, itemToproducePos_X + posQuantityFoodProduce_X,
							itemToproducePos_Y + posQuantityFoodProduce_Y, true, 0.6f);

					UtilDordalix.PaintTextWithImageInLine(canvas, hashMapRecipe.get(recipeChose).getEarnXP() + " XP",
							xpSmall, fontLeftWhiteMed, itemToproducePos_X + posQuantityFoodProduce_X,
							itemToproducePos_Y + posXPFoodProduce_Y, true, 0.85f);
					float buttonScaleValue = 0.6f;
					buttonBuild.setPosX(itemToproducePos_X + backgInfoProduct.getWidth() / 2
							- ((int) (buttonBuild.getImage().getWidth() * buttonScaleValue)) / 2);
					buttonBuild.setPosY(itemToproducePos_Y + backgInfoProduct.getHeight()
							- ((int) (buttonBuild.getImage().getHeight() * buttonScaleValue)) / 2);
					if (canProduce) {
						buttonBuild.paintScale(canvas, buttonScaleValue, getStringById(R.string.PRODUCE),
								fontCenterWhiteMed, canProduce);
						//Tutorial: point at the produce button
						if (tutorialGame) {
							if (stepTutorial == 7) {
								UtilDordalix.paintAnimationCursor(canvas, buttonBuild.getPosX()
										+ ((int) (buttonBuild.getImage().getWidth() * buttonScaleValue)) / 2
										- Constants.cursorHand.getWidth() / 2, buttonBuild.getPosY()
										+ ((int) (buttonBuild.getImage().getHeight() * buttonScaleValue / 4)) * 3);
							}
						}
					} else {
						buttonBuildInActive.setPosX(buttonBuild.getPosX());
						buttonBuildInActive.setPosY(buttonBuild.getPosY());
						buttonBuildInActive.paintScale(canvas, buttonScaleValue, getStringById(R.string.PRODUCE),
								fontCenterWhiteMed, canProduce);
					}
					break;
				}
				if (i < 2) {
					if (showAddSymbol) {
						//draws the symbol +
						canvas.drawBitmap(symbolPlus, backgroundItemMarket.getWidth() / 2 + itemToproducePos_X,
								backgroundItemMarket.getHeight() / 2 + itemToproducePos_Y - symbolPlus.getHeight() / 2,
								null);
					}
				} else {
					if (i == 2) {
						canvas.drawBitmap(symbolEquals, backgroundItemMarket.getWidth() / 2 + itemToproducePos_X,
								backgroundItemMarket.getHeight() / 2 + itemToproducePos_Y - symbolEquals.getHeight()
										/ 2, null);
					}
				}
				itemToproducePos_X += backgroundItemMarket.getWidth() / 2 + symbolEquals.getWidth()
						+ spaceBetItem_X;
			}
			buttonBack.paint(canvas);
			paintBuildingSlot(canvas);
		}

		private int getQuantityItemInStorage(int idCrops) {
			Iterator<ItemStorage> items = itemStorage.iterator();
			while (items.hasNext()) {
				ItemStorage item = items.next();
				if (item.getId() == idCrops) {
					return item.getQuantity();
				}
			}
			return 0;
		}

		//paints the image, the name and the quantity, parameters necessary
		private void paintIngredients(Canvas canvas, int x, int y, Bitmap pcImage, String pcName, String pcQuantity,
				boolean needButtonAdd) {
			//draws the image
			float scale = 1.3f;
			Matrix matrix = new Matrix();
			matrix.setTranslate(x, y);
			matrix.preScale(scale, scale);
			canvas.drawBitmap(pcImage, matrix, null);
			//draws the name
			canvas.drawText(pcName, x + (pcImage.getWidth() * scale) / 2, y - fontCenterWhiteMed.getTextSize() - 4,
					fontCenterWhiteMed);
			//draws the quantity
			canvas.drawText(pcQuantity, x + (pcImage.getWidth() * scale) / 2, y, fontCenterWhiteMed);
			if (needButtonAdd) {
				buttonAddProduct.setPosX(x + (int) (pcImage.getWidth() * scale) / 2
						- buttonAddProduct.getImage().getWidth() / 2);
				buttonAddProduct.setPosY(y + (int) (pcImage.getHeight() * scale));
				buttonAddProduct.paintWithTextImage(canvas, getStringById(R.string.ADD) + " " + 1, fontLeftWhiteMed, 0,
						0, diamondSmall, 1f);
			}
		}

        /**
         * State NURSEY
         */
        private void paintStateNursey(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.NURSEY), null);
            int posX = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
            int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            for (int i = 0; i < 6; i++) {
                int typeA = bedNursey[i].getTypeAnimal();
                canvas.drawBitmap(backgroundItemMarket, posX, posY, null);
                buttonAddProduct.setPosX(posX + (backgroundItemMarket.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
                buttonAddProduct.setPosY(posY + backgroundItemMarket.getHeight() - buttonAddProduct.getImage().getHeight());
                if (bedNursey[i].isBedBusy()) {
                    int posBedY = posY + (backgroundItemMarket.getWidth() / 4 * 3) / 2 - bedBreed.getHeight() / 4;
                    canvas.drawBitmap(bedBreed, posX + (backgroundItemMarket.getWidth() / 2) - bedBreed.getWidth() / 2, posBedY, null);
                    Matrix matrix = new Matrix();
                    float scale = 0.7f;
                    Bitmap auxAnimal = itemsAnimalsActives.get(typeA).getAnimalKidHappy()[0];
                    matrix.setTranslate(posX + (backgroundItemMarket.getWidth() / 2) - (int) (auxAnimal.getWidth() * scale) / 2,
                            posBedY + bedBreed.getHeight() / 4 * 3 - (int) (auxAnimal.getHeight() * scale));
                    matrix.preScale(scale, scale);
                    canvas.drawBitmap(auxAnimal, matrix, null);
                    canvas.drawText(itemsAnimalsActives.get(typeA).getName(), posX + backgroundItemMarket.getWidth() / 2, posY + fontCenterWhiteMed.getTextSize() + 4, fontCenterWhiteMed);
                    canvas.drawText(UtilDordalix.secondsToString(bedNursey[i].getTimeAnimalToGrowUp()) + "(" + getStringById(R.string.BOOST_NAME) + ")",
                            buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2),
                            buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 4 * 3), fontCenterWhiteMed);
                } else if (bedNursey[i].isActive()) {
                    canvas.drawBitmap(bedBreed, posX + (backgroundItemMarket.getWidth() / 2) - bedBreed.getWidth() / 2,
                            posY + (backgroundItemMarket.getWidth() / 4 * 3) / 2 - bedBreed.getHeight() / 2, null);
                    canvas.drawText(getStringById(R.string.EMPTY), buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2),
                            buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 4 * 3), fontCenterWhiteMed);
                } else {
                    canvas.drawBitmap(bedBreed, posX + (backgroundItemMarket.getWidth() / 2) - bedBreed.getWidth() / 2,
                            posY + (backgroundItemMarket.getWidth() / 4 * 3) / 2 - bedBreed.getHeight() / 2, null);
                    canvas.drawBitmap(lockIcon, posX + (backgroundItemMarket.getWidth() / 2) - lockIcon.getWidth() / 2,
                            posY + (backgroundItemMarket.getHeight() / 2) - lockIcon.getHeight() / 2, null);

                    String message = getStringById(R.string.UNLOCK_NOW) + " " + "25";
                    UtilDordalix.PaintTextWithImageInLine(canvas, message, diamondSmall, fontLeftWhiteSmall,
                            buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2), buttonAddProduct.getPosY()
                                    + (buttonAddProduct.getImage().getHeight() / 4 * 3), false, 0.8f);
                }
                posX += backgroundItemMarket.getWidth() + spaceBetItem_X;
                if (i == 2) {
                    posX = mCanvasWidth / 2 - (backgroundItemMarket.getWidth() + spaceBetItem_X) * 3 / 2;
                    posY += backgroundItemMarket.getHeight() + spaceBetItem_Y;
                }
            }

        }

        /**
         * END NURSEY
         */

        /**
         * State EXIT_GAME
         */

        private void paintStateExitGame(Canvas canvas) {
            paintStateMainGame(canvas);
            paintStateInfo(canvas, getStringById(R.string.EXIT_GAME), getStringById(R.string.INFO), getStringById(R.string.YES_TEXT));
        }

        private void painExitLoading(Canvas canvas) {
            paintBackGeneral(canvas, null, null);
            int posX = mCanvasWidth / 2 - loadingBarEmpty.getWidth() / 2;
            int posY = mCanvasHeight / 2 - loadingBarEmpty.getHeight() / 2;
            canvas.drawBitmap(loadingBarEmpty, posX, posY, null);
            paintAnimationBarLoading(canvas, loadingBarFull, posX, posY, posX + indexBarAccion, posY + loadingBarFull.getHeight());
            if ((System.currentTimeMillis() - Time_Animation_Bar) >= 200) {
                Time_Animation_Bar = System.currentTimeMillis();
                if (indexBarAccion == 48 && !PetShopCanvas.tutorialGame)
                    saveGame();

                indexBarAccion += 24;
                if (indexBarAccion >= loadingBarEmpty.getWidth()) {
                    saveGameAlready = true;
                    try {
                        main.closeGame();

                    } catch (Throwable throwable) {
                        Log.e(TAG, "", throwable);
                    }
                }
            }
        }

        private void touchUpExitGame(MotionEvent event) {
            if (buttonAddProduct.touch(event)) {
                stateGame = 22;
                Time_Animation_Bar = System.currentTimeMillis();
                indexBarAccion = 0;
            }
        }

        /**
         * END EXIT_GAME
         */


        /**
         * State STORAGE
         */

        private void paintStateStorage(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.STORAGE_TITLE) + " " + getQuanttiyStorage() + "/" + maxItemStorage, getStringById(R.string.UPGRADE_STORAGE_TEXT));
            paintElementStorage(canvas, getStringById(R.string.SELL_TEXT));
            if (buildingsPut[buildingChosen].getLevel() < 5) {

                buttonUpgrade.setPosX(buttonClose.getPosX() - buttonUpgrade.getImage().getWidth() - 10);
                buttonUpgrade.setPosY(buttonClose.getPosY() + 40);
                buttonUpgrade.paintWithText(canvas, getStringById(R.string.UPGRADE), fontCenterWhiteSmall, 10, 0);
            }
            int posX = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2 + buttonArrow.getImage().getWidth() + 4;
            int posY = squareStorage[1] + 4;
            int cont = 0;
            int cantItemStr = 0;
            for (ItemStorage item : itemStorage) {
                if (item.getQuantity() == 0) {
                    continue;
                }
                if (pageInStorage == 2 && cont < 9) {
                    cont++;
                    cantItemStr++;
                    continue;
                } else if (pageInStorage == 1 && cont > 8) {
                    cont++;
                    cantItemStr++;
                    continue;
                }
                Bitmap icon;
                String name;
                if (item.getId() < 100) {
                    icon = hashMapProduct.get(item.getId()).getIcon();
                    name = hashMapProduct.get(item.getId()).getName();
                } else {
                    icon = itemsCrops.get(getIndexByID(item.getId())).getIcon();
                    name = itemsCrops.get(getIndexByID(item.getId())).getName();
                }
                canvas.drawBitmap(taskItemBackg, posX, posY, null);
                canvas.drawBitmap(icon, posX + (taskItemBackg.getWidth() / 3 * 2) - icon.getWidth(),
                        posY + (taskItemBackg.getHeight() / 3 * 2) - icon.getHeight() / 2, null);
                canvas.drawText("x " + item.getQuantity(), posX + (taskItemBackg.getWidth() / 2) + fontCenterBlackSmall.getTextSize(),
                        posY + (taskItemBackg.getHeight() / 3 * 2) - fontCenterWhiteMed.getTextSize() / 2f, fontCenterBlackSmall);
                canvas.drawText(name, posX + (taskItemBackg.getWidth() / 2),
                        posY + (int) (fontCenterBlackMed.getTextSize() * 1.5f), fontCenterBlackMed);

                posX += taskItemBackg.getWidth() + spaceBetItemStorage_X;
                cont++;
                cantItemStr++;
                if (cont == 3 || cont == 6 || cont == 11 || cont == 14) {
                    posX = mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2 + buttonArrow.getImage().getWidth() + 4;
                    posY += taskItemBackg.getHeight() + 5;
                }
            }
            if (cantItemStr > 8) {
                if (pageInStorage > 1) {
                    buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
                    buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
                    buttonArrow.paint(canvas);
                }
                if (pageInStorage < 2) {
                    buttonArrow.setPosX(squareStorage[2] - buttonArrow.getImage().getWidth() / 2);
                    buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
                    buttonArrow.paintFlip(canvas);
                }
            }
        }

        /**
         * END STORAGE
         */

        /**
         * State ACHIEVEMENTS
         */

        private void paintStateAchievements(Canvas canvas) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, getStringById(R.string.ACHIEVEMENTS), getStringById(R.string.ACHIEVEMENTS_COMPLETED));
            int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;

            int diffAchivi_X;
            int diffAchivi_Y = backgAllCollections.getHeight() + PetShopCanvas.this.diffAchivi_Y;

            int posBackg_X = mCanvasWidth / 2 - backgAllCollections.getWidth() / 2;
            int posBackg_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
            buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);

            if (animationScrolling) {

                canvas.save();
                canvas.translate(0, 0);
                // keep the scrolling pages between the two arrows
                canvas.clipRect(buttonArrow.getPosX() + buttonArrow.getImage().getWidth(), 0,
                        mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth(), mCanvasHeight);
                int init;
                int end;
                int multipChang;
                if (scrollingLeft) {
                    if (pageAchievements + 2 <= 14) {
                        diffAchivi_X = (mCanvasWidth / 2 - backgAllCollections.getWidth() / 2) + backgAllCollections.getWidth() + achievementsDiffX;
                        init = pageAchievements; //for have the pag and pag+1 (left side)
                        end = pageAchievements + 4; // for have pag and pag2 (right side)
                        multipChang = 2; // for scro 2 pos
                    } else {
                        animationScrolling = false;
                        return;
                    }
                } else {
                    if (pageAchievements - 2 >= 0) {
                        diffAchivi_X = -(posBackg_X) - backgAllCollections.getWidth() - achievementsDiffX;
                        init = pageAchievements; //for have the pag and pag-1 (left side)
                        end = pageAchievements - 4; // for have pag and pag-2 (right side)
                        multipChang = -2; // for scro 2 pos
                    } else {
                        animationScrolling = false;
                        return;
                    }
                }
                posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
                do {
                    paintAchievements(canvas, init, scrollingCollection_X + posBackg_X, posY);
                    posY += diffAchivi_Y;
                    if (init + 1 < 14) {
                        paintAchievements(canvas, init + 1, scrollingCollection_X + posBackg_X, posY);
                    }
                    posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
                    posBackg_X += diffAchivi_X;
                    init += multipChang;
                } while (init != end);
                canvas.restore();

            } else {
                paintAchievements(canvas, pageAchievements, posBackg_X, posBackg_Y);
                posBackg_Y += diffAchivi_Y;
                if (pageAchievements + 1 != 14) {
                    paintAchievements(canvas, pageAchievements + 1, posBackg_X, posBackg_Y);
                }
            }

            if (pageAchievements != 0) {
                buttonArrow.paint(canvas);
            }
            if (pageAchievements + 1 != 14) {
                buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
                buttonArrow.paintFlip(canvas);
            }
            paintIndicatorPages(canvas, 13, pageAchievements / 2,
                    mCanvasHeight / 2 + backgroundGeneral.getHeight() / 2 - buttonPagesActive.getHeight() - borderInfBackGeneral);

            scrollingCollection(false);
        }


        /**
         * END ACHIEVEMENTS
         */
	
		private void paintStateMoreGoods(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MORE_GOODS), getStringById(R.string.TEXT_MORE_GOODS));
			int diff_X = backgNoMoney.getWidth() + 10;
			int diff_Y = backgNoMoney.getHeight() + 10;
			int posX = mCanvasWidth / 2 - (diff_X * 3) / 2 - buttonAddProduct.getImage().getWidth() / 20 * 11;
			int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
			int[] indexIcons = new int[] { 1, 1, 2, 0, 3, 4, 5 };
			for (int i = 0; i < 7; i++)
			{
				canvas.drawBitmap(backgNoMoney, posX, posY, null);
				if (i == 3)
					canvas.drawBitmap(backgProduceFood, posX, posY, null);
				else
					canvas.drawBitmap(backgNoMoney, posX, posY, null);
				canvas.drawBitmap(iconNoGoods[indexIcons[i]], posX + backgNoMoney.getWidth() / 2 - iconMoreDiamonds[indexIcons[i]].getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[indexIcons[i]].getHeight() / 2, null);
				if (i == 3)
				{
					canvas.drawText(getStringById(R.string.PRODUCE), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[i].getHeight() / 2 - 10, fontNameItems);
					canvas.drawText(getStringById(R.string.USE_CROPS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() - fontNameItems.getTextSize(), fontNameItems);
				}
				else
				{
					int index = i;
					if (index > 3)	index--;
					canvas.drawText(Integer.toString(Constants.PKG_GOODS_QUANTITY[index]) + " " + getStringById(R.string.GOODS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[indexIcons[i]].getHeight() / 2 - 10, fontNameItems);
				}
				posX += diff_X;
				if (i == 3)
				{
					posY += diff_Y;
					posX = mCanvasWidth / 2 - (diff_X * 3) / 2 - buttonAddProduct.getImage().getWidth() / 20 * 11;
				}
			}
			buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paint(canvas);
		}

		private void paintStateMoreDiamonds(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MORE_DIAMONDS), getStringById(R.string.TEXT_MORE_DIAMONDS));
			int diff_X = backgNoMoney.getWidth() + 10;
			int diff_Y = backgNoMoney.getHeight() + 10;
			int posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
			int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++)
			{
				canvas.drawBitmap(backgNoMoney, posX, posY, null);
				canvas.drawBitmap(iconMoreDiamonds[i], posX + backgNoMoney.getWidth() / 2 - iconMoreDiamonds[i].getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[i].getHeight() / 2, null);
				canvas.drawText(Integer.toString(SetupGame.HF3_DIAMONDS[i]) + " " + getStringById(R.string.DIAMONDS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreDiamonds[i].getHeight() / 2 - 10, fontNameItems);
				posX += diff_X;
				if (i == 2)
				{
					posY += diff_Y;
					posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
				}
			}
			buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paintFlip(canvas);
		}

		private void paintStateMoreCoins(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MORE_COINS), getStringById(R.string.TEXT_MORE_COINS));
			int diff_X = backgNoMoney.getWidth() + 10;
			int diff_Y = backgNoMoney.getHeight() + 10;
			int posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
			int posY = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++)
			{
				canvas.drawBitmap(backgNoMoney, posX, posY, null);
				canvas.drawBitmap(iconMoreCoins[i], posX + backgNoMoney.getWidth() / 2 - iconMoreCoins[i].getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreCoins[i].getHeight() / 2, null);
				canvas.drawText(Integer.toString(SetupGame.HF3_COINS[i]) + " " + getStringById(R.string.COINS), posX + backgNoMoney.getWidth() / 2, posY + backgNoMoney.getHeight() / 2 - iconMoreCoins[i].getHeight() / 2 - 10, fontNameItems);
				posX += diff_X;
				if (i == 2)
				{
					posY += diff_Y;
					posX = mCanvasWidth / 2 - (diff_X * 3) / 2;
				}
			}
			buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paintFlip(canvas);
			buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
			buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);
			buttonArrow.paint(canvas);
		}

	
		private void paintIndicatorPages(Canvas canvas, int items, int pageUsed, int posIndicator_Y)
		{
			int addPageAux;
			if (items % 3 == 0)
				addPageAux = 0;
			else
				addPageAux = 1;
			nPages = items / 2 + addPageAux;
			int posButtonPage_X = mCanvasWidth / 2 - ((buttonPagesActive.getWidth() + 2) * nPages) / 2;
			int posButtonPage_Y = posIndicator_Y;
			for (int i = 0; i <= nPages; i++)
			{
				if (i == pageUsed)
					canvas.drawBitmap(buttonPagesActive, posButtonPage_X, posButtonPage_Y, null);
				else
					canvas.drawBitmap(buttonPages, posButtonPage_X, posButtonPage_Y, null);
				posButtonPage_X += buttonPagesActive.getWidth() + 2;
			}

		}

	

	
		private void paintAchievements(Canvas canvas, int type, int posX, int posY)
		{
			int posBackgCollections_X = posX + achievementsOffsetX;
			int posBackgCollections_Y = posY + backgAllCollections.getHeight() - backgRewardCollections.getHeight() - 5;

			canvas.drawBitmap(backgAllCollections, posX, posY, null);
			// name achievement
			String []info = getInfoAchievements(type);
			canvas.drawText(info[0], addNameAchie_X + posX, addNameAchie_Y + posY, fontLeftWhiteSmall);
			// // icon achievement
			canvas.drawBitmap(achievementsBackgIcon, posBackgCollections_X, posBackgCollections_Y - addIconAchi_Y - achievementsBackgIcon.getHeight(), null);
			canvas.drawBitmap(iconAchievements[type], posBackgCollections_X + achievementsBackgIcon.getWidth() / 2 - iconAchievements[type].getWidth() / 2, posBackgCollections_Y - addIconAchi_Y - achievementsBackgIcon.getHeight() / 2 - iconAchievements[type].getHeight() / 2, null);
			// // // bar progress
			// // // paint bar progress without data
			canvas.drawBitmap(barProgressAchievements, posBackgCollections_X + achievementsBackgIcon.getWidth(), posBackgCollections_Y - 20 - barProgressAchievements.getHeight(), null);
			// paint filled part of progress bar
			paintAnimationBarLoading( canvas,barProgressAchievementsFull, posBackgCollections_X + achievementsBackgIcon.getWidth(), posBackgCollections_Y - 20 - barProgressAchievements.getHeight(),  quantityBarProgressAchievements(type) + posBackgCollections_X + achievementsBackgIcon.getWidth() , posBackgCollections_Y - 20 );
			// // info about achievement
			UtilDordalix.paintDivisionText(canvas, info[1].replaceAll("%", Integer.toString(ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2])), posBackgCollections_X + backgAllCollections.getWidth() / 2, posY + infoAchiviements_Y, 30, fontCenterWhiteMed);

			// // ////////////Reward//////////////////
			// // // background reward panel
			canvas.drawBitmap(backgRewardCollections, posBackgCollections_X, posBackgCollections_Y, null);
			// // // paint reward with coin and diamond
			String []auxString = {getStringById(R.string.REWARD_TITLE) +" "+ ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2 + 1] };
			Bitmap rewardIcon;
			if(LEVEL_ACHIEVEMENTS[type]<4)rewardIcon=coinSmall;
			else rewardIcon=diamondSmall;
			if(type==11)rewardIcon=diamondSmall;
			Bitmap[] auxBitmap= {rewardIcon};
			
			UtilDordalix.PaintTextWithImageInLine(canvas, auxString, auxBitmap, fontLeftBlackMed, posBackgCollections_X + backgRewardCollections.getWidth() / 2, posBackgCollections_Y + backgRewardCollections.getHeight() / 3 * 2, false, 1.0F);
		
			// // ///////////////////////////////////
			// // // panel butotn and star achievements
			// // //paint button if level aachievements is complete
			int posCashIn_X = posX + backgAllCollections.getWidth() - buttonCashIn.getWidth() - 20;
			int posCashIn_Y = posY + backgAllCollections.getHeight() / 2 - buttonCashIn.getHeight() / 2;
			int diff_X = 5;
			// // //paint star
			int star_X = posCashIn_X + buttonCashIn.getWidth() / 2 - ((starCollectionFull.getWidth() + diff_X) * 5) / 2;
			int star_Y = posCashIn_Y - starCollectionFull.getHeight() - 2;
			for (int i = 0; i < 5; i++)
			{
				if (LEVEL_ACHIEVEMENTS[type] > i)
				{

					canvas.drawBitmap(starCollectionFull, star_X, star_Y, null);
				}
				else
				{
					canvas.drawBitmap(starCollectionEmpty, star_X, star_Y, null);
				}
				star_X += starCollectionFull.getWidth() + diff_X;
			}
			if (CURRENT_QUANTITY_ACHIEVEMENTS[type] >= ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2] &&!COMPLETE_ACHIEVEMENTS[type])
			{
				canvas.drawBitmap(buttonCashIn, posCashIn_X, posCashIn_Y, null);
				canvas.drawText(getStringById(R.string.COMPLETE), posBackgCollections_X + achievementsBackgIcon.getWidth() + barProgressAchievementsFull.getWidth() / 2, posBackgCollections_Y - 20 - barProgressAchievements.getHeight() / 3, fontCenterWhiteMed);
			}
			else
			{
				canvas.drawText(Integer.toString(CURRENT_QUANTITY_ACHIEVEMENTS[type]) + "/" + ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2], posBackgCollections_X + achievementsBackgIcon.getWidth() + barProgressAchievementsFull.getWidth() / 2, posBackgCollections_Y - 20 - barProgressAchievements.getHeight() / 3, fontCenterWhiteMed);
				canvas.drawBitmap(buttonCashInLocked, posCashIn_X, posCashIn_Y, null);

			}
		}

		private int quantityBarProgressAchievements(int type)
		{
			float quantity = 0;
			try
			{
				float prom = CURRENT_QUANTITY_ACHIEVEMENTS[type] * 100;
				prom = prom / ACHIEVEMENTS_INFO[type][LEVEL_ACHIEVEMENTS[type] * 2] / 100;
				quantity = (barProgressAchievementsFull.getWidth() * prom);

			}
			catch (Exception e)
			{
				System.out.println("error");
			}
			return (int) quantity;

		}

		private void scrollingCollection(boolean isCollection){
			
			if((System.currentTimeMillis() - Time_Scrolling) >=10)
			{
				Time_Scrolling = System.currentTimeMillis();
				
				int scrolling = 60;
				if (mobilIsHD) {
					scrolling = 60*3;
				}
				
				if (animationScrolling) {
					if (scrollingLeft) {
						scrollingCollection_X = scrollingCollection_X - scrolling;
						
						if (scrollingCollection_X < -(((mCanvasWidth/2 - backgAllCollections.getWidth()/2 )) + backgAllCollections.getWidth()+20)) {
							scrollingCollection_X = 0;
							animationScrolling = false;
							if (isCollection) {
								pageCollection= pageCollection + 2;
							}else{
								pageAchievements= pageAchievements +2;
							}
						}
					}else{
						scrollingCollection_X = scrollingCollection_X + scrolling;
						if (scrollingCollection_X > ((mCanvasWidth/2 - backgAllCollections.getWidth()/2)+20) + backgAllCollections.getWidth()) {
							scrollingCollection_X = 0;
							animationScrolling = false;
							if (isCollection) {
								pageCollection= pageCollection - 2;
							}else{
								pageAchievements= pageAchievements -2;
							}
						}
					}
				}
			}
		}
		
		private String[] getInfoAchievements(int ach){
			String[] info = new String[2];
			switch (ach) {
			case 0:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_1);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_1);
				break;
			case 1:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_2);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_2);
				break;
			case 2:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_3);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_3);
				break;
			case 3:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_4);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_4);
				break;
			case 4:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_5);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_5);
				break;
			case 5:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_6);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_6);
				break;
			case 6:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_7);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_7);
				break;
			case 7:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_8);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_8);
				break;
			case 8:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_9);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_9);
				break;
			case 9:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_10);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_10);
				break;
			case 10:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_11);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_11);
				break;
			case 11:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_12);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_12);
				break;
			case 12:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_13);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_13);
				break;
			case 13:
				info[0] = getResources().getString(R.string.TITLE_ACHIEVEMENTS_14);
				info[1] = getResources().getString(R.string.INFO_ACHIEVEMENTS_14);
				break;
			default:
				break;
			}
			
			return info;
		}
		
		private void paintElementStorage(Canvas canvas, String textButton){
			
			int yPosStorageDetail   = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + spaceBackgDetailStorage; 
			int xPosStorageDetail   = mCanvasWidth/2 + backgroundGeneral.getWidth()/2 - (storageDetail.getWidth()) - spaceBetBorderBackgr_X;
			
			paintSquare(canvas, squareStorage[0], squareStorage[1], squareStorage[2], squareStorage[3], 0xFF0D2E4F);
			canvas.drawBitmap(storageDetail, xPosStorageDetail, yPosStorageDetail, null);

			
			int coinToEarn = 0;
			if (storageChose != -1) {
				Bitmap icon;
				String title;
				int PriceToSell = 20;
				
				
				if (storageChose >= 100) {
					icon = itemsCrops.get(getIndexByID(storageChose)).getIcon();
					title = itemsCrops.get(getIndexByID(storageChose)).getName();
					
					for (ItemStorage item : itemStorage) {
						if  (storageChose == item.getId())  {
							if (item.getId() >=100) {
								PriceToSell = (int)(item.getPriceToSell() * Bonus.bonusGoldBuildingSpecial);
							}else{
								PriceToSell = item.getPriceToSell();
							}
							
							break;
						}
					}
				}else{
					icon      =  hashMapProduct.get(storageChose).getIcon();
					title     =  hashMapProduct.get(storageChose).getName();
				}
				
				int xPosIconStorage   = xPosStorageDetail + storageDetail.getWidth() / 2 - icon.getWidth();
				int yPosIconStorage   = yPosStorageDetail + storageDetail.getHeight()/5;
				

				canvas.drawBitmap(icon, xPosIconStorage, yPosIconStorage, null);
				canvas.drawText(title, xPosStorageDetail + storageDetail.getWidth() / 2, yPosStorageDetail + fontNameItems.getTextSize()+8, fontNameItems);
				canvas.drawText("x "+quantityCropToSell, xPosIconStorage + icon.getWidth() + fontCenterBlackSmall.getTextSize() + 3, yPosIconStorage + icon.getHeight()/4*3 , fontCenterBlackMed);
				
				coinToEarn = PriceToSell*quantityCropToSell;
			}
			
			buttonAddProduct.setPosX(xPosStorageDetail + storageDetail.getWidth()/2 - buttonAddProduct.getImage().getWidth()/2);
			buttonAddProduct.setPosY(yPosStorageDetail + storageDetail.getHeight() - buttonAddProduct.getImage().getHeight() - 15);
			
			
			
			buttonAddProduct.paintWithText(canvas, textButton, fontCenterWhiteMed, 0, 0);
			selectAll.setPosX(xPosStorageDetail + storageDetail.getWidth()/2 - selectAll.getImage().getWidth()/2);
			selectAll.setPosY(yPosStorageDetail + storageDetail.getHeight()/2 - selectAll.getImage().getHeight()/2 - 8);
			
			//Title Price 
			canvas.drawText(getStringById(R.string.REWARD_TITLE), buttonAddProduct.getPosX()+buttonAddProduct.getImage().getWidth()/2, yPosStorageDetail + storageDetail.getHeight()/3*2, fontCenterBlackMed);
			
			String coinText = "+"+coinToEarn;
			 
			UtilDordalix.PaintTextWithImageInLine(canvas, coinText, coinSmall, fontLeftWhiteMed,
			buttonAddProduct.getPosX()+ buttonAddProduct.getImage().getWidth()/2, yPosStorageDetail + storageDetail.getHeight()/3*2+UtilDordalix.correctPosAccordingScrenn_Y(45), false, 1.0f);
									
						
			if (storageChose != -1) {
				if (quantityCropToSell < getQuantityItemInStorage(storageChose)) {
					selectAll.paintWithText(canvas, getStringById(R.string.SELECT_TEXT), fontCenterWhiteMed, 0, 0);
				}else{
					selectAll.paintOver(canvas, getStringById(R.string.SELECT_TEXT), fontCenterWhiteMed, 0, 0);
				}
			}else{
				selectAll.paintOver(canvas, getStringById(R.string.SELECT_TEXT), fontCenterWhiteMed, 0, 0);
			}
			
		}
		
		
		private void paintSquare(Canvas canvas, int xRec, int yRec,int right, int bottom, int color ){
			Paint rectangulo = new Paint();
			rectangulo.setColor(color);
			canvas.drawRect(xRec, yRec, right, bottom,rectangulo);
		}

		private void paintStateFeedMill(Canvas c) {
			
			paintStateMainGame(c);
		
			paintBackGeneral(c, getStringById(R.string.FEED_MILL_TITLE), null); 
			
			if (buildingsPut[buildingChosen].getLevel()<5) {
				buttonUpgrade.setPosX(buttonClose.getPosX() - buttonUpgrade.getImage().getWidth() - 10);
				buttonUpgrade.setPosY(buttonClose.getPosY() + 40);
				buttonUpgrade.paintWithText(c, getStringById(R.string.UPGRADE), fontCenterWhiteSmall, 10, 0);
			}
			
			int itemXCrops_X = 4;
			int startIndex = -4 ;
			int xPos = mCanvasWidth / 2 - ((productItemBackground.getWidth() + 10) * itemXCrops_X) / 2;
			int yPos = Pos_Init_Market_Y;
			int spaceBetItems = 10;
			int finInvent = 0;
			
			// find the first and last recipe index of the current page
			do {
				startIndex +=  itemXCrops_X;
				finInvent += itemXCrops_X;
			} while (finInvent < pageInStorage*itemXCrops_X);
			
			if (finInvent > hashMapRecipe.size()) {
				finInvent = hashMapRecipe.size();
			}
			
			
			for (int i = startIndex ; i < finInvent; i++) {
				
				Recipe recipe = hashMapRecipe.get(i);

					c.drawBitmap(productItemBackground, xPos, yPos, null);
					c.drawText(recipe.getName(), xPos + productItemBackground.getWidth()/2, yPos + fontCenterWhiteMed.getTextSize()+4, fontCenterWhiteMed);
					 
					c.drawBitmap(recipe.getIcon(), xPos + productItemBackground.getWidth()/2 - recipe.getIcon().getWidth()/2, yPos + productItemBackground.getHeight()/2 - recipe.getIcon().getHeight()/2, null);
					
					if (recipe.getLevelRequired() > buildingsPut[buildingChosen].getLevel()) {
						c.drawBitmap(lockIcon, xPos + productItemBackground.getWidth()/2 - lockIcon.getWidth()/2, yPos + productItemBackground.getHeight()/2 - lockIcon.getHeight()/2, null);
						c.drawText(getStringById(R.string.UPGRADE), xPos + productItemBackground.getWidth()/2, yPos + productItemBackground.getHeight()/2 + lockIcon.getHeight()/2 + fontCenterWhiteMed.getTextSize()+4, fontCenterWhiteMed);
					}
					
				if (tutorialGame && i==0) {
					UtilDordalix.paintAnimationCursor(c,xPos + productItemBackground.getWidth()/2 - Constants.cursorHand.getWidth()/2, yPos+productItemBackground.getHeight()/4*3 );
				}
				
				xPos += productItemBackground.getWidth() + spaceBetItems;
			}
			
			paintPointPages(c, 6, pageInStorage, 4, productItemBackground.getHeight()+ yPos + 10);
					
			paintBuildingSlot(c);
				
			if (pageInStorage>1) {
				buttonArrow.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/2);
				buttonArrow.setPosY(mCanvasHeight/2 - buttonArrow.getImage().getHeight()/2);
				buttonArrow.paint(c);
			}
			
			if (pageInStorage< (hashMapRecipe.size()/4)+1) {
				buttonArrow.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/2 - buttonArrow.getImage().getWidth());
				buttonArrow.setPosY(mCanvasHeight/2 - buttonArrow.getImage().getHeight()/2);
				buttonArrow.paintFlip(c);
			}
			
		}


		private void paintBuildingSlot(Canvas canvas){
			int separation = 15;
			int initPosX = ((mCanvasWidth/2) - ( (productItemBackgroundSmall.getWidth()+separation)*5 )/2 );
			int initPosY = posSlotProduce_Y;
			paintSquare(canvas, squareFeedMill[0], squareFeedMill[1], squareFeedMill[2], squareFeedMill[3], -15913393);
			//draw title for the squares
			canvas.drawText(getStringById(R.string.IN_PRODUCTION), mCanvasWidth/2, squareFeedMill[1]+fontCenterWhiteBig.getTextSize()+2f, fontCenterWhiteBig);
			int posXItem = initPosX;
			for (int i = 0; i < 5; i++){
				//check if the slot is inactive
				if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.LOCKED){
					//draw the inactive slot background
					canvas.drawBitmap(prodItemBackgSmallInac, posXItem, initPosY, null);
					//draw the unlock price in diamonds
					UtilDordalix.PaintTextWithImageInLine(canvas, "15", Constants.diamondAnimation, fontLeftWhiteMed,
							posXItem +prodItemBackgSmallInac.getWidth()/2,
							initPosY+((prodItemBackgSmallInac.getHeight()/3)*2), 
							false, 1.0f);
				}else{
					//draw normal square if the slot it's active
					canvas.drawBitmap(productItemBackgroundSmall, posXItem, initPosY, null);
					//check if the slot it's empty
					if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.EMPTY){
						//draw text "empty"
						canvas.drawText(getStringById(R.string.EMPTY), posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+((prodItemBackgSmallInac.getHeight()/3)*2), fontCenterWhiteMed);
					}else{
						//draw the icon of the item in the slot
						Bitmap imageSlot = hashMapRecipe.get(getIndexRecipeById(buildingsPut[buildingChosen].getSlots()[i].getIdItemProducing())).getIcon();
						canvas.drawBitmap(imageSlot,  (posXItem+(productItemBackgroundSmall.getWidth()/2)-(imageSlot.getWidth()/2)),initPosY+(productItemBackgroundSmall.getHeight()/2)-(imageSlot.getHeight()/2), null);
						finishButton.setPosX(posXItem+(productItemBackgroundSmall.getWidth()/2)-(finishButton.getImage().getWidth()/2));
						finishButton.setPosY(initPosY+(productItemBackgroundSmall.getHeight())-(finishButton.getImage().getHeight()/2));
						if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.DONE){
							//draw text done
							canvas.drawText(getStringById(R.string.DONE), posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+fontCenterWhiteMed.getTextSize()+4f, fontCenterWhiteSmall);
							finishButton.paintWithText(canvas, getStringById(R.string.COLLECT), fontCenterWhiteMed, 0, 0);
						}else{
							//check if the slot is still producing
							if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.PRODUCING){
								//draw the text with the time
								canvas.drawText(UtilDordalix.secondsToString(buildingsPut[buildingChosen].getSlots()[i].getTimeProducing()), 
										posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+fontCenterWhiteMed.getTextSize()+4f, fontCenterWhiteMed);
								//draw purchase button with diamond
								finishButton.paintWithTextImage(canvas, getStringById(R.string.FINISH)+" 1", fontLeftWhiteSmall, 0, 0, diamondSmall, 1f);
							}else if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.WAITING){
								//draw text waiting
								canvas.drawText(getStringById(R.string.WAITING), posXItem+(prodItemBackgSmallInac.getWidth()/2), initPosY+fontCenterWhiteMed.getTextSize()+4f, fontCenterWhiteMed);
							}
						}
						//paint the cursor
						if (tutorialGame){
							if (stepTutorial == 8){
								UtilDordalix.paintAnimationCursor(canvas, 
										finishButton.getPosX()+(finishButton.getImage().getWidth()/2)-(Constants.cursorHand.getWidth()/2), 
										finishButton.getPosY()+(finishButton.getImage().getHeight()/2));
							}
						}
					}
				}
				//move to the next slot
				posXItem+=(productItemBackgroundSmall.getWidth()+separation);
			}
		}
		/**
		 * Get the position of a recipe in the Array
		 * @param idRecipe the id of the recipe
		 * @return the position in the Array, or 0 if it is not found
		 */
		private int getIndexRecipeById(int idRecipe) {
			int indexToReturn = 0;
			for (int i = 0; i < hashMapRecipe.size(); i++) {
				if (hashMapRecipe.get(i).getId() == idRecipe){
					indexToReturn = i;
					break;
				}
			}
			return indexToReturn;
		}

		/**
		 * Paint the state to choose between the two kinds of land of a crop expansion
		 * @param canvas the canvas for paint
		 */
		private void paintStateQuestExpansionsCrops(Canvas canvas) {
			//main
			paintStateMainGame(canvas);
			//background
			paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), null);
			//position X for the 2 option
			int posOpcXExpansionCrop[] = new int[] {
					( (mCanvasWidth/2)-(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
					( (mCanvasWidth/2)+(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
			};
			int posOpcYExpansionCrop = (mCanvasHeight/2)-(backExpand.getHeight()/2);
			//loop for paint the 2 option
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(
						backExpand, 
						posOpcXExpansionCrop[i],
						posOpcYExpansionCrop,
						null);
				//center image
				canvas.drawBitmap(
						opcExpand[i], 
						(posOpcXExpansionCrop[i]+(backExpand.getWidth()/2)-(opcExpand[i].getWidth()/2)),
						(posOpcYExpansionCrop+(backExpand.getHeight()/2)-(opcExpand[i].getHeight()/2)),
						null);
			}
			//write the title for option 1
			canvas.drawText(getStringById(R.string.WILD_LAND), posOpcXExpansionCrop[0]+(backExpand.getWidth()/2), 
					posOpcYExpansionCrop+fontCenterWhiteMed.getTextSize()+5f, fontCenterWhiteMed);
			canvas.drawText(getStringById(R.string.VEGETATION), posOpcXExpansionCrop[0]+(backExpand.getWidth()/2),  
					posOpcYExpansionCrop+(backExpand.getHeight()/2)+(opcExpand[1].getHeight()/2)+fontCenterWhiteMed.getTextSize(), 
					fontCenterWhiteMed);
			//write the title for option 2
			canvas.drawText(getStringById(R.string.CLEAN_LAND), posOpcXExpansionCrop[1]+(backExpand.getWidth()/2), 
					posOpcYExpansionCrop+fontCenterWhiteMed.getTextSize()+5f, fontCenterWhiteMed);
			canvas.drawText(getStringById(R.string.NO_VEGETATION), posOpcXExpansionCrop[1]+(backExpand.getWidth()/2),  
					posOpcYExpansionCrop+(backExpand.getHeight()/2)+(opcExpand[1].getHeight()/2)+fontCenterWhiteMed.getTextSize(), 
					fontCenterWhiteMed);
			//captions
			//diamonds
			buttonBuild.setPosX(mCanvasWidth/2+(backgroundGeneral.getWidth()/4)-(buttonBuildInActive.getImage().getWidth()/2));
			buttonBuild.setPosY((mCanvasHeight/2+backgroundGeneral.getHeight())-
					(backgroundGeneral.getHeight()/2)-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//gold
			buttonBuildInActive.setPosX(mCanvasWidth/2-(backgroundGeneral.getWidth()/4)-(buttonBuild.getImage().getWidth()/2));
			buttonBuildInActive.setPosY((mCanvasHeight/2)+(backgroundGeneral.getHeight()/2)-buttonBuildInActive.getImage().getHeight()-
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//price
			int priceExpansion = SetupGame.EXPANSION_DIAMOND[Constants.currentExpansionCrop];
			buttonBuild.paintWithTextImage(canvas, getStringById(R.string.BUY_FOR) + " " + priceExpansion, 
					fontLeftWhiteMed, 0, 0, diamondSmall, 1f);
			priceExpansion = SetupGame.EXPANSION_COINS[Constants.currentExpansionCrop];
			buttonBuildInActive.paintWithTextImage(canvas, getStringById(R.string.BUY_FOR) +" "+priceExpansion, 
					fontLeftWhiteMed, 0, 0, coinSmall, 1f);
		}

		/**
		 * Paint all necessary state UI for the expansion (producer building)
		 * @param canvas the canvas for paint
		 */
		private void paintStateExpansionBuilding(Canvas canvas) {
			//main
			paintStateMainGame(canvas);
			//title
			paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), getStringById(R.string.BOOST));
			//custom cartoon image
			canvas.drawBitmap(iconExpansion, (mCanvasWidth/2)-(iconExpansion.getWidth()/2), (mCanvasHeight/2)-(iconExpansion.getHeight()/2), null);
			//time remaining
			canvas.drawText(UtilDordalix.secondsToString(expansionBuilding.get(Constants.currentExpansionPetShop).getTime()), mCanvasWidth/2,
					(mCanvasHeight/2)+(iconExpansion.getHeight()/2)+fontCenterWhiteMed.getTextSize()+3f, 
					fontCenterWhiteMed);
			//captions 
			//diamonds
			buttonBuild.setPosX(mCanvasWidth/2-(backgroundGeneral.getWidth()/4)-(buttonBuild.getImage().getWidth()/2));
			buttonBuild.setPosY((mCanvasHeight/2+backgroundGeneral.getHeight())-
					(backgroundGeneral.getHeight()/2)-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//gold
			buttonBuildInActive.setPosX(mCanvasWidth/2+(backgroundGeneral.getWidth()/4)-(buttonBuildInActive.getImage().getWidth()/2));
			buttonBuildInActive.setPosY((mCanvasHeight/2)+backgroundGeneral.getHeight()/2-buttonBuildInActive.getImage().getHeight()-
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//complete price
			buttonBuild.paintWithTextImage(canvas, 
					getStringById(R.string.COMPLETE)+
					" "+
					getDiamondSkipTimeExpansion((expansionBuilding.get(Constants.currentExpansionPetShop).getTime()/60)),
					fontLeftWhiteMed, 0, 0, diamondSmall, 1f);
			//wait
			buttonBuildInActive.paintWithText(canvas, getStringById(R.string.WAIT), fontCenterWhiteMed, 0, 0);
		}

		/**
		 * Paint the state to unlock the expansion (producer building) with diamonds or gold
		 * @param canvas the canvas for paint
		 */
		private void paintStateQuestExpansion(Canvas canvas) {
			//main
			paintStateMainGame(canvas);
			//background
			paintBackGeneral(canvas, getStringById(R.string.EXPANSION_TITLE), null);
			//position X for the 2 option
			int posOpcXExpansion[] = new int[] {
					( (mCanvasWidth/2)-(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
					( (mCanvasWidth/2)+(backgroundGeneral.getWidth()/4) - (backExpand.getWidth()/2) ),
			};
			int posOpcYExpansion = (mCanvasHeight/2)-(backExpand.getHeight()/2);
			//loop for paint the 2 option
			for (int i = 0; i < 2; i++) {
				Bitmap iconToPaint = i == 1 ? iconExpansion : iconExpansion2;
				//draw the background for the icon
				canvas.drawBitmap(
						backExpand, 
						posOpcXExpansion[i],
						posOpcYExpansion,
						null);
				//draw the timer
				if (i == 0){
					canvas.drawText(UtilDordalix.secondsToString(expansionBuilding.get(Constants.currentExpansionPetShop).getTime()),
							posOpcXExpansion[i]+(backExpand.getWidth()/2), posOpcYExpansion+backExpand.getHeight()-fontCenterWhiteMed.getTextSize()-4F, fontCenterWhiteMed);
				}
				//draw the icon
				canvas.drawBitmap(iconToPaint, (posOpcXExpansion[i]+(backExpand.getWidth()/2)-(iconToPaint.getWidth()/2)),
						(posOpcYExpansion+(backExpand.getHeight()/2)-(iconToPaint.getHeight()/2)),
						null);
			}
			//captions
			//diamonds
			buttonBuild.setPosX(mCanvasWidth/2+(backgroundGeneral.getWidth()/4)-(buttonBuildInActive.getImage().getWidth()/2));
			buttonBuild.setPosY((mCanvasHeight/2+backgroundGeneral.getHeight())-
					(backgroundGeneral.getHeight()/2)-buttonBuild.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//gold
			buttonBuildInActive.setPosX(mCanvasWidth/2-(backgroundGeneral.getWidth()/4)-(buttonBuild.getImage().getWidth()/2));
			buttonBuildInActive.setPosY((mCanvasHeight/2)+backgroundGeneral.getHeight()/2-
					buttonBuildInActive.getImage().getHeight()-UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			//price
			buttonBuild.paintWithTextImage(canvas, getStringById(R.string.UNLOCK_INMEDIATLY) + 
					" "+
					expansionBuilding.get(Constants.currentExpansionPetShop).getDiamondRequired(), 
					fontLeftWhiteMed, 0, 0, diamondSmall, 1f);
			//price gold
			buttonBuildInActive.paintWithTextImage(canvas, getStringById(R.string.UNLOCK) + 
					" "+
					expansionBuilding.get(Constants.currentExpansionPetShop).getGoldRequired(), 
					fontLeftWhiteMed, 0, 0, coinSmall, 1f);
		}
        /**
         * Routines for paint canvas
         */

        /**
         * Paint Who want to Upgrade Buildings
         *
         * @param canvas
         * @param msgTitle  Title of Quest
         * @param msgButton Title of button
         * @param msjTitle  any subTitle you whant to put
         */
        private void paintStateUpdgradeBuilding(Canvas canvas, String msgTitle, String msgButton, String msjTitle) {
            paintStateMainGame(canvas);
            paintBackGeneral(canvas, msgTitle, msjTitle);
            int space = 20;
            int posItemY, posItemX;
            boolean btnBye = true;

            posItemX = (mCanvasWidth / 2) - (productItemBackground.getWidth() + space) * 3 / 2;
            posItemY = (mCanvasHeight / 2) - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            int posButtonUpgrade_Y = (mCanvasHeight / 2) + backgroundGeneral.getHeight() / 4;

            for (int i = 0; i < 3; i++) {
                boolean needMore = false;
                Bitmap icon = hashMapProduct.get(materials[i].getProductId()).getIcon();
                if (materials[i].getCurrentQuantity() < materials[i].getQuantityNeed()) {
                    btnBye = false;
                    needMore = true;
                }
                // Paint item Background
                canvas.drawBitmap(productItemBackground, posItemX, posItemY, null);
                /** Paint text Materials **/
                // paint name
                canvas.drawText(materials[i].getName(), posItemX + productItemBackground.getWidth() / 2, posItemY + productItemBackground.getHeight() / 6, fontCenterWhiteMed);
                // Paint Icon
                canvas.drawBitmap(icon, (posItemX + productItemBackground.getWidth() / 2) - icon.getWidth() / 2,
                        (posItemY + productItemBackground.getHeight() / 2) - icon.getHeight() / 2, null);
                // paint quantity
                canvas.drawText(new StringBuilder().append(materials[i].getCurrentQuantity()).append("/").append(materials[i].getQuantityNeed()).toString(),
                        posItemX + productItemBackground.getWidth() / 2, posItemY + productItemBackground.getHeight() - (int) fontCenterWhiteMed.getTextSize() - 3, fontCenterWhiteMed);

                /** Paint Button Add Products, if you can **/
                if (materials[i].isCanBeAdd() && needMore) {
                    buttonAddProduct.setPosX(posItemX + (productItemBackground.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
                    buttonAddProduct.setPosY(posItemY + productItemBackground.getHeight() + 2);
                    buttonAddProduct.paint(canvas);
                    // Coins and diamonds show "Buy" instead of a diamond price
                    if (materials[i].getProductId() == 44 || materials[i].getProductId() == 45)
                        UtilDordalix.drawTextEffectBorder(canvas, "Buy", posItemX + (productItemBackground.getWidth() / 2),
                                buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 3) * 2,
                                fontCenterWhiteMed, fontCenterWhiteMed);
                    else
                        UtilDordalix.PaintTextWithImageInLine(canvas, materials[i].getDiamondsForAdd() + "", diamondSmall, fontLeftWhiteMed, posItemX + (productItemBackground.getWidth() / 2)
                                , buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 3) * 2, false, 1.0F);
                }
                posItemX += productItemBackground.getWidth() + space;
            }
            buttonBuild.setPosX((mCanvasWidth / 2) - buttonBuild.getImage().getWidth() / 2);
            buttonBuild.setPosY(posButtonUpgrade_Y);

            if (btnBye)
                buttonBuild.paint(canvas);
            else
                buttonBuild.paintOver(canvas);

            if (backupStateGame != -1)
                buttonBack.paint(canvas);

            canvas.drawText(msgButton, mCanvasWidth / 2, posButtonUpgrade_Y + (buttonBuild.getImage().getHeight() / 4) * 3, fontCenterWhiteMed);
        }

        private void goToCompleteMaterials(int posBuliding) {
            int idProducts[];
            int typeUpgrade = buildingsPut[posBuliding].getLevel();
            idProducts = new int[3];
            int quantityNeed[] = new int[3];

            idProducts[0] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getIdProduct_1()[typeUpgrade];
            idProducts[1] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getIdProduct_2()[typeUpgrade];
            idProducts[2] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getIdProduct_3()[typeUpgrade];
            quantityNeed[0] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getQuantityNeedProduct_1()[typeUpgrade];
            quantityNeed[1] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getQuantityNeedProduct_2()[typeUpgrade];
            quantityNeed[2] = hashMapUpgradeBuilding.get(buildingsPut[posBuliding].getIdUpgrade()).getQuantityNeedProduct_3()[typeUpgrade];

            completeMaterials(idProducts, quantityNeed);
        }

        /**
         * This complete information of materials , for upgrade or produce Products
         *
         * @param id           id of products
         * @param quantityNeed _quantity Need
         */
        private void completeMaterials(int id[], int[] quantityNeed) {
            int diamonds;
            boolean canBeAdd;
            for (int i = 0; i < 3; i++) {
                diamonds = 0;
                canBeAdd = true;
                // create a new Material
                materials[i] = new Material();
                materials[i].setProductId(id[i]);
                materials[i].setName(hashMapProduct.get(id[i]).getName());
                materials[i].setCurrentQuantity(getQuantityProducts(id[i]));
                materials[i].setQuantityNeed(quantityNeed[i]);
                if (id[i] == 46)
                    canBeAdd = false;
                else
                    diamonds = getDiamondsToSkip(hashMapProduct.get(id[i]).getTotalNetValue());
                if (diamonds < 1)
                    diamonds = 1;
                materials[i].setCanBeAdd(canBeAdd);
                materials[i].setDiamondsForAdd(diamonds);
            }
        }

        private void validateWinMaterial(int typeMission) {
            boolean winMaterial = true;
            int chance = UtilDordalix.random(1, 10);

            if (chance < 7)
                winMaterial = false;
            if (winMaterial || tutorialGame) {
                if (stateGame != 44)
                    backupStateGame = stateGame;
                else
                    backupStateGame = 3;
                numberMaterial = getMaterial(typeMission);
                addToStorage(numberMaterial, 1);
                stateGame = 45;
            }
        }

        private int getQuantityProducts(int id) {
            int number = 0;
            if (id == 44) {
                number = quantityCoins;
            } else if (id == 45) {
                number = quantityDiamonds;
            } else if (id == 46) {
                number = nLevel + 1;
            } else if (id >= 0 && id < 56) {
                number = getQuantityItemInStorage(id);
            }
            return number;
        }

        private int getMaterial(int type) {
            // return idProduct
            return UtilDordalix.random(51, 55);
        }

        /**
         * Diamonds needed to add a product of the given net value
         */
        private int getDiamondsToSkip(int totalNetValue) {
            int diamonds = 1;
            if (totalNetValue >= 1 && totalNetValue <= 30)
                diamonds = 4;
            else if (totalNetValue >= 31 && totalNetValue <= 50)
                diamonds = 5;
            else if (totalNetValue >= 50 && totalNetValue <= 70)
                diamonds = 6;
            else if (totalNetValue >= 71 && totalNetValue <= 100)
                diamonds = 8;
            else if (totalNetValue >= 101 && totalNetValue <= 201)
                diamonds = 14;
            else if (totalNetValue >= 201 && totalNetValue <= 300)
                diamonds = 21;
            else if (totalNetValue >= 301 && totalNetValue <= 400)
                diamonds = 29;
            else if (totalNetValue >= 401 && totalNetValue <= 600)
                diamonds = 39;
            else if (totalNetValue >= 601 && totalNetValue <= 800)
                diamonds = 52;
            else if (totalNetValue >= 801 && totalNetValue <= 1300)
                diamonds = 73;
            else if (totalNetValue >= 1301 && totalNetValue <= 2000)
                diamonds = 95;
            else if (totalNetValue >= 2001 && totalNetValue <= 99999)
                diamonds = 105;
            return diamonds;
        }

        private int skipDiamondTime(int timeMinutes) {
            int diamonds = 1;
            if (timeMinutes >= 1 && timeMinutes <= 1)
                diamonds = 1;
            else if (timeMinutes >= 2 && timeMinutes <= 2)
                diamonds = 2;
            else if (timeMinutes >= 3 && timeMinutes <= 4)
                diamonds = 3;
            else if (timeMinutes >= 5 && timeMinutes <= 7)
                diamonds = 5;
            else if (timeMinutes >= 8 && timeMinutes <= 10)
                diamonds = 8;
            else if (timeMinutes >= 11 && timeMinutes <= 15)
                diamonds = 10;
            else if (timeMinutes >= 15 && timeMinutes <= 20)
                diamonds = 12;
            else if (timeMinutes >= 21 && timeMinutes <= 25)
                diamonds = 15;
            else if (timeMinutes >= 26 && timeMinutes <= 30)
                diamonds = 18;
            else if (timeMinutes >= 31 && timeMinutes <= 45)
                diamonds = 22;
            else if (timeMinutes >= 46 && timeMinutes <= 60)
                diamonds = 25;
            else if (timeMinutes >= 60 && timeMinutes <= 90)
                diamonds = 30;
            else if (timeMinutes >= 90 && timeMinutes <= 120)
                diamonds = 40;
            else if (timeMinutes >= 120 && timeMinutes <= 180)
                diamonds = 45;
            else if (timeMinutes >= 180 && timeMinutes <= 260)
                diamonds = 50;
            else if (timeMinutes >= 260 && timeMinutes <= 400)
                diamonds = 55;
            else if (timeMinutes >= 400 && timeMinutes <= 600)
                diamonds = 60;
            else if (timeMinutes >= 600 && timeMinutes <= 800)
                diamonds = 65;
            else
                diamonds = 65;

            return diamonds;
        }

        /**
         * Paint State Info
         */
        private void paintStateInfo(Canvas canvas, String msg, String msgTitle, String msgButton) {
            int posBackg_Y;
            posBackg_Y = (mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2;
            UtilDordalix.paintImageInCenter(canvas, bgQuestBoost, mCanvasWidth, mCanvasHeight);

            if (msgTitle.length() > 38)
                UtilDordalix.paintDivisionText(canvas, msgTitle, mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY - (int) fontTitleCenter.getTextSize() / 2, 38, fontTitleCenter);
            else
                canvas.drawText(msgTitle, mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY, fontTitleCenter);

            UtilDordalix.paintDivisionText(canvas, msg, mCanvasWidth / 2, posBackg_Y + boostBuildingInfoOffsetY, 36, fontCenterWhiteMed);
            // draw Button
            buttonAddProduct.setPosX((mCanvasWidth / 2) - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY((mCanvasHeight / 2) + bgQuestBoost.getHeight() / 2 - buttonAddProduct.getImage().getHeight() / 2);
            buttonAddProduct.paintWithText(canvas, msgButton, fontCenterWhiteMed, 0, 0);
            buttonClose.setPosX((mCanvasWidth / 2) + bgQuestBoost.getWidth() / 2 - buttonClose.getImage().getWidth() / 2);
            buttonClose.setPosY((mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2);
            buttonClose.paint(canvas);
        }

        private void paintStateSellCrops(Canvas canvas, String msg, String msgTitle, String msgButton) {
            int posBackg_Y = (mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2;
            UtilDordalix.paintImageInCenter(canvas, bgQuestBoost, mCanvasWidth, mCanvasHeight);
            canvas.drawText(msgTitle, mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY, fontTitleCenter);
            int cost = itemsCrops.get(getIndexByID(tree[cropChosen].getType())).isCostDiamonds() ?
                    itemsCrops.get(getIndexByID(tree[cropChosen].getType())).getCost() * 50 :
                    itemsCrops.get(getIndexByID(tree[cropChosen].getType())).getCost();
            UtilDordalix.PaintTextWithImageInLine(canvas, msg.replaceAll("%", tree[cropChosen].getName()).replaceAll("@", cost / 2 + ""), coinSmall,
                    fontLeftWhiteMed, mCanvasWidth / 2, posBackg_Y + boostBuildingInfoOffsetY, false, 1.0F);
            buttonAddProduct.setPosX((mCanvasWidth / 2) - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY((mCanvasHeight / 2) + bgQuestBoost.getHeight() / 2 - buttonAddProduct.getImage().getHeight() / 2);
            buttonAddProduct.paintWithText(canvas, msgButton, fontCenterWhiteMed, 0, 0);
            buttonClose.setPosX((mCanvasWidth / 2) + bgQuestBoost.getWidth() / 2 - buttonClose.getImage().getWidth() / 2);
            buttonClose.setPosY((mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2);
            buttonClose.paint(canvas);
        }

        /**
         * Paint state Boost
         */
        private void paintStateQuestBoost(Canvas canvas) {
            paintStateMainGame(canvas);
            int posBackg_Y;
            posBackg_Y = (mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2;
            UtilDordalix.paintImageInCenter(canvas, bgQuestBoost, mCanvasWidth, mCanvasHeight);

            canvas.drawText(getStringById(R.string.BOOST), mCanvasWidth / 2, posBackg_Y + boostBuildingTitleOffsetY, fontTitleCenter);
            UtilDordalix.paintDivisionText(canvas, getStringById(R.string.TEXT_BOOST).replaceAll("%", String.valueOf(diamondsToBoost)),
                    mCanvasWidth / 2, posBackg_Y + boostBuildingInfoOffsetY, 40, fontCenterWhiteMed);
            // draw Button
            buttonAddProduct.setPosX((mCanvasWidth / 2) - buttonAddProduct.getImage().getWidth() / 2);
            buttonAddProduct.setPosY((mCanvasHeight / 2) + bgQuestBoost.getHeight() / 2 - buttonAddProduct.getImage().getHeight() / 2);
            buttonAddProduct.paintWithTextImage(canvas, String.valueOf(diamondsToBoost), fontLeftWhiteMed, 0, 0,
                    Constants.diamondAnimation, 1.0F);
            // If is tutorial
            if (tutorialGame && stepTutorial == 6) {
                UtilDordalix.paintAnimationCursor(canvas, buttonAddProduct.getPosX() + (buttonAddProduct.getImage().getWidth() / 2),
                        buttonAddProduct.getPosY() + (buttonAddProduct.getImage().getHeight() / 4) * 3);
            }
            // close button
            buttonClose.setPosX((mCanvasWidth / 2) + bgQuestBoost.getWidth() / 2 - buttonClose.getImage().getWidth() / 2);
            buttonClose.setPosY((mCanvasHeight / 2) - bgQuestBoost.getHeight() / 2);
            buttonClose.paint(canvas);
        }

        /**
         * Looks up a string resource
         */
        private String getStringById(int id) {
            return getResources().getString(id);
        }
		private void paintStateUpgradeAnimal(Canvas canvas)
		{
			paintStateMainGame(canvas);
			
			paintBackGeneral(canvas, getStringById(R.string.UPGRADE_LOW) + " " +
					itemsAnimalsActives.get(indexAnimalChose).getName(), null);

			final int initX = mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					backgroundItemMarket.getWidth()/2 ;

			final int initY = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + 
					spaceBetBorderBackgrSuper + UtilDordalix.correctPosAccordingScrenn_Y(40) ;

			int backgInfoBuyPetPosY = mCanvasHeight/2 -
					backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(238);
			
			// draw table
			canvas.drawBitmap(backgroundItemMarket, initX, initY, null);

			// draw name
			canvas.drawText(itemsAnimalsActives.get(indexAnimalChose).getName(),
					initX + backgroundItemMarket.getWidth()/2 ,
					initY + fontNameItems.getTextSize() + 4,
					fontNameItems);

			// get earnMoney depending on actual building level
			
			int moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoney();

			switch (buildingsPut[buildingChosen].getLevel()) 
			{
				case 0: 
					moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoneyLevel2(); 
				break;

				case 1: 
					moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoneyLevel3(); 
				break;
				
				case 2: 
					moneyToWin = itemsAnimalsActives.get(indexAnimalChose).getEarnMoneyLevel4(); 
				break;
			}
			
			final String moneyToWinStr = "+" + moneyToWin;
			
			// draw money
			UtilDordalix.PaintTextWithImageInLine(canvas, moneyToWinStr, coinSmall, 
					fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			

			// draw xp
			final String xpToWin = "+" + itemsAnimalsActives.get(indexAnimalChose).getEarnXp();
			
			UtilDordalix.PaintTextWithImageInLine(canvas, xpToWin, xpSmall, 
					fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4*3 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			
			// draw panel cost
			canvas.drawBitmap(backgInfoBuyPet, mCanvasWidth/2, backgInfoBuyPetPosY, null);

			final float scale = 0.80f;
			
			UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives.get(indexAnimalChose).getIcon(),  
					(int) (initX + backgroundItemMarket.getWidth()/ 2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getWidth()/ 2),
					(int) (initY + backgroundItemMarket.getHeight()/5*2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getHeight()/ 2), 
					scale);
			
			// draw info text
			UtilDordalix.paintDivisionText(canvas, getStringById(R.string.UPGRADE_LOW) + " " +
					itemsAnimalsActives.get(indexAnimalChose).getName() ,
					mCanvasWidth/2 + 7, backgInfoBuyPetPosY +
					(int) fontLeftWhiteMed.getTextSize() + 6, 40, fontLeftWhiteMed);
			
			
			// draw cost and time
			
			int timeUpLevel = itemsAnimalsActives.get(indexAnimalChose).getTime();

			int upLevelCost = 0;
			
			Bitmap moneyImageToPut = null;

			switch (buildingsPut[buildingChosen].getLevel()) 
			{
				case 0: 
					upLevelCost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel2())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;

				case 1: 
					upLevelCost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel3())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;
				
				case 2: 
					upLevelCost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel4())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;
			}
			
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.COST) + " " + upLevelCost, moneyImageToPut,
					fontLeftWhiteMed, mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5, false, 1);
			
			
			canvas.drawText(getStringById(R.string.TIME) + " " +
					UtilDordalix.secondsToString(timeUpLevel),
					mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4*3,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5,
					fontCenterWhiteMed);
			
			buttonBuild.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/4 -
					buttonBuildInActive.getImage().getWidth()/2);
			
			buttonBuild.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight() -
					backgroundGeneral.getHeight()/2 - buttonBuild.getImage().getHeight() -
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));

			buttonBuildInActive.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					buttonBuild.getImage().getWidth()/2);
			
			buttonBuildInActive.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight()/2 -
					buttonBuildInActive.getImage().getHeight() - 
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			buttonBuild.paintWithText(canvas, getStringById(R.string.UPGRADE),
					fontCenterWhiteMed, 0, 0);
			
			buttonBuildInActive.paintWithText(canvas, getStringById(R.string.CANCEL),
					fontCenterWhiteMed, 0, 0);
		}
		
		private void paintStateBuyAnotherAnimal(Canvas canvas)
		{
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.BREED_TITLE), null);

			final int initX = mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					backgroundItemMarket.getWidth()/2 ;

			final int initY = mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + 
					spaceBetBorderBackgrSuper + UtilDordalix.correctPosAccordingScrenn_Y(40) ;

			int backgInfoBuyPetPosY = mCanvasHeight/2 -
					backgroundGeneral.getHeight()/2 + UtilDordalix.correctPosAccordingScrenn_Y(238);
			

			// draw table
			canvas.drawBitmap(backgroundItemMarket, initX, initY, null);

			// draw name
			canvas.drawText(itemsAnimalsActives.get(indexAnimalChose).getName(),
					initX + backgroundItemMarket.getWidth()/2 ,
					initY + fontNameItems.getTextSize() + 4,
					fontNameItems);

			// draw money
			UtilDordalix.PaintTextWithImageInLine(canvas, "+" + itemsAnimalsActives.get(indexAnimalChose).getEarnMoney(),
					coinSmall, fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			

			// draw xp
			UtilDordalix.PaintTextWithImageInLine(canvas, "+" + itemsAnimalsActives.get(indexAnimalChose).getEarnXp(),
					xpSmall, fontLeftWhiteSmall, initX + backgroundItemMarket.getWidth()/4*3 -
					coinSmall.getWidth()/4*3, initY + UtilDordalix.correctPosAccordingScrenn_Y(225), true, 1);
			
			// draw side
			canvas.drawBitmap(backgInfoBuyPet, mCanvasWidth/2, backgInfoBuyPetPosY, null);

			final float scale = 0.80f;
			
			UtilDordalix.paintImageReduce(canvas, itemsAnimalsActives.get(indexAnimalChose).getIcon(),  
					(int) (initX + backgroundItemMarket.getWidth()/ 2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getWidth()/ 2),
					(int) (initY + backgroundItemMarket.getHeight()/5*2 -
					scale*itemsAnimalsActives.get(indexAnimalChose).getIcon().getHeight()/ 2), 
					scale);
			
			UtilDordalix.paintDivisionText(canvas, getStringById(R.string.BREED_INFO) + " " +
					itemsAnimalsActives.get(indexAnimalChose).getName() + "?" ,
					mCanvasWidth/2 + 7, backgInfoBuyPetPosY +
					(int) fontLeftWhiteMed.getTextSize() + 8, 40, fontLeftWhiteMed);
			
			
			// get cost and time
			
			int time = 0;

			int cost = 0;
			
			Bitmap moneyImageToPut = null;

			switch (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals()) 
			{
				case 1: 
					cost = itemsAnimalsActives.get(indexAnimalChose).getCostMate();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostMate())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
				break;

				case 2: 
					cost = itemsAnimalsActives.get(indexAnimalChose).getCostPuppy1();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy1())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
					
					time = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy1();
				break;
				
				case 3: 
					cost = itemsAnimalsActives.get(indexAnimalChose).getCostPuppy2();

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy2())
					{
						moneyImageToPut = diamondSmall;
					}
					else
					{
						moneyImageToPut = coinSmall;
					}
					
					time = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy2();
				break;
			}
			
			UtilDordalix.PaintTextWithImageInLine(canvas, getStringById(R.string.COST) + " " + cost, moneyImageToPut,
					fontLeftWhiteMed, mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5, false, 1);
			
			
			canvas.drawText(getStringById(R.string.TIME) + " " +
					UtilDordalix.secondsToString(time),
					mCanvasWidth/2 + backgInfoBuyPet.getWidth()/4*3,
					backgInfoBuyPetPosY + backgInfoBuyPet.getHeight() -
					moneyImageToPut.getHeight() - 5,
					fontCenterWhiteMed);
			
			buttonBuild.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/4 -
					buttonBuildInActive.getImage().getWidth()/2);
			
			buttonBuild.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight() -
					backgroundGeneral.getHeight()/2 - buttonBuild.getImage().getHeight() -
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));

			buttonBuildInActive.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/4 -
					buttonBuild.getImage().getWidth()/2);
			
			buttonBuildInActive.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight()/2 -
					buttonBuildInActive.getImage().getHeight() - 
					UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			buttonBuild.paintWithText(canvas, getStringById(R.string.BUY), fontCenterWhiteMed, 0, 0);
			
			// tutorial cursor pointing at the buy button
			
			if (tutorialGame)
			{
				UtilDordalix.paintAnimationCursor(canvas, buttonBuild.getPosX() + buttonBuild.getImage().getWidth()/2 - 
						Constants.cursorHand.getWidth()/2, buttonBuild.getPosY() +
						buttonBuild.getImage().getHeight()/4*3);	
			}
			
			buttonBuildInActive.paintWithText(canvas, getStringById(R.string.CANCEL),
					fontCenterWhiteMed, 0, 0);
		}
    private void paintStateMainMarketAnimal(Canvas canvas) {
      paintGeneralShop(canvas, itemsAnimalsActives.size(),
        getStringById(R.string.MARKET_ANIMALS));
    }

    private void paintStateMainMarketCrops(Canvas canvas) {
      paintGeneralShop(canvas, itemsCrops.size(), getStringById(R.string.MARKET_CROPS));
    }

    private void paintStateMainMarketDeco(Canvas canvas) {
      paintGeneralShop(canvas, itemsDeco.size(), getStringById(R.string.MARKET_DECORATION));
    }

    private void paintGeneralShop(Canvas canvas, int total, String title) {
      paintStateMainGame(canvas);
      paintBackGeneral(canvas, null, null);

      int posBackgItemShop_X =
        (mCanvasWidth / 2) -
        ((backgroundItemShop.getWidth() + diffItemGeneralShop) * 3 / 2) -
        backgroundItemShop.getWidth() + diffItemGeneralShop;

      int posBackgItemShop_Y = Pos_Init_Market_Y;
      int posButton_Y = posBackgItemShop_Y + backgroundItemShop.getHeight() -
                        buttonAddProduct.getImage().getHeight();

      buttonArrow.setPosY(mCanvasHeight / 2 - buttonArrow.getImage().getHeight() / 2);

      if (currentPage > 1) {
        buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
        buttonArrow.paint(canvas);
      }
      if (currentPage < total - 3) {
        buttonArrow.setPosX(
          mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2 -
          buttonArrow.getImage().getWidth());

        buttonArrow.paintFlip(canvas);
      }

      panelDiamonds.setPosX(mCanvasWidth / 2 - generalShopOffsetPanelDiamondsX);
      panelDiamonds.setPosY(mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
        + posPanelMarket_Y);
      panelDiamonds.paintWithText(
        canvas, "" + quantityDiamonds, fontMainUi,
        UtilDordalix.correctPosAccordingScrenn_X(20),
        UtilDordalix.correctPosAccordingScrenn_Y(10));

      panelCoins.setPosX(panelDiamonds.getPosX() +
                         panelDiamonds.getImage().getWidth() + 4);
      panelCoins.setPosY(mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2
        + posPanelMarket_Y);
      panelCoins.paintWithText(
        canvas, "" + quantityCoins, fontMainUi,
        UtilDordalix.correctPosAccordingScrenn_X(20),
        UtilDordalix.correctPosAccordingScrenn_Y(10));

      canvas.drawText(title, buttonBack.getPosX() +
                      buttonBack.getImage().getWidth() + 10,
                      buttonBack.getPosY() +
                      (buttonBack.getImage().getHeight() / 4 * 3),
                      fontTitleLeft);

      buttonBack.paint(canvas);

      canvas.save();
      canvas.translate(0, 0);

      // Recortar al area visible de los items del mercado
      canvas.clipRect(
        backgroundItemShop.getWidth() + posBackgItemShop_X + diffItemGeneralShop,
        0,
        (backgroundItemShop.getWidth() + diffItemGeneralShop) * 4 + posBackgItemShop_X,
        mCanvasHeight);

      for (int i = startObjects ; i < endObjects ; i++) {
        if (i >= 0) {
          if (i >= total) {
            continue;
          }

          switch (stateGame) {
            case 11:
              paintItemMenuAnimal(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
            case 9:
              paintItemMenuDeco(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
            case 8:
              paintItemMenuCrops(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
            case 33:
              paintItemBreeding(
                canvas, posBackgItemShop_X, posBackgItemShop_Y, i, posButton_Y);
              break;
          }
        }

        if (animationCursor && i == itemToChoose) {
          UtilDordalix.paintAnimationCursor(
            canvas, backgroundItemShop.getWidth() / 2 + posBackgItemShop_X -
            Constants.cursorHand.getWidth() / 2 + moveShop_X,
            backgroundItemShop.getHeight() / 2 + posBackgItemShop_Y -
            Constants.cursorHand.getHeight() / 2);
        }
        posBackgItemShop_X += backgroundItemShop.getWidth() + diffItemGeneralShop;
      }
      canvas.restore();

      paintPointPages(canvas, total, currentPage, 3, null);
      animationRestorePostionCrops(total);
    }

    private void paintPointPages(
        Canvas canvas, int total, int pageToCampare,
        int itemXPages, Integer buttonY) {

      int backgroundPage_Y = mCanvasHeight / 2 +
        backgroundGeneral.getHeight() / 2 -
        backgroundPage.getHeight() -
        borderInfBackGeneral;

      if (buttonY != null) {
        backgroundPage_Y = buttonY +
          buttonPagesActive.getHeight() / 2 -
          backgroundPage.getHeight() / 2;
      }

      canvas.drawBitmap(
        backgroundPage, mCanvasWidth / 2 - backgroundPage.getWidth() / 2,
        backgroundPage_Y, null);

      int addPageAux = 0;
      if (total % itemXPages != 0) {
        addPageAux = 1;
      }

      int nPages = total / itemXPages + addPageAux;

      // Calcular el centrado
      int posButtonPage_X = mCanvasWidth / 2 -
        (((buttonPagesActive.getWidth() + 2) * nPages) / 2);

      int posButtonPage_Y = (backgroundPage.getHeight() / 2) +
        backgroundPage_Y - (buttonPages.getHeight() / 2);

      if (buttonY != null) {
        posButtonPage_Y = buttonY;
      }

      for (int i = 1 ; i <= nPages ; i ++) {
        if (i == pageToCampare) {
          canvas.drawBitmap(
            buttonPagesActive, posButtonPage_X, posButtonPage_Y, null);
        } else {
          canvas.drawBitmap(buttonPages, posButtonPage_X, posButtonPage_Y, null);
        }
        posButtonPage_X += buttonPagesActive.getWidth() + 2;
      }
    }

    private void animationRestorePostionCrops(int maxFinObjects) {
      if (animationMoveShop) {
        if (animationShopLeft) {
          if ((startObjects + 1) < (maxFinObjects - 3)) {
            moveShop_X = moveShop_X - speed_Scroll_Market;
            if (moveShop_X <= -(backgroundItemShop.getWidth() + 2)) {
              moveShop_X = 0;
              startObjects = startObjects + 1;
              endObjects = endObjects + 1;
              contMoveAnimationShop ++;
            }
          } else {
            int addPageAux = 1;
            if (maxFinObjects % 3 == 0) {
              addPageAux = 0;
            }

            int nPages = maxFinObjects / 3 + addPageAux;

            currentPage = nPages;
          }
        } else if (!animationShopLeft) {
          if ((startObjects - 1) >= -1) {
            moveShop_X = moveShop_X + speed_Scroll_Market;
            if (moveShop_X >= (backgroundItemShop.getWidth() + 2)) {

              moveShop_X = 0;
              startObjects = startObjects - 1;
              endObjects = endObjects - 1;
              contMoveAnimationShop ++;
            }
          } else {
            currentPage = 1;
          }
        }

        // Cuando se termine de desplazar las tres posiciones continuar
        if (contMoveAnimationShop >= 3) {
          animationMoveShop = false;
          if (animationShopLeft) {
            currentPage ++;
          } else {
            currentPage --;
          }
        }
        updateLastPage();
      }
    }

    // Toques sobre el panel de informacion del modo automatico.
    private boolean touchInAutomatic(MotionEvent event, boolean isVerifacteTouch) {
      int posBackgAutomatic_Y = mCanvasHeight - backgAutomatic.getHeight() - 30 ;
      int posBackgAutomatic_X =
        mCanvasWidth / 2 - backgAutomatic.getWidth() / 2;

      if (canShowInfoAuto) {

        /* BOTON CERRAR ---------------------------------------------------------------------*/
        if (buttonClose.touch(event) && !tutorialGame) {
          canShowInfoAuto = false;
          return true;
        }

        if (checkedAutomatic.touch(event)) {
          if (!isVerifacteTouch) {
            doAutomatic();
            canShowInfoAuto = false;
          }
          return true;
        }

        /* TOUCH EN LA REGION DEL PANEL -----------------------------------------------------*/
        if (UtilDordalix.thereIsTouch(
          event, posBackgAutomatic_X, (posBackgAutomatic_X + backgAutomatic.getWidth()),
          posBackgAutomatic_Y, posBackgAutomatic_Y + backgAutomatic.getHeight())) {

          if (!isVerifacteTouch) {
            doAutomatic();
            canShowInfoAuto = false;
          }
          return true;
        }
      }
      return false;
    }

    private void automaticPlow() {
      boolean canPayPlow = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);

      if (canPayPlow) {
        int sumCoins = 0;
        int sumExp = 0;
        for (byte nTiledY = 0 ; nTiledY < Constants.N_TILED_WORLD_Y ; nTiledY ++) {
          for (byte nTiledX = 0 ; nTiledX < Constants.N_TILED_WORLD_X ; nTiledX ++) {
            if (mapContaints[nTiledY][nTiledX] == 1) {
              if (quantityCoins + sumCoins < 0) {
                // Sin monedas suficientes
                stateGame = 25;
                break;
              }

              sumCoins += 0;
              sumExp ++;

              mapContaints[nTiledY][nTiledX] = 2;

              for (int i = 0 ; i < plowPut.size() ; i ++) {
                if (plowPut.get(i).getTiledX() == nTiledX &&
                    plowPut.get(i).getTiledY() == nTiledY) {
                  plowPut.get(i).setType(2);
                  mapContaints[nTiledY][nTiledX] = 2;
                  break;
                }
              }

            }
          }
        }
        assignQuantity(
          0, 0, 0, 0, 0, sumCoins, sumExp, mCanvasWidth / 2, mCanvasHeight / 2);
      }
    }

    private void automaticHarvest() {
      boolean canPayHarvest = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);

      if (canPayHarvest) { harvestPlant(0, 0, true); }
    }

    private void automaticFertilize() {
      boolean canPayFertilize = assignQuantity(
        0, 0, 0, 0, -20, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);
      if (canPayFertilize) {
        for (int i = 0 ; i < NTree; i++) {
          if (!tree[i].isReady()) {
            tree[i].setTiled(4);
          }
        }
      }
    }

    private void automaticWatering() {
      boolean canPayWatering = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);
      if (canPayWatering) {
        for (int i = 0 ; i < NTree ; i++) {
          if (tree[i].readyWatering) {
            int[] posMap = calculatePosInitialMap(tree[i].getPosX(), tree[i].getPosY());
            boolean isWaterering = assignQuantity(0, -1, 0, 0, 0, 0, 1,
              (posMap[0] + World.posWorldX), (posMap[1] + World.posWorldY));

            if (isWaterering) {
              tree[i].animationReadyWatering = true;
            }
          }
        }
      }
    }

    private void automaticPlant() {
      boolean canPayPlant = assignQuantity(
        0, 0, 0, 0, -5, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2);

      if (canPayPlant) {
        int sumCoins = 0;
        int sumDiamonds = 0;
        int nOfHarvest = 0;
        for (byte nTiledY = 0 ; nTiledY < Constants.N_TILED_WORLD_Y ; nTiledY ++) {
          for (byte nTiledX = 0 ; nTiledX < Constants.N_TILED_WORLD_X ; nTiledX ++) {
            if (mapContaints[nTiledY][nTiledX] == 2) {
              // Validar posibilidad de compra
              if (quantityDiamonds + sumDiamonds < (itemsCrops.get(itemSelected).isCostDiamonds()?itemsCrops.get(itemSelected).getCost():0) ||
                  quantityCoins + sumCoins < (itemsCrops.get(itemSelected).isCostDiamonds()?0:itemsCrops.get(itemSelected).getCost())) {

                assignQuantity(
                  nOfHarvest, 0, 0, 0, sumDiamonds, sumCoins, 0,
                  mCanvasWidth / 2, mCanvasHeight / 2);
                stateGame = itemsCrops.get(itemSelected).isCostDiamonds() ? STATE_MORE_DIAMONDS : STATE_MORE_COINS;
                return;
              }

              sumDiamonds +=
                (itemsCrops.get(itemSelected).isCostDiamonds()?-itemsCrops.get(itemSelected).getCost():0);

              sumCoins +=
                (itemsCrops.get(itemSelected).isCostDiamonds()?0:-itemsCrops.get(itemSelected).getCost());

              plantCrops(nTiledX, nTiledY, true);
              nOfHarvest ++;
            }
          }
        }
        assignQuantity(
          nOfHarvest, 0, 0, 0, sumDiamonds,
          sumCoins, 0, mCanvasWidth / 2, mCanvasHeight / 2);
      }
    }

		private void canShowInfoAutomatic() {
			canShowInfoAuto = false;

			switch (lastAction) {
			case FERTILIZATE_CROPS:

				for (int i = 0; i < NTree; i++) {
					if (tree[i].getTiled() < 5) {
						canShowInfoAuto = true;
						break;
					}
				}

				break;

			case HARVEST_CROPS:

				for (int i = 0; i < NTree; i++) {
					if (tree[i].getPosY() != -1000
							&& tree[i].getTiled() >= 4) {
						canShowInfoAuto = true;
						break;
					}
				}
				if (tutorialGame)
					canShowInfoAuto = false;

				break;
			case FEED_ANIMAL:

				if (!tutorialGame)
					for (int i = 0; i < nBuildingsPut; i++)
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()
								&& !buildingsPut[i].getFamilyAnimal()
										.isProducing()) {
							canShowInfoAuto = true;
							break;
						}
				break;

			case RECOLECT_ANIMAL:

				if (!tutorialGame) {
					diamondsToBoost = 0;
					for (int i = 0; i < nBuildingsPut; i++)
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							canShowInfoAuto = true;

						}
				}
				break;

			case MAINTENCE_ANIMAL:
				if (!tutorialGame)
					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							canShowInfoAuto = true;
							break;
						}
					}
				break;

			case PLANT_CROPS:
				if (!tutorialGame) {
					for (byte i = 0; i < Constants.N_TILED_WORLD_Y; i++)
						for (byte j = 0; j < Constants.N_TILED_WORLD_X; j++)
							if (mapContaints[i][j] == 2) {
								canShowInfoAuto = true;
								break;
							}
				}
				break;

			case PLOW:

				for (byte i = 0; i < Constants.N_TILED_WORLD_Y; i++)
					for (byte j = 0; j < Constants.N_TILED_WORLD_X; j++)
						if (mapContaints[i][j] == 1) {
							canShowInfoAuto = true;
							break;
						}

				break;

			case WATERING_CROPS:

				for (int i = 0; i < NTree; i++) {
					if (tree[i].readyWatering) {
						canShowInfoAuto = true;
						break;
					}
				}

				break;

			case BOOTS_ANIMAL:
				if (!tutorialGame) {
					for (int i = 0; i < nBuildingsPut; i++)
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							canShowInfoAuto = true;
							break;
						}
				}
				break;
			default:
				break;
			}
		}

		private void doAutomatic() {

			switch (lastAction) {
			case FERTILIZATE_CROPS:
				automaticFertilize();
				break;

			case HARVEST_CROPS:
				automaticHarvest();

				break;
			case FEED_ANIMAL:
				if (assignQuantity(0, 0, 0, 0, -5, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isProducing()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward())
							if (assignQuantity(
									1,
									0,
									0,
									-buildingsPut[i].getFamilyAnimal()
											.getQuantityFeedsNeed(), 0, 0, 1,
									buildingsPut[i].getPositionFinal_X()
											- World.tamTiledX / 2,
									buildingsPut[i].getPositionFinal_Y()
											- World.tamTiledY)) {
								buildingsPut[i].getFamilyAnimal()
										.setProducing(true);// empieza a
															// cruzar
								itemsAnimalsActives.get(
										getIndexByID(buildingsPut[i]
												.getFamilyAnimal().getId()))
										.setQuantityMastered(1);

								winMasteredAnimal(getIndexByID(buildingsPut[i]
										.getFamilyAnimal().getId()));
							}

					}

				}

				break;

			case RECOLECT_ANIMAL:

				if (assignQuantity(0, 0, 0, 0, -5, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance())

							if (assignQuantity(
									2,
									-1,
									0,
									0,
									0,
									buildingsPut[i].getFamilyAnimal()
											.getEarnCoinsWithBonus(),
									buildingsPut[i].getFamilyAnimal()
											.getEarnXPWithBonus(),
									buildingsPut[i].getPositionFinal_X()
											- World.tamTiledX / 2,
									buildingsPut[i].getPositionFinal_Y()
											- World.tamTiledY)) {
								buildingsPut[i].getFamilyAnimal().setProducing(
										false);// termino de producir
								buildingsPut[i].getFamilyAnimal()
										.setReadyToReward(false);
								buildingsPut[i].getFamilyAnimal()
										.restartTimeProducing();
								buildingsPut[i].getFamilyAnimal()
										.setTimeMaintence(20);

								buildingsPut[i].getFamilyAnimal()
										.setReadyMaintenance(false);

								itemsAnimalsActives.get(
										getIndexByID(buildingsPut[i]
												.getFamilyAnimal().getId()))
										.setQuantityMastered(2);

								winMasteredAnimal(getIndexByID(buildingsPut[i]
										.getFamilyAnimal().getId()));
								validateAchievements(
										6,
										buildingsPut[i].getFamilyAnimal()
												.getEarnCoinsWithBonus());
								restValueMission(12,
										0, buildingsPut[i]
												.getFamilyAnimal()
												.getEarnCoinsWithBonus());

							}
					}

				}

				break;

			case MAINTENCE_ANIMAL:
				if (assignQuantity(0, 0, 0, 0, -5, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& buildingsPut[i].getFamilyAnimal()
										.isReadyMaintenance()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()) {
							if (assignQuantity(0, 0, 0, 0, 0, 0, 1,
									buildingsPut[i].getPositionFinal_X()
											- World.tamTiledX / 2,
									buildingsPut[i].getPositionFinal_Y()
											- World.tamTiledY)) {
								buildingsPut[i].getFamilyAnimal()
										.setReadyMaintenance(false);
								buildingsPut[i].getFamilyAnimal()
										.setAnimationMaintence(true);

								// care shortens the production time by 7%
								int benefitWithCare = (int) (buildingsPut[i]
										.getFamilyAnimal().getTimeToProduce() * 0.07);

								buildingsPut[i].getFamilyAnimal()
										.updateTimeProducing(benefitWithCare);
								buildingsPut[i].getFamilyAnimal()
										.setTimeMaintence(600);
							}
						}
					}
				}
				break;

			case BOOTS_ANIMAL:

				if (assignQuantity(0, 0, 0, 0, -25, 0, 0,
						mCanvasWidth / 2, mCanvasHeight / 2)) {

					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getClassType() == 4
								&& buildingsPut[i].isReady()
								&& !buildingsPut[i].getFamilyAnimal()
										.isReadyToReward()
								&& buildingsPut[i].getFamilyAnimal()
										.isProducing())

							buildingsPut[i].getFamilyAnimal()
									.updateTimeProducing(
											buildingsPut[i].getFamilyAnimal()
													.getTimeToProduceFinal());
					}
				}
				break;

			case PLANT_CROPS:
				automaticPlant();

				break;

			case PLOW:

				automaticPlow();
				break;

			case WATERING_CROPS:
				automaticWatering();
				break;
			default:
				break;

			}

			canShowInfoAuto = false;

		}

		private void paintAutomatic(Canvas c) {
			if (canShowInfoAuto) {
				String msjToShow = "";
				String quantity = "";
				int posBackgAutomatic_Y = mCanvasHeight
						- backgAutomatic.getHeight() - 30;
				int posBackgAutomatic_X = mCanvasWidth / 2
						- backgAutomatic.getWidth() / 2;

				c.drawBitmap(backgAutomatic, posBackgAutomatic_X,
						posBackgAutomatic_Y, null);

				checkedAutomatic
						.setPosX(posBackgAutomatic_X
								+ backgAutomatic.getWidth()
								- checkedAutomatic.getImage().getWidth() - 20);
				checkedAutomatic.setPosY(posBackgAutomatic_Y
						+ backgAutomatic.getHeight() / 2
						- checkedAutomatic.getImage().getHeight() / 2);
				checkedAutomatic.paint(c);

				buttonClose.setPosX(posBackgAutomatic_X
						- buttonClose.getImage().getWidth() / 2);
				buttonClose.setPosY(posBackgAutomatic_Y
						- buttonClose.getImage().getHeight() / 2);
				buttonClose.paint(c);

				switch (lastAction) {
				case FERTILIZATE_CROPS:
					msjToShow = getStringById(R.string.FERTILIZE_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_20);
					break;

				case HARVEST_CROPS:
					msjToShow = getStringById(R.string.HARVEST_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case FEED_ANIMAL:
					msjToShow = getStringById(R.string.FEED_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;
				case BOOTS_ANIMAL:
					msjToShow = getStringById(R.string.BOSST_ALL);
					quantity = getStringById(R.string.JUST_FOR_25);
					break;

				case RECOLECT_ANIMAL:
					msjToShow = getStringById(R.string.COLLECT_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case MAINTENCE_ANIMAL:
					msjToShow = getStringById(R.string.MAINTENCE_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case PLANT_CROPS:
					msjToShow = getStringById(R.string.PLANT_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;

				case PLOW:
					msjToShow = getStringById(R.string.PLOW_EVERYWHERE);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;
				case WATERING_CROPS:
					msjToShow = getStringById(R.string.WATER_ALL_CROPS);
					quantity = getStringById(R.string.JUST_FOR_5);
					break;
				default:
					break;

				}
				c.drawText(msjToShow, mCanvasWidth / 2, posBackgAutomatic_Y
						+ backgAutomatic.getHeight() / 4, fontCenterWhiteMed);

				String text[] = { quantity };
				Bitmap icon[] = { diamondSmall };
				UtilDordalix.PaintTextWithImageInLine(c, text, icon,
						fontTitleLeft, mCanvasWidth / 2, posBackgAutomatic_Y
								+ backgAutomatic.getHeight() / 4 * 3, false,
						1);
				if (tutorialGame)
					UtilDordalix.paintAnimationCursor(
							c,
							checkedAutomatic.getPosX()
									+ checkedAutomatic.getImage().getWidth()
									/ 2 - Constants.cursorHand.getWidth() / 2,
							checkedAutomatic.getPosY()
									+ checkedAutomatic.getImage().getHeight()
									/ 2 - Constants.cursorHand.getHeight() / 3);

			}
		}

		private void paintItemBreeding(Canvas c, int posBackgItemShop_X,
				int posBackgItemShop_Y, int i, int posButton_Y) {
			int index = getIndexByID(crossBreedToShow.get(i));

			if (itemsAnimalsActives.get(index).getIcon() != null) {

				c.drawBitmap(backgroundItemShop, moveShop_X + posBackgItemShop_X,
						posBackgItemShop_Y, null);

				paintMasteredPets(c, posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2,
						posBackgItemShop_Y, index);

				Matrix matrix = new Matrix();
				float scaleFactor = 0.8f;

				matrix.setTranslate(posBackgItemShop_X
						+ backgroundItemShop.getWidth()/2
						- (int) (itemsAnimalsActives.get(index).getIcon()
								.getWidth() * scaleFactor) / 2+moveShop_X,
						posBackgItemShop_Y + backgroundItemShop.getHeight() / 2
								- (int) (itemsAnimalsActives.get(index)
										.getIcon().getHeight() * scaleFactor)
								/ 2);
				matrix.preScale(scaleFactor, scaleFactor);

				c.drawBitmap(itemsAnimalsActives.get(index).getIcon(), matrix,
						null);
				if (nLevel + 1 < itemsAnimalsActives.get(index).getLevel()) {
					c.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2+moveShop_X,
							posBackgItemShop_Y
									+ backgroundItemShop.getHeight() / 2, null);

					c.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsAnimalsActives.get(index).getLevel(),
							moveShop_X+posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 2,
							posBackgItemShop_Y + petMasteredFull.getHeight()
									+ flowerMasteredText_Y,
							fontTimeItemShop);
				}

				c.drawText(itemsAnimalsActives.get(index).getName(),
						moveShop_X+posBackgItemShop_X
								+ backgroundItemShop.getWidth() / 2,
						posBackgItemShop_Y
								+ UtilDordalix.correctPosAccordingScrenn_Y(50),
						fontNameItems);
				buttonAddProduct.setPosX(posBackgItemShop_X
						+ backgroundItemShop.getWidth()
						/ 2
						- buttonAddProduct.getImage().getWidth()/2+moveShop_X);
				buttonAddProduct.setPosY(posButton_Y);

				if (itemsAnimalsActives.get(index).getLevel() > nLevel + 1)
					buttonAddProduct
							.paintWithText(c, getStringById(R.string.LOCKED),
									fontCenterWhiteMed, 0, 0);
				else if (validateExisting(itemsAnimalsActives.get(index).getId()))
					buttonAddProduct.paintWithText(c,
							getStringById(R.string.SELECT), fontCenterWhiteMed,
							0, 0);
				else
					buttonAddProduct.paintWithText(c,
							getStringById(R.string.BUY), fontCenterWhiteMed, 0,
							0);

			}
		}
		private boolean validateExisting(int id) {
			boolean exist = false;
			for (int i = 0; i < nBuildingsPut; i++) {
				if (buildingsPut[i].getFamilyAnimal() != null
						&& buildingsPut[i].getFamilyAnimal().getId() == id) {
					exist = true;
					break;
				}
			}
			return exist;
		}

		private void paintMasteredCrops(Canvas canvas, int center_X,
				int posSec_Y, int position) {

			int x = center_X
					- (((flowerFull.getWidth() + 2) * 5 / 2)) + moveShop_X;
			int y = posSec_Y + flowerMastered_Y;

			// MASTERED FLOWERS
			for (int k = 0; k < 5; k++) {
				if (itemsCrops.get(position).getLevelMastered() > k) {
					canvas.drawBitmap(flowerFull, x, y, null);
				} else {
					canvas.drawBitmap(flowerEmpty, x, y, null);
				}
				x = x + flowerFull.getWidth() + 2;
			}

			int quantitySlot = numberIndicatorMaster(SetupGame.NEED_MASTER_FLOWER_TREE,
					itemsCrops.get(position).getQuantityMastered());
			int positionMaster = 0;
			int levelMedium = 0;
			if (quantitySlot > 0) {
				levelMedium = SetupGame.NEED_MASTER_FLOWER_TREE[quantitySlot - 1];
			}

			// ESTADISTICA MASTER
			if (quantitySlot < 5) {
				int totalVar = (SetupGame.NEED_MASTER_FLOWER_TREE[quantitySlot] - levelMedium)
						/ 5;
				int quantityMediumMastered = itemsCrops.get(position)
						.getQuantityMastered()
						- levelMedium;

				if (quantityMediumMastered < totalVar)
					positionMaster = 0;
				else if (quantityMediumMastered < totalVar * 2)
					positionMaster = 1;
				else if (quantityMediumMastered < totalVar * 3)
					positionMaster = 2;
				else if (quantityMediumMastered < totalVar * 4)
					positionMaster = 3;
				else if (quantityMediumMastered < totalVar * 5)
					positionMaster = 4;

			} else {
				positionMaster = 0;
			}

			// DRAW BAR
			canvas.drawBitmap(stadisticMaster[positionMaster], center_X + moveShop_X
					- stadisticMaster[positionMaster].getWidth() / 2,
					flowerEmpty.getHeight() + y + 4, null);
		}

		private void paintItemMenuCrops(Canvas canvas, int posBackgItemShop_X,
				int posBackgItemShop_Y, int position, int posButton_Y) {
			if (itemsCrops.get(position).getIcon() != null) {
				// BACKGROUND
				canvas.drawBitmap(backgroundItemShop, posBackgItemShop_X
						+ moveShop_X, posBackgItemShop_Y, null);
				// ICON BUILD
				canvas.drawBitmap(itemsCrops.get(position).getIcon(),
						posBackgItemShop_X + backgroundItemShop.getWidth() / 2
								- itemsCrops.get(position).getIcon().getWidth()
								/ 2 + moveShop_X, posBackgItemShop_Y
								+ backgroundItemShop.getHeight() / 2
								- itemsCrops.get(position).getIcon().getHeight()
								/ 2, null);

				if (nLevel + 1 >= itemsCrops.get(position).getLevel()) {
					paintMasteredCrops(canvas, posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2,
							posBackgItemShop_Y, position);

					canvas.drawText(itemsCrops.get(position).getName(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ fontNameItems.getTextSize() + 3,
							fontNameItems);

					canvas.drawText(getStringById(R.string.HARVEST_IN) + " "
							+ itemsCrops.get(position).getTime() + " min(s)",
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ flowerFull.getHeight() + flowerMasteredText_Y,
							fontTimeItemShop);

					// EARN MONEY
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsCrops.get(position).getEarnMoney(),
							coinSmall, fontLeftWhiteSmall,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 4 - coinSmall.getWidth() / 4 * 3
									+ moveShop_X, posButton_Y
									- xpSmall.getHeight() / 2, true, 1f);
					// EARN XP
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsCrops.get(position).getEarnXp(), xpSmall,
							fontLeftWhiteSmall, posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 4 * 3
									- coinSmall.getWidth() / 4 * 3 + moveShop_X,
							posButton_Y - xpSmall.getHeight() / 2, true, 1f);

					// COST
					buttonAddProduct.setPosX(posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2
							- buttonAddProduct.getImage().getWidth() / 2
							+ moveShop_X);
					buttonAddProduct.setPosY(posButton_Y);
					buttonAddProduct.paintWithTextImage(canvas, ""
							+ itemsCrops.get(position).getCost(),
							fontCenterWhiteMed, 0, 0,
							itemsCrops.get(position).isCostDiamonds() ? diamondSmall
									: coinSmall, 1f);
				} else {
					canvas.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + backgroundItemShop.getHeight()
									/ 2, null);

					canvas.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsCrops.get(position).getLevel(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
				}
			}
		}

		private void paintItemMenuDeco(Canvas canvas, int posBackgItemShop_X,
				int posBackgItemShop_Y, int position, int posButton_Y) {
			if (itemsDeco.get(position).getIcon() != null) {
				// BACKGROUND
				canvas.drawBitmap(backgroundItemShop, posBackgItemShop_X
						+ moveShop_X, posBackgItemShop_Y, null);

				// ICON BUILD
				Matrix matrix = new Matrix();
				float percentResize = 0.8f;
				matrix.setTranslate(posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2
						- (int)(itemsDeco.get(position).getIcon().getWidth() * percentResize) / 2
						+ moveShop_X, posBackgItemShop_Y
						+ backgroundItemShop.getHeight() / 2
						-  (int)(itemsDeco.get(position).getIcon().getHeight() * percentResize) / 2);

				matrix.preScale(percentResize, percentResize);
				canvas.drawBitmap(itemsDeco.get(position).getIcon(), matrix,
						null);
				if (nLevel + 1 >= itemsDeco.get(position).getLevel()) {
					// NAME
					canvas.drawText(itemsDeco.get(position).getName(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ fontNameItems.getTextSize() + 3,
							fontNameItems);
					// EARN XP
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsDeco.get(position).getEarnXp(), xpSmall,
							fontLeftWhiteSmall, posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 4 * 3
									- coinSmall.getWidth() / 4 * 3 + moveShop_X,
							posButton_Y - xpSmall.getHeight() / 2, true, 1f);

					// COST
					buttonAddProduct.setPosX(posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2
							- buttonAddProduct.getImage().getWidth() / 2
							+ moveShop_X);
					buttonAddProduct.setPosY(posButton_Y);
					buttonAddProduct.paintWithTextImage(canvas, ""
							+ itemsDeco.get(position).getCost(),
							fontCenterWhiteMed, 0, 0,
							itemsDeco.get(position).isCostDiamonds() ? diamondSmall
									: coinSmall, 1f);
				} else {
					canvas.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + backgroundItemShop.getHeight()
									/ 2, null);
					canvas.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsDeco.get(position).getLevel(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
				}
			}
		}

		private void paintItemMenuAnimal(Canvas canvas, int posBackgItemShop_X,
				int posBackgItemShop_Y, int position, int posButton_Y) {
			if (itemsAnimalsActives.get(position).getIcon() != null) {
				int quantityBuild = getQuantityBuildingsPut(itemsAnimalsActives
						.get(position).getId());
				// BACKGROUND
				canvas.drawBitmap(backgroundItemShop, posBackgItemShop_X
						+ moveShop_X, posBackgItemShop_Y, null);

				paintMasteredPets(canvas, posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2,
						posBackgItemShop_Y, position);

				// ICON BUILD
				Matrix matrix = new Matrix();
				float percentResize = 0.8f;
				matrix.setTranslate(posBackgItemShop_X
						+ backgroundItemShop.getWidth() / 2
						- (int)(itemsAnimalsActives.get(position).getIcon().getWidth() * percentResize ) / 2
						+ moveShop_X, posBackgItemShop_Y
						+ backgroundItemShop.getHeight() / 2
						- (int)(itemsAnimalsActives.get(position).getIcon().getHeight() * percentResize ) / 2);

				matrix.preScale(percentResize, percentResize);

				if (nLevel + 1 >= itemsAnimalsActives.get(position).getLevel(
						quantityBuild)) {
					canvas.drawBitmap(itemsAnimalsActives
							.get(position).getIcon(), matrix, null);
					canvas.drawText(getStringById(R.string.COLLECT_IN) + " "
							+ itemsAnimalsActives.get(position).getTime() / 60
							+ " min(s)", posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
					canvas.drawText(itemsAnimalsActives.get(position).getName(),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ UtilDordalix.correctPosAccordingScrenn_Y(50),
							fontNameItems);
					// EARN MONEY
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsAnimalsActives.get(position).getEarnMoney(),
							coinSmall, fontLeftWhiteSmall,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 4 - coinSmall.getWidth() / 4 * 3
									+ moveShop_X, posButton_Y
									- xpSmall.getHeight() / 2, true, 1f);
					// EARN XP
					UtilDordalix.PaintTextWithImageInLine(canvas, ""
							+ itemsAnimalsActives.get(position).getEarnXp(),
							xpSmall, fontLeftWhiteSmall, posBackgItemShop_X
									+ backgroundItemShop.getWidth() / 4 * 3
									- coinSmall.getWidth() / 4 * 3 + moveShop_X,
							posButton_Y - xpSmall.getHeight() / 2, true, 1f);
					// COST
					buttonAddProduct.setPosX(posBackgItemShop_X
							+ backgroundItemShop.getWidth() / 2
							- buttonAddProduct.getImage().getWidth() / 2
							+ moveShop_X);
					buttonAddProduct.setPosY(posButton_Y);
					buttonAddProduct.paintWithTextImage(canvas, ""
							+ itemsAnimalsActives.get(position).getCost(
									quantityBuild), fontLeftWhiteMed, 0, 0,
							itemsAnimalsActives.get(position).isCostDiamonds(
									quantityBuild) ? diamondSmall : coinSmall,
							1f);
				} else {
					canvas.drawBitmap(itemsAnimalsActives
							.get(position).getIcon(), matrix, null);
					canvas.drawBitmap(
							lockIcon,
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 - lockIcon.getWidth() / 2 + moveShop_X,
							posBackgItemShop_Y + backgroundItemShop.getHeight()
									/ 2, null);

					canvas.drawText(getStringById(R.string.LEVEL) + " "
							+ itemsAnimalsActives.get(position).getLevel(
									quantityBuild),
							posBackgItemShop_X + backgroundItemShop.getWidth()
									/ 2 + moveShop_X, posBackgItemShop_Y
									+ petMasteredFull.getHeight()
									+ flowerMasteredText_Y, fontTimeItemShop);
				}
			}
		}
 
	
		private void paintMasteredPets(Canvas canvas, int posBackgItemShop_X,  int posBackgItemShop_Y, int position) {
			int flower_X = posBackgItemShop_X - (petMasteredFull.getWidth()+2)*5/2 + moveShop_X;
			int flower_Y = posBackgItemShop_Y + flowerMastered_Y;
			for (int i = 0; i < 5; i++) {
				if (itemsAnimalsActives.get(position).getLevelMastered()>i) {
					canvas.drawBitmap(petMasteredFull,
							flower_X,
							flower_Y, null);
				}else{
					canvas.drawBitmap(petMasteredEmpty,
							flower_X,
							flower_Y, null);
				}
				flower_X += petMasteredFull.getWidth()+2;
			}

			int numberFlower = numberIndicatorMaster(SetupGame.NEED_MASTER_PET,itemsAnimalsActives.get(position).getQuantityMastered());
			int positionMaster=0;
			int quantityLess = 0, diffTotal, diffParcial;
			if (numberFlower>0) {
				quantityLess=SetupGame.NEED_MASTER_PET[numberFlower-1];
			}
			if (numberFlower<5) {
				diffTotal = SetupGame.NEED_MASTER_PET[numberFlower]-quantityLess;
				diffParcial=itemsAnimalsActives.get(position).getQuantityMastered()-quantityLess;
				if (diffParcial < (diffTotal/5)) {
					positionMaster=0;					
				} else if (diffParcial<(diffTotal/5)*2) {
					positionMaster=1;
				} else if (diffParcial<(diffTotal/5)*3) {
					positionMaster=2;
				} else if (diffParcial<(diffTotal/5)*4) {
					positionMaster=3;
				} else if (diffParcial<(diffTotal/5)*5) {
					positionMaster=4;
				}
			}else{
				positionMaster=0;
			}

			canvas.drawBitmap(stadisticMaster[positionMaster],
					moveShop_X + posBackgItemShop_X - stadisticMaster[positionMaster].getWidth()/2,
					flowerEmpty.getHeight()+flower_Y+4
					, null);
		}
		private void winMasteredCrops(int type) {
			int levelCrops = itemsCrops.get(type).getLevelMastered();
			if (levelCrops<5 && itemsCrops.get(type).getQuantityMastered()>=SetupGame.NEED_MASTER_FLOWER_TREE[levelCrops]) {
				typeMastered=type;
				int coins = 0,diamonds=0;
				if (itemsCrops.get(type).getLevelMastered()==4) {
					diamonds=SetupGame.REWARD_MONEY_MASTERED[itemsCrops.get(type).getLevelMastered()];
				}else{
					coins=SetupGame.REWARD_MONEY_MASTERED[itemsCrops.get(type).getLevelMastered()];
				}
				assignQuantity(0,0,0,0,diamonds,coins,SetupGame.REWARD_XP_MASTERED[itemsCrops.get(type).getLevelMastered()],mCanvasWidth/2,mCanvasHeight/2);
				itemsCrops.get(type).setLevelMastered(1);
				if (itemsCrops.get(type).getLevelMastered()<=5) {
					stateGame = 46;
					restValueMission(16, itemsCrops.get(type).getId(),1);
				}
			}
		}
		private void winMasteredAnimal(int type) {
			int levelMastered = itemsAnimalsActives.get(type).getLevelMastered();
			if (levelMastered<5 && itemsAnimalsActives.get(type).getQuantityMastered()>=SetupGame.NEED_MASTER_PET[levelMastered]) {
				typeMastered=type;
				int coins = 0,diamonds=0;
				if (itemsAnimalsActives.get(type).getLevelMastered()==4) {
					diamonds=SetupGame.REWARD_MONEY_MASTERED[itemsAnimalsActives.get(type).getLevelMastered()];
				}else{
					coins=SetupGame.REWARD_MONEY_MASTERED[itemsAnimalsActives.get(type).getLevelMastered()];
				}
				assignQuantity(0,0,0,0,diamonds,coins,SetupGame.REWARD_XP_MASTERED[itemsAnimalsActives.get(type).getLevelMastered()],mCanvasWidth/2,mCanvasHeight/2);
				itemsAnimalsActives.get(type).setLevelMastered(1);
				if (itemsAnimalsActives.get(type).getLevelMastered()<=5) {
					stateGame = 47;
					restValueMission(17, itemsAnimalsActives.get(type).getId(), 1);
				}
			}  
			
		}
		private int numberIndicatorMaster(int Limits[], int quantity) {
			int indicator=0;
			for (int i = 0; i < 5; i++) {
				if (quantity>=Limits[i]) {
					indicator++;
				}else{
					break;
				}
			}
			return indicator;
		}
		private void paintBackGeneral(Canvas canvas, String title,String msjTitle) {
			canvas.drawBitmap(backgroundGeneral,
					mCanvasWidth/2-backgroundGeneral.getWidth()/2,
					mCanvasHeight/2-backgroundGeneral.getHeight()/2,
					null);	
			buttonClose.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2);
			buttonClose.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-buttonClose.getImage().getWidth());
			buttonClose.paint(canvas);
			if (tutorialGame && (stateGameEqualsTo(39) ||
					stateGameEqualsTo(40) ||
					(stateGameEqualsTo(30) && stepTutorial==16)) ) {
				UtilDordalix.paintAnimationCursor(
						canvas,
						buttonClose.getPosX()+buttonClose.getImage().getWidth()/2-Constants.cursorHand.getWidth()/2,
						buttonClose.getPosY()+buttonClose.getImage().getHeight()/4*3);
			}



			int posTitleGeneral_Y = mCanvasHeight/2-backgroundGeneral.getHeight()/2 + titleGeneral_Y;
			if (msjTitle!=null) {
				UtilDordalix.paintDivisionText(canvas, msjTitle, mCanvasWidth/2, mCanvasHeight/2 - backgroundGeneral.getHeight()/2 + titleAuxGeneral_Y, 60, fontCenterWhiteMed);
				posTitleGeneral_Y = (int) (posTitleGeneral_Y - (fontCenterWhiteMed.getTextSize()-3));
			}
			if (title!=null) {
				canvas.drawText(title,mCanvasWidth/2,posTitleGeneral_Y,fontTitleCenter);
			}
		}
		private void paintStateMainMarket(Canvas canvas) {
			paintStateMainGame(canvas);
			paintBackGeneral(canvas, getStringById(R.string.MARKET_TITLE),null);
			int item_X = mCanvasWidth/2-(backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2,
					item_Y = mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper;
			String[] nameItems = {
					getStringById(R.string.MARKET_COLLECTIONS),
					getStringById(R.string.MARKET_CROPS),
					getStringById(R.string.MARKET_ANIMALS),
					getStringById(R.string.MARKET_DECORATION),
					getStringById(R.string.MARKET_RANKING),
					getStringById(R.string.MARKET_MONEY)
			};
			for (int i = 0; i < 6; i++) {
				canvas.drawBitmap(backgroundItemMarket,
						item_X,
						item_Y,
						null);	
				canvas.drawBitmap(itemMarket[i],
						backgroundItemMarket.getWidth()/2+item_X-itemMarket[i].getWidth()/2,
						backgroundItemMarket.getHeight()/2+item_Y-itemMarket[i].getHeight()/2-spaceLineMainMarket_Y ,
						null);
				canvas.drawText(nameItems[i], backgroundItemMarket.getWidth()/2+item_X , backgroundItemMarket.getHeight() +item_Y- fontCenterBlackSmall.getTextSize()-4, fontCenterBlackSmall);
				if (tutorialGame && i==2) {
					UtilDordalix.paintAnimationCursor(
							canvas,
							backgroundItemMarket.getWidth()/2+item_X -Constants.cursorHand.getWidth()/2,
							backgroundItemMarket.getHeight()/4*3 +item_Y);
				}
				item_X += backgroundItemMarket.getWidth()+spaceBetItem_X;
				if (i==2) {
					item_X = mCanvasWidth/2-(backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
					item_Y += backgroundItemMarket.getHeight()+spaceBetItem_Y;
				}
			}
		}
		private void paintItemsFindable(Canvas canvas) {
			if (hashMapItemFindable.get(indexItemFindable).isActive()) {
				int[] position = calculatePosInitialMap(hashMapItemFindable.get(indexItemFindable).getPosTiledX(), hashMapItemFindable.get(indexItemFindable).getPosTiledY());
				hashMapItemFindable.get(indexItemFindable).setPosX(position[0]+World.posWorldX);
				hashMapItemFindable.get(indexItemFindable).setPosY(position[1]+World.posWorldY);
				World.mMatrixflip.setTranslate(
						position[0]+World.posWorldX,
						position[1]+World.posWorldY);
				World.mMatrixflip.preScale(World.mScaleFactor,
						World.mScaleFactor);
				canvas.drawBitmap(hashMapItemFindable.get(indexItemFindable).getIcon(),
					World.mMatrixflip,
					null);
			}
		}
		private void paintStateMainGame(Canvas canvas) {
			World.paintWorldGame(canvas, mCanvasWidth,mCanvasHeight, mPaint);     
			paintPetShop(canvas);
			paintObjectTest(canvas);
			paintItemsFindable(canvas); 
			paintObjectInMap(canvas);
			paintCropChose(canvas);
			paintCarTruck(canvas);
			movingScreenAutomatically(canvas);
			paintAutomatic(canvas);
			paintShowCollection(canvas);
			paintDiamondsFound(canvas);
			paintAnimationCloudUp(canvas);
			paintUIMainGame(canvas);
			updateCharactersHuman();
			
 
			paintBonusOffer(canvas);

			if (stateOnlyGreen) {
				buttonAddProduct.setPosX(mCanvasWidth/2-buttonAddProduct.getImage().getWidth()/2);
				buttonAddProduct.setPosY(mCanvasHeight-buttonAddProduct.getImage().getHeight()-5);
				buttonAddProduct.paintWithText(canvas,getStringById(R.string.DONE), fontCenterWhiteMed, 0, 0);
			}

		}
		private void paintBonusOffer(Canvas canvas) {
			if (runningBonus) {
				int posTimePromotion_X = mCanvasWidth-iconTimePromotion.getWidth();
				canvas.drawBitmap(iconTimePromotion,
						posTimePromotion_X,
						starNivelEmpty.getPosY()+starNivelEmpty.getImage().getHeight() + 5,
						null);
				canvas.drawText(currentDiscount+"% OFF",
						UtilDordalix.correctPosAccordingScrenn_X(60) + posTimePromotion_X,
						starNivelEmpty.getPosY() + starNivelEmpty.getImage().getHeight() +iconTimePromotion.getHeight()/3*2,
						fontCenterWhiteMed);
				canvas.drawText(UtilDordalix.secondsToString(timeSecondsOffer),
						iconTimePromotion.getWidth()/2+posTimePromotion_X+30,
						starNivelEmpty.getPosY() + starNivelEmpty.getImage().getHeight() +iconTimePromotion.getHeight()/3*2,
						fontNameItems);
			}
		}
		private void updateCharactersHuman() {
			for (int i = 0; i < characterWalkers.size(); i++) {
				if (characterWalkers.get(i).isActive() && !stateOnlyGreen) {
					characterWalkers.get(i).update(mapContaints,i);
				}
			}
		}
	
		private void paintCharacters(Canvas canvas, int posX, int posY, int nTiledX, int nTiledY) {
			for (int i = 0; i < characterWalkers.size(); i++) {
				if (characterWalkers.get(i).isActive()  && characterWalkers.get(i).getTiled_X()==nTiledX && characterWalkers.get(i).getTiled_Y()==nTiledY) {
					characterWalkers.get(i).setPosition_X(World.posWorldX + posX + World.tamTiledX/2);
					characterWalkers.get(i).setPosition_Y(World.posWorldY + World.tamTiledY/4*3 + posY -(int)(4*World.mScaleFactor));
					characterWalkers.get(i).paint(canvas, stateOnlyGreen, buildingChosen!=-1);
				}
			}
		}

		/**
		 * Method responsible for painting the new collection win
		 * @param canvas
		 */
		private void paintShowCollection(Canvas canvas){
			if (Constants.canShowCollection){
				int posInitialX_CollectionWin, posInitialY_CollectionWin;
				posInitialX_CollectionWin = mCanvasWidth - backgFoundCollection.getWidth() - collectionShowOffsetX;
				posInitialY_CollectionWin = collectionShowOffsetY;
				canvas.drawBitmap(backgFoundCollection, posInitialX_CollectionWin, posInitialY_CollectionWin, null);
				canvas.drawText(getNameCollection(Constants.typeCollectionShow), backgFoundCollection.getWidth() / 2 + posInitialX_CollectionWin, collectionShowTextOffsetY + posInitialY_CollectionWin , fontNameItems);
				posInitialX_CollectionWin = posInitialX_CollectionWin + backgFoundCollection.getWidth() / 2 - (backgCollectSmall.getWidth() + 1) * 5 / 2;
				posInitialY_CollectionWin = posInitialY_CollectionWin + backgFoundCollection.getHeight() - backgCollectSmall.getHeight() - collectionShowTextOffsetY;
				for (int i = 0; i < 5; i ++){
					canvas.drawBitmap(backgCollectSmall, posInitialX_CollectionWin, posInitialY_CollectionWin, null);
					if (i == Constants.posCollectionShow){
						if (animationCollectionShow){
							canvas.drawBitmap(collectionsImages[Constants.typeCollectionShow][i], backgCollectSmall.getWidth() / 2 + posInitialX_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getWidth() / 2, backgCollectSmall.getHeight() / 2 + posInitialY_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getHeight() / 2, null);
						}
						if (System.currentTimeMillis() - timeAnimationShowCollection >= 70){
							timeAnimationShowCollection = System.currentTimeMillis();
							animationCollectionShow = !animationCollectionShow;
						}
					} else {
						canvas.drawBitmap(collectionsImages[Constants.typeCollectionShow][i], backgCollectSmall.getWidth() / 2 + posInitialX_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getWidth() / 2, backgCollectSmall.getHeight() / 2 + posInitialY_CollectionWin - collectionsImages[Constants.typeCollectionShow][i].getHeight() / 2, null);
					}
					canvas.drawText(collectionPut[Constants.typeCollectionShow].getQuantityItems()[i] + "", backgCollectSmall.getWidth() + posInitialX_CollectionWin - 10, backgCollectSmall.getHeight() + posInitialY_CollectionWin  - 5 , fontCenterWhiteSmall);
					posInitialX_CollectionWin = posInitialX_CollectionWin + backgCollectSmall.getWidth() + 1;
				}
				if (System.currentTimeMillis() - Constants.timeShowCollection >= 5 * 1000){
					Constants.timeShowCollection = System.currentTimeMillis();
					Constants.canShowCollection = false;
				}
			}
		}

		/**
		 * Method responsible for painting the collection items won on the map
		 * @param canvas
		 */
		private void paintCollectionInMap(Canvas canvas){
			for (int i = 0; i < indexCollectionWin; i ++){
				if (collectionWin[i].isActive()){
					int Pos_Initial_Map_X = 0, Pos_Initial_Map_Y = 0;
					int array[] = calculatePosInitialMap(collectionWin[i].getPosTiledX(), collectionWin[i].getPosTiledY());
					Pos_Initial_Map_X = array[0];
					Pos_Initial_Map_Y = array[1];
					collectionWin[i].updateStatus();
					canvas.drawBitmap(collectionsImages[collectionWin[i].getType()][collectionWin[i].getPosition()], World.posWorldX + Pos_Initial_Map_X  + (World.tamTiledX / 2) - collectionsImages[collectionWin[i].getType()][collectionWin[i].getPosition()].getWidth() / 2
							, World.posWorldY + Pos_Initial_Map_Y + (World.tamTiledY / 2) - collectionsImages[collectionWin[i].getType()][collectionWin[i].getPosition()].getHeight() / 2, null);
				}
			}
		}

		/**
		 * Method responsible for paiting the truck on to the landscape of the PetShop and updating it
		 * @param canvas
		 */
		private void paintCarTruck(Canvas canvas){
			if (carTruck.isActive()){
				int posX, posY;
				int array[] = calculatePosInitialMap(carTruck.getTiled_X(), carTruck.getTiled_Y());
				posX = array[0];
				posY = array[1];
				carTruck.setPosition_X(posX + World.posWorldX + World.tamTiledX / 2);
				carTruck.setPosition_Y(posY + World.posWorldY + World.tamTiledY / 4 * 3 - (int)(4 * World.mScaleFactor));
				boolean hasItemsAvailable = true;
				for (int i = 0; i < missionTruck.getTypeItemRequired().length; i ++){
					if (getQuantityItemInStorage(itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId()) < missionTruck.getQuantityItemRequired()[i]){
						hasItemsAvailable = false;
						break;
					}
				}
				//verifying if the car truck is in the visible area
				if (posX + World.posWorldX + World.tamTiledX > 0 &&
						posY + World.posWorldY + World.tamTiledY > 0 &&
						posX + World.posWorldX <= mCanvasWidth &&
						posY + World.posWorldY <= mCanvasHeight){
					carTruck.paint(canvas, hasItemsAvailable, missionTruck.isReward());
				}
				carTruck.update();
			}
		}

		/**
		 * Method responsible for paiting the clouds and stars on to the landscape and animate them
		 * @param canvas
		 */
		private void paintAnimationCloudUp(Canvas canvas){
			if (animationCloudActive){
				for (int i = 0 ; i < numberStarAnimation; i ++){
					switch (starAnimationType[i]){
					case 1: 
						canvas.drawBitmap(starAnimation1, starAnimation_X[i], starAnimation_Y[i], null);
						break;
					case 2: 
						canvas.drawBitmap(starAnimation2, starAnimation_X[i], starAnimation_Y[i], null);
						break;
					case 3: 
						canvas.drawBitmap(starAnimation3, starAnimation_X[i], starAnimation_Y[i], null);
						break;
					default: canvas.drawBitmap(starAnimation4, starAnimation_X[i], starAnimation_Y[i], null);
					}
				}
				for (int i = 0 ; i < currentNumberCloud; i ++){
					switch (cloudAnimationType[i]){
					case 1:
						UtilDordalix.paintImageRotate(canvas, cloudAnimation1, cloudAnimation1_X[i], cloudAnimation1_Y[i], 4, true);
						break;
					case 2: 
						UtilDordalix.paintImageRotate(canvas, cloudAnimation2, cloudAnimation1_X[i], cloudAnimation1_Y[i], 4, true);
						break;
					case 3: 
						UtilDordalix.paintImageRotate(canvas, cloudAnimation3, cloudAnimation1_X[i], cloudAnimation1_Y[i], 4, true);
						break;	
					}
				}
				if (System.currentTimeMillis() - timeAnimCloudUp >= 10){
					timeAnimCloudUp = System.currentTimeMillis();
					for (int i = 0 ; i < currentNumberCloud; i ++){
						cloudAnimation1_Y[i] = cloudAnimation1_Y[i] - 4;
					}
					countAnimation ++;
					if (countAnimation == 1){
						int posAux_X =  posInitStar_X - 90 + 176, posAux_Y = posInitStar_Y + 30;
						int positionAnimation_X[] = new int[7],
								positionAnimation_Y[] = new int[7];
						positionAnimation_X[0] = 11;
						positionAnimation_X[2] = -49;
						positionAnimation_X[3] = -22;
						positionAnimation_X[4] = 50;
						positionAnimation_X[6] = 75;
						positionAnimation_Y[0] = -13;
						positionAnimation_Y[2] = -13;
						positionAnimation_Y[3] = -31;
						positionAnimation_Y[4] = 10;
						positionAnimation_Y[5] = -59;
						positionAnimation_Y[6] = -22;
						for (int i = 0 ; i < numberStarAnimation; i ++){
							starAnimation_X[i] = positionAnimation_X[i] + posAux_X;
							starAnimation_Y[i] = positionAnimation_Y[i] + posAux_Y;
						}
					} else {
						for (int i = 0 ; i < numberStarAnimation; i ++){
							starAnimation_Y[i] = starAnimation_Y[i] - 7;
							switch (i){
							case 0: starAnimation_X[i] = starAnimation_X[i] + 7;
							starAnimation_Y[i] = starAnimation_Y[i] - 8;
							break;
							case 2: starAnimation_X[i] = starAnimation_X[i] - 10;
							starAnimation_Y[i] = starAnimation_Y[i] - 8;
							break;
							case 3: starAnimation_X[i] = starAnimation_X[i] - 12;
							starAnimation_Y[i] = starAnimation_Y[i] - 12;
							break;
							case 4: starAnimation_X[i] = starAnimation_X[i] + 15;
							starAnimation_Y[i] = starAnimation_Y[i] - 3;
							break;
							case 5: 
								starAnimation_Y[i] = starAnimation_Y[i] - 14;
								break;
							case 6: starAnimation_X[i] = starAnimation_X[i] + 14;
							starAnimation_Y[i] = starAnimation_Y[i] - 10;
							break;
							}
						}
					}
					if (countAnimation >= 15){
						animationCloudActive = false;
						countAnimation = 0;
						if (buildingChosen == INDEX_BUILDING_BREED){
							stateGame = 58;
						}
					}
				}
			}
		}

		/**
		 * Method is responsible for paiting the menu the option of crops in markets
		 * @param canvas
		 */
		private void paintCropChose(Canvas canvas){
			if (choseCropsInMarket != -1){
				Bitmap crop = itemsCrops.get(choseCropsInMarket).getIcon();
				int posX = mCanvasWidth - backCropChose.getWidth(), posY = mCanvasHeight - backCropChose.getHeight() - iconsMenuExpress[0].getImage().getHeight() - 3;
				canvas.drawBitmap(backCropChose, posX, posY, null);
				canvas.drawBitmap(crop, posX + backCropChose.getWidth() / 2  - crop.getWidth() / 2, posY + backCropChose.getHeight() / 2 - crop.getHeight() / 2, null);
				buttonCloseSmall.setPosX(mCanvasWidth - buttonCloseSmall.getImage().getWidth());
				buttonCloseSmall.setPosY(posY);
				buttonCloseSmall.paint(canvas);
			}
		}

		/**
		 * Method responsible for paiting the option menu for the objects in landscape, such as crops, buildings, and vegetation
		 * @param canvas
		 */
		private void paintObjectInMap(Canvas canvas){
			if (buildingChosen != -1 && !buildingsPut[buildingChosen].isReady() && buildingsPut[buildingChosen].isShowTimeUnderConstruction()){
				paintTimeUnderConstr(canvas, buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY(), buildingsPut[buildingChosen].getStringTimeConstruction(),
						buildingsPut[buildingChosen].getTimeUnderConstruct(), buildingsPut[buildingChosen].getTimeTotalConstruct(), true);
			} else if (buildingChosen != -1 && buildingsPut[buildingChosen].isReady() && buildingsPut[buildingChosen].isShowTimeUnderConstruction()){
				int posX, posY;
				int array[] = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
				posX = array[0];
				posY = array[1];
				String name = itemsAnimalsActives.get(getIndexByID(buildingsPut[buildingChosen].getFamilyAnimal().getId())).getName();
				String timeToReward = buildingsPut[buildingChosen].getFamilyAnimal().getTimeForRewardString();
				String timeMaintence = UtilDordalix.secondsToString(buildingsPut[buildingChosen].getFamilyAnimal().getTimeMaintence());
				String info = getStringById(R.string.BOOST_NAME);
				paintOptionObjects(canvas, posX, posY, name, timeToReward, timeMaintence, false, info);
			} else if (cropChosen != -1 && !tree[cropChosen].isMenuRotate()){
				int posX, posY;
				int array[] = calculatePosInitialMap( tree[cropChosen].getPosX(),  tree[cropChosen].getPosY());
				posX = array[0];
				posY = array[1];
				String name = tree[cropChosen].getName();
				String timeToReward = tree[cropChosen].getTimeForPay(true);
				String timeMaintence =  tree[cropChosen].getTimeForPay(false);
				String info = getStringById(R.string.BOOST_NAME);
				paintOptionObjects(canvas, posX, posY, name, timeToReward, timeMaintence, false, info);
			} else if (vegetationChosen_X != - 1){
				int array[] = calculatePosInitialMap( vegetationChosen_X,  vegetationChosen_Y);
				paintMsgRemoveVegetation(canvas, array[0], array[1], vegetationChosen_X, vegetationChosen_Y);
			}
		}




      private void paintOptionObjects(Canvas canvas, int posX, int posY,
                                      String name, String timeToReward, String timeMaintence, boolean upgradeActive, String info) {
         //Background for message and options selected
         final int Pos_Back_Msj_Selected_X = (World.posWorldX + posX + (World.tamTiledX / 2)) - (bgToolBuilding.getWidth() / 2);
         final int Pos_Back_Msj_Selected_Y = World.posWorldY + posY + World.tamTiledY;
         final int border_bg_tool = UtilDordalix.correctPosAccordingScrenn_X(10);

         //Background for model selected
         canvas.drawBitmap(bgToolBuilding, Pos_Back_Msj_Selected_X, Pos_Back_Msj_Selected_Y, null);

         //Name animal or crop selected
         canvas.drawText(name, Pos_Back_Msj_Selected_X + (bgToolBuilding.getWidth() / 2),
                 Pos_Back_Msj_Selected_Y + fontCenterWhiteMed.getTextSize() + 5, fontCenterWhiteMed);

         //Option
         posIcon_Y = Pos_Back_Msj_Selected_Y + posIconMenu_Y - (iconTimeReward.getHeight() / 2);
         int posIconTimeReward_X = Pos_Back_Msj_Selected_X + border_bg_tool + (difBetweenIconMenu / 2)
                 - (iconTimeReward.getWidth() / 2);

         //Paint icon reward
         canvas.drawBitmap(iconTimeReward, posIconTimeReward_X, posIcon_Y, null);

         //Time to reward under the icon
         canvas.drawText(timeToReward, posIconTimeReward_X + (iconTimeReward.getWidth() / 2),
                 posIcon_Y + iconTimeReward.getHeight() + fontCenterBlackSmall.getTextSize(), fontCenterBlackSmall);

         //Time which needs animal produces
         if (timeMaintence != null) {
            int posIconTimeProgress_X = Pos_Back_Msj_Selected_X + border_bg_tool
                    + (difBetweenIconMenu / 2) + difBetweenIconMenu - (iconTimeProgress.getWidth() / 2);

            if (cropChosen != -1) {
               canvas.drawBitmap(iconWatering, posIconTimeProgress_X, posIcon_Y, null);
            } else {
               canvas.drawBitmap(iconTimeProgress, posIconTimeProgress_X, posIcon_Y, null);
            }

            canvas.drawText(timeMaintence, posIconTimeProgress_X + (iconTimeProgress.getWidth() / 2),
                    posIcon_Y + iconTimeProgress.getHeight() + fontCenterBlackSmall.getTextSize(), fontCenterBlackSmall);
         }

         //Boost time
         Bitmap auxIcon = iconWatering;
         String auxName = getStringById(R.string.BOOST_NAME);
         //User can be upgrade building?
         if (info != null && buildingChosen != -1) {
            if (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals() < 4) {
               auxIcon = iconAddMate;
               auxName = getStringById(R.string.BREED_TEXT);
               if (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals() == 1) {
                  auxName = getStringById(R.string.ADD_MATE);
               }
               for (int i = 0; i < 6; i++) {
                  if (bedNursey[i].isBedBusy() && bedNursey[i].getIndexBuilding() == buildingChosen) {
                     auxName = getStringById(R.string.SPEED_UP);
                     break;
                  }
               }
            } else if (buildingsPut[buildingChosen].getLevel() < 3) {
               auxIcon = iconUpgrade;
               auxName = getStringById(R.string.UPGRADE);
            } else {
               auxIcon = iconComplete;
               auxName = getStringById(R.string.COMPLETE);
            }
         }

         posIconBoost_X = Pos_Back_Msj_Selected_X + border_bg_tool
                 + (difBetweenIconMenu / 2) + (difBetweenIconMenu * 2) - (auxIcon.getWidth() / 2);

         //Name option
         if (cropChosen == -1 && buildingChosen != -1) {
            canvas.drawBitmap(auxIcon, posIconBoost_X, posIcon_Y, null);

            canvas.drawText(auxName, posIconBoost_X + (auxIcon.getWidth() / 2),
                    posIcon_Y + auxIcon.getHeight() + fontCenterBlackSmall.getTextSize(),
                    fontCenterBlackSmall);

            if (tutorialGame && stepTutorial == 12 && stateGameEqualsTo(3)) {
               UtilDordalix.paintAnimationCursor(canvas,
                       posIconBoost_X + (iconWatering.getWidth() / 2) - (Constants.cursorHand.getWidth() / 2),
                       posIcon_Y + iconWatering.getHeight());
            }
         } else if (cropChosen != -1 && tree[cropChosen].isNotDied()) {
            canvas.drawBitmap(iconSell, posIconBoost_X, posIcon_Y, null);

            canvas.drawText(getStringById(R.string.SELL_TEXT), posIconBoost_X + (auxIcon.getWidth() / 2),
                    posIcon_Y + auxIcon.getHeight() + fontCenterBlackSmall.getTextSize(), fontCenterBlackSmall);
         }

         //Info about the animal or crop
         if (info != null) {
            int posLabelInfo_X = (difBetweenIconMenu / 2) + Pos_Back_Msj_Selected_X + (difBetweenIconMenu * 4)
                    - (labelAction.getWidth() / 2);

            canvas.drawBitmap(labelAction, posLabelInfo_X, posIcon_Y, null);

            canvas.drawText(info, posLabelInfo_X + (labelAction.getWidth() / 2),
                    posIcon_Y + ((labelAction.getHeight() / 4) * 3), fontCenterWhiteMed);

            if (tutorialGame && stepTutorial == 6 && stateGameEqualsTo(3)) {
               UtilDordalix.paintAnimationCursor(canvas, posLabelInfo_X + (labelAction.getWidth() / 2)
                       - (Constants.cursorHand.getWidth() / 2), posIcon_Y + iconWatering.getHeight());
            }

            if (buildingChosen != -1) {
               int posStart_X = ( Pos_Back_Msj_Selected_X + bgToolBuilding.getWidth() )
                       - (starLevelOptionFull.getWidth() * 3) - border_bg_tool;
               int posStart_Y = Pos_Back_Msj_Selected_Y+5;
               for(int i = 0; i < 3; i++){
                  if( buildingsPut[buildingChosen].getLevel() > i ){
                     //Draw star
                     canvas.drawBitmap(starLevelOptionFull, posStart_X, posStart_Y, null);
                  } else {
                     //Draw star empty
                     canvas.drawBitmap(starLevelOptionEmpty, posStart_X, posStart_Y, null);
                  }
                  posStart_X += starLevelOptionFull.getWidth();
               }
            }
         }
      }

      private void paintTimeUnderConstr(Canvas canvas, int posTiled_X, int posTiled_Y,
                                        String timeConstruction, int currentTime, int timeFinal, boolean paintButtonBoost) {
         //Calculate pos according matrix in screen
         int[] position = calculatePosInitialMap(posTiled_X, posTiled_Y);

         final int Pos_Back_Msj_Selected_X = position[0] + World.posWorldX + (World.tamTiledX / 2);
         final int Pos_Back_Msj_Selected_Y = position[1] + World.posWorldY;

         int posLoadingBar_X = Pos_Back_Msj_Selected_X - (loadingBarEmpty.getWidth() / 2);
         int posLoadingBar_Y = Pos_Back_Msj_Selected_Y - (loadingBarEmpty.getHeight() / 2);

         //Empty bar
         canvas.drawBitmap(loadingBarEmpty, posLoadingBar_X, posLoadingBar_Y, null);

         //Paint Animation bar loading dynamic
         paintAnimationBarLoading(canvas, loadingBarFull, posLoadingBar_X, posLoadingBar_Y,
                 posLoadingBar_X + quantityBarForTime(currentTime, timeFinal, loadingBarFull.getWidth()),
                 posLoadingBar_Y + loadingBarFull.getHeight());

         if (currentTime != 0) {
            canvas.drawText(timeConstruction, Pos_Back_Msj_Selected_X,
                    posLoadingBar_Y - (loadingBarEmpty.getHeight() / 2), fontCenterWhiteMed);

            if (paintButtonBoost) {
               canvas.drawBitmap(buttonBoost, Pos_Back_Msj_Selected_X - (buttonBoost.getWidth() / 2),
                       World.tamTiledY + Pos_Back_Msj_Selected_Y, null);
            }
         }
      }

      private void paintAnimationBarLoading(Canvas canvas, Bitmap image,
                                            int posX, int posY, int right, int bottom) {
         canvas.save();
         canvas.translate(0, 0);
         canvas.clipRect(posX, posY, right, bottom);
         canvas.drawBitmap(image, posX, posY, null);
         canvas.restore();
      }

      private int quantityBarForTime(int currentTime, int timeFinal, int sizeImage) {
         return (((timeFinal - currentTime) * 100) / timeFinal) * sizeImage / 100;
      }

      private void paintObjectTest(Canvas c) {
         final int QUANTITY_TILED = 46;
         //Map Initial position X and Y
         int Aux_Pos_Initial_Map_X = (mCanvasWidth / 2) - (World.tamTiledX / 2);
         int Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
         int Aux_Pos_Initial_Map_Y = 0;
         int Pos_Initial_Map_Y;

         //The map is recorded into a picture and then drawn on the target canvas
         Picture picture = new Picture();
         Canvas canvas = picture.beginRecording(mCanvasWidth, mCanvasHeight);

         //Paint map
         for (int nTiledY = 0; nTiledY < QUANTITY_TILED; nTiledY++) {
            Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
            Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y;
            for (int nTiledX = 0; nTiledX < QUANTITY_TILED; nTiledX++) {
               //Only paint tiled in map of canvas screen
               if ((Pos_Initial_Map_X + World.posWorldX + World.tamTiledX) > 0 && (Pos_Initial_Map_Y + World.posWorldY + World.tamTiledY) > 0
                       && (Pos_Initial_Map_X + World.posWorldX) <= mCanvasWidth
                       && (Pos_Initial_Map_Y + World.posWorldY) <= mCanvasHeight) {
                  //Playable area of the map
                  if (nTiledX > 5 && nTiledX < (QUANTITY_TILED - 6) && nTiledY > 5 && nTiledY < (QUANTITY_TILED - 6)) {
                     paintElementsInMap(canvas, Pos_Initial_Map_X, Pos_Initial_Map_Y, nTiledX, nTiledY);
                     //Painting green 
                     if (stateOnlyGreen) {
                        if (modeChooseSpace == 1) {
                           if (mapContaints[nTiledY][nTiledX] != 9) {
                              World.mMatrixflip.setTranslate(World.posWorldX + Pos_Initial_Map_X,
                                      World.posWorldY + Pos_Initial_Map_Y);
                              World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                              canvas.drawBitmap(tiledSelected, World.mMatrixflip, null);
                           }
                        } else if (modeChooseSpace == 2 || modeChooseSpace == 3) {
                           if (mapContaints[nTiledY][nTiledX] != 16) {
                              World.mMatrixflip.setTranslate(World.posWorldX + Pos_Initial_Map_X,
                                      World.posWorldY + Pos_Initial_Map_Y);
                              World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
                              canvas.drawBitmap(tiledSelected, World.mMatrixflip, null);
                           }

                           //Coloring one tile
                           if (modeChooseSpace == 2) {
                              paintTiledColor(canvas, nTiledX, nTiledY, Pos_Initial_Map_X, Pos_Initial_Map_Y);
                           }
                        }
                     }
                  }

                  Pos_Initial_Map_X += World.tamTiledX / 2;
                  Pos_Initial_Map_Y += World.tamTiledY / 2;
               } else {
                  Pos_Initial_Map_X += World.tamTiledX / 2;
                  Pos_Initial_Map_Y += World.tamTiledY / 2;
               }
            }
            Aux_Pos_Initial_Map_X -= World.tamTiledX / 2;
            Aux_Pos_Initial_Map_Y += World.tamTiledY / 2;
         }

         if (!multitouchList.isEmpty()) {
            //Multitouch
            int[] position = calculatePosInitialMap(multitouchList.get(currentMultitouch).getTouchX(),
                    multitouchList.get(currentMultitouch).getTouchY());

            paintMultitouch(canvas);

            //Paint Bar loading
            paintBarAction(canvas, position[0] + World.posWorldX + (World.tamTiledX / 2)
                            - (loadingBarFull.getWidth() / 2), position[1] + World.posWorldY
            );
         }

         paintObjectInMove(canvas);

         paintCollectionInMap(canvas);

         picture.endRecording();
         picture.draw(c);
      }

        private void paintTiledColor(Canvas c, int tiledX, int tiledY, int posX, int posY) {
            boolean badPut = false;
            if (buildingChosen != -1) {
                for (int j = 0; j < nDecorationsPut; j++) {
                    if (decorationsPut[j].getType() == 8 && buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal() == 2) {
                        badPut = true;
                    } else if (decorationsPut[j].getType() == 9 && buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal() == 1) {
                        badPut = true;
                    } else if (decorationsPut[j].getType() == 12 && buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal() == 3) {
                        badPut = true;
                    }

                    if (badPut) {
                        // 5x5 area of tiles centred on the decoration
                        int[][] possibleTiles = {
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() - 2},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() - 1},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y()},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() + 1},
                                {decorationsPut[j].getPos_X() - 2, decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X() - 1, decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X(), decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X() + 1, decorationsPut[j].getPos_Y() + 2},
                                {decorationsPut[j].getPos_X() + 2, decorationsPut[j].getPos_Y() + 2}

                        };
                        for (int i = 0; i < possibleTiles.length; i++) {
                            if (possibleTiles[i][0] == tiledX && possibleTiles[i][1] == tiledY) {

                                Matrix mMatrix = World.mMatrixflip;
                                mMatrix.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
                                mMatrix.preScale(World.mScaleFactor, World.mScaleFactor);
                                c.drawBitmap(shadowArea, mMatrix, null);
                                badPut = false;
                                break;
                            }
                        }
                        if (!badPut) {
                            break;
                        }
                    }
                }
            }
        }

        private void paintMultitouch(Canvas c) {
            Iterator<ActionMultitouch> itMultitouch = multitouchList.iterator();
            while (itMultitouch.hasNext()) {
                ActionMultitouch auxMulti = itMultitouch.next();
                if ((multitouchList.get(currentMultitouch).getTouchX() != auxMulti.getTouchX())
                        || (multitouchList.get(currentMultitouch).getTouchY() != auxMulti.getTouchY())) {
                    int[] mapPosition;
                    mapPosition = calculatePosInitialMap(auxMulti.getTouchX(), auxMulti.getTouchY());
                    int posInitialMapX = mapPosition[0];
                    int posInitialMapY = mapPosition[1];
                    // Highlight the tile under the other touch
                    Matrix mMatrix = World.mMatrixflip;
                    mMatrix.setTranslate(World.posWorldX + posInitialMapX, World.posWorldY + posInitialMapY);
                    mMatrix.preScale(World.mScaleFactor, World.mScaleFactor);
                    c.drawBitmap(tiledSelected, mMatrix, null);
                }
            }
        }

        private void paintObjectInMove(Canvas c) {
            int[] aux;
            if (buildingChosen != -1 && buildingsPut[buildingChosen].isMenuRotate()) {
                int posX;
                int posY;
                if (buildingsPut[buildingChosen].isFourSpace()) {
                    aux = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(),
                            buildingsPut[buildingChosen].getTiledY() + 1);
                    posX = aux[0];
                    posY = aux[1];
                    posY = (int) (posY - (World.tamTiledY / 2) * World.mScaleFactor);
                    posX = (int) (posX + (World.tamTiledX / 2) * World.mScaleFactor);
                } else {
                    aux = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(),
                            buildingsPut[buildingChosen].getTiledY());
                    posX = aux[0];
                    posY = aux[1];
                }

                int updgrade = buildingsPut[buildingChosen].getLevel();
                int id = buildingsPut[buildingChosen].getIdBuilding();

                int posBuildingX = posX;
                int posBuildingY = posY;
                // Shadow under the 2x2 tiles of the building
                for (int j = 0; j < 2; j++) {
                    int posAuxX = posX;
                    int posAuxY = posY;
                    for (int i = 0; i < 2; i++) {
                        Matrix mMatrix = World.mMatrixflip;
                        mMatrix.setTranslate(World.posWorldX + posAuxX + World.posMoveFreeX,
                                World.posWorldY + posAuxY + World.posMoveFreeY);
                        mMatrix.preScale(World.mScaleFactor, World.mScaleFactor);
                        c.drawBitmap(shadow, mMatrix, null);
                        posAuxX += (World.tamTiledX / 2);
                        posAuxY += (World.tamTiledY / 2);
                    }
                    posX -= (World.tamTiledX / 2);
                    posY += (World.tamTiledY / 2);
                }

                buildingsPut[buildingChosen].paint(c, posBuildingX, posBuildingY,
                        itemsBuilding.get(getIndexByID(id)).getImage()[updgrade], null,
                        null, null, null);
                return;
            }
            if (plowChosen != -1 && plowPut.get(plowChosen).isMenuRotate()) {
                aux = calculatePosInitialMap(plowPut.get(plowChosen).getTiledX(),
                        plowPut.get(plowChosen).getTiledY());
                plowPut.get(plowChosen).paintMove(c, aux[0], aux[1], earthGood, earthBad);
            }
            // Draw decorations
            else if (decorationChosen != -1 && decorationsPut[decorationChosen].isMenuRotate()) {
                int posX;
                int posY;
                if (decorationsPut[decorationChosen].isFourSpace()) {
                    aux = calculatePosInitialMap(
                            decorationsPut[decorationChosen].getPos_X(),
                            decorationsPut[decorationChosen].getPos_Y() + 1);
                    posX = aux[0];
                    posY = aux[1];
                    posY = (int) (posY - (World.tamTiledY / 2) * World.mScaleFactor);
                    posX = (int) (posX + (World.tamTiledX / 2) * World.mScaleFactor);
                } else {
                    aux = calculatePosInitialMap(
                            decorationsPut[decorationChosen].getPos_X(),
                            decorationsPut[decorationChosen].getPos_Y());
                    posX = aux[0];
                    posY = aux[1];
                }

                decorationsPut[decorationChosen].paint(c, posX, posY);
            }
        }

		/**
		 * Draws whatever occupies the given tile of the map. Buildings that take
		 * four tiles also draw the tiles they cover.
		 */
		private void paintElementsInMap(Canvas canvas, int posX, int posY, int nTiledX, int nTiledY) {
			switch (mapContaints[nTiledY][nTiledX]) {
				case 1:
					if (!plowPut.get(mapObjects[nTiledY][nTiledX]).isMenuRotate()) {
						World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
						World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
						canvas.drawBitmap(earthBad, World.mMatrixflip, null);
						if (tutorialGame && stepTutorial == 4
								&& mapObjects[nTiledY][nTiledX] == indexPositionTouch && multitouchList.isEmpty()) {
							UtilDordalix.paintAnimationCursor(canvas,
									World.posWorldX + posX + World.tamTiledX / 2 - Constants.cursorHand.getWidth() / 2,
									World.posWorldY + posY + World.tamTiledY / 2 - Constants.cursorHand.getHeight() / 2);
						}
					}
					break;
				case 2:
					if (!plowPut.get(mapObjects[nTiledY][nTiledX]).isMenuRotate()) {
						World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
						World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
						canvas.drawBitmap(earthGood, World.mMatrixflip, null);
						if (tutorialGame && stepTutorial == 5
								&& mapObjects[nTiledY][nTiledX] == indexPositionTouch && multitouchList.isEmpty()) {
							UtilDordalix.paintAnimationCursor(canvas,
									World.posWorldX + posX + World.tamTiledX / 2 - Constants.cursorHand.getWidth() / 2,
									World.posWorldY + posY + World.tamTiledY / 2 - Constants.cursorHand.getHeight() / 2);
						}
					}
					break;
				case 3:
					if (!tree[mapObjects[nTiledY][nTiledX]].isMenuRotate()) {
						int type = tree[mapObjects[nTiledY][nTiledX]].getType();
						int upd = tree[mapObjects[nTiledY][nTiledX]].getTiled();
						tree[mapObjects[nTiledY][nTiledX]].paint(canvas, posX, posY, false,
								itemsCrops.get(getIndexByID(type)).getImage()[upd]);
						if (tutorialGame && stepTutorial == 6
								&& mapObjects[nTiledY][nTiledX] == indexPositionTouch && stateGameEqualsTo(3)
								&& cropChosen == -1 && multitouchList.isEmpty()
								&& !canShowInfoAuto) {
							UtilDordalix.paintAnimationCursor(canvas,
									World.posWorldX + posX + World.tamTiledX / 2 - Constants.cursorHand.getWidth() / 2,
									World.posWorldY + posY + World.tamTiledY / 2 - Constants.cursorHand.getHeight() / 2);
						}
					}
					break;
				case 4:
				{
					int objectChoosed = mapObjects[nTiledY][nTiledX];
					if (!buildingsPut[objectChoosed].isMenuRotate()) {
						if (buildingsPut[objectChoosed].isFourSpace()) {
							posY -= World.tamTiledY / 2;
							posX += World.tamTiledX / 2;
						}
						int updgrade = buildingsPut[objectChoosed].getLevel();
						int id = buildingsPut[objectChoosed].getIdBuilding();
						int idFamily = 0;
						if (buildingsPut[objectChoosed].getClassType() == 4) {
							idFamily = buildingsPut[objectChoosed].getFamilyAnimal().getId();
						} else if (buildingsPut[objectChoosed].getClassType() == 7
								|| buildingsPut[objectChoosed].getClassType() == 5
								|| buildingsPut[objectChoosed].getClassType() == 6) {
							updgrade = 0;
						}
						if (buildingsPut[objectChoosed].getClassType() != 1
								&& buildingsPut[objectChoosed].getClassType() != 3
								&& buildingsPut[objectChoosed].getClassType() != 12
								&& buildingsPut[objectChoosed].getClassType() != 2
								&& buildingsPut[objectChoosed].getClassType() != 7
								&& buildingsPut[objectChoosed].getClassType() != 5
								&& buildingsPut[objectChoosed].getClassType() != 6
								&& buildingsPut[objectChoosed].getClassType() != 10
								&& buildingsPut[objectChoosed].getClassType() != 13
								&& buildingsPut[objectChoosed].getClassType() != 11) {
							// Buildings that house animals also get the animal images
							buildingsPut[objectChoosed].paint(canvas, posX, posY,
									itemsBuilding.get(getIndexByID(id)).getImage()[updgrade],
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalHappy(),
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalSad(),
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalKidHappy(),
									itemsAnimalsActives.get(getIndexByID(idFamily)).getAnimalKidSad());
						} else {
							buildingsPut[objectChoosed].paint(canvas, posX, posY,
									itemsBuilding.get(getIndexByID(id)).getImage()[updgrade], null, null, null, null);
						}
						if (stateOnlyGreen && buildingsPut[objectChoosed].isFourSpace()) {
							int aux_Init_X = posX;
							int aux_Init_Y = posY;
							for (int j = 0; j < 2; j++) {
								int posAux_X = aux_Init_X;
								int posAux_Y = aux_Init_Y;
								for (int i = 0; i < 2; i++) {
									World.mMatrixflip.setTranslate(World.posWorldX + posAux_X,
											World.posWorldY + posAux_Y);
									World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
									canvas.drawBitmap(shadow, World.mMatrixflip, null);
									posAux_X += World.tamTiledX / 2;
									posAux_Y += World.tamTiledY / 2;
								}
								aux_Init_X -= World.tamTiledX / 2;
								aux_Init_Y += World.tamTiledY / 2;
							}
						}
						if (buildingsPut[objectChoosed].isFourSpace()) {
							posY += World.tamTiledY / 2 * 2;
							posX += World.tamTiledX / 2 * 2;
							paintElementsInMap(canvas, posX, posY, nTiledX + 2, nTiledY - 1);
							posX -= World.tamTiledX / 2;
							posY += World.tamTiledY / 2;
							paintElementsInMap(canvas, posX, posY, nTiledX + 2, nTiledY);
						}
					}
					break;
				}
				case 6:
				{
					if (nTiledX == Constants.startExpansionX && nTiledY == Constants.startExpansionY) {
						break;
					}
					if (nTiledX == Constants.startExpansionX) {
						World.mMatrixflip.setTranslate(World.posWorldX + posX + World.tamTiledX / 4 + 4,
								World.posWorldY + posY);
						World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
						canvas.drawBitmap(expansionPetShop[1], World.mMatrixflip, null);
						break;
					}
					World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(expansionPetShop[0], World.mMatrixflip, null);
					break;
				}
				case 8:
				case 19:
				{
					World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(tileConstruction, World.mMatrixflip, null);
					break;
				}
				case 10:
				{
					World.mMatrixflip.setTranslate(World.posWorldX + posX, World.posWorldY + posY);
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(earthExpansion, World.mMatrixflip, null);
					break;
				}
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				{
					// Vegetation is drawn bottom-aligned with its tile
					int typeVeg = mapContaints[nTiledY][nTiledX] - 11;
					World.mMatrixflip.setTranslate(World.posWorldX + posX,
							World.posWorldY + posY + (World.tamTiledY
							- (int) (tiledVegetation[typeVeg].getHeight() * World.mScaleFactor)));
					World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
					canvas.drawBitmap(tiledVegetation[typeVeg], World.mMatrixflip, null);
					break;
				}
				case 17:
					if (!decorationsPut[mapObjects[nTiledY][nTiledX]].isMenuRotate()) {
						Decoration deco = decorationsPut[mapObjects[nTiledY][nTiledX]];
						if (deco != null) {
							if (deco.isFourSpace()) {
								posY = (int) (posY - World.tamTiledY / 2 * World.mScaleFactor);
								posX = (int) (posX + World.tamTiledX / 2 * World.mScaleFactor);
							}
							deco.paint(canvas, posX, posY);
						}
					}
					break;
				default:
					paintCharacters(canvas, posX, posY, nTiledX, nTiledY);
					break;
			}
		}

		private void doUpdate(){

			switch (stateGame) {
				case 3:
					animationOpenMenuExpress();
					break;
				default:
					break;
			}
			if(main != null){
				if(stateGame != 22 &&
						stateGame != 1 &&
						stateGame != 2 &&
						stateGame != 53 &&
						stateGame != 54){

					transCurrent1Second();
				}
			}

		}

		/**
		 * Slides the express menu icons in or out until the menu is fully
		 * open or fully closed.
		 */
		private void animationOpenMenuExpress() {
			if (openMenuExpress && runAnimationMenuExpress) {
				if (isOpenMenu) {
					for (int i = 0; i < 5; i++) {
						iconsMenuExpress[i].setPosX(iconsMenuExpress[i].getPosX() - SetupGame.SPEED_ANIMATION_MENU);
					}
					if (iconsMenuExpress[4].getPosX() + iconsMenuExpress[4].getImage().getWidth() < mCanvasWidth) {
						runAnimationMenuExpress = false;
					}
					return;
				}
				for (int i = 0; i < 5; i++) {
					iconsMenuExpress[i].setPosX(iconsMenuExpress[i].getPosX() + SetupGame.SPEED_ANIMATION_MENU);
				}
				if (iconsMenuExpress[0].getPosX() + iconsMenuExpress[4].getImage().getWidth() + 1 > mCanvasWidth) {
					runAnimationMenuExpress = false;
					openMenuExpress = false;
				}
			}
		}

		private void paintUIMainGame(Canvas canvas) {
			panelCoins.setPosX(0);
			panelCoins.setPosY(5);
			panelCoins.paintWithText(canvas, "" + quantityCoins, fontMainUi,
					UtilDordalix.correctPosAccordingScrenn_X(20), UtilDordalix.correctPosAccordingScrenn_Y(10));
			panelDiamonds.setPosX(panelCoins.getImage().getWidth() + 4);
			panelDiamonds.setPosY(5);
			panelDiamonds.paintWithText(canvas, "" + quantityDiamonds, fontMainUi,
					UtilDordalix.correctPosAccordingScrenn_X(20), UtilDordalix.correctPosAccordingScrenn_Y(10));
			panelSeeds.paintWithText(canvas, quantitySeed + "/" + totalQuantitySeed, fontMainUi,
					UtilDordalix.correctPosAccordingScrenn_X(20), UtilDordalix.correctPosAccordingScrenn_Y(10));
			iconNursey.paint(canvas);
			starNivelEmpty.paint(canvas);
			paintAnimationBarLoading(canvas, starNivelFull.getImage(),
					starNivelEmpty.getPosX(), starNivelEmpty.getPosY(),
					starNivelEmpty.getPosX() + (int) quantityExpBarra() + 30,
					starNivelEmpty.getPosY() + starNivelFull.getImage().getHeight());
			canvas.drawText("" + (nLevel + 1),
					starNivelEmpty.getPosX() + textNivel_X,
					starNivelEmpty.getPosY() + textNivel_Y,
					fontShowNivel);
			canvas.drawText(quantityExp + "/" + SetupGame.LEVELS_WIN[nLevel],
					starNivelEmpty.getPosX() + starNivelEmpty.getImage().getWidth() / 2 + 10,
					starNivelEmpty.getPosY() + starNivelEmpty.getImage().getHeight() / 2 + 10, fontMainUi);
			if (openMenuExpress) {
				for (int i = 0; i < 5; i++) {
					iconsMenuExpress[i].paint(canvas);
					if (i == 3 && isReadyBedBreeding()) {
						canvas.drawBitmap(vistoSmall,
								iconsMenuExpress[i].getPosX() + iconsMenuExpress[i].getImage().getWidth()
								- vistoSmall.getWidth(),
								iconsMenuExpress[i].getPosY() + iconsMenuExpress[i].getImage().getHeight() / 4 * 3
								- vistoSmall.getHeight(), null);
					}
					if (tutorialGame && stepTutorial == 11 && i == 2) {
						UtilDordalix.paintAnimationCursor(canvas,
								iconsMenuExpress[i].getPosX() + iconsMenuExpress[i].getImage().getWidth() / 2
								- Constants.cursorHand.getWidth() / 2,
								iconsMenuExpress[i].getPosY() + iconsMenuExpress[i].getImage().getHeight() / 4 * 3);
					}
				}
			} else {
				iconsMenuExpress[0].paintFlip(canvas);
				if (tutorialGame && stepTutorial == 11 && indexPositionTouch == 0) {
					UtilDordalix.paintAnimationCursor(canvas,
							iconsMenuExpress[0].getPosX() + iconsMenuExpress[0].getImage().getWidth() / 2
							- Constants.cursorHand.getWidth() / 2,
							iconsMenuExpress[0].getPosY() + iconsMenuExpress[0].getImage().getHeight() / 4 * 3);
				}
			}
			paintIconMission(canvas);
		}

		/** Returns true if any breeding bed is busy and its time is complete. */
		private boolean isReadyBedBreeding() {
			for (int i = 0; i < 6; i++) {
				if (bedCrossBreed[i].isBedBusy() && bedCrossBreed[i].isTimeComplete()) {
					return true;
				}
			}
			return false;
		}

		private void paintIconMission(Canvas canvas) {
			iconMission.paint(canvas);
			canvas.drawBitmap(pointRedCollect, iconMission.getPosX()+iconMission.getImage().getWidth()-pointRedCollect.getWidth()/2, iconMission.getPosY()-pointRedCollect.getHeight()/2+10, null);
			canvas.drawText(nMission+"", iconMission.getPosX()+iconMission.getImage().getWidth(), iconMission.getPosY()+15, fontCenterWhiteSmall);
			if((tutorialGame&&stepTutorial==18&&stateGameEqualsTo(3))){
				UtilDordalix.paintAnimationCursor(canvas,iconMission.getPosX()+iconMission.getImage().getWidth()/2-Constants.cursorHand.getWidth()/2,iconMission.getPosY()+(iconMission.getImage().getHeight()/4)*3);
			}
			animationProgress(canvas, iconMission.getPosX()+iconMission.getImage().getWidth(), iconMission.getPosY(), getStringById(R.string.PROGRESS));
		}

		private void addBuildingsTutorial(){
			putBuilding(21,23,false);
			INDEX_BUILDING_ADD_TUTORIAL=nBuildingsPut-1;
			buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].getFamilyAnimal().setTimeToProduce(itemsAnimalsActives.get(getIndexByID(buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].getFamilyAnimal().getId())).getTime());
		}

		private void loadGame_1() {
			if(UtilDordalix.loadData("RegisterItemMPS", mContext)!=null){
				tutorialGame=Boolean.parseBoolean(UtilDordalix.loadData("RegisterTutorialsMPS", mContext));
				if(!tutorialGame){
					int timeTransInSec=loadItemsGame();
					loadMapGame();
					loadFloorWall();
					loadCropsGame(timeTransInSec);
					loadBuildingGame(timeTransInSec);
					loadExpansionGame(timeTransInSec);
					loadTruck(timeTransInSec);
				}
			}
		}

		private void loadGame_2() {
			loadCollectionGame();
			loadAchievementsGame();
			loadPlowGame();
			loadMissionGame();
			loadDecorationGame();
			loadStoreGame();

		}

		private void loadTruck(int timeTrans) {
			StringTokenizer tokensAux;
			try {
				tokensAux = new StringTokenizer(UtilDordalix.loadData("RegisterTruckMPS", mContext),"|");
			} catch (Exception e) {
				System.out.println("problems loading 2: "+"loadTruck()");
				return;
			}
			missionTruck= new MissionTruck();
			missionTruck.setQuantityItemRequired(new int[2]);
			missionTruck.setTypeItemRequired(new int[2]);
			missionTruck.setRewardCoins(Integer.parseInt(tokensAux.nextToken()));
			missionTruck.setRewardXp(Integer.parseInt(tokensAux.nextToken()));
			missionTruck.getQuantityItemRequired()[0]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.getQuantityItemRequired()[1]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.getTypeItemRequired()[0]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.getTypeItemRequired()[1]=Integer.parseInt(tokensAux.nextToken());
			missionTruck.setReward(Boolean.parseBoolean(tokensAux.nextToken()));
			carTruck.setActive(Boolean.parseBoolean(tokensAux.nextToken()));
			carTruck.setTiled_X(Integer.parseInt(tokensAux.nextToken()));
			carTruck.setTiled_Y(Integer.parseInt(tokensAux.nextToken()));
			carTruck.setStop(Boolean.parseBoolean(tokensAux.nextToken()));
			carTruck.setDirection(Integer.parseInt(tokensAux.nextToken()));
			timeCarTruck=Integer.parseInt(tokensAux.nextToken());
			int i;
			for (i = 0; i < 6; i++) {
				bedNursey[i].setBedBusy(Boolean.parseBoolean(tokensAux.nextToken()));
				bedNursey[i].setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				bedNursey[i].setTimeComplete(Boolean.parseBoolean(tokensAux.nextToken()));
				bedNursey[i].setTimeAnimalToGrowUp(Integer.parseInt(tokensAux.nextToken()));
				bedNursey[i].setCostUnlockBed(Integer.parseInt(tokensAux.nextToken()));
				bedNursey[i].setIndexBuilding(Integer.parseInt(tokensAux.nextToken()));
				bedNursey[i].setTypeAnimal(Integer.parseInt(tokensAux.nextToken()));
			}
			for (i = 0; i < 6; i++) {
				bedCrossBreed[i].setBedBusy(Boolean.parseBoolean(tokensAux.nextToken()));
				bedCrossBreed[i].setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				bedCrossBreed[i].setTimeComplete(Boolean.parseBoolean(tokensAux.nextToken()));
				bedCrossBreed[i].setCostUnlockBed(Integer.parseInt(tokensAux.nextToken()));
				bedCrossBreed[i].setIndexBuilding(Integer.parseInt(tokensAux.nextToken()));
				bedCrossBreed[i].setTimeAnimalToGrowUp(Integer.parseInt(tokensAux.nextToken()));
				bedCrossBreed[i].setTypeAnimal(Integer.parseInt(tokensAux.nextToken()));
			}
			updateTimeBed(timeTrans);
			for (i = 0; i < characterWalkers.size(); i++) {
				characterWalkers.get(i).setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				characterWalkers.get(i).setTiled_X(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setTiled_Y(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setType(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setDirection(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).setMissHuman(new MissionHuman());
				characterWalkers.get(i).getMissHuman().setAnimalFake(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setIdNeedAnimal(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setRewardGold(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setRewardXP(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setQuantityNeed(Integer.parseInt(tokensAux.nextToken()));
				characterWalkers.get(i).getMissHuman().setTime(Integer.parseInt(tokensAux.nextToken()));
			}

			updateTimeCharacter(timeTrans);

		}

		private void updateTimeBed(int timeTrans) {
			int i;
			for (i = 0; i < 6; i++) {
				if(bedNursey[i].isBedBusy()){
					bedNursey[i].setTimeAnimalToGrowUp(bedNursey[i].getTimeAnimalToGrowUp()-timeTrans);
					if(bedNursey[i].getTimeAnimalToGrowUp()<=0){
						bedNursey[i].setBedBusy(false);
						placementAnimal(bedNursey[i].getIndexBuilding());
					}
				}
			}
			for (i = 0; i < 6; i++) {
				if(bedCrossBreed[i].isBedBusy()){
					bedCrossBreed[i].setTimeAnimalToGrowUp(bedCrossBreed[i].getTimeAnimalToGrowUp()-timeTrans);
					if(bedCrossBreed[i].getTimeAnimalToGrowUp()<=0){
						bedCrossBreed[i].setTimeAnimalToGrowUp(0);
						bedCrossBreed[i].setTimeComplete(true);
					}
				}
			}
		}

		private void loadFloorWall() {
			StringTokenizer tokensAux;
			tokensAux = new StringTokenizer(UtilDordalix.loadData("RegisterFloorMPS", mContext),"|");
			patchWall=tokensAux.nextToken();
			floorPatch=tokensAux.nextToken();

			if(!floorPatch.equals("-1")){
				Constants.floorPetShop[0]=loadImageAssets("floor/"+floorPatch, false);
			}
			if(!patchWall.equals("-1")){
				Constants.wallPetShopLeftRight[0]=loadImageAssets("deco/wall_deco_petshop/walls/"+patchWall+"a.png", false);
				Constants.wallPetShopUpDown[0]=loadImageAssets("deco/wall_deco_petshop/walls/"+patchWall+"b.png", false);
				Constants.wallPetShopUpDown[1]=loadImageAssets("deco/wall_deco_petshop/walls/"+patchWall+"doors.png", false);
			}
			int i;
			for (i = 0; i < itemsAnimals.size(); i++) {
				itemsAnimals.get(i).setActive(Boolean.parseBoolean(tokensAux.nextToken()));
				itemsAnimals.get(i).setLevelMastered(Integer.parseInt(tokensAux.nextToken()));
				itemsAnimals.get(i).setQuantityMastered(Integer.parseInt(tokensAux.nextToken()));
				if(itemsAnimals.get(i).isActive()){
					for (int h = 0; h < crossBreed.size(); h++) {
						if(crossBreed.get(h).getIdHybrid()==itemsAnimals.get(i).getId()){
							crossBreed.remove(h);
							break;
						}

					}
				}
			}
			updateAnimalsList();
			for (i = 0; i < itemsCrops.size(); i++) {
				itemsCrops.get(i).setLevelMastered(Integer.parseInt(tokensAux.nextToken()));
				itemsCrops.get(i).setQuantityMastered(Integer.parseInt(tokensAux.nextToken()));
			}
		}

		private void loadBuildingGame(int elapsedSeconds) {
			StringTokenizer tokensAux = null;
			tokensAux = new StringTokenizer(UtilDordalix.loadData(
					"RegisterBuildingsMPS", mContext),
					"|");

			nBuildingsPut = Integer.parseInt(tokensAux.nextToken());

			// copy information of buildings
			for (int i = 0; i < nBuildingsPut; i++) {
				buildingsPut[i] = new Buildings(Integer.parseInt(tokensAux
						.nextToken()), Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Boolean.parseBoolean(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()),
						Integer.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setReady(Boolean.parseBoolean(tokensAux
						.nextToken()));
				buildingsPut[i].setFlip(Boolean.parseBoolean(tokensAux
						.nextToken()));
				buildingsPut[i].setShowTimeUnderConstruction(Boolean
						.parseBoolean(tokensAux.nextToken()));
				buildingsPut[i].setTimeUnderConstruct(Integer
						.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setTimeTotalConstruct(Integer
						.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setOpenBuilding(Boolean.parseBoolean(tokensAux
						.nextToken()));
				buildingsPut[i].setIdUpgrade(Integer.parseInt(tokensAux
						.nextToken()));
				buildingsPut[i].setName(tokensAux.nextToken());
				buildingsPut[i].setLevel(Integer
						.parseInt(tokensAux.nextToken()));
				buildingsPut[i].setCost(Integer
						.parseInt( tokensAux.nextToken()));
				buildingsPut[i].setCostDiamonds(Boolean
						.parseBoolean( tokensAux.nextToken()));
				
				// load the building image if it is not loaded yet
				if (itemsBuilding
						.get(getIndexByID(buildingsPut[i].getIdBuilding()))
						.getImage()[buildingsPut[i].getLevel()] == null) {
					loadBuildingsImg(buildingsPut[i].getIdBuilding(),
							buildingsPut[i].getClassType(),
							buildingsPut[i].getLevel());
				}

				if (buildingsPut[i].getClassType() == 3) {
					for (int a = 0; a < 5; a++) {
						buildingsPut[i].getSlots()[a].setType(Integer
								.parseInt( tokensAux.nextToken()));

						buildingsPut[i]
								.getSlots()[a]
								.setIdItemProducing(Integer
										.parseInt( tokensAux.nextToken()));
						buildingsPut[i].getSlots()[a]
								.setTimeProducing(Integer
										.parseInt( tokensAux.nextToken()));
					}
				} else {
					// skip the unused slot values
					for (int a = 0; a < 5; a++) {
						Integer.parseInt( tokensAux.nextToken());
						Integer.parseInt( tokensAux.nextToken());
						Integer.parseInt( tokensAux.nextToken());
					}
				}

				if (buildingsPut[i].getClassType() == 4) {
					loadAnimalsImg(buildingsPut[i].getFamilyAnimal().getId(),
							buildingsPut[i].getFamilyAnimal().getAnimal()[0]
									.getMaxFrame());

					buildingsPut[i].getFamilyAnimal().setEarnCoins(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setEarnXP(
							Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setId(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setNumberAnimals(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal()
							.setQuantityFeedsNeed(
									Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setTypeAnimal(
							Integer.parseInt( tokensAux.nextToken()));

					buildingsPut[i].getFamilyAnimal().setTimeToProduce(
							Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal()
							.setTimeToProduceFinal(
									Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i]
							.getFamilyAnimal()
							.setTimeMaintence(
									Integer.parseInt( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setAnimationMaintence(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setInsideSing(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setProducing(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal().setReadyToReward(
							Boolean.parseBoolean( tokensAux.nextToken()));
					buildingsPut[i].getFamilyAnimal()
							.setReadyMaintenance(Boolean
									.parseBoolean( tokensAux.nextToken()));

					int numberAnimal = buildingsPut[i].getFamilyAnimal()
							.getNumberAnimals();
					int index = getIndexByID(buildingsPut[i].getFamilyAnimal()
							.getId());
					
					
					// we add the other animals of the family
					for (int h = 1; h < numberAnimal; h++) {
						Animal animal = new Animal();

						switch (h) {
						case 1:
							animal.setKid(false);
							animal.setPosX(itemsAnimalsActives.get(
									index).getPosAnimal2X());
							animal.setPosY(itemsAnimalsActives.get(
									index).getPosAnimal2Y());
							break;
						case 2:
							animal.setKid(true);
							animal.setPosX(itemsAnimalsActives.get(
									index).getPosAnimal3X());
							animal.setPosY(itemsAnimalsActives.get(
									index).getPosAnimal3Y());
							break;
						case 3:
							animal.setKid(true);
							animal.setPosX(itemsAnimalsActives.get(
									index).getPosAnimal4X());
							animal.setPosY(itemsAnimalsActives.get(
									index).getPosAnimal4Y());
							break;
						}
						animal.setMaxFrame(itemsAnimalsActives.get(
								index).getMaxFrame());
						
						buildingsPut[i].getFamilyAnimal().setSpecificAnimal(
								animal, h);
					}
				}

				updateTimeBuilding(elapsedSeconds, i);
			}// for
		}

		private void updateTimeBuilding(int elapsedSeconds, int i) {
			if (buildingsPut[i].isReady()
					&& buildingsPut[i].getClassType() == 4) {
				if (buildingsPut[i].getFamilyAnimal().isProducing() && !tutorialGame) {
					buildingsPut[i]
							.getFamilyAnimal()
							.setTimeMaintence(
									buildingsPut[i].getFamilyAnimal()
											.getTimeMaintence() - elapsedSeconds);
					buildingsPut[i].getFamilyAnimal().updateTimeProducing(elapsedSeconds);
				}
			} else if (buildingsPut[i].isReady()
					&& buildingsPut[i].getClassType() == 3) {
				int diff = 0;
				for (int z = 0; z < 5; z++) {
					if (buildingsPut[i].getSlots()[z].getType() == SlotType.PRODUCING) {
						diff = 0;

						// time left over after this slot finishes
						if (elapsedSeconds > buildingsPut[i].getSlots()[z]
								.getTimeProducing()) {
							diff = elapsedSeconds
									- buildingsPut[i].getSlots()[z]
											.getTimeProducing();

						}

						buildingsPut[i].getSlots()[z].setTimeProducing(buildingsPut[i].getSlots()[z].getTimeProducing() - elapsedSeconds);
						
						if (buildingsPut[i].getSlots()[z]
								.getTimeProducing() <= 0) {
							buildingsPut[i].getSlots()[z].setType(SlotType.DONE);
							// we need to ensure that the next slot is
							// updated
							for (int m1 = 0; m1 < 5; m1++) {
								if (buildingsPut[i].getSlots()[m1].getType() == SlotType.WAITING) {
									buildingsPut[i].getSlots()[m1].setType(SlotType.PRODUCING);
									break;
								}
							}
						}

						elapsedSeconds = diff;
					}
				}
			} else if (!buildingsPut[i].isReady()) {
				buildingsPut[i].updateTimeUnderConstruct(elapsedSeconds);
			}

		}

		private void loadStoreGame() {
			StringTokenizer tokensAux = null;

			String st = UtilDordalix.loadData("RegisterStorageMPS",
					mContext);

			if (st == null)
				return;
			else {
				tokensAux = new StringTokenizer(st,
						"|");
			}

			// skip the leading count
			tokensAux.nextToken();

			// copy information of the stored items
			for (ItemStorage item : itemStorage) {
				item.setEarnXp(Integer.parseInt(tokensAux.nextToken()));
				item.setId(Integer.parseInt(tokensAux.nextToken()));
				item.setPriceToSell(Integer.parseInt(tokensAux.nextToken()));
				item.setQuantity(Integer.parseInt(tokensAux.nextToken()));
			}
		}

		private void loadExpansionGame(int elapsedSeconds) {
			StringTokenizer tokensAux = null;

			String st = UtilDordalix.loadData("RegisterExpansionMPS",
					mContext);

			if (st == null)
				return;
			else {
				tokensAux = new StringTokenizer(st,
						"|");
			}

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setTime(Integer.parseInt(tokensAux.nextToken()));

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setActive(Boolean.parseBoolean(tokensAux.nextToken()));

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setDied(Boolean.parseBoolean(tokensAux.nextToken()));

			expansionBuilding.get(Constants.currentExpansionPetShop)
					.setReady(Boolean.parseBoolean(tokensAux.nextToken()));

			// copy expansion crops structure
			try {
				for (int j = 0; j < 15; j++) {
					mapExpansionCrops[0][j] = Integer.parseInt(tokensAux
							.nextToken());
				}
			} catch (NoSuchElementException e) {
				System.out.println("problems loading: loadAchievementsGame()");
			}

			if (expansionBuilding != null) {
				if (expansionBuilding.get(
						Constants.currentExpansionPetShop)
						.isActive()
						&& !expansionBuilding.get(
								Constants.currentExpansionPetShop)
								.isDied()) {
					expansionBuilding.get(Constants.currentExpansionPetShop)
							.updateTime(elapsedSeconds);

					if (expansionBuilding.get(
							Constants.currentExpansionPetShop)
							.isReady()) {
						// limpe a matriz de colisão
						for (int i = 16; i <= Constants.startExpansionX; i++) {
							mapContaints[Constants.startExpansionY][i] = 16;
						}

						for (int i2 = 17; i2 <= Constants.startExpansionY; i2++) {
							mapContaints[i2][Constants.startExpansionX] = 16;
						}

						expansionBuilding.get(
								Constants.currentExpansionPetShop)
								.setDied(true);

						updateExpansion();
					}
				}
			}
		}

		private void loadCollectionGame() {
			StringTokenizer tokensAux = null;

			try {
				tokensAux = new StringTokenizer(UtilDordalix.loadData(
						"RegisterCollectionsMPS", mContext),
						",");
			} catch (Exception e) {
				System.out.println("problems loading 1: loadCollectionGame()");
				return;
			}

			for (int i = 0; i < 11; i++) {
				try {
					collectionPut[i].setLevel(Integer.parseInt(tokensAux
							.nextToken()));

					for (int j = 0; j < 5; j++)
						collectionPut[i].setQuantityItems(Integer
								.parseInt(tokensAux.nextToken()), j);
				} catch (NoSuchElementException e) {
					System.out
							.println("problems loading: loadCollectionGame()");
				}
			}
		}

		private void loadAchievementsGame() {
			StringTokenizer tokensAux = null;

			String st = UtilDordalix.loadData("RegisterAchievementsMPS",
					mContext);

			if (st == null)
				return;
			else {
				tokensAux = new StringTokenizer(st,
						",");
			}

			// copy achievements
			try {
				for (int i = 0; i < LEVEL_ACHIEVEMENTS.length; i++) {
					LEVEL_ACHIEVEMENTS[i] = Integer.parseInt(tokensAux
							.nextToken());
				}

				for (int i = 0; i < CURRENT_QUANTITY_ACHIEVEMENTS.length; i++) {
					CURRENT_QUANTITY_ACHIEVEMENTS[i] = Integer
							.parseInt(tokensAux.nextToken());
				}
			} catch (NoSuchElementException e) {
				System.out.println("problems loading: loadAchievementsGame()");
			}
		}

		private void loadDecorationGame() {
			StringTokenizer tokensAux = null;
			String st = UtilDordalix.loadData("RegisterDecorationMPS",
					mContext);

			if (st == null) {
				st = "";
				nDecorationsPut = 0;
			}

			tokensAux = new StringTokenizer(st,
					",");

			int i = 0;
			try {
				for (i = 0; i < nDecorationsPut; i++) {
					decorationsPut[i] = new Decoration(Integer
							.parseInt(tokensAux.nextToken()), Integer
							.parseInt(tokensAux.nextToken()), Integer
							.parseInt(tokensAux.nextToken()));

					decorationsPut[i].setFlip(Boolean.parseBoolean(tokensAux
							.nextToken()));
					
					decorationsPut[i].setPatch(tokensAux.nextToken());
				}
			} catch (NoSuchElementException e) {
				System.out.println("problems loading: loadDecorationGame()");
				// keep only the decorations read completely
				nDecorationsPut = i;
			}
		}



		private void loadMissionGame() {
			StringTokenizer tokensAux = null;

			tokensAux = new StringTokenizer(UtilDordalix.loadData(
					"RegisterMissionMPS", mContext),
					"|");

			nMission = Integer.parseInt(tokensAux.nextToken());
			currentNumberMission = Integer.parseInt(tokensAux.nextToken());

			for (int i = 0; i < missions.length; i++) {
				if (i < nMission) {
					try {
						missions[i] = new Mission();
						missions[i].setIndex(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setType(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setSubMission(new SubMission[Integer
								.parseInt(tokensAux.nextToken())]);

						for (int h = 0; h < missions[i].getSubMission().length; h++) {
							missions[i].getSubMission()[h] = new SubMission();
							missions[i].getSubMission()[h]
									.setQuantityRequired(Integer
											.parseInt(tokensAux.nextToken()));
							missions[i].getSubMission()[h]
									.setQuantityCurrent(Integer
											.parseInt(tokensAux.nextToken()));
							missions[i].getSubMission()[h]
									.setType(Integer.parseInt(tokensAux
											.nextToken()));
							missions[i].getSubMission()[h]
									.setClassType(Integer.parseInt(tokensAux
											.nextToken()));
							missions[i].getSubMission()[h]
									.setDescription(tokensAux.nextToken());
							missions[i].getSubMission()[h]
									.setComplete(Boolean.parseBoolean(tokensAux
											.nextToken()));
							
							missions[i].getSubMission()[h]
									.setDiamondSkipSubMission(Integer.parseInt(tokensAux
											.nextToken()));
						}

						missions[i].setRewardXP(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setRewardCoin(Integer.parseInt(tokensAux
								.nextToken()));
						missions[i].setMissionComplete(Boolean
								.parseBoolean(tokensAux.nextToken()));
						missions[i].setName(tokensAux.nextToken());
						missions[i].setNew(Boolean.parseBoolean(tokensAux
								.nextToken()));

						missions[i].setNumberSubMissionComplete(Integer
								.parseInt(tokensAux.nextToken()));	
						
						missions[i].setIndexCharacter(Integer
								.parseInt(tokensAux.nextToken()));	
					} catch (NoSuchElementException e) {
						System.out.println("problems loading: loadMissionGame()");
						
						nMission = i - 1;
						
						// nothing usable was loaded: create all missions again
						if (nMission <= 0) {
							nMission = 4;
							defineMission(true, 0);
						}	
						
						
						return;
					}
				}
			}
		}

		private void loadPlowGame() {
			StringTokenizer tokensAux = null;
			tokensAux = new StringTokenizer(UtilDordalix.loadData(
					"RegisterPlowMPS", mContext),
					"|");

			int num = Integer.parseInt(tokensAux.nextToken());

			for (int i = 0; i < num; i++) {
				Plow plow = new Plow();
				
				try {
					plow.setTiledX(Integer.parseInt(tokensAux.nextToken()));
					plow.setTiledY(Integer.parseInt(tokensAux.nextToken()));
					plow.setType(Integer.parseInt(tokensAux.nextToken()));
					plowPut.add(plow);
				} catch (NoSuchElementException e) {
					System.out.println("problems loading: loadPlowGame()");
					break;
				}
			}
		}

	
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	//**									Save Game									  	   **//
		
		public void saveGame(){
		
			Log.d(TAG, "saveGame()");
			saveTutorial();
			saveItems();
			saveMap();
			saveTree();
			savePlow();
			saveDecoration();
			saveStorage();
			saveExpansion();
			saveBuilding();
			saveAchiviements();
			saveCollection();
			saveMissions();
			saveWallFloors();
			saveTruck();
		
		}
		private int loadItemsGame(){
		
			String 			countainerLoadData					= UtilDordalix.loadData("RegisterItemMPS", mContext);
			StringTokenizer st 									= new StringTokenizer(countainerLoadData, "|");
			int 			timeTransInSec						= 3;	
			
			try {
				
				spinFree 				= false;
				
				NTree 					= Integer.parseInt(st.nextToken());
				diamondSpin				= Integer.parseInt(st.nextToken());
				nDecorationsPut		   	= Integer.parseInt(st.nextToken());
				nLevel					= Integer.parseInt(st.nextToken());
				quantityCoins	  		= Integer.parseInt(st.nextToken());
				quantityExp	 	 		= Integer.parseInt(st.nextToken());
				quantityDiamonds	  	= Integer.parseInt(st.nextToken());
				quantitySeed	  		= Integer.parseInt(st.nextToken());
				maxItemStorage	 		= Integer.parseInt(st.nextToken());
				totalQuantitySeed 		= Integer.parseInt(st.nextToken());
				
				timeDaily				= Integer.parseInt(st.nextToken());
				timeTransInSec			= (int)(((readInformationWeb() / 1000)-Integer.parseInt(st.nextToken())));
				if(((readInformationWeb() / 1000)-timeDaily) >= 86400){
					dailyBonus			= true;
				}
				Constants.currentExpansionCrop	 	= Integer.parseInt(st.nextToken());
				Constants.currentExpansionPetShop 	= Integer.parseInt(st.nextToken());
				
				Constants.discountInBuilding		= Integer.parseInt(st.nextToken());
				Bonus.bonusXPBuildingSpecial			= Integer.parseInt(st.nextToken());
				Bonus.bonusGoldBuildingSpecial			= Float.parseFloat(st.nextToken());
				Bonus.bonusReduceTimeBuildingSpecial	= Float.parseFloat(st.nextToken());
				
				Constants.startExpansionX 			= Integer.parseInt(st.nextToken());
				Constants.startExpansionY 			= Integer.parseInt(st.nextToken());
				userPurchased						= Boolean.parseBoolean((String)st.nextToken());
				
				timeOpenGame 			= Integer.parseInt(st.nextToken());
				timeOpenGame++;
				
				runningBonus			= Boolean.parseBoolean(st.nextToken());
				timeSecondsOffer		= Integer.parseInt(st.nextToken());
				timeSecondsOffer		= timeSecondsOffer - timeTransInSec;
				
				currentDiscount			= Integer.parseInt(st.nextToken());
				if(timeSecondsOffer <= 0){
					runningBonus		= false;
					timeSecondsOffer	= 900;
					currentDiscount		+= 10;
					if(currentDiscount > 70){
						currentDiscount = 70;
					}
				}
			} catch (NoSuchElementException e) {System.out.println("problems loading: loadItemsGame()");}
			
			return timeTransInSec;
		}
		private void loadMapGame(){
			
			//Load Container Map//
			String 			str	 = UtilDordalix.loadData("RegisterMapMPS", mContext);
			
			if(str != null){
				StringTokenizer st	 = new StringTokenizer(str, ",");
					
				try{
					for(int i = 0; i < Constants.N_TILED_WORLD_Y; i++ ){
						for(int j = 0; j < Constants.N_TILED_WORLD_X; j++ ){
							mapContaints[i][j]	= Integer.parseInt(st.nextToken());
						}
					}
						
					for(int i = 0; i < Constants.N_TILED_WORLD_Y; i++ ){
						for(int j = 0; j < Constants.N_TILED_WORLD_X; j++ ){
							mapObjects[i][j]	= Integer.parseInt(st.nextToken());
						}
					}
				} catch (NoSuchElementException e) {System.out.println("problems loading: loadMapGame()");}
			}else{
				tutorialGame 		= true;
			}
			//Load Container Map//
		}
		private void loadCropsGame( int timeTransInSec){
			
			String 			str					= UtilDordalix.loadData("RegisterTreeMPS", mContext);
			StringTokenizer st 					= new StringTokenizer(str, ",");
			
			int 			type 				= 0;
			int 			posX 				= 0;
			int 			posY 				= 0;
			int 			timeTransCurrent 	= 0;
			int 			nTiled 				= 0;
			String 			name 				= "";
			int 			goodsEarn 			= 0;
			int 			xpEarn 				= 0;
			boolean 		checkDie 			= false;
			int 			timeGrow 			= 0;
			int 			timeTransWater 		= 0;
			int 			timeWatering 		= 0;
			
			for(int i = 0; i < NTree; i++ ){
				
				try{
					type 				= Integer.parseInt(st.nextToken());
					posX 				= Integer.parseInt(st.nextToken());
					posY 				= Integer.parseInt(st.nextToken());
					timeTransCurrent 	= Integer.parseInt(st.nextToken());
					nTiled 				= Integer.parseInt(st.nextToken());
					name 				= st.nextToken();
					goodsEarn 			= Integer.parseInt(st.nextToken());
					xpEarn 				= Integer.parseInt(st.nextToken());
					checkDie 			= Boolean.parseBoolean(st.nextToken());
					timeGrow 			= Integer.parseInt(st.nextToken());
					timeTransWater 		= Integer.parseInt(st.nextToken());
					timeWatering 		= Integer.parseInt(st.nextToken());
					
				} catch (NoSuchElementException e) {System.out.println("problems loading: loadCropsGame()");}
				tree[i] 					= new Crop(type, posX, posY);
				tree[i].setTimeFinalGrow(timeGrow);
				tree[i].setTimeTransWater(timeTransWater);
				tree[i].setTimeWatering(timeWatering);
				tree[i].setTimeTranscurrent(timeTransCurrent);
				tree[i].setTiled(nTiled);
				tree[i].setName(name);
				tree[i].setGoodsEarn(goodsEarn);
				tree[i].setXpEarn(xpEarn);
				tree[i].setNotDied(checkDie);
				
				if(itemsCrops.get(getIndexByID(type)).getImage()[0] == null){
					loadCrops(type);
				}
				tree[i].setTimeTranscurrent(tree[i].getTimeTranscurrent() + timeTransInSec);
			}
		}
	
		private void savePlow(){
			
			String 		s			 		= "";
			
			s = s + String.valueOf(plowPut.size());
			
			for(Plow plow : plowPut) {
				s = s + "|" + String.valueOf(plow.getTiledX());
				s = s + "|" + String.valueOf(plow.getTiledY());
				s = s + "|" + String.valueOf(plow.getType());
			}
			
			UtilDordalix.saveData("RegisterPlowMPS", s , mContext);
		}
	
		private void saveTruck(){
			if(missionTruck == null) return; // no truck yet (it comes 15 s into a new game): loadTruck keeps its defaults
			String saveContainer = "" + missionTruck.getRewardCoins();
			saveContainer				 = saveContainer + "|" + missionTruck.getRewardXp();	
			
			saveContainer				 = saveContainer + "|" + missionTruck.getQuantityItemRequired()[0];
			saveContainer				 = saveContainer + "|" + missionTruck.getQuantityItemRequired()[1];
			saveContainer				 = saveContainer + "|" + missionTruck.getTypeItemRequired()[0];
			saveContainer				 = saveContainer + "|" + missionTruck.getTypeItemRequired()[1];
			saveContainer				 = saveContainer + "|" + missionTruck.isReward();
		
			saveContainer				 = saveContainer + "|" + carTruck.isActive(); 
			saveContainer				 = saveContainer + "|" + carTruck.getTiled_X();
			saveContainer				 = saveContainer + "|" + carTruck.getTiled_Y();
			saveContainer				 = saveContainer + "|" + carTruck.isStop();
			saveContainer				 = saveContainer + "|" + carTruck.getDirection();
			saveContainer				 = saveContainer + "|" + timeCarTruck;
			
			for(int i = 0; i < 6; i++){
				saveContainer	= saveContainer + "|" + bedNursey[i].isBedBusy();
				saveContainer	= saveContainer + "|" + bedNursey[i].isActive();
				saveContainer	= saveContainer + "|" + bedNursey[i].isTimeComplete();
				saveContainer	= saveContainer + "|" + bedNursey[i].getTimeAnimalToGrowUp();
				saveContainer	= saveContainer + "|" + bedNursey[i].getCostUnlockBed();
				saveContainer	= saveContainer + "|" + bedNursey[i].getIndexBuilding();
				saveContainer	= saveContainer + "|" + bedNursey[i].getTypeAnimal();
				
			}
			for(int i = 0; i < 6; i++){
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].isBedBusy();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].isActive();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].isTimeComplete();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getCostUnlockBed();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getIndexBuilding();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getTimeAnimalToGrowUp();
				saveContainer	= saveContainer + "|" + bedCrossBreed[i].getTypeAnimal();
			}
			for(int i = 0; i < characterWalkers.size(); i++){
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).isActive();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getTiled_X();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getTiled_Y();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getType();
				saveContainer	= saveContainer + "|" + characterWalkers.get(i).getDirection();
				
				if(characterWalkers.get(i).getMissHuman() != null){
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getAnimalFake();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getIdNeedAnimal();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getRewardGold();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getRewardXP();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getQuantityNeed();
					saveContainer	= saveContainer + "|" + characterWalkers.get(i).getMissHuman().getTime();
				}else{
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
					saveContainer	= saveContainer + "|0";
				}
			}
			UtilDordalix.saveData("RegisterTruckMPS", saveContainer, mContext);
		}
	
		private void saveWallFloors(){
			String 		saveContainer	= new String(patchWall + "|" + floorPatch);
			
			
			for(int i = 0; i < itemsAnimals.size(); i++){
				saveContainer	= saveContainer + "|" + itemsAnimals.get(i).isActive();
				saveContainer	= saveContainer + "|" + itemsAnimals.get(i).getLevelMastered();
				saveContainer	= saveContainer + "|" + itemsAnimals.get(i).getQuantityMastered();
			}
			for(int i = 0; i < itemsCrops.size(); i++){
				saveContainer	= saveContainer + "|" + itemsCrops.get(i).getLevelMastered();
				saveContainer	= saveContainer + "|" + itemsCrops.get(i).getQuantityMastered();
			}
			
			UtilDordalix.saveData("RegisterFloorMPS", saveContainer, mContext);
		}
	
		private void saveTutorial(){
		
			UtilDordalix.saveData("RegisterTutorialsMPS", "" + tutorialGame, mContext);
		
		}


        private void saveMissions() 
        {
        	String register = nMission + "";
        	register += "|" + currentNumberMission;
        	for (int i = 0; i < missions.length; i++) {

        		if(missions[i] != null)
        		{
        			if(i<nMission)
        			{
                	
        				register += "|" + missions[i].getIndex();
        				register += "|" + missions[i].getType();
        				register += "|" + missions[i].getSubMission().length;
                	
        				for (int h = 0; h < missions[i].getSubMission().length; h++) {
        					register += "|" + missions[i].getSubMission()[h].getQuantityRequired();
        					register += "|" + missions[i].getSubMission()[h].getQuantityCurrent();
        					register += "|" + missions[i].getSubMission()[h].getType();
        					register += "|" + missions[i].getSubMission()[h].getClassType();
        					register += "|" + missions[i].getSubMission()[h].getDescription();
        					register += "|" + missions[i].getSubMission()[h].isComplete();
        					register += "|" + missions[i].getSubMission()[h].getDiamondSkipSubMission();
        				}
                	
        				register += "|" + missions[i].getRewardXP();
        				register += "|" + missions[i].getRewardCoin();
        				register += "|" + missions[i].isMissionComplete();
        				register += "|" + missions[i].getName();
        				register += "|" + missions[i].isNew();
        				register += "|" + missions[i].getNumberSubMissionComplete();
        				register += "|" + missions[i].getIndexCharacter();
        			}
        		}
        	}
            UtilDordalix.saveData("RegisterMissionMPS", register, mContext);
        }

		// Logs the text of every <string> entry listed in the "strings" xml resource
		private void getTextAll() throws XmlPullParserException, IOException 
        {
        	final int attribute = 0;
            int resourceId = mContext.getResources().getIdentifier("strings", "xml", mContext.getPackageName());    
           final XmlResourceParser  myParser;  
			myParser = mContext.getResources().getXml(resourceId);
            int event = myParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT)
            {
            	 if(event == XmlPullParser.START_TAG)
                 {
            		 String name=myParser.getName();
                    if (name.equals("string"))
                    {
                    	String nameIdentifier=name = myParser.getAttributeValue(attribute);
                        final int id = mContext.getResources().getIdentifier(nameIdentifier, "string", mContext.getPackageName());
                        Log.e("", getStringById(id));
                    }
                }
            	 event = myParser.next();
            	
			}
        }
		private void saveCollection() 
        {
        	String register="";
			for (int i = 0; i < 11; i++) 
			{
				for (int j = 0; j < 5; j++) 
				{
					register += String.valueOf(collectionPut[i].getQuantityItems()[j]);
					register += ",";
				}
				register += String.valueOf(collectionPut[i].getLevel());
				if (i < 10)
					register += ",";
			}
            UtilDordalix.saveData("RegisterCollectionsMPS", register, mContext);
        }
		
		private void saveBuilding() 
        {
        	String register="";
        	register += "|" + nBuildingsPut;
        	for (int i = 0; i < nBuildingsPut; i++) 
			{    
        	register += "|" + buildingsPut[i].getTiledX();
        	register += "|" + buildingsPut[i].getTiledY();
        	register += "|" + buildingsPut[i].getClassType();
        	register += "|" + buildingsPut[i].isFourSpace();
        	register += "|" + buildingsPut[i].getIdBuilding();
        	if(buildingsPut[i].getFamilyAnimal() != null)
        	{
        		register += "|" + buildingsPut[i].getFamilyAnimal().getId();
        		register += "|" + buildingsPut[i].getFamilyAnimal().getAnimal()[0].getMaxFrame();
        		register += "|" + itemsAnimalsActives.get(getIndexByID(buildingsPut[i].getFamilyAnimal().getId())).getPosAnimal1X();
        		register += "|" + itemsAnimalsActives.get(getIndexByID(buildingsPut[i].getFamilyAnimal().getId())).getPosAnimal1Y();
        	}
        	else
        	{
        		register += "|" + 0;
        		register += "|" + 0;
        		register += "|" + 0;
        		register += "|" + 0;
        	}
        	register += "|" + buildingsPut[i].isReady();
        	register += "|" + buildingsPut[i].isFlip();
        	register += "|" + buildingsPut[i].isShowTimeUnderConstruction();
        	register += "|" + buildingsPut[i].getTimeUnderConstruct();
        	register += "|" + buildingsPut[i].getTimeTotalConstruct();
        	register += "|" + buildingsPut[i].isOpenBuilding();
        	register += "|" + buildingsPut[i].getIdUpgrade();
        	register += "|" + buildingsPut[i].getName();
        	register += "|" + buildingsPut[i].getLevel();
        	register += "|" + buildingsPut[i].getCost();
        	register += "|" + buildingsPut[i].isCostDiamonds();

        	if (buildingsPut[i].getClassType() == 3) 
        	{
				for (int a = 0; a < 5; a++) 
				{
			        register += "|" + buildingsPut[i].getSlots()[a].getType();
			        register += "|" + buildingsPut[i].getSlots()[a].getIdItemProducing();
			        register += "|" + buildingsPut[i].getSlots()[a].getTimeProducing();
				}
			}     
        	else 
        	{
				for (int a = 0; a < 5; a++) 
				{
			        register += "|" + 0;
			        register += "|" + 0;
			        register += "|" + 0;
				}
			}
        	
        	if (buildingsPut[i].getClassType() == 4) 
        	{
				register += "|" + buildingsPut[i].getFamilyAnimal().getEarnCoins();
				register += "|" + buildingsPut[i].getFamilyAnimal().getEarnXP();
				register += "|" + buildingsPut[i].getFamilyAnimal().getId();
				register += "|" + buildingsPut[i].getFamilyAnimal().getNumberAnimals();
				register += "|" + buildingsPut[i].getFamilyAnimal().getQuantityFeedsNeedNormal();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTypeAnimal();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTimeToProduce();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTimeToProduceFinal();
				register += "|" + buildingsPut[i].getFamilyAnimal().getTimeMaintence();
				register += "|" + buildingsPut[i].getFamilyAnimal().isAnimationMaintence();
				register += "|" + buildingsPut[i].getFamilyAnimal().isInsideSing();
				register += "|" + buildingsPut[i].getFamilyAnimal().isProducing();
				register += "|" + buildingsPut[i].getFamilyAnimal().isReadyToReward();
				register += "|" + buildingsPut[i].getFamilyAnimal().isReadyMaintenance();
        	}
			}
            UtilDordalix.saveData("RegisterBuildingsMPS", register, mContext);
        }
		
		private void saveExpansion() 
        {
        	String register="";
        	register += String.valueOf(expansionBuilding.get(Constants.currentExpansionPetShop).getTime());
        	register += "|" + expansionBuilding.get(Constants.currentExpansionPetShop).isActive();
        	register += "|" + expansionBuilding.get(Constants.currentExpansionPetShop).isDied();
        	register += "|" + expansionBuilding.get(Constants.currentExpansionPetShop).isReady();
        	for (int i = 0; i < 15; i++) 
        	{
        		register += "|" + mapExpansionCrops[0][i];
			}
            UtilDordalix.saveData("RegisterExpansionMPS", register, mContext);
        }

		private void saveAchiviements() 
        {
        	String register="";
        	for (int i = 0; i < LEVEL_ACHIEVEMENTS.length; i++) 
			{
				register += LEVEL_ACHIEVEMENTS[i];
				register += ",";
			}
        	
        	for (int i = 0; i < CURRENT_QUANTITY_ACHIEVEMENTS.length; i++) 
			{
				register += CURRENT_QUANTITY_ACHIEVEMENTS[i];
				register += ",";
			}
            UtilDordalix.saveData("RegisterAchievementsMPS", register, mContext);
        }
		
		private void saveStorage() 
        {
        	String register="garbage";
        	for (ItemStorage item: itemStorage) 
			{
				register += "|" + item.getEarnXp();
				register += "|" + item.getId();
				register += "|" + item.getPriceToSell();
				register += "|" + item.getQuantity();
			}
            UtilDordalix.saveData("RegisterStorageMPS", register, mContext);
        }
		
		private void saveItems() 
        {
        	String register="";
        	register += String.valueOf(NTree);
            register += "|";
        	register += String.valueOf(diamondSpin);
        	register += "|";
        	register += String.valueOf(nDecorationsPut);
            register += "|";
        	register += String.valueOf(nLevel);
            register += "|";
        	register += String.valueOf(quantityCoins);
            register += "|";
        	register += String.valueOf(quantityExp);
            register += "|";
        	register += String.valueOf(quantityDiamonds);
            register += "|";
        	register += String.valueOf(quantitySeed);
            register += "|";
        	register += String.valueOf(maxItemStorage);
            register += "|";
        	register += String.valueOf(totalQuantitySeed);
            register += "|";
        	register += String.valueOf(timeDaily);
            register += "|";
        	register += String.valueOf(readInformationWeb()/1000);
            register += "|";
        	register += String.valueOf(Constants.currentExpansionCrop);
            register += "|";
        	register += String.valueOf(Constants.currentExpansionPetShop);
            register += "|";
        	register += String.valueOf(Constants.discountInBuilding);
            register += "|";
        	register += String.valueOf(Bonus.bonusXPBuildingSpecial);
            register += "|";
        	register += String.valueOf(Bonus.bonusGoldBuildingSpecial);
            register += "|";
        	register += String.valueOf(Bonus.bonusReduceTimeBuildingSpecial);
            register += "|";
        	register += String.valueOf(Constants.startExpansionX);
            register += "|";
        	register += String.valueOf(Constants.startExpansionY);
            register += "|";
        	register += String.valueOf(userPurchased);
            register += "|";
        	register += String.valueOf(timeOpenGame);
            register += "|";
        	register += String.valueOf(runningBonus);
            register += "|";
        	register += String.valueOf(timeSecondsOffer);
            register += "|";
        	register += String.valueOf(currentDiscount);
            UtilDordalix.saveData("RegisterItemMPS", register, mContext);
        }
        public void saveTree() {        	
        	String register = "";
        	for(int i=0;i<NTree;i++){
        		register += tree[i].getType(); 
            	register += ",";
            	register += tree[i].getPosX();
            	register += ",";
            	register += tree[i].getPosY();
            	register += ",";
            	register += tree[i].getTimeTranscurrent();            	
            	register += ",";
            	register += tree[i].getTiled();
            	register += ",";
            	register += tree[i].getName();
            	register += ",";
            	register += tree[i].getGoodsEarn();            	
            	register += ",";
            	register += tree[i].getXpEarn();   
            	register += ",";
            	register += tree[i].isNotDied();
            	
            	register += ",";
            	register += tree[i].getTimeFinalGrow();
            	register += ",";
            	register += tree[i].getTimeTransWater();
            	register += ",";
            	register += tree[i].getTimeWatering();
            	register += ",";
            	if(tree[i].getTiled()<5)
            		tree[i].getPosX();
        	}            	
        	UtilDordalix.saveData("RegisterTreeMPS", register, mContext);
        } 
        private void saveDecoration() {        	 
        	String register = "";
        	for(int i=0;i<nDecorationsPut;i++){
        		register += decorationsPut[i].getPos_X(); 
            	register += ",";
            	register += decorationsPut[i].getPos_Y();
            	register += ",";
            	register += decorationsPut[i].getType();
            	register += ",";
            	register += decorationsPut[i].isFlip(); 
            	register += ",";
            	register += decorationsPut[i].getPatch();
            	
            	if(i<nDecorationsPut-1)
            		register += ",";            	
        	}            	
        	UtilDordalix.saveData("RegisterDecorationMPS", register, mContext);
        } 

        private void saveMap() {
        	
        	String register = "";        	
        	for(int i=0;i<Constants.N_TILED_WORLD_Y;i++)
        		for(int j=0;j<Constants.N_TILED_WORLD_X;j++){
        			register += mapContaints[i][j];
        			register += ",";
        		}
        	for(int i=0;i<Constants.N_TILED_WORLD_Y;i++)
        		for(int j=0;j<Constants.N_TILED_WORLD_X;j++){
        			register += mapObjects[i][j];
        			register += ",";
        		}
        	UtilDordalix.saveData("RegisterMapMPS", register, mContext);

        }

        private long readInformationWeb() {
            return System.currentTimeMillis();
        }

        private void animationProgress(Canvas canvas, int x, int y, String value) {
        	 if(animationProgress&&!tutorialGame){
        		 canvas.drawBitmap(iconProgress, animationProgress_X+x, y, null);
        		 canvas.drawText(value, animationProgress_X + x + (iconProgress.getWidth()/2), y + 2*(iconProgress.getHeight()/3), fontCenterBlackSmall);
        	 
                if (System.currentTimeMillis()
                        - timeAnimationProgress >= 250) {
                    timeAnimationProgress = System.currentTimeMillis();
                    animationProgress_X = animationProgress_X == 10 ? 20 : 10;
                    countAnimationProgress++;
                    if (countAnimationProgress > 8) {
                    	countAnimationProgress = 0;
                    	animationProgress = false;
                    }
        		}
            }
        }

        private float quantityExpBarra() {
            float quantityBarra = 0;
            try {
                float prom = quantityExp * 100;
                prom = prom / SetupGame.LEVELS_WIN[nLevel];
                prom = prom / 100;
                int widthStar = starNivelFull.getImage().getWidth();
                widthStar = widthStar - 30;
                quantityBarra = prom * widthStar;
            } catch (Exception e) {
                Log.e(TAG, "Error", e);

            }

            return quantityBarra;
        }

        private void paintPetShop(Canvas canvas) {
            int[] posPintar;
            posPintar = calculatePosInitialMap(petShop.getPosX(), petShop.getPosY());
            petShop.paint(canvas, posPintar[0], posPintar[1]);
        }

        private void paintStateLoading(Canvas canvas) {

            canvas.drawRect(0, 0, mCanvasWidth, mCanvasHeight, mPaint);
            Paint fontYellowLoading = UtilDordalix.initFontText(Color.WHITE, 1.0, 30.0,
                    Paint.Align.CENTER, Color.YELLOW, mFace);
            canvas.drawText("LOADING...", mCanvasWidth / 2, mCanvasHeight / 2,
                    fontYellowLoading);
            if (System.currentTimeMillis() - timeLoading >= 500) {

                timeLoading = System.currentTimeMillis();

                if (loadedMainGame == 225) {
                    if (tutorialGame) {
                        stateGame = 53;
                        timeAnimationProgress = System.currentTimeMillis();
                        preparateMoving(22, 24);
                        buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(true);
                        timeDaily = System.currentTimeMillis() / 1000;
                        diamondSpin = startingPriceSpin;
                    } else {
                        stateGame = 3;

                        if (dailyBonus) {
                            timeDaily = System.currentTimeMillis() / 1000;// leer el Tiempo actual
                            stateGame = 30;
                            diamondSpin = startingPriceSpin;
                            spinFree = true;
                            speedRullet = 0;
                            UtilDordalix.rotateScale = 10;
                            cellWinRulet = 0;
                            dailyBonus = false;
                        } else if (timeOpenGame >= 0x3 && !userPurchased && !runningBonus) {
                            stateGame = 61;
                            runningBonus = true;
                        }
                        playMainSound();
                    }

                    System.gc();
                }
                if (loadedMainGame >= 0) {
                    loadImages();
                }
                if (loadedMainGame != 225) {
                    loadedMainGame += 25;
                }
            }
        }

        private void loadImages() {
            switch (loadedMainGame) {

                case 0:

                    loadFirstStage();

                    break;
                case 25:
                    loadSecondStage();
                    break;
                case 50:
                    loadThirdStage();
                    break;
                case 75:
                    loadFourthStage(); 

                    break;
                case 100:

                    loadFithState();
                    break;
                case 125:
                    loadSixState();
                    break;
                case 150:

                    try {
                        loadIconsBuildings();                        
                        loadIconsAnimals();
                        loadIconCrops();
                        insertBuildings();
                        loadRecipes();
                        loadProducts();                        
                        loadUpgradeBuildings();
                        loadIconDecoration();  
                        loadItemCrossBreed();
                        // Load Find items
                        loadItemsFindable();
                        // Load Items guest book
                        loadGuestBook();
                        // Load Items Expansion
                        loadExpansions();
                        defineMission(true, 0);
                    } catch (XmlPullParserException | IOException e) {
                        // loading errors are ignored here
                    }
                    
                    break;
                case 175:
                    changeSize();
                    // Initializate expansion petShop                    
                    initializateExpansionPetShop();

                    // INITIALIZATE TO ANIMALS BED
                    initializateBedNursey();
                    inicializateCollections();

                    loadGame_1();
                    
                    break;
                case 200:
                    if (tutorialGame) {
                        initializateEarthToPlant();
                        screenTuto[0] = UtilDordalix.loadImageAssetsHD("tutorial/spriteTutorial1.jpg", true);
                        screenTuto[1] = UtilDordalix.loadImageAssetsHD("tutorial/spriteTutorial2.jpg", true);
                        tipsFarmer = UtilDordalix.loadImageAssetsSimple("tutorial/Banner.png", true);
                        addBuildingsTutorial();
                    } else {
                    	loadGame_2();
                        
                    }
                    break;

            }

        }

        private void loadSixState() {

            iconTruck = loadImageAssets("task/icon_trucker.png", false);
            iconMissionAchievements = loadImageAssets("task/icon_archivist.png", false);
            iconCollections = loadImageAssets("task/icon_gatherer.png", false);
            iconMissionToShow = loadImageAssets("task/icon_missionary.png", false);
            iconHaveAnimals = loadImageAssets("task/icon_gettingcrowded.png", false);
            backgCollectSmall = loadImageAssets("generalimages/collection_background_small.png", true);
            backgFoundCollection = loadImageAssets("generalimages/treasure_found.png", true);
            infoIcon = loadImageAssets("generalimages/icon_i_p.png", true);
            bedBreed = loadImageAssets("breeds/bedbreed.png", true);
            offer = loadImageAssets("generalimages/round.png", true);
            iconTimePromotion = loadImageAssets("mainui/timePromotion.png", true);
        }

        private void inicializateCollections() {
            for (int i = 0; i < 22; i++) {
                collectionPut[i] = new Collection();
            }
        }

        private void loadFithState() {
			
        	backgAllCollections = loadImageAssets("collections-achievements/achievecollection_background.png", true);
        	backgRewardCollections = loadImageAssets("collections-achievements/achievecollection_bar_reward.png", true);
        	buttonCashIn = loadImageAssets("generalimages/button_cashin.png", true);
        	buttonCashInLocked = loadImageAssets("generalimages/button_cashin_inactive.png", true);
        	vistoImage = loadImageAssets("generalimages/ok_small.png", true);
        	        	
        	//Achievements
            barProgressAchievements = loadImageAssets("collections-achievements/achieve_bar_inactive.png", true);
            barProgressAchievementsFull = loadImageAssets("collections-achievements/achieve_bar.png", true);
            achievementsBackgIcon = loadImageAssets("collections-achievements/achieve_icon_background.png", true);
            starCollectionFull = loadImageAssets("collections-achievements/achievecollection_star.png", true);
            starCollectionEmpty = loadImageAssets("collections-achievements/achievecollection_star_inactive.png", true);
            achievementsBackgIcon = loadImageAssets("collections-achievements/achieve_icon_background.png", true);

            Bitmap spriteIconAchievements = loadImageAssets("collections-achievements/iconsAchievements/spriteAchievementsIcons.png", false);
        	createHorizontalSprite(spriteIconAchievements, iconAchievements, spriteIconAchievements.getWidth() / 14, spriteIconAchievements.getHeight(), true);

            // --------- Images of notGood Buldings and cancel -----------------------------------
        	backgroundFoundObecjt = loadImageAssets("roullete/matchTexture.png", false);
        	backgNoMoney = loadImageAssets("generalimages/market_coinsdiamonds_background.png", true);
        	backgProduceFood = loadImageAssets("NoFood/backgroundproducefood.png", true);
            Constants.questHuman = loadImageAssets("generalimages/humanquestion.png", false);
        	Bitmap spriteIconDiamonds = loadImageAssets("MoreMoney/spriteDiamondsShop.png", false);
        	createHorizontalSprite(spriteIconDiamonds, iconMoreDiamonds, spriteIconDiamonds.getWidth() / 6, spriteIconDiamonds.getHeight(), true);
            Bitmap spriteIconGold = loadImageAssets("MoreMoney/spriteGoldShop.png", false);
            createHorizontalSprite(spriteIconGold, iconMoreCoins, spriteIconGold.getWidth() / 6, spriteIconGold.getHeight(), true);
            //Image of foods
            Bitmap spriteFoodIcons = loadImageAssets("NoFood/spriteFoodIcons.png", false);
            createHorizontalSprite(spriteFoodIcons, iconNoGoods, spriteFoodIcons.getWidth() / 6, spriteFoodIcons.getHeight(), true);

            // --------- Truck with quest ---------------------------
            truckImageDeco = loadImageAssets("truckquest/truck.png", true);
            backgMissionTruck = loadImageAssets("truckquest/background.png", true);
            buttonContinueMT = new ImageButton(loadImageAssets("truckquest/button_accept.png", true), mCanvasWidth / 2, (mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550), null);
            buttonCancelMT = new ImageButton(loadImageAssets("truckquest/button_deny.png", true), ((mCanvasWidth / 2) + buttonContinueMT.getImage().getWidth()) + 10, (mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550), null);

            iconMission = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/quests.png", true), 0, 0, null);
            iconMission.setPosY((mCanvasHeight / 2) - iconMission.getImage().getHeight());

            pointRedCollect = loadImageAssets("generalimages/collection_amount2.png", true);

        	//Icon progress
            iconProgress = loadImageAssets("generalimages/progress.png", true);
            
            //Mission and Quests icon aditional 
            arrowDownMission = new ImageButton(loadImageAssets("task/button_down.png", true), 0, 0, loadImageAssets("task/button_down_pressed.png", true));
            arrowUpMission = new ImageButton(loadImageAssets("task/button_up.png", true), 0, 0, loadImageAssets("task/button_up_pressed.png", true));
            itemMissionBackg = loadImageAssets("task/bg_tasks.png", true);
            buttonItemMission = new ImageButton(loadImageAssets("task/button_left_blue.png", true), 0, 0, loadImageAssets("task/button_left_grey.png", true));
            buttonNewMission = loadImageAssets("task/new.png", true);
            backgIconCharacter = loadImageAssets("task/bg_small_rewards.png", true);

            //Roullete Wheel
            iconWheel = loadImageAssets("generalimages/icon_wheel.png", true);
            
            //Pets big icons, small icon in background
            for (int i = 0; i < 13; i++) {
				characterBig[i] = loadImageAssets("Characters/character" + (i + 21) + ".png", true);	
			}
            iconVegetation = loadImageAssets("task/icon_vegetation.png", false);
            iconStorage = loadImageAssets("task/iconStorage.png", false);
            
            //Icon Pending Collection
            iconQuestion = loadImageAssets("breeds/questionmark.png", true);
            backgCollections = loadImageAssets("collections-achievements/collection_icon_background.png", true);
                        
            //Blink animation
            Constants.blink = loadImageAssets("generalimages/blink.png", true);
            Constants.cursorHand = loadImageAssets("generalimages/cursor.png", true);

            //Automatic Screen
            backgAutomatic = loadImageAssets("Automatic/info_background.png", true);

            //Images of collection
            Bitmap spriteIconCollections = loadImageAssets("collections-achievements/spriteCollectionsIcons.png", false);
            Bitmap[] auxCollection = new Bitmap[55];
            createHorizontalSprite(spriteIconCollections, auxCollection, spriteIconCollections.getWidth() / 5, spriteIconCollections.getHeight() / 11, false);
            
            int indexCollec = 0;
            for (int i = 0; i < 11; i++) { 
				for (int j = 0; j < 5; j++) {
					collectionsImages[i][j] = auxCollection[indexCollec];
					indexCollec++;
				}
			}
            
            //Roullete Images
            roulleteBackg = loadImageAssets("roullete/wheel_bg.png", true);
            roulleteStop = loadImageAssets("roullete/wheel_stop.png", true);
            checkedAutomatic = new ImageButton(loadImageAssets("Automatic/button_checkmark.png", true), 0, 0, loadImageAssets("Automatic/button_checkmark_pressed.png", true));
		}

        private void loadFourthStage() {
			//Clouds images
			cloudAnimation1 = loadImageAssets("animation/animatCloud1.png", false);
			cloudAnimation2 = loadImageAssets("animation/medium.png", false);
			cloudAnimation3 = loadImageAssets("animation/small.png", false);
			
			//Star animation Images
			starAnimation1 = loadImageAssets("animation/star_blue.png", false);
			starAnimation2 = loadImageAssets("animation/star_green.png", false);
			starAnimation3 = loadImageAssets("animation/star_red.png", false);
			starAnimation4 = loadImageAssets("animation/star_yellow.png", false);
			
			//Images of Market
			flowerEmpty = loadImageAssets("marketaux/market_crops_masters_inactive.png", true);
			flowerFull = loadImageAssets("marketaux/market_crops_mastery.png", true);
			
			petMasteredEmpty = loadImageAssets("marketaux/popup_mastery_empty.png", true);
			petMasteredFull = loadImageAssets("marketaux/popup_mastery.png", true);
			
			Bitmap aux = loadImageAssets("marketaux/frame_master.png", false);
        	createHorizontalSprite(aux, stadisticMaster, aux.getWidth() / 5, aux.getHeight(), true);
        	
			backgroundPage = loadImageAssets("marketaux/general_pages_background.png", true);
			buttonPagesActive = loadImageAssets("marketaux/general_pages_active.png", true);
			buttonPages =  loadImageAssets("marketaux/general_pages_inactive.png", true);
			
			diamondSmall = loadImageAssets("marketaux/general_diamond.png", true);
			coinSmall = loadImageAssets("marketaux/general_gold.png", true);
			xpSmall = loadImageAssets("marketaux/tasks_xp.png", true);
			backgMsjSelected = loadImageAssets("generalimages/bg_mensaje.png", true);
			
			//Construction tile design
			tileConstruction = loadImageAssets("floor/floor_constru.png", false);
		
			//Roullete
			roullete = loadImageAssets("roullete/wheel.png", true);

			shadow = loadImageAssets("generalimages/shadow.png", false);
			shadowArea = loadImageAssets("generalimages/shadowArea.png", false);

            backgInfoBuyPet = loadImageAssets("Animals/buyPet/bacgroundPrice.png", true);

            lockIcon = loadImageAssets("generalimages/lock.png", true);

            vistoSmall = loadImageAssets("mainui/tasks_checkmark_small.png", true);


            Constants.carTruck[0] = loadImageAssets("truckquest/truck_05.png", false);
            Constants.carTruck[1] = loadImageAssets("truckquest/carcratesdown.png", false);
            Constants.carTruck[2] = loadImageAssets("truckquest/Carup.png", false);
            Constants.carTruck[3] = loadImageAssets("truckquest/carcratesup.png", false);

            String pos = "";
            for (int i = 0; i < 18; i++) {
                if(i > 8){
                    pos = String.valueOf(i+1);
                } else {
                    pos = "0"+(i+1);
                }
                Constants.humans[0][i+18] = loadImageAssets("human/kid01/kid01back00"+pos+".png", false);
                Constants.humans[0][i] = loadImageAssets("human/kid01/kid01front00"+pos+".png", false);
                Constants.humans[1][i+18] = loadImageAssets("human/woman01/woman01back00"+pos+".png", false);
                Constants.humans[1][i] = loadImageAssets("human/woman01/woman01front00"+pos+".png", false);

                Constants.humans[2][i+18] = loadImageAssets("human/man02/man02back00"+pos+".png", false);
                Constants.humans[2][i] = loadImageAssets("human/man02/man02front00"+pos+".png", false);
            }
		}
        
        /**
         * Reads the special buildings from the "buildingsspecials" XML resource, adds their
         * icons to the building list and places the buildings on the map.
         * @throws XmlPullParserException 
         * @throws IOException 
         */
        private void insertBuildings() throws XmlPullParserException, IOException {
        	int typeBuildingXML = mContext.getResources().getIdentifier("buildingsspecials", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(typeBuildingXML);
        	
            int eventType = parser.getEventType();
        	//Start Reading the XML
        	int[] posX = new int[16];
			int[] posY = new int[16];
			int[] classType = new int[16];
			int[] idBuilding = new int[16];
			int[] updgradeId = new int[16];
			String[] name = new String[16];
			boolean[] ready = new boolean[16];
			boolean[] fourSpace = new boolean[16];
			boolean[] flip = new boolean[16];
			int indexBuild = 0;
						
        	while (eventType != XmlPullParser.END_DOCUMENT) {
    			if(eventType == XmlPullParser.START_TAG){
    				String tagname = parser.getName();
    				
    				ItemIconBuilding auxItem = new ItemIconBuilding();
    				if(tagname.equals("building")){
    					//Get the values of attributes
    					for(int i = 0; i < parser.getAttributeCount(); i++){
    						if(parser.getAttributeName(i).equals("id")){
								idBuilding[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
								auxItem.setId(idBuilding[indexBuild]);
							} else if (parser.getAttributeName(i).equals("name_en")) {
								
								int idText = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string", mContext.getPackageName());
								auxItem.setName(getStringById(idText));
								name[indexBuild] = auxItem.getName();
							} else if (parser.getAttributeName(i).equals("classType")) {
								classType[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("type")) {
							} else if (parser.getAttributeName(i).equals("level")) {
							} else if (parser.getAttributeName(i).equals("map_sprite")) {
								auxItem.setPatch(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("ready")) {
								ready[indexBuild] = Boolean.parseBoolean(parser.getAttributeValue(i));	
							} else if (parser.getAttributeName(i).equals("tiled2x2")) {
								fourSpace[indexBuild] = Boolean.parseBoolean(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("posX")) {
								posX[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("posY")) {
								posY[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("idupgrade")) {
								updgradeId[indexBuild] = Integer.parseInt(parser.getAttributeValue(i));
							} else if (parser.getAttributeName(i).equals("flip")) {
								flip[indexBuild] = Boolean.parseBoolean(parser.getAttributeValue(i));
							}
						}
						indexBuild++;
						
						//Add the Item Building
						itemsBuilding.add(auxItem);
    				}    				
    			}    			
    			eventType = parser.next();
        	}
        	
        	for (int i = 0; i < classType.length; i++) {
        		//Load image of building
        		loadBuildingsImg(idBuilding[i], classType[i], 0);
        		buildingsPut[i] = new Buildings(posX[i], posY[i], classType[i], fourSpace[i], idBuilding[i], 0, 0, 0, 0);
				buildingsPut[i].setReady(ready[i]);
				buildingsPut[i].setName(name[i]);
				buildingsPut[i].setIdUpgrade(updgradeId[i]);
				if(!buildingsPut[i].isReady()){
					buildingsPut[i].setOpenBuilding(true);
				}
				buildingsPut[i].setFlip(flip[i]);
				if(fourSpace[i]){
					mapContaints[posY[i]][posX[i]] = 5;
		            mapContaints[posY[i]][posX[i]+1] = 5;
		            mapContaints[posY[i]+1][posX[i]] = 4;
		            mapContaints[posY[i]+1][posX[i]+1] = 5;
		            mapObjects[posY[i]+1][posX[i]] = nBuildingsPut;
				} else {
					mapContaints[posY[i]][posX[i]] = 4;
					mapObjects[posY[i]][posX[i]] = nBuildingsPut;
				}
								
				nBuildingsPut ++;
			}

		}

		private void initializateBedNursey() {
        	for (int i = 0; i < 6; i++) {
        		bedNursey[i] = new Nursey();
        		bedNursey[i].setActive(false);
        		bedNursey[i].setBedBusy(false);
        		bedNursey[i].setCostUnlockBed(20);
        		bedCrossBreed[i] = new Nursey();
        		bedCrossBreed[i].setActive(false);
        		bedCrossBreed[i].setBedBusy(false);
        		bedCrossBreed[i].setCostUnlockBed(20);
        	}

            bedNursey[0].setActive(true);
            bedCrossBreed[0].setActive(true);

            CharacterHuman characterWalk = new CharacterHuman(0, 1, 16, 18, UtilDordalix.random(5, 15));
            characterWalkers.add(characterWalk);
		}

		private void initializateEarthToPlant()
		{
			loadCrops(itemsCrops.get(0).getId());
			for(int i=9; i < 13; i ++)
			{
				int typeStone = 2;
				int x = 23;
				if(i == 9)
				{
					typeStone = 1;
				}
				mapContaints[i][x]									= typeStone;
				Plow plow 											= new Plow();
				plow.setTiledX(x);
				plow.setTiledY(i);
	    		plow.setType(typeStone);
	    		plow.setMenuRotate(false);
				plow.setCanMove(false);
				plowPut.add(plow);
				mapObjects[i][x] 									= plowPut.size() - 1;
				tree[NTree] 										= new Crop(itemsCrops.get(0).getId(), x, i);		// Tomato
				tree[NTree].setTimeFinalGrow(10);
				tree[NTree].setTimeTranscurrent(20);
				tree[NTree].setTiled(4);
				tree[NTree].setName(itemsCrops.get(0).getName());
				tree[NTree].setXpEarn(itemsCrops.get(0).getEarnXp());
				tree[NTree].setNotDied(itemsCrops.get(0).isNotDead());
				tree[NTree].setGoodsEarn(itemsCrops.get(0).getEarnMoney());
				if(i<9 || i>10)
				{
					mapContaints[i][x] 									= 3;
					mapObjects[i][x] 									= NTree;
				}
				else
				{
					tree[NTree].died();
				}
				NTree ++;
				mapContaints[i][25] 								= UtilDordalix.random(11, 15);
			}
			for(int i=9; i < 13; i ++)
			{
				int x = 24;
				mapContaints[i][x] 									= 2;	
				Plow plow 											= new Plow();	
				plow.setTiledX(x);
				plow.setTiledY(i);
	    		plow.setType(2);
	    		plow.setMenuRotate(false);
				plow.setCanMove(false);
				plowPut.add(plow);
				mapObjects[i][x] 									= plowPut.size() - 1;
			}
			for(int i=9; i < 13; i ++)
			{
				for(int j=26; j < 37; j ++)
				{
					mapContaints[i][j] 									= 10;
				}
			}
			for(int i=0; i < 14; i ++)
			{
				mapExpansionCrops[0][i] 										= 1;
				if(i >= 11)
				{
					mapExpansionCrops[0][i] 									= 0;
				}
			}
		}
		
		private void insertThingTutorial()
		{
			for(int i = 0 ; i < 8 ; i++)
			{
				int typeStone = 2;
				plowPut.get(i).setType(typeStone);
				plowPut.get(i).setType(typeStone);
			}
			int[] xiArr_PosX 										= {16, 20};
			int[] xiArr_PosY 										= {21, 17};
			for(int i = 0; i < 2; i++)
			{
				itemSelected 										= 0; 
				if(i==0)
					itemSelected 									= 5;

				decorationsPut[nDecorationsPut] 						= new Decoration(xiArr_PosX[i], xiArr_PosY[i], itemSelected);
				decorationsPut[nDecorationsPut].setPatch(itemsDeco.get(itemSelected).getPatch());
				decorationsPut[nDecorationsPut].setFourSpace(itemsDeco.get(itemSelected).isFourSpace());
				decorationsPut[nDecorationsPut].setMenuRotate(false);
				decorationsPut[nDecorationsPut].setCanMove(false);
				decorationsPut[nDecorationsPut].setPositionVirtual(false);
				
				mapContaints[xiArr_PosY[i]][xiArr_PosX[i]] 			= 17;
				mapObjects[xiArr_PosY[i]][xiArr_PosX[i]] 				= nDecorationsPut;
				nDecorationsPut ++;
			}
			int[] xiArr_TypeTree 									= {0, 0, 0, 1, 1, 1, 2, 2};
			int[] xiArr_TimeI 										= {0, 60, 180, 300, 600, 1200};
			int xiArr_TimeSelected;
			int xi_PosX, xi_PosY;
			NTree 													= 0; // Position where the next tree will be put
			xi_PosX 												= 23;
			xi_PosY 												= 9;
			loadCrops(itemsCrops.get(1).getId());
			loadCrops(itemsCrops.get(2).getId());
			for(int i=0; i < 8; i ++)
			{
				xiArr_TimeSelected 									= 0;
				if(i == 2)
					xiArr_TimeSelected 								= 1;
				if(i == 4)
					xiArr_TimeSelected 								= 2;
				if(i == 5)
					xiArr_TimeSelected 								= 3;
				if(i == 6)
					xiArr_TimeSelected 								= 4;
				if(i == 7)
					xiArr_TimeSelected 								= 5;

				tree[NTree] 										= new Crop(itemsCrops.get(xiArr_TypeTree[i]).getId(), xi_PosX, xi_PosY);
				tree[NTree].setTimeFinalGrow(itemsCrops.get(xiArr_TypeTree[i]).getTime());
				tree[NTree].setTimeTranscurrent(itemsCrops.get(xiArr_TypeTree[i]).getTime() * 60 - xiArr_TimeI[xiArr_TimeSelected]);
				tree[NTree].setName(itemsCrops.get(xiArr_TypeTree[i]).getName());
				tree[NTree].setXpEarn(itemsCrops.get(xiArr_TypeTree[i]).getEarnXp());
				tree[NTree].setGoodsEarn(itemsCrops.get(xiArr_TypeTree[i]).getEarnMoney());
				mapContaints[xi_PosY][xi_PosX] 						= 3;
				mapObjects[xi_PosY][xi_PosX] 						= NTree;

				xi_PosY ++;
				if(i == 3)
				{
					xi_PosX ++;
					xi_PosY = 9;
				}
				NTree ++;
			}

			for(int i = 0; i < nBuildingsPut; i++ )
			{
				if(buildingsPut[i].getClassType() == 4 && buildingsPut[i].isReady())
				{
					buildingsPut[i].getFamilyAnimal().updateTimeProducing(buildingsPut[i].getFamilyAnimal().getTimeToProduceFinal());
				}
			}		
			itemSelected 												= 1; 
			putBuilding(18, 23, false);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setProducing(true);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setReadyMaintenance(true);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setTimeMaintence(0);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setReadyToReward(false);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setTimeToProduce(itemsAnimalsActives.get(itemSelected).getTime());
			
			itemSelected 												= 4; 
			putBuilding(21, 20, false);
			buildingsPut[nBuildingsPut - 1].setReady(false);
			buildingsPut[nBuildingsPut - 1].setOpenBuilding(true);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setProducing(false);
			buildingsPut[nBuildingsPut - 1].getFamilyAnimal().setReadyToReward(false);

			quantityCoins												= 500;
			quantityDiamonds											= 20;
			quantitySeed												= 20;
	 	}

		
		private void loadRecipes() throws XmlPullParserException, IOException
		{
			hashMapRecipe.clear();
			// this is the integer ID of your XML file in your res/xml folder
			int id = mContext.getResources().getIdentifier("recipes", "xml", mContext.getPackageName());
			XmlPullParser xpp = mContext.getResources().getXml(id);
			String name;
			int event = xpp.getEventType();
			Recipe recipe;
			while (event != XmlPullParser.END_DOCUMENT) 
			{
				if(event == XmlPullParser.START_TAG)
				{
					if(xpp.getName().equals("recipe"))
					{
						recipe = new Recipe();
						for (int i = 0; i < xpp.getAttributeCount(); i++) 
						{
							if(xpp.getAttributeName(i).equals("id"))
							{
								recipe.setId(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("name_en"))
							{
								name = xpp.getAttributeValue(i);
								int id_text =  mContext.getResources().getIdentifier(name, "string", mContext.getPackageName());
								name = getStringById(id_text);
								recipe.setName(name);
							}
							else if(xpp.getAttributeName(i).equals("requiredProduct1"))
							{
								recipe.setIdProductRequired_1(getIdCrops(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("quantityRequiredProduct1"))
							{
								recipe.setQuantityProductRequired_1(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("requiredProduct2"))
							{
								recipe.setIdProductRequired_2(getIdCrops(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("quantityRequiredProduct2"))
							{
								recipe.setQuantityProductRequired_2(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("requiredProduct3"))
							{
								recipe.setIdProductRequired_3(getIdCrops(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("quantityRequiredProduct3"))
							{
								recipe.setQuantityProductRequired_3(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("icon"))
							{
								recipe.setIcon(loadImageAssets("recipesIcon/" + xpp.getAttributeValue(i), true));
							}
							else if(xpp.getAttributeName(i).equals("time"))
							{
								recipe.setTime ( Integer.parseInt(xpp.getAttributeValue(i) ) * 60);
							}
							else if(xpp.getAttributeName(i).equals("xpWin"))
							{
								recipe.setEarnXP(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("produceFood"))
							{
								recipe.setQuantityFoodProduce(Integer.parseInt(xpp.getAttributeValue(i)));
							}
							else if(xpp.getAttributeName(i).equals("levelRequired"))
							{
								recipe.setLevelRequired(Integer.parseInt(xpp.getAttributeValue(i)));
							}
						}
						hashMapRecipe.add(recipe);
					}
				}
				event = xpp.next();
			}
		}

		private int getIdCrops(String info)
		{
			if(info.equals("tomatoes"))
			{
				return itemsCrops.get(0).getId();
			}
			else if(info.equals("corn"))
			{
				return itemsCrops.get(1).getId();
			}
			else if(info.equals("blueberry"))
			{
				return itemsCrops.get(2).getId();
			}
			else if(info.equals("Potatoes"))
			{
				return itemsCrops.get(3).getId();
			}
			else if(info.equals("rye"))
			{
				return itemsCrops.get(4).getId();
			}
			else if(info.equals("sugarcrane"))
			{
				return itemsCrops.get(5).getId();
			}
			else if(info.equals("sorghum"))
			{
				return itemsCrops.get(6).getId();
			}
			else if(info.equals("onions"))
			{
				return itemsCrops.get(7).getId();
			}
			else if(info.equals("Vanilla"))
			{
				return itemsCrops.get(8).getId();
			}
			else if(info.equals("strawberry"))
			{
				return itemsCrops.get(9).getId();
			}
			else if(info.equals("wheat"))
			{
				return itemsCrops.get(10).getId();
			}
			else if(info.equals("Cacao"))
			{
				return itemsCrops.get(11).getId();
			}
			else if(info.equals("Orange Tree"))
			{
				return itemsCrops.get(12).getId();
			}
			else if(info.equals("Apple Tree"))
			{
				return itemsCrops.get(13).getId();
			}
			else
			{
				return -1;
			}
		}
		
		private int getIdProduct(String string)
		{
			
			if(string.equals("Gold"))
			{
				return 44;
			}
			else if(string.equals("diamonds"))
			{
				return 45;
			}
			else if(string.equals("Level"))
			{
				return 46;
			}
			else if(string.equals("SCREWDRIVER"))
			{
				return 53;
			}
			else if(string.equals("SCREW"))
			{
				return 54;
			}
			else if(string.equals("NAIL2"))
			{
				return 55;
			}
			else if(string.equals("hammer"))
			{
				return 51;
			}
			else if(string.equals("Saw"))
			{
				return 52;
			}
			return 0;
		}




        private void loadUpgradeBuildings() throws XmlPullParserException, IOException {
            int indexUpgradeBuildings = 0;

            int resId = mContext.getResources().getIdentifier("upgradebuildings", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("upgrade")){

                        UpgradeBuilding upgradeBuilding = new UpgradeBuilding();

                        for(int i = 0; i < parser.getAttributeCount(); i++){
                            if(parser.getAttributeName(i).equals("id")){
                                upgradeBuilding.setId(Integer.parseInt(parser.getAttributeValue(i)));
                            }else if(parser.getAttributeName(i).equals("upgrade1Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5Product1")){
                                upgradeBuilding.setIdProduct_1(getIdProduct(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5Product2")){
                                upgradeBuilding.setIdProduct_2(getIdProduct(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5Product3")){
                                upgradeBuilding.setIdProduct_3(getIdProduct(parser.getAttributeValue(i)), 4);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade1quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade1quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade2quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5quantity1")){
                                upgradeBuilding.setQuantityNeedProduct_1(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5quantity2")){
                                upgradeBuilding.setQuantityNeedProduct_2(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5quantity3")){
                                upgradeBuilding.setQuantityNeedProduct_3(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade1time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade2time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade3time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade4time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }
                            else if(parser.getAttributeName(i).equals("upgrade5time")){
                                upgradeBuilding.setTime(Integer.parseInt(parser.getAttributeValue(i)), 4);
                            }
                            // time type: 1 = hours, 0 = otherwise
                            else if(parser.getAttributeName(i).equals("upgrade1timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 0);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade2timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 1);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade3timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 2);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade4timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 3);

                            }
                            else if(parser.getAttributeName(i).equals("upgrade5timetype")){
                                int timeType = 0;
                                if(parser.getAttributeValue(i).equals("hour"))
                                    timeType = 1;
                                upgradeBuilding.setTimeType(timeType, 4);

                            }

                            else if(parser.getAttributeName(i).equals("upgrade1Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 0);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade2Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 1);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade3Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 2);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade4Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 3);
                            }

                            else if(parser.getAttributeName(i).equals("upgrade5Productcapacity")){
                                upgradeBuilding.setCapacityProduct(Integer.parseInt(parser.getAttributeValue(i)), 4);


                            }
                        }
                        hashMapUpgradeBuilding.put(upgradeBuilding.getId(), upgradeBuilding);
                        indexUpgradeBuildings++;

                    }


                }

                // get the next event
                eventType = parser.next();


            }


        }

        private void loadGuestBook() throws XmlPullParserException, IOException {

            int resId = mContext.getResources().getIdentifier("guestbook", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("guestbook")){

                        GuestBook guestBook = new GuestBook();

                        int[] idAnimal = new int[4];

                        for(int i = 0; i < parser.getAttributeCount(); i++){
                            if (parser.getAttributeName(i).equals("id")) {
                                // the id attribute is not used
                            }else if(parser.getAttributeName(i).equals("name_en")){
                                int idName = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());
                                guestBook.setName(getStringById(idName));
                            }else if(parser.getAttributeName(i).equals("animal1")){
                                int idAnimal1 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());
                                idAnimal[0] = getIdAnimal(getStringById(idAnimal1));
                            } else if(parser.getAttributeName(i).equals("animal2")){
                                int idAnimal2 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());
                                idAnimal[1] = getIdAnimal(getStringById(idAnimal2));
                            } else if(parser.getAttributeName(i).equals("animal3")){
                                if(parser.getAttributeValue(i).equals("NO"))
                                    idAnimal[2] = -1;
                                else {
                                    int idAnimal3 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                            mContext.getPackageName());
                                    idAnimal[2] = getIdAnimal(getStringById(idAnimal3));
                                }
                            } else if(parser.getAttributeName(i).equals("animal4")){
                                if(parser.getAttributeValue(i).equals("NO"))
                                    idAnimal[3] = -1;
                                else {
                                    int idAnimal4 = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                            mContext.getPackageName());
                                    idAnimal[3] = getIdAnimal(getStringById(idAnimal4));
                                }
                            }else if(parser.getAttributeName(i).equals("rewardGold")){
                                guestBook.setRewardGold(Integer.parseInt(parser.getAttributeValue(i)));
                            }else if(parser.getAttributeName(i).equals("rewardDiamond")){
                                guestBook.setRewardDiamonds(Integer.parseInt(parser.getAttributeValue(i)));
                            }else if(parser.getAttributeName(i).equals("rewardXP")){
                                guestBook.setRewardXp(Integer.parseInt(parser.getAttributeValue(i)));
                            }

                        }
                        guestBook.setAnimals(idAnimal);
                        guestBooks.add(guestBook);
                    }
                }

                // get the next event

                eventType = parser.next();
            }
        }

        private void loadExpansions() throws XmlPullParserException, IOException {

            int resId = mContext.getResources().getIdentifier("expansionshopxml", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("expansion")){

                        ExpansionBuilding item = new ExpansionBuilding();

                        for(int i = 0; i < parser.getAttributeCount(); i++){

                            if(parser.getAttributeName(i).equals("itemRequired1")){

                                item.setItemsRequired(getIdProduct(parser.getAttributeValue(i)), 0);

                            } else if(parser.getAttributeName(i).equals("itemRequired2")){

                                item.setItemsRequired(getIdProduct(parser.getAttributeValue(i)), 1);

                            } else if(parser.getAttributeName(i).equals("itemRequired3")){

                                item.setItemsRequired(getIdProduct(parser.getAttributeValue(i)), 2);

                            } else if(parser.getAttributeName(i).equals("quantityItem1")){

                                item.setQuantityRequired(Integer.parseInt(parser.getAttributeValue(i)), 0);

                            } else if(parser.getAttributeName(i).equals("quantityItem2")){

                                item.setQuantityRequired(Integer.parseInt(parser.getAttributeValue(i)), 1);

                            } else if(parser.getAttributeName(i).equals("quantityItem3")){

                                item.setQuantityRequired(Integer.parseInt(parser.getAttributeValue(i)), 2);

                            } else if(parser.getAttributeName(i).equals("time")){

                                item.setTime(Integer.parseInt(parser.getAttributeValue(i)) * 60 * 60);
                                item.setTimeFinal(item.getTime());

                            }else if(parser.getAttributeName(i).equals("gold")){

                                item.setGoldRequired(Integer.parseInt(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("diamond")){

                                item.setDiamondRequired(Integer.parseInt(parser.getAttributeValue(i)));

                            }


                        }

                        expansionBuilding.add(item);
                    }
                }

                // get the next event

                eventType = parser.next();
            }
        }

        private void loadItemsFindable() throws XmlPullParserException, IOException {

            int resId = mContext.getResources().getIdentifier("itemsfindable", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("product")){

                        ItemsFindable items = new ItemsFindable();

                        for(int i = 0; i < parser.getAttributeCount(); i++){

                            if(parser.getAttributeName(i).equals("id")){

                                items.setType(Integer.parseInt(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("icon")){

                                items.setIcon(loadImageAssets(parser.getAttributeValue(i), false));

                            }


                        }

                        hashMapItemFindable.put(items.getType(),items);
                    }
                }

                // get the next event

                eventType = parser.next();
            }
        }

        private void loadProducts() throws XmlPullParserException, IOException {

            int idProduct = 0;

            int resId = mContext.getResources().getIdentifier("products", "xml", mContext.getPackageName());
            XmlPullParser parser = mContext.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){

                if(eventType == XmlPullParser.START_TAG){

                    if(parser.getName().equals("product")){

                        Product product = new Product();

                        ItemStorage item = new ItemStorage();

                        for(int i = 0; i < parser.getAttributeCount(); i++){
                            if (parser.getAttributeName(i).equals("id")) {

                                product.setId(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("name_en")){

                                int idName = mContext.getResources().getIdentifier(parser.getAttributeValue(i), "string",
                                        mContext.getPackageName());

                                product.setName(getStringById(idName));

                            }else if(parser.getAttributeName(i).equals("product")){

                                product.setIdProduce(getIdProduct(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("requiredProduct1")){

                                product.setIdProductRequired_1(getIdProduct(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("quantityRequiredProduct1")){

                                product.setQuantityProductRequired_1(Integer.parseInt(parser.getAttributeValue(i)));

                            } else if(parser.getAttributeName(i).equals("requiredProduct2")){

                                product.setIdProductRequired_2(getIdProduct(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("quantityRequiredProduct2")){

                                product.setQuantityProductRequired_2(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("icon")){

                                product.setIcon(loadImageAssets("icons_products/" + parser.getAttributeValue(i) + ".png", true));

                            }else if(parser.getAttributeName(i).equals("time")){

                                product.setTime(Integer.parseInt(parser.getAttributeValue(i)) * 60);

                            }else if(parser.getAttributeName(i).equals("xpWin")){

                                product.setEarnXP(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("priceSell")){

                                product.setEarnGold(Integer.parseInt(parser.getAttributeValue(i)));

                            }else if(parser.getAttributeName(i).equals("totalnetvalue")){

                                product.setTotalNetValue(Integer.parseInt(parser.getAttributeValue(i)));

                            }

                        }
                        hashMapProduct.put(product.getId(), product);

                        item.setQuantity(0);
                        item.setId(product.getId());
                        item.setPriceToSell(20);
                        item.setEarnXp(3);
                        itemStorage.add(item);

                        idProduct++;
                    }

                }

                // get the next event

                eventType = parser.next();

            }
        }
		
		private void loadIconCrops() throws XmlPullParserException, IOException {
        	int idXml = mContext.getResources().getIdentifier("crops", "xml", mContext.getPackageName());
			XmlPullParser parser = mContext.getResources().getXml(idXml);
			int eventType;
			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("crop")) {
						ItemIconCrops crop = new ItemIconCrops();
						ItemStorage item = new ItemStorage();
						for (int c = 0; c < parser.getAttributeCount(); c++) {
							if (parser.getAttributeName(c).equals("id")) {
								crop.setId(Integer.parseInt(parser.getAttributeValue(c)));
							} else if (parser.getAttributeName(c).equals("name_en")) {
								int idText = mContext.getResources().getIdentifier(parser.getAttributeValue(c), "string", mContext.getPackageName());
								crop.setName(getStringById(idText));
							} else if (parser.getAttributeName(c).equals("AvailableLevel")) {
								crop.setLevel(Integer.parseInt(parser.getAttributeValue(c)));
							} else if (parser.getAttributeName(c).equals("BuyGold")) {
								crop.setCost(Integer.parseInt(parser.getAttributeValue(c)));
							} else if (parser.getAttributeName(c).equals("BuyDiamonds")) {
								if(Integer.parseInt(parser.getAttributeValue(c)) != 0){
									crop.setCostDiamonds(true);
									crop.setCost(Integer.parseInt(parser.getAttributeValue(c)));
								}else{
									crop.setCostDiamonds(false);
								}
							}else if (parser.getAttributeName(c).equals("earnMoney")) {
								if(crop.isCostDiamonds()){ // diamond crops earn 50 times their cost
									crop.setEarnMoney((int)((crop.getCost() * 50)*1.03)); //+3%
								}else{
									crop.setEarnMoney((int)(crop.getCost() * 1.03)); //+3%
								}
							}else if (parser.getAttributeName(c).equals("Xp")) {
								crop.setEarnXp(Integer.parseInt(parser.getAttributeValue(c)));
							}else if (parser.getAttributeName(c).equals("timeGrow")) {
								crop.setTime(Integer.parseInt(parser.getAttributeValue(c)));
							}else if (parser.getAttributeName(c).equals("icon")) { 
								// iconCrops
								crop.setIcon(loadImageAssets( "crops/iconCrops/"+parser.getAttributeValue(c)+".png", true));
							}else if (parser.getAttributeName(c).equals("sprite")) {
								// animation crops
								crop.setPatch(parser.getAttributeValue(c));
							}else if (parser.getAttributeName(c).equals("refill")) {
								crop.setNotDead( Boolean.parseBoolean(parser.getAttributeValue(c)) );
							}							
							
						}
						item.setQuantity(0);
						item.setId(crop.getId());			
						
						item.setPriceToSell(crop.getEarnMoney());
						item.setEarnXp(crop.getEarnXp());
						
						if(crop.getId() == 102){ // one crop of this kind in stock from the start
							item.setQuantity(1);
						}
						itemStorage.add(item);
						itemsCrops.add(crop);
						
					}
				}
				eventType = parser.next();
			}
		}
		
		// Fills the expansion area of the map grid: free cells, walls and locked cells
		private void initializateExpansionPetShop(){	
			for(int x=17;x<37; x++){
				for(int y=16; y<36; y++){
					if(x>=17 && x<25 && y>=16 && y<24){
						if(mapContaints[x][y] != 4){
							mapContaints[x][y] = 16;
						}    					
					}else if(x>=17 && x <= Constants.startExpansionY && y == Constants.startExpansionX){ 
						//wall up
						mapContaints[x][y] = 6;
					}else if(x == Constants.startExpansionY&& y >=16 && y <= Constants.startExpansionX){ 
						//wall
						mapContaints[x][y] = 6;
					}else{ 
							mapContaints[x][y] = 7; 
					}
					
				}
			}
		}	
		// Rescales the layout offsets and fonts to the current canvas resolution and detects HD screens
		private void changeSize(){
			double divisor = 1,multiplicator = 1;
			// 854 x 480
			if (mCanvasWidth == 854 && mCanvasHeight == 480){
				divisor = 2;
				multiplicator = 1.276;
			}

			else if (( mCanvasWidth == 800 && mCanvasHeight == 480) || (mCanvasWidth == 791 && mCanvasHeight == 480)){
				divisor = 2;
				multiplicator = 1.276; 
			}
			else if (mCanvasWidth == 480 && mCanvasHeight == 320){
				divisor = 1;
				multiplicator = 0.4255; 
			}
			else if (mCanvasWidth == 320 && mCanvasHeight == 240){
				divisor = 22;
				multiplicator = 7; 
			}
			else if (( mCanvasWidth == 960 && mCanvasHeight == 540) ||(mCanvasWidth == 897 && mCanvasHeight == 540) ) {
				divisor = 2;
				multiplicator = 1.435;
			}
			
			else if (mCanvasWidth == 1024 && mCanvasHeight == 600) {
				divisor = 5;
				multiplicator = 4;
			}
			
			// 1280x720
			else if (mCanvasWidth == 1280 && mCanvasHeight == 720) {
				divisor = 2;
				multiplicator = 1.9145;
			}
			else if (mCanvasWidth == 1280 && mCanvasHeight == 736) {
				multiplicator = 0.9787;
				divisor = 1;
			}
			
			spaceLineMainMarket_Y = getCurrentValue(spaceLineMainMarket_Y, divisor,multiplicator);
			Pos_Init_Market_Y = getCurrentValue(Pos_Init_Market_Y, divisor,multiplicator);
			difBetweenIconMenu = getCurrentValue(difBetweenIconMenu, divisor,multiplicator);
			posIconMenu_Y = getCurrentValue(posIconMenu_Y, divisor,multiplicator);
			textNivel_X = getCurrentValue(textNivel_X, divisor,multiplicator);
			textNivel_Y = getCurrentValue(textNivel_Y, divisor,multiplicator);
			posQuantityFoodProduce_Y =getCurrentValue(posQuantityFoodProduce_Y, divisor,multiplicator);
			posXPFoodProduce_Y = getCurrentValue(posXPFoodProduce_Y, divisor,multiplicator);
			posQuantityFoodProduce_X =getCurrentValue(posQuantityFoodProduce_X, divisor,multiplicator);
			spaceBetBorderBackgr_X = getCurrentValue(spaceBetBorderBackgr_X, divisor,multiplicator);
			posSlotProduce_Y = getCurrentValue(posSlotProduce_Y, divisor,multiplicator);
			flowerMastered_Y = getCurrentValue(flowerMastered_Y, divisor,multiplicator);
			flowerMasteredText_Y = getCurrentValue(flowerMasteredText_Y, divisor,multiplicator);
			borderInfBackGeneral = getCurrentValue(borderInfBackGeneral, divisor,multiplicator);
			generalShopOffsetPanelDiamondsX = getCurrentValue(generalShopOffsetPanelDiamondsX, divisor,multiplicator);	
			boostBuildingTitleOffsetY = getCurrentValue(boostBuildingTitleOffsetY, divisor,multiplicator);
			boostBuildingInfoOffsetY = getCurrentValue(boostBuildingInfoOffsetY, divisor,multiplicator);			
			achievementsOffsetX = getCurrentValue(achievementsOffsetX, divisor,multiplicator);			
			addNameAchie_Y = getCurrentValue(addNameAchie_Y, divisor,multiplicator);

			addNameAchie_X = getCurrentValue(addNameAchie_X, divisor,multiplicator);
			addIconAchi_Y = getCurrentValue(addIconAchi_Y, divisor,multiplicator);
			achievementsDiffX = getCurrentValue(achievementsDiffX, divisor,multiplicator);
			infoAchiviements_Y = getCurrentValue(infoAchiviements_Y, divisor,multiplicator);
			
			
			diffAchivi_Y = getCurrentValue(diffAchivi_Y, divisor,multiplicator);
			posTextTitleGoods = getCurrentValue(posTextTitleGoods, divisor,multiplicator);
			moreCurrencyItemOffsetX = getCurrentValue(moreCurrencyItemOffsetX, divisor,multiplicator);


			posLineItemMission_X= getCurrentValue(posLineItemMission_X, divisor,multiplicator);
			

			initMarketMission = getCurrentValue(initMarketMission, divisor,multiplicator);

			collectionsDiffX =getCurrentValue(collectionsDiffX, divisor,multiplicator);
			
			collectionsDiffY = getCurrentValue(collectionsDiffY, divisor,multiplicator);
			
			levelUpOffsetTitleY =getCurrentValue(levelUpOffsetTitleY, divisor,multiplicator);
			
			levelUpOffsetInfoY = getCurrentValue(levelUpOffsetInfoY, divisor,multiplicator);
			
			collectionsBgOffsetX =getCurrentValue(collectionsBgOffsetX, divisor,multiplicator);
			
			collectionsBgOffsetY =getCurrentValue(collectionsBgOffsetY, divisor,multiplicator);
			
			collectionsTextOffsetX =getCurrentValue(collectionsTextOffsetX, divisor,multiplicator);
			
			collectionsTextOffsetY =getCurrentValue(collectionsTextOffsetY, divisor,multiplicator);
			
			collectionShowOffsetX =getCurrentValue(collectionShowOffsetX, divisor,multiplicator);
			
			collectionShowOffsetY =getCurrentValue(collectionShowOffsetY, divisor,multiplicator);
			

			collectionShowTextOffsetY =getCurrentValue(collectionShowTextOffsetY, divisor,multiplicator);
			
			
			tutorialTipTextOffsetX =getCurrentValue(tutorialTipTextOffsetX, divisor,multiplicator);		
			 
			
			tutorialTipTextDiffY =getCurrentValue(tutorialTipTextDiffY, divisor,multiplicator);
			
			tutorialTipTextOffsetY =getCurrentValue(tutorialTipTextOffsetY, divisor,multiplicator);
			
			addTutoInfo_Y =getCurrentValue(addTutoInfo_Y, divisor,multiplicator); 
			
			addTutoTitle_Y =getCurrentValue(addTutoTitle_Y, divisor,multiplicator);
			
			tutorialTipTitleX =getCurrentValue(tutorialTipTitleX, divisor,multiplicator);
			
			spaceBetItemStorage_X =getCurrentValue(spaceBetItemStorage_X, divisor,multiplicator);
			
			
			fontCenterWhiteSmall = UtilDordalix.initFontText(0xffffffff, 12/ divisor * multiplicator, 18/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontCenterWhiteMed = UtilDordalix.initFontText(0xffffffff, 17/ divisor * multiplicator, 29/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontCenterYellowMed = UtilDordalix.initFontText(0xffffff00, 17/ divisor * multiplicator, 29/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontCenterWhiteBig = UtilDordalix.initFontText(0xffffffff, 34 / divisor * multiplicator, 44/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontLeftWhiteMed = UtilDordalix.initFontText(0xffffffff, 20/ divisor * multiplicator, 32/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);
			fontLeftWhiteSmall = UtilDordalix.initFontText(0xffffffff, 16/ divisor * multiplicator, 24/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);

			fontTitleCenter = UtilDordalix.initFontText(0xffffff00, 20/ divisor * multiplicator, 42/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
			fontLeftYellowBig = UtilDordalix.initFontText(0xffffff00, 20/ divisor * multiplicator, 34/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);


			fontCenterBlackSmall = UtilDordalix.initFontText(Color.BLACK,12/ divisor * multiplicator,18 / divisor * multiplicator,Paint.Align.CENTER,Color.WHITE, mFace);
			fontLeftYellowSmall = UtilDordalix.initFontText(0xffffff00, 12/ divisor * multiplicator, 18/ divisor * multiplicator, Paint.Align.LEFT, Color.WHITE, mFace);


			fontCenterBlackMed = UtilDordalix.initFontText(Color.BLACK,22/ divisor * multiplicator,30 / divisor * multiplicator,Paint.Align.CENTER,Color.WHITE, mFace);
			fontLeftBlackMed = UtilDordalix.initFontText(0xff000000, 22/ divisor * multiplicator, 30/ divisor * multiplicator, Paint.Align.LEFT, Color.WHITE, mFace);			

			fontMainUi = UtilDordalix.initFontText(0xff444444, 16/ divisor * multiplicator, 30/ divisor * multiplicator, Paint.Align.CENTER, Color.WHITE, mFace);			
			
			fontShowNivel = UtilDordalix.initFontText(0xffffffff, 16/ divisor * multiplicator, 46/ divisor * multiplicator, Paint.Align.CENTER, Color.BLACK, mFace);
					
			fontNameItems = UtilDordalix.initFontText(0xff8b4513, 19/ divisor * multiplicator, 31/ divisor * multiplicator, Paint.Align.CENTER, Color.WHITE, mFace);

			fontLeftBrownMed = UtilDordalix.initFontText(0xff8b4513, 20/ divisor * multiplicator, 32/ divisor * multiplicator, Paint.Align.LEFT, Color.WHITE, mFace);
			
			fontTimeItemShop = UtilDordalix.initFontText(0xffd2691e, 14/ divisor * multiplicator, 24/ divisor * multiplicator, Paint.Align.CENTER, Color.WHITE, mFace);

			fontTitleLeft = UtilDordalix.initFontText(0xffffff00, 20/ divisor * multiplicator, 42/ divisor * multiplicator, Paint.Align.LEFT, Color.BLACK, mFace);

		
			
			
			// Aqui fazer um teste se é HD entao mudar uns valores principais : 
			//1920x1080
			if ((  mCanvasWidth == 1920 && mCanvasHeight == 1080)
					|| (  mCanvasWidth == 1794 && mCanvasHeight == 1080)
					|| (  mCanvasWidth == 1836 && mCanvasHeight == 1080) 
					|| (  mCanvasWidth == 1920 && mCanvasHeight == 1200)) {
				mobilIsHD = true;
			}

			int backgGeneral_Y = (mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2);
			int backgGeneral_X = (mCanvasWidth / 2) - (backgroundGeneral.getWidth() / 2);

			

			squareStorage[0] = backgGeneral_X  + UtilDordalix.correctPosAccordingScrenn_X(50);
			squareStorage[1] = backgGeneral_Y  + UtilDordalix.correctPosAccordingScrenn_Y(160);
			squareStorage[2] = squareStorage[0] + UtilDordalix.correctPosAccordingScrenn_X(800);
			squareStorage[3] = squareStorage[1] + UtilDordalix.correctPosAccordingScrenn_Y(520);
			
			
			squareFeedMill[0] = backgGeneral_X  + UtilDordalix.correctPosAccordingScrenn_X(50);
			squareFeedMill[1] = backgGeneral_Y  + UtilDordalix.correctPosAccordingScrenn_Y(445);
			squareFeedMill[2] = squareFeedMill[0] + UtilDordalix.correctPosAccordingScrenn_X(1160);
			squareFeedMill[3] = squareFeedMill[1] + UtilDordalix.correctPosAccordingScrenn_Y(235);


			
			if (mobilIsHD == true){				
				updateValuesHD();
				divisor = 1;
				multiplicator = 1;
			}
			
			spaceBetBorderBackgrSuper = getCurrentValue(spaceBetBorderBackgrSuper, divisor,multiplicator);
			spaceBackgDetailStorage = getCurrentValue(spaceBackgDetailStorage, divisor,multiplicator);
			posPanelMarket_Y = getCurrentValue(posPanelMarket_Y, divisor,multiplicator);
			
			titleGeneral_Y =getCurrentValue(titleGeneral_Y, divisor,multiplicator);
			titleAuxGeneral_Y = getCurrentValue(titleAuxGeneral_Y, divisor,multiplicator);
			
			buttonCancelMT.setPosY((mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550));
		
			buttonContinueMT.setPosY((mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + UtilDordalix.correctPosAccordingScrenn_Y(550));
			
				
		}

		/** Updates the map when resolution changes */
		private void updateValuesHD() {
			// define according the screen!
			int deltaDisplayEntertaiment = mCanvasHeight / 2 - 400 + 5;
			Pos_Init_Market_Y = Pos_Init_Market_Y + deltaDisplayEntertaiment + 14; 
			
			levelUpOffsetInfoY += deltaDisplayEntertaiment;
			levelUpOffsetTitleY += deltaDisplayEntertaiment;
			posSlotProduce_Y += deltaDisplayEntertaiment;
			posTextTitleGoods = 2*15 +5;
			textNivel_X = (int) Math.round(textNivel_X / 1 * 1.4); 
			textNivel_Y = (int) Math.round(textNivel_Y / 1 * 1.4); 

			SetupGame.SPEED_ANIMATION_MENU += 90;
			speed_Scroll_Market = speed_Scroll_Market + 120;
			speed_Scroll_Mission = speed_Scroll_Mission * 3;


			World.mScaleFactor = (float) 1.8;
			// complete the position correctly
			// upper right to calculate
			int posRefe[][] = World.tiledChosenInMap(null, 16, 17, mCanvasWidth, mCanvasHeight);
			int posi[] = calculatePosInitialMap(posRefe[0][0], posRefe[0][1]);

			World.tamTiledX = (int) (80*2*World.mScaleFactor);
			World.tamTiledY = (int) (40*2*World.mScaleFactor);
			positionWorldInZoom(posRefe[0][0], posRefe[0][1], posi);
			
		}
		/** according to the screen, the position is changed better!*/
		private int getCurrentValue(int value, double divisor, double toMultiply) {
			return (int) Math.round(value/divisor*toMultiply);
		}
		
		/** Loads the assets for the third stage. */
		private void loadThirdStage() {
			int diffBetButtons = 4; // to distinct between different buttons
			opcExpand[1] = loadImageAssets("expansion/opcexpand1.png", true); // select an piece of land, to make available the player.
			opcExpand[0] = loadImageAssets("expansion/opcexpand2.png", true); // select an piece of land, to make available the player.
			backExpand = loadImageAssets("expansion/backgexpand.png", true); // select an piece of land, to make available the player.
			buttonBuild = new ImageButton(loadImageAssets("expansion/button_large.png", true), 0, 0, loadImageAssets("expansion/button_large_inactive.png", true));
			buttonBuild.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/4 - buttonBuild.getImage().getWidth()/2);
			buttonBuild.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight() - backgroundGeneral.getHeight()/2 - buttonBuild.getImage().getHeight()
			- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			buttonBuildInActive = new ImageButton(loadImageAssets("expansion/button_large_inactive.png", true), 0, 0, null);
			buttonBuildInActive.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/4 - buttonBuildInActive.getImage().getWidth()/2);
			buttonBuildInActive.setPosY(mCanvasHeight/2 + backgroundGeneral.getHeight()/2 - buttonBuildInActive.getImage().getHeight()
				- UtilDordalix.correctPosAccordingScrenn_Y(restToButtonY));
			
			tiledVegetation[0] = loadImageAssets("expansion/grass_03.png", false); // select an piece of land, to make available the player.
			tiledVegetation[1] = loadImageAssets("expansion/grass_04.png", false); // select an piece of land, to make available the player.
			tiledVegetation[2] = loadImageAssets("expansion/grass_05.png", false); // select an piece of land, to make available the player.
			tiledVegetation[3] = loadImageAssets("expansion/grass_06.png", false); // select an piece of land, to make available the player.
			tiledVegetation[4] = loadImageAssets("expansion/grass_07.png", false); // select an piece of land, to make available the player.
			tiledVegetation[5] = loadImageAssets("expansion/grass_08.png", false); // select an piece of land, to make available the player.
			
			// loading: detail for storage
			
			storageDetail = loadImageAssets("elementsStorage/feedmill_detail.png", true);
			taskItemBackg = loadImageAssets("elementsStorage/tasks_item_background.png", true);
			selectAll = new ImageButton(loadImageAssets("elementsStorage/selectAll.png", true), 0, 0, loadImageAssets("elementsStorage/desselected.png", true));
			

			// showing during the game!
			
			panelCoins = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/coins.png", true), 0, 5, UtilDordalix.loadImageAssetsHD("mainui/coins+5.png", true)); // 5 to show nice, show different way
			panelDiamonds = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/diamonds.png", true), panelCoins.getImage().getWidth() + diffBetButtons, 5, UtilDordalix.loadImageAssetsHD("mainui/diamonds+5.png", true)); // 5 to show nice, show different way
			// menu: coins + seeds
			
			panelSeeds = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/feed.png", true), panelCoins.getImage().getWidth() + panelDiamonds.getImage().getWidth() + 8, 5, UtilDordalix.loadImageAssetsHD("mainui/feed+5.png", true));
			starNivelEmpty = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/xp.png", true),
			0, 5, UtilDordalix.loadImageAssetsHD("mainui/xp+5.png", true));
			starNivelEmpty.setPosX(mCanvasWidth - starNivelEmpty.getImage().getWidth());
			starNivelFull = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/xpfull.png", true),
			0, 5, UtilDordalix.loadImageAssetsHD("mainui/xpfull+5.png", true));
			
			// position of the sprite with the stars!
			
			Bitmap aux3 = loadImageAssets("animation/animationstars.png", false);
			createHorizontalSprite(aux3, animationStarRecollect, aux3.getWidth()/2, aux3.getHeight(), false);
			
			Constants. coinAnimation = loadImageAssets("itemAnimation/animation_gold.png", true);
			Constants. diamondAnimation = loadImageAssets("itemAnimation/diamondAnimation.png", true);
			Constants. goodAnimation = loadImageAssets("itemAnimation/goodsanimation.png", true);
			Constants. masteredAnimation = loadImageAssets("itemAnimation/masteredAnimation.png", true);
			Constants. xpAnimation = loadImageAssets("itemAnimation/xpAnimation.png", true);
		
			iconExpansion = loadImageAssets("expansion/expansion.png", true);
			iconExpansion2 = loadImageAssets("expansion/expansion2.png", true);
		
		
				// arrow:
			buttonArrow = new ImageButton(loadImageAssets("marketaux/button_arrow.png", true), 0, 0, null);
			// for the producers: 	productItemBackground, productItemBackgroundSmall;
			productItemBackground = loadImageAssets("elementsBuilding/general_item_background.png", true);
			productItemBackgroundSmall = loadImageAssets("elementsBuilding/production_item_background.png", true);
			prodItemBackgSmallInac = loadImageAssets("elementsBuilding/production_item_background_inactive.png", true);
			
			buttonUpgrade = new ImageButton(loadImageAssets("elementsBuilding/button_upgrade.png", true), 0, 0, null);
			// backgInfoProduct, symbolPlus, symbolEquals;
			backgInfoProduct = loadImageAssets("elementsBuilding/production_item_result.png", true);
			symbolPlus = loadImageAssets("elementsBuilding/general_plus.png", true);
			symbolEquals = loadImageAssets("elementsBuilding/general_result.png", true);

		}
		
		/** Loads the assets for the second stage. */
		private void loadSecondStage() {
			iconsMenuExpress[0] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_close.png", true), 0, 0, null);
			iconsMenuExpress[0].setPosY(mCanvasHeight - iconsMenuExpress[0].getImage().getHeight());
			iconsMenuExpress[0].setPosX(mCanvasWidth - iconsMenuExpress[0].getImage().getWidth());
			iconsMenuExpress[1] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/nav_move.png", true), mCanvasWidth,
			mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconsMenuExpress[2] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_shop.png", true), mCanvasWidth,
					mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconsMenuExpress[3] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_plow.png", true), mCanvasWidth,
					mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconsMenuExpress[4] = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/menu_cargo.png", true), mCanvasWidth,
					mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
			iconNursey = new ImageButton(UtilDordalix.loadImageAssetsHD("mainui/nav_wash.png", true), 0, mCanvasHeight - iconsMenuExpress[0].getImage().getHeight(), null);
		
			backgroundGeneral = loadImageAssets("generalimages/general_background.png", true);
			// buttonBack, buttonClose, buttonAddProduct;
			buttonBack = new ImageButton(loadImageAssets("generalimages/button_back.png", true), mCanvasWidth/2 -backgroundGeneral.getWidth()/2, mCanvasHeight/2 -  backgroundGeneral.getHeight()/2, null);
			buttonClose = new ImageButton(loadImageAssets("generalimages/button_close.png", true), 0, mCanvasHeight/2 -  backgroundGeneral.getHeight()/2, null);
		
			buttonCloseSmall = new ImageButton(loadImageAssets("generalimages/button_close_pressed_small.png", true), 0, 0, null);
			backgroundItemMarket = loadImageAssets("mainmarket/shop_background.png", true);

			backgRewardGuestBook =  loadImageAssets("guestbook/cashin_box.png", true);
			jackPotEmpty = loadImageAssets("icons_products/star_empty.png", true);
			backgGuestBook = loadImageAssets("guestbook/popup_shop_background.png", true);
			backgroundItemShop = loadImageAssets("marketaux/market_crops_background.png", true);
			buttonAddProduct = new ImageButton(loadImageAssets("elementsBuilding/button_small.png", true), 0, 0,  loadImageAssets("elementsBuilding/button_small_pressed.png", true));
			finishButton = new ImageButton(loadImageAssets("elementsBuilding/finishbutton.png", true), 0, 0, null);
			
			// mainmarket icons: the content of the market
			Bitmap spriteMainMarketIcons = loadImageAssets("mainmarket/spriteIconsMainMarket.png", false);
			createHorizontalSprite(spriteMainMarketIcons, itemMarket, spriteMainMarketIcons.getWidth()/6, spriteMainMarketIcons.getHeight(), true);
			// building!
			Constants. underConstruction = loadImageAssets("elementsBuilding/construction_empty.png", false);
			Constants. underConstructionBig = loadImageAssets("elementsBuilding/construction_empty_big.png", false);
			Constants. buildingReady = loadImageAssets("elementsBuilding/constrbig.png", false);
			Constants. buildingReadySmall = loadImageAssets("elementsBuilding/constrsmall.png", false);
		
			// arrows to move an object on the map
			Constants. arrowMoveObjectNorth = UtilDordalix.loadImageAssetsSimple("animationmap/top_r.png", true);
			Constants. arrowMoveObjectSouth = UtilDordalix.loadImageAssetsSimple("animationmap/down_l.png", true);
			Constants. arrowMoveObjectEast = UtilDordalix.loadImageAssetsSimple("animationmap/down_r.png", true);
			Constants. arrowMoveObjectWest = UtilDordalix.loadImageAssetsSimple("animationmap/top_l.png", true);

			// animations!

			Bitmap auxStar = loadImageAssets("generalimages/star.png", false);
			createHorizontalSprite(auxStar, Constants.startReady, auxStar.getWidth()/18, auxStar.getHeight(), false);
		
			auxStar = loadImageAssets("generalimages/wip.png", false);
			createHorizontalSprite(auxStar, Constants.animationProducing, auxStar.getWidth()/5, auxStar.getHeight(), false);
			Constants. imgHungry = UtilDordalix.loadImageAssetsSimple("generalimages/hungry.png", true);
			loadingBarEmpty = UtilDordalix.loadImageAssetsHD("generalimages/levelbarempty.png", true);
			loadingBarFull = UtilDordalix.loadImageAssetsHD("generalimages/levelbarfull.png", true);

			buttonBoost = loadImageAssets("generalimages/icons_boost.png", true);
			bgQuestBoost = loadImageAssets("generalimages/bgquest.png", true);

			// iconTimeReward, iconTimeProgress, iconWatering, iconSell, iconAddMate, iconUpgrade;
			bgToolBuilding = loadImageAssets("MenuExpressBuilding/info_background_big.png", true);
			iconTimeReward = loadImageAssets("MenuExpressBuilding/info_icon_gold.png", true);
			iconTimeProgress = loadImageAssets("MenuExpressBuilding/info_icon_progress.png", true);
			iconWatering = loadImageAssets("MenuExpressBuilding/info_icon_watering.png", true);
			iconSell = loadImageAssets("MenuExpressBuilding/sell.png", true);
			iconAddMate =  loadImageAssets("MenuExpressBuilding/breed.png", true);
			iconUpgrade = loadImageAssets("MenuExpressBuilding/upgrade.png", true);
			iconComplete = loadImageAssets("MenuExpressBuilding/info_icon_complete.png", true);
			labelAction = loadImageAssets("MenuExpressBuilding/labelAction.png", true);// starLevelOptionFull, starLevelOptionEmpty, backCropChose;
			starLevelOptionFull = loadImageAssets("MenuExpressBuilding/star_full.png", true);
			starLevelOptionEmpty = loadImageAssets("MenuExpressBuilding/star_empty.png", true);
			backCropChose = loadImageAssets("generalimages/back_icons.png", true);

			// more general animations!
			
			Bitmap aux1 = loadImageAssets("crops/watering/kanne.png", false);
			Bitmap aux2 = loadImageAssets("crops/watering/water_animation.png", false);
			createHorizontalSprite(aux2, Constants. animationWaterCrop, aux2.getWidth()/4, aux2.getHeight(), false);
			createHorizontalSprite(aux1, Constants.waterReady_Img, aux1.getWidth()/4, aux1.getHeight(), false);
			
			aux2 = loadImageAssets("Buildings/maintence/hammer_animation.png", false);
			createHorizontalSprite(aux2, Constants. maintenceAnimalAnimation, aux2.getWidth()/4, aux2.getHeight(), false);
		
			for (int i = 0; i < 4; i++) {
				Constants. maintenceAnimal[i] = loadImageAssets("Buildings/maintence/brush"+(i+1)+".png", false);
			}
		
		
		}

        private void loadIconDecoration() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("decorations",
                    "xml", mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("decoration")) {
                        ItemIconDeco itemIcon = new ItemIconDeco();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("name_en")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setName(getStringById(idText));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("AvailableLevel")) {
                                itemIcon.setLevel(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costGold")) {
                                itemIcon.setCost(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costDiamond")) {

                                if (Integer.parseInt(myxml
                                        .getAttributeValue(posNode)) != 0) {
                                    itemIcon.setCostDiamonds(true);
                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                } else
                                    itemIcon.setCostDiamonds(false);

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("xpWin")) {
                                itemIcon.setEarnXp(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("icon")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("sprite")) {
                                itemIcon.setPatch(myxml
                                        .getAttributeValue(posNode));
                                Constants.decorationsImage[itemIcon.getId()] = UtilDordalix
                                        .loadImageAssetsSimple("deco/decorations/"
                                                        + myxml.getAttributeValue(posNode),
                                                false);
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("fourSpace")) {
                                itemIcon.setFourSpace(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            }
                            posNode++;
                        }
                        itemsDeco.add(itemIcon);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }

        private void updateAnimalsList() {
            itemsAnimalsActives.clear();
            for (int i = 0; i < itemsAnimals.size(); i++) {
                if (itemsAnimals.get(i).isActive()) {
                    itemsAnimalsActives.add(itemsAnimals.get(i));
                }
            }

        }

        private void loadIconsAnimals() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("animals", "xml",
                    mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("animal")) {
                        ItemIconAnimal itemIcon = new ItemIconAnimal();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("name_en")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setName(getStringById(idText));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("level")) {
                                itemIcon.setLevel(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("orderShop")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("active")) {
                                itemIcon.setActive(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalHappy")) {
                                itemIcon.setFakeIcon(loadImageAssets(
                                        myxml.getAttributeValue(posNode)
                                                + "0001.png", false));

                                itemIcon.setPatchAnimalHappy(myxml.getAttributeValue(posNode));
                                if(myxml.getAttributeValue(posNode).contains("cats")){
                                    itemIcon.setAnimalType(1);

                                } else if(myxml.getAttributeValue(posNode).contains("dogs")){
                                    itemIcon.setAnimalType(2);
                                } else
                                    itemIcon.setAnimalType(3);

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalSad")) {
                                itemIcon.setPatchAnimalSad(myxml
                                        .getAttributeValue(posNode));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalKidHappy")) {
                                itemIcon.setPatchAnimalKidHappy(myxml
                                        .getAttributeValue(posNode));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("animalKidSad")) {
                                itemIcon.setPatchAnimalKidSad(myxml
                                        .getAttributeValue(posNode));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("experience")) {
                                itemIcon.setEarnXp(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("buildingtime")) {
                                itemIcon.setBuildingTime(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel1")) {
                                itemIcon.setCost(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel1")) {
                                itemIcon.setCostDiamonds(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel2")) {
                                itemIcon.setCostLevel2(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel2")) {
                                itemIcon.setDiamondCostLevel2(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));

                                // level 4 cost is derived from level 2, not read from the XML
                                if (itemIcon.isCostDiamonds())
                                    itemIcon.setCostLevel4(itemIcon
                                            .getCostLevel2() + 1);
                                else
                                    itemIcon.setCostLevel4(itemIcon
                                            .getCostLevel2() * 3);

                                itemIcon.setDiamondCostLevel4(itemIcon
                                        .isDiamondCostLevel2());

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel3")) {
                                itemIcon.setCostLevel3(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel3")) {
                                itemIcon.setDiamondCostLevel3(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costLevel4")) {

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostLevel4")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costmate")) {
                                itemIcon.setCostMate(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostmate")) {
                                itemIcon.setDiamondCostMate(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costPuppy1")) {
                                itemIcon.setCostPuppy1(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostPuppy1")) {
                                itemIcon.setDiamondCostPuppy1(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("timePuppy1")) {
                                itemIcon.setTimePuppy1(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costPuppy2")) {
                                itemIcon.setCostPuppy2(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("isDiamondsCostPuppy2")) {
                                itemIcon.setDiamondCostPuppy2(Boolean.parseBoolean(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("timePuppy2")) {
                                itemIcon.setTimePuppy2(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel")) {
                                itemIcon.setEarnMoney(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                                itemIcon.setEarnMoneyLevel4((int) (itemIcon
                                        .getEarnMoney() * 1.6));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel2")) {
                                itemIcon.setEarnMoneyLevel2(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel3")) {
                                itemIcon.setEarnMoneyLevel3(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("goldWinLevel4")) {
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("feed")) {
                                itemIcon.setNeedFeed(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("timeProduce")) {
                                itemIcon.setTime(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("maxFrame")) {
                                itemIcon.setMaxFrame(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("idBuilding")) {
                                itemIcon.setIdBuilding(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal1X")) {
                                itemIcon.setPosAnimal1X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal2X")) {
                                itemIcon.setPosAnimal2X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal3X")) {
                                itemIcon.setPosAnimal3X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal4X")) {
                                itemIcon.setPosAnimal4X(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal1Y")) {
                                itemIcon.setPosAnimal1Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal2Y")) {
                                itemIcon.setPosAnimal2Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal3Y")) {
                                itemIcon.setPosAnimal3Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("posAnimal4Y")) {
                                itemIcon.setPosAnimal4Y(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));
                            }

                            posNode++;
                        }
                        itemsAnimals.add(itemIcon);
                        if(itemIcon.isActive()){
                            itemsAnimalsActives.add(itemIcon);
                        }

                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }

        private void loadIconsBuildings() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("buildings",
                    "xml", mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("building")) {
                        ItemIconBuilding itemIcon = new ItemIconBuilding();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("name_en")) {
                                itemIcon.setName(myxml
                                        .getAttributeValue(posNode));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("level")) {
                                itemIcon.setLevel(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("orderShop")) {
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("active")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("map_sprite")) {
                                itemIcon.setPatch(myxml
                                        .getAttributeValue(posNode));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("shop_icon")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("gold")) {

                                if(Integer.parseInt(myxml
                                        .getAttributeValue(posNode))!=0){

                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                    itemIcon.setCostDiamonds(false);

                                }

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("diamonds")) {

                                if(Integer.parseInt(myxml
                                        .getAttributeValue(posNode))!=0){
                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                    itemIcon.setCostDiamonds(true);

                                }

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("experience")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("goldWin")) {
                                itemIcon.setEarnMoney(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("timeProduce")) {
                                itemIcon.setTime(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("timetype")) {

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("idUpgrade")) {
                                itemIcon.setIdUpgrade(Integer
                                        .parseInt(myxml
                                                .getAttributeValue(posNode)));

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("tiled2x2")) {
                                itemIcon.setFourSpace(Boolean
                                        .parseBoolean(myxml
                                                .getAttributeValue(posNode)));
                            }

                            posNode++;
                        }
                        itemsBuilding.add(itemIcon);

                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }

        private int getIdAnimal(String animalName) {

            for (ItemIconAnimal item : itemsAnimals) {
                if (item.getName().equalsIgnoreCase(animalName)) {
                    return item.getId();
                }

            }

            return -1;
        }

        private void loadItemCrossBreed() throws XmlPullParserException, IOException {
            int idXml = mContext.getResources().getIdentifier("crossfinal",
                    "xml", mContext.getPackageName());
            XmlPullParser myxml = mContext.getResources().getXml(idXml);

            int eventType;
            eventType = myxml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = myxml.getName();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    int posNode = 0;
                    if (name.equals("decoration")) {
                        ItemCrossBreed itemIcon = new ItemCrossBreed();
                        for (int loop = 0; loop < myxml.getAttributeCount(); loop++) {
                            if (myxml.getAttributeName(posNode).equals("id")) {
                                itemIcon.setId(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("idAnimal1")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setIdAnimal1(getIdAnimal(getStringById(idText)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("idAnimal2")) {
                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setIdAnimal2(getIdAnimal(getStringById(idText)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("costGold")) {
                                itemIcon.setCost(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            } else if (myxml.getAttributeName(posNode)
                                    .equals("costDiamond")) {

                                if (Integer.parseInt(myxml
                                        .getAttributeValue(posNode)) != 0) {
                                    itemIcon.setCostOnDiamond(true);
                                    itemIcon.setCost(Integer.parseInt(myxml
                                            .getAttributeValue(posNode)));
                                } else
                                    itemIcon.setCostOnDiamond(false);

                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("idAnimalHybridic")) {

                                int idText = mContext
                                        .getResources()
                                        .getIdentifier(
                                                myxml.getAttributeValue(posNode),
                                                "string",
                                                mContext.getPackageName());
                                itemIcon.setIdHybrid(getIdAnimal(getStringById(idText)));
                            }

                            else if (myxml.getAttributeName(posNode)
                                    .equals("time")) {
                                itemIcon.setTime(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            }else if (myxml.getAttributeName(posNode)
                                    .equals("skipDiamond")) {
                                itemIcon.setSkypDiamond(Integer.parseInt(myxml
                                        .getAttributeValue(posNode)));
                            }

                            posNode++;
                        }
                        crossBreed.add(itemIcon);

                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
                }
                eventType = myxml.next();
            }
        }

		/**
		 * Isso e como uma maquina de estado. de acordo com o estado atual o jogo
		 * faz uma ação determinanda
		 */
		protected static final byte STATE_LOADING = 1;
		protected static final byte STATE_FADING = 2;
		protected static final byte STATE_MAIN_GAME = 3;
		protected static final byte STATE_MAIN_MARKET = 5;
		protected static final byte STATE_MISSION = 6;
		protected static final byte STATE_GENERAL_SHOP = 8;
		protected static final byte STATE_GENERAL_GOODS = 9;
		protected static final byte STATE_GENERAL_TILES = 11;
		protected static final byte STATE_BUY_ANOTHER_ANIMAL = 12;
		protected static final byte STATE_QUEST_BUY_EQUIPMENT = 13;
		protected static final byte STATE_UPGRADE_BUILDING = 14;
		protected static final byte STATE_QUEST_EXPANDING = 15;
		protected static final byte STATE_EXPANDING_BUILDING = 16;
		protected static final byte STATE_QUEST_EXPANDING_CROPS = 17;
		protected static final byte STATE_STORAGE_CROPS = 18;
		protected static final byte STATE_FEED_MILL = 19;
		protected static final byte	STATE_ACHIEVEMENTS = 20;
		protected static final byte	STATE_MORE_DIAMONDS = 24;
		protected static final byte	STATE_MORE_COINS = 25;
		protected static final byte	STATE_NURSEY = 27;
		protected static final byte STATE_PREPARE_TO_CRAFT_CROSSBREED = 28;
		protected static final byte	STATE_UNLCOK_BUILDINGS = 29;
		protected static final byte	STATE_ROULETTE_STAGE = 30;
		protected static final byte STATE_UPGRADE_ANIMAL = 31;
		protected static final byte	STATE_BREEDING = 32;
		protected static final byte STATE_SPECIALS_PRICES = 33;
		protected static final byte	STATE_BED_CROSSBREED = 34;
		protected static final byte STATE_NO_GOODS = 35;
		protected static final byte STATE_BUYING_TRUCK = 37;
		protected static final byte	STATE_SUB_CHALANGES = 39;
		protected static final byte	STATE_GIVE_MISSION = 40;
		protected static final byte	STATE_INFORMATION_VISTOR = 41;
		protected static final byte STATE_GUEST_BOOK = 42;
		protected static final byte STATE_LEVEL = 44;
		protected static final byte STATE_WIN_NEW_MATERIAL = 45;
		protected static final byte STATE_SUBCHALLENGES_MASTERED_BUILDING = 46;
		protected static final byte STATE_SUBCHALLENGES_MASTERED_TILES = 47;
		protected static final byte STATE_COLLECTIONS = 48;
		protected static final byte STATE_HUMANS = 49;

		protected static final byte STATE_ITEMS_REQUIRED = 51;
		protected static final byte STATE_FULL_STORAGE = 52;
		protected static final byte STATE_START_HELP_FROM_OLIVER = 53;
		protected static final byte STATE_END_HELP_FROM_OLIVER = 54;
		protected static final byte STATE_CONSTRUCTINING = 55;
		protected static final byte STATE_CROSSBREEDING = 56;
		protected static final byte STATE_INFO_BREED_NOT_READY = 57;
		protected static final byte STATE_INFO_BREED_READY = 58;
		protected static final byte STATE_INFO_NEED_CROSSBREED = 59;
		protected static final byte STATE_INFO_NO_OPTIONS_UPGRADE_FEED_MILL = 60;
		protected static final byte STATE_PROMOTION = 61;
		protected static final byte STATE_SELL_CROPS = 67;
		protected static final byte	STATE_EXIT_GAME = 21;

		private void loadFirstStage()
		{
			petShop = new MainPetShop(16, 17);

			// load assets button/icons
			Constants.iconRotate = new ImageButton(loadImageAssets("generalimages/info_rotate.png", true),
					0, 0, null);
			Constants.iconAgree = new ImageButton(loadImageAssets("generalimages/ok.png", true), 0,
					0, null);
			Constants.iconCancel = new ImageButton(loadImageAssets("generalimages/cancel.png", true), 0,
					0, null);

			//load floor
			Constants.floorPetShop[0] = loadImageAssets("floor/floor_03.png", false);

			//load wall
			Constants.wallPetShopLeftRight[0] = loadImageAssets("deco/wall01/wall_01.png", false);
			Constants.wallPetShopUpDown[0] = loadImageAssets("deco/wall01/wall_02.png", false);
			Constants.wallPetShopUpDown[1] = loadImageAssets("deco/wall01/wall_06.png", false);

			//load map
			Constants.tiledMap[0] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/grass_01.png", false);
			Constants.tiledMap[1] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_01.png", false);
			Constants.tiledMap[2] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_02.png", false);
			Constants.tiledMap[3] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_03.png", false);
			Constants.tiledMap[4] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_04.png", false);
			Constants.tiledMap[5] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_05.png", false);
			Constants.tiledMap[6] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_07.png", false);
			Constants.tiledMap[7] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_08.png", false);
			Constants.tiledMap[8] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/hedge_06.png", false);
			Constants.tiledMap[9] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/street_01.png", false);
			Constants.tiledMap[10] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/street_02.png", false);
			Constants.tiledMap[11] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/street_03.png", false);
			Constants.tiledMap[12] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/street_04.png", false);
			Constants.tiledMap[13] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/street_05.png", false);
			Constants.tiledMap[14] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/walk_01.png", false);
			Constants.tiledMap[15] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/walk_02.png", false);
			Constants.tiledMap[16] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/walk_03.png", false);
			Constants.tiledMap[17] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/walk_04.png", false);
			Constants.tiledMap[18] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/walk_05.png", false);
			Constants.tiledMap[19] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/walk_06.png", false);
			Constants.tiledMap[20] = UtilDordalix
					.loadImageAssetsSimple("maps/newMaps/pile.png", false);

			//load level: a tile number a line, layer after layer, as World.paintTile reads them
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("maps/level.txt")))) {
				for (Constants.lineString = 0; Constants.lineString < Constants.ARRAY_LEVELS_MAX_LINES; Constants.lineString++)
					Constants.levels[Constants.lineString] = reader.readLine();
			} catch (IOException e) {
				Log.e(TAG, "level not loaded", e);
			}

			tiledSelected = loadImageAssets("maps/greentransparent.png", false);

			expansionPetShop[0] = loadImageAssets("expansion/expaned_left.png", false);
			expansionPetShop[1] = loadImageAssets("expansion/expaned_right.png", false);

			earthGood = loadImageAssets("maps/tierra_arada.png", false);
			earthBad = loadImageAssets("maps/tierra_sinarar.png", false);
			earthExpansion = loadImageAssets("maps/expand.png", false);
		}

		private Bitmap loadImageAssets(String name, boolean hd)
		{
			Bitmap image = UtilDordalix.loadImageAssetsSimple(name, hd);

			return image;
		}

		/**
		 * Stores the press position in the states that can be dragged.
		 * @param event
		 */
		public boolean doTouch(MotionEvent event)
		{
			boolean retorno = true;
			synchronized (mSurfaceHolder)
			{
				switch (stateGame)
				{

					case STATE_MAIN_GAME:
					case STATE_MISSION:
					case STATE_GENERAL_SHOP:
					case STATE_GENERAL_GOODS:
					case STATE_GENERAL_TILES:
					case STATE_ACHIEVEMENTS:
					case STATE_SPECIALS_PRICES:
					case STATE_SUB_CHALANGES:
					case STATE_COLLECTIONS:

						posPressX = event.getX();
						posPressY = event.getY();
						canBeDragged = true;

						break;
				}
			}
			doMove = false;
			return retorno;
		}

		/**
		 * Passes the touch up to the handler of the current state,
		 * after checking the tutorial touches.
		 * 
		 * @param event
		 */
		public boolean doTouchUp(MotionEvent event)
		{
			boolean retorno = true;

			// if move the expansion then not class the touch up
			if (doMove)
			{
				return false;
			} else
			{

				// get the tutorial touch
				if (tutorialGame
						&& (stateGameEqualsTo(STATE_MAIN_GAME) || stateGameEqualsTo(STATE_MISSION)
								|| stateGameEqualsTo(STATE_SUB_CHALANGES) || stateGameEqualsTo(STATE_MAIN_MARKET)
								|| stateGameEqualsTo(STATE_GENERAL_SHOP)
								|| stateGameEqualsTo(STATE_GENERAL_TILES)
								|| stateGameEqualsTo(STATE_GIVE_MISSION)
								|| stateGameEqualsTo(STATE_QUEST_BUY_EQUIPMENT)
									|| stateGameEqualsTo(STATE_WIN_NEW_MATERIAL)
									|| stateGameEqualsTo(STATE_ROULETTE_STAGE)
									|| stateGameEqualsTo(STATE_FEED_MILL)
									|| stateGameEqualsTo(STATE_PREPARE_TO_CRAFT_CROSSBREED)
									|| stateGameEqualsTo(STATE_BUY_ANOTHER_ANIMAL)
									|| stateGameEqualsTo(STATE_BREEDING)
									|| stateGameEqualsTo(STATE_LEVEL)))
				{

					if (!manageTutorialTouches(event))
						return false;
				}

				synchronized (mSurfaceHolder)
				{
					switch (stateGame)
					{
						case STATE_INFO_BREED_READY:
						{

							touchUpInfoBreedReady(event);

							break;
						}
						case STATE_INFO_BREED_NOT_READY:
						{

							touchUpInfoBreedNotReady(event);

							break;
						}
						case STATE_INFO_NEED_CROSSBREED:
							{
								touchUpInfoNeedCrossBread(event);
								return true;
							}
						case STATE_INFO_NO_OPTIONS_UPGRADE_FEED_MILL:
						{

							touchUpInfoUpgradeFeedMill(event);
							return true;
						}
						case STATE_PROMOTION:
						{
							touchUpStatePromotion(event);

							break;
						}
						case STATE_START_HELP_FROM_OLIVER:
							{
								stateGame = STATE_END_HELP_FROM_OLIVER;

								break;
							}

						case STATE_END_HELP_FROM_OLIVER:
							{
								stateGame = STATE_MAIN_GAME;
								playMainSound();

								screenTuto[0] = null;
								screenTuto[1] = null;
								screenTuto = null;
								System.gc();


								break;
							}

						case STATE_FULL_STORAGE:
						{

								touchUpStateStorageFull(event);

								break;
							}
						case STATE_ITEMS_REQUIRED:
						{

								touchUpStateItemsRequiredExpand(event);

								break;
							}

						case STATE_HUMANS:
						{
								touchUpStateMissionHumans(event);

								break;
							}
						case STATE_COLLECTIONS:
						{
								touchUpStateCollections(event);

								break;
							}
						case STATE_SUBCHALLENGES_MASTERED_BUILDING:
						case STATE_SUBCHALLENGES_MASTERED_TILES:
						{

							touchUpStateMastered(event);

							break;
						}
						case STATE_LEVEL:
						{

							touchUpStateLevel(event);

							break;
						}
						case STATE_WIN_NEW_MATERIAL:
						{
							touchUpStateWinMaterial(event);

							break;
						}
						case STATE_GIVE_MISSION:
						{
							touchUpStateMissionComplete(event);
							break;
						}

						case STATE_SUB_CHALANGES:
						{
							touchUpStateSubMission(event);

							break;
						}

						case STATE_INFORMATION_VISTOR:
						{
							touchUpStateInfoMission(event);
							return false;
						}
						case STATE_GUEST_BOOK:
						{
							touchUpStateGuestBook(event);

							break;
						}
						case STATE_GENERAL_SHOP:
						case STATE_GENERAL_GOODS:
						case STATE_GENERAL_TILES:
						case STATE_SPECIALS_PRICES:
						{
							touchUpGeneralShop(event, false);

							break;
						}

						case STATE_ACHIEVEMENTS:
						{
							touchUpStateAchievements(event);
							break;
						}

						case STATE_BUY_ANOTHER_ANIMAL:
						{
							touchUpStateBuyAnotherAnimal(event);
							break;
						}
						case STATE_QUEST_BUY_EQUIPMENT:
						{
							touchUpStateQuestBoost(event);
							break;
						}
						case STATE_UPGRADE_BUILDING:
						{
							touchUpStateUpgradeBuilding(event);
							break;
						}
						case STATE_QUEST_EXPANDING:
						{
							touchUpStateQuestExpansion(event);
							break;
						}
						case STATE_EXPANDING_BUILDING:
						{
							touchUpStateExpansionBuilding(event);
							break;
						}
						case STATE_QUEST_EXPANDING_CROPS:
						{
							touchUpStateQuestExpansionCrops(event);
							break;
						}
						case STATE_STORAGE_CROPS:
						{
							touchUpStateStorage(event);
							break;
						}

						case STATE_FEED_MILL:
						{
							touchUpStateFeedMill(event, false);
							break;
						}
						case STATE_LOADING:
						{
							// remove loadscreen
							main.hideLoadingScreen();
							// next state is fading
							stateGame = GameThread.STATE_FADING;

							mPaint.setColor(Color.BLACK);
							UtilDordalix.mCanvasHeight = mCanvasHeight ;
							UtilDordalix.mCanvasWidth = mCanvasWidth;
							UtilDordalix.mRes = mRes;

							// timeout
							timeLoading = System.currentTimeMillis();

							break;
						}
						case STATE_UPGRADE_ANIMAL:
						{

							touchUpStateUpgradeAnimal(event);
							break;
						}
						case STATE_MORE_DIAMONDS:
						{
							touchUpStateMoreDiamonds(event);
							break;
						}
						case STATE_MORE_COINS:
						{
							touchUpStateMoreCoins(event);
							break;
						}
						case STATE_NURSEY:
						{
							touchUpStateNursey(event);
							break;
						}
						case STATE_ROULETTE_STAGE:
						{
							touchUpStateRoullete(event);
							break;
						}
						case STATE_MAIN_GAME:
						{
							touchUpStateMainGame(event);
							break;
						}
						case STATE_UNLCOK_BUILDINGS:
						{
							touchUpStateUnlockBuildingsSpecials(event);
							break;
						}

						case STATE_BREEDING:
						{
							touchUpStateBreeding(event);
							break;
						}

						case STATE_MISSION:
						{
							touchUpStateMission(event, false);

							break;
						}

						case STATE_MAIN_MARKET:
						{

							touchUpStateMainMarket(event, false);
								break;

							}
						case STATE_PREPARE_TO_CRAFT_CROSSBREED:
						{
							touchUpStatePrepareRecipe(event);

							break;
						}

						case STATE_BED_CROSSBREED:
						{
							touchUpStateBedCrossBreed(event);
							break;
						}
						case STATE_CROSSBREEDING:
							{
								touchUpBedCrossBreadBusy(event);
								break;
							}

						case STATE_CONSTRUCTINING:
						{
							touchUpBedNurseyBusy(event);
							break;
						}

						case STATE_NO_GOODS:
						{
							touchUpStateNoGoods(event);
							break;
						}

						case STATE_EXIT_GAME :
						{
							touchUpExitGame(event);
							break;
						}
						case STATE_BUYING_TRUCK:
							{
								touchUpStateTruck(event);
								break;
							}
						case STATE_SELL_CROPS:
						{
							touchUpStateSellCrops(event);
						}
					}

					
					
					/////////// close button only for go menu inside its screen
					if( closedButtonGeneral(event))
					{
						stateGame = STATE_MAIN_GAME;
					}
				}
			}

			return retorno;
		}

		private void touchUpStatePromotion(MotionEvent event)
		{

			if(buttonBuild.touch(event))
			{
				switch(currentDiscount)
				{
					case 40:Constants.SKU_BUY = SetupGame.idPurcharseBonus[0];break;
					case 50:Constants.SKU_BUY = SetupGame.idPurcharseBonus[1];break;
					case 60:Constants.SKU_BUY = SetupGame.idPurcharseBonus[2];break;
					case 70:Constants.SKU_BUY = SetupGame.idPurcharseBonus[3];break;
				}

				main.buyInGame();
				stateGame = STATE_MAIN_GAME;
			}
		}


		private void touchUpStateSellCrops(MotionEvent event)
		{

			if(buttonAddProduct.touch(event))
			{
				// free map contains object
				mapContaints[tree[cropChosen].getPosY()][tree[cropChosen].getPosX()] = 1;
				// free plow put
				for (int i = 0; i < plowPut.size(); i++)
				{
					if(plowPut.get(i).getTiledX() == tree[cropChosen].getPosX() && plowPut.get(i).getTiledY() == tree[cropChosen].getPosY())
					{
						plowPut.get(i).setType(1);
						mapObjects[tree[cropChosen].getPosY()][tree[cropChosen].getPosX()] = i;
						break;
					}
				}

				// add in account the money
				assignQuantity(0,0,0,0, 0, (itemsCrops.get(getIndexByID(tree[cropChosen].getType())).isCostDiamonds() ? itemsCrops.get(getIndexByID(tree[cropChosen].getType())).getCost() * 50 : itemsCrops.get(getIndexByID(tree[cropChosen].getType())).getCost()) / 2, 0, mCanvasWidth / 2, mCanvasHeight / 2);
				// put in crops died
				tree[cropChosen].died();

				stateGame = STATE_MAIN_GAME;
				cropChosen = -1;

			}
		}

		private void touchUpInfoUpgradeFeedMill(MotionEvent event)
		{
			if(buildingsPut[INDEX_BUILDING_FOOD_MILL].getLevel() >= 5)
			{
				if(buttonAddProduct.touch(event) || buttonClose.touch(event))
				{
					stateGame = backupStateGame;
				}
			}
			else
			{
				if(buttonAddProduct.touch(event))
				{
					goToCompleteMaterials(buildingChosen);
					if(backupStateGame != STATE_PREPARE_TO_CRAFT_CROSSBREED)
					{
						backupStateGame = STATE_FEED_MILL;
					}

					stateGame = STATE_UPGRADE_BUILDING;
				}
				else if(buttonClose.touch(event))
				{
					if(backupStateGame == STATE_PREPARE_TO_CRAFT_CROSSBREED)
					{
						stateGame = backupStateGame;
					}
					else
					{
						stateGame = STATE_FEED_MILL;
					}
				}
			}
		}


		private void touchUpInfoNeedCrossBread(MotionEvent event)
		{
			if(buttonAddProduct.touch(event) || buttonClose.touch(event))
			{
				stateGame = STATE_GUEST_BOOK;
			}
		}


		private void touchUpInfoBreedReady(MotionEvent event)
		{
			if(buttonAddProduct.touch(event))
			{
				if(!crossBreed.isEmpty())
				{
					stateGame = STATE_BREEDING;
					breedingChoose_1 = -1;
					breedingChoose_2 = -1;
					crossBreedChoosed = -1;
				}
			}
		}

		private void touchUpInfoBreedNotReady(MotionEvent event)
		{
			if(buttonAddProduct.touch(event))
			{
				backupStateGame = -1;
				buildingChosen = INDEX_BUILDING_BREED;
				goToCompleteMaterials(buildingChosen);
				stateGame = GameThread.STATE_UPGRADE_BUILDING;
			}
		}

		private void touchUpStateNoGoods(MotionEvent event)
		{
			int diff_X = backgNoMoney.getWidth() + (5 * 2);
			int diff_Y = backgNoMoney.getHeight() + (5 * 2);
			int posX = (mCanvasWidth / 2) - (diff_X * 3 / 2) - (buttonAddProduct.getImage().getWidth() / 20) * 11 ;
			int posY = (mCanvasHeight / 2) - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;


			for (int i = 0; i < 7; i++)
			{
				if (UtilDordalix.thereIsTouch(event, posX, backgNoMoney.getWidth() + posX, posY, backgNoMoney.getHeight() + posY))
				{
					switch (i)
					{
						case 0:
							Constants.SKU_BUY = SetupGame.idPurcharseFood[0];break;
						case 1:
							Constants.SKU_BUY = SetupGame.idPurcharseFood[1];break;
						case 2:
							Constants.SKU_BUY = SetupGame.idPurcharseFood[2];break;
						case 3:
						{
							pageInStorage = 1;
							buildingChosen = INDEX_BUILDING_FOOD_MILL;
							stateGame = GameThread.STATE_FEED_MILL;
							return;
						}
						case 4:
							Constants.SKU_BUY = SetupGame.idPurcharseFood[3];break;
						case 5:
							Constants.SKU_BUY = SetupGame.idPurcharseFood[4];break;
						case 6:
							Constants.SKU_BUY = SetupGame.idPurcharseFood[5];break;
					}
					main.buyInGame();
					break;
				}
				else
				{
					posX += diff_X;
				}
				if (i == 3)
				{
					posY += diff_Y;
                    posX = (mCanvasWidth / 2) - (diff_X * 3 / 2) - (buttonAddProduct.getImage().getWidth() / 20) * 11 ;
				}
			}

			if(buttonArrow.touch(event))
			{
				stateGame = STATE_MORE_COINS;
			}
		}



		private void touchUpBedNurseyBusy(MotionEvent event)
		{
			if(buttonAddProduct.touch(event))
			{
				stateGame = STATE_NURSEY;
			}
		}

		private void touchUpBedCrossBreadBusy(MotionEvent event)
		{
			if(buttonAddProduct.touch(event))
			{
				stateGame = STATE_BED_CROSSBREED;
			}
		}

		private void touchUpStateStorageFull(MotionEvent event)
		{
			if(buildingsPut[INDEX_BUILDING_STORAGE].getLevel() +1 < 6)
			{
				if (buttonAddProduct.touch(event))
				{
					buildingChosen = INDEX_BUILDING_STORAGE;
					goToCompleteMaterials(buildingChosen);
					stateGame = GameThread.STATE_UPGRADE_BUILDING;
					backupStateGame = -1;
				}
			}
			else
			{
				if(buttonAddProduct.touch(event))
				{
					stateGame = GameThread.STATE_MAIN_GAME;
				}
			}
		}

        private void touchUpStateItemsRequiredExpand(MotionEvent event) {
            boolean CanbuyExpand = true;
            int space = 20;
            int xPosInit = mCanvasWidth / 2 - ((productItemBackground.getWidth() + space) * 3) / 2;
            for (int z = 0; z < 3; z++) {
                int quantityRequired = expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[z];
                int actualQuantityInventory = getQuantityItemInStorage(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[z]);
                if (actualQuantityInventory < quantityRequired) {
                    CanbuyExpand = false;
                }
                if (actualQuantityInventory < quantityRequired) {
                    buttonAddProduct.setPosX(xPosInit + (productItemBackground.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
                    if (buttonAddProduct.touch(event)) {
                        if (assignQuantity(0, 0, 0, 0, -4, 0, 0, mCanvasWidth / 2, mCanvasHeight / 2)) {
                            addProduct(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[z], 1);
                            return;
                        }
                    }
                }
                xPosInit += productItemBackground.getWidth() + space;
            }
            //******************** CONSTRUIR *****************************
            if (CanbuyExpand) {
                if (buttonBuild.touch(event)) {
                    for (int z = 0; z < 3; z++) {
                        addProduct(expansionBuilding.get(Constants.currentExpansionPetShop).getItemsRequired()[z], -expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[z]);
                    }
                    doConstructExpansionShop(19);
                    stateGame = 15;
                }
            }
        }

        private void touchUpStateMoreCoins(MotionEvent event) {
            int spaceBetItems = 10;
            int xWidth = backgNoMoney.getWidth() + spaceBetItems;
            int yHeight = backgNoMoney.getHeight() + spaceBetItems;
            int xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
            int yPosRow = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            for (int r = 0; r < 6; r++) {
                if (UtilDordalix.thereIsTouch(event, xPosCol, xPosCol + backgNoMoney.getWidth(), yPosRow, yPosRow + backgNoMoney.getHeight())) {
                    switch (r) {
                        case 0:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[0];
                            break;
                        case 1:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[1];
                            break;
                        case 2:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[2];
                            break;
                        case 3:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[3];
                            break;
                        case 4:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[4];
                            break;
                        case 5:
                            Constants.SKU_BUY = SetupGame.idPurcharseCoins[5];
                            break;
                    }
                    main.buyInGame();
                    break;
                }
                xPosCol += xWidth;
                if (r == 2) {
                    yPosRow += yHeight;
                    xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
                }
            }
            buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
            if (buttonArrow.touch(event)) {
                stateGame = 24;
            }
            buttonArrow.setPosX((mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2) - buttonArrow.getImage().getWidth());

            if (buttonArrow.touch(event)) {
                stateGame = 35;
            }
        }

        private void touchUpStateMoreDiamonds(MotionEvent event) {
            int spaceBetItems = 10;
            int xWidth = backgNoMoney.getWidth() + spaceBetItems;
            int yHeight = backgNoMoney.getHeight() + spaceBetItems;
            int xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
            int yPosRow = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            for (int r = 0; r < 6; r++) {
                if (UtilDordalix.thereIsTouch(event, xPosCol, xPosCol + backgNoMoney.getWidth(), yPosRow, yPosRow + backgNoMoney.getHeight())) {
                    switch (r) {
                        case 0:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[0];
                            break;
                        case 1:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[1];
                            break;
                        case 2:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[2];
                            break;
                        case 3:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[3];
                            break;
                        case 4:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[4];
                            break;
                        case 5:
                            Constants.SKU_BUY = SetupGame.idPurcharseDiamonds[5];
                            break;
                    }
                    main.buyInGame();
                    break;
                }
                xPosCol += xWidth;
                if (r == 2) {
                    yPosRow += yHeight;
                    xPosCol = mCanvasWidth / 2 - (xWidth * 3) / 2;
                }
            }
            if (buttonArrow.touch(event)) {
                stateGame = 25;
            }
        }

        /**
         * Respond to purchase of item
         */
        public void payPurcharse() {
            Log.d(TAG, "payPurcharse() " + Constants.SKU_BUY);
            if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[0])) {
                quantityCoins += 500;
                validateAchievements(12, 500);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[1])) {
                quantityCoins += 2500;
                validateAchievements(12, 2500);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[2])) {
                quantityCoins += 5000;
                validateAchievements(12, 5000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[3])) {
                quantityCoins += 10000;
                validateAchievements(12, 10000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[4])) {
                quantityCoins += 20000;
                validateAchievements(12, 20000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseCoins[5])) {
                quantityCoins += 50000;
                validateAchievements(12, 50000);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[0])) {
                quantityDiamonds += 5;
                collection(10, 20, 20, 100);
                validateAchievements(11, 5);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[1])) {
                quantityDiamonds += 25;
                collection(10, 20, 20, 100);
                validateAchievements(11, 25);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[2])) {
                quantityDiamonds += 50;
                collection(10, 20, 20, 100);
                validateAchievements(11, 50);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[3])) {
                quantityDiamonds += 100;
                collection(10, 20, 20, 100);
                validateAchievements(11, 100);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[4])) {
                quantityDiamonds += 200;
                collection(10, 20, 20, 100);
                validateAchievements(11, 200);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseDiamonds[5])) {
                quantityDiamonds += 500;
                collection(10, 20, 20, 100);
                validateAchievements(11, 500);
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[0])) {
                quantityDiamonds += 20;
                quantityCoins += 800;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[1])) {
                quantityDiamonds += 25;
                quantityCoins += 1000;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[2])) {
                quantityDiamonds += 30;
                quantityCoins += 1200;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseBonus[3])) {
                quantityDiamonds += 50;
                quantityCoins += 1500;
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[0])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[0];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[1])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[1];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[2])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[2];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[3])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[3];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[4])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[4];
            } else if (Constants.SKU_BUY.equals(SetupGame.idPurcharseFood[5])) {
                quantitySeed += Constants.PKG_GOODS_QUANTITY[5];
            } else if (Constants.SKU_BUY.equals("petshop_disable_all_ads")) {
                isNoAdsItemPurchased = true;
            } else {
                quantityDiamonds += 20;
                quantityCoins += 1000;
            }
            userPurchased = true;
            runningBonus = false;
        }

        //*************************************** ROULETE **********************************************
        private void touchUpStateRoullete(MotionEvent event) {
            if (buttonBuild.touch(event)) {
                if (speedRullet == 0 && (spinFree || assignQuantity(0, 0, 0, 0, -diamondSpin, 0, 0, buttonBuild.getPosX(), buttonBuild.getPosY()))) {
                    speedRullet = 40;
                    if (!spinFree)
                        diamondSpin += raisePriceSpin;
                    cellWinRulet = 0;
                    spinFree = false;
                }
            }
            if (buttonClose.touch(event)) {
                if (speedRullet == 0) {
                    stateGame = 3;
                }
            }
        }
	
	private void touchUpStateMissionHumans(MotionEvent event) 
		{
		if (getQuantityBaby()< characterWalkers.get (characterChoosed).getMissHuman()
				.getQuantityNeed()) 
			{
			int indexAnimal = characterWalkers.get (characterChoosed).getMissHuman()
					.getIdNeedAnimal();
			int costBaby = 0;
			if (itemsAnimalsActives.get (indexAnimal).isDiamondCostPuppy1()) 
				{
				costBaby = itemsAnimalsActives.get(indexAnimal).getCostPuppy1() * 50;
				} 
			else 
				{
				costBaby = itemsAnimalsActives.get(indexAnimal).getCostPuppy1();
				}
			costBaby = costBaby / 55;
			if (costBaby <= 0) 
				{
				costBaby = 1;
				}
			else if (costBaby>99)
				{
				costBaby = 99;
				}
			if (buttonAddProduct.touch(event)) 
				{
				if (assignQuantity(0, 0, 0, 0, -costBaby, 0, 0,
						buttonAddProduct.getPosX(), buttonAddProduct .getPosY())) 
					{
					int counter = characterWalkers.get (characterChoosed)
							.getMissHuman().getAnimalFake();
					characterWalkers.get (characterChoosed).getMissHuman()
							.setAnimalFake(counter + 1);
					}
				}
			if (buttonBuild.touch(event)) 
				{
				int restBaby = characterWalkers.get(characterChoosed)
						.getMissHuman().getQuantityNeed()
						- getQuantityBaby();
				int counter = characterWalkers.get(characterChoosed)
						.getMissHuman().getAnimalFake();
				if (assignQuantity(0, 0, 0, 0, -(costBaby * restBaby),
						characterWalkers.get (characterChoosed) .getMissHuman()
								.getRewardGold(), characterWalkers
								.get (characterChoosed).getMissHuman()
								.getRewardXP(), buttonBuild .getPosX(),
						buttonBuild.getPosY())) 
					{
					characterWalkers.get (characterChoosed).getMissHuman()
							.setAnimalFake(counter + restBaby);
					characterWalkers.get (characterChoosed).setActive(false);
					characterWalkers.get(characterChoosed).setTimeToActive(
							UtilDordalix.random(120, 480));
					characterWalkers.get (characterChoosed).setStop(false);
					restValueMission(13,
						itemsAnimalsActives.get(characterWalkers.get
								(characterChoosed).getMissHuman()
								.getIdNeedAnimal()).getId(), characterWalkers
								.get (characterChoosed).getMissHuman()
								.getQuantityNeed());
					validateAchievements(4, 1);
					stateGame = 30;
					speedRullet = 0;
					UtilDordalix.rotateScale = 10.0f;
					cellWinRulet = 0;
					spinFree = true;
					for (int i = 0; i < nBuildingsPut; i++) 
						{
						if (buildingsPut[i].getFamilyAnimal() != null) 
							{
							if (buildingsPut[i].getFamilyAnimal().getNumberAnimals() > 2) 
								{
								//disminuis family animal
								if (buildingsPut[i].getFamilyAnimal().getId() == itemsAnimalsActives
										.get(characterWalkers.get(characterChoosed)
												.getMissHuman().getIdNeedAnimal())
												.getId()) 
									{
									buildingsPut[i].getFamilyAnimal().setNumberAnimals(
											buildingsPut[i].getFamilyAnimal()
											.getNumberAnimals()- (characterWalkers.get(characterChoosed)
											.getMissHuman().getQuantityNeed()- characterWalkers
									.get(characterChoosed).getMissHuman().getAnimalFake()));
									return;
									}
								}
							}
						}// end disminuis family animal
					}
				}
			} 
		else 
			{
			if (buttonBuild.touch(event)) 
				{
				assignQuantity(0, 0, 0, 0, 0, characterWalkers .get(characterChoosed)
								.getMissHuman().getRewardGold(), characterWalkers.get(
								characterChoosed).getMissHuman() .getRewardXP(),
								buttonBuild.getPosX(), buttonBuild.getPosY());

				characterWalkers.get (characterChoosed).setActive(false);
				characterWalkers.get(characterChoosed).setTimeToActive(
						UtilDordalix.random(120, 480));
				characterWalkers.get (characterChoosed).setStop(false);
				restValueMission(13, itemsAnimalsActives
						.get(characterWalkers.get (characterChoosed)
								.getMissHuman().getIdNeedAnimal()).getId(),
						characterWalkers.get(characterChoosed).getMissHuman()
								.getQuantityNeed());
				validateAchievements(4, 1);
				
				stateGame = 30;
				speedRullet = 0;
				UtilDordalix.rotateScale = 10.0f;
				cellWinRulet = 0;
				spinFree = true;
				
				for (int i = 0; i < nBuildingsPut; i++) 
					{
					if (buildingsPut[i].getFamilyAnimal() != null) 
						{
						if (buildingsPut[i].getFamilyAnimal().getNumberAnimals() > 2) 
							{
							if (buildingsPut[i].getFamilyAnimal().getId() == itemsAnimalsActives
									.get(characterWalkers.get(characterChoosed)
									.getMissHuman().getIdNeedAnimal()).getId())
								{
								buildingsPut[i].getFamilyAnimal().setNumberAnimals(
										buildingsPut[i].getFamilyAnimal().getNumberAnimals()
										- (characterWalkers.get (characterChoosed)
										.getMissHuman().getQuantityNeed() - characterWalkers
										.get(characterChoosed).getMissHuman() .getAnimalFake()));
								return;
								}
							}
						}
					}
				}
			}

		if (buttonBuildInActive.touch(event)) 
			{
			stateGame = 3;
			}
		}
	
	private void touchUpStateWinMaterial(MotionEvent event)
		{
		 if(buttonBuild.touch(event))
		 	{
			if (tutorialGame) 
				{
				stateGame = 3;
				} 
			else 
				{
				stateGame = backupStateGame; // regreso del anterior estado
				}
			UtilDordalix.alphaImage = 0;
			}
		}
	
	private void touchUpStateInfoMission(MotionEvent event) 
		{
		if (buttonClose.touch(event)) 
			{
			stateGame = 39;
			}
		if (buttonAddProduct.touch(event)) 
			{
			
			// *********************************************************************
			// switch por tipo de sub mision
			// para captar tapeo de materiales
			// *********************************************************************
			int pos = 0;
			switch (missions[missionChosen].getSubMission()[subMissionChoosen].getType()) 
				{
				case 0:
				case 16:
					lasPageSubMission = currentPage;
					setStateGame((byte) 8);
					animationCursor = true;
					//item a donde se posiciona
					for (int i = 0; i < itemsCrops.size(); i++) 
						{
						if (missions[missionChosen].getSubMission()[subMissionChoosen]
								.getClassType() == itemsCrops.get(i).getId()) 
							{
							pos = i;
							break;
							}
						}
					chooseItemInShop(itemsCrops.size(), pos);
					break;
				case 1:
					lasPageSubMission = currentPage;
					setStateGame((byte) 9);
					animationCursor = true;
					//item a donde se posiciona
					for (int i = 1; i < itemsDeco.size(); i++) 
						{
						if (missions[missionChosen].getSubMission()[subMissionChoosen]
								.getClassType() == itemsDeco.get(i).getId()) 
							{
							pos = i;
							break;
							}
						}
					chooseItemInShop(itemsDeco.size(), pos);
					break;
				case 2:
					if (mapContaints[Constants.startExpansionY][Constants.startExpansionX] == 8 )
						{
						stateGame = 16;
						}
					else if (mapContaints[Constants.startExpansionY][Constants.startExpansionX] == 19 )
						{
						stateGame = 15;
						}
					else
						{
						stateGame = 51;
						}
					
					break;
				case 3:
				case 4:
				case 5:
				case 6:
				case 12:
				case 13:
				case 15:
					stateGame = backupStateGame;
					break;
				case 7:
					lasPageSubMission = currentPage;
					setStateGame((byte) 11);
					animationCursor = true;
					//item a donde se posiciona
					for (int i = 0; i < itemsAnimalsActives.size(); i++) 
						{
						if (missions[missionChosen].getSubMission()[subMissionChoosen]
								.getClassType() == itemsAnimalsActives .get(i).getId()) 
							{
							pos = i;
							break;
							}
						}
					chooseItemInShop(itemsAnimalsActives.size(), pos);
					break;
				case 8:
					stateGame = backupStateGame;
					break;
				case 9:
					stateGame = 39;
					break;
				case 10:
					{
					lasPageSubMission = currentPage;
					setStateGame((byte) 42);
					indexGuestBook = 0;
					// look for the first guest book page that shows the mission's animal
					boolean found = false;
					do
						{
						GuestBook guest = guestBooks.get(indexGuestBook);
						for (int i = 0; i < guest.getAnimals().length; i++) 
							{
							if (guest.getAnimals()[i] != -1 && guest.getAnimals()[i]
									== missions[missionChosen].getSubMission()[subMissionChoosen]
									.getClassType()) 
								{
								found = true;
								break;
								}
							}
						if (!found) 
							{
							indexGuestBook++;
							if (indexGuestBook >= guestBooks.size()) 
								{
								found = true;
								indexGuestBook = 0;
								}
							}
						}
					while (!found);
					break;
					}
				case 11:
					lasPageSubMission = currentPage;
					setStateGame((byte) 11);
					break;
				case 14:
					if (carTruck.isActive() && carTruck.isStop()) 
						{
						stateGame = 37;
						break;
						}
					stateGame = backupStateGame;
					break;
				case 17:
					stateGame = backupStateGame;
					break;
				case 18:
					stateGame = 20;
					break;
				case 19:
					lasPageSubMission = currentPage;
					setStateGame((byte) 48);
					break;
				case 20:
					recipeChose = missions[missionChosen].getSubMission()[subMissionChoosen]
							.getClassType();
					backupStateGame = 19;
					buildingChosen = INDEX_BUILDING_FOOD_MILL;
					stateGame = 28;
					break;
				case 21:
					backupStateGame = -1;
					buildingChosen = INDEX_BUILDING_BREED;
					goToCompleteMaterials(buildingChosen);
					stateGame = 14;
					break;
				default:
					break;
				} // end switch type mission
			
			} // end if addproduct

		}// end touch states
	
	private void chooseItemInShop(int size, int pos)
		{
		startObjects = -1;
		endObjects = 4;
		currentPage = 1;
		// pages hold three items; advance until the page containing pos
		for (int i = 0; i < size; i = i + 3) 
			{
			if (i == pos) 
				{
				itemToChoose = i;
				break;
				}
			if (i + 1 == pos) 
				{
				itemToChoose = (i + 1);
				break;
				}
			if (i + 2 == pos) 
				{
				itemToChoose = (i + 2);
				break;
				}
			startObjects = startObjects + 3;
			endObjects = endObjects + 3;
			currentPage++;
			}
		if (itemToChoose > size - 3) 
			{
			startObjects = startObjects - 1;
			endObjects = endObjects - 1;
			}
		
		}

        /**
         * Handle touch up event in collections screen
         * @param event touch event
         */
        private void touchUpStateCollections(MotionEvent event) {
            if (!canBeDragged) {
                animationScrolling = true;
                if (scrollingLeft) {
                    if (pageCollection + 2 > 10) {
                        animationScrolling = false;
                    }
                } else {
                    if (pageCollection - 2 < 0) {
                        animationScrolling = false;
                    }
                }
            } else {
                buttonArrow.setPosY(mCanvasHeight / 2  - buttonArrow.getImage().getHeight() / 2);
                buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
                if (buttonArrow.touch(event)) {
                    // TURN LEFT
                    animationScrolling = true;
                    scrollingLeft = false;
                    if (pageCollection - 2 < 0) {
                        animationScrolling = false;
                    }
                } else {
                    // TURN RIGHT
                    buttonArrow.setPosX(mCanvasWidth / 2
                            + backgroundGeneral.getWidth() / 2 - buttonArrow.getImage().getWidth());
                    if (buttonArrow.touch(event)) {
                        animationScrolling = true;
                        scrollingLeft = true;
                        if (pageCollection + 2 > 10) {
                            animationScrolling = false;
                        }
                    } else if (buttonBack.touch(event)) {
                        stateGame = backupStateGame;
                    } else {
                        // COLLECT ITEMS
                        int posBackg_X = mCanvasWidth / 2
                                - backgAllCollections.getWidth() / 2;
                        int posBackg_Y = mCanvasHeight / 2
                                - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
                        int posXLess = backgAllCollections.getWidth() + posBackg_X - buttonCashIn.getWidth() - 20;
                        int posXBig = backgAllCollections.getWidth() + posBackg_X - 20;
                        int posYLess = backgAllCollections.getHeight() / 2 + posBackg_Y - buttonCashIn.getHeight() / 2;
                        int posYBig = backgAllCollections.getHeight() / 2 + posBackg_Y + buttonCashIn.getHeight() / 2;
                        if (UtilDordalix.thereIsTouch(event, posXLess,
                                posXBig, posYLess,
                                posYBig)) {
                            if (showCashIn(pageCollection)) {
                                payRewardCollect(pageCollection);
                            }
                        }

                        int diff_Y = backgAllCollections.getHeight() + 20;
                        posYLess += diff_Y;
                        posYBig += diff_Y;
                        if (UtilDordalix.thereIsTouch(event, posXLess,
                                posXBig, posYLess,
                                posYBig)) {
                            if (showCashIn(pageCollection + 1)) {
                                payRewardCollect(pageCollection + 1);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Check when player complete collection to get rewards
         * @param type index in collection
         */
        private boolean showCashIn(int type) {
            int cont = 0;
            int maxCount = 1;
            for (int i = 0; i < 5; i++) {
                if (collectionPut[type].getQuantityItems()[i] >= maxCount) {
                    cont++;
                }
            }

            boolean show = false;
            if (cont == 5) {
                show = true;
            }
            return show;
        }

        /**
         * Handle reward when player collects a collection
         * @param type index in collection
         */
        private void payRewardCollect(int type) {
            int coinReward = type == 10 ? 0 : SetupGame.rewardCollectionMoney[type];
            int diamondReward = type == 10 ? SetupGame.rewardCollectionMoney[type] : 0;
            int xpReward = SetupGame.rewardCollectionXP[type];
            assignQuantity(0, 0, 0, 0 ,diamondReward, coinReward, xpReward,
                    mCanvasWidth / 2,
                    mCanvasHeight / 2);
            for (int i = 0; i < 5; i++) {
                collectionPut[type].setQuantityItems(collectionPut[type].getQuantityItems()[i] - 1, i);
            }
            collectionPut[type].setLevel(collectionPut[type].getLevel() + 1);
            restValueMission(19, 0, 1);
        }

        /**
         * Handle touch up in mastered state
         * @param event touch event
         */
        private void touchUpStateMastered(MotionEvent event) {
            if (buttonBuild.touch(event) || buttonClose.touch(event)) {
                stateGame = 3;
            }
        }

        /**
         * Handle touch up in level state
         * @param event touch event
         */
        private void touchUpStateLevel(MotionEvent event) {
            buttonBuildInActive.touch(event);

            if (buttonBuild.touch(event)
                    || buttonClose.touch(event)) {
                if (backupStateGame == 45 || backupStateGame == 44) {
                    stateGame = 3;
                } else {
                    stateGame = backupStateGame;
                }
            }
        }

        /**
         * Handle touch up in mission complete state
         * @param event touch event
         */
        private void touchUpStateMissionComplete(MotionEvent event) {
            if (buttonBuild.touch(event) || buttonClose.touch(event)) {
                // TO GIVE THE PLAYER MONEY
                assignQuantity(0, 0, 0, 0,0, missions[indexMissionComplete]
                                .getRewardCoin(),
                        missions[indexMissionComplete].getRewardXP(),
                        mCanvasWidth / 2, mCanvasHeight / 2);

                // DELETE THE MISSIONS
                defineMission(false, indexMissionComplete);
                validateAchievements(2, 1);
                restValueMission(15, 0, 1);

                stateGame = 6;
                if (lastPageMission < 1) {
                    lastPageMission = 1;
                }
                currentPage = lastPageMission;
                startObjects = (lastPageMission - 1) - 1;
                endObjects = (lastPageMission - 1) + 4;
                validateWinMaterial(0);
            }
        }

        /**
         * Handle touch up in truck state
         * @param event touch event
         */
        private void touchUpStateTruck(MotionEvent event) {
            if (buttonCancelMT.touch(event)) {
                stateGame = 3;
            }
            if (buttonContinueMT.touch(event)) {
                if (assignQuantity(0,0,0,0,-missionTruck.getSkipByDiamonds(), 0, 0,
                        carTruck.getPosition_X(),
                        carTruck.getPosition_Y())) {
                    carTruck.setStop(false);
                    timeCarTruck = 40;
                    stateGame = 3;
                }
            }
        }

        /**
         * Adding records of achievements
         */
        public void validateAchievements(int type, int quantity) {
            CURRENT_QUANTITY_ACHIEVEMENTS[type] += quantity;

            // flag achievements as active once any counter reaches its next level threshold
            for (int i = 0; i < CURRENT_QUANTITY_ACHIEVEMENTS.length; i++) {
                if (CURRENT_QUANTITY_ACHIEVEMENTS[i] >= ACHIEVEMENTS_INFO[i][LEVEL_ACHIEVEMENTS[i] * 2]) {
                    Constants.achiviementsActive = true;
                    break;
                }
            }
        }

        /**
         * Handle touch up in guest book state
         * @param event touch event
         */
        private void touchUpStateGuestBook(MotionEvent event) {
            if (buttonBack.touch(event)) {
                stateGame = backupStateGame;
            }
            buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);
            if (buttonArrow.touch(event)) {
                if (indexGuestBook > 0) {
                    indexGuestBook--;
                }
            }
            buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2
                    - buttonArrow.getImage().getWidth());
            if (buttonArrow.touch(event)) {
                if (indexGuestBook < guestBooks.size() - 1) {
                    indexGuestBook++;
                }
            }

            // CHECK THE ANIMALS OF THE GUEST BOOK
            int item_X = mCanvasWidth / 2 - (backgGuestBook.getWidth() + spaceBetItem_X) * 3 / 2;
            int item_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;
            GuestBook guest = guestBooks.get(indexGuestBook);
            for (int i = 0; i < guest.getAnimals().length; i++) {
                if (guest.getAnimals()[i] != -1) {
                    if (UtilDordalix.thereIsTouch(event, item_X, item_X
                            + backgGuestBook.getWidth(), item_Y, item_Y
                            + backgGuestBook.getHeight())) {

                        // SEARCH FOR ITEMS AND BRING TO THE SHOP
                        int productShowInfo = -1;
                        for (int s = 0; s < itemsAnimalsActives.size(); s++) {
                            if (guest.getAnimals()[i] == itemsAnimalsActives.get(
                                    s)
                                    .getId()) {
                                productShowInfo = s;
                                break;
                            }
                        }
                        if (productShowInfo == -1) {
                            // IF ITEMS NOT DISCOVERED SHOW MESSAG(ITEMS
                            // UNREACHABLE)
                            stateGame = 59;
                            return;
                        } else {
                            // IF ITEMS DISCOVERED GO TO THE SHOP AND SHOW ITEMS
                            setStateGame((byte) 11);
                            animationCursor = true;
                            chooseItemInShop(itemsAnimalsActives.size(), productShowInfo);
                        }
                        return;
                    }
                }
                item_X += (backgGuestBook.getWidth() + spaceBetItem_X);
                if (i == 1) {
                    item_X = mCanvasWidth / 2 - (backgGuestBook.getWidth() + spaceBetItem_X) * 3 / 2;
                    item_Y += (backgGuestBook.getHeight() + 5);
                }
            }

            // CHECK IF YOU TOUCH THE BUTTON SELECT
            if (UtilDordalix.thereIsTouch(event, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4
                            - backgRewardGuestBook.getWidth() / 2, mCanvasWidth / 2
                            + backgroundGeneral.getWidth() / 4  + backgRewardGuestBook.getWidth() / 2,
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(120),
                    Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(120) + backgRewardGuestBook.getHeight())) {
                // VERIFY IF THE REWARD WAS ALREADY TAKEN
                if (!guestBooks.get(indexGuestBook).isGetReward()) {
                    // IF ALL THE ANIMALS OF THE GUEST BOOK ARE IN THE SHOP
                    if (canGetReward(guestBooks.get(indexGuestBook))) {
                        guestBooks.get(indexGuestBook).setGetReward(true);
                        assignQuantity(0, 0, 0, 0, 0,
                                guestBooks.get(indexGuestBook).getRewardGold(),
                                guestBooks.get(indexGuestBook).getRewardXp(),
                                mCanvasWidth / 2,
                                mCanvasHeight / 2);
                    }
                }
            }
        }

        /**
         * Check if player can get reward
         * @param guest guest book entry to check
         * @return true if player can get reward
         */
        private boolean canGetReward(GuestBook guest) {
            boolean canGet = true;
            for (int h = 0; h < guest.getAnimals().length; h++) {
                boolean found = false;
                for (int i = 0; i < nBuildingsPut; i++) {
                    if (buildingsPut[i].getFamilyAnimal() != null
                            && buildingsPut[i].getFamilyAnimal().getId() == guest
                                .getAnimals()[h]) {
                        found = true;
                        break;
                    }
                    if (guest.getAnimals()[h] == -1) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    canGet = false;
                }
            }
            return canGet;
        }

        /**
         * Handle touch up state sub mission in mission screen
         * @param event touch event
         */
        private void touchUpStateSubMission(MotionEvent event) {
            if (!canBeDragged) {
                // Handle button scrolling listing of mission
                if (moveItemMission_Y > 0) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = true;
                    moveItemMission_Y = 0;
                } else if (moveItemMission_Y < 0) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = false;
                    moveItemMission_Y = 0;
                }
            } else {
                // BACK TO MISSION
                if (buttonBack.touch(event)) {
                    stateGame = 6;
                    if (lastPageMission < 1) {
                        lastPageMission = 1;
                    }
                    currentPage = lastPageMission;
                    startObjects = (lastPageMission - 1) - 1;
                    endObjects = (lastPageMission - 1) + 4;
                    animationMoveShop = false;

                } else if (startObjects >= 0 && arrowUpMission.touch(event)) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = false;
                } else if (endObjects <= missions[missionChosen]
                        .getSubMission().length && arrowDownMission.touch(event)) {
                    animationMoveShop = true;
                    contMoveAnimationShop = 0;
                    animationShopLeft = true;
                } else {
                    // VERIFY IF YOU CLICK ON THE OBJECT
                    int diff_Y = itemMissionBackg.getHeight() + 2;
                    int itemMission_Y = mCanvasHeight / 2
                            - backgroundGeneral.getHeight() / 2
                            + initMarketMission;
                    int posX =  mCanvasWidth / 2 - itemMissionBackg.getWidth() / 2;

                    itemMission_Y = itemMission_Y + moveItemMission_Y - diff_Y;
                    for (int i = startObjects; i < endObjects; i++) {
                        if (i < 0) {
                            itemMission_Y += diff_Y;
                            continue;
                        }
                        if (i >= missions[missionChosen]
                                .getSubMission().length) {
                            break;
                        }

                        int buttonItemMission_X = posX
                                + itemMissionBackg.getWidth()
                                - buttonItemMission.getImage().getWidth() - 10;
                        int buttonItemMission_Y = itemMission_Y
                                + itemMissionBackg.getHeight() / 2
                                - buttonItemMission.getImage().getHeight() / 2 + 10;
                        buttonItemMission.setPosX(buttonItemMission_X);
                        buttonItemMission.setPosY(buttonItemMission_Y);
                        if (buttonItemMission.touch(event)) {
                            SubMission subMission = missions[missionChosen]
                                    .getSubMission()[i];
                            if (!missions[missionChosen]
                                    .getSubMission()[i].isComplete()) {
                                if (assignQuantity(0,0,0,0,-subMission.getDiamondSkipSubMission(),
                                        0,0,
                                        mCanvasWidth / 2,
                                        mCanvasHeight / 2)) {
                                    missions[missionChosen]
                                            .getSubMission()[i].setComplete(true);
                                    missions[missionChosen]
                                            .getSubMission()[i].setQuantityCurrent(missions[missionChosen]
                                            .getSubMission()[i].getQuantityRequired());
                                }
                            }
                            // VERIFY IF MISSION COMPLETE
                            validateMissionComplete();
                            break;
                        }

                        // CHECK IF YOU CLICK ON THE BUTTON LEFT OF IT TO OPEN
                        // THIS TASK
                        buttonItemMission.setPosX(buttonItemMission.getPosX()
                                - buttonItemMission.getImage().getWidth() - 5);
                        if (buttonItemMission.touch(event)) {
                            subMissionChoosen = i;
                            missions[missionChosen]
                                    .getSubMission()[subMissionChoosen]
                                    .getType();
                            setStateGame((byte) 41);
                        }
                        itemMission_Y += diff_Y;
                    }

                    // VERIFY IF COMPLETE MISSIONS
                    boolean missionComplete = true;
                    for (int i = 0; i < missions[missionChosen]
                            .getSubMission().length; i++) {
                        if (!missions[missionChosen]
                                .getSubMission()[i].isComplete()) {
                            missionComplete = false;
                            break;
                        }
                    }
                    missions[missionChosen].setMissionComplete(
                            missionComplete);
                }
            }
        }

        private void validateMissionComplete() {
			boolean missionComplete = true;
			for (int i = 0; i < nMission; i++) {
				missionComplete = true;
				for (int j = 0; j < missions[i].getSubMission().length; j++) {
					if (missions[i].getSubMission()[j].getQuantityCurrent() < missions[i]
							.getSubMission()[j].getQuantityRequired()) {
						missionComplete = false;
						break;
					}
				}
				if (missionComplete) {
					indexMissionComplete = i;
					break;
				}
			}
			missions[indexMissionComplete].setMissionComplete(missionComplete);
			if (missionComplete){
				stateGame = 40;
				animationCloudActive = false;
				playSound(mContext, SOUND_MISSION_COMPLETE);
			}
		}

		private int touchUpStateMission(MotionEvent event, boolean isVerificate) {
			if (!canBeDragged) {
				if (moveItemMission_Y > 0){
					animationMoveShop = true;
					contMoveAnimationShop = 0;	
					animationShopLeft = true;
				}else if (moveItemMission_Y < 0) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = false;
				}
 
			} else {
 
				if (startObjects >= 0){
					if (!isVerificate && arrowUpMission.touch(event)) {
						animationMoveShop = true;
						contMoveAnimationShop = 0;	
						animationShopLeft = false;
						return -1;
					}
				}
				
				if (endObjects <= nMission){
					if (!isVerificate && arrowDownMission.touch(event)) {
						animationMoveShop = true;
						contMoveAnimationShop = 0;	
						animationShopLeft = true;
						return -1;
					}					
				}		
				
				
				
				int diff_Y = itemMissionBackg.getHeight() + 2;
				int itemMission_Y,posX;
				itemMission_Y = mCanvasHeight / 2
						- backgroundGeneral.getHeight() / 2+initMarketMission;
				posX = mCanvasWidth / 2 - itemMissionBackg.getWidth() / 2;
				itemMission_Y += moveItemMission_Y - diff_Y;
				
			
				for (int i = startObjects; i < endObjects; i++) {
					if (i < 0 ){
						// an empty row above the first mission still takes its height
						itemMission_Y += diff_Y;
						continue;
					}else if (i>=nMission){
						break;
					}
					
					int buttonItemMission_X = posX + itemMissionBackg.getWidth()
									- buttonItemMission.getImage().getWidth() - 10;
					
					int buttonItemMission_Y = itemMission_Y  + itemMissionBackg.getHeight() / 2
								- buttonItemMission.getImage().getHeight() / 2+10;

					buttonItemMission.setPosX(buttonItemMission_X);
					buttonItemMission.setPosY(buttonItemMission_Y);


					if (buttonItemMission.touch(event)) {			
						if (!isVerificate) {	
							if (missions[i].isMissionComplete()) {
								validateWinMaterial(0);
								assignQuantity(0, 
										0, 
										0, 
										0, 
										0, 
										missions[i].getRewardCoin(), 
										missions[i].getRewardXP(), 
										mCanvasWidth / 2, 
										mCanvasHeight / 2);
								defineMission(false, i);
								
								
							} else {
								stateGame = 39;
								missionChosen =  i;
								missions[i].setNew(false);
								lastPageMission = currentPage;
								startObjects = -1;
								endObjects = 4;
								currentPage = 1;								
								animationMoveShop = false;
							}
							break;
						} else {
							return i;
						}
					}
					itemMission_Y += diff_Y;
				}
				
			}
			return -1;
		}
	        
	        private void missionPredine(int i) {
	        	
	        	int numberTask = 0;
	        		
					switch (currentNumberMission) {
					case 0:
					{
						numberTask = 2;
						missions[i].setSubMission(new SubMission[numberTask]);
						
						int index1 = 0;
						
						missions[i].getSubMission()[index1] = new SubMission();
						missions[i].getSubMission()[index1].setType(7);
						
						setMissionBuyEnclousure(i, index1,itemsAnimalsActives.get(3).getId());
						missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						
						index1 ++;
						
						missions[i].getSubMission()[index1] = new SubMission();
						missions[i].getSubMission()[index1].setType(9);
						
						setMissionBreed(i, index1,itemsAnimalsActives.get(3).getId(),1);
						missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						
						break;
					}
					case 1:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(12);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(12));

						setMissionCollectAnimal(i, 0,50);
						break;
					case 2:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int[]iRequired = {2,1};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
							

						}

						break;
					case 3:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));
						
						setMissionProduceFood(i, 0,2);
						
						break;
					case 4:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(9);

						setMissionBreed(i, 0,itemsAnimalsActives.get(0).getId(),1);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
	

						break;
					case 5:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(12);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(12));
						
						setMissionCollectAnimal(i, 0,100);

						break;
					case 6:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(9);
						
						setMissionBreed(i, 0,itemsAnimalsActives.get(1).getId(),1);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
						
						break;
					case 7:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));

						setMissionProduceFood(i, 0,10);
						break;
					case 8:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int[]iRequired2 = {5,2};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired2[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 9:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(1);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(1));

						setMissionAmountDeco(i, 0,itemsDeco.get(4).getId());
						break;
					case 10:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(12);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(12));

						setMissionCollectAnimal(i, 0,250);

						break;
					case 11:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, 2,itemsCrops.get(2).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						}

						break;
					case 12:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int []iRequired3 = {8,5};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired3[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 13:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));

						setMissionProduceFood(i, 0,2);

						break;
					case 14:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						
						missions[i].getSubMission()[0].setType(9);
						
						setMissionBreed(i, 0,itemsAnimalsActives.get(3).getId(),2);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
						
						break;
					case 15:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int []iRequired4 = {4,2};
						int []itemsRequired4 = {2,3};

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);
							
							setMissionHarvestCrop(i, index1, iRequired4[index1],itemsCrops.get(itemsRequired4[index1]).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 16:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(7);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(7));

						setMissionBuyEnclousure(i, 0,itemsAnimalsActives.get(5).getId());

						break;
						
					case 17:

							numberTask = 1;

							missions[i].setSubMission(new SubMission[numberTask]);

							missions[i].getSubMission()[0] = new SubMission();
							missions[i].getSubMission()[0].setType(15);
							missions[i].getSubMission()[0].setQuantityCurrent(0);
							missions[i].setName(getNameMission(15));

							setMissionCompleteMissions(i, 0);

							break;
					case 18:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(21);
							
							missions[i].getSubMission()[index1].setQuantityRequired(1);

							missions[i].setRewardCoin(200);
							missions[i].setRewardXP(10);
							
							
							missions[i].getSubMission()[index1].setDiamondSkipSubMission(100);
							
							
							missions[i].getSubMission()[index1].setDescription(getStringById(R.string.UNLOCK_BUILDING_BREED));
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));
						}

						break;
					case 19:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(11);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(11));

						setMissionAmountAnimal(i, 0);
						break;
					case 20:

						numberTask = 2;

						missions[i].setSubMission(new SubMission[numberTask]);

						int []iRequired5 = {6,6};
						
						for (int index1 = 0; index1 < numberTask; index1++) {

							missions[i].getSubMission()[index1] = new SubMission();
							missions[i].getSubMission()[index1].setType(0);

							setMissionHarvestCrop(i, index1, iRequired5[index1],itemsCrops.get(index1).getId());
							missions[i].setName(getNameMission(missions[i].getSubMission()[index1].getType()));

						}

						break;
					case 21:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(20);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(20));

						setMissionProduceFood(i, 0,20);
						break;
					case 22:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(9);

						setMissionBreed(i, 0,itemsAnimalsActives.get(1).getId(),2);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));

						break;

					case 23:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(13);

						setMissionSellAnimal(i, 0);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));

						break;	
					case 24:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(1);
						missions[i].getSubMission()[0].setQuantityCurrent(0);
						missions[i].setName(getNameMission(1));

						setMissionAmountDeco(i, 0, itemsDeco.get(6).getId());
						break;

					case 25:

						numberTask = 1;

						missions[i].setSubMission(new SubMission[numberTask]);

						missions[i].getSubMission()[0] = new SubMission();
						missions[i].getSubMission()[0].setType(2);
						missions[i].setName(getNameMission(missions[i].getSubMission()[0].getType()));
						
						setMissionBuyExpansion(i, 0);

						break;
					default:
						break;
					
						
					
	             }
				
				
				// If another active mission already has the same type, move on to the next predefined mission
				for (int index1 = 0; index1 < nMission; index1++) {
					
					if (index1 == i || missions[index1] == null)continue;
					
					if (missions[i].getSubMission()[0].getType() == missions[index1].getSubMission()[0].getType()) {
						
						currentNumberMission++;
						
						if (currentNumberMission < 26) {
							
							missions[i] = new Mission();
							missions[i].setSubMission(setNumberSubMission());
							missions[i].setNew(true);
							missions[i].setIndexCharacter(UtilDordalix.random(0, 12));
							
							missionPredine(i);
							
						}
						
						break;
					}
				}

		}

	

	
	
	
	
	
	
		


	

		

		/*
		* ===================================
		* D E F I N E M I S S I O N
		* ===================================
		* 
		* The first missions are predefined, later ones are built from
		* random mission types that pass the mission rules.
		* 
		*/
		private void defineMission(boolean createAllMission, int missionToChange){
			int typeMission = 0;
			setNumberMission();
			for( int i=0; i<nMission; i++){
				if(createAllMission || missions[i]==null || i==missionToChange){

					missions[i] = new Mission();
					missions[i].setSubMission( setNumberSubMission() );
					missions[i].setNew(true);
					missions[i].setIndexCharacter( UtilDordalix.random(0, 12) );
					if(currentNumberMission >= 26){

						for(int h=0;h<missions[i].getSubMission().length;h++){
							missions[i].getSubMission()[h] = new SubMission();
							missions[i].getSubMission()[h].setType(-1);
						}

						for(int h=0;h<missions[i].getSubMission().length;h++){
							boolean sameType;
							do{
								sameType = false;

								do{
									int rand = UtilDordalix.random(0, 20);

									switch(rand){
									case 0:
										typeMission = 0;
										break;
									case 1:
										typeMission = 7;
										break;
									case 2:
										typeMission = 12;
										break;
									case 3:
										typeMission = 11;
										break;
									case 4:
										typeMission = 14;
										break;
									case 5:
										typeMission = 15;
										break;
									case 6:
										typeMission = 9;
										break;
									case 7:
										typeMission = 3;
										break;
									case 8:
										typeMission = 4;
										break;
									case 9:
										typeMission = 5;
										break;
									case 10:
										typeMission = 1;
										break;
									case 11:
										typeMission = 6;
										break;
									case 12:
										typeMission = 2;
										break;
									case 13:
										typeMission = 8;
										break;
									case 14:
										typeMission = 18;
										break;
									case 15:
										typeMission = 10;
										break;
									case 16:
										typeMission = 19;
										break;
									case 17:
										typeMission = 17;
										break;
									case 18:
										typeMission = 16;
										break;
									case 19:
										typeMission = 13;
										break;
									case 20:
										typeMission = 20;
										break;												
									}
								}while( !validateRuleMission(typeMission) );

								missions[i].getSubMission()[h].setType(typeMission);
								if(missions[i].getSubMission().length == 1){
									for(int a=0;a<nMission;a++){
										if(a!=i && missions[a]!=null && missions[a].getSubMission()!=null && missions[a].getSubMission().length==1 ){
											if(missions[a] != null && missions[a].getSubMission()[0] != null && missions[i].getSubMission()[h].getType() == missions[a].getSubMission()[0].getType() ){
												//This mission already exists in the group
												sameType = true;
												break;
											}
										}
									}	
								}else if(missions[i].getSubMission().length > 1){
									for(int a=0;a<h;a++){
										if(missions[i].getSubMission()[h].getType() == missions[i].getSubMission()[a].getType()){
											//This mission already exists in the group
											sameType = true;
											break;
										}
									}
								}
							}while(sameType);



							missions[i].getSubMission()[h].setQuantityCurrent(0);
							missions[i].setName( getNameMission(typeMission) );
							switch (typeMission) {
							case 0:
								setMissionHarvestCrop(i,h,null,null);
								break;
							case 1:
								setMissionAmountDeco(i,h,null);
								break;
							case 2:
								setMissionBuyExpansion(i,h);
								break;
							case 3:
								setMissionLevelUp(i,h);
								break;
							case 4:
								setMissionUpgradeStorage(i,h);
								break;
							case 5:
								setMissionClearVegetation(i,h);
								break;
							case 6:
								setMissionFindDiamondsVegetation(i,h);
								break;
							case 7:
								setMissionBuyEnclousure(i,h,null);
								break;
							case 8:
								setMissionUpgradeEnclousure(i,h);
								break;
							case 9:
								setMissionBreed(i,h,null,0);
								break;
							case 10:
								setMissionGuestBook(i,h);
								break;
							case 11:
								setMissionAmountAnimal(i,h);
								break;
							case 12:
								setMissionCollectAnimal(i,h,null);
								break;
							case 13:
								setMissionSellAnimal(i,h);
								break;
							case 14:
								setMissionCompleteTruckMissions(i,h);
								break;
							case 15:
								setMissionCompleteMissions(i,h);
								break;
							case 16:
								setMissionMasteredCrops(i,h);
								break;
							case 17:
								setMissionMasteredAnimals(i,h);
								break;
							case 18:
								setMissionCompleteAchievements(i,h);
								break;
							case 19:
								setMissionCompleteCollections(i,h);
								break;
							case 20:
								setMissionProduceFood(i,h,null);
								break;
							}
						}
						currentNumberMission ++;
					}else{
						missionPredine(i);
						currentNumberMission ++;
					}
				}
			}
		}




	
		






	
	


		private void setMissionProduceFood(int nMission, int nSubmission, Integer quantity) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			if(quantity == null){
				subMission.setQuantityRequired( UtilDordalix.random(1, 3) );
			}else{
				subMission.setQuantityRequired( quantity );
			}

			// Pick a random recipe the food mill can make
			int chooseRecipe = UtilDordalix.random(0, buildingsPut[INDEX_BUILDING_FOOD_MILL].getLevel() + 1 );
			Recipe recipe = hashMapRecipe.get( chooseRecipe );
			subMission.setClassType( recipe.getId() );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 10 * recipe.getQuantityFoodProduce());
			subMission.setDescription( getStringById(R.string.MISSION_FOOD).replaceAll("%", subMission.getQuantityRequired()+" "+recipe.getName()) );
			missions[nMission].setRewardXP( recipe.getQuantityFoodProduce() * 4 );
			subMission.setDiamondSkipSubMission( recipe.getQuantityFoodProduce() * 5 );
		}
		private void setMissionCompleteCollections(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 100 * subMission.getQuantityRequired() );
			subMission.setDescription( getStringById(R.string.COMPLETE_COLLECTION) );
			missions[nMission].setRewardXP( 4 );
			subMission.setDiamondSkipSubMission( 7 );
		}
		private void setMissionCompleteAchievements(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 120 );
			subMission.setDescription( getStringById(R.string.COMPLETE_ACHIEVEMENTS) );
			missions[nMission].setRewardXP( 3 );
			subMission.setDiamondSkipSubMission( 5 );
		}
		private void setMissionMasteredAnimals(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			// Look for any new animal that can be purchased
			int[] id = new int[itemsAnimalsActives.size()];
			int idPossible = 0;
			for(int i=0;i<itemsAnimalsActives.size();i++){
				if( (nLevel+1) >= itemsAnimalsActives.get(i).getLevel() ){
					id[idPossible] = itemsAnimalsActives.get(i).getId();
					idPossible++;
				}
			}
			idPossible --;

			// Choose the random animal
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			idWinner = getIndexByID( idWinner );

			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 100 );
			subMission.setDescription( getStringById(R.string.MASTERED_ANIMAL).replaceAll("%", itemsAnimalsActives.get(idWinner).getName()) );
			missions[nMission].setRewardXP( 7 );
			subMission.setDiamondSkipSubMission( 12 );
		}
		private void setMissionMasteredCrops(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			// Look for any crop available at the current level
			int[] id = new int[itemsCrops.size()];
			int idPossible = 0;
			for(int i=0;i<itemsCrops.size();i++){
				if( (nLevel+1) >= itemsCrops.get(i).getLevel() ){
					id[idPossible] = itemsCrops.get(i).getId();
					idPossible++;
				}
			}
			idPossible --;

			// Choose the random crop
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			idWinner = getIndexByID( idWinner );

			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( 80 );
			subMission.setDescription( getStringById(R.string.MASTERED_CROPS).replaceAll("%", itemsCrops.get(idWinner).getName()) );
			missions[nMission].setRewardXP( 6 );
			subMission.setDiamondSkipSubMission( 8 );
		}
		private void setMissionCompleteMissions(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( UtilDordalix.random(1, 5) );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 50 );
			subMission.setDescription( getStringById(R.string.COMPLETE_MISSIONS).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 2 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 5 );
		}
		private void setMissionCompleteTruckMissions(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( UtilDordalix.random(1, 5) );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 100 );
			subMission.setDescription( getStringById(R.string.COMPLETE_MISSIONS_TRUCK).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 2 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 10 );
		}
		private void setMissionSellAnimal(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			// Look for any new animal that can be purchased
			int[] id = new int[itemsAnimalsActives.size()];
			int idPossible = 0;
			for(int i=0;i<itemsAnimalsActives.size();i++){
				if( (nLevel+1) >= itemsAnimalsActives.get(i).getLevel() ){
					id[idPossible] = itemsAnimalsActives.get(i).getId();
					idPossible++;
				}
			}
			idPossible --;

			// Choose the random animal
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			subMission.setQuantityRequired( UtilDordalix.random(1, 3) );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 200 );
			subMission.setDescription( getStringById(R.string.SELL_ANIMAL).replaceAll("%", subMission.getQuantityRequired()+" "+itemsAnimalsActives.get(getIndexByID(idWinner)).getName()) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 8 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 15 );
		}
		private void setMissionCollectAnimal(int nMission,int nSubmission, Integer quantity) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			if(quantity != null){
				subMission.setQuantityRequired( quantity );
			}else{
				subMission.setQuantityRequired( UtilDordalix.random(50, 500) * (nLevel + 1) );
			}

			missions[nMission].setRewardCoin( (int) (0.05 * subMission.getQuantityRequired()) );
			subMission.setDescription( getStringById(R.string.COLLECT_MONEY).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			subMission.setClassType( 0 );

			missions[nMission].setRewardXP( 3 );
			subMission.setDiamondSkipSubMission( 3*3 );
		}
		private void setMissionAmountAnimal(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			int quantityAnimal = 0;
			for(ItemIconAnimal i : itemsAnimals){
				for(int a=0; a<nBuildingsPut; a++){
					if(buildingsPut[a].getFamilyAnimal() != null && buildingsPut[a].getFamilyAnimal().getId() == i.getId()){
						if( buildingsPut[a].getFamilyAnimal().getNumberAnimals() <= 4){
							quantityAnimal += buildingsPut[a].getFamilyAnimal().getNumberAnimals();
						}
					}
				}
			}
			int addQuantity = UtilDordalix.random(2, 10);
			subMission.setQuantityRequired( quantityAnimal + addQuantity );
			subMission.setQuantityCurrent( quantityAnimal );

			missions[nMission].setRewardCoin( addQuantity * 50 );
			subMission.setDescription( getStringById(R.string.AMOUNT_ANIMAL).replaceAll("%", ""+subMission.getQuantityRequired() ) );
			missions[nMission].setRewardXP( addQuantity * 2 );
			subMission.setDiamondSkipSubMission( addQuantity * 5 );
		}
		private void setMissionGuestBook(int nMission,int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( 1 );

			missions[nMission].setRewardCoin( subMission.getQuantityRequired() * 200 );
			// Look for any new animal that can be purchased
			int[] id = new int[itemsAnimalsActives.size()];
			int idPossible = 0;
			forAnimal:
				for(int i=0;i<itemsAnimalsActives.size();i++){
					if( (nLevel+1) >= itemsAnimalsActives.get(i).getLevel() ){
						for(int a=0;a<nBuildingsPut;a++){
							if(buildingsPut[a].getFamilyAnimal() != null){
								if(buildingsPut[a].getFamilyAnimal().getId() == itemsAnimalsActives.get(i).getId() ){
									// Animal already has an enclosure
									continue forAnimal;
								}
							}
						}
						id[idPossible] = itemsAnimalsActives.get(i).getId();
						idPossible++;
					}
				}
			idPossible --;

			// Choose the random animal
			int idWinner = id[ UtilDordalix.random(0,idPossible) ];
			subMission.setClassType( idWinner );

			subMission.setDescription( getStringById(R.string.COMPLETE_GUESTBOOK).replaceAll("%", itemsAnimalsActives.get(getIndexByID(idWinner)).getName()) );
			missions[nMission].setRewardXP( 2 * 3 );
			subMission.setDiamondSkipSubMission( 2 *5 );
		}
		private void setMissionBreed(int nMission,int nSubmission, Integer idAnimal, int quantity){
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];
			subMission.setQuantityRequired( UtilDordalix.random(1, 2) );

			String nameAnimal = "";
			int cost = 0;
			if(idAnimal == null){
				for(ItemIconAnimal i: itemsAnimals){
					boolean canBuy = false;
					for(int a=0; a<nBuildingsPut; a++){

						// Find an enclosure of this animal with room for another puppy
						if(buildingsPut[a].getFamilyAnimal() != null && buildingsPut[a].getFamilyAnimal().getId() == i.getId()){
							if( buildingsPut[a].getFamilyAnimal().getNumberAnimals() < 4){
								canBuy = true;

								// Get cost
								if( buildingsPut[a].getFamilyAnimal().getNumberAnimals() > 2){
									cost = i.getCostPuppy2();
								}else{
									cost = i.getCostPuppy1();
								}
								break;
							}
						}
					}
					if(canBuy){
						subMission.setClassType( i.getId() );
						nameAnimal = i.getName();
						break;
					}
				}
			}else{
				ItemIconAnimal i = itemsAnimals.get(getIndexByID(idAnimal));
				subMission.setClassType(idAnimal);
				nameAnimal = i.getName();
				cost = i.getCostMate();

				subMission.setQuantityRequired( quantity );
			}
			cost = (int) (cost * 0.14);// Reward is 14% of the cost


			missions[nMission].setRewardCoin( cost );
			subMission.setDescription( getStringById(R.string.BREED_ANIMAL).replaceAll("%", nameAnimal ) );
			missions[nMission].setRewardXP( subMission.getQuantityRequired() * 5 );
			subMission.setDiamondSkipSubMission( subMission.getQuantityRequired() * 10 );
		}



		private void putCollection(int posTiledX, int posTiledY, int type, int pos, boolean putCollection) {
			int posObject = 0;

			if (putCollection) {
				// add the collection put
				collectionPut[type]
						.setQuantityItems(collectionPut[type].getQuantityItems()[pos - 1] + 1, pos - 1);

				// add the collection win
				if (showCashIn(type)) {
					stateGame = 48;
					pageCollection = type;
				}

				if (indexCollectionWin < 30) {
					posObject = indexCollectionWin;
					indexCollectionWin++;
				} else {
					for (int i = 0; i < indexCollectionWin; i++) {
						if (!collectionWin[i].isActive()) {
							posObject = i;
							break;
						}
					}
				}

				collectionWin[posObject] = new CollectionWin();
				collectionWin[posObject].setPosTiledX(posTiledX);
				collectionWin[posObject].setPosTiledY(posTiledY);
				collectionWin[posObject].setType(type);
				collectionWin[posObject].setPosition(pos - 1);
				collectionWin[posObject].setActive(true);
				collectionWin[posObject].timeToDissapear = System.currentTimeMillis();
			}
		}

		private void createCollectionForExpansion(int posX, int posY) {
			int pos = 1;
			int random = UtilDordalix.random(0, 100);

			if (random < 20) {
				pos = 1;
			} else if (random < 35) {
				pos = 2;
			} else if (random < 25) {
				pos = 3;
			} else if (random < 15) {
				pos = 4;
			} else if (random >= 5) {
				pos = 5;
			}

			putCollection(posX, posY, 9, pos, canPutCollection(100));

		}

		private void collection(int type, int posBuilding_X, int posBuilding_Y, int percentageCollection) {
			int posCollection = 0;
			int random = UtilDordalix.random(0, 100);

			// get the position of collection
			if (random < 7) {
				posCollection = 1;
			} else if (random < 18) {
				posCollection = 2;
			} else if (random < 34) {
				posCollection = 3;
			} else if (random < 65) {
				posCollection = 4;
			} else if (random >= 65) {
				posCollection = 5;
			}

			// add the collection in type
			putCollection(posBuilding_X, posBuilding_Y, type, posCollection, canPutCollection(percentageCollection));
		}

		private void collectionEnclousure(int type, int tileX, int tiledY) {
			int typeCollection = 0;
			int posCollection = 0;
			int percentageCollection = 0;
			int random = UtilDordalix.random(0, 100);

			// get the position of collection
			if (random < 7) {
				posCollection = 1;
			} else if (random < 18) {
				posCollection = 2;
			} else if (random < 34) {
				posCollection = 3;
			} else if (random < 65) {
				posCollection = 4;
			} else if (random >= 65) {
				posCollection = 5;
			}

			// get the type of collection
			switch (type) {
			case 1:
				typeCollection = 5;
				percentageCollection = 30;
				break;
			case 2:
				typeCollection = 6;
				percentageCollection = 36;
				break;
			case 3:
				typeCollection = 7;
				percentageCollection = 40;
				break;
			}

			// add the collection in type
			putCollection(tileX, tiledY, typeCollection, posCollection, canPutCollection(percentageCollection));

		}

		private void collectionInCrops(int pos) {
			int typeCollection = 0;
			int posCollection = 0;
			int percentageCollection = 0;

			int random = UtilDordalix.random(0, 100);

			// get the position of collection
			if (random < 7) {
				posCollection = 1;
			} else if (random < 18) {
				posCollection = 2;
			} else if (random < 34) {
				posCollection = 3;
			} else if (random < 65) {
				posCollection = 4;
			} else if (random >= 65) {
				posCollection = 5;
			}

			// get the type of collection
			switch (tree[pos].getType()) {
			case 101:
			case 102:
			case 103:
				typeCollection = 0;
				percentageCollection = 1;
				break;
			case 104:
			case 105:
			case 106:
				typeCollection = 1;
				percentageCollection = 4;
				break;
			case 107:
			case 108:
			case 109:
				typeCollection = 2;
				percentageCollection = 4;
				break;
			case 110:
			case 111:
			case 112:
				typeCollection = 3;
				percentageCollection = 4;
				break;
			case 113:
			case 114:
				typeCollection = 4;
				percentageCollection = 5;
				break;
			}

			// add the collection in type
			putCollection(tree[pos].getPosX(), tree[pos].getPosY(), typeCollection
					, posCollection, canPutCollection(percentageCollection));
		}

		private boolean canPutCollection(int percentage) {
			boolean can = false;
			int random = UtilDordalix.random(0, 90);

			if (random <= percentage) {
				can = true;
			}

			return can;
		}

		private void setMissionUpgradeEnclousure(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			String nameAnimal = "";
			int cost = 0;
			boolean canBuy;

			for (ItemIconAnimal iconAnimal : itemsAnimalsActives) {
				canBuy = false;
				for (int i = 0; i < nBuildingsPut; i++) {
					if (buildingsPut[i].getFamilyAnimal() != null
							&& buildingsPut[i].getFamilyAnimal().getId() == iconAnimal.getId()
							&& buildingsPut[i].getLevel() < 3) {
						canBuy = true;
						// Get the cost
						switch (buildingsPut[i].getLevel()) {
						case 0:
							cost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();
							if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel2()) {
								cost *= 60;
							}
							break;
						case 1:
							cost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();
							if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel3()) {
								cost *= 60;
							}
							break;
						case 2:
							cost = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();
							if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel4()) {
								cost *= 60;
							}
							break;
						}
						break;
					}
				}
				if (canBuy) {
					subMission.setClassType(iconAnimal.getId());
					nameAnimal = iconAnimal.getName();
					break;
				}
			}

			subMission.setDescription(getStringById(R.string.UPGRADE_ENCLOUSURE).replaceAll("%", nameAnimal));
			cost = (int) (cost * .13);
			missions[nMission].setRewardCoin(cost);
			missions[nMission].setRewardXP(4);
			subMission.setDiamondSkipSubMission(5);

		}

		private void setMissionBuyEnclousure(int nMission, int nSubmission, Integer idAnimal) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			String nameAnimal = "";
			int rewardGold;
			boolean canBuy;

			int skipDiamond = 0;
			rewardGold = 0;
			for (ItemIconAnimal iconAnimal : itemsAnimalsActives) {
				canBuy = false;

				if (idAnimal == null) {
					canBuy = true;
					for (int i = 0; i < nBuildingsPut; i++) {
						if (buildingsPut[i].getFamilyAnimal() != null
								&& buildingsPut[i].getFamilyAnimal().getId() == iconAnimal.getId()) {
							canBuy = false;
							break;
						}
					}
				} else if (idAnimal == iconAnimal.getId()) {
					canBuy = true;
				}

				if (canBuy) {
					subMission.setClassType(iconAnimal.getId());
					nameAnimal = iconAnimal.getName();

					// Reward
					if (iconAnimal.isCostDiamonds()) {
						skipDiamond = iconAnimal.getCost() * 60;
					} else {
						skipDiamond = iconAnimal.getCost();
					}

					break;

				}
			}

			rewardGold = (int) (skipDiamond * 0.08);

			if (rewardGold < 50) {
				rewardGold = 50;
			} else if (rewardGold > 100) {
				rewardGold = 100;
			}

			// Reward skip diamond
			skipDiamond = skipDiamond / 500;
			if (skipDiamond < 5) {
				skipDiamond = 5;
			} else if (skipDiamond > 20) {
				skipDiamond = 20;
			}

			missions[nMission].setRewardCoin(rewardGold);
			subMission.setDescription(getStringById(R.string.BUY_ENCLOUSURE).replaceAll("%", nameAnimal));
			missions[nMission].setRewardXP(3);
			subMission.setDiamondSkipSubMission(skipDiamond);

		}

		private void setMissionFindDiamondsVegetation(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(UtilDordalix.random(1, 2));
			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * 200);
			subMission.setDescription(getStringById(R.string.FIND_DIAMONDS).replaceAll("%",
					"" + subMission.getQuantityRequired()));
			missions[nMission].setRewardXP(subMission.getQuantityRequired() * 3);
			subMission.setDiamondSkipSubMission(subMission.getQuantityRequired() * 25);
		}

		private void setMissionClearVegetation(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(UtilDordalix.random(1, 4));
			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * 200);
			subMission.setDescription(getStringById(R.string.CLEAR_VEGETATION).replaceAll("%",
					"" + subMission.getQuantityRequired()));
			missions[nMission].setRewardXP(subMission.getQuantityRequired() * 3);
			subMission.setDiamondSkipSubMission(subMission.getQuantityRequired() * 15);
		}

		private void setMissionUpgradeStorage(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			missions[nMission].setRewardCoin(300);
			subMission.setDescription(getStringById(R.string.UPGRADE_STORAGE));
			missions[nMission].setRewardXP(5);
			subMission.setDiamondSkipSubMission(15);

		}

		private void setMissionLevelUp(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			missions[nMission].setRewardCoin((nLevel+2) * 50);
			subMission.setDescription(getStringById(R.string.LEVEL_UP));
			missions[nMission].setRewardXP(5);
			int skip = 15;

			if (nLevel + 1 < 3) {
				skip = 15;
			} else {
				skip = (nLevel + 1) * 5;
			}

			subMission.setDiamondSkipSubMission(skip);

		}

		private void setMissionBuyExpansion(int nMission, int nSubmission) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			subMission.setQuantityRequired(1);
			missions[nMission].setRewardCoin((Constants.currentExpansionPetShop+1) * 250);
			subMission.setDescription(getStringById(R.string.UNLOCK_EXPANSION));
			missions[nMission].setRewardXP(Constants.currentExpansionPetShop+1);
			subMission.setDiamondSkipSubMission((Constants.currentExpansionPetShop + 1) * 15);

		}

		private void setMissionAmountDeco(int nMission, int nSubmission, Integer idDeco) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			int idDecoWinner = 0, idPossible = 0;
			int id[] = new int[itemsDeco.size()];

			for (int i = 0; i < itemsDeco.size(); i++) {
				if (nLevel + 1 >= itemsDeco.get(i).getLevel()) {
					id[idPossible] = i;
					idPossible++;
				}
			}

			idPossible--;

			idDecoWinner = id[UtilDordalix.random(0, idPossible)];

			if (idDeco != null) {
				idDecoWinner = idDeco;
			}

			subMission.setClassType(idDecoWinner);
			subMission.setQuantityRequired(UtilDordalix.random(1, 2));
			subMission.setDescription(getStringById(R.string.BUY) + " " + subMission.getQuantityRequired() + " "
					+ itemsDeco.get(idDecoWinner).getName() + " ");

			int rewardCoin;
			int percentaje = 15;
			if (itemsDeco.get(idDecoWinner).isCostDiamonds()) {
				rewardCoin = itemsDeco.get(idDecoWinner).getCost() * 60;
			} else {
				rewardCoin = itemsDeco.get(idDecoWinner).getCost();
			}

			rewardCoin = (rewardCoin * percentaje) / 100;

			if (rewardCoin <= 0) {
				rewardCoin = 2;
			}

			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * rewardCoin);
			missions[nMission].setRewardXP(itemsDeco.get(idDecoWinner).getEarnXp() * subMission.getQuantityRequired());
			subMission.setDiamondSkipSubMission(itemsDeco.get(idDecoWinner).isCostDiamonds() ? itemsDeco.get(
					idDecoWinner).getCost() : getSkipMission(itemsDeco.get(idDecoWinner).getCost()));

			subMission.setDiamondSkipSubMission(subMission.getDiamondSkipSubMission() * subMission.getQuantityRequired());

		}

		private void setMissionHarvestCrop(int nMission, int nSubmission, Integer quantityRequired, Integer classType) {
			SubMission subMission = missions[nMission].getSubMission()[nSubmission];

			int idCrop = 0, idPossible;
			if (classType == null) {

				int id[] = new int[itemsCrops.size()];
				idPossible = 0;
				for (int i = 0; i < itemsCrops.size(); i++) {
					if (nLevel + 1 >= itemsCrops.get(i).getLevel()) {
						id[idPossible] = itemsCrops.get(i).getId();
						idPossible++;
					}
				}

				idPossible--;

				idCrop = id[UtilDordalix.random(0, idPossible)];

				subMission.setClassType(idCrop);

			} else {
				idCrop = classType;
				subMission.setClassType(idCrop);
			}

			idCrop = getIndexByID(idCrop);
			if (quantityRequired == null) {
				subMission.setQuantityRequired(UtilDordalix.random(2, 15));
			} else {
				subMission.setQuantityRequired(quantityRequired);
			}

			int rewardCoin;
			if (itemsCrops.get(idCrop).isCostDiamonds()) {
				rewardCoin = itemsCrops.get(idCrop).getCost() * 60;
			} else {
				rewardCoin = itemsCrops.get(idCrop).getCost();
			}

			rewardCoin *= 1.03;

			if (rewardCoin <= 0) {
				rewardCoin = 1;
			}

			missions[nMission].setRewardCoin(subMission.getQuantityRequired() * rewardCoin);
			missions[nMission].setRewardXP(subMission.getQuantityRequired() * 3);
			subMission.setDescription(getStringById(R.string.HARVEST) + " " + subMission.getQuantityRequired() + " "
					+ itemsCrops.get(idCrop).getName());
			subMission.setDiamondSkipSubMission(itemsCrops.get(idCrop).isCostDiamonds() ? subMission
					.getQuantityRequired() * 2 : subMission.getQuantityRequired());

		}


		private int getSkipMission(int cost) {
			int diamondToSkip = 3;

			if (cost <= 1) {

			} else if (cost > 50) {
				if (cost > 51 && cost <= 150) {
					diamondToSkip = 5;
					// 150 y 350
				} else if (cost > 151 && cost <= 350) {
					diamondToSkip = 8;
					// 350 y 550
				} else if (cost > 351 && cost <= 550) {
					diamondToSkip = 13;
				} else if (cost > 551 && cost <= 850) {
					diamondToSkip = 16;
				} else if (cost > 851 && cost <= 1350) {
					diamondToSkip = 19;
				} else if (cost > 1351 && cost <= 2000) {
					diamondToSkip = 24;
				} else if (cost > 2001 && cost <= 3000) {
					diamondToSkip = 29;
				} else if (cost > 3001 && cost <= 4000) {
					diamondToSkip = 35;
				} else if (cost > 4001 && cost <= 6000) {
					diamondToSkip = 41;
				} else if (cost > 6001 && cost <= 10000) {
					diamondToSkip = 53;
				} else if (cost > 10001 && cost <= 20000) {
					diamondToSkip = 65;
				} else if (cost > 20001 && cost <= 30000) {
					diamondToSkip = 77;
				} else if (cost > 30001 && cost <= 50000) {
					diamondToSkip = 96;
				} else if (cost > 50001 && cost <= 9999999) {
					diamondToSkip = 104;
				} else {
					diamondToSkip = 3;
				}
			} else {
				diamondToSkip = 3;
			}

			return diamondToSkip;
		}

		private int getDiamondSkipTimeExpansion(int minutes) {
			int diamondToSkip;
			if (minutes <= 1) {
				diamondToSkip = 1;
			} else if (minutes <= 2) {
				diamondToSkip = 2;
			} else if (minutes <= 4) {
				diamondToSkip = 3;
			} else if (minutes <= 7) {
				diamondToSkip = 5;
			} else if (minutes <= 10) {
				diamondToSkip = 8;
			} else if (minutes <= 15) {
				diamondToSkip = 10;
			} else if (minutes <= 20) {
				diamondToSkip = 12;
			} else if (minutes <= 25) {
				diamondToSkip = 15;
			} else if (minutes <= 30) {
				diamondToSkip = 18;
			} else if (minutes <= 45) {
				diamondToSkip = 22;
			} else if (minutes <= 60) {
				diamondToSkip = 25;
			} else if (minutes <= 90) {
				diamondToSkip = 30;
			} else if (minutes <= 120) {
				diamondToSkip = 40;
			} else if (minutes <= 180) {
				diamondToSkip = 45;
			} else if (minutes <= 260) {
				diamondToSkip = 50;
			} else if (minutes <= 400) {
				diamondToSkip = 55;
			} else if (minutes <= 120) {
				diamondToSkip = 60;
			} else {
				diamondToSkip = 65;
			}

			return diamondToSkip;

		}

		/**
		 * Function is verified to obtain the achievements after buying something
		 * like this which affects the states we described on the missions.
		 * @param typeMission - Type Mission that has just been fulfilled
		 * @return - Whether the mission type can be used
		 */
		private boolean validateRuleMission(int typeMission){
			boolean isValid = true;
			switch (typeMission) {
			case 2:
				if(Constants.currentExpansionPetShop > 15)
					isValid = false;
				break;

			case 7:
				for(ItemIconAnimal item: itemsAnimals){
					boolean findAnimal = true;
					for(int i = 0; i < nBuildingsPut; i++){
						if(buildingsPut[i].getFamilyAnimal() != null)
							if(buildingsPut[i].getFamilyAnimal().getId() == item.getId()){
								findAnimal = false;
								break;
							}
					}
					if( (findAnimal && item.getLevel() > ( nLevel + 1)) || findAnimal){
						break;
					}
				}

				break;

			case 8:
			case 9:
				boolean findAnimal = false;
				for(ItemIconAnimal item: itemsAnimals){
					for(int i = 0; i < nBuildingsPut; i++){
						if(buildingsPut[i].getFamilyAnimal() != null)
							if(buildingsPut[i].getFamilyAnimal().getId() == item.getId()){
								findAnimal = true;
								break;
							}
					}
					if(findAnimal){
						break;
					}
				}
				if(!findAnimal)
					isValid = false;
				break;
			}
			return isValid;
		}

		/**
		 * Get the string that has the name of the mission be utilized
		 * @param type is the type of Mission with which the Description will be
		 * @return the information mission
		 */
		private String getNameMission(int type){
			String name = "";
			switch (type) {
			case 0:
				name = getStringById(R.string.MISSION_NAME_2);
				break;

			case 1:
				name = getStringById(R.string.MISSION_NAME_13);
				break;

			case 2:
				name = getStringById(R.string.MISSION_NAME_5);
				break;

			case 3:
				name = getStringById(R.string.MISSION_NAME_14);
				break;

			case 4:
				name = getStringById(R.string.MISSION_NAME_19);
				break;

			case 5:
				name = getStringById(R.string.MISSION_NAME_17);
				break;

			case 6:
				name = getStringById(R.string.MISSION_NAME_18);
				break;

			case 7:
				name = getStringById(R.string.MISSION_NAME_1);
				break;

			case 8:
				name = getStringById(R.string.MISSION_NAME_3);
				break;

			case 9:
				name = getStringById(R.string.MISSION_NAME_6);
				break;

			case 10:
				name = getStringById(R.string.MISSION_NAME_7);
				break;

			case 11:
				name = getStringById(R.string.MISSION_NAME_8);
				break;

			case 12:
				name = getStringById(R.string.MISSION_NAME_9);
				break;

			case 13:
				name = getStringById(R.string.MISSION_NAME_10);
				break;

			case 14:
				name = getStringById(R.string.MISSION_NAME_11);
				break;

			case 15:
				name = getStringById(R.string.MISSION_NAME_12);
				break;

			case 16:
				name = getStringById(R.string.MISSION_NAME_15);
				break;

			case 17:
				name = getStringById(R.string.MISSION_NAME_16);
				break;

			case 18:
				name = getStringById(R.string.MISSION_NAME_20);
				break;

			case 19:
				name = getStringById(R.string.MISSION_NAME_21);
				break;

			case 20:
				name = getStringById(R.string.MISSION_NAME_22);
				break;

			case 21:
				name = getStringById(R.string.MISSION_NAME_23);
				break;

			}

			return name;
		}

		/**
		 * Set the number of sub-missions according to the level we currently found
		 * @return the array of SUB-MISSIONS sized for the mission
		 */
		private SubMission[] setNumberSubMission(){
			SubMission[] subMission;
			if(nLevel <= 4)
				subMission = new SubMission[UtilDordalix.random(1, 2)];
			else if( nLevel < 6)
				subMission = new SubMission[UtilDordalix.random(1, 3)];
			else if( nLevel < 10)
				subMission = new SubMission[UtilDordalix.random(1, 4)];
			else if(nLevel < 16){
				subMission = new SubMission[getNumberSubmissionPredefine(5)];
			}
			else{
				subMission = new SubMission[getNumberSubmissionPredefine(6)];
			}
			return subMission;
		}

		/**
		 * Returns the first mandatory sub-mission count (2, 3 or 4) not yet used by
		 * the current missions, or a random count when all of them are used
		 * @param max the upper limit of the random count
		 * @return the number of sub-missions
		 */
		private int getNumberSubmissionPredefine(int max){
			int x = 1;
			int[] numberTaskMandotory ={2, 3, 4};
			int [] flag = new int[3];
			for(int i = 0; i < nMission; i++){
				if(missions[i] != null && missions[i].getSubMission() != null){
					int nSubTask = missions[i].getSubMission().length;
					for(int h = 0; h < 3; h++){
						if( nSubTask == numberTaskMandotory[h] && flag[h] == 0){
							flag[h] = 1;
							break;
						}
					}
				}
			}
			for(int i = 0; i < 3; i++){
				if(flag[i] == 0){
					x = numberTaskMandotory[i];
					break;
				}
			}
			if(x == 1)
				x = UtilDordalix.random(1, max);

			return x;
		}


		/**
		 * Indicate how many missions will show off a time depending on the level we currently found
		 */
		private void setNumberMission(){
			
			if(nLevel < 1)
				nMission = 4;
			else if(nLevel < 2)
				nMission= 4;
			else if( nLevel < 3)
				nMission = 4;
			else if(nLevel < 4)
				nMission = 5;
			else if( nLevel < 5)
				nMission = 6;
			else if( nLevel < 7)
				nMission = 8;
			else if( nLevel < 10)
				nMission = 9;
			else if( nLevel < 12)
				nMission = 9;
			else
				nMission = 9;
		}


		private void touchUpStateAchievements(MotionEvent event){
			if(!canBeDragged){
				animationScrolling = true;
				if(scrollingLeft){
					if(pageAchievements + 2 >= NUMBER_ACHIEVEMENTS)
						animationScrolling =false;	
				}else if(  (pageAchievements - 2) < 0)
					animationScrolling =false;					
			}else {
				buttonArrow.setPosY(mCanvasHeight / 2 - (buttonArrow.getImage().getHeight() / 2));
				buttonArrow.setPosX(mCanvasWidth / 2 - (backgroundGeneral.getWidth() / 2));
				if(buttonArrow.touch(event)){
					animationScrolling = true;
					scrollingLeft = false;
					if( (pageAchievements - 2) < 0)
						animationScrolling =false;	
				}else{
					buttonArrow.setPosX((mCanvasWidth / 2 + (backgroundGeneral.getWidth() / 2)) - buttonArrow.getImage().getWidth());
					if(buttonArrow.touch(event)){
						animationScrolling = true;
						scrollingLeft = true;
						if(pageAchievements + 2 >= NUMBER_ACHIEVEMENTS)
							animationScrolling =false;	

						return;
					}

					int diff_Y = backgAllCollections.getHeight() + diffAchivi_Y;
					int posX = (mCanvasWidth / 2) - (backgAllCollections.getWidth() / 2);
					int posY = (mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + spaceBetBorderBackgrSuper;
					int posCashIn_X = posX + backgAllCollections.getWidth() - buttonCashIn.getWidth() - 20;
					int posCashIn_Y = posY + (backgAllCollections.getHeight() / 2) - (buttonCashIn.getHeight() / 2);

					for(int i = pageAchievements; i < pageAchievements + 2 ; i++){


						if(i == NUMBER_ACHIEVEMENTS) 
							break;
						if(CURRENT_QUANTITY_ACHIEVEMENTS[i] >= ACHIEVEMENTS_INFO[i][(LEVEL_ACHIEVEMENTS[i]* 2)]          			//Current quantity >= Goal
								&& !COMPLETE_ACHIEVEMENTS[i]							//Not achiviement Completled
								&& UtilDordalix.thereIsTouch(event, posCashIn_X, posCashIn_X + buttonCashIn.getWidth(), 
										posCashIn_Y, posCashIn_Y + buttonCashIn.getHeight())){

							if(LEVEL_ACHIEVEMENTS[i] + 1 < 5){   //Achievement not yet at its last level
								playSound(mContext, SOUND_ACHIEVEMENT_COMPLETE);

								//Verify Missions
								restValueMission(18, 0, 1);

								if(i == 11)
									assignQuantity(0, 0, 0,0, ACHIEVEMENTS_INFO[i][(LEVEL_ACHIEVEMENTS[i]* 2) + 1], 0, 0, mCanvasWidth / 2, mCanvasHeight/ 2);
								else if(LEVEL_ACHIEVEMENTS[i] + 1 != 4)
									assignQuantity(0, 0, 0, 0, 0, ACHIEVEMENTS_INFO[i][(LEVEL_ACHIEVEMENTS[i]* 2) + 1], 0, mCanvasWidth / 2, mCanvasHeight/ 2);
								else//Diamond
									assignQuantity(0, 0, 0, 0, 2, 0, 0, mCanvasWidth / 2, mCanvasHeight/ 2);


								LEVEL_ACHIEVEMENTS[i]++;
								numberArchievementsComplete++;

								//Advance changes					
								if(buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getLevel() + 1 < 6 
										&& numberArchievementsComplete >= NUMBER_ACHIEVEMENTS_FOR_UPGRADE[buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getLevel()]){

									numberArchievementsComplete = 0;
									buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].setLevel(buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getLevel() + 1);
									loadBuildingsImg(buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getIdBuilding(),
											buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getClassType(),
											buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getLevel());

									int [] pos = calculatePosInitialMap(buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getTiledX(), 
											buildingsPut[INDEX_BUILDING_ACHIEVEMENTS].getTiledY());
									inicializateAnimationCloud(pos[0] + World.posWorldX, pos[1] + World.posWorldY);
									stateGame = 3;
								}

								CURRENT_QUANTITY_ACHIEVEMENTS[i] = 0;

								if(LEVEL_ACHIEVEMENTS[i] == 4)
									COMPLETE_ACHIEVEMENTS[i] = true;

								//Looking for an available achievement
								Constants.achiviementsActive = false;
								for(int h = 0; h < CURRENT_QUANTITY_ACHIEVEMENTS.length; h++){
									if(CURRENT_QUANTITY_ACHIEVEMENTS[h] >= ACHIEVEMENTS_INFO[h][(LEVEL_ACHIEVEMENTS[h]* 2)]){
										Constants.achiviementsActive = true;
										break;
									}
								}
								break;
							}
						}

						posY += diff_Y;
						posCashIn_Y = posY + (backgAllCollections.getHeight() / 2) - (buttonCashIn.getHeight() / 2);
					}
				}				
			}
		}

		private void touchUpStateBreeding(MotionEvent event){			
			int item_X1 = (mCanvasWidth / 2) - (backgroundGeneral.getWidth() / 4) -  (backgroundItemMarket.getWidth() / 2);
			int item_Y = (mCanvasHeight / 2) - (backgroundGeneral.getHeight() / 2) + spaceBetBorderBackgrSuper + 
					UtilDordalix.correctPosAccordingScrenn_Y(50) ;
			int item_X2 = (mCanvasWidth / 2) + (backgroundGeneral.getWidth() / 4) - (backgroundItemMarket.getWidth() / 2);

			// If crossBread was selected >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
			if(crossBreedChoosed != -1){
				buttonAddProduct.setPosX(mCanvasWidth / 2 - (buttonAddProduct.getImage().getWidth() / 2));
				buttonAddProduct.setPosY(Pos_Init_Market_Y + backgroundItemShop.getHeight() - 4 - buttonAddProduct.getImage().getHeight());
				if(buttonAddProduct.touch(event)){// Click on Button Buy

					if(!verificateBedCrossBread()){ // Not found space
						stateGame = 56;
						return;
					}

					int diamond = 0, coins = 0;//Cost of product we will cross
					if(crossBreed.get(crossBreedChoosed).isCostOnDiamond())
						diamond = crossBreed.get(crossBreedChoosed).getCost();
					else coins = crossBreed.get(crossBreedChoosed).getCost();

					if(assignQuantity(0, 0, 0, 0, - diamond, - coins, 0, 
							buttonAddProduct.getPosX(), buttonAddProduct.getPosY())){//Purcharse Succsefully

						//Take care for sending an animal in time place
						for(int i = 0; i < 6; i++){
							if(!bedCrossBreed[i].isBedBusy() && bedCrossBreed[i].isActive() ){
								bedCrossBreed[i].setBedBusy(true);
								bedCrossBreed[i].setTimeAnimalToGrowUp(crossBreed.get(crossBreedChoosed).getTime());
								stateGame = 34;

								int indexAnimal = getIndexByIdListAnimalComplete(crossBreed.get(crossBreedChoosed).getIdHybrid());
								bedCrossBreed[i].setTypeAnimal(indexAnimal);
								crossBreed.remove(crossBreedChoosed);
								return;
							}
						}
					}
				}
			}

			//Click on left button >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>	
			buttonAddProduct.setPosX((backgroundItemMarket.getWidth() / 2) + item_X1 - (buttonAddProduct.getImage().getWidth() / 2));
			buttonAddProduct.setPosY(backgroundItemMarket.getHeight() + item_Y + 2);
			if(buttonAddProduct.touch(event)){
				setStateGame((byte) 33);
				optionLeftBreed = true;
				updateCrossBreedList();

			}

			//Click on Right button >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>	
			buttonAddProduct.setPosX((backgroundItemMarket.getWidth() / 2) + item_X2 - (buttonAddProduct.getImage().getWidth() / 2));
			if(buttonAddProduct.touch(event)){
				setStateGame((byte) 33);
				optionLeftBreed = false;
				updateCrossBreedList();
			}

		}

		/**
		 * Indicates whether has a free aviary to perform a cross
		 * @return True state if free Aviary 
		 */
		private boolean verificateBedCrossBread(){
			for(int i = 0; i < 6; i++){
				if(!bedCrossBreed[i].isBedBusy() && bedCrossBreed[i].isActive() ){
					return true;
				}
			}
			return false;
		}

		/**
		 * Indicates whether has a free nursery bed
		 * @return True state if free bed
		 */
		private boolean verificateBedNursey(){
			for(int i = 0; i < 6; i++){
				if(!bedNursey[i].isBedBusy() && bedNursey[i].isActive() ){
					return true;
				}
			}
			return false;
		}

        private void updateCrossBreedList () {
            crossBreedToShow.clear();
            if ((optionLeftBreed && breedingChoose_1 != -1) || (!optionLeftBreed && breedingChoose_2 != -1)
                    || (breedingChoose_1 == -1 && breedingChoose_2 == -1)
                    || (breedingChoose_1 != -1 && breedingChoose_2 != -1)) {
                for (ItemCrossBreed item : crossBreed) {
                    addCrossBreed(item.getIdAnimal1());
                    addCrossBreed(item.getIdAnimal2());
                }
                breedingChoose_1 = -1;
                breedingChoose_2 = -1;
                crossBreedChoosed = -1;
            } else {
                for (ItemCrossBreed item : crossBreed) {
                    if ((breedingChoose_1 == item.getIdAnimal1())) {
                        addCrossBreed(item.getIdAnimal2());
                    } else if (breedingChoose_1 == item.getIdAnimal2()) {
                        addCrossBreed(item.getIdAnimal1());
                    } else if (breedingChoose_2 == item.getIdAnimal1()) {
                        addCrossBreed(item.getIdAnimal2());
                    } else if (breedingChoose_2 == item.getIdAnimal2()) {
                        addCrossBreed(item.getIdAnimal1());
                    }
                }
            }
            restoreFirstPage();
        }

        private void restoreFirstPage () {
            currentPage = 1;
            startObjects = -1;
            endObjects = 4;
        }

        private void addCrossBreed (int id) {
            boolean canAdd = true;
            for (Integer item : crossBreedToShow) {
                if (item == id) {
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                crossBreedToShow.add(id);
            }
        }

        private void touchUpStateUnlockBuildingsSpecials (MotionEvent event) {
            int diamondsToUnlock = 25;
            if (buildingsPut[buildingChosen].getLevel() == 2) {
                diamondsToUnlock = 35;
            }
            if (buildingsPut[buildingChosen].getLevel() < 3) {
                if (buttonBuild.touch(event)) {
                    if (assignQuantity(0, 0, 0, 0, -diamondsToUnlock, 0, 0, buttonBuild.getPosX(),
                            buttonBuild.getPosY())) {
                        buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1);
                        if (buildingsPut[buildingChosen].getLevel() == 1) {
                            openBuilding(buildingChosen);
                        }
                        switch (buildingsPut[buildingChosen].getClassType()) {
                            case 5:
                                if (buildingsPut[buildingChosen].getLevel() == 1) {
                                    Bonus.bonusReduceTimeBuildingSpecial = .05F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 2) {
                                    Bonus.bonusReduceTimeBuildingSpecial = .1F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 3) {
                                    Bonus.bonusReduceTimeBuildingSpecial = .15F;
                                }
                                break;
                            case  6:
                                if (buildingsPut[buildingChosen].getLevel() == 1) {
                                    Bonus.bonusGoldBuildingSpecial = 1.05F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 2) {
                                    Bonus.bonusGoldBuildingSpecial = 1.1F;
                                } else if (buildingsPut[buildingChosen].getLevel() == 3) {
                                    Bonus.bonusGoldBuildingSpecial = 1.15F;
                                }
                                break;
                            case 7:
                                if (buildingsPut[buildingChosen].getLevel() == 1) {
                                    Bonus.bonusXPBuildingSpecial = 1;
                                } else if (buildingsPut[buildingChosen].getLevel() == 2) {
                                    Bonus.bonusXPBuildingSpecial = 2;
                                } else if (buildingsPut[buildingChosen].getLevel() == 3) {
                                    Bonus.bonusXPBuildingSpecial = 4;
                                }
                                break;
                        }
                        stateGame = 3;
                    }
                }
            }
        }

        private void addToStorage (int id, int quantity) {
            for (ItemStorage item : itemStorage) {
                if (item.getId() == id) {
                    item.setQuantity((item.getQuantity() + quantity));
                    break;
                }
            }
        }

        private void touchUpStatePrepareRecipe (MotionEvent event) {
            if (buttonBack.touch(event)) {
                stateGame = 19;
                return;
            }
            int item_X = mCanvasWidth/2 -((backgroundItemMarket.getWidth()/2 + symbolEquals.getWidth()
                    + spaceBetItem_X)*3 + backgInfoProduct.getWidth())/2;
            int item_Y = mCanvasHeight/2  - backgroundGeneral.getHeight()/2 + spaceBetBorderBackgrSuper;
            // Resources
            Bitmap icon = null;
            int id = 0;
            boolean needAddItem = false, canProduce = true;
            float increase = 1.3F;
            for (int i = 0; i < 4; i++) {
                boolean canAddSymbol = true;
                switch (i) {
                    case 0:
                        id = hashMapRecipe.get(recipeChose).getIdProductRequired_1();
                        if (id == -1) {
                            canAddSymbol = false;
                        } else {
                            icon = itemsCrops.get(getIndexByID(id)).getIcon();
                            // Only verify if this ingredient is necessary, if it is needed, then will do the verification
                            int quantityItem = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_1());
                            if (quantityItem >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_1()) {
                                needAddItem = false;
                            } else {
                                needAddItem = true;
                            }
                            if (needAddItem) {
                                // If has not the required quantity, so cannot produce
                                canProduce = false;
                            }
                        }
                        break;
                    case 1:
                        id = hashMapRecipe.get(recipeChose).getIdProductRequired_2();
                        icon = itemsCrops.get(getIndexByID(id)).getIcon();
                        int quantityItem = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_2());
                        if (quantityItem >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_2()) {
                            needAddItem = false;
                        } else {
                            needAddItem = true;
                        }
                        if (needAddItem) {
                            // If has not the required quantity, so cannot produce
                            canProduce = false;
                        }
                        break;
                    case 2:
                        id = hashMapRecipe.get(recipeChose).getIdProductRequired_3();
                        icon = itemsCrops.get(getIndexByID(id)).getIcon();
                        int quantityItem2 = getQuantityItemInStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_3());
                        if (quantityItem2 >= hashMapRecipe.get(recipeChose).getQuantityProductRequired_3()) {
                            needAddItem = false;
                        } else {
                            needAddItem = true;
                        }
                        if (needAddItem) {
                            // If has not the required quantity, so cannot produce
                            canProduce = false;
                        }
                        break;
                }
                if (i < 3) {
                    if (canAddSymbol) {
                        buttonAddProduct.setPosX((int)(icon.getWidth()*increase)/2 +
                                item_X - buttonAddProduct.getImage().getWidth()/2);
                        buttonAddProduct.setPosY(backgroundItemMarket.getHeight()/2 + item_Y - icon.getHeight()/2
                                + (int)(icon.getHeight()*increase));
                        if (id != -1) {
                            if (needAddItem) {
                                if (buttonAddProduct.touch(event)) {
                                    if (assignQuantity(0, 0, 0, 0, -1, 0, 0,
                                            buttonAddProduct.getPosX(), buttonAddProduct.getPosY())) {
                                        addToStorage(id, 1);
                                    }
                                }
                            }
                        }
                    } else {
                        item_X += backgroundItemMarket.getWidth()/2 + symbolEquals.getWidth() + spaceBetItem_X;
                        continue;
                    }
                } else if (i == 3) {
                    // Get produce item
                    if (canProduce) {
                        if (buttonBuild.touch(event)) {
                            // Search for a free slot to put the item producing; queue it if another slot is producing
                            int type = 2;
                            int posSlot = -1;
                            for (int h = 0; h < 5; h++) {
                                if (buildingsPut[buildingChosen].getSlots()[h].getType() == SlotType.PRODUCING) {
                                    type = 4;
                                } else if (posSlot == -1){
                                    if (buildingsPut[buildingChosen].getSlots()[h].getType() == SlotType.EMPTY) {
                                        posSlot = h;
                                    }
                                }
                            }
                            if (posSlot == -1) {
                                // If there is no free slot, then cannot produce item
                                return;
                            }
                            if (hashMapRecipe.get(recipeChose).getIdProductRequired_1() != -1) {
                                addToStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_1(),
                                        -hashMapRecipe.get(recipeChose).getQuantityProductRequired_1());
                            }
                            addToStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_2(),
                                    -hashMapRecipe.get(recipeChose).getQuantityProductRequired_2());
                            addToStorage(hashMapRecipe.get(recipeChose).getIdProductRequired_3(),
                                    -hashMapRecipe.get(recipeChose).getQuantityProductRequired_3());
                            Slot slot = new Slot();
                            slot.setIdItemProducing(hashMapRecipe.get(recipeChose).getId());
                            slot.setTimeProducing(hashMapRecipe.get(recipeChose).getTime());
                            slot.setType(type);
                            buildingsPut[buildingChosen].setSlots(slot, posSlot);
                        }
                    }
                }
                item_X += backgroundItemMarket.getWidth()/2 + symbolEquals.getWidth() + spaceBetItem_X;
            }
            // Touch produce item to storage
            touchUpBuildingSlot(event, false);
        }

        // Verify touch and do action for state prepare recipe
        private boolean touchUpBuildingSlot (MotionEvent event, boolean verificate) {
            int diff = 15;
            int posX = mCanvasWidth/2 - ((productItemBackgroundSmall.getWidth() + diff)*5)/2;
            int posY = posSlotProduce_Y;
            for (int i = 0; i < 5; i++) {
                if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.LOCKED) {
                    if (UtilDordalix.thereIsTouch (event, posX,
                            posX + prodItemBackgSmallInac.getWidth(),
                            posY, posY + prodItemBackgSmallInac.getHeight())) {
                        if (assignQuantity(0, 0, 0, 0,  -15,
                                0, 0, posX, posY)) {
                            buildingsPut[buildingChosen].getSlots()[i].setType(SlotType.EMPTY);
                        }
                    }
                } else {
                    finishButton.setPosX(posX + productItemBackgroundSmall.getWidth()/2
                            - finishButton.getImage().getWidth()/2);
                    finishButton.setPosY(posY + productItemBackgroundSmall.getHeight()
                            - finishButton.getImage().getHeight()/2);
                    if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.DONE) {
                        if (finishButton.touch(event)) {
                            if (verificate) {
                                return true;
                            }
                            Recipe recipe = hashMapRecipe.
                                    get(getIndexRecipeById(buildingsPut[buildingChosen].getSlots()[i].getIdItemProducing()));
                            // If the produced seeds do not fit in the seed storage, the product cannot be collected
                            if (quantitySeed + recipe.getQuantityFoodProduce() > totalQuantitySeed) {
                                setStateGame((byte) 60);
                                return false;
                            }
                            assignQuantity(0, 0, 0, recipe.getQuantityFoodProduce(), 0, 0,
                                    recipe.getEarnXP(), finishButton.getPosX(), finishButton.getPosY());
                            buildingsPut[buildingChosen].getSlots()[i].setType(SlotType.EMPTY);
                            restValueMission(20, recipe.getId(),1);
                            validateAchievements(5, 1);
                            if (tutorialGame) {
                                stateGame = 3;
                                preparateMoving(22, 24);
                                buildingsPut[INDEX_BUILDING_ADD_TUTORIAL].setShowCursor(true);
                            }
                        }
                    } else if (buildingsPut[buildingChosen].getSlots()[i].getType() == SlotType.PRODUCING) {
                        if (finishButton.touch(event)) {
                            if (verificate) {
                                return true;
                            }
                            if (assignQuantity(0, 0, 0, 0, -1, 0, 0,
                                    finishButton.getPosX(), finishButton.getPosY())) {
                                buildingsPut[buildingChosen].getSlots()[i].setType(SlotType.DONE);
                                // Start the next queued item
                                for (int x = 0; x < 5; x++) {
                                    if (buildingsPut[buildingChosen].getSlots()[x].getType() == SlotType.WAITING) {
                                        buildingsPut[buildingChosen].getSlots()[x].setType(SlotType.PRODUCING);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                posX += productItemBackgroundSmall.getWidth() + diff;
            }
            return false;
        }
		
		private void touchUpStateNursey(MotionEvent event){
			
			int itemNursey_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
			int itemNursey_Y = mCanvasHeight/2  - backgroundGeneral.getHeight()/2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++) {
				if(UtilDordalix.thereIsTouch(event, itemNursey_X,itemNursey_X+backgroundItemMarket.getWidth(),itemNursey_Y,itemNursey_Y+backgroundItemMarket.getHeight()))
				{
					if(bedNursey[i].isBedBusy()) // bed still busy: offer a diamond boost
					{
						stateGame = 13;
						diamondsToBoost = skipDiamondTime(bedNursey[i].getTimeAnimalToGrowUp()/60);
						nurseyBedChoose = i;
						actionChoosed = ActionBoost.BOOST_BREED;
						buildingChosen = -1;
					}else if (!bedNursey[i].isActive()) {// locked bed: unlock it for 25 diamonds
						if(assignQuantity(0,0,0,0,-25,0,0,itemNursey_X,itemNursey_Y))
						{
							bedNursey[i].setActive(true);
						}
					}
					break;
				}
				itemNursey_X+=backgroundItemMarket.getWidth()+spaceBetItem_X;
				if(i == 2)
				{
					itemNursey_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
					itemNursey_Y+=backgroundItemMarket.getHeight()+spaceBetItem_Y;
				}
				
			}
			
		}
		
		private void touchUpStateBedCrossBreed(MotionEvent event){
			
			int itemBedCrossBreed_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
			int itemBedCrossBreed_Y = mCanvasHeight/2  - backgroundGeneral.getHeight()/2 + spaceBetBorderBackgrSuper;
			for (int i = 0; i < 6; i++) {
				if(UtilDordalix.thereIsTouch(event, itemBedCrossBreed_X,itemBedCrossBreed_X+backgroundItemMarket.getWidth(),itemBedCrossBreed_Y,itemBedCrossBreed_Y+backgroundItemMarket.getHeight()))
				{
					if(bedCrossBreed[i].isTimeComplete())// animal is ready: let the player place it on the map
					{
						
						stateGame = 3;
						isBuyingBuild = false;
						indexAnimalCrossBreadPut = i;
						modeChooseSpace = 2;
						stateOnlyGreen = true;
						itemsAnimals.get(bedCrossBreed[i].getTypeAnimal()).setActive(true);
						updateAnimalsList();
						itemSelected = getIndexByID(itemsAnimals.get(bedCrossBreed[i].getTypeAnimal()).getId());
						putBuilding(0, 0, false);
						bedCrossBreed[i].setBedBusy(false);
						bedCrossBreed[i].setTimeComplete(false);
					}else if (bedCrossBreed[i].isBedBusy()) {// bed still busy: offer a diamond boost
						stateGame = 13;
						diamondsToBoost = skipDiamondTime(bedCrossBreed[i].getTimeAnimalToGrowUp()/60);
						nurseyBedChoose = i;
						actionChoosed = ActionBoost.BOOST_CROSSBREED;
						buildingChosen = -1;
					}else if (!bedCrossBreed[i].isActive()) {// locked bed: unlock it for 25 diamonds
						if(assignQuantity(0,0,0,0,-25,0,0,itemBedCrossBreed_X,itemBedCrossBreed_Y))
						{
							bedCrossBreed[i].setActive(true);
						}
					}
					break;
				}
				itemBedCrossBreed_X+=backgroundItemMarket.getWidth()+spaceBetItem_X;
				if(i == 2)
				{
					itemBedCrossBreed_X = mCanvasWidth/2 - (backgroundItemMarket.getWidth()+spaceBetItem_X)*3/2;
					itemBedCrossBreed_Y+=backgroundItemMarket.getHeight()+spaceBetItem_Y;
				}
				
			}
			
			
		}
		
		public boolean closedButtonGeneral(MotionEvent event){// closes the open dialog when the close button is touched
			int stateApplyed[] = {5, 6, 8, 10, 11, 9, 15, 13, 7, 14, 18, 19, 20, 17, 21, 12, 27, 28, 29, 16, 31, 32,
									33, 34, 35, 25, 24, 37, 42, 39, 48, 45, 49, 51, 52, 40, 55, 56, 57, 58, 67, 61
			};
			
			boolean applied = false;
			for (int i = 0; i < stateApplyed.length; i++) {
				if(stateGameEqualsTo(stateApplyed[i]))
				{
					applied = true;
					break;
				}
			}
			if(applied)
			{
				if(event == null)
				{
					return true;
				}
				if(buttonClose.touch(event))
				{
					if(stateGame==8)// forget the chosen plow tile
					{
						plowChoseToPlant_X = -1;
						plowChoseToPlant_Y = -1;
					}
					levelJackPot = 0;
					animationCursor = false;
					stateGame = 3;
					return true;
				}
			}
			return false;
		}
		
		private boolean stateGameEqualsTo(int stateGameIn)
		{
			return stateGame == stateGameIn;
		}
		
		private void touchUpStateQuestExpansionCrops(MotionEvent event)
		{
			if(buttonBuildInActive.touch(event))
			{
				if(assignQuantity(0, 0, 0, 0, 0, -SetupGame.EXPANSION_COINS[Constants.currentExpansionCrop], 0,buttonBuildInActive.getPosX(), buttonBuildInActive.getPosY()))
				{
					mapExpansionCrops[(initExpand_Y-INITEXPANSIONCROP_Y)/4][(initExpand_X-INITEXPANSIONCROP_X)/1] = 0;
					doExpansion(true);
					stateGame = 3;
					playSound(mContext, SOUND_AREA_UNLOCKED);
				}
			}else if (buttonBuild.touch(event)) {
				if(assignQuantity(0, 0, 0, 0, -SetupGame.EXPANSION_DIAMOND[Constants.currentExpansionCrop], 0, 0,buttonBuild.getPosX(), buttonBuild.getPosY()))
				{
					mapExpansionCrops[(initExpand_Y-INITEXPANSIONCROP_Y)/4][(initExpand_X-INITEXPANSIONCROP_X)/1] = 0;
					doExpansion(false);
					stateGame = 3;
					playSound(mContext, SOUND_AREA_UNLOCKED);
				}
			}
		
		}
		
		private void touchUpStateExpansionBuilding(MotionEvent event)
		{
			if(buttonBuild.touch(event) && assignQuantity(0, 0, 0, 0, -getDiamondSkipTimeExpansion(expansionBuilding.get(Constants.currentExpansionPetShop).getTime()/60), 0, 0,buttonBuild.getPosX(), buttonBuild.getPosY()))
			{
				if(!expansionBuilding.get(Constants.currentExpansionPetShop).isDied())
				{
					expansionBuilding.get(Constants.currentExpansionPetShop).setDied(true);
				}
				for (int x = 16; x <= Constants.startExpansionX; x++) {
					mapContaints[Constants.startExpansionY][x] = 16;
				}
				for (int y = 17; y <= Constants.startExpansionY; y++) {
					mapContaints[y][Constants.startExpansionX] = 16;
				}
				updateExpansion();
				stateGame = 3;
				return;
			}
			if (buttonBuildInActive.touch(event)) {
				stateGame = 3;
			}
		}
	
		private boolean touchUpStateFeedMill(MotionEvent event, boolean verificate)
		{
			if(pageInStorage > 1)
			{
				buttonArrow.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/2);
				buttonArrow.setPosY(mCanvasHeight/2  - buttonArrow.getImage().getHeight()/2);
				if(buttonArrow.touch(event))
				{
					if(verificate){
						return false;
					}
					pageInStorage--;
					return false;
				}
			}
			if(pageInStorage < hashMapRecipe.size()/4 + 1)
			{
				buttonArrow.setPosX(mCanvasWidth/2 + backgroundGeneral.getWidth()/2 - buttonArrow.getImage().getWidth());
				buttonArrow.setPosY(mCanvasHeight/2  - buttonArrow.getImage().getHeight()/2);
				if(buttonArrow.touch(event))
				{
					if(verificate){
						return false;
					}
					pageInStorage++;
					return false;
				}
			}
			
			if(buttonUpgrade.touch(event))
			{
				if(verificate){
					return false;
				}
				if(buildingsPut[buildingChosen].getLevel() + 1 < 6)
				{
					goToCompleteMaterials(buildingChosen);
					setStateGame((byte) 14);
					return false;
				}
			}
			
			int shiftTaskItemBackg = 10;
			int posTotScoreX = mCanvasWidth/2 - (productItemBackground.getWidth()+shiftTaskItemBackg)*4/2;
			int posTotScoreY = Pos_Init_Market_Y;
			int initItemInPages = -4;
			int finItemInPages = 0;
			
			// find the range of recipes shown on the current page
			while (true) {
				initItemInPages+=4;
				finItemInPages+=4;
				if(finItemInPages >= pageInStorage*4)
				{
					break;
				}
			}
			if(finItemInPages > hashMapRecipe.size())
			{
				finItemInPages = hashMapRecipe.size();
			}
			for (int i = initItemInPages; i < finItemInPages; i++) {
				Recipe recipe = hashMapRecipe.get(i);
				if(recipe.getLevelRequired() <= buildingsPut[buildingChosen].getLevel()){
					if(UtilDordalix.thereIsTouch(event, posTotScoreX, posTotScoreX+productItemBackground.getWidth(), posTotScoreY, posTotScoreY+productItemBackground.getHeight())){
						if(verificate){
							return true;
						}
						recipeChose = i;
						setStateGame((byte) 28);
						break;
					}
				}else{
					if(verificate){
						return false;
					}
					if(UtilDordalix.thereIsTouch(event, posTotScoreX, posTotScoreX+productItemBackground.getWidth(), posTotScoreY, posTotScoreY+productItemBackground.getHeight())){
						goToCompleteMaterials(buildingChosen);
						setStateGame((byte) 14);
					}
				}
				posTotScoreX += productItemBackground.getWidth() + shiftTaskItemBackg;
			}
			touchUpBuildingSlot(event, false);
			return false;
		}
	
		private void setStateGame(byte stateApplied) {
			backupStateGame = stateGame;
			stateGame = stateApplied;
		}

		private void touchUpStateStorage(MotionEvent event)
		{
			if(selectAll.touch(event)){
				for (ItemStorage item : itemStorage) {
					if(storageChose==item.getId())
					{
						quantityCropToSell = item.getQuantity();
					}
				}
			}else if (buttonAddProduct.touch(event)) {// sell the chosen quantity of the selected item
				for (ItemStorage item : itemStorage) {
					if(storageChose == item.getId()&&item.getQuantity() >= quantityCropToSell){
						
						item.setQuantity(item.getQuantity()-quantityCropToSell);
						int coins = (item.getId()>=100?(int)(item.getPriceToSell()*Bonus.bonusGoldBuildingSpecial):item.getPriceToSell())*quantityCropToSell;
						int fulfilledExp = item.getEarnXp();
						fulfilledExp*=quantityCropToSell;
						assignQuantity(0, 0, 0, 0, 0, coins, fulfilledExp,buttonAddProduct.getPosX(), buttonAddProduct.getPosY());
						storageChose = -1;
						return;
					}
				}
				
			}
			
			if(buttonUpgrade.touch(event))
			{
				if(buildingsPut[buildingChosen].getLevel() + 1 < 6)
				{
					goToCompleteMaterials(buildingChosen);
					setStateGame((byte) 14);
					return;
				}
			}
			int shiftTaskItemBackg = 4;
			int posScoreX =mCanvasWidth/2 - backgroundGeneral.getWidth()/2 + buttonArrow.getImage().getWidth()+shiftTaskItemBackg;
			int posScoreY = squareStorage[1]+shiftTaskItemBackg;
			int item = 0;
			int indexItem = 0;
			for (ItemStorage itemSelect : itemStorage) {
				if(itemSelect.getQuantity()== 0)
				{
					continue;
				}
				if(pageInStorage == 2&&item<9)
				{
					item++;
					indexItem++;
					continue;
				}else if (pageInStorage == 1&&item>8) {
					item++;
					indexItem++;
					continue;
				}
			    if(UtilDordalix.thereIsTouch(event, posScoreX, posScoreX+taskItemBackg.getWidth(), posScoreY, posScoreY+taskItemBackg.getHeight()))
			    {
			    	if(storageChose == itemSelect.getId())
			    	{
			    		quantityCropToSell++;
			    		if(quantityCropToSell > itemSelect.getQuantity())
			    		{
			    			quantityCropToSell = itemSelect.getQuantity();
			    		}
			    	}else {
			    		quantityCropToSell = 1;
					}
			    	storageChose = itemSelect.getId();
			    	break;
			    }
				posScoreX+=taskItemBackg.getWidth()+spaceBetItemStorage_X;
				if(item == 2||item==5||item==10||item==13)
				{
					posScoreX = mCanvasWidth/2 - backgroundGeneral.getWidth()/2 + buttonArrow.getImage().getWidth()+shiftTaskItemBackg;
					posScoreY+=taskItemBackg.getHeight()+5;
				}
				item++;
				indexItem++;
			}
			
			if(indexItem > 8)
			{
				if(pageInStorage > 1)
				{
					buttonArrow.setPosX(mCanvasWidth/2 - backgroundGeneral.getWidth()/2);
					if(buttonArrow.touch(event)){
						pageInStorage = 1;
					}
				}
				if(pageInStorage < 2)
				{
					buttonArrow.setPosX(squareStorage[2] - buttonArrow.getImage().getWidth()/2);
					if(buttonArrow.touch(event)){
						pageInStorage = 2;
					}
				}
			}
		}
		
		
		private void doExpansion(boolean isRandom){
			for ( int i = initExpand_Y; i < initExpand_Y + 4; i++ ){
				for (int j = initExpand_X; j < initExpand_X + 1; j++ ){
					//Do Expansion.. Generate Plow
					if (isRandom){
						mapContaints[i][j] = UtilDordalix.random(11, 15);	
					}else{
						mapContaints[i][j] = 2;
						Plow crop = new Plow();
						crop.setTiledX(j);
						crop.setTiledY(i);
						crop.setType(2);
						crop.setMenuRotate(false);
						crop.setCanMove(false);
						plowPut.add(crop);
						mapObjects[i][j] = plowPut.size() - 1;
					}
				}
			}
			Constants.currentExpansionCrop++;
			createCollectionForExpansion((mCanvasWidth / 2), (mCanvasHeight / 2));
		}
		
		private void doConstructExpansionShop(int typeFloor){
			for (int j = 16; j <= Constants.startExpansionX; j++){
				mapContaints[Constants.startExpansionY][j] = typeFloor;
			}
			
			for (int i = 17; i <= Constants.startExpansionY; i++){
				mapContaints[i][Constants.startExpansionX] = typeFloor;
			}
		}

		
		private void touchUpStateQuestExpansion(MotionEvent event){
			if (buttonBuildInActive.touch(event) && assignQuantity(0, 0, 0, 0, 0, - expansionBuilding.get(Constants.currentExpansionPetShop).getGoldRequired(), 0, buttonBuildInActive.getPosX(), buttonBuildInActive.getPosY())){
				doConstructExpansionShop(8);
				stateGame = 3;
				expansionBuilding.get(Constants.currentExpansionPetShop).setActive(true);
				playSound(mContext, SOUND_AREA_UNLOCKED);
			}else if (buttonBuild.touch(event) && assignQuantity(0, 0, 0, 0, -expansionBuilding.get(Constants.currentExpansionPetShop).getDiamondRequired(), 0, 0, buttonBuild.getPosX(), buttonBuild.getPosY()) ){
				for (int j = 16; j <= Constants.startExpansionX; j++){
					mapContaints[Constants.startExpansionY][j] = 16;
				}
				
				for (int i = 17; i <= Constants.startExpansionY; i++){
					mapContaints[i][Constants.startExpansionX] = 16;
				}
				updateExpansion();
				stateGame = 3;
				playSound(mContext, SOUND_AREA_UNLOCKED);
			}
		}
		

		
		
		private void updateValueDiamonds(){
			for (int i = 0; i < 3; i++){
				if (materials[i].getProductId() == 45){
					materials[i].setCurrentQuantity(quantityDiamonds);
				}
			}
		}
		
		private void touchUpStateUpgradeBuilding(MotionEvent event){
			boolean canUpgrade = true;
			int diff = 20;
			int posX = mCanvasWidth / 2 - (((productItemBackground.getWidth() + diff) * 3) / 2);
			for(int i = 0; i < 3; i++){
				if (materials[i].getCurrentQuantity() < materials[i].getQuantityNeed())
					canUpgrade = false;
				if (materials[i].isCanBeAdd()){
					//Button Info Add 
					if (materials[i].getCurrentQuantity() < materials[i].getQuantityNeed()){
						buttonAddProduct.setPosX(posX + (productItemBackground.getWidth() / 2) - (buttonAddProduct.getImage().getWidth() / 2));
						if (buttonAddProduct.touch(event)){ 

							if (materials[i].getProductId() == 44){
								stateGame = 25;
							}else if (materials[i].getProductId() == 45){
								stateGame = 24;
							}else{
								if ( assignQuantity(0, 0, 0, 0, -materials[i].getDiamondsForAdd(), 0, 0, mCanvasWidth / 2, mCanvasHeight / 2) ){
									addProduct(materials[i].getProductId(), 1);
									materials[i].setCurrentQuantity(materials[i].getCurrentQuantity() + 1);
									updateValueDiamonds();
									return;
								}
							}
						}	
					}
				}
				posX += productItemBackground.getWidth() + diff;
			}
			if (backupStateGame != -1)
				if (buttonBack.touch(event)){
					stateGame = backupStateGame;
				}
			if (canUpgrade){
				//Construye Edificio!!
				if (buttonBuild.touch(event)){
					
					for(int i = 0; i < 3; i++)//Eliminando Cantidades
						addProduct(materials[i].getProductId(), -materials[i].getQuantityNeed());
					
					if ( buildingsPut[buildingChosen].getClassType() == 13){
						//Cambiar a crossbreeding (13)
						buildingsPut[buildingChosen].setReady(true);
						restValueMission(21, 0, 1);
						int[] posit = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
						inicializateAnimationCloud(posit[0] + World.posWorldX, posit[1] + World.posWorldY);
					}else if (buildingsPut[buildingChosen].getClassType() == 1){
						//Incrementar tamaño del Almacen
						maxItemStorage = hashMapUpgradeBuilding.get(buildingsPut[buildingChosen].getIdUpgrade()).getCapacityProduct()[buildingsPut[buildingChosen].getLevel()];
						buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1);
						loadBuildingsImg(buildingsPut[buildingChosen].getIdBuilding(), buildingsPut[buildingChosen].getClassType(), buildingsPut[buildingChosen].getLevel());
						restValueMission(4, 0, 1);
						int[] posit = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
						inicializateAnimationCloud(posit[0] + World.posWorldX, posit[1] + World.posWorldY);
					
					}else if (buildingsPut[buildingChosen].getClassType() == 3){
						totalQuantitySeed = hashMapUpgradeBuilding.get(buildingsPut[buildingChosen].getIdUpgrade()).getCapacityProduct()[buildingsPut[buildingChosen].getLevel()];
						buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1);
						loadBuildingsImg(buildingsPut[buildingChosen].getIdBuilding(), buildingsPut[buildingChosen].getClassType(), buildingsPut[buildingChosen].getLevel());

						//Cambiar a windmill(3)
						int[] posit = calculatePosInitialMap(buildingsPut[buildingChosen].getTiledX(), buildingsPut[buildingChosen].getTiledY());
						inicializateAnimationCloud(posit[0] + World.posWorldX, posit[1] + World.posWorldY);
					}
					stateGame = 3;
				}
			}
		}
		
		private void addProduct(int id, int quantity){
			if (id == 44){//Gold
				quantityCoins += quantity;
			}else if (id == 45){//Diamonds
				quantityDiamonds += quantity;
			}else if (id >= 0 && id != 46){
				addToStorage(id, quantity);
			}
		}
		
		private void touchUpStateQuestBoost(MotionEvent event){
			if (buttonAddProduct.touch(event)){
				if (assignQuantity(0, 0, 0, 0, -diamondsToBoost, 0, 0, buttonAddProduct.getPosX(), buttonAddProduct.getPosY())){
					stateGame = 3;
					switch (actionChoosed){
						case BOOST_CONSTRUCTION:
							buildingsPut[buildingChosen].updateTimeUnderConstruct( buildingsPut[buildingChosen].getTimeTotalConstruct() );
							playSound(mContext, SOUND_CONSTRUCTION_BOOST);
						break;
						case BOOST_BREED:
							placementAnimal(bedNursey[nurseyBedChoose].getIndexBuilding());
							bedNursey[nurseyBedChoose].setBedBusy(false);
						break;
						case BOOST_CROPS:
							ActionMultitouch actionMult = new ActionMultitouch(ActionMultitouchEnum.FERTILIZATE_CROPS, cropChosen);
							actionMult.setTouchX(tree[cropChosen].getPosX());
							actionMult.setTouchY(tree[cropChosen].getPosY());
							if (validateNoRepeatAction(actionMult.getTouchX(), actionMult.getTouchY()))
								multitouchList.add(actionMult);
							cropChosen = -1;
						break;
						case COLLECT_ANIMAL:
							buildingsPut[buildingChosen].getFamilyAnimal().updateTimeProducing( buildingsPut[buildingChosen].getFamilyAnimal().getTimeToProduceFinal() );
							lastAction = ActionMultitouchEnum.BOOTS_ANIMAL;
							canShowInfoAutomatic();
						break;
						case BOOST_CROSSBREED:
							bedCrossBreed[nurseyBedChoose].setTimeComplete(true);
							bedCrossBreed[nurseyBedChoose].setTimeAnimalToGrowUp(0);
							stateGame = 34;
						break;
						default:
						break;
					}
				}
			}
		}
		
		
		
		private void touchUpStateUpgradeAnimal(MotionEvent event){
			if (buttonBuild.touch(event)){
				int costDiamond = 0, costCoin = 0;
				switch(buildingsPut[buildingChosen].getLevel()){
					case 0:
						if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel2())
							costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();
						else
							costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostLevel2();
					break;
					case 1:
						if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel3())
							costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();
						else
							costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostLevel3();
					break;
					case 2:
						if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostLevel4())
							costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();
						else
							costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostLevel4();
					break;
				}
				
				if ( assignQuantity(0, 0, 0, 0, -costDiamond, -costCoin, 0, buttonBuild.getPosInTouchX(), buttonBuild.getPosInTouchY()) ){
				
					int upd = buildingsPut[buildingChosen].getLevel();
					if (upd + 1 < 5){
						buildingsPut[buildingChosen].setShowTimeUnderConstruction(true);
						buildingsPut[buildingChosen].setReady(false);//Resetiar Boton
						buildingsPut[buildingChosen].setMenuRotate(false);
						buildingsPut[buildingChosen].setOpenBuilding(false);
						playSound(mContext, SOUND_BUILDING_UPGRADE);
						int time = itemsAnimalsActives.get(indexAnimalChose).getTime();
						int indexAnimalSelect = getIndexByID(buildingsPut[buildingChosen].getFamilyAnimal().getId());
						
						buildingsPut[buildingChosen].setTimeUnderConstruct(time); 
						buildingsPut[buildingChosen].setTimeTotalConstruct(time);
						buildingsPut[buildingChosen].setLevel(buildingsPut[buildingChosen].getLevel() + 1); 
						
						int earnCoins;
						if(buildingsPut[buildingChosen].getLevel() == 1){
							earnCoins = itemsAnimalsActives.get(indexAnimalSelect).getEarnMoneyLevel2();
						}else if(buildingsPut[buildingChosen].getLevel() == 2){
							earnCoins = itemsAnimalsActives.get(indexAnimalSelect).getEarnMoneyLevel3();
						}else{
							earnCoins = itemsAnimalsActives.get(indexAnimalSelect).getEarnMoneyLevel4();
						}

						buildingsPut[buildingChosen].getFamilyAnimal().setEarnCoins(earnCoins);
						loadBuildingsImg(buildingsPut[buildingChosen].getIdBuilding(), buildingsPut[buildingChosen].getClassType(), buildingsPut[buildingChosen].getLevel());
						restValueMission(8, buildingsPut[buildingChosen].getFamilyAnimal().getId(), 1);
						validateAchievements(10, 1);
					}
					stateGame = 3;
				}
				
			}else if (buttonBuildInActive.touch(event)){
					stateGame = 3;
					return;
			}
		}

		private void touchUpStateBuyAnotherAnimal(MotionEvent event) {
			if (buttonBuild.touch(event)) {
				int timeGrowUp = 0;
				int costDiamond = 0, costCoin = 0;
				switch (buildingsPut[buildingChosen].getFamilyAnimal().getNumberAnimals()) {
				case 1:
					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostMate())
						costDiamond = itemsAnimalsActives.get(indexAnimalChose).getCostMate();
					else
						costCoin = itemsAnimalsActives.get(indexAnimalChose).getCostMate();

					break;
				case 2:
					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy1())
						costDiamond = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy1();
					else
						costCoin = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy1();

					timeGrowUp = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy1();
					break;
				case 3:

					if (itemsAnimalsActives.get(indexAnimalChose).isDiamondCostPuppy2())
						costDiamond = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy2();
					else
						costCoin = itemsAnimalsActives.get(indexAnimalChose)
								.getCostPuppy2();

					timeGrowUp = itemsAnimalsActives.get(indexAnimalChose).getTimePuppy2();
					break;
				}

				if (!verificateBedNursey()) {
					stateGame = 55;
					return;
				}

				if (assignQuantity(0, 0, 0, 0, -costDiamond, -costCoin, 0,
						buttonBuild.getPosInTouchX(), buttonBuild.getPosInTouchY())) {
				} else
					return;

				if (buildingsPut[buildingChosen].getFamilyAnimal()
						.getNumberAnimals() != 1) {
					for (int i = 0; i < 6; i++) {
						if (!bedNursey[i].isBedBusy()
								&& (bedNursey[i].isActive())) {
							bedNursey[i].setBedBusy(true);
							bedNursey[i]
									.setTimeAnimalToGrowUp(timeGrowUp);
							bedNursey[i].setTypeAnimal(indexAnimalChose);
							bedNursey[i]
									.setIndexBuilding(buildingChosen);

							stateGame = 27;
							return;
						}
					}
					stateGame = 3;
				} else {
					stateGame = 3;
					placementAnimal(buildingChosen);
				}
			} else if (buttonBuildInActive.touch(event)) {
				stateGame = 3;
			}
		}

		private void placementAnimal(int indexBuilding) {

			int numberAnimal = buildingsPut[indexBuilding].getFamilyAnimal().getNumberAnimals();
			Animal animal = new Animal();

			int index = getIndexByID(buildingsPut[indexBuilding].getFamilyAnimal().getId());

			switch (numberAnimal) {
			case 1:
				animal.setKid(false);

				animal.setPosX(itemsAnimalsActives.get(index)
						.getPosAnimal2X());
				animal.setPosY(itemsAnimalsActives.get(index)
						.getPosAnimal2Y());
				break;
			case 2:
				animal.setKid(true);

				animal.setPosX(itemsAnimalsActives.get(index)
						.getPosAnimal3X());
				animal.setPosY(itemsAnimalsActives.get(index)
						.getPosAnimal3Y());
				break;
			case 3:
				animal.setKid(true);

				animal.setPosX(itemsAnimalsActives.get(index)
						.getPosAnimal4X());
				animal.setPosY(itemsAnimalsActives.get(index)
						.getPosAnimal4Y());
				break;
			}

			animal.setMaxFrame(itemsAnimalsActives.get(index).getMaxFrame());

			buildingsPut[indexBuilding].getFamilyAnimal().setTimeToProduce(
					itemsAnimalsActives.get(index).getTime());
			buildingsPut[indexBuilding].getFamilyAnimal().setProducing(false);

			buildingsPut[indexBuilding].getFamilyAnimal()
					.setSpecificAnimal(animal, numberAnimal);

			buildingsPut[indexBuilding].getFamilyAnimal().setNumberAnimals(
					numberAnimal + 1);

			/* Validando misiones */
			restValueMission(9, itemsAnimalsActives.get(index).getId(),
					1);
			restValueMission(11, 0, 1);
		}

		private int touchUpGeneralShop(MotionEvent event, boolean verificate) {

			if (!canBeDragged) {
				if (moveShop_X > 0) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = false;
				} else if (moveShop_X < 0) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = true;
				}
			} else {
				if (buttonBack.touch(event)) {

					animationCursor = false;
					stateGame = backupStateGame;

					showNumberPage(lasPageSubMission); // Restaurando página en
														// menú principal.

				}

				buttonArrow.setPosX(mCanvasWidth / 2 - backgroundGeneral.getWidth() / 2);

				if (buttonArrow.touch(event)) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = false;
					return -1;
				}

				buttonArrow.setPosX(mCanvasWidth / 2 + backgroundGeneral.getWidth() / 2
						- buttonArrow.getImage().getWidth());

				if (buttonArrow.touch(event)) {
					animationMoveShop = true;
					contMoveAnimationShop = 0;
					animationShopLeft = true;
					return -1;
				}

				int posBackgItemShop_X = ((mCanvasWidth
						/ 2 - (backgroundItemShop.getWidth() + diffItemGeneralShop)
						* 3
						/ 2) - backgroundItemShop.getWidth())
						+ diffItemGeneralShop;

				int posBackgItemShop_Y = Pos_Init_Market_Y;

				for (int i = startObjects; i < endObjects; i++) {

					if (i >= 0 && i < endObjects - 1) {

						buttonAddProduct.setPosX(posBackgItemShop_X + backgroundItemShop.getWidth()
								/ 2 - buttonAddProduct.getImage().getWidth() / 2);

						if (buttonAddProduct.touch(event)
								|| UtilDordalix.thereIsTouch(event, posBackgItemShop_X,
										backgroundItemShop.getWidth() + posBackgItemShop_X, posBackgItemShop_Y,
										backgroundItemShop.getHeight() + posBackgItemShop_Y)) {

							switch (stateGame) {
							case 8:

								if (nLevel + 1 >= itemsCrops.get(i).getLevel()) {

									if (verificate) {
										return i;
									}

									itemSelected = i;
									if (itemsCrops.get(itemSelected).getImage()[0] == null) {
										loadCrops(itemsCrops.get(itemSelected).getId());
									}

									stateGame = 3;

									if (plowChoseToPlant_X != -1 && validateNoRepeatAction(plowChoseToPlant_X,
											plowChoseToPlant_Y))
										multitouchList.add(new ActionMultitouch(ActionMultitouchEnum.PLANT_CROPS,
												plowChoseToPlant_X, plowChoseToPlant_Y));
									plowChoseToPlant_X = -1;
									plowChoseToPlant_Y = -1;

									if (animationCursor)
										preparateMoving(
												buildingsPut[INDEX_BUILDING_STORAGE].getTiledX() + 2,
												buildingsPut[INDEX_BUILDING_STORAGE].getTiledY() - 2);
									animationCursor = false;

									if (tutorialGame)
										itemSelected = 0;

									choseCropsInMarket = itemSelected;

								}
								break;
							case 9:

								if (nLevel + 1 >= itemsDeco.get(i).getLevel()) {
									stateGame = 3;
									if (itemsDeco.get(i).getName()
											.contentEquals(getStringById(R.string.DECO_NAME_FLOOR))) {
										if (assignQuantity(0, 0, 0, 0, 0, -itemsDeco.get(i).getCost(), 0,
												mCanvasWidth / 2, mCanvasHeight / 2)) {
										} else
											return -1;

										floorPatch = itemsDeco.get(i).getPatch();
										Constants.floorPetShop[0] = loadImageAssets(
												"floor/" + itemsDeco.get(i).getPatch(), false);
									} else if (itemsDeco.get(i).getName()
											.contentEquals(getStringById(R.string.DECO_NAME_WALL))) {
										if (assignQuantity(0, 0, 0, 0, 0, -itemsDeco.get(i).getCost(), 0,
												mCanvasWidth / 2, mCanvasHeight / 2)) {
										} else
											return -1;

										patchWall = itemsDeco.get(i).getPatch().substring(0,
												itemsDeco.get(i).getPatch().length() - 4);

										Constants.wallPetShopLeftRight[0] = loadImageAssets(
												"deco/wall_deco_petshop/walls/" + patchWall + "a.png", false);

										Constants.wallPetShopUpDown[0] = loadImageAssets(
												"deco/wall_deco_petshop/walls/" + patchWall + "b.png", false);

										Constants.wallPetShopUpDown[1] = loadImageAssets(
												"deco/wall_deco_petshop/walls/" + patchWall + "doors.png", false);
										validateAchievements(7, itemsDeco.get(i).getCost());

										/* Validando misiones */
										restValueMission(1, itemsDeco.get(i).getId(), 1);

									} else {
										itemSelected = i;
										modeChooseSpace = 3;

										putDecoration(0, 0, true);

										animationCursor = false;
									}
								}

								break;
							case 11:

								// Inactive animals are skipped without advancing the item position
								if (!itemsAnimalsActives.get(i).isActive())
									continue;

								int timesBuilding = getQuantityBuildingsPut(itemsAnimalsActives.get(i).getId());

								if (nLevel
										+ 1 >= itemsAnimalsActives.get(
												i).getLevel(timesBuilding)) {

									if (verificate) {
										return i;
									}

									stateGame = 3;
									isBuyingBuild = true;
									modeChooseSpace = 2;
									stateOnlyGreen = true;
									itemSelected = i;

									if (tutorialGame) {
										putBuilding(18, 21, true);
									} else
										putBuilding(0, 0, false);

									animationCursor = false;
								}
								break;
							case 33:

								if (i >= crossBreedToShow.size()) {
									return -1;
								}
								int indexChoose = getIndexByID(crossBreedToShow.get(i));

								if ((nLevel
										+ 1) >= itemsAnimalsActives.get(indexChoose).getLevel()) {

									if (!validateExisting(itemsAnimalsActives.get(indexChoose).getId())) {
										restoreFirstPage();
										animationCursor = true;
										int productShowInfo = 0;
										for (int s = 0; s < itemsAnimalsActives.size(); s++) {

											if (itemsAnimalsActives.get(indexChoose).getId() == itemsAnimalsActives
													.get(s)
													.getId()) {

												productShowInfo = s;
												break;
											}
										}

										chooseItemInShop(itemsAnimalsActives.size(), productShowInfo);
										setStateGame((byte) 11);
										return -1;
									} 

									if (optionLeftBreed) {
										if (nLevel
												+ 1 >= itemsAnimalsActives.get(
														indexChoose).getLevel())
											breedingChoose_1 = crossBreedToShow.get(i);
									} else {
										if (nLevel
												+ 1 >= itemsAnimalsActives.get(
														indexChoose).getLevel())
											breedingChoose_2 = crossBreedToShow.get(i);
									}

									if (breedingChoose_1 != -1 && breedingChoose_2 != -1) {
										/* Validando que existaun Cross possible */
										int[] idPossibles = new int[2];
										int indexPossible = 0;
										
										for (int z = 0; z < crossBreed.size(); z++) {
											
											if ((crossBreed.get(z)
													.getIdAnimal1() == breedingChoose_1
													|| crossBreed.get(z)
															.getIdAnimal1() == breedingChoose_2)
													&& (crossBreed.get(z)
															.getIdAnimal2() == breedingChoose_1
															|| crossBreed.get(z)
																	.getIdAnimal2() == breedingChoose_2)) {
												idPossibles[indexPossible] = z;
												indexPossible++;
											}
										}
										
										indexPossible -= 1;

										crossBreedChoosed = idPossibles[UtilDordalix.random(0, indexPossible)];
									

									}
									stateGame = 32;
								}

								break;
							}
							break;
						}
					}
					posBackgItemShop_X += backgroundItemShop.getWidth() + diffItemGeneralShop;

				}
			}

			return -1;
		}

		// //////////////////////////////////////// METHODS THEADS

		private void movingScreenAutomatically(Canvas canvas) {
			if (movingScreen) {
				if (!correctPosition_X) {
					World.posWorldX += speedMoveMap_X;

					if (speedMoveMap_X < 0) {
						if (World.posWorldX < distanceMoveMap_X)
							correctPosition_X = true;
					} else {
						if (World.posWorldX > distanceMoveMap_X)
							correctPosition_X = true;
					}
				}
				if (!correctPosition_Y) {
					World.posWorldY += speedMoveMap_Y;
					if (speedMoveMap_Y < 0) {
						if (World.posWorldY < distanceMoveMap_Y)
							correctPosition_Y = true;
					} else {
						if (World.posWorldY > distanceMoveMap_Y)
							correctPosition_Y = true;
					}
				}
				if (correctPosition_Y && correctPosition_X)
					movingScreen = false;

			}
		}

		private void preparateMoving(int tiledX, int tiledY) {

			int pos[] = calculatePosInitialMap(tiledX, tiledY);
			movingScreen = true;
			int positionFinal_X = World.posWorldX + pos[0];
			int positionFinal_Y = World.posWorldY + pos[1];
			correctPosition_X = false;
			correctPosition_Y = false;

			int posRefe[][] = World.tiledChosenInMap(null, null, null,
					mCanvasWidth, mCanvasHeight);

			pos = calculatePosInitialMap(posRefe[0][0], posRefe[0][1]);

			int positionCurrent_X = World.posWorldX + pos[0];
			int positionCurrent_Y = World.posWorldY + pos[1];

			distanceMoveMap_X = World.posWorldX
					+ (positionCurrent_X - positionFinal_X);

			distanceMoveMap_Y = World.posWorldY
					+ (positionCurrent_Y - positionFinal_Y);

			int currentSpeedScrolling = 10;
			if (mobilIsHD)
				currentSpeedScrolling = 40;
			speedMoveMap_X = (positionCurrent_X - positionFinal_X < 0) ? -currentSpeedScrolling
					: currentSpeedScrolling;
			speedMoveMap_Y = (positionCurrent_Y - positionFinal_Y < 0) ? -currentSpeedScrolling
					: currentSpeedScrolling;
		}

		private void putDecoration(int posTiledX, int posTiledY,
				boolean comeFromMarket) {

			isBuyingBuild = true;
			stateOnlyGreen = true;
			boolean canBuild = true;
			Integer pos[];
			boolean positionVirtual = false;

			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
			int decoTiledX, decoTiledY;
			if (comeFromMarket) { // coming from the market: search a free place
				pos = searchPlaceFree(itemsDeco.get(itemSelected).isFourSpace(), true, 16);
			} else { // Default touch from Menu OR MapCanvas
				pos = haveSpaceEmpty(posTiledX, posTiledY);
			}

			if (pos[0] == null) {
				// no free place: use the reference tile of the screen
				int posRefe[][] = World.tiledChosenInMap(null, null, null,
						mCanvasWidth, mCanvasHeight);
				pos[0] = posRefe[0][0];
				pos[1] = posRefe[0][1];
				canBuild = false;
				positionVirtual = true;

			}

			decoTiledX = pos[0];
			decoTiledY = pos[1];

			decorationChosen = nDecorationsPut;
			decorationsPut[nDecorationsPut] = new Decoration(decoTiledX,
					decoTiledY, itemSelected);

			// ////////// adding parameters of items
			decorationsPut[nDecorationsPut].setPatch(itemsDeco.get(
					itemSelected).getPatch());

			decorationsPut[nDecorationsPut].setFourSpace(itemsDeco.get(
					itemSelected).isFourSpace());
			decorationsPut[nDecorationsPut].setMenuRotate(true);
			decorationsPut[nDecorationsPut].setCanMove(canBuild); // false when
																	// no free
																	// place was
																	// found
			decorationsPut[nDecorationsPut]
					.setPositionVirtual(positionVirtual);

			nDecorationsPut++;
		}

		// / ITEM CROPS

		private void plantCrops(int posX, int posY, boolean isAutomatic) {

			if ((!stateOnlyGreen) && (itemSelected != -1)
					&& (mapContaints[posY][posX] == 2)) { // pay the cost
				// before planting
				// unless automatic

				boolean canPay;

				if (!isAutomatic) {
					int diamonds = (itemsCrops.get(itemSelected)
							.isCostDiamonds()) ? (itemsCrops.get(itemSelected)
							.getCost()) : 0;

					int coins = (itemsCrops.get(itemSelected).isCostDiamonds()) ? 0
							: itemsCrops.get(itemSelected).getCost();

					int[] position = calculatePosInitialMap(posX, posY);

					canPay = assignQuantity(1, 0, 0, 0, -diamonds, -coins, 0,
							position[0] + World.posWorldX, position[1]
									+ World.posWorldY);
				} else {
					canPay = true;
				}

				if (canPay) {

					if (itemSelected != -1) {

						int posFree = getPosFreeCrops();

						if (posFree == -1) { // no free slot, append a new crop
							// and increase NTree
							tree[NTree] = new Crop(itemsCrops.get(itemSelected)
									.getId(), posX, posY);

							tree[NTree]
									.setTimeFinalGrow(itemsCrops.get(
											itemSelected).getTime());
							tree[NTree].setTimeFinalGrow((int) ((itemsCrops
									.get(itemSelected).getTime())- itemsCrops.get(itemSelected).getTime()* Bonus.bonusReduceTimeBuildingSpecial));

							tree[NTree].setName(itemsCrops.get(itemSelected)
									.getName());
							tree[NTree].setXpEarn(itemsCrops.get(itemSelected)
									.getEarnXp());
							tree[NTree].setNotDied(itemsCrops
									.get(itemSelected).isNotDead());
							mapContaints[posY][posX] = 3; // ///<------- is
															// containt one tree
															// here.
							mapObjects[posY][posX] = NTree;
							NTree++;
						} else {
							tree[posFree] = new Crop(itemsCrops.get(itemSelected)
									.getId(), posX, posY);
							tree[posFree]
									.setTimeFinalGrow((int) ((itemsCrops.get(itemSelected)
											.getTime())- itemsCrops.get(itemSelected).getTime()* Bonus.bonusReduceTimeBuildingSpecial));

							tree[posFree].setName(itemsCrops.get(itemSelected)
									.getName());
							tree[posFree].setXpEarn(itemsCrops.get(itemSelected)
									.getEarnXp());
							tree[posFree].setNotDied(itemsCrops
									.get(itemSelected).isNotDead());
							mapContaints[posY][posX] = 3; // ///<------- is
															// containt one tree
															// here.
							mapObjects[posY][posX] = posFree;
						}
						itemsCrops.get(itemSelected).setQuantityMastered(1);
						winMasteredCrops(itemSelected);

					}
				}
			}
		}

		// returns the first crop slot whose position is -1000 (unused), or -1
		private int getPosFreeCrops() {
			int posFree = -1;
			for (int i = 0; i < NTree; i++) {
				if (tree[i].getPosX() == -1000) {
					posFree = i;
					break;
				}
			}
			return posFree;
		}

		private void loadCrops(int type) {

			Bitmap auxBitmap = loadImageAssets(itemsCrops
					.get(getIndexByID(type)).getPatch(), false);
			createHorizontalSprite(auxBitmap, itemsCrops.get(
					getIndexByID(type)).getImage(), auxBitmap.getWidth() / 5,
					auxBitmap.getHeight(), false);

		}

		// //////////////// PLOW
		private void disableMenuRotatePlow() {
			plowPut.get(plowChosen).setMenuRotate(false);
			plowChosen = -1;
			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
		}

		private void putPlow(int posTiledX, int posTiledY, boolean comeMarket) {
			Integer pos[];
			boolean canBuild = true;
			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
			int touchInX, touchInY;
			isBuyingBuild = true;
			stateOnlyGreen = true;
			modeChooseSpace = 1;
			if (comeMarket) {
				pos = searchPlaceFree(false, false, 9);
				if (pos[0] != null)
					pos = haveSpaceEmpty(pos[0], pos[1]);
			} else {
				pos = haveSpaceEmpty(posTiledX, posTiledY);
			}

			if (pos[0] == null) {
				pos = searchPlaceFree(false, true, 9);
			}

			if (pos[0] == null) {
				// no free place: show the plow near the reference tile
				int posRefe[][] = World.tiledChosenInMap(null, null, null,
						mCanvasWidth, mCanvasHeight);

				int positon[] = calculatePosInitialMap(posRefe[0][0],
						posRefe[0][1]);
				World.posMoveFreeX = positon[0] - World.tamTiledX;
				World.posMoveFreeY = positon[1];
				canBuild = false;

				touchInX = 0;
				touchInY = 0;
			} else {
				touchInX = pos[0];
				touchInY = pos[1];
			}

			Plow plow = new Plow();
			plow.setTiledX(touchInX);
			plow.setTiledY(touchInY);
			plow.setType(2);
			plow.setMenuRotate(true);
			plow.setCanMove(canBuild);

			plowPut.add(plow);
			plowChosen = plowPut.size() - 1;

		}

		private Integer[] haveSpaceEmpty(int tiledX, int tiledY) {
			Integer pos[] = new Integer[2];
			boolean isValidate = true;
			for (int i = 0; i < 4; i++) {
				isValidate = true;
				// 0 derecha, 1 izquierda, 2 arriba, 3 abajo
				switch (i) {
				case 0:
					if (mapContaints[tiledY][tiledX + 1] == 0) {
						pos[0] = tiledX + 1;
						pos[1] = tiledY;
					} else
						isValidate = false;
					break;
				case 1:
					if (mapContaints[tiledY][tiledX - 1] == 0) {
						pos[0] = tiledX - 1;
						pos[1] = tiledY;
					} else
						isValidate = false;

					break;
				case 2:
					if (mapContaints[tiledY - 1][tiledX] == 0) {
						pos[0] = tiledX;
						pos[1] = tiledY - 1;
					} else
						isValidate = false;
					break;
				case 3:
					if (mapContaints[tiledY + 1][tiledX] == 0) {
						pos[0] = tiledX;
						pos[1] = tiledY + 1;
					} else
						isValidate = false;
					break;
				}

				if (isValidate)
					break;

			}
			if (!isValidate) {
				pos[0] = null;
				pos[1] = null;
			}
			return pos;
		}

		private void putBuilding (int indexTiledPutX, int indexTiledPutY, boolean position_Normal ){

			boolean menuRotate = true, readyBuild = false, canBuild = true, readyReward = false;
			boolean fourSpace = true;
			int typeStructure = 4, upgrade = 0, cost = 0;

			World.posMoveFreeX = 0.0f; World.posMoveFreeY = 0.0f;

			if( itemSelected == -1 ){
				itemSelected = 0;
			}

			int idAnimal = itemsAnimalsActives.get(itemSelected).getId();
			int maxFrame = itemsAnimalsActives.get(itemSelected).getMaxFrame();
			int idBuilding = itemsAnimalsActives.get(itemSelected).getIdBuilding();
			String nameBuilding = itemsBuilding.get(getIndexByID(idBuilding)).getName();
			int timeUnderConstr = 0;
			int quantityBuildingsPut = 0;

			quantityBuildingsPut = getQuantityBuildingsPut(idAnimal);

			//la primera vez coge un tiempo, la segunda otros, etc...
			timeUnderConstr = itemsAnimalsActives.get(itemSelected).getBuildingTime( quantityBuildingsPut );

			//cargamos imagenes
			loadBuildingsImg(idBuilding, typeStructure, 0);
			loadAnimalsImg(idAnimal, maxFrame);

			//si se coloca desde el menu de opciones
			if (indexTiledPutX == 0 && indexTiledPutY == 0){
				//se busca una posicion libre; celda 0 coordenada x y celda 1 coordenada y
				Integer tiledAux [] = searchPlaceFree( fourSpace, true, 16);

				if( tiledAux[0] == null){
					//no se encontro ninguna posicion en el mapa para construir, implica coger los tiled que se este visualizando en ese exacto momento
					//hay que mover el mapa por que no hay ninguna posicion libre
					int [][]auxMapaFix = World.tiledChosenInMap(null, null, null, PetShopCanvas.this.mCanvasWidth, PetShopCanvas.this.mCanvasHeight);
					int posFinal2 [] = calculatePosInitialMap(auxMapaFix[0][0], auxMapaFix[0][1]);
					World.posMoveFreeX =  posFinal2[0] - World.tamTiledX;
					World.posMoveFreeY = posFinal2[1];

					canBuild = false;

				}else{
				//se coloca en la posicion libre encontrada
					indexTiledPutX = tiledAux[0];
					indexTiledPutY = tiledAux[1];
				}
			}else{
				//construido
				if( !position_Normal ){
					readyReward = true;
					menuRotate = false;
					canBuild = false;
					readyBuild = true;
				}
			}

			//creamos un nuevo building
			buildingsPut [nBuildingsPut] = new Buildings(indexTiledPutX, indexTiledPutY, typeStructure, fourSpace, idBuilding,
					idAnimal, maxFrame, itemsAnimalsActives.get(itemSelected).getPosAnimal1X(),
					itemsAnimalsActives.get(itemSelected).getPosAnimal1Y() );

			buildingsPut[nBuildingsPut].setMenuRotate(menuRotate);
			buildingsPut[nBuildingsPut].setShowTimeUnderConstruction( false );//mostrar tiempo bajo construccion
			buildingsPut[nBuildingsPut].setCanBuild( canBuild  );//puede construir
			buildingsPut[nBuildingsPut].setName(nameBuilding);
			buildingsPut[nBuildingsPut].setIdUpgrade( upgrade );
			buildingsPut[nBuildingsPut].setReady( readyBuild );
			buildingsPut[nBuildingsPut].setCost( cost );
			buildingsPut[nBuildingsPut].setCostDiamonds( false );
			//asignamos valores al animal
			buildingsPut[nBuildingsPut].getFamilyAnimal().setEarnCoins( itemsAnimalsActives.get(itemSelected).getEarnMoney());
			buildingsPut[nBuildingsPut].getFamilyAnimal().setEarnXP( itemsAnimalsActives.get(itemSelected).getEarnXp());
			buildingsPut[nBuildingsPut].getFamilyAnimal().setQuantityFeedsNeed( itemsAnimalsActives.get(itemSelected).getNeedFeed() );
			buildingsPut[nBuildingsPut].getFamilyAnimal().setTypeAnimal( itemsAnimalsActives.get(itemSelected).getAnimalType());
			buildingsPut[nBuildingsPut].setTimeTotalConstruct(timeUnderConstr);
			buildingsPut[nBuildingsPut].setTimeUnderConstruct(timeUnderConstr);//timepo bajo construccion
			buildingsPut[nBuildingsPut].getFamilyAnimal().setReadyToReward(readyReward); //si el animal esta listo para conseguir el premio
			buildingChosen = nBuildingsPut;//edificio seleccionado

			if( readyBuild ){//debe almacenar la informacion donde ha sido construccion ya
				if( fourSpace ){
					//debido a que es una construccion 2x2
					mapContaints[indexTiledPutY][indexTiledPutX] = 5;
					mapContaints[indexTiledPutY][indexTiledPutX + 1] = 5;
					mapContaints[indexTiledPutY +1][indexTiledPutX] = 4;
					mapContaints[indexTiledPutY + 1][indexTiledPutX + 1] = 5;

					mapObjects[indexTiledPutY +1][indexTiledPutX] = buildingChosen;//se coge de la base que es la esquina inferior-izq

				}else{
					//construccion 1x1
					mapContaints[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen].getTiledX()] = 4;
					mapObjects[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen].getTiledX()] = buildingChosen;//guardamos el objeto que situamos
				}
			}

			nBuildingsPut++;
			if( !readyBuild ){
				playSound(mContext, SOUND_CONSTRUCTION_PLACED);
			}
		}

		private Integer[] searchPlaceFree( boolean fourSpace, boolean place, int typePutPos ){
			//hay que buscar posiciones libres en el mapa

			boolean searchPlace = false;//encontramos lugar a situarlo

			int Aux_Pos_Initial_Map_X = mCanvasWidth / 2 - World.tamTiledX / 2, Pos_Initial_Map_X = mCanvasWidth / 2 - World.tamTiledX / 2;
			int Aux_Pos_Initial_Map_Y = 0, Pos_Initial_Map_Y = 0;

			Integer [] positionTiledFree = {null, null};
			//array bidimensional
			int [][] auxPosFree = new int [ 600 ] [2] ;
			int indexAuxPosFree = 0;


			int spaceReduceSpace_X = World.tamTiledX * 2, spaceReduceSpace_Y = World.tamTiledY * 2;

			for (int i = 0; i < Constants.N_TILED_WORLD_Y; i++) {
				Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
				Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y;

				for (int j = 0; j < Constants.N_TILED_WORLD_X; j++){
						//solo se consideran los tiled visibles en pantalla
						if( (Pos_Initial_Map_X + World.posWorldX + World.tamTiledX) > spaceReduceSpace_X &&
								(Pos_Initial_Map_Y + World.posWorldY + World.tamTiledY) > spaceReduceSpace_Y &&
								(Pos_Initial_Map_X + World.posWorldX) <= ( mCanvasWidth - spaceReduceSpace_X) &&
								(Pos_Initial_Map_Y + World.posWorldY) <= (mCanvasHeight - spaceReduceSpace_Y) ){

								searchPlace = false;

								//ademas solo dentro de un area mas reducida
								if( j > World.MAT_INF_X && j < World.MAT_SUP_X && i > World.MAT_INF_Y && i < World.MAT_SUP_Y ){
									if( place ){
										//se va a situar el objeto sobre un espacio de 4 o de 1
										if(fourSpace){//se va a situar en 4 espacios
											if( (mapContaints[i][j] == typePutPos) && (mapContaints[i][j+1] == typePutPos) && (mapContaints[i+1][j+1] == typePutPos) && (mapContaints[i+1][j] == typePutPos)  ){
												positionTiledFree[0] = j;
												positionTiledFree[1] = i;
												searchPlace = true;
											}
										}else{//se va a situar en 1 espacio
											if(mapContaints[i][j] == typePutPos){
												positionTiledFree[0] = j;
												positionTiledFree[1] = i;
												searchPlace = true;
											}
										}
									}else{
										//buscamos tiled de tipo 2 o 1
										if(mapContaints[i][j] == 2 || mapContaints[i][j] == 1 ){
											positionTiledFree[0] = j;
											positionTiledFree[1] = i;
											searchPlace = true;
										}
									}

								}

							if (searchPlace) {
								auxPosFree[indexAuxPosFree][0] = positionTiledFree[0];
								auxPosFree[indexAuxPosFree][1] = positionTiledFree[1];
								indexAuxPosFree ++;
							}


							Pos_Initial_Map_X += World.tamTiledX / 2;
							Pos_Initial_Map_Y += World.tamTiledY / 2;

						}else{
							Pos_Initial_Map_X += World.tamTiledX / 2;
							Pos_Initial_Map_Y += World.tamTiledY / 2;
						}

				}

				Aux_Pos_Initial_Map_X -= World.tamTiledX / 2;
				Aux_Pos_Initial_Map_Y += World.tamTiledY / 2;
			}

			if( indexAuxPosFree == 0){
				//no se ha encontrado ningun hueco
				positionTiledFree[0] = null;
				positionTiledFree[1] = null;
			}else{
				indexAuxPosFree--;
				int posRandom = UtilDordalix.random(0, indexAuxPosFree);

				//coger una posicion al azar de todas las encontradas sobre el mapa
				positionTiledFree[0] = auxPosFree[posRandom][0];
				positionTiledFree[1] = auxPosFree[posRandom][1];
			}

			return positionTiledFree;
		}


		private void loadAnimalsImg( int id, int maxFrames ){
			Bitmap [] newAnimal = new Bitmap [12];
			Bitmap [] newAnimalSad = new Bitmap [12];
			Bitmap [] newAnimalKid = new Bitmap [12];
			Bitmap [] newAnimalKidSad = new Bitmap [12];

			String zeros = "000";
			for( int i = 0; i < maxFrames; i++){
				if( (i + 1) >= 10){
					zeros = "00";
				}
				newAnimal [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalHappy() + zeros + (i + 1) + ".png", false);
				newAnimalSad [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalSad() + zeros + (i + 1) + ".png", false);
				newAnimalKid [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalKidHappy() + zeros + (i + 1) + ".png", false);
				newAnimalKidSad [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalKidSad() + zeros + (i + 1) + ".png", false);
			}

			itemsAnimalsActives.get(getIndexByID(id)).setAnimalHappy( newAnimal );
			itemsAnimalsActives.get(getIndexByID(id)).setAnimalSad( newAnimalSad );
			itemsAnimalsActives.get(getIndexByID(id)).setAnimalKidHappy( newAnimalKid );
			itemsAnimalsActives.get(getIndexByID(id)).setAnimalKidSad( newAnimalKidSad );
		}

		private void loadBuildingsImg(int id, int typeStructure, int idUpgrade){

			switch( typeStructure ){
			case 5:
			case 6:
			case 7:
			case 10:
			case 11:
			case 12:
			case 13:
				itemsBuilding.get(getIndexByID(id)).setImage(UtilDordalix.loadImageAssetsSimple(itemsBuilding.get(getIndexByID(id)).getPatch(), false), idUpgrade);
				break;
			default:
				itemsBuilding.get(getIndexByID(id)).setImage(UtilDordalix.loadImageAssetsSimple(itemsBuilding.get(getIndexByID(id)).getPatch() + (idUpgrade + 1) + ".png"  , false), idUpgrade);
				break;
			}

		}

		private int getIndexByID(int idSearch){
			for(int i = 0; i < itemsBuilding.size(); i++){
				if(itemsBuilding.get(i).getId() == idSearch){
					return i;
				}
			}

			for(int i = 0; i < itemsAnimalsActives.size(); i++){
				if(itemsAnimalsActives.get(i).getId() == idSearch){
					return i;
				}
			}

			for(int i = 0; i < itemsCrops.size(); i++){
				if(itemsCrops.get(i).getId() == idSearch){
					return i;
				}
			}

			return -1;
		}

		private boolean touchUpStateMainMarket( MotionEvent e, boolean theres_Click ){
			int marketItem_X = mCanvasWidth / 2 - ( backgroundItemMarket.getWidth() + spaceBetItem_X ) * 3 / 2, marketItem_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;

			int nSquare = 6;
			for( int i = 0; i < nSquare; i++){
				if( UtilDordalix.thereIsTouch(e, marketItem_X, marketItem_X + backgroundItemMarket.getWidth(), marketItem_Y, marketItem_Y + backgroundItemMarket.getHeight() ) ){
					if( theres_Click ){
						//solo se comprueba si se ha tocado la tercera casilla
						return i == 2;
					}
					switch (i) {
					case 0:
						setStateGame((byte) 48);
						break;
					case 1:
						setStateGame((byte) 8);
						showNumberPage(lastPageCrops);
						break;
					case 2:
						setStateGame((byte) 11);
						showNumberPage(lastPageAnimal);
						if( PetShopCanvas.tutorialGame ){
							animationCursor = true;
							chooseItemInShop( itemsAnimalsActives.size(), 3 );
						}
						break;
					case 3:
						setStateGame((byte) 9);
						showNumberPage(lastPageDeco);
						break;
					case 4:
						setStateGame((byte) 42);
						break;
					case 5:
						setStateGame((byte) 24);
						break;
					}
				}
				if( i == 2 ){
					marketItem_X = mCanvasWidth / 2 - ( backgroundItemMarket.getWidth() + spaceBetItem_X ) * 3 / 2;
				}else{
					marketItem_X += backgroundItemMarket.getWidth() + spaceBetItem_X;
				}

				if( i == 2 ){
					marketItem_Y += backgroundItemMarket.getHeight() + spaceBetItem_Y;
				}
			}

			return false;
		}

		private void updateLastPage(){
			switch( stateGame ){
			case 11:
				lastPageAnimal = currentPage;
				break;
			case 8:
				lastPageCrops= currentPage;
				break;
			case 9:
				lastPageDeco = currentPage;
				break;
			}
		}

		private void showNumberPage(int indexPage){
			if( indexPage != 0 ){
				startObjects = ( indexPage - 1 ) * 3 - 1;
				endObjects   = ( indexPage - 1 ) * 3 + 4;
				currentPage = indexPage;
			}
		}

		private int getQuantityBuildingsPut(int idAnimal){
			int quantityBuildingConstruc = 0;
			for(int i = 0; i < nBuildingsPut; i++){
				//se cuentan los edificios de tipo 4 con el mismo animal
				if( buildingsPut[i].getClassType() == 4 ){
					if( buildingsPut[i].getFamilyAnimal().getId() == idAnimal ){
						quantityBuildingConstruc++;
					}
				}

			}
			return quantityBuildingConstruc;
		}

		private boolean actionMoveAgree(MotionEvent event) {
			// obtenemos la posicion libre donde se puede construir en el mapa
			int[][] posChoosed = World.tiledChosenInMap(null,
					buildingsPut[buildingChosen].getPositionFinal_X(),
					buildingsPut[buildingChosen].getPositionFinal_Y(),
					mCanvasWidth,
					mCanvasHeight);

			// no se puede colocar el edificio en ese lugar
			if (!isPossiblePutBuilding(posChoosed)) {

				buildingsPut[buildingChosen].setCanBuild(false);
				return false;
			}

			if(isBuyingBuild) {
				int costDiamond = 0;
				int costCoins = 0;
				int id = buildingsPut[buildingChosen].getFamilyAnimal().getId();
				int timeBuild = getQuantityBuildingsPut(id) - 1;
				
				int indexSelected = getIndexByID(id);
				if (itemsAnimalsActives.get(indexSelected).isCostDiamonds(timeBuild)) {
					costDiamond = itemsAnimalsActives.get(indexSelected).getCost(
							timeBuild);
				}else {
					costCoins = itemsAnimalsActives.get(indexSelected).getCost(
							timeBuild);
				}
				
				if (!assignQuantity(0, 0, 0, 0,
							-costDiamond, -costCoins, 0,
							(int) event.getX(), (int) event.getY())) {
					return false;
				}

				if (!tutorialGame) {

					// registrar el animal en la coleccion
					collectionEnclousure(itemsAnimalsActives.get(indexSelected).getAnimalType(), posChoosed[0][0],
							posChoosed[0][1]);

				}
			}

			if (buildingsPut[buildingChosen].isFourSpace()) {
				int posTiledY = buildingsPut[buildingChosen]
						.getTiledY();
				int posTiledX = buildingsPut[buildingChosen]
						.getTiledX();
				// si es un cruce entonces no hago el mapa
				if (!isBuyingBuild && indexAnimalCrossBreadPut == -1) {
					mapContaints[posTiledY][posTiledX] = 16;
					mapContaints[posTiledY][posTiledX + 1] = 16;
					mapContaints[posTiledY + 1][posTiledX] = 16;
					mapContaints[posTiledY + 1][posTiledX + 1] = 16;

					mapObjects[posTiledY + 1][posTiledX] = 16;
				}
				posTiledY = posChoosed[0][1];
				posTiledX = posChoosed[0][0];

				buildingsPut[buildingChosen].setTiledX(posTiledX);
				buildingsPut[buildingChosen].setTiledY(posTiledY);

				buildingsPut[buildingChosen].setTiledX_1(posTiledX);
				buildingsPut[buildingChosen].setTiledY_1(posTiledY + 1);

				buildingsPut[buildingChosen].setTiledX_2(posTiledX + 1);
				buildingsPut[buildingChosen].setTiledY_2(posTiledY);

				buildingsPut[buildingChosen].setTiledX_3(posTiledX + 1);
				buildingsPut[buildingChosen].setTiledY_3(posTiledY + 1);

				// verificar si pudo entrar el signo en el animal
				buildingsPut[buildingChosen].getFamilyAnimal().setInsideSing(
						inSideCurrentSign(posTiledX, posTiledY));

				mapContaints[posTiledY][posTiledX] = 5;
				mapContaints[posTiledY][posTiledX + 1] = 5;
				mapContaints[posTiledY + 1][posTiledX] = 4;
				mapContaints[posTiledY + 1][posTiledX + 1] = 5;

				mapObjects[posTiledY + 1][posTiledX] = buildingChosen;

			} else {
				mapContaints[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = 16;
				mapObjects[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = 16;
				buildingsPut[buildingChosen].setTiledX(posChoosed[0][0]);
				buildingsPut[buildingChosen].setTiledY(posChoosed[0][1]);
				mapContaints[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = 4;
				mapObjects[buildingsPut[buildingChosen]
						.getTiledY()][buildingsPut[buildingChosen]
						.getTiledX()] = buildingChosen;
			}
			buildingsPut[buildingChosen].setMenuRotate(false);
			buildingChosen = -1;
			World.posMoveFreeX = 0;
			World.posMoveFreeY = 0;
			return true;
		}

		// vericiar los signos que estan puestos en el mapa
		private void verificateBuildingsSign() {

			int i = decorationChosen;
			boolean canPaint = false;
			int posTileX = 0;
			int posTileY = 0;
			for (int z = 0; z < nBuildingsPut; z++) {
				canPaint = false;
				// solo las entradas
				if (buildingsPut[z].getClassType() == 4) {
					if (decorationsPut[i].getType() == 8
							&& buildingsPut[z].getFamilyAnimal().getTypeAnimal() == 2) {
						canPaint = true;
						posTileX = buildingsPut[z].getTiledX();
						posTileY = buildingsPut[z].getTiledY();
					} else if (decorationsPut[i].getType() == 9
							&& buildingsPut[z].getFamilyAnimal().getTypeAnimal() == 1) {
						canPaint = true;
						posTileX = buildingsPut[z].getTiledX();
						posTileY = buildingsPut[z].getTiledY();
					} else if (decorationsPut[i].getType() == 12
							&& buildingsPut[z].getFamilyAnimal().getTypeAnimal() == 3) {
						canPaint = true;
						posTileX = buildingsPut[z].getTiledX();
						posTileY = buildingsPut[z].getTiledY();
					}

					if (canPaint) {

						int tiledPossibles[][] = {
								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() - 2 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() - 2 },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() - 1 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() - 1 },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() + 1 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() + 1 },

								{ decorationsPut[i].getPos_X() - 2,
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X() - 1,
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X(),
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X() + 1,
										decorationsPut[i].getPos_Y() + 2 },
								{ decorationsPut[i].getPos_X() + 2,
										decorationsPut[i].getPos_Y() + 2 } };

						// contar cuantas celdas del edificio caen dentro del area del signo
						int count = 0;
						for (int h = 0; h < tiledPossibles.length; h++) {
							if ((tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY)
									|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY)
									|| (tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY + 1)
									|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY + 1)) {
								count++;
							}
						}

						if (count == 4) {
							buildingsPut[z].getFamilyAnimal().setInsideSing(true);
						} else {
							buildingsPut[z].getFamilyAnimal().setInsideSing(false);
						}

					}
				}
			}
		}

		// verificar si puede entrar el signo en su respectivo lugar o no
		private boolean inSideCurrentSign(int posTileX, int posTileY) {

			boolean canPaint = false;
			for (int i = 0; i < nDecorationsPut; i++) {
				canPaint = false;
				if (decorationsPut[i].getType() == 8
						&& buildingsPut[buildingChosen].getFamilyAnimal()
								.getTypeAnimal() == 2) {
					canPaint = true;
				} else if (decorationsPut[i].getType() == 9
						&& buildingsPut[buildingChosen].getFamilyAnimal()
								.getTypeAnimal() == 1) {
					canPaint = true;
				} else if (decorationsPut[i].getType() == 12
						&& buildingsPut[buildingChosen].getFamilyAnimal()
								.getTypeAnimal() == 3) {
					canPaint = true;
				}

				if (canPaint) {

					int tiledPossibles[][] = {
							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() - 2 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() - 2 },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() - 1 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() - 1 },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() + 1 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() + 1 },

							{ decorationsPut[i].getPos_X() - 2,
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X() - 1,
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X(),
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X() + 1,
									decorationsPut[i].getPos_Y() + 2 },
							{ decorationsPut[i].getPos_X() + 2,
									decorationsPut[i].getPos_Y() + 2 } };

					// contar cuantas celdas del edificio caen dentro del area del signo
					int count = 0;
					for (int h = 0; h < tiledPossibles.length; h++) {
						if ((tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY)
								|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY)
								|| (tiledPossibles[h][0] == posTileX && tiledPossibles[h][1] == posTileY + 1)
								|| (tiledPossibles[h][0] == posTileX + 1 && tiledPossibles[h][1] == posTileY + 1)) {
							count++;
						}
					}

					if (count == 4) {
						return true;
					}

				}
			}
			return false;
		}

		private void executeAccionMenuRotateBuilding(MotionEvent event) {

			// si esta dentro del area la imagen de la tecla entonces volver a
			// su estado original
			if (buildingsPut[buildingChosen].isCanBuild()
					&& Constants.iconAgree.touch(event)) {
				if (actionMoveAgree(event)) {
					if (isBuyingBuild ||  indexAnimalCrossBreadPut != -1) {
						isBuyingBuild = false;
						disableStateOnlyGreen();
						buildingChosen = -1;
					}
				}
			}
			if(Constants.iconCancel.touch(event)) {
				actionMoveDisagree();
				// se cancela una compra o un cruce entonces volver al estado original
				if (isBuyingBuild || indexAnimalCrossBreadPut != -1) {
					isBuyingBuild = false;
					disableStateOnlyGreen();
					buildingChosen = -1;
				}
			}

			// dar vuelta su estado de rotate para que se voltee
			if (Constants.iconRotate.touch(event)) {
				buildingsPut[buildingChosen].setFlip(!buildingsPut[buildingChosen]
						.isFlip());
			}
		}

		// actualizar el progreso de las misiones en curso
		private void restValueMission(int type, int classType,
				int quantityCurrent) {

			for (int i = 0; i < nMission; i++) {
				if (tutorialGame) {
					if (i >= 1) {
						break;
					}
				}
				for (int j = 0; j < missions[i].getSubMission().length; j++) {
					if (missions[i].getSubMission()[j].getType() == type
							&& missions[i].getSubMission()[j].getClassType() == classType) {
						if (missions[i].getSubMission()[j].isComplete() == false) {
							missions[i].getSubMission()[j]
									.setQuantityCurrent(quantityCurrent);
							animationProgress = true;
							if (missions[i].getSubMission()[j]
									.getQuantityCurrent() >= missions[i]
									.getSubMission()[j].getQuantityRequired()) {
								missions[i].getSubMission()[j]
										.setComplete(true);
								animationProgress = false;
							}
							break;
						}
					}
				}
			}

			// si con este cambio se completó la misión entonces notificarlo
			validateMissionComplete();
		}



        private void actionMoveDisagree() {
            if (buildingChosen != -1) {
                if (isBuyingBuild) {
                    //Buy Building
                    if (buildingsPut[buildingChosen].isFourSpace()) {
                        final int TILED_FIRST_Y = buildingsPut[buildingChosen]
                                .getTiledY();
                        final int TILED_FIRST_X = buildingsPut[buildingChosen]
                                .getTiledX();
                        mapContaints[TILED_FIRST_Y][TILED_FIRST_X] = 16;
                        mapContaints[TILED_FIRST_Y][TILED_FIRST_X + 1] = 16;
                        mapContaints[TILED_FIRST_Y + 1][TILED_FIRST_X] = 16;
                        mapContaints[TILED_FIRST_Y + 1][TILED_FIRST_X + 1] = 16;

                        mapObjects[TILED_FIRST_Y + 1][TILED_FIRST_X] = 0;
                    } else {
                        mapContaints[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen]
                                .getTiledX()] = 16;

                        mapObjects[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen]
                                .getTiledX()] = 0;
                    }
                    nBuildingsPut--;
                }
                buildingsPut[buildingChosen].setMenuRotate(false);
                buildingChosen = -1;

                World.posMoveFreeX = 0;
                World.posMoveFreeY = 0;
                if (indexAnimalCrossBreadPut != -1) {
                    //Set Bed In
                    bedCrossBreed[indexAnimalCrossBreadPut].setBedBusy(true);
                    bedCrossBreed[indexAnimalCrossBreadPut].setTimeComplete(true);
                    //Don't see the icon in the List Animals
                    itemsAnimals.get(bedCrossBreed[indexAnimalCrossBreadPut].getTypeAnimal()).setActive(false);
                    updateAnimalsList();
                }
            }
        }

        private boolean isPossiblePutPlow(int[][] posChoosed) {
            return isInMap(posChoosed[0][0], posChoosed[0][1])
                    && mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 9;
        }

        private void executeAccionMenuRotatePlow(
                MotionEvent event) {
            //Move Free
            if (plowPut.get(plowChosen).isCanMove()) {
                if (Constants.iconAgree.touch(event)) {
                    //Rule - Only put in especial block

                    final int[][] posChoosed = World
                            .tiledChosenInMap(
                                    null,
                                    plowPut.get(plowChosen).getPositionFinal_X()
                                            + World.tamTiledX
                                            / 2,
                                    plowPut.get(plowChosen).getPositionFinal_Y()
                                            + World.tamTiledY
                                            / 2,
                                    mCanvasWidth,
                                    mCanvasHeight);

                    if (!isPossiblePutPlow(posChoosed)) {
                        plowPut.get(plowChosen).setCanMove(false);
                        return;
                    } else {
                        //Actualiza nueva posicion
                        int posYMap = plowPut.get(plowChosen).getTiledY();
                        int posXMap = plowPut.get(plowChosen).getTiledX();

                        if (!isBuyingBuild) {
                            mapContaints[posYMap][posXMap] = 9;
                            mapObjects[posYMap][posXMap] = 9;
                        }

                        //Set new pos
                        plowPut.get(plowChosen).setTiledX(posChoosed[0][0]);
                        plowPut.get(plowChosen).setTiledY(posChoosed[0][1]);
                        //Set plows in the mapContaints
                        mapContaints[plowPut.get(plowChosen).getTiledY()][plowPut
                                .get(plowChosen).getTiledX()] = plowPut.get(
                                plowChosen).getType();
                        mapObjects[plowPut.get(plowChosen).getTiledY()][plowPut
                                .get(plowChosen).getTiledX()] = plowChosen;

                        disableMenuRotatePlow();
                        if(isBuyingBuild){
                            putPlow(posChoosed[0][0], posChoosed[0][1],false);
                        }
                    }
                }
            }

            if (Constants.iconCancel.touch(event)) {
                cancelPlow();
                plowChosen = -1;
                World.posMoveFreeX = 0;
                World.posMoveFreeY = 0;
            }
        }

        public void cancelPlow() {
            if (plowChosen != -1) {
                final int posYMap = plowPut.get(plowChosen).getTiledY();
                final int posXMap = plowPut.get(plowChosen).getTiledX();
                if(isBuyingBuild){
                    mapContaints[posYMap][posXMap] = 0;
                    mapObjects[posYMap][posXMap] = 0;

                    plowPut.get(plowChosen).setMenuRotate(false);
                    //Sobra el plowChosen que se va a eliminar
                    plowPut.remove(plowChosen);
                    isBuyingBuild = false;
                    stateOnlyGreen = false;
                }else{
                    plowPut.get(plowChosen).setMenuRotate(false);
                }
            }
        }

        private void executeAccionMenuRotateCrop(
                MotionEvent event) {
            //Move Free
            if (tree[cropChosen].isCanMove()) {
                if (Constants.iconAgree.touch(event)) {
                    //Rule - Only put in especial block

                    final int[][] posChoosed = World
                            .tiledChosenInMap(
                                    null,
                                    tree[cropChosen].getPositionFinal_X()
                                            + World.tamTiledX
                                            / 2,
                                    tree[cropChosen].getPositionFinal_Y()
                                            - World.tamTiledY
                                            / 2,
                                    mCanvasWidth,
                                    mCanvasHeight);

                    if (!isPossiblePutPlow(posChoosed)) {
                        tree[cropChosen].setCanMove(false);
                        return;
                    } else {
                        //Actualiza nueva posicion
                        int posYMap = tree[cropChosen].getPosY();
                        int posXMap = tree[cropChosen].getPosX();

                        //Search and moving plow
                        for(int i = 0 ; i < plowPut.size();i++){
                            if(plowPut.get(i).getTiledX() == posXMap && plowPut.get(i).getTiledY() == posYMap){
                                plowPut.get(i).setTiledX(posChoosed[0][0]);
                                plowPut.get(i).setTiledY(posChoosed[0][1]);
                            }
                        }

                        mapContaints[posYMap][posXMap] = 9;
                        mapObjects[posYMap][posXMap] = 9;

                        //Set new pos
                        tree[cropChosen].setPosX(posChoosed[0][0]);
                        tree[cropChosen].setPosY(posChoosed[0][1]);
                        //Set crop in the mapContaints
                        mapContaints[tree[cropChosen].getPosY()][tree[cropChosen]
                                .getPosX()] = 3;
                        mapObjects[tree[cropChosen].getPosY()][tree[cropChosen]
                                .getPosX()] = cropChosen;

                        disableMenuRotateCrop();
                    }
                }
            }

            if (Constants.iconCancel.touch(event)) {
                disableMenuRotateCrop();
            }

            if (Constants.iconRotate.touch(event)) {
                tree[cropChosen].setFlip(!tree[cropChosen].isFlip());
                disableMenuRotateCrop();
            }
        }

        private void disableMenuRotateCrop() {
            if (cropChosen != -1) {
                tree[cropChosen].setMenuRotate(false);
                cropChosen = -1;
                World.posMoveFreeX = 0;
                World.posMoveFreeY = 0;
            }
        }

        public void disableStateOnlyGreen() {
            stateOnlyGreen = false;
            isBuyingBuild = false;
            indexAnimalCrossBreadPut = -1;

            if (buildingChosen != -1) {
                buildingsPut[buildingChosen].setMenuRotate(false);
            }
            for (int i = 0; i < nBuildingsPut; i++) {
                buildingsPut[i].setMenuRotate(false);
            }

            if(decorationChosen != -1){
                decorationsPut[decorationChosen].setMenuRotate(false);
            }
            for (int i = 0; i < nDecorationsPut; i++) {
                decorationsPut[i].setMenuRotate(false);
            }

            if(cropChosen != -1){
                tree[cropChosen].setMenuRotate(false);
            }
            for (int i = 0; i < NTree; i++) {
                tree[i].setMenuRotate(false);
            }

            for(int i = 0 ; i < plowPut.size();i++){
                if(plowPut.get(i) != null)
                    plowPut.get(i).setMenuRotate(false);
            }
        }

        private void touchUpStateMainGame(MotionEvent event) {
            final int[][] touch = World.tiledChosenInMap(event, null, null,
                    mCanvasWidth, mCanvasHeight);

            if (stateOnlyGreen) {
                if (buildingChosen != -1) {
                    executeAccionMenuRotateBuilding(event);
                } else if(cropChosen != -1){
                    executeAccionMenuRotateCrop(event);
                } else if(plowChosen != -1){
                    executeAccionMenuRotatePlow(event);
                } else if(decorationChosen != -1){
                    executeAccionMenuRotateDecoration(event);
                } else {
                    touchInBuilding(touch, false, event);
                    touchInCrops(touch);
                    touchInDecoration(touch);
                    if(cropChosen == -1){
                        touchInPlow(touch);
                    }
                }
                if (buttonAddProduct.touch(event)) {
                    actionMoveDisagree();
                    actionMoveDisagreeDecoration();
                    cancelPlow();
                    disableMenuRotateCrop();
                    disableStateOnlyGreen();
                    World.posMoveFreeX = 0;
                    World.posMoveFreeY = 0;
                    resetAllObjectChoosed();
                }
            } else {
                if (!(touchInUIMain(event)) && !(touchInMenuExpress(event))
                        && !(touchInItemFindable(touch, event))
                        && !(touchInButtonBoost(event, touch, false))
                        && !(touchInAutomatic(event, false))
                        && !(touchInButtonCloseSmall(event))
                        && !(touchInCrops(touch))
                        && !(touchInEarth(touch))
                        && !(touchInBuilding(touch,false,event))
                        && !(touchInExpansionCrop(touch))
                        && !(touchInExpansion(touch))
                        && !(touchInVegetation(touch))
                        && !(touchInCarTruck(touch))
                        && !(touchInButtonPromotion(event))
                        && !(touchInCharacters(event))) {
                    //Des select all
                    desSelectAll();
                } else {
                    //O primero en descubrir que SI
                    //Los que no sepan que si. es porque NO
                    canShowInfoAuto = false;
                }
            }
        }

        private boolean touchInButtonPromotion(MotionEvent event) {
            if (runningBonus) {
                int posX = mCanvasWidth - iconTimePromotion.getWidth();
                if (UtilDordalix.thereIsTouch(event, posX,
                        posX + iconTimePromotion.getWidth(), starNivelEmpty.getPosY()
                                + starNivelEmpty.getImage().getHeight() + 5,
                        starNivelEmpty.getPosY()
                                + starNivelEmpty.getImage().getHeight() + 5
                                + iconTimePromotion.getHeight())) {
                    stateGame = 61;
                    return true;
                }
            }
            return false;
        }

        private boolean touchInCharacters(MotionEvent event) {
            for(int i = 0 ; i  < characterWalkers.size();i++){
                if(characterWalkers.get(i).getMissHuman() != null && characterWalkers.get(i).isActive()){

                    int posX1 = characterWalkers.get(i).getPositionFinal_X();
                    int posX2 = characterWalkers.get(i).getPositionFinal_X();

                    if(UtilDordalix.thereIsTouch(event,posX1,posX2 + Constants.humans[0][0].getWidth(),characterWalkers.get(i).getPositionFinal_Y(),characterWalkers.get(i).getPositionFinal_Y() + Constants.humans[0][0].getHeight())){
                        characterChoosed = i;
                        stateGame = 49;
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean touchInItemFindable(final int[][] touch,
                                            MotionEvent event) {
            boolean bIsVerifacteTouch = false;
            if (hashMapItemFindable.get(indexItemFindable).isActive()) {
                int coordinate_X1 = hashMapItemFindable.get(indexItemFindable)
                        .getPosX();
                int coordinate_X2 = hashMapItemFindable.get(indexItemFindable)
                        .getPosX()
                        + hashMapItemFindable.get(indexItemFindable).getIcon()
                        .getWidth();
                int coordinate_Y1 = hashMapItemFindable.get(indexItemFindable)
                        .getPosY();
                int coordinate_Y2 = hashMapItemFindable.get(indexItemFindable)
                        .getPosY()
                        + hashMapItemFindable.get(indexItemFindable)
                        .getIcon().getHeight();

                if (UtilDordalix.thereIsTouch(event, coordinate_X1,
                        coordinate_X2, coordinate_Y1, coordinate_Y2)) {
                    //Hide Item Find
                    hashMapItemFindable.get(indexItemFindable).setActive(false);

                    timeFindableItem = 800;

                    assignQuantity(0, 0, 0, 0, 0, 0, 1,
                            hashMapItemFindable.get(indexItemFindable).getPosX(),
                            hashMapItemFindable.get(indexItemFindable).getPosY());
                    return true;
                }
            }
            return bIsVerifacteTouch;
        }

        private void touchInPlow(final int[][] touch) {
            if (stateOnlyGreen) {
                for (int i = 0; i < plowPut.size(); i++) {
                    if ((plowPut.get(i).getTiledX() == touch[0][0])
                            && (plowPut.get(i).getTiledY() == touch[0][1])) {
                        plowChosen = i;
                        World.posMoveFreeX = 0;
                        World.posMoveFreeY = 0;
                        plowPut.get(plowChosen).setMenuRotate(true);
                        return;
                    }
                }
            }
        }

        private boolean touchInDecoration(int[][] touch) {
            for (int i = 0; i < nDecorationsPut; i++) {
                if (decorationsPut[i].getPos_X() == touch[0][0]
                        && decorationsPut[i].getPos_Y() == touch[0][1]) {
                    if (stateOnlyGreen) {
                        decorationsPut[i].setMenuRotate(true);
                        decorationChosen = i;
                        World.posMoveFreeX = 0;
                        World.posMoveFreeY = 0;
                    }
                    return true;
                }
            }
            return false;
        }


	
	
		
		/**
		 * Handles the touch on the agree, cancel and rotate icons of a decoration
		 *
		 */
		private void executeAccionMenuRotateDecoration(MotionEvent event){
			if (decorationsPut[decorationChosen].isCanMove() && Constants.iconAgree.touch(event)){
				//Verificate if is possible put a decoration  
				int[][] posChoosed = World.tiledChosenInMap(
						null, 
						decorationsPut[decorationChosen].getPositionFinal_X(),
						decorationsPut[decorationChosen].getPositionFinal_Y(), 
						mCanvasWidth, 
						mCanvasHeight);
				if (!isPossiblePutDecoration(posChoosed)){
					decorationsPut[decorationChosen].setCanMove(false);
					return;
				}
				
				int[] posPlaced = actionMoveAgreeDecoration(event);
				if (posPlaced[0] == 0 && posPlaced[1] == 0){
					return;
				}
			
				decorationsPut[decorationChosen].setMenuRotate(false);
				if (isBuyingBuild){
					isBuyingBuild = false;
					disableStateOnlyGreen();
					decorationChosen = -1;
				}
				else {
					decorationChosen = -1;
				}
				//Reset the free movement of the map
				World.posMoveFreeX = 0;
				World.posMoveFreeY = 0;
			}
			if (Constants.iconCancel.touch(event)){
				actionMoveDisagreeDecoration();
				if (isBuyingBuild){
					isBuyingBuild = false;
					disableStateOnlyGreen();
					decorationChosen = -1;
				}
			}
			if (Constants.iconRotate.touch(event)){
				decorationsPut[decorationChosen].setFlip((decorationsPut[decorationChosen].isFlip())? false: true);
			}
		}
		
		/**
		 * Checks whether the chosen decoration can be put on the chosen tiles
		 *
		 */
		private boolean isPossiblePutDecoration(int[][] posChoosed){
			if (decorationsPut[decorationChosen].isFourSpace()){
				//Verificate the four positions available in the tiled map
				if (mapContaints[posChoosed[0][1]][posChoosed[0][0]+1] == 16
						&& mapContaints[posChoosed[0][1]+1][posChoosed[0][0]] == 16
						&& mapContaints[posChoosed[0][1]+1][posChoosed[0][0]+1] == 16
						&& mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 16
						&& isInMap(posChoosed[0][0], posChoosed[0][1]) 
						&& isInMap(posChoosed[0][0]+1, posChoosed[0][1])
						&& isInMap(posChoosed[0][0], posChoosed[0][1]+1) 
						&& isInMap(posChoosed[0][0]+1, posChoosed[0][1]+1)
						&& !isSpaceCharacter(posChoosed[0][0], posChoosed[0][1])
				){
					return true;
				}
			}
			else if (isInMap(posChoosed[0][0], posChoosed[0][1]) && 
					mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 16){
				return true;
			}
			return false;
		}
		
		/**
		 * Handles the touch on the small close button
		 *
		 */
		private boolean touchInButtonCloseSmall(MotionEvent event) {
			if (buttonCloseSmall.touch(event)){
				choseCropsInMarket = -1;
				return true;
			}
			return false;
		}
		
		/**
		 * Places the chosen decoration on the map, paying for it when it is being bought
		 *
		 */
		private int[] actionMoveAgreeDecoration(MotionEvent event){
			int[] posPlaced = new int[2];
			
			//If buying a deco, you subtract the coin cost.
			if (isBuyingBuild){	
				int costDiamond = 0;
				int costCoins = 0;
				if (itemsDeco.get(itemSelected).isCostDiamonds()){
					costDiamond = itemsDeco.get(itemSelected).getCost();
				}
				else{
					costCoins = itemsDeco.get(itemSelected).getCost();
				}
				if (!assignQuantity(0, 0, 0, 0, -costDiamond, -costCoins, 
						itemsDeco.get(itemSelected).getEarnXp(), (int)event.getX(), (int)event.getY())){
					posPlaced[0] = 0;
					posPlaced[1] = 0;
					return posPlaced;
				}
				validateAchievements(7, costCoins);
				restValueMission(1, itemsDeco.get(itemSelected).getId(),1);
			}
			
			//He unlocks the previously busy tile by a decorative element.
			int posTiledY = decorationsPut[decorationChosen].getPos_Y();
			int posTiledX = decorationsPut[decorationChosen].getPos_X();
			if (!isBuyingBuild){
				mapContaints[posTiledY][posTiledX] = 16;
				mapObjects[posTiledY][posTiledX] = 16;
				if (decorationsPut[decorationChosen].isFourSpace()){
					mapContaints[posTiledY][posTiledX] = 16;
					mapContaints[posTiledY][posTiledX+1] = 16;
					mapContaints[posTiledY+1][posTiledX+1] = 16;
					mapContaints[posTiledY+1][posTiledX] = 16;
					mapObjects[posTiledY+1][posTiledX] = 16;
				}
			}
			
			//Locate the tiles from the physical position.
			int[][] posChoosed = World.tiledChosenInMap(
												null, 
												decorationsPut[decorationChosen].getPositionFinal_X(),
												decorationsPut[decorationChosen].getPositionFinal_Y(), 
												mCanvasWidth, 
												mCanvasHeight);
												
			posTiledY = posChoosed[0][1];
			posTiledX = posChoosed[0][0];	
			
			//The new physical position with tiles
			decorationsPut[decorationChosen].setPos_X(posTiledX);
			decorationsPut[decorationChosen].setPos_Y(posTiledY);
			decorationsPut[decorationChosen].setPositionVirtual(false);
			
			//This occupies the tile physically. This is required to put a new construction or avatar does not walk over the tile
			mapContaints[posTiledY][posTiledX] = 17;
			mapObjects[posTiledY][posTiledX] = decorationChosen;
			posPlaced[0] = posTiledX;
			posPlaced[1] = posTiledY;
			
			verificateBuildingsSign();
			
			//If are four spaces, the other three positions are occupied
			if (decorationsPut[decorationChosen].isFourSpace()){
				mapContaints[posTiledY][posTiledX] = 18;
				mapContaints[posTiledY][posTiledX+1] = 18;
				mapContaints[posTiledY+1][posTiledX+1] = 18;
				mapContaints[posTiledY+1][posTiledX] = 17;
				mapObjects[posTiledY+1][posTiledX] = decorationChosen;
			}
			
			return posPlaced;
		}
		
		/**
		 * Cancels the move of the chosen decoration
		 *
		 */
		private void actionMoveDisagreeDecoration(){
			//Remove the decoration or not and frees up allocated tiles
			if(decorationChosen != -1){
				if (isBuyingBuild){
					if (!decorationsPut[decorationChosen].isPositionVirtual()){
						if (decorationsPut[decorationChosen].isFourSpace()){
							int posTiledY = decorationsPut[decorationChosen].getPos_Y();
							int posTiledX = decorationsPut[decorationChosen].getPos_X();
							mapContaints[posTiledY][posTiledX] = 16;
							mapContaints[posTiledY][posTiledX+1] = 16;
							mapContaints[posTiledY+1][posTiledX] = 16;
							mapContaints[posTiledY+1][posTiledX+1] = 16;
							mapObjects[posTiledY+1][posTiledX] = 0;
						}
						else {
							mapContaints[decorationsPut[decorationChosen].getPos_Y()][decorationsPut[decorationChosen].getPos_X()] = 16;
							mapObjects[decorationsPut[decorationChosen].getPos_Y()][decorationsPut[decorationChosen].getPos_X()] = 0;
						}
					}					
					nDecorationsPut--;
				}
				decorationsPut[decorationChosen].setMenuRotate(false);
				decorationChosen = -1;
				
				//Reset the free movement of the map
				World.posMoveFreeX = 0;
				World.posMoveFreeY = 0;
			}
		}

		
		/**
		 * Deselect all items choosed in the map
		 *
		 */
		private void desSelectAll(){
			resetAllObjectChoosed();
			choseCropsInMarket = -1;
			vegetationChosen_X= -1;
			vegetationChosen_Y= -1;
		}
		
		/**
		 * Manages the actions for a touch on the crops planted
		 * 
		 */
		private boolean touchInCrops(int[][] touch){
			for (int i = 0; i < NTree; i++){
				if (tree[i].getPosX() == touch[0][0]
						&& tree[i].getPosY()== touch[0][1]){
					if (tree[i].isReady()){
						multitouchList.add(new ActionMultitouch(ActionMultitouchEnum.HARVEST_CROPS, touch[0][0], touch[0][1]));
					}
					else if (tree[i].readyWatering 
							&& !tree[i].animationReadyWatering){
						ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.WATERING_CROPS, i);
						action.setTouchX(tree[i].getPosX());
						action.setTouchY(tree[i].getPosY());
						if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())){
							multitouchList.add(action);
						}
					}
					else if (cropChosen != i){
						desSelectAll();
						cropChosen = i;
					}
					return true;
				}
			}
			return false;
		}

		/**
		 * Make an animation for action of maintenance 
		 * 
		 */
		private void addAnimationText (int type, int posX, int posY){
			ItemAnimation item = new ItemAnimation(
					type,
					posX,
					posY,
					posX,
					20, 
					panelSeeds.getImage().getWidth(), 
					panelSeeds.getImage().getHeight(), 1);
			if (type == -1){
				item.setTextInfo(getResources().getString(R.string.TEXT_ANIMATION_MAINTENCE_BUILDING));
			}
			else if (type == -2){
				item.setTextInfo(getResources().getString(R.string.TEXT_ANIMATION_MAINTENCE_CROPS));
			}
			listItemAnimations.add(item);
		}	
		
		/**
		 * Harvests the ready crop at the given tile, or all ready crops
		 * 
		 */
		private void harvestPlant(int posX, int posY, boolean recolectAll) {
			int masteredWin = 0;
			int expWin = 0;
			int energyToQuit = -1;	
			for (int i = 0; i < NTree; i++) {
				boolean canRecolect = false;
				//if the storage is fill then do not recolect
				if (!isStorageFull(1)){
					if (recolectAll){
						if (tree[i].isReady()){
							canRecolect = true;
							masteredWin+=2;
							energyToQuit = 0;
						}
					}
					else if (tree[i].getPosX() == posX 
							&& tree[i].getPosY()== posY
							&& tree[i].isReady()){
						canRecolect = true;
					}
				}
				
				if (canRecolect){
					int[] position = calculatePosInitialMap(posX, posY);
					if (assignQuantity(0, energyToQuit, 0, 0, 0, 0, 0, position[0] + World.posWorldX, position[1] + World.posWorldY)){
						expWin += tree[i].getXpEarn() + Bonus.bonusXPBuildingSpecial;
						restValueMission(0, tree[i].getType(),1);
						collectionInCrops(i);
						validateAchievements(0, 1);
						addToStorage(tree[i].getType(), 1);
						itemsCrops.get(getIndexByID(tree[i].getType())).setQuantityMastered(2);
						winMasteredCrops(getIndexByID(tree[i].getType()));
						//The crop dies after this harvest
						if (!tree[i].isNotDied()){
							mapContaints[tree[i].getPosY()][tree[i].getPosX()] = 1;
							for (int plowIndex = 0; plowIndex < plowPut.size(); plowIndex++){
								if (plowPut.get(plowIndex).getTiledX() == tree[i].getPosX()
										&& plowPut.get(plowIndex).getTiledY() == tree[i].getPosY()){
									plowPut.get(plowIndex).setType(1);
									mapObjects[tree[i].getPosY()][tree[i].getPosX()] = plowIndex;
									break;
								}
							}
							tree[i].died();
						}
						else {
							tree[i].setTiled(0);
							tree[i].timeWatering = 20;
							tree[i].timeTransWater = 0;
							tree[i].setTimeTranscurrent(0);
						}
						
						if (!recolectAll){
							assignQuantity(
									2, 
									0, 
									0, 
									0, 
									0, 
									0, 
									expWin, 
									position[0] + World.posWorldX, position[1] + World.posWorldY);
							break;
						}
					}
				}
			}
			
			if (recolectAll){
				assignQuantity(
						masteredWin, 
						0, 
						0, 
						0, 
						0, 
						0, 
						expWin, 
						mCanvasWidth/2, 
						mCanvasHeight/2);
			}
		}
		
		private int getQuanttiyStorage(){
			int quantity = 0;
			for (ItemStorage item: itemStorage){
				quantity += item.getQuantity();
			}
			return quantity;
		}
		
		/**
		 * Checks whether adding the quantity exceeds the storage capacity
		 * 
		 */
		private boolean isStorageFull(int quantity){
			if (getQuanttiyStorage()+quantity > maxItemStorage){
				setStateGame((byte)52);
				return true;
			}
			return false;
		}

		/**
		 * Paints the action loading bar and runs the pending action when it is full
		 * 
		 */
		private void paintBarAction(Canvas canvas, int Pos_X, int Pos_Y){
			if (stateGame == 3){
				if (indexBarAccion< loadingBarFull.getWidth()){
					canvas.drawBitmap(loadingBarEmpty, Pos_X, Pos_Y, null);
					paintAnimationBarLoading(canvas, loadingBarFull, Pos_X, Pos_Y, 
							Pos_X+indexBarAccion, Pos_Y+loadingBarFull.getHeight());
					if (System.currentTimeMillis()-Time_Animation_Bar >= 100){
						Time_Animation_Bar = System.currentTimeMillis();
						indexBarAccion += 12;
					}
				}
				else {
					indexBarAccion = 1;
					//the action is continue
					if (!multitouchList.isEmpty()){
						//Do the current action
						doAction();
						//it can be other action
						multitouchList.remove(currentMultitouch);
					}
				}
			}
		}		
		private void doAction() {
			int objectChoose = 0;
			int tiledX = 0;
			int tiledY = 0;
			int[] initialPixelMap = null;
			int posWorld_X=0;
			int posWorld_Y=0;
			//carga objeto q se ejecuta
			ActionMultitouch acMultitouch = multitouchList.get(currentMultitouch);
			ActionMultitouchEnum action = acMultitouch.getAction();
			objectChoose = acMultitouch.getObjectChose();		
			tiledX = acMultitouch.getTouchX();
			tiledY = acMultitouch.getTouchY();
			lastAction = action;
			switch (action.ordinal() + 1) {
				//****************** ACCION RECLECTAR COSECHA ******************
				case 1:
					harvestPlant(tiledX, tiledY, false);
					canShowInfoAutomatic();
					playSound(mContext, SOUND_HARVEST);
					if(tutorialGame){
						indexPositionTouch++;
						if(indexPositionTouch==4){
							stepTutorial = 7;
							indexPositionTouch = 0;
							preparateMoving(18, 12);
							dissapearMsjTutorial = false;
							buildingsPut[INDEX_BUILDING_FOOD_MILL].setShowCursor(true);	
						}
					}
					break;
//****************** ACCION CARDAR SEMILLA ******************
				case 2:
					plantCrops(tiledX, tiledY, false);
					canShowInfoAutomatic();
					playSound(mContext, SOUND_PLANT);
					if(tutorialGame){
						indexPositionTouch++;
						if(indexPositionTouch==2){
							stepTutorial = 6;
							indexPositionTouch = 0;
						}
					}
					break;
//********@************* ACCION ARAR **************
				case 3:
					 initialPixelMap = calculatePosInitialMap(tiledX, tiledY);
					 posWorld_X = initialPixelMap[0] + World.posWorldX;
					 posWorld_Y = initialPixelMap[1] + World.posWorldY;
					if(assignQuantity(0, 0, 0, 0, 0, 0, 1, posWorld_X, posWorld_Y)){
						plowPut.get(objectChoose).setType(2);
						mapContaints[tiledY][tiledX] = 2;
						playSound(mContext, SOUND_PLOW);
						canShowInfoAutomatic();
						if(tutorialGame){
							indexPositionTouch++;
							if(indexPositionTouch==1){
								stepTutorial = 5;
								indexPositionTouch = 0;
							}
						}
					}
					break;
				//*********ACCION HACIA ARBOL: FERTILIZAR ***********
				case 4:
					tree[objectChoose].setTiled(4);
					canShowInfoAutomatic();
					playSound(mContext, SOUND_FERTILIZE);
					cropChosen = -1;
					break;
				//*********** ACCION ALIMENTAR ANIMALES ***********
				case 5:
					if(assignQuantity(1, -1, 0, -buildingsPut[objectChoose].getFamilyAnimal().getQuantityFeedsNeed(), 0, 0, 1,
							buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2),
							buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY)){
						buildingsPut[objectChoose].getFamilyAnimal().setProducing(true);
						canShowInfoAutomatic();
						if(tutorialGame){
							assignQuantity(0, 0, 0, 0, 0, 0, 16, mCanvasWidth/2, mCanvasHeight/2);
							if(stepTutorial == 9)
								stepTutorial = 10;	
						}
						itemsAnimalsActives.get(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId())).setQuantityMastered(1);
						winMasteredAnimal(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId()));
					}
					break;
				//************ ACCION RECOLECTAR ANIMAL *********
				case 6:
					if(assignQuantity(2, -1, 0, 0, 0, buildingsPut[objectChoose].getFamilyAnimal().getEarnCoinsWithBonus(),
							buildingsPut[objectChoose].getFamilyAnimal().getEarnXPWithBonus(),
							buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2), 
							buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY)){
						buildingsPut[objectChoose].getFamilyAnimal().setProducing(false);
						buildingsPut[objectChoose].getFamilyAnimal().setReadyToReward(false);
						buildingsPut[objectChoose].getFamilyAnimal().restartTimeProducing();
						buildingsPut[objectChoose].getFamilyAnimal().setTimeMaintence(20);
						buildingsPut[objectChoose].getFamilyAnimal().setReadyMaintenance(false);
						itemsAnimalsActives.get(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId())).setQuantityMastered(2);
						winMasteredAnimal(getIndexByID(buildingsPut[objectChoose].getFamilyAnimal().getId()));
						canShowInfoAutomatic();
						if(tutorialGame){
							stepTutorial = 3;
							timeLoading = System.currentTimeMillis();
							dissapearMsjTutorial = false;
						}
						validateAchievements(6, buildingsPut[objectChoose].getFamilyAnimal().getEarnCoinsWithBonus());
						restValueMission(12, 0, buildingsPut[objectChoose].getFamilyAnimal().getEarnCoinsWithBonus());
					}
					break;
				//*********** ACCION REMOVER HIERBA ****************
				case 7:
					mapContaints[tiledY][tiledX] = 2;
					Plow remov = new Plow();
					remov.setTiledX(tiledX);
					remov.setTiledY(tiledY);
					remov.setType(2);
					remov.setMenuRotate(false);
					remov.setCanMove(false);
					plowPut.add(remov);
					mapObjects[tiledY][tiledX] = plowPut.size()-1;
					//se borro el objeto VALE
					vegetationChosen_X = -1;
					vegetationChosen_Y = -1;
					
					restValueMission(5, 0, 1);
					//Logros
					validateAchievements(9, 1);
					//Logros
					collection(8, tiledX, tiledY, 60);
					playSound(mContext, SOUND_REMOVE_GRASS);
					// probabilidad de encontrar diamantes
					if(UtilDordalix.random(0, 100) > 75){
						showPaintDiamondsFound = true;
						diamondsFound = UtilDordalix.random(1, 3);
						quantityDiamonds += diamondsFound;
						restValueMission(6, 0, diamondsFound);
						timeStorageCapacity = System.currentTimeMillis();
					}	
					break;
				//*********** ACCION MANTENIMIENTO ANIMAL ***********
				case 8:
					if(assignQuantity(0, -1, 0, 0, 0, 0, 1,
							buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2),
							buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY)){
						buildingsPut[objectChoose].getFamilyAnimal().setReadyMaintenance(false);
						buildingsPut[objectChoose].getFamilyAnimal().setAnimationMaintence(true);
						// el mantenimiento reduce un 7% el tiempo de produccion
						int discount = (int) (buildingsPut[objectChoose].getFamilyAnimal().getTimeToProduce() * 0.07);
						buildingsPut[objectChoose].getFamilyAnimal().updateTimeProducing(discount);
						buildingsPut[objectChoose].getFamilyAnimal().setTimeMaintence(600);
						canShowInfoAutomatic();
						addAnimationText(-1,
								buildingsPut[objectChoose].getPositionFinal_X()-(World.tamTiledX/2),
								buildingsPut[objectChoose].getPositionFinal_Y() - World.tamTiledY);
					}
					break;
				//*********ACCION HACIA ARBOL: REGAR ***********
				case 9:
					initialPixelMap = calculatePosInitialMap(tiledX, tiledY);
					 posWorld_X = initialPixelMap[0] + World.posWorldX;
					 posWorld_Y = initialPixelMap[1] + World.posWorldY;
					if(assignQuantity(0, -1, 0, 0, 0, 0, 1, posWorld_X, posWorld_Y)){
						tree[objectChoose].animationReadyWatering = true;
						addAnimationText(-2, initialPixelMap[0]+World.posWorldX, initialPixelMap[1]+World.posWorldY);
						canShowInfoAutomatic();
						playSound(mContext, SOUND_WATER);
					}
					break;
				default:
					break;
			}
		}
		private void soundAnimal(int typeAnimal, int idAnimal) {
			int type;
			if(typeAnimal == 2){
				//DOG
				type = UtilDordalix.random(1, 3);
				if(type==1)
					playSound(mContext, SOUND_DOG1);
				else if(type == 2)
					playSound(mContext, SOUND_DOG2);
				else if(type == 3)
					playSound(mContext, SOUND_DOG3);
			}else if(typeAnimal == 1){
				//CAT
				type = UtilDordalix.random(1, 2);
				if(type==1)
					playSound(mContext, SOUND_CAT1);
				else if(type == 2)
					playSound(mContext, SOUND_CAT2);
			}else{
				String namePlayS = "";
				if(idAnimal==38 || idAnimal==33 || idAnimal==41 || idAnimal==78)
					namePlayS = "fish";
				else if(idAnimal==30)
					namePlayS = "duck";
				else if(idAnimal==32 || idAnimal==42 || idAnimal==34)
					namePlayS = "reptile";
				else if(idAnimal==50 || idAnimal == 45 || idAnimal==46 || idAnimal==36)
					namePlayS = "bird";
				else if(idAnimal==37)
					namePlayS = "frog";
				else if(idAnimal==47)
					namePlayS = "pig";
				else
					namePlayS = "roedor";

	        	if(namePlayS.contains("bird")){
	        		type = UtilDordalix.random(1, 3);
	        		if(type==1)
						playSound(mContext, SOUND_BIRD1);
					else if(type == 2)
						playSound(mContext, SOUND_BIRD2);
					else
						playSound(mContext, SOUND_BIRD3);
	        	}else if(namePlayS.contains("fish")){
	        		type = UtilDordalix.random(1, 2);
	        		if(type==1)
						playSound(mContext, SOUND_FISH1);
					else if(type == 2)
						playSound(mContext, SOUND_FISH2);
	        		
	        	}else if(namePlayS.contains("frog")){
	        		type = UtilDordalix.random(1, 2);					
	        		if(type==1)
						playSound(mContext, SOUND_FROG1);
					else if(type == 2)
						playSound(mContext, SOUND_FROG2);
	        	}else if(namePlayS.contains("reptile")){
	        		type = UtilDordalix.random(1, 2);
					
	        		if(type==1)
						playSound(mContext, SOUND_REPTILE1);
					else if(type == 2)
						playSound(mContext, SOUND_REPTILE2);
	        	}else if(namePlayS.contains("roedor")){
	        		type = UtilDordalix.random(1, 2);
					
	        		if(type==1)
						playSound(mContext, SOUND_RODE1);
					else if(type == 2)
						playSound(mContext, SOUND_RODE2);
	        	}else if(namePlayS.contains("pig")){
	        		playSound(mContext, SOUND_PIG);
	        	}else if(namePlayS.contains("duck")){
	        		playSound(mContext, SOUND_DUCK);
	        	}
			}
			
		}
		private void paintDiamondsFound(Canvas canvas) {
			if(showPaintDiamondsFound){
				Bitmap[] imgSes = new Bitmap[2];
				imgSes[0] = diamondSmall;
				String[] textValues = new String[2];
				textValues[0] = getStringById(R.string.FOUND).replaceAll("X", ""+diamondsFound);
				textValues[1] = getStringById(R.string.DIAMONDS);
				UtilDordalix.PaintTextWithImageInLine(canvas, textValues, imgSes, fontLeftWhiteMed, 
						mCanvasWidth/2, panelCoins.getImage().getHeight()+40, false, 1.0f);
				
				paintAnimationFoundObject(canvas, diamondSmall, mCanvasWidth/2, mCanvasHeight/2);
				if( (System.currentTimeMillis() - timeStorageCapacity) >= 4000){
					timeStorageCapacity = System.currentTimeMillis();
					showPaintDiamondsFound = false;
				}
			}			
		}
		//animacion de objecto encontrado al picar algo
		private void paintAnimationFoundObject(Canvas canvas, Bitmap auxImage, int posX, int posY) {
			//dibujar fondo rotando
			UtilDordalix.paintImageRotate(canvas, backgroundFoundObecjt, posX, posY, 6, true);
			//dibujar objecto encotrado			
			canvas.drawBitmap(auxImage, posX - auxImage.getWidth()/2, posY - auxImage.getHeight()/2, null);
		}
		
		private boolean touchInCarTruck(int[][] touch) {
			boolean isInCarTruck = false;
			if(carTruck.isActive() == true && carTruck.isStop()==true && 
					carTruck.getTiled_X() == touch[0][0] && carTruck.getTiled_Y() == touch[0][1]){
				boolean getReward = true;
				
				for(int i=0; i<missionTruck.getTypeItemRequired().length; i++){					
					// valida que este en el storage cantidades
					if(getQuantityItemInStorage(itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId()) < missionTruck.getQuantityItemRequired()[i]){
						getReward = false;
						break;
					}					
				}
				if(missionTruck.isReward()){
					missionTruck.setReward(false);
					assignQuantity(0, 0, 0, 0, 0, missionTruck.getRewardCoins(), missionTruck.getRewardXp(),
							carTruck.getPosition_X(), carTruck.getPosition_Y());
					//Chance de ruleta
					int rand = UtilDordalix.random(1, 100);
					if(rand < 65){
						stateGame = 30;
						speedRullet = 0;
						UtilDordalix.rotateScale = 10;
						cellWinRulet = 0;
						spinFree = true;
					}
				}else{
					if(getReward){
						carTruck.setStop(false);
						timeCarTruck = 40;
						restValueMission(14, 0, 1);
						validateAchievements(3, 1);
						// entregaItem y rebajar del storage
						for(int i=0; i<missionTruck.getTypeItemRequired().length; i++){
							for(ItemStorage item: itemStorage){
								if( itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId() == item.getId() ){
									item.setQuantity(item.getQuantity()-missionTruck.getQuantityItemRequired()[i]);
									break;
								}
							}	
						}						
					}else{
						//MOSTRAR MSJ DE AUSENCIA DE ITEM en el alm 
						stateGame = 37;
					}
				}
				isInCarTruck = true;
			}
			return isInCarTruck;
		}

		private boolean touchInVegetation(int[][] touch) {

			boolean isInVegetation = false;

			if (vegetationChosen_X == -1
					|| touch[0][1] != vegetationChosen_Y
					|| touch[0][0] != vegetationChosen_X) {
				// Vegetation tiles 11 to 15 cost more to remove the higher the code
				switch (mapContaints[touch[0][1]][touch[0][0]]) {
				case 11:
					isInVegetation = true;
					quantRemoVege = 250;
					break;
				case 12:
					isInVegetation = true;
					quantRemoVege = 500;
					break;
				case 13:
					isInVegetation = true;
					quantRemoVege = 750;
					break;
				case 14:
					isInVegetation = true;
					quantRemoVege = 1000;
					break;
				case 15:
					isInVegetation = true;
					quantRemoVege = 1250;
					break;
				}

				if (isInVegetation) {
					desSelectAll();
					vegetationChosen_X = touch[0][0];
					vegetationChosen_Y = touch[0][1];
				}

			} else {
				multitouchList.add(new ActionMultitouch(
						ActionMultitouchEnum.REMOVE_VEGETATION, touch[0][0],
						touch[0][1]));
				isInVegetation = true;
			}

			return isInVegetation;
		}

		private void paintMsgRemoveVegetation(Canvas canvas, int Pos_Initial_Map_X,
				int Pos_Initial_Map_Y, int tiledX, int tiledY) {
			int posBackMsjSelected_X = World.posWorldX
					+ Pos_Initial_Map_X + World.tamTiledX / 2
					- backgMsjSelected.getWidth() / 2;
			int posBackMsjSelected_Y = World.posWorldY
					+ Pos_Initial_Map_Y + World.tamTiledY;

			String msjToShow = getStringById(R.string.TAP_REMOVE_PLANT)
					+ " " + quantRemoVege;

			canvas.drawBitmap(backgMsjSelected, posBackMsjSelected_X,
					posBackMsjSelected_Y, null);

			UtilDordalix.paintDivisionText(canvas, msjToShow,
					posBackMsjSelected_X + backgMsjSelected.getWidth()
							/ 2, posBackMsjSelected_Y
							+ backgMsjSelected.getHeight() / 2
							- 15, 16, fontCenterBlackMed);
		}

		private boolean touchInEarth(int[][] touch) {

			boolean isInEarth;

			// Verificar si el touch esta encima de la tierra
			isInEarth = false;
			for (int i = 0; i < plowPut.size(); i++) {
				if (plowPut.get(i).getTiledX() == touch[0][0]
						&& plowPut.get(i).getTiledY() == touch[0][1]) {
					isInEarth = true;

					if (plowPut.get(i).getType() == 2) {
						if (choseCropsInMarket != -1) {

							multitouchList
									.add(new ActionMultitouch(
											ActionMultitouchEnum.PLANT_CROPS,
											touch[0][0], touch[0][1]));

						} else {
							stateGame = 8;
							plowChoseToPlant_X = touch[0][0];
							plowChoseToPlant_Y = touch[0][1];

							showNumberPage(lastPageCrops);
						}

					} else {
						ActionMultitouch action = new ActionMultitouch(
								ActionMultitouchEnum.PLOW, touch[0][0],
								touch[0][1]);
						action.setObjectChose(i);

						multitouchList.add(action);
					}
					break;
				}
			}
			return isInEarth;
		}

		private boolean touchInUIMain(MotionEvent event) {

			boolean isInUIMain = true;

			if (panelCoins.touch(event)) {
				stateGame = 25;
			} else if (starNivelEmpty.touch(event)) {
				// The level star takes the touch without any action
			} else if (panelDiamonds.touch(event)) {
				stateGame = 24;
			} else if (panelSeeds.touch(event)) {
				stateGame = 35;

			} else if (iconNursey.touch(event)) {
				stateGame = 27;
			} else if (iconMission.touch(event)) {
				stateGame = 6;
				currentPage = lastPageMission;
				startObjects = (lastPageMission - 1) - 1;
				endObjects = (lastPageMission - 1) + 4;

				animationMoveShop = false;

				buildingChosen = -1;
				cropChosen = -1;
				plowChosen = -1;
				decorationChosen = -1;
			} else {
				isInUIMain = false;
			}

			return isInUIMain;

		}

		private boolean touchInButtonBoost(MotionEvent event, int[][] touch,
				boolean isVerifacteTouch) {

			boolean isInButtonBoost = false;

			// Verificar si esta con Boton de interacion
			if (buildingChosen != -1
					&& buildingsPut[buildingChosen]
							.isShowTimeUnderConstruction()
					&& !buildingsPut[buildingChosen].isReady()) {

				// Verificar si la construccion es nueva o la termino
				int[] posButton = calculatePosInitialMap(
						buildingsPut[buildingChosen].getTiledX(),
						buildingsPut[buildingChosen].getTiledY());

				int posXLess = posButton[0] + World.posWorldX
						+ World.tamTiledX / 2 - buttonBoost.getWidth() / 2;
				int posYLess = posButton[1] + World.posWorldY
						+ World.tamTiledY;
				int posXBig = posXLess + buttonBoost.getWidth();
				int posYBig = posYLess + buttonBoost.getHeight();
				// Validar si se hizo click en el componente
				if (buildingsPut[buildingChosen]
						.getTimeUnderConstruct() != 0
						&& UtilDordalix
								.thereIsTouch(event, posXLess, posXBig,
										posYLess, posYBig)) {
					isInButtonBoost = true;

					if (!isVerifacteTouch) {
						stateGame = 13;
						// Validar cantidad de Tiempo

						int timeInMinutes = buildingsPut[buildingChosen]
								.getTimeUnderConstruct() / 60;
						diamondsToBoost = skipDiamondTime(timeInMinutes);
						actionChoosed = ActionBoost.BOOST_CONSTRUCTION;
					}

				}

			} else if (buildingChosen != -1
					&& buildingsPut[buildingChosen].isReady()
					&& buildingsPut[buildingChosen].isShowTimeUnderConstruction()) {

				int posXLess = posIconBoost_X;
				int posYLess = posIcon_Y;
				int posXBig = posXLess + iconWatering.getWidth();
				int posYBig = posYLess + iconWatering.getHeight();

				if (UtilDordalix.thereIsTouch(event, posXLess, posXBig,
						posYLess, posYBig)) {
					isInButtonBoost = true;

					if (!isVerifacteTouch) {
						// Validar cantidad de Aminales ya reproducidos
						if (buildingsPut[buildingChosen]
								.getFamilyAnimal()
								.getNumberAnimals() < 4) {

							indexAnimalChose = getIndexByID(buildingsPut[buildingChosen]
									.getFamilyAnimal().getId());
							stateGame = 12;

							for (int i = 0; i < 6; i++) {
								if (bedNursey[i].isBedBusy() == true
										&& bedNursey[i].getIndexBuilding() == buildingChosen) {
									stateGame = 27;

									buildingsPut[buildingChosen]
											.setShowTimeUnderConstruction(false);
									buildingChosen = -1;
									break;
								}
							}
						} else if (buildingsPut[buildingChosen].getLevel() < 3) {

							indexAnimalChose = getIndexByID(buildingsPut[buildingChosen]
									.getFamilyAnimal().getId());

							stateGame = 31;

						}
					}

				} else {
					// Verificar si esta con Boton de la accion

					posXLess = posIconBoost_X + difBetweenIconMenu;

					posXBig = posXLess + labelAction.getWidth();
					posYBig = posYLess + labelAction.getHeight() + 5;

					if (UtilDordalix
							.thereIsTouch(event, posXLess, posXBig, posYLess,
									posYBig)) {
						if (!isVerifacteTouch) {
							isInButtonBoost = true;

							stateGame = 13;
							// Validar cantidad de Tiempo

							diamondsToBoost = skipDiamondTime(buildingsPut[buildingChosen]
									.getFamilyAnimal().getTimeForReward() / 60);
							actionChoosed = ActionBoost.COLLECT_ANIMAL;
						}
					}

				}

			} else if (cropChosen != -1
					&& !tree[cropChosen].isMenuRotate()) {
				// Verificar Iconos y Botones al seleccionar un Cultivo
				int posXLess = posIconBoost_X;
				int posYLess = posIcon_Y;
				int posXBig = posXLess + iconWatering.getWidth();
				int posYBig = posYLess + iconWatering.getHeight();

				if (UtilDordalix.thereIsTouch(event, posXLess, posXBig,
						posYLess, posYBig)) {
					if (!isVerifacteTouch) {
						isInButtonBoost = true;

						if (cropChosen != -1
								&& tree[cropChosen].isNotDied()) {
							stateGame = 67;
						}

					}

				} else {
					// Verificar si esta con Boton de la accion

					posXLess = posIconBoost_X + difBetweenIconMenu;
					posXBig = posXLess + labelAction.getWidth();
					posYBig = posYLess + labelAction.getHeight() + 5;

					if (UtilDordalix
							.thereIsTouch(event, posXLess, posXBig, posYLess,
									posYBig)) {
						isInButtonBoost = true;

						if (!isVerifacteTouch) {

							stateGame = 13;
							// Validar cantidad de Tiempo

							diamondsToBoost = skipDiamondTime((tree[cropChosen]
									.getTimeFinalGrow() * 60 - tree[cropChosen]
									.getTimeTranscurrent()) / 60);

							actionChoosed = ActionBoost.BOOST_CROPS;
						}
					}

				}
			}
			return isInButtonBoost;
		}

		private boolean assignQuantity(int masteredCrops,
				int energyAmount, int rewardOfBed, int seeds, int diamonds,
				int coins, int exp, int posAnimation_X, int posAnimation_Y) {
			boolean isPosible = false;

			if (quantityCoins + coins < 0) {

				stateGame = 25;
			} else if (quantityDiamonds + diamonds < 0) {
				stateGame = 24;

			} else if (quantitySeed + seeds < 0) {
				stateGame = 35;

			} else {
				isPosible = true;

				if (coins > 0) {
					coins += 0;
				}

				if (coins < 0) {
					playSound(mContext, SOUND_SPENT_GOLD);
				} else if (coins > 0) {
					playSound(mContext, SOUND_EARNED_GOLD);

				} else if (diamonds > 0) {
					playSound(mContext, SOUND_EARNED_DIAMONDS);
				} else if (diamonds < 0) {
					playSound(mContext, SOUND_SPENT_DIAMONDS);
				} else if (exp > 0) {
					playSound(mContext, SOUND_EARNED_XP);
				}

				posAnimationQuantity_X = World.tamTiledX / 2
						+ posAnimation_X;
				posAnimationQuantity_Y = World.tamTiledY / 2
						+ posAnimation_Y;

				quantityDiamonds += diamonds;
				quantityCoins += coins;
				quantityExp += exp;
				quantitySeed += seeds;

				indexStarAnim = 1;
				if (coins != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							0, posAnimationQuantity_X,
							posAnimationQuantity_Y, panelCoins.getPosX(),
							panelCoins.getPosY(), panelCoins.getImage()
									.getWidth(),
							panelCoins.getImage().getHeight(), coins);

					listItemAnimations.add(itemAnimation);
				}

				if (exp != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							1, posAnimationQuantity_X,
							posAnimationQuantity_Y,
							starNivelEmpty.getPosX(),
							starNivelEmpty.getPosY(), starNivelEmpty
									.getImage().getWidth(), starNivelEmpty
									.getImage().getHeight(), exp);

					listItemAnimations.add(itemAnimation);
				}

				if (diamonds != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							2, posAnimationQuantity_X,
							posAnimationQuantity_Y,
							panelDiamonds.getPosX(), panelDiamonds.getPosY(),
							panelDiamonds.getImage().getWidth(),
							panelDiamonds.getImage().getHeight(), diamonds);

					listItemAnimations.add(itemAnimation);
				}

				if (seeds != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							3, posAnimationQuantity_X,
							posAnimationQuantity_Y, panelSeeds.getPosX(),
							panelSeeds.getPosY(), panelSeeds.getImage()
									.getWidth(), panelSeeds.getImage()
									.getHeight(), seeds);

					listItemAnimations.add(itemAnimation);
				}

				if (masteredCrops != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							5, posAnimationQuantity_X,
							posAnimationQuantity_Y, mCanvasWidth / 2, 0,
							panelSeeds.getImage().getWidth(),
							panelSeeds.getImage().getHeight(), masteredCrops);

					listItemAnimations.add(itemAnimation);
				}

				if (rewardOfBed != 0) {
					ItemAnimation itemAnimation = new ItemAnimation(
							rewardOfBed, posAnimationQuantity_X,
							posAnimationQuantity_Y, mCanvasWidth / 2, 0,
							panelSeeds.getImage().getWidth(),
							panelSeeds.getImage().getHeight(), 1);

					listItemAnimations.add(itemAnimation);
				}

				validateLevelUp();

				animationQuantity = true;
				animationQuantityTime = System.currentTimeMillis();

			}
			return isPosible;
		}

		private void validateLevelUp() {
			if (quantityExp >= SetupGame.LEVELS_WIN[nLevel]) {
				if (stateGame != 44 && stateGame != 43) {
					setStateGame((byte) 43);
					indexBarAccion = 0;

				}
			}
		}


	// Render the view..
		private void paintAnimationQuantityUp (Canvas canvas) {
			if (animationQuantity) {
				if (indexStarAnim >= 0) {
					canvas.drawBitmap(animationStarRecollect[indexStarAnim], (posAnimationQuantity_X - animationStarRecollect[indexStarAnim].getWidth() / 2), (posAnimationQuantity_Y - animationStarRecollect[indexStarAnim].getHeight() / 2), null);
				}

				// ANIMA??O DE QUANTIDADE
				boolean lastItem = true;
				for (ItemAnimation item : listItemAnimations) {
					item.paint(canvas, fontCenterWhiteMed);
					if (item.isActive()) {
						item.update();

						// Animar o painel dos itens
						if (!item.isActive()) {
							switch (item.getType()) {
								case 0: panelCoins.setSelected(true); break;
								case 2: panelDiamonds.setSelected(true); break;
								case 3: panelSeeds.setSelected(true); break;
								case 1:
									starNivelFull.setSelected(true);
									starNivelEmpty.setSelected(true);
								break;
							}
						}
					}
					if (item.isActive()) {
						lastItem = false;
					}
				}

				if (System.currentTimeMillis() - animationQuantityTime >= 50) {
					animationQuantityTime = System.currentTimeMillis();
					indexStarAnim--;
					if (lastItem) {
						listItemAnimations.clear();
						indexStarAnim = 1;
						animationQuantity = false;
					}
				}
			} // FIM DA ANIMA??O DA QUANTIDADE
		}

		/* Verificar se toucou em expansion de plantas
		 * @param touch multi
		 * @return boolean se a anima??o foi lan?ada ou n?o */
		private boolean touchInExpansionCrop(int[][] touch) {
			final int X = 26, Y = 9;
			boolean activeExpansion = false;
			int x_scale = touch[0][0] - X, y_scale = touch[0][1] - Y;

			if (	y_scale >= 0 && x_scale >= 0 &&
					(y_scale / 4) <= 0 && x_scale < 16 &&
					x_scale >= 0 && (y_scale / 4) >= 0) {

				if (mapExpansionCrops[y_scale / 4][x_scale / 1] == 1) {
					activeExpansion = true;
					initExpand_X = ((x_scale / 1) * 1) + X;
					initExpand_Y = ((y_scale / 4) * 4) + Y;
					stateGame = 17;
					desSelectAll();
				}
			}

			return activeExpansion;
		}

		/* Verificar se toucou em expansion
		 * @param touch multi
		 * @return boolean se a anima??o foi lan?ada ou n?o */
		private boolean touchInExpansion(int[][] touch) {
			boolean activeExpansion = false;
			byte state = 51;

			/* Verificar qual estado da grama */
			if (expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[0] == 0) {
				state = 15;
			}

			/* Verificar se está dentro do mapa */
			if (touch[0][1] >= 0 && touch[0][0] >= 0
					&& touch[0][1] < World.MAT_SUP_Y
					&& touch[0][0] < World.MAT_SUP_X) {

				/* Verificar Estado */
				if (mapContaints[touch[0][1]][touch[0][0]] == 8) {
					state = 16;
				} else if (mapContaints[touch[0][1]][touch[0][0]] == 19) {
					state = 15;
				}

				/* Verificar a coluna e a linha da expansao */
				if (touch[0][1] >= 17 && touch[0][1] <= Constants.startExpansionY && touch[0][0] == Constants.startExpansionX) {
					activeExpansion = true;
					stateGame = state;
				} else if (touch[0][0] >= 16 && touch[0][0] <= Constants.startExpansionX && touch[0][1] == Constants.startExpansionY) {
					activeExpansion = true;
					stateGame = state;
				}
			}

			return activeExpansion;
		}

		/**
		 * Fun??o para guiar o toch pelo usu?rio numa posi??o toucada (iten_x, itemY).
		 *
		 * @param touch posi??o do toque.
		 * @param onlyVerificateTouch verficar se s? verificando sem efetuar nenhuma acao de toque.
		 * @return Verdadeirou ou Falso, depedendo se o toch foi efetivo ou n?o em cima de algum item.
		 */
		private boolean touchInBuilding(int[][] touch, boolean onlyVerificateTouch, MotionEvent event) {
			boolean active = false;

			for (int i = 0; i < nBuildingsPut; i++) {

				if (	(buildingsPut[i].getTiledX() == touch[0][0] && buildingsPut[i].getTiledY() == touch[0][1]) ||
						(buildingsPut[i].isFourSpace() && ((buildingsPut[i].getTiledX_1() == touch[0][0] &&	buildingsPut[i].getTiledY_1() == touch[0][1]) ||
						(buildingsPut[i].getTiledX_2() == touch[0][0] && buildingsPut[i].getTiledY_2() == touch[0][1]) ||
						(buildingsPut[i].getTiledX_3() == touch[0][0] && buildingsPut[i].getTiledY_3() == touch[0][1])))) {

					/* Desselecionar os Animais. */
					desSelectAll();
					buildingChosen = i;
					active = true;

					if (!onlyVerificateTouch) {
						World.posMoveFreeX = 0;
						World.posMoveFreeY = 0;

						switch (buildingsPut[i].getClassType()) {
							case 1:
								touchInBuildingStorage();
								break;
							case 2:
								touchInBuildingAchievements();
								break;
							case 3:
								touchInBuildingFeedMill();
								break;
							case 5:
							case 6:
							case 7:
								touchInBuildingSpecials(i); break;
							case 10: break;
							case 11: touchInBuildingTruck(); break;
							case 12: touchInBuildingWheel(); break;
							case 13: touchInBuildingBreed(); break;
							default:
								touchInBuildingAnimals(i, event);
								soundAnimal(buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal(),
										buildingsPut[buildingChosen].getFamilyAnimal().getId());
								break;
						}
					}
					break;
				}

			}

			return active;
		}


		/**
		 * Fun??o que debe realizar toas as a??es perantes o toque no Caminh?o
		 */
		private void touchInBuildingTruck() {
			/* Verificar se está pronto pra enviar o caminhão. */
			if (carTruck.isActive() && carTruck.isStop()) {
				boolean activeRecompense = true;
				for (int i = 0; i < missionTruck.getTypeItemRequired().length; i++) {
					/* Verificar Quantidade Materials */
					int quantityInStorage = getQuantityItemInStorage(itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId());
					if (quantityInStorage < missionTruck.getQuantityItemRequired()[i]) {
						activeRecompense = false;
						break;
					}
				}

				/* Verificar se está inativo para recolectar de volta. */
				if (missionTruck.isReward()) {
					missionTruck.setReward(false);
					assignQuantity(0, 0, 0, 0, 0,
							missionTruck.getRewardCoins(),
							missionTruck.getRewardXp(), carTruck.getPosition_X(), carTruck.getPosition_Y());

					/* Verificar se ganou algum Bônus */
					if (UtilDordalix.random(1, 100) < 65) {
						stateGame = 30;
						speedRullet = 0;
						UtilDordalix.rotateScale = 10.0f;
						cellWinRulet = 0;
						spinFree = true;
					}
				} else if (activeRecompense) {
					/* Verificar se foi concluido e realizar a recompensa. */
					carTruck.setStop(false);
					timeCarTruck = 40L;
					restValueMission(14, 0, 1);
					validateAchievements(3, 1);

					for (int i = 0; i < missionTruck.getTypeItemRequired().length; i++) {
						for (ItemStorage item : itemStorage) {
							if (itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId() == item.getId()) {
								item.setQuantity(item.getQuantity() - missionTruck.getQuantityItemRequired()[i]);
								break;
							}
						}
					}
				} else {
					/* Puxar menu para ser completo. */
					stateGame = 37;
				}
			}
		}

		/**
		 * Fun??o para ajustar as mensages e os pets e suas especias.
		 *
		 * @param i
		 */
		private void touchInBuildingSpecials(int i) {
			if (!stateOnlyGreen) {
				stateGame = 29;
			}
		}

		/**
		 * Fun??o para colocar o estado do storage, en modo defini??o da venda.
		 */
		private void touchInBuildingStorage() {
			if (!stateOnlyGreen) { stateGame = 18; quantityCropToSell = 0; pageInStorage = 1; }
		}

		/**
		 * Fun??o para colocar o estado do feedmill.
		 */
		private void touchInBuildingFeedMill() {
			if (!stateOnlyGreen) { stateGame = 19; quantityCropToSell = 0; pageInStorage = 1; }
		}

		/**
		 * Fun??o para colocar o estado do breeding, o proceso de castra??o dos animais.
		 */
		private void touchInBuildingBreed() {
			if (buildingsPut[buildingChosen].isReady()) {
				stateGame = 32;
				breedingChoose_1 = -1;
				breedingChoose_2 = -1;
				crossBreedChoosed = -1;
			} else {
				backupStateGame = -1;
				goToCompleteMaterials(buildingChosen);
				stateGame = 14;
			}
		}

		/**
		 * Fun??o para colocar o estado da loteria!
		 */
		private void touchInBuildingWheel() {
			if (!stateOnlyGreen) {
				stateGame = 30;
				speedRullet = 0;
				UtilDordalix.rotateScale = 10.0f;
				cellWinRulet = 0;
			}
		}

		/**
		 * Fun??o para selecionar a janela dos achievements, tendo informa??o sobre discierto.
		 */
		private void touchInBuildingAchievements() {
			if (!stateOnlyGreen) {
				stateGame = 20;

				/* Caso os achievements estejam ativos, ai procurar se tem. */
				if (Constants.achiviementsActive) {
					for (int s = 0; s < CURRENT_QUANTITY_ACHIEVEMENTS.length; s+=2) {

						if (CURRENT_QUANTITY_ACHIEVEMENTS[s] >= ACHIEVEMENTS_INFO[s][LEVEL_ACHIEVEMENTS[s] * 2]) {
							pageAchievements = s;
							break;
						} else {
							if (s+1 < CURRENT_QUANTITY_ACHIEVEMENTS.length) {
								if (CURRENT_QUANTITY_ACHIEVEMENTS[s+1] >= ACHIEVEMENTS_INFO[s+1][LEVEL_ACHIEVEMENTS[s+1] * 2]) {
									pageAchievements = s;
									break;
								}
							}
						}

					}
				}

			}
		}

		/**
		 * Validar se não tem nenhum action com a mesma atividade, ou seja que toucou no mesmo objeto.
		 * @param touchX coordenada x do toque.
		 * @param touchY coordenda y do toque
		 * @return true se ainda n?o tem nenhum action nessa posi??o.
		 */
		private boolean validateNoRepeatAction(int touchX, int touchY) {
			boolean noHas = true;
			for (ActionMultitouch action : multitouchList) {
				if (action.getTouchX() == touchX && action.getTouchY() == touchY) {
					noHas = false;
					break;
				}
			}
			return noHas;
		}

		/* Toque num edificio de animais */
		private void touchInBuildingAnimals(int i, MotionEvent event) {
			/* Cancelar por completo a janela do tempo, pois o jogador toucou em outro animal. */
			buildingsPut[i].setShowTimeUnderConstruction(false);

			/* Verifica se estado move, gira completamente o edificio. */
			if (stateOnlyGreen) {
				modeChooseSpace = 2;
				buildingsPut[i].setMenuRotate(true);

				/* Defini se menu est? aberto ou n?o para clicar nele. */
			} else if (!buildingsPut[i].isMenuRotate() && buildingsPut[i].isReady()) {
				if (buildingsPut[i].getFamilyAnimal().isReadyToReward()) {
					ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.RECOLECT_ANIMAL, (buildingsPut[i].getTiledX() + 1), buildingsPut[i].getTiledY());
					action.setObjectChose(i);

					/* DONT HAVE MORE THAN TWO REQUEST IN FINGER. */
					if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())) {
						multitouchList.add(action);
					}
				} else if (buildingsPut[i].getFamilyAnimal().isReadyMaintenance()) {
					ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.MAINTENCE_ANIMAL, (buildingsPut[i].getTiledX() + 1), buildingsPut[i].getTiledY());
					action.setObjectChose(i);

					/* DONT HAVE MORE THAN TWO REQUEST IN FINGER. */
					if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())) {
						multitouchList.add(action);
					}
				} else {
					/* Se En estado Producindo, ent?o n?o deve alimentar. */
					if (!buildingsPut[i].getFamilyAnimal().isProducing()) {
						ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.FEED_ANIMAL, (buildingsPut[i].getTiledX() + 1), buildingsPut[i].getTiledY());
						action.setObjectChose(i);

						/* DONT HAVE MORE THAN TWO REQUEST IN FINGER. */
						if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())) {
							multitouchList.add(action);
						}
					} else {
						buildingsPut[i].setShowTimeUnderConstruction(true);
					}
				}
			} else {
				if (!buildingsPut[i].isOpenBuilding()) {
					/* No está aberto o construction, ent?o botar janela de tempo. */
					buildingsPut[i].setShowTimeUnderConstruction(true);
				} else {
					openBuilding(i);
				}
			}
		}

		/* Processo para abrir o construction */
		private void openBuilding(int i) {
			/* Colocar efeito de anima??o em cima do constru??o, e estrelas do click. */
			final int position [] = calculatePosInitialMap
			(buildingsPut[i].getTiledX(), buildingsPut[i].getTiledY());
			inicializateAnimationCloud(position[0] + World.posWorldX, position[1] + World.posWorldY);

			buildingsPut[i].setReady(true);
			/* S? se for animal ? chamada a produ??o. */
			if (buildingsPut[i].getClassType() == 4) {
				/* Assignar o tempo do produto. */
				buildingsPut[i].getFamilyAnimal().setTimeToProduce(
				itemsAnimalsActives.get(getIndexByID(buildingsPut[i].getFamilyAnimal().getId())).getTime());
				restValueMission(7, buildingsPut[i].getFamilyAnimal().getId(), 1);
				restValueMission(11, 0, 1);
				restValueMission(10, buildingsPut[i].getFamilyAnimal().getId(), 1);

				validateAchievements(13, 1);
				playSound(mContext, SOUND_CONSTRUCTION_FINISHED);
			}
		}
		
		/* Lan?ar a anima??o das nuvens e estrelas na posi??o dada. */
		private void inicializateAnimationCloud(int initCloud_X, int initCloud_Y) {
			animationCloudActive = true;
			
			// Inicializar anima??o em si, para as telas!
			posInitStar_X = initCloud_X;
			posInitStar_Y = initCloud_Y;

			// Centros das nuvens
			int center_cloud_X = initCloud_X - 90;
			int center_cloud_Y = initCloud_Y;
			
			// Estrela
			for (int i = 0; i < numberStarAnimation; i++) {
				starAnimation_X[i] = center_cloud_X + 176;
				starAnimation_Y[i] = center_cloud_Y + 30;
				
				// Asignar aletoriamente o tipo de estrela que sair?
				starAnimationType[i] = UtilDordalix.random(1, 4);
			}
			
			int initPos_X[] = {45, 93, 136, 258, 232, 235, 159};
			int initPos_Y[] = {46, 71, 71, 46, 65, 102, 88};

			
			// Centro das nuvens com rela??o a textura inicial!
			for (int i = 0; i < currentNumberCloud; i++) {
				switch (cloudAnimationType[i]) {
					case 1:
						initPos_X[i] += (cloudAnimation1.getWidth() / 2);
						initPos_Y[i] += (cloudAnimation1.getHeight() / 2);
						break;
					case 2:
						initPos_X[i] += (cloudAnimation2.getWidth() / 2);
						initPos_Y[i] += (cloudAnimation2.getHeight() / 2);
						break;
					case 3:
						initPos_X[i] += (cloudAnimation3.getWidth() / 2);
						initPos_Y[i] += (cloudAnimation3.getHeight() / 2);
						break;
				}
				
				cloudAnimation1_X[i] = initPos_X[i] + center_cloud_X;
				cloudAnimation1_Y[i] = initPos_Y[i] + center_cloud_Y;
			}
			
		}

		private boolean touchInMenuExpress(MotionEvent event) {
			if(!openMenuExpress){
				if(iconsMenuExpress[0].touch(event)){
					playSound(mContext, SOUND_CLICK);
					runAnimationMenuExpress = true;
					openMenuExpress = true;
					isOpenMenu = true;
					canShowInfoAuto = false;
					int posX = mCanvasWidth - iconsMenuExpress[0].getImage().getWidth();
					int spaceBetIcons = 5;
					for(int i=0;i<5;i++){
						iconsMenuExpress[i].setPosX(posX);
						iconsMenuExpress[i].setPosY((mCanvasHeight - iconsMenuExpress[i].getImage().getHeight()) );
						posX += ( iconsMenuExpress[0].getImage().getWidth() + spaceBetIcons );
					}
					desSelectAll();
					return true;
				}
			}else if( openMenuExpress && !runAnimationMenuExpress ){
				if(iconsMenuExpress[0].touch(event)){
					runAnimationMenuExpress = true;
					isOpenMenu = false;
				}	else{	
					if(iconsMenuExpress[2].touch(event)){
						resetAllObjectChoosed();
						stateGame = 5;
						closeMenuExpress();
	/* For Cross Breeding */		}	else if( iconsMenuExpress[4].touch(event) ){
										if (buildingsPut[INDEX_BUILDING_BREED].isReady()){
											if(!crossBreed.isEmpty()){
												stateGame = 32;
												breedingChoose_1 = -1;
												breedingChoose_2 = -1;
												crossBreedChoosed = -1;
											}		
										} else{
											stateGame = 57;
										}
										closeMenuExpress();
								}  else if( iconsMenuExpress[1].touch(event) ){
										stateOnlyGreen = true;
										isBuyingBuild = false;
										World.posMoveFreeX = 0;
										World.posMoveFreeY = 0;
										resetAllObjectChoosed();	
										runAnimationMenuExpress = true;
										isOpenMenu = false;
								}  else if( iconsMenuExpress[3].touch(event) ){
										resetAllObjectChoosed();
										stateGame = 34;
										closeMenuExpress();
									}	else{
										closeMenuExpress();
										return false;
									}
				}
				//Success
				return true;
			}
			return false;
		} // End Touch MENU EXPRESS
		
		private void resetAllObjectChoosed() {
			buildingChosen = -1;
			cropChosen = -1;
			plowChosen = -1;
			decorationChosen = -1;
		}

		
		private void closeMenuExpress() {
			openMenuExpress = false;
			iconsMenuExpress[0].setPosX(mCanvasWidth - iconsMenuExpress[0].getImage().getWidth());
			playSound(mContext, SOUND_CLICK);
		}

		
		/**
		 * Metodo executado no evento de Touch MOVE so Surface View
		 */
		public  boolean doMove(MotionEvent event) {
			boolean retorno = true;
			synchronized (mSurfaceHolder) {
				switch (stateGame) {
				case 3:
				    if(tutorialGame){
					    return true;
				    }
					//Check if Touch in Object Moveto Move it
					if(stateOnlyGreen && touchObjectInMove(event)){	//VERIFICA SE APERTOU EM UM OBJETO CASO SIM O MOVIMENTA
						moveObject(event);
						return false;				
					}
					
					if(stateOnlyGreen){
						moveObject_2(event);
					}
					
					if(zoomActive()){
						return true;
					}
					
					//Detect if Objet is MOveING!
					float[] updatePress;

					if(doMove){
						//Check if is MOVING..
						updatePress = World.moveMainGame(event, posPressX, posPressY, mCanvasWidth, mCanvasHeight);
						if(updatePress[2]==0){
							doMove = false;
						}
					}else{
						//Check if isNot MOVING..
						updatePress = World.moveMainGame(event, posPressX, posPressY, mCanvasWidth, mCanvasHeight);
						if(updatePress[2]==1){
							doMove = true;
						}
					}
					posPressX = updatePress[0];
					posPressY = updatePress[1];
					
					break;
				case 8:
					if (tutorialGame){
						return false;
					}
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,itemsCrops.size());
						canBeDragged = false;
					}
					break;
				case 9:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,itemsDeco.size());
						canBeDragged = false;
					}
					break;
				case 11:
					if (tutorialGame){
						return false;
					}
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,itemsAnimalsActives.size());
						canBeDragged = false;
					}
					break;
				/* STATE SHOW MISSION */
				case 39:
					if(event.getY() > (posPressY + 6.1) || (event.getY() < (posPressY - 6.1))  ){
						moveMarketItemMission(event, missions[missionChosen].getSubMission().length);
						canBeDragged = false;
					}
					break;
				case 33:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCrops(event,crossBreedToShow.size());
						canBeDragged = false;
					}
					break;
				case 6:
					if(event.getY() > (posPressY + 6.1) || (event.getY() < (posPressY - 6.1))  ){
						moveMarketItemMission(event,nMission);
						canBeDragged = false;
					}
					break;
				case 20:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCollections(event,7);
						canBeDragged = false;
					}
					break;
				case 48:
					if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1)){
						moveMarketCollections(event,5);
						canBeDragged = false;
					}
					break;
				}
				return retorno;
			}
		}
		
		/** To Move Market with MISSION Majik Movements 8D */
		private void moveMarketItemMission(MotionEvent event, int finMaxObjects) {
			if(  (posPressY > event.getY() ) ){
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission  &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission ) + ( (itemMissionBackg.getHeight()+2)*3 ) ){
					if(moveItemMission_Y==0){
						moveItemMission_Y ++;
					}
				}
			}else if(  posPressY < event.getY() ){
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + initMarketMission ) + ( (itemMissionBackg.getHeight()+2)*3 ) ){
					if(moveItemMission_Y==0){
						moveItemMission_Y --;
					}
				}
			}			
		}
		
		/** To Move Market with COLLECTIONS Majik Movements 8D */
		private void moveMarketCollections (MotionEvent event, int finMaxObjects) {
			if(  (posPressX > event.getX() ) ){ //Turn Left ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					scrollingLeft = true;
				}
							
			}else if(  posPressX < event.getX() ){ //Turn Right ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					scrollingLeft = false;
				}
				
			}
		}
		
		/** To Move Market with MAJIK Majik Movements 8D */
		private void moveMarketCrops(MotionEvent event, int finMaxObjects) {
			if(  (posPressX > event.getX() ) ){ //Turn Left ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					if( (startObjects+1) < (finMaxObjects-3) ){
						moveShop_X -=4;
						if(moveShop_X <= -(backgroundItemShop.getWidth()+2)){
							moveShop_X = 0;
							startObjects ++;
							endObjects ++;
						}
					}
					
				}
							
			}else if(  posPressX < event.getX() ){ //Turn Right ?
				
				if( event.getY() > ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y &&
					event.getY() < ( ( mCanvasHeight/2 - backgroundGeneral.getHeight()/2 ) + Pos_Init_Market_Y ) + backgroundItemShop.getHeight() ){
					if(  (startObjects-1) >= -1){
						moveShop_X +=4;
						if(moveShop_X >= backgroundItemShop.getWidth()+2){
							moveShop_X = 0;
							startObjects --;
							endObjects --;
						}
					}
				}
				
			}
		}

		
		/** Metodo usado para Movimentar o Objeto Selecionado para Click */
		private boolean moveObject_2(MotionEvent event) {
			boolean retorno = false;
			if(event.getX() > (posPressX + 6.1) || event.getX() < (posPressX - 6.1) || event.getY() > (posPressY + 6.1) || event.getY() < (posPressY - 6.1) ){

				if((int)event.getX() > (int)posPressX && (int)event.getY() > (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 0, mCanvasWidth, mCanvasHeight) ){ 
						return true;
					} else { 
						World.posMoveFreeX -= ( event.getX()-posPressX );
						World.posMoveFreeY -= ( event.getY()-posPressY );
						retorno = true;
					}
				
				}else if((int)event.getX() > (int)posPressX && (int)event.getY() <= (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 1, mCanvasWidth, mCanvasHeight) ){
						return true;
					}else{
						World.posMoveFreeX -= ( event.getX()-posPressX );
						World.posMoveFreeY += ( posPressY-event.getY() );					
						retorno = true;
					}
					
				}else if((int)event.getX() <= (int)posPressX && (int)event.getY() > (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 2, mCanvasWidth, mCanvasHeight) ){ return true; }
					World.posMoveFreeX += (posPressX-event.getX());
					World.posMoveFreeY -= (event.getY()-posPressY);
					retorno = true;
					
				}else if((int)event.getX() <= (int)posPressX  && (int)event.getY() <= (int)posPressY){
					
					if( World.touchOutMap( (int)posPressX, (int)posPressY, event, 3, mCanvasWidth, mCanvasHeight) ){ return true; }
					World.posMoveFreeX += (posPressX-event.getX());
					World.posMoveFreeY += (posPressY-event.getY());
					retorno = true;
					
				}
				validateZoneFree();
			}
			return retorno;
		}
// Move Object END

		private void validateZoneFree()
		{
			// is Buildings put
			if( buildingChosen != -1 ) {
				//get Tiled position 
				int[][] posChoosed = World.tiledChosenInMap(null,
						buildingsPut[buildingChosen]
								.getPositionFinal_X(),
						buildingsPut[buildingChosen]
								.getPositionFinal_Y(),
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				buildingsPut[buildingChosen]
						.setCanBuild(isPossiblePutBuilding(posChoosed));

			}
			// is Plow for put
			else if (plowChosen != -1) {
				//get Param Position Initial map
				int[] position = calculatePosInitialMap(
						plowPut.get(plowChosen)
								.getTiledX(), plowPut
								.get(plowChosen).getTiledY());

				//paint the fertile sand
				plowPut.get(plowChosen).paintMove(null,
						position[0], position[1], null, null);

				//get Tiled position
				int[][] posChoosed = World.tiledChosenInMap(null,
						plowPut.get(plowChosen)
								.getPositionFinal_X() + World.tamTiledX / 2,
						plowPut.get(plowChosen)
								.getPositionFinal_Y() + World.tamTiledY / 2,
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				plowPut.get(plowChosen).setCanMove(
						isPossiblePutPlow(posChoosed));
			}
			// is Crop for put
			else if( cropChosen != -1 ) {
				//get Tiled position
				int[][] posChoosed = World.tiledChosenInMap(null,
						tree[cropChosen].getPositionFinal_X() + World.tamTiledX / 2,
						tree[cropChosen].getPositionFinal_Y() - World.tamTiledY / 2,
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				tree[cropChosen].setCanMove(
						isPossiblePutPlow(posChoosed));
			}
			// is Decoration put
			else if( decorationChosen != -1 ) {
				//get param Position Initial map
				int[] position = calculatePosInitialMap(
						decorationsPut[decorationChosen].getPos_X(),
						decorationsPut[decorationChosen].getPos_Y());

				//paint Decoration
				decorationsPut[decorationChosen]
						.paint(null, position[0], position[1]);

				//get Tiled position
				int[][] posChoosed = World.tiledChosenInMap(null,
						decorationsPut[decorationChosen].getPositionFinal_X(),
						decorationsPut[decorationChosen].getPositionFinal_Y(),
								mCanvasWidth,
								mCanvasHeight);

				//test is free Zone in Tiled
				decorationsPut[decorationChosen]
						.setCanMove(isPossiblePutDecoration(posChoosed));
			}
		}

		private boolean isSpaceCharacter(int posX, int posY)
		{
			for (int i=0; i<characterWalkers.size();i++)
			if (characterWalkers.get(i).isActive())
			{
				int[] tileCharacters_X = new int[5];
				int[] tileCharacters_Y = new int[5];
				tileCharacters_X[0] = characterWalkers.get(i).getTiled_X();
				tileCharacters_X[1] = characterWalkers.get(i).getTiled_X();
				tileCharacters_X[2] = characterWalkers.get(i).getTiled_X();
				tileCharacters_X[3] = characterWalkers.get(i).getTiled_X() + 1;
				tileCharacters_X[4] = characterWalkers.get(i).getTiled_X() - 1;

				tileCharacters_Y[0] = characterWalkers.get(i).getTiled_Y();
				tileCharacters_Y[1] = characterWalkers.get(i).getTiled_Y() + 1;
				tileCharacters_Y[2] = characterWalkers.get(i).getTiled_Y() - 1;
				tileCharacters_Y[3] = characterWalkers.get(i).getTiled_Y();
				tileCharacters_Y[4] = characterWalkers.get(i).getTiled_Y();

				for (int k=0; k<tileCharacters_X.length;k++)
				{
					//total vicinity 1 space
			  	  	if (((tileCharacters_X[k] == posX)&&(tileCharacters_Y[k]==posY))
			  	  		|| ((tileCharacters_X[k] == posX + 1)&&(tileCharacters_Y[k]==posY))
					  	  	|| ((tileCharacters_X[k] == posX)&&(tileCharacters_Y[k]==posY+1))
					  	  	|| ((tileCharacters_X[k] == posX + 1)&&(tileCharacters_Y[k]==posY+1)))
			  	  		return true;
				}
			  }

			return false;
		}

		private boolean isPossiblePutBuilding(int[][] posChoosed) {
			// is four space 
			if(buildingsPut[buildingChosen].isFourSpace())
				return (
						// 4 space free and  no Characters walkers
						canMovePlaceObject(posChoosed[0][0]+1,posChoosed[0][1]) &&
						canMovePlaceObject(posChoosed[0][0],posChoosed[0][1]+1) &&
						canMovePlaceObject(posChoosed[0][0]+1,posChoosed[0][1]+1) &&
						canMovePlaceObject(posChoosed[0][0],posChoosed[0][1]) &&
						// is in limit map
						isInMap(posChoosed[0][0],posChoosed[0][1]) &&
						isInMap(posChoosed[0][0]+1,posChoosed[0][1]) &&
						isInMap(posChoosed[0][0],posChoosed[0][1]+1) &&
						isInMap(posChoosed[0][0]+1,posChoosed[0][1]+1) &&
						// no Characters 
						!isSpaceCharacter(posChoosed[0][0],posChoosed[0][1])
					);
			else
			return (isInMap(posChoosed[0][0],posChoosed[0][1])) && mapContaints[posChoosed[0][1]][posChoosed[0][0]] == 16;

		}

		private boolean canMovePlaceObject(int tiledX, int tiledY) {
			return ((mapContaints[tiledY][tiledX] == 16) ||
					((buildingsPut[buildingChosen].getTiledX() == tiledX) && (buildingsPut[buildingChosen].getTiledY()  == tiledY)) ||
					((buildingsPut[buildingChosen].getTiledX_1() == tiledX) && (buildingsPut[buildingChosen].getTiledY_1() == tiledY)) ||
					((buildingsPut[buildingChosen].getTiledX_2() == tiledX) && (buildingsPut[buildingChosen].getTiledY_2() == tiledY)) ||
					((buildingsPut[buildingChosen].getTiledX_3() == tiledX) && (buildingsPut[buildingChosen].getTiledY_3() == tiledY))
					);
		}

		private boolean isInMap(int posX, int posY) {
			return ((posX > World.MAT_INF_X) && (posX < World.MAT_SUP_X) && (posY > World.MAT_INF_Y) && (posY < World.MAT_SUP_Y));
		}

		private boolean touchObjectInMove(MotionEvent event)
		{
			int posLess_X;
			int posBig_X;
			int posLess_Y;
			int posBig_Y;

			// box is Buildings put
			if( buildingChosen != -1 ) {
				// is four space 
				if(buildingsPut[buildingChosen].isFourSpace())
				{
					int addSpace = 15;
					posLess_X = buildingsPut[buildingChosen]
							.getPositionFinal_X() - World.tamTiledX - addSpace;
					posBig_X = posLess_X + (World.tamTiledX * 2) + (addSpace * 2);

					posLess_Y = buildingsPut[buildingChosen]
							.getPositionFinal_Y() - (World.tamTiledY / 2) - addSpace;
					posBig_Y = posLess_Y + (World.tamTiledY * 2) + (addSpace * 2);
				}
				else
				{
					posLess_X = buildingsPut[buildingChosen]
							.getPositionFinal_X() - World.tamTiledX;
					posBig_X = posLess_X + (World.tamTiledX * 2);

					posLess_Y = buildingsPut[buildingChosen]
							.getPositionFinal_Y() - World.tamTiledY;
					posBig_Y = posLess_Y + (World.tamTiledY * 2);
				}

				if (UtilDordalix.thereIsTouch(event, posLess_X, posBig_X, posLess_Y, posBig_Y ))
					return true;
			}
			// box is Plow for put
			else if (plowChosen != -1) {
				posLess_X = plowPut
						.get(plowChosen).getPositionFinal_X() - (World.tamTiledX / 2);
				posBig_X = posLess_X + (World.tamTiledX * 2);

				posLess_Y = plowPut
						.get(plowChosen).getPositionFinal_Y() - (World.tamTiledY / 2);
				posBig_Y = posLess_Y + (World.tamTiledY * 2);

				if (UtilDordalix.thereIsTouch(event, posLess_X, posBig_X, posLess_Y, posBig_Y ))
					return true;
			}
			// box for Decoration put
			else if( decorationChosen != -1 ) {
				posLess_X = decorationsPut[decorationChosen]
						.getPositionFinal_X() - World.tamTiledX;
				posBig_X = posLess_X + (World.tamTiledX * 2);

				posLess_Y = decorationsPut[decorationChosen]
						.getPositionFinal_Y() - World.tamTiledY;
				posBig_Y = posLess_Y + (World.tamTiledY * 2);

				if (UtilDordalix.thereIsTouch(event, posLess_X, posBig_X, posLess_Y, posBig_Y ))
					return true;
			}

			return false;
		}

		private boolean moveObject(MotionEvent event)
		{
			boolean retorno = false;
			// possible border move
			if ((event.getX() > posPressX + 6.1) 
					|| (event.getX() < posPressX - 6.1)
					|| (event.getY() > posPressY + 6.1)
					|| (event.getY() < posPressY - 6.1))
			{
				// top left
				if (((int) event.getX() > (int) posPressX) 
						&& ((int) event.getY() > (int) posPressY)) {

					if( World.touchOutMap( (int)posPressX, (int)posPressY,
							event, 0, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX += event.getX() - posPressX;
					World.posMoveFreeY += event.getY() - posPressY;
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				} 
				// bottom left
				else if (((int) event.getX() > (int) posPressX) 
						&& ((int) event.getY() <= (int) posPressY)) {

					if( World.touchOutMap( (int)posPressX, (int)posPressY,
							event, 1, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX += event.getX() - posPressX;
					World.posMoveFreeY -= posPressY - event.getY();
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				}
				// top right
				else if (((int) event.getX() <= (int) posPressX) 
						&& ((int) event.getY() > (int) posPressY)) { 

					if( World.touchOutMap( (int)posPressX, (int)posPressY,
							event, 2, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX -= posPressX - event.getX();
					World.posMoveFreeY += event.getY() - posPressY;
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				}
				// bottom right
				else if (((int) event.getX() <= (int) posPressX) 
						&& ((int) event.getY() <= (int) posPressY)) {  

					if( World.touchOutMap(
							(int)posPressX, (int)posPressY,
							event, 3, mCanvasWidth,
							mCanvasHeight) ) 
						return true;

					World.posMoveFreeX -= posPressX - event.getX();
					World.posMoveFreeY -= posPressY - event.getY();
					posPressX = event.getX();
					posPressY = event.getY();
					retorno = true;
				}
				// updated zone free
				validateZoneFree();
			}
			return retorno;
		}

		public void setSurfaceSize(int width, int height) {
			synchronized (mSurfaceHolder) {
				mCanvasWidth = width;
				mCanvasHeight = height;
				UtilDordalix.mCanvasWidth = width;
				UtilDordalix.mCanvasHeight = height;
			}
		}

		// Cuts a sprite sheet into frames, row by row
		private void createHorizontalSprite(Bitmap sprite, Bitmap[] array, 
				int itemWidth, int itemHeight, boolean isResizable) {
			Bitmap auxBitmap;
			int offset_X = 0;
			int offset_Y = 0;

			for (int i = 0; i < array.length; i++) {
				auxBitmap = Bitmap.createBitmap(sprite, offset_X, offset_Y, itemWidth, itemHeight);

				// is need resize the bitmap
				if (isResizable)
				array[i] = UtilDordalix.resizeToCalculatedResolution(auxBitmap, mCanvasWidth, mCanvasHeight);
				else
					array[i] = auxBitmap;

				offset_X += itemWidth;

				// is need jump Line next Bitmap
				if (offset_X >= sprite.getWidth() - 2) {
					offset_X = 0;
					offset_Y += itemHeight;
				}
			}
		}

		private int[] calculatePosInitialMap(int tiledX, int tiledY)
		{
			int[] position = new int[2];
			int posInitialMapX;
			int posInitialMapY = posInitialMapX = 0;

			posInitialMapX = (mCanvasWidth / 2) - (World.tamTiledX / 2);

			// count the line menu NorthWest  
			posInitialMapX-= ( (World.tamTiledX / 2) * tiledY );
			posInitialMapY+= ( (World.tamTiledY / 2) * tiledY );

			// count the collum menu NorthEast  
			posInitialMapX+= ( (World.tamTiledX / 2) * tiledX );
			posInitialMapY+= ( (World.tamTiledY / 2) * tiledX );

			position[0]= posInitialMapX;
			position[1]= posInitialMapY;

			return  position;
		}

		private boolean zoomActive()
		{
			if (mScaleDetector.isInProgress()){
				Log.d(TAG,"mScaleDetector.isInProgress() ");
				
				doMove = true;
				float minZoom = 0.7f;
				float maxZoom = 1.3f;
				
				if (mobilIsHD)
				{
					minZoom = 1.2f;
					maxZoom = 1.9f;
				}
				
				// Don't let the object get too small or too large.
				World.mScaleFactor *= scaleFactor;
				World.mScaleFactor = Math.max(	minZoom,	Math.min(World.mScaleFactor, maxZoom));

				if (World.mScaleFactor > maxZoom) 
					World.mScaleFactor = maxZoom;
				if (World.mScaleFactor < minZoom) 
					World.mScaleFactor = minZoom;
				
				// Search the tiled
				int[][] posRefe = World.tiledChosenInMap( null, null, null,
						mCanvasWidth,
						mCanvasHeight);

				// get inicial posX,Y
				int[] pos = calculatePosInitialMap(posRefe[0][0], posRefe[0][1]);

				// Resize the tiled
				World.tamTiledX = (int)(160 * World.mScaleFactor);
				World.tamTiledY = (int)(80 * World.mScaleFactor);

				positionWorldInZoom(posRefe[0][0], posRefe[0][1], pos);

				return true;
			}
			return false;
		}

		private void positionWorldInZoom(int tiledX, int tiledY, int[] pos)
		{
			// Tiled mid selected
			int posInitialX = pos[0] + World.posWorldX;
			int posInitialY = pos[1] + World.posWorldY;

			// count the line menu Southwest 
			posInitialX -= ( (World.tamTiledX / 2) * (tiledX + 1) );
			posInitialY -= ( (World.tamTiledY / 2) * (tiledX + 1) );

			// count the collum menu Southeast 
			posInitialX += ( (World.tamTiledX / 2) * (tiledY + 1) );
			posInitialY -= ( (World.tamTiledY / 2) * (tiledY + 1) );

			// update initial Canvas
			World.posWorldX = posInitialX - (mCanvasWidth / 2 - World.tamTiledX / 2); 
			World.posWorldY = World.tamTiledY + posInitialY;
		}
	}


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        boolean back = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tutorialGame) {
                return back;
            } else if (gameThread.closedButtonGeneral(null)) {
                stateGame = 3;
            } else {
                if (stateGame == 3) {
                    if (choseCropsInMarket != -1) {
                        choseCropsInMarket = -1;
                    } else {
                        if (stateOnlyGreen) {
                            gameThread.actionMoveDisagree();
                            gameThread.actionMoveDisagreeDecoration();
                            gameThread.cancelPlow();
                            gameThread.disableMenuRotateCrop();
                            gameThread.disableStateOnlyGreen();
                            World.posMoveFreeX = 0;
                            World.posMoveFreeY = 0;
                            gameThread.resetAllObjectChoosed();
                        } else {
                            Time_Animation_Bar = System.currentTimeMillis();
                            indexBarAccion = 0;
                            stateGame = 21;
                        }
                    }
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            SoundUtil.volumeUp(main);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            SoundUtil.volumeDown(main);
        }
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchEvent = false;

        if (event != null) {
            if (stateGame == 3) {
                mScaleDetector.onTouchEvent(event);
            }
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                touchEvent = gameThread.doTouch(event);
            } else if (action == MotionEvent.ACTION_UP) {
                touchEvent = gameThread.doTouchUp(event);
            } else if (action == MotionEvent.ACTION_MOVE) {
                touchEvent = gameThread.doMove(event);
            }
        }
        return touchEvent;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        gameThread.setSurfaceSize(width, height);
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if(gameThread != null && !gameThread.getState().name().equals("TERMINATED")) {
            gameThread.setRunning(true);
            gameThread.start();
        } else {
            gameThread = new GameThread(holder, mContext);
            setFocusable(true); // make sure we get key events
            gameThread.setRunning(true);
            gameThread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        Log.e(TAG, "surfaceDestroyed");
        if (!saveGameAlready) {
            if (stateGame != 2 && stateGame != 1) {
                gameThread.saveGame();
            }
        }
        gameThread.setRunning(false);

        while (retry) {
            try {
                gameThread.join();
                retry = false;
            } catch (InterruptedException e) {
                // we will try it again and again...
                Log.e(TAG, "", e);
            }
        }
        mySoundEffects = null;
        if (mp != null) {
            mp.stop();
        }
        mp = null;
        if (!Constants.pressedMarket) {
            try {
                main.closeGame();
            } catch (Throwable e) {
                Log.e(TAG, "", e);
            }
        }
    }

    public GameThread getThread(MyPetShopActivity main) {
        this.main = main;
        return gameThread;
    }
 //GAME THREAD

// DRAWING THREAD

    private boolean animationScrolling = false;

    static {
        buildingsPut = new Buildings[150];
        for (int i = 0; i < 150; i++) {
            buildingsPut[i] = null;
        }
    }
	private boolean animationProgress = false;
//FIN THREAD


	private int indexAnimalChose = 0;
	private int indexCollectionWin = 0;

	protected class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
		
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			
			scaleFactor = detector.getScaleFactor();

			invalidate();
			return true;
		}
	}
}
