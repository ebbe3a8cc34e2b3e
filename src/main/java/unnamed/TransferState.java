package unnamed;

/**
 * State of an offline transfer: unknown, queued, transferring, waiting for a fresh player response,
 * complete or failed. The proto numbers of these values appear nowhere in the tree, so this enum has
 * none (no number, nothing of it on the wire); only the constants that the tree names are here, and
 * their order means nothing. Users that read a number or an ordinal stay out.
 */
public enum TransferState {
    TRANSFER_STATE_UNKNOWN,
    TRANSFER_STATE_TRANSFER_IN_QUEUE,
    TRANSFER_STATE_TRANSFERRING,
    TRANSFER_STATE_WAITING_FOR_PLAYER_RESPONSE_REFRESH,
    TRANSFER_STATE_COMPLETE,
    TRANSFER_STATE_FAILED
}
