/*
 * When a SingleVideoCreatedEvent arrives, wires each stream of its video to the shared
 * ActionHandler. For each stream, accept builds a consumer that posts into the handler and pairs
 * it with a fresh ErrorLogger2 and the no-op completion callback in a bwhv observer. It then
 * subscribes that observer and adds it to a local DisposableBag. Subscriptions run in a fixed
 * order, so a subscribe failure stops the rest while earlier ones stay in place. Streams named
 * ...Updates go to postStickyEvent, the others to postEvent, and load-settings events go through
 * PlayerLoadSettingsConsumer.
 */
package unnamed;

/**
 * Subscribes the action handler to the event streams of a newly created video. Some streams are
 * skipped while their experiment flag is switched on.
 */
public final class PlayerEventSubscriber implements ValueConsumer {
  /**
   * Target of every event posted by the consumers built in accept; each lambda captures it as
   * handler1.
   */
  public final ActionHandler handler;
  public PlayerEventSubscriber(ActionHandler handler) {
    this.handler = handler;
  }

  /**
   * A non-SingleVideoCreatedEvent throws ClassCastException here, before anything is subscribed.
   */
  @Override public final void accept(Object o) {
    SingleVideoCreatedEvent obj = (SingleVideoCreatedEvent) o;
    DisposableBag subscriptions;
    AppComponents components;
    Action5 successCallback;
    bwhv observer;
    ErrorLogger2 errorLogger;
    Observable2 observable;
    ValueConsumer consumer;
    // Receives each observer only after its subscribe call returns; an observer whose subscribe
    // throws is never added.
    subscriptions = new DisposableBag(0);
    ActionHandler handler1 = handler;
    components = handler1.components;
    // Network flags gate videoChanges alone; their snapshot is read once here.
    FlagValues networkFlags = components.network;
    if (networkFlags.startOffset + 469 >= 0) {
      boolean networkEnabled = Flags.state.enabled;
    }
    FlagLoadState state = Flags.state;
    boolean networkEnabled = state.enabled;
    ConfigSource networkSnapshot = networkFlags.snapshot;
    // Breaking out of this labeled block skips videoChanges only; control still reaches
    // playbackEvents below.
    subscribeVideoChanges: {
      if (networkSnapshot != null) {
        ExperimentConfig experiments = networkSnapshot.getConfig().experimentConfig;
        // A missing experimentConfig falls back to ExperimentConfig.DEFAULT_INSTANCE instead of
        // being dereferenced as null.
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45835344L);
        // The stream is skipped only when the flag exists, its valueCase is 1 and its value is
        // true; an absent flag, a valueCase of 2 or a null snapshot leaves it subscribed.
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          break subscribeVideoChanges;
        }
      }
      // The stream comes from obj.video; every later stream comes from the same object through
      // video.
      observable = obj.video.videoChanges();
      consumer = given -> handler1.postEvent(given);
      errorLogger = new ErrorLogger2();
      successCallback = Callbacks.NO_OP;
      // Each observer gets its own ErrorLogger2, so a stream error goes to that logger's ERROR log
      // rather than to the handler.
      observer = new bwhv(consumer, errorLogger, successCallback);
      // Null pointer errors pass through; any other error is reported and wrapped.
      try {
        SubscribeHook hook = ErrorReporter.subscribeHook;
        observable.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        Exceptions.throwIfFatal(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      // If subscribe throws above, this add is skipped along with every stream after it, while the
      // observers already in the bag stay subscribed.
      subscriptions.add(observer);
    }
    PlayerEvents video = obj.video;
    observable = video.playbackEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    // The same Callbacks.NO_OP instance is reused by every observer built after this.
    successCallback = Callbacks.NO_OP;
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.playerStateEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.playbackStateUpdates();
    // Streams named ...Updates go to postStickyEvent; the ...Events streams around them use
    // postEvent.
    consumer = given -> handler1.postStickyEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.timelineEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    // Monitor flags gate two groups, adEvents with adProgressEvents and later adStateUpdates, both
    // keyed by experiment flag 45631494 in this one snapshot.
    FlagValues monitorFlags = components.monitor;
    // Kept in a variable because it is checked again before the adStateUpdates block.
    int monitorOffset = monitorFlags.startOffset + 19;
    if (monitorOffset >= 0) {
      boolean monitorEnabled = state.enabled;
    }
    boolean monitorEnabled = state.enabled;
    ConfigSource monitorSnapshot = monitorFlags.snapshot;
    // Breaking out skips both ad streams together; errorEvents below is subscribed either way.
    subscribeAdEvents: {
      if (monitorSnapshot != null) {
        ExperimentConfig experiments = monitorSnapshot.getConfig().experimentConfig;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // Same flag id and snapshot as the adStateUpdates check below, which calls getConfig again
        // instead of reusing this result.
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45631494L);
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          break subscribeAdEvents;
        }
      }
      // adEvents is subscribed before adProgressEvents; if its subscribe throws, adProgressEvents
      // is never attempted.
      observable = video.adEvents();
      consumer = given -> handler1.postEvent(given);
      errorLogger = new ErrorLogger2();
      observer = new bwhv(consumer, errorLogger, successCallback);
      try {
        SubscribeHook hook = ErrorReporter.subscribeHook;
        observable.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        Exceptions.throwIfFatal(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      subscriptions.add(observer);
      observable = video.adProgressEvents();
      consumer = given -> handler1.postEvent(given);
      errorLogger = new ErrorLogger2();
      observer = new bwhv(consumer, errorLogger, successCallback);
      try {
        SubscribeHook hook = ErrorReporter.subscribeHook;
        observable.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        Exceptions.throwIfFatal(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      subscriptions.add(observer);
    }
    // Outside the ad block, so it is subscribed even when flag 45631494 is on.
    observable = video.errorEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.loadEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.visibilityEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    // visibilityEvents above goes to postEvent; visibilityUpdates here goes to postStickyEvent.
    observable = video.visibilityUpdates();
    consumer = given -> handler1.postStickyEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.loadSettingsEvents();
    // Load-settings events skip the lambda pattern: PlayerLoadSettingsConsumer posts each event
    // and then a PlayerCreateEvent built from it.
    PlayerLoadSettingsConsumer loadSettingsConsumer = new PlayerLoadSettingsConsumer(handler1);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(loadSettingsConsumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.layoutUpdates();
    consumer = given -> handler1.postStickyEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.audioUpdates();
    consumer = given -> handler1.postStickyEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    if (monitorOffset >= 0) {
      boolean monitorRecheck = state.enabled;
    }
    boolean monitorRecheck = state.enabled;
    // Re-reads the monitor config: with flag 45631494 on, adStateUpdates is skipped and seekEvents
    // still follows.
    subscribeAdStateUpdates: {
      if (monitorSnapshot != null) {
        ExperimentConfig experiments = monitorSnapshot.getConfig().experimentConfig;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45631494L);
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          break subscribeAdStateUpdates;
        }
      }
      observable = video.adStateUpdates();
      consumer = given -> handler1.postStickyEvent(given);
      errorLogger = new ErrorLogger2();
      observer = new bwhv(consumer, errorLogger, successCallback);
      try {
        SubscribeHook hook = ErrorReporter.subscribeHook;
        observable.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        Exceptions.throwIfFatal(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      subscriptions.add(observer);
    }
    // Subscribed regardless of any flag, as is every stream outside the labeled blocks and the
    // media-session check.
    observable = video.seekEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.volumeEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    // qualityUpdates goes to postStickyEvent and qualityEvents below to postEvent, in that order.
    observable = video.qualityUpdates();
    consumer = given -> handler1.postStickyEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    observable = video.qualityEvents();
    consumer = given -> handler1.postEvent(given);
    errorLogger = new ErrorLogger2();
    observer = new bwhv(consumer, errorLogger, successCallback);
    try {
      SubscribeHook hook = ErrorReporter.subscribeHook;
      observable.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    subscriptions.add(observer);
    // The media-session stream is gated differently: client flags are consulted first, then the
    // clock config's experiment flag.
    ClientFlags clientFlags = components.clientFlags;
    AudioComponentProvider audioProvider = new AudioComponentProvider(components);
    int initialValue = StartupConstants.INITIAL_VALUE;
    boolean mediaSessionEnabled;
    // When clientFlags.has(1073814200) is true, has(1073814202) alone decides and the clock config
    // is never loaded.
    if (clientFlags.has(1073814200)) {
      mediaSessionEnabled = clientFlags.has(1073814202);
    } else {
      FlagValues clockFlags = audioProvider.components.clock;
      if (clockFlags.startOffset + 86 >= 0) {
        boolean clockEnabled = state.enabled;
      }
      boolean clockEnabled = state.enabled;
      LoadingConfigSource configSource = clockFlags.configSource;
      // With a null configSource the media-session stream stays off.
      if (configSource != null) {
        ClientConfig config;
        // With no cached config, blockingGet waits on the loader; a null result falls back to
        // ClientConfig.DEFAULT_INSTANCE.
        if (configSource.config == null) {
          bvkf configFuture = configSource.configFuture;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver resultHolder = new FirstValueObserver();
          configFuture.i(resultHolder);
          Object loaded = resultHolder.blockingGet();
          config = (ClientConfig) (loaded != null ? loaded : defaultConfig);
        } else {
          // A cached config is used directly, with no wait on the loader.
          config = configSource.config;
        }
        // A missing serverExperiments falls back to the default, as in the other config reads.
        ExperimentConfig experiments = config.serverExperiments;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45460239L);
        // Trace: flag 45460239 present with valueCase 1 and value true gives true; a missing flag
        // or any other valueCase gives false.
        if (flag != null && flag.valueCase == 1) {
          mediaSessionEnabled = (Boolean) flag.value;
        } else {
          mediaSessionEnabled = false;
        }
      } else {
        mediaSessionEnabled = false;
      }
    }
    // mediaSessionUpdates is the last subscription and is attempted only when mediaSessionEnabled
    // is true.
    if (mediaSessionEnabled) {
      observable = video.mediaSessionUpdates();
      consumer = given -> handler1.postStickyEvent(given);
      errorLogger = new ErrorLogger2();
      observer = new bwhv(consumer, errorLogger, successCallback);
      try {
        SubscribeHook hook = ErrorReporter.subscribeHook;
        observable.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        Exceptions.throwIfFatal(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      subscriptions.add(observer);
    }
  }
}
