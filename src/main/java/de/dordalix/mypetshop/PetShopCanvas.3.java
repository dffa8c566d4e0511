package de.dordalix.mypetshop;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.ItemIconAnimal;

import java.io.IOException;
import java.util.ArrayList;

/**
 * View that draws, takes keystrokes, etc. for the game
 */
public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = PetShopCanvas.class.getSimpleName();

    /* Sound Pool **/
    public static SoundPool mySoundEffects;

    /* State Tutorial **/
    public static boolean tutorialGame = true;

    private MyPetShopActivity main;

    /** Whether the game thread should keep looping */
    private boolean mRun = false;

    private Context mContext;

    /** Handle to the surface manager object we interact with */
    public SurfaceHolder mSurfaceHolder;

    protected GameThread gameThread;
    protected byte stateGame = 1;

    private long loopStart;
    private long loopEnd;

    private long Time_Animation_Bar = 0L;
    private int indexBarAccion;
    private boolean saveGameAlready;
    private int choseCropsInMarket;
    private ArrayList<ItemIconAnimal> itemsAnimalsActives;
    private boolean stateOnlyGreen;
    public static ScaleGestureDetector mScaleDetector;

    private enum ActionBoost {
        BOOST_CONSTRUCTION,
        COLLECT_ANIMAL,
        BOOST_CROPS,
        BOOST_BREED,
        BOOST_CROSSBREED
    }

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

    private MediaPlayer mp;
    private AssetFileDescriptor assetFileDescr;
    private Resources mRes;
    private Typeface mFace = null;
    private int nLevel = 0;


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

}
