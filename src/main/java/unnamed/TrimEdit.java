/*
 * Rewrites the format of a segment that carries exactly one start and one end offset, deriving a
 * timescale and a padding count from them. It can also drop both offset lists; other segments pass
 * through unchanged.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;
import androidx.media3.common.util.Util;

public final class TrimEdit extends EditStep {
    private final boolean trim;

    public TrimEdit(List pipeList, boolean trim) {
        super(ExtractorDefaults.DEFAULT, 32, pipeList, null);
        this.trim = trim;
    }

    @Override
    protected final Segment applyEdit(Segment segment) {
        // Null segments, kinds other than 1, and segments without exactly one positive start
        // offset and one non-negative end offset are returned as they are.
        if (segment == null || segment.kind != 1
                || segment.startOffsets == null || segment.startOffsets.count != 1
                || segment.startOffsets.values[0] <= 0
                || segment.endOffsets == null || segment.endOffsets.count != 1
                || segment.endOffsets.values[0] < 0) {
            return segment;
        }
        SegmentBuilder builder =
                new SegmentBuilder(segment);
        Format segmentFormat = segment.format;
        long timebase = segment.timebase;
        RoundingMode direction = RoundingMode.DOWN;
        long startOffset = segment.startOffsets.values[0];
        long decodeStart = segmentFormat.timescale;
        // Example: start 10, end 5, timescale 48000, timebase 1000 gives 10 × 48000 / 1000 = 480.
        // The sum 15 scales to 720, so padding is 1024 − 720 = 304, and a multiple of 1024 gives
        // 1024.
        long convertedStartOffset = Util.scaleLargeValue(startOffset, decodeStart, timebase, direction);
        long endOffset = segment.startOffsets.values[0];
        long decodeEnd = Util.scaleLargeValue(segment.endOffsets.values[0] + endOffset, decodeStart, timebase, RoundingMode.DOWN) % 1024L;
        FormatSpec formatSpec = new FormatSpec(segmentFormat);
        formatSpec.timescale = (int) convertedStartOffset;
        formatSpec.paddingSamples = (int) (1024L - decodeEnd);

        builder.format =
                new Format(formatSpec);
        Segment result = new Segment(builder);
        // With trim set, a copy of the rewritten segment is returned with both offset lists
        // cleared.
        if (trim) {
            SegmentBuilder trimmedBuilder = new SegmentBuilder(result);
            trimmedBuilder.startOffsets = null;
            trimmedBuilder.endOffsets = null;
            result = new Segment(trimmedBuilder);
        }
        return result;
    }

}
