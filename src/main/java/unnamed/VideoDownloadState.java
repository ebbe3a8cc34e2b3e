/*
 * Protobuf enum of video download states numbered 0 through 6, with each wire number stored in
 * value and returned by getNumber. forNumber maps a wire number back to its constant and returns
 * null for any other number. VideoDownloadStateVerifier relies on that null to reject unknown
 * values.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum VideoDownloadState implements EnumLite
{
    VIDEO_DOWNLOAD_STATE_UNKNOWN(0),
    VIDEO_DOWNLOAD_STATE_AVAILABLE(1),
    VIDEO_DOWNLOAD_STATE_UNAVAILABLE(2),
    VIDEO_DOWNLOAD_STATE_QUEUED(3),
    VIDEO_DOWNLOAD_STATE_DOWNLOADING(4),
    VIDEO_DOWNLOAD_STATE_DOWNLOADED(5),
    VIDEO_DOWNLOAD_STATE_FAILED(6);

    public final int value;

    private VideoDownloadState(final int value) {
        this.value = value;
    }

    /**
     * For example, 3 gives VIDEO_DOWNLOAD_STATE_QUEUED, while 7 or -1 fall to the default and give
     * null, so callers must check for null.
     */
    public static VideoDownloadState forNumber(final int n) {
        switch (n) {
            case 0: {
                return VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN;
            }
            case 1: {
                return VideoDownloadState.VIDEO_DOWNLOAD_STATE_AVAILABLE;
            }
            case 2: {
                return VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNAVAILABLE;
            }
            case 3: {
                return VideoDownloadState.VIDEO_DOWNLOAD_STATE_QUEUED;
            }
            case 4: {
                return VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING;
            }
            case 5: {
                return VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADED;
            }
            case 6: {
                return VideoDownloadState.VIDEO_DOWNLOAD_STATE_FAILED;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns the number rather than the name, so VIDEO_DOWNLOAD_STATE_FAILED prints as 6.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
