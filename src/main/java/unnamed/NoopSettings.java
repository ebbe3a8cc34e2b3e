package unnamed;

/**
 * Empty class with two constructors; the int passed to the second is ignored.
 */
public final class NoopSettings {
  public NoopSettings() {}

  public NoopSettings(int i) {}
}
