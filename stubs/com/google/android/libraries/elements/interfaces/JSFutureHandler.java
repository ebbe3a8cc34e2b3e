// Stand-in for com.google.android.libraries.elements.interfaces.JSFutureHandler, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import com.google.net.util.proto2api.Status$StatusProto;

import io.grpc.Status;

public abstract class JSFutureHandler {
  public abstract Status onError(Status$StatusProto statusProto);

  public abstract Status onSuccess();
}
