/*
 * Java wrapper whose methods pass stream writes, stream completion and callback registration to
 * native code, each taking a handle such as the one stored in handle.
 */
package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

/**
 * The native side of a stream writer, reached through its handle.
 */
public final class NativeStreamWriter {
  public final long handle;

  public NativeStreamWriter(long handle) {
    this.handle = handle;
  }

  public native void nativeWrite(long handle, byte[] bytes);

  /**
   * Ends the stream normally; the next method ends it with an error status given as bytes instead.
   */
  public native void nativeWritesDone(long handle);

  public native void nativeWritesDoneWithError(long handle, byte[] status);

  public native void nativeOnRead(long handle, Runnable callback);

  public native void nativeOnClosed(long handle, Consumer closedCallback);
}
