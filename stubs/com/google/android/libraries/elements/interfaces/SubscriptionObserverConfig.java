// Stand-in for com.google.android.libraries.elements.interfaces.SubscriptionObserverConfig, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: a value record holding what it is made with.
package com.google.android.libraries.elements.interfaces;

public final class SubscriptionObserverConfig {
  public final boolean value0;
  public final Integer value1;
  public final boolean value2;
  public final boolean value3;
  public final boolean value4;
  public final boolean value5;

  public SubscriptionObserverConfig(
      boolean value0, Integer value1, boolean value2, boolean value3, boolean value4, boolean value5) {
    this.value0 = value0;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
  }
}
