// Stand-in for the Facebook SDK's shared session holder (the Facebook service is not rebuilt here): it only holds what the game gives it.
package com.facebook;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;

public class Utility {
	public static Facebook mFacebook;
	public static AsyncFacebookRunner mAsyncRunner;
}
