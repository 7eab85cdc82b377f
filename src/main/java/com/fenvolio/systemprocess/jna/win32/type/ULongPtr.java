package com.fenvolio.systemprocess.jna.win32.type;

import com.sun.jna.IntegerType;
import com.sun.jna.Native;

public class ULongPtr extends IntegerType {

	public ULongPtr() {
		this(0L);
	}

	/**
	 * Width follows Native.POINTER_SIZE so it matches the native pointer size; the value is unsigned.
	 */
	public ULongPtr(final long value) {
		super(Native.POINTER_SIZE, value, true);
	}
}
