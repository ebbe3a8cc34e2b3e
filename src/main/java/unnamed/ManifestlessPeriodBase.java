/*
 * Media period core for manifestless streams: track groups are built once from the streaming
 * formats, prepare reports ready at once, and selectTracks creates or releases ChunkStreams
 * through the subclass's createSampleStream and releaseSampleStream. After each selection,
 * sampleStreams and a CompositeLoader over them are rebuilt, and buffering and loading queries go
 * to that loader. Seeks and buffer discards are applied to every current stream. The listener is
 * null until prepare is called, so callbacks that use it check for null.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import android.util.Pair;
import android.util.SparseArray;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.player.exo2.manifestless.internal.ManifestlessMediaPeriod$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.media.player.exo2.manifestless.internal.ManifestlessMediaPeriod$$ExternalSyntheticLambda1;

import java.util.Collections;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public abstract class ManifestlessPeriodBase implements PlayablePeriod, LoaderCallback, StreamReleaseCallback {
    protected final String periodId;
    protected final PlayerLoader loader;
    protected final DrmProvider drmProvider;
    protected final TimeProvider timeProvider;
    private final StreamingDependencies streamingDependencies;
    /**
     * Replaced each time selectTracks runs, so reads of it see the loader for the current stream
     * set.
     */
    public CompositeLoader compositeSequence;
    public final PlayerConfigModel playerConfig;
    public final VideoStreamingData streamingData;
    protected final ResourceKey resourceKey;
    protected final StreamEventListener segmentListener;
    protected final TransferTracker transferListener;
    private final BufferAllocator allocator;
    private final MediaEventDispatcher sampleSettings;
    /**
     * Ordered by track group index after each selection, and empty until the first selectTracks.
     */
    public ChunkStream[] sampleStreams;
    /**
     * Set by prepare; before that it is null and notifications are skipped.
     */
    public PeriodCallback listener;
    private final TrackGroupList trackGroups;
    private final FormatTrackInfo[] trackInfos;

    protected ManifestlessPeriodBase(PlayerLoader loader, DrmProvider drmProvider, TimeProvider timeProvider, TransferTracker transferListener, MediaEventDispatcher sampleSettings, BufferAllocator allocator, PlayerConfigModel playerConfig, VideoStreamingData streamingData, StreamEventListener segmentListener, String periodId, ResourceKey resourceKey, StreamingDependencies streamingDependencies) {
        boolean empty = streamingData.formats.isEmpty();
        if (StrictChecks.enabled) {
            if (empty) {
                throw new IllegalArgumentException();
            }
        }
        this.playerConfig = playerConfig;
        this.streamingData = streamingData;
        this.periodId = periodId;
        this.segmentListener = segmentListener;
        this.loader = loader;
        this.drmProvider = drmProvider;
        this.timeProvider = timeProvider;
        this.transferListener = transferListener;
        // first holds the track groups and second the matching per-group track info; selectTracks
        // indexes trackInfos with a group's index, so both share positions.
        Pair trackInfo = TrackGroupBuilder.buildTrackGroups(drmProvider, streamingData.formats, true);
        TrackGroupList groups = (TrackGroupList) trackInfo.first;
        // An empty result only logs a warning, and construction goes on with the empty lists.
        if (groups.length == 0 || ((FormatTrackInfo[]) trackInfo.second).length == 0)
            MediaLog.logWarning(LogCategory.LIVE, "%s", "ManifestlessMediaPeriod has no playable tracks");
        this.trackGroups = (TrackGroupList) trackInfo.first;
        this.trackInfos = (FormatTrackInfo[]) trackInfo.second;
        this.sampleSettings = sampleSettings;
        this.allocator = allocator;
        this.resourceKey = resourceKey;
        // No streams exist until selectTracks, so the loader built below covers an empty list.
        this.sampleStreams = new ChunkStream[0];
        // Immutable copy of the stream array; null entries are rejected.
        Object[] array = this.sampleStreams;
        int arrayLength = array.length;
        ImmutableList streamList;
        if (arrayLength == 0)
            streamList = ImmutableList.of();
        else {
            // The null checks run on a clone, and the exception message carries the failing index.
            Object[] clone = array.clone();
            int length = clone.length;
            for (int i = 0; i < length; ++i) {
                if (clone[i] == null) {
                    String message = StringConcat.concatInt(i, "at index ");
                    throw new NullPointerException(message);
                }
            }
            streamList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(clone, length));
        }
        // One-element entry holding -1 that CompositeLoader receives once per stream; the loop
        // below checks only index 0, which is set.
        Object[] arr = { -1 };

        int j = 0;
        while (j <= 0) {
            if (arr[j] == null) {
                String message = StringConcat.concatInt(j, "at index ");
                throw new NullPointerException(message);
            }
            else {
                ++j;
            }
        }

        // nCopies gives one entry list per stream, so three streams would give three copies of
        // [-1]; here the count is zero.
        this.compositeSequence = new CompositeLoader(streamList, Collections.nCopies(arrayLength, ImmutableList.copyOf(arr)));
        this.streamingDependencies = streamingDependencies;
    }

    protected abstract void releaseSampleStream(ChunkProvider sampleStream);

    protected abstract ChunkProvider createSampleStream(FormatTrackInfo trackInfo, ExoTrackSelection format);

    @Override
    public final long adjustSeekPosition(long positionUs, SeekParameters seekSettings) {
        // Seek parameters are ignored, and the requested position is used as is.
        return positionUs;
    }

    @Override
    public final void onContinueLoadingRequested(SequenceLoader source) {
        // Null before prepare, in which case the request is dropped.
        PeriodCallback listener = this.listener;
        if (listener != null)
            listener.onContinueLoadingRequested(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.compositeSequence.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.compositeSequence.getNextLoadPositionUs();
    }

    @Override
    public long getDiscontinuityUs() {
        // Long.MIN_VALUE + 1 on every call; LiveManifestlessPeriod overrides this.
        return -9223372036854775807L;
    }

    @Override
    public final void onSampleStreamReleased(ChunkStream sampleStream) {
    }

    @Override
    public final long seekToUs(long positionUs) {
        // Every stream seeks to the same position, and the requested position is returned
        // regardless of what the streams do.
        ChunkStream[] sampleStreams_ = this.sampleStreams;
        int count = sampleStreams_.length;

        for (int index = 0; index < count; ++index) {
            ChunkStream sampleStream = sampleStreams_[index];
            sampleStream.seekToUs(positionUs);
        }

        return positionUs;
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleReader[] streams, boolean[] streamResetFlags, long positionUs) {
        // Keyed by track group index, so the final array comes out in ascending group order
        // because SparseArray.valueAt follows key order.
        SparseArray arr = new SparseArray<ChunkStream>();
        int i = 0;
        while (i < selections.length) {
            int groupIndex = -1;
            ExoTrackSelection selection = selections[i];
            SampleReader stream = streams[i];
            // Slots holding other sample reader types are neither released nor replaced.
            if (stream instanceof ChunkStream) {
                ChunkStream existing = (ChunkStream) stream;
                // A stream is kept only when its slot still has a selection and the caller allows
                // retaining it. Otherwise its chunk source is handed to releaseSampleStream before
                // the stream itself is released, and the slot is cleared so a new stream can be
                // created below.
                if (selection != null && mayRetainStreamFlags[i]) {
                    int index = ListIndexer.indexOf(this.trackGroups.groups, selection.getTrackGroup());
                    if (index < 0) {
                        index = -1;
                    }
                    // A kept stream whose group is not found is stored under key -1.
                    arr.put(index, existing);
                }
                else {
                    releaseSampleStream(existing.chunkSource);
                    existing.release(null);
                    streams[i] = null;
                }
            }
            // Runs both for slots cleared above and for slots that were empty on entry.
            if (streams[i] == null && selection != null) {
                int index = ListIndexer.indexOf(this.trackGroups.groups, selection.getTrackGroup());
                if (index >= 0) {
                    groupIndex = index;
                }
                FormatTrackInfo trackInfo = this.trackInfos[groupIndex];
                int trackType = trackInfo.type;
                ChunkProvider chunkSource = createSampleStream(trackInfo, selection);
                StreamingDependencies dependencies = this.streamingDependencies;
                ManifestlessMediaPeriod$$ExternalSyntheticLambda0 lambda0 = new ManifestlessMediaPeriod$$ExternalSyntheticLambda0(this);
                ManifestlessMediaPeriod$$ExternalSyntheticLambda1 lambda1 = new ManifestlessMediaPeriod$$ExternalSyntheticLambda1(this);
                // The error policy gets the network checker and stream settings from the shared
                // dependencies, plus two callbacks bound to this period.
                ManifestlessErrorPolicy errorPolicy = new ManifestlessErrorPolicy(dependencies.networkChecker, dependencies.streamSettings, lambda0, lambda1);
                ChunkStream created = new ChunkStream(trackType, null, null, chunkSource, this, this.allocator, positionUs, this.drmProvider, this.timeProvider, errorPolicy, this.sampleSettings, false, -9223372036854775807L);
                // A second selection for the same group overwrites the first in the map, so only
                // the later stream ends up in sampleStreams, though both stay in streams.
                arr.put(groupIndex, created);
                streams[i] = created;
                // Tells the caller that this slot now holds a new stream.
                streamResetFlags[i] = true;
            }
            ++i;
        }

        // Example: selections for groups 2 and 0 yield sampleStreams holding the group 0 stream,
        // then the group 2 stream.
        this.sampleStreams = new ChunkStream[arr.size()];
        for (int index = 0; index < arr.size(); ++index) {
            this.sampleStreams[index] = (ChunkStream) arr.valueAt(index);
        }
        // Immutable copy of the new stream array; null entries are rejected.
        Object[] array = this.sampleStreams;
        int arrayLength = array.length;
        ImmutableList streamList;
        if (arrayLength == 0)
            streamList = ImmutableList.of();
        else {
            Object[] clone = array.clone();
            int length = clone.length;
            for (int index = 0; index < length; ++index) {
                if (clone[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            streamList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(clone, length));
        }
        Object[] types = { -1 };

        int j = 0;
        while (j <= 0) {
            if (types[j] == null) {
                String message = StringConcat.concatInt(j, "at index ");
                throw new NullPointerException(message);
            }
            else {
                ++j;
            }
        }

        // Rebuilt so loading and buffered-position queries cover exactly the new stream set.
        this.compositeSequence = new CompositeLoader(streamList, Collections.nCopies(arrayLength, ImmutableList.copyOf(types)));
        return positionUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        ChunkStream[] sampleStreams_ = this.sampleStreams;
        int count = sampleStreams_.length;

        // Each stream discards up to the same position.
        for (int index = 0; index < count; ++index) {
            ChunkStream sampleStream = sampleStreams_[index];
            sampleStream.discardBuffer(positionUs);
        }

    }

    @Override
    public final long readDiscontinuity(long positionUs) {
        return Long.MIN_VALUE;
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        // The same list built in the constructor; selection never changes it.
        return this.trackGroups;
    }

    @Override
    public final void maybeThrowPrepareError() {
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        // The callback is stored first so calls made during onPrepared can already reach it;
        // preparation finishes before this method returns.
        this.listener = callback;
        callback.onPrepared(this);
    }

    @Override
    public final void continueLoading(long positionUs) {
        this.compositeSequence.continueLoading(positionUs);
    }

    @Override
    public final void reevaluateBuffer() {
    }

    @Override
    public boolean continueLoadingTo(LoadingState loadingInfo) {
        // LiveManifestlessPeriod overrides this to wait on pending loads first.
        return this.compositeSequence.continueLoadingTo(loadingInfo);
    }

    @Override
    public final boolean isLoading() {
        return this.compositeSequence.isLoading();
    }

    @Override
    public final boolean isLoadingDisabled() {
        return false;
    }
}
