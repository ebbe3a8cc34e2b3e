/*
 * Holds one PanelMessage2 built with its no-arg constructor at class initialization.
 */
package unnamed;

public final class PanelHolder {
  public static final PanelMessage2 instance;
  static {
    instance = new PanelMessage2();
  }
}
