/*
 * A fixed-size byte buffer that is handed to the native gethostname calls and then read back as a
 * zero-terminated string.
 */
package com.fenvolio.systemprocess.jna.win32.type;

public class CharArray {

	// -----------------------------------------------------------------------------------------------------------
	// Members

	private final byte[] array;

	// -----------------------------------------------------------------------------------------------------------
	// Construction

	public CharArray(final int capacity) {
		this.array = new byte[capacity];
	}

	// -----------------------------------------------------------------------------------------------------------
	// Methods

	public byte[] get() {
		return this.array;
	}

	public int capacity() {
		return this.array.length;
	}

	public int size() {
		int length = 0;

		// Stops at the first zero byte or at capacity, so a buffer with no terminator yields all
		// its bytes; for example "host\0..." gives 4.
		while (length < this.array.length && this.array[length] != '\0') {
			length++;
		}
		return length;
	}

	@Override
	public String toString() {
		// Decodes the bytes with the platform default charset.
		return new String(this.array, 0, this.size());
	}
}
