/*
 * Two 32-bit halves of a Win32 FILETIME, filled by GetSystemTimes and combined into one 64-bit
 * count.
 */
package com.fenvolio.systemprocess.jna.win32.type;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "dwLowDateTime", "dwHighDateTime" })
public class Filetime extends Structure {

	// -----------------------------------------------------------------------------------------------------------
	// Members

	public DWord dwLowDateTime;
	public DWord dwHighDateTime;

	// -----------------------------------------------------------------------------------------------------------
	// Methods

	public long getTime() {
		// Shifting the high DWORD left 32 bits and adding the low one rebuilds the value; for
		// example high 1 and low 5 give 4294967301.
		return (this.dwHighDateTime.longValue() << 32) + this.dwLowDateTime.longValue();
	}

	@Override
	public String toString() {
		return String.valueOf(this.getTime());
	}
}
