package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Proto enum of how time-sensitive a request is, carried by TimeSensitivityInfo and matched by the
 * network retry rules. The wire numbers appear nowhere in the tree, so the constants are numbered
 * from 0 in the order the tree names them (only TIME_SENSITIVITY_UNKNOWN is named).
 */
public enum TimeSensitivity implements EnumLite {
    TIME_SENSITIVITY_UNKNOWN(0);

    /** The wire number. */
    public final int number;

    TimeSensitivity(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static TimeSensitivity forNumber(int number) {
        for (TimeSensitivity value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
