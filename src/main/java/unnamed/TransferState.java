package unnamed;

/**
 * State of an offline transfer: unknown, queued, transferring, waiting for a fresh player response,
 * complete or failed. Only the constants that the tree names are here. The proto numbers of these
 * values appear nowhere in the tree, so the constants are numbered from 0 in the order the tree
 * names them (the order below): number is the constant's position (number and value both);
 * forNumber maps a number back (null for a number with no constant).
 */
public enum TransferState {
    TRANSFER_STATE_UNKNOWN,
    TRANSFER_STATE_TRANSFER_IN_QUEUE,
    TRANSFER_STATE_TRANSFERRING,
    TRANSFER_STATE_WAITING_FOR_PLAYER_RESPONSE_REFRESH,
    TRANSFER_STATE_COMPLETE,
    TRANSFER_STATE_FAILED;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant's number again, under the name other callers read. */
    public final int value = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static TransferState forNumber(int number) {
        TransferState[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
