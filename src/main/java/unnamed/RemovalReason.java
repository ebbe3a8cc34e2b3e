package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Proto enum of why a notification thread was removed, carried by RemovalInfo and read from the
 * remove-reason extra of a notification intent. The wire numbers appear nowhere in the tree, so the
 * constants are numbered from 0 in the order the tree names them (only REMOVE_REASON_UNKNOWN is
 * named).
 */
public enum RemovalReason implements EnumLite {
    REMOVE_REASON_UNKNOWN(0);

    /** The wire number. */
    public final int number;

    RemovalReason(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static RemovalReason forNumber(int number) {
        for (RemovalReason reason : values()) {
            if (reason.number == number) {
                return reason;
            }
        }
        return null;
    }
}
