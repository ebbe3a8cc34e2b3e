package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Deletion state of a stored thread, with its wire and database number.
 */
public enum DeletionStatus implements EnumLite {
    DELETION_STATUS_UNKNOWN(0),
    ACTIVE(1),
    DELETED(2);

    /** Returns the status with the given number, or null if there is none. */
    public static DeletionStatus forNumber(int i) {
        return switch (i) {
            case 0 -> DELETION_STATUS_UNKNOWN;
            case 1 -> ACTIVE;
            case 2 -> DELETED;
            default -> null;
        };
    }

    public final int number;

    DeletionStatus(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
