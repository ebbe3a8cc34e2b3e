package unnamed;

/**
 * Why an offline transfer failed, as reported to transfer listeners and carried by transfer events
 * and failures. The proto numbers of these values appear nowhere in the tree, so this enum has none
 * (no number, nothing of it on the wire); only the constants that the tree names are here. Users
 * that read a number stay out. Nothing reads the ordinals.
 */
public enum FailureReason {
    TRANSFER_FAILURE_REASON_UNKNOWN,
    TRANSFER_FAILURE_REASON_PLAYABILITY
}
