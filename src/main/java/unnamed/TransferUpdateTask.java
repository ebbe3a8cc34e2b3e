/*
 * On the executor, stores the transfer under its id in transfersByUid, then gives each listener a
 * TransferErrorNotifier for it.
 */
package unnamed;

public final class TransferUpdateTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferUpdateTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    offlineTransferManager.forEachListener(new TransferErrorNotifier(this.transfer));
  }
}
