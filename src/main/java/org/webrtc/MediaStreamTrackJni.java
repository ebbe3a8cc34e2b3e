/*
 * JNI declarations for setting and reading a track's enabled flag and reading its kind, each given
 * a long handle.
 */
package org.webrtc;

public class MediaStreamTrackJni {

  public static native boolean nativeSetEnabled(long j, boolean enabled);

  public static native boolean nativeGetEnabled(long j);

  public static native Object nativeGetKind(long j);
}
