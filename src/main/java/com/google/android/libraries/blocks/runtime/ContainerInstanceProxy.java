package com.google.android.libraries.blocks.runtime;

/**
 * The Java handle on one native container instance, as a Container holds it: b is the native
 * container pointer that the container factories create, and that each native call takes.
 */
public final class ContainerInstanceProxy {
  public final long b;

  public ContainerInstanceProxy(long b) {
    this.b = b;
  }

  public native void nativeInvalidate(long container);
}
