/*
 * Lists the collection reasons with their wire numbers 0 to 4 and maps numbers back to constants,
 * which the protobuf-lite enum support uses.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum CollectionReason implements EnumLite {
    COLLECTION_REASON_UNKNOWN(0),
    COLLECTION_REASON_ONE_COLLECTION_RATE(1),
    COLLECTION_REASON_RANDOM(2),
    COLLECTION_REASON_COORDINATED(3),
    COLLECTION_REASON_DATA_TYPE_NOT_CONFIGURED(4);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the wire number, not the constant name, so COLLECTION_REASON_RANDOM prints as 2.
        return Integer.toString(this.number);
    }

    /**
     * Returns null for any number outside 0 to 4, such as 5 or -1, so callers must check for null.
     */
    public static CollectionReason fromNumber(int number) {
        switch (number) {
            case 0:
                return COLLECTION_REASON_UNKNOWN;
            case 1:
                return COLLECTION_REASON_ONE_COLLECTION_RATE;
            case 2:
                return COLLECTION_REASON_RANDOM;
            case 3:
                return COLLECTION_REASON_COORDINATED;
            case 4:
                return COLLECTION_REASON_DATA_TYPE_NOT_CONFIGURED;
            default:
                return null;
        }
    }

    CollectionReason(int number) {
        this.number = number;
    }
}
