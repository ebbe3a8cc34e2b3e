// Stand-in for com.google.apps.tiktok.tracing.TracePropagation$$ExternalSyntheticLambda17 of the
// internal app framework (served by no registry): a supplier that runs another supplier under a
// trace. Plain stand-in: the trace is kept but not made current (the trace classes are the app's);
// get() hands on to the wrapped supplier.
package com.google.apps.tiktok.tracing;

import com.google.common.base.Supplier;

public final class TracePropagation$$ExternalSyntheticLambda17 implements Supplier {
  public final Object trace;
  public final Supplier supplier;

  public TracePropagation$$ExternalSyntheticLambda17(Object trace, Supplier supplier) {
    this.trace = trace;
    this.supplier = supplier;
  }

  @Override
  public Object get() {
    return supplier.get();
  }
}
