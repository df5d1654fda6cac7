/*
 * Stand-in for the Dropbox Core API Android session. The sign-in, which on a device leaves the app
 * for the browser, is a plain stand-in: it is granted at once, and the service (see Session) is
 * told of the new token, which finishAuthentication then takes.
 */
package com.dropbox.client2.android;

import android.content.Context;

import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AndroidAuthSession extends Session {
	private String grantedToken;

	public AndroidAuthSession(AppKeyPair appKeyPair, AccessType accessType) {
	}

	public void startOAuth2Authentication(Context context) {
		String token = UUID.randomUUID().toString();
		try {
			new File(serviceFolder("tokens"), token).createNewFile();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		grantedToken = token;
	}

	public boolean authenticationSuccessful() {
		return grantedToken != null;
	}

	public void finishAuthentication() {
		if (grantedToken == null) {
			throw new IllegalStateException("Sign-in was not granted");
		}
		accessToken = grantedToken;
		grantedToken = null;
	}

	public String getOAuth2AccessToken() {
		return accessToken;
	}

	public void setOAuth2AccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
}
