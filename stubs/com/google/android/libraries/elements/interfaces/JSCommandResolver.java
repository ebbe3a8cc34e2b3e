// Stand-in for com.google.android.libraries.elements.interfaces.JSCommandResolver, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public abstract class JSCommandResolver {
  public abstract Status resolve(byte[] command);

  public abstract Status resolveAsync(byte[] command, JSPromiseResolver resolver);

  public abstract Status resolveAsyncWithData(byte[] command, JSCommandData data, JSPromiseResolver resolver);

  public abstract Status resolveWithData(byte[] command, JSCommandData data);
}
