/*
 * One shared empty argument array for the win32 wrappers' parameterless native calls.
 */
package com.fenvolio.systemprocess.jna.win32;

public interface Library {
	public static final Object[] NO_ARGUMENTS = new Object[0];
}
