// Stand-in for com.google.android.libraries.notifications.platform.registration.DelegatedGaia of the internal
// notifications library (served by no registry): an account used through delegation, by its id.
// Real work: a value class (equal when a is equal; the code uses it as a map key).
package com.google.android.libraries.notifications.platform.registration;

public final class DelegatedGaia extends AccountRepresentation {
  public final String a;

  public DelegatedGaia(String a) {
    this.a = a;
  }

  @Override
  public String a() {
    return a;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DelegatedGaia && a.equals(((DelegatedGaia) other).a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }
}
