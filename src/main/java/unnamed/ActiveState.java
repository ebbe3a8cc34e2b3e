package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Active mini-app state where user is interacting with the app.
 * Handles idle timeout detection when experiment flag is enabled.
 */
public final class ActiveState extends BaseState {
  
  // Idle timeout future
  public ScheduledFuture idleFuture;

  public ActiveState(MiniAppFocusController controller) {
    super(controller, 
        MiniAppState.MINI_APP_STATE_USER_ACTIVE, 
        controller.inFocusState);
  }

  @Override
  public final void onEnterState() {
    // Set enter and exit actions
    this.onEnter = new InteractionStateResetRunnable(this);
    // The exit action cancels any pending timeout, so it cannot fire after this state is left.
    this.onExit = new IdleCancelAction(this);
    
    // Handle user interaction (reset timer)
    addEventHandler(
        EventType2.MINI_APP_EVENT_USER_INTERACTION,
        null,
        null,
        new InteractionHandler(this));
    
    // Handle idle timeout (transition to interruption if allowed)
    addEventHandler(
        EventType2.MINI_APP_EVENT_USER_IDLE,
        controller.interruptionState,
        new IdleGuard(this),
        null);
  }

  /**
   * Schedules the idle timeout if enabled by experiment flag.
   */
  public final void scheduleIdleTimeout() {
    // Cancels before scheduling, so at most one idle timeout is pending. If the flag is off or
    // missing, or there is no config source, nothing is scheduled again and the old timeout stays
    // cancelled.
    ExperimentFlag flag = null;
    // Cancel existing timeout if present
    if (idleFuture != null) {
      idleFuture.cancel(false);
      idleFuture = null;
    }

    MiniAppFocusController controller = this.controller;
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
        // A NullPointerException passes through unchanged; other non-fatal failures go to
        // ErrorReporter6.onError and are rethrown wrapped in a NullPointerException that keeps the
        // original cause.
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          stream.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        // Blocks the calling thread until the first config value arrives; a null value falls back
        // to the default config.
        Object value = observer.awaitValue();
        config = (ClientConfig) (value != null ? value : fallback);
      } else {
        config = configSource.config;
      }
      ExperimentConfig flags = config.experimentConfig;
      if (flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Idle timeout flag
      ExperimentFlag found = (ExperimentFlag) flags.flags.get(45811671L);
      if (found != null) {
        flag = found;
      }
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && controller.interrupted) {
        // Schedule idle timeout (default 30 seconds)
        long timeout = controller.timeoutMillis > 0 
            ? controller.timeoutMillis 
            : 30000L;
        // A timeoutMillis of zero or below uses 30000 ms; for example, 5000 schedules the idle
        // event after 5 seconds.
        idleFuture = controller.executor.schedule(
            new IdleTimeoutTask(this),
            timeout,
            TimeUnit.MILLISECONDS);
      }
    }
  }
}
