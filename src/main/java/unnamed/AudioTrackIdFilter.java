/*
 * Guava predicate that keeps only audio formats whose audio track id equals the id given to the
 * constructor, and lets every non-audio format through.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.base.Predicate;

public final class AudioTrackIdFilter implements Predicate {
    public final String audioTrackId;

    public AudioTrackIdFilter(String audioTrackId)
    {
        this.audioTrackId = audioTrackId;
        return;
    }

    @Override
    public final boolean apply(Object o)
    {
        boolean accepted;
        FormatInfo format = ((FormatInfo) o);
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        if (format.mimeType.startsWith("audio")) {
            // An audio format whose bitField has mask 524288 clear is rejected at once, before any
            // id comparison.
            if ((format.bitField & 524288) == 0) {
                accepted = false;
            } else {
                AudioTrackProto trackInfo = format.audioTrack;
                // null track info is compared through the default instance's id
                if (trackInfo == null) {
                    trackInfo = AudioTrackProto.DEFAULT_INSTANCE;
                }
                // The match is exact, case-sensitive String equality against the stored id.
                accepted = trackInfo.id.equals(this.audioTrackId);
            }
        } else {
            accepted = true;
        }
        return accepted;
    }
}
