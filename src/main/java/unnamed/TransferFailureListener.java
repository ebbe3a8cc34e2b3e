package unnamed;

/** Listener for a propagated {@code TransferFailure} of an offline transfer. */
public interface TransferFailureListener {

  /**
   * Receives the failing transfer's id, the failure details and its settings store.
   */
  void onTransferFailed(String transferId, TransferFailure transferError, SettingsStore store);
}
