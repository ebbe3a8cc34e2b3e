package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkExtractor.TrackOutputProvider;
import androidx.media3.extractor.TrackOutput;

/**
 * Every track() call rebinds the chunk's single forwarding output to the newly fetched target and
 * clears its pendingException, so all tracks share one output object.
 */
public final class SeekableStreamWrapper implements TrackOutputProvider {
    public final OtfMediaChunk loader;

    public SeekableStreamWrapper(OtfMediaChunk chunk) {
        loader = chunk;
    }

    @Override
    public final TrackOutput track(int trackType, int trackIndex) {
        OtfMediaChunk chunk = loader;
        TrackOutputProvider output = chunk.outputProvider();
        output.getClass();
        TrackOutput trackOutput = output.track(trackType, trackIndex);
        ForwardingTrackOutput forwardingTrackOutput = chunk.output;
        forwardingTrackOutput.delegate = trackOutput;
        forwardingTrackOutput.pendingException = null;
        return forwardingTrackOutput;
    }
}
