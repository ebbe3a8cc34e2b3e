/*
 * Holds one shared NoOpSettingsFactory, created when the class loads.
 */
package unnamed;

public final class NoOpSettingsFactoryHolder {
  public static final NoOpSettingsFactory noOpProvider = new NoOpSettingsFactory();
}
