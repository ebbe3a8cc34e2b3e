/*
 * ListenerAction that casts the given listener to TransferEventListener and calls onSize with the
 * held transfer.
 */
package unnamed;

public final class TransferSessionAdder implements ListenerAction {
  public final TransferKey transfer;

  public TransferSessionAdder(TransferKey transfer) {
    this.transfer = transfer;
  }

  @Override
  public final void accept(Object obj) {
    TransferEventListener transferEventListener = (TransferEventListener) obj;
    transferEventListener.onSize(this.transfer);
  }
}
