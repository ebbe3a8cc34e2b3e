package unnamed;

import com.google.android.libraries.youtube.common.util.Lazy;

/**
 * Another name of {@link MimeTypeUtils} as HdrFormatController calls it: getCodec is
 * MimeTypeUtils.getCodecs and CODEC_PATTERN is MimeTypeUtils.firstLazy (the lazy codecs pattern),
 * the pair AudioRendererInfoBuilder uses at the same flag check (1073830508).
 */
public final class CodecStrings {
    /** The lazily compiled {@code ; codecs="..."} pattern; group 1 is the codecs value. */
    public static final Lazy CODEC_PATTERN = MimeTypeUtils.firstLazy;

    private CodecStrings() {
    }

    /** The quoted codecs parameter of a mime type, or null; see MimeTypeUtils.getCodecs. */
    public static String getCodec(String mimeType) {
        return MimeTypeUtils.getCodecs(mimeType);
    }
}
