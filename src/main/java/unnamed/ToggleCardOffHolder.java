/*
 * Exposes one static ToggleCardOffFactory, whose converters use the non-alternate layout.
 */
package unnamed;

public final class ToggleCardOffHolder {
  public static final ToggleCardOffFactory factory = new ToggleCardOffFactory();

  public ToggleCardOffHolder() {
  }
}
