/*
 * Guava predicate that rejects a video format whose resolution tier from ResolutionUtil is above
 * 480, or whose itag is in the resolution-filtered set; non-video formats pass.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Set;
import com.google.common.base.Predicate;

public final class VideoResolutionFilter implements Predicate {
    @Override
    public final boolean apply(Object o)
    {
        boolean accepted = true;
        FormatInfo format = ((FormatInfo) o);
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        // Width and height are ordered before the tier lookup, so a portrait 480x854 format and a
        // landscape 854x480 format reach getResolutionTier with the same arguments.
        if (format.mimeType.startsWith("video")) {
            int width = format.width;
            int height = format.height;
            // the larger dimension is always passed first
            if (((width < height) ? ResolutionUtil.getResolutionTier(height, width) : ResolutionUtil.getResolutionTier(width, height)) > 480
                    || ((Set) FormatFilterFlags.resolutionFilteredVideoItags.get()).contains(format.itag)) {
                accepted = false;
            }
        }
        return accepted;
    }
}
