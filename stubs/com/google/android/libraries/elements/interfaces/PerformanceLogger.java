// Stand-in for com.google.android.libraries.elements.interfaces.PerformanceLogger, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError. Arguments of the code's own types are taken as Object.
package com.google.android.libraries.elements.interfaces;

public abstract class PerformanceLogger {
  public static native PerformanceLogger create(Object fetcher, boolean waitForManualFlush);

  public static native String nameForPerformanceSpanType(int type);

  /** Hands over the performance spans recorded since the last flush (implemented by the native library). */
  public native java.util.ArrayList flushPerformanceSpans();
}
