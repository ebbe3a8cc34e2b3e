package com.google.android.libraries.youtube.media.interfaces;

/**
 * Native arithmetic on {@link Time} values. Calling any of these before the native library is
 * loaded throws UnsatisfiedLinkError.
 */
final class TimeJniBridge {

  private TimeJniBridge() {}

  public static native Time reduce(Time time);

  public static native int compare(Time first, Time second);

  public static native boolean equals(Time first, Time second);

  public static native Time subtract(Time minuend, Time subtrahend, int mode);

  public static native Time convertTimescale(Time time, long timescale, int mode);
}
