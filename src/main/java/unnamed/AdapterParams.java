package unnamed;

import com.google.common.base.Optional;

/**
 * The value form of {@link AccountParticleAdapterConfig}: the account context, particle options,
 * selection source, logger and the two optional observables, as the express sign-in binder builds
 * it for the account particle adapter.
 */
public final class AdapterParams extends AccountParticleAdapterConfig {
  public final AccountContext accountContext;
  public final DiscModel discModel;
  public final AccountSelectionSource selectionSource;
  public final ModelBase logger;
  public final Optional accountsObservable;
  public final Optional selectedObservable;

  public AdapterParams(
      AccountContext accountContext,
      DiscModel discModel,
      AccountSelectionSource selectionSource,
      ModelBase logger,
      Optional accountsObservable,
      Optional selectedObservable) {
    this.accountContext = accountContext;
    this.discModel = discModel;
    this.selectionSource = selectionSource;
    this.logger = logger;
    this.accountsObservable = accountsObservable;
    this.selectedObservable = selectedObservable;
  }

  @Override
  public AccountContext getAccountContext() {
    return accountContext;
  }

  @Override
  public AccountSelectionSource getAccountSelectionSource() {
    return selectionSource;
  }

  @Override
  public ModelBase getLogger() {
    return logger;
  }

  @Override
  public Optional getAccountsObservable() {
    return accountsObservable;
  }

  @Override
  public Optional getSelectedObservable() {
    return selectedObservable;
  }

  @Override
  public DiscModel getParticleOptions() {
    return discModel;
  }

  /** Holds nothing that needs releasing. */
  @Override
  @Deprecated
  public void release() {
  }
}
