package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The DVR state of an unplugged entity (proto enum), as SpoilerModeProtoMapper reads it. The wire
 * numbers appear nowhere in the tree, so the constants are numbered from 0 in the order the tree
 * names them (unknown, then off and on as DvrRecordingHandler picks them).
 */
public enum UnpluggedDvrState implements EnumLite {
    UNPLUGGED_DVR_STATE_UNKNOWN(0),
    UNPLUGGED_DVR_STATE_OFF(1),
    UNPLUGGED_DVR_STATE_ON(2);

    /** The wire number. */
    public final int value;

    UnpluggedDvrState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static UnpluggedDvrState forNumber(int number) {
        for (UnpluggedDvrState state : values()) {
            if (state.value == number) {
                return state;
            }
        }
        return null;
    }
}
