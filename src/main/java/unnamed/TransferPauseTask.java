/*
 * On the executor, stores the transfer under its id in transfersByUid, then runs BatchEndNotifier
 * for each listener.
 */
package unnamed;

public final class TransferPauseTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferPauseTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    offlineTransferManager.forEachListener(new BatchEndNotifier());
  }
}
