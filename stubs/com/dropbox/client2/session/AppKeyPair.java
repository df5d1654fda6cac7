/*
 * Stand-in for the Dropbox Core API app key and secret; the stand-in service needs neither.
 */
package com.dropbox.client2.session;

public class AppKeyPair {
	public AppKeyPair(String key, String secret) {
	}
}
