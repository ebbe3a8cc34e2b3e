package com.google.android.libraries.youtube.rendering.elements;

import com.google.common.base.Supplier;

import unnamed.ContextHolder;
import com.google.common.base.Suppliers;

/**
 * Defers the native registration of the query engine container manifest until
 * {@link #containerSupplier} is queried.
 */
public final class YoutubeQueryEngineContainerRegistrar {
  /**
   * The supplied value is always null, so querying it is only useful for the native registration
   * it triggers.
   */
  public final Supplier containerSupplier;

  public YoutubeQueryEngineContainerRegistrar(ContextHolder contextHolder) {
    this.containerSupplier =
      Suppliers.memoize(
          new YoutubeQueryEngineContainerRegistrar$$ExternalSyntheticLambda0(contextHolder));
  }

  public static native void registerNative();

  private static native void unregisterNative();
}
