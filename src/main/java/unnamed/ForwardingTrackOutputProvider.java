/*
 * Gives the extractor the owning chunk's single forwarding output for every track id and type,
 * after pointing it at the track from the chunk's current provider and clearing any stored error.
 * Each call repoints that same object, so the most recent call's track receives the forwarded
 * data.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.TrackOutput;

public final class ForwardingTrackOutputProvider implements ChunkExtractor.TrackOutputProvider {
    public final OtfMediaChunk owner;

    public ForwardingTrackOutputProvider(OtfMediaChunk owner) {
        this.owner = owner;
    }

    @Override
    public final TrackOutput track(int id, int type) {
        OtfMediaChunk owner = this.owner;
        ChunkExtractor.TrackOutputProvider source = owner.outputProvider();
        // Throws NullPointerException when the chunk has no provider.
        source.getClass();
        TrackOutput trackOutput = source.track(id, type);
        ForwardingTrackOutput output = owner.output;
        output.delegate = trackOutput;
        output.pendingException = null;
        return output;
    }
}
