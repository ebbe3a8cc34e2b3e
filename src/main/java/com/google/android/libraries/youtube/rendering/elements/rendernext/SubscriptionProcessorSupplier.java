/*
 * Adapts an injected Provider to a Supplier, casting each value to
 * SubscriptionProcessorRegistrarUpb on every get() call.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;
import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class SubscriptionProcessorSupplier implements Supplier {
  public final Provider provider;

  public SubscriptionProcessorSupplier(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A null value passes the cast unchanged, while any other type throws ClassCastException.
    return (SubscriptionProcessorRegistrarUpb) provider.get();
  }
}
