package com.fenvolio.systemprocess.jna.win32.type;

import com.sun.jna.IntegerType;

/**
 * Four-byte unsigned native integer, as the Win32 DWORD.
 */
public class DWord extends IntegerType {

	public DWord() {
		this(0);
	}

	public DWord(final long value) {
		super(4, value, true);
	}
}
