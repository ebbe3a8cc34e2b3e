package unnamed;

import java.util.concurrent.Executor;

/** Provides {@link PlayerSlotFulfillmentAdapterFactory} instances. */
public final class PlayerSlotFulfillmentAdapterFactoryFactory implements Factory {
  /**
   * Each binding is held unresolved until get(), so building this factory resolves nothing.
   */
  private final BindingProvider playerBytesSourceProvider;
  private final BindingProvider adBreakFetcherProvider;
  private final BindingProvider retryPolicyProvider;
  private final BindingProvider listenerProvider;
  private final BindingProvider layoutFactoryProvider;
  private final BindingProvider instreamAdBreakFactoryProvider;
  private final BindingProvider viewabilityTrackerProvider;
  private final BindingProvider adProviderHolderProvider;
  private final BindingProvider playbackRequestHolderProvider;
  private final BindingProvider adSlotFactoryProvider;
  private final BindingProvider playbackManagerFactoryProvider;
  private final BindingProvider clockProvider;
  private final BindingProvider nonceGeneratorProvider;
  private final BindingProvider environmentProvider;
  private final BindingProvider backgroundExecutorProvider;
  private final BindingProvider mainExecutorProvider;
  private final BindingProvider controlFlowLogProvider;

  public PlayerSlotFulfillmentAdapterFactoryFactory(BindingProvider playerBytesSourceProvider, BindingProvider adBreakFetcherProvider, BindingProvider retryPolicyProvider, BindingProvider listenerProvider, BindingProvider layoutFactoryProvider, BindingProvider instreamAdBreakFactoryProvider, BindingProvider viewabilityTrackerProvider, BindingProvider adProviderHolderProvider, BindingProvider playbackRequestHolderProvider, BindingProvider adSlotFactoryProvider, BindingProvider playbackManagerFactoryProvider, BindingProvider clockProvider, BindingProvider nonceGeneratorProvider, BindingProvider environmentProvider, BindingProvider backgroundExecutorProvider, BindingProvider mainExecutorProvider, BindingProvider controlFlowLogProvider) {
    this.playerBytesSourceProvider = playerBytesSourceProvider;
    this.adBreakFetcherProvider = adBreakFetcherProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.listenerProvider = listenerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.instreamAdBreakFactoryProvider = instreamAdBreakFactoryProvider;
    this.viewabilityTrackerProvider = viewabilityTrackerProvider;
    this.adProviderHolderProvider = adProviderHolderProvider;
    this.playbackRequestHolderProvider = playbackRequestHolderProvider;
    this.adSlotFactoryProvider = adSlotFactoryProvider;
    this.playbackManagerFactoryProvider = playbackManagerFactoryProvider;
    this.clockProvider = clockProvider;
    this.nonceGeneratorProvider = nonceGeneratorProvider;
    this.environmentProvider = environmentProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.controlFlowLogProvider = controlFlowLogProvider;
  }

  /**
   * The clock, environment and both executors are resolved once per get() and fixed in the new
   * factory. The other providers are passed through and resolved per adapter.
   */
  @Override public final Object get() {
    Clock clock = (Clock) clockProvider.get();
    AdapterEnvironment environment = (AdapterEnvironment) environmentProvider.get();
    Executor backgroundExecutor = (Executor) backgroundExecutorProvider.get();
    // The main executor comes through the delegate, read at this point, and get() throws
    // IllegalStateException if it is still unset. The background executor is read directly.
    BindingProvider mainExecutorDelegate = ((DelegatingProvider) mainExecutorProvider).delegate;
    if (mainExecutorDelegate == null) {
      throw new IllegalStateException();
    }
    Executor mainExecutor = (Executor) mainExecutorDelegate.get();
    controlFlowLogProvider.get();
    // The created factory's constructor takes background before main, matching this argument
    // order. Swapping them would still compile.
    return new PlayerSlotFulfillmentAdapterFactory(playerBytesSourceProvider, adBreakFetcherProvider, retryPolicyProvider, listenerProvider, layoutFactoryProvider, instreamAdBreakFactoryProvider, viewabilityTrackerProvider, adProviderHolderProvider, playbackRequestHolderProvider, adSlotFactoryProvider, playbackManagerFactoryProvider, clock, nonceGeneratorProvider, environment, backgroundExecutor, mainExecutor);
  }
}
