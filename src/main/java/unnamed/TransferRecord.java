/*
 * Holds one transfer's id, identity and settings store together with mutable state, status bits,
 * timings and failure data. snapshot passes the current values into a new TransferKey. The
 * repository fills it through recordFrom and writes the state, reason bits, failure reason and
 * count back in saveTransfer.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/** Mutable data for a pending transfer. */
public final class TransferRecord {

  public final String transferId;
  public final SettingsStore2 store;
  public final String dataSyncId;
  public final Identity identity;

  public TransferState state;
  public int statusReasonBits;
  public long elapsedMillis;
  public long backOffMillis;
  public SettingsStore2 pendingStore;
  public final int version;
  public int failureCount;
  public FailureReason failureReason;

  public TransferRecord(
      Identity identity,
      String transferId,
      SettingsStore2 settingsStore,
      int failureCount,
      TransferState state,
      FailureReason failureReason) {
    this.state = TransferState.TRANSFER_STATE_UNKNOWN;
    this.transferId = transferId;
    this.store = settingsStore;
    // Starts at 1, the bit that saveTransfer turns into PENDING_STARTUP; recordFrom then replaces
    // it with the stored reasons.
    this.statusReasonBits = 1;
    this.elapsedMillis = 0;
    this.backOffMillis = 0;
    this.pendingStore = settingsStore;
    // identity must be non-null, since getDataSyncId is called on it here.
    this.dataSyncId = identity.getDataSyncId();
    this.version = 0;
    this.failureCount = failureCount;
    this.identity = identity;
    this.state = state;
    this.failureReason = failureReason;
  }

  public final TransferKey snapshot() {
    return new TransferKey(
        transferId,
        state,
        statusReasonBits,
        elapsedMillis,
        backOffMillis,
        store,
        pendingStore,
        dataSyncId,
        identity);
  }
}
