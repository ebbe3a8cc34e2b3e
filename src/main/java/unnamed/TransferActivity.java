package unnamed;

/**
 * A representation of the different activities done during the processing of a transfer.
 */
public enum TransferActivity {
  /**
   * Listed from INACTIVE to ACTIVE; reordering changes the ordinals.
   */
  INACTIVE,
  IDLE,
  PENDING_UNMETERED_CONNECTION,
  PENDING_NETWORK,
  PENDING_STORAGE,
  ACTIVE
}
