/*
 * Adapts an injected provider to a Supplier, casting each value it returns to
 * DirectUpdateDataRelay on every get() call.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.common.base.Supplier;

import unnamed.ValueProvider;
import unnamed.InjectProvider;

public final class DataRelaySupplier implements Supplier {
  public final InjectProvider provider;

  public DataRelaySupplier(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A value of the wrong type throws ClassCastException here, while null passes through.
    return (DirectUpdateDataRelay) provider.get();
  }
}
