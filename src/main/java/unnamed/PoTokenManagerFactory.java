package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Builds a new PoTokenManager from seven providers on every successful get() call.
 */
public final class PoTokenManagerFactory implements Provider2 {
  private final InstanceProvider tokenSourceProvider;
  private final InstanceProvider supplierProvider;
  private final InstanceProvider clockProvider;
  private final InstanceProvider executorProvider;
  private final InstanceProvider latencyFactoryProvider;
  private final InstanceProvider loggerProvider;
  private final InstanceProvider contextProvider;

  public PoTokenManagerFactory(InstanceProvider tokenSourceProvider, InstanceProvider supplierProvider, InstanceProvider clockProvider, InstanceProvider executorProvider, InstanceProvider latencyFactoryProvider, InstanceProvider loggerProvider, InstanceProvider contextProvider) {
    this.tokenSourceProvider = tokenSourceProvider;
    this.supplierProvider = supplierProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
    this.latencyFactoryProvider = latencyFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The first three providers are resolved before the delegate checks, so they are called even
    // when get() then throws.
    PoTokenSettings tokenSource = (PoTokenSettings) this.tokenSourceProvider.get();
    Supplier callbackSupplier = ((SupplierProvider) this.supplierProvider).get();
    Clock3 clock = (Clock3) this.clockProvider.get();
    // Throws below when a delegating provider has no delegate set.
    InstanceProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
    if (executorDelegate != null) {
      BackgroundExecutor executor = (BackgroundExecutor) executorDelegate.get();
      LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) this.latencyFactoryProvider.get();
      InstanceProvider loggerDelegate = ((DelegatingProvider) this.loggerProvider).delegate;
      if (loggerDelegate != null) {
        EventLogger eventLogger = (EventLogger) loggerDelegate.get();
        // The Context comes from the ContextProvider's module, not from a get() call.
        Context applicationContext = ((ContextProvider) this.contextProvider).module.context;
        return new PoTokenManager(tokenSource, callbackSupplier, clock, executor, latencyLoggerFactory, eventLogger, applicationContext);
      }
    }
    throw new IllegalStateException();
  }
}
