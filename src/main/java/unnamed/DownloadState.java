/*
 * Lists the download states a video can be in, each tied to a wire number from 0 to 7 that
 * forNumber maps back to a constant. UnpluggedVideoDownloadStateVerifier uses that mapping to
 * accept numbers while parsing, and the entity model uses it to turn its stored number into a
 * constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum DownloadState implements EnumLite {
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN(0),
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_AVAILABLE(1),
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNAVAILABLE(2),
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_QUEUED(3),
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADING(4),
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADED(5),
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_FAILED(6),
    UNPLUGGED_VIDEO_DOWNLOAD_STATE_PAUSED_STORAGE_FULL(7);

    private final int number;

    private DownloadState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the wire number rather than the constant name, so
        // UNPLUGGED_VIDEO_DOWNLOAD_STATE_QUEUED prints as 3.
        return Integer.toString(number);
    }

    public static DownloadState forNumber(int number) {
        switch (number) {
            case 0:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN;
            case 1:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_AVAILABLE;
            case 2:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNAVAILABLE;
            case 3:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_QUEUED;
            case 4:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADING;
            case 5:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADED;
            case 6:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_FAILED;
            case 7:
                return UNPLUGGED_VIDEO_DOWNLOAD_STATE_PAUSED_STORAGE_FULL;
            // Any number outside 0..7 gives null rather than throwing, so callers must handle it;
            // getState falls back to UNKNOWN and the verifier rejects the number.
            default:
                return null;
        }
    }
}
