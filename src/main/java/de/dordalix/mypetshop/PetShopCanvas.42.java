package de.dordalix.mypetshop;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import de.dordalix.mypetshop.controller.SetupGame;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.MainPetShop;
import de.dordalix.mypetshop.model.Plow;
import java.util.ArrayList;

/**
 * The main Canvas is responsible to draw the game
 */
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback
{
	// ###########################################################################
	// VARIABLES
	// ###########################################################################
	/** Handle to the surface manager object we interact with */
	public SurfaceHolder mSurfaceHolder;

	public static boolean tutorialGame = true;
	private MyPetShopActivity main;
	private byte backupStateGame = GameThread.STATE_LOADING;
	protected byte stateGame = GameThread.STATE_LOADING;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private float posPressX = -1;
	private float posPressY = -1;

	public static Buildings[] buildingsPut = new Buildings[150];
	public static int[][] mapContaints;

	private boolean canBeDragged = false;
	private Paint mPaint = new Paint();

	private Resources mRes;

	private long timeLoading = 0;

	private MainPetShop petShop;

	private Bitmap backgroundGeneral;

	private ImageButton buttonClose;
	private ImageButton buttonAddProduct;
	private int breedingChoose_1;
	private int breedingChoose_2;
	private int crossBreedChoosed;

	private boolean doMove;
	private int pageInStorage;
	private Bitmap[] screenTuto;
	private ImageButton buttonBuild;
	private int currentDiscount;
	private ImageButton buttonArrow;
	private int spaceBetBorderBackgrSuper;
	private Bitmap backgNoMoney;
	private Bitmap[] expansionPetShop;
	private Bitmap tiledSelected;
	private Bitmap earthBad;
	private Bitmap earthExpansion;
	private Bitmap earthGood;
	private ArrayList<ItemIconCrops> itemsCrops;
	private ArrayList<ItemCrossBreed> crossBreed;
	private ArrayList<Plow> plowPut;
	private Crop[] tree;
	private int cropChosen;
	private int buildingChosen;
	private int[][] mapObjects;
	private int INDEX_BUILDING_FOOD_MILL;
	// ###########################################################################
	// CLASS THREAD
	// ###########################################################################
	public class GameThread extends Thread
	{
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
				buildingChosen = 14;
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
			if(buildingsPut[9].getLevel() +1 < 6)
			{
				if (buttonAddProduct.touch(event))
				{
					buildingChosen = 9;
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
	}
}
