/*
 * Holds one shared PendingTransfersFactory in a static field.
 */
package unnamed;

public final class PendingTransfersHolder {
  public static final PendingTransfersFactory pendingTransfers = new PendingTransfersFactory();
}
