/*
 * Hands out the AdProgressBinder already held in the PlayerControlsView's adOverlay field instead
 * of creating a new one.
 */
package unnamed;

public final class AdProgressBinderFactory implements Provider2 {
  private final InjectProvider controlsViewProvider;

  public AdProgressBinderFactory(InjectProvider controlsViewProvider) {
    this.controlsViewProvider = controlsViewProvider;
  }

  @Override
  public final Object get() {
    AdProgressBinder adProgressBinder = ((PlayerControlsView)this.controlsViewProvider.get()).adOverlay;
    // A null adOverlay throws NullPointerException here.
    adProgressBinder.getClass();
    return adProgressBinder;
  }
}
