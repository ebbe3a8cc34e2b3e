package unnamed;

/** Tuple object holding the {@link #component} under a given {@link #key}. */
final class KeyedComponent {
  /**
   * render compares this key by identity, not by equals.
   */
  final ElementModel key;
  final ActionResult component;

  public KeyedComponent(ElementModel key, ActionResult component) {
    this.key = key;
    this.component = component;
  }
}
