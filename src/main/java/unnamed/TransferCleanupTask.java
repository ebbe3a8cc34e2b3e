/*
 * Runnable that, when run, obtains the manager's transferRecordProvider value as a
 * PrefetchedConfig.
 */
package unnamed;

public final class TransferCleanupTask implements Runnable {
  public final OfflineTransferManager manager;

  public TransferCleanupTask(OfflineTransferManager offlineTransferManager) {
    this.manager = offlineTransferManager;
  }

  @Override
  public final void run() {
    PrefetchedConfig config = (PrefetchedConfig) this.manager.transferRecordProvider.get();
  }
}
