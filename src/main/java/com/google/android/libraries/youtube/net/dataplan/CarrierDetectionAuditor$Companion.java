/*
 * Empty companion type, created once as CarrierDetectionAuditor.Companion; the constructor that
 * takes a marker only delegates to the private one.
 */
package com.google.android.libraries.youtube.net.dataplan;

import unnamed.ConstructorMarker;

public final class CarrierDetectionAuditor$Companion {
  private CarrierDetectionAuditor$Companion() {}

  public CarrierDetectionAuditor$Companion(ConstructorMarker marker) {
    this();
  }
}
