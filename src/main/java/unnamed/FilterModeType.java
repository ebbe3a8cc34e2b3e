package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The filter-mode type of an unplugged offline video (proto enum): UnpluggedFilterModeTypeConverter turns
 * the wire numbers of UnpluggedOfflineVideoMetadata's allowed filter mode types into it, and
 * FilterModePredicate looks up the type for a stored setting; FilterModeObserver compares a stored mode with NONE. The wire numbers appear nowhere in the tree,
 * so the constants are numbered from 0 in the order the tree names them.
 */
public enum FilterModeType implements EnumLite {
    UNPLUGGED_FILTER_MODE_TYPE_UNKNOWN(0),
    UNPLUGGED_FILTER_MODE_TYPE_NONE(1);

    /** The wire number. */
    public final int value;

    FilterModeType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static FilterModeType forNumber(int number) {
        for (FilterModeType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }

    /** The constant with the given wire number, or null when none has it (same as forNumber). */
    public static FilterModeType fromValue(int number) {
        return forNumber(number);
    }
}
