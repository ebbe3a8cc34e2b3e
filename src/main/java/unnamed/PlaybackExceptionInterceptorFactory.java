/*
 * Builds a PlaybackExceptionInterceptor and registers it with the controls overlay before
 * returning it. Its dependencies are the overlay, the retry policy, the ad tracker, the
 * interaction logger, the playback start listener, the state tracker, the feature flags, the event
 * bus, a lazy provider and the player logger. Because of the registration, each get() call adds
 * one more interceptor to the overlay's exceptionHandling.interceptors list; the object returned
 * is the one that was added.
 */
package unnamed;

import j$.time.Duration;

public final class PlaybackExceptionInterceptorFactory implements Provider2 {
  private final InjectProvider overlayProvider;
  private final InjectProvider retryPolicyProvider;
  private final InjectProvider adTrackerProvider;
  private final InjectProvider loggingControllerProvider;
  private final InjectProvider playbackStartListenerProvider;
  private final InjectProvider stateTrackerProvider;
  private final InjectProvider featureFlagsProvider;
  private final InjectProvider eventBusProvider;
  private final InjectProvider lazyProvider;
  private final InjectProvider playerLoggerProvider;

  public PlaybackExceptionInterceptorFactory(InjectProvider overlayProvider, InjectProvider retryPolicyProvider, InjectProvider adTrackerProvider, InjectProvider loggingControllerProvider, InjectProvider playbackStartListenerProvider, InjectProvider stateTrackerProvider, InjectProvider featureFlagsProvider, InjectProvider eventBusProvider, InjectProvider lazyProvider, InjectProvider playerLoggerProvider) {
    this.overlayProvider = overlayProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.adTrackerProvider = adTrackerProvider;
    this.loggingControllerProvider = loggingControllerProvider;
    this.playbackStartListenerProvider = playbackStartListenerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.eventBusProvider = eventBusProvider;
    this.lazyProvider = lazyProvider;
    this.playerLoggerProvider = playerLoggerProvider;
  }

  @Override
  public final Object get() {
    UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get();
    RetryPolicy4 retryPolicy4 = (RetryPolicy4)this.retryPolicyProvider.get();
    // The ad tracker and the feature flags both come through DelegatingProvider wrappers; an unset
    // delegate throws IllegalStateException and nothing is registered.
    InjectProvider provider = ((DelegatingProvider)this.adTrackerProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdTracker adTracker = (AdTracker)provider.get();
    InteractionLoggingController loggingController = (InteractionLoggingController)((InteractionLoggingModule)this.loggingControllerProvider).controllerProvider.get();
    Duration defaultDuration = InteractionLoggingDefaults.defaultDuration;
    InteractionLogger interactionLogger = loggingController.interactionLogger();
    interactionLogger.getClass();
    // The listener is read via the PlaybackStartListenerModule's servicesProvider field, and a
    // null listener fails at the getClass() call that follows.
    PlaybackStartListener playbackStartListener = ((PlayerServices)((PlaybackStartListenerModule)this.playbackStartListenerProvider).servicesProvider.get()).playbackStartListener();
    playbackStartListener.getClass();
    StateTracker stateTracker = (StateTracker)this.stateTrackerProvider.get();
    provider = ((DelegatingProvider)this.featureFlagsProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    FeatureFlags featureFlags = (FeatureFlags)provider.get();
    EventBus eventBus = (EventBus)this.eventBusProvider.get();
    PlayerLogger playerLogger = (PlayerLogger)this.playerLoggerProvider.get();
    // lazyProvider is passed unresolved; this method never calls its get().
    PlaybackExceptionInterceptor interceptor = new PlaybackExceptionInterceptor(unpluggedPlayerControlsOverlayImpl, retryPolicy4, adTracker, interactionLogger, playbackStartListener, stateTracker, featureFlags, eventBus, this.lazyProvider, playerLogger);
    // Registration happens only after the constructor returns, so if any dependency or the
    // constructor throws, the overlay's list is left unchanged.
    unpluggedPlayerControlsOverlayImpl.exceptionHandling.interceptors.add(interceptor);
    return interceptor;
  }
}
