/*
 * Entry point to the native runtime: container manifests are registered as bytes, and each
 * instance is registered by index with a proxy creator.
 */
package com.google.android.libraries.blocks.runtime;

public final class JavaRuntime {

  /**
   * Shared instance built through the int constructor, which ignores its argument.
   */
  public static final JavaRuntime defaultInstance = new JavaRuntime(0);

  private JavaRuntime() {}

  public native void nativeRegisterContainerManifest(byte[] container);

  public native void nativeRegister(
      int instanceIndex,
      int containerIndex,
      JavaRuntime$NativeInstanceProxyCreator creator);

  public JavaRuntime(int i) {}
}
