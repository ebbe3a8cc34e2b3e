/*
 * Live-stream media period whose chunk sources share one group object sized from the first
 * format's target duration: each created source joins the group and each released one leaves it.
 * Before loading, it checks the manifestless sources for an unresolved pending load and, if one
 * exists, waits for a resolve callback instead of loading. Discontinuities come from a stored
 * value that reads back as the sentinel after each read.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.concurrent.atomic.AtomicLong;

final class LiveManifestlessPeriod extends ManifestlessPeriodBase {
    private final ClockState clockState;
    private final boolean enableBuffering;
    private final SyncBarrierGroup segmentBuffer;
    private final AtomicLong pendingSeekUs;
    private final RequestDataListener[] requestListeners;
    private final StitchedUrlProvider stitchedUrlProvider;
    private final LoadingPolicy loadingPolicy;
    private final NetworkChecker networkChecker;

    public LiveManifestlessPeriod(
            PlayerLoader loader,
            DrmProvider drmProvider,
            TimeProvider timeProvider,
            TransferTracker transferListener,
            MediaEventDispatcher sampleSettings,
            BufferAllocator allocator,
            PlayerConfigModel playerConfig,
            VideoStreamingData streamingData,
            StitchedUrlProvider stitchedUrlProvider,
            ClockState clockState,
            TimelineUpdateDispatcher mediaSourceListener,
            String periodId,
            boolean enableBuffering,
            ResourceKey resourceKey,
            StreamingDependencies streamingDependencies,
            RequestDataListener[] requestListeners,
            NetworkChecker networkChecker,
            LoadingPolicy loadingPolicy) {
        super(loader, drmProvider, timeProvider, transferListener, sampleSettings, allocator, playerConfig, streamingData, mediaSourceListener, periodId, resourceKey, streamingDependencies);
        // Starts at Long.MIN_VALUE + 1, the same value the base getDiscontinuityUs returns.
        pendingSeekUs = new AtomicLong(-9223372036854775807L);
        boolean empty = streamingData.formats.isEmpty();
        if (StrictChecks.enabled) {
            if (empty) {
                throw new IllegalArgumentException();
            }
        }
        this.stitchedUrlProvider = stitchedUrlProvider;
        this.clockState = clockState;
        this.enableBuffering = enableBuffering;
        // Seconds to milliseconds, truncated by the int cast: a 2.5 s target gives 2500, and
        // 4.9999 s gives 4999. Only the first format is consulted.
        double targetDurationMs = ((FormatStreamModel) streamingData.formats.get(0)).proto.targetDurationSec * 1000.0;
        this.segmentBuffer = new SyncBarrierGroup((int) targetDurationMs);
        this.requestListeners = requestListeners;
        this.networkChecker = networkChecker;
        this.loadingPolicy = loadingPolicy;
    }

    @Override
    public final long getDiscontinuityUs() {
        // getAndSet returns the stored value and resets it in one atomic step, so two callers
        // never both receive the same value.
        return this.pendingSeekUs.getAndSet(-9223372036854775807L);
    }

    @Override
    public final boolean continueLoadingTo(LoadingState loadingInfo) {
        ChunkStream[] sampleStreams = this.sampleStreams;
        int count = sampleStreams.length;
        boolean loading = false;

        // Only the first source with a still-pending load is acted on; the method then returns
        // false without asking compositeSequence to load.
        for (int index = 0; index < count; ++index) {
            ChunkStream sampleStream = sampleStreams[index];
            ChunkProvider chunkProvider = sampleStream.chunkSource;
            if (chunkProvider instanceof ManifestlessChunkSource) {
                ManifestlessChunkSource chunkSource = (ManifestlessChunkSource) chunkProvider;
                PendingLoadException pending = chunkSource.getPendingLoadException();
                if (pending != null && pending.isPending()) {
                    // Loading resumes once the pending load is resolved.
                    PeriodReadyRunnable readyRunnable = new PeriodReadyRunnable(this);
                    pending.addResolveListener(readyRunnable);
                    return loading;
                }
            }
        }
        // Reached only when every manifestless source returned either no pending load or one that
        // is no longer pending.
        loading = this.compositeSequence.continueLoadingTo(loadingInfo);
        return loading;
    }

    @Override
    protected final ChunkProvider createSampleStream(FormatTrackInfo trackInfo, AudioTrackFormat format) {
        FormatStreamModel[] formats = trackInfo.formats;
        StreamEventListener eventListener = segmentListener;
        // The constructor passes a TimelineUpdateDispatcher to the base class as segmentListener,
        // so this cast holds for instances of this class.
        TimelineUpdateDispatcher mediaSourceListener = (TimelineUpdateDispatcher) eventListener;
        int trackType = trackInfo.type;
        int streamType = streamingData.streamType;
        // isType11Or12 is true only for types 11 and 12, and isNotType8 for every type except 8;
        // for example, type 12 gives true and true, and type 8 gives false and false.
        boolean isType11Or12;
        if (streamType != 11 && streamType != 12) {
            isType11Or12 = false;
        }
        else {
            isType11Or12 = true;
        }
        boolean isNotType8;
        if (streamType != 8) {
            isNotType8 = true;
        }
        else {
            isNotType8 = false;
        }
        String periodId_ = periodId;
        SyncBarrierGroup segmentBuffer_ = this.segmentBuffer;
        ClockState clockState_ = this.clockState;
        TransferTracker transferListener_ = this.transferListener;
        StitchedUrlProvider stitchedUrlProvider_ = this.stitchedUrlProvider;
        PlayerLoader loader_ = this.loader;
        PlayerConfigModel playerConfig_ = this.playerConfig;
        boolean condition = this.enableBuffering;
        ResourceKey resourceKey_ = this.resourceKey;
        RequestDataListener[] requestListeners = this.requestListeners;
        NetworkChecker networkChecker = this.networkChecker;
        LoadingPolicy loadingPolicy = this.loadingPolicy;
        ManifestlessChunkSource chunkSource = new ManifestlessChunkSource(playerConfig_, formats, loader_, stitchedUrlProvider_, transferListener_, mediaSourceListener, format, clockState_, segmentBuffer_, periodId_, trackType, isNotType8, isType11Or12, condition, resourceKey_, requestListeners, networkChecker, loadingPolicy);
        // Paired with removeMember in releaseSampleStream, which the base selectTracks calls
        // before releasing a stream.
        segmentBuffer_.addMember(chunkSource);
        return chunkSource;
    }

    @Override
    protected final void releaseSampleStream(ChunkProvider sampleStream) {
        // createSampleStream only adds ManifestlessChunkSource instances to the group, so other
        // provider types have nothing to remove.
        if (sampleStream instanceof ManifestlessChunkSource) {
            SyncBarrierGroup segmentBuffer_ = this.segmentBuffer;
            ManifestlessChunkSource chunkSource = (ManifestlessChunkSource) sampleStream;
            segmentBuffer_.removeMember(chunkSource);
        }
    }
}
