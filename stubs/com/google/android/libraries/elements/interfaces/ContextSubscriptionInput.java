// Stand-in for com.google.android.libraries.elements.interfaces.ContextSubscriptionInput, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: a value record holding what it is made with.
package com.google.android.libraries.elements.interfaces;

public final class ContextSubscriptionInput {
  public final long message;
  public final long arena;
  public final Object extra;

  public ContextSubscriptionInput(long message, long arena, Object extra) {
    this.message = message;
    this.arena = arena;
    this.extra = extra;
  }
}
