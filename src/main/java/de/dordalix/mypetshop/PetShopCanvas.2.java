package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.CharacterHuman;
import de.dordalix.mypetshop.model.GuestBook;
import de.dordalix.mypetshop.model.ItemAnimation;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.MainPetShop;
import de.dordalix.mypetshop.model.Material;
import de.dordalix.mypetshop.model.Mission;
import de.dordalix.mypetshop.model.Nursey;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements
		SurfaceHolder.Callback {

	public static ScaleGestureDetector mScaleDetector;

	private int[][] mapExpansionCrops = new int[1][16];

	// Variables referentes al main game loop
	private MainPetShop petShop = null;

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

	private Bitmap truckImageDeco = null;
	private Bitmap iconWheel = null;

	private Bitmap tipsFarmer = null;

	private ImageButton iconsMenuExpress[] = new ImageButton[5];

	private Bitmap animationStarRecollect[] = new Bitmap[2];

	private Bitmap iconMoreCoins[] = new Bitmap[6];
	private Bitmap iconNoGoods[] = new Bitmap[6];
	private Bitmap iconMoreDiamonds[] = new Bitmap[6];

	private Bitmap backgroundGeneral = null;

	private ImageButton buttonBack = null;
	private ImageButton buttonClose = null;
	private ImageButton buttonCloseSmall = null;

	private ImageButton iconNursey = null;
	private ImageButton buttonAddProduct = null;
	private ImageButton finishButton = null;
	private ImageButton selectAll = null;

	private int breedingChoose_1 = -1;
	private int breedingChoose_2 = -1;
	private int crossBreedChoosed = -1;
	
	private boolean optionLeftBreed = false;

	private int lastPageCrops = 1;
	private int lastPageAnimal = 1;
	private int lastPageDeco = 1;

	private Bitmap vistoSmall = null;
	private Bitmap lockIcon = null;
	private Bitmap backgInfoBuyPet = null;
	private Bitmap tileConstruction = null;

	private Bitmap productItemBackground = null;
	private Bitmap backgroundItemMarket = null;
	private Bitmap backgRewardGuestBook = null;
	private Bitmap jackPotEmpty = null;

	private Bitmap backgGuestBook = null;
	private Bitmap iconQuestion = null;
	private Bitmap backgCollections = null;

	private Bitmap backgroundItemShop = null;
	private Bitmap bgQuestBoost = null;

	private Bitmap iconExpansion = null;
	private Bitmap iconExpansion2 = null;
	private Bitmap iconStorage = null;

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

	private Bitmap backExpand = null;

	private ImageButton buttonBuild = null;

	private Bitmap roullete = null;

	private ImageButton buttonBuildInActive = null;
	private Bitmap storageDetail = null;
	private Bitmap taskItemBackg = null;

	private int currentDiscount = 40;
	private int timeSecondsOffer = 900;

	// definir parametros de espacio de storage y comida de los animales
	private int squareStorage[] = { 60, 160, 830, 700 };
	private int squareFeedMill[] = { 30, 460, 1230, 720 };

	private int spaceBetItemStorage_X = 32;

	private Bitmap diamondSmall = null;
	private Bitmap coinSmall = null;
	private Bitmap xpSmall = null;

	private Bitmap backgMsjSelected = null;
	private Bitmap backgMissionTruck = null;
	private ImageButton buttonCancelMT = null;
	private ImageButton buttonContinueMT = null;

	/* buttons and images top left */

	private ImageButton panelCoins = null;
	private ImageButton panelDiamonds = null;
	private ImageButton panelSeeds = null;
	private ImageButton starNivelEmpty = null;
	private ImageButton starNivelFull = null;
	private ImageButton buttonArrow = null;

	private ImageButton buttonUpgrade = null;

	private Bitmap backgInfoProduct = null;
	private Bitmap symbolPlus = null;
	private Bitmap symbolEquals = null;
	private Bitmap iconSell = null;

	private Bitmap loadingBarEmpty = null;
	private Bitmap bgToolBuilding = null;
	private Bitmap loadingBarFull = null;

	private Bitmap buttonBoost = null;
	private Bitmap iconTimeProgress = null;
	private Bitmap iconTimeReward = null;
	private Bitmap iconWatering = null;
	private Bitmap iconAddMate = null;
	private Bitmap iconUpgrade = null;
	private Bitmap iconComplete = null;
	private Bitmap labelAction = null;

	private Bitmap starLevelOptionFull = null;
	private Bitmap backCropChose = null;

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
		iconAchievements = new Bitmap[14];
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
		mapObjects = new int[46][46];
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
		COMPLETE_ACHIEVEMENTS = new boolean[14];
		NUMBER_ACHIEVEMENTS_FOR_UPGRADE = new int[] { 1, 10, 15, 20, 25 };
		LEVEL_ACHIEVEMENTS = new int[14];
		CURRENT_QUANTITY_ACHIEVEMENTS = new int[14];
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

}
