package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * A bitmap button at posX, posY; imageOver (may be null) is its inactive/pressed look,
 * shown by paintOver and, once, by paint after setSelected(true).
 */
public class ImageButton {
	private Bitmap image;
	private Bitmap imageOver;
	private int posX;
	private int posY;
	private boolean selected = false;
	private int posInTouchX;
	private int posInTouchY;

	public ImageButton(Bitmap image, int posX, int posY, Bitmap imageOver) {
		this.image = image;
		this.posX = posX;
		this.posY = posY;
		this.imageOver = imageOver;
	}

	/** True when the event is inside the button; keeps the event's position. */
	public boolean touch(MotionEvent event) {
		posInTouchX = (int) event.getX();
		posInTouchY = (int) event.getY();
		return UtilDordalix.thereIsTouch(event, posX, posX + image.getWidth(), posY, posY + image.getHeight());
	}

	public void paint(Canvas canvas) {
		canvas.drawBitmap(selected ? imageOver : image, posX, posY, null);
		selected = false;
	}

	public void paintOver(Canvas canvas) {
		canvas.drawBitmap(imageOver, posX, posY, null);
	}

	public void paintFlip(Canvas canvas) {
		canvas.save();
		canvas.scale(-1, 1, posX + image.getWidth() / 2f, 0);
		canvas.drawBitmap(image, posX, posY, null);
		canvas.restore();
	}

	/** The button with text centred on it, at three quarters of its height, moved by offsetX, offsetY. */
	public void paintWithText(Canvas canvas, String text, Paint paint, int offsetX, int offsetY) {
		paint(canvas);
		canvas.drawText(text, posX + image.getWidth() / 2 + offsetX, posY + image.getHeight() * 3 / 4 + offsetY, paint);
	}

	public void paintOver(Canvas canvas, String text, Paint paint, int offsetX, int offsetY) {
		paintOver(canvas);
		canvas.drawText(text, posX + image.getWidth() / 2 + offsetX, posY + image.getHeight() * 3 / 4 + offsetY, paint);
	}

	/** Like paintWithText, with icon (scaled by scale) after the text. */
	public void paintWithTextImage(Canvas canvas, String text, Paint paint, int offsetX, int offsetY, Bitmap icon, float scale) {
		paint(canvas);
		UtilDordalix.PaintTextWithImageInLine(canvas, text, icon, paint, posX + image.getWidth() / 2 + offsetX,
				posY + image.getHeight() * 3 / 4 + offsetY, false, scale);
	}

	/** The button drawn scaled by scale from posX, posY, with its text. */
	public void paintScale(Canvas canvas, float scale, String text, Paint paint, boolean active) {
		UtilDordalix.paintImageReduce(canvas, image, posX, posY, scale);
		canvas.drawText(text, posX + image.getWidth() * scale / 2, posY + image.getHeight() * scale * 3 / 4, paint);
	}

	public Bitmap getImage() {
		return image;
	}

	public int getPosX() {
		return posX;
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public int getPosY() {
		return posY;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getPosInTouchX() {
		return posInTouchX;
	}

	public int getPosInTouchY() {
		return posInTouchY;
	}
}
