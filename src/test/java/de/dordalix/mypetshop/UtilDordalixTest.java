/*
 * Checks three UtilDordalix helpers on their own: the time text, the touch hit test and the
 * scaling of design positions to the canvas size.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilDordalixTest {

	@Test
	public void timeTextShowsHoursFromAnHourOn() {
		// 249 s is 4 min 9 s, shown as minutes and zero-padded seconds. 3900 s is 1 h 5 min, shown
		// as hours and minutes with the seconds dropped.
		assertEquals("4m 09s", UtilDordalix.secondsToString(249));
		assertEquals("1h 05m", UtilDordalix.secondsToString(3900));
	}

	@Test
	public void touchCountsOnlyInsideTheBox() {
		MotionEvent edge = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 50, 0);
		// The touch is at x = 100. A box whose bound is 100 counts it as inside, and a box
		// starting at 101 does not.
		assertTrue(UtilDordalix.thereIsTouch(edge, 100, 200, 50, 80));
		assertFalse(UtilDordalix.thereIsTouch(edge, 101, 200, 50, 80));
	}

	@Test
	public void designPositionsScaleToTheScreen() {
		// These are static fields, shared by every later use of the helpers. 640 becomes 400
		// (×0.625) and 400 becomes 240 (×0.6).
		UtilDordalix.mCanvasWidth = 800;
		UtilDordalix.mCanvasHeight = 480;
		assertEquals(400, UtilDordalix.correctPosAccordingScrenn_X(640));
		assertEquals(240, UtilDordalix.correctPosAccordingScrenn_Y(400));
	}
}
