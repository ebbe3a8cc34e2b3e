/*
 * Builds a PlayerSlotFulfillmentAdapterFactory on each get. The clock, environment and both
 * executors are resolved at that moment and fixed in the factory. Twelve dependency providers pass
 * over unresolved and are called only when the factory builds an adapter. The control flow log
 * provider is called and its value dropped. The main executor comes through a delegating provider,
 * so a null delegate stops the build.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Provides {@link PlayerSlotFulfillmentAdapterFactory} instances. */
public final class PlayerSlotFulfillmentAdapterFactoryFactory implements Provider2 {
  /**
   * Passed through unresolved; the factory calls it per adapter, as it does every provider not
   * resolved in get.
   */
  private final InjectProvider playerBytesSourceProvider;
  private final InjectProvider adBreakFetcherProvider;
  private final InjectProvider retryPolicyProvider;
  private final InjectProvider listenerProvider;
  private final InjectProvider layoutFactoryProvider;
  private final InjectProvider instreamAdBreakFactoryProvider;
  private final InjectProvider viewabilityTrackerProvider;
  private final InjectProvider adProviderHolderProvider;
  private final InjectProvider playbackRequestHolderProvider;
  /**
   * On the requester path the factory casts this to AdBreakSlotFactoryFactory and reads its
   * fields.
   */
  private final InjectProvider adSlotFactoryProvider;
  private final InjectProvider playbackManagerFactoryProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider nonceGeneratorProvider;
  private final InjectProvider environmentProvider;
  /**
   * Called directly with get, unlike the main executor provider.
   */
  private final InjectProvider backgroundExecutorProvider;
  /**
   * Must be a DelegatingProvider; its delegate is read rather than calling it.
   */
  private final InjectProvider mainExecutorProvider;
  /**
   * Called on each get, but its value is not passed to the factory.
   */
  private final InjectProvider controlFlowLogProvider;

  public PlayerSlotFulfillmentAdapterFactoryFactory(InjectProvider playerBytesSourceProvider, InjectProvider adBreakFetcherProvider, InjectProvider retryPolicyProvider, InjectProvider listenerProvider, InjectProvider layoutFactoryProvider, InjectProvider instreamAdBreakFactoryProvider, InjectProvider viewabilityTrackerProvider, InjectProvider adProviderHolderProvider, InjectProvider playbackRequestHolderProvider, InjectProvider adSlotFactoryProvider, InjectProvider playbackManagerFactoryProvider, InjectProvider clockProvider, InjectProvider nonceGeneratorProvider, InjectProvider environmentProvider, InjectProvider backgroundExecutorProvider, InjectProvider mainExecutorProvider, InjectProvider controlFlowLogProvider) {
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

  @Override public final Object get() {
    // These four are resolved per get, so each factory holds the instances current at its
    // creation.
    TimeSource clock = (TimeSource) clockProvider.get();
    AdapterEnvironment environment = (AdapterEnvironment) environmentProvider.get();
    Executor backgroundExecutor = (Executor) backgroundExecutorProvider.get();
    InjectProvider mainExecutorDelegate = ((DelegatingProvider) mainExecutorProvider).delegate;
    // A null delegate throws IllegalStateException after the clock, environment and background
    // executor have already been fetched.
    if (mainExecutorDelegate == null) {
      throw new IllegalStateException();
    }
    Executor mainExecutor = (Executor) mainExecutorDelegate.get();
    controlFlowLogProvider.get();
    // Background comes before main in the arguments, matching the constructor's parameter order
    // rather than its field order.
    return new PlayerSlotFulfillmentAdapterFactory(playerBytesSourceProvider, adBreakFetcherProvider, retryPolicyProvider, listenerProvider, layoutFactoryProvider, instreamAdBreakFactoryProvider, viewabilityTrackerProvider, adProviderHolderProvider, playbackRequestHolderProvider, adSlotFactoryProvider, playbackManagerFactoryProvider, clock, nonceGeneratorProvider, environment, backgroundExecutor, mainExecutor);
  }
}
