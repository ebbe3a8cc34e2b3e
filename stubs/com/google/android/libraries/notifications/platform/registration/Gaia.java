// Stand-in for com.google.android.libraries.notifications.platform.registration.Gaia of the internal
// notifications library (served by no registry): a signed-in account, by its account name.
// A value class: the id and the equality are AccountRepresentation's.
package com.google.android.libraries.notifications.platform.registration;

public final class Gaia extends AccountRepresentation {
  public Gaia(String a) {
    super(a);
  }
}
