package com.google.android.libraries.youtube.media.interfaces;

/**
 * Native arithmetic on {@link TimeInterval} values. Calling any of these before the native library
 * is loaded throws UnsatisfiedLinkError.
 */
final class TimeIntervalJniBridge {

  private TimeIntervalJniBridge() {}

  public static native TimeInterval convertToCommonTimescale(long maxTimescale, Time first, int firstMode, Time second, int secondMode);

  public static native int compare(TimeInterval first, TimeInterval second);

  public static native boolean equals(TimeInterval first, TimeInterval second);
}
