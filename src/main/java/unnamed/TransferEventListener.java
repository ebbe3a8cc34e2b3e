package unnamed;

/** Listener for status updates of offline transfers. */
public interface TransferEventListener {

  /**
   * Only onFailure carries a failure reason. onRemoveAll, onWatchNextComplete, onPause, onResume and
   * onComplete carry no transfer key.
   */
  void onAdd(TransferKey transferKey);

  void onRemoveAll();

  void onRemove(TransferKey transferKey);

  void onSize(TransferKey transferKey);

  void onStart(TransferKey transferKey);

  void onWatchNextComplete();

  void onProgress(TransferKey transferKey);

  void onStatusChange(TransferKey transferKey);

  void onPause();

  void onResume();

  void onFailure(TransferKey transferKey, FailureReason failureReason);

  void onComplete();
}
