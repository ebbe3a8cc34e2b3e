/*
 * Holds one shared DefaultSettingsHolderProvider, created when the class initializes.
 */
package unnamed;

public final class DefaultProviders {
  public static final DefaultSettingsHolderProvider DEFAULT_PROVIDER =
      new DefaultSettingsHolderProvider();
}
