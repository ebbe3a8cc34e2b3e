/*
 * Converts a quality candidate into a VideoQuality built from the model's values, the resolved
 * quality, a false flag, and its itags.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.function.Function;

public final class VideoQualityMapper implements Function<QualityCandidate, VideoQuality> {
    @Override // java.util.function.Function
    public VideoQuality apply(QualityCandidate candidate) {
        // ImmutableSet.copyOf snapshots the itags and drops duplicates, so later additions to the
        // candidate's list do not affect the result.
        return new VideoQuality(
                candidate.model.a(),
                candidate.quality,
                candidate.model.g(),
                false,
                ImmutableSet.copyOf(candidate.itags));
    }
}
