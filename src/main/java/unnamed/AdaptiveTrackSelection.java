/*
 * Turns a track group's formats into TrackCandidate entries and hands chunk-queue snapshots to a
 * TrackProvider, which fills a shared TrackSelectionInfo that the getters then read. The
 * constructor marks a candidate preferred when some stream in the chosen source list matches its
 * format id, then sorts the candidates with QualityComparator. evaluateQuality and onUpdate both
 * go through updateSelection. That method skips work while the queue is unchanged and the update
 * interval has not passed; otherwise it snapshots the chunks as ChunkBounds and calls
 * updateTracks. handleMessage routes typed player messages (video format, quality filter, rate,
 * config) to the same provider.
 */
package unnamed;

import androidx.media3.common.Format;

import androidx.media3.exoplayer.PlayerMessage;

import android.os.SystemClock;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.media3.common.TrackGroup;

final class AdaptiveTrackSelection extends BaseTrackSelection implements PlayerMessage.Target {
    private final TrackProvider sourceListener;
    private final TrackSelectionInfo selectionInfo;
    private final PlayerParams streamInfo;
    /**
     * Format ids of candidates found preferred at construction, with a null id stored as "";
     * updateSelection tags each chunk's format as preferred by looking its id up here.
     */
    private final Set preferredLabels;
    /**
     * Built once in the constructor and sorted by QualityComparator; the same array is passed to
     * the provider on every update.
     */
    private final TrackCandidate[] candidates;
    private final long minUpdateIntervalMs;
    /**
     * elapsedRealtime of the last forwarded update; -9223372036854775807 (Long.MIN_VALUE + 1)
     * means no update yet, which lets the first call through regardless of the interval.
     */
    private long lastUpdateMs;
    /**
     * ChunkBounds snapshots from the last forwarded update, compared against the next queue to
     * detect a change.
     */
    private List lastChunks;

    /**
     * When b is false and the player's media provider is a FilteredMediaProvider, preference is
     * matched against its videoStreams; in every other case it is matched against the player's
     * streamingData formatStreams.
     */
    public AdaptiveTrackSelection(final TrackProvider sourceListener, final TrackGroup trackGroup, final PlayerParams streamInfo, final boolean b, final long minUpdateIntervalMs, final int... array) {
        super(trackGroup, array, BaseTrackSelection.DEFAULT);
        this.lastChunks = ChunkLists.EMPTY;
        this.lastUpdateMs = -9223372036854775807L;
        this.sourceListener = sourceListener;
        this.selectionInfo = new TrackSelectionInfo();
        this.streamInfo = streamInfo;
        this.minUpdateIntervalMs = minUpdateIntervalMs;
        this.preferredLabels = new HashSet();
        // trackIndices is set by the superclass constructor, so it is only usable after the super
        // call above.
        final int[] trackIndices = this.trackIndices;
        final TrackCandidate[] candidates = new TrackCandidate[trackIndices.length];
        for (int i = 0; i < trackIndices.length; ++i) {
            final Format format = trackGroup.getFormat(trackIndices[i]);
            if (format != null) {
                final MediaProvider mediaProvider = streamInfo.mediaProvider;
                final Stream stream;
                if (!b && mediaProvider instanceof FilteredMediaProvider) {
                    stream = DesugarArrays.stream(((FilteredMediaProvider)mediaProvider).videoStreams);
                }
                else {
                    stream = Collection$_EL.stream(streamInfo.player.streamingData.formatStreams);
                }
                // anyMatch stops at the first stream whose id equals this format's id and passes
                // VideoFormatMatcher's flag check.
                final TrackCandidate trackCandidate = new TrackCandidate(format, stream.anyMatch(new VideoFormatMatcher(format)));
                candidates[i] = trackCandidate;
                if (trackCandidate.isPreferred) {
                    String s;
                    // A null id is stored as "", the same fallback TrackCandidate.getLabel
                    // applies.
                    if ((s = trackCandidate.format.id) == null) {
                        s = "";
                    }
                    this.preferredLabels.add(s);
                }
            }
        }
        // Candidates are sorted once here, so the provider receives them in QualityComparator
        // order rather than in track-group order.
        Arrays.sort(candidates, new QualityComparator());
        this.candidates = candidates;
    }
    
    /**
     * A change is detected by comparing queue sizes, then the first chunk's start, then the last
     * chunk's end against the stored snapshots. ClippedChunk getters are used when present.
     * Example: the stored queue runs 0–10s with 5 chunks; the new queue has 5 chunks starting at 0
     * and ending at 12s, so it counts as changed.
     */
    private final void updateSelection(final long playbackPositionUs, final long bufferedDurationUs, final List lastChunks) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // An unchanged chunk queue is only re-evaluated once the minimum update interval has passed.
        boolean chunksChanged = false;
        // Two empty queues count as unchanged. When only one is empty the sizes differ, so get(0)
        // is only reached when both lists hold chunks.
        if (!lastChunks.isEmpty() || !this.lastChunks.isEmpty()) {
            if (lastChunks.size() != this.lastChunks.size()) {
                chunksChanged = true;
            }
            else {
                final MediaChunk firstChunk = (MediaChunk) lastChunks.get(0);
                final long firstStartUs = firstChunk instanceof ClippedChunk ? ((ClippedChunk) firstChunk).getStartTimeUs() : firstChunk.startTimeUs;
                if (firstStartUs != ((ChunkBounds) this.lastChunks.get(0)).startTimeUs) {
                    chunksChanged = true;
                }
                else {
                    final MediaChunk lastChunk = (MediaChunk) lastChunks.get(lastChunks.size() - 1);
                    final long lastEndUs = lastChunk instanceof ClippedChunk ? ((ClippedChunk) lastChunk).getEndTimeUs() : lastChunk.endTimeUs;
                    chunksChanged = lastEndUs != ((ChunkBounds) this.lastChunks.get(this.lastChunks.size() - 1)).endTimeUs;
                }
            }
        }
        // Example: with minUpdateIntervalMs 500 and the last update at 1000 ms, an unchanged queue
        // returns here at 1400 ms and is processed at 1600 ms.
        if (!chunksChanged && this.lastUpdateMs != -9223372036854775807L && elapsedRealtime - this.lastUpdateMs <= this.minUpdateIntervalMs) {
            return;
        }
        // evaluateQuality returns this field after the provider call, so whatever value the
        // provider leaves in it is what the caller receives.
        this.selectionInfo.queueSize = lastChunks.size();
        final ArrayList newChunks = new ArrayList<ChunkBounds>(lastChunks.size());
        for (final MediaChunk mediaChunk : (List<MediaChunk>) lastChunks) {
            // A fresh TrackCandidate is made per chunk; it equals the constructor's candidate for
            // the same format, because equality depends only on the format.
            final TrackCandidate trackCandidate = new TrackCandidate(mediaChunk.format, this.preferredLabels.contains(mediaChunk.format.id));
            long startTimeUs;
            long endTimeUs;
            if (mediaChunk instanceof ClippedChunk) {
                startTimeUs = ((ClippedChunk)mediaChunk).getStartTimeUs();
                endTimeUs = ((ClippedChunk)mediaChunk).getEndTimeUs();
            }
            else {
                startTimeUs = mediaChunk.startTimeUs;
                endTimeUs = mediaChunk.endTimeUs;
            }
            final DataSpec dataSpec = mediaChunk.dataSpec;
            // The caller's chunks are left as they are; the stored list keeps only
            // ChunkBounds snapshots.
            newChunks.add(new ChunkBounds(trackCandidate, startTimeUs, endTimeUs));
        }
        // The snapshot and timestamp are stored before the provider runs, so the next call
        // compares against this queue even if updateTracks throws.
        this.lastChunks = newChunks;
        this.lastUpdateMs = elapsedRealtime;
        this.sourceListener.updateTracks(newChunks, playbackPositionUs, bufferedDurationUs, this.candidates, this.selectionInfo);
    }
    
    /**
     * Buffered duration is the last chunk's end minus the later of the position and the first
     * chunk's start, floored at 0. Example: position 5s, first start 4s, last end 12s gives 12 − 5
     * = 7s.
     */
    @Override
    public final int evaluateQuality(final long playbackPositionUs, final List list) {
        long bufferedDurationUs;
        if (list.isEmpty()) {
            bufferedDurationUs = 0L;
        }
        else {
            bufferedDurationUs = Math.max(playbackPositionUs, (list.get(0) instanceof ClippedChunk) ? ((ClippedChunk)list.get(0)).getStartTimeUs() : ((MediaChunk)list.get(0)).startTimeUs);
            bufferedDurationUs = Math.max(0L, (list.get(list.size() - 1) instanceof ClippedChunk ? ((ClippedChunk)list.get(list.size() - 1)).getEndTimeUs() : ((MediaChunk)list.get(list.size() - 1)).endTimeUs) - bufferedDurationUs);
        }
        this.updateSelection(playbackPositionUs, bufferedDurationUs, list);
        return this.selectionInfo.queueSize;
    }
    
    /**
     * Reads the format the provider left in selectionInfo. Only a TrackCandidate yields a format,
     * and its position in this selection is returned; anything else gives index 0.
     */
    @Override
    public final int getSelectedIndex() {
        Format currentFormat;
        final Format timeline = this.selectionInfo.selectedFormat instanceof TrackCandidate ? ((TrackCandidate)this.selectionInfo.selectedFormat).format : null;
        if (timeline != null) {
            currentFormat = timeline;
        }
        else {
            currentFormat = null;
        }
        return (currentFormat != null) ? this.indexOf(currentFormat) : 0;
    }
    
    @Override
    public final int getReason() {
        return this.selectionInfo.reason;
    }
    
    /**
     * Returns a copy of streamInfo with the provider's playback estimate in place, using
     * PlaybackInfo.NO_ESTIMATE when the provider has set none.
     */
    @Override
    public final Object getPlaybackInfo() {
        final PlaybackInfo playbackInfo = this.selectionInfo.playbackInfo;
        PlaybackInfo estimate;
        if ((estimate = playbackInfo) == null) {
            estimate = PlaybackInfo.NO_ESTIMATE;
        }
        final PlayerParams streamInfo = this.streamInfo;
        return new PlayerParams(streamInfo.player, streamInfo.mediaProvider, streamInfo.streamProvider, streamInfo.autoPlay, estimate);
    }
    
    /**
     * The available duration and the chunk iterators are not used; only position, buffered
     * duration and queue drive the update.
     */
    @Override
    public final void onUpdate(final long playbackPositionUs, final long bufferedDurationUs, final long availableDurationUs, final List list, final ChunkIterator[] array) {
        this.updateSelection(playbackPositionUs, bufferedDurationUs, list);
    }
    
    /**
     * A null payload is ignored whatever the type. Types 10001, 10002, 10003 and 10005 cast the
     * payload to the matching provider setter's type; any other type is ignored.
     */
    @Override
    public final void handleMessage(final int messageType, final Object o) {
        if (o != null) {
            if (messageType == 10001) {
                this.sourceListener.setVideoFormat((VideoFormatInfo)o);
                return;
            }
            if (messageType == 10002) {
                this.sourceListener.setQualityFilter((QualityFilter)o);
                return;
            }
            if (messageType == 10003) {
                this.sourceListener.setRate((float)o);
                return;
            }
            if (messageType == 10005) {
                this.sourceListener.setConfig((PlayerConfigModel)o);
            }
        }
    }
}
