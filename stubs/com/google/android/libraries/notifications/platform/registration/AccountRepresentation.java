// Stand-in for com.google.android.libraries.notifications.platform.registration.AccountRepresentation
// of the internal notifications library (served by no registry): the kind of account a
// notification registration is for: the common type of Gaia and DelegatedGaia, holding the id (the
// code's third kind, the signed-out visitor, is YouTubeVisitor, which has no id).
package com.google.android.libraries.notifications.platform.registration;

public abstract class AccountRepresentation {
  public final String a;

  AccountRepresentation(String a) {
    this.a = a;
  }

  /** The account's id (the code folds its hash into the registration state). */
  public String a() {
    return a;
  }

  /** Equal when of the same kind with an equal id (the code uses these as map keys). */
  @Override
  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass() && a.equals(((AccountRepresentation) other).a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }
}
