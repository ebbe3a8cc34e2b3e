/*
 * Holds one shared provider used to obtain trigger registries.
 */
package unnamed;

public final class AdTriggerRegistryModule {

  public static final AdTriggerRegistryProvider PROVIDER = new AdTriggerRegistryProvider();
}
