package com.google.android.libraries.multiplatform.elements.runtime;

/**
 * Loads the "elements" native library, once per process, before any jni call into it.
 */
public final class NativeLibraryInitializer {
    private static boolean initialized;

    private NativeLibraryInitializer() {
    }

    /** Loads the library on the first call; later calls return at once. */
    public static synchronized void initialize() {
        if (!initialized) {
            System.loadLibrary("elements");
            initialized = true;
        }
    }
}
