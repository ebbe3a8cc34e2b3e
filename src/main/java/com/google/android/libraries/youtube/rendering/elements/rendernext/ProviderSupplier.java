/*
 * Exposes an injected Provider as a Supplier, passing its value through uncast and uncached on
 * every get().
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class ProviderSupplier implements Supplier {
  public final Provider provider;

  public ProviderSupplier(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
