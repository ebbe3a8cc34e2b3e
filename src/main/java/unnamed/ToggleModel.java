package unnamed;

/**
 * The model VisibilityBinder2 binds: whether its text view is shown.
 */
public final class ToggleModel {
  public final boolean visible;

  public ToggleModel(boolean visible) {
    this.visible = visible;
  }
}
