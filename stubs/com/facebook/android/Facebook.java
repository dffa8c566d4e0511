// Stand-in for the Facebook SDK's session (the Facebook service is not rebuilt here): it holds the app id, no network.
package com.facebook.android;

public class Facebook {
	private final String appId;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}
}
