/*
 * On the executor, stores the transfer under its id in the manager's transfersByUid map, replacing
 * any earlier entry, then runs ListenerClearNotifier for each listener.
 */
package unnamed;

public final class TransferCompleteTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferCompleteTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    offlineTransferManager.forEachListener(new ListenerClearNotifier());
  }
}
