/*
 * Routes chunk loading for one adaptive track selection to one of several chunk providers, with
 * one slot per selected track. On each nextChunk it gathers per-track chunk iterators from the
 * providers and lets the ExoTrackSelection pick a track. It then forwards the request to the
 * provider in that track's slot and remembers it as the active one. Load completions and load
 * errors go to whichever provider was active at the last nextChunk call, while release reaches
 * every slot.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.google.common.collect.Iterables;

import java.util.List;

import androidx.media3.exoplayer.LoadingInfo;

final class MultiTrackSelection implements ChunkProvider {
    private final ExoTrackSelection selection;
    private final ChunkProvider[] delegates;
    private ChunkProvider activeDelegate;

    /**
     * Slot i must serve track i of the selection, so the two lengths must match. The initial
     * active provider follows the selection's starting index, so callbacks have a target before
     * the first nextChunk.
     */
    public MultiTrackSelection(ExoTrackSelection selection, ChunkProvider[] delegates) {
        if (selection.length() != delegates.length) {
            throw new IllegalArgumentException();
        }
        this.selection = selection;
        this.delegates = delegates;
        activeDelegate = delegates[selection.selectedIndex()];
    }

    @Override
    public final int preferredQueueSize(long chunkEndTimeUs, List queue) {
        return selection.evaluateQueueSize(chunkEndTimeUs, queue);
    }

    @Override
    public final long adjustSeekPosition(long positionUs, MediaSourceRef seekParameters) {
        return positionUs;
    }

    @Override
    public final void nextChunk(LoadingInfo playbackInfo, long positionUs, List queue, ChunkHolder iterators) {
        // The last queued chunk, or null for an empty queue, lets each factory start its iterator
        // after what is already buffered.
        MediaChunk lastChunk = queue.isEmpty() ? null : (MediaChunk) Iterables.getLast(queue);
        ExoTrackSelection selection = this.selection;
        ChunkIterator[] chunkIterators = new ChunkIterator[selection.length()];

        for (int i = 0; i < selection.length(); i++) {
            ChunkProvider delegate = delegates[i];
            if (delegate instanceof ChunkIteratorFactory) {
                chunkIterators[i] = ((ChunkIteratorFactory) delegate).chunkIterator(selection, i, positionUs, lastChunk);
            } else {
                // Providers that cannot list chunks supply an empty iterator, so the array holds
                // no null slots.
                chunkIterators[i] = ChunkIterator.EMPTY;
            }
        }

        long periodDurationUs = playbackInfo.playbackPositionUs;
        // Buffered time is the load position minus the playback position. For example, loading at
        // 12,000,000 us while playing at 5,000,000 us gives 7,000,000 us.
        long bufferedDurationUs = positionUs - periodDurationUs;

        // The constant is passed as the available-duration argument of updateSelectedTrack.
        selection.updateSelectedTrack(periodDurationUs, bufferedDurationUs, -9223372036854775807L, queue, chunkIterators);

        ChunkProvider selectedMediaSource = delegates[selection.selectedIndex()];
        activeDelegate = selectedMediaSource;
        selectedMediaSource.nextChunk(playbackInfo, positionUs, queue, iterators);
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final void onChunkLoaded(LoadableChunk format) {
        activeDelegate.onChunkLoaded(format);
    }

    @Override
    public final void release() {
        for (ChunkProvider sampleStream : delegates) {
            sampleStream.release();
        }
    }

    @Override
    public final boolean onChunkLoadError(LoadableChunk format, boolean connectionRecoveryState, LoadErrorDetails loadErrorInfo, LoadErrorHandling loadErrorHandlingPolicy) {
        return activeDelegate.onChunkLoadError(format, connectionRecoveryState, loadErrorInfo, loadErrorHandlingPolicy);
    }

    @Override
    public final void clear() {
    }
}
