// Stand-in for com.youtube.android.libraries.elements.StatusOr of the maker's internal elements
// library (served by no registry): either a value or the io.grpc.Status that says why there is none.
package com.youtube.android.libraries.elements;

import io.grpc.Status;

public final class StatusOr {
  public final Object value;
  public final Status status;
  public final boolean hasValue;

  private StatusOr(Object value, Status status, boolean hasValue) {
    this.value = value;
    this.status = status;
    this.hasValue = hasValue;
  }

  public static StatusOr fromValue(Object value) {
    return new StatusOr(value, Status.OK, true);
  }

  public static StatusOr fromStatus(Status status) {
    return new StatusOr(null, status, false);
  }
}
