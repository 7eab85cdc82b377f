/*
 * Holds one shared empty argument array for UnixC's parameterless native calls.
 */
package com.fenvolio.systemprocess.jna.linux;

public interface LinuxLibrary {
	public static final Object[] NO_ARGUMENTS = new Object[0];
}
