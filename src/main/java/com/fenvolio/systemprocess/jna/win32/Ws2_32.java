/*
 * Gets the host name on Windows by calling Winsock's gethostname through JNA into a 64-byte
 * buffer, and returns null when the call returns nonzero. The method is synchronized on the class
 * and also locks the library instance.
 */
package com.fenvolio.systemprocess.jna.win32;

import com.fenvolio.systemprocess.jna.win32.type.CharArray;
import com.sun.jna.Function;
import com.sun.jna.NativeLibrary;

public final class Ws2_32 implements Library {

	private Ws2_32() {

	}

	public static final NativeLibrary getLibrary() {
		return NativeLibrary.getInstance("ws2_32");
	}

	/**
	 * @return null on error occurred
	 */
	public static final synchronized String getHostName() {
		final NativeLibrary library = Ws2_32.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("gethostname");

			// TODO: Figure out how to determine if the buffer sized enough
			final CharArray buffer = new CharArray(64);
			// Zero means success; the name is then read up to its first zero byte.
			final int result = (Integer) function.invoke(Integer.class, new Object[] { buffer.get(), buffer.capacity() });
			if (result != 0) {
				return null;
			} else {
				return buffer.toString();
			}
		}
	}
}
