/*
 * Provider2 whose get builds a new, separate TransferRegistry on every call.
 */
package unnamed;

public final class TransferRegistryFactory implements Provider2 {
  @Override
  public final Object get() {
    return new TransferRegistry();
  }
}
