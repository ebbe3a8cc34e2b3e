/*
 * Creates a TimeDisplayPresenter over the controls overlay's timeDisplayController field.
 */
package unnamed;

public final class TimeDisplayPresenterFactory implements Provider2 {
  private final InjectProvider overlayProvider;

  public TimeDisplayPresenterFactory(InjectProvider overlayProvider) {
    this.overlayProvider = overlayProvider;
  }

  @Override
  public final Object get() {
    return new TimeDisplayPresenter(((UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get()).timeDisplayController);
  }
}
