// Stand-in for com.google.android.libraries.notifications.platform.registration.Gaia of the internal
// notifications library (served by no registry): a signed-in account, by its account name.
// Real work: a value class (equal when a is equal; the code uses it as a map key).
package com.google.android.libraries.notifications.platform.registration;

public final class Gaia extends AccountRepresentation {
  public final String a;

  public Gaia(String a) {
    this.a = a;
  }

  @Override
  public String a() {
    return a;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Gaia && a.equals(((Gaia) other).a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }
}
