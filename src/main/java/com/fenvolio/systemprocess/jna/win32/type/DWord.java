package com.fenvolio.systemprocess.jna.win32.type;

import com.sun.jna.IntegerType;

/**
 * Four-byte native integer matching the Win32 DWORD width.
 */
public class DWord extends IntegerType {

	public DWord() {
		this(0);
	}

	public DWord(final long value) {
		super(4, value);
	}
}
