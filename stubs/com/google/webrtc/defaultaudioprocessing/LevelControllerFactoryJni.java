// Stand-in for com.google.webrtc.defaultaudioprocessing.LevelControllerFactoryJni, a JNI bridge class
// of Google's WebRTC audio processing library, which no registry serves. Real bridge: the methods are
// the native entry points of that library's native code, as the code calls them; they work when that
// library is loaded and throw UnsatisfiedLinkError otherwise.
package com.google.webrtc.defaultaudioprocessing;

public final class LevelControllerFactoryJni {
  private LevelControllerFactoryJni() {}

  public static native long nativeCreateLevelController(float factor);

  public static native long nativeCreateWrappedLevelController(long nativeLevelController);
}
