package com.google.android.libraries.blocks.runtime;

/**
 * Creates native block clients from a native context: a is the context pointer that each native
 * call takes.
 */
public final class ClientCreatorProxy {
  public final long a;

  public ClientCreatorProxy(long a) {
    this.a = a;
  }

  public native long nativeCreateBlock(long context, int blockType);

  public native long nativeCreateBlockWithArgs(long context, int blockType, byte[] args);

  public native long nativeCreateFromWeakRef(long context, long weakRef);

  public native void nativeUpdateSignal(byte[] value, long context, long signal);
}
