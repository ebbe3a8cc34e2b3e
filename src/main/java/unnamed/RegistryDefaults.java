/*
 * Holds the shared RegistryMessage that RegistryFactory.parse returns for null.
 */
package unnamed;

final class RegistryDefaults {

  public static final RegistryMessage defaultInstance = new RegistryMessage();
}
