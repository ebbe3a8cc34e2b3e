package unnamed;

import java.util.Objects;

/** An implementation of {@link SettingsController} backed by an {@link Observable2}. */
public final class ServiceSettingsController implements SettingsController {

  /**
   * Configuration changes are posted here, and only when setSettings receives a new value.
   */
  private final EventDispatcher bus;
  private final Observable2 getSetting;
  private final Object lock = new Object();
  private final DisposableBag subscriptions = new DisposableBag(0);
  private final bwjr state;
  private VideoQualityModel currentSetting;

  /**
   * Constructs an implementation of {@link SettingsController} backed by {@code bus} and events from
   * {@code getSetting} directly.
   */
  public ServiceSettingsController(EventDispatcher bus, Observable2 getSetting) {
    this.bus = bus;
    this.getSetting = getSetting;

    // Create initial state
    var initialState = VideoQualityModel.UNSET;
    int bufferMode = bwjr.mode;
    // The buffer starts at UNSET, so getState has a value before any configuration event arrives.
    state = new bwjr(initialState);

    // Start listening for setting changes: keep only configuration events, map them to their
    // setting and push distinct values into the state buffer.
    InstanceOfPredicate isConfigurationEvent =
        new InstanceOfPredicate(ActiveConfigurationChangedEvent.class);
    FilteredObservable configurationEvents =
        new FilteredObservable(getSetting, isConfigurationEvent);
    Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
    CastFunction toConfigurationEvent = new CastFunction(ActiveConfigurationChangedEvent.class);
    MappedObservable castEvents = new MappedObservable(configurationEvents, toConfigurationEvent);
    assemblyHook = ErrorReporter6.onObservableAssembly;
    ConfigurationSettingMapper settingMapper = new ConfigurationSettingMapper();
    MappedObservable settings = new MappedObservable(castEvents, settingMapper);
    assemblyHook = ErrorReporter6.onObservableAssembly;
    Scheduler3 identity = bvnb.a;
    Observable2 distinctSettings = new DistinctObservable(settings, identity);
    assemblyHook = ErrorReporter6.onObservableAssembly;
    BufferValueConsumer bufferConsumer = new BufferValueConsumer(state);
    ForwardingConsumer onNext = new ForwardingConsumer(bufferConsumer);
    SettingErrorConsumer onError = new SettingErrorConsumer();
    Action5 onComplete = bvnb.c;
    bwhv observer = new bwhv(onNext, onError, onComplete);
    try {
      SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
      // A NullPointerException is rethrown as is. Any other failure is first checked for fatality,
      // then reported to ErrorReporter6.onError, then rethrown.
      distinctSettings.subscribeActual(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      // Reactive Streams lets subscribe throw only NullPointerException, so other failures travel
      // as its cause.
      NullPointerException wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    // The observer is added only after subscribing succeeded, so a failed subscribe leaves the bag
    // empty.
    subscriptions.add(observer);

    currentSetting = initialState;
  }

  @Override
  public SettingState getState() {
    // The buffer may hold the completion sentinel or an ErrorState instead of a model; both read
    // as UNSET.
    Object value = state.value.get();
    VideoQualityModel currentState =
        value == NotificationSentinel.COMPLETE || value instanceof ErrorState
            ? null
            : (VideoQualityModel) value;
    return currentState == null ? VideoQualityModel.UNSET : currentState;
  }

  @Override
  public SettingModel getSettings() {
    // Returns the last value accepted by setSettings, not the buffered state. It stays UNSET until
    // the first change.
    return currentSetting;
  }

  @Override
  public void setSettings(SettingModel settingsModel) {
    // Any SettingModel that is not a VideoQualityModel throws ClassCastException here.
    VideoQualityModel requestedSettings = (VideoQualityModel) settingsModel;

    synchronized (lock) {
      // Equal settings are ignored, so the bus receives an event only on an actual change.
      if (!requestedSettings.equals(currentSetting)) {
        Objects.toString(requestedSettings);
        currentSetting = requestedSettings;
        // Posting inside the lock keeps event order the same as the order of writes to
        // currentSetting.
        bus.post(new ServiceSettingChangedEvent(currentSetting));
      }
    }
  }
}
