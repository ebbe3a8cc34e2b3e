package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * A snapshot of a track buffer: the format ids, the buffered ranges and segment info, whether
 * ingestion reached the end, the ingestion offset in seconds and the itag (both may be null).
 */
public final class BufferState {
    public final ArrayList formatIds;
    public final ArrayList bufferedRanges;
    public final ArrayList bufferedSegmentInfo;
    public final boolean ingestionEof;
    public final Double ingestionOffsetSeconds;
    public final Integer itag;

    public BufferState(ArrayList formatIds, ArrayList bufferedRanges, ArrayList bufferedSegmentInfo, boolean ingestionEof, Double ingestionOffsetSeconds, Integer itag) {
        this.formatIds = formatIds;
        this.bufferedRanges = bufferedRanges;
        this.bufferedSegmentInfo = bufferedSegmentInfo;
        this.ingestionEof = ingestionEof;
        this.ingestionOffsetSeconds = ingestionOffsetSeconds;
        this.itag = itag;
    }
}
