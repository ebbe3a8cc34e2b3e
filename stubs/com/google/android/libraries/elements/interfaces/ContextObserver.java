// Stand-in for com.google.android.libraries.elements.interfaces.ContextObserver, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

public abstract class ContextObserver {
  public abstract Status storeDidUpdate(
      ByteStore store, TransactionRecord record, TransactionContextOuterClass$TransactionContext context);
}
