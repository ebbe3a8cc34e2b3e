// Stand-in for com.google.android.libraries.elements.interfaces.PublicKeyVerifier, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public abstract class PublicKeyVerifier {
  protected PublicKeyVerifier() {}

  /** The code's subclasses call this one; the argument is not used. */
  protected PublicKeyVerifier(int unused) {}

  public abstract Status initialize(String keyPath, byte[] key, byte[] nonce);

  public abstract Status verify(byte[] data, byte[] signature);
}
