package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/** Provides an AlternativeBillingDialogController. */
public final class AlternativeBillingControllerProvider implements bugp {
  private final bugu activityProvider;
  private final bugu managerProvider;
  private final bugu identityProviderHolder;
  private final bugu loggerProvider;
  private final bugu errorLoggerProvider;
  private final bugu clearcutProvider;
  private final bugu dispatcherProvider;

  public AlternativeBillingControllerProvider(bugu activityProvider,
      bugu managerProvider, bugu identityProviderHolder,
      bugu loggerProvider, bugu errorLoggerProvider,
      bugu clearcutProvider, bugu dispatcherProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
    this.identityProviderHolder = identityProviderHolder;
    this.loggerProvider = loggerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.clearcutProvider = clearcutProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new controller on every call. A missing bugn delegate throws IllegalStateException. A
   * null IdentityProvider throws NullPointerException.
   */
  @Override
  public final Object get() {
    cy activity = (cy) this.activityProvider.get();
    AlternativeBillingManager manager = (AlternativeBillingManager) this.managerProvider.get();
    // The casts assume these concrete provider types; any other implementation fails with
    // ClassCastException.
    bugu identityDelegate = ((bugn) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider).a;
    if (identityDelegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
    if (identityProvider == null) {
      throw new NullPointerException();
    }
    bugu loggerDelegate = ((bugn) this.loggerProvider).a;
    if (loggerDelegate != null) {
      EventLogger eventLogger = (EventLogger) loggerDelegate.get();
      bugu errorLoggerDelegate = ((bugn) this.errorLoggerProvider).a;
      if (errorLoggerDelegate != null) {
        ClientErrorLogger errorLogger = (ClientErrorLogger) errorLoggerDelegate.get();
        bugu clearcutDelegate = ((bugn) this.clearcutProvider).a;
        if (clearcutDelegate != null) {
          ClearcutLogger clearcutLogger = (ClearcutLogger) clearcutDelegate.get();
          // The dispatcher is fetched only after all three delegates are confirmed non-null.
          Dispatcher elementsFlags = ((DispatcherProvider) this.dispatcherProvider).get();
          return new AlternativeBillingDialogController(activity, manager,
              identityProvider, eventLogger, errorLogger, clearcutLogger, elementsFlags);
        }
      }
    }
    // Reached when the event logger, error logger or clearcut delegate is null.
    throw new IllegalStateException();
  }
}
