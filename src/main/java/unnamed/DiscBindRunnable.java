/*
 * Runnable that defers a single call, passing the stored account object to the AccountParticleDisc
 * method b.
 */
package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

public final class DiscBindRunnable implements Runnable {
  public final AccountParticleDisc disc;
  public final Object account;

  public DiscBindRunnable(AccountParticleDisc disc, Object obj) {
    this.disc = disc;
    this.account = obj;
  }

  @Override
  public final void run() {
    disc.b(account);
  }
}
