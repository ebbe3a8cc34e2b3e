/*
 * Container media chunk that also carries a track type and a PlaybackResources object. It hands
 * the chunk extractor a TrackOutputFactory instead of the base output, so each track output made
 * during extraction is wrapped with those two values and the chunk's track format.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.ContainerMediaChunk;

final class ExtractorChunk extends ContainerMediaChunk {
    public final int trackType;
    public final PlaybackResources streamInfo;

    public ExtractorChunk(DataSource dataSource2, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clockOffsetUs, long mediaStartTimeUs, long mediaEndTimeUs, int chunkIndex, long sampleOffsetUs, ChunkExtractor extractor, PlaybackResources streamInfo, int trackType) {
        super(dataSource2, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, clockOffsetUs, mediaStartTimeUs, mediaEndTimeUs, chunkIndex, sampleOffsetUs, extractor);
        this.trackType = trackType;
        this.streamInfo = streamInfo;
    }

    @Override
    protected final ChunkExtractor.TrackOutputProvider getTrackOutputProvider(BaseMediaChunkOutput output) {
        // The factory keeps both this chunk and the base output it wraps.
        return new TrackOutputFactory(this, output);
    }
}
