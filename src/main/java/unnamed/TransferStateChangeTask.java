/*
 * On the executor, records the transfer's new state and tells each listener through a
 * TransferUpdateNotifier that carries the transfer and its error callback. It then updates the
 * manager's storeTag for active-type transfers and posts an OfflineModeRunnable with the transfer
 * to the callbackExecutor.
 */
package unnamed;

public final class TransferStateChangeTask implements Runnable {
  public final TransferError callback;
  public final TransferKey transfer;
  public final TransferExecutorContext context;

  public TransferStateChangeTask(
      TransferExecutorContext transferExecutorContext,
      TransferKey transfer,
      TransferError callback) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
    this.callback = callback;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    // With watchdogEnabled, a COMPLETE or FAILED transfer is dropped from the map and any other
    // state is stored; without it, the transfer is always stored.
    if (offlineTransferManager.watchdogEnabled) {
      TransferKey transfer = this.transfer;
      if (transfer.state == TransferState.TRANSFER_STATE_COMPLETE
          || transfer.state == TransferState.TRANSFER_STATE_FAILED) {
        offlineTransferManager.transfersByUid.remove(this.transfer.transferId);
      } else {
        offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
      }
    } else {
      offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    }
    TransferError callback = this.callback;
    TransferKey transfer2 = this.transfer;
    offlineTransferManager.forEachListener(
        new TransferUpdateNotifier(transfer2, callback));
    long j = BackOffUtil.HOUR_MILLIS;
    // storeTag follows the active-type transfer that is currently transferring. TRANSFERRING sets
    // it, COMPLETE clears it only when it names this transfer, and other states, FAILED included,
    // leave it unchanged.
    if (BackOffUtil.isActiveStatus(this.transfer.primarySettings.getIntOr("transfer_type", 0))) {
      TransferState state = this.transfer.state;
      if (state == TransferState.TRANSFER_STATE_COMPLETE) {
        if (this.transfer.transferId.equals(offlineTransferManager.storeTag)) {
          offlineTransferManager.storeTag = null;
        }
      } else if (state == TransferState.TRANSFER_STATE_TRANSFERRING) {
        offlineTransferManager.storeTag = this.transfer.transferId;
      }
    }
    offlineTransferManager.callbackExecutor.execute(
        new OfflineModeRunnable(offlineTransferManager, this.transfer));
  }
}
