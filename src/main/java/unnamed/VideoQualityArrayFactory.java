/*
 * Allocates a VideoQuality array of the requested length, suitable as a generator for
 * Stream.toArray.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.function.IntFunction;

public final class VideoQualityArrayFactory implements IntFunction<VideoQuality[]> {
    @Override // java.util.function.IntFunction
    public VideoQuality[] apply(int i) {
        return new VideoQuality[i];
    }
}
