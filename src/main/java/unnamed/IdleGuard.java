/*
 * Guard for ActiveState's USER_IDLE handler: returning true lets the machine move to the
 * controller's interruption state. It repeats the config lookup of
 * ActiveState.scheduleIdleTimeout, so the transition is allowed under the same conditions that
 * schedule the timer, though each reads the config and the interrupted flag at its own time.
 */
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

  @Override
  public final boolean check() {
    MiniAppFocusController controller = this.state.controller;
    FlagValues clock = controller.clock;
    if (clock.startOffset + 10 >= 0) {
      boolean ready = Flags.state.ready;
    }
    boolean ready = Flags.state.ready;
    LoadingConfigSource configSource = clock.configSource;
    if (configSource != null) {
      ClientConfig config;
      if (configSource.config == null) {
        // Block until the first config value arrives
        bvkf stream = configSource.configFuture;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        stream.e(observer);
        Object value = observer.awaitValue();
        // Falls back to ClientConfig.DEFAULT_INSTANCE when the awaited value is null.
        config = (ClientConfig) (value != null ? value : fallback);
      } else {
        config = configSource.config;
      }
      ExperimentConfig flags = config.experimentConfig;
      if (flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Idle timeout flag
      ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45811671L);
      if (flag == null) {
        flag = null;
      }
      if (flag != null) {
        // All three must hold: value case 1 (whose value is read as a Boolean), a true value and
        // an interrupted controller; a missing source or flag also gives false.
        if (flag.valueCase == 1 && (Boolean) flag.value && controller.interrupted) {
          return true;
        }
      }
    }
    return false;
  }
}
