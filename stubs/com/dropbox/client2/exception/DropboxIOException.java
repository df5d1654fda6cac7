/*
 * Stand-in for the Dropbox Core API exception for a failed transfer.
 */
package com.dropbox.client2.exception;

import java.io.IOException;

public class DropboxIOException extends DropboxException {
	public DropboxIOException(IOException cause) {
		super(cause);
	}
}
