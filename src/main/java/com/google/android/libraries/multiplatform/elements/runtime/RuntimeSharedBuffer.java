package com.google.android.libraries.multiplatform.elements.runtime;

/**
 * A block of native memory that the elements runtime shares with Java: readers peek values at
 * offsets from its address. Each thread also has a native scratch block of its own, whose address
 * jniGetThreadLocalAddress returns (implemented by the native runtime library).
 */
public final class RuntimeSharedBuffer {
    /** The native address of the block. */
    public final long address;

    public RuntimeSharedBuffer(long address) {
        this.address = address;
    }

    public static native long jniGetThreadLocalAddress();
}
