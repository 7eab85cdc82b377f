/*
 * Wraps four kernel32 functions through JNA: the system idle, kernel and user times, the current
 * process id, the current process handle, and the last error code. Each method looks up its
 * function by name while holding a lock on the shared library instance, and casts the invoke
 * result to the declared return type.
 */
package com.fenvolio.systemprocess.jna.win32;

import com.fenvolio.systemprocess.jna.win32.type.Filetime;
import com.fenvolio.systemprocess.jna.win32.type.Handle;
import com.sun.jna.Function;
import com.sun.jna.NativeLibrary;

public final class Kernel32 implements Library {

	private Kernel32() {

	}

	public static final NativeLibrary getLibrary() {
		return NativeLibrary.getInstance("kernel32");
	}

	public static final boolean getSystemTimes(final Filetime lpIdleTime, final Filetime lpKernelTime, final Filetime lpUserTime) {
		final NativeLibrary library = Kernel32.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("GetSystemTimes");
			// The native call fills in all three Filetime structures, and the boolean reports
			// success.
			return (Boolean) function.invoke(Boolean.class, new Object[] { lpIdleTime, lpKernelTime, lpUserTime });
		}
	}

	public static final int getCurrentProcessId() {
		final NativeLibrary library = Kernel32.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("GetCurrentProcessId");
			return (Integer) function.invoke(Integer.class, NO_ARGUMENTS);
		}
	}

	public static final Handle getCurrentProcess() {
		final NativeLibrary library = Kernel32.getLibrary();

		synchronized (library) {
			final Function function = library.getFunction("GetCurrentProcess");
			// GetCurrentProcess returns the pseudo-handle -1, which Handle.fromNative maps to its
			// shared constant; PSAPI.getProcessMemoryInfo accepts that handle as meaning the
			// current process.
			return (Handle) function.invoke(Handle.class, NO_ARGUMENTS);
		}
	}

	public static final int getLastError() {
		final NativeLibrary library = Kernel32.getLibrary();
		synchronized (library) {
			final Function function = library.getFunction("GetLastError");
			return (Integer) function.invoke(Integer.class, NO_ARGUMENTS);
		}
	}
}
