/*
 * Gives a new VideoQuality array of length i on each call; apply(3) returns three null slots.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.function.IntFunction;

public final class ResolverVideoQualityArrayFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        StreamComparator comparator = StreamSelector.STREAM_COMPARATOR;
        return new VideoQuality[i];
    }
}
