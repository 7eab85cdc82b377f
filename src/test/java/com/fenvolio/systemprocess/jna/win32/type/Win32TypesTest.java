/*
 * Checks the JNA Win32 structures without calling Windows, by writing raw values into each
 * structure's native memory and calling read() to pull them into the Java fields.
 */
package com.fenvolio.systemprocess.jna.win32.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import org.junit.Test;

public class Win32TypesTest {

	@Test
	public void filetimeJoinsHalvesUnsigned() {
		final Filetime filetime = new Filetime();
		// The low half has its top bit set; read unsigned and joined with high half 1 it gives
		// 2^32 + 2^31 = 6442450944.
		filetime.getPointer().setInt(0, 0x80000000);
		filetime.getPointer().setInt(4, 1);
		filetime.read();
		assertEquals(6442450944L, filetime.getTime());
	}

	@Test
	public void processMemoryCountersReadsWorkingSetFromFourthSlot() {
		final ProcessMemoryCounters counters = new ProcessMemoryCounters();
		// Two 4-byte DWORDs come first, then eight pointer-sized fields, so the working set size
		// sits at offset 8 + one pointer.
		assertEquals(8 + 8 * Native.POINTER_SIZE, counters.size());
		counters.getPointer().setPointer(8 + Native.POINTER_SIZE, Pointer.createConstant(123456789L));
		counters.read();
		assertEquals(123456789L, counters.workingSetSize.longValue());
	}

	@Test(expected = UnsupportedOperationException.class)
	public void invalidHandleIsSharedAndImmutable() {
		// -1 is the invalid handle value; the same instance must come back each time, and setting
		// its pointer must throw.
		final Handle first = (Handle) new Handle().fromNative(new Pointer(-1L), null);
		assertSame(first, new Handle().fromNative(new Pointer(-1L), null));
		first.setPointer(Pointer.NULL);
	}

	@Test
	public void charArrayStopsAtFirstNul() {
		final CharArray array = new CharArray(4);
		// A NUL at index 2 ends the string; with no NUL, all four bytes are used.
		System.arraycopy("ab\0c".getBytes(), 0, array.get(), 0, 4);
		assertEquals("ab", array.toString());
		System.arraycopy("abcd".getBytes(), 0, array.get(), 0, 4);
		assertEquals("abcd", array.toString());
	}
}
