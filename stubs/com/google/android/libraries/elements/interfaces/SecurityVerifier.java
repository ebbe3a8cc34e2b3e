// Stand-in for com.google.android.libraries.elements.interfaces.SecurityVerifier, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public abstract class SecurityVerifier {
  public abstract Status verify(ResourceEntry entry);

  public abstract Status verifySignature(String keyPath, byte[] data, byte[] signature);
}
