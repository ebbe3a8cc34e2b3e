// Stand-in for com.google.android.libraries.elements.interfaces.PublicKeyVerifierProvider, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

public abstract class PublicKeyVerifierProvider {
  protected PublicKeyVerifierProvider() {}

  /** The code's subclasses call this one; the argument is not used. */
  protected PublicKeyVerifierProvider(int unused) {}

  public abstract PublicKeyVerifier createVerifier();
}
