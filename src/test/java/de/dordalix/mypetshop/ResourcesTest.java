/*
 * Looks up app_name by its name in the code.dordalix.pethotel package through Robolectric's
 * application resources and expects My Pet Shop.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void stringFoundByName() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier("app_name", "string", "code.dordalix.pethotel");
        assertEquals("My Pet Shop", res.getString(id));
    }
}
