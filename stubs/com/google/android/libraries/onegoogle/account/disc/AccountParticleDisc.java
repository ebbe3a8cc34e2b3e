// Stand-in for the account-disc control of an internal account-UI library (served by no registry):
// the control that shows an account's image. Plain stand-in: instances come from that library, so
// this declares only the members the code calls.
package com.google.android.libraries.onegoogle.account.disc;

import unnamed.DiscModel;

public abstract class AccountParticleDisc {
  /** Binds the given account to the disc. */
  public abstract void b(Object account);

  /** Applies the given disc model. */
  public abstract void e(DiscModel model);
}
