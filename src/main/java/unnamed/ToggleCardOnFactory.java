/*
 * Supplies a new ToggleCardConverter with alternate true on each get() call.
 */
package unnamed;

public final class ToggleCardOnFactory implements Provider2 {
  public ToggleCardOnFactory() {
  }

  @Override
  public final Object get() {
    return new ToggleCardConverter(true);
  }
}
