/*
 * Builds an InterstitialController from the player scope, the error reporter, the controls
 * presenter, the playback clock, a scheduled executor, a plain executor, the app components and
 * the player logger. Dependencies are resolved in the same order as the constructor arguments. The
 * playback clock and the scheduler come through DelegatingProvider wrappers, and each wrapper
 * throws IllegalStateException when its delegate is unset.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class InterstitialControllerFactory implements Provider2 {
  private final InjectProvider playerScopeProvider;
  private final InjectProvider errorReporterProvider;
  private final InjectProvider controlsPresenterProvider;
  private final InjectProvider playbackClockProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider appComponentsProvider;
  private final InjectProvider playerLoggerProvider;

  public InterstitialControllerFactory(InjectProvider playerScopeProvider, InjectProvider errorReporterProvider, InjectProvider controlsPresenterProvider, InjectProvider playbackClockProvider, InjectProvider schedulerProvider, InjectProvider executorProvider, InjectProvider appComponentsProvider, InjectProvider playerLoggerProvider) {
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
    // The scope is reached through the PlayerScopeModule's servicesProvider field; a null scope
    // throws NullPointerException at getClass().
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    playerScope.getClass();
    ErrorReporter errorReporter = (ErrorReporter)this.errorReporterProvider.get();
    ControlsPresenter controlsPresenter = (ControlsPresenter)this.controlsPresenterProvider.get();
    // If the clock delegate is missing, construction stops before the scheduler or anything after
    // it is resolved.
    InjectProvider provider = ((DelegatingProvider)this.playbackClockProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    PlaybackClock playbackClock = (PlaybackClock)provider.get();
    InjectProvider schedulerDelegate = ((DelegatingProvider)this.schedulerProvider).delegate;
    if (schedulerDelegate == null) {
      throw new IllegalStateException();
    }
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)schedulerDelegate.get();
    // Two executors are passed as separate arguments: the ScheduledExecutorService from the
    // delegating scheduler provider and a plain Executor from its own provider.
    Executor executor = (Executor)this.executorProvider.get();
    AppComponents appComponents = (AppComponents)this.appComponentsProvider.get();
    return new InterstitialController(playerScope, errorReporter, controlsPresenter, playbackClock, scheduledExecutorService, executor, appComponents, (PlayerLogger)this.playerLoggerProvider.get());
  }
}
