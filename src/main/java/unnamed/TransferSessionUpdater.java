/*
 * ListenerAction that casts the given listener to TransferEventListener and calls onStatusChange
 * with the held transfer.
 */
package unnamed;

public final class TransferSessionUpdater implements ListenerAction {
  public final TransferKey transfer;

  public TransferSessionUpdater(TransferKey transfer) {
    this.transfer = transfer;
  }

  @Override
  public final void accept(Object obj) {
    TransferEventListener transferEventListener = (TransferEventListener) obj;
    transferEventListener.onStatusChange(this.transfer);
  }
}
