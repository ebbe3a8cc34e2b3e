/*
 * On the executor, removes the transfer from transfersByUid and gives each listener a
 * TransferCompletionNotifier for it. If the manager's storeTag names this transfer and its type
 * passes BackOffUtil.isActiveStatus, the tag is cleared. Finally, a TransferCleanupTask is posted
 * to the callbackExecutor.
 */
package unnamed;

public final class TransferRemoveTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferRemoveTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.remove(this.transfer.transferId);
    offlineTransferManager.forEachListener(
        new TransferCompletionNotifier(this.transfer));
    long j = BackOffUtil.HOUR_MILLIS;
    // A missing "transfer_type" setting reads as 0 through getIntOr.
    if (BackOffUtil.isActiveStatus(this.transfer.primarySettings.getIntOr("transfer_type", 0))
        && this.transfer.transferId.equals(offlineTransferManager.storeTag)) {
      offlineTransferManager.storeTag = null;
    }
    offlineTransferManager.callbackExecutor.execute(
        new TransferCleanupTask(offlineTransferManager));
  }
}
