/*
 * Stand-in for the Dropbox Core API: the app folder's files are written to, searched in and read
 * back from the service folder on this machine (see Session). A session that is not linked gets
 * DropboxUnlinkedException.
 */
package com.dropbox.client2;

import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.exception.DropboxIOException;
import com.dropbox.client2.exception.DropboxServerException;
import com.dropbox.client2.exception.DropboxUnlinkedException;
import com.dropbox.client2.session.Session;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DropboxAPI<SESS_T extends Session> {
	private final SESS_T session;

	public DropboxAPI(SESS_T session) {
		this.session = session;
	}

	public SESS_T getSession() {
		return session;
	}

	/**
	 * The progress listener is ignored; the real API reports upload progress to it.
	 */
	public void putFileOverwrite(String path, InputStream input, long length, Object progressListener)
			throws DropboxException {
		try (OutputStream output = new FileOutputStream(file(path))) {
			byte[] buffer = new byte[8192];
			for (long left = length; left > 0; ) {
				int read = input.read(buffer, 0, (int) Math.min(buffer.length, left));
				if (read < 0) {
					throw new IOException("Stream ended before " + length + " bytes");
				}
				output.write(buffer, 0, read);
				left -= read;
			}
		} catch (IOException e) {
			throw new DropboxIOException(e);
		}
	}

	/** Lists up to fileLimit entries under path whose names contain query, ignoring case. */
	public List<Entry> search(String path, String query, int fileLimit, boolean includeDeleted)
			throws DropboxException {
		// includeDeleted is ignored here, while the real API can also list deleted files.
		List<Entry> entries = new ArrayList<>();
		File[] files = file(path).listFiles();
		if (files != null) {
			for (File found : files) {
				if (entries.size() < fileLimit && found.getName().toLowerCase().contains(query.toLowerCase())) {
					entries.add(new Entry(path + "/" + found.getName()));
				}
			}
		}
		return entries;
	}

	/**
	 * rev is ignored, so the current file is always read, whereas the real API can fetch a given
	 * revision.
	 */
	public void getFile(String path, String rev, OutputStream output, Object progressListener)
			throws DropboxException {
		File source = file(path);
		if (!source.isFile()) {
			throw new DropboxServerException("File not found");
		}
		try (InputStream input = new FileInputStream(source)) {
			input.transferTo(output);
		} catch (IOException e) {
			throw new DropboxIOException(e);
		}
	}

	private File file(String path) throws DropboxUnlinkedException {
		if (!session.isLinked()) {
			throw new DropboxUnlinkedException();
		}
		return new File(Session.serviceFolder("files"), path);
	}

	public static class Entry {
		public final String path;

		Entry(String path) {
			this.path = path;
		}
	}
}
