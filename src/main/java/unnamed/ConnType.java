package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The connection type of a connection config (proto enum): ConnTypeConverter turns wire numbers
 * into it. The wire numbers appear nowhere in the tree, so the constants are numbered from 0 in the
 * order the tree names them (only the default is named).
 */
public enum ConnType implements EnumLite {
    CONN_DEFAULT(0);

    /** The wire number. */
    public final int value;

    ConnType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static ConnType forNumber(int number) {
        for (ConnType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
