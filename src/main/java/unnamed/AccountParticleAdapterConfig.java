package unnamed;

import com.google.common.base.Optional;

/** Configuration for an AccountParticleAdapter. */
public abstract class AccountParticleAdapterConfig {

  /** Returns the {@link AccountContext} for this adapter's accounts. */
  public abstract AccountContext getAccountContext();

  /** Returns the {@link AccountSelectionSource} for this adapter. */
  public abstract AccountSelectionSource getAccountSelectionSource();

  /** Returns the {@link ModelBase} for this adapter. */
  public abstract ModelBase getLogger();

  /** Returns the optional observable of the current accounts. */
  public abstract Optional getAccountsObservable();

  /** Returns the optional observable of the selected accounts. */
  public abstract Optional getSelectedObservable();

  /** Returns the options to display the particle. */
  public abstract DiscModel getParticleOptions();

  /** Releases the configuration. */
  @Deprecated
  public abstract void release();
}
