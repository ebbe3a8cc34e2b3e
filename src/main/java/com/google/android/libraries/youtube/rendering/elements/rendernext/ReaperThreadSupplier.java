/*
 * Adapts an injected provider to a Supplier that returns a ReaperThreadJniWrapper on every get()
 * call.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;
import com.google.common.base.Supplier;

import unnamed.ValueProvider;
import unnamed.InjectProvider;

public final class ReaperThreadSupplier implements Supplier {
  public final InjectProvider provider;

  public ReaperThreadSupplier(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Nothing is cached: provider.get() runs on each call, and a value of the wrong type throws
    // ClassCastException.
    return (ReaperThreadJniWrapper) provider.get();
  }
}
