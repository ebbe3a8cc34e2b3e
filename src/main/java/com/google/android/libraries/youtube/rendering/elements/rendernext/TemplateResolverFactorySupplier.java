/*
 * Treats the injected Provider itself as a UnifiedTemplateResolverFactory and returns the result
 * of that factory's get().
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.UnifiedTemplateResolverFactory;

public final class TemplateResolverFactorySupplier implements Supplier {
  public final Provider provider;

  public TemplateResolverFactorySupplier(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The cast applies to the provider object, not to its value, so a provider of any other class
    // throws ClassCastException.
    return ((UnifiedTemplateResolverFactory) provider).get();
  }
}
