// Stand-in for com.google.android.libraries.elements.interfaces.Transaction, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError.
package com.google.android.libraries.elements.interfaces;

public abstract class Transaction {
  public abstract byte[] get(String key);

  public abstract byte[] getMetadata(String key);

  public abstract void set(String key, byte[] value);

  public abstract void setMetadata(String key, byte[] metadata);

  public abstract void setWithMetadata(String key, byte[] value, byte[] metadata);

  public abstract void remove(String key);

  public abstract void commit();

  public abstract void abort();
}
