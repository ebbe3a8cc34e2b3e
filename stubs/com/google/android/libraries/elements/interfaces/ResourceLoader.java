// Stand-in for com.google.android.libraries.elements.interfaces.ResourceLoader, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError.
package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;
import java.util.ArrayList;

public abstract class ResourceLoader {
  public abstract Status handleResources(ArrayList entries);

  public abstract void registerMissingResourceHandler(MissingResourceHandler handler);

  public abstract void registerVerifier(String name, StatusOr verifier);

  public abstract byte[] getServingContext();

  public abstract byte[] getLimitedServingContext(int limit);

  public abstract void cacheResources();
}
