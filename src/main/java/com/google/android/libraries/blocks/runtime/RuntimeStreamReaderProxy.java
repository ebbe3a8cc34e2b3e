/*
 * Implements ReaderProxy, receiving stream data chunks as byte arrays and a throwable when the
 * stream finishes.
 */
package com.google.android.libraries.blocks.runtime;

public final class RuntimeStreamReaderProxy implements ReaderProxy {
  @Override
  public final void onStreamData(byte[] data) {
    throw null;
  }

  @Override
  public final void onStreamFinished(Throwable t) {
    throw null;
  }
}
