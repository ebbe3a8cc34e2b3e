/*
 * Protobuf enum verifier accepting only 1, 2 and 4, the values that map to the audio, video and
 * text TrackType constants.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

public final class TrackTypeChecker
        implements EnumVerifier {

    public static final EnumVerifier instance = new TrackTypeChecker();

    @Override
    public final boolean isInRange(int value) {
        TrackType type;
        switch (value) {

            case 1:
                type = TrackType.TRACK_TYPE_AUDIO;
                break;

            case 2:
                type = TrackType.TRACK_TYPE_VIDEO;
                break;

            case 4:
                type = TrackType.TRACK_TYPE_TEXT;
                break;

            // Any other value, including 0 and 3, has no TrackType, so it is reported out of
            // range.
            default:
                type = null;
                break;
        }
        return type != null;
    }
}
