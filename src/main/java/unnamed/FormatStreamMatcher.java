/*
 * Predicate that matches an audio track message whose id equals the id of the stored format's
 * audio track. A format without an audio track is compared using the default instance's id.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

public final class FormatStreamMatcher implements Predicate {
    public final FormatStreamModel format;

    public FormatStreamMatcher(FormatStreamModel format) {
        this.format = format;
    }

    @Override
    public final boolean test(Object obj) {
        AudioTrackProto proto = (AudioTrackProto) obj;
        AudioTrackProto trackInfo = format.proto.audioTrack;
        if (trackInfo == null) {
            trackInfo = AudioTrackProto.DEFAULT_INSTANCE;
        }
        return proto.id.equals(trackInfo.id);
    }
}
