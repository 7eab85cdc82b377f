/*
 * Calls the C runtime's _getpid through JNA to give SystemProcess the process id on Windows,
 * holding a lock on the shared library instance around the lookup and the call.
 */
package com.fenvolio.systemprocess.jna.win32;

import com.sun.jna.Function;
import com.sun.jna.NativeLibrary;

// NOTE: Msvcrt == Microsoft Visual C RunTime
public final class Msvcrt implements Library {

	private Msvcrt() {

	}

	public static final NativeLibrary getLibrary() {
		return NativeLibrary.getInstance("msvcrt");
	}

	public static final int getPid() {
		final NativeLibrary library = Msvcrt.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("_getpid");
			return (Integer) function.invoke(Integer.class, NO_ARGUMENTS);
		}
	}
}
