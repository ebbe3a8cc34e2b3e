package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;

/**
 * Container chunk that also carries stream info and a track type, so each track output it creates
 * is tagged with them.
 */
final class ExtractorChunk extends ContainerChunkBase {
    public final int trackType;
    public final StreamInfo streamInfo;

    public ExtractorChunk(DataSource dataSource2, LoadSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clockOffsetUs, long mediaStartTimeUs, long mediaEndTimeUs, int chunkIndex, long sampleOffsetUs, ExtractorHolder extractor, StreamInfo streamInfo, int trackType) {
        super(dataSource2, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, clockOffsetUs, mediaStartTimeUs, mediaEndTimeUs, chunkIndex, sampleOffsetUs, extractor);
        this.trackType = trackType;
        this.streamInfo = streamInfo;
    }

    @Override
    protected final TrackOutputSource createTrackFactory(ChunkOutput output) {
        // Creates a new factory for each output, tied to this chunk.
        return new TrackOutputFactory(this, output);
    }
}
