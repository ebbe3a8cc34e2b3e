/*
 * Each instance creates a native level controller with factor 1.0 when constructed and keeps the
 * returned long.
 */
package com.google.webrtc.defaultaudioprocessing;

public class LevelControllerFactory {
  public final long nativePointer = nativeCreateLevelController(1.0f);

  public static native long nativeCreateWrappedLevelController(long nativeLevelController);

  private static native long nativeCreateLevelController(float factor);
}
