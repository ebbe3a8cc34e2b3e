package com.google.android.libraries.blocks.runtime;

/**
 * Creates the clients of one block: a is the block id, b wraps a native handle in a client, and c
 * wraps a Java implementation in an InstanceProxy.
 */
public interface ConcreteClientCreator {
  int a();

  BaseClient b(long handle);

  InstanceProxy c(Object object);
}
