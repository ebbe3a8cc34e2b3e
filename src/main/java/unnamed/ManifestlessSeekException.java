/*
 * IOException carrying a seek time, a new sequence and a segment count. It is labelled
 * "player.exception", and its description joins the seek details.
 */
package unnamed;

import java.io.IOException;

public final class ManifestlessSeekException extends IOException implements LabelProvider {
    public final String description;
    public final long newSequence;
    public final long segmentCount;
    public final long seekTimeUs;

    public ManifestlessSeekException(long seekTimeUs, long errorChunks, long newSequence, long segmentCount) {
        super();
        this.seekTimeUs = seekTimeUs;
        this.newSequence = newSequence;
        this.segmentCount = segmentCount;
        // errorChunks appears only in this text and segmentCount not at all. Example: 5000000, 2,
        // 40 gives "seekTimeUs.5000000;errorChunks.2;newSequence.40", which getDescription
        // prefixes with "info.ManifestlessSeek;".
        this.description = "seekTimeUs." + seekTimeUs + ";errorChunks." + errorChunks + ";newSequence." + newSequence;
    }

    @Override // unnamed.LabelProvider
    public final String getLabel(boolean verbose) {
        return "player.exception";
    }

    @Override // unnamed.LabelProvider
    public final String getDescription() {
        return "info." + "ManifestlessSeek;" + this.description;
    }
}
