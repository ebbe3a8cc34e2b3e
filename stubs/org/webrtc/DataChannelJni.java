// Stand-in for org.webrtc.DataChannelJni, a JNI bridge class of WebRTC that the served webrtc-sdk
// jar lacks. Real bridge: the methods are the native entry points of WebRTC's native library, as
// the code calls them; they work when that library is loaded (the callers check that first) and
// throw UnsatisfiedLinkError otherwise.
package org.webrtc;

public final class DataChannelJni {
  private DataChannelJni() {}

  public static native long nativeRegisterObserver(Object dataChannel, Object observer);

  public static native void nativeUnregisterObserver(Object dataChannel, long nativeObserver);
}
