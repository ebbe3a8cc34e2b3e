// Stand-in for com.google.android.libraries.elements.interfaces.TransactionCallback, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

public abstract class TransactionCallback {
  protected TransactionCallback() {}

  /** The code's subclasses call this one; the argument is not used. */
  protected TransactionCallback(int unused) {}

  public abstract void accept(TransactionContextOuterClass$TransactionContext context, TransactionRecord record);


}
