/*
 * Only declares a static native register hook and a matching unregister hook; the class holds no
 * Java state.
 */
package com.google.android.apps.youtube.unplugged.blocks;

public final class YoutubeActivityAccountContainer {
  private static native void registerNative();
  private static native void unregisterNative();
  
}
