package unnamed;

/**
 * Returns the overlay's existing timeBarCoordinator after pointing its secondary live bar at the
 * controls view's timeBar, giving that bar the secondary model and refreshing it. Each call
 * repeats this wiring.
 */
public final class TimeBarControllerFactory implements bugp {
  private final bugu controlsViewProvider;
  private final bugu overlayProvider;

  public TimeBarControllerFactory(bugu controlsViewProvider, bugu overlayProvider) {
    this.controlsViewProvider = controlsViewProvider;
    this.overlayProvider = overlayProvider;
  }

  @Override
  public final Object get() {
    PlayerControlsView playerControlsView = (PlayerControlsView)this.controlsViewProvider.get();
    TimeBarController timeBarController = ((UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get()).timeBarCoordinator;
    timeBarController.secondaryLiveTimeBar = playerControlsView.timeBar;
    LiveTimeBar liveTimeBar = timeBarController.secondaryLiveTimeBar;
    liveTimeBar.model = timeBarController.secondaryLiveModel;
    liveTimeBar.refresh();
    timeBarController.getClass();
    return timeBarController;
  }
}
