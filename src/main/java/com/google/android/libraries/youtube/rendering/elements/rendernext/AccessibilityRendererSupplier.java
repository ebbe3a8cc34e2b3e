/*
 * Adapts an injected Provider to a Supplier, returning its value cast to AccessibilityRenderer on
 * every get() call.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.AccessibilityRenderer;

public final class AccessibilityRendererSupplier implements Supplier {
  public final Provider provider;

  public AccessibilityRendererSupplier(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A value of another type fails with ClassCastException here, while null passes through.
    return (AccessibilityRenderer) provider.get();
  }
}
