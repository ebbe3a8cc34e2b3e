package com.google.android.libraries.blocks.runtime;

import unnamed.StreamWriter;

/**
 * Offers a StreamWriter that is also AutoCloseable, so it can sit in a try-with-resources block
 * alongside finish and fail.
 */
final class InPlaceStreamWriter implements AutoCloseable, StreamWriter {

  @Override
  public final void close() {
    throw null;
  }

  @Override
  public final void finish() {
    throw null;
  }

  @Override
  public final void fail(Throwable failure) {
    throw null;
  }

  @Override
  protected final void finalize() {
    throw null;
  }
}
