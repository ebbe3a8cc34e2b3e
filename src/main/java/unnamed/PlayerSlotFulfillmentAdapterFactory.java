/*
 * Picks a fulfillment adapter for a player slot by testing it with AdapterMatcher against five
 * adapter classes in order and building the first match, throwing an UnsupportedAdapterException
 * when none match. Every branch takes the listener from the delegating listener provider and wraps
 * it with the slot and environment in an AdapterContext. The other dependencies are fetched per
 * branch, so each adapter gets whatever instance each provider returns at that moment. The two
 * executors, clock and environment are fixed when the factory is built. The requester branch also
 * builds its own ad break response slot factory from the fields of the slot factory provider.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Creates fulfillment adapters for player slots. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlayerSlotFulfillmentAdapterFactory implements SlotFulfillmentAdapterFactory {
  // Called on the requester and bytes-adapter paths; only the bytes adapter receives its value.
  private final Provider playerBytesSourceProvider;
  private final Provider adBreakFetcherProvider;
  private final Provider retryPolicyProvider;
  private final Provider listenerProvider;
  private final Provider layoutFactoryProvider;
  // Called on the requester, response, player and bytes paths; the player path drops the value.
  private final Provider instreamAdBreakFactoryProvider;
  private final Provider viewabilityTrackerProvider;
  private final Provider adProviderHolderProvider;
  private final Provider playbackRequestHolderProvider;
  // Not called; it is cast to AdBreakSlotFactoryFactory and its fields are read, so it must be of
  // that type.
  private final Provider adSlotFactoryProvider;
  // Cast to AdPlaybackManagerFactory and called through that type, so it must be one.
  private final Provider playbackManagerFactoryProvider;
  private final TimeSource clock;
  private final Provider nonceGeneratorProvider;
  private final Executor mainExecutor;
  private final Executor backgroundExecutor;
  private final AdapterEnvironment environment;

  // The executors come in the order background then main, the reverse of the field order; callers
  // must pass them in this order, or the two swap with no compile error.
  public PlayerSlotFulfillmentAdapterFactory(
      Provider playerBytesSourceProvider,
      Provider adBreakFetcherProvider,
      Provider retryPolicyProvider,
      Provider listenerProvider,
      Provider layoutFactoryProvider,
      Provider instreamAdBreakFactoryProvider,
      Provider viewabilityTrackerProvider,
      Provider adProviderHolderProvider,
      Provider playbackRequestHolderProvider,
      Provider adSlotFactoryProvider,
      Provider playbackManagerFactoryProvider,
      TimeSource clock,
      Provider nonceGeneratorProvider,
      AdapterEnvironment environment,
      Executor backgroundExecutor,
      Executor mainExecutor) {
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
    this.clock = clock;
    this.nonceGeneratorProvider = nonceGeneratorProvider;
    this.mainExecutor = mainExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.environment = environment;
  }

  @Override
  public final BaseAdSlot createAdapter(AbstractAdSlot slot) {
    // The five checks run in this order, so a slot matching several classes gets the earliest.
    if (AdapterMatcher.matches(PlayerSlotPassthroughAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      // Each branch throws IllegalStateException here when the listener provider has no delegate,
      // before any other provider is called.
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      // The passthrough adapter takes only the context; no other provider is called.
      return new PlayerSlotPassthroughAdapter(new AdapterContext(listener, slot, environment));
    } else if (AdapterMatcher.matches(PlayerBytesSlotRequester.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      AdapterContext adapterContext = new AdapterContext(listener, slot, environment);
      // The player bytes source is requested but not handed to the requester.
      playerBytesSourceProvider.get();
      AdLayoutFactory layoutFactory = (AdLayoutFactory) layoutFactoryProvider.get();
      InstreamAdBreakFactory instreamAdBreakFactory = (InstreamAdBreakFactory) instreamAdBreakFactoryProvider.get();
      ViewabilityTracker viewabilityTracker = (ViewabilityTracker) viewabilityTrackerProvider.get();
      AdProviderHolder adProviderHolder = (AdProviderHolder) adProviderHolderProvider.get();
      // The slot factory is built here from the dependencies its factory holds.
      AdBreakSlotFactoryFactory slotFactoryFactory = (AdBreakSlotFactoryFactory) adSlotFactoryProvider;
      // The config holder is resolved now, while the other slot factory dependencies stay as
      // providers; each requester gets its own AdBreakResponseSlotFactory.
      ConfigHolder configHolder = (ConfigHolder) slotFactoryFactory.configHolderProvider.get();
      AdBreakResponseSlotFactory adSlotFactory = new AdBreakResponseSlotFactory(slotFactoryFactory.slotBuilderProvider, slotFactoryFactory.opportunityHandlerProvider, slotFactoryFactory.nonceGeneratorProvider, slotFactoryFactory.slotStateProvider, configHolder, slotFactoryFactory.layoutStateProvider);
      AdPlaybackManager playbackManager = ((AdPlaybackManagerFactory) playbackManagerFactoryProvider).get();
      // Only this path fetches the nonce generator.
      NonceGenerator nonceGenerator = (NonceGenerator) nonceGeneratorProvider.get();
      return new PlayerBytesSlotRequester(adapterContext, mainExecutor, backgroundExecutor, layoutFactory, instreamAdBreakFactory, viewabilityTracker, adProviderHolder, adSlotFactory, playbackManager, nonceGenerator);
    } else if (AdapterMatcher.matches(AdBreakResponseAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      // This adapter gets the executors, an instream ad break factory and a layout factory, but no
      // bytes source or clock.
      return new AdBreakResponseAdapter(new AdapterContext(listener, slot, environment), mainExecutor, backgroundExecutor, (InstreamAdBreakFactory) instreamAdBreakFactoryProvider.get(), (AdLayoutFactory) layoutFactoryProvider.get());
    } else if (AdapterMatcher.matches(PlayerSlotAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      AdapterContext adapterContext = new AdapterContext(listener, slot, environment);
      // Called and its value dropped; the adapter gets only the executors and a layout factory.
      instreamAdBreakFactoryProvider.get();
      return new PlayerSlotAdapter(adapterContext, mainExecutor, backgroundExecutor, (AdLayoutFactory) layoutFactoryProvider.get());
    } else if (AdapterMatcher.matches(PlayerBytesSlotAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      AdapterContext adapterContext = new AdapterContext(listener, slot, environment);
      // This path fetches the most dependencies and is the only one that uses the clock, the ad
      // break fetcher and the playback request holder.
      AdBreakFetcher adBreakFetcher = (AdBreakFetcher) adBreakFetcherProvider.get();
      // The retry policy is requested but not handed to the adapter.
      retryPolicyProvider.get();
      InstreamAdBreakFactory instreamAdBreakFactory = (InstreamAdBreakFactory) instreamAdBreakFactoryProvider.get();
      AdLayoutFactory layoutFactory = (AdLayoutFactory) layoutFactoryProvider.get();
      PlayerBytesSource playerBytesSource = (PlayerBytesSource) playerBytesSourceProvider.get();
      AdProviderHolder adProviderHolder = (AdProviderHolder) adProviderHolderProvider.get();
      PlaybackRequestHolder playbackRequestHolder = (PlaybackRequestHolder) playbackRequestHolderProvider.get();
      return new PlayerBytesSlotAdapter(adapterContext, mainExecutor, backgroundExecutor, adBreakFetcher, instreamAdBreakFactory, layoutFactory, playerBytesSource, adProviderHolder, playbackRequestHolder, clock);
    } else {
      // Reached when none of the five checks match.
      throw sneakyThrow(new UnsupportedAdapterException("No supported adapters for PlayerBytesFulfillmentAdapterFactory"));
    }
  }

  // The interface declares no checked exceptions, so the checked exception is thrown unchecked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
