/*
 * Builds an AlternativeBillingDialogController from seven injected providers each time get is
 * called. The activity and manager providers are read directly. The identity provider is reached
 * through the IdentityProviderSupplier's wrapped DelegatingProvider, and the event, error and
 * clearcut loggers through their DelegatingProvider delegates. The flags client comes from an
 * ElementsClientProvider. An unset delegate throws IllegalStateException, and a null
 * IdentityProvider throws NullPointerException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/** Provides an AlternativeBillingDialogController. */
public final class AlternativeBillingControllerProvider implements Provider2 {
  private final InjectProvider activityProvider;
  private final InjectProvider managerProvider;
  /**
   * identityProviderHolder must be an IdentityProviderSupplier whose wrapperProvider is a
   * DelegatingProvider. The logger, error logger and clearcut fields must be DelegatingProviders,
   * and dispatcherProvider must be an ElementsClientProvider; otherwise the casts in get throw
   * ClassCastException.
   */
  private final InjectProvider identityProviderHolder;
  private final InjectProvider loggerProvider;
  private final InjectProvider errorLoggerProvider;
  private final InjectProvider clearcutProvider;
  private final InjectProvider dispatcherProvider;

  public AlternativeBillingControllerProvider(InjectProvider activityProvider,
      InjectProvider managerProvider, InjectProvider identityProviderHolder,
      InjectProvider loggerProvider, InjectProvider errorLoggerProvider,
      InjectProvider clearcutProvider, InjectProvider dispatcherProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
    this.identityProviderHolder = identityProviderHolder;
    this.loggerProvider = loggerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.clearcutProvider = clearcutProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    // The activity and manager are obtained before any delegate is checked, so they have already
    // been created when a later check throws.
    FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
    AlternativeBillingManager manager = (AlternativeBillingManager) this.managerProvider.get();
    InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider).delegate;
    if (identityDelegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
    if (identityProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider loggerDelegate = ((DelegatingProvider) this.loggerProvider).delegate;
    if (loggerDelegate != null) {
      EventLogger eventLogger = (EventLogger) loggerDelegate.get();
      InjectProvider errorLoggerDelegate = ((DelegatingProvider) this.errorLoggerProvider).delegate;
      if (errorLoggerDelegate != null) {
        ClientErrorLogger errorLogger = (ClientErrorLogger) errorLoggerDelegate.get();
        InjectProvider clearcutDelegate = ((DelegatingProvider) this.clearcutProvider).delegate;
        if (clearcutDelegate != null) {
          ClearcutLogger clearcutLogger = (ClearcutLogger) clearcutDelegate.get();
          ElementsClient elementsFlags = ((ElementsClientProvider) this.dispatcherProvider).get();
          return new AlternativeBillingDialogController(activity, manager,
              identityProvider, eventLogger, errorLogger, clearcutLogger, elementsFlags);
        }
      }
    }
    // Reached when any of the three logger delegates is null.
    throw new IllegalStateException();
  }
}
