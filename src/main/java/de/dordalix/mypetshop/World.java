package de.dordalix.mypetshop;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.view.MotionEvent;

public class World {

    public static final int MAT_INF_X = 5;//Limite izquierdo de la matriz del mapa
    public static final int MAT_INF_Y = 5;//Limite superior de la matriz del mapa
    public static final int MAT_SUP_X = 40;//Limite derecho de la matriz del mapa
    public static final int MAT_SUP_Y = 40;//limite inferioir de la matriz del mapa
    public static final int TOUCH_MIN_X = 8;//limite minimo izquierdo del mapa
    public static final int TOUCH_MIN_Y = 8;//limite minimo superior del mapa
    public static int tamTiledX = 160;//Tamaño de la casilla en X
    public static int tamTiledY = 80;//Tamaño de la casilla en Y
    public static float mScaleFactor = 1.f;//Escalado genral de las imagenes
    public static Matrix mMatrixflip = new Matrix();//matriz para posicionar y escalar las casillas
    public static float posMoveFreeY = 0;//varialbe para mover la posicion en y
    public static float posMoveFreeX = 0;//Variable para mover la posicion en x
    public static int posWorldX = 0;//Pocion inicial del mundo en el eje x
    public static int posWorldY = 0;//Posicion inicial del mundo en el eje y


    /**Pinta las teselas del mundo
     *
     * @param canvas
     * @param mCanvasWidth
     * @param mCanvasHeight
     * @param mPaint
     */
    public static void paintWorldGame(Canvas canvas, int mCanvasWidth, int mCanvasHeight, Paint mPaint) {

        //se borra la pantalla
        Picture p = new Picture();
        // Tiles are recorded into a Picture and drawn to the screen canvas in one call at the end.
        Canvas c = p.beginRecording(mCanvasWidth, mCanvasHeight);
        c.drawRect(0, 0, mCanvasWidth, mCanvasHeight, mPaint);

        //Se pintan las teselas
        int Pos_Initial_Map_X = 0;
        int Pos_Initial_Map_Y = 0;
        int Aux_Pos_Initial_Map_Y = 0;
        int Aux_Pos_Initial_Map_X = 0;
        int IndexLevel = 0;

        // The first tile is centred at the top. Example: width 1080 gives 540 - 80 = 460.
        Pos_Initial_Map_X = mCanvasWidth / 2 - tamTiledX / 2;
        Pos_Initial_Map_Y = 0;
        Aux_Pos_Initial_Map_X = mCanvasWidth / 2 - tamTiledX / 2;

        // IndexLevel is not reset between the two passes. The second layer reads the block of
        // Constants.levels that follows the first, 34 x 34 entries each (columns and rows 6 to
        // 39).
        for (int capa = 0; capa < 2; capa++) {

            Pos_Initial_Map_X = mCanvasWidth / 2 - tamTiledX / 2;
            Aux_Pos_Initial_Map_X = mCanvasWidth / 2 - tamTiledX / 2;
            Aux_Pos_Initial_Map_Y = 0;

            for (int nTiledY = 0; nTiledY < Constants.N_TILED_WORLD_Y; nTiledY++) {

                Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
                Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y;

                for (int nTiledX = 0; nTiledX < Constants.N_TILED_WORLD_X; nTiledX++) {


                    // Only tiles whose box overlaps the canvas are drawn.
                    if (posWorldX + Pos_Initial_Map_X + tamTiledX > 0 && posWorldY + Pos_Initial_Map_Y + tamTiledY > 0
                            && posWorldX + Pos_Initial_Map_X <= mCanvasWidth && posWorldY + Pos_Initial_Map_Y <= mCanvasHeight) {

                        //Para pintar la matriz reservada de casillas vacias del mundo
                        if (nTiledX > MAT_INF_X && nTiledX < MAT_SUP_X && nTiledY > MAT_INF_Y && nTiledY < MAT_SUP_Y) {
                            paintTile(c, Pos_Initial_Map_X, Pos_Initial_Map_Y, IndexLevel);
                            IndexLevel++;
                        } else {
                            // Tiles outside the reserved matrix always use tiledMap[0] on both
                            // layers.
                            mMatrixflip.setTranslate(Pos_Initial_Map_X + posWorldX, Pos_Initial_Map_Y + posWorldY);
                            mMatrixflip.preScale(mScaleFactor, mScaleFactor);
                            c.drawBitmap(Constants.tiledMap[0], mMatrixflip, null);
                        }

                        Pos_Initial_Map_X = Pos_Initial_Map_X + tamTiledX / 2;
                        Pos_Initial_Map_Y = Pos_Initial_Map_Y + tamTiledY / 2;

                    } else {
                        if (nTiledX > MAT_INF_X && nTiledX < MAT_SUP_X && nTiledY > MAT_INF_Y && nTiledY < MAT_SUP_Y) {
                            // Interior tiles that are off screen still advance IndexLevel, so
                            // Constants.levels stays aligned with the grid. Skipping this would
                            // shift every later visible tile onto the wrong entry.
                            IndexLevel++;
                        }
                        Pos_Initial_Map_X = Pos_Initial_Map_X + tamTiledX / 2;
                        Pos_Initial_Map_Y = Pos_Initial_Map_Y + tamTiledY / 2;
                    }
                }

                // Each row starts half a tile left and half a tile down, giving the isometric
                // diamond.
                Aux_Pos_Initial_Map_X = Aux_Pos_Initial_Map_X - tamTiledX / 2;
                Aux_Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y + tamTiledY / 2;
            }
        }

        //Se pinta el mapa
        p.endRecording();
        p.draw(canvas);

    }


    /**
     * Pinta una tesela conreta
     *
     * @param Pos_Initial_Map_X
     * @param Pos_Initial_Map_Y
     * @param IndexLevel
     */
    private static void paintTile(Canvas canvas, int Pos_Initial_Map_X, int Pos_Initial_Map_Y, int IndexLevel) {

        // A bad number or an index out of range throws, and the tile is simply not drawn.
        try {
            int nTiled = Integer.parseInt(Constants.levels[IndexLevel]);

            // 0 is an empty cell, and n draws tiledMap[n-1] with its bottom on the tile's bottom.
            // Example: a 120 px sprite at scale 1 on an 80 px tile starts 40 px above the tile.
            if (nTiled != 0) {

                //Se prepara la matriz de la imagen
                mMatrixflip.setTranslate(posWorldX + Pos_Initial_Map_X,
                        posWorldY + Pos_Initial_Map_Y + tamTiledY - (int) (Constants.tiledMap[nTiled - 1].getHeight() * mScaleFactor));

                //se corrige el scale
                mMatrixflip.preScale(mScaleFactor, mScaleFactor);

                //Se pinta la primera capa con el sprite correspondiente
                canvas.drawBitmap(Constants.tiledMap[nTiled - 1], mMatrixflip, null);

            }
        } catch (Exception e) {

        }

    }

    /**
     * Mueve la posicion del mundo
     *
     * @param event
     */
    public static float[] moveMainGame(MotionEvent event, float posPressX, float posPressY, int mCanvasWidth, int mCanvasHeight) {
        float limitToMove = 6.1f;
        float[] posPress = new float[3];
        boolean change = false;

        // Moves of 6.1 px or less on both axes are ignored, so a tap does not scroll.
        if (event.getX() > posPressX + limitToMove
                || event.getX() < posPressX - limitToMove
                || event.getY() > posPressY + limitToMove
                || event.getY() < posPressY - limitToMove) {

            // All four branches add the drag delta to the world position. The int truncation of
            // the sum drops fractional movement, while the press point still moves to the event.
            if ((int) event.getX() > (int) posPressX && (int) event.getY() > (int) posPressY) {
                posWorldX += event.getX() - posPressX;
                posWorldY += event.getY() - posPressY;

                posPressX = event.getX();
                posPressY = event.getY();

                change = true;
            } else if ((int) event.getX() > (int) posPressX && (int) event.getY() <= (int) posPressY) {
                posWorldX += event.getX() - posPressX;
                posWorldY -= posPressY - event.getY();

                posPressX = event.getX();
                posPressY = event.getY();

                change = true;
            } else if ((int) event.getX() <= (int) posPressX && (int) event.getY() > (int) posPressY) {
                posWorldX -= posPressX - event.getX();
                posWorldY += event.getY() - posPressY;

                posPressX = event.getX();
                posPressY = event.getY();

                change = true;
            } else if ((int) event.getX() <= (int) posPressX && (int) event.getY() <= (int) posPressY) {
                posWorldX -= posPressX - event.getX();
                posWorldY -= posPressY - event.getY();

                posPressX = event.getX();
                posPressY = event.getY();

                change = true;
            }

        }

        // Index 0 and 1 hold the press point to keep for the next call, and index 2 is 1 when the
        // world moved.
        posPress[0] = posPressX;
        posPress[1] = posPressY;

        if (change) {
            posPress[2] = 1f;
        } else {
            posPress[2] = 0f;
        }

        return posPress;
    }


    /**
     * Mira si se al tocar la pantalla se toca fuera de la matriz dle mapa
     *
     * @param direccion
     * @return
     */
    public static boolean touchOutMap(int posX, int posY, MotionEvent event, int direccion, int mCanvasWidth, int mCanvasHeight) {
        // posX and posY are boxed to non-null Integers, so event is never read and the given point
        // is always tested.
        int[][] touch = tiledChosenInMap(null, posX, posY, mCanvasWidth, mCanvasHeight);

        // Any direccion other than 0 to 3 reports inside the map.
        switch (direccion) {
            case 0:
                if (!(touch[0][0] >= TOUCH_MIN_X && touch[0][1] >= TOUCH_MIN_Y)) {
                    return true;
                }
                break;
            case 1:
                if (!(touch[0][0] >= TOUCH_MIN_X && touch[0][1] <= MAT_SUP_Y)) {
                    return true;
                }
                break;
            case 2:
                if (!(touch[0][0] <= MAT_SUP_X && touch[0][1] >= TOUCH_MIN_Y)) {
                    return true;
                }
                break;
            case 3:
                if (!(touch[0][0] <= MAT_SUP_X && touch[0][1] <= MAT_SUP_Y)) {
                    return true;
                }
        }
        return false;
    }


    /**
     * Devuele con que tesela se interacciona con el MotionEvent
     *
     * @param event
     * @param mCanvasWidth
     * @param mCanvasHeight
     * @return int[0][0] Posición de la esela en x
     *         int[0][1] Posición de la esela en y
     */
    public static int[][] tiledChosenInMap(MotionEvent event, Integer posTiledX, Integer posTiledY, int mCanvasWidth, int mCanvasHeight) {

        //Declaración de variable
        int[][] tiledChoosed = new int[1][2];
        int Pos_Initial_Map_X;
        int Pos_Initial_Map_Y;
        int Aux_Pos_Initial_Map_X;
        int Aux_Pos_Initial_Map_Y;
        boolean ok = false;

        Pos_Initial_Map_X = mCanvasWidth / 2 - tamTiledX / 2;
        Aux_Pos_Initial_Map_X = mCanvasWidth / 2 - tamTiledX / 2;
        Aux_Pos_Initial_Map_Y = 0;
        float posX;
        float posY;

        // Explicit coordinates win only when both are non-null. Without an event, the canvas
        // centre is used.
        if (posTiledX != null && posTiledY != null) {
            posX = posTiledX;
            posY = posTiledY;
        } else if (event == null) {
            posX = mCanvasWidth / 2;
            posY = mCanvasHeight / 2;
        } else {
            posX = event.getX();
            posY = event.getY();
        }


        // Byte counters need N_TILED_WORLD_X and N_TILED_WORLD_Y below 128. Otherwise the counter
        // wraps negative and the loop never ends.
        for (byte nTiledY = 0; nTiledY < Constants.N_TILED_WORLD_Y; nTiledY++) {

            Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
            Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y;

            for (byte nTiledX = 0; nTiledX < Constants.N_TILED_WORLD_X; nTiledX++) {

                // Bounds are inclusive, so on a shared edge the tile first in row-then-column
                // order wins.
                if (posX >= posWorldX + Pos_Initial_Map_X
                        && posX <= posWorldX + Pos_Initial_Map_X + tamTiledX
                        && posY >= posWorldY + Pos_Initial_Map_Y
                        && posY <= posWorldY + Pos_Initial_Map_Y + tamTiledY) {

                    //Pregunta si es correcto o está detrás de otra tesela
                    if (touchCorrectInTiled(posWorldX + Pos_Initial_Map_X, posWorldY + Pos_Initial_Map_Y, posX, posY)) {
                        tiledChoosed[0][0] = nTiledX;
                        tiledChoosed[0][1] = nTiledY;
                        ok = true;
                        break;
                    }
                }

                Pos_Initial_Map_X = Pos_Initial_Map_X + tamTiledX / 2;
                Pos_Initial_Map_Y = Pos_Initial_Map_Y + tamTiledY / 2;
            }

            if (ok) {
                break;
            }

            Aux_Pos_Initial_Map_X = Aux_Pos_Initial_Map_X - tamTiledX / 2;
            Aux_Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y + tamTiledY / 2;
        }


        if (!ok) {
            // When no tile is hit, 25,25 is returned. It lies inside every bound checked by
            // touchOutMap, so a miss never counts as outside.
            tiledChoosed[0][0] = 25;
            tiledChoosed[0][1] = 25;
        }

        return tiledChoosed;

    }


    /**
     * Se mira si se ha tocado una parte de la tesela o se ha tocado en una parte de otra tesela detrás
     *
     * @param init_X
     * @param init_Y
     * @param touchX
     * @return
     */
    private static boolean touchCorrectInTiled(int init_X, int init_Y, float touchX, float touchY) {


        int fin_X1 = 0;
        int fin_X2 = 0;
        boolean invertir = false;


        // Hit test on the tile's diamond. Each row is a span centred on the tile that grows by 2
        // px per side until the middle row, then shrinks. With 160 x 80 it reaches ±80 at row 40
        // and 0 at row 80. This only matches the tile while tamTiledX is twice tamTiledY.
        for (int i = init_Y; i <= init_Y + tamTiledY; i++) {

            for (int j = init_X + tamTiledX / 2; j <= init_X + tamTiledX / 2 + fin_X1; j++) {
                if ((int) touchX == j && (int) touchY == i) {

                    return true;
                }
            }

            for (int j = init_X + tamTiledX / 2; j >= init_X + tamTiledX / 2 + fin_X2; j--) {
                if ((int) touchX == j && (int) touchY == i) {

                    return true;
                }
            }

            // From the middle row on, the span narrows instead of widening.
            if (i == init_Y + tamTiledY / 2) {
                invertir = true;
            }

            if (invertir) {
                fin_X1 = fin_X1 - 2;
                fin_X2 = fin_X2 + 2;
            } else {
                fin_X1 = fin_X1 + 2;
                fin_X2 = fin_X2 - 2;
            }

        }
        return false;
    }


}
