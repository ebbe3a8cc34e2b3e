/*
 * Inflates one account row, adds horizontal padding, and prepares its AccountParticle. Both disc
 * flags are enabled before the disc is initialized with the account context and disc model. An
 * AccountParticleBinder is then installed as the particle's i field for binding accounts. The
 * adapter creates a holder in onCreateViewHolder and reads particle, visualElements and the
 * Optional fields when binding and recycling.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;
import com.google.common.base.Optional;

/** Content holder for an account in a recycler list. */
public final class AccountParticleViewHolder extends RecyclerView.ViewHolder {

  public final AccountParticle particle;
  public final Optional ref;
  public final Optional accountInfo;

  /**
   * Set by onBindViewHolder to the account this row currently shows.
   */
  public Object boundAccount;
  public final VisualElements visualElements;

  public AccountParticleViewHolder(
      ViewGroup parent,
      DiscModel discModel,
      AccountContext accountContext,
      Optional accountsObservable,
      AdditionalAccountInfo accountInfo,
      int itemPaddingPx,
      VisualElements visualElements) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(2131623970, parent, false));

    // itemPaddingPx is added to the existing start and end padding. Example: start 4, end 4 and
    // item padding 8 give 12 on each side.
    int start = itemPaddingPx;
    View v = this.itemView;
    v.setPaddingRelative(
        v.getPaddingStart() + start,
        v.getPaddingTop(),
        v.getPaddingEnd() + start,
        v.getPaddingBottom());


    this.particle = (AccountParticle) this.itemView.findViewById(R.id.account_particle);
    this.ref = accountsObservable;
    this.accountInfo = accountInfo.observableAccountInformation;
    this.visualElements = visualElements;

    Resources resources = particle.getResources();
    // This dimension is added only to the particle's start side.
    int leftPadding = resources.getDimensionPixelSize(2131165288);
    particle.setPaddingRelative(
            particle.getPaddingStart() + leftPadding,
            particle.getPaddingTop(),
            particle.getPaddingEnd(),
            particle.getPaddingBottom());

    AccountParticleDisc particleDisc = particle.j;
    // Each flag is set only if it is still off. It throws IllegalStateException if particleDisc.e
    // is already set, as the messages say the flags are allowed only before initialize.
    if (!particleDisc.d) {
      if (particleDisc.e != null) {
        throw new IllegalStateException(
            "setAllowRings is only allowed before calling initialize.");
      }
      particleDisc.d = true;
    }

    if (!particleDisc.c) {
      if (particleDisc.e != null) {
        throw new IllegalStateException(
            "enableBadges is only allowed before calling initialize.");
      }
      particleDisc.c = true;
    }

    // Runs after both flags are set, matching the order the checks above require.
    particleDisc.d(accountContext, discModel);

    // The particle itself supplies the title, subtitle, extra and disc views to the binder.
    AccountParticleBinder accountParticleBinder = new AccountParticleBinder(particle, discModel, accountInfo);

    particle.i = accountParticleBinder;

    Optional observableInfo = accountInfo.observableAccountInformation;
    ViewGroup badgeContainer = (ViewGroup) this.itemView.findViewById(R.id.badge_container);
  }
}
