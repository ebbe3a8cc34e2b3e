package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Proto enum of how an offline download was requested (unknown, automatic offline, or an
 * explicit "offline now"). Its wire numbers appear nowhere in the tree, so the constants are
 * numbered from 0 in the order the tree names them.
 */
public enum OfflineModeType implements EnumLite {
    OFFLINE_TYPE_UNKNOWN(0),
    OFFLINE_MODE_TYPE_AUTO_OFFLINE(1),
    OFFLINE_NOW(2);

    /** The wire number. */
    public final int number;

    /** The wire number (the same as {@link #number}; callers read it under this name too). */
    public final int value;

    OfflineModeType(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static OfflineModeType forNumber(int number) {
        switch (number) {
            case 0:
                return OFFLINE_TYPE_UNKNOWN;
            case 1:
                return OFFLINE_MODE_TYPE_AUTO_OFFLINE;
            case 2:
                return OFFLINE_NOW;
            default:
                return null;
        }
    }

    /** Same as forNumber. */
    public static OfflineModeType fromNumber(int number) {
        return forNumber(number);
    }
}
