// Stand-in for com.google.android.libraries.elements.interfaces.ByteStore, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError. Results of the code's own types are declared generic.
package com.google.android.libraries.elements.interfaces;

public abstract class ByteStore {
  public abstract Snapshot snapshot();

  public abstract void set(String key, byte[] value);

  public abstract void legacySet(String key, byte[] value);

  public abstract FaultSubscription subscribeToFaults(FaultObserver observer);

  public abstract Subscription subscribe(String key, Observer observer);

  public abstract Subscription subscribeOnQueue(String key, TaskQueue queue, Observer observer);

  public abstract Subscription subscribeWithContext(Object filter, ContextObserver observer);

  public abstract <T> T transact(Object context, TransactionClosure closure, Object options, TransactionCallback callback);
}
