/*
 * Exposes one static ToggleCardOnFactory, so its converters use the alternate layout.
 */
package unnamed;

public final class ToggleCardConverters {
  public static final ToggleCardOnFactory factory = new ToggleCardOnFactory();

  public ToggleCardConverters() {
  }
}
