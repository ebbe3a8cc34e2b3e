/*
 * On the executor, stores the transfer under its id in transfersByUid, then gives each listener a
 * TransferAddedNotifier built with this transfer.
 */
package unnamed;

public final class TransferFailTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferFailTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    offlineTransferManager.forEachListener(new TransferAddedNotifier(this.transfer));
  }
}
