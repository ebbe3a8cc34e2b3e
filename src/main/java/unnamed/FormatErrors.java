/*
 * Builds the playback error reported when a format id has no matching stream, picking the fatal or
 * non-fatal error code from the caller's flag.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.List;

abstract class FormatErrors {
    public FormatErrors() {}

    public abstract List getErrorCodes();

    public abstract List getErrorDetails();

    public static PlaybackError createFormatError(FormatIdOuterClass$FormatId formatId, boolean isPlaybackFatal) {
        ErrorBuilder errorBuilder;
        if (isPlaybackFatal) {
            errorBuilder = new ErrorBuilder("player.fatalexception");
        } else {
            errorBuilder = new ErrorBuilder("player.exception");
        }
        // The retryable flag simply mirrors isPlaybackFatal.
        errorBuilder.retryable = isPlaybackFatal;
        errorBuilder.appendMessage("c.fmtMissing");
        // Fields c, e and d are joined with underscores, so c=140, e="x", d=5 gives "fmt.140_x_5".
        errorBuilder.appendMessage("fmt.".concat(formatId.c + "_" + formatId.e + "_" + formatId.d));
        return errorBuilder.build();
    }
}
