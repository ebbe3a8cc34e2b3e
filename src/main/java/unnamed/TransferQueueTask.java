/*
 * On the executor, stores the transfer under its id in transfersByUid and lets each listener see
 * it through TransferSessionAdder, which calls onSize. It then posts a ProviderPrefetchRunnable
 * for the manager onto the callbackExecutor, so that work runs after the listeners are notified.
 */
package unnamed;

public final class TransferQueueTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferQueueTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    offlineTransferManager.forEachListener(new TransferSessionAdder(this.transfer));
    offlineTransferManager.callbackExecutor.execute(
        new ProviderPrefetchRunnable(offlineTransferManager));
  }
}
