/*
 * Guava predicate that rejects a video format whose itag is in FormatFilterFlags.blockedVideoItags
 * and passes all other formats, including every non-video one.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Set;
import com.google.common.base.Predicate;

public final class VideoBlacklistFilter implements Predicate {
    @Override
    public final boolean apply(Object o)
    {
        boolean accepted;
        FormatInfo format = ((FormatInfo) o);
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        // The set is fetched through get() on every call rather than being held by the filter.
        if ((!format.mimeType.startsWith("video")) || (!((Set) FormatFilterFlags.blockedVideoItags.get()).contains(format.itag))) {
            accepted = true;
        } else {
            accepted = false;
        }
        return accepted;
    }
}
