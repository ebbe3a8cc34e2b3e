/*
 * Builds a ControlsPresenter over the controls overlay and the controls view, then attaches a
 * PlaybackSeekController as its listener. The seek controller receives the presenter itself along
 * with the player scope, the playback controller, the time display, the time bar, the visibility
 * state, the seek coordinator and the app components, so the two objects refer to each other. The
 * presenter has to exist before its listener can be constructed, which is why construction is
 * split into new plus setListener. Each get() call builds a fresh presenter, a fresh seek
 * controller and a fresh MainActivityController.
 */
package unnamed;

public final class ControlsPresenterFactory implements Provider2 {
  private final InjectProvider playerScopeProvider;
  private final InjectProvider playerControllerProvider;
  private final InjectProvider timeDisplayPresenterProvider;
  private final InjectProvider optionalStateTaskProvider;
  private final InjectProvider timeBarControllerProvider;
  private final InjectProvider visibilityStateProvider;
  private final InjectProvider lazyProvider;
  private final InjectProvider mainActivityControllerProvider;
  private final InjectProvider overlayProvider;
  private final InjectProvider controlsViewProvider;
  private final InjectProvider seekCoordinatorProvider;
  private final InjectProvider appComponentsProvider;

  public ControlsPresenterFactory(InjectProvider playerScopeProvider, InjectProvider playerControllerProvider, InjectProvider timeDisplayPresenterProvider, InjectProvider optionalStateTaskProvider, InjectProvider timeBarControllerProvider, InjectProvider visibilityStateProvider, InjectProvider lazyProvider, InjectProvider mainActivityControllerProvider, InjectProvider overlayProvider, InjectProvider controlsViewProvider, InjectProvider seekCoordinatorProvider, InjectProvider appComponentsProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.timeDisplayPresenterProvider = timeDisplayPresenterProvider;
    this.optionalStateTaskProvider = optionalStateTaskProvider;
    this.timeBarControllerProvider = timeBarControllerProvider;
    this.visibilityStateProvider = visibilityStateProvider;
    this.lazyProvider = lazyProvider;
    this.mainActivityControllerProvider = mainActivityControllerProvider;
    this.overlayProvider = overlayProvider;
    this.controlsViewProvider = controlsViewProvider;
    this.seekCoordinatorProvider = seekCoordinatorProvider;
    this.appComponentsProvider = appComponentsProvider;
  }

  @Override
  public final Object get() {
    // The player scope and the playback controller are both read from PlayerServices reached
    // through module fields. A null result from either throws NullPointerException at the
    // getClass() call that follows it.
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    playerScope.getClass();
    PlaybackController5 playbackController5 = ((PlayerServices)((PlayerControllerModule)this.playerControllerProvider).servicesProvider.get()).playerController();
    playbackController5.getClass();
    TimeDisplayPresenter timeDisplayPresenter = (TimeDisplayPresenter)this.timeDisplayPresenterProvider.get();
    OptionalStateTask optionalStateTask = (OptionalStateTask)this.optionalStateTaskProvider.get();
    TimeBarController timeBarController = (TimeBarController)this.timeBarControllerProvider.get();
    ControlsVisibilityState visibilityState = (ControlsVisibilityState)this.visibilityStateProvider.get();
    // Instead of calling get() on this provider, the code reads the factory's activityProvider and
    // modeProvider fields and builds MainActivityController itself. mainActivityControllerProvider
    // must therefore be a MainActivityControllerFactory.
    MainActivityControllerFactory mainActivityControllerFactory = (MainActivityControllerFactory)this.mainActivityControllerProvider;
    // The activity provider is passed on unevaluated, while the player mode state is resolved
    // right now.
    MainActivityController mainActivityController = new MainActivityController(mainActivityControllerFactory.activityProvider, (PlayerModeState)mainActivityControllerFactory.modeProvider.get());
    UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get();
    PlayerControlsView playerControlsView = (PlayerControlsView)this.controlsViewProvider.get();
    SeekCoordinator seekCoordinator = (SeekCoordinator)this.seekCoordinatorProvider.get();
    AppComponents appComponents = (AppComponents)this.appComponentsProvider.get();
    // The presenter is created without a listener; any presenter behaviour that depends on the
    // listener is only wired once the next line runs.
    ControlsPresenter controlsPresenter = new ControlsPresenter(unpluggedPlayerControlsOverlayImpl, playerControlsView);
    // lazyProvider is handed over as a provider and never called by this method.
    controlsPresenter.setListener(new PlaybackSeekController(playerScope, playbackController5, seekCoordinator, controlsPresenter, timeDisplayPresenter, optionalStateTask, timeBarController, visibilityState, this.lazyProvider, mainActivityController, appComponents));
    return controlsPresenter;
  }
}
