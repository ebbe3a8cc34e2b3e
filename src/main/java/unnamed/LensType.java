package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The type of an unplugged lens (proto enum): LensTypeConverter and LensTypeMapper turn wire numbers
 * into it, and SyncAnnotationsController writes the numbers back. The wire numbers appear nowhere in
 * the tree, so the constants are numbered from 0 in the order the tree names them (unspecified, then
 * highlights and live stats as LensSyncClient checks them).
 */
public enum LensType implements EnumLite {
    UNPLUGGED_LENS_TYPE_UNSPECIFIED(0),
    UNPLUGGED_LENS_TYPE_HIGHLIGHTS(1),
    UNPLUGGED_LENS_TYPE_LIVE_STATS(2);

    /** The wire number. */
    public final int value;

    LensType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static LensType forNumber(int number) {
        for (LensType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
