// Stand-in for the Facebook SDK's request runner (the Facebook service is not rebuilt here): it holds its session, no network.
package com.facebook.android;

public class AsyncFacebookRunner {
	private final Facebook facebook;

	public AsyncFacebookRunner(Facebook facebook) {
		this.facebook = facebook;
	}

	public Facebook getFacebook() {
		return facebook;
	}
}
