package unnamed;

/**
 * Builds a ControlsPresenter and sets a PlaybackSeekController as its listener, so the two hold
 * references to each other.
 */
public final class ControlsPresenterFactory implements bugp {
  private final bugu playerScopeProvider;
  private final bugu playerControllerProvider;
  private final bugu timeDisplayPresenterProvider;
  private final bugu optionalStateTaskProvider;
  private final bugu timeBarControllerProvider;
  private final bugu visibilityStateProvider;
  private final bugu lazyProvider;
  private final bugu mainActivityControllerProvider;
  private final bugu overlayProvider;
  private final bugu controlsViewProvider;
  private final bugu seekCoordinatorProvider;
  private final bugu appComponentsProvider;

  public ControlsPresenterFactory(bugu playerScopeProvider, bugu playerControllerProvider, bugu timeDisplayPresenterProvider, bugu optionalStateTaskProvider, bugu timeBarControllerProvider, bugu visibilityStateProvider, bugu lazyProvider, bugu mainActivityControllerProvider, bugu overlayProvider, bugu controlsViewProvider, bugu seekCoordinatorProvider, bugu appComponentsProvider) {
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
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    // A null scope or null player controller fails fast with NullPointerException.
    playerScope.getClass();
    PlaybackController5 playbackController5 = ((PlayerServices)((PlayerControllerModule)this.playerControllerProvider).servicesProvider.get()).playerController();
    playbackController5.getClass();
    TimeDisplayPresenter timeDisplayPresenter = (TimeDisplayPresenter)this.timeDisplayPresenterProvider.get();
    OptionalStateTask optionalStateTask = (OptionalStateTask)this.optionalStateTaskProvider.get();
    TimeBarController timeBarController = (TimeBarController)this.timeBarControllerProvider.get();
    ControlsVisibilityState visibilityState = (ControlsVisibilityState)this.visibilityStateProvider.get();
    // The MainActivityController is built here from the factory's own fields instead of through
    // its get(). Only modeProvider is resolved; activityProvider is passed as it is.
    MainActivityControllerFactory mainActivityControllerFactory = (MainActivityControllerFactory)this.mainActivityControllerProvider;
    MainActivityController mainActivityController = new MainActivityController(mainActivityControllerFactory.activityProvider, (PlayerModeState)mainActivityControllerFactory.modeProvider.get());
    UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get();
    PlayerControlsView playerControlsView = (PlayerControlsView)this.controlsViewProvider.get();
    SeekCoordinator seekCoordinator = (SeekCoordinator)this.seekCoordinatorProvider.get();
    AppComponents appComponents = (AppComponents)this.appComponentsProvider.get();
    // The presenter must exist before the listener is built, because the listener takes it as a
    // constructor argument. setListener then closes the cycle.
    ControlsPresenter controlsPresenter = new ControlsPresenter(unpluggedPlayerControlsOverlayImpl, playerControlsView);
    // lazyProvider is handed over unresolved.
    controlsPresenter.setListener(new PlaybackSeekController(playerScope, playbackController5, seekCoordinator, controlsPresenter, timeDisplayPresenter, optionalStateTask, timeBarController, visibilityState, this.lazyProvider, mainActivityController, appComponents));
    return controlsPresenter;
  }
}
