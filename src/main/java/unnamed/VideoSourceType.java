/*
 * Protobuf enum of video source kinds, each carrying its wire number. forNumber maps 0 through 4
 * back to constants and returns null for any other value, including -1.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum VideoSourceType implements EnumLite {
    UNKNOWN(0),
    LIFA_CONTENT_VIDEO(1),
    LIFA_AD_VIDEO(2),
    CDM_CONTENT_VIDEO(3),
    CDM_DAI_AD_VIDEO(4),
    UNRECOGNIZED(-1);

    private final int number;

    VideoSourceType(int i) {
        this.number = i;
    }

    public static VideoSourceType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return LIFA_CONTENT_VIDEO;
            case 2:
                return LIFA_AD_VIDEO;
            case 3:
                return CDM_CONTENT_VIDEO;
            case 4:
                return CDM_DAI_AD_VIDEO;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so asking for it throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    @Override
    public final String toString() {
        // Gives the number, not the name: "3" for CDM_CONTENT_VIDEO, and "-1" for UNRECOGNIZED
        // without throwing.
        return Integer.toString(this.number);
    }
}
