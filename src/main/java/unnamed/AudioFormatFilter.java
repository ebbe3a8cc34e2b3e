/*
 * Guava predicate over FormatInfo entries that rejects an audio format when its itag is in either
 * the blocked or the disabled audio itag set from FormatFilterFlags, while every non-audio format
 * passes.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Set;
import com.google.common.base.Predicate;

public final class AudioFormatFilter implements Predicate {
    @Override
    public final boolean apply(Object o)
    {
        boolean accepted;
        FormatInfo format = ((FormatInfo) o);
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        // A non-audio mime type short-circuits to true before either set is read.
        if ((!format.mimeType.startsWith("audio")) || ((!((Set) FormatFilterFlags.blockedAudioItags.get()).contains(format.itag)) && (!((Set) FormatFilterFlags.disabledAudioItags.get()).contains(format.itag)))) {
            accepted = true;
        } else {
            accepted = false;
        }
        return accepted;
    }
}
