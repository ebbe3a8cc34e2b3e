/*
 * Forwards a StreamWriter's completion to a native stream observer. The constructor wraps the
 * observer handle in a NativeStreamWriter. finish and close end writes on that handle normally,
 * while fail ends them with an error status.
 */
package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

import unnamed.Mapper;
import unnamed.StreamWriter;

public final class RuntimeStreamWriter implements AutoCloseable, StreamWriter {
  public final Mapper observer;
  public final NativeStreamWriter nativeWriter;

  private native void nativeOnRead(long streamObserverInternal, Runnable callback);

  private native void nativeOnClosed(long reader, Consumer closedCallback);

  public RuntimeStreamWriter(long streamObserverInternal, Mapper observer) {
    this.nativeWriter = new NativeStreamWriter(streamObserverInternal);
    this.observer = observer;
  }

  @Override
  public final void finish() {
    nativeWriter.nativeWritesDone(nativeWriter.handle);
  }

  @Override
  public final void fail(Throwable t) {
    // A failure becomes a Status, INTERNAL unless it is a StatusException, and is sent as
    // serialized status proto bytes.
    byte[] status = Status.fromThrowable(t).toProto().toByteArray();
    nativeWriter.nativeWritesDoneWithError(nativeWriter.handle, status);

  }

  @Override
  public final void close() {
    nativeWriter.nativeWritesDone(nativeWriter.handle);
  }
}
