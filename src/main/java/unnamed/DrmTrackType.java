package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Proto enum of the DRM track type of a format (audio or a video resolution class).
 * The wire numbers appear nowhere in the tree, so the constants are numbered from 0 in the order
 * the tree names them (unspecified, then audio, SD, HD, UHD1, UHD2 as FormatLabelFunction lists them).
 */
public enum DrmTrackType implements EnumLite {
    DRM_TRACK_TYPE_UNSPECIFIED(0),
    DRM_TRACK_TYPE_AUDIO(1),
    DRM_TRACK_TYPE_SD(2),
    DRM_TRACK_TYPE_HD(3),
    DRM_TRACK_TYPE_UHD1(4),
    DRM_TRACK_TYPE_UHD2(5);

    /** The wire number. */
    public final int number;

    /** The wire number, as written into an authorized format's track type. */
    public final int trackType;

    DrmTrackType(int number) {
        this.number = number;
        this.trackType = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static DrmTrackType forNumber(int number) {
        for (DrmTrackType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    /** Same as forNumber. */
    public static DrmTrackType fromNumber(int number) {
        return forNumber(number);
    }
}
