/*
 * A media source that publishes one fixed timeline and creates OtfMediaPeriod objects from the
 * stream state of a single StreamController. Preparation stores the transfer listener, binds the
 * DRM session manager to the handler's looper, prepares it, and then publishes a YtVodTimeline for
 * the fixed media item. Releasing the source releases that manager. Each period receives the
 * loaders, configuration, error strategy and timing given to the constructor, plus dispatchers
 * built over the base class listener lists.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * Every period this source creates is an OtfMediaPeriod built from the fields of the single
 * StreamController it holds.
 */
public final class OtfMediaSource extends MediaSourceBase {
    private final StreamController playerConfig;
    private final PlayerLoader sourceFactory;
    private final ChunkSourceConfig streamFactory;
    private final DrmSessionManager dataSourceFactory;
    private final Handler handler;
    private final StreamTiming sharedState;
    private final HandlerDispatchingListener chunkTracker;
    private final StreamingDependencies loadErrorPolicy;
    private final ResourceKey mediaItem;
    /**
     * This is set in prepareSourceInternal, so periods created before preparation receive null.
     */
    private TransferListener timeline;

    public OtfMediaSource(StreamController playerConfig, PlayerLoader sourceFactory, ChunkSourceConfig streamFactory, DrmSessionManager dataSourceFactory, Handler mainHandler, Handler handler, StreamEventListener eventListener, StreamingDependencies loadErrorPolicy, StreamTiming sharedState) {
        this.playerConfig = playerConfig;
        this.sourceFactory = sourceFactory;
        this.streamFactory = streamFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.handler = handler;
        this.sharedState = sharedState;
        // The listener wrapper is built once, so every period shares the same one.
        chunkTracker = new HandlerDispatchingListener(mainHandler, eventListener, handler);
        this.loadErrorPolicy = loadErrorPolicy;

        // The media item carries a fixed id, an empty Uri and a tag wrapping the controller.
        // getMediaItem returns this same instance every time.
        SessionTag streamElementKey = new SessionTag(null, playerConfig);
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        mediaItemBuilder.mediaId = "OtfOrVodMediaSource";
        mediaItemBuilder.uri = Uri.EMPTY;
        mediaItemBuilder.payload = streamElementKey;
        mediaItem = mediaItemBuilder.build();
    }

    @Override
    public final SourcePeriod createPeriod(DrmFormat drmAttributeFormat, Allocator allocator, long time) {
        OtfMediaPeriod mediaPeriod;
        StreamController playerConfig = this.playerConfig;
        // The controller's config model, streaming data, id and logger are read under its monitor,
        // so writers that hold the same lock cannot interleave with these reads.
        synchronized (playerConfig) {
            PlayerLoader sourceFactory = this.sourceFactory;
            ChunkSourceConfig streamFactory = this.streamFactory;
            DrmSessionManager dataSourceFactory = this.dataSourceFactory;
            CopyOnWriteArrayList timeProviders = timeProviderDispatcher.listeners;
            // Both dispatchers are built over the base class listener lists with 0 and the given
            // period id.
            TimeProvider timeProvider = new TimeProvider(timeProviders, 0, drmAttributeFormat);
            TransferListener transferListener = this.timeline;
            CopyOnWriteArrayList eventListeners = sourceEventDispatcher.listeners;
            SourceEventDispatcher mediaSourceEventDispatcher = new SourceEventDispatcher(eventListeners, 0, drmAttributeFormat);
            PlayerConfigModel playerConfigModel = playerConfig.playerConfigModel;
            VideoStreamingData videoStreamingData = playerConfig.streamingData;
            HandlerDispatchingListener chunkTracker = this.chunkTracker;
            String periodId = playerConfig.id;
            ResourceKey mediaItem = this.mediaItem;
            StreamingDependencies loadErrorPolicy = this.loadErrorPolicy;
            PlaybackEventLogger eventLogger = playerConfig.eventLogger;
            StreamTiming timing = this.sharedState;

            mediaPeriod = new OtfMediaPeriod(sourceFactory, streamFactory, dataSourceFactory, timeProvider,
                    transferListener, mediaSourceEventDispatcher, allocator, playerConfigModel, videoStreamingData,
                    chunkTracker, periodId, mediaItem, loadErrorPolicy, eventLogger, timing);
        }
        return mediaPeriod;
    }

    @Override
    public final ResourceKey getMediaItem() {
        return mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    protected final void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.timeline = mediaTransferListener;
        Looper looper = handler.getLooper();
        EventTime drmSessionEventLogger = eventTime;
        // getClass() fails fast with a NullPointerException if no event time is set.
        drmSessionEventLogger.getClass();
        dataSourceFactory.setPlayer(looper, drmSessionEventLogger);
        dataSourceFactory.prepare();
        // The timeline is published last, after the DRM manager has been prepared.
        refreshSourceInfo(new YtVodTimeline(mediaItem));
    }

    @Override
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        // The cast requires every period to come from createPeriod. Each of its chunk streams is
        // released against that period.
        OtfMediaPeriod otfMediaPeriod = (OtfMediaPeriod) mediaPeriod;
        ChunkStream[] sampleStreams = otfMediaPeriod.chunkStreams;
        for (ChunkStream sampleStream : sampleStreams) {
            sampleStream.release(otfMediaPeriod);
        }
    }

    @Override
    protected final void releaseSourceInternal() {
        // This pairs with the prepare call in prepareSourceInternal.
        dataSourceFactory.release();
    }
}
