/*
 * Holds one shared TransferRegistryFactory in a static field.
 */
package unnamed;

public final class TransferRegistryHolder {
  public static final TransferRegistryFactory registry = new TransferRegistryFactory();
}
