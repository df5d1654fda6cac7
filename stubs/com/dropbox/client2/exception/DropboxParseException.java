/*
 * Stand-in for the Dropbox Core API exception of the same name.
 */
package com.dropbox.client2.exception;

public class DropboxParseException extends DropboxException {
}
