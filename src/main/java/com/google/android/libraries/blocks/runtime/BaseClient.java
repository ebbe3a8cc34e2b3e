package com.google.android.libraries.blocks.runtime;

/**
 * A client over a native block handle: a is the native pointer that each native call takes.
 */
public abstract class BaseClient {
  public final long a;

  protected BaseClient(long a) {
    this.a = a;
  }

  public native byte[] nativeCallSync(long handle, int methodId, byte[] request);

  public native InstanceProxy nativeGetUnderlyingInstanceProxy(long handle);

  public native String nativeToWeakRef(long handle);

  public native String nativeToMovableRef(long handle);

  public native void nativeRelease(long handle);
}
