package unnamed;

import j$.time.Duration;

/**
 * Builds a PlaybackExceptionInterceptor and registers it with the overlay's exception handling, so
 * every get() adds one more entry to that interceptors collection.
 */
public final class PlaybackExceptionInterceptorFactory implements bugp {
  private final bugu overlayProvider;
  private final bugu retryPolicyProvider;
  private final bugu adTrackerProvider;
  private final bugu loggingControllerProvider;
  private final bugu playbackStartListenerProvider;
  private final bugu stateTrackerProvider;
  private final bugu featureFlagsProvider;
  private final bugu eventBusProvider;
  private final bugu lazyProvider;
  private final bugu playerLoggerProvider;

  public PlaybackExceptionInterceptorFactory(bugu overlayProvider, bugu retryPolicyProvider, bugu adTrackerProvider, bugu loggingControllerProvider, bugu playbackStartListenerProvider, bugu stateTrackerProvider, bugu featureFlagsProvider, bugu eventBusProvider, bugu lazyProvider, bugu playerLoggerProvider) {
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
    // The bugn's field a must be set. A null value throws IllegalStateException before anything is
    // fetched from it. The same check guards the feature flags below.
    bugu provider = ((bugn)this.adTrackerProvider).a;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdTracker adTracker = (AdTracker)provider.get();
    InteractionLoggingController loggingController = (InteractionLoggingController)((InteractionLoggingModule)this.loggingControllerProvider).controllerProvider.get();
    Duration defaultDuration = InteractionLoggingDefaults.defaultDuration;
    InteractionLogger interactionLogger = loggingController.interactionLogger();
    // If the controller returns no logger, this fails here with NullPointerException.
    interactionLogger.getClass();
    PlaybackStartListener playbackStartListener = ((PlayerServices)((PlaybackStartListenerModule)this.playbackStartListenerProvider).servicesProvider.get()).playbackStartListener();
    playbackStartListener.getClass();
    StateTracker stateTracker = (StateTracker)this.stateTrackerProvider.get();
    provider = ((bugn)this.featureFlagsProvider).a;
    if (provider == null) {
      throw new IllegalStateException();
    }
    FeatureFlags featureFlags = (FeatureFlags)provider.get();
    AppEventBus eventBus = (AppEventBus)this.eventBusProvider.get();
    PlayerLogger playerLogger = (PlayerLogger)this.playerLoggerProvider.get();
    // lazyProvider is passed unresolved, so calling its get() is left to the interceptor.
    PlaybackExceptionInterceptor interceptor = new PlaybackExceptionInterceptor(unpluggedPlayerControlsOverlayImpl, retryPolicy4, adTracker, interactionLogger, playbackStartListener, stateTracker, featureFlags, eventBus, this.lazyProvider, playerLogger);
    // Registration happens after construction, and the instance returned is the same one that was
    // added.
    unpluggedPlayerControlsOverlayImpl.exceptionHandling.interceptors.add(interceptor);
    return interceptor;
  }
}
