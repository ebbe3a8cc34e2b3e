package unnamed;

/**
 * Why an offline transfer failed, as reported to transfer listeners and carried by transfer events
 * and failures. The proto numbers of these values appear nowhere in the tree, so they are numbered
 * from 0 in the order the tree names the constants; only the constants that the tree names are here.
 */
public enum FailureReason {
    TRANSFER_FAILURE_REASON_UNKNOWN,
    TRANSFER_FAILURE_REASON_PLAYABILITY;

    /** The value's number (numbered from 0, see above). */
    public final int number = ordinal();

    /** The value's number again, under the name other callers read. */
    public final int value = ordinal();

    /** The value with the given number, or null for a number that names none. */
    public static FailureReason forNumber(int number) {
        FailureReason[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
