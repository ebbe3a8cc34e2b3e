/*
 * Protobuf enum whose forNumber resolves only 0 and returns null for every other number; forNumber
 * never returns UNRECOGNIZED, and UNRECOGNIZED is the one constant whose getNumber throws.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Where an automatically logged client event came from. Only the unknown source, number 0, is
 * listed here.
 */
public enum AutomatedLogEventSource implements EnumLite {
    AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int number;

    AutomatedLogEventSource(int i) {
        this.number = i;
    }

    public static AutomatedLogEventSource forNumber(int i) {
        switch (i) {
            case 0:
                return AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    @Override
    public final String toString() {
        // Reads the field directly rather than through getNumber, so UNRECOGNIZED prints as -1
        // instead of throwing.
        return Integer.toString(this.number);
    }
}
