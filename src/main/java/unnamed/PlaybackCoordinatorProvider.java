/*
 * Builds a PlaybackRateCoordinator from its injected dependencies and, when the coordinator's
 * config snapshot enables the feature, subscribes it to five streams derived from the app event
 * bus. Each stream wraps the bus in a MappedObservable2 on FunctionDefaults.scheduler and
 * flat-maps it with its own extractor. It then feeds a listener or lambda built around the same
 * coordinator instance, so all five share it. The playbackStartProvider delegate must be set
 * before get() runs. The coordinator is returned whether or not any subscription was made.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

import java.util.Objects;

/**
 * Each get() call constructs a new coordinator, so repeated calls produce independent
 * coordinators, each with its own subscriptions.
 */
public final class PlaybackCoordinatorProvider implements Provider2 {
  private final InjectProvider config;
  private final InjectProvider playerConfigSupplier;
  private final InjectProvider experimentFlags;
  /**
   * Must be a ComponentProviderWrapper whose component resolves to an AppComponent, because get()
   * casts along that chain to reach the event bus.
   */
  private final InjectProvider youTubeComponent;
  /**
   * Must be a DelegatingProvider at runtime, since get() casts it and reads its delegate field
   * directly.
   */
  private final InjectProvider playbackStartProvider;

  public PlaybackCoordinatorProvider(InjectProvider config, InjectProvider playerConfigSupplier,
                                     InjectProvider experimentFlags, InjectProvider youTubeComponent, InjectProvider playbackStartProvider) {
    this.config = config;
    this.playerConfigSupplier = playerConfigSupplier;
    this.experimentFlags = experimentFlags;
    this.youTubeComponent = youTubeComponent;
    this.playbackStartProvider = playbackStartProvider;
  }

  @Override
  public final Object get() {
    InjectProvider supplierProvider = playerConfigSupplier;
    // The config provider is handed to the coordinator wrapped by ScopedProvider.lazy rather than
    // resolved with config.get() here.
    RateSetterLazy rateSetterProvider = ScopedProvider.lazy(config);
    PlayerConfigModel$PlayerConfigSupplier configSupplier = (PlayerConfigModel$PlayerConfigSupplier) supplierProvider.get();
    TimeSource clock = (TimeSource) experimentFlags.get();
    Observable2 observable = (Observable2) ((AppComponent) ((ComponentHolder3) ((ComponentProviderWrapper) youTubeComponent).componentProvider.get()).component).eventBus.get();
    // Null check: a missing event bus fails here with NullPointerException before the coordinator
    // is built.
    observable.getClass();
    InjectProvider startProvider = ((DelegatingProvider) playbackStartProvider).delegate;
    // An unset delegate fails fast with IllegalStateException, so the coordinator is never built
    // without a ConfigSource.
    if (startProvider == null) {
      throw new IllegalStateException();
    } else {
      ConfigSource configSnapshot = (ConfigSource) startProvider.get();
      PlaybackRateCoordinator controller = new PlaybackRateCoordinator(rateSetterProvider, configSupplier, clock, observable, configSnapshot);
      DisposableBag disposables = new DisposableBag(0);

      DisposableBag bag = disposables;
      ConfigSource snapshot = controller.logger;
      ConfigFlags flags = null;
      // Flags stay null when the coordinator has no snapshot or the snapshot has no config, which
      // skips every subscription below; a config with no flag block falls back to
      // ConfigFlags.defaultInstance instead.
      if (snapshot != null && snapshot.getConfig() != null) {
        flags = snapshot.getConfig().flagConfig;
        if (flags == null) {
          flags = ConfigFlags.defaultInstance;
        }
      }

      // Subscribe the coordinator to the player events only when the feature is enabled.
      if (flags != null && flags.enabled) {
        Observable2 eventBus = controller.eventBus;
        PlaybackRExtractor rExtractor = new PlaybackRExtractor();

        Scheduler3 subscribeScheduler = FunctionDefaults.scheduler;
        Observable2 mapped = new MappedObservable2(eventBus, subscribeScheduler);
        Scheduler3 errorScheduler = ErrorReporter6.scheduler;
        // The first stream wraps its extractor in FlatMapWithResponse; the other four wrap theirs
        // in SwitchMapper, and all use the same buffer size.
        FlatMapWithResponse flatMapper = new FlatMapWithResponse(rExtractor);
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 flattened = mapped.flatMap(flatMapper, bufferSize);

        // The listener is constructed around the coordinator; onError and onComplete are reused by
        // all five observers.
        PlaybackRListener rListener = new PlaybackRListener(controller);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(rListener, onError, onComplete);
        // A NullPointerException from subscribe propagates unchanged. Any other throwable is
        // rethrown directly if Exceptions.throwIfFatal treats it as fatal. Otherwise it is
        // reported through ErrorReporter6.onError and rethrown as the cause of a new
        // NullPointerException. The same handling repeats for each later subscription.
        try {
          SubscribeHook registry = ErrorReporter6.registry;
          flattened.subscribe(observer);
        } catch (NullPointerException e1) {
          throw e1;
        } catch (Throwable e1) {
          Exceptions.throwIfFatal(e1);
          ErrorReporter6.onError(e1);
          NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          e2.initCause(e1);
          throw e2;
        }
        // The observer is added to the bag only after subscribe returns, so a failed subscription
        // leaves nothing in it.
        bag.add(observer);


        PlaybackXExtractor xExtractor = new PlaybackXExtractor();

        Observable2 mapped1 = new MappedObservable2(eventBus, subscribeScheduler);
        Scheduler3 errorScheduler1 = ErrorReporter6.scheduler;
        Observable2 flattened1 = mapped1.flatMap(new SwitchMapper(xExtractor), bufferSize);

        PlaybackXListener xListener = new PlaybackXListener(controller);
        bwhv observer1 = new bwhv(xListener, onError, onComplete);
        try {
          SubscribeHook registry = ErrorReporter6.registry;
          flattened1.subscribe(observer1);
        } catch (NullPointerException e1) {
          throw e1;
        } catch (Throwable e1) {
          Exceptions.throwIfFatal(e1);
          ErrorReporter6.onError(e1);
          NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          e2.initCause(e1);
          throw e2;
        }
        bag.add(observer1);


        PlaybackAsExtractor asExtractor = new PlaybackAsExtractor();
        Observable2 mapped2 = new MappedObservable2(eventBus, subscribeScheduler);
        Scheduler3 errorScheduler2 = ErrorReporter6.scheduler;
        Observable2 flattened2 = mapped2.flatMap(new SwitchMapper(asExtractor), bufferSize);

        Objects.requireNonNull(controller);
        // Stream elements are cast to YouTubePlayerStateEvent inside the lambda, so an element of
        // another type fails with ClassCastException there.
        ValueConsumer stateEventConsumer = event -> controller.handleStateEvent((YouTubePlayerStateEvent) event);

        bwhv observer2 = new bwhv(stateEventConsumer, onError, onComplete);
        try {
          SubscribeHook registry = ErrorReporter6.registry;
          flattened2.subscribe(observer2);
        } catch (NullPointerException e1) {
          throw e1;
        } catch (Throwable e1) {
          Exceptions.throwIfFatal(e1);
          ErrorReporter6.onError(e1);
          NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          e2.initCause(e1);
          throw e2;
        }
        bag.add(observer2);


        PlaybackCfExtractor cfExtractor = new PlaybackCfExtractor();
        Observable2 mapped3 = new MappedObservable2(eventBus, subscribeScheduler);
        Scheduler3 errorScheduler3 = ErrorReporter6.scheduler;
        Observable2 flattened3 = mapped3.flatMap(new SwitchMapper(cfExtractor), bufferSize);

        Objects.requireNonNull(controller);
        ValueConsumer timingConsumer = event -> controller.handleTimingSnapshot((TimingSnapshot) event);
        // Timing snapshots pass through an ItemEventSource tagged "PRC" before reaching the
        // coordinator's handler.
        ItemEventSource itemEventSource = new ItemEventSource(timingConsumer, "PRC");
        bwhv observer3 = new bwhv(itemEventSource, onError, onComplete);
        try {
          SubscribeHook registry = ErrorReporter6.registry;
          flattened3.subscribe(observer3);
        } catch (NullPointerException e1) {
          throw e1;
        } catch (Throwable e1) {
          Exceptions.throwIfFatal(e1);
          ErrorReporter6.onError(e1);
          NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          e2.initCause(e1);
          throw e2;
        }
        bag.add(observer3);


        PlaybackAfExtractor afExtractor = new PlaybackAfExtractor();

        Observable2 mapped4 = new MappedObservable2(eventBus, subscribeScheduler);
        Scheduler3 errorScheduler4 = ErrorReporter6.scheduler;
        Observable2 flattened4 = mapped4.flatMap(new SwitchMapper(afExtractor), bufferSize);

        PlaybackStateListener2 stateListener = new PlaybackStateListener2(controller);
        // The state listener is wrapped in MacErrorSafeConsumer with the same "PRC" tag.
        MacErrorSafeConsumer macErrorSafeConsumer = new MacErrorSafeConsumer(stateListener, "PRC");
        bwhv observer4 = new bwhv(macErrorSafeConsumer, onError, onComplete);
        try {
          SubscribeHook registry = ErrorReporter6.registry;
          flattened4.subscribe(observer4);
        } catch (NullPointerException e1) {
          throw e1;
        } catch (Throwable e1) {
          Exceptions.throwIfFatal(e1);
          ErrorReporter6.onError(e1);
          NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          e2.initCause(e1);
          throw e2;
        }
        bag.add(observer4);
      }

      // Returned even when flags are null or disabled; in that case this provider made no event
      // subscriptions for it.
      return controller;
    }
  }
}
