/*
 * Calls functions from the native C library through JNA to get the process id, resource usage and
 * host name. Each method fetches the library instance, looks up the function by name while holding
 * a lock on that instance, invokes it, and returns the raw result. Only getHostName interprets the
 * result: any nonzero return becomes null.
 */
package com.fenvolio.systemprocess.jna.linux;

import com.fenvolio.systemprocess.jna.linux.type.ResourceUsage;
import com.fenvolio.systemprocess.jna.win32.type.CharArray;
import com.sun.jna.Function;
import com.sun.jna.NativeLibrary;

public final class UnixC implements LinuxLibrary {

	/**
	 * Passed as the who argument of getrusage to ask for the calling process's own usage.
	 */
	public static final int RUSAGE_SELF = 0;
	public static final int RUSAGE_CHILDREN = -1;

	private UnixC() {

	}

	public static final NativeLibrary getLibrary() {
		return NativeLibrary.getInstance("c");
	}

	public static final int getPid() {
		final NativeLibrary library = UnixC.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("getpid");
			return (Integer) function.invoke(Integer.class, NO_ARGUMENTS);
		}
	}

	public static final int getResourceUsage(final int who, final ResourceUsage usage) {
		final NativeLibrary library = UnixC.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("getrusage");
			return (Integer) function.invoke(Integer.class, new Object[] { who, usage });
		}
	}

	/**
	 *
	 * @return null on error occurred
	 */
	public static final String getHostName() {
		final NativeLibrary library = UnixC.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("gethostname");

			// TODO: Figure out how to determine if the buffer sized enough
			// Max Hostname Length is 64
			final CharArray buffer = new CharArray(64);
			// The byte array is passed as the buffer pointer and its capacity as the length
			// argument, and zero means success.
			final int result = (Integer) function.invoke(Integer.class, new Object[] { buffer.get(), buffer.capacity() });
			if (result != 0) {
				return null;
			} else {
				// The text runs up to the first zero byte, or covers all 64 bytes if there is
				// none.
				return buffer.toString();
			}
		}
	}
}
