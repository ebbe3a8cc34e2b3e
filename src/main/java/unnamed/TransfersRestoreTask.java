/*
 * On the executor, merges a map of restored transfers into transfersByUid, marks the manager
 * started and runs TransferSessionFinisher for each listener. If any restored transfer is
 * transferring or queued, it marks an active transfer and stops there. Otherwise, when the
 * experiment snapshot is present and flag 45814558 holds a boolean true, it sends DOWNLOAD_STARTED
 * through the TransferSessionManager.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class TransfersRestoreTask implements Runnable {
  public final Map transfers;
  public final TransferExecutorContext context;

  public TransfersRestoreTask(TransferExecutorContext transferExecutorContext, Map map) {
    this.context = transferExecutorContext;
    this.transfers = map;
  }

  @Override
  public final void run() {
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    Map map = offlineTransferManager.transfersByUid;
    // putAll replaces any existing entries that have the same ids.
    map.putAll(this.transfers);
    // started is set before the listeners are told the transfers are loaded.
    offlineTransferManager.started = true;
    offlineTransferManager.forEachListener(
        new TransferSessionFinisher());
    Map values = this.transfers;
    Collection<TransferKey> transferList = values.values();
    boolean shouldMarkActive = false;
    // The first transferring or queued entry decides; an empty map never marks a transfer active
    // and goes on to the flag check.
    for (TransferKey td : transferList) {
      if (td.state == TransferState.TRANSFER_STATE_TRANSFERRING
          || td.state == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE) {
        shouldMarkActive = true;
        break;
      }
    }
    if (shouldMarkActive) {
      offlineTransferManager.markActiveTransfer();
      return;
    }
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
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          TransferSessionManager comp = ((ComponentHolder) offlineTransferManager.uidProvider.get()).component;
          comp.send(PipEvent.DOWNLOAD_STARTED);
        }
      }
  }
}
