/*
 * An unsigned pointer-width integer, an alias of ULongPtr for SIZE_T fields.
 */
package com.fenvolio.systemprocess.jna.win32.type;

public class SizeT extends ULongPtr {

	public SizeT() {
		this(0L);
	}

	public SizeT(final long value) {
		super(value);
	}
}
