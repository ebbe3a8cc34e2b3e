/*
 * Supplies a new ToggleCardConverter with alternate false on each get() call.
 */
package unnamed;

public final class ToggleCardOffFactory implements Provider2 {
  public ToggleCardOffFactory() {
  }

  @Override
  public final Object get() {
    return new ToggleCardConverter(false);
  }
}
