package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Builds a new PoTokenManager from seven providers on every successful get() call.
 */
public final class PoTokenManagerFactory implements Provider2 {
  private final InjectProvider tokenSourceProvider;
  private final InjectProvider supplierProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider latencyFactoryProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider contextProvider;

  public PoTokenManagerFactory(InjectProvider tokenSourceProvider, InjectProvider supplierProvider, InjectProvider clockProvider, InjectProvider executorProvider, InjectProvider latencyFactoryProvider, InjectProvider loggerProvider, InjectProvider contextProvider) {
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
    TimeSource clock = (TimeSource) this.clockProvider.get();
    // Throws below when a delegating provider has no delegate set.
    InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
    if (executorDelegate != null) {
      ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) executorDelegate.get();
      LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) this.latencyFactoryProvider.get();
      InjectProvider loggerDelegate = ((DelegatingProvider) this.loggerProvider).delegate;
      if (loggerDelegate != null) {
        EventLogger eventLogger = (EventLogger) loggerDelegate.get();
        // The Context is read from the bufy's fields, not from a get() call.
        Context applicationContext = ((bufy) this.contextProvider).a.a;
        return new PoTokenManager(tokenSource, callbackSupplier, clock, executor, latencyLoggerFactory, eventLogger, applicationContext);
      }
    }
    throw new IllegalStateException();
  }
}
