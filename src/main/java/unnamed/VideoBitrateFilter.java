/*
 * Guava predicate that rejects a video format whose itag is in the bitrate-filtered video itag set
 * or whose bitrate exceeds 32; non-video formats always pass.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Set;
import com.google.common.base.Predicate;

public final class VideoBitrateFilter implements Predicate {
    @Override
    public final boolean apply(Object o)
    {
        boolean accepted;
        FormatInfo format = ((FormatInfo) o);
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        // The limit is inclusive: a bitrate of 32 is accepted, while 33 is rejected.
        if ((!format.mimeType.startsWith("video")) || ((!((Set) FormatFilterFlags.bitrateFilteredVideoItags.get()).contains(format.itag)) && (format.bitrate <= 32))) {
            accepted = true;
        } else {
            accepted = false;
        }
        return accepted;
    }
}
