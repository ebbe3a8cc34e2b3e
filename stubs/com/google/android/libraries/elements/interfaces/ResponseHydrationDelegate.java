// Stand-in for com.google.android.libraries.elements.interfaces.ResponseHydrationDelegate, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;
import java.util.ArrayList;

public abstract class ResponseHydrationDelegate {
  public abstract void onHydrationErrorWithIdentifiers(ArrayList identifiers, String message);

  public abstract void onHydrationErrorWithStatus(Status status, String message);
}
