package com.google.android.libraries.youtube.media.player.exo2.platypus;

/**
 * The shared native request counter of the "platypus" library, bound to native code by name and
 * JNI descriptor.
 */
public final class GlobalRequestCounterWrapper {

    public static native long nativeNextRequestNumber();
}
