package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Why a codec was (re)initialized, as stored in a CodecInit's initReason.
 * Its numbers appear nowhere in the tree: the constants are numbered from 0 in the order the tree
 * names them; UNRECOGNIZED stands for a number without a constant.
 */
public enum HeaderInfo2 implements EnumLite {
    CODEC_INIT_REASON_PLAYER_SWITCH(0),
    UNRECOGNIZED(-1);

    public final int number;

    HeaderInfo2(int number) {
        this.number = number;
    }

    /** Returns null for any number without a constant; never returns UNRECOGNIZED. */
    public static HeaderInfo2 forNumber(int number) {
        switch (number) {
            case 0:
                return CODEC_INIT_REASON_PLAYER_SWITCH;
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
        return Integer.toString(this.number);
    }
}
