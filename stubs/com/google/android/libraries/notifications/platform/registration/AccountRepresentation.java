// Stand-in for com.google.android.libraries.notifications.platform.registration.AccountRepresentation
// of the internal notifications library (served by no registry): the kind of account a
// notification registration is for. Plain stand-in: the common type of Gaia and DelegatedGaia (the
// code's third kind, a signed-out visitor, is not written here).
package com.google.android.libraries.notifications.platform.registration;

public abstract class AccountRepresentation {
  AccountRepresentation() {}

  /** The account's id (the code folds its hash into the registration state). */
  public abstract String a();
}
