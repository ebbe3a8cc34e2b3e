/*
 * On the executor, stores the transfer under its id in transfersByUid, then gives each listener a
 * TransferSessionUpdater, which calls onStatusChange.
 */
package unnamed;

public final class TransferResumeTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferResumeTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    offlineTransferManager.forEachListener(new TransferSessionUpdater(this.transfer));
  }
}
