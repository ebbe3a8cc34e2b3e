/*
 * An AutoCloseable reader, so a try-with-resources block can close it.
 */
package com.google.android.libraries.blocks.runtime;

public final class RuntimeStreamReader implements AutoCloseable {
  @Override
  public final void close() {
    throw null;
  }
}
