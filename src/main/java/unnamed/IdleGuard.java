package unnamed;

/**
 * Guard that allows the idle transition only when the idle timeout flag is on
 * and the controller is interrupted.
 */
public final class IdleGuard implements EventGuard {
  
  public final ActiveState state;

  public IdleGuard(ActiveState state) {
    this.state = state;
  }

  /**
   * Runs when USER_IDLE is dispatched, so the flag and controller.interrupted are read again then;
   * a flag turned off after scheduling blocks the transition.
   */
  @Override
  public final boolean check() {
    MiniAppFocusController controller = this.state.controller;
    FocusClock clock = controller.clock;
    if (clock.startOffset + 10 >= 0) {
      boolean ready = Flags.state.ready;
    }
    boolean ready = Flags.state.ready;
    ConfigSource configSource = clock.configSource;
    if (configSource != null) {
      RemoteConfig config;
      // Without a cached config this blocks the dispatching thread until the stream emits; a null
      // first value falls back to the default config.
      if (configSource.cachedConfig == null) {
        // Block until the first config value arrives
        ConfigStream stream = configSource.configStream;
        Object fallback = RemoteConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        stream.subscribe(observer);
        Object value = observer.awaitValue();
        config = (RemoteConfig) (value != null ? value : fallback);
      } else {
        config = configSource.cachedConfig;
      }
      ExperimentFlagMap flags = config.experimentFlags;
      if (flags == null) {
        flags = ExperimentFlagMap.DEFAULT_INSTANCE;
      }
      // Idle timeout flag
      ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45811671L);
      if (flag == null) {
        flag = null;
      }
      if (flag != null) {
        // type is tested first, so value is cast to Boolean only for type 1 flags.
        if (flag.valueCase == 1 && (Boolean) flag.value && controller.interrupted) {
          return true;
        }
      }
    }
    return false;
  }
}
