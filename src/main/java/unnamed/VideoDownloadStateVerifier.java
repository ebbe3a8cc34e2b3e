/*
 * Protobuf enum verifier that accepts a number only when VideoDownloadState.forNumber knows it, so
 * 0 through 6 pass and other numbers fail.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class VideoDownloadStateVerifier implements EnumVerifier {
    static final EnumVerifier verifier;

    @Override
    public final boolean isInRange(final int n) {
        return VideoDownloadState.forNumber(n) != null;
    }

    public VideoDownloadStateVerifier() {}

    static {
        verifier = new VideoDownloadStateVerifier();
    }
}
