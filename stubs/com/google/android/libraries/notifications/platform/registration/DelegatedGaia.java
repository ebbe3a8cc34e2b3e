// Stand-in for com.google.android.libraries.notifications.platform.registration.DelegatedGaia of the internal
// notifications library (served by no registry): an account used through delegation, by its id.
// A value class: the id and the equality are AccountRepresentation's.
package com.google.android.libraries.notifications.platform.registration;

public final class DelegatedGaia extends AccountRepresentation {
  public DelegatedGaia(String a) {
    super(a);
  }
}
