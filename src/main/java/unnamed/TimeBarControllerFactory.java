/*
 * Returns the overlay's existing timeBarCoordinator after binding the controls view's time bar to
 * it as its secondary live time bar. Each get() call repeats the binding on the same controller.
 */
package unnamed;

public final class TimeBarControllerFactory implements Provider2 {
  private final InjectProvider controlsViewProvider;
  private final InjectProvider overlayProvider;

  public TimeBarControllerFactory(InjectProvider controlsViewProvider, InjectProvider overlayProvider) {
    this.controlsViewProvider = controlsViewProvider;
    this.overlayProvider = overlayProvider;
  }

  @Override
  public final Object get() {
    PlayerControlsView playerControlsView = (PlayerControlsView)this.controlsViewProvider.get();
    TimeBarController timeBarController = ((UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get()).timeBarCoordinator;
    // The time bar receives the controller's secondaryLiveModel, and refresh() is then called so
    // the bar picks up the newly assigned model.
    timeBarController.secondaryLiveTimeBar = playerControlsView.timeBar;
    LiveTimeBar liveTimeBar = timeBarController.secondaryLiveTimeBar;
    liveTimeBar.model = timeBarController.secondaryLiveModel;
    liveTimeBar.refresh();
    // This null check comes after the controller's fields were already used, so a null coordinator
    // fails earlier, at the assignment.
    timeBarController.getClass();
    return timeBarController;
  }
}
