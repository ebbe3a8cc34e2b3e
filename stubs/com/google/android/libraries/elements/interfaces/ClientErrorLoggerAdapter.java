// Stand-in for com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement: logWithClientError takes the code's own client error message.
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public abstract class ClientErrorLoggerAdapter {
  protected ClientErrorLoggerAdapter() {}

  /** The code's subclasses call this one; the argument is not used. */
  protected ClientErrorLoggerAdapter(int unused) {}

  /** Called with each client error to log. */
  public abstract void logWithClientError(ClientErrorOuterClass$ClientError clientError);

}
