// Stand-in for com.google.android.libraries.elements.interfaces.JSFutureHandler, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. Not declared here: onError(Status$StatusProto), whose parameter type is not written
// yet.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public abstract class JSFutureHandler {
  public abstract Status onSuccess();
}
