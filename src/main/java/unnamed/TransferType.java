package unnamed;

/** The kinds of offline transfer events. */
public enum TransferType {

  /**
   * No constant exists for the failure, completion or remove-all callbacks.
   */
  TRANSFER_ADD,
  TRANSFER_REMOVE,
  TRANSFER_SIZE,
  TRANSFER_WATCH_NEXT_COMPLETE,
  TRANSFER_START,
  TRANSFER_PROGRESS,
  TRANSFER_STATUS_CHANGE,
  TRANSFER_PAUSE,
  TRANSFER_RESUME,
}
