/*
 * Runnable that defers a single call, passing the stored DiscModel to the AccountParticleDisc
 * method e.
 */
package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

public final class DiscUpdateRunnable implements Runnable {
  public final AccountParticleDisc disc;
  public final DiscModel account;

  public DiscUpdateRunnable(AccountParticleDisc discModel, DiscModel model) {
    this.disc = discModel;
    this.account = model;
  }

  @Override
  public final void run() {
    this.disc.e(this.account);
  }
}
