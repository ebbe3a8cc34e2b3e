package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Provides {@link AdPrefetchService} instances.
 */
public final class AdPrefetchServiceFactory implements Provider2 {

  private final Provider2 schedulerProvider;
  private final Provider2 clockProvider;
  private final Provider2 pingSenderProvider;
  private final Provider2 macroSinkProvider;
  private final Provider2 loggerProvider;

  public AdPrefetchServiceFactory(
      Provider2 schedulerProvider,
      Provider2 clockProvider,
      Provider2 pingSenderProvider,
      Provider2 macroSinkProvider,
      Provider2 loggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
    this.pingSenderProvider = pingSenderProvider;
    this.macroSinkProvider = macroSinkProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds a new service on each call. The scheduler's DelegatingProvider must already have its
   * delegate set, or IllegalStateException is thrown. The other dependencies are resolved only
   * after that check.
   */
  @Override
  public Object get() {
    InjectProvider refRef = ((DelegatingProvider) schedulerProvider).delegate;
    if (refRef != null) {
      ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) refRef.get();
      TimeSource clock = (TimeSource) clockProvider.get();
      AdPrefetchService instance = new AdPrefetchService(
          scheduler,
          clock,
          (PlaybackEventListener) pingSenderProvider.get(),
          (UriMacrosSubstituter) macroSinkProvider.get(),
          (PlaybackLogger) loggerProvider.get());
      return instance;
    } else {
      throw new IllegalStateException();
    }
  }
}
