/*
 * Builds an AccountStatePresenter for the activity and gives it an AccountStateLoader. The loader
 * gets the same activity, a scheduled executor, the identity provider and the account provider.
 * The scheduler and the identity provider are reached through DelegatingProvider wrappers, and
 * each wrapper's delegate must be set before get() runs; otherwise construction stops with
 * IllegalStateException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;

public final class AccountStatePresenterFactory implements Provider2 {
  private final InjectProvider activityProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider identityProviderSupplier;
  private final InjectProvider accountProviderProvider;

  public AccountStatePresenterFactory(InjectProvider activityProvider, InjectProvider schedulerProvider, InjectProvider identityProviderSupplier, InjectProvider accountProviderProvider) {
    this.activityProvider = activityProvider;
    this.schedulerProvider = schedulerProvider;
    this.identityProviderSupplier = identityProviderSupplier;
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public final Object get() {
    FragmentActivity activity = (FragmentActivity)this.activityProvider.get();
    // The cast assumes schedulerProvider is a DelegatingProvider, and a null delegate means the
    // binding was never filled in.
    InjectProvider delegate = ((DelegatingProvider)this.schedulerProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)delegate.get();
    // Two levels of unwrapping: the IdentityProviderSupplier's wrapperProvider field is itself a
    // DelegatingProvider, and its delegate is checked the same way as the scheduler's.
    delegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider)delegate.get();
    // getClass() on a null reference throws NullPointerException, so a missing identity provider
    // fails here rather than inside the loader.
    identityProvider.getClass();
    return new AccountStatePresenter(activity, new AccountStateLoader(activity, scheduledExecutorService, identityProvider, (AccountProvider)this.accountProviderProvider.get()));
  }
}
