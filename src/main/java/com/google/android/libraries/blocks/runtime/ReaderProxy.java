package com.google.android.libraries.blocks.runtime;

/**
 * Receives a runtime stream: each chunk of data, then the end of the stream (with the error that
 * ended it, if any).
 */
public interface ReaderProxy {
  void onStreamData(byte[] data);

  void onStreamFinished(Throwable t);
}
