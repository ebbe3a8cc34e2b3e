// Stand-in for com.google.android.libraries.elements.interfaces.TransactionClosure, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

public abstract class TransactionClosure {
  public abstract void apply(ScopedTransaction transaction);
}
