/*
 * Loads one media chunk by streaming its byte range through a ChunkExtractor, with samples
 * reaching the chunk's output via a shared ForwardingTrackOutput. load can be called again after a
 * cancellation or an I/O failure, and it resumes from the byte offset reached before. The cancel
 * and completion flags are volatile, so cancelLoad and isLoadCompleted can work across threads.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.DefaultExtractorInput;
import java.io.IOException;

final class OtfMediaChunk extends BaseMediaChunk {
    private final ChunkExtractor extractor;
    public final ForwardingTrackOutput output;
    private long position;
    private volatile boolean cancelled;
    private volatile boolean loadFinished;

    public OtfMediaChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason,
                         Object trackSelectionData, long startTimeUs, ChunkExtractor extractor, ForwardingTrackOutput output) {
        // Start and end time are both startTimeUs, both clipped bounds get the same sentinel, and
        // the chunk index is 0.
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, startTimeUs, -9223372036854775807L, -9223372036854775807L, 0L);
        this.extractor = extractor;
        this.output = output;
    }

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        LogCategory logTag = LogCategory.ABR;
        String formatId = trackFormat.id;
        DataSpec dataSpec = this.dataSpec;
        long length = dataSpec.length;
        long position = this.position;
        // Reading resumes at the saved offset relative to the spec's start. A known length shrinks
        // by the bytes already read, and an unknown length (-1) stays unknown.
        DataSpec subspec = dataSpec.subrange(position, length != -1 ? length - position : -1L);
        try {
            DefaultExtractorInput bufferedBytes = new DefaultExtractorInput(dataSource, subspec.position, dataSource.open(subspec));
            if (this.position == 0) {
                // The extractor is set up only on the first attempt, with a provider that routes
                // every track to this chunk's forwarding output.
                extractor.init(new SeekableStreamWrapper(this), -9223372036854775807L, -9223372036854775807L);
            }
            try {
                while (!cancelled && extractor.read(bufferedBytes)) {
                }
            } finally {
                // This runs even when reading throws, so a retry skips the bytes already consumed.
                // For example, a spec starting at 1,000 that was read up to 1,500 saves an offset
                // of 500.
                position = bufferedBytes.getPosition() - this.dataSpec.position;
                this.position = position;
            }
        } finally {
            dataSource.close();
        }
        // Completion requires a run that was not cancelled. An exception skips this line and
        // leaves the flag false.
        loadFinished = !cancelled;
    }

    final BaseMediaChunkOutput outputProvider() {
        return getOutput();
    }

    @Override
    public final long getNextChunkIndex() {
        return -1;
    }

    @Override
    public final boolean isLoadCompleted() {
        return loadFinished;
    }
}
