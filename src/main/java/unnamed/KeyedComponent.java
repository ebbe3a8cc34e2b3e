package unnamed;

import com.facebook.litho.Component;

/** Tuple object holding the {@link #component} under a given {@link #key}. */
final class KeyedComponent {
  /**
   * render compares this key by identity, not by equals.
   */
  final ElementModel key;
  final Component component;

  public KeyedComponent(ElementModel key, Component component) {
    this.key = key;
    this.component = component;
  }
}
