/*
 * Declares one JNI native method that takes a long and returns an Object.
 */
package com.google.android.libraries.youtube.webrtc.util;

public class NativePeerConnectionUtilJni
{
  public static native Object nativeGetCsrcAudioLevels(long paramLong);
}
