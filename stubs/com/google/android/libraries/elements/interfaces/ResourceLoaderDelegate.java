// Stand-in for com.google.android.libraries.elements.interfaces.ResourceLoaderDelegate, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public abstract class ResourceLoaderDelegate {
  public abstract void onAttemptedToCacheResource(String resourceId, ValidationResult result, Status status);

  public abstract void onDiskCacheServingContextUpdated(byte[] servingContext, Long time);

  public abstract void onMissingCacheDependency(String resourceId);

  public abstract void onResourceCachePrepared(String resourceId, Status status);

  public abstract void onResourceProcessed(String resourceId, ValidationResult result, Status status);

  public abstract void onServingContextUpdated(byte[] servingContext);
}
