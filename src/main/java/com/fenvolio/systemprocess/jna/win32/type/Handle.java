/*
 * A pointer-typed Win32 handle for JNA calls, with one shared constant holding the pointer value
 * -1. fromNative maps a native -1 to that constant, and setPointer refuses to change a Handle that
 * already holds it. Kernel32.getCurrentProcess returns this constant, and
 * PSAPI.getProcessMemoryInfo then takes it as an argument.
 */
package com.fenvolio.systemprocess.jna.win32.type;

import com.sun.jna.FromNativeContext;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public class Handle extends PointerType {

	// -----------------------------------------------------------------------------------------------------------
	// Members

	private static final Pointer INVALID_POINTER = Pointer.createConstant(-1L);	// NOTE: This is an invalid native pointer (DWORD/HANDLE)
	private static final Handle INVALID_HANDLE = new Handle(INVALID_POINTER);

	// -----------------------------------------------------------------------------------------------------------
	// Construction

	public Handle() {
	}

	private Handle(final Pointer pointer) {
		// Calls the superclass setter directly, skipping the overridden check while the constant
		// is being built.
		super.setPointer(pointer);
	}

	// -----------------------------------------------------------------------------------------------------------
	// Methods

	@Override
	public Object fromNative(final Object nativeValue, final FromNativeContext context) {
		final Object parent = super.fromNative(nativeValue, context);
		// PointerType equality compares the wrapped pointers, so every native -1 comes back as the
		// single shared instance.
		if (INVALID_HANDLE.equals(parent)) {
			return INVALID_HANDLE;
		}
		return parent;
	}

	@Override
	public void setPointer(final Pointer pointer) {
		// A handle holding the invalid pointer must not be changed.
		if (this.getPointer() == INVALID_POINTER) {
			throw new UnsupportedOperationException("Immutable reference");
		}
		super.setPointer(pointer);
	}
}
