package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new InterstitialController on each get() from the scope, error reporter, controls
 * presenter, clock, scheduler, executor, app components and player logger.
 */
public final class InterstitialControllerFactory implements bugp {
  private final bugu playerScopeProvider;
  private final bugu errorReporterProvider;
  private final bugu controlsPresenterProvider;
  private final bugu playbackClockProvider;
  private final bugu schedulerProvider;
  private final bugu executorProvider;
  private final bugu appComponentsProvider;
  private final bugu playerLoggerProvider;

  public InterstitialControllerFactory(bugu playerScopeProvider, bugu errorReporterProvider, bugu controlsPresenterProvider, bugu playbackClockProvider, bugu schedulerProvider, bugu executorProvider, bugu appComponentsProvider, bugu playerLoggerProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.controlsPresenterProvider = controlsPresenterProvider;
    this.playbackClockProvider = playbackClockProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.appComponentsProvider = appComponentsProvider;
    this.playerLoggerProvider = playerLoggerProvider;
  }

  @Override
  public final Object get() {
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    // A null scope fails here with NullPointerException.
    playerScope.getClass();
    ErrorReporter errorReporter = (ErrorReporter)this.errorReporterProvider.get();
    ControlsPresenter controlsPresenter = (ControlsPresenter)this.controlsPresenterProvider.get();
    // Both the clock and the scheduler come through bugn field a. If either is null, construction
    // stops with IllegalStateException.
    bugu provider = ((bugn)this.playbackClockProvider).a;
    if (provider == null) {
      throw new IllegalStateException();
    }
    PlaybackClock playbackClock = (PlaybackClock)provider.get();
    bugu schedulerDelegate = ((bugn)this.schedulerProvider).a;
    if (schedulerDelegate == null) {
      throw new IllegalStateException();
    }
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)schedulerDelegate.get();
    Executor executor = (Executor)this.executorProvider.get();
    AppComponents appComponents = (AppComponents)this.appComponentsProvider.get();
    return new InterstitialController(playerScope, errorReporter, controlsPresenter, playbackClock, scheduledExecutorService, executor, appComponents, (PlayerLogger)this.playerLoggerProvider.get());
  }
}
