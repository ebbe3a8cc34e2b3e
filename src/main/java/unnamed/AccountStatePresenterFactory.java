package unnamed;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds an AccountStatePresenter whose AccountStateLoader gets the same activity instance.
 */
public final class AccountStatePresenterFactory implements bugp {
  private final bugu activityProvider;
  private final bugu schedulerProvider;
  private final bugu identityProviderSupplier;
  private final bugu accountProviderProvider;

  public AccountStatePresenterFactory(bugu activityProvider, bugu schedulerProvider, bugu identityProviderSupplier, bugu accountProviderProvider) {
    this.activityProvider = activityProvider;
    this.schedulerProvider = schedulerProvider;
    this.identityProviderSupplier = identityProviderSupplier;
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public final Object get() {
    cy activity = (cy)this.activityProvider.get();
    bugu delegate = ((bugn)this.schedulerProvider).a;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)delegate.get();
    // The identity provider is reached through the supplier's wrapperProvider. A null field a
    // throws IllegalStateException, and a null result fails at getClass().
    delegate = ((bugn)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).a;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider)delegate.get();
    identityProvider.getClass();
    return new AccountStatePresenter(activity, new AccountStateLoader(activity, scheduledExecutorService, identityProvider, (AccountProvider)this.accountProviderProvider.get()));
  }
}
