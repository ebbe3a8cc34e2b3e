package unnamed;

/**
 * Wraps each track output from the chunk output in an AbrTrackOutput that carries the chunk's
 * stream info, track type and format.
 */
public final class TrackOutputFactory implements TrackOutputSource {
    public final ExtractorChunk source;
    public final ChunkOutput outputBuilder;

    public TrackOutputFactory(ExtractorChunk extractorChunk, ChunkOutput chunkOutput) {
        this.source = extractorChunk;
        this.outputBuilder = chunkOutput;
    }

    @Override
    public final TrackSink createTrackOutput(int i, int i2) {
        return new AbrTrackOutput(this.outputBuilder.track(i, i2), this.source.streamInfo, this.source.trackType, this.source.trackFormat);
    }
}
