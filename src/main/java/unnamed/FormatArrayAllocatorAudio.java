package unnamed;

import androidx.media3.common.Format;
import java.util.function.IntFunction;

/**
 * Array factory for the audio formats in TrackGroupBuilder. It returns a Format[] of the
 * requested size.
 */
public final class FormatArrayAllocatorAudio implements IntFunction {
    @Override
    public final Object apply(int size) {
        return new Format[size];
    }
}
