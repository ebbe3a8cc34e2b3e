// Stand-in for com.google.android.libraries.elements.interfaces.TransactionCallback, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. Not declared here: accept(<transaction context>, TransactionRecord), whose parameter is
// of a type of the code's own that this stand-in cannot name.
package com.google.android.libraries.elements.interfaces;

public abstract class TransactionCallback {
  protected TransactionCallback() {}

  /** The code's subclasses call this one; the argument is not used. */
  protected TransactionCallback(int unused) {}


}
