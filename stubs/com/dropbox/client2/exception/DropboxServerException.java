/*
 * Stand-in for the Dropbox Core API exception for an error the service answered with.
 */
package com.dropbox.client2.exception;

public class DropboxServerException extends DropboxException {
	public final Body body = new Body();

	public DropboxServerException(String error) {
		body.error = error;
	}

	public static class Body {
		public String userError;
		public String error;
	}
}
