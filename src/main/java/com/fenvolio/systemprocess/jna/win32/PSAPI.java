/*
 * Calls GetProcessMemoryInfo through JNA to fill a ProcessMemoryCounters structure for a process
 * handle. On Windows, SystemProcess reads the working set size from that structure.
 */
package com.fenvolio.systemprocess.jna.win32;

import com.fenvolio.systemprocess.jna.win32.type.Handle;
import com.fenvolio.systemprocess.jna.win32.type.ProcessMemoryCounters;
import com.sun.jna.Function;
import com.sun.jna.NativeLibrary;

public final class PSAPI implements Library {

	private PSAPI() {

	}

	public static final NativeLibrary getLibrary() {
		return NativeLibrary.getInstance("psapi");
	}

	public static final boolean getProcessMemoryInfo(final Handle handle, final ProcessMemoryCounters counters) {
		final NativeLibrary library = PSAPI.getLibrary();

		synchronized (library) {

			final Function getProcessMemoryInfo = library.getFunction("GetProcessMemoryInfo");
			// The structure's own byte size is passed as the buffer-size argument, and the boolean
			// reports success.
			return (Boolean) getProcessMemoryInfo.invoke(Boolean.class, new Object[] { handle, counters, counters.size() });
		}
	}
}
