/*
 * Builds semicolon-separated diagnostic strings for media decoder failures, each step appending
 * "key.value;" segments to one StringBuilder. Decode and init failures both start with the format
 * prefix from appendFormatInfo, then add a source tag, codec details and the surface state from
 * describeSurface. isCodecError decides separately whether a throwable comes from MediaCodec.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.regex.Pattern;

final class DecoderErrors {
    /**
     * Wraps the detail string in a PlaybackError under the fmt.decode key, with the codec
     * diagnostic text shortened by replacing android.media.MediaCodec with MC.
     */
    public static PlaybackError decodeFailureError(IllegalStateException error, long timestamp, Surface surface, FormatStreamModel formatStreamModel, StreamFormat format) {
        StringBuilder sb = new StringBuilder();
        appendFormatInfo(sb, formatStreamModel, format);
        StringBuilder detail = sb.append("src.decfail;d.")
                .append(((MediaCodec.CodecException) error).getDiagnosticInfo().replace("android.media.MediaCodec", "MC"))
                .append(";sur.").append(describeSurface(surface));
        return new PlaybackError(ErrorCategory.DEFAULT, "fmt.decode", timestamp, detail.toString(), error, null);
    }

    public static String describeInitFailure(Throwable error, String decoderName, String reason, String mimeType, Surface surface, FormatStreamModel formatStreamModel, StreamFormat format) {
        StringBuilder sb = new StringBuilder();
        appendFormatInfo(sb, formatStreamModel, format);
        sb.append("src.decinit");
        // The c.sur.released tag is added only for an IllegalArgumentException whose message is
        // exactly that text.
        if ((error instanceof IllegalArgumentException) && "The surface has been released".equals(error.getMessage())) {
            sb.append(";c.sur.released");
        }
        sb.append(";name.").append(decoderName);
        sb.append(";info.");
        // An explicit reason takes priority, and the error is described only when there is no
        // reason; if both are null, StringBuilder appends the text "null".
        if (reason == null && error != null) {
            Pattern pattern = ExceptionDescriber.PATTERN;
            sb.append(ExceptionDescriber.describe(error, false, 0, TraceStyle.STANDARD));
        } else {
            sb.append(reason);
        }
        sb.append(";mime.").append(mimeType);
        sb.append(";sur.").append(describeSurface(surface));
        return sb.toString();
    }

    public static String describeSurface(Surface surface) {
        // Gives one of three labels: null, valid or invalid, where the last two come from
        // Surface.isValid.
        return surface == null ? "null" : surface.isValid() ? "valid" : "invalid";
    }

    static void appendFormatInfo(StringBuilder sb, FormatStreamModel formatStreamModel, StreamFormat format) {
        // Without a usable format id, it falls back to the proto's itag and xtags, or appends
        // nothing when the model is also null.
        if (format == null || format.id == null) {
            if (formatStreamModel != null) {
                sb.append("itag.").append(formatStreamModel.proto.itag).append(";xtags.").append(formatStreamModel.proto.xtags).append(';');
                return;
            }
            return;
        }
        // Example: if the id's leading integer parses to 137, "itag.137;" is appended; a -1 result
        // skips the itag segment, and an empty suffix skips the xtags segment.
        int parseLeadingInt = IntPrefixedStrings.parseLeadingInt(format.id);
        if (parseLeadingInt != -1) {
            sb.append("itag.").append(parseLeadingInt).append(';');
        }
        String extractXtags = IntPrefixedStrings.getSuffix(format.id);
        if (!extractXtags.isEmpty()) {
            sb.append("xtags.").append(extractXtags).append(';');
        }
    }

    /**
     * Returns true for the two MediaCodec exception types, or for any throwable whose top stack
     * frame's class name contains MediaCodec; an empty stack trace leaves only the type checks.
     */
    public static boolean isCodecError(Throwable t) {
        return (t instanceof MediaCodec.CryptoException) || (t instanceof MediaCodec.CodecException) || (t.getStackTrace().length > 0 && t.getStackTrace()[0].getClassName().contains("MediaCodec"));
    }
}
