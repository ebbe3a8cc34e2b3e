/*
 * ListenerAction that calls onTransfersLoaded on the given TransferEventListener.
 */
package unnamed;

public final class TransferSessionFinisher implements ListenerAction {
  @Override
  public final void accept(Object obj) {
    TransferEventListener transferEventListener = (TransferEventListener) obj;
    transferEventListener.onTransfersLoaded();
  }
}
