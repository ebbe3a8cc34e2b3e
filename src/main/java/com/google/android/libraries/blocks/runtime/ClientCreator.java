package com.google.android.libraries.blocks.runtime;

/**
 * Creates the clients of one block type: a() gives the block type, b(handle) wraps a native
 * block handle in its client.
 */
public interface ClientCreator {
  int a();

  BaseClient b(long handle);
}
