/*
 * Tells the protobuf parser which numbers are valid for the state field. It accepts exactly the
 * numbers DownloadState.forNumber maps, 0 through 7.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class UnpluggedVideoDownloadStateVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE;

    public UnpluggedVideoDownloadStateVerifier() {}

    @Override
    public final boolean isInRange(int i) {
        return DownloadState.forNumber(i) != null;
    }

    static {
        INSTANCE = new UnpluggedVideoDownloadStateVerifier();
    }
}
