package unnamed;

import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/**
 * Holds references to subviews of the account particle.
 *
 * <p>{@code getExtraView} may return {@code null}.
 */
public interface AccountParticleViews {

  /** Returns a reference to the {@link TextView} with the account's title. */
  TextView getTitleView();

  /** Returns a reference to the {@link TextView} with supplemental text. */
  TextView getSubtitleView();

  /**
   * Returns a reference to additional supplemental text. May be {@code null} if not supported.
   *
   * <p>If non-{@code null}, it is hidden when an account is bound.
   */
  TextView getExtraView();

  /** Returns a reference to particle disc, the control that displays the account's image. */
  AccountParticleDisc getParticleDisc();
}
