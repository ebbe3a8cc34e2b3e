/*
 * Serves a live stream that has no manifest as a single-period media source. Preparation ties the
 * DRM session manager to the handler's looper and publishes a placeholder ManifestlessTimeline,
 * and each createPeriod call builds a LiveManifestlessPeriod from the constructor's dependencies.
 * The TimelineUpdateDispatcher built in the constructor writes the volatile timeline field, which
 * convert reads to map stream times, so convert returns -1 until the first timeline arrives.
 * prepareSourceInternal has to run before createPeriod, because it stores the transfer observer
 * that each period receives.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ManifestlessLiveMediaSource extends MediaSourceBase implements StreamTimeConverter {
    private final DrmSessionManager drmSessionManager;
    private final PlayerLoader requestContext;
    private final ResourceKey mediaItem;
    private final StitchedUrlProvider formatInfo;
    private final StreamingDependencies segmentIndexProvider;
    private final String mediaId;
    private final VideoStreamingData streamingData;
    private final PlaybackServices allocator;
    private final PlayerConfigModel playerConfig;
    private final RequestDataListener[] streams;
    /**
     * Receives timeline updates for this source and writes its timeline field after dropping
     * near-duplicate updates.
     */
    final TimelineUpdateDispatcher timelineUpdater;
    private final Handler handler;
    private final ClientConfig clock;
    private final ClockState loadErrorHandler;
    private final boolean isLive;
    private TransferObserver mediaTransferListener;
    /**
     * Latest timeline accepted by timelineUpdater. It is volatile because it is written under the
     * dispatcher's lock and read by convert without a lock.
     */
    public volatile LiveTimelineState timeline;

    public ManifestlessLiveMediaSource(PlayerLoader requestContext, DrmSessionManager drmSessionManager, Handler handler1, Handler handler2, PlayerConfigModel playerConfig, VideoStreamingData streamingData, StitchedUrlProvider formatInfo, ClockState loadErrorHandler, StreamEventListener listener, String mediaId, Object mediaItemPayload, boolean isLive, StreamingDependencies segmentIndexProvider, RequestDataListener[] streams, ClientConfig clock, PlaybackServices allocator) {
        // When BuildChecks.enabled is set, an empty streamingData.q list is rejected with
        // IllegalArgumentException; with checks off it is accepted.
        boolean drmConfig = streamingData.q.isEmpty();
        if (BuildChecks.enabled && drmConfig) {
            throw new IllegalArgumentException();
        }
        this.requestContext = requestContext;
        this.drmSessionManager = drmSessionManager;
        this.timelineUpdater = new TimelineUpdateDispatcher(this, handler1, listener, handler2);
        this.playerConfig = playerConfig;
        this.streamingData = streamingData;
        this.formatInfo = formatInfo;
        this.loadErrorHandler = loadErrorHandler;
        this.mediaId = mediaId;
        this.segmentIndexProvider = segmentIndexProvider;
        // The media item has a fixed id and an empty URI, so only the caller's payload differs
        // between sources; the same item goes to every period and to the timeline.
        ResourceKeyBuilder builder = new ResourceKeyBuilder();
        builder.mediaId = "ManifestlessLiveMediaSource";
        builder.uri = Uri.EMPTY;
        builder.payload = mediaItemPayload;
        this.mediaItem = builder.build();
        this.isLive = isLive;
        this.streams = streams;
        this.clock = clock;
        this.allocator = allocator;
        this.handler = handler2;
    }

    @Override
    public final SourcePeriod createPeriod(DrmFormat drmFormat, BufferAllocator allocator, long l) {
        // Each period gets its own dispatchers at window index 0 for the requested format, sharing
        // the listener lists already registered on this source. The allocator parameter shadows
        // the field: the period receives the parameter and also this.allocator.
        CopyOnWriteArrayList drmEvents = mediaEventDispatcher.mediaListeners;
        MediaEventDispatcher eventDispatcher = new MediaEventDispatcher(drmEvents, 0, drmFormat);
        CopyOnWriteArrayList mediaEvents = drmEventDispatcher.drmListeners;
        TimeProvider timeProvider = new TimeProvider(mediaEvents, 0, drmFormat);

        return new LiveManifestlessPeriod(
            this.requestContext,
            this.drmSessionManager,
            timeProvider,
            this.mediaTransferListener,
            eventDispatcher,
            allocator,
            this.playerConfig,
            this.streamingData,
            this.formatInfo,
            this.loadErrorHandler,
            this.timelineUpdater,
            this.mediaId,
            this.isLive,
            this.mediaItem,
            this.segmentIndexProvider,
            this.streams,
            this.clock,
            this.allocator
        );
    }

    @Override
    public final long convert(long l) {
        // Read once into a local so a concurrent update cannot replace the timeline between the
        // null check and the call.
        LiveTimelineState currentTimeline = this.timeline;
        if (currentTimeline != null) {
            return currentTimeline.convertTime(l);
        }
        return -1L;
    }

    @Override
    public final ResourceKey getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final synchronized void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    protected final void prepareSourceInternal(TransferObserver listener) {
        this.mediaTransferListener = listener;
        Looper mainLooper = this.handler.getLooper();
        PlayerSessionId sessionId = playerSessionId;
        // Throws NullPointerException if no player session id was set before preparation.
        sessionId.getClass();
        DrmSessionManager drmManager = this.drmSessionManager;
        drmManager.setPlayer(mainLooper, sessionId);
        drmManager.prepare();

        // The timeline's live flag is true unless streamingData.m equals 8.
        boolean isPostRestart = true ^ (this.streamingData.m == 8);
        refreshSourceInfo(new ManifestlessTimeline(isPostRestart, this.mediaItem));
    }

    @Override
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        // Periods of other types are ignored; for a live period, each of its sample streams is
        // told to release that period.
        if (mediaPeriod instanceof LiveManifestlessPeriod) {
            StreamingPeriodBase period = (LiveManifestlessPeriod) mediaPeriod;
            for (ChunkStream sampleStream : period.sampleStreams) {
                sampleStream.releaseStream(period);
            }
        }
    }

    @Override
    protected final void releaseSourceInternal() {
        // Undoes the prepare call made in prepareSourceInternal.
        this.drmSessionManager.release();
    }
}
