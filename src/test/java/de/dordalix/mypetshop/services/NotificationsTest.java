/*
 * Sends broadcasts to the game's notification receivers and reads back the notification each one
 * posts, by id. It checks the text built from a saved name or a default word, and the activity
 * that a tap opens.
 */
package de.dordalix.mypetshop.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import de.dordalix.mypetshop.MyPetShopActivity;
import de.dordalix.mypetshop.UtilDordalix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
	private final Application context = RuntimeEnvironment.getApplication();

	private Notification broadcast(Class<?> receiver, int id) {
		context.sendBroadcast(new Intent(context, receiver));
		// Broadcasts are delivered on the main looper; idling it runs the receiver before the
		// notification is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getNotification(id);
	}

	@Test
	public void savedNameIsToldAndTheTapOpensTheGame() {
		// Saves the crop name under CropsReadyMLC; the expected text shows the crops receiver puts
		// it into its message.
		UtilDordalix.saveData("CropsReadyMLC", "Carrots", context);
		Notification notification = broadcast(NotificationCrops.class, 3);
		assertEquals("Your Carrots are ready to be harvested! Collect them now!",
				shadowOf(notification).getContentText());
		// The first intent saved in the notification's pending intent must name the game's
		// activity.
		Intent opened = shadowOf(notification.contentIntent).getSavedIntents()[0];
		assertEquals(MyPetShopActivity.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void eachRegisteredReceiverFallsBackToItsWord() {
		// No name is saved in this test, so each receiver's default word appears. Ids 1 to 4
		// belong to buildings, constructions, crops and products, and the buildings one is checked
		// by its title.
		assertEquals("Your Crop are ready to be harvested! Collect them now!",
				shadowOf(broadcast(NotificationCrops.class, 3)).getContentText());
		assertEquals("Product has been produced! Pick it up to sell it!",
				shadowOf(broadcast(NotificationProducts.class, 4)).getContentText());
		assertEquals("Building is ready to be collected",
				shadowOf(broadcast(NotificationBuildings.class, 1)).getContentTitle());
		assertEquals("Your Construction is ready! Finish it!",
				shadowOf(broadcast(NotificationConstructions.class, 2)).getContentText());
	}
}
