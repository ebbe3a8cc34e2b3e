/*
 * Track output provider for ExtractorChunk that wraps each output from the base chunk output in an
 * AbrTrackOutput carrying the chunk's stream info, track type and track format, so every track the
 * extractor asks for gets those values.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.TrackOutput;

public final class TrackOutputFactory implements ChunkExtractor.TrackOutputProvider {
    public final ExtractorChunk source;
    public final BaseMediaChunkOutput outputBuilder;

    public TrackOutputFactory(ExtractorChunk extractorChunk, BaseMediaChunkOutput chunkOutput) {
        this.source = extractorChunk;
        this.outputBuilder = chunkOutput;
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        return new AbrTrackOutput(this.outputBuilder.track(i, i2), this.source.streamInfo, this.source.trackType, this.source.trackFormat);
    }
}
