package unnamed;

/**
 * Wraps the overlay's timeDisplayController in a new TimeDisplayPresenter on each get().
 */
public final class TimeDisplayPresenterFactory implements bugp {
  private final bugu overlayProvider;

  public TimeDisplayPresenterFactory(bugu overlayProvider) {
    this.overlayProvider = overlayProvider;
  }

  @Override
  public final Object get() {
    return new TimeDisplayPresenter(((UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get()).timeDisplayController);
  }
}
