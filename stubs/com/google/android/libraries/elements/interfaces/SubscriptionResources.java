// Stand-in for com.google.android.libraries.elements.interfaces.SubscriptionResources, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: a value record holding what it is made with.
package com.google.android.libraries.elements.interfaces;

public final class SubscriptionResources {
  public final SubscriptionObserverConfig config;
  public final Object value1;
  public final Object value2;
  public final Object value3;
  public final Object value4;
  public final boolean value5;
  public final ContextSubscriptionInput contextInput;

  public SubscriptionResources(
      SubscriptionObserverConfig config,
      Object value1,
      Object value2,
      Object value3,
      Object value4,
      boolean value5,
      ContextSubscriptionInput contextInput) {
    this.config = config;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.contextInput = contextInput;
  }
}
