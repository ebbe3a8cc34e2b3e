package unnamed;

/**
 * Holds no state, and both constructors do nothing.
 */
public final class NoOpSettings {

  public NoOpSettings() {
  }

  public NoOpSettings(int i) {
  }
}
