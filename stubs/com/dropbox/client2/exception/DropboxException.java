/*
 * Stand-in for the Dropbox Core API's base exception.
 */
package com.dropbox.client2.exception;

public class DropboxException extends Exception {
	public DropboxException() {
	}

	public DropboxException(Throwable cause) {
		super(cause);
	}
}
