package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.MainPetShop;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParserException;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = PetShopCanvas.class.getSimpleName();    
    protected byte stateGame = 1;
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;
    private int nLevel = 0;
    private long timeLoading = 0L;
    private Context mContext;
    private int loadedMainGame;
    private Paint mPaint = new Paint();
    private MainPetShop petShop;
    private Typeface mFace = null;
    private Paint fontCenterBlackSmall;
    private int startingPriceSpin;
    private Bitmap tipsFarmer;
    private long timeDaily;
    private boolean dailyBonus;
    private boolean spinFree;
    private int cellWinRulet;
    private int speedRullet;
    private Bitmap[] screenTuto;
    private ImageButton starNivelFull;
    private boolean runningBonus;
    private boolean userPurchased;
    private int timeOpenGame;
    private int diamondSpin;
    private Bitmap backgCollectSmall;
    private Bitmap backgFoundCollection;
    private Bitmap iconTruck;
    private Bitmap iconMissionAchievements;
    private Bitmap iconCollections;
    private Bitmap iconMissionToShow;
    private Bitmap iconHaveAnimals;
    private Collection[] collectionPut;
    protected int quantityExp;
    private int animationProgress_X;
    private int countAnimationProgress;
    private long timeAnimationProgress;
    private boolean animationProgress;
    private Bitmap iconProgress;
    private Decoration[] decorationsPut;
    private int nDecorationsPut;
    private Crop[] tree;
    private int NTree;
    private Bitmap infoIcon;
    private Bitmap bedBreed;
    private Bitmap offer;
    private Bitmap iconTimePromotion;
    private int INDEX_BUILDING_ADD_TUTORIAL;
    private int[][] mapObjects;

    public class GameThread extends Thread {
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
        	for(int i=0;i<46;i++)
        		for(int j=0;j<46;j++){
        			register += mapContaints[i][j];
        			register += ",";
        		}
        	for(int i=0;i<46;i++)
        		for(int j=0;j<46;j++){
        			register += mapObjects[i][j];
        			register += ",";
        		}
        	UtilDordalix.saveData("RegisterMapMPS", register, mContext);

        }

        private long readInformationWeb() {
            long lightSeconds = System.currentTimeMillis() ;
            return lightSeconds;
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
            String tet = "LOADING...";
            canvas.drawText(tet, mCanvasWidth / 2, mCanvasHeight / 2,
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
    }
    public static int[][] mapContaints;
    public static Buildings[] buildingsPut = new Buildings[150];
    /*
     * Iniciamos importantísimas variables
     */
    public static boolean tutorialGame = true;
}
