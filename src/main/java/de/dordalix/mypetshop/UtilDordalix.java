package de.dordalix.mypetshop;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

/**
 * Screen state and helpers of the game. Images and positions are designed for a 1280x800 screen.
 */
public class UtilDordalix {
	public static int mCanvasWidth;
	public static int mCanvasHeight;
	public static Resources mRes;
	// angle (degrees) of the images drawn by paintImageRotate; rotateScale2 keeps the roulette's angle
	public static float rotateScale = 10;
	public static float rotateScale2 = 10;
	public static int alphaImage = 0;

	/** Asset image; hd: designed for 1280x800, stretched to the canvas like the design positions. */
	public static Bitmap loadImageAssetsSimple(String name, boolean hd) {
		try (InputStream in = mRes.getAssets().open(name)) {
			Bitmap image = BitmapFactory.decodeStream(in);
			return hd ? resizeToCalculatedResolution(image, mCanvasWidth, mCanvasHeight) : image;
		} catch (IOException e) {
			return null;
		}
	}

	/** Asset image; hd: designed for 1280x800, scaled to the canvas keeping its proportions. */
	public static Bitmap loadImageAssetsHD(String name, boolean hd) {
		Bitmap image = loadImageAssetsSimple(name, false);
		float scale = Math.min(mCanvasWidth / 1280f, mCanvasHeight / 800f);
		return hd ? resizeToCalculatedResolution(image, (int) (1280 * scale), (int) (800 * scale)) : image;
	}

	/** Scales an image designed for 1280x800 to a screen of width x height. */
	public static Bitmap resizeToCalculatedResolution(Bitmap image, int width, int height) {
		return Bitmap.createScaledBitmap(image, image.getWidth() * width / 1280, image.getHeight() * height / 800, true);
	}

	public static int correctPosAccordingScrenn_X(int x) {
		return x * mCanvasWidth / 1280;
	}

	public static int correctPosAccordingScrenn_Y(int y) {
		return y * mCanvasHeight / 800;
	}

	/** Random number between min and max, both included. */
	public static int random(int min, int max) {
		return min + (int) (Math.random() * (max - min + 1));
	}

	public static boolean thereIsTouch(MotionEvent event, int x1, int x2, int y1, int y2) {
		return event.getX() >= x1 && event.getX() <= x2 && event.getY() >= y1 && event.getY() <= y2;
	}

	public static void saveData(String key, String value, Context context) {
		context.getSharedPreferences("MyPetShop", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** The saved value, or null when nothing is saved under key. */
	public static String loadData(String key, Context context) {
		return context.getSharedPreferences("MyPetShop", Context.MODE_PRIVATE).getString(key, null);
	}

	/** "1h 05m" from an hour on, else "4m 09s". */
	public static String secondsToString(int seconds) {
		if (seconds >= 3600)
			return seconds / 3600 + "h " + String.format("%02d", seconds / 60 % 60) + "m";
		return seconds / 60 + "m " + String.format("%02d", seconds % 60) + "s";
	}

	/** A text paint whose border is a shadow of borderColor around the letters. */
	public static Paint initFontText(int color, double border, double size, Paint.Align align, int borderColor, Typeface face) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTextSize((float) size);
		paint.setTextAlign(align);
		paint.setShadowLayer((float) border, 0, 0, borderColor);
		paint.setTypeface(face);
		return paint;
	}

	public static Bitmap toSephia(Bitmap image) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		ColorMatrix tone = new ColorMatrix();
		tone.setScale(1f, 0.9f, 0.7f, 1f);
		matrix.postConcat(tone);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		Bitmap sepia = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(sepia).drawBitmap(image, 0, 0, paint);
		return sepia;
	}

	/**
	 * Draws texts[i] then images[i] (if not null, scaled) in one line on the baseline y,
	 * starting at x when fromLeft, else centred on x.
	 */
	public static void PaintTextWithImageInLine(Canvas canvas, String[] texts, Bitmap[] images, Paint paint,
			int x, int y, boolean fromLeft, float scale) {
		float width = 0;
		for (int i = 0; i < texts.length; i++)
			width += paint.measureText(texts[i]) + (images[i] == null ? 0 : images[i].getWidth() * scale + 10);
		float posX = fromLeft ? x : x - width / 2;
		for (int i = 0; i < texts.length; i++) {
			float textWidth = paint.measureText(texts[i]);
			canvas.drawText(texts[i], paint.getTextAlign() == Paint.Align.CENTER ? posX + textWidth / 2 : posX, y, paint);
			posX += textWidth;
			if (images[i] != null) {
				paintImageReduce(canvas, images[i], (int) posX + 5,
						(int) (y - paint.getTextSize() / 2 - images[i].getHeight() * scale / 2), scale);
				posX += images[i].getWidth() * scale + 10;
			}
		}
	}

	public static void PaintTextWithImageInLine(Canvas canvas, String text, Bitmap image, Paint paint,
			int x, int y, boolean fromLeft, float scale) {
		PaintTextWithImageInLine(canvas, new String[] { text }, new Bitmap[] { image }, paint, x, y, fromLeft, scale);
	}

	/** Draws text in lines of at most maxCharacters (cut between words); returns the y of the next line. */
	public static int paintDivisionText(Canvas canvas, String text, int x, int y, int maxCharacters, Paint paint) {
		String line = "";
		for (String word : text.split(" ")) {
			if (line.length() > 0 && line.length() + 1 + word.length() > maxCharacters) {
				canvas.drawText(line, x, y, paint);
				y += paint.getTextSize();
				line = "";
			}
			line = line.length() > 0 ? line + " " + word : word;
		}
		canvas.drawText(line, x, y, paint);
		return y + (int) paint.getTextSize();
	}

	public static void drawTextEffectBorder(Canvas canvas, String text, int x, int y, Paint border, Paint paint) {
		canvas.drawText(text, x, y, border);
		canvas.drawText(text, x, y, paint);
	}

	/** Draws image scaled by scale with its top left corner at x, y. */
	public static void paintImageReduce(Canvas canvas, Bitmap image, int x, int y, float scale) {
		canvas.save();
		canvas.scale(scale, scale, x, y);
		canvas.drawBitmap(image, x, y, null);
		canvas.restore();
	}

	/** Draws image centred on x, y turned by rotateScale, which grows by speed when rotate. */
	public static void paintImageRotate(Canvas canvas, Bitmap image, int x, int y, int speed, boolean rotate) {
		canvas.save();
		canvas.rotate(rotateScale, x, y);
		canvas.drawBitmap(image, x - image.getWidth() / 2, y - image.getHeight() / 2, null);
		canvas.restore();
		if (rotate)
			rotateScale = (rotateScale + speed) % 360;
	}

	public static void paintImageInCenter(Canvas canvas, Bitmap image, int width, int height) {
		canvas.drawBitmap(image, (width - image.getWidth()) / 2, (height - image.getHeight()) / 2, null);
	}

	/** The hand cursor at x, y, moving up and down. */
	public static void paintAnimationCursor(Canvas canvas, int x, int y) {
		canvas.drawBitmap(Constants.cursorHand, x, y + (System.currentTimeMillis() / 300 % 2 == 0 ? 0 : 10), null);
	}

	/** The sparkling star (Constants.startReady) centred on x, y of the map. */
	public static void paintAnimationStart(Canvas canvas, int x, int y) {
		Bitmap star = Constants.startReady[(int) (System.currentTimeMillis() / 80 % Constants.startReady.length)];
		World.mMatrixflip.setTranslate(x - star.getWidth() * World.mScaleFactor / 2, y - star.getHeight() * World.mScaleFactor / 2);
		World.mMatrixflip.preScale(World.mScaleFactor, World.mScaleFactor);
		canvas.drawBitmap(star, World.mMatrixflip, null);
	}

	/** Draws image centred on x, y, its scale pulsing between min and max. */
	public static void animationSmallToBig(Canvas canvas, Bitmap image, int x, int y, float max, float min) {
		float scale = min + (max - min) * (float) (1 + Math.sin(System.currentTimeMillis() / 150.0)) / 2;
		canvas.save();
		canvas.scale(scale, scale, x, y);
		canvas.drawBitmap(image, x - image.getWidth() / 2, y - image.getHeight() / 2, null);
		canvas.restore();
	}

	/**
	 * Draws an object of the map being moved (image top left at posX, posY plus the drag), the arrows at the
	 * corners of its 1 or 4 tiles and, under it, the icons to agree (when canBuild), rotate and cancel.
	 */
	public static void paintElementToMoveObject(Canvas canvas, int posX, int posY, boolean fourSpace, Bitmap image,
			boolean flip, boolean canBuild) {
		int x = posX + (int) World.posMoveFreeX;
		int y = posY + (int) World.posMoveFreeY;
		World.mMatrixflip.setTranslate(flip ? x + image.getWidth() * World.mScaleFactor : x, y);
		World.mMatrixflip.preScale(flip ? -World.mScaleFactor : World.mScaleFactor, World.mScaleFactor);
		canvas.drawBitmap(image, World.mMatrixflip, null);

		int tiles = fourSpace ? 2 : 1;
		int right = x + tiles * World.tamTiledX;
		int bottom = y + (int) (image.getHeight() * World.mScaleFactor);
		int top = bottom - tiles * World.tamTiledY;
		int move = System.currentTimeMillis() / 120 % 2 == 0 ? 0 : 10;
		canvas.drawBitmap(Constants.arrowMoveObjectWest, x - move, top - move, null);
		canvas.drawBitmap(Constants.arrowMoveObjectNorth, right - Constants.arrowMoveObjectNorth.getWidth() + move, top - move, null);
		canvas.drawBitmap(Constants.arrowMoveObjectSouth, x - move, bottom - Constants.arrowMoveObjectSouth.getHeight() + move, null);
		canvas.drawBitmap(Constants.arrowMoveObjectEast, right - Constants.arrowMoveObjectEast.getWidth() + move,
				bottom - Constants.arrowMoveObjectEast.getHeight() + move, null);

		int space = Constants.iconAgree.getImage().getWidth() + 5;
		int iconX = (x + right) / 2 - space * 3 / 2;
		Constants.iconAgree.setPosX(iconX);
		Constants.iconRotate.setPosX(iconX + space);
		Constants.iconCancel.setPosX(iconX + 2 * space);
		Constants.iconAgree.setPosY(bottom);
		Constants.iconRotate.setPosY(bottom);
		Constants.iconCancel.setPosY(bottom);
		if (canBuild)
			Constants.iconAgree.paint(canvas);
		Constants.iconRotate.paint(canvas);
		Constants.iconCancel.paint(canvas);
	}
}
