/*
 * Accepts only formats whose MIME type starts with "video", so "audio/mp4" is rejected.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

public final class VideoFormatPredicate implements Predicate<FormatStreamModel> {
    public final boolean requireAssociatedAudio;

    public VideoFormatPredicate(boolean requireAssociatedAudio) {
        this.requireAssociatedAudio = requireAssociatedAudio;
    }

    @Override // java.util.function.Predicate
    public boolean test(FormatStreamModel formatStream) {
        // When requireAssociatedAudio is set, the format must also report associated audio.
        return formatStream.proto.mimeType.startsWith("video") && (!VideoFormatPredicate.this.requireAssociatedAudio || formatStream.proto.hasAssociatedAudio);
    }
}
