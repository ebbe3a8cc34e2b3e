/*
 * On the executor, stores the transfer under its id in transfersByUid, runs ListenerResetNotifier
 * for each listener and marks an active transfer on the manager. When the experiment snapshot is
 * present and flag 45814558 holds a boolean true, it also sends DOWNLOAD_STARTED through the
 * TransferSessionManager from uidProvider.
 */
package unnamed;

public final class TransferStartTask implements Runnable {
  public final TransferExecutorContext context;
  public final TransferKey transfer;

  public TransferStartTask(TransferExecutorContext transferExecutorContext, TransferKey transfer) {
    this.context = transferExecutorContext;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    offlineTransferManager.transfersByUid.put(this.transfer.transferId, this.transfer);
    offlineTransferManager.forEachListener(new ListenerResetNotifier());
    // Runs after the listeners are notified, so they see the transfer before the manager records
    // it as active.
    offlineTransferManager.markActiveTransfer();
    FlagValues f = offlineTransferManager.offlinePrefs.flagValues;
    if ((f.startOffset + 203) >= 0) {
      boolean b = FlagRegistry.state.loaded;
    }
    boolean b = FlagRegistry.state.loaded;
        ConfigSource request = f.snapshot;
        if (request != null) {
          ExperimentConfig config = request.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag = (ExperimentFlag) config.flags.get(45814558L);
          if (flag == null) {
            flag = null;
          }
          // The flag counts only when the entry exists with valueCase 1 and a true value; a
          // missing snapshot skips the event entirely.
          if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            TransferSessionManager comp = ((ComponentHolder) offlineTransferManager.uidProvider.get()).component;
            comp.send(PipEvent.DOWNLOAD_STARTED);
          }
        }
  }
}
