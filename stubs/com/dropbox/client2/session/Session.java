/*
 * Stand-in for the Dropbox Core API session. The Dropbox service is replaced by a folder on this
 * machine, named by the system property dropbox.folder (by default dropbox-stand-in under the
 * temp folder): files/ holds the app folder's files, tokens/ one empty file per access token the
 * service accepts.
 */
package com.dropbox.client2.session;

import java.io.File;

public abstract class Session {
	public enum AccessType {
		APP_FOLDER
	}

	protected String accessToken;

	public static File serviceFolder(String name) {
		File folder = new File(System.getProperty("dropbox.folder",
				new File(System.getProperty("java.io.tmpdir"), "dropbox-stand-in").getPath()), name);
		folder.mkdirs();
		return folder;
	}

	/** Linked while the service still accepts the session's token. */
	public boolean isLinked() {
		return accessToken != null && new File(serviceFolder("tokens"), accessToken).isFile();
	}
}
