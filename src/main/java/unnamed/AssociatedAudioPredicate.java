/*
 * Accepts format streams whose MIME type starts with "audio"; when requireAssociatedAudio is set,
 * they must also have associated audio.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

public final class AssociatedAudioPredicate implements Predicate<FormatStreamModel> {
    public final boolean requireAssociatedAudio;

    public AssociatedAudioPredicate(boolean requireAssociatedAudio) {
        this.requireAssociatedAudio = requireAssociatedAudio;
    }

    @Override // java.util.function.Predicate
    public boolean test(FormatStreamModel formatStream) {
        // With the flag false, the second clause is always true, so the MIME prefix alone decides.
        return formatStream.proto.mimeType.startsWith("audio") && (!AssociatedAudioPredicate.this.requireAssociatedAudio || formatStream.proto.hasAssociatedAudio);
    }
}
