package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The latency player preload type. Numbers as PreloadTypeFunction maps them: 0 unknown, 1 config,
 * 2 prebuffer.
 */
public enum PlayerPreloadType implements EnumLite {
    LATENCY_PLAYER_PRELOAD_TYPE_UNKNOWN(0),
    LATENCY_PLAYER_PRELOAD_TYPE_CONFIG(1),
    LATENCY_PLAYER_PRELOAD_TYPE_PREBUFFER(2),
    UNRECOGNIZED(-1);

    public final int number;

    PlayerPreloadType(int number) {
        this.number = number;
    }

    /** Returns null for any number without a constant; never returns UNRECOGNIZED. */
    public static PlayerPreloadType forNumber(int number) {
        switch (number) {
            case 0:
                return LATENCY_PLAYER_PRELOAD_TYPE_UNKNOWN;
            case 1:
                return LATENCY_PLAYER_PRELOAD_TYPE_CONFIG;
            case 2:
                return LATENCY_PLAYER_PRELOAD_TYPE_PREBUFFER;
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
