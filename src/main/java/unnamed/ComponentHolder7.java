package unnamed;

/**
 * Holds one ActionBarController, fixed at construction.
 */
public final class ComponentHolder7 {
  public final ActionBarController component;

  public ComponentHolder7(ActionBarController component) {
    this.component = component;
  }
}
