/*
 * Resumable, cancellable chunk load that streams its load spec through a held extractor. Progress
 * is kept in bytesLoaded, so a repeated load opens only the unread remainder and skips extractor
 * initialisation; loadFinished is set only when a load ends without cancellation.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;

import java.io.IOException;

final class ExtractorLoader extends BaseMediaChunk {
    private volatile boolean cancelled;
    private long bytesLoaded;
    private boolean loadFinished;
    private final ExtractorHolder extractor;

    public ExtractorLoader(DataSource dataSource2, LoadSpec loadSpec, Format mediaFormat, int i, Object obj, ExtractorHolder extractor) {
        super(dataSource2, loadSpec, mediaFormat, i, obj, 0L, 0L, -9223372036854775807L, -9223372036854775807L, -1L);
        this.extractor = extractor;
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    @Override
    public final void load() {
        LoadSpec loadSpec = this.dataSpec;
        long j = loadSpec.length;
        // Resumes after bytesLoaded: with length 1000 and 400 bytes done the subrange starts 400
        // bytes in with length 600; an unknown length of -1 stays -1.
        LoadSpec subrange = loadSpec.subrange(this.bytesLoaded, j != -1 ? j - this.bytesLoaded : -1L);
        CountingDataSource countingDataSource = this.dataSource;
        try {
            InputReader inputReader = new InputReader(countingDataSource, subrange.position, countingDataSource.open(subrange));
            if (this.bytesLoaded == 0) {
                ChunkOutput chunkOutput = this.output;
                this.extractor.init(chunkOutput, -9223372036854775807L, -9223372036854775807L);
            }
            try {
                int i = 0;
                // Reads until the extractor returns nonzero or the load is cancelled; a result of
                // 1 is rejected with IllegalStateException.
                while (i == 0 && !this.cancelled) {
                    i = this.extractor.innerExtractor.read(inputReader, ExtractorHolder.SEEK_POSITION);
                    if (i == 1) {
                        throw new IllegalStateException();
                    }
                }
                this.bytesLoaded = inputReader.position - this.dataSpec.position;
            } catch (Throwable th) {
                // Progress is saved before rethrowing so the next load resumes where this one
                // stopped.
                this.bytesLoaded = inputReader.position - this.dataSpec.position;
                throw th;
            }
        } finally {
            try {
                // Closing errors are swallowed, so an exception from the read, if any, is the one
                // that propagates.
                countingDataSource.upstream.close();
            } catch (IOException e) {
            }
        }
        this.loadFinished = !this.cancelled;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadFinished;
    }
}
