/*
 * Provider2 whose get builds a new, separate PendingTransfers on every call.
 */
package unnamed;

public final class PendingTransfersFactory implements Provider2 {
  @Override
  public final Object get() {
    return new PendingTransfers();
  }
}
